/*
 * Shows the logged-in user's matched buyer list as a single-column, paged RecyclerView backed by
 * Remove_card_visited_showbuyerlist. On creation it shows a blocking spinner, reads the login
 * value from preferences, fires a buyer_viewed request through Retrofit and asks a Volley queue
 * for page 1. Each JSON page is parsed into SuperHero objects and appended to the list the adapter
 * shares. Reaching the last row while scrolling requests the next page. Both button1 and the back
 * key leave by starting Trasfering_Fragment_Showmatched_buyerlist and finishing the host activity.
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

import androidx.annotation.Nullable;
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
import com.apps.more.Trasfering_Fragment_Showmatched_buyerlist;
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

public class Remove_show_matched_buyerlist extends Fragment implements View.OnScrollChangeListener {
    String phone;
    /**
     * Visible from the start; parseData hides it only once a page contains at least one row.
     */
    TextView nodatafound;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private List<SuperHero> listSuperHeroes;
    private RequestQueue requestQueue;
    StaggeredGridLayoutManager mLayoutManager;
    Button removeitems, button1;
    JsonUtils jsonUtils;
    private PublisherAdView adView;
    private PublisherAdView adView1;
    int save_sort = 1;
    /**
     * Blocking spinner shown in onCreateView. It is closed by the first Volley response or error,
     * or in onDestroyView.
     */
    ProgressDialog progress;
    ProgressBar progressBar = null;
    SharedPreferences prefs = null;
    String search_data;
    /**
     * Next page number to request. It starts at 1 and getData increments it after queuing, so the
     * first scroll to the bottom asks for page 2.
     */
    private int requestCount = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.removebuyer, container, false);

        progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        removeitems = (Button) v.findViewById(R.id.removeitems);
        button1 = (Button) v.findViewById(R.id.button1);
        recyclerView = v.findViewById(R.id.recyclerView);
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();

        removeitems.setBackgroundColor(getResources().getColor(R.color.red));
        removeitems.setTextColor(Color.WHITE);

        nodatafound = v.findViewById(R.id.nodatafound);
        nodatafound.setVisibility(View.VISIBLE);

        recyclerView.setHasFixedSize(true);
        // One vertical span. isLastItemDisplaying reads only span 0's last position, which covers
        // the whole list because there is just one span.
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(mLayoutManager);

        // The value stored under "Password" is used as the phone for every request here; an absent
        // key gives an empty string.
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        phone = prefs.getString("Password", "");

        Removedata(phone);

        recyclerView.setLayoutManager(mLayoutManager);

        // The list must exist before getData runs, and the adapter created below is given this
        // same list object.
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());

        // Volley delivers the response on the main thread, which cannot happen until onCreateView
        // returns. So the adapter set below is in place by the time parseData calls
        // notifyDataSetChanged.
        getData();

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), Trasfering_Fragment_Showmatched_buyerlist.class);
                i.putExtra("trans","showmatched_buyerlist");
                getContext().startActivity(i);
                ((Activity) getContext()).finish();
            }
        });

        // View.setOnScrollChangeListener exists only from API 23, so on older devices the
        // next-page load is never triggered.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }
        adapter = new Remove_card_visited_showbuyerlist(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        setHasOptionsMenu(true);
        return v;

    }

    /**
     * Sends buyer_viewed with the phone value. Neither callback changes the fragment's state, so
     * the list display does not depend on this call.
     */
    private void Removedata(String phone) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api m_api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call1 = null;
        call1 = m_api.buyer_viewed(phone);
        call1.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> verify = response.body();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });
    }

    /**
     * Builds, but does not queue, a GET for one page. The phone is URL-encoded so characters like
     * + or spaces survive in the query string; for example, requestCount 2 produces
     * show_matched_buyerlist1.php?page=2&phone= followed by the encoded value.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        //Showing ProgressBar
        progressBar.setVisibility(View.VISIBLE);
        //Displaying Progressbar
        getActivity().setProgressBarIndeterminateVisibility(true);

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Constant.SERVER_URL + "show_matched_buyerlist1.php?page=" + requestCount + "&phone=" + Uri.encode(phone),
                new com.android.volley.Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        //Calling method parseData to parse the json response
                        parseData(response);
                        // Both listeners dismiss the dialog and hide the bar, so the spinner
                        // closes whether the page loads or fails.
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);
                    }
                });

        //Returning the request
        return jsonArrayRequest;
    }

    //This method will get data from the web api
    private void getData() {
        //Adding the method to the queue by calling the method getDataFromServer
        requestQueue.add(getDataFromServer(requestCount));
        //Incrementing the request counter
        requestCount++;
    }

    //This method will parse json data
    private void parseData(JSONArray array) {
        // An empty array leaves nodatafound visible and the list unchanged, though the adapter is
        // still notified.
        for (int i = 0; i < array.length(); i++) {
            //Creating the superhero object
            nodatafound.setVisibility(View.GONE);
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            try {
                //Getting json
                json = array.getJSONObject(i);

                //Adding data to the superhero object
                superHero.setPpc_id(json.getString("id"));
                superHero.setGet_select_car_body(json.getString("body_type"));
                superHero.setP_title(json.getString("car_title"));
                superHero.setCar_image(json.getString("car_image"));
                superHero.setShow_prop(json.getString("make"));
                superHero.setShow_rentaltype(json.getString("model"));
                superHero.setGetid(json.getString("ba_id"));
                superHero.setShow_area(json.getString("fuel"));
                superHero.setShow_pricemin(json.getString("rent_min"));
                superHero.setView(json.getString("view"));
                superHero.setAds_type(json.getString("ads_type"));
                superHero.setShow_pricemax(json.getString("rent_max"));
                superHero.setPhone(json.getString("customer"));
                superHero.setDate(json.getString("assistdate"));
            } catch (JSONException e) {
                // If any key is missing, the remaining setters are skipped but the partly filled
                // object is still added below. Its card then shows only what was set before the
                // failure.
                e.printStackTrace();
            }
            //Adding the superhero object to the list
            listSuperHeroes.add(superHero);
        }
        //Notifying the adapter that data has been added or changed
        adapter.notifyDataSetChanged();
    }

    /**
     * True when the adapter has rows and span 0's last completely visible position is the final
     * index. For example, with 10 rows it is true only when row 9 is fully on screen. Passing null
     * makes the layout manager allocate a new array sized to the span count.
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
        // Fires on every scroll change while the last row is fully visible, each time queuing the
        // next page and advancing requestCount.
        if (isLastItemDisplaying(recyclerView)) {
            //Calling the method getdata again
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the view goes away so it is not left attached to a
        // window. Stopping the queue halts its dispatchers, so page requests still waiting are not
        // sent.
        if (progress != null) progress.dismiss();
        super.onDestroyView();
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events, and the listener is
        // set again on each resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP handles each back press once. Returning true consumes
                // the event so the default back handling does not also run.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Intent i = new Intent(getContext(), Trasfering_Fragment_Showmatched_buyerlist.class);
                    i.putExtra("trans","showmatched_buyerlist");
                    startActivity(i);
                    getActivity().finish();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
