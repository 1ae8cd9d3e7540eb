/*
 * Lists the interest entries the server returns for the value stored under "Password" in the
 * "LoginDetails" preferences, one page at a time, in a single-column list. onCreateView builds the
 * views and the Volley queue, starts a Retrofit buyer_interest call and queues page 1. Scrolling
 * until the last row is fully visible queues the next page, and getData and the scroll listener
 * share requestCount. Each page response is appended to listSuperHeroes, which the
 * CardAdapter_Receive also holds, and the adapter then redraws. The removeitems button and the
 * back key each start another activity with a "trans" extra and finish the host activity.
 */
package com.apps.owners;

import android.annotation.SuppressLint;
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

public class Receive_Interest extends Fragment implements View.OnScrollChangeListener {

    private PublisherAdView adView;
    private PublisherAdView adView1;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * Backing list handed to the adapter in onCreateView. parseData only appends to it, so rows
     * from earlier pages stay, in the order responses are delivered.
     */
    private List<SuperHero> listSuperHeroes;
    StaggeredGridLayoutManager mLayoutManager;
    ProgressDialog progress;
    TextView nodatafound;

    // Volley's request Queue
    private RequestQueue requestQueue;

    int save_sort = 1;
    String string_sort;
    // Request count.
    private int requestCount = 1;
    ProgressBar progressBar = null;
    JsonUtils jsonUtils;
    Button button1;
    SharedPreferences prefs = null;
    /**
     * Holds the "Password" preference, or an empty string when it is absent. It goes to
     * buyer_interest and, URL-encoded, into the phone parameter of every page request.
     */
    String phone;
    Button removeitems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View Itemview = inflater.inflate(R.layout.recycle, container, false);
        // Shown once per view creation. The first page response or error, or destroying the view,
        // dismisses it.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        progressBar = (ProgressBar)Itemview. findViewById(R.id.progressBar1);
        recyclerView = (RecyclerView) Itemview.findViewById(R.id.recyclerView);
        removeitems = (Button)Itemview.findViewById(R.id.removeitems);
        button1 = (Button)Itemview. findViewById(R.id.button1);
        button1.setBackgroundColor(getResources().getColor(R.color.xdColorBlue));
        button1.setTextColor(Color.WHITE);
        nodatafound = (TextView)Itemview.findViewById(R.id.nodatafound);
        // Stays visible until parseData sees at least one row, so an empty first page or a failed
        // request leaves it showing.
        nodatafound.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        // With a span count of 1 the staggered grid behaves as a plain vertical list, which is why
        // isLastItemDisplaying reads only index 0 of the per-span positions.
        mLayoutManager = new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        prefs = getActivity().getSharedPreferences(
                "LoginDetails", Context.MODE_PRIVATE);
        phone = prefs.getString("Password", "");
        // Starts an asynchronous Retrofit call and returns at once. Its callbacks touch neither
        // listSuperHeroes nor requestQueue, so it can run before they are created.
        Removedata(phone);
        recyclerView.setLayoutManager(mLayoutManager);
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());
        // The list and queue must exist before this call, because getData adds to the queue and
        // the listener appends to the list. Volley delivers responses on the main thread after
        // onCreateView returns, so adapter is set by the time parseData notifies it.
        getData();
        removeitems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts Transfering_Fragment_seller_undo with trans set to
                // "received_interest_undo_seller", then finishes the host activity, so back does
                // not lead here.
                Intent intent = new Intent(getContext(), Transfering_Fragment_seller_undo.class);
                intent.putExtra("trans", "received_interest_undo_seller");
                startActivity(intent);
                getActivity().finish();
            }
        });

        // View.setOnScrollChangeListener exists only from API 23. Below that no scroll triggers
        // further pages and only page 1 is loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }
        // The adapter receives the same list object that parseData fills, so notifyDataSetChanged
        // is enough to show new rows.
        adapter = new CardAdapter_Receive(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        setHasOptionsMenu(true);
        return Itemview;
    }
    private void Removedata(String phone) {
        // Builds a Retrofit client on Constant.SERVER_URL with a Gson converter and enqueues
        // buyer_interest(phone). The body is read into a local and neither callback changes a
        // field or a view.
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
        // The spinner is shown for every page request, and both the response and the error
        // listener hide it again.
        progressBar.setVisibility(View.VISIBLE);
        getActivity().setProgressBarIndeterminateVisibility(true);
        // Example: with requestCount 2 and phone "ab c" the URL ends in
        // getmobile_receive_interest.php?page=2&phone=ab%20c, because Uri.encode escapes spaces
        // and reserved characters in the query value.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Constant.SERVER_URL +"getmobile_receive_interest.php?"
                + "page=" + requestCount+"&phone="+Uri.encode(phone), new com.android.volley.Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // Dismissing a dialog that is no longer showing does nothing, so every page
                // response can call this, not just the first.
                progress.dismiss();
                parseData(response);
                progressBar.setVisibility(View.GONE);
            }
            }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                      // There is no retry: getData has already advanced requestCount, so the next
                      // qualifying scroll asks for the following page number.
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
        // The page number is read before the increment. The first call requests page 1 and leaves
        // requestCount at 2, and each later qualifying scroll event queues one more page.
        requestQueue.add(getDataFromServer(requestCount));
        requestCount++;

    }

    /*
      This method involves parsing the json response and adding the response to our json list object
      to bind with our recyclerView.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void parseData(JSONArray array) {
        // An empty array adds no rows and leaves nodatafound as it was.
        for (int i = 0; i < array.length(); i++) {
            nodatafound.setVisibility(View.GONE);
            SuperHero superHero = new SuperHero();
            org.json.JSONObject json = null;
            // A missing key makes getString throw JSONException, which stops filling this row at
            // that key.
            try {
                json = array.getJSONObject(i);

                superHero.setP_title(json.getString("title"));
                superHero.setPpc_id(json.getString("getid"));
                superHero.setCar_owner(json.getString("Owner"));
                superHero.setCar_view(json.getString("viewed"));
                superHero.setView(json.getString("view"));
                superHero.setAds_type(json.getString("ads_type"));
                superHero.setH_number(json.getString("h_number"));
                superHero.setCar_image(json.getString("image"));
                superHero.setGetid(json.getString("rowid"));
                superHero.setTime(json.getString("time"));
                superHero.setCar_code(json.getString("code"));
                superHero.setPhone(json.getString("customer"));
                superHero.setMobile(json.getString("customer1"));
                superHero.setEmail(json.getString("email"));
                superHero.setName(json.getString("name"));
                superHero.setMerchant_key(json.getString("merchant_key"));
                superHero.setSalt(json.getString("salt"));
                // setPhone is called a second time here, so the "phone" value replaces the
                // "customer" value stored earlier.
                superHero.setPhone(json.getString("phone"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Added even when parsing stopped partway, so a malformed entry appears as a partly
            // filled row.
            listSuperHeroes.add(superHero);
        }

        adapter.notifyDataSetChanged();
    }


    /*
       Looks up the last completely displayed item position of the recyclerview; the result is
       true only when the last item is fully shown.
      */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        // An empty adapter returns false, so scrolling cannot request a page before the first rows
        // arrive.
        if (recyclerView.getAdapter().getItemCount() != 0) {
            // Passing null lets the layout manager allocate the array, and with one span index 0
            // is its only entry. Example: with 10 items, a last fully visible position of 9 equals
            // 10 - 1 and gives true, while 8 gives false.
            int lastVisibleItemPosition = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager())
                    .findLastCompletelyVisibleItemPositions(null)[0];
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                return true;
            }
        }
        return false;
    }

    /*
        Overriding the onScrollchange method to detect the scroll of the recyclerView.This is used
        to detect the last item of the recylerview.
     */
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // A request for the next page is queued only when the last item is fully displayed.
        if (isLastItemDisplaying(recyclerView)) {
            getData();
        }

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the queue halts dispatch of page requests still waiting. Dismissing the dialog
        // closes its window when the view goes away before any response arrives.
        requestQueue.stop();
        progress.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable in touch mode and hold focus to receive key events, or
        // the back-key listener below never runs.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // onResume sets a new listener each time, replacing the one from the previous resume.
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_UP is matched, so one back press starts the settings screen once
                // rather than on both key down and key up.
                if (event.getAction() == KeyEvent.ACTION_UP &&
                        (keyCode == KeyEvent.KEYCODE_BACK))
                {

                    // Opens Trasfering_Fragment_setting with trans "settingfragment" and finishes
                    // the host activity. Returning true consumes the key so the default back
                    // handling does not also run.
                    Intent intent = new Intent(getContext(), Trasfering_Fragment_setting.class);
                    intent.putExtra("trans", "settingfragment");
                    startActivity(intent);
                    getActivity().finish();
                    return true;

                }
                else
                    return false;
            }




        });
    }



}
