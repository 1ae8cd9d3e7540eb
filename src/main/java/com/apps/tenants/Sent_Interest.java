/*
 * Shows a single-column, paged list of the listings the logged-in user has sent interest in,
 * fetched from the server as the user scrolls. onCreateView sends the user to the login screen and
 * returns early when no stored value exists. Otherwise it queues page 1 through getData, and each
 * reply is parsed into SuperHero rows appended to the adapter's list. onScrollChange requests the
 * next page number held in requestCount. The remove button and the back key lead to other screens
 * and finish this activity.
 */
package com.apps.tenants;

import Cars.MainActivity;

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
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_setting;
import com.apps.more.Transfering_Fragment_buyer_undo;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.apps.util.JsonUtils;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class implements View.OnScrollChangeListener, which exists only from API 23, so the
 * registration below is guarded by SDK version.
 */
public class Sent_Interest extends Fragment implements
        View.OnScrollChangeListener {

    private RequestQueue requestQueue;

    private PublisherAdView adView;
    private PublisherAdView adView1;


    private List<SuperHero> listSuperHeroes;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    StaggeredGridLayoutManager mLayoutManager;
    TextView nodatafound;
    ProgressDialog progress;
    Button button1, removeitems;
    /**
     * phone holds the stored "Password" value, which is sent as the phone query parameter. An
     * empty value is treated as not logged in.
     */
    String string_sort, phone;
    JsonUtils jsonUtils;
    int save_sort = 1;
    SharedPreferences prefs = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.recycle, container, false);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        removeitems = (Button) view.findViewById(R.id.removeitems);
        button1 = (Button) view.findViewById(R.id.button1);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        progress = new ProgressDialog(getContext());

        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();

        button1.setBackgroundColor(getResources().getColor(R.color.xdColorBlue));
        button1.setTextColor(Color.WHITE);

        nodatafound = (TextView) view.findViewById(R.id.nodatafound);

        // The "no data" text starts out visible, and the first row that arrives hides it.
        nodatafound.setVisibility(View.VISIBLE);

        recyclerView.setHasFixedSize(true);

        // One vertical span gives a single vertical column.
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        phone = prefs.getString("Password", "");

        recyclerView.setLayoutManager(mLayoutManager);
        // An empty stored value shows a toast, starts MainActivity and returns before any request.
        if (phone.isEmpty()) {
            Toast.makeText(getActivity(), "Please Login", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), MainActivity.class));
            progress.dismiss();
            return view;
        }
        // These are created only after the login check passes. On the early-return path the list,
        // queue and adapter stay null, which is why onDestroyView checks requestQueue before
        // stopping it.
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());

        // This call only queues page 1. Volley delivers replies on the main thread, so the adapter
        // assigned below is in place before parseData runs.
        getData();

        // Opens the undo screen with the "sentinterestbuyer" extra and finishes the current
        // activity.
        removeitems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getContext(), Transfering_Fragment_buyer_undo.class);
                in.putExtra("trans", "sentinterestbuyer");
                startActivity(in);
                getActivity().finish();
            }
        });


        // Below API 23 no scroll listener is registered, so only page 1 loads.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }


        adapter = new CardAdapter_sent_interest(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);

        setHasOptionsMenu(true);
        return view;
    }

    /**
     * This field is assigned in onCreateView and dereferenced by getDataFromServer, so a request
     * may only be built after the view has been inflated.
     */
    ProgressBar progressBar = null;

    /**
     * Holds the next page number. It starts at 1, and getData bumps it right after queuing, so a
     * failed page is not requested again.
     */
    private int requestCount = 1;

    /**
     * For requestCount 2 the URL ends in getmobile_sent_interest.php?page=2&phone= followed by the
     * stored value, encoded by Uri.encode.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        progressBar.setVisibility(ProgressBar.VISIBLE);
        getActivity().setProgressBarIndeterminateVisibility(true);
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Constant.SERVER_URL + "getmobile_sent_interest.php?page=" + requestCount + "&phone=" + Uri.encode(phone),
                new com.android.volley.Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        parseData(response);
                        progress.dismiss();
                        progressBar.setVisibility(ProgressBar.GONE);
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On error only the progress indicators are cleared. The list and the
                        // no-data text are unchanged.
                        progress.dismiss();
                        progressBar.setVisibility(ProgressBar.GONE);
                    }


                });

        return jsonArrayRequest;
    }

    private void getData() {
        JsonArrayRequest request = getDataFromServer(requestCount);
        requestQueue.add(request);
        requestCount++;
    }

    /**
     * Appends one SuperHero per element and then refreshes the adapter. An empty array leaves the
     * initial no-data text visible.
     */
    private void parseData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            nodatafound.setVisibility(View.GONE);
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            try {
                json = array.getJSONObject(i);

                // A missing key throws JSONException, which stops filling this row, but the row is
                // still added below with the fields set so far.
                superHero.setPpc_id(json.getString("id"));
                superHero.setP_title(json.getString("title"));
                superHero.setHome_km(json.getString("km_Range"));
                superHero.setPpc_price(json.getString("price").toString());
                superHero.setView(json.getString("viewed"));
                superHero.setCount(json.getString("count"));
                superHero.setPostedby(json.getString("postedby").toString());
                superHero.setHomecall(json.getString("homecall").toString());
                superHero.setActivation_date(json.getString("activation_date").toString());
                superHero.setHome_make(json.getString("make"));
                superHero.setHome_model(json.getString("model"));
                superHero.setVariant(json.getString("variant"));
                superHero.setYears(json.getString("years"));
                superHero.setOwner(json.getString("Owner"));
                superHero.setP_getid(json.getString("getid"));
                superHero.setFuel(json.getString("Fuel"));
                superHero.setPpc_image(json.getString("car_image"));
                superHero.setP_getgallery(json.getString("gallery").toString());
                superHero.setFav(json.getString("fav"));
                // The same "viewed" key also fills setView above, so both fields carry one value.
                superHero.setVisted(json.getString("viewed").toString());
                // This number is the 1-based index within the current page and restarts at 1 on
                // each page.
                superHero.setRequestCount(Integer.toString(i + 1));


            } catch (JSONException e) {
                e.printStackTrace();
            }
            listSuperHeroes.add(superHero);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns true only for a non-empty list whose last item is fully visible. For example, 5
     * items with a last completely visible position of 4 gives true. The largest position across
     * spans is used, starting from NO_POSITION.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {

            int lastVisibleItemPosition = RecyclerView.NO_POSITION;

            for (int position : mLayoutManager.findLastCompletelyVisibleItemPositions(null)) lastVisibleItemPosition = Math.max(lastVisibleItemPosition, position);
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)
                return true;
        }
        return false;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Requests another page each time a scroll leaves the last row fully visible.
        if (isLastItemDisplaying(recyclerView)) {
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Taking focus in touch mode lets the root view receive the back key.
        View rootView = getView();
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();

        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // On release of the back key this opens the settings screen and finishes the
                // activity. Returning true consumes the event, so no other handler acts on it.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Intent i = new Intent(getContext(), Trasfering_Fragment_setting.class);
                    i.putExtra("trans", "settingfragment");
                    startActivity(i);
                    getActivity().finish();


                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        progress.dismiss();
        // requestQueue is null when onCreateView returned early for a missing login.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
}
