/*
 * Shows a paged, single-column list of vehicle listings for the stored user, loaded as JSON pages
 * through a Volley queue, together with simple, advanced and sort dialogs that hand off to other
 * fragments. onCreateView reads the login values from SharedPreferences, queues page 1 through
 * getData and binds listSuperHeroes to a CardAdapter_Not_Viewed_Single; parseData turns each
 * response into SuperHero rows, and a scroll that shows the last row in full queues the next page.
 * The search dialogs fill shared items lists behind SpinnerDialog pickers, where picking a make, a
 * minimum price or a minimum km refills the list behind the dependent picker, and submit builds a
 * query fragment for Search_data_MainActivity. The lists are fields and are emptied when a dialog
 * closes or submits, because most of them are appended to again each time a dialog is built.
 */
package com.apps.Homepage;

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
import android.text.Html;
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

import androidx.appcompat.app.AppCompatActivity;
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
import com.apps.pondybikes.MainActivity_Allcar;
import com.apps.pondybikes.R;
import com.apps.pondybikes.SignInActivity_ppc;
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
 * Registers itself as the RecyclerView's scroll listener, so onScrollChange here is the only
 * trigger for pages after the first; on devices below API 23 that registration is skipped and only
 * page 1 is ever requested.
 */
public class Recycle_MainActivity_Not_Viewed_Single extends Fragment implements View.OnScrollChangeListener {

    Button btn_seek_price_min, btn_seek_price_max, btn_clear,refersh,btn_advance,property_type_search,
            property_type_lift, property_type_furnished,
            property_type_bhk, property_type_attached, property_type_carparking, property_type_floor, property_type_postedby,
            property_rentaltypebtn, property_type_ppa,  property_type_noattached,
            property_type_western, property_type_nowesternattached, property_type_bank, property_type_facing,
            property_type_ownership, property_type_age,property_type_pincode,property_type_areaunit,property_area_search;
    /**
     * Set to GONE when any response arrives, even an empty array; its starting visibility comes
     * from the layout, so when the device is offline or the request fails it keeps whatever the
     * layout gave it.
     */
    TextView nodatafound;
    /**
     * Picker dialogs shared by the simple and advanced search builders. Each builder reassigns the
     * fields it uses, and the button handlers read the field only when tapped, so a button always
     * opens the instance stored by the most recent build; spinnerDialog serves the make button,
     * spinnerDialog1 the model button, and the higher numbers the other filters.
     */
    SpinnerDialog spinnerDialog, spinnerDialog1,spinnerDialog2,spinnerDialog3,spinnerDialog4,spinnerDialog5,
            spinnerDialog6,spinnerDialog7,spinnerDialog8,spinnerDialog9,spinnerDialog10,
            spinnerDialog11,spinnerDialog12,spinnerDialog13,spinnerDialog14,spinnerDialog15,spinnerDialog16,
            spinnerDialog17,spinnerDialog18,spinnerDialog19,spinnerDialog20;
    /**
     * Staging list for the model array of the chosen make. Arrays.asList returns a fixed-size
     * view, so the make listeners copy it into items1 with addAll instead of assigning it, which
     * keeps items1 the same list object the model picker was built with.
     */
    List<String> carmodel;
    /**
     * loginID and phone are filled in onCreateView; phone is sent with every page request and
     * loginID decides which screen buyerassitance opens. get_pmid holds the text typed in the
     * simple dialog's id box at the moment its search icon is tapped.
     */
    String loginID, phone, get_pmid, check_id,string_sort;
    EditText activation_date, Mobileno;
    LinearLayout search_noofattached, search_noofwesternattached;
    /**
     * Number of the next page to request. getData passes the current value and then increments it,
     * so it starts at 1 and is always one ahead of the most recently queued page.
     */
    private int requestCount = 1;
    /**
     * Read by updateLabel, which formats its time into activation_date; it is created with the
     * fragment and no code in this class moves it to another date.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Records which option was last picked in showSearchSort; the values written run from 1 to 5
     * and it starts at 1.
     */
    int save_sort=1;
    /**
     * A staggered grid with one vertical span, which lays rows out as a plain list.
     * isLastItemDisplaying casts the layout manager to this type, so replacing it with a
     * LinearLayoutManager would make that cast throw ClassCastException on the first scroll.
     */
    StaggeredGridLayoutManager mLayoutManager;
    /**
     * Created only inside showSearchSort; onCreateView uses JsonUtils through its static
     * isNetworkAvailable and does not need this instance.
     */
    JsonUtils jsonUtils;
    /**
     * Scratch holders for the date picker's starting date, overwritten from a fresh Calendar each
     * time the posted-date button is tapped.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    private PublisherAdView adView, adView1;
    /**
     * Inline indicator shown by getDataFromServer at the start of every page request and hidden on
     * both success and error; it is null until onCreateView finds it, so no request may be built
     * before the view exists.
     */
    ProgressBar progressBar = null;
    /**
     * Backing lists for the pickers, paired by number: items feeds spinnerDialog, items1 feeds
     * spinnerDialog1, and so on up to items15. They are fields so that the Clear All seeding, the
     * dependent refills of items1, items4 and items6, and the emptying on close or submit all act
     * on the very lists the dialogs were constructed with.
     */
    ArrayList<String> items = new ArrayList<String>(), items1 = new ArrayList<String>(),
            items2 = new ArrayList<String>(), items3 = new ArrayList<String>(), items4 = new ArrayList<String>(),
            items5 = new ArrayList<String>(), items6 = new ArrayList<String>(),
            items7 = new ArrayList<String>(), items8 = new ArrayList<String>(),
            items9 = new ArrayList<String>(), items10 = new ArrayList<String>(), items11 = new ArrayList<String>(),
            items12 = new ArrayList<String>(), items13 = new ArrayList<String>(), items14 = new ArrayList<String>(),
            items15 = new ArrayList<String>(), items16 = new ArrayList<String>(),
            items17 = new ArrayList<String>();
    /**
     * Opened in onCreateView on the private "LoginDetails" file and used there to read the two
     * login values.
     */
    SharedPreferences prefs = null;
    ArrayList<String> prop = new ArrayList<>();
    ArrayList<String> minrange = new ArrayList<>();
    ArrayList<String> maxrange = new ArrayList<>();
    ArrayList<String> area = new ArrayList<>();
    ArrayList<String> pincodes = new ArrayList<>();
    EditText Total_Area,  Electricity;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * The single list shared with the adapter. parseData only appends to it, so every loaded page
     * stays in memory and row positions keep growing page after page; it is replaced with a new
     * empty list each time onCreateView runs.
     */
    private List<SuperHero> listSuperHeroes;
    /**
     * Created per view in onCreateView and stopped in onDestroyView, so its lifetime follows the
     * fragment's view rather than the fragment instance.
     */
    private RequestQueue requestQueue;
    /**
     * Blocking spinner dialog shown once per onCreateView; the response handler, the error
     * handler, the offline branch and onDestroyView all dismiss it, so whichever happens first
     * closes it.
     */
    ProgressDialog progress;
    /**
     * Builds the list screen: sets the title, shows the blocking progress dialog, reads the login
     * values, queues page 1 when the network is up, attaches the scroll listener and the adapter,
     * and asks for an options menu. Order matters in two places: listSuperHeroes must exist before
     * the adapter is built over it, and requestQueue must exist before getData enqueues into it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view;
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // container itself; attaching here as well would add it twice.
        view = inflater.inflate(R.layout.activity_home_main, container, false);

        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(Html.fromHtml("<b><font color=\"#666\">" + getString(R.string.not_viwed) + "</font></b> "));
        // Shown before the network check so the user sees activity at once; every outcome below
        // closes it, including the offline branch that closes it straight away.
        progress=new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        nodatafound = (TextView) view.findViewById(R.id.nodatafound);
        refersh = (Button) view.findViewById(R.id.refersh);
        // Refresh starts Cars.MainActivity and finishes the host activity rather than requesting
        // again inside this fragment, so the whole screen is rebuilt from the start instead of
        // appending to the current list.
        refersh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainac= new Intent(getContext(), MainActivity.class);
                startActivity(mainac);
                // Finishing the host removes it from the task, so pressing back in the new
                // MainActivity does not return to this list.
                getActivity().finish();

            }
        });
        // Tells RecyclerView that changes to the adapter's contents do not change the
        // RecyclerView's own size, letting appended pages skip a full relayout of the parent.
        recyclerView.setHasFixedSize(true);
        prefs = this.getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // loginID is read from the "Phone" key and phone from the "Password" key; both default to
        // an empty string when the key is absent, so later length checks and Uri.encode never
        // receive null from here.
        loginID = (prefs.getString("Phone", ""));
        phone = (prefs.getString("Password", ""));
        // One span in vertical orientation gives a single column; isLastItemDisplaying relies on
        // this single span when it reads only the first entry of the positions array.
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setLayoutManager(mLayoutManager);
        // Must be created before the adapter so the adapter holds this exact list; parseData later
        // appends to it and notifies the adapter.
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());
        // Only a network check gates the first load. When offline, the dialog is closed and
        // nothing is queued, so requestCount stays at 1 and the list remains empty until the view
        // is rebuilt.
        if (JsonUtils.isNetworkAvailable(getActivity())) {

            // Queues page 1 and advances requestCount to 2 before any reply has arrived.
            getData();
        } else {
            progress.dismiss();
        }
        // View.setOnScrollChangeListener exists only from API 23, so older devices never register
        // the paging listener.
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }

        // Safe to create after getData has queued the request because Volley delivers responses on
        // the main thread, which is busy running this method; parseData therefore always finds
        // adapter set before it calls notifyDataSetChanged.
        adapter = new CardAdapter_Not_Viewed_Single(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);


        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked by the host.
        setHasOptionsMenu(true);
        return view;
    }

    /**
     * Dismisses the progress dialog so it does not outlive the view that showed it, and stops the
     * queue so no further queued pages are dispatched. The next onCreateView builds a new queue
     * and a new dialog, so stopping here does not affect a later return to this fragment.
     */
    @Override
    public void onDestroyView() {
        if (progress != null) progress.dismiss();
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroyView();
    }




    /**
     * Seeds the "Clear All" sentinel into the lists behind most pickers. Each picker listener
     * compares the picked text with this sentinel case-insensitively and blanks its button instead
     * of showing the word, so adding the entry is all it takes to give a picker a clear option.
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


    }
    /**
     * Builds, but does not queue, a GET request for one page of listings; the page number and the
     * URL-encoded phone value go into the query string, e.g. requestCount 3 asks for page=3. On
     * success the rows are parsed and appended and the indicators hidden; on error only the
     * indicators are hidden.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        // The inline bar is shown on every page request, including ones triggered by scrolling,
        // while the ProgressDialog is shown only once in onCreateView; dismissing that dialog
        // again on later pages has no visible effect.
        progressBar.setVisibility(View.VISIBLE);

        //Displaying Progressbar
        getActivity().setProgressBarIndeterminateVisibility(true);

        //JsonArrayRequest of volley
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest("https://listings.example/mobile/not_viewed.php?page=" + requestCount + "&phone=" + Uri.encode(phone),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Any successful array hides the no-data text, even an empty one; an empty
                        // page adds no rows and leaves the list as it was.
                        nodatafound.setVisibility(View.GONE);
                        // Parsing runs before the indicators are hidden, so the new rows are
                        // already in the adapter when the spinner goes away.
                        parseData(response);
                        progress.dismiss();
                        // The refresh button is hidden only after a successful reply; on error or
                        // offline it keeps the visibility set by the layout.
                        refersh.setVisibility(View.GONE);
                        //Disimissing the progressbar
                        progressBar.setVisibility(View.GONE);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only the indicators are hidden here. requestCount was already advanced
                        // in getData, so the next scroll to the end asks for the page after the
                        // one that failed.
                        progressBar.setVisibility(View.GONE);
                        progress.dismiss();
                    }
                });

        return jsonArrayRequest;

    }

    /**
     * The request is built with the current number and only then is the number bumped, so the
     * first call fetches page 1. Each call queues one request, e.g. two scroll events in a row
     * while the last row is visible queue pages 2 and 3 before either reply arrives.
     */
    private void getData() {

        //Adding the method to the queue by calling the method getDataFromServer
        requestQueue.add(getDataFromServer(requestCount));

        requestCount++;

    }
    /**
     * Converts each element of a page into a SuperHero, appends it to listSuperHeroes, and
     * notifies the adapter once after the whole page instead of once per row.
     */
    private void parseData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {

            // A fresh row per element. If a key is missing, getString throws and the remaining
            // setters for that row are skipped, but the row is still appended below holding only
            // the fields set before the failure.
            SuperHero superHero = new SuperHero();
            JSONObject json = null;

            try {
                // getJSONObject throws when the element is not an object; the catch then leaves
                // this row empty rather than stopping the page.
                json = array.getJSONObject(i);

                // Key names must match the server's JSON exactly, including the capital F in
                // "Fuel" and the mixed case of "km_Range"; getString also turns numbers and
                // booleans into text, so numeric fields arrive as strings.
                superHero.setPpc_id(json.getString("id"));
                superHero.setP_title(json.getString("title"));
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
                superHero.setPpc_image(json.getString("featured_img"));
                superHero.setP_getgallery(json.getString("gallery"));
                superHero.setFav(json.getString("fav"));
                // The server's "viewed" flag is stored through setVisted as text; the adapter
                // decides how it is shown.
                superHero.setVisted(json.getString("viewed"));
                // Numbers rows from 1 within this page only: the third element of page 2 gets "3",
                // not its position in the whole list.
                superHero.setRequestCount(Integer.toString(i + 1));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Outside the try block on purpose, so a row that failed part-way is still added and
            // the page keeps its element count.
            listSuperHeroes.add(superHero);
        }
        //Notifying the adapter that data has been added or changed
        adapter.notifyDataSetChanged();
    }
    // Reports whether the last item of the list is completely visible.
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        // An empty adapter has no last row to show, so this check returns false before the layout
        // manager is asked.
        if (recyclerView.getAdapter().getItemCount() != 0) {
            // Passing null lets the manager allocate an array with one entry per span; with the
            // single span set in onCreateView the array has exactly one element.
            int[] lastPositions = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPositions(null);
            // Guards against a zero-length array by falling back to NO_POSITION, which makes the
            // comparison below fail.
            int lastVisibleItemPosition = lastPositions.length > 0 ? lastPositions[0] : RecyclerView.NO_POSITION;
            // True only when that position is the adapter's last index: with 10 rows, position 9
            // must be fully visible. A last row that is only partly on screen gives false, so
            // loading waits until it is in full view.
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called for every scroll step, not once per gesture, so while the last row stays fully
     * visible each step queues another page through getData; the check reads the field
     * recyclerView rather than the view passed in.
     */
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (isLastItemDisplaying(recyclerView)) {
            //Calling the method getdata again
            getData();

        }
    }
    /**
     * Clears whatever items the host activity already placed in the menu before inflating
     * menu_main, so only this fragment's items are shown while it is on screen.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Handles only the singleview item by opening MainActivity_Allcar; every item, including that
     * one, is still passed to the superclass, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        if (id == R.id.singleview) {
            Intent i = new Intent(getContext(), MainActivity_Allcar.class);
            startActivity(i);
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Builds and shows the simple search dialog with make, model, fuel, price and km pickers, an
     * id search box, clear links, an advanced button and submit. The pickers are created here over
     * the items lists, and the make, minimum-price and minimum-km pickers refill the lists behind
     * the model, maximum-price and maximum-km pickers.
     */
    private void showsimeplesearch() {
        // Placeholder the model picker offers until a make is chosen; the make listener clears
        // items1 before loading models, so the placeholder never sits among real models.
        items1.add("Select Make First");
        // A plain Dialog with a translucent AppCompat theme, holding the simple_search_dialog
        // layout; all views below are looked up in it, not in the fragment's view.
        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.simple_search_dialog);

        // Declared final so the anonymous listeners below can capture them.
        final  Button select_car_make, select_car_model, select_fueltype, select_pricemin, select_pricemax, select_km_min, select_km_max;

        select_car_make = (Button) mDialog.findViewById(R.id.select_car_make);
        select_car_model = (Button) mDialog.findViewById(R.id.select_car_model);
        select_fueltype = (Button) mDialog.findViewById(R.id.select_fueltype);
        select_pricemin = (Button) mDialog.findViewById(R.id.select_pricemin);
        select_pricemax = (Button) mDialog.findViewById(R.id.select_pricemax);
        select_km_min = (Button) mDialog.findViewById(R.id.select_km_min);
        select_km_max = (Button) mDialog.findViewById(R.id.select_km_max);

        ImageView closeImage;
        final EditText search_pucid;
        search_pucid = (EditText) mDialog.findViewById(R.id.search_pmid);
        TextView clearMake, clearModel, clearPrice, clearKm, clearFuel;
        clearMake = (TextView) mDialog.findViewById(R.id.clearmake);
        clearModel = (TextView) mDialog.findViewById(R.id.clearmodel);
        clearPrice = (TextView) mDialog.findViewById(R.id.clearprice);
        clearKm = (TextView) mDialog.findViewById(R.id.clearkm);
        clearFuel = (TextView) mDialog.findViewById(R.id.clearfuel);
        Button btn_clear;
        btn_clear = (Button) mDialog.findViewById(R.id.btn_clear);
        btn_advance = (Button) mDialog.findViewById(R.id.btn_advance);
        closeImage = (ImageView) mDialog.findViewById(R.id.image_fil_close);

        // Resets every field of this dialog; items4 is emptied so the max-price picker offers
        // nothing until a new minimum is chosen. items1 and items6 keep their contents, so the
        // model and max-km pickers still list what the last make and minimum loaded.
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

        // Clears both ends of the km range together, so one cannot be left set without the other.
        clearKm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_km_min.setText("");
                select_km_max.setText("");

            }
        });

        // Clears both ends of the price range together; items4 is left as loaded for the current
        // minimum.
        clearPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_pricemin.setText("");
                select_pricemax.setText("");
            }
        });
        clearMake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_car_make.setText("");
            }
        });
        clearModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_car_model.setText("");
            }
        });
        clearFuel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_fueltype.setText("");
            }
        });

        // Moves to the advanced dialog. The lists are emptied first because showSearch appends the
        // same arrays again; without this each make, fuel and price entry would appear twice in
        // the new pickers.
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

        ImageView Search_ppcid;

        Search_ppcid = (ImageView) mDialog.findViewById(R.id.Search_ppcid);
        // The id search ignores every other field of the dialog and opens a fragment that looks up
        // a single listing by the typed id.
        Search_ppcid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Read at tap time, so whatever is in the box at that moment is used; the field
                // keeps the value after the dialog closes.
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

                // An empty id only shows a toast and keeps the dialog open; a string of spaces
                // counts as non-empty because isEmpty does not trim.
                if (get_pmid.isEmpty()) {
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
                    // Passes the id under the "pucid" argument key to Search_id_MainActivity,
                    // which replaces this fragment in R.id.Container.
                    Search_id_MainActivity mainactivty_home = new Search_id_MainActivity();
                    Bundle args = new Bundle();
                    args.putString("pucid", get_pmid);
                    mainactivty_home.setArguments(args);
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, mainactivty_home);
                    // Adding to the back stack lets back pop the search fragment and bring this
                    // one back; that return rebuilds this fragment's view and runs onCreateView
                    // again.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }
        });

        Button pucSubmit;
        pucSubmit = (Button) mDialog.findViewById(R.id.btn_submit);
        // Submit reads the current button texts, so blank fields go through as empty values rather
        // than being left out.
        pucSubmit.setOnClickListener(new View.OnClickListener() {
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
                String car_make = select_car_make.getText().toString();
                String car_model = select_car_model.getText().toString();
                String fueltype = select_fueltype.getText().toString();
                String price_min = select_pricemin.getText().toString();
                String price_max = select_pricemax.getText().toString();
                String km_min = select_km_min.getText().toString();
                String km_max = select_km_max.getText().toString();

                // Builds a query fragment that starts with "&" so the receiving fragment can
                // append it to its own URL; e.g. a make X with the rest blank gives
                // "&car_make=X&car_model=&fueltype=&price_min=&price_max=&km_min=&km_max=". None
                // of these values pass through Uri.encode here.
                String search_data = "&car_make=" + car_make + "&car_model=" + car_model + "&fueltype=" + fueltype + "&price_min=" + price_min + "&price_max=" + price_max + "&km_min=" + km_min + "&km_max=" + km_max;
                Search_data_MainActivity mainactivty_home = new Search_data_MainActivity();
                Bundle args = new Bundle();
                // Stored under the "search_data" key, the same key used by the advanced dialog, so
                // Search_data_MainActivity reads both searches the same way.
                args.putString("search_data", search_data);
                mainactivty_home.setArguments(args);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.Container, mainactivty_home);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });


        // Closing empties the lists for the same reason as submit: the next dialog build appends
        // the arrays again and would otherwise show duplicates.
        closeImage.setOnClickListener(new View.OnClickListener() {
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

        // The handler reads the spinnerDialog field when tapped, so assigning the field a few
        // lines below is in time; it also means the handler opens whichever picker the latest
        // build stored there.
        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog.showSpinerDialog();

            }
        });

        // The make list is sorted in place after it is loaded, so the picker shows makes
        // alphabetically whatever order the resource array uses.
        List<String> carmake = Arrays.asList(getResources().getStringArray(R.array.carmake));
        items.addAll(carmake);
        Collections.sort(items);
        // Built over the items list itself; the sort above must run first so the list the picker
        // receives is already ordered.
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");
        spinnerDialog.setCancellable(true); // for cancellable
        spinnerDialog.setShowKeyboard(false);
        // Picking a make always blanks the model text first, because a model chosen for the
        // previous make would not belong to the new one.
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_car_make.setText(item);
                select_car_model.setText("");

                // Matches the sentinel case-insensitively; the make and model are blanked and
                // items1 goes back to holding only the placeholder.
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_make.setText("");
                    select_car_model.setText("");
                    items1.clear();
                    items1.add("Select Make First");

                }

                // The make is read back from the button rather than from item, so after Clear All
                // the text is empty and no branch below matches. Each branch clears items1, loads
                // that make's model array and sorts it; a make without a branch leaves items1
                // holding the previous make's models.
                if (select_car_make.getText().toString().equals("ASHOK LEYLAND")) {
                    items1.clear();
                    // The model array is copied into items1 rather than assigned, since items1
                    // must stay the same list object spinnerDialog1 was built with.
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

        // As with the make button, this handler reads spinnerDialog1 at tap time, so the
        // assignment a few lines below is in time.
        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog1.showSpinerDialog();

            }
        });


        // Constructed over items1, which the make listener later clears and refills in place
        // rather than replacing.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true); // for cancellable
        spinnerDialog1.setShowKeyboard(false);
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_car_model.setText(item);
                // The sentinel leaves the model blank rather than showing the word on the button.
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_model.setText("");
                }
            }
        });
        // Appended without clearing first; the close, submit and advanced handlers empty items2 so
        // repeated builds do not pile up fuel entries.
        List<String> fuel = Arrays.asList(getResources().getStringArray(R.array.fueltype));
        items2.addAll(fuel);
        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog2.showSpinerDialog();

            }
        });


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


        select_pricemin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog3.showSpinerDialog();

            }
        });

        // Kept final so the min-price listener can look up the picked text's position in the
        // original array, independent of any entries added to items3.
        final List<String> min = Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(min);
        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");
        spinnerDialog3.setCancellable(true); // for cancellable
        spinnerDialog3.setShowKeyboard(false);
        // Picking a minimum empties items4 and blanks the max text first, so a maximum chosen for
        // an older minimum cannot remain. Clear All then only blanks the minimum and leaves the
        // max picker empty until a real minimum is picked.
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                items4.clear();
                select_pricemin.setText(item);
                select_pricemax.setText("");
                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");
                } else {


                    // The picked text's position in the min array selects the matching maxN array:
                    // the first entry gives key 0 and loads max0, the fifth gives key 4 and loads
                    // max4. A position above 14, or -1 for text not in the array, matches no case
                    // and leaves items4 empty.
                    int key = min.indexOf(select_pricemin.getText().toString());
                    switch (key) {
                        case 0:
                            List<String> max0 = Arrays.asList(getResources().getStringArray(R.array.max0));
                            items4.addAll(max0);
                            break;
                        case 1:
                            List<String> max1 = Arrays.asList(getResources().getStringArray(R.array.max1));
                            items4.addAll(max1);
                            break;
                        case 2:
                            List<String> max2 = Arrays.asList(getResources().getStringArray(R.array.max2));
                            items4.addAll(max2);
                            break;
                        case 3:
                            List<String> max3 = Arrays.asList(getResources().getStringArray(R.array.max3));
                            items4.addAll(max3);
                            break;
                        case 4:
                            List<String> max4 = Arrays.asList(getResources().getStringArray(R.array.max4));
                            items4.addAll(max4);
                            break;
                        case 5:
                            List<String> max5 = Arrays.asList(getResources().getStringArray(R.array.max5));
                            items4.addAll(max5);
                            break;
                        case 6:
                            List<String> max6 = Arrays.asList(getResources().getStringArray(R.array.max6));
                            items4.addAll(max6);
                            break;
                        case 7:
                            List<String> max7 = Arrays.asList(getResources().getStringArray(R.array.max7));
                            items4.addAll(max7);
                            break;
                        case 8:
                            List<String> max8 = Arrays.asList(getResources().getStringArray(R.array.max8));
                            items4.addAll(max8);
                            break;
                        case 9:
                            List<String> max9 = Arrays.asList(getResources().getStringArray(R.array.max9));
                            items4.addAll(max9);
                            break;
                        case 10:
                            List<String> max10 = Arrays.asList(getResources().getStringArray(R.array.max10));
                            items4.addAll(max10);
                            break;
                        case 11:
                            List<String> max11 = Arrays.asList(getResources().getStringArray(R.array.max11));
                            items4.addAll(max11);
                            break;
                        case 12:
                            List<String> max12 = Arrays.asList(getResources().getStringArray(R.array.max12));
                            items4.addAll(max12);
                            break;
                        case 13:
                            List<String> max13 = Arrays.asList(getResources().getStringArray(R.array.max13));
                            items4.addAll(max13);
                            break;
                        case 14:
                            List<String> max14 = Arrays.asList(getResources().getStringArray(R.array.max14));
                            items4.addAll(max14);
                            break;

                    }
                }
            }
        });


        select_pricemax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog4.showSpinerDialog();

            }
        });

        // Built over items4, which the min-price listener clears and refills in place; before any
        // minimum is picked this list is empty.
        spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");
        spinnerDialog4.setCancellable(true); // for cancellable
        spinnerDialog4.setShowKeyboard(false);
        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                // The maximum is taken as picked; this listener does not compare it with the
                // minimum, as the ranges loaded per minimum are what keep them apart.
                select_pricemax.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemax.setText("");
                }
            }
        });


        select_km_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog5.showSpinerDialog();

            }
        });

        final List<String> km_min = Arrays.asList(getResources().getStringArray(R.array.km_min));
        items5.addAll(km_min);
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");
        spinnerDialog5.setCancellable(true); // for cancellable
        spinnerDialog5.setShowKeyboard(false);
        // Same pattern as the price pair: picking a minimum empties items6 and blanks the max-km
        // text before loading the matching range list.
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                items6.clear();
                select_km_min.setText(item);
                select_km_max.setText("");
                if (item.equalsIgnoreCase("Clear All")) {
                    select_km_min.setText("");
                } else {
                    // Position in km_min selects km_maxN, e.g. the second entry gives Key 1 and
                    // loads km_max1; any position outside 0 to 14, including -1, loads nothing.
                    int Key = km_min.indexOf(select_km_min.getText().toString());
                    switch (Key) {
                        case 0:
                            List<String> km_max0 = Arrays.asList(getResources().getStringArray(R.array.km_max0));
                            items6.addAll(km_max0);
                            break;
                        case 1:
                            List<String> km_max1 = Arrays.asList(getResources().getStringArray(R.array.km_max1));
                            items6.addAll(km_max1);
                            break;
                        case 2:
                            List<String> km_max2 = Arrays.asList(getResources().getStringArray(R.array.km_max2));
                            items6.addAll(km_max2);
                            break;
                        case 3:
                            List<String> km_max3 = Arrays.asList(getResources().getStringArray(R.array.km_max3));
                            items6.addAll(km_max3);
                            break;
                        case 4:
                            List<String> km_max4 = Arrays.asList(getResources().getStringArray(R.array.km_max4));
                            items6.addAll(km_max4);
                            break;
                        case 5:
                            List<String> km_max5 = Arrays.asList(getResources().getStringArray(R.array.km_max5));
                            items6.addAll(km_max5);
                            break;
                        case 6:
                            List<String> km_max6 = Arrays.asList(getResources().getStringArray(R.array.km_max6));
                            items6.addAll(km_max6);
                            break;
                        case 7:
                            List<String> km_max7 = Arrays.asList(getResources().getStringArray(R.array.km_max7));
                            items6.addAll(km_max7);
                            break;
                        case 8:
                            List<String> km_max8 = Arrays.asList(getResources().getStringArray(R.array.km_max8));
                            items6.addAll(km_max8);
                            break;
                        case 9:
                            List<String> km_max9 = Arrays.asList(getResources().getStringArray(R.array.km_max9));
                            items6.addAll(km_max9);
                            break;
                        case 10:
                            List<String> km_max10 = Arrays.asList(getResources().getStringArray(R.array.km_max10));
                            items6.addAll(km_max10);
                            break;
                        case 11:
                            List<String> km_max11 = Arrays.asList(getResources().getStringArray(R.array.km_max11));
                            items6.addAll(km_max11);
                            break;
                        case 12:
                            List<String> km_max12 = Arrays.asList(getResources().getStringArray(R.array.km_max12));
                            items6.addAll(km_max12);
                            break;
                        case 13:
                            List<String> km_max13 = Arrays.asList(getResources().getStringArray(R.array.km_max13));
                            items6.addAll(km_max13);
                            break;
                        case 14:
                            List<String> km_max14 = Arrays.asList(getResources().getStringArray(R.array.km_max14));
                            items6.addAll(km_max14);
                            break;

                    }
                }
            }
        });


        select_km_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog6.showSpinerDialog();

            }
        });

        // Built over items6, which the min-km listener refills in place; it stays empty until a
        // minimum is picked.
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

        // show it
        mDialog.show();
    }


    /**
     * Opens MainActivity with the "trans" extra set to "buyerassit" when a login value is stored;
     * otherwise sends the user to SignInActivity_ppc and finishes the host activity.
     */
    private void buyerassitance() {
        // loginID defaults to an empty string in onCreateView, so length 0 means no stored login
        // and this check cannot hit null from that source.
        if (loginID.length() > 0) {

            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("trans", "buyerassit");
            startActivity(intent);

        } else {
            // Finishing the host after starting sign-in removes it from the task, so back from
            // sign-in does not return to this list.
            startActivity(new Intent(getActivity(), SignInActivity_ppc.class));
            getActivity().finish();
        }
    }
    /**
     * Builds and shows the advanced search dialog: the simple dialog's pickers plus transmission,
     * colour, owner, insurance, body, vehicle type, registration, year, posted-by, variant text,
     * mobile number and a posted date. Submit packs every field into one query fragment and hands
     * it to Search_data_MainActivity; close and submit empty the shared lists.
     */
    private void showSearch() {
        // Placeholder for the model picker before any make is chosen; btn_advance cleared items1
        // just before this runs, so the placeholder is its only entry at the start.
        items1.add("Select Make First");


        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.search_dialog);

        // Declared final so the anonymous listeners can capture them; each lives only as long as
        // this dialog.
        final Button  select_car_make,select_car_model,select_fueltype,select_pricemin,select_pricemax,select_km_min,select_km_max,
                select_tranmission,select_color,select_owner,select_insurance,select_body,select_year,select_regtype,select_postedby,
                select_vehicle,property_type_posteddate;

        select_car_make = (Button)mDialog.findViewById(R.id.select_car_make);
        select_car_model = (Button)mDialog.findViewById(R.id.select_car_model);
        select_fueltype = (Button)mDialog.findViewById(R.id.select_fueltype);
        select_pricemin = (Button)mDialog.findViewById(R.id.select_pricemin);
        select_pricemax = (Button)mDialog.findViewById(R.id.select_pricemax);
        select_km_min = (Button)mDialog.findViewById(R.id.select_km_min);
        select_km_max = (Button)mDialog.findViewById(R.id.select_km_max);
        select_tranmission = (Button)mDialog.findViewById(R.id.select_tranmission);
        select_color = (Button)mDialog.findViewById(R.id.select_color);
        select_owner = (Button)mDialog.findViewById(R.id.select_owner);

        select_insurance = (Button)mDialog.findViewById(R.id.select_insurance);
        select_body = (Button)mDialog.findViewById(R.id.select_body);
        select_vehicle = (Button)mDialog.findViewById(R.id.select_vehicle);
        select_regtype = (Button)mDialog.findViewById(R.id.select_regtype);
        select_year = (Button)mDialog.findViewById(R.id.select_year);
        select_postedby = (Button)mDialog.findViewById(R.id.select_postedby);

        final EditText search_car_variant;
        search_car_variant = (EditText)mDialog.findViewById(R.id.search_car_variant);
        final EditText Mobileno1;
        Button btn_clear,btn_submit;

        Mobileno1 = (EditText)mDialog.findViewById(R.id.property_type_mobileno);
        property_type_posteddate=(Button)mDialog.findViewById(R.id.property_type_posteddate);

        TextView  clearMake, clearModel, clearFuel, clearPrice, clearKm, clearTrans,
                clearColor, clearOwner, clearInsurance, clearBody, clearVehicle, clearReg,clearYear,clearPosted;

        clearMake = (TextView)mDialog.findViewById(R.id.clearmake);
        clearModel = (TextView)mDialog.findViewById(R.id.clearmodel);
        clearFuel = (TextView)mDialog.findViewById(R.id.clearfuel);
        clearPrice = (TextView)mDialog.findViewById(R.id.clearprice);
        clearKm = (TextView)mDialog.findViewById(R.id.clearkm);
        clearTrans = (TextView)mDialog.findViewById(R.id.cleartrans);
        clearColor = (TextView)mDialog.findViewById(R.id.clearcolor);
        clearOwner = (TextView)mDialog.findViewById(R.id.clearowner);
        clearInsurance = (TextView)mDialog.findViewById(R.id.clearinsurance);
        clearBody = (TextView)mDialog.findViewById(R.id.clearbody);
        clearVehicle = (TextView)mDialog.findViewById(R.id.clearvehicle);
        clearReg = (TextView)mDialog.findViewById(R.id.clearreg);
        clearYear = (TextView)mDialog.findViewById(R.id.clearyear);
        clearPosted = (TextView)mDialog.findViewById(R.id.clearposted);
        btn_clear = (Button) mDialog.findViewById(R.id.btn_clear);
        ImageView closeImage;
        closeImage = (ImageView) mDialog.findViewById(R.id.image_fil_close);

        // Opens a date picker that starts at today's date and writes the chosen date onto the
        // button's text, which submit later reads as activation_date.
        property_type_posteddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // A new Calendar each tap, so the picker always opens at today's date rather than
                // at the previously chosen one.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,int monthOfYear, int dayOfMonth) {
                                // DatePicker months count from 0, hence the +1; no zero padding is
                                // added, so month index 2 and day 5 are written as "-3-5" after
                                // the year.
                                property_type_posteddate.setText(year+"-"+(monthOfYear+ 1)+"-"+dayOfMonth);
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();

            }
        });
        // Emptying the lists on close keeps the next build from appending duplicate entries;
        // items13 to items15 are cleared when they are filled and so are not listed here.
        closeImage.setOnClickListener(new View.OnClickListener() {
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
        // Resets every input of the advanced dialog, including the typed variant, the mobile
        // number and the chosen date; only items4 among the lists is emptied, so the max-price
        // picker waits for a new minimum.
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
                Mobileno1.setText("");
                search_car_variant.setText("");
                property_type_posteddate.setText("");

                items4.clear();
            }
        });

        // Clears only the posted-by choice; the posted date has no separate clear link and is
        // reset only by btn_clear.
        clearPosted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_postedby.setText("");
            }
        });
        clearYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_year.setText("");
            }
        });
        clearReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_regtype.setText("");
            }
        });
        clearVehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_vehicle.setText("");
            }
        });
        clearBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_body.setText("");
            }
        });
        clearInsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_insurance.setText("");
            }
        });
        clearOwner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_owner.setText("");
            }
        });
        clearColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_color.setText("");
            }
        });
        clearTrans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_tranmission.setText("");
            }
        });
        clearKm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_km_min.setText("");
                select_km_max.setText("");

            }
        });
        clearPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_pricemin.setText("");
                select_pricemax.setText("");
            }
        });
        clearMake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_car_make.setText("");
            }
        });
        clearModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_car_model.setText("");
            }
        });
        clearFuel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_fueltype.setText("");
            }
        });
        // Submit is wired before the pickers below are built, which is fine because it only reads
        // button texts when tapped.
        btn_submit = (Button) mDialog.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed and the lists emptied before the texts are read; the
                // texts live on the buttons, so emptying the lists does not change them.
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
                String car_make = select_car_make.getText().toString();
                String car_model = select_car_model.getText().toString();
                String fueltype =select_fueltype.getText().toString();
                String price_min = select_pricemin.getText().toString();
                String price_max = select_pricemax.getText().toString();
                String km_min = select_km_min.getText().toString();
                String km_max = select_km_max.getText().toString();
                String trans = select_tranmission.getText().toString();
                String color = select_color.getText().toString();
                String owner = select_owner.getText().toString();

                String insurance = select_insurance.getText().toString();
                String body = select_body.getText().toString();
                String vehicle = select_vehicle.getText().toString();
                String reg = select_regtype.getText().toString();
                String year = select_year.getText().toString();
                String posted = select_postedby.getText().toString();
                String activation_date = property_type_posteddate.getText().toString();
                String Mobileno = Mobileno1.getText().toString();

                String c_variant = search_car_variant.getText().toString();
                // Appends every filter as name=value pairs; only the variant and the mobile number
                // pass through Uri.encode, while picker values and the date go in exactly as shown
                // on their buttons. With only year Y picked, the middle of the string reads
                // "...&regtype=&year=Y&postedby=&variant=...".
                String search_data = "&car_make=" + car_make + "&car_model=" + car_model + "&fueltype=" + fueltype
                        + "&price_min=" + price_min + "&price_max=" + price_max + "&km_min=" + km_min + "&km_max=" + km_max
                        + "&transmission=" + trans+ "&color=" + color+ "&owner=" + owner+ "&insurance=" + insurance+
                        "&body=" + body+ "&vehicle=" + vehicle+ "&regtype=" + reg+ "&year=" + year+"&postedby="+posted+"&variant="+Uri.encode(c_variant)
                        +"&activation_date="+activation_date+"&Mobileno="+Uri.encode(Mobileno)
                        ;

                // Same hand-off as the simple dialog: the fragment receives the string under
                // "search_data" and replaces this one in R.id.Container with a back-stack entry.
                Search_data_MainActivity mainactivty_home = new Search_data_MainActivity();
                Bundle args = new Bundle();
                args.putString("search_data", search_data);
                mainactivty_home.setArguments(args);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.Container, mainactivty_home);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        // items15 is cleared before it is filled, so this picker never shows duplicates even
        // though the close handlers do not empty it.
        final List<String> Posted = Arrays.asList(getResources().getStringArray(R.array.postedby));
        items15.clear();
        items15.addAll(Posted);

        select_postedby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog15.showSpinerDialog();

            }
        });

        // Picking posted-by only sets its button text; the sentinel check blanks it.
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

        // Cleared then filled, like items15, so repeated builds do not duplicate the years.
        final List<String> Year = Arrays.asList(getResources().getStringArray(R.array.Year));
        items14.clear();
        items14.addAll(Year);

        select_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog14.showSpinerDialog();

            }
        });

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



        // Same clear-then-fill pattern for the registration list behind spinnerDialog13.
        final List<String> regtype = Arrays.asList(getResources().getStringArray(R.array.RegType));
        items13.clear();
        items13.addAll(regtype);

        select_regtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog13.showSpinerDialog();

            }
        });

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

        // Appended without clearing; items12 is emptied by the close and submit handlers, which
        // keeps later builds free of duplicates.
        final List<String> vehicle = Arrays.asList(getResources().getStringArray(R.array.vehicle));
        items12.addAll(vehicle);

        select_vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog12.showSpinerDialog();

            }
        });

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

        // Appended to items11, which the close and submit handlers empty before the next build.
        final List<String> body = Arrays.asList(getResources().getStringArray(R.array.bodytype));
        items11.addAll(body);

        select_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog11.showSpinerDialog();

            }
        });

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

        // Appended to items10, which getsearchdata can seed with the sentinel and the close and
        // submit handlers empty.
        final List<String> insurance = Arrays.asList(getResources().getStringArray(R.array.insurance));
        items10.addAll(insurance);

        select_insurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog10.showSpinerDialog();

            }
        });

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

        // Appended to items9; its picker sets the owner button text.
        final List<String> owner = Arrays.asList(getResources().getStringArray(R.array.owner));
        items9.addAll(owner);

        select_owner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog9.showSpinerDialog();

            }
        });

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

        // Appended to items8; its picker sets the colour button text.
        final List<String> color = Arrays.asList(getResources().getStringArray(R.array.color));
        items8.addAll(color);

        select_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog8.showSpinerDialog();

            }
        });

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



        // Appended to items7; its picker sets the transmission button text.
        final List<String> Transmission = Arrays.asList(getResources().getStringArray(R.array.tramsmission));
        items7.addAll(Transmission);

        select_tranmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog7.showSpinerDialog();

            }
        });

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
        // The make picker is rebuilt here for this dialog, replacing the instance the simple
        // dialog stored in spinnerDialog, so the make button opens a picker whose listener writes
        // to this dialog's buttons.
        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog.showSpinerDialog();

            }
        });

        // Loaded and sorted in place before the picker is constructed over items, as in the simple
        // dialog.
        List<String> carmake = Arrays.asList(getResources().getStringArray(R.array.carmake));
        items.addAll(carmake);
        Collections.sort(items);
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");
        spinnerDialog.setCancellable(true); // for cancellable
        spinnerDialog.setShowKeyboard(false);
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                // Picking a make blanks the model text first, since a model from another make no
                // longer fits.
                select_car_make.setText(item);
                select_car_model.setText("");

                // Resets items1 to the single placeholder; the model text was already blanked just
                // above.
                if(item.equalsIgnoreCase("Clear All")) {
                    select_car_make.setText("");
                    items1.clear();
                    items1.add("Select Make First");
                }

                // The make is read back from the button, so after Clear All the empty text matches
                // no branch. Each matching branch clears items1, copies in that make's model array
                // and sorts it; an unmatched make leaves the previous models in place.
                if(select_car_make.getText().toString().equals("ASHOK LEYLAND")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ASHOK_LEYLAND));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                }
                else if (select_car_make.getText().toString().equals("AUDI")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.AUDI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("BMW")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.BMW));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("CHEVROLET")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.CHEVROLET));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("DATSUN")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.DATSUN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("FIAT")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FIAT));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("FORCE MOTORS")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FORCE_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("FORD")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FORD));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("HINDUSTAN MOTORS")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HINDUSTAN_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("HONDA")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HONDA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("HYUNDAI")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HYUNDAI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("ISUZU")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ISUZU));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("JAGUAR")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.JAGUAR));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("JEEP")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.JEEP));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("KIA")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.KIA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("LAND ROVER")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.LAND_ROVER));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("MAHINDRA")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MAHINDRA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("MARUTHI")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MARUTHI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("MERCEDES BENZ")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MERCEDES_BENZ));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("MG")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MG));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("MINI")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MINI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("MITSUBISHI")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MITSUBISHI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("NISSAN")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.NISSAN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("RENAULT")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.RENAULT));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("Reva")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.Reva));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("ROLLS ROYCE")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ROLLS_ROYCE));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("SAN MOTORS")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SAN_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("SKODA")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SKODA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("SSANG YONG")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SSANG_YONG));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("TATA MOTORS")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.TATA_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("TOYOTA")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.TOYOTA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("VOLKS WAGEN")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.VOLKS_WAGEN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("VOLVO")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.VOLVO));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else if (select_car_make.getText().toString().equals("OTHER MAKE")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.OTHER_MAKE));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }

            }
        });

        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog1.showSpinerDialog();

            }
        });


        // Built over items1, the list the make listener refills in place.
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

        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog1.showSpinerDialog();

            }
        });


        // spinnerDialog1 is assigned again here over the same items1, so the model button, which
        // reads the field at tap time, opens this instance.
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
        // Appended to items2 without clearing first; the close and submit handlers empty it
        // afterwards.
        List<String> fuel = Arrays.asList(getResources().getStringArray(R.array.fueltype));
        items2.addAll(fuel);
        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog2.showSpinerDialog();

            }
        });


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


        select_pricemin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog3.showSpinerDialog();

            }
        });

        // Kept final so the listener can map the picked text to its position in the original min
        // array.
        final List<String> min = Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(min);
        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");
        spinnerDialog3.setCancellable(true); // for cancellable
        spinnerDialog3.setShowKeyboard(false);
        // Empties items4 and loads the maxN array that matches the picked minimum's position.
        // Unlike the simple dialog's version, this listener leaves the max-price text as it was
        // while refilling items4.
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                items4.clear();
                select_pricemin.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");
                } else {


                    // Position in min picks the range list: the first entry loads max0, the third
                    // loads max2; -1 or a position above 14 loads nothing and leaves items4 empty.
                    int key = min.indexOf(select_pricemin.getText().toString());
                    switch (key) {
                        case 0:
                            List<String> max0 = Arrays.asList(getResources().getStringArray(R.array.max0));
                            items4.addAll(max0);
                            break;
                        case 1:
                            List<String> max1 = Arrays.asList(getResources().getStringArray(R.array.max1));
                            items4.addAll(max1);
                            break;
                        case 2:
                            List<String> max2 = Arrays.asList(getResources().getStringArray(R.array.max2));
                            items4.addAll(max2);
                            break;
                        case 3:
                            List<String> max3 = Arrays.asList(getResources().getStringArray(R.array.max3));
                            items4.addAll(max3);
                            break;
                        case 4:
                            List<String> max4 = Arrays.asList(getResources().getStringArray(R.array.max4));
                            items4.addAll(max4);
                            break;
                        case 5:
                            List<String> max5 = Arrays.asList(getResources().getStringArray(R.array.max5));
                            items4.addAll(max5);
                            break;
                        case 6:
                            List<String> max6 = Arrays.asList(getResources().getStringArray(R.array.max6));
                            items4.addAll(max6);
                            break;
                        case 7:
                            List<String> max7 = Arrays.asList(getResources().getStringArray(R.array.max7));
                            items4.addAll(max7);
                            break;
                        case 8:
                            List<String> max8 = Arrays.asList(getResources().getStringArray(R.array.max8));
                            items4.addAll(max8);
                            break;
                        case 9:
                            List<String> max9 = Arrays.asList(getResources().getStringArray(R.array.max9));
                            items4.addAll(max9);
                            break;
                        case 10:
                            List<String> max10 = Arrays.asList(getResources().getStringArray(R.array.max10));
                            items4.addAll(max10);
                            break;
                        case 11:
                            List<String> max11 = Arrays.asList(getResources().getStringArray(R.array.max11));
                            items4.addAll(max11);
                            break;
                        case 12:
                            List<String> max12 = Arrays.asList(getResources().getStringArray(R.array.max12));
                            items4.addAll(max12);
                            break;
                        case 13:
                            List<String> max13 = Arrays.asList(getResources().getStringArray(R.array.max13));
                            items4.addAll(max13);
                            break;
                        case 14:
                            List<String> max14 = Arrays.asList(getResources().getStringArray(R.array.max14));
                            items4.addAll(max14);
                            break;

                    }
                }
            }
        });


        select_pricemax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog4.showSpinerDialog();

            }
        });

        // Built over items4, which stays empty until a minimum price is picked.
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


        select_km_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog5.showSpinerDialog();

            }
        });

        final List<String> km_min = Arrays.asList(getResources().getStringArray(R.array.km_min));
        items5.addAll(km_min);
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");
        spinnerDialog5.setCancellable(true); // for cancellable
        spinnerDialog5.setShowKeyboard(false);
        // Empties items6 and loads the km_maxN array matching the picked minimum; the max-km text
        // is left as it was.
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                items6.clear();
                select_km_min.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_km_min.setText("");
                } else {
                    // Position in km_min picks the range list, e.g. the fourth entry gives Key 3
                    // and loads km_max3; any other position loads nothing.
                    int Key = km_min.indexOf(select_km_min.getText().toString());
                    switch (Key) {
                        case 0:
                            List<String> km_max0 = Arrays.asList(getResources().getStringArray(R.array.km_max0));
                            items6.addAll(km_max0);
                            break;
                        case 1:
                            List<String> km_max1 = Arrays.asList(getResources().getStringArray(R.array.km_max1));
                            items6.addAll(km_max1);
                            break;
                        case 2:
                            List<String> km_max2 = Arrays.asList(getResources().getStringArray(R.array.km_max2));
                            items6.addAll(km_max2);
                            break;
                        case 3:
                            List<String> km_max3 = Arrays.asList(getResources().getStringArray(R.array.km_max3));
                            items6.addAll(km_max3);
                            break;
                        case 4:
                            List<String> km_max4 = Arrays.asList(getResources().getStringArray(R.array.km_max4));
                            items6.addAll(km_max4);
                            break;
                        case 5:
                            List<String> km_max5 = Arrays.asList(getResources().getStringArray(R.array.km_max5));
                            items6.addAll(km_max5);
                            break;
                        case 6:
                            List<String> km_max6 = Arrays.asList(getResources().getStringArray(R.array.km_max6));
                            items6.addAll(km_max6);
                            break;
                        case 7:
                            List<String> km_max7 = Arrays.asList(getResources().getStringArray(R.array.km_max7));
                            items6.addAll(km_max7);
                            break;
                        case 8:
                            List<String> km_max8 = Arrays.asList(getResources().getStringArray(R.array.km_max8));
                            items6.addAll(km_max8);
                            break;
                        case 9:
                            List<String> km_max9 = Arrays.asList(getResources().getStringArray(R.array.km_max9));
                            items6.addAll(km_max9);
                            break;
                        case 10:
                            List<String> km_max10 = Arrays.asList(getResources().getStringArray(R.array.km_max10));
                            items6.addAll(km_max10);
                            break;
                        case 11:
                            List<String> km_max11 = Arrays.asList(getResources().getStringArray(R.array.km_max11));
                            items6.addAll(km_max11);
                            break;
                        case 12:
                            List<String> km_max12 = Arrays.asList(getResources().getStringArray(R.array.km_max12));
                            items6.addAll(km_max12);
                            break;
                        case 13:
                            List<String> km_max13 = Arrays.asList(getResources().getStringArray(R.array.km_max13));
                            items6.addAll(km_max13);
                            break;
                        case 14:
                            List<String> km_max14 = Arrays.asList(getResources().getStringArray(R.array.km_max14));
                            items6.addAll(km_max14);
                            break;

                    }
                }
            }
        });


        select_km_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog6.showSpinerDialog();

            }
        });

        // Built over items6, which the min-km listener refills in place.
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

        // show it
        mDialog.show();
    }
    /**
     * Formats myCalendar's time into activation_date with the pattern held in myFormat; Locale.US
     * keeps the digits in ASCII whatever the device language.
     */
    private void updateLabel() {
        String myFormat = "yyyy-mm-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        activation_date.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Shows the sort dialog. Checking a radio button records the choice in save_sort, shows a
     * toast, replaces this fragment in R.id.Container with the matching list fragment on the back
     * stack, and closes the dialog.
     */
    private void showSearchSort() {

        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.search_dialog_sort);

        // Created here and handed the activity window through forceRTLIfSupported before the
        // dialog is shown.
        jsonUtils = new JsonUtils(getActivity());
        jsonUtils.forceRTLIfSupported(getActivity().getWindow());

        RadioGroup myRadioGroup = (RadioGroup) mDialog.findViewById(R.id.myRadioGroup);
        RelativeLayout rel_other = (RelativeLayout) mDialog.findViewById(R.id.rel_other);
        RadioButton sort_high = (RadioButton) mDialog.findViewById(R.id.sort_high);
        RadioButton sort_law = (RadioButton) mDialog.findViewById(R.id.sort_law);
        RadioButton sort_new = (RadioButton) mDialog.findViewById(R.id.sort_new);
        RadioButton sort_old  = (RadioButton) mDialog.findViewById(R.id.sort_old);
        RadioButton sort_image =(RadioButton) mDialog.findViewById(R.id.sort_image);

        ImageView closeImage;

        closeImage = (ImageView) mDialog.findViewById(R.id.image_fil_close);
        // Closing through the icon picks nothing: save_sort and the current fragment stay as they
        // were.
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // Tapping the area outside the options also just closes the dialog without a choice.
        rel_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });


        // Fires only on a change of checked button, so re-tapping the button that is already
        // checked does nothing; each branch swaps in a different list fragment.
        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The sort_high button leads to Recycle_MainActivity_Low with the "Price Low to
                // High" toast, and sort_law leads to Recycle_MainActivity_High; each branch pairs
                // its id with its fragment this way.
                if (checkedId ==  R.id.sort_high) {

                    save_sort=1;
                    Toast.makeText(getActivity(), "Price Low to High", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low lowprice = new  Recycle_MainActivity_Low();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, lowprice);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                } else if (checkedId == R.id.sort_law) {
                    save_sort=2;
                    Toast.makeText(getActivity(), "Price high to Low", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_High lowtohigh = new Recycle_MainActivity_High();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, lowtohigh);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                else if(checkedId == R.id.sort_new ) {

                    // sort_new sets 3 and opens Recycle_MainActivity_Low_Asc; sort_old sets 4 and
                    // opens Recycle_MainActivity_Low_Desc.
                    save_sort=3;
                    Toast.makeText(getActivity(), "Old to New Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low_Asc newasc = new  Recycle_MainActivity_Low_Asc();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, newasc);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                else if(checkedId == R.id.sort_old ) {

                    save_sort=4;
                    Toast.makeText(getActivity(), "New to Old Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low_Desc olddesc = new  Recycle_MainActivity_Low_Desc();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, olddesc);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                else if(checkedId == R.id.sort_image ) {

                    // The with-image option also stores 4, the same value as sort_old, so
                    // save_sort alone does not tell these two choices apart.
                    save_sort=4;
                    Toast.makeText(getActivity(), "With Image Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_With_Image  image = new  Recycle_MainActivity_With_Image();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, image);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                else if(checkedId == R.id.not_viewed ) {

                    // The not_viewed id is compared here like the others and leads to
                    // Recycle_MainActivity_Not_Viewed with save_sort 5.
                    save_sort=5;
                    Toast.makeText(getActivity(), "Not Viewed Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Not_Viewed notviewed = new  Recycle_MainActivity_Not_Viewed();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, notviewed);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                // Runs after any branch, including an id that matches none, so the dialog always
                // closes once a choice is made.
                mDialog.dismiss();
            }
        });
        // show it
        mDialog.show();
    }
    /**
     * Takes over the back key while this fragment is visible, so back opens MainActivity with the
     * "trans" extra set to "home" instead of popping the fragment back stack.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Key events reach a view's OnKeyListener only while it has focus, so the root view is
        // made focusable and focused first; if a child such as a dialog takes focus, this listener
        // is not called.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Reacts on key release only; the press event falls through to false, so the back
                // key acts once per press and not twice.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Intent intent = new Intent(getContext(),MainActivity.class);
                    intent.putExtra("trans","home");
                    startActivity(intent);
                    return true;
                }

                // Every other key, and the back key's press event, is left to the default
                // handling.
                return false;
            }
        });
    }

}
