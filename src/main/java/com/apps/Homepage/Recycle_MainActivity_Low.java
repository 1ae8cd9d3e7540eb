/*
 * Shows a paged, single-column list of cars fetched as JSON arrays from the server's low.php
 * endpoint, and offers search and sort dialogs on top of it. onCreateView queues page 1 through
 * getData; getDataFromServer builds the Volley request, and its response handler passes the array
 * to parseData, which appends SuperHero objects to the list backing CardAdapter. When the last
 * card is fully visible, onScrollChange calls getData again, so requestCount walks through pages
 * 1, 2, 3 and so on. The two search dialogs share the items list fields and the spinnerDialog
 * fields, so picking a make or a minimum refills the list another picker shows. Each dialog ends
 * by replacing the R.id.Container fragment with a search-result or sort fragment.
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
 * The fragment is its own scroll listener. onCreateView registers it on the RecyclerView only on
 * API 23 and later, so onScrollChange drives paging only on those versions.
 */
public class Recycle_MainActivity_Low extends Fragment implements View.OnScrollChangeListener {
    private PublisherAdView adView;
    private PublisherAdView adView1;
    /**
     * Backing list handed to CardAdapter in onCreateView. parseData appends every parsed card here
     * and nothing in this class clears it, so pages pile up in the order their responses arrive.
     */
    private List<SuperHero> listSuperHeroes;
    private RecyclerView recyclerView;
    /**
     * Held as the base adapter type because this class only calls notifyDataSetChanged and
     * getItemCount on it.
     */
    private RecyclerView.Adapter adapter;
    private RequestQueue requestQueue;
    /**
     * Number of the next page to request. getData sends the current value and then increments it,
     * so the first three calls send page=1, page=2 and page=3. It starts at 1 for each new
     * instance of this fragment.
     */
    private int requestCount = 1;
    /**
     * isLastItemDisplaying casts the RecyclerView's layout manager to this type, so replacing it
     * with another manager class would throw a ClassCastException there.
     */
    StaggeredGridLayoutManager mLayoutManager;
    /**
     * Picker dialogs for the two search forms. The click listeners read these fields only when
     * tapped, so each opens whichever dialog showsimeplesearch or showSearch assigned most
     * recently. spinnerDialog through spinnerDialog15 are built in those methods.
     */
    SpinnerDialog spinnerDialog, spinnerDialog1, spinnerDialog2, spinnerDialog3, spinnerDialog4, spinnerDialog5, spinnerDialog6,
            spinnerDialog7, spinnerDialog8, spinnerDialog9, spinnerDialog10, spinnerDialog11, spinnerDialog12, spinnerDialog13, spinnerDialog14,
            spinnerDialog15, spinnerDialog16, spinnerDialog17, spinnerDialog18, spinnerDialog19,spinnerDialog20;
    /**
     * Calendar that updateLabel formats into the activation_date field.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * get_pmid receives the text typed into the id search box of the simple search dialog before
     * it is passed on as the "pucid" argument.
     */
    String get_pmid, string_sort;
    /**
     * Numeric code for the last ordering picked in showSearchSort; the radio listener assigns it
     * just before swapping fragments.
     */
    int save_sort = 1;
    Button btn_seek_price_max, btn_seek_price_min;
    Button property_type_pincode, property_type_bank, property_type_western, property_type_ppa;
    Button property_type_age;
    Button property_type_floor;
    Button property_type_facing, property_type_ownership, property_type_lift, property_type_attached, property_type_furnished;
    Button property_type_carparking;
    Button property_type_areaunit;
    EditText Total_Area, Electricity, activation_date, Mobileno;
    Button property_type_postedby, property_type_noattached, property_type_nowesternattached, property_type_bhk;
    Button property_type_search;
    Button btn_clear, btn_advance;
    Button property_rentaltypebtn;
    Button property_area_search;
    LinearLayout search_noofattached, search_noofwesternattached;
    TextView nodatafound;
    /**
     * Blocking spinner shown while the first page loads. It is dismissed by the response handler,
     * the error handler, the no-network branch of onCreateView, or onDestroyView, whichever runs
     * first.
     */
    ProgressDialog progress;
    /**
     * Inline progress bar, hidden when a request is built and again when it completes or fails.
     */
    ProgressBar progressBar = null;
    /**
     * Picker item lists: items holds makes, items1 models, items2 fuel types, items3 minimum
     * prices, items4 maximum prices, items5 minimum km, items6 maximum km, items7 transmissions,
     * items8 colours, items9 owners, items10 insurance, items11 body types, items12 vehicle types,
     * items13 registration values, items14 years and items15 posted-by values. They are fields so
     * a listener can refill a dependent list after its dialog has been built, and so the dialog
     * close handlers can empty them.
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
    /**
     * Opened in onCreateView from the "LoginDetails" file in private mode.
     */
    SharedPreferences prefs = null;
    /**
     * loginID takes the value stored under "Phone" and phone takes the value stored under
     * "Password". Both default to an empty string; buyerassitance treats an empty loginID as
     * signed out, and phone is appended to every page request.
     */
    String loginID, phone;
    /**
     * Model list of the make picked most recently; both make listeners reassign it before copying
     * it into items1.
     */
    List<String> carmodel;
    String check_id;
    ArrayList<String> prop = new ArrayList<>();
    ArrayList<String> minrange = new ArrayList<>();
    ArrayList<String> maxrange = new ArrayList<>();
    ArrayList<String> area = new ArrayList<>();
    ArrayList<String> pincodes = new ArrayList<>();
    Button refersh;
    /**
     * Year, month and day filled by the posted-date button in showSearch just before it opens the
     * date picker; hour and minute are not set in this class.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    /**
     * Created in showSearchSort just before its window call.
     */
    JsonUtils jsonUtils;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_home_main, container, false);

        // The dialog appears before any data is requested, so even the no-network path below has
        // to dismiss it.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();

        progressBar = v.findViewById(R.id.progressBar1);
        recyclerView = v.findViewById(R.id.recyclerView);
        nodatafound = v.findViewById(R.id.nodatafound);
        // The stored values are copied into Strings once per view creation, so a later sign-in or
        // sign-out is not seen until the view is rebuilt.
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");

        // Tells RecyclerView that adapter content changes do not resize the RecyclerView itself,
        // which lets it skip a full layout of its parent on each update.
        recyclerView.setHasFixedSize(true);

        refersh = v.findViewById(R.id.refersh);
        // Rebuilds the screen from scratch rather than refetching in place: it starts MainActivity
        // and finishes the current host activity, so this fragment and its accumulated list are
        // discarded.
        refersh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), MainActivity.class);
                startActivity(i);
                getActivity().finish();
            }
        });
        // One span in vertical orientation gives a single column. isLastItemDisplaying reads only
        // index 0 of the per-span position array, which covers every item only while the span
        // count stays 1.
        mLayoutManager = new StaggeredGridLayoutManager(
                1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setLayoutManager(mLayoutManager);
        listSuperHeroes = new ArrayList<>();
        // One queue per view creation; onDestroyView stops it.
        requestQueue = Volley.newRequestQueue(getActivity());

        // Without a network nothing is queued and the list stays empty. With zero items
        // isLastItemDisplaying returns false, so scrolling cannot start a fetch later; the refresh
        // button rebuilds the host instead.
        if (JsonUtils.isNetworkAvailable(getActivity())) {
            getData();
        } else {
            progress.dismiss();
        }
        /*
         * set scroll change listener only if sdk version is at least 23.
         * setOnScrollChangeListener was added in API lvl 23
         * */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }
        // Created after getData has queued the request, but Volley posts its response to the main
        // thread, which is busy running this method, so the adapter is assigned before parseData
        // calls notifyDataSetChanged.
        adapter = new CardAdapter(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        // Without this flag the fragment manager never calls onCreateOptionsMenu or
        // onOptionsItemSelected on this fragment.
        setHasOptionsMenu(true);
        return v;
    }

    /**
     * Appends a "Clear All" entry to the make-dependent and range lists. The picker listeners
     * compare the chosen text with "Clear All", ignoring case, and blank their button when it
     * matches, so this entry works as a reset choice.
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

    //This method will get data from the web api
    private JsonArrayRequest getDataFromServer(int requestCount) {
        progressBar.setVisibility(View.GONE);
        // Also toggles the host activity's own indeterminate progress indicator in its title area.
        getActivity().setProgressBarIndeterminateVisibility(true);
        String Url = Constant.SERVER_URL + "low.php?page=" + requestCount + "&phone=" + Uri.encode(phone);

        //Calling the super hero API
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(
                Url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        nodatafound.setVisibility(View.GONE);
                        refersh.setVisibility(View.GONE);
                        parseData(response);
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        progress.dismiss();
                    }
                });

        return jsonArrayRequest;
    }

    /**
     * Order matters: the request is built with the current count before the increment. Starting
     * from 1, the first call queues page 1 and leaves requestCount at 2, so the next
     * scroll-triggered call queues page 2.
     */
    private void getData() {
        //Adding the method to the queue by calling the method getDataFromServer
        requestQueue.add(getDataFromServer(requestCount));
        //Incrementing the request counter
        requestCount++;
    }

    /**
     * Turns each element of a page into a SuperHero and appends it to listSuperHeroes, then
     * refreshes the adapter once for the whole page. The keys read here must all be present in
     * every object the server sends.
     */
    private void parseData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            // getString throws JSONException when a key is missing. The catch only prints the
            // trace, so the remaining setters for that object are skipped, yet the partly filled
            // SuperHero is still appended below.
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
                // Stores the 1-based position within the current page, not within the whole list.
                // Because i restarts at 0 for every response, the first card of page 2 also gets
                // "1", and the third card of any page gets "3".
                superHero.setRequestCount(Integer.toString(i + 1));
                superHero.setCar_owner(json.getString("Owner"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listSuperHeroes.add(superHero);
        }

        //Notifying the adapter that data has been added or changed
        adapter.notifyDataSetChanged();
    }

    // Reports true only when the last item of the list is completely visible
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int lastVisibleItemPosition = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPositions(null)[0];
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                return true;
            }
        }
        return false;
    }

    //Overriden method to detect scrolling
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Runs on every scroll change. While the last card stays fully visible, each call queues
        // another page and advances requestCount, and nothing here waits for the previous page to
        // arrive.
        if (isLastItemDisplaying(recyclerView)) {
            //Calling the method getData again
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        if (progress != null) progress.dismiss();
        super.onDestroyView();
        if (requestQueue != null) {
            requestQueue.stop();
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
            Intent single = new Intent(getContext(), MainActivity_Allcar.class);
            startActivity(single);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the short search dialog for make, model, fuel and price and km ranges, plus a lookup
     * by id. Its pickers write into the dialog's buttons, which the submit handler reads back into
     * a query string. The shared item lists are filled while the dialog is built and emptied by
     * the advance, search-by-id, submit and close handlers.
     */
    private void showsimeplesearch() {
        // Gives the model picker a prompt entry until a make is picked; the make listener replaces
        // it with that make's models.
        items1.add("Select Make First");
        // The dialog has its own content view, so every lookup below goes through mDialog rather
        // than the fragment's view.
        Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.simple_search_dialog);
        Button select_car_make = mDialog.findViewById(R.id.select_car_make);
        Button select_car_model = mDialog.findViewById(R.id.select_car_model);
        Button select_fueltype = mDialog.findViewById(R.id.select_fueltype);
        Button select_pricemin = mDialog.findViewById(R.id.select_pricemin);
        Button select_pricemax = mDialog.findViewById(R.id.select_pricemax);
        Button select_km_min = mDialog.findViewById(R.id.select_km_min);
        Button select_km_max = mDialog.findViewById(R.id.select_km_max);
        ImageView iv = mDialog.findViewById(R.id.image_fil_close);
        EditText search_pucid = mDialog.findViewById(R.id.search_pmid);
        TextView clearmake = mDialog.findViewById(R.id.clearmake);
        TextView clearmodel = mDialog.findViewById(R.id.clearmodel);
        TextView clearprice = mDialog.findViewById(R.id.clearprice);
        TextView clearkm = mDialog.findViewById(R.id.clearkm);
        TextView clearfuel = mDialog.findViewById(R.id.clearfuel);
        // This local btn_clear is separate from the field of the same name, while btn_advance
        // below is stored in the field.
        Button btn_clear = mDialog.findViewById(R.id.btn_clear);
        btn_advance = mDialog.findViewById(R.id.btn_advance);
        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blanks every picker button and empties items4, so the max price picker shows
                // nothing until a minimum price is picked again and its list rebuilt.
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
        // Both km ends are blanked together because the max km list is derived from the chosen
        // minimum.
        clearkm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_km_min.setText("");
                select_km_max.setText("");
            }
        });
        // As with km, minimum and maximum price are blanked together since the max list depends on
        // the min.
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

        btn_advance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lists are emptied before showSearch runs because showSearch appends to them
                // with addAll; without this every make, fuel and range entry would appear twice in
                // the advanced dialog. showSearch clears items13 to items15 itself.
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

        ImageView search_pmid = mDialog.findViewById(R.id.Search_ppcid);
        // The lists are emptied before the id is checked. An empty id shows a toast and leaves the
        // dialog open; otherwise the dialog closes and the result fragment takes over.
        search_pmid.setOnClickListener(new View.OnClickListener() {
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
                    // The id is passed as the "pucid" argument. addToBackStack(null) lets Back
                    // return to this list instead of leaving the container empty.
                    Search_id_MainActivity blueFragment = new Search_id_MainActivity();
                    Bundle bundle = new Bundle();
                    bundle.putString("pucid", get_pmid);
                    blueFragment.setArguments(bundle);
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.Container, blueFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }
        });
        Button btn = mDialog.findViewById(R.id.btn_submit);
        // Empties the shared lists and closes the dialog, then reads each button's text, blank
        // when nothing was picked, into the query string.
        btn.setOnClickListener(new View.OnClickListener() {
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

                // Every key is always sent, even when blank, and values are appended as typed. For
                // example, a make ABC with everything else blank gives
                // "&car_make=ABC&car_model=&fueltype=&price_min=&price_max=&km_min=&km_max=".
                String search_data = "&car_make=" + car_make +
                        "&car_model=" + car_model +
                        "&fueltype=" + fueltype +
                        "&price_min=" + price_min +
                        "&price_max=" + price_max +
                        "&km_min=" + km_min +
                        "&km_max=" + km_max;
                // The result fragment receives the whole string under the "search_data" key and
                // replaces this one, with a back-stack entry so Back returns here.
                Search_data_MainActivity blueFragment = new Search_data_MainActivity();
                Bundle bundle = new Bundle();
                bundle.putString("search_data", search_data);
                blueFragment.setArguments(bundle);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.Container, blueFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {
            // Closing through the icon empties the shared lists so the next dialog starts from
            // freshly loaded entries.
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
        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // spinnerDialog is read at tap time, so it is the dialog assigned a few lines
                // below, even though that assignment comes after this listener.
                spinnerDialog.showSpinerDialog();
            }
        });


        // The makes come from the carmake string-array and are sorted in String natural order,
        // which is case-sensitive: every uppercase letter sorts before any lowercase letter, so a
        // make written partly in lowercase sorts after all-uppercase makes sharing its first
        // letter.
        List<String> makes = Arrays.asList(getResources().getStringArray(R.array.carmake));
        items.addAll(makes);
        Collections.sort(items);
        // The picker shows items with a search box. setCancellable(true) lets the user back out
        // without choosing, and setShowKeyboard(false) keeps the soft keyboard closed when it
        // opens.
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");
        spinnerDialog.setCancellable(true);
        spinnerDialog.setShowKeyboard(false);
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                // The make text is set first, and the model is blanked because a model from the
                // previous make may not exist for the new one.
                select_car_make.setText(s);
                select_car_model.setText("");

                // The reset choice blanks both buttons and puts the prompt back as the only model
                // entry. The chain below then finds no matching make, so the prompt stays.
                if (s.equalsIgnoreCase("Clear All")) {
                    select_car_make.setText("");
                    select_car_model.setText("");
                    items1.clear();
                    items1.add("Select Make First");
                }
                // Compares the displayed make, case-sensitively, with each known make string and
                // loads the string-array resource named after it into items1, sorted. Any text
                // that matches no branch, including the empty text after a reset, leaves items1
                // unchanged. The list object is the one passed to spinnerDialog1, so the model
                // picker lists the new models.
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
            public void onClick(View v) {
                spinnerDialog1.showSpinerDialog();
            }
        });
        // Built on items1, the list the make listener refills, so the models on offer follow the
        // last make picked.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true);
        spinnerDialog1.setShowKeyboard(false);
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_car_model.setText(s);
                // A "Clear All" entry, present only if the model resource contains one, blanks the
                // model instead of showing the text.
                if (s.equalsIgnoreCase("Clear All")) {
                    select_car_model.setText("");
                }
            }
        });

        // The fuel list comes straight from its resource, in resource order and without sorting.
        List<String> fueltype = Arrays.asList(getResources().getStringArray(R.array.fueltype));
        items2.addAll(fueltype);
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

        // Kept in a final local so the listener below can look up the index of the chosen value in
        // the unmodified resource order.
        final List<String> min = Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(min);
        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");
        spinnerDialog3.setCancellable(true);
        spinnerDialog3.setShowKeyboard(false);
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                // items4 is emptied before anything else, so a reset or an unmatched value leaves
                // the max price picker empty. Blanking the max button stops an old maximum from
                // staying next to a new minimum.
                items4.clear();
                select_pricemin.setText(s);
                select_pricemax.setText("");

                if (s.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");
                } else {
                    // The position of the chosen minimum in the min array selects the max array:
                    // position 0 loads max0, position 3 loads max3, up to position 14 loading
                    // max14. A position of -1 or above 14 matches no case, so items4 stays empty.
                    int pos = min.indexOf(select_pricemin.getText().toString());
                    switch (pos) {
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

        // Built on items4, whose content is whatever the last minimum pick loaded; before any
        // minimum is chosen it holds only what earlier code left there.
        spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");
        spinnerDialog4.setCancellable(true);
        spinnerDialog4.setShowKeyboard(false);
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
        // Same scheme as price: the km_min array order decides which km_max array fills items6.
        final List<String> km_min = Arrays.asList(getResources().getStringArray(R.array.km_min));
        items5.addAll(km_min);
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");
        spinnerDialog5.setCancellable(true);
        spinnerDialog5.setShowKeyboard(false);
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                // Emptying items6 and blanking the max km button keeps the maximum consistent with
                // the new minimum. A reset leaves the max km picker empty.
                items6.clear();
                select_km_min.setText(s);
                select_km_max.setText("");

                if (s.equalsIgnoreCase("Clear All")) {
                    select_km_min.setText("");
                } else {
                    // The minimum's index selects the array: index 0 loads km_max0 and index 14
                    // loads km_max14. Any other index, including -1 for text not in km_min, adds
                    // nothing.
                    int pos = km_min.indexOf(select_km_min.getText().toString());
                    switch (pos) {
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

        // Reads items6, so its entries follow the most recent km minimum.
        spinnerDialog6 = new SpinnerDialog(getActivity(), items6, "Select or Search Km Max");
        spinnerDialog6.setCancellable(true);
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
        // The dialog is shown only after every picker and listener has been wired, so no tap can
        // reach a spinner field that has not yet been assigned.
        mDialog.show();
    }

    /**
     * A non-empty loginID opens MainActivity with the "trans" extra set to "buyerassit". An empty
     * one opens the sign-in screen and finishes the current activity, so Back from sign-in does
     * not return here.
     */
    private void buyerassitance() {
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

    /**
     * Builds the advanced search dialog: the simple dialog's fields plus transmission, colour,
     * owner, insurance, body, vehicle type, registration, year, posted-by, variant, mobile number
     * and posted date. Pickers write into buttons; submit reads every field into one query string
     * for the search result fragment.
     */
    private void showSearch() {
        // Same prompt entry as in the simple dialog, shown by the model picker until a make is
        // chosen.
        items1.add("Select Make First");
        Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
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
        EditText search_car_variant = mDialog.findViewById(R.id.search_car_variant);
        EditText property_type_mobileno = mDialog.findViewById(R.id.property_type_mobileno);
        Button property_type_posteddate = mDialog.findViewById(R.id.property_type_posteddate);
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
        Button btn_clear = mDialog.findViewById(R.id.btn_clear);
        ImageView iv = mDialog.findViewById(R.id.image_fil_close);
        // Opens the platform date picker preset to today.
        property_type_posteddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // Calendar months are 0-based, so 1 is added: monthOfYear 2 is
                                // written as 3. Parts are not zero-padded, so a single-digit month
                                // or day appears as one digit.
                                property_type_posteddate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses and empties items to items12 and items17; items13 to items15 are
                // handled by the clear calls made while this dialog is built.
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
        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blanks every button and text box, including variant, mobile number and posted
                // date, and empties items4 so the max price picker waits for a new minimum.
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
        // Each small clear link blanks only its own field; the km and price links blank both ends
        // of their range, as in the simple dialog.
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

        Button btn = mDialog.findViewById(R.id.btn_submit);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the shared lists, then reads every field; blank fields are sent as empty
                // values.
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
                String carmake = select_car_make.getText().toString();
                String carmodel = select_car_model.getText().toString();
                String fueltype = select_fueltype.getText().toString();
                String car_pricemin = select_pricemin.getText().toString();
                String car_pricemax = select_pricemax.getText().toString();
                String car_km_min = select_km_min.getText().toString();
                String car_km_max = select_km_max.getText().toString();
                String car_tranmission = select_tranmission.getText().toString();
                String car_color = select_color.getText().toString();
                String car_owner = select_owner.getText().toString();
                String car_insurance = select_insurance.getText().toString();
                String car_body = select_body.getText().toString();
                String car_vehicle = select_vehicle.getText().toString();
                String car_regtype = select_regtype.getText().toString();
                String car_year = select_year.getText().toString();
                String car_postedby = select_postedby.getText().toString();
                String car_posted_date = property_type_posteddate.getText().toString();
                String property_mobileno = property_type_mobileno.getText().toString();
                // Picker values are appended as shown on the buttons, while the free-text variant
                // and mobile number go through Uri.encode so spaces or & in them cannot split the
                // query. The date is sent in the unpadded year-month-day form built by the date
                // picker.
                String search_data = "&car_make=" + carmake +
                        "&car_model=" + carmodel +
                        "&fueltype=" + fueltype +
                        "&price_min=" + car_pricemin +
                        "&price_max=" + car_pricemax +
                        "&km_min=" + car_km_min +
                        "&km_max=" + car_km_max +
                        "&transmission=" + car_tranmission +
                        "&color=" + car_color +
                        "&owner=" + car_owner +
                        "&insurance=" + car_insurance +
                        "&body=" + car_body +
                        "&vehicle=" + car_vehicle +
                        "&regtype=" + car_regtype +
                        "&year=" + car_year +
                        "&postedby=" + car_postedby +
                        "&variant=" + Uri.encode(search_car_variant.getText().toString()) +
                        "&activation_date=" + car_posted_date +
                        "&Mobileno=" + Uri.encode(property_mobileno);
                Toast.makeText(getActivity(), "" + property_mobileno, Toast.LENGTH_SHORT).show();
                // Same hand-off as the simple dialog: the string goes to Search_data_MainActivity
                // under "search_data", with a back-stack entry.
                Search_data_MainActivity blueFragment = new Search_data_MainActivity();
                Bundle bundle = new Bundle();
                bundle.putString("search_data", search_data);
                blueFragment.setArguments(bundle);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.Container, blueFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        // items15 is emptied before filling because no close or submit handler in this class
        // empties it; without this, reopening the dialog would repeat its entries.
        final List<String> postedby = Arrays.asList(getResources().getStringArray(R.array.postedby));
        items15.clear();
        items15.addAll(postedby);
        select_postedby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog15.showSpinerDialog();
            }
        });
        // The posted-by picker writes into select_postedby, whatever its title says.
        spinnerDialog15 = new SpinnerDialog(getActivity(), items15, "Select or Search Reg Type");
        spinnerDialog15.setCancellable(true);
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

        // items14 is emptied before filling for the same reason as items15.
        final List<String> Year = Arrays.asList(getResources().getStringArray(R.array.Year));
        items14.clear();
        items14.addAll(Year);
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
            public void onClick(String s, int i) {
                select_year.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_year.setText("");
                }
            }
        });

        // items13 is also emptied here before filling, since the close and submit handlers skip
        // it.
        final List<String> RegType = Arrays.asList(getResources().getStringArray(R.array.RegType));
        items13.clear();
        items13.addAll(RegType);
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
            public void onClick(String s, int i) {
                select_regtype.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_regtype.setText("");
                }
            }
        });

        // Unlike items13 to items15, items12 is not emptied here; it relies on the close, submit
        // or advance handlers having emptied it beforehand.
        final List<String> vehicle = Arrays.asList(getResources().getStringArray(R.array.vehicle));
        items12.addAll(vehicle);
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
            public void onClick(String s, int i) {
                select_vehicle.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_vehicle.setText("");
                }
            }
        });

        // Body types load into items11 from the bodytype resource, in resource order.
        final List<String> bodytype = Arrays.asList(getResources().getStringArray(R.array.bodytype));
        items11.addAll(bodytype);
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
            public void onClick(String s, int i) {
                select_body.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_body.setText("");
                }
            }
        });

        // Insurance values load into items10; the picker blanks its button on "Clear All" like the
        // others.
        final List<String> insurance = Arrays.asList(getResources().getStringArray(R.array.insurance));
        items10.addAll(insurance);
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
            public void onClick(String s, int i) {
                select_insurance.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_insurance.setText("");
                }
            }
        });


        // Owner values load into items9, and the picker writes into select_owner whatever its
        // title says.
        final List<String> owner = Arrays.asList(getResources().getStringArray(R.array.owner));
        items9.addAll(owner);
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
            public void onClick(String s, int i) {
                select_owner.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_owner.setText("");
                }
            }
        });

        // Colour values load into items8; this picker writes into select_color.
        final List<String> color = Arrays.asList(getResources().getStringArray(R.array.color));
        items8.addAll(color);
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
            public void onClick(String s, int i) {
                select_color.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_color.setText("");
                }
            }
        });

        // Transmission values load from the tramsmission resource into items7.
        final List<String> trans = Arrays.asList(getResources().getStringArray(R.array.tramsmission));
        items7.addAll(trans);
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
            public void onClick(String s, int i) {
                select_tranmission.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_tranmission.setText("");
                }
            }
        });

        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so it opens the make picker assigned just below, which
                // replaces any picker left by the simple dialog.
                spinnerDialog.showSpinerDialog();
            }
        });


        // Makes are appended to items, not replacing it, so the list holds each make once only if
        // it was emptied before this dialog opened.
        List<String> makes = Arrays.asList(getResources().getStringArray(R.array.carmake));
        items.addAll(makes);
        Collections.sort(items);
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");
        spinnerDialog.setCancellable(true);
        spinnerDialog.setShowKeyboard(false);
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                // The model is blanked on every make pick; on "Clear All" the make is blanked too
                // and items1 goes back to the prompt entry alone.
                select_car_make.setText(s);
                select_car_model.setText("");

                if (s.equalsIgnoreCase("Clear All")) {
                    select_car_make.setText("");
                    items1.clear();
                    items1.add("Select Make First");
                }
                // Same exact, case-sensitive lookup as in the simple dialog: the matched make's
                // string-array replaces items1 and is sorted, and unmatched text leaves items1 as
                // it is.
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
            public void onClick(View v) {
                spinnerDialog1.showSpinerDialog();
            }
        });
        // spinnerDialog1 is assigned twice in a row with identical settings; the field keeps the
        // second dialog, and the model button's listener reads the field at tap time, so that is
        // the one shown.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true);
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
            public void onClick(String s, int i) {
                select_car_model.setText(s);
                if (s.equalsIgnoreCase("Clear All")) {
                    select_car_model.setText("");
                }
            }
        });

        // Fuel entries are appended to items2, which the close, submit and advance handlers empty.
        List<String> fueltype = Arrays.asList(getResources().getStringArray(R.array.fueltype));
        items2.addAll(fueltype);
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

        // Final so the min listener can map the chosen text back to its index in resource order.
        final List<String> min = Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(min);
        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");
        spinnerDialog3.setCancellable(true);
        spinnerDialog3.setShowKeyboard(false);
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                // items4 is emptied and refilled for the new minimum; here the max price button
                // keeps its previous text until a new maximum is picked.
                items4.clear();
                select_pricemin.setText(s);

                if (s.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");
                } else {
                    // Index 0 to 14 of the chosen minimum selects max0 to max14; for example, the
                    // fifth entry, index 4, loads max4. Any other index leaves items4 empty.
                    int pos = min.indexOf(select_pricemin.getText().toString());
                    switch (pos) {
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

        // Built on items4 so the offered maxima follow the last minimum picked in this dialog.
        spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");
        spinnerDialog4.setCancellable(true);
        spinnerDialog4.setShowKeyboard(false);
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
        // The km_min order decides which km_max array fills items6, as in the simple dialog.
        final List<String> km_min = Arrays.asList(getResources().getStringArray(R.array.km_min));
        items5.addAll(km_min);
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");
        spinnerDialog5.setCancellable(true);
        spinnerDialog5.setShowKeyboard(false);
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                // items6 is emptied first; the max km button keeps its text while the list is
                // rebuilt for the new minimum.
                items6.clear();
                select_km_min.setText(s);

                if (s.equalsIgnoreCase("Clear All")) {
                    select_km_min.setText("");
                } else {
                    // Index 0 to 14 of the chosen minimum loads km_max0 to km_max14; for instance
                    // index 2 loads km_max2. Text outside km_min gives -1 and leaves items6 empty.
                    int pos = km_min.indexOf(select_km_min.getText().toString());
                    switch (pos) {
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

        // Reads items6, so its choices follow the km minimum just picked.
        spinnerDialog6 = new SpinnerDialog(getActivity(), items6, "Select or Search Km Max");
        spinnerDialog6.setCancellable(true);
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
        // Shown last, after all pickers and their fields are in place.
        mDialog.show();
    }

    /**
     * Writes myCalendar into activation_date with a fixed pattern; Locale.US keeps the digits
     * ASCII whatever the device locale is.
     */
    private void updateLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-mm-dd", Locale.US);
        activation_date.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Opens a radio-button dialog that swaps this list for a sibling fragment showing a different
     * ordering. Every recognised choice records a code in save_sort, shows a toast and replaces
     * the R.id.Container fragment with a back-stack entry; the dialog closes after any change.
     */
    private void showSearchSort() {
        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.search_dialog_sort);
        jsonUtils = new JsonUtils(getActivity());
        // The helper is applied to the host activity's window, not to the dialog's window.
        jsonUtils.forceRTLIfSupported(getActivity().getWindow());
        RadioGroup myRadioGroup = mDialog.findViewById(R.id.myRadioGroup);
        RadioButton sort_high = mDialog.findViewById(R.id.sort_high);
        RadioButton sort_law = mDialog.findViewById(R.id.sort_law);
        RadioButton sort_new = mDialog.findViewById(R.id.sort_new);
        RadioButton sort_old = mDialog.findViewById(R.id.sort_old);
        RadioButton sort_image = mDialog.findViewById(R.id.sort_image);

        ImageView iv = mDialog.findViewById(R.id.image_fil_close);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // Tapping the rel_other area closes the dialog without changing the sort.
        RelativeLayout rl = mDialog.findViewById(R.id.rel_other);
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup checkedGroup, int checkedId) {

                // This choice creates a new instance of this same class, so the list is rebuilt
                // from page 1 with a fresh requestCount rather than reused.
                if (checkedId == R.id.sort_high) {
                    save_sort = 1;
                    Toast.makeText(getActivity(), "Price Low to High", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low blueFragment = new Recycle_MainActivity_Low();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.Container, blueFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else if (checkedId == R.id.sort_law) {
                    save_sort = 2;
                    Toast.makeText(getActivity(), "Price high to Low", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_High blueFragment = new Recycle_MainActivity_High();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.Container, blueFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else if (checkedId == R.id.sort_new) {
                    save_sort = 3;
                    Toast.makeText(getActivity(), "Old to New Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low_Asc blueFragment = new Recycle_MainActivity_Low_Asc();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.Container, blueFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();

                } else if (checkedId == R.id.sort_old) {
                    save_sort = 4;
                    Toast.makeText(getActivity(), "New to Old Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low_Desc blueFragment = new Recycle_MainActivity_Low_Desc();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.Container, blueFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();

                } else if (checkedId == R.id.sort_image) {
                    save_sort = 4;
                    Toast.makeText(getActivity(), "With Image Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_With_Image blueFragment = new Recycle_MainActivity_With_Image();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.Container, blueFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();

                } else if (checkedId == R.id.not_viewed) {
                    save_sort = 5;
                    Toast.makeText(getActivity(), "Not Viewed Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Not_Viewed blueFragment = new Recycle_MainActivity_Not_Viewed();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.Container, blueFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();

                }
                // Runs for every checked change, so the dialog closes even when the id matches no
                // branch.
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up half of Back is handled; the key-down half returns false. On
                // key-up it starts MainActivity with the "trans" extra set to "sort" and returns
                // true, consuming the event so it is not handled further. The current activity is
                // not finished here.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        Intent home = new Intent(getContext(), MainActivity.class);
                        home.putExtra("trans", "sort");
                        startActivity(home);
                        return true;
                    } else {
                        // Other keys on key-up are left unhandled so their normal handling still
                        // runs.
                        return false;
                    }
                } else {
                    return false;
                }
            }
        });
    }
}
