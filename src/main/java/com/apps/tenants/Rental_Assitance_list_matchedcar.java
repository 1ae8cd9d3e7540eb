/*
 * Shows car buyer requests for the phone stored in the LoginDetails preferences in a two-column
 * staggered grid. They are loaded page by page as JSON arrays with Volley, and every page is
 * appended to one list that the adapter displays. onCreateView reads the phone, asks for page 1
 * and wires buttons that open other screens with a "trans" extra; scrolling until the last item is
 * fully visible asks for the next page. Showsearch builds a request form whose pickers chain make
 * to model and minimum price to maximum price, and its submit sends the form through Retrofit. The
 * getJSON helpers fetch text on a background thread and fill picker lists from it.
 */
package com.apps.tenants;

import Cars.MainActivity;

import android.net.Uri;
import android.annotation.SuppressLint;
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
import androidx.annotation.Nullable;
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
import com.apps.more.Transfering_Fragment_buyer_undo;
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
 * Implements View.OnScrollChangeListener so that the fragment itself can watch the grid's
 * scrolling and ask for the next page when the end of the loaded rows is reached.
 */
public class Rental_Assitance_list_matchedcar extends Fragment implements View.OnScrollChangeListener
{

    /**
     * Created in onCreateView and stopped in onDestroyView; every page request built by
     * getDataFromServer goes through this queue.
     */
    private RequestQueue requestQueue;
    private RecyclerView recyclerView;
    /**
     * Blocking spinner shown as soon as the view is created; the first page response or error
     * dismisses it, and onDestroyView dismisses it again.
     */
    ProgressDialog progress;
    /**
     * Wraps listSuperHeroes; parseData appends to that same list and then calls
     * notifyDataSetChanged on this adapter.
     */
    private RecyclerView.Adapter adapter;
    /**
     * Two vertical spans; isLastItemDisplaying asks it for the last completely visible position in
     * each span.
     */
    StaggeredGridLayoutManager mLayoutManager;
    /**
     * Holds every row loaded so far, in server order, with one page appended after another;
     * parseData only appends to it.
     */
    private List<SuperHero> listSuperHeroes;
    int save_sort=1;
    TextView top_title;
    /**
     * Page number for the next request. It starts at 1 and getData increments it right after
     * enqueuing, so the first request asks for page=1, the second for page=2, and so on.
     */
    private int requestCount = 1;
    private PublisherAdView adView,adView1;
    //---------------------------------------buyerassitance----------------------------------------------
    SpinnerDialog spinnerDialog;
    /**
     * Model picker. It is built over items1, which the make picker refills in place.
     */
    SpinnerDialog spinnerDialog1;
    /**
     * Body type picker, built over items11.
     */
    SpinnerDialog spinnerDialog11;
    /**
     * Fuel type picker, built over items2.
     */
    SpinnerDialog spinnerDialog2;
    SpinnerDialog spinnerDialog3;
    /**
     * Maximum price picker, built over items4, which the minimum price picker clears and refills.
     */
    SpinnerDialog spinnerDialog4;
    /**
     * Registration type picker, built over items5.
     */
    SpinnerDialog spinnerDialog5;
    SpinnerDialog spinnerDialog9;
    Button remove_item;
    Spinner buyingmode;
    Button btn_submit,property_type_search,select_car_make,select_car_model,select_car_body,property_area_search,select_fueltype,select_pricemin,select_pricemax,select_car_regtype,property_rentaltype;
    CheckBox checkBox_Cash,checkBox_Loan;
    TextView check_val;
    /**
     * Make choices: "Any" followed by the carmake resource array, or the server's "make" values
     * once loadIntoListView replaces them.
     */
    ArrayList<String> items = new ArrayList<>();
    /**
     * Model choices for the make currently chosen. The make picker clears and refills this same
     * list object, and the model dialog is constructed over it.
     */
    ArrayList<String> items1 = new ArrayList<>();
    ArrayList<String> items2= new ArrayList<>();
    /**
     * Minimum price choices from the min resource array, and also the list that loadIntoListView3
     * appends to.
     */
    ArrayList<String> items3= new ArrayList<>();
    /**
     * Maximum price choices. They stay empty until a minimum price is picked, and each new minimum
     * replaces them.
     */
    ArrayList<String> items4= new ArrayList<>();
    ArrayList<String> items5= new ArrayList<>();
    /**
     * Body type choices: "Any" followed by the bodytype resource array.
     */
    ArrayList<String> items11 = new ArrayList<>();
    EditText property_type_mobileno,edt_Purpose_mobile,car_regtype,add_car_desc;
    Button matched_property,assit_matched;
    //---------------------------------------buyerassitance----------------------------------------------
    JsonUtils jsonUtils;
    /**
     * Showsearch declares a local Dialog of the same name, so this field is not the form dialog
     * that Showsearch shows and dismisses.
     */
    Dialog mDialog;
    ProgressBar progressBar = null;
    SharedPreferences prefs = null;
    /**
     * Value read from the "Password" key of LoginDetails. It is sent URI-encoded as the phone
     * parameter of each page request and pre-filled into the form's mobile field.
     */
    String phone;
    List<String> carmodel;
    /**
     * Only assigned when the matched button is clicked, and passed as-is to api.buyer; until that
     * click it holds null.
     */
    String countrycode;
    Button btn_seek_price_min,btn_bhk,btn_seek_price_max;
    Button btn_floor,assit_buyerassit;
    ProgressDialog progressDialog;
    /**
     * Hidden on every successful page response, including one that returns an empty array.
     */
    TextView nodatafound;
    EditText add_countryCode;
    /**
     * Builds the list screen in a fixed order: it shows the blocking spinner, binds the views,
     * reads the phone, sets up the grid and list, enqueues page 1 and only then creates the
     * adapter. That order still works because Volley posts responses to the main thread, where
     * they run only after this method has returned and the adapter has been assigned, so parseData
     * never sees a null adapter.
     */
    @SuppressLint("WrongViewCast")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {

        View view=inflater.inflate(R.layout.activity_home_main_buyerlist,container,false);

        // Indeterminate spinner shown before any request is enqueued; getDataFromServer's
        // listeners are what dismiss it.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        progressBar= (ProgressBar)view.findViewById(R.id.progressBar1);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        remove_item =  view.findViewById(R.id.remove_item);
        // phone must be read before getData, because getDataFromServer builds its URL from it.
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        phone= prefs.getString("Password", "");
        assit_buyerassit=(Button)view.findViewById(R.id.assit_buyerassit);
        // Opens the assistance screen, tagged with "trans" set to "Trasfering_Fragment_Assitance".
        assit_buyerassit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), Trasfering_Fragment_Assitance.class);
                intent.putExtra("trans", "Trasfering_Fragment_Assitance");
                getActivity().startActivity(intent);
            }
        });
        assit_matched=(Button)view.findViewById(R.id.assit_matched);
        // Opens the matched list screen with "trans" set to "matched_prop_list", and first copies
        // "countrycode" from the preferences into the field that fetchData later sends.
        assit_matched.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), Trasfering_Fragment_matched_prop_list.class);
                intent.putExtra("trans", "matched_prop_list");
                countrycode = prefs.getString("countrycode", "");
                getActivity().startActivity(intent);

            }
        });

        nodatafound =(TextView)view.findViewById(R.id.nodatafound);
        // Tells the RecyclerView that adapter changes do not alter its own size, so appending
        // pages does not trigger a relayout of the parent.
        recyclerView.setHasFixedSize(true);
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        phone= prefs.getString("Password", "");
        // Two columns stacked vertically; items fill whichever column is shorter, so positions do
        // not simply alternate left and right.
        mLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setLayoutManager(mLayoutManager);
        // Created before the adapter and before any response arrives, so parseData always has a
        // list to append to.
        listSuperHeroes = new ArrayList<>();
        // One queue for this view's lifetime; onDestroyView stops it.
        requestQueue = Volley.newRequestQueue(getActivity());
        // Enqueues page 1 and leaves requestCount at 2.
        getData();
        // Opens the undo screen, tagged with "trans" set to "carassitatntexpired".
        remove_item.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), Transfering_Fragment_buyer_undo.class);
                intent.putExtra("trans", "carassitatntexpired");
                startActivity(intent);
            }
        });
        // View.setOnScrollChangeListener exists only from API 23, so on older devices no scroll
        // callback is registered and only page 1 is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            recyclerView.setOnScrollChangeListener(this);
        }
        adapter = new CardAdapter_buyer_list(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        setHasOptionsMenu(true);
        return view;
    }
    /**
     * Builds the translucent request form and wires every picker before showing it. Each picker
     * button opens a searchable SpinnerDialog; choosing an item writes it into the button, and
     * "Clear All", matched case-insensitively, empties the button instead. The make and minimum
     * price pickers also rebuild the lists used by the model and maximum price pickers, so those
     * must be chosen first. The choice lists are fields, so items added here stay in them after
     * the dialog closes.
     */
    private void Showsearch()
    {
        // Local dialog; the close icon dismisses this instance, not the field of the same name.
        final Dialog mDialog = new Dialog( requireActivity(),R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.buyer_assitance);
        ImageView image_fil_close=(ImageView)mDialog.findViewById(R.id.image_fil_close);
        select_car_make=(Button)mDialog.findViewById(R.id.select_car_make);
        select_car_model=(Button)mDialog.findViewById(R.id.select_car_model);
        select_fueltype=(Button)mDialog.findViewById(R.id.select_car_fuel);
        select_car_body=(Button)mDialog.findViewById(R.id.select_car_body);
        select_pricemin=(Button)mDialog.findViewById(R.id.btn_seek_price_min);
        select_pricemax=(Button)mDialog.findViewById(R.id.btn_seek_price_max);
        property_type_mobileno=(EditText)mDialog.findViewById(R.id.property_type_mobileno);
        checkBox_Cash=(CheckBox)mDialog.findViewById(R.id.checkBox_Cash);
        checkBox_Loan=(CheckBox)mDialog.findViewById(R.id.checkBox_Loan);
        select_car_regtype=(Button)mDialog.findViewById(R.id.select_car_regtype);
        check_val=(TextView)mDialog.findViewById(R.id.check_val);
        btn_submit=(Button)mDialog.findViewById(R.id.btn_submit);
        add_car_desc=(EditText)mDialog.findViewById(R.id.add_car_desc);
        // Pre-fills the mobile field with the stored phone; the user may edit it, and fetchData
        // sends the edited text.
        property_type_mobileno.setText(phone);
        // Cash and Loan act as a pair of exclusive choices, and check_val records the chosen word,
        // which submit requires to be non-empty. The isChecked guard matters: unchecking the other
        // box fires its listener, which then does nothing because that box is now unchecked, so
        // the two listeners do not keep toggling each other. Unchecking a box by hand leaves
        // check_val unchanged.
        checkBox_Cash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox_Cash.isChecked()) {
                    check_val.setText("Cash");
                    // The box is already checked here, so this call raises no new change event.
                    checkBox_Cash.setChecked(true);
                    checkBox_Loan.setChecked(false);

                }
            }
        });
        checkBox_Loan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox_Loan.isChecked()) {
                    checkBox_Loan.setChecked(true);
                    checkBox_Cash.setChecked(false);
                    check_val.setText("Loan");
                }
            }
        });
        // Closes the form without sending anything; the values picked stay in the field lists and
        // buttons.
        image_fil_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // The picker field is assigned further down in this method, before the dialog is shown, so
        // it exists by the time the user can tap this button.
        select_car_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog11.showSpinerDialog();
            }
        });

        // The choice list items11 is still empty at this point; it is filled further down, before
        // the dialog is shown.
        spinnerDialog11 = new SpinnerDialog(getActivity(), items11, "Select or Search Body Type");// With No Animation
        spinnerDialog11.setCancellable(true); // for cancellable
        spinnerDialog11.setShowKeyboard(false);

        spinnerDialog11.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_car_body.setText(item);

                if(item.equalsIgnoreCase("Clear All"))
                {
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
        // Make choices are "Any" followed by the carmake resource array in resource order,
        // unsorted.
        List<String> stringList3 = Arrays.asList(getResources().getStringArray(R.array.carmake));
        items.add("Any");
        items.addAll(stringList3);
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");// With No Animation
        spinnerDialog.setCancellable(true); // for cancellable
        spinnerDialog.setShowKeyboard(false);
        // Writes the picked make and then chooses the model array by exact, case-sensitive
        // comparison with the button text. For example, picking "AUDI" makes items1 "Any" plus
        // R.array.AUDI. Sorting then places "Any" by natural string order rather than first: a
        // model named "A3" would sort ahead of it, because '3' sorts before 'n'.
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_make.setText(item);

                // Empties the make and reduces the model choices to a single placeholder entry;
                // the comparisons below then match nothing, because the text is now empty.
                if(item.equalsIgnoreCase("Clear All")){
                    select_car_make.setText("");
                    items1.clear();
                    items1.add("Select Make First");
                }
                // A make that matches none of these names, such as "Any", leaves items1 with
                // whatever models it held before.
                if(select_car_make.getText().toString().equals("ASHOK LEYLAND"))
                {
                    items1.clear();
                    // The carmodel field keeps the array of the most recently chosen make.
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.ASHOK_LEYLAND));
                    items1.add("Any");
                    items1.addAll(carmodel); Collections.sort(items1);

                }else if(select_car_make.getText().toString().equals("AUDI"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.AUDI));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("BMW"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.BMW));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("CHEVROLET"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.CHEVROLET));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("DATSUN"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.DATSUN));
                    items1.addAll(carmodel);Collections.sort(items1);
                } else if(select_car_make.getText().toString().equals("FIAT"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.FIAT));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("FORCE MOTORS"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.FORCE_MOTORS));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("FORD"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.FORD));
                    items1.addAll(carmodel);Collections.sort(items1);
                } else if(select_car_make.getText().toString().equals("HINDUSTAN MOTORS"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.HINDUSTAN_MOTORS));
                    items1.addAll(carmodel);Collections.sort(items1);
                } else if(select_car_make.getText().toString().equals("HONDA"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.HONDA));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("HYUNDAI"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.HYUNDAI));
                    items1.addAll(carmodel);Collections.sort(items1);
                } else if(select_car_make.getText().toString().equals("ISUZU"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.ISUZU));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("JAGUAR"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.JAGUAR));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("JEEP"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.JEEP));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("KIA"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.KIA));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("LAND ROVER"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.LAND_ROVER));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("MAHINDRA"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.MAHINDRA));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("MARUTHI"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.MARUTHI));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("MERCEDES BENZ"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.MERCEDES_BENZ));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("MG"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.MG));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("MINI"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.MINI));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("MITSUBISHI"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.MITSUBISHI));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("NISSAN"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.NISSAN));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("RENAULT"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.RENAULT));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("Reva"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.Reva));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("ROLLS ROYCE"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.ROLLS_ROYCE));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("SAN MOTORS"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.SAN_MOTORS));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("SKODA"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.SKODA));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("SSANG YONG"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.SSANG_YONG));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("TATA MOTORS"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.TATA_MOTORS));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("TOYOTA"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.TOYOTA));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("VOLKS WAGEN"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.VOLKS_WAGEN));
                    items1.addAll(carmodel);Collections.sort(items1);
                }else if(select_car_make.getText().toString().equals("VOLVO"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.VOLVO));
                    items1.addAll(carmodel);Collections.sort(items1);
                }
                else if(select_car_make.getText().toString().equals("OTHER MAKE"))
                {
                    items1.clear();
                    items1.add("Any");
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.OTHER_MAKE));
                    items1.addAll(carmodel);Collections.sort(items1);
                }
            }
        });

        // Reads spinnerDialog1 when clicked, so it opens whichever model dialog was assigned to
        // that field last.
        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog1.showSpinerDialog();
            }
        });

        // This model picker is replaced further down by a second dialog over the same items1 with
        // the same handling, and the button opens that later one.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");// With No Animation
        spinnerDialog1.setCancellable(true); // for cancellable
        spinnerDialog1.setShowKeyboard(false);

        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_car_model.setText(item);

                if(item.equalsIgnoreCase("Clear All"))
                {
                    select_car_model.setText("");
                }
            }
        });

        // Body choices are "Any" followed by the bodytype resource array.
        List<String> stringList6 = Arrays.asList(getResources().getStringArray(R.array.bodytype));
        items11.add("Any");
        items11.addAll(stringList6);

        // setOnClickListener replaces the body listener set earlier, so only this one runs, and it
        // behaves the same way.
        select_car_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog11.showSpinerDialog();
            }
        });

        // Replaces the earlier body picker with a new one over items11, which is filled by now.
        spinnerDialog11 = new SpinnerDialog(getActivity(), items11, "Select or Search Body Type");// With No Animation
        spinnerDialog11.setCancellable(true); // for cancellable
        spinnerDialog11.setShowKeyboard(false);

        spinnerDialog11.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_car_body.setText(item);

                if(item.equalsIgnoreCase("Clear All"))
                {
                    select_car_body.setText("");
                }
            }
        });


        // Final model picker; the model button opens this instance.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");// With No Animation
        spinnerDialog1.setCancellable(true); // for cancellable
        spinnerDialog1.setShowKeyboard(false);

        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_car_model.setText(item);

                if(item.equalsIgnoreCase("Clear All"))
                {
                    select_car_model.setText("");
                }
            }
        });

        // Opens the minimum price picker over items3.
        select_pricemin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog3.showSpinerDialog();
            }
        });
        // Kept as a local so that the picker's listener can look up the position of the chosen
        // text in the resource array itself.
        List<String> min = Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(min);

        // items3 holds the min resource values; because the list is a field, each call to this
        // method appends them again.
        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");// With No Animation
        spinnerDialog3.setCancellable(true); // for cancellable
        spinnerDialog3.setShowKeyboard(false);
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // Cleared on every pick, so a maximum list never mixes choices from two different
                // minimums. After "Clear All" it stays empty, and the maximum picker then has
                // nothing to offer.
                items4.clear();
                select_pricemin.setText(item);
                if(item.equalsIgnoreCase("Clear All"))
                {
                    select_pricemin.setText("");
                }else
                {
                    // the max price choices depend on the position of the chosen min price
                    switch (min.indexOf(select_pricemin.getText().toString()))
                    {
                        // The position in the min array selects the array of maximum choices:
                        // picking the third entry gives index 2 and loads R.array.max2. Text found
                        // nowhere in min (index -1), or at an index above 14, matches no case and
                        // leaves items4 empty.
                        case 0:
                        {
                            List<String> min0 = Arrays.asList(getResources().getStringArray(R.array.max0));
                            items4.addAll(min0);
                            break;
                        }
                        case 1:
                        {
                            List<String> min1 = Arrays.asList(getResources().getStringArray(R.array.max1));
                            items4.addAll(min1);
                            break;
                        }
                        case 2:
                        {
                            List<String> min2 = Arrays.asList(getResources().getStringArray(R.array.max2));
                            items4.addAll(min2);
                            break;
                        }
                        case 3:
                        {
                            List<String> min3 = Arrays.asList(getResources().getStringArray(R.array.max3));
                            items4.addAll(min3);
                            break;
                        }
                        case 4:
                        {
                            List<String> min4 = Arrays.asList(getResources().getStringArray(R.array.max4));
                            items4.addAll(min4);
                            break;
                        }
                        case 5:
                        {
                            List<String> min5 = Arrays.asList(getResources().getStringArray(R.array.max5));
                            items4.addAll(min5);
                            break;
                        }
                        case 6:
                        {
                            List<String> min6 = Arrays.asList(getResources().getStringArray(R.array.max6));
                            items4.addAll(min6);
                            break;
                        }
                        case 7:
                        {
                            List<String> min7 = Arrays.asList(getResources().getStringArray(R.array.max7));
                            items4.addAll(min7);
                            break;
                        }
                        case 8:
                        {
                            List<String> min8 = Arrays.asList(getResources().getStringArray(R.array.max8));
                            items4.addAll(min8);
                            break;
                        }
                        case 9:
                        {
                            List<String> min9 = Arrays.asList(getResources().getStringArray(R.array.max9));
                            items4.addAll(min9);
                            break;
                        }
                        case 10:
                        {
                            List<String> min10 = Arrays.asList(getResources().getStringArray(R.array.max10));
                            items4.addAll(min10);
                            break;
                        }
                        case 11:
                        {
                            List<String> min11 = Arrays.asList(getResources().getStringArray(R.array.max11));
                            items4.addAll(min11);
                            break;
                        }
                        case 12:
                        {
                            List<String> min12 = Arrays.asList(getResources().getStringArray(R.array.max12));
                            items4.addAll(min12);
                            break;
                        }
                        case 13:
                        {
                            List<String> min13 = Arrays.asList(getResources().getStringArray(R.array.max13));
                            items4.addAll(min13);
                            break;
                        }
                        case 14:
                        {
                            List<String> min14 = Arrays.asList(getResources().getStringArray(R.array.max14));
                            items4.addAll(min14);
                            break;
                        }
                    }
                }

            }
        });

        // Opens the maximum price picker, whose choices come from the last minimum price picked.
        select_pricemax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog4.showSpinerDialog();
            }
        });

        // Built over items4, which the minimum price listener clears and refills.
        spinnerDialog4 = new SpinnerDialog(getActivity(),items4, "Select or Search Max Price");// With No Animation
        spinnerDialog4.setCancellable(true); // for cancellable
        spinnerDialog4.setShowKeyboard(false);

        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_pricemax.setText(item);

                if(item.equalsIgnoreCase("Clear All")){
                    select_pricemax.setText("");}
            }
        });
        // Opens the fuel picker over items2.
        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog2.showSpinerDialog();
            }
        });
        // Fuel choices are "Any" followed by the fueltype resource array.
        List<String> fueltype = Arrays.asList(getResources().getStringArray(R.array.fueltype));
        items2.add("Any");
        items2.addAll(fueltype);

        spinnerDialog2 = new SpinnerDialog(getActivity(),items2, "Select or Search Fuel Type");// With No Animation
        spinnerDialog2.setCancellable(true); // for cancellable
        spinnerDialog2.setShowKeyboard(false);

        spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_fueltype.setText(item);

                if(item.equalsIgnoreCase("Clear All")){
                    select_fueltype.setText("");}
            }
        });

        // Registration type choices are "Any" followed by the RegType resource array.
        List<String> RegType = Arrays.asList(getResources().getStringArray(R.array.RegType));
        items5.add("Any");
        items5.addAll(RegType);

        select_car_regtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog5.showSpinerDialog();
            }
        });

        // Built over items5, the registration type choices filled just above.
        spinnerDialog5 = new SpinnerDialog(getActivity(),items5, "Select or Search Fuel Type");// With No Animation
        spinnerDialog5.setCancellable(true); // for cancellable
        spinnerDialog5.setShowKeyboard(false);

        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_car_regtype.setText(item);
                if(item.equalsIgnoreCase("Clear All")){
                    select_car_regtype.setText("");}
            }
        });

        // Sends only when a payment mode (check_val), a minimum and a maximum price are all set.
        // Make, model, fuel, body and registration type may be empty: for example, Cash with a
        // minimum and a maximum and nothing else picked is still sent.
        btn_submit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!check_val.getText().toString().equalsIgnoreCase("") && !select_pricemin.getText().toString().equalsIgnoreCase("") && !select_pricemax.getText().toString().equalsIgnoreCase("")) {

                    // fetchData's callbacks dismiss this dialog, so fetchData has to run after it
                    // is created.
                    progressDialog= ProgressDialog.show(getActivity(),"Please Wait...","Sending Request", false,false);
                    // Lets back cancel the wait screen even though the request keeps running.
                    progressDialog.setCancelable(true);
                    fetchData();
                }
                else
                    Toast.makeText(getContext(),"Please Fill all the field",Toast.LENGTH_SHORT).show();
            }
        });

        // Shown only after every listener and list has been set up.
        mDialog.show();
    }
    /**
     * Reads every form field as text and sends them in one Retrofit call to Api.buyer. The
     * arguments are positional, so their order here has to match the parameter order of Api.buyer.
     * On a non-empty reply it shows the first element's status and opens MainActivity; on an empty
     * reply or a failure it only shows a toast.
     */
    private void fetchData() {
        Toast.makeText(getContext(),"welcome",Toast.LENGTH_SHORT).show();

        String make = select_car_make.getText().toString();
        String model = select_car_model.getText().toString();
        String fuel = select_fueltype.getText().toString();
        String pricemin = select_pricemin.getText().toString();
        String pricemax = select_pricemax.getText().toString();
        String body = select_car_body.getText().toString();
        // The payment mode is sent from the buyingmode spinner's selection, not from check_val.
        String buying_mode = buyingmode.getSelectedItem().toString();
        String regtype = select_car_regtype.getText().toString();
        // This local shadows the phone field and carries the mobile text as edited in the form.
        String phone = property_type_mobileno.getText().toString();
        String name = edt_Purpose_mobile.getText().toString();
        String desc = add_car_desc.getText().toString();

        // A new Retrofit instance is built for each submit; Retrofit requires the base URL to end
        // with "/" so that relative paths in Api resolve beneath it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://listings.example/live/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit.create(Api.class);

        // countrycode is the field copied from the preferences when the matched button was
        // clicked.
        Call<List<Details_Pojo>> call = api.buyer(name,countrycode, regtype, body, make, model, buying_mode, fuel, pricemin, pricemax, phone, desc);

        // On Android, Retrofit runs these callbacks on the main thread, so they can touch dialogs
        // and start activities directly.
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // Retrofit gives a null body for a non-2xx response, and that case takes the same
                // branch as an empty list.
                List<Details_Pojo> ds= response.body();
                if (ds == null || ds.isEmpty()) {
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the first element's status is read; any further elements are ignored.
                String status=(ds.get(0).getstatus());
                progressDialog.dismiss();
                Toast.makeText(getContext(),""+ds.get(0).getstatus(),Toast.LENGTH_SHORT).show();
                // Leaves this screen for MainActivity with "trans" set to "buyerassit".
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("trans", "buyerassit");
                startActivity(intent);
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(getContext(),""+t,Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }
    /**
     * Builds one GET request for a page of rows and does not enqueue it; getData does that. The
     * URL is SERVER_URL followed by buyer_list.php?page=N&phone=encoded-phone. For example, page 3
     * with phone "+12 34" becomes page=3&phone=%2B12%2034, because Uri.encode escapes '+' and
     * spaces.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        // Shows the inline bar for every page; the Volley listeners hide it again.
        progressBar.setVisibility(View.VISIBLE);
        getActivity().setProgressBarIndeterminateVisibility(true);

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Constant.SERVER_URL + "buyer_list.php?page=" + (requestCount)+"&"+"phone="+Uri.encode(phone),
                new com.android.volley.Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Any successful reply hides the no-data text, even an empty array that
                        // adds no rows.
                        nodatafound.setVisibility(View.GONE);
                        parseData(response);
                        // Only the first response finds the dialog showing; dismissing it again
                        // for later pages does nothing.
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);

                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                progress.dismiss();

            }
        });
        return jsonArrayRequest;
    }
    /**
     * Enqueues before incrementing, so the page numbers sent run 1, 2, 3 and so on.
     */
    private void getData() {
        requestQueue.add(getDataFromServer(requestCount));
        requestCount++;
    }
    /**
     * Each array element becomes one SuperHero, built from the keys make, model, min, max, id,
     * fuel, regstate, get_select_car_body and the ones the adapter shows. If one key is missing, the JSONException is printed
     * and the partly filled object is still added. The adapter is notified once, after the whole
     * page has been appended.
     */
    private void parseData(JSONArray array) {
        // Rows are appended in array order after the rows already loaded, so the grid keeps server
        // order from page to page.
        for (int i = 0; i < array.length(); i++) {
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            try {
                // getString turns numbers into text, so {"min": 50000} gives "50000". A missing
                // key throws at that point and skips every setter after it: if "fuel" is absent,
                // regstate and all later keys stay unset.
                json = array.getJSONObject(i);
                superHero.setHome_make(json.getString("make"));
                superHero.setHome_model(json.getString("model"));
                superHero.setShow_pricemin(json.getString("min"));
                superHero.setShow_pricemax(json.getString("max"));
                superHero.setPpc_id(json.getString("id"));
                superHero.setFuel(json.getString("fuel"));
                superHero.setReg_state(json.getString("regstate"));
                superHero.setGet_select_car_body(json.getString("get_select_car_body"));
                // CardAdapter_buyer_list also shows these (and calls isEmpty on the texts).
                superHero.setName(json.getString("name"));
                superHero.setColor(json.getString("color"));
                superHero.setState(json.getString("state"));
                superHero.setCity(json.getString("city"));
                superHero.setArea(json.getString("area"));
                superHero.setDistrict(json.getString("district"));
                superHero.setDate(json.getString("date"));
                superHero.setStatus(json.getString("status"));
                superHero.setPlan_name(json.getString("plan_name"));
                superHero.setExpiry_date(json.getString("expiry_date"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            listSuperHeroes.add(superHero);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns true when the highest fully visible position over both spans is the adapter's last
     * index. With 10 items, spans reporting [8, 9] give 9, which equals 9, so the result is true;
     * [7, 8] gives false. A span with no fully visible item reports NO_POSITION (-1). An empty
     * adapter returns false, so page 1 has to come from onCreateView.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int lastVisibleItemPosition = RecyclerView.NO_POSITION;
            // Passing null makes the layout manager allocate a fresh array with one entry per
            // span.
            for (int position : mLayoutManager.findLastCompletelyVisibleItemPositions(null)) lastVisibleItemPosition = Math.max(lastVisibleItemPosition, position);

            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onScrollChange(View v, int i, int i1, int i2, int i3) {
        if (isLastItemDisplaying(recyclerView)) {
            getData();
        }
    }
    /**
     * Fetches the given URL on an AsyncTask worker thread and hands the text to loadIntoListView
     * on the main thread. The worker joins the lines with newlines and trims the result, returning
     * null on any exception.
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
                    // readLine strips the line endings, so they are added back as "\n" and trim
                    // removes the final one.
                    while ((json = bufferedReader.readLine()) != null) {
                        sb.append(json + "\n");
                    }
                    return sb.toString().trim();
                } catch (Exception e) {
                    return null;
                }
            }
        }
        GetJSON gj = new GetJSON();
        gj.execute();
    }

    /**
     * Replaces all make choices with the "make" value of each object, in order:
     * [{"make":"X"},{"make":"Y"}] leaves items as [X, Y], without the "Any" entry.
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
     * Same fetch pattern as getJSON, but hands the text to loadIntoListView1, which fills the
     * model choices.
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
        GetJSON1 gj = new GetJSON1();
        gj.execute();
    }
    /**
     * Replaces the model choices with the "model" value of each object, in order; "Any" is not
     * added.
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
     * Same fetch pattern as getJSON, but hands the text to loadIntoListView2, which fills the fuel
     * choices.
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
        GetJSON2 gj = new GetJSON2();
        gj.execute();
    }

    /**
     * Appends to items2 without clearing it first. Each object's "values" is read as text, its
     * brackets are removed, it is split on commas and its quotes are dropped. For example, ["A",
     * "B"] becomes the choices A and " B", keeping the space after the comma; a value that itself
     * contains a comma is split in two.
     */
    private void loadIntoListView2(String json) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject obj = jsonArray.getJSONObject(i);
            String values1 = obj.getString("values");
            values1 = values1.replace("[", "");
            values1 = values1.replace("]", "");
            String[] values_arr1 = values1.split(",");
            for (int j = 0; j < values_arr1.length; j++) {
                items2.add(values_arr1[j].replace("\"", ""));
            }
        }
    }
    /**
     * Same fetch pattern as getJSON, but hands the text to loadIntoListView3, which fills the
     * minimum price choices.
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
        GetJSON3 gj = new GetJSON3();
        gj.execute();
    }

    /**
     * Same parsing as loadIntoListView2, but appends to items3. Entries added here shift nothing
     * in the min resource array, and that array is what the minimum price picker uses to choose
     * the maximum list.
     */
    private void loadIntoListView3(String json) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject obj = jsonArray.getJSONObject(i);
            String values1 = obj.getString("values");
            values1 = values1.replace("[", "");
            values1 = values1.replace("]", "");
            String[] values_arr1 = values1.split(",");
            for (int j = 0; j < values_arr1.length; j++) {
                items3.add(values_arr1[j].replace("\"", ""));
            }
        }
    }
    /**
     * Makes the root view take focus and handle the back key: releasing back opens MainActivity
     * with "trans" set to "more" and consumes the event, while the key press itself returns false.
     * A ViewGroup calls its own key listener only while it holds focus itself, so if a child such
     * as an EditText takes focus, this listener does not run. That is why focus is requested again
     * on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK )
                {
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("trans","more");
                    startActivity(intent);

                    return true;
                }
                return false;
            }
        } );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        progress.dismiss();
        requestQueue.stop();
    }
}
