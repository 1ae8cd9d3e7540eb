/*
 * Shows the results of one listing search as a list that loads more pages as the user scrolls, and
 * builds the filter and sort dialogs that start a new search. onCreateView reads the query suffix
 * from the "search_data" argument and the phone and country code from the "LoginDetails"
 * preferences. getData then queues the request built by getDataFromServer and advances
 * requestCount. Each response clears isLoading, marks isLastPage on an empty page and passes the
 * array to parseData, which appends rows to listSuperHeroes, the list that CardAdapter draws.
 * onScrollChange asks for the next page only when the last row is fully shown and no request is
 * pending, while the dialogs turn picker choices into a new query string and replace this fragment
 * in R.id.Container with a fresh instance or a sort screen.
 */
package com.apps.Homepage;

import Cars.CardAdapter;
import Cars.MainActivity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.fragment.Trasfering_Fragment_Assitance;
import com.apps.pondybikes.MainActivity_Allcar;
import com.apps.pondybikes.R;
import com.apps.pondybikes.SignInActivity_ppc;
import com.apps.util.Constant;
import com.apps.util.JsonUtils;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnScrollChangeListener, an interface that only exists from API 23, which is why
 * onCreateView registers this fragment as the scroll listener only on those versions. On older
 * devices the first page is still fetched, but onScrollChange is never called, so no further pages
 * load.
 */
public class Search_data_MainActivity extends Fragment implements View.OnScrollChangeListener {

    /**
     * A staggered grid with one vertical span, so it lays rows out like a plain list.
     * isLastItemDisplaying casts the RecyclerView's layout manager to this type, so replacing it
     * with another manager class would make that cast throw on the first scroll.
     */
    StaggeredGridLayoutManager mLayoutManager;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * Holds every row loaded so far across all pages. CardAdapter is given this same list object
     * in onCreateView, so parseData only appends to it and then notifies the adapter; assigning a
     * new list here after onCreateView would leave the adapter drawing the old one.
     */
    private List<SuperHero> listSuperHeroes;
    private RequestQueue requestQueue;
    /**
     * The page number the next request will ask for. It starts at 1 and getData increments it
     * right after queueing, so the first request asks for page=1 and the next for page=2, whatever
     * the outcome of the first.
     */
    private int requestCount = 1;
    /**
     * True from the moment getData queues a request until its response or error callback runs;
     * onScrollChange checks it so that scrolling while a page is in flight does not queue the same
     * page number twice.
     */
    private boolean isLoading;
    /**
     * Set once the server answers with an empty array; nothing in this fragment clears it after
     * onCreateView, so a fresh search needs a new fragment instance, which is what both search
     * dialogs create.
     */
    private boolean isLastPage;
    TextView nodatafound;
    LinearLayout buyer_text;
    LinearLayout buyer_btn;
    Button buyerassit;
    Button refersh;
    Button btn_home;
    ProgressBar progressBar = null;
    String car_make;
    private PublisherAdView adView, adView1;
    /**
     * Receives the text typed into the id field of the simple search dialog; it is passed on under
     * the "pucid" argument to Search_id_MainActivity.
     */
    String get_pmid;
    /**
     * loginID is read from the "Phone" preference key and phone from the "Password" key; phone is
     * the value sent as the "phone" parameter of every page request, and buyerassitance uses
     * loginID being non-empty to choose between its two screens.
     */
    String loginID, phone;
    SharedPreferences prefs = null;
    /**
     * search_data is a ready-made query-string fragment, with each pair starting with "&", that
     * getDataFromServer inserts verbatim after the page number; countrycode comes from the
     * "countrycode" preference and is URL-encoded into every request.
     */
    String search_data, countrycode;

    Button btn_advance, btn_seek_price_min, btn_seek_price_max;
    /**
     * Option lists for the SpinnerDialog pickers: items is makes, items1 models, items2 fuel,
     * items3 and items4 min and max price, items5 and items6 min and max km, then items7 to
     * items15 feed the extra pickers of the advanced dialog. Each SpinnerDialog is built on the
     * list object itself, so clearing or refilling a list changes what its picker shows the next
     * time it opens, and the dialogs rely on that for the dependent model and max lists.
     */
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
    ArrayList<String> items11 = new ArrayList<>();
    ArrayList<String> items12 = new ArrayList<>();
    ArrayList<String> items13 = new ArrayList<>();
    ArrayList<String> items14 = new ArrayList<>();
    ArrayList<String> items15 = new ArrayList<>();
    ArrayList<String> items16 = new ArrayList<>();
    ArrayList<String> items17 = new ArrayList<>();
    ArrayList<String> items18 = new ArrayList<>();
    ArrayList<String> items19 = new ArrayList<>();
    ArrayList<String> items20 = new ArrayList<>();
    ArrayList<String> items21 = new ArrayList<>();

    /**
     * Each picker field is reassigned whenever a search dialog is built, and the number in each
     * name matches the items list it was constructed with, for example spinnerDialog4 shows
     * items4.
     */
    SpinnerDialog spinnerDialog, spinnerDialog1;
    SpinnerDialog spinnerDialog2, spinnerDialog3;
    SpinnerDialog spinnerDialog4, spinnerDialog5;
    SpinnerDialog spinnerDialog6, spinnerDialog7;
    SpinnerDialog spinnerDialog8, spinnerDialog9;
    SpinnerDialog spinnerDialog10, spinnerDialog11;
    SpinnerDialog spinnerDialog12, spinnerDialog13;
    SpinnerDialog spinnerDialog14, spinnerDialog15;
    SpinnerDialog spinnerDialog16, spinnerDialog17;
    SpinnerDialog spinnerDialog18, spinnerDialog19;
    SpinnerDialog spinnerDialog20;

    ArrayList<String> prop = new ArrayList<>();
    ArrayList<String> minrange = new ArrayList<>();
    ArrayList<String> maxrange = new ArrayList<>();
    ArrayList<String> area = new ArrayList<>();
    ProgressDialog progress;
    ArrayList<String> pincodes = new ArrayList<>();

    Button btn_clear;
    /**
     * Holds the model array last loaded by a make picker; the pickers read it only to copy it into
     * items1.
     */
    List<String> carmodel;
    String check_id;
    /**
     * Records the sort choice made in showSearchSort, set to a value from 1 to 5 before the sort
     * screen replaces this fragment; this fragment itself never reads it back.
     */
    int save_sort = 1;
    String string_sort;
    JsonUtils jsonUtils;

    Button property_area_search, property_rentaltype, property_rentaltypebtn, property_type_search,
            property_type_carparking, property_type_lift, property_type_floor, property_type_postedby,
            property_type_bhk, property_type_furnished, property_type_attached, property_type_noattached, property_type_nowesternattached,
            property_type_western, property_type_ownership, property_type_areaunit, property_type_bank, property_type_age, property_type_facing, property_type_pincode, property_type_ppa;
    EditText Total_Area, Mobileno, activation_date, Electricity;
    LinearLayout search_noofattached, search_noofwesternattached;
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Hold the year, month and day read from the clock when the posted-date button is tapped, used
     * only as the date the picker opens on.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Inflates the list screen layout; every findViewById below looks up ids in this view, so
        // they must exist in activity_home_main or the listener calls that follow would throw.
        View view = inflater.inflate(R.layout.activity_home_main, container, false);
        view.clearFocus();
        // Keeps the soft keyboard hidden when this screen appears, since the screen has no text
        // field of its own.
        this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Initialize Progress Bar Object
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        nodatafound = (TextView) view.findViewById(R.id.nodatafound);
        buyer_text = (LinearLayout) view.findViewById(R.id.buyer_text);
        buyer_btn = (LinearLayout) view.findViewById(R.id.buyer_btn);
        buyerassit = (Button) view.findViewById(R.id.buyerassit);
        refersh = (Button) view.findViewById(R.id.refersh);

        // Opens Cars.MainActivity with the "trans" extra set to "buyerassit" and then finishes the
        // host activity, so the back key from that screen does not come back to these results.
        buyer_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(getContext(), Cars.MainActivity.class);
                i.putExtra("trans", "buyerassit");
                getActivity().startActivity(i);
                getActivity().finish();
            }
        });

        // Same pattern as the other button, but it opens Trasfering_Fragment_Assitance and passes
        // that name as the "trans" extra before finishing the host activity.
        buyerassit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(getContext(), Trasfering_Fragment_Assitance.class);
                i.putExtra("trans", "Trasfering_Fragment_Assitance");
                getActivity().startActivity(i);
                getActivity().finish();
            }
        });

        // Both prompts start visible; parseData hides them as soon as any row arrives, so they
        // stay on screen only when the search returns nothing on its first page or the request
        // fails.
        buyer_text.setVisibility(View.VISIBLE);
        buyer_btn.setVisibility(View.VISIBLE);

        recyclerView.setHasFixedSize(true);
        // A blocking spinner dialog shown before the first request goes out; it is dismissed by
        // either the response or the error callback, and also in onDestroyView in case the view
        // goes away before either arrives.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();

        // This lookup and the one below open the same "LoginDetails" file.
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        // The caller must set arguments on this fragment; if it did not, getArguments() returns
        // null and this line throws, and a missing "search_data" key yields null, which string
        // concatenation later puts into the URL as the text "null".
        search_data = getArguments().getString("search_data");
        countrycode = prefs.getString("countrycode", "");

        recyclerView.setHasFixedSize(true);
        // The refresh button does not reload; it finishes the host activity. It is hidden by the
        // first successful response, so it only stays reachable while waiting or after an error.
        refersh.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // With a span count of 1 every row takes the full width, so
        // findLastCompletelyVisibleItemPositions later returns a single-element array.
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        recyclerView.setLayoutManager(mLayoutManager);

        // Dynamic Array Initialization
        listSuperHeroes = new ArrayList<>();
        // Reset together with requestCount's initial value of 1, so this instance starts paging
        // from the first page.
        isLastPage = false;
        // Volley's request queue initialization.
        requestQueue = Volley.newRequestQueue(getActivity());

        // The request is asynchronous and Volley delivers its callbacks on the main thread only
        // after onCreateView returns, so the adapter assigned a few lines below is already in
        // place when parseData calls notifyDataSetChanged.
        getData();

        /* Check Build Version Wise call Layout Scroll */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }

        // Assign Adapter To recyclerView.
        adapter = new CardAdapter(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        // Without this call the fragment would never receive onCreateOptionsMenu, and the
        // single-view menu item would not appear.
        setHasOptionsMenu(true);
        return view;
    }

    /* Send Http Request To Server For Creating JSON Array Request */
    private JsonArrayRequest getDataFromServer(int requestCount) {

        // The inline progress bar is hidden before each page request rather than shown; the
        // blocking dialog created in onCreateView covers the first page, and later pages load
        // without any indicator from this fragment apart from the activity's title-bar call.
        progressBar.setVisibility(View.GONE);
        getActivity().setProgressBarIndeterminateVisibility(true);

        // Builds the URL from the server base, the page, the raw search_data and two encoded
        // values. For example with requestCount 2 and search_data "&fueltype=Petrol" the path
        // becomes "search_data.php?page=2&fueltype=Petrol&phone=...&countrycode=...". search_data
        // is not encoded here, so the dialogs must encode each value themselves, which they do
        // with Uri.encode.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(
                Constant.SERVER_URL + "search_data.php?page=" + requestCount + search_data + "&phone=" + Uri.encode(phone) + "&countrycode=" + Uri.encode(countrycode),

                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {

                        // Cleared before anything else so that the next scroll may request a
                        // further page as soon as this one is handled.
                        isLoading = false;
                        // An empty array is the only end-of-results signal; parseData is still
                        // called with it, adds nothing and just rebinds the adapter.
                        if (response.length() == 0) {
                            isLastPage = true;
                        }
                        // Any successful response, even an empty one, hides the refresh button.
                        refersh.setVisibility(View.GONE);
                        parseData(response);
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // Only isLoading is reset on error; isLastPage is left as it was and
                        // requestCount was already advanced in getData, so the next scroll that
                        // reaches the end asks for the following page number rather than repeating
                        // the failed one.
                        isLoading = false;
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);
                    }
                });

        return jsonArrayRequest;
    }

    /* Method To Initialize JsonArrayObjectRequest Object */
    private void getData() {

        // Adding JsonArrayRequest to Request Queue
        isLoading = true;
        // getDataFromServer reads requestCount before the increment below, so the page just queued
        // is n and the counter then holds n+1; the first call in onCreateView therefore sends
        // page=1 and leaves the counter at 2.
        requestQueue.add(getDataFromServer(requestCount));

        // Incrementing the request counter
        requestCount++;
    }

    /* Method To Fetch Data From JSON Array */
    private void parseData(JSONArray array) {

        // One SuperHero is created per element of the page, in server order, and appended after
        // the rows of earlier pages.
        for (int i = 0; i < array.length(); i++) {

            // These three visibility changes run once per element, so they take effect only when
            // the page holds at least one row; an empty page leaves the no-data prompts as they
            // were.
            nodatafound.setVisibility(View.GONE);
            buyer_text.setVisibility(View.GONE);
            buyer_btn.setVisibility(View.GONE);

            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            try {

                // Each getString throws JSONException when its key is missing, which ends the try
                // block early; the fields set before the missing key keep their values and the
                // rest stay at whatever SuperHero starts with.
                json = array.getJSONObject(i);
                superHero.setPpc_id(json.getString("id"));
                superHero.setP_title(json.getString("car_title1"));
                superHero.setCar_image(json.getString("car_image"));
                superHero.setHome_km(json.getString("km_Range"));
                superHero.setPpc_price(json.getString("price"));
                superHero.setPostedby(json.getString("postedby"));
                superHero.setActivation_date(json.getString("activation_date"));
                superHero.setHome_make(json.getString("make"));
                superHero.setHome_model(json.getString("model"));
                superHero.setVariant(json.getString("variant"));
                superHero.setYears(json.getString("years"));
                superHero.setP_getid(json.getString("getid"));
                superHero.setFuel(json.getString("Fuel"));
                superHero.setFav(json.getString("fav"));
                superHero.setHomecall(json.getString("homecall"));
                superHero.setVisted(json.getString("viewed"));
                // Stores the element's position within this page counted from 1, not the page
                // number: the third element of any page gets "3".
                superHero.setRequestCount(Integer.toString(i + 1));
                superHero.setCar_owner(json.getString("Owner"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Added even when parsing failed part-way, so a malformed element still produces a
            // row, only with fewer fields filled.
            listSuperHeroes.add(superHero);
        }
        // Notify the Adapter of the Change
        adapter.notifyDataSetChanged();
    }

    /* Returns true when the last item of the list is completely visible */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        // An empty list never counts as scrolled to the end, so with no rows onScrollChange cannot
        // trigger a further page.
        if (recyclerView.getAdapter().getItemCount() != 0) {

            // Passing null lets the layout manager allocate the result array, which has one entry
            // per span; with the single span set in onCreateView only index 0 is meaningful.
            int[] lastPositions = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPositions(null);
            int lastVisibleItemPosition = lastPositions.length > 0 ? lastPositions[0] : RecyclerView.NO_POSITION;
            // True only when the fully visible position is the adapter's final index. For example
            // with 20 rows the last fully shown position must be 19; a row that is only partly on
            // screen does not count.
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                return true;
            }
        }
        return false;
    }

    /* Recycle OnScroll Listener ( On Scroll Call ) */
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The next page is sent only when the last item is visible, no page is in flight and the
        // server has not yet returned an empty page.
        if (!isLoading && !isLastPage && isLastItemDisplaying(recyclerView)) {
            getData();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes any items already placed in the menu, such as the host activity's, so only
        // menu_main_single's entries are shown while this fragment is active.
        menu.clear();
        inflater.inflate(R.menu.menu_main_single, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Opens MainActivity_Allcar with this search on top of this screen. The result of super
        // is returned even when the item was handled here.
        if (menuItem.getItemId() == R.id.singleview) {
            // Passes the current query string on under the same "search_data" key, so the other
            // screen can repeat this search in its own layout.
            Intent i = new Intent(getContext(), MainActivity_Allcar.class);
            i.putExtra("search_data", search_data);
            startActivity(i);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    //  TODO::Simple Dropdown
    private void showsimeplesearch() {
        // Builds and shows the simple search dialog: make, model, fuel, price range and km range
        // pickers, plus an id lookup and a switch to the advanced dialog. Choosing a make refills
        // the model list and choosing a minimum refills the matching maximum list, because those
        // pickers were built on the shared items lists. Every way out through its buttons clears
        // the shared lists so the next dialog can refill them from empty.
        Button select_car_make, select_car_model, select_fueltype, select_pricemin, select_pricemax, select_km_min, select_km_max;
        // Seeds the model list with a placeholder so the model picker has something to show before
        // a make is chosen; the make picker replaces it once a make is picked.
        items1.add("Select Make First");
        // A translucent AppCompat theme is used so the dialog draws over the list instead of
        // opening a new screen.
        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.simple_search_dialog);
        select_car_make = (Button) mDialog.findViewById(R.id.select_car_make);
        select_car_model = (Button) mDialog.findViewById(R.id.select_car_model);
        select_fueltype = (Button) mDialog.findViewById(R.id.select_fueltype);
        select_pricemin = (Button) mDialog.findViewById(R.id.select_pricemin);
        select_pricemax = (Button) mDialog.findViewById(R.id.select_pricemax);
        select_km_min = (Button) mDialog.findViewById(R.id.select_km_min);
        select_km_max = (Button) mDialog.findViewById(R.id.select_km_max);
        ImageView closeView = (ImageView) mDialog.findViewById(R.id.image_fil_close);
        EditText mobileno = (EditText) mDialog.findViewById(R.id.search_pmid);
        TextView clear_make = (TextView) mDialog.findViewById(R.id.clearmake);
        TextView clear_model = (TextView) mDialog.findViewById(R.id.clearmodel);
        TextView clear_price = (TextView) mDialog.findViewById(R.id.clearprice);
        TextView clear_km = (TextView) mDialog.findViewById(R.id.clearkm);
        TextView clear_fuel = (TextView) mDialog.findViewById(R.id.clearfuel);
        Button btn_clear = (Button) mDialog.findViewById(R.id.btn_clear);
        btn_advance = (Button) mDialog.findViewById(R.id.btn_advance);

        // Resets every field of this dialog and empties items4, so the max price picker shows
        // nothing until a minimum is chosen again; the other option lists are left filled.
        btn_clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                select_km_min.setText("");
                select_km_max.setText("");
                select_pricemin.setText("");
                select_pricemax.setText("");
                select_car_make.setText("");
                select_car_model.setText("");
                select_fueltype.setText("");
                items4.clear();

            }
        });


        // Each clear label blanks only its own button text; clearing the km pair leaves items6
        // holding the options for the previously chosen minimum.
        clear_km.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                select_km_min.setText("");
                select_km_max.setText("");
            }
        });

        clear_price.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                select_pricemin.setText("");
                select_pricemax.setText("");
            }
        });

        clear_make.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                select_car_make.setText("");
            }
        });

        clear_model.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                select_car_model.setText("");
            }
        });

        clear_fuel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                select_fueltype.setText("");
            }
        });


        // The lists are cleared before showSearch runs because showSearch appends to them with
        // addAll; without the clear each picker in the advanced dialog would list every option
        // twice.
        btn_advance.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                items.clear();
                items1.clear();
                items2.clear();
                items3.clear();
                items4.clear();
                items5.clear();
                items6.clear();
                items7.clear();
                items8.clear();
                items9.clear();
                items10.clear();
                items11.clear();
                items12.clear();
                items17.clear();
                showSearch();
            }
        });

        ImageView Search_get_id = (ImageView) mDialog.findViewById(R.id.Search_ppcid);
        Search_get_id.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time rather than when the dialog opened, so it reflects the latest
                // text typed.
                get_pmid = mobileno.getText().toString();

                items.clear();
                items1.clear();
                items2.clear();
                items3.clear();
                items4.clear();
                items5.clear();
                items6.clear();
                items7.clear();
                items8.clear();
                items9.clear();
                items10.clear();
                items11.clear();
                items12.clear();
                items17.clear();

                // An empty id shows the toast and leaves this dialog open for another try.
                if (get_pmid.isEmpty()) {
                    // Checking Empty String Validation
                    Toast.makeText(getContext(), getString(R.string.ppc_id), Toast.LENGTH_SHORT).show();
                } else {
                    mDialog.dismiss();

                    items.clear();
                    items1.clear();
                    items2.clear();
                    items3.clear();
                    items4.clear();
                    items5.clear();
                    items6.clear();
                    items7.clear();
                    items8.clear();
                    items9.clear();
                    items10.clear();
                    items11.clear();
                    items12.clear();
                    items17.clear();

                    // Replaces this fragment with the id lookup screen, passing the typed text
                    // under "pucid"; addToBackStack lets the fragment manager's back navigation
                    // return to this search.
                    Fragment fragment = new Search_id_MainActivity();
                    Bundle bundle = new Bundle();
                    bundle.putString("pucid", get_pmid);
                    fragment.setArguments(bundle);
                    FragmentManager manager = getFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.replace(R.id.Container, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }
        });

        // Submitting clears the shared lists, closes the dialog and starts a new search built from
        // the current button texts.
        Button btn_submit = (Button) mDialog.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                items.clear();
                items1.clear();
                items2.clear();
                items3.clear();
                items4.clear();
                items5.clear();
                items6.clear();
                items7.clear();
                items8.clear();
                items9.clear();
                items10.clear();
                items11.clear();
                items12.clear();
                items17.clear();
                mDialog.dismiss();
                String select_car_make1 = select_car_make.getText().toString();
                String select_car_model1 = select_car_model.getText().toString();
                String select_fuel1 = select_fueltype.getText().toString();
                String select_price1 = select_pricemin.getText().toString();
                String select_price2 = select_pricemax.getText().toString();
                String select_km1 = select_km_min.getText().toString();
                String select_km2 = select_km_max.getText().toString();

                // Every parameter is always sent, empty when its field was not set, and each value
                // is URL-encoded. For example fuel "Petrol" alone gives
                // "&car_make=&car_model=&fueltype=Petrol&price_min=&price_max=&km_min=&km_max=",
                // and a model text "A B" would be sent as "A%20B".
                String search_input_data_getattrs = "&car_make=" + Uri.encode(select_car_make1) + "&car_model=" + Uri.encode(select_car_model1) + "&fueltype=" + Uri.encode(select_fuel1) + "&price_min=" + Uri.encode(select_price1) + "&price_max=" + Uri.encode(select_price2) + "&km_min=" + Uri.encode(select_km1) + "&km_max=" + Uri.encode(select_km2);

                // A new instance of this same fragment receives the query; its onCreateView starts
                // again from page 1 with an empty list, and the back stack entry returns to the
                // current results.
                Fragment fragment = new Search_data_MainActivity();
                Bundle bundle = new Bundle();
                bundle.putString("search_data", search_input_data_getattrs);
                fragment.setArguments(bundle);
                FragmentManager manager = getFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.Container, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });


        closeView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                mDialog.dismiss();
                items.clear();
                items1.clear();
                items2.clear();
                items3.clear();
                items4.clear();
                items5.clear();
                items6.clear();
                items7.clear();
                items8.clear();
                items9.clear();
                items10.clear();
                items11.clear();
                items12.clear();
                items17.clear();
            }
        });

        // All make, model, fuel, price and km buttons only open their picker; the picked value
        // arrives later through the picker's own listener.
        View.OnClickListener btnall_onclick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog.showSpinerDialog();
            }
        };
        select_car_make.setOnClickListener(btnall_onclick);

        // Sorted with String's natural order, which compares character codes, so uppercase letters
        // sort before lowercase and a mixed-case entry lands after the all-uppercase entries that
        // share its first letter.
        List carmake = Arrays.asList(getResources().getStringArray(R.array.carmake));
        items.addAll(carmake);
        Collections.sort(items);

        // The picker keeps a reference to items, so it shows whatever that list holds when it is
        // opened.
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");
        spinnerDialog.setCancellable(true); // for cancellable
        spinnerDialog.setShowKeyboard(false);

        // Picking a make always blanks the model text, since a model from the previous make would
        // no longer match.
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_make.setText(item);
                select_car_model.setText("");

                // "Clear All" is matched ignoring case, then the make text is blanked and the
                // model list goes back to the single placeholder entry.
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_make.setText("");
                    select_car_model.setText("");
                    items1.clear();
                    items1.add("Select Make First");
                }
                // Each branch compares the chosen text exactly, case included, with one make
                // string and loads that make's model array into items1, sorted. Because
                // spinnerDialog1 was built on items1, the model picker shows the new models on its
                // next open; a make text that matches no branch leaves items1 as it was.
                if (select_car_make.getText().toString().equals("ASHOK LEYLAND")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ASHOK_LEYLAND));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("AUDI")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.AUDI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("BMW")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.BMW));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("CHEVROLET")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.CHEVROLET));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("DATSUN")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.DATSUN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("FIAT")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FIAT));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("FORCE MOTORS")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FORCE_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("FORD")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FORD));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("HINDUSTAN MOTORS")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HINDUSTAN_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("HONDA")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HONDA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("HYUNDAI")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HYUNDAI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("ISUZU")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ISUZU));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("JAGUAR")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.JAGUAR));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("JEEP")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.JEEP));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("KIA")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.KIA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("LAND ROVER")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.LAND_ROVER));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("MAHINDRA")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MAHINDRA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("MARUTHI")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MARUTHI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("MERCEDES BENZ")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MERCEDES_BENZ));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("MG")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MG));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("MINI")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MINI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("MITSUBISHI")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MITSUBISHI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("NISSAN")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.NISSAN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("RENAULT")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.RENAULT));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("Reva")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.Reva));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("ROLLS ROYCE")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ROLLS_ROYCE));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("SAN MOTORS")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SAN_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("SKODA")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SKODA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("SSANG YONG")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SSANG_YONG));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("TATA MOTORS")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.TATA_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("TOYOTA")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.TOYOTA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("VOLKS WAGEN")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.VOLKS_WAGEN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("VOLVO")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.VOLVO));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("OTHER MAKE")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.OTHER_MAKE));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
            }
        });

        // Opens the model picker, whose contents depend on the last make chosen; before any make
        // it shows only the placeholder.
        View.OnClickListener btn_model_onclick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog1.showSpinerDialog();
            }
        };
        select_car_model.setOnClickListener(btn_model_onclick);
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true); // for cancellable
        spinnerDialog1.setShowKeyboard(false);

        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_model.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_model.setText("");
                }
            }
        });

        // Fuel types keep the order of the resource array; unlike makes they are not sorted.
        List fuleType = Arrays.asList(getResources().getStringArray(R.array.fueltype));
        items2.addAll(fuleType);

        View.OnClickListener btnallid_onclick2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog2.showSpinerDialog();
            }
        };
        select_fueltype.setOnClickListener(btnallid_onclick2);
        spinnerDialog2 = new SpinnerDialog(getActivity(), items2, "Select or Search Fuel Type");
        spinnerDialog2.setCancellable(true); // for cancellable
        spinnerDialog2.setShowKeyboard(false);

        spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_fueltype.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_fueltype.setText("");
                }
            }
        });


        // The minimum price picker controls which maximum list is offered, so choosing a minimum
        // always comes before choosing a maximum.
        View.OnClickListener btn_seek_price_min = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog3.showSpinerDialog();
            }
        };
        select_pricemin.setOnClickListener(btn_seek_price_min);

        List price_min = Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(price_min);
        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");
        spinnerDialog3.setCancellable(true); // for cancellable
        spinnerDialog3.setShowKeyboard(false);

        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // items4 is emptied and the max text blanked on every minimum choice, so a maximum
                // picked for an earlier minimum cannot survive a change of minimum.
                items4.clear();
                select_pricemin.setText(item);
                select_pricemax.setText("");

                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");
                } else {

                    // The position of the chosen text in the min resource array picks the max
                    // array with the same number: the fourth entry, at index 3, loads max3.
                    // Positions 0 to 14 have a branch; a text that is not found gives -1, and that
                    // or any position above 14 leaves items4 empty.
                    switch (price_min.indexOf(select_pricemin.getText().toString())) {

                        case 0:
                            List item0 = Arrays.asList(getResources().getStringArray(R.array.max0));
                            items4.addAll(item0);
                            break;

                        case 1:
                            List item1 = Arrays.asList(getResources().getStringArray(R.array.max1));
                            items4.addAll(item1);
                            break;

                        case 2:
                            List item2 = Arrays.asList(getResources().getStringArray(R.array.max2));
                            items4.addAll(item2);
                            break;

                        case 3:
                            List item3 = Arrays.asList(getResources().getStringArray(R.array.max3));
                            items4.addAll(item3);
                            break;

                        case 4:
                            List item4 = Arrays.asList(getResources().getStringArray(R.array.max4));
                            items4.addAll(item4);
                            break;

                        case 5:
                            List item5 = Arrays.asList(getResources().getStringArray(R.array.max5));
                            items4.addAll(item5);
                            break;

                        case 6:
                            List item6 = Arrays.asList(getResources().getStringArray(R.array.max6));
                            items4.addAll(item6);
                            break;

                        case 7:
                            List item7 = Arrays.asList(getResources().getStringArray(R.array.max7));
                            items4.addAll(item7);
                            break;

                        case 8:
                            List item8 = Arrays.asList(getResources().getStringArray(R.array.max8));
                            items4.addAll(item8);
                            break;

                        case 9:
                            List item9 = Arrays.asList(getResources().getStringArray(R.array.max9));
                            items4.addAll(item9);
                            break;

                        case 10:
                            List item10 = Arrays.asList(getResources().getStringArray(R.array.max10));
                            items4.addAll(item10);
                            break;

                        case 11:
                            List item11 = Arrays.asList(getResources().getStringArray(R.array.max11));
                            items4.addAll(item11);
                            break;

                        case 12:
                            List item12 = Arrays.asList(getResources().getStringArray(R.array.max12));
                            items4.addAll(item12);
                            break;

                        case 13:
                            List item13 = Arrays.asList(getResources().getStringArray(R.array.max13));
                            items4.addAll(item13);
                            break;

                        case 14:
                            List item14 = Arrays.asList(getResources().getStringArray(R.array.max14));
                            items4.addAll(item14);
                            break;
                    }
                }
            }
        });

        // The max picker shows items4, which stays empty until a minimum has been chosen.
        select_pricemax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog4.showSpinerDialog();
            }
        });
        spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");
        spinnerDialog4.setCancellable(true); // for cancellable
        spinnerDialog4.setShowKeyboard(false);

        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_pricemax.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemax.setText("");
                }
            }
        });

        View.OnClickListener al_list_price_onclick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog5.showSpinerDialog();
            }
        };
        // The km pickers follow the same scheme as the price pickers: the minimum chosen decides
        // which km_max array fills items6.
        select_km_min.setOnClickListener(al_list_price_onclick);

        List listprice = Arrays.asList(getResources().getStringArray(R.array.km_min));
        items5.addAll(listprice);
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");
        spinnerDialog5.setCancellable(true); // for cancellable
        spinnerDialog5.setShowKeyboard(false);

        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // items6 is rebuilt from empty on each km minimum choice, and the km maximum text
                // is blanked because its options may have changed.
                items6.clear();
                select_km_min.setText(item);
                select_km_max.setText("");

                if (item.equalsIgnoreCase("Clear All")) {
                    select_km_min.setText("");

                } else {

                    // As with price, the index of the chosen text in km_min selects km_maxN: index
                    // 0 loads km_max0 and index 14 loads km_max14, while any other index leaves
                    // items6 empty.
                    switch (listprice.indexOf(select_km_min.getText().toString())) {
                        case 0:
                            List km0 = Arrays.asList(getResources().getStringArray(R.array.km_max0));
                            items6.addAll(km0);
                            break;

                        case 1:
                            List km1 = Arrays.asList(getResources().getStringArray(R.array.km_max1));
                            items6.addAll(km1);
                            break;

                        case 2:
                            List km2 = Arrays.asList(getResources().getStringArray(R.array.km_max2));
                            items6.addAll(km2);
                            break;

                        case 3:
                            List km3 = Arrays.asList(getResources().getStringArray(R.array.km_max3));
                            items6.addAll(km3);
                            break;

                        case 4:
                            List km4 = Arrays.asList(getResources().getStringArray(R.array.km_max4));
                            items6.addAll(km4);
                            break;

                        case 5:
                            List km5 = Arrays.asList(getResources().getStringArray(R.array.km_max5));
                            items6.addAll(km5);
                            break;

                        case 6:
                            List km6 = Arrays.asList(getResources().getStringArray(R.array.km_max6));
                            items6.addAll(km6);
                            break;

                        case 7:
                            List km7 = Arrays.asList(getResources().getStringArray(R.array.km_max7));
                            items6.addAll(km7);
                            break;

                        case 8:
                            List km8 = Arrays.asList(getResources().getStringArray(R.array.km_max8));
                            items6.addAll(km8);
                            break;

                        case 9:
                            List km9 = Arrays.asList(getResources().getStringArray(R.array.km_max9));
                            items6.addAll(km9);
                            break;

                        case 10:
                            List km10 = Arrays.asList(getResources().getStringArray(R.array.km_max10));
                            items6.addAll(km10);
                            break;

                        case 11:
                            List km11 = Arrays.asList(getResources().getStringArray(R.array.km_max11));
                            items6.addAll(km11);
                            break;

                        case 12:
                            List km12 = Arrays.asList(getResources().getStringArray(R.array.km_max12));
                            items6.addAll(km12);
                            break;

                        case 13:
                            List km13 = Arrays.asList(getResources().getStringArray(R.array.km_max13));
                            items6.addAll(km13);
                            break;

                        case 14:
                            List km14 = Arrays.asList(getResources().getStringArray(R.array.km_max14));
                            items6.addAll(km14);
                            break;
                    }
                }
            }
        });

        View.OnClickListener al_seek_onclick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog6.showSpinerDialog();
            }
        };
        select_km_max.setOnClickListener(al_seek_onclick);

        spinnerDialog6 = new SpinnerDialog(getActivity(), items6, "Select or Search Km Max");
        spinnerDialog6.setCancellable(true); // for cancellable
        spinnerDialog6.setShowKeyboard(false);

        spinnerDialog6.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_km_max.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_km_max.setText("");
                }
            }
        });

        // The dialog is shown only after every picker and listener is in place, so no button can
        // be tapped before its picker exists.
        mDialog.show();
    }


    //  TODO::Buyer Assitance
    private void buyerassitance() {
        // A non-empty loginID counts as signed in. In that case buyer assistance opens over this
        // screen; otherwise the sign-in screen opens and the host activity finishes, so back does
        // not return here.
        if (this.loginID.length() > 0) {
            Intent i = new Intent(getActivity(), Cars.MainActivity.class);
            i.putExtra("trans", "buyerassit");
            startActivity(i);
        } else {
            startActivity(new Intent(getActivity(), SignInActivity_ppc.class));
            getActivity().finish();
        }
    }

    //  TODO::Other For Search
    private void showSearch() {
        // Builds and shows the advanced search dialog: the same make, model, fuel, price and km
        // pickers as the simple dialog plus transmission, colour, owner, insurance, body, vehicle,
        // registration, year and posted-by pickers, a variant text, a posted date and a mobile
        // number. Submit turns all of them into one query string and opens a fresh results
        // fragment with it.
        Button select_car_make, select_car_model, select_fueltype, select_pricemin, select_pricemax, select_km_min, select_km_max, select_tranmission,
                select_color, select_owner, select_insurance, select_body, select_vehicle, select_regtype, select_year, property_type_posteddate,select_postedby;
        // Adds the model placeholder; when the lists were cleared just before this call, it is the
        // only model entry until a make is picked.
        items1.add("Select Make First");
        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.search_dialog);
        select_car_make = (Button) mDialog.findViewById(R.id.select_car_make);
        select_car_model = (Button) mDialog.findViewById(R.id.select_car_model);
        select_fueltype = (Button) mDialog.findViewById(R.id.select_fueltype);
        select_pricemin = (Button) mDialog.findViewById(R.id.select_pricemin);
        select_pricemax = (Button) mDialog.findViewById(R.id.select_pricemax);
        select_km_min = (Button) mDialog.findViewById(R.id.select_km_min);
        select_km_max = (Button) mDialog.findViewById(R.id.select_km_max);
        select_tranmission = (Button) mDialog.findViewById(R.id.select_tranmission);
        select_color = (Button) mDialog.findViewById(R.id.select_color);
        select_owner = (Button) mDialog.findViewById(R.id.select_owner);
        select_insurance = (Button) mDialog.findViewById(R.id.select_insurance);
        select_body = (Button) mDialog.findViewById(R.id.select_body);
        select_vehicle = (Button) mDialog.findViewById(R.id.select_vehicle);
        select_regtype = (Button) mDialog.findViewById(R.id.select_regtype);
        select_year = (Button) mDialog.findViewById(R.id.select_year);
        select_postedby = (Button) mDialog.findViewById(R.id.select_postedby);
        EditText search = (EditText) mDialog.findViewById(R.id.search_car_variant);
        EditText property_type_mobileno = (EditText) mDialog.findViewById(R.id.property_type_mobileno);
        property_type_posteddate = (Button) mDialog.findViewById(R.id.property_type_posteddate);
        TextView clear_make1 = (TextView) mDialog.findViewById(R.id.clearmake);
        TextView clear_model1 = (TextView) mDialog.findViewById(R.id.clearmodel);
        TextView clear_fuel1 = (TextView) mDialog.findViewById(R.id.clearfuel);
        TextView clear_price1 = (TextView) mDialog.findViewById(R.id.clearprice);
        TextView clear_km1 = (TextView) mDialog.findViewById(R.id.clearkm);
        TextView clear_tran1 = (TextView) mDialog.findViewById(R.id.cleartrans);
        TextView clear_color1 = (TextView) mDialog.findViewById(R.id.clearcolor);
        TextView clear_owner1 = (TextView) mDialog.findViewById(R.id.clearowner);
        TextView clear_inusr1 = (TextView) mDialog.findViewById(R.id.clearinsurance);
        TextView clear_body1 = (TextView) mDialog.findViewById(R.id.clearbody);
        TextView clear_vicle1 = (TextView) mDialog.findViewById(R.id.clearvehicle);
        TextView clear_reg1 = (TextView) mDialog.findViewById(R.id.clearreg);
        TextView clear_year1 = (TextView) mDialog.findViewById(R.id.clearyear);
        TextView clear_posted1 = (TextView) mDialog.findViewById(R.id.clearposted);
        Button btn_clear = (Button) mDialog.findViewById(R.id.btn_clear);
        ImageView closeView = (ImageView) mDialog.findViewById(R.id.image_fil_close);

        // The posted date is typed through a picker rather than free text, so its format is fixed
        // by the onDateSet handler below.
        property_type_posteddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Get Current Date
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, hence the +1, and no padding is added:
                        // a monthOfYear of 2 and dayOfMonth of 5 produce text ending "-3-5". That
                        // text is sent as the activation_date parameter.
                        property_type_posteddate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        // Closing clears the lists filled by plain addAll so the next dialog starts from empty;
        // items13 to items15 are not cleared here because this method clears them itself before
        // refilling.
        closeView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                mDialog.dismiss();
                items.clear();
                items1.clear();
                items2.clear();
                items3.clear();
                items4.clear();
                items5.clear();
                items6.clear();
                items7.clear();
                items8.clear();
                items9.clear();
                items10.clear();
                items11.clear();
                items12.clear();
                items17.clear();
            }
        });

        // Blanks every field of the dialog, including the variant, mobile and date inputs, and
        // empties items4 so the max price list waits for a new minimum.
        btn_clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                select_fueltype.setText("");
                select_car_model.setText("");
                select_car_make.setText("");
                select_pricemin.setText("");
                select_pricemax.setText("");
                select_km_min.setText("");
                select_km_max.setText("");
                select_tranmission.setText("");
                select_color.setText("");
                select_owner.setText("");
                select_insurance.setText("");
                select_body.setText("");
                select_vehicle.setText("");
                select_regtype.setText("");
                select_year.setText("");
                select_postedby.setText("");
                property_type_mobileno.setText("");
                search.setText("");
                property_type_posteddate.setText("");
                items4.clear();
            }
        });

        clear_posted1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                select_postedby.setText("");
            }
        });

        clear_year1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                select_year.setText("");
            }
        });

        clear_reg1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                select_regtype.setText("");
            }
        });

        clear_vicle1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                select_vehicle.setText("");
            }
        });

        clear_body1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                select_body.setText("");
            }
        });

        clear_inusr1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                select_insurance.setText("");
            }
        });

        clear_owner1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                select_owner.setText("");
            }
        });

        clear_color1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                select_color.setText("");
            }
        });

        clear_tran1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                select_tranmission.setText("");
            }
        });

        clear_km1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                select_km_min.setText("");
                select_km_max.setText("");
            }
        });

        clear_price1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                select_pricemin.setText("");
                select_pricemax.setText("");
            }
        });

        clear_make1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                select_car_make.setText("");
            }
        });

        clear_model1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                select_car_model.setText("");
            }
        });

        clear_fuel1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                select_fueltype.setText("");
            }
        });

        // Submit clears the shared lists, closes the dialog and reads every field's current text.
        Button btn_submit = (Button) mDialog.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                items.clear();
                items1.clear();
                items2.clear();
                items3.clear();
                items4.clear();
                items5.clear();
                items6.clear();
                items7.clear();
                items8.clear();
                items9.clear();
                items10.clear();
                items11.clear();
                items12.clear();
                items17.clear();

                String select_car_make1 = select_car_make.getText().toString();
                String select_car_model1 = select_car_model.getText().toString();
                String select_fuel1 = select_fueltype.getText().toString();
                String select_price1 = select_pricemin.getText().toString();
                String select_price2 = select_pricemax.getText().toString();
                String select_km1 = select_km_min.getText().toString();
                String select_km2 = select_km_max.getText().toString();
                String select_tran = select_tranmission.getText().toString();
                String select_color1 = select_color.getText().toString();
                String select_owner1 = select_owner.getText().toString();
                String select_inusr1 = select_insurance.getText().toString();
                String select_body1 = select_body.getText().toString();
                String select_vicle1 = select_vehicle.getText().toString();
                String select_reg1 = select_regtype.getText().toString();
                String select_year1 = select_year.getText().toString();
                String select_posted = select_postedby.getText().toString();
                String select_posteddate = property_type_posteddate.getText().toString();
                String get_mobileno = property_type_mobileno.getText().toString();

                // Every parameter is always present and URL-encoded, empty when unset; variant,
                // activation_date and Mobileno come from the text and date inputs rather than
                // pickers. The parameter names, including the capital in "Mobileno", are what the
                // server receives.
                String search_input_data_getattrs = "&car_make=" + Uri.encode(select_car_make1) + "&car_model=" + Uri.encode(select_car_model1) +
                        "&fueltype=" + Uri.encode(select_fuel1) +
                        "&price_min=" + Uri.encode(select_price1) + "&price_max=" + Uri.encode(select_price2) + "&km_min=" + Uri.encode(select_km1) + "&km_max="
                        + Uri.encode(select_km2) + "&transmission=" + Uri.encode(select_tran) + "&color=" + Uri.encode(select_color1) + "&owner=" + Uri.encode(select_owner1) + "&insurance=" + Uri.encode(select_inusr1) + "&body=" + Uri.encode(select_body1) + "&vehicle=" + Uri.encode(select_vicle1) + "&regtype=" + Uri.encode(select_reg1) + "&year=" + Uri.encode(select_year1)
                        +"&postedby=" + Uri.encode(select_posted)+ "&variant=" + Uri.encode(search.getText().toString())+"&activation_date="+Uri.encode(select_posteddate)+"&Mobileno="+Uri.encode(get_mobileno);

                // As in the simple dialog, a new instance of this fragment carries the query and
                // starts from page 1, with a back stack entry to return to these results.
                Fragment fragment = new Search_data_MainActivity();
                Bundle bundle = new Bundle();
                bundle.putString("search_data", search_input_data_getattrs);
                fragment.setArguments(bundle);
                FragmentManager manager = getFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.Container, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        // Options keep resource order; each list is emptied first, so every open lists them once.
        List postby = Arrays.asList(getResources().getStringArray(R.array.postedby));
        items15.clear();
        items15.addAll(postby);
        View.OnClickListener btn_onclick15 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog15.showSpinerDialog();
            }
        };
        select_postedby.setOnClickListener(btn_onclick15);
        spinnerDialog15 = new SpinnerDialog(getActivity(), items15, "Select or Search Reg Type");
        spinnerDialog15.setCancellable(true); // for cancellable
        spinnerDialog15.setShowKeyboard(false);

        spinnerDialog15.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_postedby.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_postedby.setText("");
                }
            }
        });

        List year = Arrays.asList(getResources().getStringArray(R.array.Year));
        items14.clear();
        items14.addAll(year);
        View.OnClickListener btn_onclick14 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog14.showSpinerDialog();
            }
        };
        select_year.setOnClickListener(btn_onclick14);
        spinnerDialog14 = new SpinnerDialog(getActivity(), items14, "Select or Search Year");
        spinnerDialog14.setCancellable(true); // for cancellable
        spinnerDialog14.setShowKeyboard(false);

        spinnerDialog14.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_year.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_year.setText("");
                }
            }
        });

        List regtype = Arrays.asList(getResources().getStringArray(R.array.RegType));
        items13.clear();
        items13.addAll(regtype);
        View.OnClickListener btn_onclick13 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog13.showSpinerDialog();
            }
        };
        select_regtype.setOnClickListener(btn_onclick13);
        spinnerDialog13 = new SpinnerDialog(getActivity(), items13, "Select or Search Reg State");
        spinnerDialog13.setCancellable(true); // for cancellable
        spinnerDialog13.setShowKeyboard(false);

        spinnerDialog13.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_regtype.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_regtype.setText("");
                }
            }
        });


        // items12 down to items7 are filled with plain addAll and not cleared here; they start
        // empty only because every button that leaves either search dialog clears them first.
        List vehicle = Arrays.asList(getResources().getStringArray(R.array.vehicle));
        items12.addAll(vehicle);
        View.OnClickListener btn_onclick12 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog12.showSpinerDialog();
            }
        };
        select_vehicle.setOnClickListener(btn_onclick12);
        spinnerDialog12 = new SpinnerDialog(getActivity(), items12, "Select or Search Vehicle Type");
        spinnerDialog12.setCancellable(true); // for cancellable
        spinnerDialog12.setShowKeyboard(false);

        spinnerDialog12.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_vehicle.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_vehicle.setText("");
                }
            }
        });

        List bodytype = Arrays.asList(getResources().getStringArray(R.array.bodytype));
        items11.addAll(bodytype);
        View.OnClickListener btn_onclick11 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog11.showSpinerDialog();
            }
        };
        select_body.setOnClickListener(btn_onclick11);
        spinnerDialog11 = new SpinnerDialog(getActivity(), items11, "Select or Search Body Type");
        spinnerDialog11.setCancellable(true); // for cancellable
        spinnerDialog11.setShowKeyboard(false);

        spinnerDialog11.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_body.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_body.setText("");
                }
            }
        });


        List insrance = Arrays.asList(getResources().getStringArray(R.array.insurance));
        items10.addAll(insrance);
        View.OnClickListener btn_onclick10 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog10.showSpinerDialog();
            }
        };
        select_insurance.setOnClickListener(btn_onclick10);
        spinnerDialog10 = new SpinnerDialog(getActivity(), items10, "Select or Search Insurance");
        spinnerDialog10.setCancellable(true); // for cancellable
        spinnerDialog10.setShowKeyboard(false);

        spinnerDialog10.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_insurance.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_insurance.setText("");
                }
            }
        });


        List owner = Arrays.asList(getResources().getStringArray(R.array.owner));
        items9.addAll(owner);
        View.OnClickListener btn_onclick9 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog9.showSpinerDialog();
            }
        };
        select_owner.setOnClickListener(btn_onclick9);
        spinnerDialog9 = new SpinnerDialog(getActivity(), items9, "Select or Search Transmission");
        spinnerDialog9.setCancellable(true); // for cancellable
        spinnerDialog9.setShowKeyboard(false);

        spinnerDialog9.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_owner.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_owner.setText("");
                }
            }
        });


        List color = Arrays.asList(getResources().getStringArray(R.array.color));
        items8.addAll(color);
        View.OnClickListener btn_onclick8 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog8.showSpinerDialog();
            }
        };
        select_color.setOnClickListener(btn_onclick8);
        spinnerDialog8 = new SpinnerDialog(getActivity(), items8, "Select or Search Transmission");
        spinnerDialog8.setCancellable(true); // for cancellable
        spinnerDialog8.setShowKeyboard(false);

        spinnerDialog8.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_color.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_color.setText("");
                }
            }
        });


        List transmission = Arrays.asList(getResources().getStringArray(R.array.tramsmission));
        items7.addAll(transmission);
        View.OnClickListener btn_onclick7 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog7.showSpinerDialog();
            }
        };
        select_tranmission.setOnClickListener(btn_onclick7);
        spinnerDialog7 = new SpinnerDialog(getActivity(), items7, "Select or Search Transmission");
        spinnerDialog7.setCancellable(true); // for cancellable
        spinnerDialog7.setShowKeyboard(false);

        spinnerDialog7.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_tranmission.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_tranmission.setText("");
                }
            }
        });

        // The make picker here works as in the simple dialog: a make choice blanks the model text
        // and reloads items1 from that make's model array.
        View.OnClickListener btnall_onclick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog.showSpinerDialog();
            }
        };
        select_car_make.setOnClickListener(btnall_onclick);

        List carmake = Arrays.asList(getResources().getStringArray(R.array.carmake));
        items.addAll(carmake);
        Collections.sort(items);

        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");
        spinnerDialog.setCancellable(true); // for cancellable
        spinnerDialog.setShowKeyboard(false);

        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_make.setText(item);
                select_car_model.setText("");

                // The model text was already blanked above, so "Clear All" only needs to reset the
                // make and put the placeholder back into items1.
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_make.setText("");
                    items1.clear();
                    items1.add("Select Make First");
                }
                if (select_car_make.getText().toString().equals("ASHOK LEYLAND")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ASHOK_LEYLAND));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("AUDI")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.AUDI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("BMW")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.BMW));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("CHEVROLET")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.CHEVROLET));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("DATSUN")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.DATSUN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("FIAT")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FIAT));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("FORCE MOTORS")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FORCE_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("FORD")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FORD));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("HINDUSTAN MOTORS")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HINDUSTAN_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("HONDA")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HONDA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("HYUNDAI")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HYUNDAI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("ISUZU")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ISUZU));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("JAGUAR")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.JAGUAR));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("JEEP")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.JEEP));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("KIA")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.KIA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("LAND ROVER")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.LAND_ROVER));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("MAHINDRA")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MAHINDRA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("MARUTHI")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MARUTHI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("MERCEDES BENZ")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MERCEDES_BENZ));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("MG")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MG));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("MINI")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MINI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("MITSUBISHI")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MITSUBISHI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("NISSAN")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.NISSAN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("RENAULT")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.RENAULT));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("Reva")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.Reva));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("ROLLS ROYCE")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ROLLS_ROYCE));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("SAN MOTORS")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SAN_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("SKODA")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SKODA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("SSANG YONG")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SSANG_YONG));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("TATA MOTORS")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.TATA_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("TOYOTA")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.TOYOTA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("VOLKS WAGEN")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.VOLKS_WAGEN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("VOLVO")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.VOLVO));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("OTHER MAKE")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.OTHER_MAKE));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
            }
        });

        View.OnClickListener btn_model_onclick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog1.showSpinerDialog();
            }
        };
        select_car_model.setOnClickListener(btn_model_onclick);
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true); // for cancellable
        spinnerDialog1.setShowKeyboard(false);

        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_model.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_model.setText("");
                }
            }
        });


        View.OnClickListener btn_model_onclick11 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog1.showSpinerDialog();
            }
        };
        select_car_model.setOnClickListener(btn_model_onclick11);
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true); // for cancellable
        spinnerDialog1.setShowKeyboard(false);

        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_model.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_model.setText("");
                }
            }
        });

        List fuleType = Arrays.asList(getResources().getStringArray(R.array.fueltype));
        items2.addAll(fuleType);

        View.OnClickListener btnallid_onclick2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog2.showSpinerDialog();
            }
        };
        select_fueltype.setOnClickListener(btnallid_onclick2);
        spinnerDialog2 = new SpinnerDialog(getActivity(), items2, "Select or Search Fuel Type");
        spinnerDialog2.setCancellable(true); // for cancellable
        spinnerDialog2.setShowKeyboard(false);

        spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_fueltype.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_fueltype.setText("");
                }
            }
        });


        View.OnClickListener btn_seek_price_min = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog3.showSpinerDialog();
            }
        };
        select_pricemin.setOnClickListener(btn_seek_price_min);

        List price_min = Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(price_min);
        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");
        spinnerDialog3.setCancellable(true); // for cancellable
        spinnerDialog3.setShowKeyboard(false);

        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // Here the chosen max text is kept when the minimum changes, while items4 is still
                // rebuilt for the new minimum.
                items4.clear();
                select_pricemin.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");
                } else {

                    switch (price_min.indexOf(select_pricemin.getText().toString())) {

                        case 0:
                            List item0 = Arrays.asList(getResources().getStringArray(R.array.max0));
                            items4.addAll(item0);
                            break;

                        case 1:
                            List item1 = Arrays.asList(getResources().getStringArray(R.array.max1));
                            items4.addAll(item1);
                            break;

                        case 2:
                            List item2 = Arrays.asList(getResources().getStringArray(R.array.max2));
                            items4.addAll(item2);
                            break;

                        case 3:
                            List item3 = Arrays.asList(getResources().getStringArray(R.array.max3));
                            items4.addAll(item3);
                            break;

                        case 4:
                            List item4 = Arrays.asList(getResources().getStringArray(R.array.max4));
                            items4.addAll(item4);
                            break;

                        case 5:
                            List item5 = Arrays.asList(getResources().getStringArray(R.array.max5));
                            items4.addAll(item5);
                            break;

                        case 6:
                            List item6 = Arrays.asList(getResources().getStringArray(R.array.max6));
                            items4.addAll(item6);
                            break;

                        case 7:
                            List item7 = Arrays.asList(getResources().getStringArray(R.array.max7));
                            items4.addAll(item7);
                            break;

                        case 8:
                            List item8 = Arrays.asList(getResources().getStringArray(R.array.max8));
                            items4.addAll(item8);
                            break;

                        case 9:
                            List item9 = Arrays.asList(getResources().getStringArray(R.array.max9));
                            items4.addAll(item9);
                            break;

                        case 10:
                            List item10 = Arrays.asList(getResources().getStringArray(R.array.max10));
                            items4.addAll(item10);
                            break;

                        case 11:
                            List item11 = Arrays.asList(getResources().getStringArray(R.array.max11));
                            items4.addAll(item11);
                            break;

                        case 12:
                            List item12 = Arrays.asList(getResources().getStringArray(R.array.max12));
                            items4.addAll(item12);
                            break;

                        case 13:
                            List item13 = Arrays.asList(getResources().getStringArray(R.array.max13));
                            items4.addAll(item13);
                            break;

                        case 14:
                            List item14 = Arrays.asList(getResources().getStringArray(R.array.max14));
                            items4.addAll(item14);
                            break;
                    }
                }
            }
        });

        View.OnClickListener btn_seek_price_max = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog4.showSpinerDialog();
            }
        };
        select_pricemax.setOnClickListener(btn_seek_price_max);

        spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");
        spinnerDialog4.setCancellable(true); // for cancellable
        spinnerDialog4.setShowKeyboard(false);

        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_pricemax.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemax.setText("");
                }
            }
        });


        View.OnClickListener al_list_price_onclick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog5.showSpinerDialog();
            }
        };
        select_km_min.setOnClickListener(al_list_price_onclick);

        List listprice = Arrays.asList(getResources().getStringArray(R.array.km_min));
        items5.addAll(listprice);
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");
        spinnerDialog5.setCancellable(true); // for cancellable
        spinnerDialog5.setShowKeyboard(false);

        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // As with price, the km maximum text is kept here when the minimum changes, and
                // only the items6 options are rebuilt.
                items6.clear();
                select_km_min.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_km_min.setText("");

                } else {

                    switch (listprice.indexOf(select_km_min.getText().toString())) {
                        case 0:
                            List km0 = Arrays.asList(getResources().getStringArray(R.array.km_max0));
                            items6.addAll(km0);
                            break;

                        case 1:
                            List km1 = Arrays.asList(getResources().getStringArray(R.array.km_max1));
                            items6.addAll(km1);
                            break;

                        case 2:
                            List km2 = Arrays.asList(getResources().getStringArray(R.array.km_max2));
                            items6.addAll(km2);
                            break;

                        case 3:
                            List km3 = Arrays.asList(getResources().getStringArray(R.array.km_max3));
                            items6.addAll(km3);
                            break;

                        case 4:
                            List km4 = Arrays.asList(getResources().getStringArray(R.array.km_max4));
                            items6.addAll(km4);
                            break;

                        case 5:
                            List km5 = Arrays.asList(getResources().getStringArray(R.array.km_max5));
                            items6.addAll(km5);
                            break;

                        case 6:
                            List km6 = Arrays.asList(getResources().getStringArray(R.array.km_max6));
                            items6.addAll(km6);
                            break;

                        case 7:
                            List km7 = Arrays.asList(getResources().getStringArray(R.array.km_max7));
                            items6.addAll(km7);
                            break;

                        case 8:
                            List km8 = Arrays.asList(getResources().getStringArray(R.array.km_max8));
                            items6.addAll(km8);
                            break;

                        case 9:
                            List km9 = Arrays.asList(getResources().getStringArray(R.array.km_max9));
                            items6.addAll(km9);
                            break;

                        case 10:
                            List km10 = Arrays.asList(getResources().getStringArray(R.array.km_max10));
                            items6.addAll(km10);
                            break;

                        case 11:
                            List km11 = Arrays.asList(getResources().getStringArray(R.array.km_max11));
                            items6.addAll(km11);
                            break;

                        case 12:
                            List km12 = Arrays.asList(getResources().getStringArray(R.array.km_max12));
                            items6.addAll(km12);
                            break;

                        case 13:
                            List km13 = Arrays.asList(getResources().getStringArray(R.array.km_max13));
                            items6.addAll(km13);
                            break;

                        case 14:
                            List km14 = Arrays.asList(getResources().getStringArray(R.array.km_max14));
                            items6.addAll(km14);
                            break;
                    }
                }
            }
        });

        View.OnClickListener al_seek_onclick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog6.showSpinerDialog();
            }
        };
        select_km_max.setOnClickListener(al_seek_onclick);

        spinnerDialog6 = new SpinnerDialog(getActivity(), items6, "Select or Search Km Max");
        spinnerDialog6.setCancellable(true); // for cancellable
        spinnerDialog6.setShowKeyboard(false);

        spinnerDialog6.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_km_max.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_km_max.setText("");
                }
            }
        });
        // Shown only after all pickers are wired, as in the simple dialog.
        mDialog.show();
    }


    private void updateLabel() {
        String myFormat = "yyyy-mm-dd";
        // Locale.US is passed so the digits written into activation_date are ASCII whatever the
        // device language.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        activation_date.setText(sdf.format(myCalendar.getTime()));
    }

    //  TODO::Sort Dialog
    private void showSearchSort() {
        // Builds the sort dialog; choosing any option records save_sort, shows a toast and
        // replaces this fragment with a separate list fragment for that ordering, with a back
        // stack entry.
        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.search_dialog_sort);
        jsonUtils = new JsonUtils(getActivity());
        // Applies right-to-left layout to the host window through JsonUtils when that helper
        // decides the device supports it.
        jsonUtils.forceRTLIfSupported(getActivity().getWindow());
        RadioGroup rg = (RadioGroup) mDialog.findViewById(R.id.myRadioGroup);

        RadioButton rp1 = (RadioButton) mDialog.findViewById(R.id.sort_high);
        RadioButton rp2 = (RadioButton) mDialog.findViewById(R.id.sort_law);
        RadioButton rp3 = (RadioButton) mDialog.findViewById(R.id.sort_new);
        RadioButton rp4 = (RadioButton) mDialog.findViewById(R.id.sort_old);
        RadioButton rp5 = (RadioButton) mDialog.findViewById(R.id.sort_image);
        ImageView closeView = (ImageView) mDialog.findViewById(R.id.image_fil_close);
        RelativeLayout rel = (RelativeLayout) mDialog.findViewById(R.id.rel_other);


        closeView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // rel_other is the dialog's outer area, so tapping outside the options closes the dialog
        // like the close icon.
        rel.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                mDialog.dismiss();

            }
        });

        // The listener fires on the first selection, and each radio id leads to its own fragment
        // class; the query string of this search is not passed to any of them.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.sort_high) {
                    save_sort = 1;
                    Toast.makeText(getActivity(), "Price Low to High", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low id = new Recycle_MainActivity_Low();
                    FragmentManager id_mgr = getFragmentManager();
                    FragmentTransaction id_ft = id_mgr.beginTransaction();
                    id_ft.replace(R.id.Container, id);
                    id_ft.addToBackStack(null);
                    id_ft.commit();
                } else if (checkedId == R.id.sort_law) {
                    save_sort = 2;
                    Toast.makeText(getActivity(), "Price high to Low", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_High id = new Recycle_MainActivity_High();
                    FragmentManager id_mgr = getFragmentManager();
                    FragmentTransaction id_ft = id_mgr.beginTransaction();
                    id_ft.replace(R.id.Container, id);
                    id_ft.addToBackStack(null);
                    id_ft.commit();
                } else if (checkedId == R.id.sort_new) {
                    save_sort = 3;
                    Toast.makeText(getActivity(), "Old to New Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low_Asc id = new Recycle_MainActivity_Low_Asc();
                    FragmentManager id_mgr = getFragmentManager();
                    FragmentTransaction id_ft = id_mgr.beginTransaction();
                    id_ft.replace(R.id.Container, id);
                    id_ft.addToBackStack(null);
                    id_ft.commit();
                } else if (checkedId == R.id.sort_old) {
                    save_sort = 4;
                    Toast.makeText(getActivity(), "New to Old Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low_Desc id = new Recycle_MainActivity_Low_Desc();
                    FragmentManager id_mgr = getFragmentManager();
                    FragmentTransaction id_ft = id_mgr.beginTransaction();
                    id_ft.replace(R.id.Container, id);
                    id_ft.addToBackStack(null);
                    id_ft.commit();
                } else if (checkedId == R.id.sort_image) {
                    save_sort = 4;
                    Toast.makeText(getActivity(), "With Image Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_With_Image id = new Recycle_MainActivity_With_Image();
                    FragmentManager id_mgr = getFragmentManager();
                    FragmentTransaction id_ft = id_mgr.beginTransaction();
                    id_ft.replace(R.id.Container, id);
                    id_ft.addToBackStack(null);
                    id_ft.commit();
                } else if (checkedId == R.id.not_viewed) {
                    save_sort = 5;
                    Toast.makeText(getActivity(), "Not Viewed Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Not_Viewed id = new Recycle_MainActivity_Not_Viewed();
                    FragmentManager id_mgr = getFragmentManager();
                    FragmentTransaction id_ft = id_mgr.beginTransaction();
                    id_ft.replace(R.id.Container, id);
                    id_ft.addToBackStack(null);
                    id_ft.commit();
                }
                // Closes the dialog after any change of selection, including an id with no branch
                // above, in which case nothing else happens.
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    @Override
    public void onDestroyView() {
        // The blocking progress dialog belongs to the activity window; dismissing it here keeps it
        // from staying on screen when the view is destroyed before a response arrives.
        if (progress != null) progress.dismiss();
        super.onDestroyView();
        // Stops the queue's dispatch threads so no further page requests are processed for a view
        // that no longer exists.
        requestQueue.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events, otherwise the key
        // listener below would never see the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is handled on key release and finishes the whole host activity instead of
                // popping the fragment back stack; returning true consumes the event, and every
                // other key returns false so it is handled normally.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().finish();
                    return true;
                }
                return false;
            }
        });
    }
}
