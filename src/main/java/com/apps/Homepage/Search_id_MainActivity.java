/*
 * Shows the cars the server returns for one id, passed in the "pucid" argument, as pages in a
 * single-column RecyclerView, and offers dialogs that start other searches. onCreateView reads the
 * id and the saved login values, shows a blocking progress dialog and queues page 1 through
 * getData. The Volley callbacks built in getDataFromServer hide the buyer panels, and parseData
 * turns each JSON object into a SuperHero appended to listSuperHeroes, the list object the
 * CardAdapter displays. When scrolling brings the last row fully into view, onScrollChange queues
 * the next page number. The simple, advanced and sort dialogs share the items lists and
 * spinnerDialog fields: their pickers fill dependent lists (models after a make, max values after
 * a min), and their submit handlers replace the R.id.Container fragment with a new listing
 * fragment that carries the chosen filters.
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
import com.apps.fragment.Trasfering_Fragment_Assitance;
import com.apps.pondybikes.MainActivity_Allcar;
import com.apps.pondybikes.R;
import com.apps.pondybikes.SignInActivity_ppc;
import com.apps.util.Constant;
import com.apps.util.JsonUtils;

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

public class Search_id_MainActivity extends Fragment implements View.OnScrollChangeListener {

    /**
     * btn_advance is reassigned each time showsimeplesearch builds its dialog and opens the
     * advanced dialog; buyerassit is looked up in onCreateView, and the button fields declared on
     * the following lines that are not looked up here stay null in this class.
     */
    Button btn_clear, buyer_assit, buyerassit, btn_advance;
    Button btn_seek_price_max, btn_seek_price_min;
    /**
     * activation_date is the view that updateLabel writes into; the advanced dialog keeps its
     * chosen date on its own local posted-date button instead.
     */
    EditText activation_date, Total_Area, Mobileno, Electricity;
    /**
     * buyer_text and buyer_btn are made visible in onCreateView and hidden by the first successful
     * page response, so they show while the screen waits and stay visible after a failed first
     * load.
     */
    LinearLayout buyer_btn, buyer_text, search_noofattached, search_noofwesternattached;
    String check_id;
    String string_sort;
    StaggeredGridLayoutManager mLayoutManager;
    /**
     * Next page number to request. getData sends the current value and increments it at once, so
     * the first request asks for page=1, the second for page=2, and so on. The value is not reset
     * within this fragment instance, and a request that fails has still used up its number.
     */
    private int requestCount =1;
    /**
     * Set from the current date when the posted-date picker opens and used as the picker's initial
     * year, month and day; the month is zero-based, as Calendar returns it.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    /**
     * Calendar holding the current time from when the fragment object was constructed; updateLabel
     * formats it.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Backing list of cars. The same list object is given to CardAdapter in onCreateView, so
     * parseData appends to it and calls notifyDataSetChanged rather than creating a new adapter;
     * assigning a new list to this field would leave the adapter showing the old one.
     */
    private List<SuperHero> listSuperHeroes;
    private RecyclerView recyclerView;
    /**
     * Typed as the generic RecyclerView.Adapter, so this class uses it only through getItemCount,
     * in isLastItemDisplaying, and notifyDataSetChanged, in parseData.
     */
    private RecyclerView.Adapter adapter;
    /**
     * One Volley queue per created view; every page request built by getDataFromServer is added to
     * it through getData.
     */
    private RequestQueue requestQueue;
    /**
     * Inline spinner made visible when a page request is built and hidden by both the success and
     * the error callback.
     */
    ProgressBar progressBar = null;
    /**
     * Blocking dialog shown once in onCreateView. Both Volley callbacks call dismiss on it, so
     * later pages dismiss it again after it has closed, and onDestroyView dismisses it in case the
     * view goes before any response arrives.
     */
    ProgressDialog progress;
    /**
     * Backing list for the make picker, spinnerDialog. Both search dialogs add the carmake array
     * into it when they are built and sort it alphabetically; the close, submit, id search and
     * advance handlers clear it so the next dialog does not append a second copy.
     */
    ArrayList<String> items = new ArrayList<>();
    /**
     * Backing list for the model picker, spinnerDialog1. It starts with the single "Select Make
     * First" entry and is replaced by the chosen make's model array, sorted, once a make that
     * matches a branch of the make listener is picked.
     */
    ArrayList<String> items1 = new ArrayList<>();
    /**
     * Fuel type choices, added from the fueltype array when either search dialog is built and kept
     * in resource order.
     */
    ArrayList<String> items2 = new ArrayList<>();
    /**
     * Min price labels, copied from the min array so that a label's index in min is also its
     * position in this list.
     */
    ArrayList<String> items3 = new ArrayList<>();
    /**
     * Max price labels. The min price listener clears it and refills it from one of the arrays
     * max0 to max14 each time a min price is picked, so it stays empty until a min price has been
     * chosen.
     */
    ArrayList<String> items4 = new ArrayList<>();
    /**
     * Km minimum labels, copied from the km_min array; the km min listener uses a label's index in
     * that array to pick the max list.
     */
    ArrayList<String> items5 = new ArrayList<>();
    /**
     * Km maximum labels, cleared and refilled from one of km_max0 to km_max14 whenever a km
     * minimum is picked, and empty before that.
     */
    ArrayList<String> items6 = new ArrayList<>();
    /**
     * items7 to items12 back the advanced dialog's transmission, colour, owner, insurance, body
     * type and vehicle type pickers; showSearch adds into them without clearing first, so they
     * rely on that dialog's close and submit handlers having emptied them.
     */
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
    /**
     * items13, items14 and items15 back the advanced dialog's registration type, year and
     * posted-by pickers; showSearch clears each of them right before adding, so they do not
     * accumulate entries when the dialog is built again.
     */
    ArrayList<String> items13 = new ArrayList<>();
    ArrayList<String> items14 = new ArrayList<>();
    ArrayList<String> items15 = new ArrayList<>();
    ArrayList<String> items16 = new ArrayList<>();
    /**
     * One SpinnerDialog per picker, numbered like the list it shows, so spinnerDialog3 shows
     * items3 and spinnerDialog13 shows items13. Each dialog builder reassigns the fields it uses,
     * so they refer to the pickers of the most recently built search dialog.
     */
    SpinnerDialog spinnerDialog1, spinnerDialog2, spinnerDialog3, spinnerDialog4, spinnerDialog5, spinnerDialog6, spinnerDialog7;
    SpinnerDialog spinnerDialog8, spinnerDialog9, spinnerDialog10, spinnerDialog11, spinnerDialog12, spinnerDialog13;
    SpinnerDialog spinnerDialog14, spinnerDialog15, spinnerDialog16, spinnerDialog17, spinnerDialog18, spinnerDialog19;
    SpinnerDialog spinnerDialog20;
    /**
     * Make picker over the items list; the make buttons' click listeners read this field when
     * clicked, so they use whichever instance was assigned last.
     */
    SpinnerDialog spinnerDialog;
    /**
     * Opened on the "LoginDetails" preferences in onCreateView.
     */
    SharedPreferences prefs = null;
    ArrayList<String> prop = new ArrayList<>();
    ArrayList<String> minrange = new ArrayList<>();
    ArrayList<String> maxrange = new ArrayList<>();
    ArrayList<String> area = new ArrayList<>();
    ArrayList<String> pincodes = new ArrayList<>();
    /**
     * Sort code written by the sort dialog just before it switches to a sorted listing fragment;
     * this class assigns it but does not read it.
     */
    int save_sort = 1;
    JsonUtils jsonUtils;
    /**
     * get_pmid holds the id typed into the simple search dialog; loginID and phone come from the
     * saved login preferences; getid is the id this fragment was opened with and is sent as the id
     * parameter of every page request.
     */
    String get_pmid, loginID,phone,getid;
    /**
     * Model array most recently read by a make listener; it is added into items1 right after being
     * read.
     */
    List<String> carmodel;
    /**
     * refersh is the restart button: it stays visible until a page response succeeds and, when
     * clicked, starts Cars.MainActivity afresh.
     */
    Button property_area_search, refersh, property_type_search, property_type_bhk, property_type_nowesternattached;
    Button property_rentaltypebtn, property_type_carparking, property_type_floor, property_type_furnished, property_type_lift;
    Button property_type_attached, property_type_noattached, property_type_western, property_type_areaunit, property_type_facing;
    Button property_type_pincode, property_type_postedby;
    /**
     * Empty-state label, shown only when a response has no elements and no car has been loaded
     * yet.
     */
    TextView nodatafound;


    /**
     * Builds the list screen and starts loading. getArguments must return a Bundle; a fragment
     * created without arguments throws here before any listener is wired. The order is: look up
     * views, read the id, wire the three navigation buttons, read the login values, show the
     * progress dialog, set the layout manager and list, create the queue and request page 1, then
     * attach the scroll listener and the adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment manager attaches the
        // returned view itself.
        View rootView = inflater.inflate(R.layout.activity_home_main, container, false);

        // Each id looked up here must exist in activity_home_main; findViewById returns null for
        // an id not in the layout, and the first call on that null view throws.
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar1);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        nodatafound = (TextView) rootView.findViewById(R.id.nodatafound);
        buyer_text = (LinearLayout) rootView.findViewById(R.id.buyer_text);
        buyer_btn = (LinearLayout) rootView.findViewById(R.id.buyer_btn);
        buyerassit = (Button) rootView.findViewById(R.id.buyerassit);
        // The id to list, as set by whoever created this fragment, for example the id search
        // handler below with args.putString("pucid", ...). It is placed, URL-encoded, into every
        // page request.
        getid = getArguments().getString("pucid");
        // The buyer panels start visible and stay so until the success callback hides them, so if
        // the first load fails the user still sees them.
        buyer_text.setVisibility(View.VISIBLE);
        buyer_btn.setVisibility(View.VISIBLE);
        refersh = (Button) rootView.findViewById(R.id.refersh);
        // Restart path: rather than requesting again in place, it starts Cars.MainActivity and
        // finishes the current activity, which discards this fragment together with its list and
        // its page counter.
        refersh.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });

        // Opens Cars.MainActivity with the "trans" extra set to "buyerassit" and finishes the
        // current activity, so pressing back in the new screen does not return here.
        buyer_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("trans", "buyerassit");
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });

        // Starts Trasfering_Fragment_Assitance through an Intent, tags it with a "trans" extra
        // holding its own name and finishes the current activity.
        buyerassit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), Trasfering_Fragment_Assitance.class);
                intent.putExtra("trans", "Trasfering_Fragment_Assitance");
                getActivity().startActivity(intent);
                getActivity().finish();

            }
        });

        // Tells the RecyclerView that adapter changes do not alter its own size, so appending a
        // page does not force it to re-measure itself.
        recyclerView.setHasFixedSize(true);
        // Reads the login values saved under "LoginDetails"; a key that is absent gives the
        // empty-string default, which buyerassitance treats as not signed in.
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        // Indeterminate spinner dialog shown straight away so the user waits for the first page;
        // the callbacks and onDestroyView dismiss it.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        // One span in vertical orientation makes the staggered grid lay cards out as a single
        // column. isLastItemDisplaying casts the layout manager back to
        // StaggeredGridLayoutManager, so switching to another manager type here would make the
        // scroll check throw a ClassCastException.
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setLayoutManager(mLayoutManager);
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());
        // Stopped again in onDestroyView, so each view creation owns exactly one queue.
        // The request is queued before the adapter is set. Volley delivers responses on the main
        // thread only after onCreateView returns, so adapter is assigned by the time parseData()
        // runs.
        getData();
        // View.setOnScrollChangeListener exists only from API 23 (M). On older devices no listener
        // is attached, and since getData is otherwise called only once in onCreateView, only page
        // 1 is requested there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }
        // The adapter wraps listSuperHeroes itself, so the appends made by parseData appear once
        // it calls notifyDataSetChanged.
        adapter = new CardAdapter(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        // Without this the fragment is not asked to build a menu, and onCreateOptionsMenu and
        // onOptionsItemSelected below would not be called.
        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * Builds, without sending, the GET request for one page, and shows the inline spinner and the
     * activity's progress indicator at build time so they appear as soon as getData queues the
     * request. The URL is SERVER_URL followed by "getid.php?page=N&id=...&phone=..."; for example
     * page 3 with id "AB 12" gives "getid.php?page=3&id=AB%2012&phone=" followed by the encoded
     * phone value. The parameter shadows the field, so the page is the number getData passed in.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        progressBar.setVisibility(View.VISIBLE);
        getActivity().setProgressBarIndeterminateVisibility(true);
        // Uri.encode percent-escapes spaces, "&" and other reserved characters in id and phone so
        // they stay inside their own parameter; the page number is an int and needs no escaping.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Constant.SERVER_URL + "getid.php?page=" + requestCount + "&id=" + Uri.encode(getid) + "&phone=" + Uri.encode(phone),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Any successful response hides the buyer panels and the refresh button,
                        // even when the array is empty. The empty-state text is shown only when
                        // no car has been loaded at all.
                        nodatafound.setVisibility(response.length() == 0 && listSuperHeroes.isEmpty() ? View.VISIBLE : View.GONE);
                        buyer_text.setVisibility(View.GONE);
                        buyer_btn.setVisibility(View.GONE);
                        // A response with no elements still reaches parseData, which then adds
                        // nothing and only refreshes the adapter; the dialog is dismissed after
                        // parsing.
                        parseData(response);
                        progress.dismiss();
                        // The refresh button disappears together with the buyer panels after any
                        // successful page, while after an error it stays visible as a way to
                        // restart.
                        refersh.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // On failure, whether a network error, a timeout or a body that is not a
                        // JSON array, only the progress indicators are hidden. The list, the buyer
                        // panels and the refresh button stay as they were, nothing is retried, and
                        // a later scroll to the bottom asks for the next page number, not this
                        // one.
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);
                    }
                });

        return jsonArrayRequest;
    }

    /**
     * Queues the page whose number is in requestCount and advances the counter before any response
     * arrives. Nothing here tracks an outstanding request, so two scroll events that both see the
     * last row each queue a request, for consecutive page numbers.
     */
    private void getData() {
        requestQueue.add(getDataFromServer(requestCount));
        requestCount++;
    }

    /**
     * Converts each element of one page into a SuperHero and appends it, in server order, to
     * listSuperHeroes. Each listed key is read with getString, which throws JSONException when the
     * key is absent. The catch then skips the remaining setters for that element, but the partly
     * filled SuperHero is still added, so a bad object gives a card with some fields unset rather
     * than a gap. An element that is not an object fails at getJSONObject and adds an empty
     * SuperHero.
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
                superHero.setCount(json.getString("count"));
                superHero.setFav(json.getString("fav"));
                superHero.setVisted(json.getString("viewed"));
                // Position within this page, counting from 1; it restarts with each page, so the
                // first car of page 2 also gets "1".
                superHero.setRequestCount(Integer.toString(i + 1));
                superHero.setCar_owner(json.getString("Owner"));
                superHero.setActivation_date(json.getString("activation_date"));

            } catch (JSONException e) {
                // Only logs the stack trace; nothing is shown to the user and the loop goes on
                // with the next element.
                e.printStackTrace();
            }
            // Runs whether or not parsing succeeded, so each call grows listSuperHeroes by exactly
            // array.length() entries.
            listSuperHeroes.add(superHero);
        }

        // One full refresh per page after all appends, which also redraws the rows already on
        // screen.
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns true when the last adapter item is completely visible.
     * findLastCompletelyVisibleItemPositions gives one position per span and the loop keeps the
     * largest; with the single span set in onCreateView that is one value. Example: 10 cars loaded
     * and row 9 fully on screen gives 9 == 10 - 1, so true; with row 9 only partly visible the
     * largest is 8 and the result is false. An empty adapter returns false, so an empty list never
     * asks for more pages by scrolling.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int[] lastPositions = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPositions(null);
            int lastVisibleItemPosition = RecyclerView.NO_POSITION;
            for (int p : lastPositions) lastVisibleItemPosition = Math.max(lastVisibleItemPosition, p);
            // Testing NO_POSITION keeps the case where no row is completely visible, such as a
            // single card taller than the viewport, from counting as reaching the end.
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)
                return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Dismisses the progress dialog before the view goes, so one still showing when the user
        // leaves early does not stay attached to the activity window; the queue is stopped after
        // super.
        if (progress != null) progress.dismiss();
        super.onDestroyView();
        requestQueue.stop();
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (isLastItemDisplaying(recyclerView)) {
            getData();

        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // menu.clear removes items already placed by the activity or by other fragments before
        // menu_main_single is inflated into the same menu.
        menu.clear();
        inflater.inflate(R.menu.menu_main_single, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }


        @Override
        public boolean onOptionsItemSelected (MenuItem item){
            int id = item.getItemId();
            if (id == R.id.singleview) {
                startActivity(new Intent(getContext(), MainActivity_Allcar.class));
            }
            return super.onOptionsItemSelected(item);
        }

        /**
         * Builds and shows the simple search dialog: make, model, fuel, price range and km range
         * pickers, a search by id and a switch to the advanced dialog. Each call inflates a new
         * dialog, adds the resource arrays into the shared items lists and reassigns the
         * spinnerDialog fields. It therefore relies on the lists having been cleared by the
         * previous dialog's close, submit, id search or advance handler; a dialog dismissed any
         * other way leaves its entries behind and the next call appends after them.
         */
        private void showsimeplesearch () {
            // Placeholder so the model picker is not empty before a make is chosen; a matching
            // make replaces it with real models.
            items1.add("Select Make First");
            final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
            mDialog.setContentView(R.layout.simple_search_dialog);
            final Button select_car_make = (Button) mDialog.findViewById(R.id.select_car_make);
            final Button select_car_model = (Button) mDialog.findViewById(R.id.select_car_model);
            final Button select_fueltype = (Button) mDialog.findViewById(R.id.select_fueltype);
            final Button select_pricemin = (Button) mDialog.findViewById(R.id.select_pricemin);
            final Button select_pricemax = (Button) mDialog.findViewById(R.id.select_pricemax);
            final Button select_km_min = (Button) mDialog.findViewById(R.id.select_km_min);
            final Button select_km_max = (Button) mDialog.findViewById(R.id.select_km_max);
            ImageView image_fil_close = (ImageView) mDialog.findViewById(R.id.image_fil_close);
            final EditText search_pucid = (EditText) mDialog.findViewById(R.id.search_pmid);
            TextView clearmake = (TextView) mDialog.findViewById(R.id.clearmake);
            TextView clearmodel = (TextView) mDialog.findViewById(R.id.clearmodel);
            TextView clearprice = (TextView) mDialog.findViewById(R.id.clearprice);
            TextView clearkm = (TextView) mDialog.findViewById(R.id.clearkm);
            TextView clearfuel = (TextView) mDialog.findViewById(R.id.clearfuel);
            Button btn_clear = (Button) mDialog.findViewById(R.id.btn_clear);
            btn_advance = (Button) mDialog.findViewById(R.id.btn_advance);
            // Blanks every picker button and empties the max price list, so the max picker has
            // nothing to offer until a new min price is picked; the km max list and the other
            // lists keep their entries.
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
                    items4.clear();
                }
            });

            // Each clear link blanks only its own buttons; the km and price links blank both ends
            // of their range together.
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

            // Moves to the advanced dialog. This dialog is dismissed and the picker lists are
            // emptied first, because showSearch adds the same arrays into the same lists and would
            // otherwise duplicate every entry.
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
            ImageView search_ppcid = (ImageView) mDialog.findViewById(R.id.Search_ppcid);
            // Search by id. An empty field only shows the R.string.ppc_id toast and leaves the
            // dialog open. Otherwise a new instance of this fragment, with the typed text as its
            // "pucid" argument, replaces the content of R.id.Container, and the transaction is
            // recorded on the back stack.
            search_ppcid.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Read as typed, without trimming, so a value made only of spaces is not empty
                    // and is used as the id.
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
                        // A new instance is needed because the id is read once, from the
                        // arguments, in onCreateView.
                        Search_id_MainActivity fragment2 = new Search_id_MainActivity();
                        Bundle args = new Bundle();
                        args.putString("pucid", get_pmid);
                        fragment2.setArguments(args);
                        FragmentManager fragmentManager = getFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.Container, fragment2);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                }
            });
            Button btn_submit = (Button) mDialog.findViewById(R.id.btn_submit);
            // Simple search submit: empties the picker lists, closes the dialog, reads the seven
            // buttons and joins them into one string of "&key=value" pairs. The string is handed
            // to a new Search_data_MainActivity as its "search_data" argument, which replaces
            // R.id.Container with a back stack entry.
            btn_submit.setOnClickListener(new View.OnClickListener() {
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
                    String make = select_car_make.getText().toString();
                    String model = select_car_model.getText().toString();
                    String fueltype = select_fueltype.getText().toString();
                    String from = select_pricemin.getText().toString();
                    String to = select_pricemax.getText().toString();
                    String minkm = select_km_min.getText().toString();
                    String maxkm = select_km_max.getText().toString();
                    // Values go in exactly as the buttons show them, without URL encoding, and
                    // unset pickers give empty values that are kept. Example: only make HONDA
                    // chosen gives
                    // "&car_make=HONDA&car_model=&fueltype=&price_min=&price_max=&km_min=&km_max=".
                    String query = "&car_make=" + make + "&car_model=" + model + "&fueltype=" + fueltype + "&price_min=" + from + "&price_max=" + to + "&km_min=" + minkm + "&km_max=" + maxkm;
                    Search_data_MainActivity fragment2 = new Search_data_MainActivity();
                    Bundle args = new Bundle();
                    args.putString("search_data", query);
                    fragment2.setArguments(args);
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, fragment2);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                }
            });

            // Close icon: dismisses without searching and empties the picker lists so the next
            // dialog starts from the resource arrays alone.
            image_fil_close.setOnClickListener(new View.OnClickListener() {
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
            // Opens whatever spinnerDialog holds when clicked; the dialog is assigned a few lines
            // below, before mDialog.show, so it exists by the time the user can tap.
            select_car_make.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    spinnerDialog.showSpinerDialog();
                }
            });
            // Make choices come from the carmake array and are sorted, so the display order does
            // not depend on the resource order.
            List<String> list = Arrays.asList(getResources().getStringArray(R.array.carmake));
            items.addAll(list);
            Collections.sort(items);
            // The SpinnerDialog is given the items list object; cancellation is allowed so the
            // user can close it without choosing, and the keyboard is not shown on opening.
            spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");
            spinnerDialog.setCancellable(true); // for cancellable
            spinnerDialog.setShowKeyboard(false);

            // On a make choice the model button is blanked, since a model of the previous make no
            // longer applies. "Clear All", compared ignoring case, blanks both buttons and puts
            // the placeholder back in items1. Otherwise the chain below compares the label
            // exactly; a match replaces items1 with that make's model array, sorted. Example:
            // choosing "BMW" clears items1, adds R.array.BMW and sorts it. A label that matches no
            // branch leaves items1 unchanged, with the previous make's models or the placeholder.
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
                    // Labels are compared case-sensitively and must equal the carmake entries
                    // exactly, such as the mixed-case "Reva". Each branch loads the resource array
                    // named like the label with spaces turned into underscores. A make added to
                    // carmake needs a branch here, and in the same chain in showSearch, or picking
                    // it leaves items1 as it was.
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

            //Here Carmodel
            select_car_model.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    spinnerDialog1.showSpinerDialog();
                }
            });
            // The model picker is given items1, the list the make listener above clears and
            // refills; before any make is chosen it holds only the placeholder.
            spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");

            spinnerDialog1.setCancellable(true); // for cancellable
            spinnerDialog1.setShowKeyboard(false);
            //Car model
            spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
                @Override
                public void onClick(String item, int position) {
                    // The single-value pickers share this pattern: show the chosen label on the
                    // button, but treat "Clear All", in any case, as a request to blank it.
                    select_car_model.setText(item);
                    if (item.equalsIgnoreCase("Clear All")) {
                        select_car_model.setText("");
                    }
                }
            });
            //Car FUEL
            List<String> list1 = Arrays.asList(getResources().getStringArray(R.array.fueltype));
            // Added once per dialog build and not sorted, so fuel types keep their resource order.
            items2.addAll(list1);
            select_fueltype.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    spinnerDialog2.showSpinerDialog();
                }
            });
            spinnerDialog2 = new SpinnerDialog(getActivity(), items2, "Select or Search Fuel Type");

            spinnerDialog2.setCancellable(true); // for cancellable
            spinnerDialog2.setShowKeyboard(false);
            //Car FUEL
            spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
                @Override
                public void onClick(String item, int position) {
                    select_fueltype.setText(item);
                    if (item.equalsIgnoreCase("Clear All")) {
                        select_fueltype.setText("");
                    }
                }
            });
            //Min Price
            select_pricemin.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    spinnerDialog3.showSpinerDialog();
                }
            });
            List<String> min = Arrays.asList(getResources().getStringArray(R.array.min));
            items3.addAll(min);
            // Min price picker over items3, which holds the min array in resource order.
            spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");

            spinnerDialog3.setCancellable(true); // for cancellable
            spinnerDialog3.setShowKeyboard(false);
            // Picking a min price fills the max price choices for that range
            spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
                @Override
                public void onClick(String item, int position) {
                    // items4 is emptied first so a new min price never mixes with the max choices
                    // of the previous one, and the max button is blanked because its old value may
                    // not appear in the new list.
                    items4.clear();
                    select_pricemin.setText(item);
                    select_pricemax.setText("");

                    if (item.equalsIgnoreCase("Clear All")) {
                        select_pricemin.setText("");
                    } else {
                        // The chosen label's index in min selects the max array with the same
                        // number: index 0 loads max0, index 2 loads max2, up to index 14 and
                        // max14. indexOf gives -1 for a label not in min, and indices above 14
                        // have no case, so in both situations items4 stays empty and the max
                        // picker offers nothing. A sixteenth min entry needs a max15 array and a
                        // case 15 here and in showSearch.
                        switch (min.indexOf(select_pricemin.getText().toString())) {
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
            // The max picker uses items4, which is empty until a min price is picked and is
            // refilled each time one is.
            select_pricemax.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    spinnerDialog4.showSpinerDialog();
                }
            });
            spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");

            spinnerDialog4.setCancellable(true); // for cancellable
            spinnerDialog4.setShowKeyboard(false);
            //Max Price
            spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
                @Override
                public void onClick(String item, int position) {
                    select_pricemax.setText(item);
                    if (item.equalsIgnoreCase("Clear All")) {
                        select_pricemax.setText("");
                    }
                }
            });

            //Km MIn
            select_km_min.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    spinnerDialog5.showSpinerDialog();
                }
            });
            List<String> min1 = Arrays.asList(getResources().getStringArray(R.array.km_min));
            items5.addAll(min1);
            // Km min picker; its listener mirrors the min price one, with an index into km_min
            // selecting one of km_max0 to km_max14 for items6.
            spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");

            spinnerDialog5.setCancellable(true); // for cancellable
            spinnerDialog5.setShowKeyboard(false);
            // Picking a min km fills the max km choices for that range
            spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
                @Override
                public void onClick(String item, int position) {
                    // items6 is emptied and the km max button blanked for the same reason as the
                    // price pair.
                    items6.clear();
                    select_km_min.setText(item);
                    select_km_max.setText("");
                    if (item.equalsIgnoreCase("Clear All")) {
                        select_km_min.setText("");
                    } else {

                        // Example: picking the entry at index 1 of km_min loads km_max1; a label
                        // outside km_min, or past index 14, leaves items6 empty.
                        switch (min1.indexOf(select_km_min.getText().toString())) {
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
                public void onClick(View v) {
                    spinnerDialog6.showSpinerDialog();
                }
            });

            // The km max picker uses items6, empty until a km minimum has been chosen.
            spinnerDialog6 = new SpinnerDialog(getActivity(), items6, "Select or Search Km Max");
            spinnerDialog6.setCancellable(true); // for cancellable
            spinnerDialog6.setShowKeyboard(false);
            //Km Max
            spinnerDialog6.bindOnSpinerListener(new OnSpinerItemClick() {
                @Override
                public void onClick(String item, int position) {
                    select_km_max.setText(item);
                    if (item.equalsIgnoreCase("Clear All")) {
                        select_km_max.setText("");
                    }
                }
            });
            // Shown last, after every listener and picker has been set up, so no button can be
            // tapped before its SpinnerDialog exists.
            mDialog.show();

        }

        //BuyerAssitance page
        private void buyerassitance () {
            // The signed-in check is a non-empty loginID. With a stored "Phone" value it opens
            // Cars.MainActivity with trans set to "buyerassit" and keeps the current activity;
            // with the empty default it sends the user to SignInActivity_ppc and finishes the
            // current activity.
            if (loginID.length() > 0) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("trans", "buyerassit");
                startActivity(intent);
            } else {
                startActivity(new Intent(getActivity(), SignInActivity_ppc.class));
                getActivity().finish();
            }
        }

        /* Advance Search */
        private void showSearch () {
            // Builds and shows the advanced search dialog: the same make, model, fuel, price and
            // km pickers as the simple dialog, plus transmission, colour, owner, insurance, body,
            // vehicle, registration, year and posted-by pickers, a posted-date button and
            // free-text variant and mobile number fields. As in the simple dialog, each call
            // builds a new dialog, adds into the shared lists and reassigns the picker fields, and
            // the close and submit handlers empty the lists; the placeholder is appended to items1
            // here too.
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
            final EditText search_car_variant = (EditText) mDialog.findViewById(R.id.search_car_variant);
            final EditText property_type_mobileno = (EditText) mDialog.findViewById(R.id.property_type_mobileno);
            Button property_type_posteddate = (Button) mDialog.findViewById(R.id.property_type_posteddate);
            TextView clearmake = (TextView) mDialog.findViewById(R.id.clearmake);
            TextView clearmodel = (TextView) mDialog.findViewById(R.id.clearmodel);
            TextView clearfuel = (TextView) mDialog.findViewById(R.id.clearfuel);
            TextView clearprice = (TextView) mDialog.findViewById(R.id.clearprice);
            TextView clearkm = (TextView) mDialog.findViewById(R.id.clearkm);
            TextView cleartran = (TextView) mDialog.findViewById(R.id.cleartrans);
            TextView clearcolor = (TextView) mDialog.findViewById(R.id.clearcolor);
            TextView clearowner = (TextView) mDialog.findViewById(R.id.clearowner);
            TextView clearinsurance = (TextView) mDialog.findViewById(R.id.clearinsurance);
            TextView clearbody = (TextView) mDialog.findViewById(R.id.clearbody);
            TextView clearvehicle = (TextView) mDialog.findViewById(R.id.clearvehicle);
            TextView clearreg = (TextView) mDialog.findViewById(R.id.clearreg);
            TextView clearyear = (TextView) mDialog.findViewById(R.id.clearyear);
            TextView clearposted = (TextView) mDialog.findViewById(R.id.clearposted);
            Button btn_clear = (Button) mDialog.findViewById(R.id.btn_clear);
            ImageView image_fil_close = (ImageView) mDialog.findViewById(R.id.image_fil_close);
            // A new DatePickerDialog is created on each tap, with the activity as its context, and
            // opens on the current date taken from a fresh Calendar.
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

                                    // DatePicker months are zero-based, so one is added, and no
                                    // part is zero-padded: month index 8 with day 5 is written as
                                    // the year followed by "-9-5".
                                    property_type_posteddate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

                                }
                            }, mYear, mMonth, mDay);
                    datePickerDialog.show();
                }
            });

            // Dismisses without searching and empties items through items12 and items17; items13
            // to items15 are instead cleared when the dialog is built next.
            image_fil_close.setOnClickListener(new View.OnClickListener() {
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
            // Blanks every picker button, both text fields and the posted date, and empties the
            // max price list; as in the simple dialog, the km max list and the other lists keep
            // their entries.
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

            // Per-field clear links: each blanks only its own button, while the km and price links
            // blank both ends of their range.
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
            cleartran.setOnClickListener(new View.OnClickListener() {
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
            Button btn_submit = (Button) mDialog.findViewById(R.id.btn_submit);
            btn_submit.setOnClickListener(new View.OnClickListener() {
                // Advanced submit: dismisses, empties the picker lists, then reads every field.
                // All values, empty ones included, are joined into one "&key=value" string; with
                // only make HONDA chosen it begins "&car_make=HONDA&car_model=&fueltype=" and
                // later has "&year=" with nothing after it. The string goes to a new
                // Search_data_MainActivity as "search_data", which replaces R.id.Container with a
                // back stack entry.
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
                    String make = select_car_make.getText().toString();
                    String model = select_car_model.getText().toString();
                    String fueltype = select_fueltype.getText().toString();
                    String from = select_pricemin.getText().toString();
                    String to = select_pricemax.getText().toString();
                    String minkm = select_km_min.getText().toString();
                    String maxkm = select_km_max.getText().toString();
                    String transmission = select_tranmission.getText().toString();
                    String color = select_color.getText().toString();
                    String owner = select_owner.getText().toString();
                    String insurance = select_insurance.getText().toString();
                    String body = select_body.getText().toString();
                    String vehicle = select_vehicle.getText().toString();
                    String regtype = select_regtype.getText().toString();
                    String year = select_year.getText().toString();
                    String postedby = select_postedby.getText().toString();
                    // The date as the date picker wrote it on the button, in year-month-day form
                    // without zero padding.
                    String activation_date = property_type_posteddate.getText().toString();
                    String Mobileno = property_type_mobileno.getText().toString();
                    // Same leading "&" format as the simple search, with more keys added. Empty
                    // fields are sent as empty values; the typed variant and Mobileno are URL-encoded.
                    String query = "&car_make=" + make + "&car_model=" + model +
                            "&fueltype=" + fueltype + "&price_min=" + from
                            + "&price_max=" + to + "&km_min=" + minkm + "&km_max=" + maxkm + "&transmission=" + transmission + "&color=" + color + "&owner=" + owner +
                            "&insurance=" + insurance + "&body=" + body + "&vehicle=" + vehicle + "&regtype=" + regtype +
                            "&year=" + year + "&postedby=" + postedby + "&variant=" + Uri.encode(search_car_variant.getText().toString()) + "&activation_date=" + activation_date + "&Mobileno=" + Uri.encode(Mobileno);

                    // Shows the typed mobile number, unencoded, in a toast before navigating; an
                    // empty field gives an empty toast.
                    Toast.makeText(getActivity(), Mobileno + "", Toast.LENGTH_SHORT).show();
                    Search_data_MainActivity fragment2 = new Search_data_MainActivity();
                    Bundle args = new Bundle();
                    args.putString("search_data", query);
                    fragment2.setArguments(args);
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.Container, fragment2);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                }
            });
            /* @Posted By */
            List<String> list16 = Arrays.asList(getResources().getStringArray(R.array.postedby));
            // Cleared before filling, so rebuilding this dialog does not duplicate posted-by
            // choices; the year and registration lists below are handled the same way.
            items15.clear();
            items15.addAll(list16);
            select_postedby.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    spinnerDialog15.showSpinerDialog();
                }
            });
            spinnerDialog15 = new SpinnerDialog(getActivity(), items15, "Select or Search Reg Type");
            spinnerDialog15.setCancellable(true); // for cancellable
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


            /* @Year */
            List<String> list15 = Arrays.asList(getResources().getStringArray(R.array.Year));
            items14.clear();
            items14.addAll(list15);
            select_year.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    spinnerDialog14.showSpinerDialog();
                }
            });
            spinnerDialog14 = new SpinnerDialog(getActivity(), items14, "Select or Search Year");
            spinnerDialog14.setCancellable(true); // for cancellable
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
            /* @Rego */
            List<String> list14 = Arrays.asList(getResources().getStringArray(R.array.RegType));
            items13.clear();
            items13.addAll(list14);
            select_regtype.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    spinnerDialog13.showSpinerDialog();
                }
            });
            spinnerDialog13 = new SpinnerDialog(getActivity(), items13, "Select or Search Reg State");
            spinnerDialog13.setCancellable(true); // for cancellable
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
            /* @Vehicle type*/
            List<String> list2 = Arrays.asList(getResources().getStringArray(R.array.vehicle));
            // From here the lists items12 down to items7 are filled without a prior clear, so they
            // depend on the close and submit handlers having emptied them.
            items12.addAll(list2);
            select_vehicle.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    spinnerDialog12.showSpinerDialog();
                }
            });
            spinnerDialog12 = new SpinnerDialog(getActivity(), items12, "Select or Search Vehicle Type");
            spinnerDialog12.setCancellable(true); // for cancellable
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
            /* @Body Type */
            List<String> list1 = Arrays.asList(getResources().getStringArray(R.array.bodytype));
            items11.addAll(list1);
            select_body.setOnClickListener(new View.OnClickListener() {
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
                    select_body.setText(item);
                    if (item.equalsIgnoreCase("Clear All")) {
                        select_body.setText("");
                    }
                }
            });
            /* @Insurance Type */
            List<String> list24 = Arrays.asList(getResources().getStringArray(R.array.insurance));
            items10.addAll(list24);
            select_insurance.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    spinnerDialog10.showSpinerDialog();
                }
            });
            spinnerDialog10 = new SpinnerDialog(getActivity(), items10, "Select or Search Insurance");
            spinnerDialog10.setCancellable(true); // for cancellable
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
            /* @Owner Type */
            List<String> list23 = Arrays.asList(getResources().getStringArray(R.array.owner));
            items9.addAll(list23);
            select_owner.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    spinnerDialog9.showSpinerDialog();
                }
            });
            spinnerDialog9 = new SpinnerDialog(getActivity(), items9, "Select or Search Transmission");
            spinnerDialog9.setCancellable(true); // for cancellable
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
            /* @Color Type */
            List<String> list21 = Arrays.asList(getResources().getStringArray(R.array.color));
            items8.addAll(list21);
            select_color.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    spinnerDialog8.showSpinerDialog();
                }
            });
            spinnerDialog8 = new SpinnerDialog(getActivity(), items8, "Select or Search Transmission");
            spinnerDialog8.setCancellable(true); // for cancellable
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
            /* @Transmission Type */
            List<String> list20 = Arrays.asList(getResources().getStringArray(R.array.tramsmission));
            items7.addAll(list20);
            select_tranmission.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    spinnerDialog7.showSpinerDialog();
                }
            });
            spinnerDialog7 = new SpinnerDialog(getActivity(), items7, "Select or Search Transmission");
            spinnerDialog7.setCancellable(true); // for cancellable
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
            /* @Make */
            select_car_make.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    spinnerDialog.showSpinerDialog();
                }
            });
            // Same make list, sorting and make-to-model chain as the simple dialog; a make added
            // to one chain must be added to the other for both dialogs to offer its models.
            List<String> list = Arrays.asList(getResources().getStringArray(R.array.carmake));
            items.addAll(list);
            Collections.sort(items);
            spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");
            spinnerDialog.setCancellable(true); // for cancellable
            spinnerDialog.setShowKeyboard(false);

            spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                @Override
                public void onClick(String item, int position) {
                    select_car_make.setText(item);
                    select_car_model.setText("");
                    // "Clear All" blanks the make and restores the placeholder; the model button
                    // was already blanked by the line above for every choice.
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

            //Here Carmodel
            select_car_model.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    spinnerDialog1.showSpinerDialog();
                }
            });
            // The model picker is given items1, which the make listener above refills whenever a
            // matching make is chosen.
            spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");

            spinnerDialog1.setCancellable(true); // for cancellable
            spinnerDialog1.setShowKeyboard(false);
            //Car model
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
                public void onClick(View v) {
                    spinnerDialog1.showSpinerDialog();
                }
            });
            spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");

            spinnerDialog1.setCancellable(true); // for cancellable
            spinnerDialog1.setShowKeyboard(false);
            //Car model
            spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
                @Override
                public void onClick(String item, int position) {
                    select_car_model.setText(item);
                    if (item.equalsIgnoreCase("Clear All")) {
                        select_car_model.setText("");
                    }
                }
            });
            //Car FUEL
            List<String> list22 = Arrays.asList(getResources().getStringArray(R.array.fueltype));
            // Fuel types are added once per build in resource order, as in the simple dialog.
            items2.addAll(list22);
            select_fueltype.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    spinnerDialog2.showSpinerDialog();
                }
            });
            spinnerDialog2 = new SpinnerDialog(getActivity(), items2, "Select or Search Fuel Type");

            spinnerDialog2.setCancellable(true); // for cancellable
            spinnerDialog2.setShowKeyboard(false);
            //Car FUEL
            spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
                @Override
                public void onClick(String item, int position) {
                    select_fueltype.setText(item);
                    if (item.equalsIgnoreCase("Clear All")) {
                        select_fueltype.setText("");
                    }
                }
            });
            //Min Price
            select_pricemin.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    spinnerDialog3.showSpinerDialog();
                }
            });
            // The min list serves both to fill items3 and, through indexOf, to pick the max array
            // in the listener below.
            List<String> min = Arrays.asList(getResources().getStringArray(R.array.min));
            items3.addAll(min);
            spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");

            spinnerDialog3.setCancellable(true); // for cancellable
            spinnerDialog3.setShowKeyboard(false);
            // Picking a min price fills the max price choices for that range
            spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
                @Override
                public void onClick(String item, int position) {
                    // Unlike the simple dialog, picking a min price here refills items4 but leaves
                    // the max button's text as it was, so a max chosen earlier stays shown until
                    // changed or cleared.
                    items4.clear();
                    select_pricemin.setText(item);

                    if (item.equalsIgnoreCase("Clear All")) {
                        select_pricemin.setText("");
                    } else {
                        // Same index mapping as the simple dialog: index n in min loads max n for
                        // n from 0 to 14, and any other index leaves items4 empty.
                        switch (min.indexOf(select_pricemin.getText().toString())) {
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
                public void onClick(View v) {
                    spinnerDialog4.showSpinerDialog();
                }
            });
            // The max picker uses items4, empty until a min price has been chosen here.
            spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");

            spinnerDialog4.setCancellable(true); // for cancellable
            spinnerDialog4.setShowKeyboard(false);
            //Max Price
            spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
                @Override
                public void onClick(String item, int position) {
                    select_pricemax.setText(item);
                    if (item.equalsIgnoreCase("Clear All")) {
                        select_pricemax.setText("");
                    }
                }
            });

            //Km MIn
            select_km_min.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    spinnerDialog5.showSpinerDialog();
                }
            });
            List<String> min1 = Arrays.asList(getResources().getStringArray(R.array.km_min));
            items5.addAll(min1);
            spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");

            spinnerDialog5.setCancellable(true); // for cancellable
            spinnerDialog5.setShowKeyboard(false);
            // Picking a min km fills the max km choices for that range
            spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
                @Override
                public void onClick(String item, int position) {
                    // As with price in this dialog, picking a new km minimum refills items6 but
                    // keeps the km max button's text.
                    items6.clear();
                    select_km_min.setText(item);
                    if (item.equalsIgnoreCase("Clear All")) {
                        select_km_min.setText("");
                    } else {

                        // Both dialogs map km indices the same way; a sixteenth km_min entry needs
                        // a km_max15 array and a case 15 in both switches.
                        switch (min1.indexOf(select_km_min.getText().toString())) {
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
                public void onClick(View v) {
                    spinnerDialog6.showSpinerDialog();
                }
            });

            // The km max picker uses items6, empty until a km minimum has been chosen.
            spinnerDialog6 = new SpinnerDialog(getActivity(), items6, "Select or Search Km Max");
            spinnerDialog6.setCancellable(true); // for cancellable
            spinnerDialog6.setShowKeyboard(false);
            //Km Max
            spinnerDialog6.bindOnSpinerListener(new OnSpinerItemClick() {
                @Override
                public void onClick(String item, int position) {
                    select_km_max.setText(item);
                    if (item.equalsIgnoreCase("Clear All")) {
                        select_km_max.setText("");
                    }
                }
            });
            mDialog.show();
        }

        /**
         * Formats myCalendar with SimpleDateFormat, using the pattern above and the US locale so
         * digits are not localised, and writes the result into the activation_date field, which
         * must have been assigned before this is called.
         */
        private void updateLabel () {
            String myFormat = "yyyy-mm-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            activation_date.setText(sdf.format(myCalendar.getTime()));
        }

        /**
         * Shows the sort dialog. A JsonUtils is created on each call and asked to force
         * right-to-left layout on the activity window where supported. Tapping the close icon or
         * the rel_other area dismisses without sorting. Choosing a radio button records a code in
         * save_sort, shows a toast, replaces R.id.Container with the matching listing fragment on
         * the back stack and dismisses the dialog.
         */
        private void showSearchSort () {
            final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
            mDialog.setContentView(R.layout.search_dialog_sort);
            jsonUtils = new JsonUtils(getActivity());
            jsonUtils.forceRTLIfSupported(getActivity().getWindow());
            final RadioGroup myRadioGroup = (RadioGroup) mDialog.findViewById(R.id.myRadioGroup);
            RadioButton sort_high = (RadioButton) mDialog.findViewById(R.id.sort_high);
            RadioButton sort_law = (RadioButton) mDialog.findViewById(R.id.sort_law);
            RadioButton sort_new = (RadioButton) mDialog.findViewById(R.id.sort_new);
            RadioButton sort_old = (RadioButton) mDialog.findViewById(R.id.sort_old);
            RadioButton sort_image = (RadioButton) mDialog.findViewById(R.id.sort_image);
            ImageView image_fill = (ImageView) mDialog.findViewById(R.id.image_fil_close);
            image_fill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                }
            });
            RelativeLayout rel_other = (RelativeLayout) mDialog.findViewById(R.id.rel_other);
            rel_other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                }
            });

            // One fragment class per radio id: sort_high opens Recycle_MainActivity_Low, sort_law
            // opens Recycle_MainActivity_High, sort_new the Low_Asc one, sort_old the Low_Desc
            // one, sort_image the With_Image one and not_viewed the Not_Viewed one. Any other id
            // only dismisses the dialog.
            myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.sort_high) {
                        save_sort = 1;
                        Toast.makeText(getActivity(), "Price Low to High", Toast.LENGTH_SHORT).show();
                        Recycle_MainActivity_Low fragment2 = new Recycle_MainActivity_Low();
                        FragmentManager fragmentManager = getFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.Container, fragment2);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    } else if (checkedId == R.id.sort_law) {
                        save_sort = 2;
                        Toast.makeText(getActivity(), "Price high to Low", Toast.LENGTH_SHORT).show();
                        Recycle_MainActivity_High fragment2 = new Recycle_MainActivity_High();
                        FragmentManager fragmentManager = getFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.Container, fragment2);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    } else if (checkedId == R.id.sort_new) {
                        save_sort = 3;
                        Toast.makeText(getActivity(), "Old to New Car", Toast.LENGTH_SHORT).show();
                        Recycle_MainActivity_Low_Asc fragment2 = new Recycle_MainActivity_Low_Asc();
                        FragmentManager fragmentManager = getFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.Container, fragment2);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    } else if (checkedId == R.id.sort_old) {
                        save_sort = 4;
                        Toast.makeText(getActivity(), "New to Old Car", Toast.LENGTH_SHORT).show();
                        Recycle_MainActivity_Low_Desc fragment2 = new Recycle_MainActivity_Low_Desc();
                        FragmentManager fragmentManager = getFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.Container, fragment2);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    } else if (checkedId == R.id.sort_image) {
                        save_sort = 4;
                        Toast.makeText(getActivity(), "With Image Car", Toast.LENGTH_SHORT).show();
                        Recycle_MainActivity_With_Image fragment2 = new Recycle_MainActivity_With_Image();
                        FragmentManager fragmentManager = getFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.Container, fragment2);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    } else if (checkedId == R.id.not_viewed) {
                        save_sort = 5;
                        Toast.makeText(getActivity(), "Not Viewed Car", Toast.LENGTH_SHORT).show();
                        Recycle_MainActivity_Not_Viewed fragment2 = new Recycle_MainActivity_Not_Viewed();
                        FragmentManager fragmentManager = getFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.Container, fragment2);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                    // Runs after whichever transaction was committed, so the dialog closes for
                    // every choice, an unrecognised id included.
                    mDialog.dismiss();
                }
            });
            mDialog.show();
        }
        @Override
        public void onResume() {
            // Each resume installs a key listener on the root view. The view is made focusable and
            // given focus because key events reach a view's OnKeyListener only while that view has
            // focus.
            super.onResume();

            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {

                    // Only the release of the back key finishes the whole activity, and it is
                    // consumed; the back key press and every other key return false and go on to
                    // the default handling, so one back tap triggers finish once.
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        getActivity().finish();
                        return true;
                    }
                    return false;
                }
            });

        }





    }
