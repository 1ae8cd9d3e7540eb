/*
 * Builds a car-search form in a fragment where each choice field is a TextView that opens a
 * searchable SpinnerDialog backed by one of the ArrayList fields. The lists come from string-array
 * resources or from Retrofit calls against Constant.SERVER_URL, whose callbacks append to the same
 * list objects the dialogs were given. Picking a make reloads the model list, picking a state
 * clears and reloads the area, district and city lists, and picking a minimum price chooses which
 * maximum-price list is offered. The submit button joins the field texts into a query-style string
 * for Trasfering_Fragment_assistant_search, and onResume sends the back key to the settings
 * screen. The remaining methods post a buyer record, page a Volley list into listSuperHeroes as
 * the user scrolls, and load lists through AsyncTask downloads.
 */
package com.apps.search;

import Cars.MainActivity;

import Subscription.buyer_assiatant.Subscription_ca_plan;

import android.net.Uri;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.apps.fragment.Trasfering_Fragment_assistant_search;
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

public class Car_Assitance_search extends Fragment implements View.OnScrollChangeListener {
    /**
     * Rows decoded by parseData are appended here and the adapter is told to refresh after each
     * page; nothing in this class removes rows.
     */
    private List<SuperHero> listSuperHeroes;
    private RequestQueue requestQueue;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;

    Dialog rootView;
    int save_sort = 1;
    JsonUtils jsonUtils;
    TextView top_title, select_car_make, select_car_model, select_fueltype,
            select_pricemin, select_pricemax, state, city, area, dis, select_car_regtype, nodatafound,
            property_type_mobileno, buyingmode, reg_year_min, reg_year_max, country1,select_car_body;
    Button property_type_search, btn_submit, btn_bhk, btn_floor,btn_seek_price_min,btn_seek_price_max,assit_matched,assit_buyerassit,property_rentaltype,property_area_search,matched_property;
    ImageView model_sucess, makesuccess, reg_success,buyingmodes,bodytype_success,make_success,variant_success;
    String as_id, name, email,get_pmid;
    ProgressBar progressBar = null;
    /**
     * Read by isLastItemDisplaying, which asks it for the last fully visible position in each
     * column.
     */
    StaggeredGridLayoutManager mLayoutManager;
    List<String> carmodel;
    private PublisherAdView adView,adView1;
    /**
     * progressBar123 covers the model request started from the make picker, progressBar1 covers
     * the three requests started from the state picker, and progress is dismissed by the Volley
     * page callbacks.
     */
    ProgressDialog progress, progressBar1, progressDialog123,progressBar123;
    SharedPreferences prefs = null;
    /**
     * getid is passed as the argument of the make and state requests; countrycode and phone are
     * read from the LoginDetails preferences in onCreateView.
     */
    String getid, check_id, countrycode, phone;
    /**
     * Page number sent with the next Volley request; getData sends the current value and then
     * increments it, so pages go 1, 2, 3 in order.
     */
    private int requestCount = 1;
    /**
     * Each dialog is bound to one list and one field; the list fields below give the pairing.
     */
    SpinnerDialog spinnerDialog, spinnerDialog1, spinnerDialog2, spinnerDialog3, spinnerDialog4, spinnerDialog5;
    SpinnerDialog spinnerDialog9,spinnerDialog188,spinnerDialog20,spinnerDialog200,spinnerDialog233,spinnerDialog45,spinnerDialog46,spinnerDialog11;
    /**
     * items feeds the make picker, items1 the model picker, items2 fuel type, items3 minimum
     * price, items4 maximum price, items5 registration type, items9 buying mode and items11 body
     * type. items45 and items46 each hold a copy of the Year array, items211 holds states, and
     * items200, items233 and items188 hold the area, city and district names loaded for the chosen
     * state.
     */
    ArrayList<String> items = new ArrayList<String>();
    ArrayList<String> items1 = new ArrayList<String>();
    ArrayList<String> items2 = new ArrayList<String>();
    ArrayList<String> items3 = new ArrayList<String>();
    ArrayList<String> items4 = new ArrayList<String>();
    ArrayList<String> items5 = new ArrayList<String>();
    ArrayList<String> items11 = new ArrayList<String>();
    ArrayList<String> items9 = new ArrayList<String>();
    ArrayList<String> items211 = new ArrayList<String>();
    ArrayList<String> items200 = new ArrayList<String>();
    ArrayList<String> items233 = new ArrayList<String>();
    ArrayList<String> items188 = new ArrayList<String>();
    ArrayList<String> items45 = new ArrayList<String>();
    ArrayList<String> items46 = new ArrayList<String>();
    TextView check_val;
    CheckBox checkBox_Cash, checkBox_Loan;

    EditText edt_Purpose_mobile,car_regtype,add_car_desc,add_countryCode;
    public Car_Assitance_search() {
        // Required empty public constructor
    }


    /**
     * Inflates buyer_assitant2, binds the form views, shows the stored country code and phone, and
     * then wires each field to its SpinnerDialog. The make and state lists are requested here
     * asynchronously, so they are still being loaded when the view is first returned. The submit
     * handler reads every field's text at click time, so the order in which the user fills fields
     * does not matter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.buyer_assitant2, container, false);

        // Kept as locals, not fields; the anonymous listeners below may read them because they are
        // never reassigned, which Java requires of captured locals. They receive the picks from
        // the two Reg Year dialogs.
        TextView select_km_min =  rootView.findViewById(R.id.select_km_min);
        TextView select_km_max =  rootView.findViewById(R.id.select_km_max);
        select_car_make = (TextView) rootView.findViewById(R.id.select_car_make);
        add_car_desc = (EditText) rootView.findViewById(R.id.add_car_desc);
        add_countryCode =  rootView.findViewById(R.id.add_countryCode);
        country1 =  rootView.findViewById(R.id.country1);
        select_car_model = (TextView) rootView.findViewById(R.id.select_car_model);
        select_fueltype = (TextView) rootView.findViewById(R.id.select_car_fuel);
        select_car_regtype = (TextView) rootView.findViewById(R.id.select_car_regtype);
        select_car_body = (TextView) rootView.findViewById(R.id.select_car_body);
        model_sucess = (ImageView) rootView.findViewById(R.id.model_sucess);
        select_pricemin = (TextView) rootView.findViewById(R.id.btn_seek_price_min);
        select_pricemax = (TextView) rootView.findViewById(R.id.btn_seek_price_max);
        property_type_mobileno = (TextView) rootView.findViewById(R.id.property_type_mobileno);
        btn_submit = (Button) rootView.findViewById(R.id.btn_submit);
        buyingmode = (TextView) rootView.findViewById(R.id.buyingmode);
        makesuccess = (ImageView) rootView.findViewById(R.id.makesuccess);
        bodytype_success = (ImageView) rootView.findViewById(R.id.bodytype_success);
        reg_success = (ImageView) rootView.findViewById(R.id.reg_success);
        make_success = (ImageView) rootView.findViewById(R.id.make_success);
        variant_success = (ImageView) rootView.findViewById(R.id.variant_success);
        edt_Purpose_mobile = (EditText) rootView.findViewById(R.id.edt_Purpose_mobile);
        buyingmode = (TextView) rootView.findViewById(R.id.buyingmode);
        buyingmodes = rootView.findViewById(R.id.buyingmodes);
        reg_year_min = (TextView) rootView.findViewById(R.id.reg_year_min);
        reg_year_max = (TextView) rootView.findViewById(R.id.reg_year_max);
        state = (TextView) rootView.findViewById(R.id.state);
        city = (TextView) rootView.findViewById(R.id.city);
        area = (TextView) rootView.findViewById(R.id.area);
        dis = (TextView) rootView.findViewById(R.id.dis);

        // A missing preference key yields the empty-string default, so the isEmpty check below
        // never sees null.
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // The value stored under the Password key is what this screen shows and uses as the phone
        // number.
        phone = prefs.getString("Password", "");
        countrycode = prefs.getString("countrycode", "");
        country1.setText(countrycode);
        property_type_mobileno.setText(phone);
        // With no stored phone a toast asks the user to log in and MainActivity is started, but
        // the method does not return here, so the form is still built and returned.
        if (phone.isEmpty()) {
            Toast.makeText(getActivity(), "Please Login", Toast.LENGTH_SHORT).show();
            Intent si = new Intent(getActivity(), MainActivity.class);
            startActivity(si);
        }
        select_car_body.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // spinnerDialog11 is looked up when the click happens, so it may be assigned after
                // this listener is attached.
                spinnerDialog11.showSpinerDialog();
            }
        });

        spinnerDialog11 = new SpinnerDialog(getActivity(), items11, "Select or Search Body Type");
        spinnerDialog11.setCancellable(true); // for cancellable
        spinnerDialog11.setShowKeyboard(false);
        spinnerDialog11.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_body.setText(item);
                select_car_body.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_car_body.setTypeface(typeface);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_body.setText("");
                    makesuccess.setVisibility(View.GONE);
                } else {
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


        List<String> list2 = Arrays.asList(getResources().getStringArray(R.array.carmake));
        // Starts the make request; Retrofit delivers the reply on the main thread after this
        // method has returned, so items is not yet filled when the dialog below is built.
        getcarmake();
        items.addAll(items);
        Collections.sort(items);

        // The dialog is handed the items list object itself, which getcarmake's callback later
        // fills in place.
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");
        spinnerDialog.setCancellable(true); // for cancellable
        spinnerDialog.setShowKeyboard(false);
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_make.setText(item);
                select_car_make.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_car_make.setTypeface(typeface);
                make_success.setVisibility(View.VISIBLE);

                // Models of the previous make are dropped first, so the model list only holds
                // results for the make just chosen. For "Any Make" no request is sent and items1
                // stays empty.
                items1.removeAll(items1);
                if (!(item.equalsIgnoreCase("Any Make"))) {
                    // The callback of this request runs later on the main thread, after this
                    // handler has assigned progressBar123 below, so its dismiss calls find the
                    // dialog created here.
                    getcar_mode(item);
                    select_car_make.setError(null);
                    // The old model may not exist for the new make, so the field falls back to
                    // "Any Model" until the user picks again.
                    select_car_model.setText("Any Model");
                    // The dialog cannot be cancelled by the user. getcar_mode's onResponse and
                    // onFailure dismiss it.
                    progressBar123 = new ProgressDialog(getContext());
                    progressBar123.setCancelable(false);
                    progressBar123.setMessage("Please Wait ...");
                    progressBar123.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressBar123.setProgress(0);
                    progressBar123.setMax(100);
                    progressBar123.show();
                } else

                {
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


        List<String> list5 = Arrays.asList(getResources().getStringArray(R.array.color1));
        // Body types come from the color1 string array.
        items11.addAll(list5);
        select_car_body.setOnClickListener(new View.OnClickListener() {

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
                select_car_body.setText(item);
                select_car_body.setError(null);
                select_car_body.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_car_body.setTypeface(typeface);
                // A "Clear All" entry in the list acts as a reset: the field text is emptied and
                // the tick image hidden, so the submitted car_body value is empty.
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_body.setText("");
                    bodytype_success.setVisibility(View.GONE);
                } else {
                    bodytype_success.setVisibility(View.VISIBLE);
                }

            }
        });
        // items1 starts empty and is refilled by getcar_mode each time a make other than "Any
        // Make" is chosen.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true); // for cancellable
        spinnerDialog1.setShowKeyboard(false);
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_model.setText(item);
                select_car_model.setError(null);
                select_car_model.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_car_model.setTypeface(typeface);
                model_sucess.setVisibility(View.VISIBLE);
            }
        });
        // The same Year array is copied into two separate lists so the lower and upper year
        // dialogs each own their list.
        List<String> list3 = Arrays.asList(getResources().getStringArray(R.array.Year));
        items45.addAll(list3);
        select_km_min.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                spinnerDialog45.showSpinerDialog();
            }
        });

        spinnerDialog45 = new SpinnerDialog(getActivity(), items45, "Select or Search Reg Year");
        spinnerDialog45.setCancellable(true); // for cancellable
        spinnerDialog45.setShowKeyboard(false);
        spinnerDialog45.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // The year picked here is stored in select_km_min, which btn_submit sends as
                // km_min; "Clear All" empties it.
                select_km_min.setText(item);
                select_km_min.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_km_min.setTypeface(typeface);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_km_min.setText("");
                }

            }
        });
        List<String> list4 = Arrays.asList(getResources().getStringArray(R.array.Year));
        items46.addAll(list4);
        select_km_max.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                spinnerDialog46.showSpinerDialog();
            }
        });

        spinnerDialog46 = new SpinnerDialog(getActivity(), items46, "Select or Search Reg Year");
        spinnerDialog46.setCancellable(true); // for cancellable
        spinnerDialog46.setShowKeyboard(false);
        spinnerDialog46.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // The year picked here is stored in select_km_max, which btn_submit sends as
                // km_max.
                select_km_max.setText(item);
                select_km_max.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_km_max.setTypeface(typeface);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_km_max.setText("");
                }

            }
        });
        select_pricemin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                spinnerDialog3.showSpinerDialog();
            }
        });
        // Kept as a local so the min-price listener can map the chosen text back to its index in
        // the full min array.
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.min));

        items3.addAll(list);

        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");
        spinnerDialog3.setCancellable(true); // for cancellable
        spinnerDialog3.setShowKeyboard(false);
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // items4 is emptied on every min-price pick, so the max-price dialog only offers
                // choices for the latest minimum; after "Clear All" it offers nothing.
                items4.clear();
                select_pricemin.setText(item);
                select_pricemin.setError(null);
                select_pricemin.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_pricemin.setTypeface(typeface);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");
                } else {
                    // the max price choices depend on the selected min price
                    switch (list.indexOf(select_pricemin.getText().toString())) {
                        // Example: picking the entry at index 2 of the min array loads
                        // R.array.max2 into items4. Text not found in the array gives -1 and an
                        // index above 19 has no case, so both reach default and leave items4
                        // empty.
                        case 0:
                            List<String> list41 = Arrays.asList(getResources().getStringArray(R.array.max0));
                            items4.addAll(list41);
                            break;
                        case 1:
                            List<String> list42 = Arrays.asList(getResources().getStringArray(R.array.max1));
                            items4.addAll(list42);
                            break;
                        case 2:
                            List<String> list43 = Arrays.asList(getResources().getStringArray(R.array.max2));
                            items4.addAll(list43);
                            break;
                        case 3:
                            List<String> list44 = Arrays.asList(getResources().getStringArray(R.array.max3));
                            items4.addAll(list44);
                            break;
                        case 4:
                            List<String> list45 = Arrays.asList(getResources().getStringArray(R.array.max4));
                            items4.addAll(list45);
                            break;
                        case 5:
                            List<String> list46 = Arrays.asList(getResources().getStringArray(R.array.max5));
                            items4.addAll(list46);
                            break;
                        case 6:
                            List<String> list47 = Arrays.asList(getResources().getStringArray(R.array.max6));
                            items4.addAll(list47);
                            break;
                        case 7:
                            List<String> list48 = Arrays.asList(getResources().getStringArray(R.array.max7));
                            items4.addAll(list48);
                            break;
                        case 8:
                            List<String> list49 = Arrays.asList(getResources().getStringArray(R.array.max8));
                            items4.addAll(list49);
                            break;
                        case 9:
                            List<String> list50 = Arrays.asList(getResources().getStringArray(R.array.max9));
                            items4.addAll(list50);
                            break;
                        case 10:
                            List<String> list51 = Arrays.asList(getResources().getStringArray(R.array.max10));
                            items4.addAll(list51);
                            break;
                        case 11:
                            List<String> list52 = Arrays.asList(getResources().getStringArray(R.array.max11));
                            items4.addAll(list52);
                            break;
                        case 12:
                            List<String> list53 = Arrays.asList(getResources().getStringArray(R.array.max12));
                            items4.addAll(list53);
                            break;
                        case 13:
                            List<String> list54 = Arrays.asList(getResources().getStringArray(R.array.max13));
                            items4.addAll(list54);
                            break;
                        case 14:
                            List<String> list55 = Arrays.asList(getResources().getStringArray(R.array.max14));
                            items4.addAll(list55);
                            break;
                        case 15:
                            List<String> list56 = Arrays.asList(getResources().getStringArray(R.array.max15));
                            items4.addAll(list56);
                            break;
                        case 16:
                            List<String> list57 = Arrays.asList(getResources().getStringArray(R.array.max16));
                            items4.addAll(list57);
                            break;
                        case 17:
                            List<String> list58 = Arrays.asList(getResources().getStringArray(R.array.max17));
                            items4.addAll(list58);
                            break;
                        case 18:
                            List<String> list59 = Arrays.asList(getResources().getStringArray(R.array.max18));
                            items4.addAll(list59);
                            break;
                        case 19:
                            List<String> list60 = Arrays.asList(getResources().getStringArray(R.array.max19));
                            items4.addAll(list60);
                            break;
                        default:
                            break;
                    }
                }

            }
        });
        // Requests the state list; its callback appends to and sorts items211 when the reply
        // arrives.
        updatestae();

        ArrayList<String> arrayList = items211;
        items211.addAll(arrayList);
        Collections.sort(items211);

        // Built over items211 while the state request may still be in flight; updatestae fills
        // this same list later.
        spinnerDialog20 = new SpinnerDialog(getActivity(), items211, "Select or Search State");
        spinnerDialog20.setCancellable(true); // for cancellable
        spinnerDialog20.setShowKeyboard(false);
        spinnerDialog20.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // The three dependent lists and fields are emptied before the three requests
                // start, so the city, area and district lists only hold entries for the newly
                // chosen state.
                state.setText(item);
                city.setText("");
                area.setText("");
                dis.setText("");
                items200.removeAll(items200);
                items233.removeAll(items233);
                items188.removeAll(items188);
                // All three requests take the state name as their argument and run in parallel;
                // each callback appends only to its own list.
                updatearea(item);
                updatedis(item);
                updatecity(item);
                state.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                state.setTypeface(typeface);
                // Each of the three callbacks dismisses progressBar1, so the wait dialog closes
                // when the first reply arrives. It is assigned after the requests are queued,
                // which works because their callbacks run later on the main thread.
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
        // items200 is filled by updatearea, so its entries are area names from the server.
        spinnerDialog200 = new SpinnerDialog(getActivity(), items200, "Select or Search area");
        spinnerDialog200.setCancellable(true); // for cancellable
        spinnerDialog200.setShowKeyboard(false);
        spinnerDialog200.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // A pick from the area list is written into the city field; btn_submit sends this
                // field's text as area, so the value still reaches the area parameter.
                city.setText(item);
                city.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                city.setTypeface(typeface);

            }
        });

        city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog200.showSpinerDialog();
            }
        });
        Collections.sort(items233);
        // items233 is filled by updatecity with city names.
        spinnerDialog233 = new SpinnerDialog(getActivity(), items233, "Select or Search city");

        spinnerDialog233.setCancellable(true); // for cancellable
        spinnerDialog233.setShowKeyboard(false);
        spinnerDialog233.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // A pick from the city list is written into the area field, which btn_submit sends
                // as city.
                area.setText(item);
                area.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                area.setTypeface(typeface);
            }
        });

        area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog233.showSpinerDialog();
            }
        });
        Collections.sort(items188);
        // items188 is filled by updatedis with district names; the pick goes into dis and is sent
        // as district.
        spinnerDialog188 = new SpinnerDialog(getActivity(), items188, "Select or Search District");

        spinnerDialog188.setCancellable(true); // for cancellable
        spinnerDialog188.setShowKeyboard(false);
        spinnerDialog188.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                dis.setText(item);
                dis.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                dis.setTypeface(typeface);
            }
        });

        dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog188.showSpinerDialog();
            }
        });
        select_pricemax.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                spinnerDialog4.showSpinerDialog();
            }
        });

        // items4 stays empty until a minimum price is picked, because only the min-price listener
        // fills it.
        spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");
        spinnerDialog4.setCancellable(true); // for cancellable
        spinnerDialog4.setShowKeyboard(false);
        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_pricemax.setText(item);
                select_pricemax.setError(null);
                select_pricemax.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_pricemax.setTypeface(typeface);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemax.setText("");
                }

            }
        });
        // Fuel types come from the fueltype string array; "Clear All" empties the field.
        List<String> list1 = Arrays.asList(getResources().getStringArray(R.array.fueltype));

        items2.addAll(list1);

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
                select_fueltype.setError(null);
                select_fueltype.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_fueltype.setTypeface(typeface);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_fueltype.setText("");
                    makesuccess.setVisibility(View.GONE);
                } else {
                    makesuccess.setVisibility(View.VISIBLE);
                }
            }
        });
        // Registration types come from the RegType array; "Clear All" empties the field and hides
        // reg_success.
        List<String> list22 = Arrays.asList(getResources().getStringArray(R.array.RegType));
        items5.addAll(list22);


        select_car_regtype.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                spinnerDialog5.showSpinerDialog();

            }
        });
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Reg Type");
        spinnerDialog5.setCancellable(true); // for cancellable
        spinnerDialog5.setShowKeyboard(false);
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_regtype.setText(item);
                select_car_regtype.setError(null);
                select_car_regtype.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_car_regtype.setTypeface(typeface);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_regtype.setText("");
                    reg_success.setVisibility(View.GONE);
                } else {
                    reg_success.setVisibility(View.VISIBLE);
                }
            }
        });
        // Buying modes come from the buyingmode array; the buyingmodes tick image shows only while
        // a real mode is chosen.
        List<String> list11 = Arrays.asList(getResources().getStringArray(R.array.buyingmode));
        items9.addAll(list11);


        buyingmode.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                spinnerDialog9.showSpinerDialog();

            }
        });
        spinnerDialog9 = new SpinnerDialog(getActivity(), items9, "Select");
        spinnerDialog9.setCancellable(true); // for cancellable
        spinnerDialog9.setShowKeyboard(false);
        spinnerDialog9.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                buyingmode.setText(item);
                buyingmode.setError(null);
                buyingmode.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                buyingmode.setTypeface(typeface);
                if (item.equalsIgnoreCase("Clear All")) {
                    buyingmode.setText("");
                    buyingmodes.setVisibility(View.GONE);
                } else {
                    buyingmodes.setVisibility(View.VISIBLE);
                }
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Texts are read at click time; fields never picked keep whatever text they were
                // inflated with, and the model reads "Any Model" once any make was chosen.
                String select_car_make_s = select_car_make.getText().toString();
                String select_car_model_s = select_car_model.getText().toString();
                String select_fueltype_s = select_fueltype.getText().toString();
                String select_price_min_s = select_pricemin.getText().toString();
                String select_price_max_s = select_pricemax.getText().toString();
                String select_body_type_s = select_car_body.getText().toString();
                String select_regtype_s = select_car_regtype.getText().toString();
                String buyingmode_s = buyingmode.getText().toString();
                // The mobile number comes from the editable edt_Purpose_mobile field, not from the
                // stored phone shown in property_type_mobileno.
                String buyer_mobileno_s = edt_Purpose_mobile.getText().toString();
                String state_s = state.getText().toString();
                String city_s = city.getText().toString();
                String area_s = area.getText().toString();
                String dis_s = dis.getText().toString();
                String km_min_s = select_km_min.getText().toString();
                String km_max_s = select_km_max.getText().toString();
                // Every key is emitted even when its value is empty and the string starts with
                // "&", ready to be appended to a base query. Example: make X and model Y with
                // nothing else picked gives "&car_make=X&car_model=Y&fueltype=&price_min=" and so
                // on through "&district=". The area field's text goes out as city and the city
                // field's text as area, matching where the pickers put them.
                String btnsubmit = "&car_make=" + select_car_make_s + "&car_model=" + select_car_model_s
                        + "&fueltype=" + select_fueltype_s + "&price_min=" + select_price_min_s + "&price_max=" + select_price_max_s + "&car_body=" + select_body_type_s
                        + "&reg_type=" + select_regtype_s + "&bmode=" + buyingmode_s + "" +
                        "&mobile=" + buyer_mobileno_s + "&state=" + state_s + "&city=" + area_s +
                        "&area=" + city_s + "&km_min=" + km_min_s + "&km_max=" + km_max_s +
                        "&district=" + dis_s;

                // The search itself runs in Trasfering_Fragment_assistant_search, which receives
                // the string under the assistant_search_data key; this fragment's host activity is
                // not finished.
                Intent next = new Intent(getContext(), Trasfering_Fragment_assistant_search.class);
                next.putExtra("assistant_search_data", btnsubmit);
                startActivity(next);
            }

        });
        return rootView;
    }

    /**
     * Fetches the city names for the given state through api.carcity and appends them to items233
     * in server order. A null body shows a retry toast and adds nothing, a failure shows the
     * throwable's text, and both paths dismiss progressBar1.
     */
    private void updatecity(String post) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.carcity(post);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> home_pojos2 = response.body();
                progressBar1.dismiss();
                if (home_pojos2 == null) {
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int i = 0; i < home_pojos2.size(); i++) {
                    items233.add(home_pojos2.get(i).getCity_name());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progressBar1.dismiss();
                Toast.makeText(getContext(), "" + t, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same pattern as updatecity, using api.disc and appending each getDistrict value to items188.
     */
    private void updatedis(String post) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.disc(post);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> home_pojos3 = response.body();
                progressBar1.dismiss();
                if (home_pojos3 == null) {
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int i = 0; i < home_pojos3.size(); i++) {
                    items188.add(home_pojos3.get(i).getDistrict());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progressBar1.dismiss();
                Toast.makeText(getContext(), "" + t, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Same pattern as updatecity, using api.area and appending each getArea1 value to items200.
     */
    private void updatearea(String post) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.area(post);
        call.enqueue(new Callback<List<Details_Pojo>>() {

            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> home_pojos1 = response.body();
                progressBar1.dismiss();
                if (home_pojos1 == null) {
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int i = 0; i < home_pojos1.size(); i++) {
                    items200.add(home_pojos1.get(i).getArea1());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progressBar1.dismiss();
                Toast.makeText(getContext(), "" + t, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the state list with getid, appends each state name to items211 and sorts the whole
     * list. Unlike the per-state lookups it shows no wait dialog, and a second call would append a
     * second copy of every state.
     */
    private void updatestae() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.updateselectstate(getid);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> home_pojos = response.body();
                if (home_pojos == null) {
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }


                for (int i = 0; i < home_pojos.size(); i++) {

                    items211.add(home_pojos.get(i).getState_name());

                }
                Collections.sort(items211);

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {


                Toast.makeText(getContext(), "" + t, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Loads the models for one make into items1. "Any Model" is added before the body is checked,
     * so a null body leaves that single entry, while a network failure adds nothing and leaves
     * items1 as emptied by the make picker. Both outcomes dismiss progressBar123.
     */
    private void getcar_mode(String post) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.carmodel(post);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> home_pojos = response.body();
                items1.add("Any Model");

                progressBar123.dismiss();
                if (home_pojos == null) {
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int i = 0; i < home_pojos.size(); i++) {

                    items1.add(home_pojos.get(i).getCarmodel());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progressBar123.dismiss();
                Toast.makeText(getContext(), "" + t, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the car makes and appends them to items, with "Any Make" added ahead of the server
     * entries, which are sorted. A failed request shows the error in a toast, and the list keeps
     * whatever it already held.
     */
    private void getcarmake() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.carmake(getid);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> home_pojos = response.body();
                items.add("Any Make");
                // first marks where this reply's entries start, so only they are sorted. Example:
                // items holds only "Any Make" (first = 1) and the server returns M2 then M1;
                // sorting the sublist from index 1 gives Any Make, M1, M2. A null body returns
                // after "Any Make" was already added.
                int first = items.size();
                if (home_pojos == null) {
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int i = 0; i < home_pojos.size(); i++) {

                    items.add(home_pojos.get(i).getMake());
                }
                Collections.sort(items.subList(first, items.size()));
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(getContext(), "" + t, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts the buyer record: every form field plus the stored phone and country code goes to
     * api.buyer3. On a non-empty reply the first element's status, name and email are passed to
     * Subscription_ca_plan and the host activity is finished; an empty or null reply shows a retry
     * toast and stays on this screen.
     */
    private void fetchData() {
        {
            String select_car_make_s = select_car_make.getText().toString();
            String select_car_model_s = select_car_model.getText().toString();
            String select_fueltype_s = select_fueltype.getText().toString();
            String select_price_min_s = select_pricemin.getText().toString();
            String select_regtype_s = select_car_regtype.getText().toString();
            String select_price_max_s = select_pricemax.getText().toString();
            String select_body_type_s = select_car_body.getText().toString();
            String buyingmode_s = buyingmode.getText().toString();
            String buyer_mobileno_s = property_type_mobileno.getText().toString();
            // The contact number is the country code text and the typed number joined with no
            // separator.
            String buyer_mobileno_ss = add_countryCode.getText().toString()+edt_Purpose_mobile.getText().toString();
            String edt_purpose_s = add_car_desc.getText().toString();
            String state_s = state.getText().toString();
            String area_s = area.getText().toString();
            String city_s = city.getText().toString();
            String dis_s = dis.getText().toString();
            // Registration years come from reg_year_min and reg_year_max, not from the Reg Year
            // pickers, which write into select_km_min and select_km_max.
            String min_year = reg_year_min.getText().toString();
            String max_year = reg_year_max.getText().toString();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.SERVER_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            Api api = retrofit.create(Api.class);
            Call<List<Details_Pojo>> call = api.buyer3(buyer_mobileno_ss,countrycode, select_regtype_s, select_body_type_s, select_car_make_s, select_car_model_s,
                    buyingmode_s, select_fueltype_s, select_price_min_s, select_price_max_s, buyer_mobileno_s, edt_purpose_s, state_s, city_s, area_s, dis_s,min_year,max_year);
            call.enqueue(new Callback<List<Details_Pojo>>() {
                @Override
                public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                    List<Details_Pojo> home_pojos = response.body();
                    if (home_pojos == null || home_pojos.isEmpty()) {
                        Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only the first element of the reply is read; its getstatus value is
                    // forwarded under the getid extra.
                    as_id = home_pojos.get(0).getstatus();
                    name = home_pojos.get(0).getName();
                    email = home_pojos.get(0).getEmail();
                    Intent next = new Intent(getActivity(), Subscription_ca_plan.class);
                    // Blank or missing email and name are replaced with fixed placeholder values,
                    // so the next screen always receives non-empty extras.
                    if (email == null || email.isEmpty() || email.equalsIgnoreCase("")) {
                        email = "owner@mail.example";
                    }
                    if (name == null || name.isEmpty() || name.equalsIgnoreCase("")) {
                        name = "owner";
                    }

                    next.putExtra("getid", as_id);
                    next.putExtra("name", name);
                    next.putExtra("email", email);
                    startActivity(next);
                    ((Activity) getContext()).finish();

                }

                @Override
                public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {


                    Toast.makeText(getContext(), "" + t, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Opens Trasfering_Fragment with the buyer_list marker extra and finishes the host activity,
     * so back does not return here.
     */
    private void done() {
        Intent i = new Intent(getContext(), Trasfering_Fragment.class);
        i.putExtra("buyer_list", "buyer_list");
        startActivity(i);
        getActivity().finish();
    }

    //Creating our own function to get the json array
    private JsonArrayRequest getDataFromServer(int requestCount) {
        // Builds the Volley request for one page: the URL is Config.DATA_buer followed by the page
        // number and the URI-encoded phone, so page 3 gives Config.DATA_buer + "3&phone=" + the
        // encoded number. On success the no-data label is hidden and the rows parsed; on error
        // only the progress views are closed and the list stays as it was.
        progressBar.setVisibility(View.GONE);
        getActivity().setProgressBarIndeterminateVisibility(true);

        //JsonArrayRequest of volley
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Config.DATA_buer + requestCount + "&phone=" + Uri.encode(phone),
                new com.android.volley.Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray array) {
                        //Calling method to parse json array
                        nodatafound.setVisibility(View.GONE);
                        parseData(array);
                        progress.dismiss();
                        //Hiding the progressbar
                        progressBar.setVisibility(View.GONE);
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        progressBar.setVisibility(View.GONE);
                        progress.dismiss();

                    }
                });

        //Returning the request
        return jsonArrayRequest;
    }

    /**
     * Queues the current page and then advances requestCount; the counter moves on whether or not
     * that request later succeeds.
     */
    private void getData() {
        //Adding the method to the queue by calling the method getDataFromServer
        requestQueue.add(getDataFromServer(requestCount));

        //Incrementing the request counter
        requestCount++;
    }

    /**
     * Turns each JSON object into a SuperHero, appends it to listSuperHeroes, and notifies the
     * adapter once for the whole page.
     */
    private void parseData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            SuperHero superHero = new SuperHero();
            JSONObject json = null;

            // A missing key throws JSONException part way through; the exception is printed and
            // the partly filled SuperHero is still added, with the later fields left unset.
            try {
                json = array.getJSONObject(i);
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
                // The count is the 1-based position within this page, so the first row of every
                // page gets "1".
                superHero.setRequestCount(Integer.toString(i + 1));
                superHero.setCar_owner(json.getString("Owner"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            //adding the superhero to superhero list

            listSuperHeroes.add(superHero);
        }
        //Notifying the adapter that data has been added or changed
        adapter.notifyDataSetChanged();

    }


    /**
     * A staggered grid reports one last-fully-visible position per span, and the loop keeps the
     * largest. Example: spans report 8 and 9 with 10 items, so the maximum 9 equals 10 - 1 and the
     * result is true. An empty adapter, or no fully visible item, gives false.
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
        // Each scroll callback that finds the last row fully visible queues the next page.
        if (isLastItemDisplaying(recyclerView)) {
            //Calling the method getdata again
            getData();
        }
    }

    /**
     * Downloads urlWebService on a background thread and hands the text to loadIntoListView on the
     * main thread.
     */
    private void getJSON(final String urlWebService) {
        /*
         * As fetching the json string is a network operation
         * And we cannot perform a network operation in main thread
         * so we need an AsyncTask
         * The constrains defined here are
         * Void -> We are not passing anything
         * Void -> Nothing at progress update as well
         * String -> After completion it should return a string and it will be the json string
         * */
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

                // Reads the response line by line, rejoins the lines with newlines and trims the
                // ends; any exception, including the IOException HttpURLConnection throws from
                // getInputStream on an error status, makes it return null.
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

        // A new task is created on each call because an AsyncTask instance can be executed only
        // once.
        GetJSON getJSON = new GetJSON();
        getJSON.execute();
    }

    /**
     * Replaces the make list: items is cleared first, then each object's make is appended in
     * response order. Malformed text throws JSONException, which onPostExecute prints; a missing
     * make key stops the loop, keeping only the entries read before it.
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
     * Same download pattern as getJSON, feeding loadIntoListView1.
     */
    private void getJSON1(final String urlWebService) {
        /*
         * As fetching the json string is a network operation
         * And we cannot perform a network operation in main thread
         * so we need an AsyncTask
         * The constrains defined here are
         * Void -> We are not passing anything
         * Void -> Nothing at progress update as well
         * String -> After completion it should return a string and it will be the json string
         * */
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

        GetJSON1 getJSON = new GetJSON1();
        getJSON.execute();
    }

    /**
     * Replaces the model list items1 with each object's model value, in response order.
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
     * Same download pattern as getJSON, feeding loadIntoListView2.
     */
    private void getJSON2(final String urlWebService) {
        /*
         * As fetching the json string is a network operation
         * And we cannot perform a network operation in main thread
         * so we need an AsyncTask
         * The constrains defined here are
         * Void -> We are not passing anything
         * Void -> Nothing at progress update as well
         * String -> After completion it should return a string and it will be the json string
         * */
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

        GetJSON2 getJSON = new GetJSON2();
        getJSON.execute();
    }

    /**
     * Each object's values field is a JSON-style array written as a string; brackets are stripped,
     * the rest split on commas and the quotes removed. Example: ["Petrol","Diesel"] yields Petrol
     * and Diesel. A space after a comma stays on the next entry, and items2 is appended to rather
     * than cleared, so a second load adds the entries again.
     */
    private void loadIntoListView2(String json) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject obj = jsonArray.getJSONObject(i);
            String fulljson = obj.getString("values");
            String fulljson1 = fulljson.replace("[", "");
            String fulljson2 = fulljson1.replace("]", "");
            String[] seperate = fulljson2.split(",");
            for (int j = 0; j < seperate.length; j++) {
                items2.add(seperate[j].replace("\"", ""));
            }

        }
    }

    /**
     * Same download pattern as getJSON, feeding loadIntoListView3.
     */
    private void getJSON3(final String urlWebService) {
        /*
         * As fetching the json string is a network operation
         * And we cannot perform a network operation in main thread
         * so we need an AsyncTask
         * The constrains defined here are
         * Void -> We are not passing anything
         * Void -> Nothing at progress update as well
         * String -> After completion it should return a string and it will be the json string
         * */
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

        GetJSON3 getJSON = new GetJSON3();
        getJSON.execute();
    }

    /**
     * Same string splitting as loadIntoListView2, appending to the min-price list items3.
     */
    private void loadIntoListView3(String json) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject obj = jsonArray.getJSONObject(i);
            String fulljson = obj.getString("values");
            String fulljson1 = fulljson.replace("[", "");
            String fulljson2 = fulljson1.replace("]", "");
            String[] seperate = fulljson2.split(",");
            for (int j = 0; j < seperate.length; j++) {
                items3.add(seperate[j].replace("\"", ""));
            }

        }
    }

    /**
     * The root view takes focus each time the fragment resumes, so its key listener receives the
     * back key.
     */
    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP makes one press fire once. Back opens
                // Trasfering_Fragment_setting with trans=settingfragment and finishes the host
                // activity; returning true consumes the key, while other keys return false and are
                // handled normally.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Intent i = new Intent(getContext(), Trasfering_Fragment_setting.class);
                    i.putExtra("trans", "settingfragment");
                    startActivity(i);
                    getActivity().finish();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
