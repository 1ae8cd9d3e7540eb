/*
 * Shows a paged, two-column grid of matched listings for the logged-in user, fetched from the
 * server with Volley. onCreateView sets up the grid, shows a blocking spinner and queues page 1,
 * then getDataFromServer's callbacks hand each JSON array to parseData. parseData appends
 * SuperHero rows to the list that CardAdapter_buyer also holds. When a scroll brings the last item
 * fully into view, onScrollChange calls getData again for the next page. requestCount is shared by
 * these calls and holds the next page number. The back key is replaced by a jump to MainActivity.
 */
package com.apps.Homepage;

import Cars.MainActivity;

import android.net.Uri;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.apps.util.JsonUtils;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Buyer_Assitance extends Fragment implements View.OnScrollChangeListener   {
    int save_sort = 1;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private List<SuperHero> listSuperHeroes;
    private RequestQueue requestQueue;
    /**
     * Next page number to ask the server for; it starts at 1 and getData raises it by one each
     * time it queues a request.
     */
    private int requestCount = 1;
    StaggeredGridLayoutManager mLayoutManager;
    ProgressBar progressBar = null;
    String phone;
    JsonUtils jsonUtils;
    String string_sort;
    SharedPreferences prefs = null;
    TextView nodatafound;
    ProgressDialog progress;
    private PublisherAdView adView,adView1;


    public Buyer_Assitance(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_home_main_buyer, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(Html.fromHtml("<b><font color=\"#04a94d\">"+ getString(R.string.matched) +"</font></b> "));
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // Blocking spinner shown until the first response or error arrives; both Volley callbacks
        // and onDestroyView dismiss it.
        progress=new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        nodatafound=(TextView) view.findViewById(R.id.nodatafound);
        recyclerView.setHasFixedSize(true);
        // Two spans in a vertical staggered grid; isLastItemDisplaying casts the layout manager
        // back to this type, so the two must stay in step.
        mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        prefs = getActivity().getSharedPreferences("LoginDetails", getContext().MODE_PRIVATE);
        // The value stored under the "Password" key of LoginDetails is used as the phone sent to
        // the server; an empty string is sent if nothing is stored.
        phone = prefs.getString("Password", "");
        recyclerView.setLayoutManager(mLayoutManager);
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());
        // The request goes out before the adapter is created, but Volley delivers results on the
        // main thread, so parseData cannot run until onCreateView has returned and the adapter
        // exists.
        getData();
        // The scroll listener exists only from API 23; on older devices no further pages are
        // requested and only page 1 is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }

        // The adapter gets the same list instance that parseData appends to, so notifying it is
        // enough to show new rows.
        adapter = new CardAdapter_buyer(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);

        setHasOptionsMenu(true);
        return view;

    }

    /**
     * Builds the request but does not send it; getData queues it and advances the page counter.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        progressBar.setVisibility(View.VISIBLE);

        //Displaying Progressbar
        getActivity().setProgressBarIndeterminateVisibility(true);

        //JsonArrayRequest of volley
        return new JsonArrayRequest(Constant.SERVER_URL + "matched_list.php?page=" + requestCount + "&phone=" + Uri.encode(phone),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        //Calling method parseData to parse the json response
                        nodatafound.setVisibility(View.GONE);
                        parseData(response);
                        //Hiding the progressbar
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure both the dialog and the inline bar are hidden; the toast is
                        // skipped when the fragment is no longer attached, because getActivity()
                        // is then null.
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Unable to load data. Please try again.", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the view goes away so its window is not left attached to
        // a finishing activity.
        if (progress != null) progress.dismiss();
        super.onDestroyView();
        // Stopping the queue halts its dispatchers, so requests still queued for this view are not
        // sent.
        requestQueue.stop();
    }

    private void getData() {
        // The current value is used for this request and then raised, e.g. the first call asks for
        // page=1 and leaves requestCount at 2.
        requestQueue.add(getDataFromServer(requestCount));
        requestCount++;
    }

    //This method will parse json data
    private void parseData(JSONArray array) {
        // Each array element becomes one SuperHero. getString throws when a key is missing; the
        // exception is only logged and the row is still added, with just the fields set before the
        // failing key.
        for (int i = 0; i < array.length(); i++) {
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            try {
                json = array.getJSONObject(i);
                superHero.setPpc_id(json.getString("getid"));
                superHero.setCar_owner(json.getString("Owner"));
                superHero.setTime(json.getString("time"));
                superHero.setCar_view(json.getString("viewed"));
                superHero.setCar_code(json.getString("code"));
                superHero.setCar_image(json.getString("image"));
                superHero.setPpc_price(json.getString("price"));
                superHero.setHome_make(json.getString("make"));
                superHero.setHome_model(json.getString("model"));
                superHero.setFuel(json.getString("Fuel"));
                superHero.setGet_select_car_body(json.getString("body_type"));
                superHero.setReg_state(json.getString("reg_state"));
                superHero.setShow_pricemin(json.getString("price_min"));
                superHero.setShow_pricemax(json.getString("price_max"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listSuperHeroes.add(superHero);
        }
        // A full refresh after appending the whole page, rather than one notify per row.
        adapter.notifyDataSetChanged();
    }

    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        // An empty adapter never counts as scrolled to the end, so no extra page is requested
        // before the first one arrives.
        if (recyclerView.getAdapter().getItemCount() != 0) {
            // One position per span (two here), with NO_POSITION (-1) for a span that has no fully
            // visible item; the largest one is the lowest item on screen.
            int[] lastPositions = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPositions(null);
            int lastVisibleItemPosition = RecyclerView.NO_POSITION;
            for (int position : lastPositions) {
                lastVisibleItemPosition = Math.max(lastVisibleItemPosition, position);
            }
            // With 10 items and spans reporting 8 and 9, the maximum is 9, which equals 10 - 1, so
            // the end has been reached.
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)
                return true;
        }
        return false;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Every scroll event that finds the last item fully visible queues the next page and moves
        // requestCount on again.
        if (isLastItemDisplaying(recyclerView)) {
            //Calling the method getdata again
            getData();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and hold focus, or it never gets the key events the
        // listener below waits for.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {

            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {
                // Back is handled only on key release, by opening MainActivity with "trans" set to
                // "more" and consuming the event; the matching key-down returns false.
                if( keyCode == KeyEvent.KEYCODE_BACK ) {
                    if( event.getAction() == KeyEvent.ACTION_UP ) {
                        Intent i=new Intent(getContext(),MainActivity.class);
                        i.putExtra("trans","more");
                        startActivity(i);

                        return true;
                    }
                }
                return false;
            }
        } );
    }
}
