/*
 * Collects a vehicle buyer's requirements through tap-to-pick fields and posts them to the server
 * with Retrofit. Each picker opens a SpinnerDialog over an ArrayList, filled from string-array
 * resources, a range of years, or Retrofit callbacks that append after the response arrives.
 * Choosing a make queues a model lookup, and choosing a state empties and queues area, district
 * and city lookups, each behind a wait dialog that the callbacks dismiss. Submit checks the
 * required fields in a fixed order, then sends every field and opens the subscription plan screen
 * with the returned id, name and email.
 */
package com.apps.search;

import Cars.MainActivity;

import Subscription.buyer_assiatant.Subscription_ca_plan;

import android.content.Context;
import android.net.Uri;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.apps.Homepage.Api;
import com.apps.Homepage.Config;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.Homepage.Trasfering_Fragment;
import com.apps.fragment.Trasfering_Fragment_setting;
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
import java.util.Calendar;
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
 * The fragment also registers as a scroll-change listener. onScrollChange asks for the next page
 * of results whenever the last item of the staggered grid is fully visible. The form part and the
 * paged-list part share the item lists and the login phone read in onCreateView.
 */
public class Car_Assitance extends Fragment implements View.OnScrollChangeListener {
    EditText add_car_desc,add_countryCode;
    TextView property_type_mobileno;
    Button btn_submit;
    /**
     * Picker fields show the chosen value as plain text. An empty text means nothing is chosen,
     * and that is what submit tests. The view named city is filled from the area dialog with area
     * names, and the view named area is filled from the city dialog with city names. Submit checks
     * and sends them under those pairings.
     */
    TextView select_car_make,select_car_model,select_fueltype,select_car_regtype,select_car_body,select_pricemax,select_pricemin,country1,dis,city,state,area;
    ProgressBar progressBar = null;
    int save_sort = 1;
    /**
     * Each list backs one picker dialog. items holds makes, items1 models, items2 fuel types,
     * items3 minimum prices, items4 maximum prices, items5 registration types, items11 body
     * colors, items51 From-years, items9 To-years, items211 states, items200 areas, items233
     * cities and items188 districts. Most are filled in place, some only after a network response.
     */
    ArrayList<String> items = new ArrayList<>();
    ArrayList<String> items1 = new ArrayList<>();
    ArrayList<String> items51 = new ArrayList<>();
    ArrayList<String> items52 = new ArrayList<>();
    ArrayList<String> items2 = new ArrayList<>();
    ArrayList<String> items3 = new ArrayList<>();
    ArrayList<String> items4 = new ArrayList<>();
    ArrayList<String> items5 = new ArrayList<>();
    ArrayList<String> items11 = new ArrayList<>();
    ArrayList<String> items9 = new ArrayList<>();
    ArrayList<String> items211 = new ArrayList<>();
    ArrayList<String> items200 =new ArrayList<>();
    ArrayList<String> items233 =new ArrayList<>();
    ArrayList<String> items188 =new ArrayList<>();
    /**
     * Each dialog field is assigned in onCreateView, and the click handlers only call
     * showSpinerDialog on it. A handler therefore relies on its dialog having been assigned before
     * the field is first tapped.
     */
    SpinnerDialog spinnerDialog,spinnerDialog1,spinnerDialog2,spinnerDialog3,spinnerDialog4,spinnerDialog5,spinnerDialog11,spinnerDialog52,spinnerDialog200,spinnerDialog233,spinnerDialog20,spinnerDialog51,spinnerDialog9,spinnerDialog188;
    /**
     * Check-mark images shown beside a field once it holds a value and hidden again when Clear All
     * empties it. makesuccess is shared by the first body-type dialog and the fuel dialog, so the
     * later of those two choices decides its visibility.
     */
    ImageView buyingmodes,makesuccess,bodytype_success,model_sucess,reg_success,make_success,sate_success,city_success,city_success34,dis_success, variant_success;
    TextView top_title;
    EditText edt_Purpose_mobile, buyingmode, car_regtype;
    Button property_rentaltype, property_type_search, property_area_search, assit_buyerassit, assit_matched, matched_property, btn_floor, btn_seek_price_max, btn_seek_price_min, btn_bhk;
    CheckBox checkBox_Cash, checkBox_Loan;
    JsonUtils jsonUtils;
    /**
     * progressBar123 covers a model lookup after a make is chosen. progressBar1 covers the three
     * lookups queued after a state is chosen. Both are created in the selection handlers and
     * dismissed in the matching Retrofit callbacks.
     */
    ProgressDialog progress, progressDialog123, progressBar123, progressBar1;
    SharedPreferences prefs = null;
    /**
     * phone holds the login value used as the buyer's number, both on screen and in requests.
     * as_id, name and email are filled from the submit response and passed to the next screen.
     * getid is sent with the make and state lookups as it stands when onCreateView runs.
     */
    String phone, email, name, get_pmid, getid, countrycode, as_id, check_id;
    private RecyclerView.Adapter adapter;
    private List<SuperHero> listSuperHeroes;
    private RecyclerView recyclerView;
    private RequestQueue requestQueue;
    private PublisherAdView adView,adView1;
    /**
     * Page number for the next Volley request. getData uses the current value and then increments
     * it, so pages are requested as 1, 2, 3 and so on.
     */
    private int requestCount = 1;
    /**
     * Layout manager that isLastItemDisplaying reads to find the last fully visible position in
     * each span.
     */
    StaggeredGridLayoutManager mLayoutManager;
    List<String> carmodel;
    TextView nodatafound,check_val,reg_year_max,reg_year_min;
    Dialog rootView;

    /**
     * Binds every view, reads the login details, and wires each picker to its dialog and list. The
     * Retrofit lookups queued here deliver on the main thread only after this method returns.
     * Their lists may still be empty when the dialogs are built, and they are filled in place once
     * a response arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.buyer_assitant1,container,false);


        select_car_make = rootView.findViewById(R.id.select_car_make);
        add_car_desc = rootView.findViewById(R.id.add_car_desc);
        add_countryCode = rootView.findViewById(R.id.add_countryCode);
        country1 = rootView.findViewById(R.id.country1);
        select_car_model = rootView.findViewById(R.id.select_car_model);
        select_fueltype = rootView.findViewById(R.id.select_car_fuel);
        select_car_regtype = rootView.findViewById(R.id.select_car_regtype);
        select_car_body = rootView.findViewById(R.id.select_car_body);
        model_sucess = rootView.findViewById(R.id.model_sucess);
        select_pricemin = rootView.findViewById(R.id.btn_seek_price_min);
        select_pricemax = rootView.findViewById(R.id.btn_seek_price_max);
        property_type_mobileno = rootView.findViewById(R.id.property_type_mobileno);
        btn_submit = rootView.findViewById(R.id.btn_submit);
        buyingmode = rootView.findViewById(R.id.buyingmode);
        makesuccess = rootView.findViewById(R.id.makesuccess);
        bodytype_success = rootView.findViewById(R.id.bodytype_success);
        reg_success = rootView.findViewById(R.id.reg_success);
        make_success = rootView.findViewById(R.id.make_success);
        variant_success = rootView.findViewById(R.id.variant_success);
        edt_Purpose_mobile = rootView.findViewById(R.id.edt_Purpose_mobile);
        buyingmode = rootView.findViewById(R.id.buyingmode);
        buyingmodes = rootView.findViewById(R.id.buyingmodes);
        city_success34 = rootView.findViewById(R.id.city_success34);
        city_success = rootView.findViewById(R.id.city_success);
        dis_success = rootView.findViewById(R.id.dis_success);
        sate_success = rootView.findViewById(R.id.sate_success);
        state = rootView.findViewById(R.id.state);
        city = rootView.findViewById(R.id.city);
        area = rootView.findViewById(R.id.area);
        dis = rootView.findViewById(R.id.dis);
        reg_year_max = rootView.findViewById(R.id.reg_year_max);
        reg_year_min = rootView.findViewById(R.id.reg_year_min);


        // The login details come from the private LoginDetails preferences. The value stored under
        // Password is shown as the buyer's phone and later sent as the mobile field. The stored
        // country code is shown beside it and sent separately.
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        phone = prefs.getString("Password", "");

        countrycode = prefs.getString("countrycode", "");
        country1.setText(countrycode);
        property_type_mobileno.setText(phone);

        // With no stored login value, MainActivity is started. The rest of onCreateView still
        // runs, and the fragment's view is still returned.
        if (phone.isEmpty()) {
            Toast.makeText(getActivity(), "Please Login", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(getActivity(),MainActivity.class);
            startActivity(intent);
        }

        // Both the click listener and spinnerDialog11 set up here are assigned again below.
        // select_car_body gets a second listener, and spinnerDialog11 becomes a color dialog over
        // the same items11 list, so a tap on the field opens the later dialog.
        select_car_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog11.showSpinerDialog();
            }
        });
        // items11 is still empty at this point. It is filled from the color1 array a few steps
        // further down.
        spinnerDialog11 = new SpinnerDialog(getActivity(),items11,"Select or Search Body Type");
        spinnerDialog11.setCancellable(true); // for cancellable
        spinnerDialog11.setShowKeyboard(false);
        spinnerDialog11.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_body.setText(item);
                select_car_body.setTextColor(getResources().getColor(R.color.black));
                Typeface face = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_car_body.setTypeface(face);
                // Clear All is treated as a reset rather than a value. The field is emptied so
                // submit and fetchData see it as unset, and the check mark is hidden.
                if (item.equalsIgnoreCase("Clear All")){
                    select_car_body.setText("");
                    makesuccess.setVisibility(View.GONE);
                }else {
                    makesuccess.setVisibility(View.VISIBLE);
                }
            }
        });

        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog.showSpinerDialog();
            }
        });
        Resources res = getResources();
        List<String> your_array_list = Arrays.asList(
                res.getStringArray(R.array.carmake));
        // getcarmake only queues the request. The makes are appended to items later in its
        // callback, so the steps that follow run before any make is in the list.
        getcarmake();
        items.addAll(items);
        Collections.sort(items);
        // The make dialog is built over items, the same list the make callback appends to.
        spinnerDialog=new SpinnerDialog(getActivity(),items,"Select or Search Vehicle Type");
        spinnerDialog.setCancellable(true); // for cancellable
        spinnerDialog.setShowKeyboard(false);
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_make.setText(item);
                select_car_make.setTextColor(getResources().getColor(R.color.black));
                Typeface face = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_car_make.setTypeface(face);
                make_success.setVisibility(View.VISIBLE);
                // Calling removeAll with the list itself empties it. The models of the previous
                // make are dropped before the new lookup appends Any Model and the new make's
                // models.
                items1.removeAll(items1);
                // Any Make skips the lookup entirely. The model list stays empty and the model
                // field is set straight to Any Model, so submit still finds a non-empty model.
                if (!(item.equalsIgnoreCase("Any Make"))){
                    getcar_mode(item);
                    select_car_make.setError(null);
                    // Presetting Any Model keeps the model field non-empty at submit even when the
                    // user never opens the model dialog after choosing a make.
                    select_car_model.setText("Any Model");
                    // progressBar123 is created after getcar_mode has queued its request. The
                    // response is delivered on the main thread after this handler returns, so the
                    // dialog exists by the time onResponse or onFailure dismisses it. It cannot be
                    // cancelled by the user.
                    progressBar123 = new ProgressDialog(getContext());
                    progressBar123.setCancelable(false);
                    progressBar123.setMessage("Please Wait ...");
                    progressBar123.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressBar123.setProgress(0);
                    progressBar123.setMax(100);
                    progressBar123.show();
                }else {
                    select_car_model.setText("Any Model");

                }

            }
        });

        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog1.showSpinerDialog();
            }
        });

        // The body-type dialog is filled from the color1 string array, with items appended to
        // items11 in resource order.
        Resources res1 = getResources();
        List<String> your_array_list1 = Arrays.asList(
                res1.getStringArray(R.array.color1));
        items11.addAll(your_array_list1);

        select_car_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog11.showSpinerDialog();
            }
        });
        // This assignment replaces the earlier body-type dialog. From here on, taps on
        // select_car_body open the color dialog, which toggles bodytype_success instead of
        // makesuccess.
        spinnerDialog11 = new SpinnerDialog(getActivity(),items11,"Select or Search Color");
        spinnerDialog11.setCancellable(true); // for cancellable
        spinnerDialog11.setShowKeyboard(false);
        spinnerDialog11.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_body.setText(item);
                select_car_body.setError(null);
                select_car_body.setTextColor(getResources().getColor(R.color.black));
                Typeface face = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_car_body.setTypeface(face);
                if (item.equalsIgnoreCase("Clear All")){
                    select_car_body.setText("");
                    bodytype_success.setVisibility(View.GONE);
                }else {
                    bodytype_success.setVisibility(View.VISIBLE);
                }
            }
        });
        // The model dialog reads items1. That list is empty until a make is chosen and its lookup
        // returns.
        spinnerDialog1=new SpinnerDialog(getActivity(),items1,"Select or Search Bike Brand");
        spinnerDialog1.setCancellable(true); // for cancellable
        spinnerDialog1.setShowKeyboard(false);
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_model.setText(item);
                select_car_model.setError(null);
                select_car_model.setTextColor(getResources().getColor(R.color.black));
                Typeface face = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_car_model.setTypeface(face);
                model_sucess.setVisibility(View.VISIBLE);
            }
        });


        select_pricemin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog3.showSpinerDialog();
            }
        });
        // The minimum-price options come from the min array. The position of the chosen option in
        // that same list also selects which maximum-price array is loaded below.
        List<String> your_array_list3 = Arrays.asList(
                res1.getStringArray(R.array.min));
        items3.addAll(your_array_list3);
        spinnerDialog3=new SpinnerDialog(getActivity(),items3,"Select or Search Min Price");
        spinnerDialog3.setCancellable(true); // for cancellable
        spinnerDialog3.setShowKeyboard(false);
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // items4 is cleared on every choice, Clear All included. After Clear All the
                // maximum dialog offers nothing until a minimum is chosen again, and an already
                // shown maximum is left as it is.
                items4.clear();
                select_pricemin.setText(item);
                select_pricemin.setError(null);
                select_pricemin.setTextColor(getResources().getColor(R.color.black));
                Typeface face = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_pricemin.setTypeface(face);
                if (item.equalsIgnoreCase("Clear All")){
                    select_pricemin.setText("");
                }else {
                    // The index of the chosen text in the min list picks the maximum array with
                    // the same number. Index 0 loads max0, index 3 loads max3, and so on up to
                    // index 17 with max17. Text not found gives -1, and an index above 17 matches
                    // no case, so both leave items4 empty.
                    switch(your_array_list3.indexOf(select_pricemin.getText().toString())){
                        case 0: List<String> your_array_list4 = Arrays.asList(
                                getResources().getStringArray(R.array.max0));
                            items4.addAll(your_array_list4);
                            break;
                        case 1: List<String> your_array_list41 = Arrays.asList(
                                getResources().getStringArray(R.array.max1));
                            items4.addAll(your_array_list41);
                            break;
                        case 2: List<String> your_array_list42 = Arrays.asList(
                                getResources().getStringArray(R.array.max2));
                            items4.addAll(your_array_list42);
                            break;
                        case 3: List<String> your_array_list43 = Arrays.asList(
                                getResources().getStringArray(R.array.max3));
                            items4.addAll(your_array_list43);
                            break;
                        case 4: List<String> your_array_list44 = Arrays.asList(
                                getResources().getStringArray(R.array.max4));
                            items4.addAll(your_array_list44);
                            break;
                        case 5: List<String> your_array_list45 = Arrays.asList(
                                getResources().getStringArray(R.array.max5));
                            items4.addAll(your_array_list45);
                            break;
                        case 6: List<String> your_array_list46 = Arrays.asList(
                                getResources().getStringArray(R.array.max6));
                            items4.addAll(your_array_list46);
                            break;
                        case 7: List<String> your_array_list47 = Arrays.asList(
                                getResources().getStringArray(R.array.max7));
                            items4.addAll(your_array_list47);
                            break;
                        case 8: List<String> your_array_list48 = Arrays.asList(
                                getResources().getStringArray(R.array.max8));
                            items4.addAll(your_array_list48);
                            break;
                        case 9: List<String> your_array_list49 = Arrays.asList(
                                getResources().getStringArray(R.array.max9));
                            items4.addAll(your_array_list49);
                            break;
                        case 10: List<String> your_array_list410 = Arrays.asList(
                                getResources().getStringArray(R.array.max10));
                            items4.addAll(your_array_list410);
                            break;
                        case 11: List<String> your_array_list411 = Arrays.asList(
                                getResources().getStringArray(R.array.max11));
                            items4.addAll(your_array_list411);
                            break;
                        case 12: List<String> your_array_list412 = Arrays.asList(
                                getResources().getStringArray(R.array.max12));
                            items4.addAll(your_array_list412);
                            break;
                        case 13: List<String> your_array_list413 = Arrays.asList(
                                getResources().getStringArray(R.array.max13));
                            items4.addAll(your_array_list413);
                            break;
                        case 14: List<String> your_array_list414 = Arrays.asList(
                                getResources().getStringArray(R.array.max14));
                            items4.addAll(your_array_list414);
                            break;
                        case 15: List<String> your_array_list415 = Arrays.asList(
                                getResources().getStringArray(R.array.max15));
                            items4.addAll(your_array_list415);
                            break;
                        case 16: List<String> your_array_list416 = Arrays.asList(
                                getResources().getStringArray(R.array.max16));
                            items4.addAll(your_array_list416);
                            break;
                        case 17: List<String> your_array_list417 = Arrays.asList(
                                getResources().getStringArray(R.array.max17));
                            items4.addAll(your_array_list417);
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
        // The maximum dialog is built over items4, which stays empty until a minimum price has
        // been chosen.
        spinnerDialog4=new SpinnerDialog(getActivity(),items4,"Select or Search Max Price");
        spinnerDialog4.setCancellable(true); // for cancellable
        spinnerDialog4.setShowKeyboard(false);
        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_pricemax.setText(item);
                select_pricemax.setError(null);
                select_pricemax.setTextColor(getResources().getColor(R.color.black));
                Typeface face = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_pricemax.setTypeface(face);
                if (item.equalsIgnoreCase("Clear All")){
                    select_pricemax.setText("");
                }
            }
        });

        reg_year_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog51.showSpinerDialog();
            }
        });
        // The From-year list runs from 1980 to the device's current year inclusive, so a current
        // year Y gives Y minus 1979 entries in ascending order. The same Productyear bounds the
        // To-year list built in the From-year handler.
        int Productyear = Calendar.getInstance().get(Calendar.YEAR);
        int startYear = 1980;
        for(int i = startYear; i <= Productyear; i++) {
            items51.add(Integer.toString(i));
        }
        spinnerDialog51=new SpinnerDialog(getActivity(),items51,"Select or Search your From Year");
        spinnerDialog51.setCancellable(true); // for cancellable
        spinnerDialog51.setShowKeyboard(false);
        spinnerDialog51.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                reg_year_min .setText(item);
                int year = Integer.parseInt(item);
                // To-year options start one after the chosen From-year and end at the current
                // year. A From-year of 1990 offers 1991 onward. Choosing the current year adds
                // nothing. The old options and the shown To-year are dropped first.
                items9.clear();
                reg_year_max.setText("");
                for (int i = year+1 ; i <= Productyear; i++ ) {
                    items9.add(Integer.toString(i));
                }
                reg_year_min.setError(null);
                if (item.equalsIgnoreCase("Clear All")){
                    reg_year_min.setText("");
                }
            }
        });

        reg_year_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog9.showSpinerDialog();
            }
        });

        // The To-year dialog reads items9. That list is rebuilt on each From-year choice and is
        // empty before the first one.
        spinnerDialog9=new SpinnerDialog(getActivity(),items9,"Select or Search your To Year");
        spinnerDialog9.setCancellable(true); // for cancellable
        spinnerDialog9.setShowKeyboard(false);
        spinnerDialog9.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                reg_year_max.setText(item);
                reg_year_max.setError(null);
                if (item.equalsIgnoreCase("Clear All")){
                    reg_year_max .setText("");
                }
            }
        });

        // Fuel types come from the fueltype array and are appended to items2 in resource order.
        Resources res21 = getResources();
        List<String> your_array_list21 = Arrays.asList(
                res21.getStringArray(R.array.fueltype));
        items2.addAll(your_array_list21);

        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog2.showSpinerDialog();
            }
        });
        spinnerDialog2=new SpinnerDialog(getActivity(),items2,"Select or Search Fuel Type");
        spinnerDialog2.setCancellable(true); // for cancellable
        spinnerDialog2.setShowKeyboard(false);
        spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_fueltype.setText(item);
                select_fueltype.setError(null);
                select_fueltype.setTextColor(getResources().getColor(R.color.black));
                Typeface face = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_fueltype.setTypeface(face);
                // Clearing the fuel type hides makesuccess, the same check mark the first
                // body-type dialog used. Choosing a fuel type shows it.
                if (item.equalsIgnoreCase("Clear All")){
                    select_fueltype.setText("");
                    makesuccess.setVisibility(View.GONE);
                }else {
                    makesuccess.setVisibility(View.VISIBLE);
                }
            }
        });
        // updatestae queues the state lookup. Its callback appends the state names to items211 and
        // sorts them once the response arrives.
        updatestae();
        items211.addAll(items211);
        Collections.sort(items211);
        // The state dialog is built over items211, which the state callback fills and sorts after
        // this point.
        spinnerDialog20=new SpinnerDialog(getActivity(),items211,"Select or Search State");
        spinnerDialog20.setCancellable(true); // for cancellable
        spinnerDialog20.setShowKeyboard(false);
        spinnerDialog20.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
               state.setText(item);
                // The area, city and district lists and fields are emptied before the three lookups
                // for the new state, so results from an earlier state are not mixed in.
                city.setText("");
                area.setText("");
                dis.setText("");
                city_success34.setVisibility(View.GONE);
                city_success.setVisibility(View.GONE);
                dis_success.setVisibility(View.GONE);
                items200.removeAll(items200);
                items233.removeAll(items233);
                items188.removeAll(items188);
                // The three lookups for the chosen state are queued one after another, and their
                // responses can arrive in any order. Each callback appends only to its own list,
                // so arrival order does not mix the lists.
                updatearea(item);
                updatedis(item);
                updatecity(item);
                state.setTextColor(getResources().getColor(R.color.black));
                Typeface face = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                state.setTypeface(face);
                sate_success.setVisibility(View.VISIBLE);
                state.setError(null);

                // progressBar1 is assigned after the three requests are queued. Their callbacks
                // run on the main thread after this handler returns, so they find it set. The
                // dialog is shared by all three callbacks, and the first callback to arrive
                // dismisses it.
                progressBar1 = new ProgressDialog(getActivity());
                progressBar1.setCancelable(false);
                progressBar1.setMessage("Please Wait ...");
                progressBar1.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar1.setProgress(0);
                progressBar1.setMax(100);
                progressBar1.show();
            }
        });

        state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog20.showSpinerDialog();
            }
        });

        Collections.sort(items200);
        // The area dialog writes the chosen area into the view named city and shows
        // city_success34. The submit check on that view asks for an area.
        spinnerDialog200=new SpinnerDialog(getActivity(),items200,"Select or Search area");
        spinnerDialog200.setCancellable(true); // for cancellable
        spinnerDialog200.setShowKeyboard(false);
        spinnerDialog200.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                city.setText(item);
                city.setTextColor(getResources().getColor(R.color.black));
                Typeface face = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                city.setTypeface(face);
                city_success34.setVisibility(View.VISIBLE);
                city.setError(null);


            }
        });

        city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog200.showSpinerDialog();

            }
        });

        Collections.sort(items233);
        // City names returned by updatecity land in the view named area and show city_success.
        // Submit asks for a city when that view is empty.
        spinnerDialog233=new SpinnerDialog(getActivity(),items233,"Select or Search city");
        spinnerDialog233.setCancellable(true); // for cancellable
        spinnerDialog233.setShowKeyboard(false);
        spinnerDialog233.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                area.setText(item);
                area.setTextColor(getResources().getColor(R.color.black));
                Typeface face = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                area.setTypeface(face);
                city_success.setVisibility(View.VISIBLE);
                area.setError(null);
            }
        });

        area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog233.showSpinerDialog();
            }
        });

        Collections.sort(items188);
        // The district dialog fills dis and shows dis_success. Its options come only from
        // updatedis after a state is chosen.
        spinnerDialog188=new SpinnerDialog(getActivity(),items188,"Select or Search District");
        spinnerDialog188.setCancellable(true); // for cancellable
        spinnerDialog188.setShowKeyboard(false);
        spinnerDialog188.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                dis.setText(item);
                dis.setTextColor(getResources().getColor(R.color.black));
                Typeface face = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                dis.setTypeface(face);
                dis_success.setVisibility(View.VISIBLE);
                dis.setError(null);
            }
        });
        dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog188.showSpinerDialog();
            }
        });

        // Registration types come from the RegType array and are appended to items5 in resource
        // order.
        Resources res2 = getResources();
        List<String> your_array_list2 = Arrays.asList(
                res2.getStringArray(R.array.RegType));
        items5.addAll(your_array_list2);

        select_car_regtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog5.showSpinerDialog();
            }
        });
        spinnerDialog5=new SpinnerDialog(getActivity(),items5,"Select or Reg Type");
        spinnerDialog5.setCancellable(true); // for cancellable
        spinnerDialog5.setShowKeyboard(false);
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_regtype .setText(item);
                select_car_regtype.setError(null);
                select_car_regtype.setTextColor(getResources().getColor(R.color.black));
                Typeface face = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_car_regtype.setTypeface(face);
                if (item.equalsIgnoreCase("Clear All")){
                    select_car_regtype .setText("");
                    reg_success.setVisibility(View.GONE);
                }else {
                    reg_success.setVisibility(View.VISIBLE);
                }
            }
        });


        // Fields are checked in this order: minimum price, maximum price, make, model,
        // registration type, state, district, the area view (prompting City) and the city view
        // (prompting Area). The first empty field gets a toast and an error marker, and the rest
        // are skipped. Fuel, body, years, buying mode, second phone and comments are not checked.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String getminprice = select_pricemin.getText().toString();
                String getmaxprice = select_pricemax.getText().toString();
                String getselect_car_make = select_car_make.getText().toString();
                String getselect_car_model = select_car_model.getText().toString();
                String getselect_car_regtype = select_car_regtype.getText().toString();
                String states = state.getText().toString();
                String district = dis.getText().toString();
                String Area = area.getText().toString();
                String Aarea = city.getText().toString();
                if (getminprice.equalsIgnoreCase("")){
                    Toast.makeText(getContext(),"Please Select Min Price",Toast.LENGTH_SHORT).show();
                    select_pricemin.setError("error");
                }else if (getmaxprice.equalsIgnoreCase("")){
                    Toast.makeText(getContext(),"Please Select Max Price",Toast.LENGTH_SHORT).show();
                    select_pricemax.setError("error");
                }else if (getselect_car_make.equalsIgnoreCase("")){
                    Toast.makeText(getContext(),"Please Select Vehicle Type",Toast.LENGTH_SHORT).show();
                    select_car_make.setError("error");
                }else if (getselect_car_model.equalsIgnoreCase("")){
                    Toast.makeText(getContext(),"Please Select Vehicle Brand",Toast.LENGTH_SHORT).show();
                    select_car_model.setError("error");
                }else if (getselect_car_regtype.equalsIgnoreCase("")){
                    Toast.makeText(getContext(),"Please Select Registeration State",Toast.LENGTH_SHORT).show();
                    select_car_regtype.setError("error");
                }
                else if (states.equalsIgnoreCase("")){
                    Toast.makeText(getContext(),"Please Select state",Toast.LENGTH_SHORT).show();
                    state.setError("error");
                }else if (district.equalsIgnoreCase("")){
                    Toast.makeText(getContext(),"Please Select District",Toast.LENGTH_SHORT).show();
                    dis.setError("error");
                }else if (Area.equalsIgnoreCase("")){
                    Toast.makeText(getContext(),"Please Select City",Toast.LENGTH_SHORT).show();
                    area.setError("error");
                }else if (Aarea.equalsIgnoreCase("")){
                    Toast.makeText(getContext(),"Please Select Area",Toast.LENGTH_SHORT).show();
                    city.setError("error");
                } else {
                    // fetchData is reached only when all nine checked fields hold text. It reads
                    // the fields again itself, including the unchecked ones.
                    fetchData();
                }
            }
        });


        return rootView;
    }

    /**
     * Builds a new Retrofit client for each call, asks carcity for the given state, and appends
     * each record's city name to items233. The list is not cleared here, so the state handler
     * empties it before calling.
     */
    private void updatecity(String states) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>>call = api.carcity(states);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> heroList = response.body();
                // The wait dialog is dismissed on a response, whatever the response holds, and on
                // failure, which also shows a toast.
                progressBar1.dismiss();
                // A null body gives a toast and adds nothing. In Retrofit this covers non-success
                // HTTP responses.
                if (heroList == null) {
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int i = 0; i < heroList.size(); i++) {
                    items233.add(heroList.get(i).getCity_name());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progressBar1.dismiss();
                Toast.makeText(getContext(),""+t,Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Asks disc for the state's districts and appends each district name to items188. It follows
     * the same pattern as updatecity, including dismissing the shared progressBar1.
     */
    private void updatedis(String states) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>>call = api.disc(states);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> heroList = response.body();
                progressBar1.dismiss();
                if (heroList == null) {
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int i = 0; i < heroList.size(); i++) {
                    items188.add(heroList.get(i).getDistrict());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progressBar1.dismiss();
                Toast.makeText(getContext(),""+t,Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks area for the state's areas and appends each record's getArea1 value to items200. That
     * list feeds the dialog writing into the view named city.
     */
    private void updatearea(String states) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>>call = api.area(states);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> heroList = response.body();
                progressBar1.dismiss();
                if (heroList == null) {
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int i = 0; i < heroList.size(); i++) {
                    items200.add(heroList.get(i).getArea1());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progressBar1.dismiss();
                Toast.makeText(getContext(),""+t,Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads all state names once, from onCreateView, with no wait dialog. The names are appended
     * to items211 and then sorted alphabetically, so the state dialog lists them in order.
     */
    private void updatestae() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        // getid is passed as it stands when onCreateView runs. The shown code does not assign it
        // before this call.
        Call<List<Details_Pojo>>call = api.updateselectstate(getid);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> heroList = response.body();
                if (heroList == null) {
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }

                for (int i = 0; i < heroList.size(); i++) {
                    items211.add(heroList.get(i).getState_name());
                }
                Collections.sort(items211);
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(getContext(),""+t,Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Queues the model lookup for the chosen make. In the response, Any Model is appended before
     * the null check, so a null body still leaves Any Model as the only choice. onFailure only
     * dismisses the dialog and toasts, adding nothing.
     */
    private void getcar_mode(String make) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>>call = api.carmodel(make);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> heroList = response.body();
                items1.add("Any Model");
                progressBar123.dismiss();
                if (heroList == null) {
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int i = 0; i < heroList.size(); i++) {
                    items1.add(heroList.get(i).getCarmodel());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progressBar123.dismiss();
                Toast.makeText(getContext(),""+t,Toast.LENGTH_SHORT).show();
            }
        });

    }


    private void getcarmake() {
        Retrofit retrofit = new Retrofit.Builder()

                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        // getid is sent as the make-lookup parameter, with the value it has when onCreateView
        // runs.
        Call<List<Details_Pojo>>call = api.carmake(getid);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> heroList = response.body();
                // "Any Make" is added before the server's makes, so it is always the first choice
                // whenever a response arrives. A failed request leaves the list untouched and
                // shows the error in a toast. The makes after "Any Make" are sorted.
                items.add("Any Make");
                // first marks where the server's makes begin. With items empty before the call,
                // first is 1, so server makes C, A, B are sorted into A, B, C after Any Make at
                // index 0.
                int first = items.size();
                if (heroList == null) {
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int i = 0; i < heroList.size(); i++) {
                    items.add(heroList.get(i).getMake());
                }
                Collections.sort(items.subList(first, items.size()));
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(getContext(),""+t,Toast.LENGTH_SHORT).show();
            }
        });


    }


    /**
     * Reads every field again, the unchecked optional ones included, so those may be sent as empty
     * strings. The second phone is sent as the typed country code joined directly to the typed
     * number. Code 91 and number 12345 become 9112345. The stored country code and the login phone
     * go as separate parameters.
     */
    private void fetchData() {


        String getselect_car_make = select_car_make.getText().toString();
        String getselect_car_model = select_car_model.getText().toString();
        String getselect_car_fuel  = select_fueltype.getText().toString();
        String getselect_pricemin  = select_pricemin.getText().toString();
        String getselect_car_regtype = select_car_regtype.getText().toString();
        String getselect_pricemax = select_pricemax.getText().toString();
        String getselect_carbody = select_car_body.getText().toString();
        String getbuyingmode = buyingmode.getText().toString();
        String mobile = property_type_mobileno.getText().toString();
        String mobile2 = edt_Purpose_mobile.getText().toString();
        String countryCode = add_countryCode.getText().toString();
        String comments = add_car_desc.getText().toString();
        String getstate = state.getText().toString();
        String getdis = dis.getText().toString();
        String getarea = area.getText().toString();
        String getcity = city.getText().toString();
        String getregyearmin = reg_year_min.getText().toString();
        String getregyearmax = reg_year_max.getText().toString();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>>call = api.buyer3(countryCode+mobile2, countrycode, getselect_car_regtype, getselect_carbody, getselect_car_make, getselect_car_model, getbuyingmode, getselect_car_fuel, getselect_pricemin, getselect_pricemax, mobile, comments, getstate, getcity, getarea, getdis, getregyearmin, getregyearmax);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> heroList = response.body();
                // A null or empty result gives a toast and leaves the user on the form. Only the
                // first record of a non-empty result is read.
                if (heroList == null || heroList.isEmpty()) {
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The first record's status value becomes the id handed to the subscription plan
                // screen under the key getid.
                as_id = heroList.get(0).getstatus();
                name = heroList.get(0).getName();
                email = heroList.get(0).getEmail();
                Intent intent = new Intent(getActivity(), Subscription_ca_plan.class);
                // A missing or empty email or name is replaced with a fixed default before being
                // passed on, so the next screen always receives non-empty extras.
                if (email == null || email.isEmpty() || email.equalsIgnoreCase("")) {
                    email = "owner@mail.example";
                }
                if (name == null || name.isEmpty() || name.equalsIgnoreCase("")) {
                    name = "owner";
                }
                intent.putExtra("getid", as_id);
                intent.putExtra("name", name);
                intent.putExtra("email", email);
                // After starting the plan screen, the host activity is finished by casting the
                // fragment's context to Activity. Returning from the plan screen therefore does
                // not show this form again.
                startActivity(intent);
                ((Activity) getContext()).finish();
            }


            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(getContext(), "" + t, Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Opens the Trasfering_Fragment screen with the extra buyer_list set to buyer_list, then
     * finishes the host activity.
     */
    private void done() {
        Intent in = new Intent(getContext(), Trasfering_Fragment.class);
        in.putExtra("buyer_list", "buyer_list");
        startActivity(in);
        getActivity().finish();
    }

    /**
     * Builds a Volley request for one page of the buyer list without queueing it. The URL is
     * Config.DATA_buer, then the page number, then &phone= and the URL-encoded login phone. Page 2
     * with phone 555 gives the prefix followed by 2&phone=555. getData adds the request to the
     * queue.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        //Hiding ProgressBar
        progressBar.setVisibility(View.GONE);

        //Displaying Progressbar
        getActivity().setProgressBarIndeterminateVisibility(true);

        //JsonArrayRequest of volley
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(
                Config.DATA_buer + String.valueOf(requestCount) + "&phone=" + Uri.encode(phone),

                new com.android.volley.Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        //Calling method parseData to parse the json response
                        nodatafound.setVisibility(View.GONE);
                        // The response is parsed into the grid list before the progress indicators
                        // are hidden. An error response only hides them and adds nothing.
                        parseData(response);

                        //Hiding the progressbar
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);
                    }
                }
                ,
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Hiding the progress bar
                        progressBar.setVisibility(View.GONE);

                        progress.dismiss();

                    }
                });

        //Returning the request
        return jsonArrayRequest;
    }


    /**
     * The request is built with the current count, and the count is incremented right after
     * queueing. A second call made before the first response arrives asks for the next page rather
     * than repeating one.
     */
    private void getData() {
        //Adding the method to the queue by calling the method getDataFromServer

        requestQueue.add(getDataFromServer(requestCount));

        //Incrementing the request counter
        requestCount++;
    }

    /**
     * Turns each element into one SuperHero and appends it to listSuperHeroes. If a key is
     * missing, JSONException stops filling that object, the trace is printed, and the partly
     * filled object is still appended. setRequestCount gets the 1-based position within this
     * response only, so the third element of any page gets 3. One notifyDataSetChanged after the
     * loop refreshes the grid.
     */
    private void parseData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            //Creating the superhero object
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            try {
                //Getting json
                json = array.getJSONObject(i);

                //Adding data to the superhero object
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
                superHero.setRequestCount(Integer.toString(i+1));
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
     * A staggered grid reports one last fully visible position per span, and the loop keeps the
     * largest. With 10 items and spans reporting 8 and 9, i becomes 9, which equals 10 minus 1, so
     * the method returns true. An empty adapter returns false, and so does a grid with no fully
     * visible item, where i stays NO_POSITION.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int i = RecyclerView.NO_POSITION;
            for (int position : mLayoutManager.findLastCompletelyVisibleItemPositions(null)) i = Math.max(i, position);
            if (i != RecyclerView.NO_POSITION && i == recyclerView.getAdapter().getItemCount() - 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each scroll change seen while the last item is fully visible queues another page. Several
     * scroll events before the new items arrive can each queue a request.
     */
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (isLastItemDisplaying(recyclerView)) {
            //Calling the method getData again
            getData();
        }
    }


    /**
     * Fetches a URL off the main thread and hands the text to loadIntoListView on the main thread.
     * doInBackground reads the response line by line, joins the lines with newlines and trims the
     * result. Any exception during the request returns null instead of text.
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
                    // Text that is not a JSON array throws JSONException here. The exception is
                    // printed, and items is left as it was.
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
     * Replaces every make in items with the make field of each array element, in server order.
     * Unlike getcarmake, it adds no Any Make entry and does not sort.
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
     * Same fetch pattern as getJSON, but the text goes to loadIntoListView1, which replaces the
     * model list.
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
     * Replaces the models in items1 with each element's model field. A missing key throws partway
     * through, after the list has already been cleared.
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
     * Same fetch pattern as getJSON, with the text passed to loadIntoListView2 to extend the fuel
     * list.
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
     * Treats each element's values string as a bracketed, comma-separated list. Brackets and
     * double quotes are stripped, and each part is appended to items2 without clearing it first. A
     * values string of ["Petrol","Diesel"] adds Petrol and Diesel, and any space after a comma is
     * kept in the next part.
     */
    private void loadIntoListView2(String json) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject obj = jsonArray.getJSONObject(i);
            String Price2 =obj.getString("values");
            String[] parts = Price2.replace("[","").replace("]","").split(",");
            for (int j = 0; j < parts.length; j++) {
                items2.add(parts[j].replace("\"",""));
            }

        }

    }

    /**
     * Same fetch pattern as getJSON, with the text passed to loadIntoListView3 to extend the
     * minimum-price list.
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
     * Splits values strings the same way as loadIntoListView2, but appends the parts to items3.
     * Entries added here sit after the min array entries, and their positions then select the
     * matching max arrays in the minimum-price handler.
     */
    private void loadIntoListView3(String json) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject obj = jsonArray.getJSONObject(i);
            String Price2 =obj.getString("values");
            String[] parts = Price2.replace("[","").replace("]","").split(",");
            for (int j = 0; j < parts.length; j++) {
                items3.add(parts[j].replace("\"",""));
            }

        }

    }
    /**
     * The root view is made focusable in touch mode and given focus, so its key listener receives
     * the back key. On release of back, it opens Trasfering_Fragment_setting with trans set to
     * settingfragment, finishes the host activity and consumes the event. Other keys, and the
     * press-down of back, return false and pass on.
     */
    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(event.getAction()==KeyEvent.ACTION_UP && keyCode==KeyEvent.KEYCODE_BACK) {
                    Intent in = new Intent(getContext(), Trasfering_Fragment_setting.class);
                    in.putExtra("trans", "settingfragment");
                    startActivity(in);
                    getActivity().finish();
                    return true;

                }

                return false;
            }
        });
    }
}
