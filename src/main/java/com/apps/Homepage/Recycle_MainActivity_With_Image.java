/*
 * Shows a list of listings that loads page by page from a with_image.php endpoint, and offers
 * dialogs for filtered search, search by ID and sort, each of which hands off to another fragment.
 * onCreateView builds the list, the CardAdapter over listSuperHeroes and a Volley queue, then
 * calls getData for the first page. Each successful response goes through parseData, which appends
 * SuperHero items to the shared list, and onScrollChange queues the next page whenever the last
 * item is fully visible. The field requestCount is the shared page cursor: getData reads it for
 * the URL and then advances it. The search dialogs fill the shared items lists as option sources
 * for SpinnerDialog pickers and empty most of them on submit or close. Submitting a search,
 * picking a sort or entering an ID replaces the content of R.id.Container and adds the change to
 * the back stack.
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
 * The fragment is its own scroll listener. onCreateView registers it only on API 23 and above,
 * because View.setOnScrollChangeListener does not exist below that level. On older devices this
 * listener never runs, so only the first page is requested from this class.
 */
public class Recycle_MainActivity_With_Image extends Fragment implements View.OnScrollChangeListener {
    /**
     * Rows shown by the CardAdapter. The adapter is built over this same list object, so appending
     * here and then calling notifyDataSetChanged is all it takes to show new rows. parseData only
     * adds to it, so pages pile up in the order their responses arrive.
     */
    private List<SuperHero> listSuperHeroes;
    /**
     * Created once per view in onCreateView and stopped in onDestroyView. Every page request from
     * getData goes through this queue.
     */
    private RequestQueue requestQueue;
    /**
     * Kept as a field so parseData can call notifyDataSetChanged after each page. It is created
     * after the first request is queued, but Volley delivers responses on the main thread after
     * onCreateView has returned, so the adapter is set before any response reaches it.
     */
    private RecyclerView.Adapter adapter;
    /**
     * The list view. isLastItemDisplaying reads its adapter and layout manager, and onScrollChange
     * passes it in.
     */
    private RecyclerView recyclerView;
    /**
     * A vertical staggered grid with a single span. isLastItemDisplaying casts the layout manager
     * back to this type, so swapping in another manager would throw ClassCastException on the
     * first scroll.
     */
    StaggeredGridLayoutManager mLayoutManager;
    /**
     * Number of the next page to request, starting at 1. getData builds the URL from the current
     * value and then increments it. The first call asks for page=1 and the next for page=2. The
     * increment happens when the request is queued, not when it succeeds, so a page that fails is
     * not asked for again by later scrolls.
     */
    private int requestCount = 1;
    /**
     * Modal spinner created and shown in onCreateView. The page listeners dismiss it, and
     * onDestroyView dismisses it too so it is not left showing after the view is gone.
     */
    ProgressDialog progress;
    /**
     * Both come from the LoginDetails preferences in onCreateView: loginID from the "Phone" key
     * and phone from the "Password" key, each "" when absent. phone goes into every page URL, and
     * a non-empty loginID decides the branch in buyerassitance.
     */
    String phone, loginID;
    /**
     * Empty-state text. Only the success listener touches it, hiding it whenever a page arrives,
     * even a page with no items.
     */
    TextView nodatafound;
    /**
     * Refresh button. A successful page hides it. Its click restarts the Cars MainActivity instead
     * of reloading pages inside this fragment.
     */
    Button refersh;
    /**
     * Read only by updateLabel. Nothing in this class moves it from the moment it was created.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Code written by the sort dialog for the chosen order, 1 to 5. It is only assigned here, and
     * the fragment that is swapped in does not receive it.
     */
    int save_sort = 1;
    /**
     * Created fresh each time the sort dialog opens, and used only for its forceRTLIfSupported
     * call on the host window.
     */
    JsonUtils jsonUtils;
    /**
     * Inline progress bar. getDataFromServer shows it when a request is built, and both response
     * listeners hide it.
     */
    ProgressBar progressBar = null;
    /**
     * Option lists for the SpinnerDialog pickers. items holds makes, items1 the models for the
     * chosen make, items2 fuel types, items3 and items4 minimum and maximum price, items5 and
     * items6 minimum and maximum km. items7 to items15 hold transmission, color, owner, insurance,
     * body, vehicle, reg type, year and posted-by. Listeners refill these same list objects
     * instead of building new pickers, which is how choosing a make, a minimum price or a minimum
     * km changes what the dependent picker offers.
     */
    ArrayList<String> items = new ArrayList<String>();
    ArrayList<String> items1 = new ArrayList<String>();
    ArrayList<String> items2 = new ArrayList<String>();
    ArrayList<String> items3 = new ArrayList<String>();
    ArrayList<String> items4 = new ArrayList<String>();
    ArrayList<String> items5 = new ArrayList<String>();
    ArrayList<String> items6 = new ArrayList<String>();
    ArrayList<String> items7 = new ArrayList<String>();
    ArrayList<String> items8 = new ArrayList<String>();
    ArrayList<String> items9 = new ArrayList<String>();
    ArrayList<String> items10 = new ArrayList<String>();
    ArrayList<String> items11 = new ArrayList<String>();
    ArrayList<String> items12 = new ArrayList<String>();
    ArrayList<String> items13 = new ArrayList<String>();
    ArrayList<String> items14 = new ArrayList<String>();
    /**
     * Date parts for the posted-date picker. The click handler sets mYear, mMonth and mDay to
     * today's date just before it opens the DatePickerDialog.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    ArrayList<String> items15 = new ArrayList<String>();
    ArrayList<String> items16 = new ArrayList<String>();
    ArrayList<String> items17 = new ArrayList<String>();
    /**
     * Model array of the last make picked in either dialog. It is a fixed-size Arrays.asList view
     * over a resource array and is only copied into items1, never changed in place.
     */
    List<String> carmodel;
    /**
     * Of these buttons, this class assigns only btn_advance, from the simple search dialog, where
     * it opens the full search dialog.
     */
    Button btn_seek_price_min, btn_seek_price_max, property_type_bhk, property_type_floor, property_type_age, property_type_facing, property_type_furnished, property_type_carparking, property_rentaltypebtn, btn_advance,
            property_type_bank, property_type_noattached, property_type_attached, property_type_nowesternattached, property_type_western, property_type_lift, property_type_ownership, property_type_ppa,
            property_area_search, btn_clear, property_type_pincode, property_type_areaunit, property_type_search, property_type_postedby;
    LinearLayout search_noofattached, search_noofwesternattached;
    EditText Electricity, Mobileno, Total_Area, activation_date;

    /**
     * Pickers for the search dialogs. Each is rebuilt every time a dialog is built, over the items
     * list with the same role. The click handlers read the field when clicked, so the picker shown
     * is always the one assigned last.
     */
    SpinnerDialog spinnerDialog;
    SpinnerDialog spinnerDialog1;
    SpinnerDialog spinnerDialog2;
    SpinnerDialog spinnerDialog3;
    SpinnerDialog spinnerDialog4;
    SpinnerDialog spinnerDialog5;
    SpinnerDialog spinnerDialog6;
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
     * Text typed into the ID field of the simple search dialog, read when the search icon is
     * tapped.
     */
    String get_pmid;
    /**
     * The LoginDetails preferences file, opened in private mode in onCreateView.
     */
    SharedPreferences prefs = null;
    ArrayList<String> prop = new ArrayList<>();
    ArrayList<String> minrange = new ArrayList<>();
    ArrayList<String> maxrange = new ArrayList<>();
    ArrayList<String> area = new ArrayList<>();
    ArrayList<String> pincodes = new ArrayList<String>();
    String check_id;
    private PublisherAdView adView, adView1;
    String string_sort;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates activity_home_main without attaching it, as onCreateView requires. The returned
        // root is also the view that onResume later makes focusable for the Back key listener.
        View view = inflater.inflate(R.layout.activity_home_main, container, false);
        // Modal spinner shown before the first request. It is dismissed by either the success or
        // the error listener of a page request, or right away when there is no network.
        progress = new ProgressDialog(getContext());
        // The dialog has no real progress: indeterminate mode together with setProgress(0) means
        // only the spinning style is shown, behind the "Please Wait..." text.
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        // The inline bar from the layout. It is shown and hidden around each page request, while
        // the modal dialog covers only the first one.
        progressBar = view.findViewById(R.id.progressBar1);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        nodatafound = (TextView) view.findViewById(R.id.nodatafound);
        refersh = (Button) view.findViewById(R.id.refersh);
        // Refresh does not reload pages here. It starts the Cars MainActivity and finishes the
        // host activity, so this fragment, its list and its requestCount are all thrown away.
        refersh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), MainActivity.class);
                startActivity(i);
                getActivity().finish();
            }
        });

        // Tells the RecyclerView that adapter changes do not change its own size, so adding a page
        // does not trigger a full layout of the parent.
        recyclerView.setHasFixedSize(true);
        // Phone and Password are read once per view. A sign-in made while this view exists is not
        // picked up until the view is created again.
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");


        // One vertical span makes the staggered grid act like a simple vertical list.
        // isLastItemDisplaying reads index 0 of the per-span result, which is the only span here.
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        // Setting the same manager a second time replaces it with itself and has no further
        // effect.
        recyclerView.setLayoutManager(mLayoutManager);
        // Created before getData runs and before the adapter is built. parseData appends to this
        // exact object, and the adapter below is bound to it.
        listSuperHeroes = new ArrayList<>();
        // Bound to the host activity, not the view. onDestroyView stops it, and the next
        // onCreateView makes a new one.
        requestQueue = Volley.newRequestQueue(getActivity());
        // With no network, no page is queued, the modal is dismissed at once and requestCount
        // stays 1. The list stays empty, so isLastItemDisplaying returns false on every scroll and
        // no page loads until Refresh restarts the screen.
        if (JsonUtils.isNetworkAvailable(getActivity())) {

            getData();

        } else {
            progress.dismiss();
        }

        // View.setOnScrollChangeListener was added in API 23 (M), so the check keeps older devices
        // from calling a method they lack.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }

        // The adapter and the fragment share listSuperHeroes, which is why parseData only needs
        // notifyDataSetChanged afterwards.
        adapter = new CardAdapter(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected below would not be called
        // for this fragment.
        setHasOptionsMenu(true);
        return view;

    }

    /**
     * Appends one "Clear All" entry to each of nine option lists: items1, items4 to items10 and
     * items17. Each picker listener turns a Clear All choice into empty button text. The method
     * only appends, so calling it twice gives two such entries per list.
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
     * Builds the request for one page without queuing it; getData does the queuing. For page 3 the
     * URL is SERVER_URL + "with_image.php?page=3&phone=" followed by the encoded phone field.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        // The bar is shown as soon as the request is built, before getData queues it. Both the
        // success and the error listener hide it again, so it stays up for the whole round trip.
        progressBar.setVisibility(View.VISIBLE);
        // Also turns on the activity's window-level indeterminate indicator. Neither listener
        // turns it off.
        getActivity().setProgressBarIndeterminateVisibility(true);

        // The page number is an int and needs no encoding. phone goes through Uri.encode so
        // characters such as spaces or & in it stay inside the phone value and cannot add
        // parameters to the query.
        String url = Constant.SERVER_URL + "with_image.php?page=" + requestCount + "&phone=" + Uri.encode(phone);
        // The constructor with only a URL and two listeners makes a GET request that expects a
        // JSON array as the body. A body that is not an array is reported to the error listener.
        JsonArrayRequest request = new JsonArrayRequest(url, new Response.Listener<JSONArray>() {
            // On success the empty-state text is hidden, the page is appended, the modal is
            // dismissed and the refresh button and inline bar are hidden. An empty array still
            // goes through every step, so nodatafound is hidden even though no rows are added.
            @Override
            public void onResponse(JSONArray response) {
                    // Parsing json
                nodatafound.setVisibility(View.GONE);
                    parseData(response);
                progress.dismiss();
                refersh.setVisibility(View.GONE);

                progressBar.setVisibility(View.GONE);

            }

        }, new Response.ErrorListener() {
            // On failure only the two progress indicators are cleared. nodatafound and the refresh
            // button keep their layout state, and requestCount has already moved past the page
            // that failed.
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                progress.dismiss();
            }
        });
        return request;
    }


    /**
     * Queues one page and advances the cursor. If two scroll events arrive before any response,
     * pages 2 and 3 are both queued, each with its own number, and they are appended in the order
     * their responses arrive.
     */
    private void getData() {


        // add only puts the request on the queue. The network call happens on a Volley worker
        // thread, and the listeners run later on the main thread.
        requestQueue.add(getDataFromServer(requestCount));


        // Incremented right after queuing, so the next call asks for the following page whatever
        // the outcome of this one.
        requestCount++;

    }

    /**
     * Turns each element of the page array into a SuperHero and appends it, then refreshes the
     * adapter once for the whole page. An empty array adds nothing but still triggers the refresh.
     */
    private void parseData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            SuperHero superHero = new SuperHero();
            // Declared outside the try so the catch block is in scope of the loop body. Each
            // iteration starts again from null.
            JSONObject json = null;
            try {
                // getJSONObject throws JSONException if the element is not an object, and
                // getString throws if a key is missing. The try covers only this one element, so
                // one bad row does not stop the rest of the page.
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
                // This is the element's 1-based position within this page, not the page number:
                // the third element of any page gets "3", and the count starts again at "1" on
                // every page.
                superHero.setRequestCount(Integer.toString(i+1));
                superHero.setCar_owner(json.getString("Owner"));
            } catch (JSONException e) {
                // The exception is printed and the loop goes on. Fields set before the failing key
                // keep their values, and the ones after it keep whatever the SuperHero constructor
                // gave them.
                e.printStackTrace();
            }

            // Outside the try, so an item is added even when parsing stopped part way, and the
            // page keeps its row count.
            listSuperHeroes.add(superHero);
        }
        // A single full refresh per page instead of one per inserted row.
        adapter.notifyDataSetChanged();

    }

    /**
     * Returns true only when the adapter has rows and the last completely visible position in span
     * 0 is the final adapter position. With 10 rows it becomes true once row 9 is fully on screen,
     * and a partly cut-off row 9 does not count.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        // With no rows the position check is skipped, so an empty list never asks for another
        // page.
        if (recyclerView.getAdapter().getItemCount() != 0) {
            // Passing null lets the layout manager allocate the result array itself, with one
            // entry per span. Here there is one span, so only index 0 exists.
            int lastVisibleItemPosition = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPositions(null)[0];
            // NO_POSITION (-1) appears while nothing is fully visible, for example during layout.
            // It is excluded so that an adapter with a single row cannot match by accident.
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called for every change in scroll offset, and the four int arguments are not used. Each call
     * made while the last row is fully visible queues one more page through getData.
     */
    @Override
    public void onScrollChange(View view, int i, int i1, int i2, int i3) {
        if (isLastItemDisplaying(recyclerView)) {
            getData();
        }

    }

    /**
     * The modal is dismissed before the view is destroyed so it is not left attached to a window
     * that is going away.
     */
    @Override
    public void onDestroyView() {
        if (progress != null) progress.dismiss();
        super.onDestroyView();
        // Stopping the queue after super halts its dispatchers, so no further page requests from
        // this view are carried out.
        requestQueue.stop();
    }

    /**
     * Uses the deprecated fragment menu callbacks that setHasOptionsMenu(true) enables.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes items added by the activity or by other fragments, so the menu shows only
        // menu_main_single while this fragment is active.
        menu.clear();
        inflater.inflate(R.menu.menu_main_single, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The singleview item opens MainActivity_Allcar on top of the current activity. Every item is
     * then passed on to the superclass, so the return value is Fragment's default and not a sign
     * of whether the item was handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.singleview) {
            Intent i = new Intent(getContext(), MainActivity_Allcar.class);
            startActivity(i);
        }
        // Reached for handled and unhandled items alike.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds and shows the basic search dialog over make, model, fuel, price and km. Its pickers
     * are created over the shared items lists, which it fills here by appending. Submit, search by
     * ID, the advanced button and close each empty most lists on the way out, so the next dialog
     * refills them instead of stacking duplicates.
     */
    private void showsimeplesearch() {
        // Puts a prompt in the model list so that opening the model picker before choosing a make
        // shows the prompt. The make listener clears items1 before loading models, so the prompt
        // does not stay mixed in with them.
        items1.add("Select Make First");
        // A plain Dialog with a translucent AppCompat theme. The layout sets its whole look, and
        // each view below is looked up inside the dialog, not inside the fragment view.
        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.simple_search_dialog);
        final Button select_car_make = (Button) mDialog.findViewById(R.id.select_car_make);
        final Button select_car_model = (Button) mDialog.findViewById(R.id.select_car_model);
        final Button select_fueltype = (Button) mDialog.findViewById(R.id.select_fueltype);
        final Button select_pricemin = (Button) mDialog.findViewById(R.id.select_pricemin);
        final Button select_pricemax = (Button) mDialog.findViewById(R.id.select_pricemax);
        final Button select_km_min = (Button) mDialog.findViewById(R.id.select_km_min);
        final Button select_km_max = (Button) mDialog.findViewById(R.id.select_km_max);
        ImageView closeButton = (ImageView) mDialog.findViewById(R.id.image_fil_close);

        // Free-text field for the ID. Its text is read only when the search icon is tapped.
        final EditText search_pucid = (EditText) mDialog.findViewById(R.id.search_pmid);
        TextView clearmake = (TextView) mDialog.findViewById(R.id.clearmake);
        TextView clearmodel = (TextView) mDialog.findViewById(R.id.clearmodel);
        TextView clearprice = (TextView) mDialog.findViewById(R.id.clearprice);
        TextView clearkm = (TextView) mDialog.findViewById(R.id.clearkm);
        TextView clearfuel = (TextView) mDialog.findViewById(R.id.clearfuel);

        Button btn_submit = (Button) mDialog.findViewById(R.id.btn_submit);
        Button btn_clear = (Button) mDialog. findViewById(R.id.btn_clear);
        // Stored in the field, unlike the other buttons here, which are locals captured by their
        // listeners.
        btn_advance = (Button) mDialog. findViewById(R.id.btn_advance);


        // Blanks every picker button. It also empties the max-price list, because those options
        // only make sense for the minimum that was just cleared. The other option lists keep their
        // entries.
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
                // With items4 empty, the max-price picker offers nothing until a new minimum price
                // is chosen and refills it.
                items4.clear();

            }
        });
        // Each clear link blanks only its own buttons. A range link blanks both ends together, and
        // no option list is changed, so the max picker still offers the ranges for the last
        // minimum chosen.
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
        // Switches to the full search dialog. It closes this one and empties every list that
        // showSearch fills, so showSearch's appends start from empty lists instead of adding to
        // what this dialog loaded.
        btn_advance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                // The clears run after dismiss but before showSearch, which builds its own pickers
                // over the same list objects.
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
                items13.clear();
                items14.clear();
                items15.clear();
                items17.clear();
                showSearch();

            }
        });
        // Search by ID. The typed text goes unchanged, untrimmed and unencoded, to
        // Search_id_MainActivity as the "pucid" argument. That fragment replaces this one in
        // R.id.Container and sits on the back stack.
        ImageView search_ppcid = (ImageView) mDialog.findViewById(R.id.Search_ppcid);
        search_ppcid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read at tap time into the field, so get_pmid keeps the last value searched.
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

                // isEmpty is checked on the raw text, so an ID of only spaces passes this check
                // and is sent as it is.
                if (get_pmid.isEmpty()) {

                    Toast.makeText(getContext(), getString(R.string.ppc_id), Toast.LENGTH_SHORT).show();
                } else {
                    // On a valid ID the dialog is closed first, then the fragment switch is
                    // committed.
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
                    // A new fragment is built each time and gets its input only through its
                    // arguments Bundle.
                    Search_id_MainActivity fragment1 = new Search_id_MainActivity();
                    Bundle args = new Bundle();
                    args.putString("pucid", get_pmid);
                    fragment1.setArguments(args);
                    FragmentManager fragmentManager1 = getFragmentManager();
                    FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
                    fragmentTransaction1.replace(R.id.Container, fragment1);
                    // With a null back-stack name, Back pops this one transaction and brings this
                    // list fragment back.
                    fragmentTransaction1.addToBackStack(null);
                    fragmentTransaction1.commit();
                }
            }
        });
        // Submits the basic search. It empties the option lists, closes the dialog, builds a query
        // string from the button texts and opens Search_data_MainActivity with it.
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

                // The button texts are read after the option lists are cleared. Clearing touches
                // only the lists, not the text already shown on the buttons, so the choices
                // survive.
                String car_make = select_car_make.getText().toString();
                String car_model = select_car_model.getText().toString();
                String fuel_type = select_fueltype.getText().toString();
                String price_min = select_pricemin.getText().toString();
                String price_max = select_pricemax.getText().toString();
                String km_min = select_km_min.getText().toString();
                String km_max = select_km_max.getText().toString();


                // The query string starts with & and lists every field even when it is blank. With
                // only the make AUDI chosen it reads
                // "&car_make=AUDI&car_model=&fueltype=&price_min=&price_max=&km_min=&km_max=".
                // Values are inserted exactly as shown on the buttons, without encoding.
                String search = "&car_make=" + car_make
                        + "&car_model=" + car_model
                        + "&fueltype=" + fuel_type
                        + "&price_min=" + price_min
                        + "&price_max=" + price_max
                        + "&km_min=" + km_min
                        + "&km_max=" + km_max;


                // The query string goes in the "search_data" argument. Back returns here because
                // the replace is added to the back stack.
                Search_data_MainActivity fragment1 = new Search_data_MainActivity();
                Bundle args = new Bundle();
                args.putString("search_data", search);
                fragment1.setArguments(args);
                FragmentManager fragmentManager1 = getFragmentManager();
                FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
                fragmentTransaction1.replace(R.id.Container, fragment1);
                fragmentTransaction1.addToBackStack(null);
                fragmentTransaction1.commit();
            }
        });
        // Closing the dialog empties the option lists, just as submit does, so reopening a search
        // dialog starts from fresh lists.
        closeButton.setOnClickListener(new View.OnClickListener() {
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


        // The click handler reads the spinnerDialog field when tapped, so it works even though the
        // picker is assigned a few lines below.
        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog.showSpinerDialog();
            }
        });

        // Makes come from R.array.carmake and are appended to items, then sorted.
        String[] car_make = getResources().getStringArray(R.array.carmake);
        List<String> listmake = Arrays.asList(car_make);
        items.addAll(listmake);
        // Collections.sort uses String order, which compares char codes. That puts "Reva" after
        // "ROLLS ROYCE", because lowercase e (101) comes after uppercase O (79), and it puts every
        // lowercase first letter after all uppercase ones.
        Collections.sort(items);

        // Created only after items is filled. It can be cancelled and opens without popping up the
        // keyboard.
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");
        spinnerDialog.setCancellable(true);
        spinnerDialog.setShowKeyboard(false);
        // Sets the make button and always blanks the model, since a model from the previous make
        // no longer applies. Choosing Clear All also blanks the make and puts the prompt back as
        // the only entry in items1. Any other choice is then matched exactly against the known
        // makes to reload items1.
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_make.setText(item);
                select_car_model.setText("");

                // equalsIgnoreCase accepts any casing of "Clear All". After the reset the make
                // text is empty, so none of the make branches below match.
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_make.setText("");
                    select_car_model.setText("");
                    items1.clear();
                    items1.add("Select Make First");
                }


                // equals is case-sensitive and must match the whole string, so only these exact
                // spellings load models. A make from the array that is missing from the chain
                // leaves items1 as it was, prompt included.
                if (select_car_make.getText().toString().equals("ASHOK LEYLAND")) {
                    // Every branch does the same thing: empty items1, load that make's string
                    // array, add it and sort. The clear comes first because items1 may still hold
                    // the prompt or the previous make's models.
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


        // Opens whichever model picker is currently stored in spinnerDialog1. Its contents come
        // from items1 as the make listener last set it.
        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog1.showSpinerDialog();
            }
        });


        // Built over items1, which the make listener refills in place. That is how the model
        // choices follow the chosen make without rebuilding this picker.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true);
        spinnerDialog1.setShowKeyboard(false);
        // A model choice is shown as is, and Clear All blanks the model button.
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_model.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_model.setText("");

                }
            }
        });

        // Fuel types keep their resource order. Unlike makes, they are not sorted.
        String[] fuel_type = getResources().getStringArray(R.array.fueltype);

        List<String> listfuel_type = Arrays.asList(fuel_type);
        // Appended, not replaced. The dialog's exit paths clear items2 so a later dialog does not
        // double the entries.
        items2.addAll(listfuel_type);

        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog2.showSpinerDialog();
            }
        });


        // Fuel picker over items2. Clear All blanks the fuel button.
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


        select_pricemin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog3.showSpinerDialog();
            }
        });

        // Kept final so the listener below can look up the position of the chosen minimum in it.
        final String[] min = getResources().getStringArray(R.array.min);


        List<String> listmin = Arrays.asList(min);
        items3.addAll(listmin);

        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");
        spinnerDialog3.setCancellable(true);
        spinnerDialog3.setShowKeyboard(false);
        // Choosing a minimum price empties the max list and blanks the max button, then loads the
        // max array paired with the minimum's position in R.array.min. The entry at index 3 loads
        // R.array.max3. Clear All skips the lookup, and a text not found gives -1, so in both
        // cases items4 stays empty and the max picker offers nothing.
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // Emptied before anything else so that options from an earlier minimum never mix
                // with the new ones.
                items4.clear();
                select_pricemin.setText(item);
                // The old maximum may not appear in the new ranges, so it is blanked on every
                // minimum choice.
                select_pricemax.setText("");
                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");
                } else {
                    // indexOf compares with equals and returns the first match. Only positions 0
                    // to 14 have a case, so a min array longer than 15 entries would leave items4
                    // empty for the extra entries.
                    switch (Arrays.asList(min).indexOf(select_pricemin.getText().toString())) {
                        case 0:
                            String[] min0 = getResources().getStringArray(R.array.max0);
                            List<String> listmin0 = Arrays.asList(min0);
                            items4.addAll(listmin0);
                            break;
                        case 1:
                            String[] min1 = getResources().getStringArray(R.array.max1);
                            List<String> listmin1 = Arrays.asList(min1);
                            items4.addAll(listmin1);
                            break;
                        case 2:
                            String[] min2 = getResources().getStringArray(R.array.max2);
                            List<String> listmin2 = Arrays.asList(min2);
                            items4.addAll(listmin2);
                            break;
                        case 3:
                            String[] min3 = getResources().getStringArray(R.array.max3);
                            List<String> listmin3 = Arrays.asList(min3);
                            items4.addAll(listmin3);
                            break;
                        case 4:
                            String[] min4 = getResources().getStringArray(R.array.max4);
                            List<String> listmin4 = Arrays.asList(min4);
                            items4.addAll(listmin4);
                            break;
                        case 5:
                            String[] min5 = getResources().getStringArray(R.array.max5);
                            List<String> listmin5 = Arrays.asList(min5);
                            items4.addAll(listmin5);
                            break;
                        case 6:
                            String[] min6 = getResources().getStringArray(R.array.max6);
                            List<String> listmin6 = Arrays.asList(min6);
                            items4.addAll(listmin6);
                            break;
                        case 7:
                            String[] min7 = getResources().getStringArray(R.array.max7);
                            List<String> listmin7 = Arrays.asList(min7);
                            items4.addAll(listmin7);
                            break;
                        case 8:
                            String[] min8 = getResources().getStringArray(R.array.max8);
                            List<String> listmin8 = Arrays.asList(min8);
                            items4.addAll(listmin8);
                            break;
                        case 9:
                            String[] min9 = getResources().getStringArray(R.array.max9);
                            List<String> listmin9 = Arrays.asList(min9);
                            items4.addAll(listmin9);
                            break;
                        case 10:
                            String[] min10 = getResources().getStringArray(R.array.max10);
                            List<String> listmin10 = Arrays.asList(min10);
                            items4.addAll(listmin10);
                            break;
                        case 11:
                            String[] min11 = getResources().getStringArray(R.array.max11);
                            List<String> listmin11 = Arrays.asList(min11);
                            items4.addAll(listmin11);
                            break;
                        case 12:
                            String[] min12 = getResources().getStringArray(R.array.max12);
                            List<String> listmin12 = Arrays.asList(min12);
                            items4.addAll(listmin12);
                            break;
                        case 13:
                            String[] min13 = getResources().getStringArray(R.array.max13);
                            List<String> listmin13 = Arrays.asList(min13);
                            items4.addAll(listmin13);
                            break;
                        case 14:
                            String[] min14 = getResources().getStringArray(R.array.max14);
                            List<String> listmin14 = Arrays.asList(min14);
                            items4.addAll(listmin14);
                            break;
                    }
                }


            }
        });


        // Opens the max-price picker. Its list depends entirely on the minimum chosen last.
        select_pricemax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog4.showSpinerDialog();
            }
        });


        // Built over items4, which the minimum listener refills in place.
        spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");
        spinnerDialog4.setCancellable(true);
        spinnerDialog4.setShowKeyboard(false);
        // A maximum choice is shown as is, and Clear All blanks only the max button, leaving the
        // minimum alone.
        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_pricemax.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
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
        // Kept final so the km minimum listener can look up the chosen position in it.
        final String[] km_min = getResources().getStringArray(R.array.km_min);

        List<String> listkm_min = Arrays.asList(km_min);
        items5.addAll(listkm_min);
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");
        spinnerDialog5.setCancellable(true);
        spinnerDialog5.setShowKeyboard(false);
        // The km range works like the price range: a minimum choice empties items6, blanks the km
        // maximum and loads R.array.km_maxN, where N is the minimum's position in R.array.km_min.
        // Position 0 loads km_max0.
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // Emptied first so that only the ranges for the new minimum are offered.
                items6.clear();
                select_km_min.setText(item);
                select_km_max.setText("");
                if (item.equalsIgnoreCase("Clear All")) {
                    select_km_min.setText("");
                } else {
                    // As with price, only positions 0 to 14 are handled. Clear All and unknown
                    // texts leave items6 empty.
                    switch (Arrays.asList(km_min).indexOf(select_km_min.getText().toString())) {
                        case 0:
                            String[] min0 = getResources().getStringArray(R.array.km_max0);
                            List<String> listmin0 = Arrays.asList(min0);
                            items6.addAll(listmin0);
                            break;
                        case 1:
                            String[] min1 = getResources().getStringArray(R.array.km_max1);
                            List<String> listmin1 = Arrays.asList(min1);
                            items6.addAll(listmin1);
                            break;
                        case 2:
                            String[] min2 = getResources().getStringArray(R.array.km_max2);
                            List<String> listmin2 = Arrays.asList(min2);
                            items6.addAll(listmin2);
                            break;
                        case 3:
                            String[] min3 = getResources().getStringArray(R.array.km_max3);
                            List<String> listmin3 = Arrays.asList(min3);
                            items6.addAll(listmin3);
                            break;
                        case 4:
                            String[] min4 = getResources().getStringArray(R.array.km_max4);
                            List<String> listmin4 = Arrays.asList(min4);
                            items6.addAll(listmin4);
                            break;
                        case 5:
                            String[] min5 = getResources().getStringArray(R.array.km_max5);
                            List<String> listmin5 = Arrays.asList(min5);
                            items6.addAll(listmin5);
                            break;
                        case 6:
                            String[] min6 = getResources().getStringArray(R.array.km_max6);
                            List<String> listmin6 = Arrays.asList(min6);
                            items6.addAll(listmin6);
                            break;
                        case 7:
                            String[] min7 = getResources().getStringArray(R.array.km_max7);
                            List<String> listmin7 = Arrays.asList(min7);
                            items6.addAll(listmin7);
                            break;
                        case 8:
                            String[] min8 = getResources().getStringArray(R.array.km_max8);
                            List<String> listmin8 = Arrays.asList(min8);
                            items6.addAll(listmin8);
                            break;
                        case 9:
                            String[] min9 = getResources().getStringArray(R.array.km_max9);
                            List<String> listmin9 = Arrays.asList(min9);
                            items6.addAll(listmin9);
                            break;
                        case 10:
                            String[] min10 = getResources().getStringArray(R.array.km_max10);
                            List<String> listmin10 = Arrays.asList(min10);
                            items6.addAll(listmin10);
                            break;
                        case 11:
                            String[] min11 = getResources().getStringArray(R.array.km_max11);
                            List<String> listmin11 = Arrays.asList(min11);
                            items6.addAll(listmin11);
                            break;
                        case 12:
                            String[] min12 = getResources().getStringArray(R.array.km_max12);
                            List<String> listmin12 = Arrays.asList(min12);
                            items6.addAll(listmin12);
                            break;
                        case 13:
                            String[] min13 = getResources().getStringArray(R.array.km_max13);
                            List<String> listmin13 = Arrays.asList(min13);
                            items6.addAll(listmin13);
                            break;
                        case 14:
                            String[] min14 = getResources().getStringArray(R.array.km_max14);
                            List<String> listmin14 = Arrays.asList(min14);
                            items6.addAll(listmin14);
                            break;
                    }
                }


            }
        });
        // Opens the km maximum picker, whose list was set by the last km minimum choice.
        select_km_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog6.showSpinerDialog();
            }
        });


        // Built over items6, the list the km minimum listener refills. Clear All blanks only the
        // km maximum.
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
        // Shown only after every picker has been created, so no button can open a picker that does
        // not exist yet.
        mDialog.show();
    }


    /**
     * A non-empty loginID counts as signed in. In that case MainActivity opens on top of this
     * screen with the extra trans=buyerassit. Otherwise the user is sent to SignInActivity_ppc and
     * the host activity finishes, so Back does not return here.
     */
    private void buyerassitance() {
        // Only the length is checked. Any stored Phone value, whatever its content, takes the
        // signed-in branch.
        if (loginID.length() > 0) {
            Intent i = new Intent(getActivity(), MainActivity.class);
            i.putExtra("trans", "buyerassit");
            startActivity(i);
        } else {
            // The sign-in screen gets no extras, so nothing tells it where to return after
            // sign-in.
            Intent i = new Intent(getActivity(), SignInActivity_ppc.class);
            startActivity(i);
            getActivity().finish();
        }
    }

    /**
     * Full search dialog. It has the same make, model, fuel, price and km pickers as the simple
     * one, plus pickers for transmission, color, owner, insurance, body, vehicle, reg type, year
     * and posted-by, a variant field, a mobile number field and a posted-date button. It appends
     * into items through items15 each time it runs, and submit or close empties items through
     * items12 and items17.
     */
    private void showSearch() {
        // Same prompt as in the simple dialog, shown by the model picker until a make is chosen.
        items1.add("Select Make First");
        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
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

        // Free-text fields; their text goes into the search string URL-encoded.
        final EditText car_variant = (EditText) mDialog.findViewById(R.id.search_car_variant);
        // Its text is read only on submit, and an empty field still adds an empty Mobileno
        // parameter.
        final EditText mobileno = (EditText) mDialog.findViewById(R.id.property_type_mobileno);
        // A Button, not an EditText, so the date can only be set through the picker or blanked by
        // the clear button.
        final Button posteddate = (Button) mDialog.findViewById(R.id.property_type_posteddate);

        TextView clearmake = (TextView) mDialog.findViewById(R.id.clearmake);
        TextView clearmodel = (TextView) mDialog.findViewById(R.id.clearmodel);
        TextView clearfuel = (TextView) mDialog.findViewById(R.id.clearfuel);
        TextView clearprice = (TextView) mDialog.findViewById(R.id.clearprice);
        TextView clearkm = (TextView) mDialog.findViewById(R.id.clearkm);
        TextView cleartans = (TextView) mDialog.findViewById(R.id.cleartrans);
        TextView clearcolor = (TextView) mDialog.findViewById(R.id.clearcolor);
        TextView clearowner = (TextView) mDialog.findViewById(R.id.clearowner);
        TextView clearinsure = (TextView) mDialog.findViewById(R.id.clearinsurance);
        TextView clearbody = (TextView) mDialog.findViewById(R.id.clearbody);
        TextView clearvehicle = (TextView) mDialog.findViewById(R.id.clearvehicle);
        TextView clearreg = (TextView) mDialog.findViewById(R.id.clearreg);
        TextView clearyear = (TextView) mDialog.findViewById(R.id.clearyear);
        TextView clearposted = (TextView) mDialog.findViewById(R.id.clearposted);

        Button btn_clear = (Button) mDialog.findViewById(R.id.btn_clear);
        final ImageView closeButton = (ImageView) mDialog.findViewById(R.id.image_fil_close);
            // Opens a date picker that starts on today's date and writes the chosen date into the
            // button text. The listener is set before the others, but order does not matter
            // because nothing runs until a tap.
            posteddate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh Calendar on each tap, so the picker starts on the current day and
                    // not on the date chosen last.
                    final Calendar c = Calendar.getInstance();
                    mYear = c.get(Calendar.YEAR);
                    mMonth = c.get(Calendar.MONTH);
                    mDay = c.get(Calendar.DAY_OF_MONTH);


                    // Launch Date Picker Dialog
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                            new DatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {

                                    // DatePicker months start at 0, so 1 is added. The parts are
                                    // not zero-padded: monthOfYear 0 and dayOfMonth 7 give text
                                    // ending in "-1-7".
                                    posteddate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

                                }
                            }, mYear, mMonth, mDay);
                    datePickerDialog.show();
                }
            });
        // Closing empties the shared option lists, the same way submit does, before the next
        // dialog refills them.
        closeButton.setOnClickListener(new View.OnClickListener() {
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
        // Resets every picker button, both text fields and the posted date. Of the option lists,
        // only items4 is emptied, because the max-price choices depend on a minimum that has just
        // been cleared.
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
                mobileno.setText("");
                car_variant.setText("");

                posteddate.setText("");
                // The max-price picker stays empty until a new minimum price is picked.
                items4.clear();

            }
        });

        // Each of the clear links from here on blanks only its own button, or both ends of a
        // range. The option lists stay as they are, so each picker can be reopened at once.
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
        clearinsure.setOnClickListener(new View.OnClickListener() {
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
        cleartans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_tranmission.setText("");
            }
        });
        // Blanks both km buttons together, so the range is never left half set. items6 still holds
        // the ranges for the last minimum chosen.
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

        // Looked up here instead of with the other views. The listener only needs to be attached
        // before the dialog is shown.
        Button btn_submit = (Button) mDialog.findViewById(R.id.btn_submit);

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The dialog is closed and the option lists are emptied before the values are
                // read. The buttons and fields still hold their text, so nothing is lost.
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

                // Each value is the text shown on its button. A picker that was never opened or
                // was cleared gives "".
                String car_make = select_car_make.getText().toString();
                String car_model = select_car_model.getText().toString();
                String fuel_type = select_fueltype.getText().toString();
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
                // Taken from the button text, so this is either the "year-month-day" form the
                // picker wrote or "".
                String activationdate = posteddate.getText().toString();
                String mobileno1 = mobileno.getText().toString();


                // Lists all eighteen fields in a fixed order, each one present even when blank.
                // Only the variant and the mobile number pass through Uri.encode, so a variant
                // "VXi AT" goes in as "VXi%20AT", while picker values and the date go in as
                // displayed.
                String search = "&car_make=" + car_make
                        + "&car_model=" + car_model
                        + "&fueltype=" + fuel_type
                        + "&price_min=" + price_min
                        + "&price_max=" + price_max
                        + "&km_min=" + km_min
                        + "&km_max=" + km_max
                        + "&transmission=" + transmission
                        + "&color=" + color
                        + "&owner=" + owner
                        + "&insurance=" + insurance
                        + "&body=" + body
                        + "&vehicle=" + vehicle
                        + "&regtype=" + regtype
                        + "&year=" + year
                        + "&postedby=" + postedby
                        + "&variant=" + Uri.encode(car_variant.getText().toString())
                        + "&activation_date=" + activationdate
                        +"&Mobileno="+Uri.encode(mobileno1);

                // Same hand-off as the simple search: the query string goes in "search_data" and
                // the switch is added to the back stack so Back returns here.
                Search_data_MainActivity fragment1 = new Search_data_MainActivity();
                Bundle args = new Bundle();
                args.putString("search_data", search);
                fragment1.setArguments(args);
                FragmentManager fragmentManager1 = getFragmentManager();
                FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
                fragmentTransaction1.replace(R.id.Container, fragment1);
                // Adding to the back stack keeps this fragment's view alive until the transaction
                // is popped or the stack is cleared.
                fragmentTransaction1.addToBackStack(null);
                fragmentTransaction1.commit();
            }
        });

            /*posted*/
        String[] postedby = getResources().getStringArray(R.array.postedby);

        // Posted-by options, kept in resource order and appended to items15.
        List<String> listpostedby = Arrays.asList(postedby);
        items15.addAll(listpostedby);

        select_postedby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog15.showSpinerDialog();
            }
        });
        // The posted-by button opens this picker. Clear All blanks the posted-by button.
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
            /*year*/
        String[] year = getResources().getStringArray(R.array.Year);

        // Year options are appended in resource order to items14, which the year picker reads.
        // Clear All in that picker blanks the year.
        List<String> listyear = Arrays.asList(year);
        items14.addAll(listyear);

        select_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog14.showSpinerDialog();
            }
        });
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
             /*RegType*/
        String[] RegType = getResources().getStringArray(R.array.RegType);
        // Registration options are appended to items13 for the reg-type picker, which writes into
        // the regtype field of the search string.
        List<String> listRegType = Arrays.asList(RegType);

        items13.addAll(listRegType);

        select_regtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog13.showSpinerDialog();
            }
        });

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

             /*vehicle*/
        String[] vehicle = getResources().getStringArray(R.array.vehicle);
        // Vehicle options go into items12, which submit and close empty before the next dialog
        // refills it.
        List<String> listvehicle = Arrays.asList(vehicle);

        items12.addAll(listvehicle);

        select_vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
             /*body*/
        String[] body = getResources().getStringArray(R.array.bodytype);
        // Body-type options go into items11 for the body picker. As with every simple picker here,
        // a choice sets the button text and Clear All blanks it.
        List<String> listbody = Arrays.asList(body);

        items11.addAll(listbody);

        select_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog11.showSpinerDialog();
            }
        });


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
             /*Insurance*/
        String[] insurance = getResources().getStringArray(R.array.insurance);
        // Insurance options are appended to items10, which the insurance picker reads.
        List<String> listinsurance = Arrays.asList(insurance);
        items10.addAll(listinsurance);

        select_insurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog10.showSpinerDialog();
            }
        });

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
             /*Owner*/
        String[] owner = getResources().getStringArray(R.array.owner);
        // Owner options are appended to items9. Its picker writes into the owner button, which
        // feeds the owner parameter.
        List<String> listowner = Arrays.asList(owner);
        items9.addAll(listowner);

        select_owner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog9.showSpinerDialog();
            }
        });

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
             /*color*/
        String[] colors = getResources().getStringArray(R.array.color);
        // Color options go into items8, and the picker below writes into the color button.
        List<String> listcolor = Arrays.asList(colors);
        items8.addAll(listcolor);

        select_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog8.showSpinerDialog();
            }
        });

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
             /*Transmission*/
        String[] tramsmission = getResources().getStringArray(R.array.tramsmission);
        // Transmission options go into items7, and the picker writes into the transmission button.
        List<String> listtramsmission = Arrays.asList(tramsmission);
        items7.addAll(listtramsmission);

        select_tranmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog7.showSpinerDialog();
            }
        });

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
        // The make picker is set up the same way as in the simple dialog. The field is reassigned
        // here, so from now on spinnerDialog refers to this dialog's picker.
        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog.showSpinerDialog();
            }
        });


        // Makes are appended to items after the advanced lists are filled and then sorted in
        // char-code order, as in the simple dialog.
        final String[] car_make = getResources().getStringArray(R.array.carmake);


        List<String> listmake = Arrays.asList(car_make);
        items.addAll(listmake);
        Collections.sort(items);

        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");
        spinnerDialog.setCancellable(true);
        spinnerDialog.setShowKeyboard(false);
        // Same handling as in the simple dialog: a new make blanks the model and reloads items1
        // from the matching model array, and Clear All blanks the make and puts the prompt back in
        // items1.
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_make.setText(item);
                select_car_model.setText("");
                // The model button was already blanked just above, so this reset only needs to
                // blank the make and put the prompt back in items1.
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_make.setText("");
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


        // The model button listener and picker are set up twice in this method. The handler reads
        // the spinnerDialog1 field when tapped, so the picker assigned last is the one that opens.
        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Replaces the listener attached just above with one that behaves the same.
        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog1.showSpinerDialog();
            }
        });


        // This assignment replaces the picker built just above. Both sit over the same items1
        // list, so the choices shown are the same.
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


        // Fuel types are appended to items2 in resource order, as in the simple dialog.
        String[] fuel_type = getResources().getStringArray(R.array.fueltype);

        List<String> listfuel_type = Arrays.asList(fuel_type);
        items2.addAll(listfuel_type);

        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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


        select_pricemin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog3.showSpinerDialog();
            }
        });

        // Kept final so the minimum price listener can find the chosen position in it.
        final String[] min = getResources().getStringArray(R.array.min);


        List<String> listmin = Arrays.asList(min);
        items3.addAll(listmin);

        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");
        spinnerDialog3.setCancellable(true);
        spinnerDialog3.setShowKeyboard(false);
        // Unlike the simple dialog, choosing a minimum here replaces the max options but keeps the
        // max button's current text.
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // Emptied before loading, so choosing a different minimum replaces the maximum
                // options instead of adding to them.
                items4.clear();
                select_pricemin.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");
                } else {
                    // The same position mapping as in the simple dialog: position N in R.array.min
                    // loads R.array.maxN for N from 0 to 14, and anything else leaves items4
                    // empty.
                    switch (Arrays.asList(min).indexOf(select_pricemin.getText().toString())) {
                        case 0:
                            String[] min0 = getResources().getStringArray(R.array.max0);
                            List<String> listmin0 = Arrays.asList(min0);
                            items4.addAll(listmin0);
                            break;
                        case 1:
                            String[] min1 = getResources().getStringArray(R.array.max1);
                            List<String> listmin1 = Arrays.asList(min1);
                            items4.addAll(listmin1);
                            break;
                        case 2:
                            String[] min2 = getResources().getStringArray(R.array.max2);
                            List<String> listmin2 = Arrays.asList(min2);
                            items4.addAll(listmin2);
                            break;
                        case 3:
                            String[] min3 = getResources().getStringArray(R.array.max3);
                            List<String> listmin3 = Arrays.asList(min3);
                            items4.addAll(listmin3);
                            break;
                        case 4:
                            String[] min4 = getResources().getStringArray(R.array.max4);
                            List<String> listmin4 = Arrays.asList(min4);
                            items4.addAll(listmin4);
                            break;
                        case 5:
                            String[] min5 = getResources().getStringArray(R.array.max5);
                            List<String> listmin5 = Arrays.asList(min5);
                            items4.addAll(listmin5);
                            break;
                        case 6:
                            String[] min6 = getResources().getStringArray(R.array.max6);
                            List<String> listmin6 = Arrays.asList(min6);
                            items4.addAll(listmin6);
                            break;
                        case 7:
                            String[] min7 = getResources().getStringArray(R.array.max7);
                            List<String> listmin7 = Arrays.asList(min7);
                            items4.addAll(listmin7);
                            break;
                        case 8:
                            String[] min8 = getResources().getStringArray(R.array.max8);
                            List<String> listmin8 = Arrays.asList(min8);
                            items4.addAll(listmin8);
                            break;
                        case 9:
                            String[] min9 = getResources().getStringArray(R.array.max9);
                            List<String> listmin9 = Arrays.asList(min9);
                            items4.addAll(listmin9);
                            break;
                        case 10:
                            String[] min10 = getResources().getStringArray(R.array.max10);
                            List<String> listmin10 = Arrays.asList(min10);
                            items4.addAll(listmin10);
                            break;
                        case 11:
                            String[] min11 = getResources().getStringArray(R.array.max11);
                            List<String> listmin11 = Arrays.asList(min11);
                            items4.addAll(listmin11);
                            break;
                        case 12:
                            String[] min12 = getResources().getStringArray(R.array.max12);
                            List<String> listmin12 = Arrays.asList(min12);
                            items4.addAll(listmin12);
                            break;
                        case 13:
                            String[] min13 = getResources().getStringArray(R.array.max13);
                            List<String> listmin13 = Arrays.asList(min13);
                            items4.addAll(listmin13);
                            break;
                        case 14:
                            String[] min14 = getResources().getStringArray(R.array.max14);
                            List<String> listmin14 = Arrays.asList(min14);
                            items4.addAll(listmin14);
                            break;
                    }
                }


            }
        });


        // Opens the max-price picker over items4, whose contents depend on the last minimum
        // chosen.
        select_pricemax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog4.showSpinerDialog();
            }
        });


        // Built over items4. A choice sets the max button, and Clear All blanks it.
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
        select_km_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog5.showSpinerDialog();
            }
        });
        // Kept final so the km minimum listener can find the chosen position in it.
        final String[] km_min = getResources().getStringArray(R.array.km_min);

        List<String> listkm_min = Arrays.asList(km_min);
        items5.addAll(listkm_min);
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");
        spinnerDialog5.setCancellable(true);
        spinnerDialog5.setShowKeyboard(false);
        // Same km mapping as in the simple dialog: position N in R.array.km_min loads
        // R.array.km_maxN. Here the km maximum button keeps its text when a new minimum is chosen.
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                // Emptied first so that only the ranges for the new minimum are offered.
                items6.clear();
                select_km_min.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_km_min.setText("");
                } else {
                    switch (Arrays.asList(km_min).indexOf(select_km_min.getText().toString())) {
                        case 0:
                            String[] min0 = getResources().getStringArray(R.array.km_max0);
                            List<String> listmin0 = Arrays.asList(min0);
                            items6.addAll(listmin0);
                            break;
                        case 1:
                            String[] min1 = getResources().getStringArray(R.array.km_max1);
                            List<String> listmin1 = Arrays.asList(min1);
                            items6.addAll(listmin1);
                            break;
                        case 2:
                            String[] min2 = getResources().getStringArray(R.array.km_max2);
                            List<String> listmin2 = Arrays.asList(min2);
                            items6.addAll(listmin2);
                            break;
                        case 3:
                            String[] min3 = getResources().getStringArray(R.array.km_max3);
                            List<String> listmin3 = Arrays.asList(min3);
                            items6.addAll(listmin3);
                            break;
                        case 4:
                            String[] min4 = getResources().getStringArray(R.array.km_max4);
                            List<String> listmin4 = Arrays.asList(min4);
                            items6.addAll(listmin4);
                            break;
                        case 5:
                            String[] min5 = getResources().getStringArray(R.array.km_max5);
                            List<String> listmin5 = Arrays.asList(min5);
                            items6.addAll(listmin5);
                            break;
                        case 6:
                            String[] min6 = getResources().getStringArray(R.array.km_max6);
                            List<String> listmin6 = Arrays.asList(min6);
                            items6.addAll(listmin6);
                            break;
                        case 7:
                            String[] min7 = getResources().getStringArray(R.array.km_max7);
                            List<String> listmin7 = Arrays.asList(min7);
                            items6.addAll(listmin7);
                            break;
                        case 8:
                            String[] min8 = getResources().getStringArray(R.array.km_max8);
                            List<String> listmin8 = Arrays.asList(min8);
                            items6.addAll(listmin8);
                            break;
                        case 9:
                            String[] min9 = getResources().getStringArray(R.array.km_max9);
                            List<String> listmin9 = Arrays.asList(min9);
                            items6.addAll(listmin9);
                            break;
                        case 10:
                            String[] min10 = getResources().getStringArray(R.array.km_max10);
                            List<String> listmin10 = Arrays.asList(min10);
                            items6.addAll(listmin10);
                            break;
                        case 11:
                            String[] min11 = getResources().getStringArray(R.array.km_max11);
                            List<String> listmin11 = Arrays.asList(min11);
                            items6.addAll(listmin11);
                            break;
                        case 12:
                            String[] min12 = getResources().getStringArray(R.array.km_max12);
                            List<String> listmin12 = Arrays.asList(min12);
                            items6.addAll(listmin12);
                            break;
                        case 13:
                            String[] min13 = getResources().getStringArray(R.array.km_max13);
                            List<String> listmin13 = Arrays.asList(min13);
                            items6.addAll(listmin13);
                            break;
                        case 14:
                            String[] min14 = getResources().getStringArray(R.array.km_max14);
                            List<String> listmin14 = Arrays.asList(min14);
                            items6.addAll(listmin14);
                            break;
                    }
                }


            }
        });
        // Opens the km maximum picker over items6. A choice sets the button, and Clear All blanks
        // it.
        select_km_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog6.showSpinerDialog();
            }
        });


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

        // Shown last, after every listener and picker is in place.
        mDialog.show();

    }


    /**
     * Formats myCalendar's time into activation_date. activation_date has to point to a view
     * before this runs.
     */
    private void updateLabel() {
        String myFormat = "yyyy-mm-dd";
        // Locale.US keeps the digits and the pattern output the same on any device locale.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        activation_date.setText(sdf.format(myCalendar.getTime()));
    }


    /**
     * Sort dialog. Choosing a radio option sets save_sort, shows a toast, replaces the content of
     * R.id.Container with the fragment for that order, adds the change to the back stack, and
     * closes the dialog.
     */
    private void showSearchSort() {
        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.search_dialog_sort);
        // forceRTLIfSupported is applied to the host activity's window, not to this dialog's
        // window.
        jsonUtils = new JsonUtils(getActivity());
        jsonUtils.forceRTLIfSupported(getActivity().getWindow());

        // A single listener on the group handles every option, so no listener is set on each radio
        // button.
        RadioGroup group = (RadioGroup) mDialog.findViewById(R.id.myRadioGroup);
        RadioButton sort_high = (RadioButton) mDialog.findViewById(R.id.sort_high);
        RadioButton sort_low = (RadioButton) mDialog.findViewById(R.id.sort_law);
        RadioButton sort_new = (RadioButton) mDialog.findViewById(R.id.sort_new);
        RadioButton sort_old = (RadioButton) mDialog.findViewById(R.id.sort_old);
        RadioButton sort_image = (RadioButton) mDialog.findViewById(R.id.sort_image);
        ImageView closeButton = (ImageView) mDialog.findViewById(R.id.image_fil_close);
        RelativeLayout rel_other = (RelativeLayout) mDialog.findViewById(R.id.rel_other);


        // Close and the rel_other area both just dismiss the dialog, leaving save_sort and the
        // current list unchanged.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        rel_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // Fires when the checked option changes. Tapping the option that is already checked does
        // not fire it.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The ids map to classes as follows: sort_high opens Recycle_MainActivity_Low with
                // the toast "Price Low to High", and sort_law opens Recycle_MainActivity_High.
                // Each fragment is new and added to the back stack.
                if (checkedId == R.id.sort_high) {
                    save_sort = 1;
                    Toast.makeText(getActivity(), "Price Low to High", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low recycleMainActivity_high = new Recycle_MainActivity_Low();
                    FragmentManager fragmentManager1 = getFragmentManager();
                    FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
                    fragmentTransaction1.replace(R.id.Container, recycleMainActivity_high);
                    fragmentTransaction1.addToBackStack(null);
                    fragmentTransaction1.commit();

                } else if (checkedId == R.id.sort_law) {
                    // The sort_law id sets code 2 and opens Recycle_MainActivity_High.
                    save_sort = 2;
                    Toast.makeText(getActivity(), "Price high to Low", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_High recycleMainActivity_low = new Recycle_MainActivity_High();
                    FragmentManager fragmentManager1 = getFragmentManager();
                    FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
                    fragmentTransaction1.replace(R.id.Container, recycleMainActivity_low);
                    fragmentTransaction1.addToBackStack(null);
                    fragmentTransaction1.commit();


                } else if (checkedId == R.id.sort_new) {
                    // sort_new sets code 3 and opens Recycle_MainActivity_Low_Asc, and sort_old
                    // sets code 4 and opens Recycle_MainActivity_Low_Desc.
                    save_sort = 3;
                    Toast.makeText(getActivity(), "Old to New Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low_Asc recycle_mainActivity_old = new Recycle_MainActivity_Low_Asc();
                    FragmentManager fragmentManager1 = getFragmentManager();
                    FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
                    fragmentTransaction1.replace(R.id.Container, recycle_mainActivity_old);
                    fragmentTransaction1.addToBackStack(null);
                    fragmentTransaction1.commit();


                } else if (checkedId == R.id.sort_old) {
                    save_sort = 4;
                    Toast.makeText(getActivity(), "New to Old Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low_Desc recycle_mainActivity_new = new Recycle_MainActivity_Low_Desc();
                    FragmentManager fragmentManager1 = getFragmentManager();
                    FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
                    fragmentTransaction1.replace(R.id.Container, recycle_mainActivity_new);
                    fragmentTransaction1.addToBackStack(null);
                    fragmentTransaction1.commit();


                }
                else if (checkedId == R.id.sort_image) {
                    // sort_image opens a new instance of this same class, which starts again at
                    // page 1 with its own queue. save_sort gets 4 here as well.
                    save_sort = 4;
                    Toast.makeText(getActivity(), "With Image Car", Toast.LENGTH_SHORT).show();
                    // The new instance's view is built by its own onCreateView, so nothing from
                    // this list carries over.
                    Recycle_MainActivity_With_Image recycle_mainActivity_new = new Recycle_MainActivity_With_Image();
                    FragmentManager fragmentManager1 = getFragmentManager();
                    FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
                    fragmentTransaction1.replace(R.id.Container, recycle_mainActivity_new);
                    fragmentTransaction1.addToBackStack(null);
                    fragmentTransaction1.commit();


                }
                else if (checkedId == R.id.not_viewed) {
                    // Compared against the not_viewed id even though no view for it is looked up
                    // in this method. The code 5 is stored and Recycle_MainActivity_Not_Viewed is
                    // opened.
                    save_sort = 5;
                    Toast.makeText(getActivity(), "Not Viewed Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Not_Viewed recycle_mainActivity_not = new Recycle_MainActivity_Not_Viewed();
                    FragmentManager fragmentManager1 = getFragmentManager();
                    FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
                    fragmentTransaction1.replace(R.id.Container, recycle_mainActivity_not);
                    fragmentTransaction1.addToBackStack(null);
                    fragmentTransaction1.commit();


                }

                // Runs for every checked change, including an id that matches no branch, so the
                // dialog always closes after a pick.
                mDialog.dismiss();

            }
        });
        // The dialog is shown only after the group listener is attached.
        mDialog.show();
    }
    /**
     * Takes over the Back key while this fragment is visible, so Back starts MainActivity with
     * trans=sort instead of popping the back stack.
     */
    @Override
    public void onResume() {
        super.onResume();

        // A view gets key events only while it has focus, so the root is made focusable in touch
        // mode and given focus. If a child such as a list row takes focus, this listener stops
        // receiving keys.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // A new listener is set on every resume and replaces the previous one, so only one is ever
        // attached.
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key release is acted on. The key-down event returns false and goes on
                // to normal handling.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // MainActivity is started on top of the current activity, and the host
                        // activity is not finished here.
                        Intent i = new Intent(getContext(), MainActivity.class);
                        i.putExtra("trans","sort");
                        startActivity(i);
                        // Returning true consumes the Back release so no other handler acts on it.
                        return true;
                    }
                }
                // Every other key and action is passed on unhandled.
                return false;
            }
        });
    }
}
