/*
 * Shows a single-column, paged list of car listings loaded from a server, plus filter and sort
 * dialogs that pass the user's choices on to other fragments. When the network is available,
 * onCreateView reads the login details, queues page 1 through Volley and binds listSuperHeroes to
 * a CardAdapter_Single. parseData appends each page that arrives and refreshes the adapter, and
 * onScrollChange asks for the next page once the last row is fully visible. The search dialogs
 * share the itemsN field lists with their SpinnerDialog pickers. They fill those lists when a
 * dialog is built and empty them on close, submit or switch. Submitting builds a query string and
 * hands it to a results fragment as an argument.
 */
package com.apps.Homepage;

import Cars.CardAdapter_Single;
import Cars.MainActivity;

import android.content.Context;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * The fragment registers itself as the RecyclerView's scroll listener, so onScrollChange is the
 * only trigger for loading pages after the first. Because that registration is guarded by an API
 * 23 check, older devices show only page 1.
 */
public class Recycle_MainActivity_With_Image_Single extends Fragment implements View.OnScrollChangeListener {

    /**
     * The single list view for the results. Both the paging check and onScrollChange read its
     * adapter and layout manager.
     */
    private RecyclerView recyclerView;

    /**
     * Backing list handed to CardAdapter_Single. parseData only ever appends to it, so pages
     * accumulate in arrival order until the view is recreated.
     */
    private List<SuperHero> listSuperHeroes;

    /**
     * Volley queue created in onCreateView and stopped in onDestroyView. Every page request goes
     * through it.
     */
    private RequestQueue requestQueue;
    /**
     * Kept as a field so parseData can call notifyDataSetChanged after appending a page.
     */
    private RecyclerView.Adapter adapter;
    Button property_type_search;

    Button btn_clear, btn_advance;
    /**
     * Blocking spinner dialog shown while the first page loads. It is dismissed on the first
     * response, on an error, when no network is found, or when the view is destroyed.
     */
    ProgressDialog progress;
    /**
     * Empty-state label. The success callback hides it, and it stays as the layout defines it when
     * a request fails.
     */
    TextView nodatafound;
    /**
     * Button that restarts Cars.MainActivity. The success callback hides it, so it stays visible
     * only when no page has loaded.
     */
    Button refersh;
    /**
     * Both values are read from the "LoginDetails" preferences. loginID decides in buyerassitance
     * whether the user counts as signed in, and phone is URI-encoded into every page request.
     */
    String loginID, phone;
    /**
     * One-span vertical staggered layout, so findLastCompletelyVisibleItemPositions returns a
     * one-element array.
     */
    StaggeredGridLayoutManager mLayoutManager;
    Button btn_seek_price_min, btn_seek_price_max;
    Button property_type_facing, property_type_bank, property_type_ppa, property_type_carparking, property_type_postedby, property_area_search, property_type_areaunit;
    Button property_type_bhk, property_type_pincode, property_type_age, property_type_ownership, property_type_noattached, property_type_attached, property_type_floor, property_type_lift;
    Button property_rentaltypebtn, property_type_furnished, property_type_western, property_type_nowesternattached;
    LinearLayout search_noofattached, search_noofwesternattached;
    EditText Electricity,Mobileno, Total_Area,activation_date;

    private PublisherAdView adView;
    private PublisherAdView adView1;
    /**
     * Number of the next page to request. It starts at 1, and getData sends the current value and
     * then increments it.
     */
    private int requestCount = 1;
    /**
     * Picker dialogs, one per filter field. Button listeners read these fields only when clicked,
     * so each one must be assigned before its button is tapped, not before the listener is
     * attached.
     */
    SpinnerDialog spinnerDialog, spinnerDialog1, spinnerDialog2, spinnerDialog3, spinnerDialog4, spinnerDialog5, spinnerDialog6, spinnerDialog7, spinnerDialog8, spinnerDialog9;
    SpinnerDialog spinnerDialog10, spinnerDialog11, spinnerDialog12, spinnerDialog13, spinnerDialog14, spinnerDialog15, spinnerDialog16, spinnerDialog17, spinnerDialog18, spinnerDialog19, spinnerDialog20;
    /**
     * Holds the listing ID typed into the simple search dialog when its search icon is tapped.
     */
    String string_sort, get_pmid;
    /**
     * Calendar whose time updateLabel formats into activation_date.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Records the last sort option chosen in showSearchSort, starting at 1. The value is set just
     * before the matching fragment replaces this one.
     */
    int save_sort = 1;
    /**
     * Inline progress indicator shown for every page request, unlike the dialog, which covers only
     * the first load.
     */
    ProgressBar progressBar = null;
    /**
     * Car makes loaded from R.array.carmake and sorted alphabetically. This is the list behind
     * spinnerDialog.
     */
    ArrayList<String> items = new ArrayList<>();
    /**
     * Car models for the chosen make, or the single entry "Select Make First" until a make is
     * picked. It is refilled in place so spinnerDialog1 keeps the same list object.
     */
    ArrayList<String> items1 = new ArrayList<>();
    /**
     * Fuel types from R.array.fueltype, used by spinnerDialog2.
     */
    ArrayList<String> items2 = new ArrayList<>();
    /**
     * Minimum prices from R.array.min, used by spinnerDialog3.
     */
    ArrayList<String> items3 = new ArrayList<>();
    /**
     * Maximum prices, rebuilt from one of max0 to max14 each time a minimum price is picked. It
     * stays empty until then.
     */
    ArrayList<String> items4 = new ArrayList<>();
    /**
     * Minimum kilometre values from R.array.km_min, used by spinnerDialog5.
     */
    ArrayList<String> items5 = new ArrayList<>();
    /**
     * Maximum kilometre values, rebuilt from one of km_max0 to km_max14 each time a minimum
     * kilometre value is picked.
     */
    ArrayList<String> items6 = new ArrayList<>();
    /**
     * Transmission options for spinnerDialog7 in the advanced dialog.
     */
    ArrayList<String> items7 = new ArrayList<>();
    /**
     * Colour options for spinnerDialog8.
     */
    ArrayList<String> items8 = new ArrayList<>();
    /**
     * Owner options for spinnerDialog9.
     */
    ArrayList<String> items9 = new ArrayList<>();
    /**
     * Insurance options for spinnerDialog10.
     */
    ArrayList<String> items10 = new ArrayList<>();
    /**
     * Body type options for spinnerDialog11.
     */
    ArrayList<String> items11 = new ArrayList<>();
    /**
     * Vehicle type options for spinnerDialog12.
     */
    ArrayList<String> items12 = new ArrayList<>();

    /**
     * Registration type options for spinnerDialog13. The list is cleared before each fill, so
     * rebuilding the dialog never duplicates entries.
     */
    ArrayList<String> items13 = new ArrayList<>();
    /**
     * Year options for spinnerDialog14, cleared before each fill like items13.
     */
    ArrayList<String> items14 = new ArrayList<>();
    /**
     * Posted-by options for spinnerDialog15, cleared before each fill like items13.
     */
    ArrayList<String> items15 = new ArrayList<>();
    ArrayList<String> items16 = new ArrayList<>();
    /**
     * Gets a "Clear All" entry in getsearchdata and is emptied by every dialog exit.
     */
    ArrayList<String> items17 = new ArrayList<>();
    String check_id;
    /**
     * Handle to the "LoginDetails" preferences, read once in onCreateView.
     */
    SharedPreferences prefs = null;
    /**
     * Created in showSearchSort to apply right-to-left layout to the activity window.
     */
    JsonUtils jsonUtils;

    ArrayList<String> prop = new ArrayList<>();
    ArrayList<String> minrange = new ArrayList<>();
    ArrayList<String> maxrange = new ArrayList<>();
    ArrayList<String> area = new ArrayList<>();
    /**
     * The model array loaded most recently. Each make branch reassigns it before copying it into
     * items1.
     */
    List<String> carmodel;
    ArrayList<String> pincodes = new ArrayList<>();
    /**
     * Seed for the date picker in showSearch. It is set to today each time the posted-date button
     * is tapped.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;

    /**
     * Builds the list screen. It shows a blocking progress dialog, reads the login preferences,
     * queues page 1 when online, attaches the scroll listener on API 23 and later, and binds the
     * adapter. The first response can only arrive after this method returns, because Volley
     * delivers responses on the main thread. That is why creating the adapter after getData still
     * works.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Passing false leaves attaching the view to the fragment manager; the container is used
        // only for layout parameters.
        View view = inflater.inflate(R.layout.activity_home_main, container, false);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(Html.fromHtml("<b><font color=\"#666\">" + getString(R.string.with_image) + "</font></b> "));



        // The dialog is shown before any request is made. Every exit path, whether success, error,
        // no network or destroyed view, calls dismiss, so it cannot be left on screen.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        // Lookups use the inflated view, not getActivity, because the fragment's views do not
        // exist in the activity until this method returns.
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        nodatafound = view.findViewById(R.id.nodatafound);
        refersh = view.findViewById(R.id.refersh);
        // Refresh does not reload this fragment. It starts a fresh Cars.MainActivity and finishes
        // the current host activity, which rebuilds the whole screen.
        refersh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainIntent = new Intent(getContext(), MainActivity.class);
                startActivity(mainIntent);
                getActivity().finish();
            }
        });

        // Fixed size lets RecyclerView skip a layout pass when items are appended, which parseData
        // does on every page.
        recyclerView.setHasFixedSize(true);
        // Preferences must be read before getData runs, because getDataFromServer builds its URL
        // from phone.
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");

        // A span count of 1 gives a single vertical column. isLastItemDisplaying relies on this by
        // reading only index 0 of the span array.
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setLayoutManager(mLayoutManager);
        // A fresh list and a page counter reset to 1 mean a recreated view starts again from page
        // 1 rather than appending to old results.
        listSuperHeroes = new ArrayList<>();
        requestCount = 1;

        // The queue is created before the network check because getData needs it immediately.
        requestQueue = Volley.newRequestQueue(getActivity());
        // When offline, no request is queued and only the dialog is dismissed, so the empty-state
        // label and refresh button remain as laid out.
        boolean available = JsonUtils.isNetworkAvailable(getActivity());
        if (available) {
            getData();
        } else {
            progress.dismiss();
        }

        // View.setOnScrollChangeListener exists only from API 23, so older devices never trigger
        // further pages.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }

        // The adapter receives the same list object that parseData appends to, so
        // notifyDataSetChanged alone makes new rows appear.
        adapter = new CardAdapter_Single(listSuperHeroes, getActivity());

        recyclerView.setAdapter(adapter);
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true);

        return view;
    }

    /**
     * Adds a "Clear All" entry to the make-model, price-max, km, transmission, colour, owner,
     * insurance and items17 lists. Pick listeners compare the chosen text with "Clear All",
     * ignoring case, and blank the field when it matches. Each call appends another entry, because
     * these are plain ArrayLists.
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
     * Builds, but does not queue, the GET request for one page. The page number and the
     * URI-encoded phone value are appended as query parameters. The success path hides the
     * empty-state label and refresh button and appends the rows. The error path only hides the
     * progress indicators, leaving the list as it was.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        // Shown for every page, including later ones triggered by scrolling, while the dialog
        // covers only the first load.
        progressBar.setVisibility(View.VISIBLE);

        getActivity().setProgressBarIndeterminateVisibility(true);

        // Only phone is URI-encoded; requestCount is an int, so it needs no encoding.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest("https://listings.example/mobile/with_image.php?page=" + requestCount + "&phone=" + Uri.encode(phone), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // The empty-state label is hidden even when the array is empty, because parseData
                // then adds no rows but the callback still runs.
                nodatafound.setVisibility(View.GONE);
                parseData(response);
                progress.dismiss();
                refersh.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            // A failed page leaves nodatafound and refersh untouched. The page number has already
            // advanced in getData, so the next scroll asks for the following page.
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                progress.dismiss();
            }
        });

        return jsonArrayRequest;
    }

    /**
     * Queues the request for the current page and advances the counter straight away, not in the
     * callback. Example: the first call sends page 1 and leaves requestCount at 2, so a scroll
     * made before page 1 answers would request page 2.
     */
    private void getData() {
        requestQueue.add(getDataFromServer(requestCount));
        requestCount++;


    }

    /**
     * Turns each JSON object of a page into a SuperHero and appends it to listSuperHeroes, then
     * refreshes the adapter once. An empty array adds nothing but still calls
     * notifyDataSetChanged.
     */
    private void parseData(JSONArray response) {

        for (int i = 0; i < response.length(); i++) {
            SuperHero sh = new SuperHero();

            try {
                // getString throws JSONException when a key is missing, which skips the remaining
                // setters for that item only.
                JSONObject json = response.getJSONObject(i);
                sh.setPpc_id(json.getString("id"));
                sh.setP_title(json.getString("title"));
                sh.setHome_km(json.getString("km_Range"));
                sh.setPpc_price(json.getString("price"));

                sh.setPostedby(json.getString("postedby"));
                sh.setHomecall(json.getString("homecall"));
                sh.setActivation_date(json.getString("activation_date"));

                sh.setHome_make(json.getString("make"));
                sh.setHome_model(json.getString("model"));
                sh.setVariant(json.getString("variant"));
                sh.setYears(json.getString("years"));
                sh.setP_getid(json.getString("getid"));
                sh.setFuel(json.getString("Fuel"));
                sh.setPpc_image(json.getString("featured_img"));
                sh.setP_getgallery(json.getString("gallery"));

                sh.setFav(json.getString("fav"));

                sh.setVisted(json.getString("viewed"));
                sh.setFeatured(json.getString("featured"));

                // The count is the item's 1-based position within this page, not within the whole
                // list. Example: a second page of 10 items gets the values 1 to 10 again.
                sh.setRequestCount(Integer.toString(i + 1));



            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The add sits outside the try, so an item with a missing key is still added, holding
            // whatever fields were set before the exception.
            listSuperHeroes.add(sh);
        }
        // One notify per page rather than per item. The adapter rebinds everything once, after the
        // whole batch is in the list.
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns true only when the row at the last adapter position is completely on screen.
     * Example: with 20 rows, the check passes once the completely visible position equals 19. A
     * partly visible last row returns false.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        // An empty adapter returns false, so no extra page is requested before the first one has
        // produced rows.
        if (recyclerView.getAdapter().getItemCount() != 0) {
            // Passing null lets the layout manager allocate an array sized to the span count. With
            // one span, index 0 is the only entry.
            int lastVisibleItemPosition = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPositions(null)[0];
            // NO_POSITION means no row is completely visible, for example when a single row is
            // taller than the screen.
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)
                return true;
        }
        return false;
    }

    /**
     * Runs on every scroll change. Each call made while the last row is completely visible queues
     * the next page through getData and advances requestCount.
     */
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (isLastItemDisplaying(recyclerView)) {
            getData();
        }
    }

    /**
     * Releases what onCreateView set up, so nothing from this view outlives it.
     */
    @Override
    public void onDestroyView() {
        // Dismissing here keeps the dialog's window from outliving the view when the user leaves
        // during the first load.
        if (progress != null) progress.dismiss();
        super.onDestroyView();
        // Stopping the queue halts its dispatchers, so requests still waiting are not processed
        // after the views they update are gone.
        requestQueue.stop();
    }

    /**
     * Replaces whatever the host activity has placed in the menu with menu_main.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items from the host or another fragment from appearing alongside
        // menu_main.
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The singleview item opens MainActivity_Allcar as a new activity, with this fragment left in
     * place beneath it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.singleview) {
            startActivity(new Intent(getContext(), MainActivity_Allcar.class));
        }

        // The superclass result is returned even for the handled item, so the selection is not
        // reported as consumed here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the short filter dialog with make, model, fuel, price and km pickers plus a search by
     * listing ID. It fills the shared item lists and binds a SpinnerDialog to each button.
     * Choosing a make or a minimum value rebuilds the dependent list. Every exit empties the
     * shared lists so the next dialog starts from fresh copies.
     */
    private void showsimeplesearch() {
        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);

        mDialog.setContentView(R.layout.simple_search_dialog);
        // The placeholder sits in items1 until a make is picked. Opening the model picker first
        // therefore shows only this hint.
        items1.add("Select Make First");
        Button select_car_make = mDialog.findViewById(R.id.select_car_make);
        Button select_car_model = mDialog.findViewById(R.id.select_car_model);
        Button select_fueltype = mDialog.findViewById(R.id.select_fueltype);

        Button select_pricemin = mDialog.findViewById(R.id.select_pricemin);

        Button select_pricemax = mDialog.findViewById(R.id.select_pricemax);
        Button select_km_min = mDialog.findViewById(R.id.select_km_min);
        Button select_km_max = mDialog.findViewById(R.id.select_km_max);


        ImageView image_fil_close = mDialog.findViewById(R.id.image_fil_close);
        EditText search_pucid = mDialog.findViewById(R.id.search_pmid);

        TextView clearmake = mDialog.findViewById(R.id.clearmake);
        TextView clearmodel = mDialog.findViewById(R.id.clearmodel);
        TextView clearprice = mDialog.findViewById(R.id.clearprice);
        TextView clearkm = mDialog.findViewById(R.id.clearkm);

        TextView clearfuel = mDialog.findViewById(R.id.clearfuel);
        Button btn_clear = mDialog.findViewById(R.id.btn_clear);
        // btn_advance is assigned to the field, while btn_clear is a local variable that shadows
        // the field of the same name.
        btn_advance = mDialog.findViewById(R.id.btn_advance);


        // Clears only the button texts and items4. The make and km lists keep their contents, so
        // the pickers still offer their options.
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
                // Emptying items4 leaves the max-price picker with nothing to offer until a new
                // minimum is chosen.
                items4.clear();


            }
        });

        clearkm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                select_km_min.setText("");
                select_km_max.setText("");
            }
        });

        clearprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_pricemin.setText("");
                select_pricemax.setText("");

            }
        });

        clearmake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_car_make.setText("");
            }
        });

        clearmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_car_model.setText("");
            }
        });

        clearfuel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_fueltype.setText("");
            }
        });

        // Moves from the simple dialog to the advanced one. The lists are emptied before
        // showSearch refills them, otherwise each would hold two copies.
        btn_advance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mDialog.dismiss();
                // These lists are filled with addAll whenever a dialog is built. Without clearing,
                // a second dialog would show each option twice.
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

                // Called only after the lists are emptied, because showSearch appends to them.
                showSearch();


            }
        });

        ImageView Search_ppcid = mDialog.findViewById(R.id.Search_ppcid);
        // Looks up a single listing by the typed ID. An empty ID shows a toast and keeps the
        // dialog open. Any other value dismisses it and opens Search_id_MainActivity with the ID
        // under the "pucid" argument.
        Search_ppcid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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


                // Only the empty string is rejected. Whitespace or any other text is passed
                // through as typed.
                if (get_pmid.isEmpty()) {
                    Toast.makeText(getContext(),getString(R.string.ppc_id), Toast.LENGTH_SHORT).show();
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

                    // The results fragment replaces this one in R.id.Container, so this list's
                    // views are destroyed and onDestroyView stops its queue.
                    Fragment fragment = new Search_id_MainActivity();
                    Bundle args = new Bundle();
                    args.putString("pucid", get_pmid);
                    fragment.setArguments(args);
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, fragment);
                    // Adding to the back stack lets Back return to this list, which is then
                    // rebuilt from page 1.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                }

            }
        });


        Button btn_submit = mDialog.findViewById(R.id.btn_submit);
        // Submits the simple filters. The lists are cleared, the dialog dismissed, and the picked
        // texts are sent as one query string to Search_data_MainActivity.
        btn_submit.setOnClickListener(new View.OnClickListener() {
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

                // Empty fields are still sent as empty parameters. Example: with only fuel chosen,
                // the string contains "&car_make=&car_model=&fueltype=" followed by the fuel text
                // and the remaining empty keys.
                String searchData = "&car_make=" + select_car_make.getText().toString() + "&car_model=" + select_car_model.getText().toString() + "&fueltype=" + select_fueltype.getText().toString() + "&price_min=" + select_pricemin.getText().toString() + "&price_max=" + select_pricemax.getText().toString() + "&km_min=" + select_km_min.getText().toString() + "&km_max=" + select_km_max.getText().toString();

                Fragment fragment = new Search_data_MainActivity();
                Bundle args = new Bundle();
                args.putString("search_data", searchData);
                fragment.setArguments(args);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.Container, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }
        });

        // Closing without submitting still empties the lists, so the next dialog built does not
        // repeat their entries.
        image_fil_close.setOnClickListener(new View.OnClickListener() {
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

        // The listener reads spinnerDialog only when clicked, so it may be attached before the
        // field is assigned below.
        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog.showSpinerDialog();


            }
        });
        // The makes are appended and then sorted, so the picker shows them alphabetically whatever
        // order the resource has.
        List<String> asList = Arrays.asList(getResources().getStringArray(R.array.carmake));
        items.addAll(asList);
        Collections.sort(items);

        // The dialog is given items as its list. The make listener below rebuilds items1 in place
        // for the model picker.
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");// With No Animation

        spinnerDialog.setCancellable(true); // for cancellable
        spinnerDialog.setShowKeyboard(false);
        // Handles a make pick. The model text is cleared so a model from the previous make is not
        // kept. "Clear All" resets items1 to the placeholder. A recognised make loads its model
        // array into items1, sorted.
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_make.setText(item);
                // The model is cleared on every pick, including a repeat of the same make.
                select_car_model.setText("");
                // "Clear All" is matched ignoring case, while the make branches below compare
                // exact text.
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_make.setText("");
                    select_car_model.setText("");
                    items1.clear();
                    items1.add("Select Make First");
                }
                // Each branch compares the button text exactly, case included, with one make name
                // and loads the matching model array. A make with no branch leaves items1 holding
                // whatever it held before.
                if (select_car_make.getText().toString().equals(("ASHOK LEYLAND"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ASHOK_LEYLAND));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("AUDI"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.AUDI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("BMW"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.BMW));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("CHEVROLET"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.CHEVROLET));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("DATSUN"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.DATSUN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("FIAT"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FIAT));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("FORCE MOTORS"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FORCE_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("FORD"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FORD));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("HINDUSTAN MOTORS"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HINDUSTAN_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("HONDA"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HONDA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("HYUNDAI"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HYUNDAI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("ISUZU"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ISUZU));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("JAGUAR"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.JAGUAR));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("JEEP"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.JEEP));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("KIA"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.KIA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("LAND ROVER"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.LAND_ROVER));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("MAHINDRA"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MAHINDRA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("MARUTHI"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MARUTHI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("MERCEDES BENZ"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MERCEDES_BENZ));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("MG"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MG));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("MINI"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MINI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("MITSUBISHI"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MITSUBISHI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("NISSAN"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.NISSAN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("RENAULT"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.RENAULT));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("Reva"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.Reva));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("ROLLS ROYCE"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ROLLS_ROYCE));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("SAN MOTORS"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SAN_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("SKODA"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SKODA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("SSANG YONG"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SSANG_YONG));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("TATA MOTORS"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.TATA_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("TOYOTA"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.TOYOTA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("VOLKS WAGEN"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.VOLKS_WAGEN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("VOLVO"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.VOLVO));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("OTHER MAKE"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.OTHER_MAKE));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
            }
        });


        // Opens the model picker over items1, whose contents depend on the last make chosen.
        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog1.showSpinerDialog();
            }
        });
        // Built over items1 after the make listener is bound. Because items1 is refilled in place,
        // this dialog stays bound to the same list object.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");// With No Animation

        spinnerDialog1.setCancellable(true); // for cancellable
        spinnerDialog1.setShowKeyboard(false);
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(String item, int position) {
                select_car_model.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_model.setText("");
                }
            }
        });

        // Fuel types are not sorted, so the picker keeps the resource order.
        List<String> asList2 = Arrays.asList(getResources().getStringArray(R.array.fueltype));
        items2.addAll(asList2);
        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog2.showSpinerDialog();


            }
        });
        spinnerDialog2 = new SpinnerDialog(getActivity(), items2, "Select or Search Fuel Type");// With No Animation

        spinnerDialog2.setCancellable(true); // for cancellable
        spinnerDialog2.setShowKeyboard(false);
        spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
            @SuppressLint("SetTextI18n")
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
        // min keeps the resource order and is also the lookup table for the switch below. items3
        // is a separate copy shown in the picker.
        List<String> min = Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(min);

        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");// With No Animation

        spinnerDialog3.setCancellable(true); // for cancellable
        spinnerDialog3.setShowKeyboard(false);
        // Handles a minimum-price pick. Any previous maximum and its options are cleared. The
        // position of the chosen value in min then selects which max array becomes the new items4.
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // items4 is emptied first, so the new maximum options replace the old ones instead
                // of adding to them.
                items4.clear();
                select_pricemin.setText(item);
                select_pricemax.setText("");
                if (item.equalsIgnoreCase("Clear All")) {

                    select_pricemin.setText("");
                } else {
                    // Example: choosing the third entry of min gives index 2, so R.array.max2
                    // becomes the list of maximums. An index above 14, or -1 for an unknown value,
                    // matches no case and leaves items4 empty.
                    switch (min.indexOf(select_pricemin.getText().toString())) {
                        case 0:
                            List<String> asList0 = Arrays.asList(getResources().getStringArray(R.array.max0));
                            items4.addAll(asList0);
                            break;
                        case 1:
                            List<String> asList1 = Arrays.asList(getResources().getStringArray(R.array.max1));
                            items4.addAll(asList1);
                            break;
                        case 2:
                            List<String> asList2 = Arrays.asList(getResources().getStringArray(R.array.max2));
                            items4.addAll(asList2);
                            break;
                        case 3:
                            List<String> asList3 = Arrays.asList(getResources().getStringArray(R.array.max3));
                            items4.addAll(asList3);
                            break;
                        case 4:
                            List<String> asList4 = Arrays.asList(getResources().getStringArray(R.array.max4));
                            items4.addAll(asList4);
                            break;
                        case 5:
                            List<String> asList5 = Arrays.asList(getResources().getStringArray(R.array.max5));
                            items4.addAll(asList5);
                            break;
                        case 6:
                            List<String> asList6 = Arrays.asList(getResources().getStringArray(R.array.max6));
                            items4.addAll(asList6);
                            break;
                        case 7:
                            List<String> asList7 = Arrays.asList(getResources().getStringArray(R.array.max7));
                            items4.addAll(asList7);
                            break;
                        case 8:
                            List<String> asList8 = Arrays.asList(getResources().getStringArray(R.array.max8));
                            items4.addAll(asList8);
                            break;
                        case 9:
                            List<String> asList9 = Arrays.asList(getResources().getStringArray(R.array.max9));
                            items4.addAll(asList9);
                            break;
                        case 10:
                            List<String> asList10 = Arrays.asList(getResources().getStringArray(R.array.max10));
                            items4.addAll(asList10);
                            break;
                        case 11:
                            List<String> asList11 = Arrays.asList(getResources().getStringArray(R.array.max11));
                            items4.addAll(asList11);
                            break;
                        case 12:
                            List<String> asList12 = Arrays.asList(getResources().getStringArray(R.array.max12));
                            items4.addAll(asList12);
                            break;
                        case 13:
                            List<String> asList13 = Arrays.asList(getResources().getStringArray(R.array.max13));
                            items4.addAll(asList13);
                            break;
                        case 14:
                            List<String> asList14 = Arrays.asList(getResources().getStringArray(R.array.max14));
                            items4.addAll(asList14);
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
        // Built over items4, which stays empty until a minimum price has been picked.
        spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");// With No Animation

        spinnerDialog4.setCancellable(true); // for cancellable
        spinnerDialog4.setShowKeyboard(false);
        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @SuppressLint("SetTextI18n")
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
        // min1 is the ordered lookup table for the km switch below, in the same way min is for
        // prices.
        List<String> min1 = Arrays.asList(getResources().getStringArray(R.array.km_min));
        items5.addAll(min1);

        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");// With No Animation

        spinnerDialog5.setCancellable(true); // for cancellable
        spinnerDialog5.setShowKeyboard(false);
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                items6.clear();
                select_km_min.setText(item);
                select_km_max.setText("");
                if (item.equalsIgnoreCase("Clear All")) {
                    select_km_min.setText("");
                } else {
                    // The position of the chosen value in min1 picks km_max0 to km_max14. Example:
                    // the first entry gives index 0 and loads km_max0. Any index above 14 leaves
                    // items6 empty.
                    switch (min1.indexOf(select_km_min.getText().toString())) {
                        case 0:
                            List<String> asList0 = Arrays.asList(getResources().getStringArray(R.array.km_max0));
                            items6.addAll(asList0);
                            break;
                        case 1:
                            List<String> asList1 = Arrays.asList(getResources().getStringArray(R.array.km_max1));
                            items6.addAll(asList1);
                            break;
                        case 2:
                            List<String> asList2 = Arrays.asList(getResources().getStringArray(R.array.km_max2));
                            items6.addAll(asList2);
                            break;
                        case 3:
                            List<String> asList3 = Arrays.asList(getResources().getStringArray(R.array.km_max3));
                            items6.addAll(asList3);
                            break;
                        case 4:
                            List<String> asList4 = Arrays.asList(getResources().getStringArray(R.array.km_max4));
                            items6.addAll(asList4);
                            break;
                        case 5:
                            List<String> asList5 = Arrays.asList(getResources().getStringArray(R.array.km_max5));
                            items6.addAll(asList5);
                            break;
                        case 6:
                            List<String> asList6 = Arrays.asList(getResources().getStringArray(R.array.km_max6));
                            items6.addAll(asList6);
                            break;
                        case 7:
                            List<String> asList7 = Arrays.asList(getResources().getStringArray(R.array.km_max7));
                            items6.addAll(asList7);
                            break;
                        case 8:
                            List<String> asList8 = Arrays.asList(getResources().getStringArray(R.array.km_max8));
                            items6.addAll(asList8);
                            break;
                        case 9:
                            List<String> asList9 = Arrays.asList(getResources().getStringArray(R.array.km_max9));
                            items6.addAll(asList9);
                            break;
                        case 10:
                            List<String> asList10 = Arrays.asList(getResources().getStringArray(R.array.km_max10));
                            items6.addAll(asList10);
                            break;
                        case 11:
                            List<String> asList11 = Arrays.asList(getResources().getStringArray(R.array.km_max11));
                            items6.addAll(asList11);
                            break;
                        case 12:
                            List<String> asList12 = Arrays.asList(getResources().getStringArray(R.array.km_max12));
                            items6.addAll(asList12);
                            break;
                        case 13:
                            List<String> asList13 = Arrays.asList(getResources().getStringArray(R.array.km_max13));
                            items6.addAll(asList13);
                            break;
                        case 14:
                            List<String> asList14 = Arrays.asList(getResources().getStringArray(R.array.km_max14));
                            items6.addAll(asList14);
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
        // Built over items6, so its options follow the most recent minimum km pick.
        spinnerDialog6 = new SpinnerDialog(getActivity(), items6, "Select or Search Km Max");// With No Animation

        spinnerDialog6.setCancellable(true); // for cancellable
        spinnerDialog6.setShowKeyboard(false);
        spinnerDialog6.bindOnSpinerListener(new OnSpinerItemClick() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(String item, int position) {
                select_km_max.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_km_max.setText("");
                }
            }
        });
        // Shown only after all pickers are built, so every button has its dialog by the time the
        // user can tap it.
        mDialog.show();
    }

    /**
     * Opens buyer assistance when a login value is stored. Otherwise it sends the user to sign in
     * and finishes the host activity, so Back from sign-in does not return here.
     */
    private void buyerassitance() {

        // Only the length is checked: any non-empty value stored under "Phone" counts as signed
        // in.
        if (loginID.length() > 0) {

            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("trans", "buyerassit");
            startActivity(intent);

        } else {
            startActivity(new Intent(getActivity(), SignInActivity_ppc.class));
            getActivity().finish();
        }
    }

    /**
     * Builds the advanced filter dialog. It extends the simple fields with transmission, colour,
     * owner, insurance, body, vehicle, registration, year, posted-by, variant, mobile number and
     * posted date, then submits them all as one query string. It shares the same item lists and
     * spinnerDialog fields as showsimeplesearch, so it relies on them being emptied before it
     * runs.
     */
    private void showSearch() {

        // The placeholder is added before anything else. When reached from the simple dialog,
        // items1 was just cleared, so it holds only this entry.
        items1.add("Select Make First");
        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);

        mDialog.setContentView(R.layout.search_dialog);


        final Button select_car_make = mDialog.findViewById(R.id.select_car_make);
        Button select_car_model = mDialog.findViewById(R.id.select_car_model);

        Button select_fueltype = mDialog.findViewById(R.id.select_fueltype);

        Button select_pricemin = mDialog.findViewById(R.id.select_pricemin);

        Button select_pricemax = mDialog.findViewById(R.id.select_pricemax);
        Button select_km_min = mDialog.findViewById(R.id.select_km_min);
        Button select_km_max = mDialog.findViewById(R.id.select_km_max);

        Button select_tranmission = mDialog.findViewById(R.id.select_tranmission);

        Button select_color = mDialog.findViewById(R.id.select_color);
        Button select_owner = mDialog.findViewById(R.id.select_owner);

        Button select_insurance = mDialog.findViewById(R.id.select_insurance);

        Button select_body = mDialog.findViewById(R.id.select_body);

        Button select_vehicle = mDialog.findViewById(R.id.select_vehicle);

        Button select_regtype = mDialog.findViewById(R.id.select_regtype);
        Button select_year = mDialog.findViewById(R.id.select_year);
        Button select_postedby = mDialog.findViewById(R.id.select_postedby);
        EditText search_car_variant = mDialog.findViewById(R.id.search_car_variant);
        EditText property_type_mobileno = mDialog.findViewById(R.id.property_type_mobileno);

        Button property_type_posteddate = mDialog.findViewById(R.id.property_type_posteddate);

        //clear button
        TextView clearmake = mDialog.findViewById(R.id.clearmake);
        TextView clearmodel = mDialog.findViewById(R.id.clearmodel);

        TextView clearfuel = mDialog.findViewById(R.id.clearfuel);
        TextView clearprice = mDialog.findViewById(R.id.clearprice);
        TextView clearkm = mDialog.findViewById(R.id.clearkm);
        TextView clear_trans = mDialog.findViewById(R.id.cleartrans);
        TextView clearcolor = mDialog.findViewById(R.id.clearcolor);
        TextView clearowner = mDialog.findViewById(R.id.clearowner);
        TextView clearinsurance = mDialog.findViewById(R.id.clearinsurance);
        TextView clearbody = mDialog.findViewById(R.id.clearbody);
        TextView clearvehicle = mDialog.findViewById(R.id.clearvehicle);

        TextView clearreg = mDialog.findViewById(R.id.clearreg);
        TextView clearyear = mDialog.findViewById(R.id.clearyear);
        TextView clearposted = mDialog.findViewById(R.id.clearposted);
        Button btn_clear = mDialog.findViewById(R.id.btn_clear);


        Button btn_submit = mDialog.findViewById(R.id.btn_submit);
        ImageView image_fil_close = mDialog.findViewById(R.id.image_fil_close);


        // The date picker opens on today. The chosen date is written into the button text and
        // later sent as activation_date.
        property_type_posteddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        // DatePicker months are zero-based, hence the +1. Month and day are not
                        // zero-padded in the resulting text.
                        property_type_posteddate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();


            }
        });

        // Closing empties the shared lists. items13, items14 and items15 are not among them,
        // because their fill steps clear them first anyway.
        image_fil_close.setOnClickListener(new View.OnClickListener() {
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

        // Resets every field, including the typed variant, mobile number and posted date. Of the
        // lists, only items4 is emptied, so the max-price picker waits for a new minimum.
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

        clearposted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_postedby.setText("");
            }
        });

        clearyear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_year.setText("");
            }
        });

        clearreg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_regtype.setText("");
            }
        });

        clearvehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_vehicle.setText("");
            }
        });

        clearbody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_body.setText("");
            }
        });

        clearinsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_insurance.setText("");
            }
        });

        clearowner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_owner.setText("");
            }
        });

        clearcolor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_color.setText("");
            }
        });

        clear_trans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_tranmission.setText("");
            }
        });

        clearkm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                select_km_min.setText("");
                select_km_max.setText("");
            }
        });

        clearprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_pricemin.setText("");
                select_pricemax.setText("");

            }
        });

        clearmake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_car_make.setText("");
            }
        });

        clearmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_car_model.setText("");
            }
        });

        clearfuel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_fueltype.setText("");
            }
        });

        // Collects every field's current text, empties the shared lists, and opens
        // Search_data_MainActivity with the combined query string under "search_data".
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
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

                // Texts are read after the lists are cleared. That order is harmless, because the
                // buttons keep their own text.
                String car_make = select_car_make.getText().toString();
                String car_model = select_car_model.getText().toString();
                String fueltype = select_fueltype.getText().toString();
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
                String postedby = select_postedby.getText().toString();
                String postedate = property_type_posteddate.getText().toString();
                String mobile = property_type_mobileno.getText().toString();


                // Only the variant and mobile number go through Uri.encode. The other values come
                // from picker lists or the date button and are appended as they are.
                String searchData = "&car_make=" + car_make + "&car_model=" + car_model + "&fueltype=" + fueltype + "&price_min=" + price_min + "&price_max=" + price_max + "&km_min=" + km_min + "&km_max=" + km_max
                        + "&transmission=" + trans + "&color=" + color + "&owner=" + owner + "&insurance=" + insurance + "&body=" + body + "&vehicle=" + vehicle + "&regtype=" + reg + "&year=" + year
                        + "&postedby=" + postedby + "&variant=" + Uri.encode(search_car_variant.getText().toString()) + "&activation_date=" + postedate + "&Mobileno=" + Uri.encode(mobile);


                // Shows the entered mobile number as a toast; an empty field shows an empty toast.
                Toast.makeText(getActivity(), "" + mobile, Toast.LENGTH_SHORT).show();
                Fragment fragment = new Search_data_MainActivity();
                Bundle args = new Bundle();
                args.putString("search_data", searchData);
                fragment.setArguments(args);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.Container, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }
        });

        //Id postedby
        List<String> yearby15 = Arrays.asList(getResources().getStringArray(R.array.postedby));
        // Clearing before the fill means rebuilding this dialog never doubles the posted-by
        // entries, even when the close paths skip this list.
        items15.clear();
        items15.addAll(yearby15);

        select_postedby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog15.showSpinerDialog();


            }
        });
        // The posted-by picker; a "Clear All" pick blanks the button.
        spinnerDialog15 = new SpinnerDialog(getActivity(), items15, "Select or Search Reg Type");// With No Animation

        spinnerDialog15.setCancellable(true); // for cancellable
        spinnerDialog15.setShowKeyboard(false);
        spinnerDialog15.bindOnSpinerListener(new OnSpinerItemClick() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(String item, int position) {
                select_postedby.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_postedby.setText("");

                }
            }
        });

        //Id year
        List<String> yer = Arrays.asList(getResources().getStringArray(R.array.Year));
        // Cleared before filling for the same reason as items15.
        items14.clear();
        items14.addAll(yer);
        select_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog14.showSpinerDialog();


            }
        });
        spinnerDialog14 = new SpinnerDialog(getActivity(), items14, "Select or Search Year");// With No Animation

        spinnerDialog14.setCancellable(true); // for cancellable
        spinnerDialog14.setShowKeyboard(false);
        spinnerDialog14.bindOnSpinerListener(new OnSpinerItemClick() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(String item, int position) {
                select_year.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_year.setText("");

                }
            }
        });

        //Id regtyper
        List<String> reg = Arrays.asList(getResources().getStringArray(R.array.RegType));
        // Cleared before filling for the same reason as items15.
        items13.clear();
        items13.addAll(reg);
        select_regtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog13.showSpinerDialog();


            }
        });
        spinnerDialog13 = new SpinnerDialog(getActivity(), items13, "Select or Search Reg State");// With No Animation

        spinnerDialog13.setCancellable(true); // for cancellable
        spinnerDialog13.setShowKeyboard(false);
        spinnerDialog13.bindOnSpinerListener(new OnSpinerItemClick() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(String item, int position) {
                select_regtype.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_regtype.setText("");
                }
            }
        });


        //Id vehicle
        List<String> vehi = Arrays.asList(getResources().getStringArray(R.array.vehicle));
        // Appended without clearing, so this list depends on the close, submit and switch paths
        // having emptied items12.
        items12.addAll(vehi);
        select_vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog12.showSpinerDialog();


            }
        });
        spinnerDialog12 = new SpinnerDialog(getActivity(), items12, "Select or Search Vehicle Type");// With No Animation

        spinnerDialog12.setCancellable(true); // for cancellable
        spinnerDialog12.setShowKeyboard(false);
        spinnerDialog12.bindOnSpinerListener(new OnSpinerItemClick() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(String item, int position) {
                select_vehicle.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_vehicle.setText("");
                }
            }
        });

        //Id body type
        List<String> bodyType = Arrays.asList(getResources().getStringArray(R.array.bodytype));
        items11.addAll(bodyType);
        select_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog11.showSpinerDialog();


            }
        });
        spinnerDialog11 = new SpinnerDialog(getActivity(), items11, "Select or Search Body Type");// With No Animation

        spinnerDialog11.setCancellable(true); // for cancellable
        spinnerDialog11.setShowKeyboard(false);
        spinnerDialog11.bindOnSpinerListener(new OnSpinerItemClick() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(String item, int position) {
                select_body.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_body.setText("");
                }
            }
        });

        //Id insurance
        List<String> insuranceList = Arrays.asList(getResources().getStringArray(R.array.insurance));
        items10.addAll(insuranceList);
        select_insurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog10.showSpinerDialog();


            }
        });
        spinnerDialog10 = new SpinnerDialog(getActivity(), items10, "Select or Search Insurance");// With No Animation

        spinnerDialog10.setCancellable(true); // for cancellable
        spinnerDialog10.setShowKeyboard(false);
        spinnerDialog10.bindOnSpinerListener(new OnSpinerItemClick() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(String item, int position) {
                select_insurance.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_insurance.setText("");
                }
            }
        });

        //ID owner
        List<String> owner = Arrays.asList(getResources().getStringArray(R.array.owner));
        items9.addAll(owner);
        select_owner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog9.showSpinerDialog();


            }
        });
        spinnerDialog9 = new SpinnerDialog(getActivity(), items9, "Select or Search Transmission");// With No Animation

        spinnerDialog9.setCancellable(true); // for cancellable
        spinnerDialog9.setShowKeyboard(false);
        spinnerDialog9.bindOnSpinerListener(new OnSpinerItemClick() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(String item, int position) {
                select_owner.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_owner.setText("");
                }
            }
        });

        //Id Colour
        List<String> color = Arrays.asList(getResources().getStringArray(R.array.color));
        items8.addAll(color);
        select_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog8.showSpinerDialog();


            }
        });
        spinnerDialog8 = new SpinnerDialog(getActivity(), items8, "Select or Search Transmission");// With No Animation

        spinnerDialog8.setCancellable(true); // for cancellable
        spinnerDialog8.setShowKeyboard(false);
        spinnerDialog8.bindOnSpinerListener(new OnSpinerItemClick() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(String item, int position) {
                select_color.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_color.setText("");
                }
            }
        });

        //Id Transmission
        List<String> trans = Arrays.asList(getResources().getStringArray(R.array.tramsmission));
        items7.addAll(trans);
        select_tranmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog7.showSpinerDialog();


            }
        });
        // All of these single-field pickers follow one pattern: set the button text, then blank it
        // if the pick was "Clear All".
        spinnerDialog7 = new SpinnerDialog(getActivity(), items7, "Select or Search Transmission");// With No Animation

        spinnerDialog7.setCancellable(true); // for cancellable
        spinnerDialog7.setShowKeyboard(false);
        spinnerDialog7.bindOnSpinerListener(new OnSpinerItemClick() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(String item, int position) {
                select_tranmission.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_tranmission.setText("");
                }
            }
        });

        //Id CarMake
        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog.showSpinerDialog();


            }
        });
        // Makes are appended and sorted again, which relies on items having been emptied before
        // this dialog was built.
        List<String> asList = Arrays.asList(getResources().getStringArray(R.array.carmake));
        items.addAll(asList);
        Collections.sort(items);

        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");// With No Animation

        spinnerDialog.setCancellable(true); // for cancellable
        spinnerDialog.setShowKeyboard(false);
        // Same make-to-model logic as in the simple dialog. It rebuilds items1 in place, so
        // spinnerDialog1 below sees the new models.
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(String item, int position) {
                select_car_make.setText(item);
                select_car_model.setText("");
                // Unlike the simple dialog, the model text was already cleared just above, so only
                // the make and items1 are reset here.
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_make.setText("");
                    items1.clear();
                    items1.add("Select Make First");
                }
                // Exact, case-sensitive comparison against each make name. A make without a branch
                // leaves items1 unchanged.
                if (select_car_make.getText().toString().equals(("ASHOK LEYLAND"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ASHOK_LEYLAND));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("AUDI"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.AUDI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("BMW"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.BMW));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("CHEVROLET"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.CHEVROLET));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("DATSUN"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.DATSUN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("FIAT"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FIAT));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("FORCE MOTORS"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FORCE_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("FORD"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FORD));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("HINDUSTAN MOTORS"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HINDUSTAN_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("HONDA"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HONDA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("HYUNDAI"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HYUNDAI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("ISUZU"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ISUZU));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("JAGUAR"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.JAGUAR));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("JEEP"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.JEEP));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("KIA"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.KIA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("LAND ROVER"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.LAND_ROVER));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("MAHINDRA"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MAHINDRA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("MARUTHI"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MARUTHI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("MERCEDES BENZ"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MERCEDES_BENZ));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("MG"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MG));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("MINI"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MINI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("MITSUBISHI"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MITSUBISHI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("NISSAN"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.NISSAN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("RENAULT"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.RENAULT));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("Reva"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.Reva));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("ROLLS ROYCE"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ROLLS_ROYCE));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("SAN MOTORS"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SAN_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("SKODA"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SKODA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("SSANG YONG"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SSANG_YONG));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("TATA MOTORS"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.TATA_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("TOYOTA"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.TOYOTA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("VOLKS WAGEN"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.VOLKS_WAGEN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("VOLVO"))) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.VOLVO));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals(("OTHER MAKE"))) {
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
        // spinnerDialog1 is built twice over the same items1. The field ends up holding the second
        // dialog, and that is the one the model button opens.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");// With No Animation

        spinnerDialog1.setCancellable(true); // for cancellable
        spinnerDialog1.setShowKeyboard(false);
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @SuppressLint("SetTextI18n")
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
        // This later assignment is the one kept in spinnerDialog1. Both listeners set the model
        // text the same way.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");// With No Animation

        spinnerDialog1.setCancellable(true); // for cancellable
        spinnerDialog1.setShowKeyboard(false);
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(String item, int position) {
                select_car_model.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_model.setText("");
                }
            }
        });


        // Appended without clearing, like the other unsorted lists, so it depends on earlier exits
        // having emptied items2.
        List<String> asList2 = Arrays.asList(getResources().getStringArray(R.array.fueltype));
        items2.addAll(asList2);
        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog2.showSpinerDialog();


            }
        });
        spinnerDialog2 = new SpinnerDialog(getActivity(), items2, "Select or Search Fuel Type");// With No Animation

        spinnerDialog2.setCancellable(true); // for cancellable
        spinnerDialog2.setShowKeyboard(false);
        spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(String item, int position) {
                select_fueltype.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_fueltype.setText("");
                }

            }
        });

        // Same ordered lookup table as in the simple dialog, rebuilt here because it is a local
        // variable.
        List<String> min = Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(min);

        select_pricemin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog3.showSpinerDialog();
            }
        });
        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");// With No Animation

        spinnerDialog3.setCancellable(true); // for cancellable
        spinnerDialog3.setShowKeyboard(false);
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // items4 is emptied before the switch. Unlike the simple dialog, the max-price
                // button keeps its current text.
                items4.clear();
                select_pricemin.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");
                } else {
                    // Maps the position of the chosen minimum to max0 to max14, as in the simple
                    // dialog. Example: the fifth entry gives index 4 and loads R.array.max4.
                    switch (min.indexOf(select_pricemin.getText().toString())) {
                        case 0:
                            List<String> asList0 = Arrays.asList(getResources().getStringArray(R.array.max0));
                            items4.addAll(asList0);
                            break;
                        case 1:
                            List<String> asList1 = Arrays.asList(getResources().getStringArray(R.array.max1));
                            items4.addAll(asList1);
                            break;
                        case 2:
                            List<String> asList2 = Arrays.asList(getResources().getStringArray(R.array.max2));
                            items4.addAll(asList2);
                            break;
                        case 3:
                            List<String> asList3 = Arrays.asList(getResources().getStringArray(R.array.max3));
                            items4.addAll(asList3);
                            break;
                        case 4:
                            List<String> asList4 = Arrays.asList(getResources().getStringArray(R.array.max4));
                            items4.addAll(asList4);
                            break;
                        case 5:
                            List<String> asList5 = Arrays.asList(getResources().getStringArray(R.array.max5));
                            items4.addAll(asList5);
                            break;
                        case 6:
                            List<String> asList6 = Arrays.asList(getResources().getStringArray(R.array.max6));
                            items4.addAll(asList6);
                            break;
                        case 7:
                            List<String> asList7 = Arrays.asList(getResources().getStringArray(R.array.max7));
                            items4.addAll(asList7);
                            break;
                        case 8:
                            List<String> asList8 = Arrays.asList(getResources().getStringArray(R.array.max8));
                            items4.addAll(asList8);
                            break;
                        case 9:
                            List<String> asList9 = Arrays.asList(getResources().getStringArray(R.array.max9));
                            items4.addAll(asList9);
                            break;
                        case 10:
                            List<String> asList10 = Arrays.asList(getResources().getStringArray(R.array.max10));
                            items4.addAll(asList10);
                            break;
                        case 11:
                            List<String> asList11 = Arrays.asList(getResources().getStringArray(R.array.max11));
                            items4.addAll(asList11);
                            break;
                        case 12:
                            List<String> asList12 = Arrays.asList(getResources().getStringArray(R.array.max12));
                            items4.addAll(asList12);
                            break;
                        case 13:
                            List<String> asList13 = Arrays.asList(getResources().getStringArray(R.array.max13));
                            items4.addAll(asList13);
                            break;
                        case 14:
                            List<String> asList14 = Arrays.asList(getResources().getStringArray(R.array.max14));
                            items4.addAll(asList14);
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
        spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");// With No Animation

        spinnerDialog4.setCancellable(true); // for cancellable
        spinnerDialog4.setShowKeyboard(false);
        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @SuppressLint("SetTextI18n")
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
        // Ordered km lookup table for the switch below; items5 receives a copy for display.
        List<String> min1 = Arrays.asList(getResources().getStringArray(R.array.km_min));
        items5.addAll(min1);
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");// With No Animation

        spinnerDialog5.setCancellable(true); // for cancellable
        spinnerDialog5.setShowKeyboard(false);
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                items6.clear();
                select_km_min.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_km_min.setText("");
                } else {
                    // Maps the position of the chosen km minimum to km_max0 to km_max14. Any value
                    // not found in min1 gives -1 and leaves items6 empty.
                    switch (min1.indexOf(select_km_min.getText().toString())) {
                        case 0:
                            List<String> asList0 = Arrays.asList(getResources().getStringArray(R.array.km_max0));
                            items6.addAll(asList0);
                            break;
                        case 1:
                            List<String> asList1 = Arrays.asList(getResources().getStringArray(R.array.km_max1));
                            items6.addAll(asList1);
                            break;
                        case 2:
                            List<String> asList2 = Arrays.asList(getResources().getStringArray(R.array.km_max2));
                            items6.addAll(asList2);
                            break;
                        case 3:
                            List<String> asList3 = Arrays.asList(getResources().getStringArray(R.array.km_max3));
                            items6.addAll(asList3);
                            break;
                        case 4:
                            List<String> asList4 = Arrays.asList(getResources().getStringArray(R.array.km_max4));
                            items6.addAll(asList4);
                            break;
                        case 5:
                            List<String> asList5 = Arrays.asList(getResources().getStringArray(R.array.km_max5));
                            items6.addAll(asList5);
                            break;
                        case 6:
                            List<String> asList6 = Arrays.asList(getResources().getStringArray(R.array.km_max6));
                            items6.addAll(asList6);
                            break;
                        case 7:
                            List<String> asList7 = Arrays.asList(getResources().getStringArray(R.array.km_max7));
                            items6.addAll(asList7);
                            break;
                        case 8:
                            List<String> asList8 = Arrays.asList(getResources().getStringArray(R.array.km_max8));
                            items6.addAll(asList8);
                            break;
                        case 9:
                            List<String> asList9 = Arrays.asList(getResources().getStringArray(R.array.km_max9));
                            items6.addAll(asList9);
                            break;
                        case 10:
                            List<String> asList10 = Arrays.asList(getResources().getStringArray(R.array.km_max10));
                            items6.addAll(asList10);
                            break;
                        case 11:
                            List<String> asList11 = Arrays.asList(getResources().getStringArray(R.array.km_max11));
                            items6.addAll(asList11);
                            break;
                        case 12:
                            List<String> asList12 = Arrays.asList(getResources().getStringArray(R.array.km_max12));
                            items6.addAll(asList12);
                            break;
                        case 13:
                            List<String> asList13 = Arrays.asList(getResources().getStringArray(R.array.km_max13));
                            items6.addAll(asList13);
                            break;
                        case 14:
                            List<String> asList14 = Arrays.asList(getResources().getStringArray(R.array.km_max14));
                            items6.addAll(asList14);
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
        // The maximum km picker reads items6, which the minimum listener above rebuilds.
        spinnerDialog6 = new SpinnerDialog(getActivity(), items6, "Select or Search Km Max");// With No Animation

        spinnerDialog6.setCancellable(true); // for cancellable
        spinnerDialog6.setShowKeyboard(false);
        spinnerDialog6.bindOnSpinerListener(new OnSpinerItemClick() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(String item, int position) {
                select_km_max.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_km_max.setText("");
                }
            }
        });
        // Shown only after every picker field is assigned, so each button finds its dialog when
        // tapped.
        mDialog.show();
    }

    /**
     * Writes myCalendar's time into activation_date using the given pattern with the US locale, so
     * digits are ASCII whatever the device language.
     */
    private void updateLabel() {
        String myFormat = "yyyy-mm-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        activation_date.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Builds the sort dialog. Each radio option swaps in a differently ordered list fragment and
     * then closes the dialog. Both the close icon and the rel_other area close it without changing
     * anything.
     */
    private void showSearchSort() {

        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.search_dialog_sort);
        // Applies right-to-left layout to the activity window where the device supports it, before
        // the dialog is shown.
        jsonUtils = new JsonUtils(getActivity());
        jsonUtils.forceRTLIfSupported(getActivity().getWindow());
        RadioGroup myRadioGroup = mDialog.findViewById(R.id.myRadioGroup);
        final RadioButton high = mDialog.findViewById(R.id.sort_high);
        final RadioButton sort_law = mDialog.findViewById(R.id.sort_law);
        final RadioButton sort_new = mDialog.findViewById(R.id.sort_new);
        final RadioButton sort_old = mDialog.findViewById(R.id.sort_old);
        final RadioButton sort_image = mDialog.findViewById(R.id.sort_image);
        ImageView image_fil_close = mDialog.findViewById(R.id.image_fil_close);
        // Dismisses without changing save_sort or the current list.
        image_fil_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        RelativeLayout rel_other = mDialog.findViewById(R.id.rel_other);
        // Tapping this area closes the dialog the same way as the close icon.
        rel_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // Each option sets save_sort, shows a toast, and replaces this fragment in R.id.Container
        // with a back-stack entry. The dialog is dismissed at the end in every case, including ids
        // that match no branch.
        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The sort_high id leads to Recycle_MainActivity_Low, with the toast "Price Low to
                // High".
                if (checkedId == R.id.sort_high) {
                    save_sort = 1;
                    Toast.makeText(getActivity(), "Price Low to High", Toast.LENGTH_SHORT).show();
                    Fragment fragment = new Recycle_MainActivity_Low();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                } else if (checkedId == R.id.sort_law) {
                    // The sort_law id leads to Recycle_MainActivity_High, with the toast "Price
                    // high to Low".
                    save_sort = 2;
                    Toast.makeText(getActivity(), "Price high to Low", Toast.LENGTH_SHORT).show();
                    Fragment fragment = new Recycle_MainActivity_High();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (checkedId == R.id.sort_new) {
                    // The sort_new id leads to Recycle_MainActivity_Low_Asc, with the toast "Old
                    // to New Car".
                    save_sort = 3;
                    Toast.makeText(getActivity(), "Old to New Car", Toast.LENGTH_SHORT).show();
                    Fragment fragment = new Recycle_MainActivity_Low_Asc();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (checkedId == R.id.sort_old) {
                    // The sort_old id leads to Recycle_MainActivity_Low_Desc, with the toast "New
                    // to Old Car".
                    save_sort = 4;
                    Toast.makeText(getActivity(), "New to Old Car", Toast.LENGTH_SHORT).show();
                    Fragment fragment = new Recycle_MainActivity_Low_Desc();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }else if (checkedId == R.id.sort_image) {
                    save_sort = 4;
                    Toast.makeText(getActivity(), "With Image Car", Toast.LENGTH_SHORT).show();
                    // Opens Recycle_MainActivity_With_Image, which this fragment's name suggests
                    // is the multi-column variant of the same with-image list.
                    Fragment fragment = new Recycle_MainActivity_With_Image();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (checkedId == R.id.not_viewed) {
                    // The not_viewed id leads to Recycle_MainActivity_Not_Viewed and sets
                    // save_sort to 5.
                    save_sort = 5;
                    Toast.makeText(getActivity(), "Not Viewed Car", Toast.LENGTH_SHORT).show();
                    Fragment fragment = new Recycle_MainActivity_Not_Viewed();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                // Dismissing after the transaction is committed closes the dialog whichever
                // fragment replaced this one.
                mDialog.dismiss();
            }
        });

        mDialog.show();
    }

    /**
     * Installs a Back-key handler on the root view each time the fragment resumes, so Back opens
     * the home screen instead of popping the fragment.
     */
    @Override
    public void onResume() {
        super.onResume();


        // The root view must be focusable in touch mode and hold focus, or key events would go to
        // another view and the listener would never see Back.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only key-up counts. Key-down falls through and returns false, so each press
                // starts the activity once, not twice.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("trans", "home");
                    startActivity(intent);
                    // Returning true consumes Back, so the default pop of the back stack does not
                    // also run. The current activity is not finished.
                    return true;


                }
                // Any other key or action is not consumed and keeps its default handling.
                return false;
            }
        });
    }
}
