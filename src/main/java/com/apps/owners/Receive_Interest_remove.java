/*
 * Lists, page by page, the interest entries the getmobile_receive_interest1.php endpoint returns
 * for the value stored under "Password" in the "LoginDetails" preferences, and shows them through
 * CardAdapter_Receive_remove. onCreateView creates the views and queue, starts a Retrofit
 * buyer_interest call and queues page 1. Fully showing the last row queues the next page through
 * the requestCount the scroll listener shares with getData. Responses are appended to the list the
 * adapter holds. button1 and the back key both return to Trasfering_Fragment_Receive_Interest with
 * trans "Receive_Interest" and finish the host activity.
 */
package com.apps.owners;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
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
import com.apps.more.Trasfering_Fragment_Receive_Interest;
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

public class Receive_Interest_remove extends Fragment implements View.OnScrollChangeListener {

    private PublisherAdView adView;
    private PublisherAdView adView1;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * Shared with the adapter; parseData only appends, so each page's rows follow those already
     * shown.
     */
    private List<SuperHero> listSuperHeroes;
    StaggeredGridLayoutManager mLayoutManager;
    ProgressDialog progress;
    TextView nodatafound;


    private RequestQueue requestQueue;

    JsonUtils jsonUtils;
    int save_sort = 1;
    String string_sort;
    private int requestCount = 1;
    Button removeitems;
    Button button1;
    ProgressBar progressBar = null;
    SharedPreferences prefs = null;
    /**
     * Holds the "Password" preference, or an empty string when it is absent. It is passed to
     * buyer_interest and, URL-encoded, as the phone parameter of each page request.
     */
    String phone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View Itemview = inflater.inflate(R.layout.recycle, container, false);
        // Shown at once. The first page response or error dismisses it, or onDestroyView does if
        // the view goes first.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        progressBar = (ProgressBar)Itemview. findViewById(R.id.progressBar1);
        recyclerView = (RecyclerView) Itemview.findViewById(R.id.recyclerView);

        button1 = (Button)Itemview. findViewById(R.id.button1);
        removeitems = (Button)Itemview.findViewById(R.id.removeitems);

        nodatafound = (TextView)Itemview.findViewById(R.id.nodatafound);
        // The "no data" text shows until the first row comes.
        nodatafound.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        removeitems.setBackgroundColor(getResources().getColor(R.color.red));
        removeitems.setTextColor(Color.WHITE);
        // A single vertical span makes the staggered grid a plain list, and isLastItemDisplaying
        // depends on there being exactly one span.
        mLayoutManager = new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        prefs = getActivity().getSharedPreferences(
                "LoginDetails", Context.MODE_PRIVATE);
        phone = prefs.getString("Password", "");
        // Asynchronous; its callbacks change no field or view, so the list and queue need not
        // exist yet.
        Removedata(phone);
        recyclerView.setLayoutManager(mLayoutManager);
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());
        // Queues page 1 and advances requestCount to 2. The response arrives on the main thread
        // after onCreateView has set the adapter.
        getData();


        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to the Receive_Interest listing through
                // Trasfering_Fragment_Receive_Interest, then finishes the current activity.
                Intent in11 = new Intent(getContext(), Trasfering_Fragment_Receive_Interest.class);
                in11.putExtra("trans","Receive_Interest");
                getContext().startActivity(in11);
                ((Activity)getContext()).finish();
            }
        });

        // The scroll listener needs API 23, so older devices load only the first page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }
        // Holds the same list object parseData appends to, so notifyDataSetChanged shows new rows.
        adapter = new CardAdapter_Receive_remove(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        setHasOptionsMenu(true);
        return Itemview;
    }
    private void Removedata(String phone) {
        // Builds a Gson-backed Retrofit client on Constant.SERVER_URL and enqueues
        // buyer_interest(phone). The callbacks only read the body into a local.
        Retrofit retrofit = new Retrofit.Builder().
                baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create()).build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.buyer_interest(phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> details = response.body();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
            }
        });
    }
    /*
      Volley's json array request object
      */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        // Shown for each page request and hidden by either listener below.
        progressBar.setVisibility(View.VISIBLE);
        getActivity().setProgressBarIndeterminateVisibility(true);
        // Example: with requestCount 3 and phone "ab c" the URL ends in
        // getmobile_receive_interest1.php?page=3&phone=ab%20c.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Constant.SERVER_URL +"getmobile_receive_interest1.php?"
                + "page=" + requestCount+"&phone="+Uri.encode(phone), new com.android.volley.Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                progress.dismiss();
                parseData(response);
                progressBar.setVisibility(View.GONE);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed page is not retried, and requestCount has already moved past it.
                progress.dismiss();
                progressBar.setVisibility(View.GONE);
            }

        });


        return jsonArrayRequest;
    }

    /*
      Adds the request for the current page to the queue and moves on to the next page.
     */
    private void getData() {
        // The request uses the current page number and the count is then advanced, so page numbers
        // rise by one per call.
        requestQueue.add(getDataFromServer(requestCount));
        requestCount++;

    }

    @SuppressLint("NotifyDataSetChanged")
    private void parseData(JSONArray array) {
        // An empty array adds nothing and keeps the "no data" text visible if no rows exist yet.
        for (int i = 0; i < array.length(); i++) {
            nodatafound.setVisibility(View.GONE);
            SuperHero superHero = new SuperHero();
            org.json.JSONObject json = null;
            try {
                // A missing key throws JSONException at that getString, and the later setters for
                // this row are skipped.
                json = array.getJSONObject(i);
                superHero.setP_title(json.getString("title"));
                superHero.setPpc_id(json.getString("getid"));
                superHero.setCar_owner(json.getString("Owner"));
                superHero.setH_number(json.getString("h_number"));
                superHero.setTime(json.getString("time"));
                superHero.setCar_view(json.getString("viewed"));
                superHero.setCar_code(json.getString("code"));
                superHero.setCar_image(json.getString("image"));
                // Only the "customer" value reaches setPhone on this screen.
                superHero.setPhone(json.getString("customer"));
                superHero.setAds_type(json.getString("ads_type"));
                superHero.setView(json.getString("view"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Added even when parsing failed partway, so such an entry appears as a partly filled
            // row.
            listSuperHeroes.add(superHero);
        }

        // Redraws every row, since the appended range is not tracked.
        adapter.notifyDataSetChanged();
    }






    // True only when the last item is completely visible, so the next page loads at the end.
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        // With no items this returns false, so scrolling cannot queue pages before data has
        // arrived.
        if (recyclerView.getAdapter().getItemCount() != 0) {
            // A null argument makes the layout manager allocate the array. Example: with 5 items
            // only a last fully visible position of 4 returns true.
            int lastVisibleItemPosition = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager())
                    .findLastCompletelyVisibleItemPositions(null)[0];
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // A page request is queued only when the last item is displayed.
        if (isLastItemDisplaying(recyclerView)) {
            getData();
        }

    }
    @Override
    public void onDestroyView() {
        // The null checks guard fields that onCreateView sets, in case it did not reach them.
        // Dismissing the dialog closes its window, and stopping the queue halts page requests
        // still pending.
        if (progress != null) progress.dismiss();
        super.onDestroyView();
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        // The root view needs focus in touch mode to receive key events, otherwise the back-key
        // listener is never called.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Matching only ACTION_UP makes one back press navigate once. Returning true
                // consumes the key, so the default back action does not run as well.
                if (event.getAction() == KeyEvent.ACTION_UP &&
                        (keyCode == KeyEvent.KEYCODE_BACK))
                {
                    // The same destination and extra as button1, so back and the button behave
                    // alike.
                    Intent in11 = new Intent(getContext(), Trasfering_Fragment_Receive_Interest.class);
                    in11.putExtra("trans","Receive_Interest");
                    startActivity(in11);
                    getActivity().finish();
                    return true;

                }
                else
                    return false;
            }




        });
    }

}
