/*
 * A fragment that shows a paged, endlessly scrolling list of car listings and offers several
 * search and sort dialogs over them. onCreateView builds a one-column RecyclerView backed by
 * CardAdapter over listSuperHeroes and asks for page 1 from the server's high.php endpoint. Each
 * further scroll that leaves the last card fully visible enqueues the next page. parseData turns
 * each JSON object into a SuperHero and appends it to the shared list. The simple and advanced
 * search dialogs share the items option lists and SpinnerDialog fields, and end by swapping in a
 * results fragment with a query string. The sort dialog swaps in another listing fragment.
 */
package com.apps.Homepage;

import Cars.CardAdapter;
import Cars.MainActivity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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

import androidx.appcompat.app.AlertDialog;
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
 * Implements View.OnScrollChangeListener so the RecyclerView's own scroll callbacks drive paging.
 * The fragment keeps all of its state in fields: the Volley queue, the growing listing list and
 * the next page number are shared by onCreateView, getData, parseData and onScrollChange. The many
 * dialog fields are shared by showsimeplesearch and showSearch, and both methods rebuild them on
 * every call.
 */
public class Recycle_MainActivity_High extends Fragment implements View.OnScrollChangeListener {

    /**
     * Created once in onCreateView and fed one request per page by getData. onDestroyView stops
     * it, so its dispatchers halt when the view goes away.
     */
    private RequestQueue requestQueue;
    /**
     * One span, vertical, so the grid acts as a plain list. isLastItemDisplaying casts the
     * RecyclerView's layout manager to StaggeredGridLayoutManager. Swapping in another layout
     * manager type would make that cast throw ClassCastException.
     */
    StaggeredGridLayoutManager mLayoutManager;
    /**
     * The same list object is handed to CardAdapter in onCreateView, and parseData appends to it.
     * Nothing in this class removes entries, so pages pile up in load order for as long as the
     * fragment lives.
     */
    private List<SuperHero> listSuperHeroes;
    private RecyclerView recyclerView;

    /**
     * Holds the CardAdapter. parseData calls notifyDataSetChanged on it after every page, whatever
     * the page's size.
     */
    private RecyclerView.Adapter adapter;

    /**
     * Read only by updateLabel, which formats its current time into activation_date.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Written by the sort dialog's radio handler with 1 to 5 depending on the choice. The value is
     * set just before this fragment is replaced, and the fragment that takes its place is a fresh
     * instance.
     */
    int save_sort = 1;
    Button property_type_ownership, property_type_noattached, property_type_nowesternattached, property_type_attached, property_type_western, property_type_carparking, property_type_lift, property_type_areaunit;
    Button property_type_bhk, property_type_facing, btn_advance;
    Button property_type_furnished, btn_seek_price_min, btn_seek_price_max, property_type_bank;
    Button property_type_postedby, btn_clear, property_type_pincode, property_type_ppa, property_rentaltypebtn, property_type_age, property_type_floor, property_type_search;
    Button refersh;
    TextView nodatafound;
    String string_sort;
    private PublisherAdView adView, adView1;

    ProgressDialog progress;
    ProgressBar progressBar = null;

    /**
     * SpinnerDialog instances for the search pickers. Each is built over one of the items lists
     * and is reassigned every time showsimeplesearch or showSearch runs. Button click listeners
     * read these fields only when clicked, which is after the assignment further down the same
     * method has run.
     */
    SpinnerDialog spinnerDialog, spinnerDialog1, spinnerDialog2, spinnerDialog4, spinnerDialog3, spinnerDialog5, spinnerDialog18;
    SpinnerDialog spinnerDialog6, spinnerDialog7, spinnerDialog8, spinnerDialog9, spinnerDialog10, spinnerDialog11, spinnerDialog12;
    SpinnerDialog spinnerDialog13, spinnerDialog14, spinnerDialog15, spinnerDialog16, spinnerDialog17;
    SpinnerDialog spinnerDialog19, spinnerDialog20;
    /**
     * Option lists for the pickers. items holds makes, items1 models, items2 fuel, items3 min
     * price, items4 max price, items5 min km and items6 max km. items7 to items12 and items13 to
     * items15 hold the advanced-only choices. Most are filled with addAll on each dialog build.
     * The close, submit, advance and id-search handlers clear them so the next build does not
     * repeat entries.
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
    ArrayList<String> items17 = new ArrayList<>();
    ArrayList<String> items18 = new ArrayList<>();
    ArrayList<String> items19 = new ArrayList<>();
    ArrayList<String> items20 = new ArrayList<>();
    ArrayList<String> items21 = new ArrayList<>();
    ArrayList<String> items15 = new ArrayList<>();
    ArrayList<String> items13 = new ArrayList<>();
    ArrayList<String> items14 = new ArrayList<>();

    /**
     * Opened in onCreateView on the private "LoginDetails" file. From it come loginID, which gates
     * buyerassitance, and phone, which goes into every page URL.
     */
    SharedPreferences prefs = null;


    JsonUtils jsonUtils;
    /**
     * The page number the next getData call will request. It starts at 1 and getData increments it
     * right after enqueuing, so the first call asks for page=1 and leaves 2 for the next one.
     */
    private int requestCount = 1;

    /**
     * Scratch reference to the model array just loaded for the chosen make. The make listeners
     * overwrite it before copying it into items1.
     */
    List<String> carmodel;
    /**
     * Filled with today's year, month and day when the posted-date button is tapped, and used as
     * the picker's starting date. mHour and mMinute are not assigned here.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    LinearLayout search_noofattached, search_noofwesternattached;
    ArrayList<String> prop = new ArrayList<>();
    ArrayList<String> minrange = new ArrayList<>();
    ArrayList<String> maxrange = new ArrayList<>();
    ArrayList<String> area = new ArrayList<>();
    ArrayList<String> pincodes = new ArrayList<>();
    /**
     * get_pmid keeps the last id typed into the simple dialog's search box. loginID and phone come
     * from SharedPreferences in onCreateView.
     */
    String get_pmid, check_id, loginID, phone;

    EditText Mobileno;
    EditText Total_Area, activation_date, Electricity;


    /**
     * Inflates the listing layout, shows a blocking progress dialog and wires up the RecyclerView.
     * It starts the first page load only when a network is available. The list and adapter are
     * created after getData is called, but Volley delivers responses on the main thread, so
     * parseData cannot run before this method has assigned adapter and returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.activity_home_main, container, false);
        // A blocking spinner dialog shown before any request is made. It is dismissed by the
        // response callback, the error callback, the offline branch below, or onDestroyView,
        // whichever comes first.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();

        // Views looked up from the inflated layout and later toggled by the response callback.
        // progressBar shows while a page loads. nodatafound and refersh are hidden once any
        // response arrives.
        progressBar = view.findViewById(R.id.progressBar1);
        recyclerView = view.findViewById(R.id.recyclerView);
        nodatafound = view.findViewById(R.id.nodatafound);
        refersh = view.findViewById(R.id.refersh);

        // Card size does not depend on adapter contents, so RecyclerView can skip relayout of its
        // own bounds when items are appended.
        recyclerView.setHasFixedSize(true);
        // loginID is read from the "Phone" key and phone from the "Password" key. Both default to
        // an empty string when the key is absent, so buyerassitance treats a missing value as not
        // signed in.
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        // Span count 1 gives a single column. The layout manager must stay a
        // StaggeredGridLayoutManager because isLastItemDisplaying casts to that type.
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setLayoutManager(mLayoutManager);


        // The refresh button does not reload in place. It starts Cars.MainActivity afresh and
        // finishes the host activity, which throws away this fragment, its list and its page
        // counter.
        refersh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), MainActivity.class);

                startActivity(intent);
                getActivity().finish();
            }
        });

        // Must exist before the adapter is built below, because CardAdapter receives this exact
        // list and parseData appends to it.
        listSuperHeroes = new ArrayList<>();

        // Tied to the activity context. onDestroyView stops this queue, and a new one is made each
        // time the view is recreated.
        requestQueue = Volley.newRequestQueue(getActivity());

        // Offline, no request is made: the progress dialog is closed and requestCount stays at 1.
        // nodatafound and the refresh button keep whatever visibility the layout gives them, so
        // the user can retry through refresh.
        if (JsonUtils.isNetworkAvailable(getActivity())) {
            getData();
        } else {
            progress.dismiss();
        }
        // View.setOnScrollChangeListener exists only from API 23 (M). On older devices this
        // listener is never attached, so only the first page is loaded through this path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }


        // CardAdapter gets the shared list and the activity. It displays whatever parseData
        // appends once notifyDataSetChanged is called.
        adapter = new CardAdapter(listSuperHeroes, getActivity());


        recyclerView.setAdapter(adapter);
        // Needed so the framework calls onCreateOptionsMenu and onOptionsItemSelected for this
        // fragment.
        setHasOptionsMenu(true);

        return view;

    }


    /**
     * Makes the fragment's root view take focus on every resume and installs a key listener on it.
     * The Back key then reopens Cars.MainActivity with extra "trans" set to "sort" instead of
     * popping the fragment back stack.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable in touch mode and hold focus, or its OnKeyListener would
        // never receive key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override

            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_UP fires once per Back press instead of on both down and
                // up. Returning true consumes the event so the default back handling does not also
                // run. Any other key returns false and is handled normally.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("trans", "sort");
                    startActivity(intent);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Shows a confirmation dialog with the app name, exit message and icon. android.R.string.no
     * sits on the positive button and only dismisses. android.R.string.yes sits on the negative
     * button and runs the exit sequence, so the button roles are opposite to their usual
     * positions.
     */
    private void ExitApp() {
        new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.app_name))
                .setMessage(getString(R.string.exit_msg))
                .setIcon(R.mipmap.app_icon)
                .setPositiveButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // finishAffinity closes this activity and those below it in the same task.
                        // On API 21+ finishAndRemoveTask also drops the task from recents, and
                        // then System.exit(0) ends the process.
                        getActivity().finishAffinity();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            getActivity().finishAndRemoveTask();

                        }

                        System.exit(0);
                        Intent startMain = new Intent(Intent.ACTION_MAIN);
                        startMain.addCategory(Intent.CATEGORY_HOME);
                        startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(startMain);
                    }
                }).show();
    }

    /**
     * Builds, but does not enqueue, the Volley request for one page. The progress indicators are
     * switched on here, at build time, and hidden again in whichever callback runs. For example,
     * requestCount 3 gives SERVER_URL + "high.php?page=3&phone=" followed by the encoded phone
     * value.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        progressBar.setVisibility(View.VISIBLE);
        // Calls the activity's window-level indeterminate progress flag alongside the in-layout
        // progressBar. The callbacks below reset only progressBar.
        getActivity().setProgressBarIndeterminateVisibility(true);

        // Uri.encode percent-escapes characters such as spaces, '&' and '+' in phone, so they
        // cannot split or alter the query. The page number is an int and needs no encoding.
        String url = Constant.SERVER_URL + "high.php?page=" + requestCount + "&phone=" + Uri.encode(phone);


        //JsonArrayRequest of volley
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url,
                new Response.Listener<JSONArray>() {
                    // Runs on the main thread once the server returns a JSON array. It hides the
                    // empty-state text and refresh button before appending, even when the array is
                    // empty. The progress dialog is dismissed on every page, though it is only
                    // shown for the first.
                    @Override
                    public void onResponse(JSONArray array) {
                        //Calling method parseData to parse the json response
                        nodatafound.setVisibility(View.GONE);
                        refersh.setVisibility(View.GONE);
                        parseData(array);

                        progress.dismiss();
                        //Hiding the progressbar
                        progressBar.setVisibility(View.GONE);
                    }
                },
                new Response.ErrorListener() {
                    // On any failure, such as a timeout, an HTTP error or a body that is not a
                    // JSON array, only the progress indicators are cleared. getData has already
                    // advanced requestCount, so the next scroll-triggered call requests the
                    // following page number.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);

                        progress.dismiss();


                    }
                });

        //Returning the request
        return jsonArrayRequest;
    }

    //This method will get data from the web api
    private void getData() {
        //Adding the method to the queue by calling the method getDataFromServer
        requestQueue.add(getDataFromServer(requestCount));

        //Incrementing the request counter
        requestCount++;
    }

    //This method will parse json data
    private void parseData(JSONArray array) {
        // Builds one SuperHero per array element and appends it even if parsing that element
        // fails. getString throws JSONException for a missing key, so setters before the failing
        // key keep their values and later ones are skipped. An empty array adds nothing.
        for (int i = 0; i < array.length(); i++) {
            //Creating the superhero object
            SuperHero superHero = new SuperHero();
            // Declared outside the try so each loop pass starts with no leftover object.
            // getJSONObject throws when element i is not an object, which skips every setter for
            // that entry.
            JSONObject json = null;
            try {
                //Getting json
                json = array.getJSONObject(i);

                // Each key must be present, and the lookup is case-sensitive: "Fuel" and "Owner"
                // are capitalised while the others are lowercase or mixed. A renamed server field
                // throws on that key and leaves the remaining setters for the item unset.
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
                // Stores the 1-based position within this page, not across the whole list. The
                // third element of page 2 gets "3", the same as the third element of page 1.
                superHero.setRequestCount(Integer.toString(i + 1));
                superHero.setCar_owner(json.getString("Owner"));
            } catch (JSONException e) {
                // The exception is only printed. The partly filled object is still added below, so
                // a malformed entry shows up as a card with blank fields rather than being
                // dropped.
                e.printStackTrace();
            }
            //Adding the superhero object to the list
            listSuperHeroes.add(superHero);
        }

        //Notifying the adapter that data has been added or changed
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns true only when the adapter has items and the highest fully visible position is the
     * last index. With 10 items, a last fully visible position of 9 gives true and 8 gives false.
     * An empty list always gives false, so an empty first page never triggers another load from
     * here.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {


        if (recyclerView.getAdapter().getItemCount() != 0) {

            // The cast relies on onCreateView having installed a StaggeredGridLayoutManager. Any
            // other layout manager would throw ClassCastException here.
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            int lastVisibleItemPosition = RecyclerView.NO_POSITION;
            // Passing null lets the layout manager allocate an array with one slot per span, which
            // is one slot here. The loop keeps the largest position, which stays NO_POSITION when
            // no item is fully visible.
            for (int position : layoutManager.findLastCompletelyVisibleItemPositions(null)) {
                lastVisibleItemPosition = Math.max(lastVisibleItemPosition, position);
            }

            // RecyclerView.NO_POSITION (-1) is excluded first. Otherwise a list with zero items
            // would compare -1 with count - 1 = -1 and report true; the count check above also
            // prevents that case.
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION &&
                    lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called for every scroll position change of the RecyclerView. Each event that finds the last
     * item fully visible calls getData, so a single fling can enqueue several consecutive page
     * requests before the first reply is appended.
     */
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (isLastItemDisplaying(recyclerView)) {
            getData();
        }
    }

    /**
     * Dismisses the progress dialog so it does not outlive the view's window. The queue is then
     * stopped so its dispatchers no longer process requests for a view that is gone.
     */
    @Override
    public void onDestroyView() {
        if (progress != null) progress.dismiss();
        super.onDestroyView();
        requestQueue.stop();
    }


    /**
     * Clears any items other fragments or the activity added, then inflates menu_main_single, so
     * while this fragment is shown the menu has only this fragment's entries.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_main_single, menu);

        super.onCreateOptionsMenu(menu, inflater);

    }

    /**
     * The singleview entry opens MainActivity_Allcar as a new activity. Every item, including that
     * one, still passes to the superclass, and its return value is used as the result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.singleview) {
            Intent intent = new Intent(getContext(), MainActivity_Allcar.class);

            startActivity(intent);


        }


        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds and shows the simple search dialog with make, model, fuel, price range and km range
     * pickers, plus search by id. The option lists are refilled with addAll on each call, so they
     * must be empty on entry. The dialog's close, submit, advance and id-search handlers clear
     * them on the way out for that reason.
     */
    private void showsimeplesearch() {

        // Seeds the model list with a placeholder so the model picker has an entry before any make
        // is chosen. The make listener replaces it with real models or restores it on "Clear All".
        items1.add("Select Make First");
        // Builds a full-screen Dialog with a translucent theme over the hosting activity.
        // requireActivity throws IllegalStateException if the fragment is detached.
        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.simple_search_dialog);

        Button select_car_make = mDialog.findViewById(R.id.select_car_make);
        Button select_car_model = mDialog.findViewById(R.id.select_car_model);
        Button select_fueltype = mDialog.findViewById(R.id.select_fueltype);
        Button select_pricemin = mDialog.findViewById(R.id.select_pricemin);
        final Button select_pricemax = mDialog.findViewById(R.id.select_pricemax);
        Button select_km_min = mDialog.findViewById(R.id.select_km_min);
        Button select_km_max = mDialog.findViewById(R.id.select_km_max);

        ImageView closeImage = mDialog.findViewById(R.id.image_fil_close);

        // Declared final so the id-search click listener below can read the typed id later.
        final EditText search_pucid = mDialog.findViewById(R.id.search_pmid);

        TextView clearmake = mDialog.findViewById(R.id.clearmake);
        TextView clearmodel = mDialog.findViewById(R.id.clearmodel);
        TextView clearprice = mDialog.findViewById(R.id.clearprice);
        TextView clearkm = mDialog.findViewById(R.id.clearkm);
        TextView clearfuel = mDialog.findViewById(R.id.clearfuel);

        // Resets every picker button to empty and empties items4, so the max-price picker offers
        // nothing until a min price is chosen again. items6 is left as it is, so the km-max list
        // keeps its last contents.
        Button clearButton = mDialog.findViewById(R.id.btn_clear);
        btn_advance = mDialog.findViewById(R.id.btn_advance);

        clearButton.setOnClickListener(new View.OnClickListener() {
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
        // The per-field clear links reset only the button text. The option lists behind them, such
        // as items4 or items6, keep their current contents.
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

        // Clearing the make text leaves items1 holding the last make's models, so the model picker
        // still offers them.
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

        // Switches to the advanced dialog. Every list that showSearch fills with addAll is emptied
        // first, otherwise the advanced pickers would show each option twice.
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


        // Searches for a single listing by the id typed in the box. An empty box shows a toast and
        // keeps the dialog open. Otherwise the dialog closes and Search_id_MainActivity replaces
        // the container with the id passed under "pucid".
        ImageView Search_pmid = mDialog.findViewById(R.id.Search_ppcid);
        Search_pmid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

                // Only emptiness is checked. Any non-empty text, including spaces, is forwarded as
                // the id.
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
                    // The id reaches the new fragment through its arguments Bundle. Adding the
                    // transaction to the back stack lets Back return to this listing.
                    Search_id_MainActivity fragment = new Search_id_MainActivity();
                    Bundle bundle = new Bundle();//create bundle instance
                    bundle.putString("pucid", get_pmid);
                    fragment.setArguments(bundle);
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.Container, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }
        });
        // Reads each picker's current text, with empty meaning no filter, and concatenates it into
        // one query fragment for Search_data_MainActivity. With only make AUDI and fuel Diesel
        // chosen, search_data becomes
        // "&car_make=AUDI&car_model=&fueltype=Diesel&price_min=&price_max=&km_min=&km_max=".
        Button btn_submit = mDialog.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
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


                // Dismissing first, then reading the button texts, still works because the
                // dialog's views stay in memory after dismiss.
                mDialog.dismiss();
                String car_make = select_car_make.getText().toString();
                String car_model = select_car_model.getText().toString();
                String fueltype = select_fueltype.getText().toString();
                String price_min = select_pricemin.getText().toString();
                String price_max = select_pricemax.getText().toString();
                String km_min = select_km_min.getText().toString();
                String km_max = select_km_max.getText().toString();
                String search_data = "&car_make=" + car_make + "&car_model=" + car_model + "&fueltype=" + fueltype + "&price_min=" + price_min + "&price_max=" + price_max + "&km_min=" + km_min + "&km_max=" + km_max;

                Search_data_MainActivity fragment = new Search_data_MainActivity();
                Bundle bundle = new Bundle();//create bundle instance
                bundle.putString("search_data", search_data);
                fragment.setArguments(bundle);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.Container, fragment);
                transaction.addToBackStack(null);
                transaction.commit();

            }
        });
        // Closing without searching also empties the shared option lists, so the next call to
        // either search dialog starts from empty lists.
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

        // spinnerDialog is not yet assigned at this point. The listener dereferences it only when
        // tapped, which happens after the assignment a few lines below.
        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog.showSpinerDialog();
            }
        });
        // Makes come from R.array.carmake and are sorted with String's natural order, which
        // compares char codes. All uppercase names therefore sort before names with lowercase
        // letters at the same position, so "ROLLS ROYCE" comes before "Reva".
        List<String> input_arr = Arrays.asList(getResources().getStringArray(R.array.carmake));
        items.addAll(input_arr);

        Collections.sort(items);

        // The picker is built over the freshly sorted items list, with its keyboard off and
        // cancel-by-outside-tap allowed.
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");// With No Animation
        spinnerDialog.setCancellable(true);
        spinnerDialog.setShowKeyboard(false);

        // On each make pick, the model text is reset so a model from another make cannot remain
        // selected. "Clear All" blanks the make and restores the placeholder list. Any other make
        // that matches one of the literals below has its model array copied into items1 and
        // sorted, so choosing BMW fills items1 with the sorted contents of R.array.BMW.
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_make.setText(item);
                select_car_model.setText("");
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_make.setText("");
                    select_car_model.setText("");
                    items1.clear();
                    items1.add("Select Make First");

                }

                // The comparisons use case-sensitive equals against the button text just set, so a
                // make string must match these literals exactly, including "Reva" in mixed case. A
                // make matching none of them leaves items1 with whatever it held before.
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


        // Opens the model picker. Its contents depend entirely on what the make listener last put
        // into items1.
        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog1.showSpinerDialog();
            }
        });

        // Built over items1. The make listener later empties and refills that same list variable
        // in place instead of rebuilding this dialog.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");// With No Animation
        spinnerDialog1.setCancellable(true);
        spinnerDialog1.setShowKeyboard(false);

        // The chosen model goes into the button text as picked. "Clear All" empties it again.
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_model.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_model.setText("");
                }


            }
        });


        // Fuel types come from R.array.fueltype in resource order, without sorting.
        List<String> input_arr2 = Arrays.asList(getResources().getStringArray(R.array.fueltype));
        items2.addAll(input_arr2);

        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog2.showSpinerDialog();
            }
        });

        spinnerDialog2 = new SpinnerDialog(getActivity(), items2, "Select or Search Fuel Type");// With No Animation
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
        // Kept final so the min-price listener can look up the chosen entry's index in this
        // unsorted resource order.
        final List<String> input_arr3 = Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(input_arr3);


        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");// With No Animation
        spinnerDialog3.setCancellable(true);
        spinnerDialog3.setShowKeyboard(false);

        // Each min-price pick empties items4 and blanks the max-price text, then loads the max
        // list that matches the min's position. The entry at index 2 loads R.array.max2. A text
        // not found in input_arr3 gives -1, and any index above 14 also matches no case, which
        // leaves items4 empty; "Clear All" leaves it empty as well.
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                items4.clear();
                select_pricemin.setText(item);
                select_pricemax.setText("");
                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");
                } else {
                    // Each min price offers its own list of max prices
                    switch (input_arr3.indexOf(select_pricemin.getText().toString())) {
                        case 0:
                            final List<String> input_arr4 = Arrays.asList(getResources().getStringArray(R.array.max0));
                            items4.addAll(input_arr4);
                            break;
                        case 1:
                            final List<String> input_arr5 = Arrays.asList(getResources().getStringArray(R.array.max1));
                            items4.addAll(input_arr5);
                            break;
                        case 2:
                            final List<String> input_arr6 = Arrays.asList(getResources().getStringArray(R.array.max2));
                            items4.addAll(input_arr6);
                            break;
                        case 3:
                            final List<String> input_arr7 = Arrays.asList(getResources().getStringArray(R.array.max3));
                            items4.addAll(input_arr7);
                            break;
                        case 4:
                            final List<String> input_arr8 = Arrays.asList(getResources().getStringArray(R.array.max4));
                            items4.addAll(input_arr8);
                            break;
                        case 5:
                            final List<String> input_arr9 = Arrays.asList(getResources().getStringArray(R.array.max5));
                            items4.addAll(input_arr9);
                            break;
                        case 6:
                            final List<String> input_arr10 = Arrays.asList(getResources().getStringArray(R.array.max6));
                            items4.addAll(input_arr10);
                            break;
                        case 7:
                            final List<String> input_arr11 = Arrays.asList(getResources().getStringArray(R.array.max7));
                            items4.addAll(input_arr11);
                            break;

                        case 8:
                            final List<String> input_arr12 = Arrays.asList(getResources().getStringArray(R.array.max8));
                            items4.addAll(input_arr12);
                            break;
                        case 9:
                            final List<String> input_arr13 = Arrays.asList(getResources().getStringArray(R.array.max9));
                            items4.addAll(input_arr13);
                            break;
                        case 10:
                            final List<String> input_arr14 = Arrays.asList(getResources().getStringArray(R.array.max10));
                            items4.addAll(input_arr14);
                            break;
                        case 11:
                            final List<String> input_arr15 = Arrays.asList(getResources().getStringArray(R.array.max11));
                            items4.addAll(input_arr15);
                            break;
                        case 12:
                            final List<String> input_arr16 = Arrays.asList(getResources().getStringArray(R.array.max12));
                            items4.addAll(input_arr16);
                            break;
                        case 13:
                            final List<String> input_arr17 = Arrays.asList(getResources().getStringArray(R.array.max13));
                            items4.addAll(input_arr17);
                            break;
                        case 14:
                            final List<String> input_arr18 = Arrays.asList(getResources().getStringArray(R.array.max14));
                            items4.addAll(input_arr18);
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


        // The max-price picker is built over items4, which stays empty until a min price has been
        // chosen.
        spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");// With No Animation
        spinnerDialog4.setCancellable(true);
        spinnerDialog4.setShowKeyboard(false);

        // Sets the max price as picked and empties it again on "Clear All". The chosen value is
        // not compared with the min here.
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


        // The km-min entries in resource order. The list is kept final because its indexes select
        // the matching km_max array in the listener below.
        final List<String> input_arr19 = Arrays.asList(getResources().getStringArray(R.array.km_min));
        items5.addAll(input_arr19);
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");// With No Animation
        spinnerDialog5.setCancellable(true);
        spinnerDialog5.setShowKeyboard(false);

        // Works like the min-price listener: it empties items6, blanks km max and loads
        // R.array.km_maxN for the chosen entry's index N. Picking the entry at index 0 loads
        // km_max0. An index of -1 or above 14 leaves items6 empty.
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                items6.clear();
                select_km_min.setText(item);
                select_km_max.setText("");
                if (item.equalsIgnoreCase("Clear All")) {
                    select_km_min.setText("");
                } else {
                    // Each min km offers its own list of max km
                    switch (input_arr19.indexOf(select_km_min.getText().toString())) {
                        case 0:
                            final List<String> input_arr20 = Arrays.asList(getResources().getStringArray(R.array.km_max0));
                            items6.addAll(input_arr20);
                            break;
                        case 1:
                            final List<String> input_arr21 = Arrays.asList(getResources().getStringArray(R.array.km_max1));
                            items6.addAll(input_arr21);
                            break;
                        case 2:
                            final List<String> input_arr22 = Arrays.asList(getResources().getStringArray(R.array.km_max2));
                            items6.addAll(input_arr22);
                            break;
                        case 3:
                            final List<String> input_arr23 = Arrays.asList(getResources().getStringArray(R.array.km_max3));
                            items6.addAll(input_arr23);
                            break;
                        case 4:
                            final List<String> input_arr24 = Arrays.asList(getResources().getStringArray(R.array.km_max4));
                            items6.addAll(input_arr24);
                            break;
                        case 5:
                            final List<String> input_arr25 = Arrays.asList(getResources().getStringArray(R.array.km_max5));
                            items6.addAll(input_arr25);
                            break;
                        case 6:
                            final List<String> input_arr26 = Arrays.asList(getResources().getStringArray(R.array.km_max6));
                            items6.addAll(input_arr26);
                            break;
                        case 7:
                            final List<String> input_arr27 = Arrays.asList(getResources().getStringArray(R.array.km_max7));
                            items6.addAll(input_arr27);
                            break;

                        case 8:
                            final List<String> input_arr28 = Arrays.asList(getResources().getStringArray(R.array.km_max8));
                            items6.addAll(input_arr28);
                            break;
                        case 9:
                            final List<String> input_arr29 = Arrays.asList(getResources().getStringArray(R.array.km_max9));
                            items6.addAll(input_arr29);
                            break;
                        case 10:
                            final List<String> input_arr30 = Arrays.asList(getResources().getStringArray(R.array.km_max10));
                            items6.addAll(input_arr30);
                            break;
                        case 11:
                            final List<String> input_arr31 = Arrays.asList(getResources().getStringArray(R.array.km_max11));
                            items6.addAll(input_arr31);
                            break;
                        case 12:
                            final List<String> input_arr32 = Arrays.asList(getResources().getStringArray(R.array.km_max12));
                            items6.addAll(input_arr32);
                            break;
                        case 13:
                            final List<String> input_arr33 = Arrays.asList(getResources().getStringArray(R.array.km_max13));
                            items6.addAll(input_arr33);
                            break;
                        case 14:
                            final List<String> input_arr34 = Arrays.asList(getResources().getStringArray(R.array.km_max14));
                            items6.addAll(input_arr34);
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


        // The km-max picker is built over items6, which is empty until a km min has been chosen.
        spinnerDialog6 = new SpinnerDialog(getActivity(), items6, "Select or Search Km Max");// With No Animation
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


        // Shown only after every picker field has been assigned, so no button can reach a null
        // dialog.
        mDialog.show();

    }

    //buyer assistance
    private void buyerassitance() {

        // A non-empty loginID counts as signed in. The user is then sent to Cars.MainActivity with
        // extra "trans" set to "buyerassit", with this activity left running. Otherwise the
        // sign-in screen opens and the host activity is finished.
        if (loginID.length() > 0) {


            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("trans", "buyerassit");

            startActivity(intent);


        } else {
            startActivity(new Intent(getActivity(), SignInActivity_ppc.class));
            getActivity().finish();
        }

    }

    /*advanced search dialog*/
    private void showSearch() {

        // Builds and shows the advanced search dialog with every simple-dialog picker plus
        // transmission, colour, owner, insurance, body, vehicle type, registration, year,
        // posted-by, variant, mobile number and posted date. When reached from the advance button
        // the lists are already empty, so this placeholder is the only model entry until a make is
        // picked.
        items1.add("Select Make First");
        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.search_dialog);
        Button select_car_make = mDialog.findViewById(R.id.select_car_make);
        Button select_car_model = mDialog.findViewById(R.id.select_car_model);
        Button select_fueltype = mDialog.findViewById(R.id.select_fueltype);
        Button select_pricemin = mDialog.findViewById(R.id.select_pricemin);
        Button select_pricemax = mDialog.findViewById(R.id.select_pricemax);
        Button select_km_min = mDialog.findViewById(R.id.select_km_min);
        Button select_km_max = mDialog.findViewById(R.id.select_km_max);
        Button select_tranmission = mDialog.findViewById(R.id.select_tranmission);
        Button select_color = mDialog.findViewById(R.id.select_color);
        Button select_owner = mDialog.findViewById(R.id.select_owner);
        Button select_insurance = mDialog.findViewById(R.id.select_insurance);
        Button select_body = mDialog.findViewById(R.id.select_body);
        Button select_vehicle = mDialog.findViewById(R.id.select_vehicle);
        Button select_regtype = mDialog.findViewById(R.id.select_regtype);
        Button select_year = mDialog.findViewById(R.id.select_year);
        Button select_postedby = mDialog.findViewById(R.id.select_postedby);
        final EditText variant = mDialog.findViewById(R.id.search_car_variant);
        final EditText mobileno = mDialog.findViewById(R.id.property_type_mobileno);


        // Final so the date-picker callback can write the chosen date into it and the submit
        // handler can read it back.
        final Button property_type_posteddate = mDialog.findViewById(R.id.property_type_posteddate);

        TextView clearmake = mDialog.findViewById(R.id.clearmake);
        TextView clearmodel = mDialog.findViewById(R.id.clearmodel);
        TextView clearfuel = mDialog.findViewById(R.id.clearfuel);
        TextView clearprice = mDialog.findViewById(R.id.clearprice);
        TextView clearkm = mDialog.findViewById(R.id.clearkm);
        TextView cleartrans = mDialog.findViewById(R.id.cleartrans);
        TextView clearcolor = mDialog.findViewById(R.id.clearcolor);
        TextView clearowner = mDialog.findViewById(R.id.clearowner);
        TextView clearinsurance = mDialog.findViewById(R.id.clearinsurance);
        TextView clearbody = mDialog.findViewById(R.id.clearbody);
        TextView clearvehicle = mDialog.findViewById(R.id.clearvehicle);
        TextView clearreg = mDialog.findViewById(R.id.clearreg);
        TextView clearyear = mDialog.findViewById(R.id.clearyear);
        TextView clearposted = mDialog.findViewById(R.id.clearposted);
        Button clearButton = mDialog.findViewById(R.id.btn_clear);


        ImageView closeImage = mDialog.findViewById(R.id.image_fil_close);

        // Opens a date picker starting at today. The result is written as year-month-day without
        // zero padding. DatePicker months are 0-based, hence the +1, so monthOfYear 2 and
        // dayOfMonth 5 give a text ending in "-3-5".
        property_type_posteddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Get Current Date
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
        // Closing the dialog empties the shared lists items to items12 and items17. items13,
        // items14 and items15 are not touched here, so their builders below clear them before
        // filling.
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

        // Blanks every picker, both free-text boxes and the posted date, and empties items4 so the
        // max-price picker waits for a new min price. items6 and the other option lists keep their
        // contents.
        clearButton.setOnClickListener(new View.OnClickListener() {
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
                variant.setText("");
                property_type_posteddate.setText("");
                items4.clear();


            }
        });
        // Each clear link resets just one button's text. The list behind that picker is left
        // unchanged.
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
        // Clears both ends of the km range together, but items6 keeps the max options for the last
        // chosen min.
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

        // Gathers every field's text into one query fragment for Search_data_MainActivity. Only
        // variant and mobile number go through Uri.encode; the picker values are concatenated as
        // they are. With only make AUDI and variant "1.8 TFSI", the string begins
        // "&car_make=AUDI&car_model=" and contains "&variant=1.8%20TFSI".
        Button btn_submit = mDialog.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                mDialog.dismiss();

                // As in the other exit paths, the shared lists are emptied so the next dialog
                // build does not duplicate entries.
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
                String tranmission = select_tranmission.getText().toString();
                String color = select_color.getText().toString();
                String owner = select_owner.getText().toString();
                String insurance = select_insurance.getText().toString();
                String body = select_body.getText().toString();
                String vehicle = select_vehicle.getText().toString();
                String regtype = select_regtype.getText().toString();
                String year = select_year.getText().toString();
                String postedby = select_postedby.getText().toString();
                String variant1 = variant.getText().toString();
                String posteddate = property_type_posteddate.getText().toString();
                String Mobileno = mobileno.getText().toString();
                String search_data = "&car_make=" + car_make + "&car_model=" + car_model + "&fueltype=" + fueltype +
                        "&price_min=" + price_min + "&price_max=" + price_max + "&km_min=" + km_min + "&km_max=" + km_max +
                        "&transmission=" + tranmission + "&color=" + color + "&owner=" + owner + "&insurance="
                        + insurance + "&body=" + body + "&vehicle=" + vehicle + "&regtype=" + regtype + "&year=" + year + "&postedby=" + postedby + "&variant=" + Uri.encode(variant1) + "&activation_date=" + posteddate + "&Mobileno=" + Uri.encode(Mobileno);

                // Shows the entered mobile number, or a blank toast when none was typed, before
                // the results fragment replaces this one.
                Toast.makeText(getActivity(), "" + Mobileno, Toast.LENGTH_SHORT).show();
                Search_data_MainActivity fragment = new Search_data_MainActivity();
                Bundle bundle = new Bundle();//create bundle instance
                bundle.putString("search_data", search_data);
                fragment.setArguments(bundle);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.Container, fragment);
                transaction.addToBackStack(null);
                transaction.commit();


            }
        });
        // items15 is cleared right before filling because none of the close or submit handlers
        // empty it. Without this, each reopening of the dialog would add the posted-by options
        // again.
        final List<String> postedby = Arrays.asList(getResources().getStringArray(R.array.postedby));
        items15.clear();
        items15.addAll(postedby);

        select_postedby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog15.showSpinerDialog();
            }
        });
        // The posted-by picker is built over items15. "Clear All" blanks the selection, as in the
        // other pickers.
        spinnerDialog15 = new SpinnerDialog(getActivity(), items15, "Select or Search Reg Type");// With No Animation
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

        // Cleared first for the same reason as items15: the exit handlers never empty items14.
        final List<String> year = Arrays.asList(getResources().getStringArray(R.array.Year));
        items14.clear();
        items14.addAll(year);

        select_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog14.showSpinerDialog();
            }
        });

        spinnerDialog14 = new SpinnerDialog(getActivity(), items14, "Select or Search Year");// With No Animation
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
        // Registration options also get an explicit clear, because items13 is missing from the
        // handlers' clear lists.
        final List<String> input_arr13 = Arrays.asList(getResources().getStringArray(R.array.RegType));
        items13.clear();
        items13.addAll(input_arr13);

        select_regtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog13.showSpinerDialog();
            }
        });

        spinnerDialog13 = new SpinnerDialog(getActivity(), items13, "Select or Search Reg State");// With No Animation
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

        // items12 is filled without a clear of its own. It relies on the close, submit, advance or
        // id-search handlers having emptied it after any previous build.
        final List<String> input_arr12 = Arrays.asList(getResources().getStringArray(R.array.vehicle));
        items12.addAll(input_arr12);

        select_vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog12.showSpinerDialog();
            }
        });

        spinnerDialog12 = new SpinnerDialog(getActivity(), items12, "Select or Search Vehicle Type");// With No Animation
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

        // Body types are appended to items11, which the exit handlers empty, so each build starts
        // from an empty list.
        final List<String> input_arr11 = Arrays.asList(getResources().getStringArray(R.array.bodytype));
        items11.addAll(input_arr11);

        select_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog11.showSpinerDialog();
            }
        });

        spinnerDialog11 = new SpinnerDialog(getActivity(), items11, "Select or Search Body Type");// With No Animation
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

        // Insurance options are appended to items10, which the same exit handlers reset.
        final List<String> input_arr10 = Arrays.asList(getResources().getStringArray(R.array.insurance));
        items10.addAll(input_arr10);

        select_insurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog10.showSpinerDialog();
            }
        });

        spinnerDialog10 = new SpinnerDialog(getActivity(), items10, "Select or Search Insurance");// With No Animation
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

        // Owner options go into items9. This picker's dialog title is reused from the transmission
        // picker.
        final List<String> input_arr9 = Arrays.asList(getResources().getStringArray(R.array.owner));
        items9.addAll(input_arr9);

        select_owner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog9.showSpinerDialog();
            }
        });

        spinnerDialog9 = new SpinnerDialog(getActivity(), items9, "Select or Search Transmission");// With No Animation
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

        // Colour options go into items8, which is emptied by the same handlers as items9.
        final List<String> input_arr8 = Arrays.asList(getResources().getStringArray(R.array.color));
        items8.addAll(input_arr8);

        select_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog8.showSpinerDialog();
            }
        });

        spinnerDialog8 = new SpinnerDialog(getActivity(), items8, "Select or Search Transmission");// With No Animation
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

        // Transmission options are loaded from R.array.tramsmission into items7 in resource order.
        final List<String> input_arr7 = Arrays.asList(getResources().getStringArray(R.array.tramsmission));
        items7.addAll(input_arr7);

        select_tranmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog7.showSpinerDialog();
            }
        });

        spinnerDialog7 = new SpinnerDialog(getActivity(), items7, "Select or Search Transmission");// With No Animation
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

        // Same make picker as in the simple dialog. The field is reassigned here, so only this
        // dialog's buttons receive the picks.
        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog.showSpinerDialog();

            }
        });
        // The list was emptied by the caller before this call, so the make list has no duplicates
        // before sorting.
        List<String> input_arr = Arrays.asList(getResources().getStringArray(R.array.carmake));
        items.addAll(input_arr);

        Collections.sort(items);

        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");// With No Animation
        spinnerDialog.setCancellable(true);
        spinnerDialog.setShowKeyboard(false);

        // Same logic as the simple dialog's make listener, with one difference: on "Clear All" the
        // model text was already blanked just above, so it is not set again here.
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_make.setText(item);
                select_car_model.setText("");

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

        // The model picker is attached to items1, which the make listener refills. The field is
        // assigned again right after, and the later assignment is the one the click listener uses.
        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog1.showSpinerDialog();

            }
        });

        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");// With No Animation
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

        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog1.showSpinerDialog();

            }
        });

        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");// With No Animation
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


        // Fuel types are appended again into items2, which the caller's clearing left empty.
        List<String> input_arr2 = Arrays.asList(getResources().getStringArray(R.array.fueltype));
        items2.addAll(input_arr2);

        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog2.showSpinerDialog();
            }
        });

        spinnerDialog2 = new SpinnerDialog(getActivity(), items2, "Select or Search Fuel Type");// With No Animation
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
        // Final so the min-price listener can turn the chosen text into an index into the matching
        // max array.
        final List<String> input_arr3 = Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(input_arr3);


        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");// With No Animation
        spinnerDialog3.setCancellable(true);
        spinnerDialog3.setShowKeyboard(false);

        // Rebuilds items4 from R.array.maxN, where N is the chosen min's index in input_arr3.
        // Unlike the simple dialog's listener, this one leaves the current max-price text in
        // place. "Clear All", or a text not found in the list, leaves items4 empty.
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                items4.clear();
                select_pricemin.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");
                } else {
                    // Each min price offers its own list of max prices
                    switch (input_arr3.indexOf(select_pricemin.getText().toString())) {
                        case 0:
                            final List<String> input_arr4 = Arrays.asList(getResources().getStringArray(R.array.max0));
                            items4.addAll(input_arr4);
                            break;
                        case 1:
                            final List<String> input_arr5 = Arrays.asList(getResources().getStringArray(R.array.max1));
                            items4.addAll(input_arr5);
                            break;
                        case 2:
                            final List<String> input_arr6 = Arrays.asList(getResources().getStringArray(R.array.max2));
                            items4.addAll(input_arr6);
                            break;
                        case 3:
                            final List<String> input_arr7 = Arrays.asList(getResources().getStringArray(R.array.max3));
                            items4.addAll(input_arr7);
                            break;
                        case 4:
                            final List<String> input_arr8 = Arrays.asList(getResources().getStringArray(R.array.max4));
                            items4.addAll(input_arr8);
                            break;
                        case 5:
                            final List<String> input_arr9 = Arrays.asList(getResources().getStringArray(R.array.max5));
                            items4.addAll(input_arr9);
                            break;
                        case 6:
                            final List<String> input_arr10 = Arrays.asList(getResources().getStringArray(R.array.max6));
                            items4.addAll(input_arr10);
                            break;
                        case 7:
                            final List<String> input_arr11 = Arrays.asList(getResources().getStringArray(R.array.max7));
                            items4.addAll(input_arr11);
                            break;

                        case 8:
                            final List<String> input_arr12 = Arrays.asList(getResources().getStringArray(R.array.max8));
                            items4.addAll(input_arr12);
                            break;
                        case 9:
                            final List<String> input_arr13 = Arrays.asList(getResources().getStringArray(R.array.max9));
                            items4.addAll(input_arr13);
                            break;
                        case 10:
                            final List<String> input_arr14 = Arrays.asList(getResources().getStringArray(R.array.max10));
                            items4.addAll(input_arr14);
                            break;
                        case 11:
                            final List<String> input_arr15 = Arrays.asList(getResources().getStringArray(R.array.max11));
                            items4.addAll(input_arr15);
                            break;
                        case 12:
                            final List<String> input_arr16 = Arrays.asList(getResources().getStringArray(R.array.max12));
                            items4.addAll(input_arr16);
                            break;
                        case 13:
                            final List<String> input_arr17 = Arrays.asList(getResources().getStringArray(R.array.max13));
                            items4.addAll(input_arr17);
                            break;
                        case 14:
                            final List<String> input_arr18 = Arrays.asList(getResources().getStringArray(R.array.max14));
                            items4.addAll(input_arr18);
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


        // Built over items4, so the max-price choices track the latest min-price pick.
        spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");// With No Animation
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
        // Km minimums in resource order, final so the listener's index lookup matches the km_max
        // array numbering.
        final List<String> input_arr19 = Arrays.asList(getResources().getStringArray(R.array.km_min));
        items5.addAll(input_arr19);
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");// With No Animation
        spinnerDialog5.setCancellable(true);
        spinnerDialog5.setShowKeyboard(false);

        // Empties items6 and loads R.array.km_maxN for the chosen index N; the entry at index 4
        // loads km_max4. The existing km-max text is left unchanged. An unmatched or out-of-range
        // index leaves items6 empty.
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                items6.clear();
                select_km_min.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_km_min.setText("");
                } else {
                    // Each min km offers its own list of max km
                    switch (input_arr19.indexOf(select_km_min.getText().toString())) {
                        case 0:
                            final List<String> input_arr20 = Arrays.asList(getResources().getStringArray(R.array.km_max0));
                            items6.addAll(input_arr20);
                            break;
                        case 1:
                            final List<String> input_arr21 = Arrays.asList(getResources().getStringArray(R.array.km_max1));
                            items6.addAll(input_arr21);
                            break;
                        case 2:
                            final List<String> input_arr22 = Arrays.asList(getResources().getStringArray(R.array.km_max2));
                            items6.addAll(input_arr22);
                            break;
                        case 3:
                            final List<String> input_arr23 = Arrays.asList(getResources().getStringArray(R.array.km_max3));
                            items6.addAll(input_arr23);
                            break;
                        case 4:
                            final List<String> input_arr24 = Arrays.asList(getResources().getStringArray(R.array.km_max4));
                            items6.addAll(input_arr24);
                            break;
                        case 5:
                            final List<String> input_arr25 = Arrays.asList(getResources().getStringArray(R.array.km_max5));
                            items6.addAll(input_arr25);
                            break;
                        case 6:
                            final List<String> input_arr26 = Arrays.asList(getResources().getStringArray(R.array.km_max6));
                            items6.addAll(input_arr26);
                            break;
                        case 7:
                            final List<String> input_arr27 = Arrays.asList(getResources().getStringArray(R.array.km_max7));
                            items6.addAll(input_arr27);
                            break;

                        case 8:
                            final List<String> input_arr28 = Arrays.asList(getResources().getStringArray(R.array.km_max8));
                            items6.addAll(input_arr28);
                            break;
                        case 9:
                            final List<String> input_arr29 = Arrays.asList(getResources().getStringArray(R.array.km_max9));
                            items6.addAll(input_arr29);
                            break;
                        case 10:
                            final List<String> input_arr30 = Arrays.asList(getResources().getStringArray(R.array.km_max10));
                            items6.addAll(input_arr30);
                            break;
                        case 11:
                            final List<String> input_arr31 = Arrays.asList(getResources().getStringArray(R.array.km_max11));
                            items6.addAll(input_arr31);
                            break;
                        case 12:
                            final List<String> input_arr32 = Arrays.asList(getResources().getStringArray(R.array.km_max12));
                            items6.addAll(input_arr32);
                            break;
                        case 13:
                            final List<String> input_arr33 = Arrays.asList(getResources().getStringArray(R.array.km_max13));
                            items6.addAll(input_arr33);
                            break;
                        case 14:
                            final List<String> input_arr34 = Arrays.asList(getResources().getStringArray(R.array.km_max14));
                            items6.addAll(input_arr34);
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


        // The km-max picker is built over items6, which the km-min listener fills.
        spinnerDialog6 = new SpinnerDialog(getActivity(), items6, "Select or Search Km Max");// With No Animation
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

        // Shown last, after all picker dialogs have been assigned, so any button tapped can reach
        // a built picker.
        mDialog.show();

    }

    /**
     * Formats myCalendar's current time with the pattern "yyyy-mm-dd" and writes it into
     * activation_date. The US locale keeps the digits ASCII whatever the device language.
     * activation_date must already refer to a view, or setText throws NullPointerException.
     */
    private void updateLabel() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-mm-dd", Locale.US);
        activation_date.setText(sdf.format(myCalendar.getTime()));

    }

    /**
     * Builds and shows the sort dialog. Picking a radio option replaces this fragment with the
     * fragment for that ordering. The close icon and the rel_other area both just dismiss it.
     * JsonUtils applies right-to-left layout to the activity window where supported, before any
     * option is chosen.
     */
    private void showSearchSort() {

        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.search_dialog_sort);
        jsonUtils = new JsonUtils(getActivity());
        jsonUtils.forceRTLIfSupported(getActivity().getWindow());

        RadioGroup radio_group = mDialog.findViewById(R.id.myRadioGroup);
        RadioButton sort_high = mDialog.findViewById(R.id.sort_high);
        RadioButton sort_law = mDialog.findViewById(R.id.sort_law);
        RadioButton sort_new = mDialog.findViewById(R.id.sort_new);
        RadioButton sort_old = mDialog.findViewById(R.id.sort_old);
        RadioButton sort_image = mDialog.findViewById(R.id.sort_image);
        ImageView close = mDialog.findViewById(R.id.image_fil_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        RelativeLayout relative = mDialog.findViewById(R.id.rel_other);
        relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });


        // Each recognised option records a save_sort code, shows a toast and replaces the
        // container with a new fragment on the back stack. The dialog closes afterwards in every
        // case, including an unmatched id. sort_high goes to Recycle_MainActivity_Low and sort_law
        // creates a fresh instance of this class.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Fragment fragment;
                if (checkedId == R.id.sort_high) {

                    save_sort = 1;
                    Toast.makeText(getActivity(), "Price Low to High", Toast.LENGTH_SHORT).show();
                    fragment = new Recycle_MainActivity_Low();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.Container, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();

                } else if (checkedId == R.id.sort_law) {
                    save_sort = 2;
                    Toast.makeText(getActivity(), "Price high to Low", Toast.LENGTH_SHORT).show();
                    fragment = new Recycle_MainActivity_High();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.Container, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();

                } else if (checkedId == R.id.sort_new) {
                    save_sort = 3;
                    Toast.makeText(getActivity(), "Old to New Car", Toast.LENGTH_SHORT).show();
                    fragment = new Recycle_MainActivity_Low_Asc();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.Container, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();

                } else if (checkedId == R.id.sort_old) {

                    save_sort = 4;
                    Toast.makeText(getActivity(), "New to Old Car", Toast.LENGTH_SHORT).show();
                    fragment = new Recycle_MainActivity_Low_Desc();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.Container, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();

                } else if (checkedId == R.id.sort_image) {

                    // The with-image option records the same save_sort code, 4, as the new-to-old
                    // option before swapping in Recycle_MainActivity_With_Image.
                    save_sort = 4;
                    Toast.makeText(getActivity(), "With Image Car", Toast.LENGTH_SHORT).show();
                    fragment = new Recycle_MainActivity_With_Image();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.Container, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();

                } else if (checkedId == R.id.not_viewed) {

                    save_sort = 5;
                    Toast.makeText(getActivity(), "Not Viewed Car", Toast.LENGTH_SHORT).show();
                    fragment = new Recycle_MainActivity_Not_Viewed();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.Container, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();

                }

                // Runs after any branch, so the dialog closes whether or not a fragment was
                // swapped in.
                mDialog.dismiss();

            }
        });

        // The dialog is shown only after the radio listener is attached, so the first choice is
        // always handled.
        mDialog.show();
    }
}
