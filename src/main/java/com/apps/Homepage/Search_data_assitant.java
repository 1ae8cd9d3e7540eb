/*
 * Shows the results of a car search as a paged vertical list, and offers dialogs for building new
 * searches. onCreateView reads login values from the "LoginDetails" SharedPreferences and the
 * search_data argument, then getData queues a Volley JsonArrayRequest for page requestCount.
 * parseData turns each JSON object into a SuperHero and appends it to listSuperHeroes, the same
 * list the CardAdapter_buyer_list_seller adapter displays. Scrolling until the last row is fully
 * visible calls getData again for the next page. The search dialogs fill shared item lists for
 * SpinnerDialog pickers and, on submit, replace the container with a new instance of this fragment
 * that carries an encoded query string.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.fragment.Trasfering_Fragment_Assitance;
import com.apps.pondybikes.MainActivity_Allcar;
import com.apps.pondybikes.R;
import com.apps.pondybikes.SignInActivity_ppc;
import com.apps.tenants.CardAdapter_buyer_list_seller;
import com.apps.util.Constant;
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
 * Implements View.OnScrollChangeListener so the RecyclerView's scroll callbacks reach
 * onScrollChange, which decides when to request the next page of results.
 */
public class Search_data_assitant extends Fragment implements View.OnScrollChangeListener {

    private RecyclerView.Adapter adapter;
    /**
     * The backing list handed to the adapter in onCreateView; parseData appends to this same
     * object, so rows from every page accumulate in order and are never replaced.
     */
    private List<SuperHero> listSuperHeroes;
    private RecyclerView recyclerView;
    SharedPreferences prefs = null;
    /**
     * loginID comes from the "Phone" preference key and phone from the "Password" key; phone and
     * countrycode are URL-encoded into every search request, and buyerassitance treats an empty
     * loginID as not signed in.
     */
    String loginID, countrycode, phone;
    StaggeredGridLayoutManager mLayoutManager;
    /**
     * Created once per view in onCreateView and stopped in onDestroyView; every page request built
     * by getDataFromServer goes through this queue.
     */
    private RequestQueue requestQueue;
    TextView nodatafound;
    /**
     * Next page number to request; starts at 1 and getData increments it after each queue, so the
     * first call asks for page 1 and leaves this at 2.
     */
    private int requestCount = 1;
    private PublisherAdView adView, adView1;

    ProgressBar progressBar = null;
    String car_make, search_data;
    LinearLayout search_noofattached, search_noofwesternattached;
    Button property_type_search, property_type_bhk, property_type_pincode, property_type_floor, property_type_noattached, property_type_nowesternattached, property_type_facing, property_rentaltype, property_type_age, property_type_furnished, property_type_bank, property_area_search, property_type_ownership;
    Button property_type_carparking, property_type_lift, property_type_areaunit, property_type_western, property_type_attached, property_type_ppa, property_type_postedby, property_rentaltypebtn;

    EditText activation_date, Total_Area, Electricity, Mobileno;
    JsonUtils jsonUtils;
    String check_id, string_sort;
    ProgressDialog progress;
    final Calendar myCalendar = Calendar.getInstance();
    Button btn_seek_price_min, btn_seek_price_max, btn_clear, refersh;
    private int mDay, mHour, mMinute, mMonth, mYear;
    Button btn_home, buyerassit;

    /**
     * Inflates the layout, wires the buttons, shows a blocking progress dialog, reads stored login
     * values and the search argument, then queues page 1 before the adapter is attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_home_main, container, false);
        rootView.clearFocus();
        // Keeps the soft keyboard hidden when the screen opens, so no field grabs input focus and
        // pops up the keyboard over the result list.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        progressBar = rootView.findViewById(R.id.progressBar1);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        nodatafound = rootView.findViewById(R.id.nodatafound);
        buyer_text = rootView.findViewById(R.id.buyer_text);
        buyer_btn = rootView.findViewById(R.id.buyer_btn);
        buyerassit = rootView.findViewById(R.id.buyerassit);
        refersh = rootView.findViewById(R.id.refersh);
        // Leaves this screen for Cars.MainActivity with the "trans" extra set to "buyerassit", and
        // finishes the current activity so Back does not return here.
        buyer_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("trans", "buyerassit");
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });
        // Opens Trasfering_Fragment_Assitance as an activity, tagging the intent with its own name
        // in "trans", and finishes the current activity.
        buyerassit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(), Trasfering_Fragment_Assitance.class);
                intent.putExtra("trans", "Trasfering_Fragment_Assitance");
                getActivity().startActivity(intent);
                getActivity().finish();

            }
        });


        // Both prompts start visible; parseData hides them as soon as any result row arrives, so
        // they stay on screen only when the server returns an empty array.
        buyer_text.setVisibility(View.VISIBLE);
        buyer_btn.setVisibility(View.VISIBLE);

        recyclerView.setHasFixedSize(true);
        // Indeterminate spinner shown while page 1 loads; it is dismissed in either Volley
        // callback, or in onDestroyView if the view goes away first.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();

        // Login values default to empty strings when nothing is stored, so the request still
        // builds, just with empty phone and countrycode parameters.
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        // The query fragment built by a search dialog's submit handler; it begins with "&" so it
        // can be spliced straight after the page parameter in getDataFromServer.
        search_data = getArguments().getString("search_data");
        countrycode = prefs.getString("countrycode", "");
        recyclerView.setHasFixedSize(true);
        // Finishes the host activity. The button is hidden once a page loads successfully, so it
        // stays available only while no response has arrived or after a failed request.
        refersh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // One vertical span, so the list is laid out as a single vertical column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mLayoutManager = staggeredGridLayoutManager;
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");

        recyclerView.setLayoutManager(mLayoutManager);
        //initializing our superheroes list
        listSuperHeroes = new ArrayList<>();

        // Volley delivers responses on the main thread, so parseData can touch views and the
        // adapter directly.
        requestQueue = Volley.newRequestQueue(getActivity());

        // The request is only queued here; its response is posted to the main thread and cannot
        // run before onCreateView returns, which is why the adapter assigned below already exists
        // when parseData calls notifyDataSetChanged.
        getData();

        // setOnScrollChangeListener on View exists only from API 23, so on older devices
        // onScrollChange is never called and only the first page is loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }

        // The adapter holds the same listSuperHeroes instance that parseData fills, so
        // notifyDataSetChanged alone refreshes the list without handing over new data.
        adapter = new CardAdapter_buyer_list_seller(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        // Lets this fragment contribute the menu built in onCreateOptionsMenu.
        setHasOptionsMenu(true);

        return rootView;
    }


    /**
     * Builds, but does not queue, a GET request for one page of assisted-search results; getData
     * adds it to requestQueue. The progress bar is hidden up front, so the ProgressDialog is the
     * only visible loading indicator.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        progressBar.setVisibility(View.GONE);
        getActivity().setProgressBarIndeterminateVisibility(true);

        // The URL is SERVER_URL + "assist_search.php?page=" + page + search_data + phone +
        // countrycode. For page 2 and search_data "&car_make=AUDI&car_model=..." the query becomes
        // "?page=2&car_make=AUDI&car_model=...&phone=...&countrycode=...". Only phone and
        // countrycode are encoded here, because search_data arrives already encoded.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Constant.SERVER_URL + "assist_search.php?page=" + requestCount + search_data + "&phone=" + Uri.encode(phone) + "&countrycode=" + Uri.encode(countrycode), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                //Calling method to parse json array

//Hiding the progressbar
                refersh.setVisibility(View.GONE);
                // Any successful response, including an empty array, hides the refresh button
                // before the rows are parsed.
                parseData(response);

                // On later pages the dialog is already gone; dismissing a dialog that is not
                // showing has no effect, so this is harmless on every page.
                progress.dismiss();
                progressBar.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            // On failure the list keeps whatever rows it already has, no message is shown and
            // requestCount stays advanced, so the next scroll to the end asks for the following
            // page rather than retrying this one.
            @Override
            public void onErrorResponse(VolleyError error) {
//Hiding the progressbar
                progress.dismiss();

                progressBar.setVisibility(View.GONE);

            }
        });
        return jsonArrayRequest;
    }

    /**
     * Queues the request for the current page and then advances the counter, so calls made in
     * sequence ask for pages 1, 2, 3 and so on.
     */
    private void getData() {
//Calling the method getDataFromServer to get the jsonarray request
        requestQueue.add(getDataFromServer(requestCount));
        //Incrementing the requestcount
        requestCount++;
    }

    /**
     * Prompt views shown under an empty result; assigned in onCreateView and hidden by parseData
     * once a row is added.
     */
    LinearLayout buyer_btn, buyer_text;

    /**
     * Converts each element of one page into a SuperHero and appends it to listSuperHeroes, then
     * tells the adapter to redraw; an empty array adds nothing but still triggers the refresh
     * call.
     */
    private void parseData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            // Done inside the loop, so the empty-state views are hidden only when at least one
            // element exists; a page with zero elements leaves them as they were.
            nodatafound.setVisibility(View.GONE);
            buyer_text.setVisibility(View.GONE);
            buyer_btn.setVisibility(View.GONE);
//Creating the superhero object
            SuperHero superHero = new SuperHero();
//Getting json object
            JSONObject json = null;
            try {
                // Every field is read with getString, which throws for a missing key, so one
                // absent key stops filling the remaining setters for that element.
                json = array.getJSONObject(i);
//Adding data to the superhero object
                superHero.setHome_make(json.getString("make"));
                superHero.setHome_model(json.getString("model"));
                superHero.setName(json.getString("name"));
                superHero.setShow_pricemin(json.getString("min"));
                superHero.setShow_pricemax(json.getString("max"));
                // The "id" value is stored through setPpc_id and the "interest" value through
                // setAsst_id; the adapter reads them back through those setters' fields.
                superHero.setPpc_id(json.getString("id"));
                superHero.setDate(json.getString("date"));
                superHero.setFuel(json.getString("fuel"));
                superHero.setCount(json.getString("count"));
                superHero.setStatus(json.getString("status"));
                superHero.setAsst_id(json.getString("interest"));
                superHero.setReg_state(json.getString("regstate"));
                superHero.setGet_select_car_body(json.getString("get_select_car_body"));
                // CardAdapter_buyer_list_seller also shows these (and calls isEmpty on the texts).
                superHero.setState(json.getString("state"));
                superHero.setCity(json.getString("city"));
                superHero.setArea(json.getString("area"));
                superHero.setDistrict(json.getString("district"));
                superHero.setColor(json.getString("color"));

            } catch (JSONException e) {
                // The exception is only printed; the partly filled SuperHero is still added below,
                // so the row count always equals the array length.
                e.printStackTrace();
            }

//Adding the superhero object to the list
            listSuperHeroes.add(superHero);
        }

//Notifying the adapter that data has been added or changed
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns true only when the adapter has items and the last completely visible position is the
     * final adapter position; onScrollChange uses this to trigger paging.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
            StaggeredGridLayoutManager staggeredLayoutManager = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager());
            // The array has one entry per span; with the single span set in onCreateView, index 0
            // is the only entry. With 10 items and position 9 fully visible, 9 == 10 - 1 and the
            // method returns true; if no row is fully visible the value is NO_POSITION and it
            // returns false.
            int lastItemPosition = staggeredLayoutManager.findLastCompletelyVisibleItemPositions(null)[0];
            if (lastItemPosition != RecyclerView.NO_POSITION && lastItemPosition == recyclerView.getAdapter().getItemCount() - 1)
                return true;
        }

        return false;
    }

    /**
     * Each scroll callback made while the last row is fully visible queues one more page through
     * getData.
     */
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (isLastItemDisplaying(recyclerView)) {
            //Calling the method getdata again
            getData();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes items already placed in the menu, so only the entries from menu_main_single are
        // shown while this fragment is active.
        menu.clear();
        inflater.inflate(R.menu.menu_main_single, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    /**
     * The "singleview" item opens MainActivity_Allcar on top of the current activity; any other
     * item falls through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.singleview) {
            startActivity(new Intent(getContext(), MainActivity_Allcar.class));
        }
        // Returns the superclass result even after handling "singleview", so the menu event is not
        // reported as consumed here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sort choice recorded by showSearchSort's radio handler; values 1 to 5 follow the order of
     * the sort options there.
     */
    int save_sort = 1;

    /**
     * Builds and shows the quick search dialog with make, model, fuel, price range and km range
     * pickers, a clear-all button, a search-by-id box and a link to the full dialog. The pickers
     * draw their entries from the shared items lists, which the close, submit and advance handlers
     * empty so the next dialog starts from fresh lists.
     */
    private void showsimeplesearch() {

        // Placeholder shown in the model picker until a make is chosen; the make handler clears
        // items1 before loading models, which removes it.
        items1.add("Select Make First");


        // A full-screen dialog using a translucent AppCompat theme; requireActivity throws if the
        // fragment is no longer attached.
        Dialog mDialog = new Dialog(requireActivity(),
                R.style.Theme_AppCompat_Translucent);

        mDialog.setContentView(R.layout.simple_search_dialog);

        final Button select_car_make = (Button) mDialog.findViewById(R.id.select_car_make);
        final Button select_car_model = (Button) mDialog.findViewById(R.id.select_car_model);
        final Button select_fueltype = (Button) mDialog.findViewById(R.id.select_fueltype);
        final Button select_pricemin = (Button) mDialog.findViewById(R.id.select_pricemin);
        final Button select_pricemax = (Button) mDialog.findViewById(R.id.select_pricemax);
        final Button select_km_min = (Button) mDialog.findViewById(R.id.select_km_min);
        final Button select_km_max = (Button) mDialog.findViewById(R.id.select_km_max);


        ImageView closeImage = (ImageView) mDialog.findViewById(R.id.image_fil_close);
        EditText search_pucid = (EditText) mDialog.findViewById(R.id.search_pmid);


        TextView clearmake = (TextView) mDialog.findViewById(R.id.clearmake);
        TextView clearmodel = (TextView) mDialog.findViewById(R.id.clearmodel);
        TextView clearprice = (TextView) mDialog.findViewById(R.id.clearprice);
        TextView clearkm = (TextView) mDialog.findViewById(R.id.clearkm);
        TextView clearfuel = (TextView) mDialog.findViewById(R.id.clearfuel);
        Button btn_clear = mDialog.findViewById(R.id.btn_clear);
        // Kept in a field rather than a local variable; its click handler swaps this dialog for
        // the full search dialog.
        btn_advance = mDialog.findViewById(R.id.btn_advance);
        // Blanks every picker's text; items4 is also emptied because the max-price choices depend
        // on the min price, which has just been cleared.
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


                // Only the max-price list is reset; the km max list in items6 keeps its last
                // contents until a new km min is picked.
                items4.clear();
            }


        });
        // The km and price clear links blank both ends of their range together, so a max value
        // never remains without its min.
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

        // Switches to the full search dialog: all shared lists are emptied first because
        // showSearch refills them with addAll and would otherwise show every entry twice.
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


        ImageView puc_search_btn = (ImageView) mDialog.findViewById(R.id.Search_ppcid);

        // Searches by id instead of by filters. The lists are cleared before the empty check, so
        // even a rejected click leaves the pickers of the still-open dialog with empty lists.
        puc_search_btn.setOnClickListener(new View.OnClickListener() {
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


                // An empty id shows the R.string.ppc_id toast and keeps the dialog open; any
                // non-empty text is passed on without further checks.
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
                    // Opens Search_id_MainActivity in R.id.Container with the typed id under the
                    // "pucid" key; addToBackStack lets Back return to this result list.
                    Search_id_MainActivity details_fragment = new Search_id_MainActivity();
                    Bundle bundle = new Bundle();
                    bundle.putString("pucid", get_pmid);
                    details_fragment.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.Container, details_fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }


            }
        });

        // Turns the current picker texts into a query fragment and opens a new instance of this
        // fragment with it.
        Button btn_submit = (Button) mDialog.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Lists are emptied before the dialog closes so the next dialog, quick or full,
                // refills them from the resources without duplicates.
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


                // Each value is encoded with Uri.encode, so "LAND ROVER" is sent as
                // "LAND%20ROVER". Unset pickers contribute empty parameters such as "&car_model=",
                // so the fragment always carries the same seven keys.
                String search_data = "&car_make=" + Uri.encode(car_make) + "&car_model=" + Uri.encode(car_model) + "&fueltype=" + Uri.encode(fueltype) +
                        "&price_min=" + Uri.encode(price_min) + "&price_max=" + Uri.encode(price_max) + "&km_min=" + Uri.encode(km_min) + "&km_max=" + Uri.encode(km_max);
                // The results are shown by a new instance of this same fragment; its onCreateView
                // reads the "search_data" argument and starts again from page 1.
                Search_data_assitant details_fragment = new Search_data_assitant();
                Bundle bundle = new Bundle();
                bundle.putString("search_data", search_data);

                details_fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // Replaces whatever is in R.id.Container and records the change on the back stack,
                // so Back restores the previous result list.
                fragmentTransaction.replace(R.id.Container, details_fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();


            }
        });

        // Closing also empties the shared lists; without this, opening either dialog again would
        // append the same entries a second time.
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

        // The handler reads the spinnerDialog field when clicked, so it opens the make picker
        // assigned further down in this method.
        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog.showSpinerDialog();

            }
        });


        final List<String> carmake = Arrays.asList(getResources().getStringArray(R.array.carmake));

        // Makes are sorted alphabetically after loading, so the picker order does not depend on
        // the order in R.array.carmake.
        items.addAll(carmake);
        Collections.sort(items);
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");
        spinnerDialog.setCancellable(true); // for cancellable
        spinnerDialog.setShowKeyboard(false);

        // Handles a chosen make: it sets the make text, clears the model, then reloads items1 with
        // that make's models so the model picker matches the make.
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {


                select_car_make.setText(s);
                // The model is cleared on every make choice because a model chosen for the
                // previous make would no longer belong to the list loaded below.
                select_car_model.setText("");


                // Picking "Clear All" (any case) blanks both fields and resets the model list to
                // the single placeholder entry.
                if (s.equalsIgnoreCase("Clear All")) {

                    select_car_make.setText("");
                    select_car_model.setText("");

                    items1.clear();
                    items1.add("Select Make First");
                }

                // Compares the exact button text with each known make. Choosing "BMW" clears
                // items1, loads R.array.BMW and sorts it; a make that matches none of these
                // branches leaves items1 as it was.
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

                    // "OTHER MAKE" has its own model array, loaded and sorted like the named
                    // makes.
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.OTHER_MAKE));
                    items1.addAll(carmodel);
                    Collections.sort(items1);


                }

            }
        });


        // Shows the model picker, whose entries are whatever the make handler last put into
        // items1.
        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog1.showSpinerDialog();
            }
        });



        // Built on items1, the list the make handler clears and refills, so no new picker is
        // needed when the make changes.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true); // for cancellable
        spinnerDialog1.setShowKeyboard(false);

        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {

                select_car_model.setText(s);
                // Every picker in this dialog treats a "Clear All" entry, compared without case,
                // as a request to blank its field instead of storing that text.
                if (s.equalsIgnoreCase("Clear All")) {

                    select_car_model.setText("");

                }
            }

        });

        // Fuel types are used in resource order, without sorting.
        final List<String> fueltype = Arrays.asList(getResources().getStringArray(R.array.fueltype));
        items2.addAll(fueltype);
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
            public void onClick(String s, int i) {

                select_fueltype.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {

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


        final List<String> min = Arrays.asList(getResources().getStringArray(R.array.min));

        items3.addAll(min);
        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");
        spinnerDialog3.setCancellable(true); // for cancellable
        spinnerDialog3.setShowKeyboard(false);

        // Handles a chosen minimum price: it clears the old maximum, then fills items4 with the
        // matching maximum list, so the max picker only offers values that fit the chosen minimum.
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                // Emptied first so a new minimum never leaves the maximum choices of an earlier
                // minimum in place.
                items4.clear();
                select_pricemin.setText(s);
                // The previously chosen maximum is blanked, since it may not appear in the list
                // loaded for the new minimum.
                select_pricemax.setText("");
                if (s.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");
                } else {

                    // The position of the chosen text in R.array.min picks the matching max array:
                    // the entry at index 2 loads R.array.max2. If the text is not found (-1) or
                    // its index is above 14, no case runs and items4 stays empty.
                    int price = min.indexOf(select_pricemin.getText().toString());
                    switch (price) {

                        // Cases 0 to 14 each load one max array whose number equals the min index.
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



        // spinnerDialog4 was given this items4 list object; the min-price handler refills that
        // same list rather than building a new picker.
        spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");
        spinnerDialog4.setCancellable(true); // for cancellable
        spinnerDialog4.setShowKeyboard(false);

        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {

                // The max price is taken as chosen; no check compares it with the min price.
                select_pricemax.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {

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

        // The km range follows the same scheme as price: the index of the chosen km minimum picks
        // the km_max array that fills items6.
        final List<String> min1 = Arrays.asList(getResources().getStringArray(R.array.km_min));

        items5.addAll(min1);
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");
        spinnerDialog5.setCancellable(true); // for cancellable
        spinnerDialog5.setShowKeyboard(false);

        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                // Clears the km maximum choices and, just below, the km maximum text, before
                // loading the list for the new minimum.
                items6.clear();

                select_km_min.setText(s);
                select_km_max.setText("");

                if (s.equalsIgnoreCase("Clear All")) {
                    select_km_min.setText("");

                } else {

                    // Index lookup in R.array.km_min: the entry at index 5 loads R.array.km_max5,
                    // while an unknown text or an index above 14 leaves items6 empty.
                    int kmm = min1.indexOf(select_km_min.getText().toString());
                    switch (kmm) {

                        case 0:

                            List<String> max0 = Arrays.asList(getResources().getStringArray(R.array.km_max0));
                            items6.addAll(max0);
                            break;
                        case 1:

                            List<String> max1 = Arrays.asList(getResources().getStringArray(R.array.km_max1));
                            items6.addAll(max1);

                            break;
                        case 2:

                            List<String> max2 = Arrays.asList(getResources().getStringArray(R.array.km_max2));
                            items6.addAll(max2);

                            break;
                        case 3:

                            List<String> max3 = Arrays.asList(getResources().getStringArray(R.array.km_max3));
                            items6.addAll(max3);
                            break;
                        case 4:

                            List<String> max4 = Arrays.asList(getResources().getStringArray(R.array.km_max4));
                            items6.addAll(max4);
                            break;
                        case 5:

                            List<String> max5 = Arrays.asList(getResources().getStringArray(R.array.km_max5));
                            items6.addAll(max5);
                            break;
                        case 6:

                            List<String> max6 = Arrays.asList(getResources().getStringArray(R.array.km_max6));
                            items6.addAll(max6);
                            break;
                        case 7:

                            List<String> max7 = Arrays.asList(getResources().getStringArray(R.array.km_max7));
                            items6.addAll(max7);
                            break;
                        case 8:

                            List<String> max8 = Arrays.asList(getResources().getStringArray(R.array.km_max8));
                            items6.addAll(max8);
                            break;
                        case 9:

                            List<String> max9 = Arrays.asList(getResources().getStringArray(R.array.km_max9));
                            items6.addAll(max9);
                            break;
                        case 10:

                            List<String> max10 = Arrays.asList(getResources().getStringArray(R.array.km_max10));
                            items6.addAll(max10);
                            break;
                        case 11:

                            List<String> max11 = Arrays.asList(getResources().getStringArray(R.array.km_max11));
                            items6.addAll(max11);
                            break;
                        case 12:

                            List<String> max12 = Arrays.asList(getResources().getStringArray(R.array.km_max12));
                            items6.addAll(max12);
                            break;
                        case 13:

                            List<String> max13 = Arrays.asList(getResources().getStringArray(R.array.km_max13));
                            items6.addAll(max13);
                            break;
                        case 14:

                            List<String> max14 = Arrays.asList(getResources().getStringArray(R.array.km_max14));
                            items6.addAll(max14);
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



        // Built on items6, the list the km-min handler refills.
        spinnerDialog6 = new SpinnerDialog(getActivity(), items6, "Select or Search Km Max");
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


        // Shows the dialog only after every picker and listener has been set up.
        mDialog.show();

    }

    /**
     * The id typed in the quick dialog's search box, kept in a field for the search-by-id click
     * handler.
     */
    String get_pmid;

    /**
     * Assigned each time showsimeplesearch builds its dialog.
     */
    Button btn_advance;


    /**
     * Builds and shows the full search dialog: the quick dialog's seven pickers plus transmission,
     * color, owner, insurance, body, vehicle, registration, year and posted-by pickers, a variant
     * box, a mobile number box and a posted-date picker. Its submit handler sends all of them as
     * one query fragment.
     */
    private void showSearch() {
        // Reached from the advance button after every list has been emptied, so this placeholder
        // is the only entry in items1 until a make is chosen.
        items1.add("Select Make First");

        Dialog mDialog = new Dialog(requireActivity(),
                R.style.Theme_AppCompat_Translucent);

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
        // Free-text variant field; its text is read directly in the submit handler and is not
        // backed by a picker list.
        final EditText search_car_variant = (EditText) mDialog.findViewById(R.id.search_car_variant);
        final EditText property_type_mobileno = (EditText) mDialog.findViewById(R.id.property_type_mobileno);
        // A button used as a date field; its text is filled by the date picker below and sent as
        // activation_date.
        final Button property_type_posteddate = (Button) mDialog.findViewById(R.id.property_type_posteddate);


        TextView clearmake = (TextView) mDialog.findViewById(R.id.clearmake);
        TextView clearmodel = (TextView) mDialog.findViewById(R.id.clearmodel);
        TextView clearfuel = (TextView) mDialog.findViewById(R.id.clearfuel);
        TextView clearprice = (TextView) mDialog.findViewById(R.id.clearprice);
        TextView clearkm = (TextView) mDialog.findViewById(R.id.clearkm);
        TextView cleartrans = (TextView) mDialog.findViewById(R.id.cleartrans);
        TextView clearcolor = (TextView) mDialog.findViewById(R.id.clearcolor);
        TextView clearowner = (TextView) mDialog.findViewById(R.id.clearowner);
        TextView clearinsurance = (TextView) mDialog.findViewById(R.id.clearinsurance);
        TextView clearbody = (TextView) mDialog.findViewById(R.id.clearbody);
        TextView clearvehicle = (TextView) mDialog.findViewById(R.id.clearvehicle);
        TextView clearreg = (TextView) mDialog.findViewById(R.id.clearreg);
        TextView clearyear = (TextView) mDialog.findViewById(R.id.clearyear);
        TextView clearposted = (TextView) mDialog.findViewById(R.id.clearposted);

        Button btn_clear = mDialog.findViewById(R.id.btn_clear);

        ImageView closeImage = (ImageView) mDialog.findViewById(R.id.image_fil_close);

        // Opens a date picker that starts on today's date and writes the picked date into the
        // button text.
        property_type_posteddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                // Stored in fields rather than locals; they are only used as the picker's starting
                // selection.
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // DatePicker months are zero-based, hence the + 1; nothing is
                                // zero-padded, so month index 2 and day 5 produce text ending in
                                // "-3-5".
                                property_type_posteddate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        // Same cleanup as the quick dialog's close button; items13 to items15 are not in this
        // list, and the code below clears them itself before refilling.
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

        // Blanks every picker, text box and the posted date; only items4 is emptied because it is
        // the list tied to the cleared min price.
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

                // The km max list in items6 is not reset here, so it keeps the last entries loaded
                // for the km min.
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
        cleartrans.setOnClickListener(new View.OnClickListener() {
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

        // Collects all fields of the full dialog into one query fragment and opens a new results
        // fragment with it, just like the quick dialog's submit.
        Button btn_submit = (Button) mDialog.findViewById(R.id.btn_submit);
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
                String car_make = select_car_make.getText().toString();
                String car_model = select_car_model.getText().toString();
                String fueltype = select_fueltype.getText().toString();
                String price_min = select_pricemin.getText().toString();
                String price_max = select_pricemax.getText().toString();
                String km_min = select_km_min.getText().toString();
                String km_max = select_km_max.getText().toString();
                String transmission = select_tranmission.getText().toString();
                String color = select_color.getText().toString();
                String owner = select_owner.getText().toString();
                String insurance = select_insurance.getText().toString();
                String body = select_body.getText().toString();
                String vehicle = select_vehicle.getText().toString();
                String regtype = select_regtype.getText().toString();
                String year = select_year.getText().toString();
                String postedby = select_postedby.getText().toString();
                String posted_date = property_type_posteddate.getText().toString();
                String mobile_no = property_type_mobileno.getText().toString();


                // Every value goes through Uri.encode, and empty fields still add their key, so
                // the fragment always carries all nineteen keys from car_make to Mobileno; the
                // variant text is read from its box at this point.
                String search_data = "&car_make=" + Uri.encode(car_make) + "&car_model=" + Uri.encode(car_model) + "&fueltype=" + Uri.encode(fueltype) +
                        "&price_min=" + Uri.encode(price_min) + "&price_max=" + Uri.encode(price_max) + "&km_min=" + Uri.encode(km_min) + "&km_max=" + Uri.encode(km_max) +
                        "&transmission=" + Uri.encode(transmission) + "&color=" + Uri.encode(color) + "&owner=" + Uri.encode(owner) + "&insurance=" + Uri.encode(insurance) + "&body=" + Uri.encode(body) +
                        "&vehicle=" + Uri.encode(vehicle) + "&regtype=" + Uri.encode(regtype) + "&year=" + Uri.encode(year) + "&postedby=" + Uri.encode(postedby) + "&variant=" + Uri.encode(search_car_variant.getText().toString()) + "&activation_date=" + Uri.encode(posted_date)
                        + "&Mobileno=" + Uri.encode(mobile_no);
                // A fresh instance of this fragment restarts paging from page 1 with the new
                // filters; the back stack entry lets Back return to the previous results.
                Search_data_assitant details_fragment = new Search_data_assitant();
                Bundle bundle = new Bundle();
                bundle.putString("search_data", search_data);

                details_fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.Container, details_fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();


            }
        });

        // These lists are cleared before filling, since the close and submit handlers do not empty
        // items13 to items15; otherwise each new dialog would add another copy of the entries.
        final List<String> postedby = Arrays.asList(getResources().getStringArray(R.array.postedby));
        items15.clear();
        items15.addAll(postedby);
        select_postedby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog15.showSpinerDialog();
            }
        });


        // Bound to items15 and writes to select_postedby despite its title; the handler below
        // keeps only the chosen text or blanks it for "Clear All".
        spinnerDialog15 = new SpinnerDialog(getActivity(), items15, "Select or Search Reg Type");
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


        // Year entries keep resource order; they are not sorted like the makes.
        final List<String> year = Arrays.asList(getResources().getStringArray(R.array.Year));
        items14.clear();
        items14.addAll(year);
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
            public void onClick(String s, int i) {

                select_year.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {

                    select_year.setText("");

                }
            }

        });

        // Registration types fill items13, which backs spinnerDialog13 and the select_regtype
        // button.
        final List<String> regType = Arrays.asList(getResources().getStringArray(R.array.RegType));
        items13.clear();
        items13.addAll(regType);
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
            public void onClick(String s, int i) {

                select_regtype.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {

                    select_regtype.setText("");

                }
            }

        });

        // From here on the lists are filled without clearing first; they start empty because the
        // close, submit and advance handlers empty items7 to items12.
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
            public void onClick(String s, int i) {

                select_vehicle.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {

                    select_vehicle.setText("");

                }
            }

        });

        // Body types for select_body, backed by items11.
        final List<String> bodyType = Arrays.asList(getResources().getStringArray(R.array.bodytype));
        items11.addAll(bodyType);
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
            public void onClick(String s, int i) {

                select_body.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {

                    select_body.setText("");

                }
            }

        });

        // Insurance options for select_insurance, backed by items10.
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
            public void onClick(String s, int i) {

                select_insurance.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {

                    select_insurance.setText("");

                }
            }

        });

        // Owner choices for select_owner, backed by items9; the picker's title text does not
        // affect which field it writes.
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
            public void onClick(String s, int i) {

                select_owner.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {

                    select_owner.setText("");

                }
            }

        });

        // Color choices for select_color, backed by items8.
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
            public void onClick(String s, int i) {

                select_color.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {

                    select_color.setText("");

                }
            }

        });


        // Transmission choices for select_tranmission, backed by items7.
        final List<String> tranmission = Arrays.asList(getResources().getStringArray(R.array.tramsmission));
        items7.addAll(tranmission);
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
            public void onClick(String s, int i) {

                select_tranmission.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {

                    select_tranmission.setText("");

                }
            }

        });
        // The make, model, fuel, price and km pickers repeat the quick dialog's setup, but bound
        // to this dialog's own buttons.
        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog.showSpinerDialog();
            }
        });


        final List<String> carmake = Arrays.asList(getResources().getStringArray(R.array.carmake));

        items.addAll(carmake);
        Collections.sort(items);
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");
        spinnerDialog.setCancellable(true); // for cancellable
        spinnerDialog.setShowKeyboard(false);

        // Same make handling as the quick dialog: set the text, clear the model, then reload
        // items1 from the make's resource array.
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {

                select_car_make.setText(s);
                select_car_model.setText("");


                // Resets the model list to the placeholder; the model text was already blanked
                // just above.
                if (s.equalsIgnoreCase("Clear All")) {

                    select_car_make.setText("");

                    items1.clear();
                    items1.add("Select Make First");
                }


                // Exact-text match against each make; a match clears items1, loads that make's
                // array and sorts it, while an unmatched make leaves items1 unchanged.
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


        // First model picker setup; it is built again just below with the same list and title.
        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog1.showSpinerDialog();
            }
        });



        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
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


        // The click handlers read the spinnerDialog1 field when clicked, so they open the picker
        // assigned by the second setup.
        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog1.showSpinerDialog();
            }
        });


        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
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


        // items2 was emptied before this dialog opened, so it holds one copy of the fuel types.
        final List<String> fueltype = Arrays.asList(getResources().getStringArray(R.array.fueltype));
        items2.addAll(fueltype);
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
            public void onClick(String s, int i) {

                select_fueltype.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {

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


        final List<String> min = Arrays.asList(getResources().getStringArray(R.array.min));

        items3.addAll(min);
        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");
        spinnerDialog3.setCancellable(true); // for cancellable
        spinnerDialog3.setShowKeyboard(false);

        // Same min-to-max lookup as the quick dialog; unlike there, the previously chosen max
        // price text is left in place.
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                items4.clear();
                // The max price text is not blanked here, so it may keep a value from the list of
                // an earlier minimum.
                select_pricemin.setText(s);

                if (s.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");

                } else {

                    // The index of the chosen minimum in R.array.min picks max0 to max14; an
                    // unknown text or index above 14 leaves items4 empty.
                    int price = min.indexOf(select_pricemin.getText().toString());
                    switch (price) {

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



        spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");
        spinnerDialog4.setCancellable(true); // for cancellable
        spinnerDialog4.setShowKeyboard(false);

        // Stores the chosen max price, or blanks it for "Clear All".
        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {

                select_pricemax.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {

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

        final List<String> min1 = Arrays.asList(getResources().getStringArray(R.array.km_min));

        items5.addAll(min1);
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");
        spinnerDialog5.setCancellable(true); // for cancellable
        spinnerDialog5.setShowKeyboard(false);

        // Reloads the km max choices from the km minimum's index; the old km max text is kept,
        // unlike in the quick dialog.
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                items6.clear();

                // The chosen text is set before the lookup, because the index is taken from the
                // button text rather than from the callback's position argument.
                select_km_min.setText(s);


                if (s.equalsIgnoreCase("Clear All")) {
                    select_km_min.setText("");

                } else {

                    int kmm = min1.indexOf(select_km_min.getText().toString());
                    switch (kmm) {

                        case 0:

                            List<String> max0 = Arrays.asList(getResources().getStringArray(R.array.km_max0));
                            items6.addAll(max0);
                            break;
                        case 1:

                            List<String> max1 = Arrays.asList(getResources().getStringArray(R.array.km_max1));
                            items6.addAll(max1);

                            break;
                        case 2:

                            List<String> max2 = Arrays.asList(getResources().getStringArray(R.array.km_max2));
                            items6.addAll(max2);

                            break;
                        case 3:

                            List<String> max3 = Arrays.asList(getResources().getStringArray(R.array.km_max3));
                            items6.addAll(max3);
                            break;
                        case 4:

                            List<String> max4 = Arrays.asList(getResources().getStringArray(R.array.km_max4));
                            items6.addAll(max4);
                            break;
                        case 5:

                            List<String> max5 = Arrays.asList(getResources().getStringArray(R.array.km_max5));
                            items6.addAll(max5);
                            break;
                        case 6:

                            List<String> max6 = Arrays.asList(getResources().getStringArray(R.array.km_max6));
                            items6.addAll(max6);
                            break;
                        case 7:

                            List<String> max7 = Arrays.asList(getResources().getStringArray(R.array.km_max7));
                            items6.addAll(max7);
                            break;
                        case 8:

                            List<String> max8 = Arrays.asList(getResources().getStringArray(R.array.km_max8));
                            items6.addAll(max8);
                            break;
                        case 9:

                            List<String> max9 = Arrays.asList(getResources().getStringArray(R.array.km_max9));
                            items6.addAll(max9);
                            break;
                        case 10:

                            List<String> max10 = Arrays.asList(getResources().getStringArray(R.array.km_max10));
                            items6.addAll(max10);
                            break;
                        case 11:

                            List<String> max11 = Arrays.asList(getResources().getStringArray(R.array.km_max11));
                            items6.addAll(max11);
                            break;
                        case 12:

                            List<String> max12 = Arrays.asList(getResources().getStringArray(R.array.km_max12));
                            items6.addAll(max12);
                            break;
                        case 13:

                            List<String> max13 = Arrays.asList(getResources().getStringArray(R.array.km_max13));
                            items6.addAll(max13);
                            break;
                        case 14:

                            List<String> max14 = Arrays.asList(getResources().getStringArray(R.array.km_max14));
                            items6.addAll(max14);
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



        spinnerDialog6 = new SpinnerDialog(getActivity(), items6, "Select or Search Km Max");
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


        // Shown only after all pickers and listeners exist, so every button works on first tap.
        mDialog.show();


    }

    /**
     * Picker dialogs rebuilt each time a search dialog opens; spinnerDialog to spinnerDialog6 are
     * assigned by both search dialogs and spinnerDialog7 to spinnerDialog15 by showSearch.
     */
    SpinnerDialog spinnerDialog, spinnerDialog1, spinnerDialog2, spinnerDialog3, spinnerDialog4, spinnerDialog5, spinnerDialog6, spinnerDialog7, spinnerDialog8,
            spinnerDialog9, spinnerDialog10, spinnerDialog11, spinnerDialog12, spinnerDialog13, spinnerDialog14, spinnerDialog15, spinnerDialog16,
            spinnerDialog17, spinnerDialog18, spinnerDialog19, spinnerDialog20;
    /**
     * Car makes, sorted after loading; shared by both search dialogs and emptied when a dialog
     * closes or submits.
     */
    ArrayList<String> items = new ArrayList<>();
    /**
     * Model list for the chosen make, or the "Select Make First" placeholder; replaced whenever a
     * make is picked.
     */
    ArrayList<String> items1 = new ArrayList<>();
    ArrayList<String> items2 = new ArrayList<>();
    ArrayList<String> items3 = new ArrayList<>();
    /**
     * Max price choices; always derived from the index of the chosen min price and emptied
     * whenever a new min is picked.
     */
    ArrayList<String> items4 = new ArrayList<>();
    ArrayList<String> items5 = new ArrayList<>();
    /**
     * Km max choices; derived from the index of the chosen km min and emptied whenever a new km
     * min is picked.
     */
    ArrayList<String> items6 = new ArrayList<>();
    ArrayList<String> items7 = new ArrayList<>();
    ArrayList<String> items8 = new ArrayList<>();
    ArrayList<String> items9 = new ArrayList<>();
    ArrayList<String> items10 = new ArrayList<>();
    ArrayList<String> items11 = new ArrayList<>();
    ArrayList<String> items12 = new ArrayList<>();
    /**
     * Registration type, year and posted-by lists; showSearch clears these itself before each
     * fill.
     */
    ArrayList<String> items13 = new ArrayList<>();
    ArrayList<String> items14 = new ArrayList<>();
    ArrayList<String> items15 = new ArrayList<>();
    ArrayList<String> items16 = new ArrayList<>();
    ArrayList<String> items17 = new ArrayList<>();
    ArrayList<String> items18 = new ArrayList<>();
    ArrayList<String> items19 = new ArrayList<>();
    ArrayList<String> items20 = new ArrayList<>();
    ArrayList<String> items21 = new ArrayList<>();

    ArrayList<String> prop = new ArrayList<>();
    ArrayList<String> minrange = new ArrayList<>();
    ArrayList<String> maxrange = new ArrayList<>();
    ArrayList<String> area = new ArrayList<>();
    ArrayList<String> pincodes = new ArrayList<>();
    /**
     * The model array last loaded by a make handler; it is copied into items1 right after each
     * load.
     */
    List<String> carmodel;
    /**
     * Writes myCalendar's time into activation_date using the pattern string below and the US
     * locale.
     */
    private void updateLabel() {

        String myFormat = "yyyy-mm-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        activation_date.setText(sdf.format(myCalendar.getTime()));
    }
    /**
     * Opens the buyer-assistance screen for a stored login and sends everyone else to sign-in.
     */
    private void buyerassitance() {
        // loginID defaults to "" when the "Phone" key is absent, so length 0 means no stored
        // login; in that case the sign-in screen opens and the current activity finishes.
        if (loginID.length() > 0) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("trans", "buyerassit");
            startActivity(intent);
        } else {
            Intent sinIn = new Intent(getActivity(), SignInActivity_ppc.class);
            startActivity(sinIn);
            getActivity().finish();


        }
    }
    /**
     * Builds a dialog of sort options; choosing one records save_sort and replaces the container
     * with the fragment for that sort order.
     */
    private void showSearchSort() {
        Dialog mDialog = new Dialog(requireActivity(),
                R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.search_dialog_sort);
        // JsonUtils is created here and may force a right-to-left layout on the activity window
        // before the dialog is shown.
        jsonUtils = new JsonUtils(getActivity());
        jsonUtils.forceRTLIfSupported(getActivity().getWindow());
        RadioGroup radiosort = (RadioGroup) mDialog.findViewById(R.id.myRadioGroup);

        RadioButton sort_high = (RadioButton) mDialog.findViewById(R.id.sort_high);
        RadioButton sort_law = (RadioButton) mDialog.findViewById(R.id.sort_law);
        RadioButton sort_new = (RadioButton) mDialog.findViewById(R.id.sort_new);
        RadioButton sort_old = (RadioButton) mDialog.findViewById(R.id.sort_old);
        RadioButton sort_image = (RadioButton) mDialog.findViewById(R.id.sort_image);

        ImageView closeImage = (ImageView) mDialog.findViewById(R.id.image_fil_close);
        RelativeLayout rel_other = (RelativeLayout) mDialog.findViewById(R.id.rel_other);


        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();

            }

        });
        // Tapping the area outside the option panel closes the dialog the same way the close icon
        // does.
        rel_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();

            }

        });
        // Runs on every checked change; each known id sets save_sort, shows a toast and swaps
        // R.id.Container for the matching fragment with a back stack entry.
        radiosort.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // sort_high sets save_sort to 1 and opens Recycle_MainActivity_Low with the "Price
                // Low to High" toast.
                if (checkedId == R.id.sort_high) {
                    save_sort = 1;

                    Toast.makeText(getActivity(), "Price Low to High",
                            Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low details_fragment = new Recycle_MainActivity_Low();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.Container, details_fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (checkedId == R.id.sort_law) {
                    save_sort = 2;

                    Toast.makeText(getActivity(), "Price high to Low",
                            Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_High details_fragment = new Recycle_MainActivity_High();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.Container, details_fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (checkedId == R.id.sort_new) {
                    save_sort = 3;

                    Toast.makeText(getActivity(), "Old to New Car",
                            Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low_Asc details_fragment = new Recycle_MainActivity_Low_Asc();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.Container, details_fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (checkedId == R.id.sort_old) {
                    save_sort = 4;

                    Toast.makeText(getActivity(), "New to Old Car",
                            Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low_Desc details_fragment = new Recycle_MainActivity_Low_Desc();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.Container, details_fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (checkedId == R.id.sort_image) {
                    save_sort = 4;

                    Toast.makeText(getActivity(), "With Image Car",
                            Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_With_Image details_fragment = new Recycle_MainActivity_With_Image();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.Container, details_fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (checkedId == R.id.not_viewed) {
                    save_sort = 5;

                    Toast.makeText(getActivity(), "Not Viewed Car",
                            Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Not_Viewed details_fragment = new Recycle_MainActivity_Not_Viewed();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.Container, details_fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                // Closes the dialog after any change, including an id that matched none of the
                // branches.
                mDialog.dismiss();
            }

        });


        mDialog.show();
    }


    /**
     * Runs when the fragment's view is torn down, including when it is replaced by a new search
     * result fragment.
     */
    @Override
    public void onDestroyView() {
        // The progress dialog belongs to the activity window, so it is dismissed here in case the
        // first page never answered; null is checked because onCreateView may not have created it.
        if (progress != null) progress.dismiss();
        super.onDestroyView();
        // Stops the queue so its dispatchers stop handling this fragment's page requests once the
        // view is gone.
        requestQueue.stop();
    }

    /**
     * Each time the fragment resumes, it takes focus and installs a key listener so the Back key
     * is handled by this view.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The view must be focusable and focused to receive key events; without this the listener
        // below would never see Back.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the key-up of Back is handled, so the press finishes once; the down event
                // falls through and returns false.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {

                        // Finishes the whole host activity instead of popping the fragment back
                        // stack, so Back leaves this screen even after new searches added entries.
                        getActivity().finish();

                        return true;
                    }
                }
                // Any other key or action is not consumed and continues to normal handling.
                return false;
            }
        });
    }
}
