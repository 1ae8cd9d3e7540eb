/*
 * Shows a paged list of buyer-assistance entries in a two-column staggered grid and offers a
 * separate filter dialog that submits a new request. onCreateView shows a blocking progress
 * dialog, builds the Volley queue and the adapter over listSuperHeroes, and requests page 1.
 * getData queues one page through getDataFromServer, and parseData appends that page's rows to the
 * shared list. onScrollChange asks for the next page whenever isLastItemDisplaying reports the
 * final item fully visible. Showsearch builds cascading SpinnerDialog pickers over the items
 * lists, where the make picks the model list and the minimum price picks the maximum-price list,
 * and its submit button hands the chosen texts to fetchData, which posts them with Retrofit.
 */
package com.apps.tenants;

import Cars.MainActivity;

import android.net.Uri;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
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
import com.apps.fragment.Trasfering_Fragment_Assitance;
import com.apps.more.Trasfering_Fragment_matched_prop_list;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.apps.util.JsonUtils;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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
 * Implementing View.OnScrollChangeListener lets the fragment pass itself as the RecyclerView's
 * scroll listener, but onCreateView registers it only on API 23 and later.
 */
public class Rental_Assitance_list_undo extends Fragment implements  View.OnScrollChangeListener{

    private RecyclerView recyclerView;
    /**
     * Assigned after getData has queued page 1 in onCreateView. It is still in time because Volley
     * delivers responses on the main thread only after onCreateView has returned.
     */
    private RecyclerView.Adapter adapter;
    /**
     * Kept as a field so isLastItemDisplaying can ask it for the last completely visible position
     * in each of the two spans.
     */
    StaggeredGridLayoutManager mLayoutManager;

    /**
     * The one list instance shared with the adapter. parseData only appends to it and never clears
     * it, so pages pile up in arrival order.
     */
    private List<SuperHero> listSuperHeroes;

    /**
     * Created in onCreateView and stopped in onDestroyView. Every page request goes through this
     * single queue.
     */
    private RequestQueue requestQueue;

    ProgressBar progressBar = null;



    EditText property_type_mobileno,edt_Purpose_mobile,car_regtype,add_car_desc,add_countryCode;
    CheckBox checkBox_Cash,checkBox_Loan;
    /**
     * Backing lists for the pickers: items holds makes, items1 models, items2 fuel types, items3
     * minimum prices, items4 maximum prices, items5 registration types and items11 body types.
     * They are created once per fragment, and the model and max-price lists are cleared and
     * refilled in place rather than replaced.
     */
    ArrayList<String> items = new ArrayList<>();
    ArrayList<String> items1 = new ArrayList<>();
    ArrayList<String> items2 = new ArrayList<>();
    ArrayList<String> items3 = new ArrayList<>();
    ArrayList<String> items4 = new ArrayList<>();
    ArrayList<String> items5 = new ArrayList<>();
    ArrayList<String> items11 = new ArrayList<>();

    TextView top_title,check_val,nodatafound;
    List<String> carmodel;
    Button btn_submit;
    int save_sort=1;
    Button matched_property;

    Button property_type_search,property_area_search,btn_bhk,btn_floor;

    Button select_car_make,select_car_model,select_car_regtype,select_car_body;

    Button select_fueltype, select_pricemin,select_pricemax,assit_matched;

    SpinnerDialog spinnerDialog,spinnerDialog1,spinnerDialog2,spinnerDialog3,spinnerDialog4,spinnerDialog5,spinnerDialog11,spinnerDialog9;
    SharedPreferences prefs = null;
    ProgressDialog progressDialog,progress;
    private PublisherAdView adView,adView1;
    /**
     * phone is read from the "Password" preference key. countrycode stays null until the
     * matched-list button is clicked, and fetchData sends whatever it holds at that moment.
     */
    String phone,countrycode;
    Button assit_buyerassit,btn_seek_price_min,btn_seek_price_max,property_rentaltype;
    Spinner buyingmode;
    JsonUtils jsonUtils;
    Dialog mDialog;
    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_home_main_buyerlist, container, false);

        // Shown before any request starts. It is dismissed by the Volley success or error callback
        // of a page load, or by onDestroyView if the view goes away first.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");// Setting Message
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER); // Progress Style (Spinner or Horizontal)
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();

        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar1);



        recyclerView = (RecyclerView)rootView.findViewById(R.id.recyclerView);

        // The preferences are opened before the button listeners are created because the
        // matched-list listener reads countrycode from this same object when clicked.
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);

        // Used twice: as the phone query parameter of each page URL and as the prefilled text of
        // the dialog's mobile-number field.
        phone = prefs.getString("Password", "");

        assit_buyerassit = (Button) rootView.findViewById(R.id.assit_buyerassit);

        // Opens Trasfering_Fragment_Assitance as an activity with the "trans" extra.
        assit_buyerassit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent =new Intent(getContext(),Trasfering_Fragment_Assitance.class);
                intent.putExtra("trans","Trasfering_Fragment_Assitance");;
                getActivity().startActivity(intent);
            }
        });
        assit_matched = (Button) rootView.findViewById(R.id.assit_matched);

        assit_matched.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Besides starting the matched-list screen, this click caches countrycode from
                // preferences. That is the only assignment the field gets before fetchData reads
                // it.
                Intent intent =new Intent(getContext(),Trasfering_Fragment_matched_prop_list.class);
                intent.putExtra("trans","matched_prop_list");;
                countrycode = prefs.getString("countrycode", "");
                getActivity().startActivity(intent);
            }
        });

        nodatafound = (TextView) rootView.findViewById(R.id.nodatafound);

        recyclerView.setHasFixedSize(true);

        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);


        phone = prefs.getString("Password", "");

        // Two vertical spans. As a result findLastCompletelyVisibleItemPositions returns two
        // positions, one per span, which isLastItemDisplaying reduces to a maximum.
        mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        //setting both number of columns and orientation
        // to the StaggeredGridLayoutManager
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setLayoutManager(mLayoutManager);

        //initializing the product list
        listSuperHeroes = new ArrayList<>();

        //creating volley request object
        requestQueue = Volley.newRequestQueue(getActivity());

        //calling the method getdata to fetch data
        getData();

        // View.setOnScrollChangeListener exists from API 23 (M). On older devices no scroll
        // listener is set, so only page 1 is ever requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }

        // The adapter receives listSuperHeroes itself, which is why parseData can append and then
        // just call notifyDataSetChanged.
        adapter = new CardAdapter_buyer_list_undo(listSuperHeroes, getActivity());

        //Adding adapter to recyclerview
        recyclerView.setAdapter(adapter);

        setHasOptionsMenu(true);

        return rootView;
    }


    /**
     * Builds a fresh full-screen translucent dialog on each call and wires every picker button to
     * its SpinnerDialog. The submit button checks the required fields and then calls fetchData.
     * The local mDialog hides the field of the same name, so only this method's instance is shown
     * and closed here.
     */
    private void Showsearch() {

        Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.buyer_assitance);

        ImageView image_fil_close =(ImageView) mDialog.findViewById(R.id.image_fil_close);
        select_car_make = (Button)mDialog.findViewById(R.id.select_car_make);

        select_car_model = (Button)mDialog.findViewById(R.id.select_car_model);

        select_fueltype = (Button)mDialog.findViewById(R.id.select_car_fuel);

        select_car_body = (Button)mDialog.findViewById(R.id.select_car_body);

        select_pricemin = (Button)mDialog.findViewById(R.id.btn_seek_price_min);

        select_pricemax = (Button)mDialog.findViewById(R.id.btn_seek_price_max);



        property_type_mobileno = (EditText) mDialog.findViewById(R.id.property_type_mobileno);
        checkBox_Cash = (CheckBox) mDialog.findViewById(R.id.checkBox_Cash);
        checkBox_Loan = (CheckBox) mDialog.findViewById(R.id.checkBox_Loan);
        select_car_regtype = (Button)mDialog.findViewById(R.id.select_car_regtype);
        check_val= (TextView)mDialog.findViewById(R.id.check_val);
        btn_submit= (Button)mDialog.findViewById(R.id.btn_submit);
        add_car_desc= (EditText) mDialog.findViewById(R.id.add_car_desc);

        // Pre-fills the mobile field with the value read from preferences, which fetchData later
        // sends as the phone argument.
        property_type_mobileno.setText(phone);

        // Cash and Loan behave like a radio pair. Checking one unchecks the other and writes its
        // label into check_val, which the submit check reads. Unchecking a box by hand leaves the
        // old label in check_val.
        checkBox_Cash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (checkBox_Cash.isChecked()) {
                    check_val.setText("Cash");
                    // Calling setChecked(true) on a box that is already checked changes nothing,
                    // so CompoundButton does not call this listener again. Unchecking Loan does
                    // fire Loan's listener, but there isChecked() is false and nothing runs.
                    checkBox_Cash.setChecked(true);
                    checkBox_Loan.setChecked(false);

                }

            }
        });

        checkBox_Loan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Trace: with Cash ticked, tapping Loan runs this branch. setChecked(false) on
                // Cash re-enters Cash's listener, which does nothing because Cash is now
                // unchecked. check_val then becomes "Loan".
                if (checkBox_Loan.isChecked()) {
                    checkBox_Loan.setChecked(true);
                    checkBox_Cash.setChecked(false);
                    check_val.setText("Loan");
                }
            }
        });




        image_fil_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mDialog.dismiss();
            }
        });

        // The listener reads spinnerDialog11 at click time, so it uses whichever instance was
        // assigned last. Later in this method the field is reassigned and this listener is
        // replaced.
        select_car_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog11.showSpinerDialog();


            }
        });

        // Built while items11 is still without the body types, which are added further down. A new
        // SpinnerDialog is assigned to the same field later in this method.
        spinnerDialog11=new SpinnerDialog(getActivity(),items11,"Select or Search Body Type");// With No Animation
        spinnerDialog11.setCancellable(true); // for cancellable
        spinnerDialog11.setShowKeyboard(false);// keyboard not opened by default

        spinnerDialog11.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_car_body.setText(item);

                // "Clear All" is a sentinel entry. The button text is set to the item first and
                // then emptied, so the field reads as unset and, for min and max price, fails the
                // submit check.
                if (item.equalsIgnoreCase("Clear All")){
                    select_car_body.setText("");

                }
            }
        });

        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog.showSpinerDialog();

            }
        });


        // Kept final so it can be captured, although only the copy added to items is used below.
        final List<String> carmake = Arrays.asList(getResources().getStringArray(R.array.carmake));


        // The items lists are only appended to here. A second call to Showsearch in the same
        // fragment would list every entry again after the first set.
        items.add("Any");
        items.addAll(carmake);

        spinnerDialog=new SpinnerDialog(getActivity(),items,"Select or Search Car Make");// With No Animation
        spinnerDialog.setCancellable(true); // for cancellable
        spinnerDialog.setShowKeyboard(false);// keyboard not opened by default

        // A make choice rebuilds items1 for the model picker. Each branch clears the list, adds
        // "Any", appends the resource array that matches the make and sorts the result.
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_car_make.setText(item);

                // Clearing the make leaves the model list with the single placeholder entry. The
                // equality checks below then find an empty text, so no branch runs and the
                // placeholder stays.
                if (item.equalsIgnoreCase("Clear All")){
                    select_car_make.setText("");
                    items1.clear();
                    items1.add("Select Make First");

                }



                // Each branch compares the text just written to the button, case-sensitively,
                // unlike the case-insensitive "Clear All" check. A choice of "Any", or any make
                // without a branch, leaves items1 as it was before.
                if (select_car_make.getText().toString().equals("ASHOK LEYLAND"))
                {
                    items1.clear();
                    // Each branch loads the string array whose resource name matches the make,
                    // with spaces turned into underscores.
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ASHOK_LEYLAND));
                    items1.add("Any");
                    items1.addAll(carmodel);
                    // Sorting after "Any" is added puts "Any" wherever natural String order places
                    // it among the model names, not necessarily first.
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("AUDI"))
                {
                    items1.clear();
                    items1.add("Any");
                    // Same steps as the first branch. Here "Any" is added before loading rather
                    // than after, which makes no difference once the list is sorted.
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.AUDI));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("BMW"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.BMW));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("CHEVROLET"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.CHEVROLET));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("DATSUN"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.DATSUN));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("FIAT"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FIAT));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("FORCE MOTORS"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FORCE_MOTORS));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("FORD"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FORD));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("HINDUSTAN MOTORS"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HINDUSTAN_MOTORS));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("HONDA"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HONDA));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("HYUNDAI"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HYUNDAI));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("ISUZU"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ISUZU));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("JAGUAR"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.JAGUAR));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }

                else  if (select_car_make.getText().toString().equals("JEEP"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.JEEP));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("KIA"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.KIA));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("LAND ROVER"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.LAND_ROVER));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("MAHINDRA"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MAHINDRA));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("MARUTHI"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MARUTHI));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("MERCEDES BENZ"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MERCEDES_BENZ));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("MG"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MG));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("MINI"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MINI));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("MITSUBISHI"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MITSUBISHI));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("NISSAN"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.NISSAN));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("RENAULT"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.RENAULT));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("Reva"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.Reva));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("ROLLS ROYCE"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ROLLS_ROYCE));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("SAN MOTORS"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SAN_MOTORS));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("SKODA"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SKODA));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("SSANG YONG"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SSANG_YONG));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("TATA MOTORS"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.TATA_MOTORS));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("TOYOTA"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.TOYOTA));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("VOLKS WAGEN"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.VOLKS_WAGEN));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("VOLVO"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.VOLVO));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
                else  if (select_car_make.getText().toString().equals("OTHER MAKE"))
                {
                    items1.clear();
                    items1.add("Any");
                    // The catch-all make still has its own model array and follows the same clear,
                    // add, sort steps as every named make.
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.OTHER_MAKE));

                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }

            }
        });
        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the model list in its current state, which is the placeholder or the
                // previous make's models until a make is chosen.
                spinnerDialog1.showSpinerDialog();


            }
        });

        // This instance is replaced by the one built again below. The click listener reads the
        // field when clicked, so the later instance is the one shown.
        spinnerDialog1=new SpinnerDialog(getActivity(),items1,"Select or Search Car Model");// With No Animation
        spinnerDialog1.setCancellable(true); // for cancellable
        spinnerDialog1.setShowKeyboard(false);// keyboard not opened by default

        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_car_model.setText(item);

                if (item.equalsIgnoreCase("Clear All")){
                    select_car_model.setText("");

                }
            }
        });

        // The body types go into items11 only now, after the first spinnerDialog11 was built on
        // the same list object.
        final List<String> bodytype = Arrays.asList(getResources().getStringArray(R.array.bodytype));


        items11.add("Any");
        items11.addAll(bodytype);
        // A View holds a single click listener, so this replaces the earlier one that had the same
        // body.
        select_car_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog11.showSpinerDialog();


            }
        });

        // The final spinnerDialog11. Its listener matches the earlier one, setting the body text
        // and honouring "Clear All".
        spinnerDialog11=new SpinnerDialog(getActivity(),items11,"Select or Search Body Type");// With No Animation
        spinnerDialog11.setCancellable(true); // for cancellable
        spinnerDialog11.setShowKeyboard(false);// keyboard not opened by default

        spinnerDialog11.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_car_body.setText(item);

                if (item.equalsIgnoreCase("Clear All")){
                    select_car_body.setText("");

                }
            }
        });
        // The second and final spinnerDialog1 over items1, which the make listener keeps refilling
        // in place.
        spinnerDialog1=new SpinnerDialog(getActivity(),items1,"Select or Search Car Model");// With No Animation
        spinnerDialog1.setCancellable(true); // for cancellable
        spinnerDialog1.setShowKeyboard(false);// keyboard not opened by default

        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_car_model.setText(item);

                if (item.equalsIgnoreCase("Clear All")){
                    select_car_model.setText("");

                }
            }
        });


        select_pricemin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog3.showSpinerDialog();


            }
        });
        // Kept as a final local so the minimum-price listener can turn the chosen text back into
        // its index in this array.
        final List<String> min = Arrays.asList(getResources().getStringArray(R.array.min));

        // No "Any" entry is added here, so positions in items3 line up with indexes in min.
        items3.addAll(min);

        // The minimum-price picker. Its choice decides which resource array fills the
        // maximum-price list.
        spinnerDialog3=new SpinnerDialog(getActivity(),items3,"Select or Search Min Price");// With No Animation
        spinnerDialog3.setCancellable(true); // for cancellable
        spinnerDialog3.setShowKeyboard(false);// keyboard not opened by default

        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // The max list is emptied on every minimum choice, including "Clear All". After a
                // clear, the max picker shows nothing until a minimum is picked again.
                items4.clear();
                // Clearing items4 does not reset the max button, so a maximum chosen earlier stays
                // on screen after the minimum changes.
                select_pricemin.setText(item);

                if (item.equalsIgnoreCase("Clear All")){
                    select_pricemin.setText("");

                }


                else{

                    // the chosen minimum price decides the list of maximum prices
                    switch( min. indexOf(select_pricemin.getText().toString()))
                    {

                        // Index k always loads the array named maxk, so the min array and the max0
                        // to max14 arrays must stay in matching order.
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
                // Shows items4 as last filled by the minimum listener. It is empty if no minimum
                // has been picked yet.
                spinnerDialog4.showSpinerDialog();


            }
        });

        // Built over items4 while it is still empty. The list is filled later, in place, by the
        // minimum-price listener.
        spinnerDialog4=new SpinnerDialog(getActivity(),items4,"Select or Search Max Price");// With No Animation
        spinnerDialog4.setCancellable(true); // for cancellable
        spinnerDialog4.setShowKeyboard(false);// keyboard not opened by default

        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                // The maximum is stored as text only. Nothing here compares it with the chosen
                // minimum.
                select_pricemax.setText(item);

                if (item.equalsIgnoreCase("Clear All")){
                    select_pricemax.setText("");

                }
            }
        });

        final List<String> fueltype = Arrays.asList(getResources().getStringArray(R.array.fueltype));


        // The fuel picker gets an "Any" entry ahead of the resource values, in resource order
        // without sorting.
        items2.add("Any");
        items2.addAll(fueltype);

        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog2.showSpinerDialog();

            }
        });
        spinnerDialog2=new SpinnerDialog(getActivity(),items2,"Select or Search Fuel Type");// With No Animation
        spinnerDialog2.setCancellable(true); // for cancellable
        spinnerDialog2.setShowKeyboard(false);// keyboard not opened by default

        spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_fueltype.setText(item);

                if (item.equalsIgnoreCase("Clear All")){
                    select_fueltype.setText("");

                }
            }
        });


        final List<String> regtype = Arrays.asList(getResources().getStringArray(R.array.RegType));


        // Registration types get the same leading "Any" entry, unsorted.
        items5.add("Any");
        items5.addAll(regtype);

        select_car_regtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog5.showSpinerDialog();

            }
        });
        spinnerDialog5=new SpinnerDialog(getActivity(),items5,"Select or Search Fuel Type");// With No Animation
        spinnerDialog5.setCancellable(true); // for cancellable
        spinnerDialog5.setShowKeyboard(false);// keyboard not opened by default

        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                // An empty registration type after "Clear All" is still allowed at submit, because
                // only payment mode and the two prices are checked.
                select_car_regtype.setText(item);

                if (item.equalsIgnoreCase("Clear All")){
                    select_car_regtype.setText("");

                }
            }
        });







        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Only the payment label and both prices are required. Make, model, fuel, body and
                // registration may be empty and are sent as empty strings. Example: Cash ticked
                // and a minimum picked but no maximum gives the toast and no request.
                if(check_val.getText().toString().equalsIgnoreCase("") || select_pricemin.getText().toString().equalsIgnoreCase("") || select_pricemax.getText().toString().equalsIgnoreCase("") )

                {

                    Toast.makeText(getContext(),"Please Fill all the field",Toast.LENGTH_SHORT).show();

                }
                else
                {
                    // show(..., false, false) creates a dialog that cannot be cancelled.
                    // setCancelable(true) then lets the back key dismiss it while the request is
                    // still in flight.
                    progressDialog = ProgressDialog.show(getActivity(), "Please Wait...", "Sending Request", false, false);
                    progressDialog.setCancelable(true);
                    fetchData();

                }
            }
        });

        // Shown only after every picker is wired, so no button is usable before its SpinnerDialog
        // exists.
        mDialog.show();

    }
    /**
     * Reads the current text of each dialog view and posts it through Retrofit. On a non-empty
     * reply it shows the first item's status and moves to MainActivity. On an empty reply or a
     * failure it only shows a toast.
     */
    private void fetchData() {

        // Each value is whatever the button currently shows. That is the empty string after "Clear
        // All", and can be "Any" if that entry was picked.
        String _carmake = select_car_make.getText().toString();
        String _carmodel = select_car_model.getText().toString();
        String _fueltype = select_fueltype.getText().toString();
        String _minPrice = select_pricemin.getText().toString();
        String _maxPrice = select_pricemax.getText().toString();
        String _bodytype= select_car_body.getText().toString();
        String _property_rentaltype= buyingmode.getSelectedItem().toString();
        String _carregtype= select_car_regtype.getText().toString();
        String _phone= property_type_mobileno.getText().toString();
        String _purpose_mobile = edt_Purpose_mobile.getText().toString();
        String _cardesc = add_car_desc.getText().toString();

        // A new Retrofit instance with a Gson converter is built on every submit. Nothing is
        // cached between submissions.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://backend.example/live/")
                .addConverterFactory(GsonConverterFactory.create()).build();

        Api api = retrofit.create(Api.class);

        // The arguments are positional, so their order has to stay in step with the parameter
        // order of Api.buyer.
        Call<List<Details_Pojo>> call = api.buyer(_purpose_mobile,countrycode,_carregtype,_bodytype,_carmake,_carmodel,_property_rentaltype,_fueltype,_minPrice,_maxPrice,_phone,_cardesc);

        // enqueue runs the call off the main thread. On Android, Retrofit delivers onResponse and
        // onFailure on the main thread, which lets them touch dialogs and toasts directly.
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> listpos =response.body();
                // response.body() is null for a non-success HTTP status. In that case, and for an
                // empty list, the dialog is dismissed and the user is asked to retry without
                // leaving the screen.
                if (listpos == null || listpos.isEmpty()) {
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                String newdata = listpos.get(0).getstatus();

                progressDialog.dismiss();

                // Only the first element's status is shown. Any further elements are ignored.
                Toast.makeText(getContext(), ""+listpos.get(0).getstatus(), Toast.LENGTH_SHORT).show();

                // The "buyerassit" extra is the value MainActivity receives after a successful
                // submit.
                Intent intent =new Intent(getActivity(), MainActivity.class);;
                intent.putExtra("trans","buyerassit");;
                startActivity(intent);



            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // The toast shows the Throwable's toString, which is its class name plus message.
                Toast.makeText(getContext(), ""+t, Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });


    }


    /**
     * The next page number to request. It starts at 1, and getData increments it as soon as a
     * request is queued, not when a response arrives. Example: after onCreateView it is 2, so the
     * first scroll to the bottom asks for page 2.
     */
    private int requestCount = 1;
    //This method will get data from the web api
    private JsonArrayRequest getDataFromServer(int requestCount) {
        //Showing ProgressBar
        progressBar.setVisibility(View.VISIBLE);

        // Asks the hosting activity to show its title-bar indeterminate spinner. Nothing in these
        // callbacks turns it off again.
        getActivity().setProgressBarIndeterminateVisibility(true);


        //JsonArrayRequest of volley
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Constant.SERVER_URL+"buyer_list_undo.php?page="+requestCount+"&phone="+Uri.encode(phone),
                new com.android.volley.Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray array) {

                        //Calling method parseData to parse the json response
                        nodatafound.setVisibility(View.GONE);

                        // Rows are appended before the dialogs are hidden. The first dismiss
                        // closes the opening dialog, and later calls do nothing because it is no
                        // longer showing.
                        parseData(array);
                        //Hiding the progressbar after completion
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {

                        // On error the list is left as it is. The page number has already
                        // advanced, so the failed page is not requested again.
                        progressBar.setVisibility(View.GONE);
                        progress.dismiss();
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

        for (int i = 0; i < array.length(); i++) {
            //Creating the superhero object
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            try {
                //Getting json
                json = array.getJSONObject(i);

                //Adding data to the superhero object
                superHero.setHome_make(json.getString("make"));
                superHero.setHome_model(json.getString("model"));
                superHero.setShow_pricemin(json.getString("min"));
                superHero.setShow_pricemax(json.getString("max"));
                superHero.setPpc_id(json.getString("id"));
                superHero.setFuel(json.getString("fuel"));
                superHero.setReg_state(json.getString("regstate"));
                superHero.setGet_select_car_body(json.getString("get_select_car_body"));


            } catch (JSONException e) {
                // The error is only printed. The loop continues, and the partly filled object is
                // appended on the next line.
                e.printStackTrace();
            }
            //Adding the superhero object to the list
            listSuperHeroes.add(superHero);
        }

        //Notifying the adapter that data has been added or changed
        adapter.notifyDataSetChanged();
    }
    /**
     * Returns true only when the adapter has items and the largest last-completely-visible
     * position over both spans equals the last index. Example: with 10 items and spans reporting 8
     * and 9, the maximum is 9, which equals 9, so the result is true. An empty adapter always
     * gives false.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int lastVisibleItemPosition = RecyclerView.NO_POSITION;
            // Starting from NO_POSITION (-1) and taking the maximum handles spans that report no
            // visible item, because their -1 never wins.
            for (int position : mLayoutManager.findLastCompletelyVisibleItemPositions(null)) lastVisibleItemPosition = Math.max(lastVisibleItemPosition, position);
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // No in-flight flag is kept, so every scroll event that finds the last item fully visible
        // queues the next page number. An empty first page means this never becomes true and
        // paging stops.
        if (isLastItemDisplaying(recyclerView)) {
            //Calling the method getdata again
            getData();
        }
    }

    // Downloads the response of the given URL in the background and hands it to loadIntoListView
    private void getJSON(final String urlWebService) {
        // A local AsyncTask. doInBackground reads the whole response of urlWebService on a worker
        // thread, and onPostExecute hands the text to loadIntoListView on the main thread.
        class GetJSON extends AsyncTask<Void, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String json) {
                super.onPostExecute(json);
                try {
                    // loading the string to the listview method
                    loadIntoListView(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected String doInBackground(Void... voids) {
                URL url;
                HttpURLConnection con;//used to make connection to the server

                StringBuilder sb = null;//to store the data coming from the server
                try {
                    //opening the url
                    url = new URL(urlWebService);
                    // openConnection with no method set performs a plain GET once the input stream
                    // is requested.
                    con = (HttpURLConnection) url.openConnection();
                    sb = new StringBuilder();

                    //reading the response from the server using bufferedReader
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(con.getInputStream()));

                    String json;

                    //reading the data and storing it in a string
                    while ((json = bufferedReader.readLine()) != null) {
                        // Each line gets its newline back, and the trim on return removes the
                        // final one. Multi-line JSON therefore parses the same as the server sent
                        // it.
                        sb.append(json + "\n");
                    }

                    //returning the data
                    return sb.toString().trim();
                } catch (Exception e) {
                    // Any failure, including a non-2xx status that makes getInputStream throw,
                    // becomes null, which the JSON parser then receives in onPostExecute.
                    return null;
                }
            }
        }
        //creating a new GetJSON object and executing it
        GetJSON getJSON = new GetJSON();
        getJSON.execute();
    }

    //this method will convert the json items and add it to the arraylist as list items
    private void loadIntoListView(String json) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);
        items.clear();
        for (int i = 0; i < jsonArray.length(); i++) {

            JSONObject obj = jsonArray.getJSONObject(i);
            items.add(obj.getString("make"));

        }
    }

    // Downloads the response of the given URL in the background and hands it to loadIntoListView1
    private void getJSON1(final String urlWebService) {
        // Same download steps as GetJSON, but the result goes to loadIntoListView1.
        class GetJSON1 extends AsyncTask<Void, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String json) {
                super.onPostExecute(json);
                try {
                    // loading the string to the listview method
                    loadIntoListView1(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected String doInBackground(Void... voids) {
                URL url;
                HttpURLConnection con;//used to make connection to the server

                StringBuilder sb = null;//to store the data coming from the server
                try {
                    //opening the url
                    url = new URL(urlWebService);
                    con = (HttpURLConnection) url.openConnection();
                    sb = new StringBuilder();

                    //reading the response from the server using bufferedReader
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(con.getInputStream()));

                    String json;

                    //reading the data and storing it in a string
                    while ((json = bufferedReader.readLine()) != null) {
                        sb.append(json + "\n");
                    }

                    //returning the data
                    return sb.toString().trim();
                } catch (Exception e) {
                    return null;
                }
            }
        }
        //creating a new GetJSON1 object and executing it
        GetJSON1 getJSON1 = new GetJSON1();
        getJSON1.execute();
    }

    //this method will convert the json items and add it to the arraylist as list items
    private void loadIntoListView1(String json) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);
        items1.clear();
        for (int i = 0; i < jsonArray.length(); i++) {

            JSONObject obj = jsonArray.getJSONObject(i);
            items1.add(obj.getString("model"));
        }
    }

    // Downloads the response of the given URL in the background and hands it to loadIntoListView2
    private void getJSON2(final String urlWebService) {
        // Same download steps as GetJSON, but the result goes to loadIntoListView2.
        class GetJSON2 extends AsyncTask<Void, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String json) {
                super.onPostExecute(json);
                try {
                    // loading the string to the listview method
                    loadIntoListView2(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected String doInBackground(Void... voids) {
                URL url;
                HttpURLConnection con;//used to make connection to the server

                StringBuilder sb = null;//to store the data coming from the server
                try {
                    //opening the url
                    url = new URL(urlWebService);
                    con = (HttpURLConnection) url.openConnection();
                    sb = new StringBuilder();

                    //reading the response from the server using bufferedReader
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(con.getInputStream()));

                    String json;

                    //reading the data and storing it in a string
                    while ((json = bufferedReader.readLine()) != null) {
                        sb.append(json + "\n");
                    }

                    //returning the data
                    return sb.toString().trim();
                } catch (Exception e) {
                    return null;
                }
            }
        }
        //creating a new GetJSON2 object and executing it
        GetJSON2 getJSON2 = new GetJSON2();
        getJSON2.execute();
    }

    //this method will convert the json items and add it to the arraylist as list items
    private void loadIntoListView2(String json) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);

        for (int i = 0; i < jsonArray.length(); i++) {

            JSONObject obj = jsonArray.getJSONObject(i);
            String values = obj.getString("values");
            values = values.replace("[", "");
            values = values.replace("]","");
            // Brackets are stripped, the text is split on commas and the quotes are removed.
            // Example: ["A","B"] becomes "A","B", which splits into A and B. A value that itself
            // contains a comma would be split in two.
            String[] values1 = values.split(",");
            for (int k = 0; k < values1.length; k++) {
                items2.add(values1[k].replace("\"", ""));
            }
        }
    }

    // Downloads the response of the given URL in the background and hands it to loadIntoListView3
    private void getJSON3(final String urlWebService) {
        // Same download steps as GetJSON, but the result goes to loadIntoListView3.
        class GetJSON3 extends AsyncTask<Void, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String json) {
                super.onPostExecute(json);
                try {
                    // loading the string to the listview method
                    loadIntoListView3(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected String doInBackground(Void... voids) {
                URL url;
                HttpURLConnection con;//used to make connection to the server

                StringBuilder sb = null;//to store the data coming from the server
                try {
                    //opening the url
                    url = new URL(urlWebService);
                    con = (HttpURLConnection) url.openConnection();
                    sb = new StringBuilder();

                    //reading the response from the server using bufferedReader
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(con.getInputStream()));

                    String json;

                    //reading the data and storing it in a string
                    while ((json = bufferedReader.readLine()) != null) {
                        sb.append(json + "\n");
                    }

                    //returning the data
                    return sb.toString().trim();
                } catch (Exception e) {
                    return null;
                }
            }
        }
        //creating a new GetJSON3 object and executing it
        GetJSON3 getJSON3 = new GetJSON3();
        getJSON3.execute();
    }

    //this method will convert the json items and add it to the arraylist as list items
    private void loadIntoListView3(String json) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);

        for (int i = 0; i < jsonArray.length(); i++) {

            JSONObject obj = jsonArray.getJSONObject(i);
            String values = obj.getString("values");
            values = values.replace("[", "");
            values = values.replace("]","");
            String[] values1 = values.split(",");
            for (int k = 0; k < values1.length; k++) {
                items3.add(values1[k].replace("\"", ""));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events, and that includes the
        // back key handled below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key release reacts, so one press starts one activity. Returning true
                // consumes the release, and MainActivity is opened with the "more" extra instead
                // of the usual back navigation.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("trans","more");
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the opening progress dialog in case the view goes away before page 1 has
        // answered.
        progress.dismiss();
        // Stops the queue's dispatcher threads, so requests still waiting are not sent after the
        // view is gone.
        requestQueue.stop();
    }
}
