/*
 * Shows the logged-in user's buyer shortlist as a single-column list that loads more rows from the
 * server as the user scrolls. onCreateView reads the stored login value and sends it once through
 * a Retrofit call. It then creates a Volley queue and requests page 1. Each scroll that brings the
 * last row fully into view calls getData again, which queues the next page and advances
 * requestCount. Responses pass through parseData into listSuperHeroes, the list the adapter reads,
 * and the adapter is then told to redraw. The remove button and the back key both leave by
 * starting another screen and finishing the host activity.
 */
package com.apps.owners;

import Cars.MainActivity;

import android.net.Uri;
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
import android.widget.Toast;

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
import com.apps.fragment.Trasfering_Fragment_setting;
import com.apps.more.Transfering_Fragment_seller_undo;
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

/**
 * The fragment is its own scroll listener, but it is only registered on API 23 and later; on older
 * devices only the first page is requested.
 */
public class Buyer__shortlist extends Fragment implements View.OnScrollChangeListener {

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private List<SuperHero> listSuperHeroes;
    int save_sort=1;
    ProgressBar progressBar = null;
    SharedPreferences prefs=null;
    String phone;
    /**
     * When set, this is appended to the page URL exactly as stored, so it must start with "&" to
     * form a query parameter; while it stays null, getDataFromServer adds nothing.
     */
    String search_data;
    TextView nodatafound;
    ProgressDialog progress;
    Button button1;
    JsonUtils jsonUtils;
    private RequestQueue requestQueue;
    /**
     * Page number for the next request. It starts at 1 and grows by one each time getData queues a
     * request, whether or not that request later succeeds.
     */
    private int requestCount = 1;
    private PublisherAdView adView,adView1;
    StaggeredGridLayoutManager mLayoutManager;
    Button removeitems;

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.recycle, container, false);
        progressBar = (ProgressBar) root.findViewById(R.id.progressBar1);
        removeitems=(Button)root.findViewById(R.id.removeitems);
        button1=(Button)root.findViewById(R.id.button1);
        recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
        // The spinner is shown before any request. It is dismissed by the first Volley response or
        // error, or at once on the no-login path.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        nodatafound=(TextView)root.findViewById(R.id.nodatafound);
        nodatafound.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        button1.setBackgroundColor(getResources().getColor(R.color.xdColorBlue));
        button1.setTextColor(Color.WHITE);
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        // The "Password" entry of the login store is used as the phone number sent to the server.
        // An empty string means no one is logged in.
        prefs  = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        phone = prefs.getString("Password", "");
        // Without a stored login the login screen is started and the list setup below is skipped.
        if (phone.isEmpty()){
            Toast.makeText(getActivity(),"Please Login",Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), MainActivity.class));
            progress.dismiss();
            return root;
        }
        // Sends the phone once per view creation on Retrofit's own thread, in parallel with the
        // Volley page load below.
        Removedata(phone);
        recyclerView.setLayoutManager(mLayoutManager);
        // Volley delivers responses on the main thread after onCreateView returns. By then the
        // adapter built on this list below is in place, so parseData can add rows and call
        // notifyDataSetChanged.
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());
        getData();
        removeitems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the transfer screen with "shortlist_seller_list" and finishes this
                // activity, so pressing back there does not return here.
                Intent iv = new Intent(getContext(), Transfering_Fragment_seller_undo.class);
                iv.putExtra("trans", "shortlist_seller_list");
                startActivity(iv);
                getActivity().finish();
            }
        });

        // View.setOnScrollChangeListener exists only from API 23 (M), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener((View.OnScrollChangeListener) this);
        }
        adapter = new CardAdapter_shortlist_showbuyerlist(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        setHasOptionsMenu(true);

        return root;
    }

    /**
     * Builds a new Retrofit client on each call and enqueues buyer_viewed with the phone. The body
     * is only read into a local, and neither callback touches the views.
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
     * Builds the request for one page but does not queue it; getData queues it. The URL is
     * SERVER_URL plus buyer_shortlist.php?page=N, then search_data if set, then &phone= with the
     * phone percent-encoded by Uri.encode. For example, page 2 with phone 98 and no search_data
     * gives ?page=2&phone=98.
     */
    private JsonArrayRequest getDataFromServer(int requestCount){
        progressBar.setVisibility(View.VISIBLE);
        getActivity().setProgressBarIndeterminateVisibility(true);

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Constant.SERVER_URL+"buyer_shortlist.php?page="+requestCount+(search_data == null ? "" : search_data)+"&phone="+Uri.encode(phone),
                new com.android.volley.Response.Listener<JSONArray>() {
                    @Override

                    public void onResponse(JSONArray response) {
                        // Dismissing a dialog that is no longer showing has no effect, so each
                        // later page response can repeat this step.
                        parseData(response);
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);


                    }

                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // On error the page is dropped. requestCount has already moved past it, so
                        // that page number is not asked for again.
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);
                    }
                });
        return jsonArrayRequest;
    }

    /**
     * requestCount is incremented right after queuing, so several scroll events at the bottom can
     * queue consecutive pages before the first one answers.
     */
    private void getData() {

        requestQueue.add(getDataFromServer(requestCount));
        ++requestCount;
    }

    /**
     * Each array element becomes one SuperHero appended to the shared list. An empty array leaves
     * the no-data label visible. If a key is missing, getString throws, the remaining setters for
     * that row are skipped, and the partly filled object is still added.
     */
    private void parseData(JSONArray array){
        for(int i = 0; i<array.length(); i++) {
            nodatafound.setVisibility(View.GONE);
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            try {
                json = array.getJSONObject(i);

                superHero.setPpc_id(json.getString("id"));
                superHero.setShow_prop(json.getString("customer"));
                superHero.setGetid(json.getString("rowid"));
                superHero.setP_title(json.getString("title"));
                superHero.setShow_date(json.getString("date"));
                superHero.setH_number(json.getString("h_number"));
                superHero.setCar_image(json.getString("car_image"));
                superHero.setPhone(json.getString("customer"));
                superHero.setAds_type(json.getString("ads_type"));
                superHero.setEmail(json.getString("email"));
                superHero.setName(json.getString("name"));
                superHero.setMerchant_key(json.getString("merchant_key"));
                superHero.setSalt(json.getString("salt"));
                // Replaces the phone set from "customer" a few lines above, so the "phone" value
                // is the one that remains.
                superHero.setPhone(json.getString("phone"));
                superHero.setView(json.getString("view"));


            } catch (JSONException e) {
                e.printStackTrace();
            }
            listSuperHeroes.add(superHero);
        }
        adapter.notifyDataSetChanged();
    }
    /**
     * Returns true only when the list is not empty and the last completely visible position equals
     * the final index; with 10 items, position 9 must be fully on screen. Passing null lets the
     * layout manager allocate the span array, and with one span, index 0 is its only entry.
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

        // The root view must hold focus to receive key events. It is made focusable and given
        // focus on every resume, before the listener is attached.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP keeps one back press from running twice (once on down,
                // once on up). Returning true consumes the key, so the default back handling does
                // not also run.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Intent iv = new Intent(getContext(), Trasfering_Fragment_setting.class);
                    iv.putExtra("trans", "settingfragment");
                    startActivity(iv);
                    getActivity().finish();
                    return true;
                }
                return false;
            }
        });
    }
}
