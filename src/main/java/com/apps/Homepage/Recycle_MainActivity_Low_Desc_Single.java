/*
 * Shows car listings in a two-column staggered grid, loaded a page at a time as JSON arrays
 * through a Volley queue and appended to the list the card adapter displays. onCreateView builds
 * the grid and requests page 1. Scrolling until the last item is fully visible requests the next
 * page, and requestCount holds the page number to ask for. The search dialogs are backed by the
 * shared items lists: picking a make refills the model list, and picking a minimum price or km
 * refills the matching maximum list. Submitting packs the choices into a query fragment for a
 * search fragment, and a sort dialog swaps the container to another listing fragment.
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
 * Implements View.OnScrollChangeListener so the fragment itself can be registered on the
 * RecyclerView and decide on each scroll change whether to fetch another page.
 */
public class Recycle_MainActivity_Low_Desc_Single extends Fragment implements View.OnScrollChangeListener {

    /**
     * Holds every card loaded so far, across all pages. parseData appends to it and never clears
     * it, so page 2 lands after page 1 in the grid.
     */
    private List<SuperHero> listSuperHeroes;
    private RecyclerView recyclerView;
    /**
     * Created once in onCreateView over listSuperHeroes. parseData only adds to the list and then
     * calls notifyDataSetChanged on this adapter, so the adapter must exist before the first
     * response is parsed.
     */
    private RecyclerView.Adapter adapter;
    /**
     * One Volley queue per view, created in onCreateView and stopped in onDestroyView. getData
     * adds each page request to it.
     */
    private RequestQueue requestQueue;
    /**
     * Two spans, vertical. isLastItemDisplaying casts the RecyclerView's layout manager to this
     * type, so swapping in another manager would break that cast.
     */
    StaggeredGridLayoutManager mLayoutManager;
    JsonUtils jsonUtils;
    EditText Total_Area, activation_date, Electricity, Mobileno;
    Button property_type_pincode, property_area_search, btn_advance, btn_clear, property_type_search,
            property_type_facing, property_type_floor, property_type_lift, property_type_bhk, property_type_age,
            property_type_carparking, property_type_attached, property_type_noattached, property_type_western,
            property_type_nowesternattached, property_type_furnished, property_type_areaunit, property_type_ppa, property_rentaltypebtn,
            property_type_bank, property_type_ownership, property_type_postedby, btn_seek_price_min, btn_seek_price_max, refersh;
    LinearLayout search_noofattached, search_noofwesternattached;
    SpinnerDialog spinnerDialog, spinnerDialog1, spinnerDialog2, spinnerDialog3, spinnerDialog4,
            spinnerDialog5, spinnerDialog6, spinnerDialog7, spinnerDialog8, spinnerDialog9,
            spinnerDialog10, spinnerDialog11, spinnerDialog12, spinnerDialog13, spinnerDialog14,
            spinnerDialog15, spinnerDialog16, spinnerDialog17, spinnerDialog18, spinnerDialog19, spinnerDialog20;
    /**
     * phone is sent with each page request, loginID decides the branch in buyerassitance, get_pmid
     * carries the id typed in the simple search dialog, and check_id and string_sort are not read
     * here.
     */
    String check_id, string_sort, phone, get_pmid, loginID;
    /**
     * Read only by updateLabel, which formats its current time into activation_date.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Set to 1 to 5 by the sort dialog just before it replaces this fragment. Nothing in this
     * class reads it back.
     */
    int save_sort = 1;
    private PublisherAdView adView;
    private PublisherAdView adView1;
    ProgressDialog progress;
    TextView nodatafound;
    ProgressBar progressBar = null;
    /**
     * Car make names for the make picker. The dialog builders append the carmake resource array to
     * it and sort it, which is why the close and submit handlers must empty it first to avoid
     * doubled entries.
     */
    ArrayList<String> items = new ArrayList<>();
    /**
     * Model names for the model picker. It starts with the placeholder "Select Make First" and is
     * refilled in place whenever a make is picked, so the same list object stays with
     * spinnerDialog1.
     */
    ArrayList<String> items1 = new ArrayList<>();
    ArrayList<String> items2 = new ArrayList<>();
    ArrayList<String> items3 = new ArrayList<>();
    /**
     * Maximum price choices. The min price listener rebuilds it from the max array whose index
     * matches the chosen minimum, and it is empty until a minimum is picked.
     */
    ArrayList<String> items4 = new ArrayList<>();
    ArrayList<String> items5 = new ArrayList<>();
    /**
     * Maximum km choices, rebuilt from km_max0 to km_max14 by the km min listener in the same way
     * items4 is for prices.
     */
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
    /**
     * LoginDetails preferences, opened in onCreateView and used to read phone and loginID once per
     * view creation.
     */
    SharedPreferences prefs = null;
    ArrayList<String> prop = new ArrayList<>();
    ArrayList<String> minrange = new ArrayList<>();
    ArrayList<String> maxrange = new ArrayList<>();
    ArrayList<String> area = new ArrayList<>();
    ArrayList<String> pincodes = new ArrayList<>();
    List<String> carmodel;
    /**
     * Filled from the current date each time the posted-date button is tapped, so the date picker
     * opens on today.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The title wraps the sort_date string in bold font markup and parses it with
        // Html.fromHtml. The cast assumes the host is an AppCompatActivity with a support action
        // bar; otherwise getSupportActionBar() returns null and the call fails.
        View view = inflater.inflate(R.layout.activity_home_main, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(Html.fromHtml("<b><font color=\"#666\">" + getString(R.string.sort_date)
                + "</font></b> "));

        // Shown at once; it is dismissed by the success or error callback of the page request,
        // or right away when there is no network.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();

        // Inline spinner shown while a page request is in flight. It is set visible in
        // getDataFromServer and hidden by both Volley callbacks.
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        nodatafound = (TextView) view.findViewById(R.id.nodatafound);

        // The same preference file is read on every view creation, so changes made elsewhere are
        // picked up when this fragment's view is rebuilt.
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        // The value under the Password key becomes the phone query parameter of each page request.
        // An empty string is still sent, as an empty parameter.
        phone = prefs.getString("Password", "");
        recyclerView.setHasFixedSize(true);
        refersh = (Button) view.findViewById(R.id.refersh);
        // Two equal columns whose items may differ in height. Because of this, the last visible
        // position has to be taken per span in isLastItemDisplaying.
        mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        // The refresh button does not reload in place. It starts Cars.MainActivity and finishes
        // the host activity, so the whole screen is rebuilt and paging restarts from page 1.
        refersh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), MainActivity.class);
                startActivity(i);
                getActivity().finish();

            }
        });
        // Sets the same two-column manager again. setLayoutManager keeps only the latest one, so
        // the grid is unchanged.
        recyclerView.setLayoutManager(mLayoutManager);
        // A fresh list per view. Together with the new queue below, recreating the view starts
        // with no cards, even though requestCount keeps its value in the fragment instance.
        listSuperHeroes = new ArrayList<>();
        // The queue is built from the activity before getData runs, because getData adds to it
        // right away.
        requestQueue = Volley.newRequestQueue(getActivity());
        // With no network the request is skipped and the progress dialog is dismissed here.
        // Otherwise it stays up until a Volley callback dismisses it.
        if (JsonUtils.isNetworkAvailable(getActivity())) {
            getData();
        } else {
            progress.dismiss();
        }

        // View.setOnScrollChangeListener exists only from API 23. Below that no scroll listener is
        // set, so only the first page is ever fetched on those devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }
        // getData ran above, before this line, but Volley delivers responses on the main thread
        // after onCreateView returns. The adapter is therefore set before parseData can call
        // notifyDataSetChanged.
        adapter = new CardAdapter(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true);
        return view;
    }



    /**
     * Appends a "Clear All" entry to nine picker lists. The spinner listeners compare the chosen
     * text with "Clear All", ignoring case, and blank their button when it matches.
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
     * Builds the short search dialog with make, model, fuel, price range and km range pickers,
     * plus a search by listing id. Each picker's list is filled from string resources here, and
     * each list must be empty on entry or its entries repeat. The close, submit and advance
     * actions empty the shared lists before leaving.
     */
    private void showsimeplesearch() {
        // Puts a placeholder into the model list so the model picker has an entry before any make
        // is chosen. Picking a make later replaces it.
        items1.add("Select Make First");

        // A translucent full-screen dialog. All the views below come from its layout, and all the
        // listeners capture them as final locals.
        final Dialog mDialog = new Dialog(requireActivity(),
                R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.simple_search_dialog);

        final Button select_car_make = (Button) mDialog.findViewById(R.id.select_car_make);
        final Button select_car_model = (Button) mDialog.findViewById(R.id.select_car_model);
        final Button select_fueltype = (Button) mDialog.findViewById(R.id.select_fueltype);
        final Button select_pricemin = (Button) mDialog.findViewById(R.id.select_pricemin);
        final Button select_pricemax = (Button) mDialog.findViewById(R.id.select_pricemax);
        final Button select_km_min = (Button) mDialog.findViewById(R.id.select_km_min);
        final Button select_km_max = (Button) mDialog.findViewById(R.id.select_km_max);

        final ImageView view = (ImageView) mDialog.findViewById(R.id.image_fil_close);
        final EditText search_pucid = (EditText) mDialog.findViewById(R.id.search_pmid);
        final TextView view1 = (TextView) mDialog.findViewById(R.id.clearmake);
        final TextView view2 = (TextView) mDialog.findViewById(R.id.clearmodel);
        final TextView view3 = (TextView) mDialog.findViewById(R.id.clearprice);
        final TextView view4 = (TextView) mDialog.findViewById(R.id.clearkm);
        final TextView view5 = (TextView) mDialog.findViewById(R.id.clearfuel);
        Button btn_clear = (Button) mDialog.findViewById(R.id.btn_clear);
        btn_advance = (Button) mDialog.findViewById(R.id.btn_advance);

        // Blanks every field of this dialog. items4 is emptied because the max price choices
        // depend on a minimum that no longer exists, but items6 is left as it was.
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
        // Blanks both km buttons together, so a max km is never left without its min.
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_km_min.setText("");
                select_km_max.setText("");
            }
        });
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_pricemin.setText("");
                select_pricemax.setText("");
            }
        });
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_car_make.setText("");
            }
        });
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_car_model.setText("");
            }
        });
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_fueltype.setText("");
            }
        });
        // Closes this dialog and opens the full search dialog. The lists are emptied first because
        // showSearch appends the resource arrays to the same lists.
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
        // The magnifier next to the id field opens Search_id_MainActivity for the typed id instead
        // of running the filter search.
        ImageView img_pcuid = (ImageView) mDialog.findViewById(R.id.Search_ppcid);
        img_pcuid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read as typed, with no trimming, so a lone space counts as a non-empty id.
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
                // The lists were already emptied above, so an empty id leaves the dialog open with
                // the pickers' lists empty.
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

                    // The id goes to the new fragment under the key "pucid". The replace is added
                    // to the back stack, so back returns to this listing.
                    Search_id_MainActivity activity = new Search_id_MainActivity();
                    Bundle args = new Bundle();
                    args.putString("pucid", get_pmid);
                    activity.setArguments(args);
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, activity);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }
        });

        Button btn_submit = (Button) mDialog.findViewById(R.id.btn_submit);

        // Collects the seven picker texts into a query fragment and shows the results in
        // Search_data_MainActivity.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the shared lists before leaving, so the next dialog build starts from
                // empty lists.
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

                String Car_Make = select_car_make.getText().toString();
                String Car_Model = select_car_model.getText().toString();
                String Fuel = select_fueltype.getText().toString();
                String Price_Min = select_pricemin.getText().toString();
                String Price_Max = select_pricemax.getText().toString();
                String Km_Min = select_km_min.getText().toString();
                String Km_Max = select_km_max.getText().toString();
                // Each value is appended raw, with no URL encoding, and empty fields are still
                // sent. For example, make A with nothing else picked gives
                // "&car_make=A&car_model=&fueltype=&price_min=&price_max=&km_min=&km_max=".
                String searchdata1 = "&car_make=" + Car_Make + "&car_model=" + Car_Model + "&fueltype=" + Fuel + "&price_min=" + Price_Min + "&price_max=" + Price_Max + "&km_min="
                        + Km_Min + "&km_max=" + Km_Max;
                // The search fragment receives the fragment text under "search_data" and is placed
                // in R.id.Container on the back stack.
                Search_data_MainActivity activity = new Search_data_MainActivity();
                Bundle args = new Bundle();
                args.putString("search_data", searchdata1);
                activity.setArguments(args);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.Container, activity);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        // The close icon dismisses without searching and still empties the lists for the next
        // build.
        view.setOnClickListener(new View.OnClickListener() {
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

        // The listener reads the spinnerDialog field when tapped, not now. The field only has to
        // be assigned before the user can tap, which happens below before mDialog.show().
        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog.showSpinerDialog();
            }
        });

        // Loaded fresh each time the dialog is built and appended to items, then sorted
        // alphabetically with String's natural order, which is case-sensitive.
        List<String> carmake = Arrays.asList(getResources().getStringArray(R.array.carmake));
        items.addAll(carmake);

        Collections.sort(items);

        // Replaces any make picker left from an earlier dialog, since the field is shared by both
        // search dialogs.
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");// With ArrayList

        spinnerDialog.setCancellable(true); // for cancellable
        spinnerDialog.setShowKeyboard(false);

        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            // Sets the make text, blanks the model, then refills items1 from the string array
            // whose name matches the make, with spaces turned into underscores. A make with no
            // branch leaves items1 holding whatever it had before.
            @Override
            public void onClick(String s, int i) {
                select_car_make.setText(s);
                select_car_model.setText("");
                // "Clear All" blanks both buttons and puts the model list back to the single
                // placeholder. None of the make branches below matches an empty text.
                if (s.equalsIgnoreCase("Clear All")) {
                    select_car_make.setText("");
                    select_car_model.setText("");
                    items1.clear();
                    items1.add("Select Make First");
                }
                // The test reads the button text just set, not s, so after "Clear All" it sees an
                // empty string and no branch runs. The matches are exact and case-sensitive.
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

        // Opens whatever items1 holds at tap time, which is the placeholder until a make has been
        // picked.
        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog1.showSpinerDialog();
            }
        });
        // Built over items1 itself, which the make listener clears and refills in place rather
        // than replacing.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");// With ArrayList

        spinnerDialog1.setCancellable(true); // for cancellable
        spinnerDialog1.setShowKeyboard(false);

        // The chosen model becomes the button text, and "Clear All" blanks it instead.
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_car_model.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_car_model.setText("");
                }
            }


        });

        // Fuel types come straight from the resource array, in resource order and unsorted.
        List<String> fueltype = Arrays.asList(getResources().getStringArray(R.array.fueltype));
        items2.addAll(fueltype);

        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog2.showSpinerDialog();
            }
        });
        spinnerDialog2 = new SpinnerDialog(getActivity(), items2, "Select or Search Fuel Type");// With ArrayList

        spinnerDialog2.setCancellable(true); // for cancellable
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
        // The local min list is the resource array itself. The min price listener looks up
        // positions in it, not in items3.
        List<String> min = Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(min);


        select_pricemin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog3.showSpinerDialog();

            }
        });
        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");// With ArrayList

        spinnerDialog3.setCancellable(true); // for cancellable
        spinnerDialog3.setShowKeyboard(false);

        // Picking a minimum rebuilds the max price list to match it and blanks any max already
        // chosen, so a max from an earlier minimum cannot survive.
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                // Emptied first so that the chosen branch below fills it with exactly one max
                // array.
                items4.clear();
                select_pricemin.setText(s);
                select_pricemax.setText("");
                if (s.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");
                } else {
                    // The position of the chosen text in the min array selects the max array of
                    // the same index. For example, the entry at position 3 loads max3. A position
                    // outside 0 to 14, including -1 when the text is not found, matches no case
                    // and leaves items4 empty.
                    switch (min.indexOf(select_pricemin.getText().toString())) {
                        case 0:
                            List<String> max1 = Arrays.asList(getResources().getStringArray(R.array.max0));
                            items4.addAll(max1);
                            break;
                        case 1:
                            List<String> max2 = Arrays.asList(getResources().getStringArray(R.array.max1));
                            items4.addAll(max2);
                            break;
                        case 2:
                            List<String> max3 = Arrays.asList(getResources().getStringArray(R.array.max2));
                            items4.addAll(max3);
                            break;
                        case 3:
                            List<String> max4 = Arrays.asList(getResources().getStringArray(R.array.max3));
                            items4.addAll(max4);
                            break;
                        case 4:
                            List<String> max5 = Arrays.asList(getResources().getStringArray(R.array.max4));
                            items4.addAll(max5);
                            break;
                        case 5:
                            List<String> max6 = Arrays.asList(getResources().getStringArray(R.array.max5));
                            items4.addAll(max6);
                            break;
                        case 6:
                            List<String> max7 = Arrays.asList(getResources().getStringArray(R.array.max6));
                            items4.addAll(max7);
                            break;
                        case 7:
                            List<String> max8 = Arrays.asList(getResources().getStringArray(R.array.max7));
                            items4.addAll(max8);
                            break;
                        case 8:
                            List<String> max9 = Arrays.asList(getResources().getStringArray(R.array.max8));
                            items4.addAll(max9);
                            break;
                        case 9:
                            List<String> max10 = Arrays.asList(getResources().getStringArray(R.array.max9));
                            items4.addAll(max10);
                            break;
                        case 10:
                            List<String> max11 = Arrays.asList(getResources().getStringArray(R.array.max10));
                            items4.addAll(max11);
                            break;
                        case 11:
                            List<String> max12 = Arrays.asList(getResources().getStringArray(R.array.max11));
                            items4.addAll(max12);
                            break;
                        case 12:
                            List<String> max13 = Arrays.asList(getResources().getStringArray(R.array.max12));
                            items4.addAll(max13);
                            break;
                        case 13:
                            List<String> max14 = Arrays.asList(getResources().getStringArray(R.array.max13));
                            items4.addAll(max14);
                            break;

                        case 14:
                            List<String> max15 = Arrays.asList(getResources().getStringArray(R.array.max14));
                            items4.addAll(max15);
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
        // Built over items4, which the min price listener refills in place.
        spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");// With ArrayList

        spinnerDialog4.setCancellable(true); // for cancellable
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
        // km_min is the resource array whose positions the km min listener uses to pick the
        // matching km_max array.
        List<String> km_min = Arrays.asList(getResources().getStringArray(R.array.km_min));
        items5.addAll(km_min);

        select_km_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog5.showSpinerDialog();
            }
        });
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");// With ArrayList

        spinnerDialog5.setCancellable(true); // for cancellable
        spinnerDialog5.setShowKeyboard(false);

        // Mirrors the min price listener for km: it empties items6, sets the min text, blanks the
        // max text, then loads one km_max array.
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                items6.clear();
                select_km_min.setText(s);
                select_km_max.setText("");
                if (s.equalsIgnoreCase("Clear All")) {
                    select_km_min.setText("");
                } else {
                    // Position n in km_min loads km_max n. For example, position 0 loads km_max0,
                    // and a text not found gives -1 and leaves items6 empty.
                    switch (km_min.indexOf(select_km_min.getText().toString())) {
                        case 0:
                            List<String> max1 = Arrays.asList(getResources().getStringArray(R.array.km_max0));
                            items6.addAll(max1);
                            break;
                        case 1:
                            List<String> max2 = Arrays.asList(getResources().getStringArray(R.array.km_max1));
                            items6.addAll(max2);
                            break;
                        case 2:
                            List<String> max3 = Arrays.asList(getResources().getStringArray(R.array.km_max2));
                            items6.addAll(max3);
                            break;
                        case 3:
                            List<String> max4 = Arrays.asList(getResources().getStringArray(R.array.km_max3));
                            items6.addAll(max4);
                            break;
                        case 4:
                            List<String> max5 = Arrays.asList(getResources().getStringArray(R.array.km_max4));
                            items6.addAll(max5);
                            break;
                        case 5:
                            List<String> max6 = Arrays.asList(getResources().getStringArray(R.array.km_max5));
                            items6.addAll(max6);
                            break;
                        case 6:
                            List<String> max7 = Arrays.asList(getResources().getStringArray(R.array.km_max6));
                            items6.addAll(max7);
                            break;
                        case 7:
                            List<String> max8 = Arrays.asList(getResources().getStringArray(R.array.km_max7));
                            items6.addAll(max8);
                            break;
                        case 8:
                            List<String> max9 = Arrays.asList(getResources().getStringArray(R.array.km_max8));
                            items6.addAll(max9);
                            break;
                        case 9:
                            List<String> max10 = Arrays.asList(getResources().getStringArray(R.array.km_max9));
                            items6.addAll(max10);
                            break;
                        case 10:
                            List<String> max11 = Arrays.asList(getResources().getStringArray(R.array.km_max10));
                            items6.addAll(max11);
                            break;
                        case 11:
                            List<String> max12 = Arrays.asList(getResources().getStringArray(R.array.km_max11));
                            items6.addAll(max12);
                            break;
                        case 12:
                            List<String> max13 = Arrays.asList(getResources().getStringArray(R.array.km_max12));
                            items6.addAll(max13);
                            break;
                        case 13:
                            List<String> max14 = Arrays.asList(getResources().getStringArray(R.array.km_max13));
                            items6.addAll(max14);
                            break;

                        case 14:
                            List<String> max15 = Arrays.asList(getResources().getStringArray(R.array.km_max14));
                            items6.addAll(max15);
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
        // Built over items6, so it shows the max km entries loaded by the latest km min choice.
        spinnerDialog6 = new SpinnerDialog(getActivity(), items6, "Select or Search Km Max");// With ArrayList

        spinnerDialog6.setCancellable(true); // for cancellable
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


        // Shown only after every picker field has been assigned, so no button can be tapped before
        // its dialog exists.
        mDialog.show();

    }

    /**
     * Queues the request for the page in requestCount, then advances the counter. The first call
     * fetches page 1, the next page 2, whether or not the earlier response has arrived.
     */
    private void getData() {
        // Only adds the request; the response comes back later through the callbacks in
        // getDataFromServer.
        requestQueue.add(getDataFromServer(requestCount));
        requestCount++;
    }

    /**
     * Next page number to request. It starts at 1 and only goes up, so a page that failed is not
     * asked for again and the next call moves on to the following page.
     */
    private int requestCount = 1;
    /**
     * Builds, but does not queue, a GET for one page. The parameter shadows the field, so the URL
     * uses the value getData passed. On success the listener parses the array into cards; on error
     * it only hides the progress indicators.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {

        // The inline spinner is shown as the request is built, and both callbacks hide it again.
        progressBar.setVisibility(View.VISIBLE);
        //Initializing ProgressBar
        getActivity().setProgressBarIndeterminateVisibility(true);

        //JsonRequest
        String url = "https://listings.example/mobile/home_desc.php?page=" + requestCount + "&phone=" + Uri.encode(phone);


        //Creating a json array request
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {

                        // A successful response hides the "no data" text and the refresh button
                        // even when the array is empty, then clears both progress indicators.
                        nodatafound.setVisibility(View.GONE);
                        parseData(response);
                        refersh.setVisibility(View.GONE);
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);
                    }
                },

                new Response.ErrorListener() {
                    // The failure is not shown to the user. Only the spinners are hidden, and
                    // requestCount has already moved past this page.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        progress.dismiss();
                    }
                });

        return jsonArrayRequest;
    }

    /**
     * Turns each element of the page into a SuperHero by reading a fixed set of string keys. Each
     * card is appended to listSuperHeroes in response order, and the adapter is told once at the
     * end.
     */
    private void parseData(JSONArray array) {

        for (int i = 0; i < array.length(); i++) {

            // A new card per element, added even when parsing fails part way.
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            try {
                json = array.getJSONObject(i);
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
                superHero.setVisted(json.getString("viewed"));
                // Position within this page, counted from 1, not across pages. A second page of 10
                // items gets 1 to 10 again.
                superHero.setRequestCount(Integer.toString(i + 1));

            } catch (JSONException e) {
                // A missing key or a non-object element stops filling this card. The card is still
                // added with only the fields set before the failure.
                e.printStackTrace();
            }

            // Added outside the try, so a bad element still takes a grid slot.
            listSuperHeroes.add(superHero);
        }

        // One full refresh per page, so the grid redraws after all of the page's cards are added
        // rather than after each one.
        adapter.notifyDataSetChanged();
    }

    /**
     * Reports whether the adapter's final item is fully on screen. An empty adapter always reports
     * false, so scrolling an empty grid never asks for more.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        // With no items, the end of the list cannot be visible, so this skips straight to false.
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int lastVisibleItemPosition = RecyclerView.NO_POSITION;
            // A staggered grid gives one last completely visible position per span, so the largest
            // is taken. For example, spans reporting 9 and 10 give 10. Spans with no fully visible
            // item report NO_POSITION, which is -1 and never wins the max when any span has an
            // item.
            for (int position : ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPositions(null)) {
                lastVisibleItemPosition = Math.max(lastVisibleItemPosition, position);
            }

            // True only when the largest position is the last index. With 11 items and a max of
            // 10, 10 equals 11 - 1, so the next page is requested.
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)
                return true;
        }
        return false;
    }

    /**
     * Called for each scroll change of the RecyclerView from API 23.
     */
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        // Every scroll change while the last item is fully visible calls getData, so several pages
        // may be queued before the first response widens the list.
        if (isLastItemDisplaying(recyclerView)) {
            getData();
        }
    }

    /**
     * Dismisses the progress dialog and stops the queue before the view goes away, so callbacks do
     * not keep touching this view's widgets.
     */
    @Override
    public void onDestroyView() {
        if (progress != null) progress.dismiss();
        if (requestQueue != null) {
            // Stops only this view's queue. A new one is created the next time onCreateView runs.
            requestQueue.stop();
        }
        super.onDestroyView();
    }

    /**
     * Clears whatever menu items are already present and inflates menu_main_single, so only this
     * fragment's items appear while it is shown.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_main_single, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Handles the single-view item by opening MainActivity_Allcar. Other ids are left to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.singleview) {

            Intent detailIntent = new Intent(getContext(), MainActivity_Allcar.class);
            startActivity(detailIntent);

        }
        // Returns the superclass result even after handling singleview, so the activity may also
        // see the selection.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Opens Cars.MainActivity with the extra trans=buyerassit when a login phone is stored. With
     * an empty loginID it opens the sign-in screen and finishes the host activity, so back does
     * not return here.
     */
    private void buyerassitance() {
        // loginID defaults to an empty string in onCreateView, so a missing preference takes the
        // sign-in branch.
        if (loginID.length() > 0) {
            Intent i = new Intent(getActivity(), MainActivity.class);
            i.putExtra("trans", "buyerassit");
            startActivity(i);
        } else {
            Intent i = new Intent(getActivity(), SignInActivity_ppc.class);
            startActivity(i);
            getActivity().finish();

        }
    }

    /**
     * Builds the full search dialog. It has the same make, model, fuel, price and km pickers as
     * the short one plus transmission, color, owner, insurance, body, vehicle, registration, year
     * and posted-by pickers, and a variant, mobile and posted-date field. Each picker list is
     * appended from resources here, and submitting packs every value into one query fragment for
     * Search_data_MainActivity.
     */
    private void showSearch() {
        // Seeds the model list with the placeholder so the model picker is not empty before a make
        // is chosen.
        items1.add("Select Make First");

        final Dialog mDialog = new Dialog(requireActivity(),
                R.style.Theme_AppCompat_Translucent);
        // Uses search_dialog, a different layout from the short dialog. The ids looked up below
        // must exist in it or findViewById returns null.
        mDialog.setContentView(R.layout.search_dialog);
        final Button select_car_make = (Button) mDialog.findViewById(R.id.select_car_make);
        final Button select_car_model = (Button) mDialog.findViewById(R.id.select_car_model);
        final Button select_fueltype = (Button) mDialog.findViewById(R.id.select_fueltype);
        final Button select_pricemin = (Button) mDialog.findViewById(R.id.select_pricemin);
        final Button select_pricemax = (Button) mDialog.findViewById(R.id.select_pricemax);
        final Button select_km_min = (Button) mDialog.findViewById(R.id.select_km_min);
        final Button select_km_max = (Button) mDialog.findViewById(R.id.select_km_max);
        final Button select_tranmission = (Button) mDialog.findViewById(R.id.select_tranmission);
        final Button select_color = (Button) mDialog.findViewById(R.id.select_color);
        final Button select_owner = (Button) mDialog.findViewById(R.id.select_owner);
        final Button select_insurance = (Button) mDialog.findViewById(R.id.select_insurance);
        final Button select_body = (Button) mDialog.findViewById(R.id.select_body);
        final Button select_vehicle = (Button) mDialog.findViewById(R.id.select_vehicle);
        final Button select_regtype = (Button) mDialog.findViewById(R.id.select_regtype);
        final Button select_year = (Button) mDialog.findViewById(R.id.select_year);
        final Button select_postedby = (Button) mDialog.findViewById(R.id.select_postedby);
        final EditText search_car_variant = (EditText) mDialog.findViewById(R.id.search_car_variant);
        final EditText property_type_mobileno = (EditText) mDialog.findViewById(R.id.property_type_mobileno);
        // This button shows the chosen date as its own text, and the submit handler reads it back
        // as activation_date.
        final Button property_type_posteddate = (Button) mDialog.findViewById(R.id.property_type_posteddate);


        final TextView view = (TextView) mDialog.findViewById(R.id.clearmake);
        final TextView view1 = (TextView) mDialog.findViewById(R.id.clearmodel);
        final TextView view2 = (TextView) mDialog.findViewById(R.id.clearfuel);
        final TextView view3 = (TextView) mDialog.findViewById(R.id.clearprice);
        final TextView view4 = (TextView) mDialog.findViewById(R.id.clearkm);
        final TextView view5 = (TextView) mDialog.findViewById(R.id.cleartrans);
        final TextView view6 = (TextView) mDialog.findViewById(R.id.clearcolor);
        final TextView view7 = (TextView) mDialog.findViewById(R.id.clearowner);
        final TextView view8 = (TextView) mDialog.findViewById(R.id.clearinsurance);
        final TextView view9 = (TextView) mDialog.findViewById(R.id.clearbody);
        final TextView view10 = (TextView) mDialog.findViewById(R.id.clearvehicle);
        final TextView view11 = (TextView) mDialog.findViewById(R.id.clearreg);
        final TextView view12 = (TextView) mDialog.findViewById(R.id.clearyear);
        final TextView view13 = (TextView) mDialog.findViewById(R.id.clearposted);
        Button btn_clear = (Button) mDialog.findViewById(R.id.btn_clear);
        final ImageView view14 = (ImageView) mDialog.findViewById(R.id.image_fil_close);

        // Opens a date picker starting at today. The chosen date is written into the button as
        // year-month-day.
        property_type_posteddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                // Fields rather than locals, but only this picker reads them, right after they are
                // set.
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // DatePicker months run from 0, hence the +1. Nothing is
                                // zero-padded, so a month index of 2 and day 5 end the text in
                                // "-3-5".
                                property_type_posteddate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        // Closing without searching still empties the shared lists so the next build does not
        // double their entries.
        view14.setOnClickListener(new View.OnClickListener() {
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
        // Blanks every button and text field in the dialog. It empties only items4; the other
        // picker lists keep their entries, so the pickers stay usable after clearing.
        btn_clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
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
                // Without a minimum price the old max choices no longer apply, so their list is
                // emptied.
                items4.clear();

            }
        });
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_postedby.setText("");

            }
        });
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_year.setText("");
            }
        });
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_regtype.setText("");

            }
        });
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_vehicle.setText("");

            }
        });
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_body.setText("");

            }
        });
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_insurance.setText("");

            }
        });
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_owner.setText("");

            }
        });
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_color.setText("");

            }
        });
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_tranmission.setText("");

            }
        });
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_km_min.setText("");
                select_km_max.setText("");
            }
        });
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_pricemin.setText("");
                select_pricemax.setText("");
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_car_make.setText("");
            }
        });
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_car_model.setText("");
            }
        });
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_fueltype.setText("");

            }
        });
        // Reads all nineteen values, closes the dialog and opens Search_data_MainActivity with
        // them in one query fragment.
        Button btn_submit = (Button) mDialog.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed and emptied before the values are read. That order is fine because the
                // values come from the buttons' text, not from the lists.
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

                String Car_Make = select_car_make.getText().toString();
                String Car_Model = select_car_model.getText().toString();
                String Fuel = select_fueltype.getText().toString();
                String Price_Min = select_pricemin.getText().toString();
                String Price_Max = select_pricemax.getText().toString();
                String Km_Min = select_km_min.getText().toString();
                String Km_Max = select_km_max.getText().toString();
                String Transmission = select_tranmission.getText().toString();
                String Color = select_color.getText().toString();
                String Owner = select_owner.getText().toString();
                String Insurance = select_insurance.getText().toString();
                String Body = select_body.getText().toString();
                String Vehicle = select_vehicle.getText().toString();
                String Regtype = select_regtype.getText().toString();
                String Year = select_year.getText().toString();
                String Postedby = select_postedby.getText().toString();
                String Posteddate = property_type_posteddate.getText().toString();
                String Mobile = property_type_mobileno.getText().toString();
                String Car_Make_Variant = search_car_variant.getText().toString();
                // Only the variant and mobile values go through Uri.encode, so spaces and symbols
                // in them are escaped. For example, "a b" becomes "a%20b". The picker texts are
                // appended as they are, and empty ones are still sent as empty parameters.
                String searchdata = "&car_make=" + Car_Make + "&car_model=" + Car_Model + "&fueltype=" + Fuel + "&price_min=" + Price_Min + "&price_max=" + Price_Max
                        + "&km_min=" + Km_Min + "&km_max=" + Km_Max + "&transmission=" + Transmission + "&color=" + Color + "&owner=" + Owner +
                        "&insurance=" + Insurance + "&body=" + Body + "&vehicle=" + Vehicle + "&regtype=" + Regtype + "&year=" + Year +
                        "&postedby=" + Postedby + "&variant=" + Uri.encode(Car_Make_Variant) + "&activation_date=" + Posteddate + "&Mobileno=" + Uri.encode(Mobile);

                // Shows the typed mobile number. Prefixing "" turns it into a CharSequence, and an
                // empty field shows an empty toast.
                Toast.makeText(getActivity(), "" + Mobile, Toast.LENGTH_SHORT).show();
                // Replaces the container with the results fragment on the back stack, passing the
                // fragment text under "search_data".
                Search_data_MainActivity activity = new Search_data_MainActivity();
                Bundle args = new Bundle();
                args.putString("search_data", searchdata);
                activity.setArguments(args);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.Container, activity);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        // The posted-by choices come from resources. Unlike the make list, this list is not
        // sorted.
        List<String> postedby = Arrays.asList(getResources().getStringArray(R.array.postedby));
        items15.addAll(postedby);

        select_postedby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog15.showSpinerDialog();
            }
        });
        // The title reads "Reg Type", but the picker fills the posted-by button.
        spinnerDialog15 = new SpinnerDialog(getActivity(), items15, "Select or Search Reg Type");// With ArrayList

        spinnerDialog15.setCancellable(true); // for cancellable
        spinnerDialog15.setShowKeyboard(false);

        spinnerDialog15.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_postedby.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_postedby.setText("");
                }
            }
        });
        // Year choices in resource order. Picking "Clear All" blanks the year button.
        List<String> year = Arrays.asList(getResources().getStringArray(R.array.Year));
        items14.addAll(year);

        select_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog14.showSpinerDialog();
            }
        });
        spinnerDialog14 = new SpinnerDialog(getActivity(), items14, "Select or Search Year");// With ArrayList

        spinnerDialog14.setCancellable(true); // for cancellable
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
        // Registration choices feed select_regtype, which is sent as the regtype parameter.
        List<String> regtype = Arrays.asList(getResources().getStringArray(R.array.RegType));
        items13.addAll(regtype);

        select_regtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog13.showSpinerDialog();
            }
        });
        spinnerDialog13 = new SpinnerDialog(getActivity(), items13, "Select or Search Reg State");// With ArrayList

        spinnerDialog13.setCancellable(true); // for cancellable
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
        // Vehicle types feed select_vehicle. items12 is one of the lists emptied on close and
        // submit.
        List<String> vehicletype = Arrays.asList(getResources().getStringArray(R.array.vehicle));
        items12.addAll(vehicletype);

        select_vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog12.showSpinerDialog();
            }
        });
        spinnerDialog12 = new SpinnerDialog(getActivity(), items12, "Select or Search Vehicle Type");// With ArrayList

        spinnerDialog12.setCancellable(true); // for cancellable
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
        // Body types feed select_body, sent as the body parameter.
        List<String> bodytype = Arrays.asList(getResources().getStringArray(R.array.bodytype));
        items11.addAll(bodytype);

        select_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog11.showSpinerDialog();
            }
        });
        spinnerDialog11 = new SpinnerDialog(getActivity(), items11, "Select or Search Body Type");// With ArrayList

        spinnerDialog11.setCancellable(true); // for cancellable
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
        // Insurance choices feed select_insurance, sent as the insurance parameter.
        List<String> insurance = Arrays.asList(getResources().getStringArray(R.array.insurance));
        items10.addAll(insurance);

        select_insurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog10.showSpinerDialog();
            }
        });
        spinnerDialog10 = new SpinnerDialog(getActivity(), items10, "Select or Search Insurance");// With ArrayList

        spinnerDialog10.setCancellable(true); // for cancellable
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
        // Owner choices come from the owner array. The picker's title says "Transmission", but its
        // listener writes the owner button.
        List<String> owner = Arrays.asList(getResources().getStringArray(R.array.owner));
        items9.addAll(owner);

        select_owner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog9.showSpinerDialog();
            }
        });
        spinnerDialog9 = new SpinnerDialog(getActivity(), items9, "Select or Search Transmission");// With ArrayList

        spinnerDialog9.setCancellable(true); // for cancellable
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
        // Color choices. This picker's title also says "Transmission", while its listener writes
        // the color button.
        List<String> color = Arrays.asList(getResources().getStringArray(R.array.color));
        items8.addAll(color);

        select_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog8.showSpinerDialog();
            }
        });
        spinnerDialog8 = new SpinnerDialog(getActivity(), items8, "Select or Search Transmission");// With ArrayList

        spinnerDialog8.setCancellable(true); // for cancellable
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
        // The resource is named tramsmission. Its entries fill the transmission picker.
        List<String> transmission = Arrays.asList(getResources().getStringArray(R.array.tramsmission));
        items7.addAll(transmission);

        select_tranmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog7.showSpinerDialog();
            }
        });
        spinnerDialog7 = new SpinnerDialog(getActivity(), items7, "Select or Search Transmission");// With ArrayList

        spinnerDialog7.setCancellable(true); // for cancellable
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
        // Same late binding as in the short dialog: the field is read on tap, after the assignment
        // below.
        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog.showSpinerDialog();
            }
        });

        // Appended and sorted again. This only gives a single copy if items was emptied by
        // whatever closed the previous dialog.
        List<String> carmake = Arrays.asList(getResources().getStringArray(R.array.carmake));
        items.addAll(carmake);

        Collections.sort(items);

        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");// With ArrayList

        spinnerDialog.setCancellable(true); // for cancellable
        spinnerDialog.setShowKeyboard(false);

        // Same make handling as the short dialog: the model is blanked, and items1 is refilled
        // from the array named after the make, with spaces turned into underscores. Any make not
        // listed leaves items1 unchanged.
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_car_make.setText(s);
                select_car_model.setText("");
                // Here "Clear All" resets only the make text and the model list. The model text
                // was already blanked on the line above.
                if (s.equalsIgnoreCase("Clear All")) {
                    select_car_make.setText("");
                    items1.clear();
                    items1.add("Select Make First");
                }
                // Exact, case-sensitive comparisons on the button text, so the mixed-case entry
                // must match its resource entry letter for letter.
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

        // Binds the model button to spinnerDialog1. This binding is replaced a few lines down,
        // where both the button listener and the field are set again.
        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog1.showSpinerDialog();
            }
        });
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");// With ArrayList

        spinnerDialog1.setCancellable(true); // for cancellable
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

        // setOnClickListener keeps only the latest listener, so this one replaces the binding
        // above. Both read the spinnerDialog1 field at tap time.
        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog1.showSpinerDialog();
            }
        });
        // The second dialog over the same items1 list. Being assigned last, it is the one the
        // model button shows.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");// With ArrayList

        spinnerDialog1.setCancellable(true); // for cancellable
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


        // Fuel types appended to items2. The close and submit handlers empty items2 so the next
        // build does not repeat them.
        List<String> fueltype = Arrays.asList(getResources().getStringArray(R.array.fueltype));
        items2.addAll(fueltype);

        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog2.showSpinerDialog();
            }
        });
        spinnerDialog2 = new SpinnerDialog(getActivity(), items2, "Select or Search Fuel Type");// With ArrayList

        spinnerDialog2.setCancellable(true); // for cancellable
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
        // The min array whose positions pick the max arrays in the listener below.
        List<String> min = Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(min);


        select_pricemin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog3.showSpinerDialog();

            }
        });
        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");// With ArrayList

        spinnerDialog3.setCancellable(true); // for cancellable
        spinnerDialog3.setShowKeyboard(false);

        // In this dialog, picking a minimum rebuilds items4 but leaves the max button's text as it
        // was, unlike the short dialog, which blanks it.
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                // Emptied before refilling, so only the arrays for the current minimum are
                // offered.
                items4.clear();

                select_pricemin.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");
                } else {
                    // Position n in the min array loads max n, for n from 0 to 14. A text not
                    // found gives -1 and leaves items4 empty.
                    switch (min.indexOf(select_pricemin.getText().toString())) {
                        case 0:
                            List<String> max1 = Arrays.asList(getResources().getStringArray(R.array.max0));
                            items4.addAll(max1);
                            break;
                        case 1:
                            List<String> max2 = Arrays.asList(getResources().getStringArray(R.array.max1));
                            items4.addAll(max2);
                            break;
                        case 2:
                            List<String> max3 = Arrays.asList(getResources().getStringArray(R.array.max2));
                            items4.addAll(max3);
                            break;
                        case 3:
                            List<String> max4 = Arrays.asList(getResources().getStringArray(R.array.max3));
                            items4.addAll(max4);
                            break;
                        case 4:
                            List<String> max5 = Arrays.asList(getResources().getStringArray(R.array.max4));
                            items4.addAll(max5);
                            break;
                        case 5:
                            List<String> max6 = Arrays.asList(getResources().getStringArray(R.array.max5));
                            items4.addAll(max6);
                            break;
                        case 6:
                            List<String> max7 = Arrays.asList(getResources().getStringArray(R.array.max6));
                            items4.addAll(max7);
                            break;
                        case 7:
                            List<String> max8 = Arrays.asList(getResources().getStringArray(R.array.max7));
                            items4.addAll(max8);
                            break;
                        case 8:
                            List<String> max9 = Arrays.asList(getResources().getStringArray(R.array.max8));
                            items4.addAll(max9);
                            break;
                        case 9:
                            List<String> max10 = Arrays.asList(getResources().getStringArray(R.array.max9));
                            items4.addAll(max10);
                            break;
                        case 10:
                            List<String> max11 = Arrays.asList(getResources().getStringArray(R.array.max10));
                            items4.addAll(max11);
                            break;
                        case 11:
                            List<String> max12 = Arrays.asList(getResources().getStringArray(R.array.max11));
                            items4.addAll(max12);
                            break;
                        case 12:
                            List<String> max13 = Arrays.asList(getResources().getStringArray(R.array.max12));
                            items4.addAll(max13);
                            break;
                        case 13:
                            List<String> max14 = Arrays.asList(getResources().getStringArray(R.array.max13));
                            items4.addAll(max14);
                            break;

                        case 14:
                            List<String> max15 = Arrays.asList(getResources().getStringArray(R.array.max14));
                            items4.addAll(max15);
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
        spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");// With ArrayList

        spinnerDialog4.setCancellable(true); // for cancellable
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
        // The km min array whose positions select the km_max arrays below.
        List<String> km_min = Arrays.asList(getResources().getStringArray(R.array.km_min));
        items5.addAll(km_min);

        select_km_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog5.showSpinerDialog();
            }
        });
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");// With ArrayList

        spinnerDialog5.setCancellable(true); // for cancellable
        spinnerDialog5.setShowKeyboard(false);

        // Rebuilds items6 for the chosen minimum km. As with price here, the max km text is not
        // blanked.
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                items6.clear();
                select_km_min.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_km_min.setText("");
                } else {
                    // Position 0 loads km_max0, and so on through 14. Anything else, including -1
                    // for an unknown text, leaves items6 empty.
                    switch (km_min.indexOf(select_km_min.getText().toString())) {
                        case 0:
                            List<String> max1 = Arrays.asList(getResources().getStringArray(R.array.km_max0));
                            items6.addAll(max1);
                            break;
                        case 1:
                            List<String> max2 = Arrays.asList(getResources().getStringArray(R.array.km_max1));
                            items6.addAll(max2);
                            break;
                        case 2:
                            List<String> max3 = Arrays.asList(getResources().getStringArray(R.array.km_max2));
                            items6.addAll(max3);
                            break;
                        case 3:
                            List<String> max4 = Arrays.asList(getResources().getStringArray(R.array.km_max3));
                            items6.addAll(max4);
                            break;
                        case 4:
                            List<String> max5 = Arrays.asList(getResources().getStringArray(R.array.km_max4));
                            items6.addAll(max5);
                            break;
                        case 5:
                            List<String> max6 = Arrays.asList(getResources().getStringArray(R.array.km_max5));
                            items6.addAll(max6);
                            break;
                        case 6:
                            List<String> max7 = Arrays.asList(getResources().getStringArray(R.array.km_max6));
                            items6.addAll(max7);
                            break;
                        case 7:
                            List<String> max8 = Arrays.asList(getResources().getStringArray(R.array.km_max7));
                            items6.addAll(max8);
                            break;
                        case 8:
                            List<String> max9 = Arrays.asList(getResources().getStringArray(R.array.km_max8));
                            items6.addAll(max9);
                            break;
                        case 9:
                            List<String> max10 = Arrays.asList(getResources().getStringArray(R.array.km_max9));
                            items6.addAll(max10);
                            break;
                        case 10:
                            List<String> max11 = Arrays.asList(getResources().getStringArray(R.array.km_max10));
                            items6.addAll(max11);
                            break;
                        case 11:
                            List<String> max12 = Arrays.asList(getResources().getStringArray(R.array.km_max11));
                            items6.addAll(max12);
                            break;
                        case 12:
                            List<String> max13 = Arrays.asList(getResources().getStringArray(R.array.km_max12));
                            items6.addAll(max13);
                            break;
                        case 13:
                            List<String> max14 = Arrays.asList(getResources().getStringArray(R.array.km_max13));
                            items6.addAll(max14);
                            break;

                        case 14:
                            List<String> max15 = Arrays.asList(getResources().getStringArray(R.array.km_max14));
                            items6.addAll(max15);
                            break;

                    }

                }

            }

        });

        // The field is read on tap, so this works as long as spinnerDialog6 is assigned before the
        // dialog is shown.
        select_km_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog6.showSpinerDialog();
            }
        });
        // Built over items6, which the km min listener refills in place.
        spinnerDialog6 = new SpinnerDialog(getActivity(), items6, "Select or Search Km Max");// With ArrayList

        spinnerDialog6.setCancellable(true); // for cancellable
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

        // Shown last, once every picker and listener is in place.
        mDialog.show();

    }

    /**
     * Formats myCalendar as yyyy-MM-dd with US locale digits, zero-padded, into activation_date.
     * activation_date must have been assigned an EditText before this runs.
     */
    private void updateLabel() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        // SimpleDateFormat pads month and day to two digits. A calendar set to month index 2, day
        // 5 produces "-03-05", unlike the date picker text in showSearch.
        activation_date.setText(sdf.format(myCalendar.getTime()));

    }

    /**
     * Offers sort options as radio buttons. Picking one replaces this fragment with the listing
     * fragment for that order and closes the dialog; the close icon or the outer area close it
     * without a change.
     */
    private void showSearchSort() {
        final Dialog mDialog = new Dialog(requireActivity(),
                R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.search_dialog_sort);
        // A new JsonUtils bound to the activity, which then gets the activity window through
        // forceRTLIfSupported.
        jsonUtils = new JsonUtils(getActivity());
        jsonUtils.forceRTLIfSupported(getActivity().getWindow());
        final RadioGroup myRadioGroup = (RadioGroup) mDialog.findViewById(R.id.myRadioGroup);
        final RadioButton btopen = (RadioButton) mDialog.findViewById(R.id.sort_high);
        final RadioButton btmap = (RadioButton) mDialog.findViewById(R.id.sort_law);
        final RadioButton btnrelated = (RadioButton) mDialog.findViewById(R.id.sort_new);
        final RadioButton btnaddress = (RadioButton) mDialog.findViewById(R.id.sort_old);
        final RadioButton btnimage = (RadioButton) mDialog.findViewById(R.id.sort_image);
        final ImageView imageView = (ImageView) mDialog.findViewById(R.id.image_fil_close);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // The area outside the dialog content closes it too.
        final RelativeLayout relativeLayout = (RelativeLayout) mDialog.findViewById(R.id.rel_other);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // Fires once per checked change. Each branch records a number in save_sort, shows a toast
        // and swaps R.id.Container on the back stack.
        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The sort_high button records 1 and loads Recycle_MainActivity_Low, with the
                // toast "Price Low to High".
                if (checkedId == R.id.sort_high) {
                    save_sort = 1;
                    Toast.makeText(getActivity(), "Price Low to High", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low activity = new Recycle_MainActivity_Low();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, activity);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (checkedId == R.id.sort_law) {
                    // The sort_law button records 2 and loads Recycle_MainActivity_High.
                    save_sort = 2;
                    Toast.makeText(getActivity(), "Price high to Low", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_High activity = new Recycle_MainActivity_High();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, activity);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (checkedId == R.id.sort_new) {
                    // The sort_new button records 3 and loads Recycle_MainActivity_Low_Asc.
                    save_sort = 3;
                    Toast.makeText(getActivity(), "Old to New Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low_Asc activity = new Recycle_MainActivity_Low_Asc();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, activity);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (checkedId == R.id.sort_old) {
                    // The sort_old button records 4 and loads a new instance of this same class,
                    // which starts again from page 1 with an empty list.
                    save_sort = 4;
                    Toast.makeText(getActivity(), "New to Old Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low_Desc_Single activity = new Recycle_MainActivity_Low_Desc_Single();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, activity);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (checkedId == R.id.sort_image) {
                    // The image option also records 4, so save_sort alone does not tell it apart
                    // from sort_old.
                    save_sort = 4;
                    Toast.makeText(getActivity(), "With Image Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_With_Image activity = new Recycle_MainActivity_With_Image();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, activity);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                } else if (checkedId == R.id.not_viewed) {
                    // not_viewed is matched by id even though it is not looked up above. It
                    // records 5 and loads Recycle_MainActivity_Not_Viewed.
                    save_sort = 5;
                    Toast.makeText(getActivity(), "Not Viewed Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Not_Viewed activity = new Recycle_MainActivity_Not_Viewed();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, activity);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                // Runs after any branch, including an id that matched none, so each selection
                // closes the dialog.
                mDialog.dismiss();
            }
        });
        mDialog.show();

    }

    /**
     * Takes over the back key while this fragment is resumed. Instead of popping the back stack,
     * it opens Cars.MainActivity with trans=sort.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The root view has to be focusable in touch mode and hold focus, or its key listener
        // never receives the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acts only on key-up, so a press triggers one launch rather than one for the down
                // event and another for the up.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Intent i = new Intent(getContext(), MainActivity.class);
                    i.putExtra("trans", "sort");
                    startActivity(i);
                    // Returning true consumes the back key, so the default back handling does not
                    // also run. The host activity is not finished here.
                    return true;
                }
                // Any other key is passed on unhandled.
                return false;
            }
        });
    }

}
