/*
 * Builds a vehicle search form in which each field is a TextView that opens a searchable
 * SpinnerDialog, and most picks write the chosen text back into the field, colour it black and set
 * a bold font. Makes, models, states, districts, areas and cities come from Retrofit calls whose
 * callbacks append to the fragment's list fields. Registration types and prices come from
 * string-array resources, and years are generated locally. Some picks reset the fields that depend
 * on them: a make reloads the models, a state reloads districts, areas and cities, and a min price
 * or min year rebuilds the matching max list. Submit joins every field's text into one query
 * string for Trasfering_Fragment_Search_data, the image button sends the typed id to
 * Trasfering_Fragment_Search_id, and the advance button opens Trasfering_Fragment_adv_search.
 */
package com.apps.search;

import Cars.MainActivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.fragment.Trasfering_Fragment_Search_data;
import com.apps.fragment.Trasfering_Fragment_Search_id;
import com.apps.fragment.Trasfering_Fragment_adv_search;
import com.apps.pondybikes.R;
import com.apps.util.Constant;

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
 * The dialog lists live in fields so that the Retrofit callbacks, which run after onCreateView has
 * returned, can fill the same lists the dialogs were built with. Retrofit on Android delivers
 * these callbacks on the main thread, so the lists are only touched from that thread.
 */
public class Search extends Fragment {
    /**
     * getid is the argument sent by getcarmake and updatestae; get_pmid keeps the id text read
     * when the image button is tapped.
     */
    String getid,get_pmid;
    SpinnerDialog spinnerDialog,spinnerDialog1,spinnerDialog2,spinnerDialog3,spinnerDialog4,spinnerDialog5,spinnerDialog6,spinnerDialog7,spinnerDialog9,
            spinnerDialog10,spinnerDialog188,spinnerDialog200,spinnerDialog233,spinnerDialog211,spinnerDialog13,spinnerDialog15,
            spinnerDialog16,spinnerDialog17,spinnerDialog18,spinnerDialog19,spinnerDialog20;
    List<String> carmodel;
    /**
     * Created anew on every state pick and dismissed by the updatecity, updatedis and updatearea
     * callbacks; it is null until the first state pick.
     */
    ProgressDialog progressBar1;
    ProgressDialog progressBar123;
    String check_id;
    private static final String TAG = "Search";
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Makes for spinnerDialog, appended and sorted by getcarmake.
     */
    ArrayList<String> items = new ArrayList<>();
    /**
     * Models for spinnerDialog1, emptied on each make pick and refilled by getcar_mode.
     */
    ArrayList<String> items1 = new ArrayList<>();
    /**
     * Entries of the RegType array, shown by spinnerDialog2.
     */
    ArrayList<String> items2 = new ArrayList<>();
    /**
     * Entries of the min price array; the position of a pick in this array chooses the max list.
     */
    ArrayList<String> items3 = new ArrayList<>();
    /**
     * Max prices for spinnerDialog4; empty until a min price is picked.
     */
    ArrayList<String> items4 = new ArrayList<>();
    /**
     * Years from 1950 up to the current year, shown as the min year choices.
     */
    ArrayList<String> items5 = new ArrayList<>();
    /**
     * Max year choices, rebuilt on each min year pick.
     */
    ArrayList<String> items6 = new ArrayList<>();
    ArrayList<String> items7 = new ArrayList<>();
    /**
     * District names for spinnerDialog188, refilled on each state pick.
     */
    ArrayList<String> items188 = new ArrayList<>();
    /**
     * Area names for spinnerDialog200; a pick is written into cit.
     */
    ArrayList<String> items200 = new ArrayList<>();
    /**
     * City names for spinnerDialog233; a pick is written into are.
     */
    ArrayList<String> items233 = new ArrayList<>();
    /**
     * State names for spinnerDialog20, filled once by updatestae.
     */
    ArrayList<String> items211 = new ArrayList<>();
    ArrayList<String> items9 = new ArrayList<>();
    ArrayList<String> items10 = new ArrayList<>();
    ArrayList<String> items11 = new ArrayList<>();
    ArrayList<String> items15 = new ArrayList<>();
    ArrayList<String> items16 = new ArrayList<>();
    ArrayList<String> items17 = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.simplesearch1, container, false);

        // The views are used by what they hold: pmid takes a typed id, fuel takes a RegType pick,
        // and kmmin and kmmax take registration years from items5 and items6.
        final TextView carmake = view.findViewById(R.id.select_car_make);
        final TextView pmid = view.findViewById(R.id.search_pmid);
        final TextView carmodel = view.findViewById(R.id.select_car_model);
        final TextView fuel = view.findViewById(R.id.select_car_fuel);
        final TextView pricemin = view.findViewById(R.id.select_pricemin);
        final TextView pricemax = view.findViewById(R.id.select_pricemax);
        final TextView kmmin = view.findViewById(R.id.select_km_min);
        final TextView kmmax = view.findViewById(R.id.select_km_max);
        final ImageView ppcid = view.findViewById(R.id.Search_ppcid);

        // cit shows the picked area and are shows the picked city, which is why submit sends are
        // as city and cit as area.
        final TextView state=view.findViewById(R.id.state);
        final TextView distrct=view.findViewById(R.id.dis);
        final TextView cit=view.findViewById(R.id.city);
        final TextView are=view.findViewById(R.id.area);

        Button buttonad = view.findViewById(R.id.btn_advance);
        Button buttonsu = view.findViewById(R.id.btn_submit);

        // The image button sends only the typed id and ignores every other field.
        ppcid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stored in the field rather than a local variable; an empty id stops here with a
                // toast and starts no activity.
                get_pmid=pmid.getText().toString();
                if(get_pmid.isEmpty())
                {
                    Toast.makeText(getActivity(), getString(R.string.ppc_id), Toast.LENGTH_SHORT).show();

                }
                else {


                    // The id travels under the extra key "pucid"; the receiving activity must read
                    // that key.
                    Intent intent = new Intent(getContext(), Trasfering_Fragment_Search_id.class);
                    intent.putExtra("pucid", get_pmid);

                    startActivity(intent);
                }


            }
        });

        // Opens the advanced search screen, passing "adv_search" under the "trans" key.
        buttonad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), Trasfering_Fragment_adv_search.class);
                intent.putExtra("trans", "adv_search");

                startActivity(intent);



            }
        });
        // Submit does no checks: every key is always present, and unset fields give an empty
        // value.
        buttonsu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The field texts are concatenated as they are. With only the make X picked, the
                // string starts "&car_make=X&car_model=&fueltype=" and every later key is followed
                // by an empty value. Because the string begins with "&", the receiver can append
                // it to an existing query.
                String finaldata = "&car_make="+carmake.getText().toString()+"&car_model="+carmodel.getText().toString()+"&fueltype="+fuel.getText().toString()+""
                        +"&price_min="+pricemin.getText().toString()+"&price_max="+pricemax.getText().toString()+"&km_min="+kmmin.getText().toString()+"&km_max="+kmmax.getText().toString()+""
                        +"&state="+state.getText().toString()+"&city="+are.getText().toString()+"&area="+cit.getText().toString()+"&district="+distrct.getText().toString()+"&p_id="+pmid.getText().toString();

                // The whole string travels as one extra under "search_data".
                Intent intent = new Intent(getContext(), Trasfering_Fragment_Search_data.class);

                intent.putExtra("search_data", finaldata);
                startActivity(intent);

            }
        });

        //make list for spinnerdialog
        carmake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog.showSpinerDialog();
            }
        });
        // getcarmake runs asynchronously. Retrofit delivers its response only after onCreateView
        // has returned, so the sort below sees the list before the makes are added; getcarmake
        // sorts them when they arrive.
        getcarmake();

        List<String> make = items;
        items.addAll(make);
        Collections.sort(items);
        // Built with the items list that getcarmake fills later; the sort inside that callback
        // keeps the makes in order.
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Vehicle Type");
        spinnerDialog.setCancellable(true); // for cancellable
        spinnerDialog.setShowKeyboard(false);// keyboard not opened by default
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                carmake.setText(item);
                carmake.setText(item);
                carmake.setTextColor(getResources().getColor(R.color.black));
                Typeface face= ResourcesCompat.getFont(getContext(), R.font.robotobold);
                carmake.setTypeface(face);
                // A new make invalidates the earlier model: the text is blanked and items1 is
                // emptied before getcar_mode appends the models for the new make. Without the
                // removeAll, models of several makes would pile up.
                carmodel.setText("");
                items1.removeAll(items1);
                getcar_mode(item);

            }
        });

        carmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog1.showSpinerDialog();

            }
        });
        // A pick here sets only the text, and "Clear All" blanks it.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Vehicle Brand");
        spinnerDialog1.setCancellable(true); // for cancellable
        spinnerDialog1.setShowKeyboard(false);// keyboard not opened by default
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                carmodel.setText(item);
                if (item.equalsIgnoreCase("Clear All")){
                    carmodel.setText("");
                }
            }
        });

        // The listener and dialog set up from here on replace the ones above, because
        // setOnClickListener keeps only the last listener and spinnerDialog1 is reassigned.
        carmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog1.showSpinerDialog();

            }
        });
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Vehicle Brand");
        spinnerDialog1.setCancellable(true); // for cancellable
        spinnerDialog1.setShowKeyboard(false);// keyboard not opened by default
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                carmodel.setText(item);
                carmodel.setTextColor(getResources().getColor(R.color.black));
                Typeface face= ResourcesCompat.getFont(getContext(), R.font.robotobold);
                carmodel.setTypeface(face);

                // The colour and font are applied before this check, so a "Clear All" pick leaves
                // an empty field in bold black.
                if (item.equalsIgnoreCase("Clear All")){
                    carmodel.setText("");
                }
            }
        });


        // The registration types are static resources, so this list is complete before its dialog
        // is built.
        String[] reg = getResources().getStringArray(R.array.RegType);
        List<String> regno = Arrays.asList(reg);
        items2.addAll(regno);

        fuel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog2.showSpinerDialog();

            }
        });
        // The pick goes into the fuel view, which submit sends as fueltype.
        spinnerDialog2 = new SpinnerDialog(getActivity(), items2, "Select or Search Reg State");
        spinnerDialog2.setCancellable(true); // for cancellable
        spinnerDialog2.setShowKeyboard(false);// keyboard not opened by default
        spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                fuel.setText(item);
                fuel.setTextColor(getResources().getColor(R.color.black));
                Typeface face= ResourcesCompat.getFont(getContext(), R.font.robotobold);
                fuel.setTypeface(face);

                if (item.equalsIgnoreCase("Clear All")){
                    fuel.setText("");
                }
            }
        });




        //State...
        updatestae();
        // stat is the same list as items211, so addAll appends the list's current contents to
        // itself. At this point the state names have not arrived yet; updatestae appends and sorts
        // them when they do.
        List<String> stat=items211;
        items211.addAll(stat);
        Collections.sort(items211);
        spinnerDialog20 = new SpinnerDialog(getActivity(), items211, "Select or Search State");
        spinnerDialog20.setCancellable(true); // for cancellable
        spinnerDialog20.setShowKeyboard(false);// keyboard not opened by default
        spinnerDialog20.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                // Picking a state empties the area, city and district fields and lists and then
                // reloads all three for that state. The update methods only append, so skipping the
                // removeAll calls would mix entries from earlier states.
                state.setText(item);
                cit.setText("");
                are.setText("");
                distrct.setText("");
                items200.removeAll(items200);
                items233.removeAll(items233);
                items188.removeAll(items188);
                updatearea(item);

                updatedis(item);

                updatecity(item);
                state.setTextColor(getResources().getColor(R.color.black));
                Typeface face= ResourcesCompat.getFont(getContext(), R.font.robotobold);
                state.setTypeface(face);

                // The dialog is shown after the three requests are queued. Their callbacks run
                // later on the main thread, so show comes before any dismiss. setCancelable(false)
                // means the user cannot close it; the first of the three callbacks to arrive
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

        //area...
        Collections.sort(items200);
        spinnerDialog200 = new SpinnerDialog(getActivity(), items200, "Select or Search area");
        spinnerDialog200.setCancellable(true); // for cancellable
        spinnerDialog200.setShowKeyboard(false);// keyboard not opened by default
        spinnerDialog200.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                // The area pick goes into cit, not into a view named after areas.
                cit.setText(item);

                cit.setTextColor(getResources().getColor(R.color.black));
                Typeface face= ResourcesCompat.getFont(getContext(), R.font.robotobold);
                cit.setTypeface(face);
            }
        });

        cit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog200.showSpinerDialog();
            }
        });

        //city...
        Collections.sort(items233);
        spinnerDialog233 = new SpinnerDialog(getActivity(), items233, "Select or Search city");
        spinnerDialog233.setCancellable(true); // for cancellable
        spinnerDialog233.setShowKeyboard(false);// keyboard not opened by default
        spinnerDialog233.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                // The city pick goes into are.
                are.setText(item);

                are.setTextColor(getResources().getColor(R.color.black));
                Typeface face= ResourcesCompat.getFont(getContext(), R.font.robotobold);
                are.setTypeface(face);

            }
        });

        are.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog233.showSpinerDialog();
            }
        });

        //District...
        Collections.sort(items188);
        spinnerDialog188 = new SpinnerDialog(getActivity(), items188, "Select or Search District");
        spinnerDialog188.setCancellable(true); // for cancellable
        spinnerDialog188.setShowKeyboard(false);// keyboard not opened by default
        spinnerDialog188.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                distrct.setText(item);

                distrct.setTextColor(getResources().getColor(R.color.black));
                Typeface face= ResourcesCompat.getFont(getContext(), R.font.robotobold);
                distrct.setTypeface(face);


            }
        });

        distrct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog188.showSpinerDialog();
            }
        });

        // The year list runs from 1950 to the current year inclusive, which is cyear minus 1949
        // entries, newest last.
        Calendar c = Calendar.getInstance();
        int cyear = c.get(Calendar.YEAR);
        for (int i = 1950; i <= cyear; i++)
        {
            items5.add(Integer.toString(i));
        }

        kmmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // kmmin shows registration years, not distances.
                spinnerDialog5.showSpinerDialog();
            }
        });
        // spinnerDialog5 and spinnerDialog6 share the title "Select or Search Reg Year".
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Reg Year");
        spinnerDialog5.setCancellable(true); // for cancellable
        spinnerDialog5.setShowKeyboard(false);// keyboard not opened by default
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                kmmin.setText(item);

                // The max year list is rebuilt to hold only years after the chosen min, up to
                // cyear. Picking cyear itself leaves it empty. A min of 1950 makes it start at
                // 1951. The shown max is blanked, as for the price.
                items6.removeAll(items6);
                kmmax.setText("");
                // The item is parsed as an int, and the max list starts one year above it.
                int tt=Integer.parseInt(item);
                int tc=tt+1;

                for (int a=(tc); a<=cyear;a++)
                {
                    items6.add(Integer.toString(a));
                }
                kmmin.setTextColor(getResources().getColor(R.color.black));
                Typeface face= ResourcesCompat.getFont(getContext(), R.font.robotobold);
                kmmin.setTypeface(face);

                if (item.equalsIgnoreCase("Clear All")){
                    kmmin.setText("");
                }
            }
        });


        kmmax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog6.showSpinerDialog();

            }
        });
        // Built over items6, which stays empty until a min year is picked, so opening it first
        // shows no years.
        spinnerDialog6 = new SpinnerDialog(getActivity(), items6, "Select or Search Reg Year");
        spinnerDialog6.setCancellable(true); // for cancellable
        spinnerDialog6.setShowKeyboard(false);// keyboard not opened by default
        spinnerDialog6.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                kmmax.setText(item);

                kmmax.setTextColor(getResources().getColor(R.color.black));
                Typeface face= ResourcesCompat.getFont(getContext(), R.font.robotobold);
                kmmax.setTypeface(face);

                if (item.equalsIgnoreCase("Clear All")){
                    kmmax.setText("");
                }



            }
        });

        pricemin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog3.showSpinerDialog();
            }
        });
        // The order of the min array matters, because the max list is chosen by position in it.
        String[] min = getResources().getStringArray(R.array.min);
        List<String> minprice = Arrays.asList(min);
        items3.addAll(minprice);
        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");
        spinnerDialog3.setCancellable(true); // for cancellable
        spinnerDialog3.setShowKeyboard(false);// keyboard not opened by default
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                // items4 is emptied first, so each min pick rebuilds the max list from scratch,
                // and a "Clear All" pick leaves it empty. The shown max is blanked so it cannot
                // sit below a new min.
                items4.clear();
                pricemin.setText(item);
                pricemax.setText("");

                pricemin.setTextColor(getResources().getColor(R.color.black));
                Typeface face= ResourcesCompat.getFont(getContext(), R.font.robotobold);
                pricemin.setTypeface(face);

                if (item.equalsIgnoreCase("Clear All")){
                    pricemin.setText("");
                }
                else
                {

                    // max price choices depend on the position of the chosen min price
                    switch (minprice.indexOf(pricemin.getText().toString()))
                    {
                        case 0:
                            String[] max00 = getResources().getStringArray(R.array.max0);
                            List<String> maxprice00 = Arrays.asList(max00);
                            items4.addAll(maxprice00);
                            break;
                        case 1:
                            String[] max01 = getResources().getStringArray(R.array.max1);
                            List<String> maxprice01 = Arrays.asList(max01);
                            items4.addAll(maxprice01);
                            break;
                        case 2:
                            String[] max02 = getResources().getStringArray(R.array.max2);
                            List<String> maxprice02 = Arrays.asList(max02);
                            items4.addAll(maxprice02);
                            break;
                        case 3:
                            String[] max03 = getResources().getStringArray(R.array.max3);
                            List<String> maxprice03 = Arrays.asList(max03);
                            items4.addAll(maxprice03);
                            break;
                        case 4:
                            String[] max04 = getResources().getStringArray(R.array.max4);
                            List<String> maxprice04 = Arrays.asList(max04);
                            items4.addAll(maxprice04);
                            break;
                        case 5:
                            String[] max05 = getResources().getStringArray(R.array.max5);
                            List<String> maxprice05 = Arrays.asList(max05);
                            items4.addAll(maxprice05);
                            break;
                        case 6:
                            String[] max06 = getResources().getStringArray(R.array.max6);
                            List<String> maxprice06 = Arrays.asList(max06);
                            items4.addAll(maxprice06);
                            break;
                        case 7:
                            String[] max07 = getResources().getStringArray(R.array.max7);
                            List<String> maxprice07 = Arrays.asList(max07);
                            items4.addAll(maxprice07);
                            break;
                        case 8:
                            String[] max08 = getResources().getStringArray(R.array.max8);
                            List<String> maxprice08 = Arrays.asList(max08);
                            items4.addAll(maxprice08);
                            break;
                        case 9:
                            String[] max09 = getResources().getStringArray(R.array.max9);
                            List<String> maxprice09 = Arrays.asList(max09);
                            items4.addAll(maxprice09);
                            break;
                        case 10:
                            String[] max010 = getResources().getStringArray(R.array.max10);
                            List<String> maxprice010 = Arrays.asList(max010);
                            items4.addAll(maxprice010);
                            break;
                        case 11:
                            String[] max011 = getResources().getStringArray(R.array.max11);
                            List<String> maxprice011 = Arrays.asList(max011);
                            items4.addAll(maxprice011);
                            break;
                        case 12:
                            String[] max012 = getResources().getStringArray(R.array.max12);
                            List<String> maxprice012 = Arrays.asList(max012);
                            items4.addAll(maxprice012);
                            break;
                        case 13:
                            String[] max013 = getResources().getStringArray(R.array.max13);
                            List<String> maxprice013 = Arrays.asList(max013);
                            items4.addAll(maxprice013);
                            break;
                        case 14:
                            String[] max014 = getResources().getStringArray(R.array.max14);
                            List<String> maxprice014 = Arrays.asList(max014);
                            items4.addAll(maxprice014);
                            break;
                        case 15:
                            String[] max015 = getResources().getStringArray(R.array.max15);
                            List<String> maxprice015 = Arrays.asList(max015);
                            items4.addAll(maxprice015);
                            break;
                        case 16:
                            String[] max016 = getResources().getStringArray(R.array.max16);
                            List<String> maxprice016 = Arrays.asList(max016);
                            items4.addAll(maxprice016);
                            break;
                        case 17:
                            String[] max017 = getResources().getStringArray(R.array.max17);
                            List<String> maxprice017 = Arrays.asList(max017);
                            items4.addAll(maxprice017);
                            break;


                    }
                }




            }
        });

        pricemax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog4.showSpinerDialog();
            }
        });
        // Built over items4, which the min price listener refills in place.
        spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");
        spinnerDialog4.setCancellable(true); // for cancellable
        spinnerDialog4.setShowKeyboard(false);// keyboard not opened by default
        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                // Any value in items4 is accepted as shown; nothing here compares it with the min.
                pricemax.setText(item);
                pricemax.setTextColor(getResources().getColor(R.color.black));
                Typeface face= ResourcesCompat.getFont(getContext(), R.font.robotobold);
                pricemax.setTypeface(face);

                if (item.equalsIgnoreCase("Clear All")){
                    pricemax.setText("");
                }
            }
        });







        // All dialogs are built and bound before the view is returned, but their remote lists fill
        // in only as responses arrive.
        return view;
    }
    /**
     * Each update method builds its own Retrofit instance, appends one field per row of the
     * response to its list, and dismisses progressBar1. A failure also dismisses it and shows a
     * toast with the throwable's text.
     */
    private void updatecity(String state) {

        // Called on each state pick with the picked state name. Each getCity_name goes into
        // items233, the list behind the city dialog.
        new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Api.class)
                .carcity(state)
                .enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                        // A null body (an error status) shows a toast and adds nothing. An empty
                        // list adds nothing.
                        List<Details_Pojo> resource = response.body();

                        // Dismissing before the null check closes the dialog whether or not the
                        // body is usable.
                        progressBar1.dismiss();
                        if (resource == null) {
                            Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        for (int i = 0; i < resource.size(); i++) {
                            Details_Pojo src = resource.get(i);
                            items233.add(src.getCity_name());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                        progressBar1.dismiss();
                        Toast.makeText(getContext(),""+t, Toast.LENGTH_SHORT).show();
                    }
                });

    }
    /**
     * Sends the picked state to the disc endpoint and appends each getDistrict value to items188.
     * That list is emptied just before this call, so it holds only the districts of the current
     * state.
     */
    private void updatedis(String state) {

        new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Api.class)
                .disc(state)
                .enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                        List<Details_Pojo> resource = response.body();

                        progressBar1.dismiss();
                        if (resource == null) {
                            Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        for (int i = 0; i < resource.size(); i++) {
                            Details_Pojo src = resource.get(i);
                            items188.add(src.getDistrict());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                        progressBar1.dismiss();
                        Toast.makeText(getContext(),""+t, Toast.LENGTH_SHORT).show();
                    }
                });


    }
    /**
     * Sends the picked state to the area endpoint and appends each getArea1 value to items200, the
     * list whose picks are written into cit.
     */
    private void updatearea(String state) {

        new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Api.class)
                .area(state)
                .enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                        List<Details_Pojo> resource = response.body();

                        progressBar1.dismiss();
                        if (resource == null) {
                            Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        for (int i = 0; i < resource.size(); i++) {
                            Details_Pojo src = resource.get(i);
                            items200.add(src.getArea1());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                        progressBar1.dismiss();
                        Toast.makeText(getContext(),""+t, Toast.LENGTH_SHORT).show();
                    }
                });


    }
    /**
     * Loads the state names with the getid field as the argument. It does not touch progressBar1,
     * which exists only once a state has been picked. Names are appended to items211, which is
     * then sorted.
     */
    private void updatestae() {
        // Called once from onCreateView. Because spinnerDialog20 is built before this response
        // arrives, the sort at the end of the callback is what orders the states.
        new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Api.class)
                .updateselectstate(getid)
                .enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                        List<Details_Pojo> resource = response.body();
                        if (resource == null) {
                            Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                            return;
                        }


                        // States are appended, never cleared, so the list holds whatever this
                        // single call returned.
                        for (int i = 0; i < resource.size(); i++) {
                            Details_Pojo src = resource.get(i);
                            items211.add(src.getState_name());
                        }
                        Collections.sort(items211);
                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                        Toast.makeText(getContext(),""+t, Toast.LENGTH_SHORT).show();
                    }
                });


    }

    /**
     * The argument is the make the user just picked; it goes to the carmodel endpoint. Each
     * getCarmodel value is appended to items1 in response order with no sort. A null body or a
     * failure shows a toast and adds nothing.
     */
    private void getcar_mode(String model) {

        new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Api.class)
                .carmodel(model)
                .enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                        List<Details_Pojo> resource = response.body();
                        if (resource == null) {
                            Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        for (int i = 0; i < resource.size(); i++) {
                            Details_Pojo src = resource.get(i);
                            items1.add(src.getCarmodel());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                        Toast.makeText(getContext(),""+t, Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * Sends getid to the carmake endpoint and appends each getMake value to items, then sorts. It
     * runs once from onCreateView, so the make list is not reloaded later.
     */
    private void getcarmake() {
        new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Api.class)
                .carmake(getid)
                .enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                        List<Details_Pojo> resource = response.body();
                        // A null body means no makes are added, and the make dialog stays empty
                        // for this view.
                        if (resource == null) {
                            Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        for (int i = 0; i < resource.size(); i++) {
                            Details_Pojo src = resource.get(i);
                            items.add(src.getMake());
                        }
                        Collections.sort(items);
                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                        Toast.makeText(getContext(),""+t, Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * The listener is set up in onResume so that it is in place each time the fragment becomes
     * visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and hold focus to receive key events, including back.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {

                // Only the key-up half of a back press acts, so one press starts MainActivity once
                // rather than once for down and again for up.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK )
                {
                    // Back does not pop this fragment; it starts MainActivity with "home" under
                    // the "trans" key.
                    Intent intent = new Intent(getContext(),MainActivity.class);
                    intent.putExtra("trans","home");
                    startActivity(intent);
                    // Returning true consumes the back press, so the default back handling does
                    // not also run.
                    return true;
                }

                // All other keys and the back key-down event fall through to normal handling.
                return false;
            }
        } );
    }


}
