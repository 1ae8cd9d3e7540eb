/*
 * Shows a single-column, paged list of matched listings for the logged-in user and loads further
 * pages as the user scrolls to the end. onCreateView reads the stored login values and sends one
 * Retrofit request whose reply the screen does not use. It then queues page 1 through getData.
 * Each Volley reply goes to parseData, which appends SuperHero rows to listSuperHeroes and
 * refreshes the adapter. onScrollChange asks for the next page number held in requestCount. The
 * back key and button1 both open the matched-list screen and finish this activity.
 */
package com.apps.tenants;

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
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.apps.more.Trasfering_Fragment_matched_prop_list;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.apps.util.JsonUtils;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.Calendar;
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
 * The class implements View.OnScrollChangeListener so that the RecyclerView reports scrolling to
 * it directly. That interface exists only from API 23, which is why the registration in
 * onCreateView is guarded.
 */
public class Rental_Matched_Property_undo extends Fragment implements
        View.OnScrollChangeListener {

    private RequestQueue requestQueue;

    private PublisherAdView adView;
    private PublisherAdView adView1;

    /**
     * parseData appends rows here and then calls notifyDataSetChanged on the adapter built from
     * this list, so the list must exist before any reply is parsed.
     */
    private List<SuperHero> listSuperHeroes;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * Kept as the concrete StaggeredGridLayoutManager type because isLastItemDisplaying needs its
     * findLastCompletelyVisibleItemPositions.
     */
    StaggeredGridLayoutManager mLayoutManager;

    TextView nodatafound;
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
    ProgressDialog progress;
    ArrayList<String> items20 = new ArrayList<>();
    ArrayList<String> items21 = new ArrayList<>();

    ArrayList<String> prop = new ArrayList<>();
    ArrayList<String> minrange = new ArrayList<>();
    ArrayList<String> maxrange = new ArrayList<>();
    ArrayList<String> area = new ArrayList<>();
    ArrayList<String> pincodes = new ArrayList<>();
    Button btn_clear, btn_advance, property_type_areaunit, btn_seek_price_min, btn_seek_price_max, allitems, removeitems, property_type_ppa, property_type_attached, property_type_western, property_type_bhk, property_type_lift, property_rentaltype, property_area_search, property_type_search
            , property_type_age, property_type_ownership, property_type_furnished, property_rentaltypebtn, property_type_noattached, property_type_nowesternattached, property_type_pincode, property_type_facing, property_type_postedby, property_type_carparking, button1, refersh, property_type_floor, property_type_bank;
    /**
     * loginID holds the stored "Phone" value and phone holds the stored "Password" value. Only
     * phone is sent to the server, both in Removedata and in every page request.
     */
    String loginID, search_data, phone, check_id;
    JsonUtils jsonUtils;
    LinearLayout buyer_btn, buyer_text, search_noofattached, search_noofwesternattached;
    SpinnerDialog spinnerDialog, spinnerDialog1, spinnerDialog2, spinnerDialog3, spinnerDialog4, spinnerDialog5, spinnerDialog6, spinnerDialog7, spinnerDialog8, spinnerDialog9, spinnerDialog10,
            spinnerDialog11, spinnerDialog12, spinnerDialog13, spinnerDialog14, spinnerDialog15, spinnerDialog16, spinnerDialog17, spinnerDialog18, spinnerDialog19, spinnerDialog20;
    //today date value
    final Calendar myCalendar = Calendar.getInstance();
    int save_sort = 1;
    String string_sort, get_pmid;
    EditText Total_Area, Electricity, activation_date, Mobileno;
    SharedPreferences prefs = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.removebuyer, container, false);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        nodatafound = (TextView) view.findViewById(R.id.nodatafound);
        button1 = (Button) view.findViewById(R.id.button1);
        removeitems = (Button) view.findViewById(R.id.removeitems);
        refersh = (Button) view.findViewById(R.id.refersh);
        recyclerView.setHasFixedSize(true);

        // The blocking dialog stays up until the first page request succeeds or fails, and
        // onDestroyView dismisses it too.
        progress = new ProgressDialog(getContext());

        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();

        removeitems.setBackgroundColor(getResources().getColor(R.color.red));
        removeitems.setTextColor(Color.WHITE);

        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");

        // Runs independently of the list request, and its outcome does not change what the screen
        // shows.
        Removedata(phone);


        recyclerView.setHasFixedSize(true);
        // The refresh button only finishes the activity. The first successful reply hides it, so
        // it stays usable only while page 1 is pending or after that request fails.
        refersh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // One vertical span gives a single vertical column.
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");


        recyclerView.setLayoutManager(mLayoutManager);
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());

        // This call only queues page 1. Volley delivers replies on the main thread, which is busy
        // in this method, so the adapter set a few lines below exists before parseData runs.
        getData();

        // Leads to the same destination as the back key handler in onResume.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getContext(), Trasfering_Fragment_matched_prop_list.class);
                in.putExtra("trans", "matched_prop_list");
                startActivity(in);
                getActivity().finish();
            }
        });
        // Below API 23 no scroll listener is registered, so only page 1 is ever requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }

        adapter = new CardAdapter_matched_prop_undo(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);

        setHasOptionsMenu(true);
        return view;
    }

    /**
     * Builds a new Retrofit client on each call and sends the given value to matched_viewed. The
     * reply body is read into a local that is not used, and failures are ignored, so the screen
     * looks the same whatever the outcome.
     */
    private void Removedata(String Email) {
        Retrofit retrofitadapter = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofitadapter.create(Api.class);


        Call<List<Details_Pojo>> call = api.matched_viewed(Email);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> list = response.body();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });
    }

    /**
     * This field is assigned in onCreateView. getDataFromServer dereferences it, so a request may
     * only be built after the view has been inflated.
     */
    ProgressBar progressBar = null;

    /**
     * Holds the next page number to request. It starts at 1 and getData increments it right after
     * queuing, so after the first load it is 2, whether or not that request succeeds.
     */
    private int requestCount = 1;

    /**
     * For requestCount 3 the URL ends in matched_count_undo.php?page=3&phone= followed by the
     * stored value, with reserved characters percent-encoded by Uri.encode.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        progressBar.setVisibility(ProgressBar.VISIBLE);
        getActivity().setProgressBarIndeterminateVisibility(true);
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Constant.SERVER_URL + "matched_count_undo.php?page=" + requestCount + "&phone=" + Uri.encode(phone),
                new com.android.volley.Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // The refresh button is hidden as soon as any page arrives, even an empty
                        // one.
                        refersh.setVisibility(View.GONE);
                        parseData(response);
                        progress.dismiss();
                        progressBar.setVisibility(ProgressBar.GONE);
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On error the list and the no-data text are left as they were. Because
                        // requestCount has already moved past this page, the next scroll request
                        // asks for the following page.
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
     * Adds one SuperHero per array element. An empty array adds nothing and leaves the no-data
     * text in whatever state the layout gave it.
     */
    private void parseData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            // This sits inside the loop, so it runs only when at least one row arrives.
            nodatafound.setVisibility(View.GONE);
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            try {
                json = array.getJSONObject(i);

                // getString throws JSONException when a key is missing. The catch then skips the
                // remaining setters, but the row is still added below with the fields set so far.
                superHero.setP_title(json.getString("P_TITLE").toString());
                superHero.setPpc_id(json.getString("getid").toString());

                superHero.setHome_make(json.getString("make").toString());
                superHero.setHome_model(json.getString("model").toString());
                superHero.setPpc_price(json.getString("price").toString());
                superHero.setSoldout(json.getString("delete"));

                superHero.setFuel(json.getString("Fuel").toString());
                superHero.setView(json.getString("viewed").toString());
                superHero.setCount(json.getString("count").toString());
                superHero.setId(json.getString("removeid3"));
                superHero.setPpc_image(json.getString("car_image"));
                superHero.setRemoveid(json.getString("baid"));
                superHero.setGet_select_car_body(json.getString("car_body"));
                 superHero.setReg_state(json.getString("reg"));
                superHero.setPpc_price1(json.getString("rent_min"));
                superHero.setPpc_price2(json.getString("rent_max"));
                superHero.setDate(json.getString("approved_date"));
                superHero.setPostedby(json.getString("postedby"));
                superHero.setCar_owner(json.getString("Owner"));
                superHero.setHome_km(json.getString("km_Range"));
                superHero.setHomecall(json.getString("homecall"));
                superHero.setActivation_date(json.getString("activation_date"));
                superHero.setVariant(json.getString("variant"));
                superHero.setYears(json.getString("years"));
                superHero.setP_getgallery(json.getString("gallery").toString());

                // This number is the 1-based index within the current page and restarts on every
                // page, so the third row of page 2 gets "3".
                superHero.setRequestCount(Integer.toString(i + 1));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listSuperHeroes.add(superHero);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns true only when the list is not empty and its last item is completely on screen. With
     * 10 items and a last fully visible position of 9, this gives 9 == 10 - 1, which is true.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {

            int lastVisibleItemPosition = RecyclerView.NO_POSITION;

            // The call returns one position per span, and the largest is kept.
            // RecyclerView.NO_POSITION is -1, so any real position replaces it.
            for (int position : mLayoutManager.findLastCompletelyVisibleItemPositions(null)) lastVisibleItemPosition = Math.max(lastVisibleItemPosition, position);
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)
                return true;
        }
        return false;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Requests the next page whenever a scroll leaves the last row fully visible.
        if (isLastItemDisplaying(recyclerView)) {
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view must take focus in touch mode to receive the key events handled below.
        View rootView = getView();
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();


        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // The handler acts on release of the back key. Returning false leaves the event
                // unconsumed, so other handlers still see it.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Intent i = new Intent(getContext(), Trasfering_Fragment_matched_prop_list.class);
                    i.putExtra("trans", "matched_prop_list");
                    startActivity(i);
                    getActivity().finish();
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed so it does not outlive the view, and stopping the queue halts
        // its dispatchers. requestQueue is always set here because onCreateView creates it without
        // any early return.
        progress.dismiss();
        requestQueue.stop();
    }
}
