/*
 * Shows a one-column, paged list of listings fetched as JSON arrays from home_desc.php, and offers
 * dialogs that move the user to other listing or search fragments. onCreateView builds the list,
 * shares listSuperHeroes with a CardAdapter and queues the first page. Each scroll change that
 * leaves the last row fully visible calls getData, which queues the next page number, and
 * parseData appends every returned object to the shared list before notifying the adapter. The
 * quick and full search dialogs fill the shared items lists from string-array resources, bind
 * SpinnerDialog pickers to them, and clear those lists when they close or submit, so the next
 * opening's addAll calls start from empty. onResume makes the back key start MainActivity with a
 * "sort" extra.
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
 * Fragment that lists the records returned by home_desc.php in one scrolling column and loads them
 * page by page. Its private dialogs for quick search, full search and sort hand off by replacing
 * R.id.Container with another fragment. That is also why each of those transactions calls
 * addToBackStack(null): back can bring this listing back.
 */
public class Recycle_MainActivity_Low_Desc extends Fragment implements View.OnScrollChangeListener {
    private RecyclerView recyclerView;
    /**
     * One span, vertical. isLastItemDisplaying casts the layout manager to
     * StaggeredGridLayoutManager and reads index 0 of its per-span result, so a different manager
     * type would throw ClassCastException there.
     */
    StaggeredGridLayoutManager mLayoutManager;
    /**
     * Holds the CardAdapter built in onCreateView. parseData calls notifyDataSetChanged on it
     * after each page is appended.
     */
    private RecyclerView.Adapter adapter;
    /**
     * The row list that the adapter reads. parseData only appends to it and nothing in this class
     * removes rows, so every loaded page adds to what is already shown.
     */
    private List<SuperHero> listSuperHeroes;
    /**
     * Created in onCreateView and stopped in onDestroyView. Each page request made by getData goes
     * through it.
     */
    private RequestQueue requestQueue;
    private PublisherAdView adView;
    private PublisherAdView adView1;
    /**
     * The inline spinner in the layout. getDataFromServer shows it for every page request, and
     * both response listeners hide it again.
     */
    ProgressBar progressBar=null;
    /**
     * The blocking "Please Wait..." dialog shown while the first page loads. The page listeners
     * dismiss it, and so does onDestroyView, so it is closed even if the view goes away before any
     * response arrives.
     */
    ProgressDialog progress;
    /**
     * Entries for the make picker, filled from R.array.carmake and sorted each time a search
     * dialog opens.
     */
    ArrayList<String> items             =new ArrayList<>();
    /**
     * Entries for the model picker. A search dialog first fills it with the placeholder "Select
     * Make First". The make listener then swaps in the model array for the chosen make.
     */
    ArrayList<String> items1            =new ArrayList<>();
    /**
     * Fuel type entries from R.array.fueltype.
     */
    ArrayList<String> items2             =new ArrayList<>();
    /**
     * Minimum price entries from R.array.min. The min-price listener uses the index in its local
     * copy of that array, not in this list, to choose the maximum array.
     */
    ArrayList<String> items3             =new ArrayList<>();
    /**
     * Maximum price entries. They are refilled in place by the min-price listener each time a
     * minimum is picked, so the max picker offers only the array paired with the chosen minimum.
     */
    ArrayList<String> items4             =new ArrayList<>();
    /**
     * Minimum distance entries from R.array.km_min.
     */
    ArrayList<String> items5             =new ArrayList<>();
    /**
     * Maximum distance entries. They are refilled by the km-min listener in the same
     * index-to-array way as items4.
     */
    ArrayList<String> items6             =new ArrayList<>();
    /**
     * Pickers in the full search only: transmission (items7), colour (items8), owner (items9),
     * insurance (items10), body type (items11) and vehicle type (items12). showSearch appends to
     * these without clearing them first, and the close and submit handlers empty them.
     */
    ArrayList<String> items7             =new ArrayList<>();
    ArrayList<String> items8             =new ArrayList<>();
    ArrayList<String> items9             =new ArrayList<>();
    ArrayList<String> items10             =new ArrayList<>();
    ArrayList<String> items11             =new ArrayList<>();
    ArrayList<String> items12             =new ArrayList<>();
    /**
     * Registration, year and posted-by entries (items13, items14, items15). showSearch clears each
     * of these itself right before filling it.
     */
    ArrayList<String> items13             =new ArrayList<>();
    ArrayList<String> items14             =new ArrayList<>();
    ArrayList<String> items15             =new ArrayList<>();
    ArrayList<String> items16             =new ArrayList<>();
    ArrayList<String> items17             =new ArrayList<>();
    Button btn_seek_price_min;
    Button btn_seek_price_max;
    Button btn_clear;
    Button btn_advance;
    TextView nodatafound;
    Button refersh;
    JsonUtils jsonUtils;
    Button property_type_search;
    /**
     * Text typed into the quick search id box. When it is not empty it is passed to
     * Search_id_MainActivity under the key "pucid".
     */
    String get_pmid;
    /**
     * Both are read in onCreateView from the "LoginDetails" preferences: loginID from the key
     * "Phone" and phone from the key "Password", each defaulting to "" when absent. buyerassitance
     * branches on loginID's length, and getDataFromServer sends phone as the phone query
     * parameter.
     */
    String loginID,phone;
    SharedPreferences prefs = null;
    ArrayList<String> prop=new ArrayList<>();
    ArrayList<String> minrange=new ArrayList<>();
    ArrayList<String> maxrange=new ArrayList<>();
    ArrayList<String> area=new ArrayList<>();
    Button property_type_age;
    Button property_type_floor;
    Button property_type_bhk;
    Button property_rentaltypebtn;
    Button property_area_search;
    ArrayList<String> pincodes=new ArrayList<>();
    LinearLayout search_noofattached;
    LinearLayout search_noofwesternattached;
    Button property_type_attached;
    Button property_type_noattached;
    Button property_type_western;
    Button property_type_nowesternattached;
    Button property_type_facing;
    Button property_type_ppa;
    Button property_type_ownership;
    Button property_type_bank;
    Button property_type_furnished;
    Button property_type_carparking;
    Button property_type_postedby;
    EditText Mobileno;
    EditText activation_date;
    Button property_type_pincode;
    Button property_type_areaunit;
    Button property_type_lift;
    EditText Total_Area;
    EditText Electricity;
    /**
     * Every picker is built anew each time a search dialog opens. The button click listeners read
     * these fields when tapped, so they always show the most recently assigned instance.
     */
    SpinnerDialog spinnerDialog,spinnerDialog1,spinnerDialog2,spinnerDialog3,spinnerDialog4,spinnerDialog5,spinnerDialog6;
    SpinnerDialog spinnerDialog7;
    SpinnerDialog spinnerDialog8;
    SpinnerDialog spinnerDialog9;
    SpinnerDialog spinnerDialog10;
    SpinnerDialog spinnerDialog11;
    SpinnerDialog spinnerDialog12;
    SpinnerDialog spinnerDialog13;
    SpinnerDialog spinnerDialog14;
    SpinnerDialog spinnerDialog15;
    SpinnerDialog spinnerDialog16;
    SpinnerDialog spinnerDialog17;
    SpinnerDialog spinnerDialog18;
    SpinnerDialog spinnerDialog19;
    SpinnerDialog spinnerDialog20;

    /**
     * The model array most recently loaded for a chosen make. It is only used to copy the array
     * into items1.
     */
    List<String> carmodel;
    /**
     * Page number for the next request. It starts at 1 and getData increments it after queuing, so
     * the first load asks for page=1, the next for page=2, and so on.
     */
    private int requestCount = 1;
    /**
     * Filled with today's year, month and day just before the posted-date picker opens, so the
     * picker starts on the current date.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    /**
     * Read only by updateLabel, which formats its current time into activation_date.
     */
    final Calendar myCalendar = Calendar.getInstance();
    String string_sort;
    String check_id;
    /**
     * Set by the sort dialog to a number for the chosen order: 1 low-to-high price, 2 high-to-low,
     * 3 old-to-new, 4 for both new-to-old and with-image, and 5 for not-viewed.
     */
    int save_sort=1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_home_main, container, false);
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        // The spinner is shown before the network check. It is closed by the page request's
        // success or error listener, or at once when no network is available.
        progress.show();
        // The inline progress bar, the "no data" label and the refresh button are found here
        // because the page listeners toggle their visibility.
        progressBar=(ProgressBar)rootView.findViewById(R.id.progressBar1);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        nodatafound=(TextView)rootView.findViewById(R.id.nodatafound);
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone","");
        phone= prefs.getString("Password","");
        // Tells the RecyclerView that adapter changes do not change its own size, so appending
        // rows needs no re-measure of the view itself.
        recyclerView.setHasFixedSize(true);
        refersh=(Button)rootView.findViewById(R.id.refersh);
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        // The refresh button does not reload this fragment. It starts MainActivity fresh and
        // finishes the current host activity.
        refersh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(getContext(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        recyclerView.setLayoutManager(mLayoutManager);
        // The list is created before the adapter and before any response can arrive. parseData and
        // the adapter therefore work on this same instance.
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());
        // With no network, the spinner opened above is closed at once. No request is queued, so
        // requestCount stays at 1 and the list stays empty.
        if (JsonUtils.isNetworkAvailable(getActivity())) {
            getData();
        } else {
            progress.dismiss();
        }
        // View.setOnScrollChangeListener exists only from API 23. On older versions no scroll
        // events reach onScrollChange, so only the first page is loaded there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }
        adapter = new CardAdapter(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        // Lets this fragment add its own menu through onCreateOptionsMenu and receive its clicks
        // in onOptionsItemSelected.
        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * Appends the "Clear All" entry to nine of the picker lists. Each picker's listener treats
     * choosing that entry as emptying its button, and the min lists then leave their dependent max
     * list empty.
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
     * Builds, but does not queue, the GET request for one page. The URL is SERVER_URL followed by
     * home_desc.php?page=N&phone=…, for example page=3 for the third call. On success it hides the
     * "no data" text and the refresh button and appends the rows. On error it only hides the two
     * progress indicators, leaving the other views as they were.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {

        // Shown on every page request, not only the first. The blocking dialog, by contrast, is
        // shown only once, in onCreateView.
        progressBar.setVisibility(View.VISIBLE);
        getActivity().setProgressBarIndeterminateVisibility(true);
        // Only phone is passed through Uri.encode, which percent-encodes characters outside the
        // unreserved set. For example a '+' becomes %2B and a space becomes %20. The page number
        // is an int and needs no encoding.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Constant.SERVER_URL + "home_desc.php?page=" + requestCount+"&phone="+Uri.encode(phone), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // An empty JSON array still counts as success. parseData then adds nothing, but
                // the "no data" label is hidden and the page number has already moved on.
                nodatafound.setVisibility(View.GONE);
                parseData(response);
                refersh.setVisibility(View.GONE);
                progress.dismiss();
                progressBar.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                progress.dismiss();
            }
        });
        return jsonArrayRequest;
    }
    /**
     * Queues the request for the current page and then increments the counter. The increment
     * happens at once, not when the response arrives, so several calls in a row ask for
     * consecutive pages, for example 2, 3 and 4, even while the first is still loading.
     */
    private void getData() {
        JsonArrayRequest request = getDataFromServer(requestCount);

        requestQueue.add(request);
        requestCount++;
    }
    /**
     * Turns each element of one page into a SuperHero and appends it, then refreshes the adapter
     * once for the whole page. Each key is read with getString, so a missing key throws
     * JSONException. The catch only prints it, so the object is still added with whichever fields
     * were set before the failing key.
     */
    private void parseData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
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
                // This is the 1-based position within the current page, not within the whole list.
                // It restarts at 1 for every page. For example, the third object of any page gets
                // "3".
                superHero.setRequestCount(Integer.toString(i+1));
                superHero.setCar_owner(json.getString("Owner"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listSuperHeroes.add(superHero);
        }
        // notifyDataSetChanged rebinds every visible row, not only the new ones, once per page.
        adapter.notifyDataSetChanged();

    }

    // Reports true only when the last row is completely visible.
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        // An empty adapter returns false. Paging therefore cannot start from scroll events until
        // the first page has added rows.
        if (recyclerView.getAdapter().getItemCount() != 0) {
            // findLastCompletelyVisibleItemPositions returns one entry per span, and with one span
            // index 0 is the only entry. For example, with 20 rows and row 19 fully on screen this
            // gives 19, which equals 20 - 1, so the method reports true.
            int lastVisibleItemPosition = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPositions(null)[0];
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)
                return true;
        }
        return false;
    }
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (isLastItemDisplaying(recyclerView)) {
            getData();
        }
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        menu.clear();
        inflater.inflate(R.menu.menu_main_single, menu);
         super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.singleview) {
            Intent intent=new Intent(getContext(), MainActivity_Allcar.class);
            startActivity(intent);

        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Builds the quick search dialog: make, model, fuel type, price range and distance range
     * pickers, plus an id lookup. It fills the shared items lists, creates a fresh SpinnerDialog
     * for each, and wires the picker listeners so that choosing a make reloads items1 and choosing
     * a minimum reloads the matching maximum list. Submit, id search, close and the advanced
     * button all clear the shared lists before leaving.
     */
    private void showsimeplesearch() {
        // The placeholder is appended before any make is chosen, so the model picker shows it
        // alone until the make listener replaces items1.
        items1.add("Select Make First");
        // A Dialog with a translucent AppCompat theme, filled with simple_search_dialog, acts as a
        // full-screen overlay above the listing.
        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.simple_search_dialog);
        final Button select_car_make =(Button) mDialog.findViewById(R.id.select_car_make);
        final Button select_car_model =(Button) mDialog.findViewById(R.id.select_car_model);
        final Button select_fueltype =(Button) mDialog.findViewById(R.id.select_fueltype);
        final Button select_pricemin =(Button) mDialog.findViewById(R.id.select_pricemin);
        final Button select_pricemax =(Button) mDialog.findViewById(R.id.select_pricemax);
        final Button select_km_min =(Button) mDialog.findViewById(R.id.select_km_min);
        final Button select_km_max =(Button) mDialog.findViewById(R.id.select_km_max);
        ImageView image_fil_close=(ImageView)mDialog.findViewById(R.id.image_fil_close);
        final android.widget.EditText search_pucid=mDialog.findViewById(R.id.search_pmid);
        TextView clearmake=(TextView)mDialog.findViewById(R.id.clearmake);
        TextView clearmodel=(TextView)mDialog.findViewById(R.id.clearmodel);
        TextView clearprice=(TextView)mDialog.findViewById(R.id.clearprice);
        TextView clearkm=(TextView)mDialog.findViewById(R.id.clearkm);
        TextView clearfuel=(TextView)mDialog.findViewById(R.id.clearfuel);
        Button btn_clear=(Button)mDialog.findViewById(R.id.btn_clear);
        btn_advance=(Button)mDialog.findViewById(R.id.btn_advance);
        // Empties all seven picker buttons and items4. The max-price picker then has no entries
        // until a minimum is chosen again. The other lists keep their entries, so the distance max
        // list still holds the array for the last chosen distance minimum.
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
        // Range fields are cleared in pairs. A max chosen for the old min would not make sense
        // without it.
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

        // Only the make text is emptied here. items1 keeps the models of the last chosen make, and
        // the model button keeps its text.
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
        // Leaves the quick dialog for the full one. The lists are emptied first because showSearch
        // appends to items through items12 without clearing them. Without this, each list would
        // hold the quick dialog's entries followed by a second copy.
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


        ImageView Search_ppcid=(ImageView) mDialog.findViewById(R.id.Search_ppcid);
        // Looks up a single listing by the typed id. An empty box shows the R.string.ppc_id toast
        // and keeps the dialog open with its lists intact.
        Search_ppcid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lists are emptied only when an id was typed.
                get_pmid= search_pucid.getText().toString();
                if (!get_pmid.isEmpty()) {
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
                if (get_pmid.isEmpty()){
                    Toast.makeText(getContext(), getString(R.string.ppc_id), Toast.LENGTH_SHORT).show();
                }else {
                    // A non-empty id closes the dialog, then opens Search_id_MainActivity in
                    // R.id.Container with the id under "pucid". The id is passed exactly as typed.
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

                    Search_id_MainActivity h2 = new Search_id_MainActivity();
                    Bundle bundle = new Bundle();
                    bundle.putString("pucid", get_pmid);
                    h2.setArguments(bundle);
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, h2);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }            }
        });

        Button  btn_submit=(Button) mDialog.findViewById(R.id.btn_submit);
        // Collects the seven picker texts into one query fragment and opens
        // Search_data_MainActivity with it under "search_data". Every key is always present, and
        // an unset picker gives an empty value. For example, only a make M chosen gives
        // "&car_make=M&car_model=&fueltype=&price_min=&price_max=&km_min=&km_max=". The string
        // starts with '&' rather than '?'.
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
                // The buttons are read after dismiss. The views still hold their text, so the
                // values are the same as before closing.
                mDialog.dismiss();
                String car_make=select_car_make.getText().toString();
                String car_model =select_car_model.getText().toString();
                String car_fuel_type =select_fueltype.getText().toString();
                String price_min =select_pricemin.getText().toString();
                String price_max =select_pricemax.getText().toString();
                String km_min =select_km_min.getText().toString();
                String km_max =select_km_max.getText().toString();
                String string="&car_make="+car_make+"&car_model="+car_model+"&fueltype="+car_fuel_type+"&price_min="+price_min+"&price_max="+price_max+"&km_min="+km_min+"&km_max="+km_max;
                Search_data_MainActivity h2 = new Search_data_MainActivity();
                Bundle bundle = new Bundle();
                bundle.putString("search_data", string);
                h2.setArguments(bundle);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.Container, h2);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        // Closing empties the shared lists so the next search dialog starts without this one's
        // entries.
        image_fil_close.setOnClickListener(new View.OnClickListener() {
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
        // Opens whatever spinnerDialog holds when tapped. That is the instance assigned a few
        // lines below, because the field is read at click time, not now.
        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog.showSpinerDialog();
            }
        });
        // The make list comes from R.array.carmake and is sorted with String's natural order. That
        // order is case-sensitive: every uppercase letter sorts before any lowercase one.
        List<String> carmake= Arrays.asList(getResources().getStringArray(R.array.carmake));
        items.addAll(carmake);
        Collections.sort(items);
        spinnerDialog=new SpinnerDialog(getActivity(),items,"Select or Search Car Make");
        spinnerDialog.setCancellable(true);
        spinnerDialog.setShowKeyboard(false);
        // Any make choice first blanks the model button, so a model picked for an earlier make
        // cannot stay beside a new make.
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_make.setText(item);
                select_car_model.setText("");
                // On "Clear All" both buttons are emptied and items1 goes back to the single
                // placeholder. The comparison chain below then sees "" and matches nothing, so the
                // placeholder stays.
                if (item.equalsIgnoreCase("Clear All")){
                    select_car_make.setText("");
                    select_car_model.setText("");
                    items1.clear();
                    items1.add("Select Make First");
                }
                // The button text is compared with equals, so case must match exactly. Each
                // matching branch empties items1, copies that make's model array into it, and
                // sorts it. A make that matches no branch leaves items1 as it was, so the model
                // picker keeps its previous entries.
                if (select_car_make.getText().toString().equals("ASHOK LEYLAND")) {
                    items1.clear();
                    // Each model array shares the make's name, with spaces replaced by
                    // underscores, so a two-word make maps to a two-part R.array name. A new make
                    // needs both a carmake entry and a branch here.
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.ASHOK_LEYLAND));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("AUDI")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.AUDI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("BMW")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.BMW));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("CHEVROLET")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.CHEVROLET));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("DATSUN")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.DATSUN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("FIAT")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.FIAT));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("FORCE MOTORS")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.FORCE_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("FORD")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.FORD));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("HINDUSTAN MOTORS")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.HINDUSTAN_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("HONDA")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.HONDA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("HYUNDAI")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.HYUNDAI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("ISUZU")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.ISUZU));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("JAGUAR")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.JAGUAR));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("JEEP")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.JEEP));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("KIA")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.KIA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("LAND ROVER")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.LAND_ROVER));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("MAHINDRA")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.MAHINDRA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("MARUTHI")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.MARUTHI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("MERCEDES BENZ")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.MERCEDES_BENZ));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("MG")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.MG));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("MINI")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.MINI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("MITSUBISHI")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.MITSUBISHI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("NISSAN")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.NISSAN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("RENAULT")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.RENAULT));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("Reva")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.Reva));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("ROLLS ROYCE")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.ROLLS_ROYCE));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("SAN MOTORS")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.SAN_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("SKODA")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.SKODA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("SSANG YONG")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.SSANG_YONG));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("TATA MOTORS")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.TATA_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("TOYOTA")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.TOYOTA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("VOLKS WAGEN")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.VOLKS_WAGEN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("VOLVO")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.VOLVO));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("OTHER MAKE")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.OTHER_MAKE));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
            }
        });
        // The model picker is built after the make listener, but the make listener only changes
        // items1 in place. The dialog built here with items1 is the one that shows the reloaded
        // models.
        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog1.showSpinerDialog();
            }
        });
        spinnerDialog1=new SpinnerDialog(getActivity(),items1,"Select or Search Car Model");
        spinnerDialog1.setCancellable(true);
        spinnerDialog1.setShowKeyboard(false);
        // Putting the chosen text on the button is the whole effect. "Clear All" leaves the button
        // empty, which is how "no model" reaches the query.
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_model.setText(item);
                if (item.equalsIgnoreCase("Clear All")){
                    select_car_model.setText("");
                }
            }
        });
        // Fuel types are appended in resource order and not sorted, unlike makes and models.
        List<String> fueltype=Arrays.asList(getResources().getStringArray(R.array.fueltype));
        items2.addAll(fueltype);
        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog2.showSpinerDialog();
            }
        });
        spinnerDialog2=new SpinnerDialog(getActivity(),items2,"Select or Search Fuel Type");
        spinnerDialog2.setCancellable(true);
        spinnerDialog2.setShowKeyboard(false);

        spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_fueltype.setText(item);

                if (item.equalsIgnoreCase("Clear All")){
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
        // The local min holds the unmodified resource array. The listener below looks positions up
        // in it, so its order must stay aligned with the max0…max14 arrays.
        List<String> min= Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(min);
        spinnerDialog3=new SpinnerDialog(getActivity(),items3,"Select or Search Min Price");
        spinnerDialog3.setCancellable(true);
        spinnerDialog3.setShowKeyboard(false);
        // Order matters: items4 is emptied before the new minimum is applied, and the old maximum
        // text is blanked. A max picked against the previous minimum therefore cannot remain.
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                items4.clear();
                select_pricemin.setText(item);
                select_pricemax.setText("");
                if (item.equalsIgnoreCase("Clear All")){
                    select_pricemin.setText("");
                }else {
                    // The index of the chosen text in the min array picks max{index}. For example,
                    // the third entry of R.array.min has index 2, so R.array.max2 fills items4. An
                    // index of -1, or anything above 14, matches no case and leaves items4 empty.
                    switch (min.indexOf(select_pricemin.getText().toString())) {
                        case 0: {
                            List<String> price = Arrays.asList(getResources().getStringArray(R.array.max0));
                            items4.addAll(price);
                        }
                        break;
                        case 1: {
                            List<String> price1 = Arrays.asList(getResources().getStringArray(R.array.max1));
                            items4.addAll(price1);
                        }
                        break;
                        case 2: {
                            List<String> price2 = Arrays.asList(getResources().getStringArray(R.array.max2));
                            items4.addAll(price2);
                        }
                        break;
                        case 3: {
                            List<String> price3 = Arrays.asList(getResources().getStringArray(R.array.max3));
                            items4.addAll(price3);

                        }
                        break;
                        case 4: {
                            List<String> price4 = Arrays.asList(getResources().getStringArray(R.array.max4));
                            items4.addAll(price4);

                        }
                        break;
                        case 5: {
                            List<String> price5 = Arrays.asList(getResources().getStringArray(R.array.max5));
                            items4.addAll(price5);

                        }
                        break;
                        case 6: {
                            List<String> price6 = Arrays.asList(getResources().getStringArray(R.array.max6));
                            items4.addAll(price6);

                        }
                        break;
                        case 7: {
                            List<String> price7 = Arrays.asList(getResources().getStringArray(R.array.max7));
                            items4.addAll(price7);
                        }
                        break;
                        case 8: {
                            List<String> price8 = Arrays.asList(getResources().getStringArray(R.array.max8));
                            items4.addAll(price8);
                        }
                        break;
                        case 9: {
                            List<String> price9 = Arrays.asList(getResources().getStringArray(R.array.max9));
                            items4.addAll(price9);

                        }
                        break;
                        case 10: {
                            List<String> price10 = Arrays.asList(getResources().getStringArray(R.array.max10));
                            items4.addAll(price10);

                        }
                        break;
                        case 11: {
                            List<String> price11 = Arrays.asList(getResources().getStringArray(R.array.max11));
                            items4.addAll(price11);

                        }
                        break;
                        case 12: {
                            List<String> price12 = Arrays.asList(getResources().getStringArray(R.array.max12));
                            items4.addAll(price12);

                        }
                        break;
                        case 13: {
                            List<String> price13 = Arrays.asList(getResources().getStringArray(R.array.max13));
                            items4.addAll(price13);

                        }
                        break;
                        case 14: {
                            List<String> price14 = Arrays.asList(getResources().getStringArray(R.array.max14));
                            items4.addAll(price14);
                        }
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
        // Built once with items4. The min-price listener refills that list in place instead of
        // creating a new dialog.
        spinnerDialog4=new SpinnerDialog(getActivity(),items4,"Select or Search Max Price");

        spinnerDialog4.setCancellable(true);
        spinnerDialog4.setShowKeyboard(false);
        // Writes the chosen maximum. "Clear All" leaves the button empty, so no upper price bound
        // is sent.
        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_pricemax.setText(item);
                if (item.equalsIgnoreCase("Clear All")){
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
        // Distance minimums from R.array.km_min. As with price, the listener below uses indexes
        // into this local array, not into items5.
        List<String> km_min= Arrays.asList(getResources().getStringArray(R.array.km_min));
        items5.addAll(km_min);
        spinnerDialog5=new SpinnerDialog(getActivity(),items5,"Select or Search Km Min");
        spinnerDialog5.setCancellable(true);
        spinnerDialog5.setShowKeyboard(false);
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // items6 is emptied and the max distance text is blanked before the new minimum is
                // applied, so a max from the previous minimum cannot remain.
                items6.clear();
                select_km_min.setText(item);
                select_km_max.setText("");
                if (item.equalsIgnoreCase("Clear All")){
                    select_km_min.setText("");
                }else {
                    // Index i of the chosen text in km_min loads km_max{i}. For example, index 0
                    // loads R.array.km_max0. -1, or anything above 14, leaves items6 empty, so the
                    // max distance picker shows nothing.
                    switch (km_min.indexOf(select_km_min.getText().toString())) {
                        case 0: {
                            List<String> price = Arrays.asList(getResources().getStringArray(R.array.km_max0));
                            items6.addAll(price);
                        }
                        break;
                        case 1: {
                            List<String> price1 = Arrays.asList(getResources().getStringArray(R.array.km_max1));
                            items6.addAll(price1);
                        }
                        break;
                        case 2: {
                            List<String> price2 = Arrays.asList(getResources().getStringArray(R.array.km_max2));
                            items6.addAll(price2);
                        }
                        break;
                        case 3: {
                            List<String> price3 = Arrays.asList(getResources().getStringArray(R.array.km_max3));
                            items6.addAll(price3);

                        }
                        break;
                        case 4: {
                            List<String> price4 = Arrays.asList(getResources().getStringArray(R.array.km_max4));
                            items6.addAll(price4);

                        }
                        break;
                        case 5: {
                            List<String> price5 = Arrays.asList(getResources().getStringArray(R.array.km_max5));
                            items6.addAll(price5);

                        }
                        break;
                        case 6: {
                            List<String> price6 = Arrays.asList(getResources().getStringArray(R.array.km_max6));
                            items6.addAll(price6);

                        }
                        break;
                        case 7: {
                            List<String> price7 = Arrays.asList(getResources().getStringArray(R.array.km_max7));
                            items6.addAll(price7);
                        }
                        break;
                        case 8: {
                            List<String> price8 = Arrays.asList(getResources().getStringArray(R.array.km_max8));
                            items6.addAll(price8);
                        }
                        break;
                        case 9: {
                            List<String> price9 = Arrays.asList(getResources().getStringArray(R.array.km_max9));
                            items6.addAll(price9);

                        }
                        break;
                        case 10: {
                            List<String> price10 = Arrays.asList(getResources().getStringArray(R.array.km_max10));
                            items6.addAll(price10);

                        }
                        break;
                        case 11: {
                            List<String> price11 = Arrays.asList(getResources().getStringArray(R.array.km_max11));
                            items6.addAll(price11);

                        }
                        break;
                        case 12: {
                            List<String> price12 = Arrays.asList(getResources().getStringArray(R.array.km_max12));
                            items6.addAll(price12);

                        }
                        break;
                        case 13: {
                            List<String> price13 = Arrays.asList(getResources().getStringArray(R.array.km_max13));
                            items6.addAll(price13);

                        }
                        break;
                        case 14: {
                            List<String> price14 = Arrays.asList(getResources().getStringArray(R.array.km_max14));
                            items6.addAll(price14);
                        }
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
        // Built once with items6, which the km-min listener refills in place.
        spinnerDialog6=new SpinnerDialog(getActivity(),items6,"Select or Search Km Max");

        spinnerDialog6.setCancellable(true);
        spinnerDialog6.setShowKeyboard(false);
        spinnerDialog6.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_km_max.setText(item);
                if (item.equalsIgnoreCase("Clear All")){
                    select_km_max.setText("");
                }
            }
        });

        // Shown only after all pickers and listeners are set up, so every button is wired before
        // the user can tap it.
        mDialog.show();

    }

    /**
     * With an empty loginID, meaning no "Phone" value stored, it opens SignInActivity_ppc and
     * finishes the host activity. Otherwise it opens MainActivity with "trans" set to
     * "buyerassit".
     */
    private void buyerassitance() {
        if (loginID.length() > 0) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("trans","buyerassit");
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), SignInActivity_ppc.class);
            startActivity(intent);
            getActivity().finish();
        }
    }
    /**
     * Builds the full search dialog. It has the quick dialog's seven pickers plus transmission,
     * colour, owner, insurance, body, vehicle, registration, year and posted-by pickers, a variant
     * box, a mobile number box and a posted-date button. Submitting sends all of them as one query
     * fragment to Search_data_MainActivity. As in the quick dialog, closing and submitting clear
     * items through items12 and items17.
     */
    private void showSearch() {
        // When reached through btn_advance, items1 was just cleared, so this placeholder is its
        // only entry until a make is chosen.
        items1.add("Select Make First");
        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.search_dialog);
        final Button select_car_make =(Button) mDialog.findViewById(R.id.select_car_make);
        final Button select_car_model =(Button) mDialog.findViewById(R.id.select_car_model);
        final Button select_fueltype =(Button) mDialog.findViewById(R.id.select_fueltype);
        final Button select_pricemin =(Button) mDialog.findViewById(R.id.select_pricemin);
        final Button select_pricemax =(Button) mDialog.findViewById(R.id.select_pricemax);
        final Button select_km_min =(Button) mDialog.findViewById(R.id.select_km_min);
        final Button select_km_max =(Button) mDialog.findViewById(R.id.select_km_max);
        final Button select_tranmission =(Button) mDialog.findViewById(R.id.select_tranmission);
        final Button select_color =(Button) mDialog.findViewById(R.id.select_color);
        final Button select_owner =(Button) mDialog.findViewById(R.id.select_owner);
        final Button select_insurance =(Button) mDialog.findViewById(R.id.select_insurance);
        final Button select_body =(Button) mDialog.findViewById(R.id.select_body);
        final Button select_vehicle =(Button) mDialog.findViewById(R.id.select_vehicle);
        final Button select_regtype =(Button) mDialog.findViewById(R.id.select_regtype);
        final Button select_year =(Button) mDialog.findViewById(R.id.select_year);
        final Button select_postedby =(Button) mDialog.findViewById(R.id.select_postedby);

        final  EditText search_car_variant=(EditText)mDialog.findViewById(R.id.search_car_variant);
        final  EditText property_type_mobileno=(EditText)mDialog.findViewById(R.id.property_type_mobileno);
        final Button property_type_posteddate=(Button)mDialog.findViewById(R.id.property_type_posteddate);
        // Seeds the picker with today's date. It writes the choice as year-month-day with the
        // zero-based month plus one and no zero padding. For example, month index 2 and day 5
        // become "-3-5", not "-03-05".
        property_type_posteddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                property_type_posteddate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        TextView clearmake=(TextView)mDialog.findViewById(R.id.clearmake);
        TextView clearmodel=(TextView)mDialog.findViewById(R.id.clearmodel);
        TextView clearfuel=(TextView)mDialog.findViewById(R.id.clearfuel);
        TextView clearprice=(TextView)mDialog.findViewById(R.id.clearprice);
        TextView clearkm=(TextView)mDialog.findViewById(R.id.clearkm);
        TextView cleartrans=(TextView)mDialog.findViewById(R.id.cleartrans);
        TextView clearcolor=(TextView)mDialog.findViewById(R.id.clearcolor);
        TextView clearowner=(TextView)mDialog.findViewById(R.id.clearowner);
        TextView clearinsurance=(TextView)mDialog.findViewById(R.id.clearinsurance);
        TextView clearbody=(TextView)mDialog.findViewById(R.id.clearbody);
        TextView clearvehicle=(TextView)mDialog.findViewById(R.id.clearvehicle);
        TextView clearreg=(TextView)mDialog.findViewById(R.id.clearreg);
        TextView clearyear=(TextView)mDialog.findViewById(R.id.clearyear);
        TextView clearposted=(TextView)mDialog.findViewById(R.id.clearposted);
        Button  btn_clear=(Button) mDialog.findViewById(R.id.btn_clear);
        ImageView image_fil_close=(ImageView)mDialog.findViewById(R.id.image_fil_close);

        // Closing empties the shared lists so the next dialog starts from empty lists.
        image_fil_close.setOnClickListener(new View.OnClickListener() {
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
        // Resets every button and both text boxes, plus items4. The max-price picker stays empty
        // until a new minimum is chosen. The other lists keep their entries.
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

        Button  btn_submit=(Button) mDialog.findViewById(R.id.btn_submit);
        // Dismisses first, empties the shared lists, then reads every field. The views keep their
        // text after dismiss, so reading them afterwards still gives the chosen values.
        btn_submit.setOnClickListener(new View.OnClickListener() {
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

                String car_make=select_car_make.getText().toString();
                String car_model =select_car_model.getText().toString();
                String car_fuel_type =select_fueltype.getText().toString();
                String price_min =select_pricemin.getText().toString();
                String price_max =select_pricemax.getText().toString();
                String km_min =select_km_min.getText().toString();
                String km_max =select_km_max.getText().toString();
                String transmission =select_tranmission.getText().toString();
                String color =select_color.getText().toString();
                String owner =select_owner.getText().toString();
                String insurance =select_insurance.getText().toString();
                String body =select_body.getText().toString();
                String vehicle =select_vehicle.getText().toString();
                String regtype =select_regtype.getText().toString();
                String year =select_year.getText().toString();
                String postedby =select_postedby.getText().toString();
                String activation_date=property_type_posteddate.getText().toString();
                String Mobileno=property_type_mobileno.getText().toString();
                String   variant=search_car_variant.getText().toString();
                // Each of the nineteen keys is always present, and an unset field gives an empty
                // value. Only variant and Mobileno go through Uri.encode. For example, a variant
                // typed with a space is sent with %20, while picker texts and the posted date are
                // appended as shown on their buttons.
                String string="&car_make="+car_make+"&car_model="+car_model+"&fueltype="+car_fuel_type+"&price_min="+price_min+"&price_max="+price_max+"&km_min="+km_min+"&km_max="+km_max+"&transmission="+transmission+"&color="+color+"&owner="+owner+"&insurance="+insurance+"&body="+body+"&vehicle="+vehicle+"&regtype="+regtype+"&year="+year+"&postedby="+postedby+"&variant="+Uri.encode(variant)+"&activation_date="+activation_date+"&Mobileno="+Uri.encode(Mobileno);
                // Shows the typed mobile number, or an empty toast if none was typed.
                Toast.makeText(getActivity(), Mobileno+"", Toast.LENGTH_SHORT).show();
                Search_data_MainActivity h2 = new Search_data_MainActivity();
                Bundle bundle = new Bundle();
                bundle.putString("search_data", string);
                h2.setArguments(bundle);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.Container, h2);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }
        });

        // items15 is cleared right before filling. This picker therefore never holds a second
        // copy, even though btn_advance and the close handlers do not clear it.
        List<String> postedby= Arrays.asList(getResources().getStringArray(R.array.postedby));
        items15.clear();
        items15.addAll(postedby);
        select_postedby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog15.showSpinerDialog();
            }
        });
        spinnerDialog15=new SpinnerDialog(getActivity(),items15,"Select or Search Posted By");
        spinnerDialog15.setCancellable(true);
        spinnerDialog15.setShowKeyboard(false);
        // "Clear All" empties the posted-by button. Any other entry is sent as its text.
        spinnerDialog15.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_postedby.setText(item);
                if (item.equalsIgnoreCase("Clear All")){
                    select_postedby.setText("");
                }
            }
        });


        // Years come from R.array.Year into items14, which is cleared first for the same reason as
        // items15.
        List<String> year= Arrays.asList(getResources().getStringArray(R.array.Year));
        items14.clear();
        items14.addAll(year);
        select_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog14.showSpinerDialog();
            }
        });
        spinnerDialog14=new SpinnerDialog(getActivity(),items14,"Select or Search Year");
        spinnerDialog14.setCancellable(true);
        spinnerDialog14.setShowKeyboard(false);
        spinnerDialog14.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_year.setText(item);

                if (item.equalsIgnoreCase("Clear All")){
                    select_year.setText("");
                }            }
        });

        // Registration entries from R.array.RegType. The picker's title calls them "Reg State".
        List<String> regtype= Arrays.asList(getResources().getStringArray(R.array.RegType));
        items13.clear();
        items13.addAll(regtype);
        select_regtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog13.showSpinerDialog();
            }
        });
        spinnerDialog13=new SpinnerDialog(getActivity(),items13,"Select or Search Reg State");
        spinnerDialog13.setCancellable(true);
        spinnerDialog13.setShowKeyboard(false);
        spinnerDialog13.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_regtype.setText(item);

                if (item.equalsIgnoreCase("Clear All")){
                    select_regtype.setText("");
                }
            }
        });

        // Unlike items13 to items15, items12 is not cleared here. It relies on the close and
        // submit handlers, or btn_advance, having emptied it.
        List<String> vehicle= Arrays.asList(getResources().getStringArray(R.array.vehicle));
        items12.addAll(vehicle);
        select_vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog12.showSpinerDialog();
            }
        });
        spinnerDialog12=new SpinnerDialog(getActivity(),items12,"Select or Search Vehicle Type");
        spinnerDialog12.setCancellable(true);
        spinnerDialog12.setShowKeyboard(false);
        spinnerDialog12.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_vehicle.setText(item);

                if (item.equalsIgnoreCase("Clear All")){
                    select_vehicle.setText("");
                }            }
        });

        // Body types are appended into items11, which also depends on the earlier clearing.
        List<String> body= Arrays.asList(getResources().getStringArray(R.array.bodytype));
        items11.addAll(body);
        select_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog11.showSpinerDialog();
            }
        });
        spinnerDialog11=new SpinnerDialog(getActivity(),items11,"Select or Search Body Type");
        spinnerDialog11.setCancellable(true);
        spinnerDialog11.setShowKeyboard(false);
        spinnerDialog11.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_body.setText(item);

                if (item.equalsIgnoreCase("Clear All")){
                    select_body.setText("");
                }
            }
        });

        // Insurance entries go into items10.
        List<String> insurance= Arrays.asList(getResources().getStringArray(R.array.insurance));
        items10.addAll(insurance);
        select_insurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog10.showSpinerDialog();
            }
        });
        spinnerDialog10=new SpinnerDialog(getActivity(),items10,"Select or Search Insurance");
        spinnerDialog10.setCancellable(true);
        spinnerDialog10.setShowKeyboard(false);
        spinnerDialog10.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_insurance.setText(item);

                if (item.equalsIgnoreCase("Clear All")){
                    select_insurance.setText("");
                }
            }
        });

        // Owner entries go into items9.
        List<String> owner= Arrays.asList(getResources().getStringArray(R.array.owner));
        items9.addAll(owner);
        select_owner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog9.showSpinerDialog();
            }
        });
        spinnerDialog9=new SpinnerDialog(getActivity(),items9,"Select or Search Owner");
        spinnerDialog9.setCancellable(true);
        spinnerDialog9.setShowKeyboard(false);
        spinnerDialog9.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_owner.setText(item);

                if (item.equalsIgnoreCase("Clear All")){
                    select_owner.setText("");
                }
            }
        });

        // Colour entries go into items8.
        List<String> color= Arrays.asList(getResources().getStringArray(R.array.color));
        items8.addAll(color);
        select_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog8.showSpinerDialog();
            }
        });
        spinnerDialog8=new SpinnerDialog(getActivity(),items8,"Select or Search Color");
        spinnerDialog8.setCancellable(true);
        spinnerDialog8.setShowKeyboard(false);
        spinnerDialog8.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_color.setText(item);

                if (item.equalsIgnoreCase("Clear All")){
                    select_color.setText("");
                }
            }
        });

        // Transmission entries come from R.array.tramsmission into items7. The resource name is
        // used as it stands.
        List<String> transmission= Arrays.asList(getResources().getStringArray(R.array.tramsmission));
        items7.addAll(transmission);
        select_tranmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog7.showSpinerDialog();
            }
        });
        spinnerDialog7=new SpinnerDialog(getActivity(),items7,"Select or Search Transmission");
        spinnerDialog7.setCancellable(true);
        spinnerDialog7.setShowKeyboard(false);
        spinnerDialog7.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_tranmission.setText(item);

                if (item.equalsIgnoreCase("Clear All")){
                    select_tranmission.setText("");
                }
            }
        });

        // The full dialog repeats the quick dialog's make picker, sharing the items and items1
        // fields. Whichever dialog opened last owns spinnerDialog.
        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog.showSpinerDialog();
            }
        });
        List<String> carmake= Arrays.asList(getResources().getStringArray(R.array.carmake));
        items.addAll(carmake);
        Collections.sort(items);
        spinnerDialog=new SpinnerDialog(getActivity(),items,"Select or Search Car Make");
        spinnerDialog.setCancellable(true);
        spinnerDialog.setShowKeyboard(false);
        // Choosing a make blanks the model. "Clear All" restores the placeholder, but unlike the
        // quick dialog's version the model button is only blanked by the line above.
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_make.setText(item);
                select_car_model.setText("");
                if (item.equalsIgnoreCase("Clear All")){
                    select_car_make.setText("");
                    items1.clear();
                    items1.add("Select Make First");
                }
                // The same exact-text chain as in the quick dialog. Each matching make reloads and
                // sorts items1 from its own array, and an unmatched text leaves items1 unchanged.
                if (select_car_make.getText().toString().equals("ASHOK LEYLAND")) {
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.ASHOK_LEYLAND));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("AUDI")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.AUDI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("BMW")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.BMW));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("CHEVROLET")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.CHEVROLET));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("DATSUN")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.DATSUN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("FIAT")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.FIAT));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("FORCE MOTORS")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.FORCE_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("FORD")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.FORD));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("HINDUSTAN MOTORS")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.HINDUSTAN_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("HONDA")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.HONDA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("HYUNDAI")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.HYUNDAI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("ISUZU")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.ISUZU));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("JAGUAR")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.JAGUAR));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("JEEP")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.JEEP));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("KIA")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.KIA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("LAND ROVER")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.LAND_ROVER));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("MAHINDRA")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.MAHINDRA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("MARUTHI")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.MARUTHI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("MERCEDES BENZ")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.MERCEDES_BENZ));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("MG")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.MG));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("MINI")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.MINI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("MITSUBISHI")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.MITSUBISHI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("NISSAN")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.NISSAN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("RENAULT")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.RENAULT));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("Reva")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.Reva));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("ROLLS ROYCE")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.ROLLS_ROYCE));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("SAN MOTORS")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.SAN_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("SKODA")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.SKODA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("SSANG YONG")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.SSANG_YONG));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("TATA MOTORS")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.TATA_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("TOYOTA")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.TOYOTA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("VOLKS WAGEN")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.VOLKS_WAGEN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("VOLVO")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.VOLVO));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }else if (select_car_make.getText().toString().equals("OTHER MAKE")){
                    items1.clear();
                    carmodel= Arrays.asList(getResources().getStringArray(R.array.OTHER_MAKE));
                    items1.addAll(carmodel);
                    Collections.sort(items1);
                }
            }
        });
        // The model picker is set up twice in a row. The second pass replaces both the click
        // listener and the spinnerDialog1 field, so the instance built at the second assignment is
        // the one shown.
        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog1.showSpinerDialog();
            }
        });
        spinnerDialog1=new SpinnerDialog(getActivity(),items1,"Select or Search Car Model");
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
            public void onClick(View v) {
                spinnerDialog1.showSpinerDialog();
            }
        });
        spinnerDialog1=new SpinnerDialog(getActivity(),items1,"Select or Search Car Model");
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

        // Fuel types are appended to items2, which the earlier clearing has emptied.
        List<String> fueltype=Arrays.asList(getResources().getStringArray(R.array.fueltype));
        items2.addAll(fueltype);
        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog2.showSpinerDialog();
            }
        });
        spinnerDialog2=new SpinnerDialog(getActivity(),items2,"Select or Search Fuel Type");
        spinnerDialog2.setCancellable(true);
        spinnerDialog2.setShowKeyboard(false);

        spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_fueltype.setText(item);

                if (item.equalsIgnoreCase("Clear All")){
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
        // Same min-price source as the quick dialog. The listener below picks max{index} from
        // positions in this local array.
        List<String> min= Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(min);
        spinnerDialog3=new SpinnerDialog(getActivity(),items3,"Select or Search Min Price");
        spinnerDialog3.setCancellable(true);
        spinnerDialog3.setShowKeyboard(false);
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // Empties items4 and blanks the maximum before applying the new minimum. "Clear
                // All" leaves items4 empty.
                items4.clear();
                select_pricemin.setText(item);
                select_pricemax.setText("");
                if (item.equalsIgnoreCase("Clear All")){
                    select_pricemin.setText("");
                }else {
                    // For example, choosing the first entry of R.array.min gives index 0, which
                    // loads R.array.max0. Positions outside 0 to 14 load nothing.
                    switch (min.indexOf(select_pricemin.getText().toString())) {
                        case 0: {
                            List<String> price = Arrays.asList(getResources().getStringArray(R.array.max0));
                            items4.addAll(price);
                        }
                        break;
                        case 1: {
                            List<String> price1 = Arrays.asList(getResources().getStringArray(R.array.max1));
                            items4.addAll(price1);
                        }
                        break;
                        case 2: {
                            List<String> price2 = Arrays.asList(getResources().getStringArray(R.array.max2));
                            items4.addAll(price2);
                        }
                        break;
                        case 3: {
                            List<String> price3 = Arrays.asList(getResources().getStringArray(R.array.max3));
                            items4.addAll(price3);

                        }
                        break;
                        case 4: {
                            List<String> price4 = Arrays.asList(getResources().getStringArray(R.array.max4));
                            items4.addAll(price4);

                        }
                        break;
                        case 5: {
                            List<String> price5 = Arrays.asList(getResources().getStringArray(R.array.max5));
                            items4.addAll(price5);

                        }
                        break;
                        case 6: {
                            List<String> price6 = Arrays.asList(getResources().getStringArray(R.array.max6));
                            items4.addAll(price6);

                        }
                        break;
                        case 7: {
                            List<String> price7 = Arrays.asList(getResources().getStringArray(R.array.max7));
                            items4.addAll(price7);
                        }
                        break;
                        case 8: {
                            List<String> price8 = Arrays.asList(getResources().getStringArray(R.array.max8));
                            items4.addAll(price8);
                        }
                        break;
                        case 9: {
                            List<String> price9 = Arrays.asList(getResources().getStringArray(R.array.max9));
                            items4.addAll(price9);

                        }
                        break;
                        case 10: {
                            List<String> price10 = Arrays.asList(getResources().getStringArray(R.array.max10));
                            items4.addAll(price10);

                        }
                        break;
                        case 11: {
                            List<String> price11 = Arrays.asList(getResources().getStringArray(R.array.max11));
                            items4.addAll(price11);

                        }
                        break;
                        case 12: {
                            List<String> price12 = Arrays.asList(getResources().getStringArray(R.array.max12));
                            items4.addAll(price12);

                        }
                        break;
                        case 13: {
                            List<String> price13 = Arrays.asList(getResources().getStringArray(R.array.max13));
                            items4.addAll(price13);

                        }
                        break;
                        case 14: {
                            List<String> price14 = Arrays.asList(getResources().getStringArray(R.array.max14));
                            items4.addAll(price14);
                        }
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
        // Built with items4, which the listener above refills on each minimum choice.
        spinnerDialog4=new SpinnerDialog(getActivity(),items4,"Select or Search Max Price");

        spinnerDialog4.setCancellable(true);
        spinnerDialog4.setShowKeyboard(false);
        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_pricemax.setText(item);
                if (item.equalsIgnoreCase("Clear All")){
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
        // Distance minimums for the full dialog. Their positions select the km_max arrays just as
        // in the quick dialog.
        List<String> km_min= Arrays.asList(getResources().getStringArray(R.array.km_min));
        items5.addAll(km_min);
        spinnerDialog5=new SpinnerDialog(getActivity(),items5,"Select or Search Km Min");
        spinnerDialog5.setCancellable(true);
        spinnerDialog5.setShowKeyboard(false);
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // Empties items6 and blanks the maximum distance before applying the new minimum,
                // so a stale max cannot be submitted.
                items6.clear();
                select_km_min.setText(item);
                select_km_max.setText("");
                if (item.equalsIgnoreCase("Clear All")){
                    select_km_min.setText("");
                }else {
                    // For example, index 1 in km_min loads R.array.km_max1 into items6. Unmatched
                    // text leaves items6 empty.
                    switch (km_min.indexOf(select_km_min.getText().toString())) {
                        case 0: {
                            List<String> price = Arrays.asList(getResources().getStringArray(R.array.km_max0));
                            items6.addAll(price);
                        }
                        break;
                        case 1: {
                            List<String> price1 = Arrays.asList(getResources().getStringArray(R.array.km_max1));
                            items6.addAll(price1);
                        }
                        break;
                        case 2: {
                            List<String> price2 = Arrays.asList(getResources().getStringArray(R.array.km_max2));
                            items6.addAll(price2);
                        }
                        break;
                        case 3: {
                            List<String> price3 = Arrays.asList(getResources().getStringArray(R.array.km_max3));
                            items6.addAll(price3);

                        }
                        break;
                        case 4: {
                            List<String> price4 = Arrays.asList(getResources().getStringArray(R.array.km_max4));
                            items6.addAll(price4);

                        }
                        break;
                        case 5: {
                            List<String> price5 = Arrays.asList(getResources().getStringArray(R.array.km_max5));
                            items6.addAll(price5);

                        }
                        break;
                        case 6: {
                            List<String> price6 = Arrays.asList(getResources().getStringArray(R.array.km_max6));
                            items6.addAll(price6);

                        }
                        break;
                        case 7: {
                            List<String> price7 = Arrays.asList(getResources().getStringArray(R.array.km_max7));
                            items6.addAll(price7);
                        }
                        break;
                        case 8: {
                            List<String> price8 = Arrays.asList(getResources().getStringArray(R.array.km_max8));
                            items6.addAll(price8);
                        }
                        break;
                        case 9: {
                            List<String> price9 = Arrays.asList(getResources().getStringArray(R.array.km_max9));
                            items6.addAll(price9);

                        }
                        break;
                        case 10: {
                            List<String> price10 = Arrays.asList(getResources().getStringArray(R.array.km_max10));
                            items6.addAll(price10);

                        }
                        break;
                        case 11: {
                            List<String> price11 = Arrays.asList(getResources().getStringArray(R.array.km_max11));
                            items6.addAll(price11);

                        }
                        break;
                        case 12: {
                            List<String> price12 = Arrays.asList(getResources().getStringArray(R.array.km_max12));
                            items6.addAll(price12);

                        }
                        break;
                        case 13: {
                            List<String> price13 = Arrays.asList(getResources().getStringArray(R.array.km_max13));
                            items6.addAll(price13);

                        }
                        break;
                        case 14: {
                            List<String> price14 = Arrays.asList(getResources().getStringArray(R.array.km_max14));
                            items6.addAll(price14);
                        }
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
        // Built with items6, which the listener above refills each time a minimum distance is
        // chosen.
        spinnerDialog6=new SpinnerDialog(getActivity(),items6,"Select or Search Km Max");

        spinnerDialog6.setCancellable(true);
        spinnerDialog6.setShowKeyboard(false);
        spinnerDialog6.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_km_max.setText(item);
                if (item.equalsIgnoreCase("Clear All")){
                    select_km_max.setText("");
                }
            }
        });
        // Shown after every picker, clear button and the submit handler are wired.
        mDialog.show();

    }

    /**
     * Formats myCalendar as yyyy-MM-dd, zero-padded, so month index 2 and day 5 give "-03-05". It
     * writes the result into the activation_date field. Locale.US keeps the digits and separators
     * fixed whatever the device locale is.
     */
    private void updateLabel() {

        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        activation_date.setText(sdf.format(myCalendar.getTime()));

    }
    /**
     * Shows the sort options as a radio group. Picking one immediately replaces R.id.Container
     * with the fragment for that order, adds the change to the back stack, and closes the dialog.
     * The close icon and rel_other only dismiss it, leaving the current listing in place.
     */
    private void showSearchSort() {

        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.search_dialog_sort);
        // A JsonUtils is created here and forceRTLIfSupported is called on the host activity's
        // window before the dialog's views are found.
        jsonUtils = new JsonUtils(getActivity());
        jsonUtils.forceRTLIfSupported(getActivity().getWindow());
        RadioGroup radioGroup = (RadioGroup) mDialog.findViewById(R.id.myRadioGroup);
        RadioButton sort_high = (RadioButton) mDialog.findViewById(R.id.sort_high);
        RadioButton sort_law = (RadioButton) mDialog.findViewById(R.id.sort_law);
        RadioButton sort_new = (RadioButton) mDialog.findViewById(R.id.sort_new);
        RadioButton sort_old = (RadioButton) mDialog.findViewById(R.id.sort_old);
        RadioButton sort_image = (RadioButton) mDialog.findViewById(R.id.sort_image);
        ImageView image_fil_close=(ImageView)mDialog.findViewById(R.id.image_fil_close);
        image_fil_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        RelativeLayout rel_other=(RelativeLayout)mDialog.findViewById(R.id.rel_other);
        rel_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // The listener fires on the first selection, so no confirm step exists. Each branch sets
        // save_sort, shows a toast and swaps in a new fragment. Any other checked id only reaches
        // the dismiss at the end.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // sort_high maps to Recycle_MainActivity_Low with the toast "Price Low to High",
                // and sort_law maps to Recycle_MainActivity_High. The ids and the toast texts are
                // paired as written here.
                if (checkedId == R.id.sort_high) {
                    save_sort=1;
                    Toast.makeText(getActivity(), "Price Low to High", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low h2 = new Recycle_MainActivity_Low();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, h2);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (checkedId == R.id.sort_law) {
                    save_sort=2;
                    Toast.makeText(getActivity(), "Price high to Low", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_High h2 = new Recycle_MainActivity_High();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, h2);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                else if (checkedId == R.id.sort_new) {
                    save_sort=3;
                    Toast.makeText(getActivity(), "Old to New Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low_Asc h2 = new Recycle_MainActivity_Low_Asc();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, h2);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (checkedId == R.id.sort_old) {
                    save_sort=4;
                    Toast.makeText(getActivity(), "New to Old Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low_Desc h2 = new Recycle_MainActivity_Low_Desc();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, h2);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }else if (checkedId == R.id.sort_image) {
                    save_sort=4;
                    Toast.makeText(getActivity(), "With Image Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_With_Image h2 = new Recycle_MainActivity_With_Image();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, h2);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }else if (checkedId == R.id.not_viewed) {
                    save_sort=5;
                    Toast.makeText(getActivity(), "Not Viewed Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Not_Viewed h2 = new Recycle_MainActivity_Not_Viewed();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, h2);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                // Runs after every branch, including a checked id that matched none.
                mDialog.dismiss();
            }

        });
        mDialog.show();

    }
    @Override
    public void onDestroyView() {
        if (progress != null) progress.dismiss();
        super.onDestroyView();
        requestQueue.stop();
    }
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
                // Only the key-up of back is handled and consumed by returning true. The key-down
                // event and every other key return false and pass on.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK)
                {
                    // Starts MainActivity as a new activity. The fragment back stack is not
                    // popped, and the current activity is not finished.
                    Intent intent =new Intent(getContext(), MainActivity.class);
                    intent.putExtra("trans","sort");
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        } );
    }

}
