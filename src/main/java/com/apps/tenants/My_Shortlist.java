/*
 * Shows the user's shortlist as a paged two-column staggered grid of listing cards. onCreateView
 * builds the views and a blocking progress dialog, reads the phone from preferences, and requests
 * page 1 through a Volley queue before attaching a CardAdapter to the shared listSuperHeroes list.
 * Each response is parsed into SuperHero objects that are appended to that list, and then the
 * adapter is notified. On API 23 and later, scrolling until the last card is fully visible
 * requests the next page. The back key opens MainActivity with "trans" set to "more", and
 * onDestroyView dismisses the dialog and stops the queue.
 */
package com.apps.tenants;

import Cars.CardAdapter;
import Cars.MainActivity;

import android.net.Uri;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.apps.Homepage.SuperHero;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.apps.util.JsonUtils;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the view scroll listener so scrolling drives the paging in onScrollChange.
 */
public class My_Shortlist extends Fragment implements View.OnScrollChangeListener {

    EditText activation_date,Total_Area,Electricity,Mobileno;

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private List<SuperHero> listSuperHeroes;
    private RequestQueue requestQueue;
    /**
     * Next page number to request: it starts at 1 and getData advances it right after enqueuing,
     * so pages go 1, 2, 3 whether or not an earlier request succeeded.
     */
    private int requestCount = 1;
    private PublisherAdView adView,adView1;

    ProgressBar progressBar = null;

    SpinnerDialog spinnerDialog,spinnerDialog1,spinnerDialog2,spinnerDialog3,spinnerDialog4,spinnerDialog5,spinnerDialog6,spinnerDialog7,spinnerDialog8,spinnerDialog9,spinnerDialog10,
            spinnerDialog11,spinnerDialog12,spinnerDialog13,spinnerDialog14,spinnerDialog15,spinnerDialog16,spinnerDialog17,spinnerDialog18,
            spinnerDialog19,spinnerDialog20;
    ArrayList<String> items = new ArrayList<>();
    ArrayList<String> items1 = new ArrayList<>();

    ArrayList<String> items2 = new ArrayList<>();
    ArrayList<String> items3 = new ArrayList<>();
    ArrayList<String> items4 = new ArrayList<>();
    ArrayList<String> items5 = new ArrayList<>();
    ArrayList<String> items6 = new ArrayList<>();
    ArrayList<String> items7 = new ArrayList<>();
    ArrayList<String> items8 = new ArrayList<>();
    ArrayList<String> items9 = new ArrayList<>();
    ArrayList<String> items10 = new ArrayList<>();
    ArrayList<String> items17 = new ArrayList<>();
    ArrayList<String> items18 = new ArrayList<>();
    ArrayList<String> items19 = new ArrayList<>();
    ArrayList<String> items20 = new ArrayList<>();

    Button property_area_search,btn_seek_price_min,btn_seek_price_max,btn_advance,btn_clear,property_type_search,property_type_age,property_type_ppa,property_type_bhk
            ,property_type_furnished,property_type_areaunit,property_type_floor,property_type_facing,property_type_ownership,property_type_bank,property_type_carparking,
            property_type_noattached,property_type_attached,property_type_western,property_type_nowesternattached,property_type_lift,property_type_pincode,
            property_type_postedby;

    String loginID, get_pmid;
    String phone,check_id,string_sort;


    LinearLayout search_noofattached,search_noofwesternattached;

    TextView nodatafound;
    JsonUtils jsonUtils;
    ProgressDialog progress;


    int save_sort=1;
    SharedPreferences prefs = null;

    /**
     * Kept as a field because isLastItemDisplaying needs the staggered manager's per-span
     * positions.
     */
    StaggeredGridLayoutManager mLayoutManager;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_home_main_buyer, container, false);
        progressBar=(ProgressBar)rootView.findViewById(R.id.progressBar1);
        recyclerView = (RecyclerView)rootView.findViewById(R.id.recyclerView);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(Html.fromHtml("<b><center><big><font color=\"#666\">"+getString(R.string.shortlist)+"</font></big></center></b> "));


        nodatafound = (TextView)rootView.findViewById(R.id.nodatafound);
        // Visible until a successful response of any length hides it; an error response leaves it
        // showing.
        nodatafound.setVisibility(View.VISIBLE);

        recyclerView.setHasFixedSize(true);
        // The spinner dialog stays up until the first response or error dismisses it.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();


        // Two vertical columns; cards of different heights are staggered rather than aligned in
        // rows.
        mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);




        // Both phone and loginID come from the "Password" key with "" as the default; phone is the
        // value placed in the request URL.
        prefs = getActivity().getSharedPreferences("LoginDetails",Context.MODE_PRIVATE);
        phone = prefs.getString("Password", "");
        loginID = prefs.getString("Password", "");

        recyclerView.setLayoutManager(mLayoutManager);
        listSuperHeroes = new ArrayList<>();
        // The queue is created per view and stopped in onDestroyView.
        requestQueue = Volley.newRequestQueue(getActivity());

        // The request is enqueued before the adapter exists, which works because Volley delivers
        // responses on the main thread only after onCreateView has returned and the adapter is
        // set.
        getData();

        // View.setOnScrollChangeListener exists only from API 23, so older devices never request
        // pages beyond the first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }


        // The adapter shares listSuperHeroes, so parseData can append to the list and then notify.
        adapter = new CardAdapter(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);


        setHasOptionsMenu(true);


        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable and focused to receive key events; acting only on
        // ACTION_UP launches MainActivity once per back press, and returning true consumes the
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {

                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("trans","more");
                        startActivity(intent);
                        return true;
                    }
                }
                return false;

            }
        });
    }

    /**
     * The URL is SERVER_URL, then the page number, then "&phone=" and the encoded phone, e.g. page
     * 2 with phone "ab c" ends in "2&phone=ab%20c".
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {

        progressBar.setVisibility(View.VISIBLE);
        getActivity().setProgressBarIndeterminateVisibility(true);


        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Constant.SERVER_URL+requestCount+"&phone="+Uri.encode(phone),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        nodatafound.setVisibility(View.GONE);
                        parseData(response);
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On error only the indicators are cleared; the list is unchanged and
                        // requestCount has already moved on, so the next fetch asks for the
                        // following page.
                        progress.dismiss();

                        progressBar.setVisibility(View.GONE);

                    }
                });

        return jsonArrayRequest;
    }

    private void getData() {
        JsonArrayRequest jsonArrayRequest = getDataFromServer(requestCount);
        requestQueue.add(jsonArrayRequest);
        requestCount++;
    }

    /**
     * Each getString throws JSONException on a missing key, which is caught here; the partly
     * filled SuperHero is still added. For example, an object lacking "Owner" appears with all
     * earlier fields set.
     */
    private void parseData(JSONArray array){
        for(int i = 0; i<array.length(); i++) {
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            try {
                json = array.getJSONObject(i);

                superHero.setPpc_id(json.getString("id"));
                superHero.setP_title(json.getString("car_title1"));
                superHero.setCar_image(json.getString("car_image"));
                superHero.setHome_km(json.getString("km_Range"));

                superHero.setPpc_price(json.getString("price"));
                superHero.setPostedby(json.getString("postedby"));
                superHero.setHomecall(json.getString("homecall"));

                superHero.setActivation_date(json.getString("activation_date"));
                superHero.setHome_make(json.getString("make"));
                superHero.setHome_model(json.getString("model"));
                superHero.setVariant(json.getString("variant"));



                superHero.setYears(json.getString("years"));

                superHero.setP_getid(json.getString("getid"));
                superHero.setFuel(json.getString("Fuel"));
                superHero.setFav(json.getString("fav"));


                superHero.setVisted(json.getString("viewed"));
                // A 1-based position within this page only, restarting at 1 for every page.
                superHero.setRequestCount(Integer.toString(i+1));
                  superHero.setCar_owner(json.getString("Owner"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            listSuperHeroes.add(superHero);

        }

        adapter.notifyDataSetChanged();
    }


    /**
     * The staggered manager reports one last fully visible position per span, with NO_POSITION
     * (-1) for a span that has none, so the maximum is taken. Example: with 10 items and spans
     * reporting 8 and 9, the maximum is 9, which equals 10 - 1, so the method returns true. An
     * empty adapter returns false.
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
    public void onScrollChange(View view, int i, int i1, int i2, int i3) {

        // Each scroll change while the last item is fully visible calls getData, which enqueues
        // another page and advances requestCount.
        if (isLastItemDisplaying(recyclerView)) {
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed so it does not outlive the view, and stopping the queue halts
        // its dispatchers; a new queue is created the next time the view is built.
        progress.dismiss();
        requestQueue.stop();
    }
}
