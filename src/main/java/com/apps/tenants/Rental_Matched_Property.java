/*
 * Shows a paged, single-column list of matched listings for the stored user, loaded as JSON pages
 * from the server. onCreateView reads the stored phone value, fires a one-off Retrofit call with
 * it, then queues the first Volley page request. Each page's objects are parsed into SuperHero
 * items that are appended to one list shared with the adapter. Scrolling until the last item is
 * fully visible queues the next page, with requestCount advanced after every queued request. The
 * back key and the undo button both leave through transfer activities and finish the host
 * activity, and onDestroyView stops the request queue.
 */
package com.apps.tenants;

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
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.apps.more.Transfering_Fragment_buyer_undo;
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
 * Implements OnScrollChangeListener so the fragment itself receives the scroll callbacks that
 * drive paging; onCreateView registers it only on API 23 and above.
 */
public class Rental_Matched_Property extends Fragment implements View.OnScrollChangeListener {
    /**
     * phone is filled from the "Password" preference key and is the value sent with both the
     * Retrofit call and every page request.
     */
    String check_id, search_data,loginID,phone;
    EditText Mobileno, Electricity, Total_Area, activation_date;
    Button property_type_ownership, property_type_postedby, property_type_facing, property_type_furnished, property_type_age, property_type_lift, property_type_carparking, property_type_floor, property_type_areaunit;
    Button property_type_pincode, property_area_search, property_type_search, btn_seek_price_min, btn_seek_price_max;
    Button property_type_western, property_type_attached, property_type_bank, property_type_ppa, property_type_bhk, btn_clear,property_type_noattached,property_type_nowesternattached;
    Button property_rentaltype,property_rentaltypebtn;
    Button btn_advance;
    LinearLayout buyer_btn, buyer_text, search_noofattached,search_noofwesternattached;
    final Calendar myCalendar = Calendar.getInstance();
    int save_sort = 1;
    String get_pmid;
    ProgressBar progressBar = null;
    String string_sort;
    ProgressDialog progress;
    SpinnerDialog spinnerDialog, spinnerDialog1, spinnerDialog2, spinnerDialog3, spinnerDialog4, spinnerDialog5, spinnerDialog6, spinnerDialog7, spinnerDialog8, spinnerDialog9;
    SpinnerDialog spinnerDialog10, spinnerDialog11, spinnerDialog12, spinnerDialog13, spinnerDialog14, spinnerDialog15, spinnerDialog16, spinnerDialog17, spinnerDialog18, spinnerDialog19, spinnerDialog20;
    Button removeitems,button1,refersh;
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
    ArrayList<String> items21 = new ArrayList<>();
    ArrayList<String> prop = new ArrayList<>();
    ArrayList<String> minrange = new ArrayList<>();
    ArrayList<String> maxrange = new ArrayList<>();
    ArrayList<String> area = new ArrayList<>();
    ArrayList<String> pincodes = new ArrayList<>();
    private RecyclerView recyclerView;
    private RequestQueue requestQueue;
    JsonUtils jsonUtils;
    /**
     * Single list instance handed to the adapter in onCreateView; parseData appends to it in
     * place, so replacing this reference would detach it from what the adapter shows.
     */
    private List<SuperHero> listSuperHeroes;
    private RecyclerView.Adapter adapter;
    TextView nodatafound;
    SharedPreferences prefs = null;
    /**
     * Kept as a field because isLastItemDisplaying asks it for the per-span last fully visible
     * positions.
     */
    StaggeredGridLayoutManager mLayoutManager;
    private PublisherAdView adView;
    private PublisherAdView adView1;
    /**
     * Page number for the next request, starting at 1; getData reads it and then increments, so
     * pages are numbered in the order they are queued, not the order responses arrive.
     */
    private int requestCount = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.recycle, container, false);

        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar1);
        removeitems = (Button) rootView.findViewById(R.id.removeitems);
        button1 = (Button) rootView.findViewById(R.id.button1);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        nodatafound = (TextView) rootView.findViewById(R.id.nodatafound);
        refersh=(Button)rootView.findViewById(R.id.refersh);
        recyclerView.setHasFixedSize(true);

        // The dialog is shown at once and is dismissed by the first page response or error, by the
        // not-logged-in branch, or in onDestroyView.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();

        button1.setBackgroundColor(getResources().getColor(R.color.xdColorBlue));
        button1.setTextColor(Color.WHITE);

        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");

        SharedPreferences sp = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        phone = sp.getString("Password", "");

        recyclerView.setHasFixedSize(true);
        // One span makes the staggered grid a plain vertical column, so
        // findLastCompletelyVisibleItemPositions returns a one-element array.
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");

        recyclerView.setLayoutManager(mLayoutManager);
        // Volley and Retrofit deliver results on the main thread after this method returns, so
        // parseData runs only once the adapter below is attached.
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());

        // With no stored value the user is sent to the login activity and the method returns
        // early, leaving the adapter, the scroll listener and the undo button unset.
        if(phone.isEmpty()){
            Toast.makeText(getActivity(), "Please Login", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), MainActivity.class));
            progress.dismiss();
            return rootView;
        }

        // Both calls are asynchronous, so there is no ordering between the matched_viewed call and
        // the first page response.
        Removedata(phone);
        getData();

        // Opens the undo transfer screen tagged "matchedbuyerundo" and finishes the host activity,
        // so back from there does not return here.
        removeitems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getContext(), Transfering_Fragment_buyer_undo.class);
                intent.putExtra("trans","matchedbuyerundo");
                startActivity(intent);
                getActivity().finish();
            }
        });

        // View.setOnScrollChangeListener exists only from API 23; on older devices only the first
        // page is ever loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }

        adapter = new CardAdapter_matched_prop(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);

        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * Builds a Retrofit client against Constant.SERVER_URL with a Gson converter and sends the
     * phone value to matched_viewed; neither callback changes the list or the UI.
     */
    private void Removedata(String phone) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api service = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = service.matched_viewed(phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> android = response.body();

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });
    }

    /**
     * Builds but does not queue the request; getData adds it. For page 2 the URL is SERVER_URL +
     * "matched_count1.php?page=2&phone=" followed by the encoded phone, and Uri.encode keeps
     * characters such as + or & from breaking the query.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        progressBar.setVisibility(View.VISIBLE);
        getActivity().setProgressBarIndeterminateVisibility(true);
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Constant.SERVER_URL + "matched_count1.php?page=" + requestCount + "&phone=" + Uri.encode(phone), new com.android.volley.Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // Only a successful response hides the refresh button; the error path leaves it as
                // it was.
                refersh.setVisibility(View.GONE);
                parseData(response);
                progress.dismiss();
                progressBar.setVisibility(View.GONE);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error, only the progress indicators are cleared; the list and the empty-state
                // text keep their current state.
                progress.dismiss();
                progressBar.setVisibility(View.GONE);
            }
        });
        return jsonArrayRequest;
    }

    /**
     * Queues the page for the current count and then advances it, so a second call before any
     * response asks for the following page.
     */
    private void getData() {
        requestQueue.add(getDataFromServer(requestCount));

        requestCount++;
    }

    /**
     * Each array element becomes one SuperHero appended to the shared list; an empty array adds
     * nothing and triggers only a refresh of the adapter.
     */
    private void parseData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            // Hidden inside the loop, so the empty-state text is cleared only when the page holds
            // at least one element.
            nodatafound.setVisibility(View.GONE);
            SuperHero superHero = new SuperHero();
            JSONObject object = null;
            // A missing key throws JSONException on that getString; the catch sits inside the
            // loop, so the item is still appended with the fields set before the missing one and
            // the next element is still parsed.
            try {

                object = array.getJSONObject(i);
                superHero.setP_title(object.getString("P_TITLE"));
                superHero.setPpc_id(object.getString("getid"));

                superHero.setHome_make(object.getString("make"));
                superHero.setHome_model(object.getString("model"));

                superHero.setPpc_price(object.getString("price"));
                superHero.setView(object.getString("viewed"));
                superHero.setCount(object.getString("count"));

                superHero.setFuel(object.getString("Fuel"));
                superHero.setHome_km(object.getString("km_Range"));
                superHero.setId(object.getString("removeid3"));

                superHero.setPpc_image(object.getString("car_image"));
                superHero.setRemoveid(object.getString("baid"));

                superHero.setGet_select_car_body(object.getString("car_body"));
                superHero.setReg_state(object.getString("reg"));

                superHero.setPpc_price1(object.getString("rent_min"));
                superHero.setPpc_price2(object.getString("rent_max"));
                superHero.setDate(object.getString("approved_date"));
                superHero.setPostedby(object.getString("postedby"));
                superHero.setCar_owner(object.getString("Owner"));
                superHero.setHomecall(object.getString("homecall"));

                superHero.setActivation_date(object.getString("activation_date"));

                superHero.setVariant(object.getString("variant"));

                superHero.setYears(object.getString("years"));

                superHero.setP_getgallery(object.getString("gallery"));
                // Stores the position within this page, counted from 1, so the second element of
                // any page gets "2" whatever the page number.
                superHero.setRequestCount(Integer.toString(i+1));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            listSuperHeroes.add(superHero);
        }
        // One notify per page after all of its items are appended, rather than one per item.
        adapter.notifyDataSetChanged();
    }
    /**
     * Takes the largest last fully visible position across spans and returns true only when it
     * equals the final adapter index; with 10 items, a largest position of 9 returns true and 8
     * returns false. An empty adapter always returns false, so scrolling an empty list never
     * fetches a page.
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
        // Each scroll callback that finds the last item fully visible queues another page through
        // getData.
        if (isLastItemDisplaying(recyclerView)) {
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and hold focus for its key listener to receive the back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Reacting only on ACTION_UP makes one back press fire once instead of on both key
                // down and key up; returning true consumes it so the default back handling does
                // not also run.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK )
                {
                    // Back goes to the settings transfer screen tagged "settingfragment" and
                    // finishes the host activity.
                    Intent intent=new Intent(getContext(), Trasfering_Fragment_setting.class);
                    intent.putExtra("trans","settingfragment");
                    startActivity(intent);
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
        // Dismissing here keeps the dialog from outliving the view that created it.
        progress.dismiss();
        // Stopping the queue halts its dispatchers, so no further queued page requests are sent
        // after the view is gone.
        requestQueue.stop();
    }
}
