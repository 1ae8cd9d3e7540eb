/*
 * Shows a two-column, paged list of buyer requests for the phone number kept in the LoginDetails
 * preferences, and builds a dialog for sending a new request. onCreateView reads the stored
 * values, wires two navigation buttons, attaches the grid and adapter to listSuperHeroes, and
 * queues page 1. Reaching the last fully visible card queues the next page through getData. Each
 * Volley response is parsed into SuperHero objects and appended to that same list. The request
 * dialog fills string lists that back searchable SpinnerDialogs: the model list is rebuilt when
 * the make changes, and the max-price list is chosen by the min-price index. Submitting sends
 * every field through a Retrofit call.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.Homepage.Api;
import com.apps.Homepage.Config;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.Homepage.Trasfering_Fragment;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.apps.util.JsonUtils;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements View.OnScrollChangeListener so that scroll events on the RecyclerView can trigger
 * loading of the next page; the listener is only attached on API 23 and above.
 */
public class Rental_Assitance_list_menu extends Fragment implements View.OnScrollChangeListener {

    /**
     * Holds the value stored under the "Password" key of the LoginDetails preferences. It is
     * appended URI-encoded as the phone parameter of every list request and prefilled into the
     * dialog's mobile field.
     */
    String phone;
    /**
     * assit_buyerassit opens MainActivity on the "car_assitance" screen and keeps this activity;
     * assit_matched opens "matched_prop_list" and finishes it.
     */
    Button assit_buyerassit,assit_matched;
    private RecyclerView recyclerView;
    /**
     * Backing list for the adapter; parseData only appends to it, so every page fetched while the
     * view exists accumulates in order.
     */
    private List<SuperHero> listSuperHeroes;
    TextView nodatafound;
    private RequestQueue requestQueue;
    /**
     * Created over listSuperHeroes after the first request is queued; parseData calls
     * notifyDataSetChanged on it after each page.
     */
    private RecyclerView.Adapter adapter;
    /**
     * Two-span vertical staggered grid; isLastItemDisplaying queries it directly for the last
     * completely visible positions in each span.
     */
    StaggeredGridLayoutManager mLayoutManager ;
    private PublisherAdView adView;
    private PublisherAdView adView1;
    /**
     * progress is shown as soon as the view is created and closed by the first list response, the
     * error callback or onDestroyView; progressDialog is created when the request form is
     * submitted and closed by the Retrofit callbacks or InsertData's completion step.
     */
    ProgressDialog progress,progressDialog;
    Spinner buyingmode;
    int save_sort=1;
    /**
     * Inline spinner shown while a list page is loading and hidden in both the success and error
     * callbacks.
     */
    ProgressBar progressBar = null;
    JsonUtils jsonUtils;

    // Model
    List<String> carmodel;

    /**
     * Handle to the private LoginDetails preference file, the source of phone and countrycode.
     */
    SharedPreferences prefs = null;
    /**
     * Page number sent with the next list request; it starts at 1 and getData increments it after
     * queuing, so successive calls ask for pages 1, 2, 3 and so on.
     */
    private int requestCount = 1;

    /**
     * Builds the list screen: inflates the layout, shows the blocking progress dialog, reads login
     * values, wires the buttons, prepares grid and adapter, and starts the first page request.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v=inflater.inflate(R.layout.activity_home_main_buyerlist, container,false);
        // Shown before any data exists; it stays up until the first page's response or error
        // arrives, since only those callbacks and onDestroyView dismiss it.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();

        progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        // Missing keys fall back to "", so with no stored login the phone parameter is sent empty
        // and the country code argument is "".
        prefs =  getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        phone = prefs.getString("Password", "");
        countrycode = prefs.getString("countrycode", "");
        assit_buyerassit=(Button)v.findViewById(R.id.assit_buyerassit);
        // Opens MainActivity with the "car_assitance" transition extra; this activity is not
        // finished, so back returns here.
        assit_buyerassit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Rental_Assitance_list_menu.this.getContext(), MainActivity.class);
                intent.putExtra("trans", "car_assitance");
                getActivity().startActivity(intent);
            }
        });
        assit_matched=(Button)v.findViewById(R.id.assit_matched);
        // Same navigation pattern with "matched_prop_list", but the hosting activity is finished
        // so it leaves the back stack.
        assit_matched.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Rental_Assitance_list_menu.this.getContext(), MainActivity.class);
                intent.putExtra("trans", "matched_prop_list");
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });
        nodatafound = (TextView) v.findViewById(R.id.nodatafound);
        recyclerView.setHasFixedSize(true);
        prefs =  getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        phone = prefs.getString("Password", "");

        // Two columns laid out vertically; the span count also fixes how many positions
        // findLastCompletelyVisibleItemPositions reports.
        mLayoutManager =  new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setLayoutManager(mLayoutManager);
        // The list must exist before getData, because the response listener appends to it; Volley
        // delivers responses on the main thread in a later message, after this method has set the
        // adapter.
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());
        getData();
        // View.setOnScrollChangeListener exists only from API 23, so on older devices only the
        // first page is ever requested.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }
        // The adapter wraps the same list instance that parseData fills, which is why a single
        // notifyDataSetChanged shows newly appended cards.
        adapter = new CardAdapter_buyer_list(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);



        setHasOptionsMenu(true);
        return v;
    }


    /**
     * Country code read from preferences in onCreateView and passed as the second argument of
     * api.buyer in fetchData.
     */
    String countrycode;

    /**
     * Builds the full-screen request form in a translucent Dialog and stores its widgets in
     * instance fields, which fetchData later reads. Each field button opens a searchable
     * SpinnerDialog whose item list is one of the items fields, and each selection is written back
     * into the button text.
     */
    private void Showsearch() {
        Dialog mDialog = new Dialog(requireActivity(),R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.buyer_assitance);
        ImageView closeImage = mDialog.findViewById(R.id.image_fil_close);
        select_car_make=(Button)mDialog.findViewById(R.id.select_car_make);
        select_car_model=(Button)mDialog.findViewById(R.id.select_car_model);
        select_fueltype=(Button)mDialog.findViewById(R.id.select_car_fuel);
        select_car_body=(Button)mDialog.findViewById(R.id.select_car_body);
        select_pricemin=(Button)mDialog.findViewById(R.id.btn_seek_price_min);
        select_pricemax=(Button)mDialog.findViewById(R.id.btn_seek_price_max);
        property_type_mobileno=(EditText)mDialog.findViewById(R.id.property_type_mobileno);
        checkBox_Cash=(CheckBox)mDialog.findViewById(R.id.checkBox_Cash);
        checkBox_Loan=(CheckBox)mDialog.findViewById(R.id.checkBox_Loan);
        select_car_regtype=(EditText)mDialog.findViewById(R.id.select_car_regtype);
        check_val=(TextView)mDialog.findViewById(R.id.check_val);
        btn_submit=(Button)mDialog.findViewById(R.id.btn_submit);
        add_car_desc=(EditText)mDialog.findViewById(R.id.add_car_desc);
        // Prefills the contact number with the stored phone value; the user can still edit it
        // before it is sent as the mobile number.
        property_type_mobileno.setText(phone);
        // Cash and Loan act as a mutually exclusive pair. Checking one unchecks the other and
        // writes the choice into check_val, which the submit handler requires to be non-empty;
        // unchecking a box leaves check_val unchanged.
        checkBox_Cash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(checkBox_Cash.isChecked()){
                    check_val.setText("Cash");
                    // Setting an already checked box to true fires no listener, because
                    // CompoundButton only notifies on a real state change; unchecking Loan does
                    // fire Loan's listener, but that listener acts only when its box is checked.
                    checkBox_Cash.setChecked(true);
                    checkBox_Loan.setChecked(false);
                }
            }
        });
        checkBox_Loan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(checkBox_Loan.isChecked()){
                    checkBox_Loan.setChecked(true);
                    checkBox_Cash.setChecked(false);
                    check_val.setText("Loan");
                }
            }
        });
        // The close icon only dismisses the dialog; selections stay in the instance fields and
        // lists.
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        select_car_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog11.showSpinerDialog();
            }
        });

        spinnerDialog11 = new SpinnerDialog(getActivity(),items11,"Select or Search Body Type");
        spinnerDialog11.setCancellable(true); // make cancel able...
        spinnerDialog11.setShowKeyboard(false);
        spinnerDialog11.bindOnSpinerListener(new in.galaxyofandroid.spinerdialog.OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_car_body.setText(item);
                // An item labelled "Clear All", matched case-insensitively, empties the button
                // text. An empty body type is then sent to the server as "".
                if (item.equalsIgnoreCase("Clear All")) {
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
        // The make list is "Any" followed by the R.array.carmake entries in resource order,
        // unsorted.
        List<String> model = Arrays.asList(getResources().getStringArray(R.array.carmake));
        items.add("Any");
        items.addAll(model) ;
        spinnerDialog = new SpinnerDialog(getActivity(),items,"Select or Search Car Make");
        spinnerDialog.setCancellable(true); // make cancel able...
        spinnerDialog.setShowKeyboard(false);
        spinnerDialog.bindOnSpinerListener(new in.galaxyofandroid.spinerdialog.OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // The text is set first and then compared against make names, so the model list
                // always follows the visible make. "Clear All" leaves only the "Select Make First"
                // placeholder in items1. A make that matches no branch, for example "Any", leaves
                // items1 as it was.
                select_car_make.setText(item);
                if(item.equalsIgnoreCase("Clear All")){
                    select_car_make.setText("");
                    items1.clear();
                    items1.add("Select Make First");

                }

                // Every branch does the same thing: clear items1, add "Any" plus that make's
                // resource array, and sort. The comparison is exact and case-sensitive, so each
                // label must match the carmake entry character for character.
                if (select_car_make.getText().toString().equals("ASHOK LEYLAND")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ASHOK_LEYLAND));
                    items1.add("Any") ;
                    items1.addAll(carmodel) ;
                    // The natural string sort does not keep "Any" first. For example "A4" or
                    // "ALTIS" sort before "Any", because '4' (52) and 'L' (76) are lower than 'n'
                    // (110).
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("AUDI")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.AUDI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("BMW")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.BMW));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("CHEVROLET")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.CHEVROLET));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("DATSUN")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.DATSUN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("FIAT")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FIAT));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("FORCE MOTORS")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FORCE_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("FORD")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FORD));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("HINDUSTAN MOTORS")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HINDUSTAN_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("HONDA")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HONDA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("HYUNDAI")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HYUNDAI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("ISUZU")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ISUZU));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("JAGUAR")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.JAGUAR));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("JEEP")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.JEEP));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("KIA")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.KIA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("LAND ROVER")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.LAND_ROVER));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("MAHINDRA")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MAHINDRA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("MARUTHI")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MARUTHI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("MERCEDES BENZ")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MERCEDES_BENZ));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("MG")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MG));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("MINI")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MINI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("MITSUBISHI")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MITSUBISHI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("NISSAN")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.NISSAN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("RENAULT")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.RENAULT));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("Reva")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.Reva));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("ROLLS ROYCE")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ROLLS_ROYCE));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("SAN MOTORS")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SAN_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("SKODA")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SKODA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("SSANG YONG")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SSANG_YONG));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("TATA MOTORS")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.TATA_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("TOYOTA")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.TOYOTA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("VOLKS WAGEN")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.VOLKS_WAGEN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("VOLVO")) {
                    items1.clear();
                    items1.add("Any");
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.VOLVO));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                } else if (select_car_make.getText().toString().equals("OTHER MAKE")) {
                    items1.clear();
                    items1.add("Any");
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

        // The model dialog shows items1, so its contents depend on whichever make was selected
        // last; before any make is chosen it holds whatever items1 already contains.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true); // make cancel able...
        spinnerDialog1.setShowKeyboard(false);
        spinnerDialog1.bindOnSpinerListener(new in.galaxyofandroid.spinerdialog.OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_car_model.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_model.setText("");

                }

            }
        });


        // Body types are "Any" followed by R.array.bodytype in resource order.
        List<String> star = Arrays.asList(getResources().getStringArray(R.array.bodytype));
        items11.add("Any") ;
        items11.addAll(star) ;
        select_car_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog11.showSpinerDialog();
            }
        });

        spinnerDialog11 = new SpinnerDialog(getActivity(),items11,"Select or Search Body Type");
        spinnerDialog11.setCancellable(true); // make cancel able...
        spinnerDialog11.setShowKeyboard(false);
        spinnerDialog11.bindOnSpinerListener(new in.galaxyofandroid.spinerdialog.OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_car_body.setText(item);
                if(item.equalsIgnoreCase("Clear All")){
                    select_car_body.setText("");

                }

            }
        });

        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true); // make cancel able...
        spinnerDialog1.setShowKeyboard(false);
        spinnerDialog1.bindOnSpinerListener(new in.galaxyofandroid.spinerdialog.OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_car_model.setText(item);
                if(item.equalsIgnoreCase("Clear All")){
                    select_car_model.setText("");

                }

            }
        });

        // The min-price dialog drives the max-price list, so a minimum must be picked before the
        // maximum dialog has anything to show.
        select_pricemin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog3.showSpinerDialog();
            }
        });
        // Kept as a final local so the selection listener can look up the chosen entry's index in
        // the original resource order.
        final List<String> min = Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(min) ;
        spinnerDialog3 = new SpinnerDialog(getActivity(),items3,"Select or Search Min Price");
        spinnerDialog3.setCancellable(true); // make cancel able...
        spinnerDialog3.setShowKeyboard(false);
        spinnerDialog3.bindOnSpinerListener(new in.galaxyofandroid.spinerdialog.OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // The max list is cleared on every min selection, so it is rebuilt from scratch;
                // after "Clear All" it stays empty.
                items4.clear();
                select_pricemin.setText(item);
                if(item.equalsIgnoreCase("Clear All")){
                    select_pricemin.setText("");
                }
                else{
                    // The position of the chosen text in R.array.min selects which maxN array
                    // fills the max list. For example, the third min entry (index 2) loads
                    // R.array.max2. Text not found in min gives -1, and an index above 14 matches
                    // no case; both leave the max list empty.
                    int comp = min.indexOf(select_pricemin.getText().toString());
                    switch (comp) {
                        case 0:
                            final List<String> max0 = Arrays.asList(getResources().getStringArray(R.array.max0));
                            items4.addAll(max0) ;
                            break;
                        case 1:
                            final List<String> max1 = Arrays.asList(getResources().getStringArray(R.array.max1));
                            items4.addAll(max1) ;
                            break;
                        case 2:
                            final List<String> max2 = Arrays.asList(getResources().getStringArray(R.array.max2));
                            items4.addAll(max2) ;
                            break;
                        case 3:
                            final List<String> max3 = Arrays.asList(getResources().getStringArray(R.array.max3));
                            items4.addAll(max3) ;
                            break;
                        case 4:
                            final List<String> max4 = Arrays.asList(getResources().getStringArray(R.array.max4));
                            items4.addAll(max4) ;
                            break;
                        case 5:
                            final List<String> max5 = Arrays.asList(getResources().getStringArray(R.array.max5));
                            items4.addAll(max5) ;
                            break;
                        case 6:
                            final List<String> max6 = Arrays.asList(getResources().getStringArray(R.array.max6));
                            items4.addAll(max6) ;
                            break;
                        case 7:
                            final List<String> max7 = Arrays.asList(getResources().getStringArray(R.array.max7));
                            items4.addAll(max7) ;
                            break;
                        case 8:
                            final List<String> max8 = Arrays.asList(getResources().getStringArray(R.array.max8));
                            items4.addAll(max8) ;
                            break;
                        case 9:
                            final List<String> max9 = Arrays.asList(getResources().getStringArray(R.array.max9));
                            items4.addAll(max9) ;
                            break;
                        case 10:
                            final List<String> max10 = Arrays.asList(getResources().getStringArray(R.array.max10));
                            items4.addAll(max10) ;
                            break;
                        case 11:
                            final List<String> max11 = Arrays.asList(getResources().getStringArray(R.array.max11));
                            items4.addAll(max11) ;
                            break;
                        case 12:
                            final List<String> max12 = Arrays.asList(getResources().getStringArray(R.array.max12));
                            items4.addAll(max12) ;
                            break;
                        case 13:
                            final List<String> max13 = Arrays.asList(getResources().getStringArray(R.array.max13));
                            items4.addAll(max13) ;
                            break;
                        case 14:
                            final List<String> max14 = Arrays.asList(getResources().getStringArray(R.array.max14));
                            items4.addAll(max14) ;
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

        // Backed by items4, which starts empty and is only filled by a min-price selection.
        spinnerDialog4 = new SpinnerDialog(getActivity(),items4,"Select or Search Max Price");
        spinnerDialog4.setCancellable(true); // make cancel able...
        spinnerDialog4.setShowKeyboard(false);
        spinnerDialog4.bindOnSpinerListener(new in.galaxyofandroid.spinerdialog.OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_pricemax.setText(item);
                if(item.equalsIgnoreCase("Clear All")){
                    select_pricemax.setText("");

                }


            }
        });

        // Fuel types are "Any" followed by R.array.fueltype; loadIntoListView2 can append further
        // entries to the same list.
        List<String> fueltype = Arrays.asList(getResources().getStringArray(R.array.fueltype));
        items2.add("Any") ;
        items2.addAll(fueltype) ;


        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog2.showSpinerDialog();
            }
        });

        spinnerDialog2 = new SpinnerDialog(getActivity(),items2,"Select or Search Fuel Type");
        spinnerDialog2.setCancellable(true); // make cancel able...
        spinnerDialog2.setShowKeyboard(false);
        spinnerDialog2.bindOnSpinerListener(new in.galaxyofandroid.spinerdialog.OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_fueltype.setText(item);
                if(item.equalsIgnoreCase("Clear All")){
                    select_fueltype.setText("");

                }


            }
        });
        // Registration types are "Any" followed by R.array.RegType.
        List<String> RegType = Arrays.asList(getResources().getStringArray(R.array.RegType));
        items5.add("Any") ;
        items5.addAll(RegType) ;


        // Although this is an EditText, a click opens the picker, and the chosen item overwrites
        // any typed text.
        select_car_regtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog5.showSpinerDialog();
            }
        });

        spinnerDialog5 = new SpinnerDialog(getActivity(),items5,"Select or Search Reg Type");
        spinnerDialog5.setCancellable(true); // make cancel able...
        spinnerDialog5.setShowKeyboard(false);
        spinnerDialog5.bindOnSpinerListener(new in.galaxyofandroid.spinerdialog.OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_car_regtype.setText(item);
                if(item.equalsIgnoreCase("Clear All")){
                    select_car_regtype.setText("");

                }
            }
        });



        // Submission requires a payment mode in check_val and non-empty min and max prices. The
        // other fields may be blank and are then sent as empty strings.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check_val.getText().toString().equalsIgnoreCase("") || select_pricemin.getText().toString().equalsIgnoreCase("") || select_pricemax.getText().toString().equalsIgnoreCase("") ){

                    Toast.makeText(getContext(),"Please Fill all the field", Toast.LENGTH_SHORT).show();

                }
                else {
                    // The dialog is created non-cancelable and then made cancelable, so back can
                    // dismiss it while the request is still running; fetchData's callbacks dismiss
                    // it again in either outcome.
                    progressDialog = ProgressDialog.show(getActivity(), "Please Wait...", "Sending Request", false, false);
                    progressDialog.setCancelable(true);
                    fetchData();
                }
            }
        });


        mDialog.show();

    }


    /**
     * Dialog for the make list, rebuilt each time the request form is shown.
     */
    SpinnerDialog spinnerDialog;

    /**
     * Backing lists for the pickers: items is makes, items1 models, items2 fuel types, items3
     * minimum prices, items4 maximum prices, items5 registration types and items11 body types.
     */
    ArrayList<String> items = new ArrayList<>();
    ArrayList<String> items1 = new ArrayList<>();
    ArrayList<String> items2 = new ArrayList<>();
    ArrayList<String> items3 = new ArrayList<>();
    ArrayList<String> items4 = new ArrayList<>();
    ArrayList<String> items5 = new ArrayList<>();
    ArrayList<String> items11 = new ArrayList<>();
    SpinnerDialog spinnerDialog1;
    SpinnerDialog spinnerDialog2, spinnerDialog3, spinnerDialog4, spinnerDialog5, spinnerDialog9, spinnerDialog11;
    Button select_car_make, select_car_model, select_fueltype, select_pricemin, select_pricemax, btn_submit, select_car_body;
    EditText edt_Purpose_mobile, add_car_desc,property_type_mobileno,add_countryCode,select_car_regtype;
    TextView check_val,top_title;
    CheckBox checkBox_Cash,checkBox_Loan;

    /**
     * Reads the current text of each form widget and sends it through Api.buyer. The arguments are
     * positional, so their order here must match the parameter order declared in the Api
     * interface.
     */
    private void fetchData() {

        String getmake = select_car_make.getText().toString();
        String getmodel = select_car_model.getText().toString();
        String getfuel = select_fueltype.getText().toString();
        String getmin = select_pricemin.getText().toString();
        String getmax = select_pricemax.getText().toString();
        String getbody = select_car_body.getText().toString();
        String getregtype = select_car_regtype.getText().toString();
        String getphone = edt_Purpose_mobile.getText().toString();
        String getprchaingtype = buyingmode.getSelectedItem().toString();
        String getdescription = add_car_desc.getText().toString();
        String getmobileno = property_type_mobileno.getText().toString();

        // A new Retrofit instance is built on every call, with Gson converting the JSON array
        // reply into Details_Pojo objects.
        Retrofit builder = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
        Api api = builder.create(Api.class);
        Call<List<Details_Pojo>> call = api.buyer(getphone,countrycode,getregtype, getbody, getmake, getmodel, getprchaingtype, getfuel, getmin, getmax, getmobileno, getdescription);
        // enqueue runs the call asynchronously; on Android, Retrofit delivers these callbacks on
        // the main thread, so they can touch views and dialogs directly.
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // A non-2xx reply has a null body, and an empty array has no status to show; both
                // are treated as a retry case.
                List<Details_Pojo> list = response.body();
                if (list == null || list.isEmpty()) {
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the first element's status is shown. The user is then sent to MainActivity
                // with "buyerassit", and this activity is not finished.
                String ppcadd = list.get(0).getstatus();
                progressDialog.dismiss();
                Toast.makeText(getContext(), ""+ppcadd, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("trans", "buyerassit");
                startActivity(intent);

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // Shows the throwable's toString, such as an exception class and message, as the
                // toast text.
                Toast.makeText(getContext(), ""+t, Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }

    Dialog mDialog;
    Button property_type_search, property_area_search, matched_property,btn_seek_price_min, btn_seek_price_max,property_rentaltype,btn_floor,btn_bhk;

    /**
     * Posts the price range, property type, area and mobile number as URL query parameters on a
     * background AsyncTask. doInBackground returns "" on every path and discards the response
     * body, so onPostExecute runs the same way whether or not the request succeeded.
     */
    private void InsertData() {
        class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {


            @Override
            protected String doInBackground(String... strings) {
                String getbtn_seek_price_min = btn_seek_price_min.getText().toString();
                String getbtn_seek_price_max = btn_seek_price_max.getText().toString();
                String getproperty_type = property_type_search.getText().toString();
                String getproperty_area = property_area_search.getText().toString();
                String getmobile = property_type_mobileno.getText().toString();

                ArrayList arrayList = new ArrayList();
                try {
                    HttpClient httpClient = new DefaultHttpClient();
                    // Each value is URL-encoded as UTF-8 so that spaces, '&' or '=' inside a field
                    // cannot split or corrupt the query string.
                    HttpPost httpPost = new HttpPost("https://api.example/mobile/buyer.php?&Minprice=" + URLEncoder.encode(getbtn_seek_price_min, "UTF-8")
                            + "&Maxprice=" + URLEncoder.encode(getbtn_seek_price_max, "UTF-8")
                            + "&type=" + URLEncoder.encode(getproperty_type, "UTF-8")
                            + "&area=" + URLEncoder.encode(getproperty_area, "UTF-8")
                            + "&mobile=" + URLEncoder.encode(getmobile, "UTF-8"));
                    // The form entity is built from an empty list, so the POST body carries no
                    // parameters; all data travels in the query string.
                    httpPost.setEntity(new UrlEncodedFormEntity(arrayList));
                    httpClient.execute(httpPost).getEntity();
                } catch (ClientProtocolException e) {

                } catch (IOException ex) {

                }
                return "";
            }


            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // Runs on the main thread after the background work: closes the progress dialog
                // and the form, shows a confirmation, then navigates away through done().
                progressDialog.dismiss();
                Toast.makeText(getActivity(), "Request Sent Successfully", Toast.LENGTH_LONG).show();
                mDialog.dismiss();
                done();
            }
        }

        SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
        sendPostReqAsyncTask.execute();
    }

    /**
     * Opens Trasfering_Fragment with a "buyer_list" extra and finishes the hosting activity, so
     * back does not return to this screen.
     */
    private void done() {
        Intent intent = new Intent(getContext(), Trasfering_Fragment.class);
        intent.putExtra("buyer_list", "buyer_list");
        startActivity(intent);
        getActivity().finish();
    }


    /**
     * Builds the request for one page: the URL is Config.DATA_buer followed by the page number and
     * an encoded phone parameter. For example, page 3 with phone "98 76" ends in
     * "3&phone=98%2076". Config.DATA_buer must therefore end in a query parameter that expects the
     * page number.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        progressBar.setVisibility(View.VISIBLE);
        getActivity().setProgressBarIndeterminateVisibility(true);

        // Creating json array request to get the data from webservice
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Config.DATA_buer + requestCount + "&phone=" + Uri.encode(phone),
                new com.android.volley.Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Dismiss the progress bar when the data is displayed
                        nodatafound.setVisibility(View.GONE);
                        parseData(response);
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        progress.dismiss();
                    }
                });

        return jsonArrayRequest;
    }

    /**
     * Queues the current page and then advances the counter, so each call asks for the page after
     * the previous one, regardless of whether earlier responses have arrived.
     */
    private void getData() {
        // Adding the method to the queue by calling the method getDataFromServer
        requestQueue.add(getDataFromServer(requestCount));
        //Incrementing the request counter
        requestCount++;
    }
    /*
     * This method will parse json data
     * */

    private void parseData(JSONArray array) {
        // Each array element becomes one SuperHero. getString throws when a key is missing, so the
        // fields after the missing key stay unset, but the partly filled object is still added.
        // For example, an element without "fuel" keeps make, model, min, max and id and lacks fuel
        // and body type.
        for (int i = 0; i < array.length(); i++) {
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            try {
                json = array.getJSONObject(i);
                superHero.setHome_make(json.getString("make"));
                superHero.setHome_model(json.getString("model"));
                superHero.setShow_pricemin(json.getString("min"));
                superHero.setShow_pricemax(json.getString("max"));
                superHero.setPpc_id(json.getString("id"));
                superHero.setFuel(json.getString("fuel"));
                superHero.setGet_select_car_body(json.getString("get_select_car_body"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listSuperHeroes.add(superHero);
        }
        // One notification per page after the loop; an empty array adds nothing but still
        // notifies.
        adapter.notifyDataSetChanged();
    }


    /**
     * The staggered grid reports one last completely visible position per span, so the loop takes
     * the maximum. NO_POSITION is -1 and never wins over a real position. For example, with 10
     * items and spans reporting 8 and 9, the maximum 9 equals 10 - 1 and the result is true.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        // With no items yet, for example before the first page arrives, the method returns false,
        // so scrolling cannot queue extra pages.
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int lastVisibleItemPosition = RecyclerView.NO_POSITION;
            // Passing null lets the layout manager allocate a new array sized to the span count on
            // each call.
            for (int position : mLayoutManager.findLastCompletelyVisibleItemPositions(null)) lastVisibleItemPosition = Math.max(lastVisibleItemPosition, position);
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)
                return true;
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

    /**
     * Downloads the response body on a background thread, reading line by line, joining with
     * newlines and trimming. Any exception, including a connection or read failure, yields null
     * instead of text. onPostExecute then hands the result to loadIntoListView on the main thread
     * and catches only JSONException.
     */
    private void getJSON(final String urlWebService) {
        class GetJSON extends AsyncTask<Void, Void, String> {


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                try {
                    loadIntoListView(s);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected String doInBackground(Void... voids) {
                try {
                    URL url = new URL(urlWebService);
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    StringBuilder sb = new StringBuilder();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    String json;
                    while ((json = bufferedReader.readLine()) != null) {
                        sb.append(json + "\n");
                    }
                    return sb.toString().trim();
                } catch (Exception e) {
                    return null;
                }
            }
        }
        GetJSON getJSON = new GetJSON();
        getJSON.execute();
    }

    /**
     * Replaces the make list with the "make" field of each object in the array. Because it clears
     * first, any "Any" entry or resource entries already in items are dropped.
     */
    private void loadIntoListView(String json) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);
        items.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject obj = jsonArray.getJSONObject(i);

            items.add(obj.getString("make"));
        }

    }

    /**
     * Same download-then-parse pattern as getJSON, feeding loadIntoListView1 and so the model
     * list.
     */
    private void getJSON1(final String urlWebService) {
        class GetJSON1 extends AsyncTask<Void, Void, String> {


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                try {
                    loadIntoListView1(s);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected String doInBackground(Void... voids) {
                try {
                    URL url = new URL(urlWebService);
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    StringBuilder sb = new StringBuilder();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    String json;
                    while ((json = bufferedReader.readLine()) != null) {
                        sb.append(json + "\n");
                    }
                    return sb.toString().trim();
                } catch (Exception e) {
                    return null;
                }
            }
        }
        GetJSON1 getJSON1 = new GetJSON1();
        getJSON1.execute();
    }

    /**
     * Replaces the model list with the "model" field of each array object, discarding what a make
     * selection put there.
     */
    private void loadIntoListView1(String json) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);
        items1.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject obj = jsonArray.getJSONObject(i);

            items1.add(obj.getString("model"));
        }

    }


    /**
     * Same download-then-parse pattern, feeding loadIntoListView2 and so the fuel-type list.
     */
    private void getJSON2(final String urlWebService) {
        class GetJSON2 extends AsyncTask<Void, Void, String> {


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                try {
                    loadIntoListView2(s);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected String doInBackground(Void... voids) {
                try {
                    URL url = new URL(urlWebService);
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    StringBuilder sb = new StringBuilder();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    String json;
                    while ((json = bufferedReader.readLine()) != null) {
                        sb.append(json + "\n");
                    }
                    return sb.toString().trim();
                } catch (Exception e) {
                    return null;
                }
            }
        }
        GetJSON2 getJSON2 = new GetJSON2();
        getJSON2.execute();
    }

    /**
     * Appends to the fuel list without clearing it. Each object's "values" string has its brackets
     * removed and is split on commas, and quotes are stripped. For example, ["Petrol","Diesel"]
     * gives "Petrol" and "Diesel", while ["A", "B"] gives "A" and " B" with a leading space.
     */
    private void loadIntoListView2(String json) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject obj1 = jsonArray.getJSONObject(i);
            String[] tags = obj1.getString("values").replace("[", "").replace("]", "").split(",");
            for (int j = 0; j < tags.length; j++) {
                items2.add(tags[j].replace("\"", ""));

            }
        }
    }

    /**
     * Same download-then-parse pattern, feeding loadIntoListView3 and so the min-price list.
     */
    private void getJSON3(final String urlWebService) {
        class GetJSON3 extends AsyncTask<Void, Void, String> {


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                try {
                    loadIntoListView3(s);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected String doInBackground(Void... voids) {
                try {
                    URL url = new URL(urlWebService);
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    StringBuilder sb = new StringBuilder();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    String json;
                    while ((json = bufferedReader.readLine()) != null) {
                        sb.append(json + "\n");
                    }
                    return sb.toString().trim();
                } catch (Exception e) {
                    return null;
                }
            }
        }
        GetJSON3 getJSON3 = new GetJSON3();
        getJSON3.execute();
    }

    /**
     * Appends parsed values after the resource minimums. Selecting one of these values gives
     * min.indexOf of -1 unless the same text also appears in R.array.min, which leaves the
     * max-price list empty.
     */
    private void loadIntoListView3(String json) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject obj1 = jsonArray.getJSONObject(i);
            String[] tags = obj1.getString("values").replace("[", "").replace("]", "").split(",");
            for (int j = 0; j < tags.length; j++) {
                items3.add(tags[j].replace("\"", ""));

            }
        }
    }

    /**
     * Makes the root view focusable and focused each time the fragment resumes, so its key
     * listener receives the back key; a child view that takes focus would receive the key events
     * instead.
     */
    @Override
    public void onResume() {
        super.onResume();

        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of back is handled: it opens MainActivity on "more" and
                // consumes the event. The press half and all other keys return false and pass
                // through.
                if (event.getAction() == KeyEvent.ACTION_UP)
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("trans", "more");
                        startActivity(intent);
                        return true;
                    }

                return false;
            }
        });
    }

    /**
     * Dismisses the loading dialog so it is not left showing after the view is gone. It then stops
     * the request queue so that pending page requests are no longer dispatched.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        progress.dismiss();
        requestQueue.stop();
    }
}
