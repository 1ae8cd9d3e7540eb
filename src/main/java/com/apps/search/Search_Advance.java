/*
 * Builds and runs an advanced vehicle search form in which most fields are read-only text views
 * that open a searchable SpinnerDialog list when tapped. Some lists come from string-array
 * resources and others are fetched from the server with Retrofit and appended when the
 * asynchronous callback arrives. Some choices reshape other lists: picking a make refetches
 * models, picking a state refetches area, district and city lists, the chosen min price selects
 * which max price array loads, and the chosen min year builds the max year list. On submit, every
 * field's text is joined into one query-style string and handed to the search results screen as an
 * Intent extra. The fragment also has an ID lookup, a home button and a back-key handler that all
 * leave for other activities.
 */
package com.apps.search;

import Cars.MainActivity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.fragment.Trasfering_Fragment_Search_id;
import com.apps.fragment.Trasfering_Fragment_advSearch_data;
import com.apps.fragment.Trasfering_Fragment_search;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.apps.util.JsonUtils;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Fragment holding the whole advanced search form; all state lives in fields that onCreateView
 * sets up and that the listeners and Retrofit callbacks later read and change.
 */
public class Search_Advance  extends Fragment {


    List<String> carmodel;

    /**
     * Dialogs are kept as fields because several field click listeners are registered before their
     * dialog is assigned. The anonymous listener reads the field when the user taps, so it opens
     * whichever instance is stored at that moment.
     */
    SpinnerDialog spinnerDialog,spinnerDialog1,spinnerDialog3,spinnerDialog4,spinnerDialog5,spinnerDialog6,spinnerDialog188,
            spinnerDialog211,spinnerDialog200,spinnerDialog233,spinnerDialog2,spinnerDialog7,spinnerDialog8,spinnerDialog9,spinnerDialog10,
            spinnerDialog11,spinnerDialog12,spinnerDialog13,spinnerDialog14,spinnerDialog15,spinnerDialog18,spinnerDialog19,spinnerDialog16,
            spinnerDialog17,spinnerDialog20;


    StaggeredGridLayoutManager mLayoutManager;
    /**
     * Written by the posted-date click handler with today's date, which becomes the date picker's
     * initial selection.
     */
    private int mYear, mMonth, mDay,mHour,mMinute;
    final Calendar myCalendar = Calendar.getInstance();
    int save_sort = 1;
    ProgressBar progressBar = null;
    /**
     * Car makes, appended and sorted by the getcarmake callback after the make dialog has already
     * been given this same list object.
     */
    ArrayList<String> items = new ArrayList<>();
    /**
     * Car models for the currently chosen make; emptied by the make listener and refilled by
     * getcar_mode.
     */
    ArrayList<String> items1 = new ArrayList<>();
    ArrayList<String> items2 = new ArrayList<>();
    /**
     * Min price choices from the "min" array; a choice's position in this list picks which max
     * array fills items4.
     */
    ArrayList<String> items3 = new ArrayList<>();
    /**
     * Max price choices, cleared on every min price pick and refilled from one of the max0 to
     * max17 arrays.
     */
    ArrayList<String> items4 = new ArrayList<>();
    /**
     * Years from 1950 up to the current year, shown by the dialog on the select_km_min field.
     */
    ArrayList<String> items5= new ArrayList<>();
    /**
     * Years strictly after the chosen min year, rebuilt every time one is picked, shown by the
     * dialog on select_km_max.
     */
    ArrayList<String> items6 = new ArrayList<>();
    ArrayList<String> items7 = new ArrayList<>();
    ArrayList<String> items8 = new ArrayList<>();
    ArrayList<String> items9= new ArrayList<>();
    ArrayList<String> items10 = new ArrayList<>();
    ArrayList<String> items11 = new ArrayList<>();
    ArrayList<String> items12 = new ArrayList<>();
    ArrayList<String> items13 = new ArrayList<>();
    ArrayList<String> items14= new ArrayList<>();
    ArrayList<String> items15 = new ArrayList<>();
    ArrayList<String> items16 = new ArrayList<>();
    ArrayList<String> items17 = new ArrayList<>();
    /**
     * District names from updatedis for the chosen state; the pick is written to the dis view.
     */
    ArrayList<String> items188 = new ArrayList<>();
    /**
     * Values from getArea1 in updatearea's response; the pick from this list is written to the
     * city view.
     */
    ArrayList<String> items200 = new ArrayList<>();
    /**
     * Values from getCity_name in updatecity's response; the pick from this list is written to the
     * area view.
     */
    ArrayList<String> items233= new ArrayList<>();
    /**
     * State names from updatestae, sorted in its callback.
     */
    ArrayList<String> items211 = new ArrayList<>();
    /**
     * Sent as the argument of both the car make request and the state request.
     */
    String getid;
    JsonUtils jsonUtils;
    /**
     * Spinner-style progress dialog created fresh on each state pick; all three of the area,
     * district and city callbacks call dismiss on it.
     */
    ProgressDialog progressBar1;
    /**
     * get_pmid holds the text of the ID search field at the moment the ID search image is tapped.
     */
    String string_sort,check_id,get_pmid;



    /**
     * Inflates the layout, looks up every form view, registers click listeners, fills
     * resource-backed lists, builds each SpinnerDialog and starts the make and state fetches. The
     * views are effectively final locals captured by the listeners, so every handler works on this
     * one inflated layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view1 = inflater.inflate(R.layout.advancesearch1, container, false);
        TextView select_car_make=(TextView) view1.findViewById(R.id.select_car_make);
        TextView select_car_model=(TextView) view1.findViewById(R.id.select_car_model);
        TextView select_fueltype=(TextView) view1.findViewById(R.id.select_car_fuel);
        TextView select_pricemin=(TextView) view1.findViewById(R.id.select_pricemin);
        TextView select_pricemax=(TextView) view1.findViewById(R.id.select_pricemax);
        TextView search_pmid=(TextView) view1.findViewById(R.id.search_pmid);
        TextView select_km_min=(TextView) view1.findViewById(R.id.select_km_min);
        TextView select_km_max=(TextView) view1.findViewById(R.id.select_km_max);
        TextView select_tranmission=(TextView) view1.findViewById(R.id.select_tranmission);
        TextView select_color=(TextView) view1.findViewById(R.id.select_color);
        TextView select_insurance=(TextView) view1.findViewById(R.id.select_insurance);
        TextView select_body=(TextView) view1.findViewById(R.id.select_body);
        TextView select_vehicle=(TextView) view1.findViewById(R.id.select_vehicle);
        TextView select_regtype=(TextView) view1.findViewById(R.id.select_regtype);
        TextView select_year=(TextView) view1.findViewById(R.id.select_year);
        TextView select_postedby=(TextView) view1.findViewById(R.id.select_postedby);
        // The only free-text field sent with the search; it is the one value URL-encoded when the
        // search string is built.
        EditText property_type_mobileno=(EditText) view1.findViewById(R.id.property_type_mobileno);
        // Filled only by the date picker, in year-month-day form without zero padding.
        TextView postedDateView=(TextView) view1.findViewById(R.id.property_type_posteddate);

        ImageView ppcImage=(ImageView) view1.findViewById(R.id.Search_ppcid);
        Button btn_advance=(Button)view1.findViewById(R.id.btn_advance);
        Button btn_submit1=(Button)view1.findViewById(R.id.btn_submit1);
        Button btn_home=(Button)view1.findViewById(R.id.btn_home);
        TextView state=(TextView) view1.findViewById(R.id.state);
        TextView city=(TextView) view1.findViewById(R.id.city);
        TextView area=(TextView) view1.findViewById(R.id.area);
        TextView dis=(TextView) view1.findViewById(R.id.dis);
        // ID lookup: an empty ID shows a toast and stays on this screen; otherwise the typed text
        // is passed as the "pucid" extra to the ID search screen.
        ppcImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                get_pmid = search_pmid.getText().toString();
                if(get_pmid.isEmpty()){
                    Toast.makeText(getActivity(), getString(R.string.ppc_id), Toast.LENGTH_SHORT).show();
                }
                else {
                    Intent intent=new Intent(getContext(), Trasfering_Fragment_Search_id.class);
                    intent.putExtra("pucid",get_pmid);
                    startActivity(intent);
                }
            }
        });
        // Opens the other search screen with "trans" set to "Search".
        btn_advance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent(getContext(), Trasfering_Fragment_search.class);
                intent.putExtra("trans","Search");
                startActivity(intent);

            }
        });
        // Starts MainActivity with no extras.
        btn_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getContext(), MainActivity.class);
                startActivity(intent);
            }
        });

        // Opens a DatePickerDialog preset to today and writes the picked date into the posted-date
        // view.
        postedDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // A fresh Calendar on each tap, so the picker starts at the current day rather
                // than the last picked date.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                final DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence the +1; month index 0 and day 3
                        // produce the year followed by "-1-3", with no zero padding.
                        postedDateView.setText(year + "-"
                                + (month + 1) + "-" + dayOfMonth);
                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        // Looks up the same view id as btn_submit1, so this listener is the one attached to the
        // submit button.
        Button btn_submit11=(Button) view1.findViewById(R.id.btn_submit1);
        btn_submit11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Every value is read at tap time straight from the view text, so a field the user
                // never touched contributes whatever text the layout gave it.
                String carmake=select_car_make.getText().toString();
                String carmodel=select_car_model.getText().toString();
                String fueltype=select_fueltype.getText().toString();
                String pricemin=select_pricemin.getText().toString();
                String pricemax=select_pricemax.getText().toString();
                String km_min=select_km_min.getText().toString();
                String km_max=select_km_max.getText().toString();
                String tranmission=select_tranmission.getText().toString();
                String color=select_color.getText().toString();
                String insurance=select_insurance.getText().toString();
                String body=select_body.getText().toString();
                String vehicle=select_vehicle.getText().toString();
                String regtype=select_regtype.getText().toString();
                String year=select_year.getText().toString();
                String postedby=select_postedby.getText().toString();
                String posteddate=postedDateView.getText().toString();
                String mobileno=property_type_mobileno.getText().toString();
                String getstate=state.getText().toString();
                String getcity=city.getText().toString();
                String getarea=area.getText().toString();
                String getdis=dis.getText().toString();
                // An empty posted date becomes "nil", so activation_date always carries a value;
                // other empty fields yield pairs like "&color=" with nothing after the equals
                // sign.
                if (posteddate.isEmpty()){
                    posteddate = "nil";
                }
                // Every pair, including the first, starts with "&". Values are inserted as the
                // fields display them, the typed mobile number URL-encoded. The key names and their order are what the receiving
                // screen gets in the "search_data" extra.
                String search_data = "&car_make="+carmake +"&car_model=" + carmodel+"&fueltype="+fueltype
                        +"&price_min="+pricemin+"&price_max="+pricemax +"&km_min=" + km_min+ "&km_max=" + km_max
                        +"&transmission=" + tranmission+"&color="+color+"&insurance="+insurance
                        +"&body="+body+"&vehicle="+vehicle+"&regtype=" + regtype+ "&year=" + year
                        +"&postedby=" + postedby+"&activation_date="+posteddate+"&state="+
                        getstate+"&city="+getarea+"&area="+getcity+"&district="+getdis+"&Mobileno="+Uri.encode(mobileno);
                // The results screen receives the whole filter as a single string under
                // "search_data"; no other extras are added.
                Intent search = new Intent(getContext(), Trasfering_Fragment_advSearch_data.class);
                search.putExtra("search_data",search_data);
                startActivity(search);

            }
        });


        // Posted-by choices come from the "postedby" array; the same array-to-list-to-dialog
        // pattern is repeated for each resource-backed field below.
        String[] SpinnerItems15 = getResources().getStringArray(R.array.postedby);
        List<String> asList15 = Arrays.asList(SpinnerItems15);
        items15.addAll(asList15);
        // Registered before spinnerDialog15 is assigned, which works because the field is read
        // only when the view is tapped.
        select_postedby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog15.showSpinerDialog();
            }
        });
        // Each SpinnerDialog gets the activity, its list and a title, is made cancellable and
        // opens without the soft keyboard.
        spinnerDialog15 = new SpinnerDialog(getActivity(),items15,"Select or Search Posted By");
        spinnerDialog15.setCancellable(true);
        spinnerDialog15.setShowKeyboard(false);
        // The shared pick handler: show the item, switch the text to black bold, and if the item
        // is "Clear All" (case-insensitive) blank the text so the field submits empty while
        // keeping the new styling.
        spinnerDialog15.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_postedby.setText(item);
                select_postedby.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_postedby.setTypeface(typeface);
                if (item.equalsIgnoreCase("Clear All")){
                    select_postedby.setText("");
                }
            }

        });


        // Year choices from the "Year" array, added in one step without the intermediate locals
        // used elsewhere.
        items14.addAll(Arrays.asList(getResources().getStringArray(R.array.Year)));
        select_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog14.showSpinerDialog();
            }
        });
        spinnerDialog14 = new SpinnerDialog(getActivity(),items14, "Select or Search Year");
        spinnerDialog14.setCancellable(true);
        spinnerDialog14.setShowKeyboard(false);
        spinnerDialog14.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_year.setText(item);
                select_year.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_year.setTypeface(typeface);
                if (item.equalsIgnoreCase("Clear All")){
                    select_year.setText("");
                }
            }

        });


        // Registration type choices come from the "RegType" array, titled as a registration state
        // picker.
        String[] SpinnerItems13 = getResources().getStringArray(R.array.RegType);
        List<String> asList13 = Arrays.asList(SpinnerItems13);
        items13.addAll(asList13);
        select_regtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog13.showSpinerDialog();
            }
        });
        spinnerDialog13 = new SpinnerDialog(getActivity(),items13, "Select or Search Reg State");
        spinnerDialog13.setCancellable(true);
        spinnerDialog13.setShowKeyboard(false);
        spinnerDialog13.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_regtype.setText(item);
                select_regtype.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_regtype.setTypeface(typeface);
                if (item.equalsIgnoreCase("Clear All")){
                    select_regtype.setText("");
                }
            }

        });


        // Vehicle type choices from the "vehicle" array, handled with the same pick-and-clear
        // pattern.
        String[] SpinnerItems12 = getResources().getStringArray(R.array.vehicle);
        List<String> asList12 = Arrays.asList(SpinnerItems12);
        items12.addAll(asList12);
        select_vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog12.showSpinerDialog();
            }
        });
        spinnerDialog12 = new SpinnerDialog(getActivity(),items12, "Select or Search Vehicle Type");
        spinnerDialog12.setCancellable(true);
        spinnerDialog12.setShowKeyboard(false);
        spinnerDialog12.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_vehicle.setText(item);
                select_vehicle.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_vehicle.setTypeface(typeface);
                if (item.equalsIgnoreCase("Clear All")){
                    select_vehicle.setText("");
                }
            }

        });




        // Body type choices from the "bodytype" array.
        String[] SpinnerItems11 = getResources().getStringArray(R.array.bodytype);
        List<String> asList11 = Arrays.asList(SpinnerItems11);
        items11.addAll(asList11);
        select_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog11.showSpinerDialog();
            }
        });
        spinnerDialog11 = new SpinnerDialog(getActivity(),items11, "Select or Search Body Type");
        spinnerDialog11.setCancellable(true);
        spinnerDialog11.setShowKeyboard(false);
        spinnerDialog11.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_body.setText(item);
                select_body.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_body.setTypeface(typeface);
                if (item.equalsIgnoreCase("Clear All")){
                    select_body.setText("");
                }
            }

        });


        // Insurance choices from the "insurance" array.
        String[] SpinnerItems10 = getResources().getStringArray(R.array.insurance);
        List<String> asList10 = Arrays.asList(SpinnerItems10);
        items10.addAll(asList10);
        select_insurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog10.showSpinerDialog();
            }
        });
        spinnerDialog10 = new SpinnerDialog(getActivity(),items10, "Select or Search Insurance");
        spinnerDialog10.setCancellable(true);
        spinnerDialog10.setShowKeyboard(false);
        spinnerDialog10.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_insurance.setText(item);
                select_insurance.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_insurance.setTypeface(typeface);
                if (item.equalsIgnoreCase("Clear All")){
                    select_insurance.setText("");
                }
            }

        });



        // Color choices from the "color" array.
        String[] SpinnerItems8 = getResources().getStringArray(R.array.color);
        List<String> asList8 = Arrays.asList(SpinnerItems8);
        items8.addAll(asList8);
        select_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog8.showSpinerDialog();
            }
        });
        spinnerDialog8 = new SpinnerDialog(getActivity(),items8, "Select or Search Color");
        spinnerDialog8.setCancellable(true);
        spinnerDialog8.setShowKeyboard(false);
        spinnerDialog8.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_color.setText(item);
                select_color.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_color.setTypeface(typeface);
                if (item.equalsIgnoreCase("Clear All")){
                    select_color.setText("");
                }
            }

        });


        // Transmission choices from the "tramsmission" array, spelled as the resource name is.
        String[] SpinnerItems7 = getResources().getStringArray(R.array.tramsmission);
        List<String> asList7 = Arrays.asList(SpinnerItems7);
        items7.addAll(asList7);

        select_tranmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog7.showSpinerDialog();
            }
        });
        spinnerDialog7 = new SpinnerDialog(getActivity(),items7,"Select or Search Transmission");
        spinnerDialog7.setCancellable(true);
        spinnerDialog7.setShowKeyboard(false);
        spinnerDialog7.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_tranmission.setText(item);
                select_tranmission.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_tranmission.setTypeface(typeface);
                if (item.equalsIgnoreCase("Clear All")){
                    select_tranmission.setText("");
                }
            }

        });


        // Opens the make dialog, whose list is filled by the server response rather than by a
        // resource.
        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog.showSpinerDialog();
            }
        });
        // The request is only enqueued here; the makes are appended and sorted later by
        // getcarmake's callback, after this dialog already holds the list.
        getcarmake();
        items.addAll(items);
        Collections.sort(items);
        spinnerDialog = new SpinnerDialog(getActivity(),items,"Select or Search Car Make");
        spinnerDialog.setCancellable(true);
        spinnerDialog.setShowKeyboard(false);
        // Picking a make clears the shown model and the model list, then fetches models for the
        // new make, so the model list never mixes makes from separate picks.
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_make.setText(item);
                select_car_make.setText(item);
                select_car_make.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_car_make.setTypeface(typeface);
                select_car_model.setText("");
                // removeAll with the list itself as argument removes every element, leaving items1
                // empty before getcar_mode appends.
                items1.removeAll(items1);
                getcar_mode(item);
            }
        });


        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog1.showSpinerDialog();
            }
        });
        spinnerDialog1 = new SpinnerDialog(getActivity(),items1,"Select or Search Vehicle Brand");
        spinnerDialog1.setCancellable(true);
        spinnerDialog1.setShowKeyboard(false);
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_model.setText(item);
                if (item.equalsIgnoreCase("Clear All")){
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
        spinnerDialog1 = new SpinnerDialog(getActivity(),items1,"Select or Search Vehicle Brand");
        spinnerDialog1.setCancellable(true);
        spinnerDialog1.setShowKeyboard(false);
        // Sets the chosen model with the same black bold styling as the other fields; items1
        // behind this dialog is refilled by getcar_mode whenever a make is picked.
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_model.setText(item);
                select_car_model.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_car_model.setTypeface(typeface);
                if (item.equalsIgnoreCase("Clear All")){
                    select_car_model.setText("");
                }
            }

        });


        // Fuel type choices from the "fueltype" array.
        String[] SpinnerItems2 = getResources().getStringArray(R.array.fueltype);
        List<String> asList2 = Arrays.asList(SpinnerItems2);
        items2.addAll(asList2);
        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog2.showSpinerDialog();
            }
        });
        spinnerDialog2 = new SpinnerDialog(getActivity(),items2,"Select or Search Fuel Type");
        spinnerDialog2.setCancellable(true);
        spinnerDialog2.setShowKeyboard(false);
        spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_fueltype.setText(item);
                select_fueltype.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_fueltype.setTypeface(typeface);
                if (item.equalsIgnoreCase("Clear All")){
                    select_fueltype.setText("");
                }
            }

        });

        // Opens the min price dialog; its pick decides what the max price dialog offers.
        select_pricemin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog3.showSpinerDialog();
            }
        });
        String[] SpinnerItems3 = getResources().getStringArray(R.array.min);
        // Kept final so the pick listener can look up the chosen item's position in this same
        // list.
        final List<String> asList3 = Arrays.asList(SpinnerItems3);
        items3.addAll(asList3);
        spinnerDialog3 = new SpinnerDialog(getActivity(),items3,"Select or Search Min Price");
        spinnerDialog3.setCancellable(true);
        spinnerDialog3.setShowKeyboard(false);
        // Handles a min price pick by resetting items4 and reloading it from the max array that
        // matches the chosen position.
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // Cleared before anything else, so even a "Clear All" pick leaves the max price
                // list empty until a real min price is chosen.
                items4.clear();
                select_pricemin.setText(item);
                select_pricemin.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_pricemin.setTypeface(typeface);
                if (item.equalsIgnoreCase("Clear All")){
                    select_pricemin.setText("");
                    // Returning here skips the switch, so no max array is loaded after a clear.
                    return;
                }


                // The max price choices depend on the position of the chosen min price
                switch (asList3.indexOf(select_pricemin.getText().toString())) {
                    // Positions map one-to-one onto arrays: position 0 loads max0, position 5
                    // loads max5, up to 17 loading max17. A position outside 0 to 17, including -1
                    // when the text is not in asList3, matches no case and leaves items4 empty.
                    case 0:
                        final String[] SpinnerItems0 = getResources().getStringArray(R.array.max0);
                        final List<String> asList0 = Arrays.asList(SpinnerItems0);
                        items4.addAll(asList0);
                        break;
                    case 1:
                        final String[] SpinnerItems1 = getResources().getStringArray(R.array.max1);
                        final List<String> asList1 = Arrays.asList(SpinnerItems1);
                        items4.addAll(asList1);
                        break;
                    case 2:
                        final String[] SpinnerItems2 = getResources().getStringArray(R.array.max2);
                        final List<String> asList2 = Arrays.asList(SpinnerItems2);
                        items4.addAll(asList2);
                        break;
                    case 3:
                        final String[] SpinnerItems3 = getResources().getStringArray(R.array.max3);
                        final List<String> asList3 = Arrays.asList(SpinnerItems3);
                        items4.addAll(asList3);
                        break;
                    case 4:
                        final String[] SpinnerItems4 = getResources().getStringArray(R.array.max4);
                        final List<String> asList4 = Arrays.asList(SpinnerItems4);
                        items4.addAll(asList4);
                        break;
                    case 5:
                        final String[] SpinnerItems5 = getResources().getStringArray(R.array.max5);
                        final List<String> asList5 = Arrays.asList(SpinnerItems5);
                        items4.addAll(asList5);
                        break;
                    case 6:
                        final String[] SpinnerItems6 = getResources().getStringArray(R.array.max6);
                        final List<String> asList6 = Arrays.asList(SpinnerItems6);
                        items4.addAll(asList6);
                        break;
                    case 7:
                        final String[] SpinnerItems7 = getResources().getStringArray(R.array.max7);
                        final List<String> asList7 = Arrays.asList(SpinnerItems7);
                        items4.addAll(asList7);
                        break;
                    case 8:
                        final String[] SpinnerItems8 = getResources().getStringArray(R.array.max8);
                        final List<String> asList8 = Arrays.asList(SpinnerItems8);
                        items4.addAll(asList8);
                        break;
                    case 9:
                        final String[] SpinnerItems9 = getResources().getStringArray(R.array.max9);
                        final List<String> asList9 = Arrays.asList(SpinnerItems9);
                        items4.addAll(asList9);
                        break;
                    case 10:
                        final String[] SpinnerItems10 = getResources().getStringArray(R.array.max10);
                        final List<String> asList10 = Arrays.asList(SpinnerItems10);
                        items4.addAll(asList10);
                        break;
                    case 11:
                        final String[] SpinnerItems11 = getResources().getStringArray(R.array.max11);
                        final List<String> asList11 = Arrays.asList(SpinnerItems11);
                        items4.addAll(asList11);
                        break;
                    case 12:
                        final String[] SpinnerItems12 = getResources().getStringArray(R.array.max12);
                        final List<String> asList12 = Arrays.asList(SpinnerItems12);
                        items4.addAll(asList12);
                        break;
                    case 13:
                        final String[] SpinnerItems13 = getResources().getStringArray(R.array.max13);
                        final List<String> asList13 = Arrays.asList(SpinnerItems13);
                        items4.addAll(asList13);
                        break;
                    case 14:
                        final String[] SpinnerItems14 = getResources().getStringArray(R.array.max14);
                        final List<String> asList14 = Arrays.asList(SpinnerItems14);
                        items4.addAll(asList14);
                        break;
                    case 15:
                        final String[] SpinnerItems15 = getResources().getStringArray(R.array.max15);
                        final List<String> asList15 = Arrays.asList(SpinnerItems15);
                        items4.addAll(asList15);
                        break;
                    case 16:
                        final String[] SpinnerItems16 = getResources().getStringArray(R.array.max16);
                        final List<String> asList16 = Arrays.asList(SpinnerItems16);
                        items4.addAll(asList16);
                        break;
                    case 17:
                        final String[] SpinnerItems17 = getResources().getStringArray(R.array.max17);
                        final List<String> asList17 = Arrays.asList(SpinnerItems17);
                        items4.addAll(asList17);
                        break;


                }

            }

        });
        // Opens the max price dialog over whatever items4 holds right now.
        select_pricemax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog4.showSpinerDialog();
            }
        });
        // Built once over items4; the min price listener changes that list's contents rather than
        // replacing the list object.
        spinnerDialog4 = new SpinnerDialog(getActivity(),items4,"Select or Search Max Price");
        spinnerDialog4.setCancellable(true);
        spinnerDialog4.setShowKeyboard(false);
        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_pricemax.setText(item);
                select_pricemax.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_pricemax.setTypeface(typeface);
                if (item.equalsIgnoreCase("Clear All")){
                    select_pricemax.setText("");
                }

            }

        });

        // Enqueues the state request; the callback later appends and sorts into items211, the list
        // given to spinnerDialog20.
        updatestae();
        items211.addAll(items211);
        Collections.sort(items211);
        spinnerDialog20 = new SpinnerDialog(getActivity(),items211,"Select or Search State");
        spinnerDialog20.setCancellable(true);
        spinnerDialog20.setShowKeyboard(false);
        // A state pick resets the dependent area, city and district fields and lists, starts all
        // three fetches for that state, then shows a blocking progress dialog.
        spinnerDialog20.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                state.setText(item);
                // The area, city and district fields and lists are emptied before the refetch, so
                // they only hold entries for the newly chosen state. The three fetches below append
                // into these same lists.
                city.setText("");
                area.setText("");
                dis.setText("");
                items200.removeAll(items200);
                items233.removeAll(items233);
                items188.removeAll(items188);
                // The three requests run at the same time and their callbacks can arrive in any
                // order; each writes only to its own list, so the order does not matter for the
                // data.
                updatearea(item);
                updatedis(item);
                updatecity(item);
                state.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                state.setTypeface(typeface);
                // Shown after the requests are enqueued; Retrofit on Android delivers callbacks on
                // the main thread, so no callback can dismiss it before this handler finishes. It
                // cannot be cancelled by the user and goes away when one of the three callbacks
                // calls dismiss.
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
            public void onClick(View view) {
                spinnerDialog20.showSpinerDialog();
            }
        });
        Collections.sort(items200);
        // The area dialog lists items200 but writes the pick into the city view; the submit step
        // then reads that view as getcity.
        spinnerDialog200 = new SpinnerDialog(getActivity(),items200,"Select or Search area");
        spinnerDialog200.setCancellable(true);
        spinnerDialog200.setShowKeyboard(false);
        spinnerDialog200.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                city.setText(item);
                city.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                city.setTypeface(typeface);
            }

        });
        // Tapping the city view opens the dialog backed by items200.
        city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog200.showSpinerDialog();
            }
        });


        Collections.sort(items233);
        // The city dialog lists items233 but writes the pick into the area view.
        spinnerDialog233 = new SpinnerDialog(getActivity(),items233,"Select or Search city");
        spinnerDialog233.setCancellable(true);
        spinnerDialog233.setShowKeyboard(false);
        spinnerDialog233.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                area.setText(item);
                area.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                area.setTypeface(typeface);
            }

        });
        // Tapping the area view opens the dialog backed by items233.
        area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog233.showSpinerDialog();
            }
        });

        Collections.sort(items188);
        // District dialog over items188, writing into the dis view; like the area and city dialogs
        // it has no "Clear All" handling.
        spinnerDialog188 = new SpinnerDialog(getActivity(),items188,"Select or Search District");
        spinnerDialog188.setCancellable(true);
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
            public void onClick(View view) {
                spinnerDialog188.showSpinerDialog();
            }
        });


        // Fills items5 with every year from 1950 to the current year, both ends included, so the
        // list has (current year minus 1949) entries.
        int min = 1950;
        int cyear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = min; i <= cyear; i++) {
            items5.add(Integer.toString(i));
        }

        select_km_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog5.showSpinerDialog();
            }
        });
        // The year list is shown by the select_km_min view under a registration-year title; its
        // value is submitted under the km_min key.
        spinnerDialog5 = new SpinnerDialog(getActivity(),items5,"Select or Search Reg Year");
        spinnerDialog5.setCancellable(true);
        spinnerDialog5.setShowKeyboard(false);
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_km_min.setText(item);
                // Emptied first so the max list reflects only the latest min choice. removeAll on
                // the list itself removes every element, the same as clear(). The shown max is
                // blanked too.
                items6.removeAll(items6);
                select_km_max.setText("");
                // The max list starts one year after the pick: choosing 1990 gives 1991 through
                // the current year, and choosing the current year leaves items6 empty.
                int regmax = Integer.parseInt(item);
                for (int i = regmax + 1; i <= cyear; i++) {
                    items6.add(Integer.toString(i));
                }

                select_km_min.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_km_min.setTypeface(typeface);
                if (item.equalsIgnoreCase("Clear All")){
                    select_km_min.setText("");
                }

            }

        });

        select_km_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog6.showSpinerDialog();
            }
        });
        // Max year dialog over items6, which the min year listener rebuilds in place on every
        // pick.
        spinnerDialog6 = new SpinnerDialog(getActivity(),items6,"Select or Search Reg Year");
        spinnerDialog6.setCancellable(true);
        spinnerDialog6.setShowKeyboard(false);
        spinnerDialog6.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_km_max.setText(item);
                select_km_max.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_km_max.setTypeface(typeface);
                if (item.equalsIgnoreCase("Clear All")){
                    select_km_max.setText("");
                }


            }

        });


        // The inflated layout is returned with all listeners attached; the server-backed lists
        // keep filling after this point as callbacks arrive.
        return view1;
    }

    /**
     * Fetches the city list for a state name and appends each getCity_name value to items233. Each
     * call builds its own Retrofit instance and Api proxy.
     */
    private void updatecity(String getsate) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
        Api au = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = au.carcity(getsate);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // Retrofit leaves body() null for a non-success HTTP response, which this treats
                // like a failed call and reports with a toast.
                List<Details_Pojo> jsonResponse = response.body();
                // Dismissed before the null check, so the progress dialog also goes away on an
                // empty or error response.
                progressBar1.dismiss();
                if (jsonResponse == null) {
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int i = 0; i < jsonResponse.size(); i++) {
                    items233.add(jsonResponse.get(i).getCity_name());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progressBar1.dismiss();
                // The toast shows the throwable's string form, which includes its class name and
                // message.
                Toast.makeText(getContext(), t + "", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches districts for the given state and appends each getDistrict value to items188,
     * dismissing progressBar1 in both callbacks just as updatecity does.
     */
    private void updatedis(String getsate) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
        Api au = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = au.disc(getsate);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> jsonResponse = response.body();
                progressBar1.dismiss();
                if (jsonResponse == null) {
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int i = 0; i < jsonResponse.size(); i++) {
                    items188.add(jsonResponse.get(i).getDistrict());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progressBar1.dismiss();
                Toast.makeText(getContext(), t + "", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches values for the given state and appends each getArea1 value to items200, which backs
     * the dialog that writes into the city view.
     */
    private void updatearea(String getstate) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
        Api au = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = au.area(getstate);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> jsonResponse = response.body();
                progressBar1.dismiss();
                if (jsonResponse == null) {
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int i = 0; i < jsonResponse.size(); i++) {
                    items200.add(jsonResponse.get(i).getArea1());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progressBar1.dismiss();
                Toast.makeText(getContext(), t + "", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads state names using getid; unlike the three state-dependent fetches it does not touch
     * progressBar1, as no progress dialog is shown for it.
     */
    private void updatestae() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
        Api au = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = au.updateselectstate(getid);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> jsonResponse = response.body();
                if (jsonResponse == null) {
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int i = 0; i < jsonResponse.size(); i++) {
                    items211.add(jsonResponse.get(i).getState_name());
                }
                // Sorts in natural String order, which is case-sensitive, so names starting with
                // an uppercase letter come before any starting with lowercase.
                Collections.sort(items211);
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(getContext(), t + "", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Requests models for the given make and appends each getCarmodel value to items1 in response
     * order, without sorting. It relies on the make listener having emptied items1 first.
     */
    private void getcar_mode(final String make) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
        Api au = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = au.carmodel(make);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> jsonResponse = response.body();
                if (jsonResponse == null) {
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int i = 0; i < jsonResponse.size(); i++) {
                    items1.add(jsonResponse.get(i).getCarmodel());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(getContext(), t + "", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Loads car makes using getid, appends each getMake value to items and sorts them, in the same
     * way updatestae handles states.
     */
    private void getcarmake() {

        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
        Api au = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = au.carmake(getid);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> jsonResponse = response.body();
                if (jsonResponse == null) {
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int i = 0; i < jsonResponse.size(); i++) {
                    items.add(jsonResponse.get(i).getMake());
                }
                Collections.sort(items);
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(getContext(), t + "", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Takes over the back key while the fragment is resumed, sending the user to MainActivity with
     * "trans" set to "search".
     */
    @Override
    public void onResume() {
        super.onResume();

        // A view receives key events only when it holds focus, so the root is made focusable and
        // given focus before the key listener is attached.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of BACK is handled, so each press starts the activity once; the
                // down event falls through to the return false below.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Intent i = new Intent(getContext(), MainActivity.class);
                    i.putExtra("trans","search");
                    startActivity(i);
                    // Returning true consumes the key, so the default back handling does not also
                    // run.
                    return true;
                }

                return false;
            }
        });

    }
}
