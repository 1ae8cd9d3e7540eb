/*
 * Loads a single-column list of records from a server script one page at a time and shows them
 * through CardAdapter_mylast_remove. onCreateView builds the views and reads the stored "Password"
 * value from the "LoginDetails" preferences. It then requests page 1, and onScrollChange asks for
 * each later page once the last row is fully visible. Every response goes through parseData, which
 * turns each JSON object into a SuperHero, appends it to the list the adapter shares and refreshes
 * the adapter. Both button1 and the back key open Trasfering_Fragment_visited with the "trans"
 * extra set to "visted" and finish the host activity.
 */
package com.apps.tenants;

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
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.Homepage.SuperHero;
import com.apps.more.Trasfering_Fragment_visited;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.apps.util.JsonUtils;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Visited_remove extends Fragment implements View.OnScrollChangeListener {
    /**
     * Sent as the phone query parameter on every page request; it comes from the "Password"
     * preference key, or is empty when that key is unset.
     */
    String phone;
    private RecyclerView.Adapter adapter;
    private RequestQueue requestQueue;
    /**
     * Backing list shared by reference with the adapter; parseData only appends to it, so pages
     * pile up in the order their responses arrive.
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
        View root = inflater.inflate(R.layout.removebuyer, container, false);

        progressBar = (ProgressBar) root.findViewById(R.id.progressBar1);
        button1 = (Button) root.findViewById(R.id.button1);

        removeitems=(Button) root.findViewById(R.id.removeitems);
        recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);

        // Blocking spinner shown from creation until the first response or error; both listeners
        // dismiss it, and dismissing it again on later pages has no effect.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        removeitems.setBackgroundColor(getResources().getColor(R.color.red));
        removeitems.setTextColor(Color.WHITE);
        nodatafound=root.findViewById(R.id.nodatafound);
        // Starts visible and is hidden by parseData as soon as any row arrives, so it stays up
        // when the first page is empty or the request fails.
        nodatafound.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        prefs = this.getActivity().getSharedPreferences(
                "LoginDetails", Context.MODE_PRIVATE);
        phone = prefs.getString("Password", "");
        mLayoutManager = new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());

        // The request is queued before the adapter exists; this works because Volley delivers the
        // response later on the main thread, after this method has returned and the adapter is
        // set.
        getData();
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves this list for the Trasfering_Fragment_visited screen; the cast assumes
                // getContext() is the host activity, which is then finished so it is removed from
                // the back stack.
                Intent i=new Intent(getContext(), Trasfering_Fragment_visited.class);
                i.putExtra("trans","visted");
                getContext().startActivity(i);
                ((Activity) getContext()).finish();
            }
        });
        // View.OnScrollChangeListener exists only from API 23, so on older devices no scroll
        // callback is registered and only page 1 is ever requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(Visited_remove.this);
        }
        adapter = new CardAdapter_mylast_remove(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        setHasOptionsMenu(true);

        return root;
    }

    /**
     * Next page number to ask for; starts at 1, and getData raises it as soon as a request is
     * queued, before any response comes back.
     */
    private int requestCount = 1;

    /**
     * Builds, but does not queue, the GET request for one page; the page number and the
     * URL-encoded phone value go into the query string, e.g. page 2 gives
     * "...page=2&phone=<encoded value>".
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {

        progressBar.setVisibility(View.VISIBLE);
        // Initialize a new JsonArrayRequest instance
        this.getActivity().setProgressBarIndeterminateVisibility(true);
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(
                Constant.SERVER_URL + "getmobile_visisted_remove.php?page=" + String.valueOf(requestCount) + "&phone=" + Uri.encode(phone),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Rows are appended first, then both progress indicators are hidden.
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
     * For each array element this fills a new SuperHero from fixed JSON keys and appends it. If a
     * key is missing, getString throws, the remaining setters for that element are skipped, and
     * the partly filled item is still added. An empty array adds nothing and leaves nodatafound as
     * it was.
     */
    private void parseData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            nodatafound.setVisibility(View.GONE);
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            try {
                json = array.getJSONObject(i);

                superHero.setPpc_id(json.getString("id"));
                superHero.setP_title(json.getString("title"));
                superHero.setHome_km(json.getString("km_Range"));
                superHero.setPpc_price(json.getString("price"));
                superHero.setFuel(json.getString("Fuel"));
                superHero.setYears(json.getString("years"));
                superHero.setCount(json.getString("count"));
                superHero.setView(json.getString("viewed"));
                superHero.setSoldout(json.getString("delete"));
                superHero.setOwner(json.getString("Owner"));
                superHero.setPpc_image(json.getString("car_image"));
                superHero.setPostedby(json.getString("postedby"));
                superHero.setHomecall(json.getString("homecall"));
                superHero.setActivation_date(json.getString("activation_date"));
                superHero.setHome_make(json.getString("make"));
                superHero.setId(json.getString("id1"));
                superHero.setHome_model(json.getString("model"));
                superHero.setVariant(json.getString("variant"));
                superHero.setP_getid(json.getString("getid"));
                superHero.setP_getgallery(json.getString("gallery"));
                superHero.setFav(json.getString("fav"));
                superHero.setVisted(json.getString("viewed"));
                // Position within this page only, 1-based and restarting per page: a second page
                // of three rows gets "1", "2" and "3".
                superHero.setRequestCount(Integer.toString(i + 1));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listSuperHeroes.add(superHero);
        }
        // A full refresh is used because rows are appended without per-item insert notifications.
        adapter.notifyDataSetChanged();
    }
    /**
     * True only when the list is non-empty and the highest fully visible position is the last
     * index; with 20 rows, row 19 fully on screen gives true, while row 19 only partly visible
     * gives false.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int lastVisibleItemPosition = RecyclerView.NO_POSITION;
            // The array has one entry per span; with one span there is a single entry, and taking
            // the maximum keeps the check right for more spans.
            for (int position : mLayoutManager.findLastCompletelyVisibleItemPositions(null)) lastVisibleItemPosition = Math.max(lastVisibleItemPosition, position);
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)
                return true;
        }
        return false;
    }
    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Runs on every scroll change while the last row is fully visible, so each such event
        // queues another page.
        if (isLastItemDisplaying(recyclerView)) {
            getData();
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable and hold focus to receive key events such as the back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                int action = event.getAction();
                // Only ACTION_UP is handled, so one back press acts once; the down event returns
                // false and passes on.
                if (action == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        Intent i=new Intent(getContext(),Trasfering_Fragment_visited.class);
                        i.putExtra("trans","visted");
                        startActivity(i);
                        getActivity().finish();
                        // Returning true consumes the press so the default back handling does not
                        // also run.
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
        // Dismisses the dialog in case no response arrived, and stops the queue so no queued
        // request is dispatched after the views are gone.
        progress.dismiss();
        requestQueue.stop();
    }
}
