/*
 * Loads a paged list of car listings for the signed-in user from the server's not_viewed.php
 * endpoint and shows them in a single-column RecyclerView, asking for the next page whenever the
 * last card scrolls fully into view. onCreateView reads the stored login values, queues page 1
 * through getData, and binds CardAdapter to listSuperHeroes; each Volley response goes through
 * parseData, which appends to that same list and notifies the adapter. requestCount is the page
 * cursor that getData reads and then advances. The class also builds a simple search dialog, an
 * advanced search dialog and a sort dialog. These share the items… lists and the spinnerDialog
 * fields, and they pass their choices on by replacing the R.id.Container fragment with a search or
 * sort fragment.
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
 * Implements View.OnScrollChangeListener so the RecyclerView can report scrolls straight to this
 * fragment; onScrollChange is the only place that asks for pages after the first.
 */
public class Recycle_MainActivity_Not_Viewed extends Fragment implements View.OnScrollChangeListener {
    /**
     * Holds the CardAdapter built in onCreateView over listSuperHeroes; parseData calls
     * notifyDataSetChanged on it after every page it appends.
     */
    private RecyclerView.Adapter adapter;
    /**
     * Created once per view in onCreateView and stopped in onDestroyView; every page request from
     * getData is added to this queue.
     */
    private RequestQueue requestQueue;
    /**
     * The same list object is handed to CardAdapter, and parseData only ever appends to it, so
     * pages pile up in the order their responses arrive and nothing is ever removed.
     */
    private List<SuperHero> listSuperHeroes;
    /**
     * Modal spinner shown as soon as the view is created; it is dismissed on the first successful
     * response, on a failed request, when there is no network, or when the view is destroyed.
     */
    ProgressDialog progress;
    /**
     * A staggered grid with one span in vertical orientation, so it lays out as a plain list;
     * isLastItemDisplaying casts the layout manager to this type and reads the position for span
     * 0.
     */
    StaggeredGridLayoutManager mLayoutManager;
    /**
     * Set by the sort dialog to a number for the chosen order (1 to 5) just before that dialog
     * swaps in the matching fragment.
     */
    int save_sort = 1;
    EditText Mobileno, Total_Area, Electricity, activation_date;
    Button property_area_search, property_rentaltypebtn, btn_advance, btn_seek_price_min, btn_seek_price_max, property_type_postedby,btn_clear,
            property_type_facing, property_type_ppa, property_type_lift, property_type_attached,property_type_areaunit,
            property_type_furnished, property_type_floor, property_type_bhk, property_type_age, property_type_ownership,
            property_type_bank, property_type_carparking, property_type_noattached, property_type_nowesternattached, property_type_pincode,
            property_type_search, property_type_western, refersh;
    /**
     * get_pmid holds the id typed into the simple search dialog. loginID is read from the "Phone"
     * preference key and phone from the "Password" key. phone is the value sent as the request's
     * phone parameter and the one that decides whether the login prompt is shown.
     */
    String get_pmid, loginID, phone, check_id, string_sort;
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Filled with today's year, zero-based month and day each time the posted-date picker opens,
     * and used as the picker's starting date.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    /**
     * Inline indicator made visible at the start of each page request and hidden again on both
     * success and error.
     */
    ProgressBar progressBar = null;
    TextView nodatafound;
    /**
     * Choice lists for the search dialogs: items holds makes, items1 models, items2 fuel types,
     * items3 and items4 min and max price, items5 and items6 min and max km, items7 to items12
     * transmission, color, owner, insurance, body and vehicle, and items13 to items15 registration
     * type, year and posted-by. Dependent lists (items1, items4, items6) are refilled in place
     * when their parent choice changes.
     */
    ArrayList<String> items = new ArrayList<>();
    ArrayList<String> items1 = new ArrayList<>();
    ArrayList<String> items2 = new ArrayList<>();
    ArrayList<String> items3 = new ArrayList<>();
    ArrayList<String> items4 = new ArrayList<>();
    ArrayList<String> items5 = new ArrayList<>();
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
    List<String> carmodel;
    /**
     * Private "LoginDetails" preferences; onCreateView reads both login values from here each time
     * the view is built.
     */
    SharedPreferences prefs = null;
    /**
     * Reassigned every time a search dialog is built. The button click handlers read these fields
     * when they are clicked, so the instance shown is always the most recently built one.
     */
    SpinnerDialog spinnerDialog, spinnerDialog1, spinnerDialog2, spinnerDialog3, spinnerDialog4, spinnerDialog5, spinnerDialog6,
            spinnerDialog7, spinnerDialog8, spinnerDialog9, spinnerDialog10, spinnerDialog11, spinnerDialog12, spinnerDialog13,
            spinnerDialog14, spinnerDialog15, spinnerDialog16, spinnerDialog17, spinnerDialog18, spinnerDialog19, spinnerDialog20;
    LinearLayout search_noofattached, search_noofwesternattached;

    ArrayList<String> prop = new ArrayList<>();
    ArrayList<String> minrange = new ArrayList<>();
    ArrayList<String> maxrange = new ArrayList<>();
    ArrayList<String> area = new ArrayList<>();
    ArrayList<String> pincodes = new ArrayList<>();

    /**
     * Page number for the next request; it starts at 1, and getData sends the current value and
     * then adds one.
     */
    private int requestCount = 1;
    ImageView refersh1;
    JsonUtils jsonUtils;
    private RecyclerView recyclerView;
    private PublisherAdView adView;
    private PublisherAdView adView1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the home layout without attaching it; the fragment machinery attaches the
        // returned view to container.
        View view = inflater.inflate(R.layout.activity_home_main, container, false);
        // The blocking progress dialog goes up before any view lookup or request, so the user sees
        // it while the first page loads.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        progressBar = view.findViewById(R.id.progressBar1);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        nodatafound = view.findViewById(R.id.nodatafound);
        refersh1 = view.findViewById(R.id.refersh1);
        refersh = view.findViewById(R.id.refersh);
        // The refresh control restarts MainActivity and finishes the current host activity, so it
        // reloads everything rather than retrying one page.
        refersh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        // Tells RecyclerView that adapter changes do not change its own size, so appending a page
        // does not force a relayout of the RecyclerView itself.
        recyclerView.setHasFixedSize(true);

        // Both values default to "" when the key is absent, which makes the emptiness checks below
        // and in buyerassitance the test for "not logged in".
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");

        // One span gives a single vertical column of cards.
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        // With no stored value the user is sent to MainActivity with a toast. There is no return
        // here, so the rest of setup still runs and page 1 is still requested with an empty phone
        // parameter.
        if (phone.isEmpty()) {
            Toast.makeText(getActivity(), "Please Login", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), MainActivity.class));
        }
        recyclerView.setLayoutManager(mLayoutManager);

        // A fresh list is made every time the view is created, so cards from an earlier view of
        // this fragment are not kept.
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());
        // When offline, the progress dialog is dismissed and nothing is queued; the list stays
        // empty, and requestCount stays where it was, until the user reloads.
        if (JsonUtils.isNetworkAvailable(getActivity())) {
            getData();
        } else {
            progress.dismiss();
        }

        // View.setOnScrollChangeListener exists only from API 23 (Android M), so on older devices
        // no scroll callback is registered and only the first page is ever loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }

        // The adapter is created after the first request is queued. This still works because
        // Volley hands its response to the main thread later, after onCreateView has returned, so
        // adapter is set by the time parseData calls notifyDataSetChanged.
        adapter = new CardAdapter(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be invoked.
        setHasOptionsMenu(true);
        return view;
    }

    //search data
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

    //    http requests
    private JsonArrayRequest getDataFromServer(int requestCount) {
        // Shows the inline indicator for this page; the request itself is only built here, and
        // getData is what queues it.
        progressBar.setVisibility(View.VISIBLE);
        getActivity().setProgressBarIndeterminateVisibility(true);
        // The page number and the encoded phone go in the query string. For example, requestCount
        // 2 and a phone value "a b" give "not_viewed.php?page=2&phone=a%20b" after
        // Constant.SERVER_URL, because Uri.encode turns the space into %20.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Constant.SERVER_URL + "not_viewed.php?page=" + requestCount + "&phone=" + Uri.encode(phone),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Any successful reply hides the "no data" text, even an empty array that
                        // adds no cards.
                        nodatafound.setVisibility(View.GONE);
                        // Parsing runs before the indicators are hidden, so the new cards are in
                        // the adapter by the time the spinner goes away.
                        parseData(response);
                        progress.dismiss();
                        // After a good load both refresh controls are hidden, since there is
                        // nothing left to retry.
                        refersh.setVisibility(View.GONE);
                        refersh1.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                progressBar.setVisibility(View.GONE);
                progress.dismiss();
            }
        });

        return jsonArrayRequest;
    }

    /**
     * The request is queued with the current count before the count is advanced. For example, the
     * first call asks for page=1 and leaves requestCount at 2, and the next scroll-triggered call
     * asks for page=2.
     */
    private void getData() {
        requestQueue.add(getDataFromServer(requestCount));
        requestCount++;
    }

    /**
     * Turns each JSON object of one page into a SuperHero, copying the listed keys one by one, and
     * appends it to the shared list.
     */
    private void parseData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            SuperHero superHero = new SuperHero();
            JSONObject json;
            try {
                // getString throws JSONException when a key is missing, so every key read below
                // must be present in each object for the entry to be fully filled.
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
                // Stores the 1-based position within this page, not across pages. For example, the
                // third object of page 2 gets "3", the same as the third object of page 1.
                superHero.setRequestCount(Integer.toString(i + 1));
                superHero.setCar_owner(json.getString("Owner"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            listSuperHeroes.add(superHero);
        }

        // Called even when the array was empty; nothing changes visibly in that case.
        adapter.notifyDataSetChanged();

    }

    /**
     * Returns true only when the adapter has items and the last one is completely on screen; an
     * empty adapter always yields false.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
            // With a null argument, findLastCompletelyVisibleItemPositions allocates an array with
            // one slot per span. Index 0 is the only slot because the manager has one span.
            int lastVisibleItemPosition = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPositions(null)[0];
            // NO_POSITION means no item is fully visible. For example, with 10 items the check
            // passes only when position 9 is the last fully visible one.
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onScrollChange(View view, int i, int i1, int i2, int i3) {

        if (isLastItemDisplaying(recyclerView)) {

            getData();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the progress dialog from outliving the view it was shown for.
        if (progress != null) progress.dismiss();
        super.onDestroyView();
        // Stopping the queue after super keeps queued page requests from being sent once the view
        // is gone.
        requestQueue.stop();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first removes any items already in the menu, so only menu_main_single's entries
        // appear while this fragment is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_main_single, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the singleview item is handled here, by opening MainActivity_Allcar; the call still
        // falls through to super, so its result is what gets returned.
        if (item.getItemId() == R.id.singleview) {
            startActivity(new Intent(getContext(), MainActivity_Allcar.class));
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Builds the short search dialog: make, model, fuel, price range, km range, a search-by-id box
     * and a link to the advanced dialog. Each button opens a SpinnerDialog whose choice is written
     * back into that button's text, and the submit handler later reads those texts.
     */
    private void showsimeplesearch() {
        // A placeholder entry, so the model picker has something to show before a make has been
        // chosen.
        items1.add("Select Make First");
        final Dialog dialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        dialog.setContentView(R.layout.simple_search_dialog);
        Button select_car_make, select_car_model, select_fueltype, select_pricemin, select_pricemax, select_km_min, select_km_max;
        select_car_make = dialog.findViewById(R.id.select_car_make);
        select_car_model = dialog.findViewById(R.id.select_car_model);
        select_fueltype = dialog.findViewById(R.id.select_fueltype);
        select_pricemin = dialog.findViewById(R.id.select_pricemin);
        select_pricemax = dialog.findViewById(R.id.select_pricemax);
        select_km_min = dialog.findViewById(R.id.select_km_min);
        select_km_max = dialog.findViewById(R.id.select_km_max);
        ImageView close = dialog.findViewById(R.id.image_fil_close);
        EditText pmpucid = dialog.findViewById(R.id.search_pmid);
        TextView clearmake = dialog.findViewById(R.id.clearmake);
        TextView clearmodel = dialog.findViewById(R.id.clearmodel);
        TextView clearprice = dialog.findViewById(R.id.clearprice);
        TextView clearkm = dialog.findViewById(R.id.clearkm);
        TextView clearfuel = dialog.findViewById(R.id.clearfuel);
        Button clearAll = dialog.findViewById(R.id.btn_clear);
        // Assigned to the field rather than a local; the advance handler below is attached to it.
        btn_advance = dialog.findViewById(R.id.btn_advance);

        // Blanks every selector and empties items4, so the max-price picker has no entries until a
        // new min price is picked.
        clearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_km_min.setText("");
                select_km_max.setText("");
                select_pricemin.setText("");
                select_pricemax.setText("");
                select_car_make.setText("");
                select_car_model.setText("");
                select_fueltype.setText("");
                // items4 is derived from the min price, so it is emptied along with the min text.
                items4.clear();
            }
        });
        // The range clear links blank both ends together, and each single clear link blanks just
        // its own button.
        clearkm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_km_min.setText("");
                select_km_max.setText("");
            }
        });
        clearprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_pricemin.setText("");
                select_pricemax.setText("");
            }
        });
        clearmake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_car_make.setText("");
            }
        });
        clearmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_car_model.setText("");
            }
        });
        clearfuel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_fueltype.setText("");
            }
        });
        //advance search
        btn_advance.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The lists are emptied before showSearch runs because showSearch fills most of
                // them with addAll; without this step every entry would appear twice in the
                // advanced dialog.
                dialog.dismiss();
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

        ImageView search = dialog.findViewById(R.id.Search_ppcid);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The typed id is read before the lists are cleared; the value is kept in the
                // field and passed on as the "pucid" argument.
                get_pmid = pmpucid.getText().toString();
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

                // An empty id only shows the string resource as a toast, and the dialog stays
                // open.
                if (get_pmid.isEmpty()) {
                    Toast.makeText(getContext(), getString(R.string.ppc_id), Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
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
                    // The id search is handed to Search_id_MainActivity through its arguments
                    // bundle under the key "pucid".
                    Search_id_MainActivity myFragment = new Search_id_MainActivity();
                    // Supply index input as an argument.
                    Bundle args = new Bundle();
                    args.putString("pucid", get_pmid);
                    myFragment.setArguments(args);
                    // replace swaps whatever fragment is in R.id.Container, and
                    // addToBackStack(null) lets the back button return to this fragment.
                    FragmentManager fm = getFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(R.id.Container, myFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                }
            }
        });

        Button search1 = dialog.findViewById(R.id.btn_submit);
        search1.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // Emptied before leaving, so the next dialog build starts from empty lists.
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

                dialog.dismiss();
                // The selector texts are joined into one query fragment that starts with "&". For
                // example, make "AUDI" with everything else blank gives
                // "&car_make=AUDI&car_model=&fueltype=&price_min=&price_max=&km_min=&km_max=". The
                // texts are not passed through Uri.encode here.
                String searchData = "&car_make=" + select_car_make.getText().toString() + "&car_model=" + select_car_model.getText().toString() + "&fueltype=" +
                        select_fueltype.getText().toString() + "&price_min=" + select_pricemin.getText().toString() + "&price_max=" +
                        select_pricemax.getText().toString() + "&km_min=" + select_km_min.getText().toString() + "&km_max="
                        + select_km_max.getText().toString();
                // The query fragment travels to Search_data_MainActivity under the argument key
                // "search_data".
                Search_data_MainActivity myFragment = new Search_data_MainActivity();
                // Supply index input as an argument.
                Bundle args = new Bundle();
                args.putString("search_data", searchData);
                myFragment.setArguments(args);
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.Container, myFragment);
                ft.addToBackStack(null);
                ft.commit();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing also empties the lists, so reopening either dialog refills them from the
                // resources instead of appending to old entries.
                dialog.dismiss();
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
        //Make List
        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog.showSpinerDialog();
            }
        });
        // Makes come from the carmake string array and are sorted alphabetically before the picker
        // is built, so the picker shows them in sorted order.
        String[] carmake = getResources().getStringArray(R.array.carmake);

        List<String> carmakes = Arrays.asList(carmake);
        items.addAll(carmakes);
        Collections.sort(items);
        // The picker is given the items list object itself; the make choices are not rebuilt while
        // this dialog is open.
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");
        spinnerDialog.setCancellable(true);
        spinnerDialog.setShowKeyboard(false);
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // A new make always blanks the model text, because the model must come from the
                // new make's list.
                select_car_make.setText(item);
                select_car_model.setText("");
                // The "Clear All" entry is matched ignoring case. It blanks both texts and puts
                // items1 back to the single placeholder.
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_make.setText("");
                    select_car_model.setText("");
                    items1.clear();
                    items1.add("Select Make First");
                }
                // Exact, case-sensitive match of the make text against each known make. A match
                // empties items1 in place and fills it with that make's sorted resource array.
                // After "Clear All" the text is empty, so no branch matches and the placeholder
                // stays; a make not named in the chain leaves items1 as it was.
                if (select_car_make.getText().toString().equals("ASHOK LEYLAND")) {
                    items1.clear();
                    // Writes the field carmodel, not a local; its value is only used to fill
                    // items1 right after.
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

        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog1.showSpinerDialog();
            }
        });
        // The model picker is bound to items1, the list the make handler clears and refills in
        // place, so the model choices follow whichever make was picked last.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true);
        spinnerDialog1.setShowKeyboard(false);
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // The chosen model is written straight into the button; "Clear All" blanks it
                // instead.
                select_car_model.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_model.setText("");

                }
            }

        });
        //fuel List
        String[] fueltype = getResources().getStringArray(R.array.fueltype);

        // Fuel types are used in resource order, unsorted.
        List<String> fueltypes = Arrays.asList(fueltype);
        items2.addAll(fueltypes);
        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog2.showSpinerDialog();
            }
        });

        spinnerDialog2 = new SpinnerDialog(getActivity(), items2, "Select or Search Fuel Type");
        spinnerDialog2.setCancellable(true);
        spinnerDialog2.setShowKeyboard(false);
        spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_fueltype.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_fueltype.setText("");
                }
            }

        });
        //Price min
        select_pricemin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog3.showSpinerDialog();
            }
        });
        // minz is kept final so the min-price handler can look up the chosen entry's index in it.
        String[] min = getResources().getStringArray(R.array.min);

        final List<String> minz = Arrays.asList(min);
        items3.addAll(minz);

        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");
        spinnerDialog3.setCancellable(true);
        spinnerDialog3.setShowKeyboard(false);
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // items4 is emptied first, so max-price choices always match the current min.
                items4.clear();
                select_pricemin.setText(item);
                // Picking a new min blanks the max text, since the old max may not appear in the
                // new list.
                select_pricemax.setText("");
                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");
                } else {
                    List<String> maxpri;
                    // The position of the chosen min in the min array picks the max array: index 0
                    // loads max0, index 2 loads max2, and so on up to 14. For example, choosing
                    // the third min entry fills items4 from R.array.max2.
                    switch (minz.indexOf(select_pricemin.getText().toString())) {
                        case 0:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max0));
                            items4.addAll(maxpri);
                            break;
                        case 1:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max1));
                            items4.addAll(maxpri);
                            break;
                        case 2:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max2));
                            items4.addAll(maxpri);
                            break;
                        case 3:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max3));
                            items4.addAll(maxpri);
                            break;
                        case 4:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max4));
                            items4.addAll(maxpri);
                            break;
                        case 5:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max5));
                            items4.addAll(maxpri);
                            break;
                        case 6:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max6));
                            items4.addAll(maxpri);
                            break;
                        case 7:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max7));
                            items4.addAll(maxpri);
                            break;
                        case 8:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max8));
                            items4.addAll(maxpri);
                            break;
                        case 9:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max9));
                            items4.addAll(maxpri);
                            break;
                        case 10:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max10));
                            items4.addAll(maxpri);
                            break;
                        case 11:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max11));
                            items4.addAll(maxpri);
                            break;
                        case 12:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max12));
                            items4.addAll(maxpri);
                            break;
                        case 13:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max13));
                            items4.addAll(maxpri);
                            break;
                        case 14:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max14));
                            items4.addAll(maxpri);
                            break;
                        // An index above 14, or -1 when the text is not found, adds nothing, so
                        // the max picker stays empty.
                        default:
                            break;
                    }
                }
            }
        });
        //Max Price
        select_pricemax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog4.showSpinerDialog();
            }
        });

        // Bound to items4, which holds nothing until a min price has been chosen.
        spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");
        spinnerDialog4.setCancellable(true);
        spinnerDialog4.setShowKeyboard(false);
        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_pricemax.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemax.setText("");

                }
            }

        });
        //km min
        String[] km_min = getResources().getStringArray(R.array.km_min);

        // km_minz plays the same role for km that minz plays for price.
        final List<String> km_minz = Arrays.asList(km_min);
        items5.addAll(km_minz);
        select_km_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog5.showSpinerDialog();
            }
        });
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");
        spinnerDialog5.setCancellable(true);
        spinnerDialog5.setShowKeyboard(false);
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // items6 follows the km min exactly the way items4 follows the price min: it is
                // emptied, the km max text is blanked, and the list is refilled by index.
                items6.clear();
                select_km_min.setText(item);
                select_km_max.setText("");
                if (item.equalsIgnoreCase("Clear All")) {
                    select_km_min.setText("");

                } else {
                    List<String> kmmax;
                    // Index 0 to 14 of the chosen km min selects km_max0 to km_max14; any other
                    // index leaves items6 empty.
                    switch (km_minz.indexOf(select_km_min.getText().toString())) {
                        case 0:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max0));
                            items6.addAll(kmmax);
                            break;
                        case 1:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max1));
                            items6.addAll(kmmax);
                            break;
                        case 2:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max2));
                            items6.addAll(kmmax);
                            break;
                        case 3:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max3));
                            items6.addAll(kmmax);
                            break;
                        case 4:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max4));
                            items6.addAll(kmmax);
                            break;
                        case 5:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max5));
                            items6.addAll(kmmax);
                            break;
                        case 6:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max6));
                            items6.addAll(kmmax);
                            break;
                        case 7:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max7));
                            items6.addAll(kmmax);
                            break;
                        case 8:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max8));
                            items6.addAll(kmmax);
                            break;
                        case 9:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max9));
                            items6.addAll(kmmax);
                            break;
                        case 10:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max10));
                            items6.addAll(kmmax);
                            break;
                        case 11:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max11));
                            items6.addAll(kmmax);
                            break;
                        case 12:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max12));
                            items6.addAll(kmmax);
                            break;
                        case 13:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max13));
                            items6.addAll(kmmax);
                            break;
                        case 14:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max14));
                            items6.addAll(kmmax);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        //max km
        select_km_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog6.showSpinerDialog();
            }
        });
        // Bound to items6, so km max choices exist only after a km min is picked.
        spinnerDialog6 = new SpinnerDialog(getActivity(), items6, "Select or Search Km Max");
        spinnerDialog6.setCancellable(true);
        spinnerDialog6.setShowKeyboard(false);
        spinnerDialog6.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_km_max.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_km_max.setText("");
                }
            }

        });
        // Shown only after every listener and picker is in place.
        dialog.show();
    }

    //Buyer assitance
    private void buyerassitance() {
        // A non-empty loginID opens MainActivity with the extra "trans" set to "buyerassit".
        // Otherwise the sign-in screen opens and the host activity is finished.
        if (loginID.length() > 0) {

            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("trans", "buyerassit");
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), SignInActivity_ppc.class);
            startActivity(intent);
            getActivity().finish();
        }
    }

    private void showSearch() {
        // Builds the full search dialog with the same make, model, fuel, price and km pickers as
        // the simple one, plus transmission, color, owner, insurance, body, vehicle, registration,
        // year, posted-by, free-text variant and mobile number, and a posted-date picker; submit
        // turns all of them into one query fragment. The same placeholder as in the simple dialog
        // keeps the model picker non-empty before a make is chosen.
        items1.add("Select Make First");
        final Dialog dialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        dialog.setContentView(R.layout.search_dialog);

        Button select_car_make, select_car_model, select_fueltype, select_pricemin, select_pricemax,
                select_km_min, select_km_max, select_tranmission, select_color, select_owner, select_insurance,
                select_body, select_vehicle, select_regtype, select_year, select_postedby
                ;
        // Typed fields, unlike the picker buttons; their text goes into the query through
        // Uri.encode.
        EditText search_variant,property_type_mobileno;
        Button property_type_posteddate;
        select_car_make = dialog.findViewById(R.id.select_car_make);
        select_car_model = dialog.findViewById(R.id.select_car_model);
        select_fueltype = dialog.findViewById(R.id.select_fueltype);
        select_pricemin = dialog.findViewById(R.id.select_pricemin);
        select_pricemax = dialog.findViewById(R.id.select_pricemax);
        select_km_min = dialog.findViewById(R.id.select_km_min);
        select_km_max = dialog.findViewById(R.id.select_km_max);
        select_tranmission = dialog.findViewById(R.id.select_tranmission);
        select_color = dialog.findViewById(R.id.select_color);
        select_owner = dialog.findViewById(R.id.select_owner);
        select_insurance = dialog.findViewById(R.id.select_insurance);
        select_body = dialog.findViewById(R.id.select_body);
        select_vehicle = dialog.findViewById(R.id.select_vehicle);
        select_regtype = dialog.findViewById(R.id.select_regtype);
        select_year = dialog.findViewById(R.id.select_year);
        select_postedby = dialog.findViewById(R.id.select_postedby);
        search_variant = dialog.findViewById(R.id.search_car_variant);
        property_type_mobileno = dialog.findViewById(R.id.property_type_mobileno);
        property_type_posteddate = dialog.findViewById(R.id.property_type_posteddate);

        TextView clearmake = dialog.findViewById(R.id.clearmake);
        TextView clearmodel = dialog.findViewById(R.id.clearmodel);
        TextView clearfuel = dialog.findViewById(R.id.clearfuel);
        TextView clearprice = dialog.findViewById(R.id.clearprice);
        TextView clearkm = dialog.findViewById(R.id.clearkm);
        TextView cleartrans = dialog.findViewById(R.id.cleartrans);
        TextView clearcolor = dialog.findViewById(R.id.clearcolor);
        TextView clearowner = dialog.findViewById(R.id.clearowner);
        TextView clearinsurance = dialog.findViewById(R.id.clearinsurance);
        TextView clearbody = dialog.findViewById(R.id.clearbody);
        TextView clearvehicle = dialog.findViewById(R.id.clearvehicle);
        TextView clearreg = dialog.findViewById(R.id.clearreg);
        TextView clearyear = dialog.findViewById(R.id.clearyear);
        TextView clearposted = dialog.findViewById(R.id.clearposted);
        Button clearAll = dialog.findViewById(R.id.btn_clear);
        ImageView close = dialog.findViewById(R.id.image_fil_close);
        //Posted date picker
        property_type_posteddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on today's date each time, not on a date picked earlier.
                Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // DatePicker months are zero-based, hence the +1. No zero padding
                                // is added, so month index 2 and day 5 give "-3-5" after the year.
                                property_type_posteddate.setText(year + "-" + (monthOfYear + 1) + "-"
                                        + dayOfMonth);

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }

        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same clean-up as the simple dialog's close: the lists are emptied so the next
                // build starts fresh.
                dialog.dismiss();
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
        clearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blanks every selector and typed field, and empties items4 so no max price can be
                // picked until a min is chosen again.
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
                search_variant.setText("");
                property_type_mobileno.setText("");
                property_type_posteddate.setText("");
                items4.clear();

            }
        });
        // Each clear link blanks only its own selector; the km and price links blank both ends of
        // their range.
        clearposted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_postedby.setText("");
            }
        });
        clearyear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_year.setText("");
            }
        });
        clearreg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_regtype.setText("");
            }
        });

        clearvehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_vehicle.setText("");
            }
        });


        clearbody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_body.setText("");
            }
        });


        clearinsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_insurance.setText("");
            }
        });

        clearowner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_owner.setText("");
            }
        });
        clearcolor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_color.setText("");
            }
        });
        cleartrans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_tranmission.setText("");
            }
        });
        clearkm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_km_min.setText("");
                select_km_max.setText("");
            }
        });
        clearprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_pricemin.setText("");
                select_pricemax.setText("");
            }
        });
        clearmake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_car_make.setText("");
            }
        });
        clearmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_car_model.setText("");
            }
        });
        clearfuel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_fueltype.setText("");
            }
        });
        Button search1 = dialog.findViewById(R.id.btn_submit);
        search1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed and the lists emptied before the values are read; the
                // buttons keep their text, so reading afterwards still works.
                dialog.dismiss();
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

                // Each filter is read from the text shown in its button; a blank text becomes an
                // empty parameter in the query.
                String carmake = select_car_make.getText().toString();
                String carmodel = select_car_model.getText().toString();
                String fueltype = select_fueltype.getText().toString();
                String pricemin = select_pricemin.getText().toString();
                String pricemax = select_pricemax.getText().toString();
                String kmmin = select_km_min.getText().toString();
                String kmmax = select_km_max.getText().toString();
                String tranmission = select_tranmission.getText().toString();
                String color = select_color.getText().toString();
                String owner = select_owner.getText().toString();
                String insurance = select_insurance.getText().toString();
                String body = select_body.getText().toString();
                String vehicle = select_vehicle.getText().toString();
                String regtype = select_regtype.getText().toString();
                String year = select_year.getText().toString();
                String postedby = select_postedby.getText().toString();
                String variant = search_variant.getText().toString();
                // These locals hide the activation_date and Mobileno fields of the class within
                // this handler.
                String activation_date = property_type_posteddate.getText().toString();
                String Mobileno = property_type_mobileno.getText().toString();

                // Every parameter is always present, even when blank. Only variant and Mobileno go
                // through Uri.encode, so spaces or reserved characters typed there become percent
                // escapes, while the picker values are sent as they stand. For example, variant
                // "VX AT" is sent as "&variant=VX%20AT".
                String searchData = "&car_make=" + carmake + "&car_model=" + carmodel + "&fueltype=" +
                        fueltype + "&price_min=" + pricemin + "&price_max=" +
                        pricemax + "&km_min=" + kmmin + "&km_max="
                        + kmmax + "&transmission=" + tranmission + "&color="
                        + color + "&owner=" + owner + "&insurance="
                        + insurance + "&body=" + body + "&vehicle="
                        + vehicle + "&regtype=" + regtype + "&year="
                        + year +  "&postedby="
                        + postedby + "&variant="
                        + Uri.encode(variant)  + "&activation_date=" + activation_date +"&Mobileno=" +  Uri.encode(Mobileno);
                // The same "search_data" handoff as the simple dialog, with the longer query
                // fragment.
                Search_data_MainActivity myFragment = new Search_data_MainActivity();
                // Supply index input as an argument.
                Bundle args = new Bundle();
                args.putString("search_data", searchData);
                myFragment.setArguments(args);
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.Container, myFragment);
                ft.addToBackStack(null);
                ft.commit();
            }
        });
        //posted By List
        String[] postedby = getResources().getStringArray(R.array.postedby);

        final List<String> postedbys = Arrays.asList(postedby);
        // items15, items14 and items13 are cleared here before filling, so they never pick up
        // duplicates even if no handler emptied them.
        items15.clear();
        items15.addAll(postedbys);
        select_postedby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog15.showSpinerDialog();
            }
        });

        // The posted-by picker writes its choice into select_postedby, which is read as the
        // postedby parameter.
        spinnerDialog15 = new SpinnerDialog(getActivity(), items15, "Select or Search Reg Type");
        spinnerDialog15.setCancellable(true);
        spinnerDialog15.setShowKeyboard(false);
        spinnerDialog15.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_postedby.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_postedby.setText("");

                }
            }

        });
        //Year List
        String[] year = getResources().getStringArray(R.array.Year);

        final List<String> years = Arrays.asList(year);
        items14.clear();
        items14.addAll(years);
        select_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog14.showSpinerDialog();
            }
        });

        // Year choices come from R.array.Year in resource order.
        spinnerDialog14 = new SpinnerDialog(getActivity(), items14, "Select or Search Year");
        spinnerDialog14.setCancellable(true);
        spinnerDialog14.setShowKeyboard(false);
        spinnerDialog14.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_year.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_year.setText("");

                }
            }

        });
        //Reg type List
        String[] regtype = getResources().getStringArray(R.array.RegType);

        final List<String> regtypes = Arrays.asList(regtype);
        items13.clear();
        items13.addAll(regtypes);
        select_regtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog13.showSpinerDialog();
            }
        });

        // Registration choices fill select_regtype, which becomes the regtype parameter.
        spinnerDialog13 = new SpinnerDialog(getActivity(), items13, "Select or Search Reg State");
        spinnerDialog13.setCancellable(true);
        spinnerDialog13.setShowKeyboard(false);
        spinnerDialog13.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_regtype.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_regtype.setText("");

                }
            }

        });
        //Vehicle List
        String[] vehicle = getResources().getStringArray(R.array.vehicle);

        final List<String> vehicles = Arrays.asList(vehicle);
        // From here on the lists are filled with addAll and are not cleared first, so they depend
        // on the close, submit and advance handlers having emptied them.
        items12.addAll(vehicles);
        select_vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog12.showSpinerDialog();
            }
        });

        spinnerDialog12 = new SpinnerDialog(getActivity(), items12, "Select or Search Vehicle Type");
        spinnerDialog12.setCancellable(true);
        spinnerDialog12.setShowKeyboard(false);
        spinnerDialog12.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_vehicle.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_vehicle.setText("");

                }
            }

        });
        //Body List
        String[] body = getResources().getStringArray(R.array.bodytype);

        final List<String> bodys = Arrays.asList(body);
        items11.addAll(bodys);
        select_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog11.showSpinerDialog();
            }
        });

        // Body types feed the body parameter.
        spinnerDialog11 = new SpinnerDialog(getActivity(), items11, "Select or Search Body Type");
        spinnerDialog11.setCancellable(true);
        spinnerDialog11.setShowKeyboard(false);
        spinnerDialog11.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_body.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_body.setText("");

                }
            }

        });
        //model insurance List
        String[] insurance = getResources().getStringArray(R.array.insurance);

        final List<String> insurances = Arrays.asList(insurance);
        items10.addAll(insurances);
        select_insurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog10.showSpinerDialog();
            }
        });

        // Insurance choices feed the insurance parameter.
        spinnerDialog10 = new SpinnerDialog(getActivity(), items10, "Select or Search Insurance");
        spinnerDialog10.setCancellable(true);
        spinnerDialog10.setShowKeyboard(false);
        spinnerDialog10.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_insurance.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_insurance.setText("");

                }
            }

        });
        //model owner List
        String[] owner = getResources().getStringArray(R.array.owner);

        final List<String> owners = Arrays.asList(owner);
        items9.addAll(owners);
        select_owner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog9.showSpinerDialog();
            }
        });

        // Writes to select_owner, which becomes the owner parameter.
        spinnerDialog9 = new SpinnerDialog(getActivity(), items9, "Select or Search Transmission");
        spinnerDialog9.setCancellable(true);
        spinnerDialog9.setShowKeyboard(false);
        spinnerDialog9.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_owner.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_owner.setText("");

                }
            }

        });
        //model color List
        String[] regcolor = getResources().getStringArray(R.array.color);

        final List<String> regcolors = Arrays.asList(regcolor);
        items8.addAll(regcolors);
        select_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog8.showSpinerDialog();
            }
        });

        // Writes to select_color, which becomes the color parameter.
        spinnerDialog8 = new SpinnerDialog(getActivity(), items8, "Select or Search Transmission");
        spinnerDialog8.setCancellable(true);
        spinnerDialog8.setShowKeyboard(false);
        spinnerDialog8.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_color.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_color.setText("");

                }
            }

        });
        //model transmission List
        String[] transmission = getResources().getStringArray(R.array.tramsmission);

        final List<String> transmissions = Arrays.asList(transmission);
        items7.addAll(transmissions);
        select_tranmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog7.showSpinerDialog();
            }
        });

        // Writes to select_tranmission, which becomes the transmission parameter.
        spinnerDialog7 = new SpinnerDialog(getActivity(), items7, "Select or Search Transmission");
        spinnerDialog7.setCancellable(true);
        spinnerDialog7.setShowKeyboard(false);
        spinnerDialog7.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_tranmission.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_tranmission.setText("");

                }
            }

        });
        //Make Spinner
        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog.showSpinerDialog();
            }
        });
        // Same sorted make list as the simple dialog, rebuilt into items for this dialog's picker.
        String[] carmake = getResources().getStringArray(R.array.carmake);

        List<String> carmakes = Arrays.asList(carmake);
        items.addAll(carmakes);
        Collections.sort(items);
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");
        spinnerDialog.setCancellable(true);
        spinnerDialog.setShowKeyboard(false);
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // As in the simple dialog, a new make blanks the model. On "Clear All" the model
                // text has therefore already been blanked before the reset to the placeholder.
                select_car_make.setText(item);
                select_car_model.setText("");
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_make.setText("");
                    items1.clear();
                    items1.add("Select Make First");
                }
                // The same case-sensitive make-to-array chain, refilling items1 in place and
                // sorting it; an empty or unknown make leaves items1 unchanged.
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

        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog1.showSpinerDialog();
            }
        });
        // spinnerDialog1 is bound to items1 here, and both this handler and the make handler work
        // on that same list object.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true);
        spinnerDialog1.setShowKeyboard(false);
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_model.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_model.setText("");

                }
            }

        });
        // The model button's listener is set again and spinnerDialog1 is rebuilt below. Because
        // the listener reads the field when clicked, the instance created next is the one the
        // button shows.
        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog1.showSpinerDialog();
            }
        });
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true);
        spinnerDialog1.setShowKeyboard(false);
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_model.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_model.setText("");

                }
            }

        });
        //fuel List
        String[] fueltype = getResources().getStringArray(R.array.fueltype);

        List<String> fueltypes = Arrays.asList(fueltype);
        // Fuel types are added unsorted, in resource order.
        items2.addAll(fueltypes);
        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog2.showSpinerDialog();
            }
        });

        spinnerDialog2 = new SpinnerDialog(getActivity(), items2, "Select or Search Fuel Type");
        spinnerDialog2.setCancellable(true);
        spinnerDialog2.setShowKeyboard(false);
        spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_fueltype.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_fueltype.setText("");

                }
            }

        });
        //Price min
        select_pricemin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog3.showSpinerDialog();
            }
        });
        String[] min = getResources().getStringArray(R.array.min);

        final List<String> minz = Arrays.asList(min);
        items3.addAll(minz);

        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");
        spinnerDialog3.setCancellable(true);
        spinnerDialog3.setShowKeyboard(false);
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // items4 is rebuilt for the new min. Unlike the simple dialog, the max text is not
                // blanked here, so a max chosen earlier stays in its button.
                items4.clear();
                select_pricemin.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");
                } else {
                    List<String> maxpri;
                    // Same mapping as before: index 0 to 14 in the min array picks max0 to max14,
                    // and anything else leaves items4 empty.
                    switch (minz.indexOf(select_pricemin.getText().toString())) {
                        case 0:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max0));
                            items4.addAll(maxpri);
                            break;
                        case 1:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max1));
                            items4.addAll(maxpri);
                            break;
                        case 2:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max2));
                            items4.addAll(maxpri);
                            break;
                        case 3:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max3));
                            items4.addAll(maxpri);
                            break;
                        case 4:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max4));
                            items4.addAll(maxpri);
                            break;
                        case 5:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max5));
                            items4.addAll(maxpri);
                            break;
                        case 6:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max6));
                            items4.addAll(maxpri);
                            break;
                        case 7:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max7));
                            items4.addAll(maxpri);
                            break;
                        case 8:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max8));
                            items4.addAll(maxpri);
                            break;
                        case 9:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max9));
                            items4.addAll(maxpri);
                            break;
                        case 10:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max10));
                            items4.addAll(maxpri);
                            break;
                        case 11:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max11));
                            items4.addAll(maxpri);
                            break;
                        case 12:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max12));
                            items4.addAll(maxpri);
                            break;
                        case 13:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max13));
                            items4.addAll(maxpri);
                            break;
                        case 14:
                            maxpri = Arrays.asList(getResources().getStringArray(R.array.max14));
                            items4.addAll(maxpri);
                            break;
                        default:
                            break;
                    }
                }
            }

        });
        //Max Price
        select_pricemax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog4.showSpinerDialog();
            }
        });

        // Offers whatever items4 holds when it is opened, which is nothing until a min has been
        // chosen.
        spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");
        spinnerDialog4.setCancellable(true);
        spinnerDialog4.setShowKeyboard(false);
        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_pricemax.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemax.setText("");

                }
            }

        });
        //km min
        String[] km_min = getResources().getStringArray(R.array.km_min);

        final List<String> km_minz = Arrays.asList(km_min);
        // km min choices come from R.array.km_min, and their index drives the km max list below.
        items5.addAll(km_minz);
        select_km_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog5.showSpinerDialog();
            }
        });
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");
        spinnerDialog5.setCancellable(true);
        spinnerDialog5.setShowKeyboard(false);
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // items6 is emptied before refilling; as with price, the km max text is not
                // blanked in this dialog.
                items6.clear();
                select_km_min.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_km_min.setText("");

                } else {
                    List<String> kmmax;
                    // Index 0 to 14 of the km min selects km_max0 to km_max14; other indexes leave
                    // items6 empty.
                    switch (km_minz.indexOf(select_km_min.getText().toString())) {
                        case 0:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max0));
                            items6.addAll(kmmax);
                            break;
                        case 1:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max1));
                            items6.addAll(kmmax);
                            break;
                        case 2:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max2));
                            items6.addAll(kmmax);
                            break;
                        case 3:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max3));
                            items6.addAll(kmmax);
                            break;
                        case 4:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max4));
                            items6.addAll(kmmax);
                            break;
                        case 5:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max5));
                            items6.addAll(kmmax);
                            break;
                        case 6:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max6));
                            items6.addAll(kmmax);
                            break;
                        case 7:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max7));
                            items6.addAll(kmmax);
                            break;
                        case 8:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max8));
                            items6.addAll(kmmax);
                            break;
                        case 9:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max9));
                            items6.addAll(kmmax);
                            break;
                        case 10:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max10));
                            items6.addAll(kmmax);
                            break;
                        case 11:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max11));
                            items6.addAll(kmmax);
                            break;
                        case 12:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max12));
                            items6.addAll(kmmax);
                            break;
                        case 13:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max13));
                            items6.addAll(kmmax);
                            break;
                        case 14:
                            kmmax = Arrays.asList(getResources().getStringArray(R.array.km_max14));
                            items6.addAll(kmmax);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        //max km
        select_km_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog6.showSpinerDialog();
            }
        });
        // Bound to items6, which is refilled in place by the km min handler.
        spinnerDialog6 = new SpinnerDialog(getActivity(), items6, "Select or Search Km Max");
        spinnerDialog6.setCancellable(true);
        spinnerDialog6.setShowKeyboard(false);
        spinnerDialog6.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_km_max.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_km_max.setText("");
                }
            }

        });
        // Shown only once every picker and listener has been wired.
        dialog.show();
    }

    private void updateLabel() {
        String myFormat = "yyyy-mm-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        activation_date.setText(sdf.format(myCalendar.getTime()));
    }

    ////Sort
    private void showSearchSort() {
        // Builds the sort dialog. Each radio choice records a number in save_sort and swaps
        // R.id.Container to a fragment for that order, and the dialog closes after any change of
        // choice.
        final Dialog dialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        dialog.setContentView(R.layout.search_dialog_sort);
        jsonUtils = new JsonUtils(getActivity());
        jsonUtils.forceRTLIfSupported(getActivity().getWindow());
        RadioGroup myRadioGroup = dialog.findViewById(R.id.myRadioGroup);
        RadioButton sort_high = dialog.findViewById(R.id.sort_high);
        RadioButton sort_law = dialog.findViewById(R.id.sort_law);
        RadioButton sort_new = dialog.findViewById(R.id.sort_new);
        RadioButton sort_old = dialog.findViewById(R.id.sort_old);
        RadioButton sort_image = dialog.findViewById(R.id.sort_image);
        ImageView img_close = dialog.findViewById(R.id.image_fil_close);
        // The close icon and the rel_other area both dismiss the dialog without changing the sort.
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        RelativeLayout rel_other = dialog.findViewById(R.id.rel_other);

        rel_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Runs once per change of checked button; an id that matches no branch still reaches the
        // dismiss at the end.
        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.sort_high) {
                    save_sort = 1;
                    Toast.makeText(getActivity(), "Price Low to High", Toast.LENGTH_SHORT).show();
                    // Each branch follows the same pattern: make the target fragment, replace
                    // R.id.Container with it, and add the change to the back stack so back returns
                    // here.
                    Recycle_MainActivity_Low myFragment = new Recycle_MainActivity_Low();
                    FragmentManager fm = getFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(R.id.Container, myFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                } else if (checkedId == R.id.sort_law) {
                    save_sort = 2;
                    Toast.makeText(getActivity(), "Price high to Low", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_High myFragment = new Recycle_MainActivity_High();
                    FragmentManager fm = getFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(R.id.Container, myFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                } else if (checkedId == R.id.sort_new) {
                    save_sort = 3;
                    Toast.makeText(getActivity(), "Old to New Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low_Asc myFragment = new Recycle_MainActivity_Low_Asc();
                    FragmentManager fm = getFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(R.id.Container, myFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                } else if (checkedId == R.id.sort_old) {
                    save_sort = 4;
                    Toast.makeText(getActivity(), "New to Old Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low_Desc myFragment = new Recycle_MainActivity_Low_Desc();
                    FragmentManager fm = getFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(R.id.Container, myFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                } else if (checkedId == R.id.sort_image) {
                    save_sort = 4;
                    Toast.makeText(getActivity(), "With Image Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_With_Image myFragment = new Recycle_MainActivity_With_Image();
                    FragmentManager fm = getFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(R.id.Container, myFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                } else if (checkedId == R.id.not_viewed) {
                    save_sort = 5;
                    Toast.makeText(getActivity(), "Not Viewed Car", Toast.LENGTH_SHORT).show();
                    // Picking "not viewed" makes a new instance of this same fragment, with its
                    // own fields, so requestCount starts again at 1 and the list reloads from page
                    // 1.
                    Recycle_MainActivity_Not_Viewed myFragment = new Recycle_MainActivity_Not_Viewed();
                    FragmentManager fm = getFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(R.id.Container, myFragment);
                    ft.addToBackStack(null);
                    ft.commit();
                }
                // Dismissed after the transaction is committed, whichever branch ran.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and hold focus, or key events will not reach the
        // OnKeyListener set below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP handles each back press once. The press opens
                // MainActivity with "trans" set to "sort" and returns true to consume it; every
                // other key returns false and passes on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("trans", "sort");
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });
    }
}
