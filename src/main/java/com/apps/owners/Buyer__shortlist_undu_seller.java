/*
 * Shows the buyer shortlist entries served by buyer_shortlist_undo.php as a paged single-column
 * list, handed to CardAdapter_shortlist_showseller_remove. The flow matches the shortlist screen.
 * It reads the stored phone, sends it once through Retrofit, and queues page 1 through Volley. It
 * loads the next page whenever scrolling brings the last row fully into view. parseData appends
 * rows to listSuperHeroes, the list the adapter shares, and then notifies the adapter. button1 and
 * the back key both return to the shortlist screen with "buyer_shortlist" and finish the current
 * activity.
 */
package com.apps.owners;

import android.net.Uri;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.more.Trasfering_Fragment_buyer_shortlist;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.apps.util.JsonUtils;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Buyer__shortlist_undu_seller extends Fragment implements View.OnScrollChangeListener {

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private List<SuperHero> listSuperHeroes;
    int save_sort=1;
    ProgressBar progressBar = null;
    SharedPreferences prefs=null;
    String phone;
    /**
     * Starts as an empty string, so the page URL gets nothing extra. Any value placed here is
     * appended as-is and must begin with "&".
     */
    String search_data="";
    TextView nodatafound;
    ProgressDialog progress;
    Button button1;
    JsonUtils jsonUtils;
    private RequestQueue requestQueue;
    /**
     * Next page to request. It starts at 1 and is advanced by getData on every queued request,
     * including ones that later fail.
     */
    private int requestCount = 1;
    private PublisherAdView adView,adView1;
    StaggeredGridLayoutManager mLayoutManager;
    Button removeitems;

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.recycle, container, false);
        progressBar = (ProgressBar) root.findViewById(R.id.progressBar1);
        recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        // Shown until the first page response or error dismisses it.
        progress.show();
        nodatafound=(TextView)root.findViewById(R.id.nodatafound);
        button1=(Button)root.findViewById(R.id.button1);
        removeitems=(Button)root.findViewById(R.id.removeitems);
        nodatafound.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        // On this screen the removeitems button is highlighted instead of button1, the reverse of
        // the shortlist screen.
        removeitems.setBackgroundColor(getResources().getColor(R.color.red));
        removeitems.setTextColor(Color.WHITE);
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        prefs  = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // There is no empty-login check here. With no stored value, phone is "" and the request
        // goes out with an empty phone parameter.
        phone = prefs.getString("Password", "");
        Removedata(phone);
        recyclerView.setLayoutManager(mLayoutManager);
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());
        getData();
        // getContext() returns the host activity while the fragment is attached. It is cast to
        // Activity so the screen can be finished after the shortlist screen is started.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iv = new Intent(getContext(), Trasfering_Fragment_buyer_shortlist.class);
                iv.putExtra("trans", "buyer_shortlist");
                getContext().startActivity(iv);
                ((Activity)getContext()).finish();
            }
        });
        // setOnScrollChangeListener on View exists only from API 23 (M). Below that, only the
        // first page is loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener((View.OnScrollChangeListener) this);
        }
        adapter = new CardAdapter_shortlist_showseller_remove(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        setHasOptionsMenu(true);

        return root;
    }

    /**
     * Creates a fresh Retrofit client and enqueues buyer_viewed with the phone. The body is read
     * into a local only, and neither callback changes the views.
     */
    private void Removedata(String phone) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.buyer_viewed(phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> ff=response.body();

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });


    }

    /**
     * The URL is SERVER_URL plus buyer_shortlist_undo.php?page=N, then search_data, then &phone=
     * with the phone percent-encoded. Because search_data starts empty, page 3 with phone 98 gives
     * ?page=3&phone=98. The request is returned unqueued for getData to add.
     */
    private JsonArrayRequest getDataFromServer(int requestCount){
        progressBar.setVisibility(View.VISIBLE);
        getActivity().setProgressBarIndeterminateVisibility(true);

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Constant.SERVER_URL+"buyer_shortlist_undo.php?page="+requestCount+search_data+"&phone="+Uri.encode(phone),
                new com.android.volley.Response.Listener<JSONArray>() {
                    @Override

                    public void onResponse(JSONArray response) {
                        // Rows are added and the adapter notified before the spinner is hidden.
                        parseData(response);
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);


                    }

                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // The failed page is not retried, because requestCount has already moved
                        // on.
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);
                    }
                });
        return jsonArrayRequest;
    }

    /**
     * Queues the current page, then advances the counter. Repeated scroll events at the bottom can
     * therefore queue several pages in a row.
     */
    private void getData() {

        requestQueue.add(getDataFromServer(requestCount));
        ++requestCount;
    }

    /**
     * One SuperHero is added per element. Here show_prop is filled from "phone" and phone from
     * "customer", and fewer fields are read than on the shortlist screen. A missing key throws
     * inside the try, so that row keeps only the fields set before the failure but is still added.
     * An empty array leaves the no-data label showing.
     */
    private void parseData(JSONArray array){
        for(int i = 0; i<array.length(); i++) {
            nodatafound.setVisibility(View.GONE);
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            try {
                json = array.getJSONObject(i);

                superHero.setPpc_id(json.getString("id"));
                superHero.setShow_prop(json.getString("phone"));
                superHero.setP_title(json.getString("title"));
                superHero.setShow_date(json.getString("date"));
                superHero.setH_number(json.getString("h_number"));
                superHero.setCar_image(json.getString("car_image"));
                superHero.setPhone(json.getString("customer"));
                superHero.setAds_type(json.getString("ads_type"));
                superHero.setView(json.getString("view"));


            } catch (JSONException e) {
                e.printStackTrace();
            }
            listSuperHeroes.add(superHero);
        }
        adapter.notifyDataSetChanged();
    }
    /**
     * Returns true only when the adapter has items and the last fully visible position in the
     * single span is the final index, for example position 4 of 5 items.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int lastVisibleItemPosition = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPositions(null)[0];
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)
                return true;
        }
        return false;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (isLastItemDisplaying(recyclerView)) {
            getData();
        }
    }

    //implement phone back button code
    @Override
    public void onResume() {
        super.onResume();

        // Focus is needed for the root view to get key events, so it is requested on every resume
        // before the listener is set.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Handling only ACTION_UP means one back press triggers one navigation. Returning
                // true stops the default back behaviour from also running.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Intent iv = new Intent(getContext(), Trasfering_Fragment_buyer_shortlist.class);
                    iv.putExtra("trans", "buyer_shortlist");
                    startActivity(iv);
                    getActivity().finish();
                    return true;
                }
                return false;
            }
        });
    }
}
