/*
 * Requests a single-column list of records from a server script page by page and shows them
 * through CardAdapter_view_seller_undo. onCreateView inflates the layout, reads the "Password"
 * value from "LoginDetails" preferences as the phone parameter, and asks for page 1.
 * onScrollChange asks for the next page whenever the last row is fully visible. parseData maps
 * each returned JSON object to a SuperHero and appends it to the list the adapter shares. Both
 * button1 and the back key open Trasfering_Fragment_visited_seller with "vistedseller" in the
 * "trans" extra and finish the host activity.
 */
package com.apps.tenants;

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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.Homepage.SuperHero;
import com.apps.more.Trasfering_Fragment_visited_seller;
import com.apps.owners.CardAdapter_view_seller_undo;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.apps.util.JsonUtils;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Visited_seller_removed extends Fragment implements View.OnScrollChangeListener {
    /**
     * Phone query parameter for each page request; holds the "Password" preference value, or is
     * empty when that key is absent.
     */
    String phone;
    private RecyclerView.Adapter adapter;
    private RequestQueue requestQueue;
    /**
     * Same list object the adapter renders; parseData only appends to it, so all loaded pages stay
     * in it in arrival order.
     */
    private List<SuperHero> listSuperHeroes;
    private PublisherAdView adView1, adView;
    StaggeredGridLayoutManager mLayoutManager;
    private RecyclerView recyclerView;
    Button removeitems;
    ProgressDialog progress;
    TextView nodatafound;
    Button button1;
    String string_sort;
    int save_sort = 1;
    ProgressBar progressBar = null;
    SharedPreferences prefs = null;
    JsonUtils jsonUtils;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.recycle, container, false);

        progressBar = (ProgressBar) root.findViewById(R.id.progressBar1);
        removeitems = (Button) root.findViewById(R.id.removeitems);
        button1 = (Button) root.findViewById(R.id.button1);
        recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);

        // Spinner shown at creation until the first response or error dismisses it; later
        // dismissals do nothing.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        removeitems.setBackgroundColor(getResources().getColor(R.color.red));
        removeitems.setTextColor(Color.WHITE);
        nodatafound=root.findViewById(R.id.nodatafound);
        // Stays visible unless parseData receives a row, so it remains when page 1 is empty or
        // fails.
        nodatafound.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);


        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens Trasfering_Fragment_visited_seller with "vistedseller" in the "trans"
                // extra; finishing the current activity removes it from the back stack.
                Intent i=new Intent(getContext(),Trasfering_Fragment_visited_seller.class);
                i.putExtra("trans","vistedseller");
                startActivity(i);
                getActivity().finish();
            }
        });
        // One vertical column; isLastItemDisplaying asks this manager for the last visible
        // positions.
        mLayoutManager = new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
        prefs = this.getActivity().getSharedPreferences(
                "LoginDetails", Context.MODE_PRIVATE);
        phone = prefs.getString("Password", "");

        recyclerView.setLayoutManager(mLayoutManager);
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());

        // Queued before the adapter is assigned; Volley delivers the response on the main thread
        // after onCreateView has returned, so parseData finds the adapter set.
        getData();

        // The scroll callback exists only from API 23; below that, only page 1 is loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(Visited_seller_removed.this);
        }
        adapter = new CardAdapter_view_seller_undo(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        setHasOptionsMenu(true);

        return root;
    }

    /**
     * Next page to fetch; starts at 1 and is raised by getData as soon as a request is queued.
     */
    private int requestCount = 1;

    /**
     * Builds the GET request for one page but leaves queuing to getData; the page number and
     * URL-encoded phone value form the query, e.g. page 1 gives "...page=1&phone=<encoded value>".
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {

        progressBar.setVisibility(View.VISIBLE);
        // Initialize a new JsonArrayRequest instance
        this.getActivity().setProgressBarIndeterminateVisibility(true);
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(
                Constant.SERVER_URL +  "getmobile_visisted_seller_removed.php?page=" + String.valueOf(requestCount)+ "&phone=" + Uri.encode(phone),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Rows are appended before both progress indicators are hidden.
                        parseData(response);
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);


                    }
                }
        );

        return jsonArrayRequest;
    }

    private void getData() {
        // Adding request to request queue
        requestQueue.add(getDataFromServer(requestCount));
        // Increment the request counter
        requestCount++;
    }

    /**
     * Builds one SuperHero per array element from fixed JSON keys and appends it; "getid" fills
     * Ppc_id and "rowid" fills Getid. If a key is missing, getString throws, the fields after it
     * stay unset, and the item is still added. An empty array adds nothing.
     */
    private void parseData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            nodatafound.setVisibility(View.GONE);
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            try {
                json = array.getJSONObject(i);

                superHero.setP_title(json.getString("title"));
                superHero.setCar_image(json.getString("image"));
                superHero.setPpc_id(json.getString("getid"));
                superHero.setCar_owner(json.getString("Owner"));
                superHero.setGetid(json.getString("rowid"));
                superHero.setH_number(json.getString("h_number"));
                superHero.setView(json.getString("view"));
                superHero.setTime(json.getString("time"));
                superHero.setCar_view(json.getString("viewed"));
                superHero.setCar_code(json.getString("code"));
                superHero.setPhone(json.getString("customer"));
                superHero.setAds_type(json.getString("ads_type"));
                // Position within this page, 1-based and restarting per page: a page of two rows
                // gets "1" and "2".
                superHero.setRequestCount(Integer.toString(i + 1));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listSuperHeroes.add(superHero);
        }
        // Full refresh, because rows are appended without per-item notifications.
        adapter.notifyDataSetChanged();
    }
    /**
     * True only when the list has rows and the highest fully visible position is the last index;
     * with 5 rows, row 4 fully shown gives true, and row 3 as the last fully shown gives false.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int lastVisibleItemPosition = RecyclerView.NO_POSITION;
            // Keeps the largest of the per-span positions; the single span here yields one value.
            for (int position : mLayoutManager.findLastCompletelyVisibleItemPositions(null)) lastVisibleItemPosition = Math.max(lastVisibleItemPosition, position);
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)
                return true;
        }
        return false;
    }
    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Every scroll change with the last row fully visible queues another page.
        if (isLastItemDisplaying(recyclerView)) {
            getData();
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        // The root view needs focus for its key listener to receive the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                int action = event.getAction();
                // Acting only on ACTION_UP handles each press once; other actions return false.
                if (action == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {

                        Intent i = new Intent(getContext(), Trasfering_Fragment_visited_seller.class);
                        i.putExtra("trans", "vistedseller");
                        startActivity(i);
                        getActivity().finish();

                        // Consuming the event keeps the default back handling from also running.
                        return true;
                    }
                    return false;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the dialog if still showing and stops the queue so no pending request is
        // dispatched after the views are destroyed.
        progress.dismiss();
        requestQueue.stop();
    }
}
