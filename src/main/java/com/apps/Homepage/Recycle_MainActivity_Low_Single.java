/*
 * Shows listings that are loaded from a server one page at a time as JSON arrays, in a
 * single-column list, and offers dialogs that collect search filters or choose a sort order.
 * onCreateView builds the RecyclerView and its adapter over listSuperHeroes and then calls
 * getData, which queues the Volley request built by getDataFromServer. parseData appends the
 * objects it parses to that list and notifies the adapter, and onScrollChange asks for the next
 * page once the last row is fully visible. The search dialogs use the shared itemsN lists as data
 * for their SpinnerDialog pickers. Choosing a make refills the model list, and choosing a minimum
 * refills the matching maximum list. Submitting a search passes a query string to
 * Search_data_MainActivity, and the sort dialog swaps this fragment for another list fragment in
 * R.id.Container.
 */
package com.apps.Homepage;

import Cars.CardAdapter_Single;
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
import android.text.Html;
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

import androidx.appcompat.app.AppCompatActivity;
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
import com.apps.pondybikes.MainActivity_Allcar;
import com.apps.pondybikes.R;
import com.apps.pondybikes.SignInActivity_ppc;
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
 * Implementing View.OnScrollChangeListener lets the RecyclerView report its own scrolling straight
 * to onScrollChange. onCreateView registers the listener only on API level 23 (M) and above, so
 * paging past the first page depends on that registration.
 */
public class Recycle_MainActivity_Low_Single extends Fragment implements View.OnScrollChangeListener {


    Button property_rentaltypebtn, property_type_bhk, property_type_furnished, property_type_bank, property_type_lift, property_type_ppa, property_type_carparking, property_type_postedby, property_type_floor, property_area_search, property_type_facing, property_type_age, property_type_search, property_type_attached, property_type_western, property_type_noattached, property_type_nowesternattached, property_type_ownership, property_type_pincode, property_type_areaunit;
    StaggeredGridLayoutManager mLayoutManager;
    /**
     * Calendar that updateLabel formats into activation_date. It is created with the current date
     * and time when the fragment is instantiated, and nothing in this class changes it afterwards.
     */
    final Calendar myCalendar = Calendar.getInstance();
    Button btn_seek_price_min, btn_seek_price_max, refersh, btn_clear, btn_advance;
    EditText Electricity, Mobileno, Total_Area, activation_date;
    /**
     * Declared as the base RecyclerView.Adapter type because parseData only needs
     * notifyDataSetChanged from it. onCreateView creates it once, over listSuperHeroes.
     */
    private RecyclerView.Adapter adapter;
    /**
     * Inline progress bar from the layout. getDataFromServer hides it before each request, and
     * both the success and the error callback hide it again.
     */
    ProgressBar progressBar = null;
    private PublisherAdView adView;
    private PublisherAdView adView1;
    private RecyclerView recyclerView;
    List<String> carmodel;
    /**
     * The "LoginDetails" preferences, read once in onCreateView to fill loginID and phone.
     */
    SharedPreferences prefs = null;
    JsonUtils jsonUtils;
    TextView nodatafound;
    private RequestQueue requestQueue;
    /**
     * get_pmid holds the ID typed into the simple search dialog when the search icon is tapped.
     * phone is appended URI-encoded to every page request. loginID decides whether buyerassitance
     * opens MainActivity or the sign-in screen: an empty string means no stored value.
     */
    String get_pmid, loginID, phone, string_sort;
    /**
     * Blocking spinner dialog shown while the first page loads. It is dismissed on the first
     * response or error, right away when there is no network, and again in onDestroyView so it
     * never outlives the view.
     */
    ProgressDialog progress;
    /**
     * The itemsN lists are the data behind the search pickers. Each SpinnerDialog is given the
     * list object itself, and the make and minimum handlers later clear and refill items1, items4
     * and items6 in place rather than building new pickers. The dialogs fill these lists with
     * addAll, so every exit path of a dialog clears them first, to keep a repeated open from
     * duplicating entries.
     */
    ArrayList<String> items1 = new ArrayList<String>();//submodel
    ArrayList<String> items2 = new ArrayList<String>();//fueltype
    ArrayList<String> items3 = new ArrayList<String>();//priceMin
    ArrayList<String> items4 = new ArrayList<String>();//priceMax
    ArrayList<String> items5 = new ArrayList<String>();//kmMin
    ArrayList<String> items6 = new ArrayList<String>();//kmMax
    ArrayList<String> items7 = new ArrayList<String>();//transmission
    ArrayList<String> items8 = new ArrayList<String>();//color
    ArrayList<String> items9 = new ArrayList<String>();//owner
    ArrayList<String> items10 = new ArrayList<String>();//insurance
    ArrayList<String> items11 = new ArrayList<String>();//body
    ArrayList<String> items12 = new ArrayList<String>();//vehicle
    ArrayList<String> items13 = new ArrayList<String>();//RegType
    ArrayList<String> items14 = new ArrayList<String>();//year
    ArrayList<String> items15 = new ArrayList<String>();//postedby
    ArrayList<String> items16 = new ArrayList<String>();
    ArrayList<String> items17 = new ArrayList<String>();
    ArrayList<String> prop = new ArrayList<>();
    ArrayList<String> items = new ArrayList<String>();//carmake
    ArrayList<String> minrange = new ArrayList<String>();
    ArrayList<String> maxrange = new ArrayList<String>();
    ArrayList<String> area = new ArrayList<String>();
    ArrayList<String> pincodes = new ArrayList<String>();

    /**
     * Picker dialogs are created anew each time showsimeplesearch or showSearch runs. Each field
     * therefore always refers to the picker of the most recently opened search dialog.
     */
    SpinnerDialog spinnerDialog, spinnerDialog1, spinnerDialog2, spinnerDialog3, spinnerDialog4, spinnerDialog5, spinnerDialog6, spinnerDialog7, spinnerDialog8, spinnerDialog9, spinnerDialog10, spinnerDialog11, spinnerDialog12, spinnerDialog13, spinnerDialog14, spinnerDialog15, spinnerDialog16, spinnerDialog17, spinnerDialog18, spinnerDialog19, spinnerDialog20;
    /**
     * Holds every row loaded so far, across all pages. It is allocated afresh in onCreateView and
     * only grows in parseData, which appends each page after the rows already shown.
     */
    private List<SuperHero> listSuperHeroes;
    LinearLayout search_noofattached, search_noofwesternattached;

    /**
     * Records the option chosen in the sort dialog as a small integer code, starting at 1 for
     * sort_high and 2 for sort_law. Each code is set just before the fragment is replaced.
     */
    int save_sort = 1;

    /**
     * mYear, mMonth and mDay are filled from the current date each time the posted-date button is
     * tapped, and are used as the date the picker opens on. mHour and mMinute are not assigned in
     * this class.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;

    /**
     * Builds the list screen and starts loading. The progress dialog goes up first, the
     * credentials are read next, then the layout manager and the request queue are set up, the
     * first page is queued, and the adapter is attached last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_home_main, container, false);


        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(Html.fromHtml("<b><font color=\"#666\">" + getString(R.string.sort_by_high) + "</font></b> "));

        // Shown before any request is queued, so the user sees a busy indicator until the first
        // page arrives, fails, or is skipped for lack of a network.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        nodatafound = (TextView) view.findViewById(R.id.nodatafound);


        // The stored values are read under the keys "Phone" and "Password" into loginID and phone
        // respectively, and default to the empty string when nothing is stored.
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");


        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of the whole view when rows are added.
        recyclerView.setHasFixedSize(true);


        // The refresh button sits in the layout and stays visible until a page arrives
        // successfully; the success callback hides it. Tapping it starts MainActivity and finishes
        // the host activity, so that Back does not return to this screen.
        refersh = (Button) view.findViewById(R.id.refersh);
        refersh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent j = new Intent(getContext(), MainActivity.class);
                startActivity(j);
                getActivity().finish();
            }
        });


        // A staggered grid with one span is a plain vertical list. isLastItemDisplaying casts the
        // layout manager to StaggeredGridLayoutManager, so the manager must stay of this type or
        // that cast will throw.
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setLayoutManager(mLayoutManager);


        // This list must exist before getData is called, because parseData appends to it. The
        // adapter created below is built over the same list.
        listSuperHeroes = new ArrayList<>();


        // The queue is owned by this fragment and stopped in onDestroyView, so no further pages
        // are fetched once the view is gone.
        requestQueue = Volley.newRequestQueue(getActivity());

        // Without a network, no request is queued and only the progress dialog is dismissed. The
        // list stays empty, and the refresh button and no-data text keep whatever visibility the
        // layout gave them.
        if (JsonUtils.isNetworkAvailable(getActivity())) {

            // Queues page 1 and advances requestCount to 2.
            getData();

        } else {
            progress.dismiss();
        }
        // View.setOnScrollChangeListener exists only from API level 23 (M), hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }

        // The adapter is assigned after getData has already queued the first request. This works
        // because Volley delivers responses through the main thread, which is still running this
        // method, so parseData cannot reach the adapter before it exists.
        adapter = new CardAdapter_Single(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected below would not be
        // invoked for this fragment.
        setHasOptionsMenu(true);

        return view;
    }

    /**
     * Appends a "Clear All" entry to the submodel, price-max, km, transmission, colour, owner,
     * insurance and items17 lists. The picker handlers treat that text, in any case, as a request
     * to empty their button. Each call appends one more entry, so calling it twice without
     * clearing the lists would list the entry twice.
     */
    private void getsearchdata() {

        items1.add("Clear All");//submodel
        items4.add("Clear All");//priceMax
        items5.add("Clear All");//kmMin
        items6.add("Clear All");//kmMax
        items7.add("Clear All");//transmission
        items8.add("Clear All");//color
        items9.add("Clear All");//owner
        items10.add("Clear All");//insurance
        items17.add("Clear All");
    }

    /**
     * Builds, but does not queue, the request for one page. The callbacks hide the no-data text
     * and the refresh button, parse the rows, and dismiss both progress indicators; getData is the
     * caller that adds the request to the queue.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {


        String partial_Url = "https://listings.example/mobile/low.php?page=";

        // The inline bar is hidden before the request rather than shown, so only the blocking
        // dialog and the activity's title-bar indicator mark the load.
        progressBar.setVisibility(View.GONE);

        // Turns on the host activity's window-level indeterminate progress indicator. No code in
        // this class turns it off again.
        getActivity().setProgressBarIndeterminateVisibility(true);


        // The address is the page endpoint followed by the page number, then &phone= and the phone
        // value run through Uri.encode. For requestCount 3 and a phone value of "a b", the query
        // tail is page=3&phone=a%20b.
        final JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(partial_Url + requestCount + "&phone=" + Uri.encode(phone),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {

                        // A successful response, even an empty array, hides the no-data message
                        // and the refresh button before the rows are parsed.
                        nodatafound.setVisibility(View.GONE);
                        refersh.setVisibility(View.GONE);
                        parseData(response);

                        // Dismissing on every response is harmless after the first one, since the
                        // dialog is shown only once, in onCreateView.
                        progress.dismiss();

                        progressBar.setVisibility(View.GONE);


                    }
                },

                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a failure, only the indicators are hidden; nothing is retried.
                        // getData has already advanced requestCount, so the next scroll trigger
                        // asks for the following page rather than this one.
                        progressBar.setVisibility(View.GONE);
                        progress.dismiss();


                    }


                });
        return jsonArrayRequest;
    }


    /**
     * The page number is read before it is incremented. The first call therefore fetches page 1,
     * and each later call fetches the next number, whether or not earlier requests succeeded.
     */
    private void getData() {

        requestQueue.add(getDataFromServer(requestCount));
        requestCount++;


    }


    /**
     * Page counter sent to the server. It starts at 1, is only ever incremented by getData, and is
     * never reset while this fragment instance lives.
     */
    private int requestCount = 1;

    /**
     * Turns each JSON object of one page into a SuperHero and appends it to listSuperHeroes. Every
     * field is read with getString, which throws JSONException when a key is missing. The catch
     * then skips that object, so a partly filled SuperHero is never added, while the remaining
     * objects of the page are still parsed.
     */
    private void parseData(JSONArray response) {

        // An empty array adds nothing, but the adapter is still notified below.
        for (int i = 0; i < response.length(); i++) {
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            try {
                json = response.getJSONObject(i);
                superHero.setPpc_id(json.getString("id"));

                superHero.setP_title(json.getString("title"));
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
                // The featured_img and gallery values are stored as received. Any image loading
                // happens in the adapter, not here.
                superHero.setPpc_image(json.getString("featured_img"));//imageurl
                superHero.setP_getgallery(json.getString("gallery"));//galleryimage
                superHero.setFav(json.getString("fav"));
                superHero.setVisted(json.getString("viewed"));
                superHero.setFeatured(json.getString("featured"));
                // This is the 1-based position within the current response, not within the whole
                // list. The first object of page 2 also gets "1", and the third object of any page
                // gets "3".
                superHero.setRequestCount(Integer.toString(i + 1));//requestCount


            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }


            listSuperHeroes.add(superHero);
        }
        // A single notifyDataSetChanged after the loop refreshes the whole list once per page,
        // instead of once per row.
        adapter.notifyDataSetChanged(); // Notify the adapter
    }


    /**
     * Returns true when the adapter's final row is completely on screen.
     * findLastCompletelyVisibleItemPositions returns one position per span, and the loop keeps the
     * largest of them. With 10 rows, a largest value of 9 gives true, while 8 or NO_POSITION gives
     * false. An adapter with no rows returns false, so an empty list never triggers paging from
     * here.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int lastVisibleItemPosition = RecyclerView.NO_POSITION;
            for (int p : ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPositions(null))
                lastVisibleItemPosition = Math.max(lastVisibleItemPosition, p);
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)
                return true;
        }
        return false;
    }


    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // This runs on every scroll change. Each call made while the last row is fully visible
        // queues another page.
        if (isLastItemDisplaying(recyclerView)) {

            getData();

        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is cleared first, so that items already added by the host activity are not
        // shown twice next to this fragment's menu_main items.
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The singleview item opens MainActivity_Allcar. Every item, including this one, then
        // falls through to the superclass, whose return value is passed on.
        if (id == R.id.singleview) {
            Intent k = new Intent(getContext(), MainActivity_Allcar.class);
            startActivity(k);
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the short search dialog with make, model, fuel, price and km pickers, plus a search by
     * listing ID. Its handlers rely on the shared itemsN lists starting empty, which the close,
     * submit, ID-search and advance paths ensure by clearing them.
     */
    private void showsimeplesearch() {
        // Placeholder entry, so that the model picker shows a prompt until a make has been picked
        // and items1 has been refilled.
        items1.add("Select Make First");//submodel
        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.simple_search_dialog);


        Button select_car_make = (Button) mDialog.findViewById(R.id.select_car_make);//make
        Button select_car_model = (Button) mDialog.findViewById(R.id.select_car_model);//model
        Button select_fueltype = (Button) mDialog.findViewById(R.id.select_fueltype);//fuel
        Button select_pricemin = (Button) mDialog.findViewById(R.id.select_pricemin);//pricemin
        Button select_pricemax = (Button) mDialog.findViewById(R.id.select_pricemax);//pricemax
        Button select_km_min = (Button) mDialog.findViewById(R.id.select_km_min);//kmmin
        Button select_km_max = (Button) mDialog.findViewById(R.id.select_km_max);//kmmax


        ImageView closeImagee = (ImageView) mDialog.findViewById(R.id.image_fil_close);//close Image
        final EditText search_pucid = (EditText) mDialog.findViewById(R.id.search_pmid);//pucid


        TextView cleat_make = (TextView) mDialog.findViewById(R.id.clearmake);//make
        TextView cleat_model = (TextView) mDialog.findViewById(R.id.clearmodel);//model
        TextView cleat_price = (TextView) mDialog.findViewById(R.id.clearprice);//price
        TextView cleat_km = (TextView) mDialog.findViewById(R.id.clearkm);//km
        TextView cleat_fuel = (TextView) mDialog.findViewById(R.id.clearfuel);//fuel
        // Clears every picker button. It also empties items4, so the max-price picker offers
        // nothing until a min price is picked again.
        Button btn_clear = (Button) mDialog.findViewById(R.id.btn_clear);//clear
        btn_advance = (Button) mDialog.findViewById(R.id.btn_advance);//advance

        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_km_min.setText("");
                select_km_max.setText("");
                select_pricemin.setText("");
                select_pricemax.setText("");
                select_car_make.setText("");
                select_car_model.setText("");
                select_fueltype.setText("");
                // Only items4 is cleared here. The other lists are left alone, because this dialog
                // stays open and its pickers still need them.
                items4.clear();
            }
        });


        cleat_km.setOnClickListener(new View.OnClickListener() {//km
            @Override
            public void onClick(View view) {
                select_km_min.setText("");
                select_km_max.setText("");


            }
        });

        cleat_price.setOnClickListener(new View.OnClickListener() {//price
            @Override
            public void onClick(View view) {
                select_pricemin.setText("");
                select_pricemax.setText("");
            }
        });

        cleat_make.setOnClickListener(new View.OnClickListener() {//make
            @Override
            public void onClick(View view) {
                select_car_make.setText("");

            }
        });

        cleat_model.setOnClickListener(new View.OnClickListener() {//model
            @Override
            public void onClick(View view) {
                select_car_model.setText("");
            }
        });

        cleat_fuel.setOnClickListener(new View.OnClickListener() {//fuel
            @Override
            public void onClick(View view) {
                select_fueltype.setText("");
            }
        });

        // Moves to the full search dialog. The lists must be cleared before showSearch runs,
        // because showSearch refills them with addAll and would otherwise duplicate every entry.
        btn_advance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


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


        ImageView serach_by_id = (ImageView) mDialog.findViewById(R.id.Search_ppcid);//ppcid
        serach_by_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//ppcid
                // The ID text is used exactly as typed; only the completely empty string is
                // rejected below.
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

                // An empty ID shows the ppc_id message and leaves the dialog open.
                if (get_pmid.isEmpty()) {

                    Toast.makeText(getContext(), "" + getString(R.string.ppc_id), Toast.LENGTH_SHORT).show();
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


                    // The typed ID is passed to Search_id_MainActivity under the "pucid" argument
                    // key. The transaction is added to the back stack, so popping it returns to
                    // this list.
                    Search_id_MainActivity second = new Search_id_MainActivity();
                    FragmentTransaction transaction11 = getFragmentManager().beginTransaction(); //begin the transaction

                    Bundle b = new Bundle();
                    b.putString("pucid", get_pmid);
                    second.setArguments(b);
                    transaction11.replace(R.id.Container, second);
                    transaction11.addToBackStack(null);
                    transaction11.commit(); //commit transition
                }
            }
        });


        // The submit path reads every button's text after clearing the lists. Clearing changes
        // only the picker data, not the button texts, so the chosen values survive.
        Button submitbtn = (Button) mDialog.findViewById(R.id.btn_submit);//submit
        submitbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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


                // Each filter is appended as &key=value, with empty values included and no
                // encoding applied. A make of X and nothing else chosen gives
                // &car_make=X&car_model=&fueltype=&price_min=&price_max=&km_min=&km_max=. The
                // string starts with &, so it reads as a continuation of an existing query.
                String partial_Url = "&car_make=" +car_make+"&car_model="+car_model+"&fueltype="+fueltype+"&price_min="+price_min+"&price_max="+price_max+"&km_min="+km_min+"&km_max="+km_max;


                Search_data_MainActivity second = new Search_data_MainActivity();
                FragmentTransaction transaction1 = getFragmentManager().beginTransaction(); //begin the transaction

                Bundle b = new Bundle();
                // The receiving fragment reads the filters from the "search_data" argument.
                b.putString("search_data", partial_Url);
                second.setArguments(b);
                transaction1.replace(R.id.Container, second);
                transaction1.addToBackStack(null);
                transaction1.commit(); //commit transition


            }
        });


        // Closing goes through the same clearing as submitting, so the next dialog starts from
        // freshly loaded resource arrays.
        closeImagee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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



        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog.showSpinerDialog();
            }
        });

        // The make list is built from the carmake resource array and sorted alphabetically with
        // String ordering, so upper-case names sort before lower-case ones.
        List<String> Car_Make = Arrays.asList(getResources().getStringArray(R.array.carmake));
        items.addAll(Car_Make);
        Collections.sort(items);


        // The picker is built only after items holds the sorted makes, and it is bound to that
        // list.
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");
        spinnerDialog.setCancellable(true); // for cancellable
        spinnerDialog.setShowKeyboard(false);

        // A make pick clears the model button first, because a model chosen for the previous make
        // may not belong to the new one. The chain below then compares the button text exactly,
        // case included, with each known make name and replaces items1 with that make's resource
        // array, sorted. Text that matches no name leaves items1 unchanged.
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String makeitem, int position) {
                select_car_make.setText(makeitem);
                select_car_model.setText("");
                // A "Clear All" pick resets the model list to the single placeholder. Because the
                // button text is then empty, no branch of the chain below matches.
                if (makeitem.equalsIgnoreCase("Clear All")) {

                    select_car_make.setText("");
                    select_car_model.setText("");
                    items1.clear();
                    items1.add("Select Make First");
                }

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
        // The model picker is bound to items1, so it shows whatever the last make pick put there,
        // or the placeholder if no make has been picked.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true); // for cancellable
        spinnerDialog1.setShowKeyboard(false);
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String modelitem, int position) {
                select_car_model.setText(modelitem);
                // An entry reading Clear All, in any case, empties the model button instead of
                // showing that text.
                if (modelitem.equalsIgnoreCase("Clear All")) {

                    select_car_model.setText("");
                }

            }
        });



        // The fuel list is loaded once per dialog and stays fixed; no other pick changes it.
        List<String> FuelType = Arrays.asList(getResources().getStringArray(R.array.fueltype));
        items2.addAll(FuelType);


        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog2.showSpinerDialog();
            }
        });

        spinnerDialog2 = new SpinnerDialog(getActivity(), items2, "Select or Search Fuel Type");
        spinnerDialog2.setCancellable(true); // for cancellable
        spinnerDialog2.setShowKeyboard(false);
        spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String fueltype, int position) {
                select_fueltype.setText(fueltype);
                if (fueltype.equalsIgnoreCase("Clear All")) {

                    select_fueltype.setText("");
                }

            }
        });

        select_pricemin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog3.showSpinerDialog();
            }
        });

        // PriceMin keeps the resource order unsorted, because its index selects the matching
        // maximum array below.
        List<String> PriceMin = Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(PriceMin);
        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");
        spinnerDialog3.setCancellable(true); // for cancellable
        spinnerDialog3.setShowKeyboard(false);

        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String pricemin, int position) {
                // items4 is emptied before anything else, so the max-price picker only ever offers
                // the options for the current minimum.
                items4.clear();
                select_pricemin.setText(pricemin);
                // A previously chosen maximum is cleared, because it may fall outside the options
                // for the new minimum.
                select_pricemax.setText("");
                if (pricemin.equalsIgnoreCase("Clear All")) {

                    select_pricemin.setText("");
                } else {
                    // The position of the chosen minimum in the resource array picks the maximum
                    // array: index 2 loads R.array.max2. An index above 14, or -1 for text not
                    // found, matches no case and leaves items4 empty.
                    int indexMin = PriceMin.indexOf(select_pricemin.getText().toString());
                    switch (indexMin) {
                        case 0:
                            List<String> PriceMax0 = Arrays.asList(getResources().getStringArray(R.array.max0));
                            items4.addAll(PriceMax0);
                            break;
                        case 1:
                            List<String> PriceMax1 = Arrays.asList(getResources().getStringArray(R.array.max1));
                            items4.addAll(PriceMax1);
                            break;
                        case 2:
                            List<String> PriceMax2 = Arrays.asList(getResources().getStringArray(R.array.max2));
                            items4.addAll(PriceMax2);
                            break;
                        case 3:
                            List<String> PriceMax3 = Arrays.asList(getResources().getStringArray(R.array.max3));
                            items4.addAll(PriceMax3);
                            break;
                        case 4:
                            List<String> PriceMax4 = Arrays.asList(getResources().getStringArray(R.array.max4));
                            items4.addAll(PriceMax4);
                            break;
                        case 5:
                            List<String> PriceMax5 = Arrays.asList(getResources().getStringArray(R.array.max5));
                            items4.addAll(PriceMax5);
                            break;
                        case 6:
                            List<String> PriceMax6 = Arrays.asList(getResources().getStringArray(R.array.max6));
                            items4.addAll(PriceMax6);
                            break;
                        case 7:
                            List<String> PriceMax7 = Arrays.asList(getResources().getStringArray(R.array.max7));
                            items4.addAll(PriceMax7);
                            break;
                        case 8:
                            List<String> PriceMax8 = Arrays.asList(getResources().getStringArray(R.array.max8));
                            items4.addAll(PriceMax8);
                            break;
                        case 9:
                            List<String> PriceMax9 = Arrays.asList(getResources().getStringArray(R.array.max9));
                            items4.addAll(PriceMax9);
                            break;
                        case 10:
                            List<String> PriceMax10 = Arrays.asList(getResources().getStringArray(R.array.max10));
                            items4.addAll(PriceMax10);
                            break;
                        case 11:
                            List<String> PriceMax11 = Arrays.asList(getResources().getStringArray(R.array.max11));
                            items4.addAll(PriceMax11);
                            break;
                        case 12:
                            List<String> PriceMax12 = Arrays.asList(getResources().getStringArray(R.array.max12));
                            items4.addAll(PriceMax12);
                            break;
                        case 13:
                            List<String> PriceMax13 = Arrays.asList(getResources().getStringArray(R.array.max13));
                            items4.addAll(PriceMax13);
                            break;
                        case 14:
                            List<String> PriceMax14 = Arrays.asList(getResources().getStringArray(R.array.max14));
                            items4.addAll(PriceMax14);
                            break;

                    }
                }

            }
        });

        select_pricemax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog4.showSpinerDialog();
            }
        });

        // The max-price picker is bound to items4. It stays empty until a minimum has been picked.
        spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");
        spinnerDialog4.setCancellable(true); // for cancellable
        spinnerDialog4.setShowKeyboard(false);
        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String pricemax, int position) {
                select_pricemax.setText(pricemax);
                if (pricemax.equalsIgnoreCase("Clear All")) {

                    select_pricemax.setText("");
                }

            }
        });

        select_km_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog5.showSpinerDialog();
            }
        });

        // The km filters follow the same min-then-max scheme as the price filters, using km_min
        // and the km_max0 to km_max14 arrays.
        List<String> KmMin = Arrays.asList(getResources().getStringArray(R.array.km_min));
        items5.addAll(KmMin);
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");
        spinnerDialog5.setCancellable(true); // for cancellable
        spinnerDialog5.setShowKeyboard(false);
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String kmmin, int position) {
                // items6 is emptied and the km maximum cleared, because the allowed maximums
                // depend on the new minimum.
                items6.clear();
                select_km_min.setText(kmmin);
                select_km_max.setText("");
                if (kmmin.equalsIgnoreCase("Clear All")) {

                    select_km_min.setText("");
                } else {
                    // Index 0 of km_min loads km_max0, index 14 loads km_max14, and any other
                    // index, including -1 for unknown text, leaves items6 empty.
                    int indexKm = KmMin.indexOf(select_km_min.getText().toString());
                    switch (indexKm) {
                        case 0:
                            List<String> KmMax0 = Arrays.asList(getResources().getStringArray(R.array.km_max0));
                            items6.addAll(KmMax0);
                            break;
                        case 1:
                            List<String> KmMax1 = Arrays.asList(getResources().getStringArray(R.array.km_max1));
                            items6.addAll(KmMax1);
                            break;
                        case 2:
                            List<String> KmMax2 = Arrays.asList(getResources().getStringArray(R.array.km_max2));
                            items6.addAll(KmMax2);
                            break;
                        case 3:
                            List<String> KmMax3 = Arrays.asList(getResources().getStringArray(R.array.km_max3));
                            items6.addAll(KmMax3);
                            break;
                        case 4:
                            List<String> KmMax4 = Arrays.asList(getResources().getStringArray(R.array.km_max4));
                            items6.addAll(KmMax4);
                            break;
                        case 5:
                            List<String> KmMax5 = Arrays.asList(getResources().getStringArray(R.array.km_max5));
                            items6.addAll(KmMax5);
                            break;
                        case 6:
                            List<String> KmMax6 = Arrays.asList(getResources().getStringArray(R.array.km_max6));
                            items6.addAll(KmMax6);
                            break;
                        case 7:
                            List<String> KmMax7 = Arrays.asList(getResources().getStringArray(R.array.km_max7));
                            items6.addAll(KmMax7);
                            break;
                        case 8:
                            List<String> KmMax8 = Arrays.asList(getResources().getStringArray(R.array.km_max8));
                            items6.addAll(KmMax8);
                            break;
                        case 9:
                            List<String> KmMax9 = Arrays.asList(getResources().getStringArray(R.array.km_max9));
                            items6.addAll(KmMax9);
                            break;
                        case 10:
                            List<String> KmMax10 = Arrays.asList(getResources().getStringArray(R.array.km_max10));
                            items6.addAll(KmMax10);
                            break;
                        case 11:
                            List<String> KmMax11 = Arrays.asList(getResources().getStringArray(R.array.km_max11));
                            items6.addAll(KmMax11);
                            break;
                        case 12:
                            List<String> KmMax12 = Arrays.asList(getResources().getStringArray(R.array.km_max12));
                            items6.addAll(KmMax12);
                            break;
                        case 13:
                            List<String> KmMax13 = Arrays.asList(getResources().getStringArray(R.array.km_max13));
                            items6.addAll(KmMax13);
                            break;
                        case 14:
                            List<String> KmMax14 = Arrays.asList(getResources().getStringArray(R.array.km_max14));
                            items6.addAll(KmMax14);
                            break;

                    }
                }

            }
        });

        select_km_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog6.showSpinerDialog();
            }
        });

        spinnerDialog6 = new SpinnerDialog(getActivity(), items6, "Select or Search Km Max");
        spinnerDialog6.setCancellable(true); // for cancellable
        spinnerDialog6.setShowKeyboard(false);
        spinnerDialog6.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String kmmax, int position) {
                select_km_max.setText(kmmax);
                if (kmmax.equalsIgnoreCase("Clear All")) {

                    select_km_max.setText("");
                }

            }
        });


        // The dialog is shown only after every picker and handler has been set up.
        mDialog.show();
    }

    /**
     * With a non-empty stored loginID, opens MainActivity with the extra trans=buyerassit.
     * Otherwise it opens SignInActivity_ppc and finishes the host activity, so Back cannot return
     * to this screen before signing in.
     */
    private void buyerassitance() {

        if (loginID.length() > 0) {
            Intent j = new Intent(getActivity(), MainActivity.class);
            j.putExtra("trans", "buyerassit");
            startActivity(j);

        } else {
            // Call Login Page
            Intent j = new Intent(getActivity(), SignInActivity_ppc.class);

            startActivity(j);
            getActivity().finish();
        }
    }


    /**
     * Opens the full search dialog. It offers the same make, model, fuel, price and km pickers as
     * the short dialog, plus transmission, colour, owner, insurance, body, vehicle, registration,
     * year, posted-by, variant, mobile number and posted-date fields. The caller must have cleared
     * the shared lists beforehand, as the advance button does, because this method appends to
     * them.
     */
    private void showSearch() {
        items1.add("Select Make First");
        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.search_dialog);
        Button select_car_make = (Button) mDialog.findViewById(R.id.select_car_make);//make
        Button select_car_model = (Button) mDialog.findViewById(R.id.select_car_model);//model
        Button select_fueltype = (Button) mDialog.findViewById(R.id.select_fueltype);//fuel
        Button select_pricemin = (Button) mDialog.findViewById(R.id.select_pricemin);//pricemin
        Button select_pricemax = (Button) mDialog.findViewById(R.id.select_pricemax);//pricemax
        Button select_km_min = (Button) mDialog.findViewById(R.id.select_km_min);//kmmin
        Button select_km_max = (Button) mDialog.findViewById(R.id.select_km_max);//kmmax
        Button select_tranmission = (Button) mDialog.findViewById(R.id.select_tranmission);//transmission
        Button select_color = (Button) mDialog.findViewById(R.id.select_color);//color
        Button select_owner = (Button) mDialog.findViewById(R.id.select_owner);//owner
        Button select_insurance = (Button) mDialog.findViewById(R.id.select_insurance);//insurance
        Button select_body = (Button) mDialog.findViewById(R.id.select_body);//body
        Button select_vehicle = (Button) mDialog.findViewById(R.id.select_vehicle);//vehicle
        Button select_regtype = (Button) mDialog.findViewById(R.id.select_regtype);//registration
        Button select_year = (Button) mDialog.findViewById(R.id.select_year);//year
        Button select_postedby = (Button) mDialog.findViewById(R.id.select_postedby);//postedby
        final EditText search_car_variant = (EditText) mDialog.findViewById(R.id.search_car_variant);//variant
        final EditText property_type_mobileno = (EditText) mDialog.findViewById(R.id.property_type_mobileno);//mobile no
        final Button property_type_posteddate = (Button) mDialog.findViewById(R.id.property_type_posteddate);//postdate

        TextView cleat_make = (TextView) mDialog.findViewById(R.id.clearmake);//make
        TextView cleat_model = (TextView) mDialog.findViewById(R.id.clearmodel);//model
        TextView cleat_fuel = (TextView) mDialog.findViewById(R.id.clearfuel);//fuel
        TextView cleat_price = (TextView) mDialog.findViewById(R.id.clearprice);//price
        TextView cleat_km = (TextView) mDialog.findViewById(R.id.clearkm);//km
        TextView cleat_trans = (TextView) mDialog.findViewById(R.id.cleartrans);//transmission
        TextView cleat_color = (TextView) mDialog.findViewById(R.id.clearcolor);//color
        TextView cleat_owner = (TextView) mDialog.findViewById(R.id.clearowner);//owner
        TextView cleat_insur = (TextView) mDialog.findViewById(R.id.clearinsurance);//insurance
        TextView cleat_body = (TextView) mDialog.findViewById(R.id.clearbody);//body
        TextView cleat_vehicle = (TextView) mDialog.findViewById(R.id.clearvehicle);//vehicle
        TextView cleat_Reg = (TextView) mDialog.findViewById(R.id.clearreg);//reg
        TextView cleat_year = (TextView) mDialog.findViewById(R.id.clearyear);//year
        TextView cleat_postedby = (TextView) mDialog.findViewById(R.id.clearposted);//postedby
        Button btn_clear = (Button) mDialog.findViewById(R.id.btn_clear);//clear
        ImageView closeImagef = (ImageView) mDialog.findViewById(R.id.image_fil_close);//close

        // Opens a date picker set to today's date.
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

                                // The month is zero-based in the callback, hence the + 1: month
                                // index 0 is written as 1. Months and days are not zero-padded
                                // here, unlike the yyyy-MM-dd form used by updateLabel.
                                property_type_posteddate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);


                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });


        // Closing clears the lists, so the next dialog that opens refills them from scratch.
        closeImagef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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


        // Resets every field of the dialog, including the typed variant, mobile number and posted
        // date. It empties items4, so the max-price picker waits for a new minimum, but leaves the
        // dialog open.
        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                items4.clear();
            }
        });


        cleat_postedby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_postedby.setText("");
            }
        });

        cleat_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_year.setText("");
            }
        });

        cleat_Reg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_regtype.setText("");
            }
        });

        cleat_vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_vehicle.setText("");


            }
        });

        cleat_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_body.setText("");


            }
        });

        cleat_insur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_insurance.setText("");


            }
        });

        cleat_owner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_owner.setText("");


            }
        });


        cleat_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_color.setText("");


            }
        });
        cleat_trans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_tranmission.setText("");

            }
        });

        cleat_km.setOnClickListener(new View.OnClickListener() {//km
            @Override
            public void onClick(View view) {
                select_km_min.setText("");
                select_km_max.setText("");


            }
        });
        cleat_price.setOnClickListener(new View.OnClickListener() {//price
            @Override
            public void onClick(View view) {
                select_pricemin.setText("");
                select_pricemax.setText("");
            }
        });
        cleat_make.setOnClickListener(new View.OnClickListener() {//make
            @Override
            public void onClick(View view) {
                select_car_make.setText("");

            }
        });

        cleat_model.setOnClickListener(new View.OnClickListener() {//model
            @Override
            public void onClick(View view) {
                select_car_model.setText("");
            }
        });

        cleat_fuel.setOnClickListener(new View.OnClickListener() {//fuel
            @Override
            public void onClick(View view) {
                select_fueltype.setText("");
            }
        });


        Button submitbtn = (Button) mDialog.findViewById(R.id.btn_submit);//submit
        // Gathers the text of every field after the lists are cleared; clearing touches only the
        // picker data, so the chosen values are kept.
        submitbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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
                String variant = search_car_variant.getText().toString();
                String Activationdate = property_type_posteddate.getText().toString();
                String property_type_mobile_no = property_type_mobileno.getText().toString();


                // Only the variant and mobile number pass through Uri.encode. The picker values
                // and the posted date are inserted raw, and empty fields still appear as key=. A
                // variant of "a b" becomes variant=a%20b.
                String partial_Url = "&car_make=" + car_make + "&car_model=" + car_model + "&fueltype=" + fueltype + "&price_min=" + price_min + "&price_max=" + price_max + "&km_min=" + km_min + "&km_max=" + km_max + "&transmission=" + transmission + "&color=" + color + "&owner=" + owner + "&insurance=" + insurance + "&body=" + body + "&vehicle=" + vehicle + "&regtype=" + regtype + "&year=" + year + "&postedby=" + postedby + "&variant=" + Uri.encode(variant) + "&activation_date=" + Activationdate + "&Mobileno=" + Uri.encode(property_type_mobile_no);
                // Shows the typed mobile number in a short toast before navigating.
                Toast.makeText(getActivity(), "" + property_type_mobile_no, Toast.LENGTH_SHORT).show();

                // Search_data_MainActivity receives the full query under the "search_data"
                // argument key. The transaction goes on the back stack, so Back returns to this
                // list.
                Search_data_MainActivity second = new Search_data_MainActivity();
                FragmentTransaction transaction1 = getFragmentManager().beginTransaction(); //begin the transaction

                Bundle b = new Bundle();
                b.putString("search_data", partial_Url);
                second.setArguments(b);
                transaction1.replace(R.id.Container, second);
                transaction1.addToBackStack(null);
                transaction1.commit(); //commit transition


            }
        });

        // items13, items14 and items15 are not part of the clearing done by the close and submit
        // paths. This method therefore clears each of them itself before refilling, so repeated
        // opens do not duplicate their entries.
        List<String> PostedBy = Arrays.asList(getResources().getStringArray(R.array.postedby));
        items15.clear();
        items15.addAll(PostedBy);

        select_postedby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog15.showSpinerDialog();
            }
        });


        // The posted-by picker is bound to items15 and writes its pick into select_postedby.
        spinnerDialog15 = new SpinnerDialog(getActivity(), items15, "Select or Search Reg Type");
        spinnerDialog15.setCancellable(true); // for cancellable
        spinnerDialog15.setShowKeyboard(false);
        spinnerDialog15.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String postedby, int position) {
                select_postedby.setText(postedby);
                if (postedby.equalsIgnoreCase("Clear All")) {

                    select_postedby.setText("");
                }

            }
        });


        // The year list is loaded in resource order, unsorted.
        List<String> Year = Arrays.asList(getResources().getStringArray(R.array.Year));
        items14.clear();
        items14.addAll(Year);

        select_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog14.showSpinerDialog();
            }
        });


        spinnerDialog14 = new SpinnerDialog(getActivity(), items14, "Select or Search Year");
        spinnerDialog14.setCancellable(true); // for cancellable
        spinnerDialog14.setShowKeyboard(false);
        spinnerDialog14.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String year, int position) {
                select_year.setText(year);
                if (year.equalsIgnoreCase("Clear All")) {

                    select_year.setText("");
                }

            }
        });

        // The registration picker uses the RegType resource array.
        List<String> REGType = Arrays.asList(getResources().getStringArray(R.array.RegType));
        items13.clear();
        items13.addAll(REGType);

        select_regtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog13.showSpinerDialog();
            }
        });


        spinnerDialog13 = new SpinnerDialog(getActivity(), items13, "Select or Search Reg State");
        spinnerDialog13.setCancellable(true); // for cancellable
        spinnerDialog13.setShowKeyboard(false);
        spinnerDialog13.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String regtype, int position) {
                select_regtype.setText(regtype);
                if (regtype.equalsIgnoreCase("Clear All")) {

                    select_regtype.setText("");
                }

            }
        });

        // The vehicle, body, insurance, owner, colour and transmission lists below rely on the
        // shared clearing done by the close, submit and advance paths, because these are not
        // cleared here before addAll.
        List<String> Vehicle = Arrays.asList(getResources().getStringArray(R.array.vehicle));
        items12.addAll(Vehicle);

        select_vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog12.showSpinerDialog();
            }
        });


        spinnerDialog12 = new SpinnerDialog(getActivity(), items12, "Select or Search Vehicle Type");
        spinnerDialog12.setCancellable(true); // for cancellable
        spinnerDialog12.setShowKeyboard(false);
        spinnerDialog12.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String vehicle, int position) {
                select_vehicle.setText(vehicle);
                if (vehicle.equalsIgnoreCase("Clear All")) {

                    select_vehicle.setText("");
                }

            }
        });

        List<String> Body = Arrays.asList(getResources().getStringArray(R.array.bodytype));
        items11.addAll(Body);

        select_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog11.showSpinerDialog();
            }
        });
        spinnerDialog11 = new SpinnerDialog(getActivity(), items11, "Select or Search Body Type");
        spinnerDialog11.setCancellable(true); // for cancellable
        spinnerDialog11.setShowKeyboard(false);
        spinnerDialog11.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String body, int position) {
                select_body.setText(body);
                if (body.equalsIgnoreCase("Clear All")) {

                    select_body.setText("");
                }

            }
        });


        List<String> Insurance = Arrays.asList(getResources().getStringArray(R.array.insurance));
        items10.addAll(Insurance);
        select_insurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog10.showSpinerDialog();
            }
        });
        spinnerDialog10 = new SpinnerDialog(getActivity(), items10, "Select or Search Insurance");
        spinnerDialog10.setCancellable(true); // for cancellable
        spinnerDialog10.setShowKeyboard(false);
        spinnerDialog10.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String insurance, int position) {
                select_insurance.setText(insurance);
                if (insurance.equalsIgnoreCase("Clear All")) {

                    select_insurance.setText("");
                }

            }
        });


        List<String> Owner = Arrays.asList(getResources().getStringArray(R.array.owner));
        items9.addAll(Owner);
        select_owner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog9.showSpinerDialog();
            }
        });
        // The owner picker writes into select_owner. Like the others, it empties its button when
        // Clear All is picked.
        spinnerDialog9 = new SpinnerDialog(getActivity(), items9, "Select or Search Transmission");
        spinnerDialog9.setCancellable(true); // for cancellable
        spinnerDialog9.setShowKeyboard(false);
        spinnerDialog9.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String owner, int position) {
                select_owner.setText(owner);
                if (owner.equalsIgnoreCase("Clear All")) {

                    select_owner.setText("");
                }

            }
        });

        List<String> Color = Arrays.asList(getResources().getStringArray(R.array.color));
        items8.addAll(Color);

        select_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog8.showSpinerDialog();
            }
        });
        spinnerDialog8 = new SpinnerDialog(getActivity(), items8, "Select or Search Transmission");
        spinnerDialog8.setCancellable(true); // for cancellable
        spinnerDialog8.setShowKeyboard(false);
        spinnerDialog8.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String color, int position) {
                select_color.setText(color);
                if (color.equalsIgnoreCase("Clear All")) {

                    select_color.setText("");
                }

            }
        });


        // The transmission entries come from the array named tramsmission.
        List<String> Transmission = Arrays.asList(getResources().getStringArray(R.array.tramsmission));
        items7.addAll(Transmission);

        select_tranmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog7.showSpinerDialog();
            }
        });
        spinnerDialog7 = new SpinnerDialog(getActivity(), items7, "Select or Search Transmission");
        spinnerDialog7.setCancellable(true); // for cancellable
        spinnerDialog7.setShowKeyboard(false);
        spinnerDialog7.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String transmission, int position) {
                select_tranmission.setText(transmission);
                if (transmission.equalsIgnoreCase("Clear All")) {

                    select_tranmission.setText("");
                }

            }
        });


        // The make picker here works like the one in the short dialog: a make pick replaces items1
        // with that make's models, sorted, and a Clear All pick restores the placeholder.
        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog.showSpinerDialog();
            }
        });

        List<String> Car_Make = Arrays.asList(getResources().getStringArray(R.array.carmake));
        items.addAll(Car_Make);
        Collections.sort(items);


        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");
        spinnerDialog.setCancellable(true); // for cancellable
        spinnerDialog.setShowKeyboard(false);
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String makeitem, int position) {
                select_car_make.setText(makeitem);
                select_car_model.setText("");
                if (makeitem.equalsIgnoreCase("Clear All")) {

                    select_car_make.setText("");
                    // The model list goes back to the placeholder, because no make remains
                    // selected.
                    items1.clear();

                    items1.add("Select Make First");
                }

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


        // The model picker reads items1, which the make handler above refills after each make
        // pick.
        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog1.showSpinerDialog();
            }
        });
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true); // for cancellable
        spinnerDialog1.setShowKeyboard(false);
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String modelitem, int position) {
                select_car_model.setText(modelitem);
                if (modelitem.equalsIgnoreCase("Clear All")) {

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
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true); // for cancellable
        spinnerDialog1.setShowKeyboard(false);
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String modelitem, int position) {
                select_car_model.setText(modelitem);
                if (modelitem.equalsIgnoreCase("Clear All")) {

                    select_car_model.setText("");
                }

            }
        });

        List<String> FuelType = Arrays.asList(getResources().getStringArray(R.array.fueltype));
        items2.addAll(FuelType);


        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog2.showSpinerDialog();
            }
        });

        spinnerDialog2 = new SpinnerDialog(getActivity(), items2, "Select or Search Fuel Type");
        spinnerDialog2.setCancellable(true); // for cancellable
        spinnerDialog2.setShowKeyboard(false);
        spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String fueltype, int position) {
                select_fueltype.setText(fueltype);
                if (fueltype.equalsIgnoreCase("Clear All")) {

                    select_fueltype.setText("");
                }

            }
        });

        select_pricemin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog3.showSpinerDialog();
            }
        });

        // Same as the short dialog: the index of the chosen minimum picks max0 to max14. Unlike
        // the short dialog, this handler does not clear an already chosen maximum.
        List<String> PriceMin = Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(PriceMin);
        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");
        spinnerDialog3.setCancellable(true); // for cancellable
        spinnerDialog3.setShowKeyboard(false);

        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String pricemin, int position) {
                // Emptying items4 first keeps the max-price picker limited to the options for the
                // current minimum.
                items4.clear();
                select_pricemin.setText(pricemin);
                if (pricemin.equalsIgnoreCase("Clear All")) {

                    select_pricemin.setText("");
                } else {
                    int indexMin = PriceMin.indexOf(select_pricemin.getText().toString());
                    switch (indexMin) {
                        case 0:
                            List<String> PriceMax0 = Arrays.asList(getResources().getStringArray(R.array.max0));
                            items4.addAll(PriceMax0);
                            break;
                        case 1:
                            List<String> PriceMax1 = Arrays.asList(getResources().getStringArray(R.array.max1));
                            items4.addAll(PriceMax1);
                            break;
                        case 2:
                            List<String> PriceMax2 = Arrays.asList(getResources().getStringArray(R.array.max2));
                            items4.addAll(PriceMax2);
                            break;
                        case 3:
                            List<String> PriceMax3 = Arrays.asList(getResources().getStringArray(R.array.max3));
                            items4.addAll(PriceMax3);
                            break;
                        case 4:
                            List<String> PriceMax4 = Arrays.asList(getResources().getStringArray(R.array.max4));
                            items4.addAll(PriceMax4);
                            break;
                        case 5:
                            List<String> PriceMax5 = Arrays.asList(getResources().getStringArray(R.array.max5));
                            items4.addAll(PriceMax5);
                            break;
                        case 6:
                            List<String> PriceMax6 = Arrays.asList(getResources().getStringArray(R.array.max6));
                            items4.addAll(PriceMax6);
                            break;
                        case 7:
                            List<String> PriceMax7 = Arrays.asList(getResources().getStringArray(R.array.max7));
                            items4.addAll(PriceMax7);
                            break;
                        case 8:
                            List<String> PriceMax8 = Arrays.asList(getResources().getStringArray(R.array.max8));
                            items4.addAll(PriceMax8);
                            break;
                        case 9:
                            List<String> PriceMax9 = Arrays.asList(getResources().getStringArray(R.array.max9));
                            items4.addAll(PriceMax9);
                            break;
                        case 10:
                            List<String> PriceMax10 = Arrays.asList(getResources().getStringArray(R.array.max10));
                            items4.addAll(PriceMax10);
                            break;
                        case 11:
                            List<String> PriceMax11 = Arrays.asList(getResources().getStringArray(R.array.max11));
                            items4.addAll(PriceMax11);
                            break;
                        case 12:
                            List<String> PriceMax12 = Arrays.asList(getResources().getStringArray(R.array.max12));
                            items4.addAll(PriceMax12);
                            break;
                        case 13:
                            List<String> PriceMax13 = Arrays.asList(getResources().getStringArray(R.array.max13));
                            items4.addAll(PriceMax13);
                            break;
                        case 14:
                            List<String> PriceMax14 = Arrays.asList(getResources().getStringArray(R.array.max14));
                            items4.addAll(PriceMax14);
                            break;

                    }
                }

            }
        });

        select_pricemax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog4.showSpinerDialog();
            }
        });

        spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");
        spinnerDialog4.setCancellable(true); // for cancellable
        spinnerDialog4.setShowKeyboard(false);
        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String pricemax, int position) {
                select_pricemax.setText(pricemax);
                if (pricemax.equalsIgnoreCase("Clear All")) {

                    select_pricemax.setText("");
                }

            }
        });

        select_km_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog5.showSpinerDialog();
            }
        });

        // The km minimum picks one of km_max0 to km_max14 by its index in km_min. An unknown value
        // leaves items6 empty.
        List<String> KmMin = Arrays.asList(getResources().getStringArray(R.array.km_min));
        items5.addAll(KmMin);
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");
        spinnerDialog5.setCancellable(true); // for cancellable
        spinnerDialog5.setShowKeyboard(false);
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String kmmin, int position) {
                // items6 is emptied before the new maximums are added, so the options of an
                // earlier minimum are never mixed in.
                items6.clear();
                select_km_min.setText(kmmin);
                if (kmmin.equalsIgnoreCase("Clear All")) {

                    select_km_min.setText("");
                } else {
                    int indexKm = KmMin.indexOf(select_km_min.getText().toString());
                    switch (indexKm) {
                        case 0:
                            List<String> KmMax0 = Arrays.asList(getResources().getStringArray(R.array.km_max0));
                            items6.addAll(KmMax0);
                            break;
                        case 1:
                            List<String> KmMax1 = Arrays.asList(getResources().getStringArray(R.array.km_max1));
                            items6.addAll(KmMax1);
                            break;
                        case 2:
                            List<String> KmMax2 = Arrays.asList(getResources().getStringArray(R.array.km_max2));
                            items6.addAll(KmMax2);
                            break;
                        case 3:
                            List<String> KmMax3 = Arrays.asList(getResources().getStringArray(R.array.km_max3));
                            items6.addAll(KmMax3);
                            break;
                        case 4:
                            List<String> KmMax4 = Arrays.asList(getResources().getStringArray(R.array.km_max4));
                            items6.addAll(KmMax4);
                            break;
                        case 5:
                            List<String> KmMax5 = Arrays.asList(getResources().getStringArray(R.array.km_max5));
                            items6.addAll(KmMax5);
                            break;
                        case 6:
                            List<String> KmMax6 = Arrays.asList(getResources().getStringArray(R.array.km_max6));
                            items6.addAll(KmMax6);
                            break;
                        case 7:
                            List<String> KmMax7 = Arrays.asList(getResources().getStringArray(R.array.km_max7));
                            items6.addAll(KmMax7);
                            break;
                        case 8:
                            List<String> KmMax8 = Arrays.asList(getResources().getStringArray(R.array.km_max8));
                            items6.addAll(KmMax8);
                            break;
                        case 9:
                            List<String> KmMax9 = Arrays.asList(getResources().getStringArray(R.array.km_max9));
                            items6.addAll(KmMax9);
                            break;
                        case 10:
                            List<String> KmMax10 = Arrays.asList(getResources().getStringArray(R.array.km_max10));
                            items6.addAll(KmMax10);
                            break;
                        case 11:
                            List<String> KmMax11 = Arrays.asList(getResources().getStringArray(R.array.km_max11));
                            items6.addAll(KmMax11);
                            break;
                        case 12:
                            List<String> KmMax12 = Arrays.asList(getResources().getStringArray(R.array.km_max12));
                            items6.addAll(KmMax12);
                            break;
                        case 13:
                            List<String> KmMax13 = Arrays.asList(getResources().getStringArray(R.array.km_max13));
                            items6.addAll(KmMax13);
                            break;
                        case 14:
                            List<String> KmMax14 = Arrays.asList(getResources().getStringArray(R.array.km_max14));
                            items6.addAll(KmMax14);
                            break;

                    }
                }

            }
        });

        select_km_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog6.showSpinerDialog();
            }
        });

        spinnerDialog6 = new SpinnerDialog(getActivity(), items6, "Select or Search Km Max");
        spinnerDialog6.setCancellable(true); // for cancellable
        spinnerDialog6.setShowKeyboard(false);
        spinnerDialog6.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String kmmax, int position) {
                select_km_max.setText(kmmax);
                if (kmmax.equalsIgnoreCase("Clear All")) {

                    select_km_max.setText("");
                }

            }
        });


        mDialog.show();
    }


    /**
     * Writes myCalendar into activation_date as yyyy-MM-dd, for example 2-digit month and day with
     * zero padding. Locale.US keeps the digits ASCII whatever the device locale, and the field
     * must be assigned before this is called.
     */
    private void updateLabel() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        activation_date.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Opens a dialog of sort options. Picking any option records a code in save_sort, shows a
     * toast and replaces this fragment in R.id.Container with the matching list fragment, adding
     * the change to the back stack.
     */
    private void showSearchSort() {
        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.search_dialog_sort);
        jsonUtils = new JsonUtils(getActivity());
        jsonUtils.forceRTLIfSupported(getActivity().getWindow());

        RadioGroup myRadioGroup = (RadioGroup) mDialog.findViewById(R.id.myRadioGroup);
        RadioButton sort_high = (RadioButton) mDialog.findViewById(R.id.sort_high);
        RadioButton sort_law = (RadioButton) mDialog.findViewById(R.id.sort_law);
        RadioButton sort_new = (RadioButton) mDialog.findViewById(R.id.sort_new);
        RadioButton sort_old = (RadioButton) mDialog.findViewById(R.id.sort_old);
        RadioButton sort_image = (RadioButton) mDialog.findViewById(R.id.sort_image);
        ImageView closeImagee = (ImageView) mDialog.findViewById(R.id.image_fil_close);//close Image
        RelativeLayout relativeLayout = (RelativeLayout) mDialog.findViewById(R.id.rel_other);


        closeImagee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mDialog.dismiss();



            }
        });

        // Tapping the area marked rel_other dismisses the dialog, the same as the close icon.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mDialog.dismiss();



            }
        });

        //Adding a listener for checked ckeckedId on myRadioGroup
        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The first branch, sort_high, loads Recycle_MainActivity_Low with the toast
                // "Price Low to High"; sort_law loads Recycle_MainActivity_High.
                if (checkedId == R.id.sort_high) {
                    save_sort = 1;

                    Toast.makeText(getActivity(), "Price Low to High", Toast.LENGTH_SHORT).show();
                    // Each branch builds a new fragment instance, so the chosen list loads from
                    // its own first page.
                    Recycle_MainActivity_Low Intr = new Recycle_MainActivity_Low();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction(); //begin the transaction

                    transaction.replace(R.id.Container, Intr);
                    transaction.addToBackStack(null);
                    transaction.commit(); //commit transition

                } else if (checkedId == R.id.sort_law) {
                    save_sort = 2;
                    Toast.makeText(getActivity(), "Price high to Low", Toast.LENGTH_SHORT).show();

                    Recycle_MainActivity_High Intr = new Recycle_MainActivity_High();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction(); //begin the transaction

                    transaction.replace(R.id.Container, Intr);
                    transaction.addToBackStack(null);
                    transaction.commit(); //commit transition

                } else if (checkedId == R.id.sort_new) {
                    save_sort = 3;
                    Toast.makeText(getActivity(), "Old to New Car", Toast.LENGTH_SHORT).show();

                    Recycle_MainActivity_Low_Asc Intr = new Recycle_MainActivity_Low_Asc();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction(); //begin the transaction

                    transaction.replace(R.id.Container, Intr);
                    transaction.addToBackStack(null);
                    transaction.commit(); //commit transition

                } else if (checkedId == R.id.sort_old) {
                    save_sort = 4;
                    Toast.makeText(getActivity(), "New to Old Car", Toast.LENGTH_SHORT).show();

                    Recycle_MainActivity_Low_Desc Intr = new Recycle_MainActivity_Low_Desc();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction(); //begin the transaction

                    transaction.replace(R.id.Container, Intr);
                    transaction.addToBackStack(null);
                    transaction.commit(); //commit transition

                } else if (checkedId == R.id.sort_image) {
                    save_sort = 4;
                    Toast.makeText(getActivity(), "With Image Car", Toast.LENGTH_SHORT).show();

                    Recycle_MainActivity_With_Image Intr = new Recycle_MainActivity_With_Image();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction(); //begin the transaction

                    transaction.replace(R.id.Container, Intr);
                    transaction.addToBackStack(null);
                    transaction.commit(); //commit transition

                } else if (checkedId == R.id.not_viewed) {
                    save_sort = 5;
                    Toast.makeText(getActivity(), "Not Viewed Car", Toast.LENGTH_SHORT).show();

                    Recycle_MainActivity_Not_Viewed Intr = new Recycle_MainActivity_Not_Viewed();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction(); //begin the transaction

                    transaction.replace(R.id.Container, Intr);
                    transaction.addToBackStack(null);
                    transaction.commit(); //commit transition

                }


                // The dialog closes after every checked change, including an ID that matches none
                // of the branches.
                mDialog.dismiss();

            }
        });
        mDialog.show();
    }



    /**
     * The progress dialog is dismissed before the view is torn down, because a dialog still
     * showing would outlive its window. The queue is stopped after the superclass call, so no
     * further pages are fetched for a view that is gone.
     */
    @Override
    public void onDestroyView() {
        if (progress != null) progress.dismiss();
        super.onDestroyView();
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    /**
     * Attaches a Back handler every time the fragment resumes. The root view needs
     * focusable-in-touch-mode and focus to receive key events at all.
     */
    @Override
    public void onResume() {
        super.onResume();

        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of the Back key is consumed: it opens MainActivity with
                // trans=home. The press of Back and every other key return false, so normal
                // handling continues for them.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back key returns to the home screen
                    Intent k = new Intent(getContext(), MainActivity.class);
                    k.putExtra("trans", "home");
                    startActivity(k);

                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
