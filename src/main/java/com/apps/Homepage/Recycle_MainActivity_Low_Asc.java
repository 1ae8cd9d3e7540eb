/*
 * Shows a paged list of car listings. Each page is fetched as a JSON array from the server's
 * home_asc.php endpoint and appended to one list behind a one-column staggered grid, and the next
 * page is requested when the last row becomes fully visible. getData hands a request built by
 * getDataFromServer to a Volley queue and advances the shared requestCount; parseData turns each
 * response into SuperHero rows and refreshes the adapter. Dialog builders let the user pick search
 * filters from SpinnerDialog pickers backed by the shared items lists, then replace this fragment
 * with a results fragment that carries the filters as a query-string fragment. A sort dialog swaps
 * in the fragment for another ordering, and the back key and the refresh button both leave by
 * starting MainActivity.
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
import android.view.ViewGroup;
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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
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
 * Implements View.OnScrollChangeListener so the RecyclerView can report scrolling straight to this
 * fragment. The listener is registered only on API 23 and above, and onScrollChange is the only
 * path to later pages, so on older devices only the first page is requested.
 */
public class Recycle_MainActivity_Low_Asc extends Fragment implements View.OnScrollChangeListener {
    /**
     * Created in onCreateView and stopped in onDestroyView; every page request goes through this
     * one queue.
     */
    private RequestQueue requestQueue;
    /**
     * Next page number to request. It starts at 1 and getData post-increments it, so the first
     * request asks for page=1 and the counter then reads 2. Nothing in this class resets it.
     */
    private int requestCount = 1;
    /**
     * Rows shown by the adapter. CardAdapter is constructed with this list object, and parseData
     * only appends to it and then calls notifyDataSetChanged.
     */
    private List<SuperHero> listSuperHeroes;
    /**
     * Staggered manager with a single vertical span. isLastItemDisplaying casts the RecyclerView's
     * manager to this type and reads span 0, so another manager class would need that method
     * changed too.
     */
    StaggeredGridLayoutManager mLayoutManager;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * Inline bar shown while each page loads, unlike progress, which is only shown for the first
     * load in onCreateView.
     */
    ProgressBar progressBar = null;
    /**
     * Text view that any successful page response hides; nothing in this class makes it visible.
     */
    TextView nodatafound;
    /**
     * Pickers built by the search dialogs. Each one wraps one of the items lists and is reassigned
     * every time a dialog opens, so these fields hold the pickers of the most recently built
     * dialog.
     */
    SpinnerDialog spinnerDialog;
    SpinnerDialog spinnerDialog1;
    SpinnerDialog spinnerDialog2;
    SpinnerDialog spinnerDialog3;
    SpinnerDialog spinnerDialog4;
    SpinnerDialog spinnerDialog5;
    SpinnerDialog spinnerDialog6;
    SpinnerDialog spinnerDialog7;
    SpinnerDialog spinnerDialog8;
    SpinnerDialog spinnerDialog9;
    SpinnerDialog spinnerDialog10;
    SpinnerDialog spinnerDialog11;
    SpinnerDialog spinnerDialog12;
    SpinnerDialog spinnerDialog13;
    SpinnerDialog spinnerDialog14;
    SpinnerDialog spinnerDialog15;
    SpinnerDialog spinnerDialog16;
    SpinnerDialog spinnerDialog17;
    SpinnerDialog spinnerDialog18;
    SpinnerDialog spinnerDialog19;
    SpinnerDialog spinnerDialog20;
    /**
     * Option lists for the pickers, paired with the picker fields: items makes, items1 models of
     * the chosen make, items2 fuel, items3 minimum price, items4 maximum price, items5 minimum km,
     * items6 maximum km, items7 to items12 transmission, colour, owner, insurance, body and
     * vehicle. The dialog handlers mutate these lists in place and never replace them, so the list
     * object a picker was built over is the same one that is later refilled.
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
    ArrayList<String> items17 = new ArrayList<>();
    ArrayList<String> items18 = new ArrayList<>();
    ArrayList<String> items19= new ArrayList<>();
    ArrayList<String> items20= new ArrayList<>();
    ArrayList<String> items21= new ArrayList<>();
    /**
     * items15, items13 and items14 back the posted-by, registration and year pickers of the
     * advanced dialog; showSearch clears each one before filling it.
     */
    ArrayList<String> items15 = new ArrayList<>();
    ArrayList<String> items13 = new ArrayList<>();
    ArrayList<String> items14 = new ArrayList<>();
    /**
     * Model names for the last make picked in a make picker; used only as a temporary whose
     * elements are then added to items1.
     */
    List<String> carmodel;
    /**
     * Opened in onCreateView on the private "LoginDetails" preferences file.
     */
    SharedPreferences prefs = null;
    /**
     * loginID holds the value stored under "Phone" and phone holds the value stored under
     * "Password". Both default to an empty string. phone is the value sent, URL-encoded, as the
     * phone parameter of every page request, and buyerassitance treats an empty loginID as not
     * signed in.
     */
    String loginID,phone;
    /**
     * Button that restarts MainActivity; hidden as soon as any page response succeeds.
     */
    Button refersh;
    /**
     * Id typed into the simple search dialog, read when the search icon is tapped; an empty value
     * stops the id search with a toast.
     */
    String get_pmid;
    Button property_type_carparking,property_type_search,property_type_pincode,property_rentaltypebtn,
            btn_seek_price_min,btn_seek_price_max,property_type_facing,property_type_furnished,property_type_ppa=null;
    LinearLayout search_noofattached,search_noofwesternattached;
    ArrayList<String> prop=new ArrayList<>();
    ArrayList<String> minrange=new ArrayList<>();
    ArrayList<String> maxrange=new ArrayList<>();
    ArrayList<String> area=new ArrayList<>();
    ArrayList<String> pincodes=new ArrayList<>();
    EditText Mobileno,Total_Area,Electricity;
    /**
     * btn_advance is assigned when the simple search dialog is built and switches to the advanced
     * dialog.
     */
    Button property_area_search,btn_advance=null;
    Button property_type_bhk,property_type_ownership,property_type_bank,property_type_floor,property_type_postedby,
            property_type_areaunit,property_type_age,property_type_attached,property_type_western,property_type_noattached
            ,property_type_nowesternattached,property_type_lift=null;
   Button btn_clear=null;
    /**
     * jsonUtils is created each time showSearchSort runs.
     */
    String check_id,string_sort;
    JsonUtils jsonUtils;
    EditText activation_date;
    /**
     * Filled with the current year, zero-based month and day just before the posted-date picker
     * opens, so the picker starts on today.
     */
    private int mYear, mMonth, mDay,mHour,mMinute;
    /**
     * Calendar that updateLabel formats. Nothing in this class changes it after creation, so it
     * holds the instant this fragment object was created.
     */
    final Calendar myCalendar= Calendar.getInstance();
    /**
     * Number that showSearchSort records for the chosen sort option.
     */
    int save_sort = 1;
    private PublisherAdView adView,adView1;
    /**
     * Blocking spinner shown while the first page loads. It is dismissed by a page response, by a
     * request error, when there is no network, and in onDestroyView.
     */
    ProgressDialog progress;

    /**
     * Builds the list screen and starts the first page load. The view looked up here is captured
     * by the request callbacks, so the layout must provide progressBar1, recyclerView, nodatafound
     * and refersh.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_home_main, container, false);
        // The wait dialog is shown before any view lookup, so it covers the whole first load. It
        // is dismissed only by the paths listed on the field.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        // These views come from the inflated layout v, not from the activity, so they belong to
        // this fragment's view only.
        progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        recyclerView = v.findViewById(R.id.recyclerView);
        nodatafound = v.findViewById(R.id.nodatafound);
        refersh=(Button)v.findViewById(R.id.refersh);
        // Refresh does not reload pages in place. It starts MainActivity, which here is the class
        // imported from the Cars package, and finishes the current activity.
        refersh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        // Row size does not depend on adapter contents, so the RecyclerView can skip a full
        // re-layout when rows are added.
        recyclerView.setHasFixedSize(true);
        // MODE_PRIVATE keeps the preferences file readable only by this app. The two reads below
        // supply loginID and phone.
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        // With one span the staggered grid acts as a plain vertical list, and
        // findLastCompletelyVisibleItemPositions returns a one-element array.
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setLayoutManager(mLayoutManager);
        listSuperHeroes = new ArrayList<>();
        // The queue must exist before getData runs, because getData adds to it directly.
        requestQueue = Volley.newRequestQueue(getActivity());
        // Without a network the page request is skipped and only the wait dialog is closed. The
        // list stays empty, and the no-data text and refresh button keep the visibility the layout
        // gives them.
        if (JsonUtils.isNetworkAvailable(getActivity())) {
            getData();
        } else {
            progress.dismiss();
        }
        // View.setOnScrollChangeListener exists only from API 23 (M), which is why this check is
        // needed; below that level no scroll-driven paging happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Adding an scroll change listener to recyclerview
            recyclerView.setOnScrollChangeListener(this);
        }
        //initializing our adapter
        adapter = new CardAdapter(listSuperHeroes, getActivity());
        //Adding adapter to recyclerview
        recyclerView.setAdapter(adapter);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be invoked.
        setHasOptionsMenu(true);
        return v;
    }
    /**
     * Appends a "Clear All" entry to most option lists. The picker listeners compare picks against
     * that text ignoring case and turn it into an empty selection. Each call appends another
     * entry, so two calls leave the text listed twice.
     */
    private void getsearchdata() {
        items1.add("Clear All");
        items4.add("Clear All");
        items5.add("Clear All");
        items6.add("Clear All");
        items7.add("Clear All");
        items8.add("Clear All");
        items9.add("Clear All");
        items10.add("Clear All");
        items17.add("Clear All");
        items18.add("Clear All");
        items19.add("Clear All");
        items20.add("Clear All");
    }

    /**
     * Builds, but does not queue, the request for the given page: Constant.SERVER_URL plus
     * home_asc.php?page=N&phone=..., so a requestCount of 3 gives page=3. The page number is a
     * parameter because getData increments the field right after this returns, before any answer
     * arrives.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        // The inline bar and the activity title-bar indicator are switched on here; only the
        // response and error callbacks turn progressBar1 off again.
        progressBar.setVisibility(View.VISIBLE);
        //Displaying Progressbar
        getActivity().setProgressBarIndeterminateVisibility(true);
        //Creating a json array request
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Constant.SERVER_URL+"home_asc.php?page=" + requestCount + "&phone=" + Uri.encode(phone),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Any successful response, even an empty array, hides the no-data text and
                        // the refresh button. An empty page adds no rows, so the list simply stops
                        // growing.
                        nodatafound.setVisibility(View.GONE);
                        parseData(response);
                        refersh.setVisibility(View.GONE);
                        // Dismissing an already dismissed dialog is harmless, so every later page
                        // response can repeat this call.
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure nothing is parsed. requestCount was already advanced in getData, so
                // the next load asks for the page after the failed one. The no-data text and
                // refresh button keep their current visibility.
                progressBar.setVisibility(View.GONE);
                progress.dismiss();
            }
        });
        return jsonArrayRequest;
    }
    /**
     * Sends the current page and moves the counter on at once, so two calls in quick succession
     * request consecutive pages before either answer arrives.
     */
    private void getData() {
        //Adding the method to the queue by calling the method getDataFromServer
        requestQueue.add(getDataFromServer(requestCount));
        //Incrementing the request counter
        requestCount++;
    }
    //This method will parse json data
    private void parseData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            //Creating the superhero object
            SuperHero superHero = new SuperHero();
            // json starts out null. getJSONObject throws JSONException when an element is not an
            // object, and getString throws it when a key is missing.
            JSONObject json = null;
            try {
                json = array.getJSONObject(i);

                // Keys are case-sensitive and mixed in style (km_Range, Fuel, Owner, viewed), so
                // they must match the server's JSON exactly.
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
                // Stores the row's 1-based position within its own page, not within the whole
                // list: the first row of every page gets "1" and the tenth gets "10".
                superHero.setRequestCount(Integer.toString(i + 1));
                superHero.setCar_owner(json.getString("Owner"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //Adding the superhero object to the list
            listSuperHeroes.add(superHero);
        }
        //Notifying the adapter that data has been added or changed
        adapter.notifyDataSetChanged();
    }
    /**
     * Returns true only when the list is not empty and the last adapter position is completely on
     * screen. With 10 rows, a last fully visible position of 9 returns true and 8 returns false.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        // An empty adapter returns false before the layout manager is asked anything.
        if (recyclerView.getAdapter().getItemCount() != 0) {
            // Passing null makes the manager allocate an array sized to the span count, so with
            // one span index 0 is the only entry. NO_POSITION (-1) comes back when no row is fully
            // visible, for example a row taller than the screen.
            int lastVisibleItemPosition = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPositions(null)[0];
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (isLastItemDisplaying(recyclerView)) {
            //Calling the method getdata again
            getData();
        }
    }
    @Override
    public void onCreateOptionsMenu(Menu menu,MenuInflater inflater) {
        // Removes items added earlier by the activity or by other fragments, so only the items of
        // menu_main_single are shown.
        menu.clear();
        inflater.inflate(R.menu.menu_main_single, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // singleview opens MainActivity_Allcar on top of the current activity. The result of super
        // is still returned, so this method does not report the item as handled.
        if (item.getItemId() == R.id.singleview) {
            startActivity(new Intent(getContext(), MainActivity_Allcar.class));
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Builds and shows the simple search dialog: make, model, fuel, price-range and km-range
     * pickers, an id lookup, and buttons to submit, clear or switch to the advanced dialog. Each
     * call builds new pickers and appends resource contents to the shared lists. The handlers that
     * leave the dialog clear those lists, so the next opening refills them from the resources.
     */
    private void showsimeplesearch() {
        Button select_car_make, select_car_model, select_pricemin, select_pricemax, select_fueltype,select_km_min,
                select_km_max;
        EditText search_pucid;
        ImageView imageView;
        TextView tv_carmake, tv_carmodel, tv_fuel, tv_price, tv_kms;
        Button btn_clear;
        // Placeholder so the model picker has an entry before any make is chosen; the make
        // listener later replaces the contents of items1 with that make's models.
        items1.add("Select Make First");
        // Translucent AppCompat-themed dialog; every view below is looked up in the dialog's own
        // content, not in the fragment's view.
        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.simple_search_dialog);
        select_car_make = (Button) mDialog.findViewById(R.id.select_car_make);
        select_car_model = (Button) mDialog.findViewById(R.id.select_car_model);
        select_fueltype = (Button) mDialog.findViewById(R.id.select_fueltype);
        select_pricemin = (Button) mDialog.findViewById(R.id.select_pricemin);
        select_pricemax = (Button) mDialog.findViewById(R.id.select_pricemax);
        select_km_min = (Button) mDialog.findViewById(R.id.select_km_min);
        select_km_max = (Button) mDialog.findViewById(R.id.select_km_max);
        imageView = (ImageView) mDialog.findViewById(R.id.image_fil_close);
        search_pucid = (EditText) mDialog.findViewById(R.id.search_pmid);
        tv_carmake = (TextView) mDialog.findViewById(R.id.clearmake);
        tv_carmodel = (TextView) mDialog.findViewById(R.id.clearmodel);
        tv_price = (TextView) mDialog.findViewById(R.id.clearprice);
        tv_kms = (TextView) mDialog.findViewById(R.id.clearkm);
        tv_fuel = (TextView) mDialog.findViewById(R.id.clearfuel);
        btn_clear=(Button)mDialog.findViewById(R.id.btn_clear);
        btn_advance=(Button) mDialog.findViewById(R.id.btn_advance);
        // Clear empties every visible selection and items4, so the max-price picker has no options
        // until a minimum price is picked again. items1 keeps the models of the earlier make.
        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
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
        // Each clear link resets only its own field; the km and price links reset both ends of
        // their range together.
        tv_kms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_km_min.setText("");
                select_km_max.setText("");
            }
        });
        tv_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_pricemin.setText("");
                select_pricemax.setText("");
            }
        });
        tv_carmake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_car_make.setText("");
            }
        });
        tv_carmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_car_model.setText("");
            }
        });
        tv_fuel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_fueltype.setText("");
            }
        });
        // Before showSearch runs, every list this dialog filled is cleared, because showSearch
        // appends resource contents to the same lists and would otherwise list each option twice.
        // items13 to items15 are left alone because showSearch clears them itself.
        btn_advance.setOnClickListener(new View.OnClickListener() {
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
                showSearch();
            }
        });
        ImageView Search_ppcid = mDialog.findViewById(R.id.Search_ppcid);
        Search_ppcid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read when the icon is tapped, so whatever is typed at that moment is used,
                // including surrounding spaces.
                get_pmid = search_pucid.getText().toString();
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
                // An empty id shows the R.string.ppc_id toast and keeps the dialog open.
                if(get_pmid.isEmpty()){
                    Toast.makeText(getContext(),getString(R.string.ppc_id),Toast.LENGTH_SHORT).show();
                }
                else{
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
                    // A non-empty id replaces this fragment with Search_id_MainActivity, passing
                    // the id under the "pucid" argument key.
                    Search_id_MainActivity myf = new Search_id_MainActivity();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("pucid", get_pmid);
                    myf.setArguments(bundle2);
                    // Adding to the back stack means popping it brings this fragment back, and it
                    // builds a new view through onCreateView.
                    FragmentTransaction transaction2 = getFragmentManager()
                            .beginTransaction();
                    transaction2.replace(R.id.Container, myf);
                    transaction2.addToBackStack(null);
                    transaction2.commit();
                }
            }
        });
        Button ib = mDialog.findViewById(R.id.btn_submit);
        // Submit clears the shared lists, closes the dialog and passes the filters to
        // Search_data_MainActivity as one string under the "search_data" key.
        ib.setOnClickListener(new View.OnClickListener() {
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
                // The button texts are still readable after dismiss, since dismissing does not
                // reset the views.
                String make = select_car_make.getText().toString();
                String model = select_car_model.getText().toString();
                String fuel = select_fueltype.getText().toString();
                String pmin = select_pricemin.getText().toString();
                String pmax = select_pricemax.getText().toString();
                String kmmin = select_km_min.getText().toString();
                String kmmax = select_km_max.getText().toString();
                // Parameters are joined in a fixed order with a leading "&", and empty selections
                // still appear with empty values. For example, make "AUDI" with nothing else
                // chosen gives
                // "&car_make=AUDI&car_model=&fueltype=&price_min=&price_max=&km_min=&km_max=".
                // None of these values goes through Uri.encode, so a name with a space such as
                // "LAND ROVER" is placed in the string as shown.
                String search_data = "&car_make=" + make + "&car_model=" + model +
                        "&fueltype=" + fuel + "&price_min=" + pmin + "&price_max=" + pmax + "&km_min=" + kmmin + "&km_max=" + kmmax;

                Search_data_MainActivity myfragment = new Search_data_MainActivity();
                Bundle bundle = new Bundle();
                bundle.putString("search_data", search_data);
                myfragment.setArguments(bundle);
                FragmentTransaction transaction = getFragmentManager()
                        .beginTransaction();
                transaction.replace(R.id.Container, myfragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
        // The close icon dismisses the dialog and clears the shared lists, so the next opening
        // starts again from the resource contents.
        imageView.setOnClickListener(new View.OnClickListener() {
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
            }
        });
        // The picker is read from the field when the button is clicked, and the field is assigned
        // a few lines below. No click can happen before mDialog.show at the end of this method.
        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog.showSpinerDialog();
            }

        });
        // Makes are sorted by String natural order, in which upper-case letters come before
        // lower-case ones. "Reva" therefore lands after "ROLLS ROYCE" and before "SAN MOTORS",
        // because 'e' sorts after 'O'.
        List<String> yearList = Arrays.asList(getResources().getStringArray(R.array.carmake));
        items.addAll(yearList);
        Collections.sort(items);
        // setCancellable(true) lets a touch outside close the picker, and setShowKeyboard(false)
        // keeps the soft keyboard hidden when the picker opens.
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");
        spinnerDialog.setCancellable(true);
        spinnerDialog.setShowKeyboard(false);
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                // Picking any make empties the model text, since the old model may not belong to
                // the new make.
                select_car_make.setText(s);
                select_car_model.setText("");
                // "Clear All" empties both fields and puts the placeholder back into items1. The
                // chain below then matches nothing because the make text is now empty.
                if (s.equalsIgnoreCase("Clear All")) {
                    select_car_make.setText("");
                    select_car_model.setText("");
                    items1.clear();
                    items1.add("Select Make First");
                }
                // Exact, case-sensitive match of the make text against fixed names. Each name maps
                // to a string-array resource of models that replaces items1 and is sorted. A make
                // that is not in this chain, such as one present only in the carmake array, leaves
                // items1 holding whatever it held before.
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
        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog1.showSpinerDialog();
            }
        });
        // Built over items1 after the make listener is registered; the make listener refills this
        // same list object and never builds a new model picker.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true); // for closing on tocuh outside
        spinnerDialog1.setShowKeyboard(false);
        // A model pick is copied into the button; "Clear All" in any letter case becomes an empty
        // model.
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_car_model.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_car_model.setText("");
                }
            }
        });
        // Fuel options are taken from the fueltype array in resource order, without sorting.
        List<String> yearList1 = Arrays.asList(getResources().getStringArray(R.array.fueltype));
        items2.addAll(yearList1);
        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog2.showSpinerDialog();
            }
        });
       spinnerDialog2 = new SpinnerDialog(getActivity(), items2, "Select or Search Fuel Type");
        spinnerDialog2.setCancellable(true); // for closing on tocuh outside
        spinnerDialog2.setShowKeyboard(false);
        spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_fueltype.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_fueltype.setText("");
                }
            }
        });
        select_pricemin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog3.showSpinerDialog();
            }
        });
        // min_price is the resource list itself, captured by the listener below to turn a pick
        // back into its position.
        List<String> min_price = Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(min_price);
        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");
        spinnerDialog3.setCancellable(true); // for closing on tocuh outside
        spinnerDialog3.setShowKeyboard(false);
        // Min-price listener: it clears items4 and the max-price text, then loads the max options
        // that belong to the chosen minimum's position. For example, the entry at index 2 loads
        // R.array.max2. A position above 14, or -1 when the text is not in the array, matches no
        // case and leaves items4 empty.
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                items4.clear();
                select_pricemin.setText(s);
                select_pricemax.setText("");
                if (s.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");
                } else {
                    // The position comes from min_price, not from items3, so entries added to
                    // items3 from elsewhere do not shift the mapping.
                    switch (min_price.indexOf(select_pricemin.getText().toString())) {
                        case 0: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max0));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 1: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max1));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 2: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max2));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 3: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max3));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 4: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max4));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 5: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max5));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 6: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max6));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 7: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max7));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 8: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max8));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 9: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max9));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 10: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max10));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 11: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max11));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 12: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max12));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 13: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max13));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 14: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max14));
                            items4.addAll(yearList3);
                        }
                        break;
                    }
                }
            }
        });
        select_pricemax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog4.showSpinerDialog();
            }
        });
         // Bound to items4, which holds nothing until a minimum price is picked, so there are no
         // max-price options to choose before that.
         spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");
        spinnerDialog4.setCancellable(true); // for closing on tocuh outside
        spinnerDialog4.setShowKeyboard(false);
        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_pricemax.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_pricemax.setText("");
                }
            }
        });
        select_km_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog5.showSpinerDialog();
            }
        });
        // km_min is captured by the listener below to turn a km pick back into its position in the
        // resource array.
        List<String> km_min = Arrays.asList(getResources().getStringArray(R.array.km_min));
        items5.addAll(km_min);
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");
        spinnerDialog5.setCancellable(true); // for closing on tocuh outside
        spinnerDialog5.setShowKeyboard(false);
        // Same scheme as the price pair: the chosen minimum's position in km_min selects km_maxN
        // for items6 and the max-km text is cleared. Positions 0 to 14 are mapped, so position 0
        // loads km_max0 and anything else leaves items6 empty.
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                items6.clear();
                select_km_min.setText(s);
                select_km_max.setText("");
                if (s.equalsIgnoreCase("Clear All")) {
                    select_km_min.setText("");
                } else {
                    switch (km_min.indexOf(select_km_min.getText().toString())) {
                        case 0: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max0));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 1: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max1));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 2: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max2));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 3: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max3));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 4: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max4));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 5: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max5));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 6: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max6));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 7: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max7));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 8: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max8));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 9: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max9));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 10: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max10));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 11: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max11));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 12: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max12));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 13: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max13));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 14: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max14));
                            items6.addAll(yearList3);
                        }
                        break;
                    }
                }
            }
        });
        select_km_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog6.showSpinerDialog();
            }
        });
        // Bound to items6, which the km-min listener refills; before any minimum is chosen it
        // offers nothing.
        spinnerDialog6 = new SpinnerDialog(getActivity(), items6, "Select or Search Km Max");
        spinnerDialog6.setCancellable(true); // for closing on tocuh outside
        spinnerDialog6.setShowKeyboard(false);
        spinnerDialog6.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_km_max.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_km_max.setText("");
                }
            }
        });
        // Shown last, after every picker field has been assigned, so each button handler finds a
        // built picker.
        mDialog.show();
    }
    /**
     * With a non-empty loginID, starts MainActivity with "trans" set to "buyerassit". Otherwise it
     * opens SignInActivity_ppc and finishes the current activity, so Back does not return to it.
     */
    private void buyerassitance() {
        if (loginID.length() > 0) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("trans", "buyerassit");
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), SignInActivity_ppc.class);
            startActivity(intent);
            getActivity().finish();
        }
    }
    /**
     * Builds and shows the advanced search dialog. It has the simple dialog's pickers plus
     * transmission, colour, owner, insurance, body, vehicle, registration, year and posted-by
     * pickers, and typed variant, mobile number and a posted date. It uses the same shared-list
     * scheme: opening appends resource contents, and the close and submit handlers clear the
     * lists.
     */
    private void showSearch() {
        Button select_car_make, select_car_model, select_fueltype, select_pricemin, select_pricemax, select_km_min,
                select_km_max, select_tranmission, select_color, select_owner, select_insurance
                , select_body, select_vehicle, select_regtype, select_year, select_postedby;
        EditText search_car_variant, property_type_mobileno;
        ImageView imageView;
        Button property_type_posteddate;
        TextView tv_carmake, tv_carmodel, tv_fuel, tv_price, tv_kms, tv_tranmission, tv_color
                , tv_owner, tv_insurance, tv_body, tv_vehicle, tv_reg, tv_year, tv_posteddate;
        Button btn_clear;
        // Appended to items1, so if items1 still held models the placeholder would follow them.
        // btn_advance clears items1 before calling this method.
        items1.add("Select Make First");
        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.search_dialog);
        // Every view comes from search_dialog, so that layout must define each id used here or the
        // later setOnClickListener calls fail.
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
        search_car_variant = (EditText) mDialog.findViewById(R.id.search_car_variant);
        property_type_mobileno = (EditText) mDialog.findViewById(R.id.property_type_mobileno);
        property_type_posteddate = (Button) mDialog.findViewById(R.id.property_type_posteddate);
        tv_carmake = (TextView) mDialog.findViewById(R.id.clearmake);
        tv_carmodel = (TextView) mDialog.findViewById(R.id.clearmodel);
        tv_fuel = (TextView) mDialog.findViewById(R.id.clearfuel);
        tv_price = (TextView) mDialog.findViewById(R.id.clearprice);
        tv_kms = (TextView) mDialog.findViewById(R.id.clearkm);
        tv_tranmission = (TextView) mDialog.findViewById(R.id.cleartrans);
        tv_color = (TextView) mDialog.findViewById(R.id.clearcolor);
        tv_owner = (TextView) mDialog.findViewById(R.id.clearowner);
        tv_insurance = (TextView) mDialog.findViewById(R.id.clearinsurance);
        tv_body = (TextView) mDialog.findViewById(R.id.clearbody);
        tv_vehicle = (TextView) mDialog.findViewById(R.id.clearvehicle);
        tv_reg = (TextView) mDialog.findViewById(R.id.clearreg);
        tv_year = (TextView) mDialog.findViewById(R.id.clearyear);
        tv_posteddate = (TextView) mDialog.findViewById(R.id.clearposted);
        btn_clear = (Button) mDialog.findViewById(R.id.btn_clear);
        imageView = (ImageView) mDialog.findViewById(R.id.image_fil_close);
        // Opens a DatePickerDialog set to today. The picked date is written as year-month-day with
        // monthOfYear shifted from zero-based and no zero padding, so the third month's fifth day
        // gives "year-3-5".
        property_type_posteddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                property_type_posteddate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            }
                        }
                        , mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        // The close icon clears the same lists as the simple dialog; items13 to items15 are
        // refilled from scratch on the next opening anyway.
        imageView.setOnClickListener(new View.OnClickListener() {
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
            }
        });
        // Clear resets every selection, including the typed variant, the mobile number and the
        // date, and empties items4 so max price waits for a new minimum.
        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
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
                search_car_variant.setText("");
                property_type_posteddate.setText("");
                items4.clear();
            }
        });
        // This clear link empties the posted-by selection.
        tv_posteddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_postedby.setText("");
            }
        });
        tv_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_year.setText("");
            }
        });
        tv_reg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_regtype.setText("");
            }
        });
        tv_vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_vehicle.setText("");
            }
        });
        tv_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_body.setText("");
            }
        });
        tv_insurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_insurance.setText("");
            }
        });
        tv_owner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_owner.setText("");
            }
        });
        tv_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_color.setText("");
            }
        });
        tv_tranmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_tranmission.setText("");
            }
        });
        tv_kms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_km_min.setText("");
                select_km_max.setText("");
            }
        });
        tv_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_pricemin.setText("");
                select_pricemax.setText("");
            }
        });
        tv_carmake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_car_make.setText("");
            }
        });
        tv_carmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_car_model.setText("");
            }
        });
        tv_fuel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_fueltype.setText("");
            }
        });
        Button ib = mDialog.findViewById(R.id.btn_submit);
        // Submit dismisses the dialog and clears the lists first, then reads every field and
        // builds the query fragment.
        ib.setOnClickListener(new View.OnClickListener() {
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
                String make = select_car_make.getText().toString();
                String model = select_car_model.getText().toString();
                String fuel = select_fueltype.getText().toString();
                String pmin = select_pricemin.getText().toString();
                String pmax = select_pricemax.getText().toString();
                String kmmin = select_km_min.getText().toString();
                String kmmax = select_km_max.getText().toString();
                String tranminn = select_tranmission.getText().toString();
                String color = select_color.getText().toString();
                String owner = select_owner.getText().toString();
                String insurance = select_insurance.getText().toString();
                String body = select_body.getText().toString();
                String vechicle = select_vehicle.getText().toString();
                String regstate = select_regtype.getText().toString();
                String year = select_year.getText().toString();
                String posteby = select_postedby.getText().toString();
                String activationdate = property_type_posteddate.getText().toString();
                String mobno = property_type_mobileno.getText().toString();
                String car_variant = search_car_variant.getText().toString();
                // Same leading-"&" format as the simple search, extended with the extra filters.
                // Only variant and Mobileno pass through Uri.encode, so a typed variant with a
                // space gets %20 while picker values are left unencoded. The date is sent in the
                // unpadded form written by the date picker, or as an empty value.
                String search_data = "&car_make=" + make + "&car_model=" + model +
                        "&fueltype=" + fuel + "&price_min=" + pmin + "&price_max=" + pmax + "&km_min=" + kmmin + "&km_max=" + kmmax+
                        "&transmission="+tranminn+"&color="+color+"&owner="+owner+"&insurance="+insurance+
                        "&body="+body+"&vehicle="+vechicle+"&regtype="+regstate+"&year="+year+"&postedby="+posteby+
                        "&variant="+Uri.encode(car_variant)+"&activation_date="+activationdate+"&Mobileno="+Uri.encode(mobno);

                // Shows the typed mobile number as a short toast before navigating.
                Toast.makeText(getActivity(),""+mobno,Toast.LENGTH_SHORT).show();
                Search_data_MainActivity myfragment = new Search_data_MainActivity();
                Bundle bundle = new Bundle();
                bundle.putString("search_data", search_data);
                myfragment.setArguments(bundle);
                FragmentTransaction transaction = getFragmentManager()
                        .beginTransaction();
                transaction.replace(R.id.Container, myfragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
        // The posted-by, year and registration lists are cleared before they are filled. Reopening
        // the dialog therefore does not duplicate those options, even though the close and submit
        // handlers do not clear these three lists.
        List<String> yearList7 = Arrays.asList(getResources().getStringArray(R.array.postedby));
        items15.clear();
        items15.addAll(yearList7);
        select_postedby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog15.showSpinerDialog();
            }
        });
        spinnerDialog15 = new SpinnerDialog(getActivity(), items15, "Select or Search Reg Type");
        spinnerDialog15.setCancellable(true); // for closing on tocuh outside
        spinnerDialog15.setShowKeyboard(false);
        // Posted-by pick is copied to the button; "Clear All" becomes an empty value.
        spinnerDialog15.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_postedby.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_postedby.setText("");
                }
            }
        });
        List<String> yearList6 = Arrays.asList(getResources().getStringArray(R.array.Year));
        items14.clear();
        items14.addAll(yearList6);
        select_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog14.showSpinerDialog();
            }
        });
        // Year options come from the Year array in resource order.
        spinnerDialog14 = new SpinnerDialog(getActivity(), items14, "Select or Search Year");
        spinnerDialog14.setCancellable(true); // for closing on tocuh outside
        spinnerDialog14.setShowKeyboard(false);
        spinnerDialog14.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_year.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_year.setText("");
                }
            }
        });
        List<String> yearList5 = Arrays.asList(getResources().getStringArray(R.array.RegType));
        items13.clear();
        items13.addAll(yearList5);
        select_regtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog13.showSpinerDialog();
            }
        });
        // Registration options come from the RegType array; the pick is sent as the regtype
        // parameter.
        spinnerDialog13 = new SpinnerDialog(getActivity(), items13, "Select or Search Reg State");
        spinnerDialog13.setCancellable(true); // for closing on tocuh outside
        spinnerDialog13.setShowKeyboard(false);
        spinnerDialog13.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_regtype.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_regtype.setText("");
                }
            }
        });
        // items12 is appended to without a prior clear here, so it relies on the close and submit
        // handlers having emptied it.
        List<String> yearList4 = Arrays.asList(getResources().getStringArray(R.array.vehicle));
        items12.addAll(yearList4);
        select_vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog12.showSpinerDialog();
            }
        });
        spinnerDialog12 = new SpinnerDialog(getActivity(), items12, "Select or Search Vehicle Type");
        spinnerDialog12.setCancellable(true); // for closing on tocuh outside
        spinnerDialog12.setShowKeyboard(false);
        spinnerDialog12.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_vehicle.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_vehicle.setText("");
                }
            }
        });
        // Body types fill items11 the same way, relying on earlier clears.
        List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.bodytype));
        items11.addAll(yearList3);
        select_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog11.showSpinerDialog();
            }
        });
        spinnerDialog11 = new SpinnerDialog(getActivity(), items11, "Select or Search Body Type");
        spinnerDialog11.setCancellable(true); // for closing on tocuh outside
        spinnerDialog11.setShowKeyboard(false);
        spinnerDialog11.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_body.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_body.setText("");
                }
            }
        });
        // Insurance options fill items10 and are sent as the insurance parameter.
        List<String> yearList2 = Arrays.asList(getResources().getStringArray(R.array.insurance));
        items10.addAll(yearList2);
        select_insurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                spinnerDialog10.showSpinerDialog();
            }
        });
        spinnerDialog10 = new SpinnerDialog(getActivity(), items10, "Select or Search Insurance");
        spinnerDialog10.setCancellable(true); // for closing on tocuh outside
        spinnerDialog10.setShowKeyboard(false);
        spinnerDialog10.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_insurance.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_insurance.setText("");
                }
            }
        });
        // Owner options fill items9 and the pick is sent as the owner parameter.
        List<String> owner = Arrays.asList(getResources().getStringArray(R.array.owner));
        items9.addAll(owner);
        select_owner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog9.showSpinerDialog();
            }
        });
        spinnerDialog9 = new SpinnerDialog(getActivity(), items9, "Select or Search Transmission");
        spinnerDialog9.setCancellable(true); // for closing on tocuh outside
        spinnerDialog9.setShowKeyboard(false);
        spinnerDialog9.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_owner.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_owner.setText("");
                }
            }
        });
        // Colour options fill items8 and the pick is sent as the color parameter.
        List<String> colors = Arrays.asList(getResources().getStringArray(R.array.color));
        items8.addAll(colors);
        select_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog8.showSpinerDialog();
            }
        });
        spinnerDialog8 = new SpinnerDialog(getActivity(), items8, "Select or Search Transmission");
        spinnerDialog8.setCancellable(true); // for closing on tocuh outside
        spinnerDialog8.setShowKeyboard(false);
        spinnerDialog8.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_color.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_color.setText("");
                }
            }
        });
        // Transmission options fill items7 and the pick is sent as the transmission parameter.
        List<String> yearList1 = Arrays.asList(getResources().getStringArray(R.array.tramsmission));
        items7.addAll(yearList1);
        select_tranmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog7.showSpinerDialog();
            }
        });
        spinnerDialog7 = new SpinnerDialog(getActivity(), items7, "Select or Search Transmission");
        spinnerDialog7.setCancellable(true); // for closing on tocuh outside
        spinnerDialog7.setShowKeyboard(false);
        spinnerDialog7.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_tranmission.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_tranmission.setText("");
                }
            }
        });

        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog.showSpinerDialog();
            }

        });
        // Makes are appended and sorted in the same String order as in the simple dialog.
        List<String> yearList = Arrays.asList(getResources().getStringArray(R.array.carmake));
        items.addAll(yearList);
        Collections.sort(items);
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");
        spinnerDialog.setCancellable(true);
        spinnerDialog.setShowKeyboard(false);
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_car_make.setText(s);
                select_car_model.setText("");

                // "Clear All" empties the make and puts the placeholder back into items1; the
                // chain below then matches nothing because the text is empty.
                if (s.equalsIgnoreCase("Clear All")) {
                    select_car_make.setText("");
                    items1.clear();
                    items1.add("Select Make First");
                }
                // Same case-sensitive make-to-resource chain as in the simple dialog; a make not
                // listed leaves items1 unchanged.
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
        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog1.showSpinerDialog();
            }
        });
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true); // for closing on tocuh outside
        spinnerDialog1.setShowKeyboard(false);
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_car_model.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_car_model.setText("");
                }
            }
        });
        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog1.showSpinerDialog();
            }
        });
        // The model picker is built again here; the field keeps this second instance, and the
        // model button reads the field when clicked.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true); // for closing on tocuh outside
        spinnerDialog1.setShowKeyboard(false);
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_car_model.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_car_model.setText("");
                }
            }
        });

        // Fuel options are appended in resource order to items2, which the leaving handlers empty.
        List<String> fuelList = Arrays.asList(getResources().getStringArray(R.array.fueltype));
        items2.addAll(fuelList);
        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog2.showSpinerDialog();
            }
        });
        spinnerDialog2 = new SpinnerDialog(getActivity(), items2, "Select or Search Fuel Type");
        spinnerDialog2.setCancellable(true); // for closing on tocuh outside
        spinnerDialog2.setShowKeyboard(false);
        spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_fueltype.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_fueltype.setText("");
                }
            }
        });
        select_pricemin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog3.showSpinerDialog();
            }
        });
        List<String> min_price = Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(min_price);
        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");
        spinnerDialog3.setCancellable(true); // for closing on tocuh outside
        spinnerDialog3.setShowKeyboard(false);
        // In this dialog the min-price listener clears items4 but does not touch the max-price
        // text, so an earlier max stays shown after a new minimum. The options are chosen by
        // position in min_price as in the simple dialog: positions 0 to 14 map to max0 to max14.
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                items4.clear();
                select_pricemin.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");
                } else {
                    switch (min_price.indexOf(select_pricemin.getText().toString())) {
                        case 0: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max0));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 1: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max1));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 2: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max2));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 3: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max3));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 4: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max4));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 5: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max5));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 6: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max6));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 7: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max7));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 8: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max8));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 9: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max9));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 10: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max10));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 11: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max11));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 12: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max12));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 13: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max13));
                            items4.addAll(yearList3);
                        }
                        break;
                        case 14: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.max14));
                            items4.addAll(yearList3);
                        }
                        break;
                    }
                }
            }
        });
        select_pricemax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog4.showSpinerDialog();
            }
        });
       // Max-price picker over items4, which stays empty until a minimum is picked.
       spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");
        spinnerDialog4.setCancellable(true); // for closing on tocuh outside
        spinnerDialog4.setShowKeyboard(false);
        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_pricemax.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_pricemax.setText("");
                }
            }
        });
        select_km_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog5.showSpinerDialog();
            }
        });
        List<String> km_min = Arrays.asList(getResources().getStringArray(R.array.km_min));
        items5.addAll(km_min);
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");
        spinnerDialog5.setCancellable(true); // for closing on tocuh outside
        spinnerDialog5.setShowKeyboard(false);
        // The km-min listener clears items6 and loads km_maxN for the chosen position, but leaves
        // the max-km text as it was.
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                items6.clear();
                select_km_min.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_km_min.setText("");
                } else {
                    switch (km_min.indexOf(select_km_min.getText().toString())) {
                        case 0: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max0));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 1: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max1));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 2: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max2));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 3: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max3));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 4: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max4));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 5: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max5));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 6: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max6));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 7: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max7));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 8: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max8));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 9: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max9));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 10: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max10));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 11: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max11));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 12: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max12));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 13: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max13));
                            items6.addAll(yearList3);
                        }
                        break;
                        case 14: {
                            List<String> yearList3 = Arrays.asList(getResources().getStringArray(R.array.km_max14));
                            items6.addAll(yearList3);
                        }
                        break;
                    }
                }
            }
        });
        select_km_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog6.showSpinerDialog();
            }
        });
        spinnerDialog6 = new SpinnerDialog(getActivity(), items6, "Select or Search Km Max");
        spinnerDialog6.setCancellable(true); // for closing on tocuh outside
        spinnerDialog6.setShowKeyboard(false);
        spinnerDialog6.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_km_max.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_km_max.setText("");
                }
            }
        });
        // Shown only after every picker field and listener is in place.
        mDialog.show();
    }
    /**
     * Formats myCalendar as yyyy-MM-dd with Locale.US, so digits are ASCII whatever the device
     * locale, and writes the result into activation_date. Unlike the posted-date picker text,
     * month and day are zero-padded.
     */
    private void updateLabel() {
        String myformat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myformat, Locale.US);
        activation_date.setText(sdf.format(myCalendar.getTime()));
    }
    /**
     * Sort dialog: checking a radio option records a number in save_sort, shows a toast, replaces
     * this fragment with the fragment for that ordering on the back stack, and closes the dialog.
     */
    private void showSearchSort() {
        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.search_dialog_sort);
        // A new JsonUtils is created on each opening and asked to adjust the activity window.
        jsonUtils = new JsonUtils(getActivity());
        jsonUtils.forceRTLIfSupported(getActivity().getWindow());
        RadioGroup rootLayout = (RadioGroup) mDialog.findViewById(R.id.myRadioGroup);
        RadioButton sort_high = (RadioButton) mDialog.findViewById(R.id.sort_high);
        RadioButton sort_law = (RadioButton) mDialog.findViewById(R.id.sort_law);
        RadioButton sort_new = (RadioButton) mDialog.findViewById(R.id.sort_new);
        RadioButton sort_old = (RadioButton) mDialog.findViewById(R.id.sort_old);
        RadioButton sort_image = (RadioButton) mDialog.findViewById(R.id.sort_image);
        ImageView image_fil_close = (ImageView) mDialog.findViewById(R.id.image_fil_close);
        image_fil_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        // Taps on rel_other close the dialog without changing the sort, as the close icon does.
        RelativeLayout rel_other = mDialog.findViewById(R.id.rel_other);
        rel_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        // The choice is driven by the group's checked-change callback, so tapping an option that
        // is already checked fires nothing.
        rootLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Mapping: sort_high opens Recycle_MainActivity_Low, sort_law opens
                // Recycle_MainActivity_High, sort_new opens this class, sort_old opens
                // Recycle_MainActivity_Low_Desc, sort_image opens Recycle_MainActivity_With_Image,
                // and not_viewed opens Recycle_MainActivity_Not_Viewed.
                if (i == R.id.sort_high) {
                    save_sort = 1;
                    Toast.makeText(getActivity(), "Price Low to High", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low myFragment = new Recycle_MainActivity_Low();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.Container, myFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else if (i == R.id.sort_law) {
                    save_sort = 2;
                    Toast.makeText(getActivity(), "Price high to Low", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_High myFragment = new Recycle_MainActivity_High();
                    FragmentTransaction transaction2 = getFragmentManager().beginTransaction();
                    transaction2.replace(R.id.Container, myFragment);
                    transaction2.addToBackStack(null);
                    transaction2.commit();
                } else if (i == R.id.sort_new) {
                    save_sort = 3;
                    Toast.makeText(getActivity(), "Old to New Car", Toast.LENGTH_SHORT).show();
                    // Choosing this ordering builds a new instance of this fragment, which has its
                    // own requestCount starting at 1 and an empty list.
                    Recycle_MainActivity_Low_Asc myFragment = new Recycle_MainActivity_Low_Asc();
                    FragmentTransaction transaction3 = getFragmentManager().beginTransaction();
                    transaction3.replace(R.id.Container, myFragment);
                    transaction3.addToBackStack(null);
                    transaction3.commit();
                }else if (i == R.id.sort_old) {
                    save_sort = 4;
                    Toast.makeText(getActivity(), "New to Old Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low_Desc myFragment = new Recycle_MainActivity_Low_Desc();
                    FragmentTransaction transaction4 = getFragmentManager().beginTransaction();
                    transaction4.replace(R.id.Container, myFragment);
                    transaction4.addToBackStack(null);
                    transaction4.commit();
                }else if (i == R.id.sort_image) {
                    save_sort = 4;
                    Toast.makeText(getActivity(), "With Image Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_With_Image myFragment = new Recycle_MainActivity_With_Image();
                    FragmentTransaction transaction5 = getFragmentManager().beginTransaction();
                    transaction5.replace(R.id.Container, myFragment);
                    transaction5.addToBackStack(null);
                    transaction5.commit();
                } else if (i == R.id.not_viewed) {
                    save_sort = 5;
                    Toast.makeText(getActivity(), "Not Viewed Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Not_Viewed myFragment = new Recycle_MainActivity_Not_Viewed();
                    FragmentTransaction transaction6 = getFragmentManager().beginTransaction();
                    transaction6.replace(R.id.Container, myFragment);
                    transaction6.addToBackStack(null);
                    transaction6.commit();
                }
                // Runs after every change, including an id that matches none of the branches, so
                // the dialog always closes once a choice is made.
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    @Override
    public void onDestroyView() {
        // The first load may still be running when the view goes away, so the wait dialog is
        // dismissed here to keep it from outliving the view.
        if (progress != null) progress.dismiss();
        // Stopping the queue halts its dispatchers, so queued page requests are no longer
        // processed once the views are gone. The queue was created in onCreateView, which always
        // runs before this.
        requestQueue.stop();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view has to be focusable and focused to receive key events through
        // setOnKeyListener. If a child view takes focus, this listener is not reached.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // Set on every resume; a newer listener replaces the previous one on the same view.
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_UP is acted on, because down and up each arrive and would otherwise
                // start MainActivity twice. Returning true consumes Back so the activity does not
                // pop this fragment; MainActivity is started with "trans" set to "sort" while the
                // current activity stays.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("trans", "sort");
                    startActivity(intent);
                    return true;
                }
                // Any other key or action is left to the default handling.
                return false;
            }
        });
    }
}
