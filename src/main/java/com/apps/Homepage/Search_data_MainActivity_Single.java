/*
 * Shows car search results as a paged list and offers dialogs to start a new search or change the
 * sort order. onCreateView reads the query string `search_data` from the fragment arguments and
 * login values from shared preferences, then sets up a one-column list over `listSuperHeroes`. It
 * asks for page 1 through Volley; each JSON array reply is turned into SuperHero rows by parseData
 * and appended, and scrolling to the fully visible last row asks for the next page. The search
 * dialogs fill the shared `items` lists into SpinnerDialog pickers and build a query string from
 * the picked text. They then replace R.id.Container with a new results fragment, while the sort
 * dialog swaps in a fragment per sort choice. The `items` lists are fields shared by every dialog:
 * each dialog opening appends to them, and the close and submit paths clear them.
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
 * A Fragment that also registers itself as the RecyclerView's scroll listener, so onScrollChange
 * can load the next page when the end of the list comes into view.
 */
public class Search_data_MainActivity_Single extends Fragment implements View.OnScrollChangeListener {

    EditText Mobileno, activation_date, Electricity, Total_Area;
    /**
     * Created in onCreateView, and every page request is added to it through getData.
     * onDestroyView stops it.
     */
    private RequestQueue requestQueue;
    /**
     * Backing list handed to the adapter in onCreateView. parseData only appends to it and nothing
     * here clears it, so each page's rows follow the previous pages' rows.
     */
    private List<SuperHero> listSuperHeroes;
    /**
     * Opened on the "LoginDetails" preferences file; assigned twice in onCreateView with the same
     * file.
     */
    SharedPreferences prefs;
    LinearLayout buyer_text, buyer_btn, search_noofattached, search_noofwesternattached;
    Button buyerassit, refersh;
    private RecyclerView recyclerView;
    StaggeredGridLayoutManager mLayoutManager;
    /**
     * `search_data` holds the query fragment from the arguments, such as
     * "&car_make=AUDI&car_model=...", and is appended unchanged after the page number in every
     * request. `phone` holds the value stored under the "Password" key and `loginID` the value
     * under "Phone". `get_pmid` is the ID typed in the simple search dialog.
     */
    String search_data, check_id, car_make, loginID, phone, get_pmid;
    /**
     * Modal spinner shown as soon as the view is built. It is dismissed by the first reply, by a
     * failed request, or in onDestroyView, whichever comes first.
     */
    ProgressDialog progress;
    /**
     * Empty-state text. It is left as the layout sets it until parseData sees at least one row.
     */
    TextView nodatafound;
    /**
     * Adapter over `listSuperHeroes`. parseData calls notifyDataSetChanged on it after each page.
     */
    private RecyclerView.Adapter adapter;
    Button btn_advance, btn_clear;
    Button btn_seek_price_min, btn_seek_price_max;
    JsonUtils jsonUtils;
    String string_sort;
    /**
     * Holds the model array most recently loaded for the chosen make; the picked list itself is
     * copied into `items1`.
     */
    List<String> carmodel;
    /**
     * Picker dialogs kept as fields so button listeners can show whichever one is stored when the
     * click happens. In the shown dialogs, `spinnerDialog` is built over `items` and
     * `spinnerDialogN` over `itemsN` for N from 1 to 15.
     */
    SpinnerDialog spinnerDialog, spinnerDialog1, spinnerDialog2, spinnerDialog3, spinnerDialog4, spinnerDialog5,
            spinnerDialog6, spinnerDialog7, spinnerDialog8, spinnerDialog9, spinnerDialog10, spinnerDialog11,
            spinnerDialog12, spinnerDialog13, spinnerDialog14, spinnerDialog15, spinnerDialog16, spinnerDialog17,
            spinnerDialog18, spinnerDialog19, spinnerDialog20;

    Button property_area_search, property_type_search, property_type_carparking, property_type_postedby,
            property_type_ownership, property_type_pincode, property_type_nowesternattached, property_type_western,
            property_type_noattached, property_type_attached, property_type_bank, property_type_age,
            property_type_facing, property_type_lift, property_type_floor, property_type_furnished,
            property_type_bhk, property_rentaltype, property_rentaltypebtn, property_type_areaunit,
            property_type_ppa;
    /**
     * Today's date, captured when the posted-date picker opens and passed to the DatePickerDialog
     * as its starting date.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    /**
     * Calendar that updateLabel formats into `activation_date`.
     */
    final Calendar myCalendar = Calendar.getInstance();
    private PublisherAdView adView;
    private PublisherAdView adView1;
    /**
     * Set by the sort dialog: 1 for sort_high, 2 for sort_law, 3 for sort_new, 4 for sort_old and
     * for sort_image, and 5 for not_viewed.
     */
    int save_sort = 1;
    /**
     * Null until onCreateView finds it in the layout; getDataFromServer hides it each time a
     * request is built.
     */
    ProgressBar progressBar = null;
    /**
     * Option lists for the search pickers. The same list objects are handed to the SpinnerDialogs
     * and are later cleared or refilled in place, never replaced. For example, `items1` (models)
     * is filled only after a make is picked, `items4` (max price) after a min price, and `items6`
     * (max km) after a min km.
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
    ArrayList<String> items15 = new ArrayList<String>();
    ArrayList<String> items16 = new ArrayList<String>();
    ArrayList<String> items17 = new ArrayList<String>();
    ArrayList<String> items18 = new ArrayList<String>();
    ArrayList<String> items19 = new ArrayList<String>();
    ArrayList<String> items20 = new ArrayList<String>();
    ArrayList<String> items21 = new ArrayList<String>();
    ArrayList<String> prop = new ArrayList<String>();
    ArrayList<String> minrange = new ArrayList<String>();
    ArrayList<String> maxrange = new ArrayList<String>();
    ArrayList<String> area = new ArrayList<String>();
    ArrayList<String> pincodes = new ArrayList<String>();


    /**
     * Builds the results screen in a fixed order: views, click handlers, the progress dialog,
     * login values, the arguments, the layout manager, the request queue and the first request,
     * then the adapter. getData is called before the adapter exists. This works because the Volley
     * reply is delivered later on the main thread, after this method has set the adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to `container`; the fragment system adds the returned view
        // itself.
        View root = inflater.inflate(R.layout.activity_home_main, container, false);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(Html.fromHtml("<b><font color=\"#04a94d\">PUC Search Result </font></b> "));
        progressBar = (ProgressBar) root.findViewById(R.id.progressBar1);
        recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
        nodatafound = (TextView) root.findViewById(R.id.nodatafound);
        buyer_text = (LinearLayout) root.findViewById(R.id.buyer_text);
        buyer_btn = (LinearLayout) root.findViewById(R.id.buyer_btn);
        buyerassit = (Button) root.findViewById(R.id.buyerassit);
        refersh = (Button) root.findViewById(R.id.refersh);
        // Both the buyer-assist row and its button open MainActivity with "trans" set to
        // "buyerassit". They then finish the host activity, so Back does not return to these
        // results.
        buyer_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("trans", "buyerassit");
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });
        // Same action as the `buyer_btn` row above.
        buyerassit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("trans", "buyerassit");
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });
        // Shown until results arrive; parseData hides both once a reply has at least one row, so
        // they stay visible when the search finds nothing.
        buyer_text.setVisibility(View.VISIBLE);
        buyer_btn.setVisibility(View.VISIBLE);

        // Tells the RecyclerView that adapter changes do not change its own size, so appending
        // rows does not trigger a relayout of the list bounds.
        recyclerView.setHasFixedSize(true);
        // Indeterminate spinner dialog shown immediately. Only a reply, an error or onDestroyView
        // dismisses it.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        // Missing keys give "", so a user who is not logged in sends an empty phone parameter.
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        // The arguments must exist and carry "search_data". If they are null, the next line throws
        // a NullPointerException. If the key is absent, `search_data` is null and is appended to
        // the URL as the text "null".
        Bundle bundle = this.getArguments();

        search_data = bundle.getString("search_data");
        recyclerView.setHasFixedSize(true);
        // Refresh restarts MainActivity without extras and finishes the host. The button is hidden
        // as soon as any reply arrives.
        refersh.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });

        // One span in a vertical staggered grid, giving a single column. isLastItemDisplaying
        // casts to this manager type and reads span 0, so changing the manager type breaks paging.
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        // Reads the same file and key again, so `loginID` ends up with the same value as above.
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        recyclerView.setLayoutManager(mLayoutManager);
        listSuperHeroes = new ArrayList<>();
        // The first getData call asks for page 1 and leaves `requestCount` at 2.
        requestCount = 1;
        // The queue uses the host activity as context; a new queue is made each time the view is
        // created, after onDestroyView stopped the old one.
        requestQueue = Volley.newRequestQueue(getActivity());
        getData();
        // View.setOnScrollChangeListener exists only from API 23 (M). On older devices no listener
        // is set, so only page 1 is ever requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) recyclerView.setOnScrollChangeListener(this);
        adapter = new CardAdapter_search_Single(listSuperHeroes,
                getActivity());

        recyclerView.setAdapter(adapter);
        // Needed so the fragment's onCreateOptionsMenu and onOptionsItemSelected are called.
        setHasOptionsMenu(true);
        return root;
    }
    /**
     * Number of the next page to ask for. getData sends the current value and then adds one, and a
     * failed request writes its own page number back. Example: after onCreateView, page 1 is in
     * flight and the field is 2. A scroll to the end sends page 2 and makes it 3. If page 2 fails,
     * the field returns to 2.
     */
    private int requestCount = 1;
    /**
     * Only builds the request; getData adds it to the queue. The parameter shadows the field, so
     * the URL and the error handler use the page number this request was built for, not the
     * field's later value.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        // Hides the inline progress bar as soon as a request is built, before any reply.
        progressBar.setVisibility(ProgressBar.GONE);
        // Asks the host activity for its indeterminate title-bar progress indicator.
        getActivity().setProgressBarIndeterminateVisibility(true);
        // The URL is the fixed endpoint with "page=" and the page number, then `search_data`
        // exactly as stored, then "&phone=" with the phone value passed through Uri.encode.
        // Example: page 2 with "&car_make=AUDI&car_model=" yields
        // "...?page=2&car_make=AUDI&car_model=&phone=..." Only the phone part is encoded here.
        final JsonArrayRequest jsonArrayRequest = new JsonArrayRequest("https://listings.example/mobile/search_data.php?page=" + requestCount+ search_data + "&phone=" + Uri.encode(phone),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Any successful reply, even an empty array, hides Refresh. With an empty
                        // array, parseData adds no rows and leaves the empty-state views as they
                        // were.
                        refersh.setVisibility(View.GONE);
                        parseData(response);
                        progress.dismiss();
                        progressBar.setVisibility(ProgressBar.GONE);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure nothing is added and no message is shown. requestCount is
                        // set back to this page, so the next scroll asks for it again.
                        Search_data_MainActivity_Single.this.requestCount = requestCount;
                        // Dismissing an already dismissed dialog has no effect, so later pages can
                        // call this safely.
                        progress.dismiss();
                        progressBar.setVisibility(ProgressBar.GONE);
                    }
                });
        return jsonArrayRequest;
    }
    /**
     * Enqueues the page in `requestCount` and then advances it. The request is built before the
     * increment, so it carries the old number: with the field at 3, page 3 is requested and the
     * field becomes 4.
     */
    private void getData() {
        requestQueue.add(getDataFromServer(requestCount));
        requestCount++;
    }

    /**
     * Turns one page of JSON objects into SuperHero rows and appends them to the shared list. An
     * empty array changes nothing except a full adapter refresh. If a key is missing, the row
     * keeps the fields set before the failing key and is still added. Example: an object without
     * "Fuel" gets id through getid but no fuel, image, gallery, fav, viewed, position or query.
     */
    private void parseData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {

            // Runs once per element, so these views are hidden only when the reply holds at least
            // one element.
            nodatafound.setVisibility(View.GONE);
            buyer_text.setVisibility(View.GONE);
            buyer_btn.setVisibility(View.GONE);

            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            try {
                json = array.getJSONObject(i);
                // Keys are read with getString, which throws a JSONException when a key is absent;
                // that ends this object's parsing at the missing key.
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
                superHero.setPpc_image(json.getString("featured_img"));
                superHero.setP_getgallery(json.getString("gallery"));
                superHero.setFav(json.getString("fav"));
                superHero.setVisted(json.getString("viewed"));
                // Stores the 1-based position inside this reply, not the page number or the
                // overall row index. Example: the second object of page 3 gets "2".
                superHero.setRequestCount(Integer.toString(i + 1));
                // Each row carries the query that produced it, for use by the card adapter.
                superHero.setSearch_data(search_data);
            } catch (JSONException e) {
                // A parsing failure is only printed; it does not stop the loop or skip the row.
                e.printStackTrace();
            }
            // Added after the try block, so a row whose parsing failed part-way is still shown.
            listSuperHeroes.add(superHero);

        }
        // Rebinds the whole list rather than only the new range.
        adapter.notifyDataSetChanged();
    }

    // Reports true only when the last item of a non-empty list is fully visible.
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        // An empty adapter never counts as "last item shown". This avoids comparing a position
        // against a count of minus one.
        if (recyclerView.getAdapter().getItemCount() != 0) {
            // Passing null makes the manager allocate the result array; index 0 is the only span
            // in this one-column layout. The cast fails if the layout manager is replaced with
            // another type.
            int lastVisibleItemPosition = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPositions(null)[0];
            // NO_POSITION means no item is fully visible. Example: with 10 rows, a last fully
            // visible position of 9 equals 10 - 1 and returns true, while 8 returns false.
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition ==  recyclerView.getAdapter().getItemCount() - 1) {
                return true;
            }
        }
        return false;
    }
    /**
     * Runs for every scroll offset change, including small ones. Nothing here waits for a pending
     * request, so repeated callbacks at the end of the list can queue more than one page request.
     */
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Checks the `recyclerView` field rather than the `v` argument. They are the same view,
        // because only `recyclerView` registers this fragment as its listener.
        if (isLastItemDisplaying(recyclerView)) {
            getData();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears whatever the host or earlier fragments put in the menu, so only menu_main_single
        // remains while this fragment is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_main_single, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // The singleview item opens MainActivity_Allcar on top without finishing anything. Every
        // item, handled or not, still returns the superclass result.
        if (id == R.id.singleview) {
            Intent intent = new Intent(getContext(), MainActivity_Allcar.class);
            startActivity(intent);
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds and shows the simple search dialog: make, model, fuel, price range and km range
     * pickers, plus a search by typed ID. Picker lists are appended from resources every time the
     * dialog opens. The close, advance, ID search and submit paths clear them so the next opening
     * starts from empty lists. Submitting replaces the container with a Search_data_MainActivity
     * for the new query string.
     */
    private void showsimeplesearch() {
        // The model picker shows only this placeholder until a make is chosen and its models
        // replace it.
        items1.add("Select Make First");
        // A full-window dialog with a translucent AppCompat theme that hosts simple_search_dialog.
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
        final EditText search_pmid = (EditText) mDialog.findViewById(R.id.search_pmid);
        final TextView clearmake = (TextView) mDialog.findViewById(R.id.clearmake);
        final TextView clearmodel = (TextView) mDialog.findViewById(R.id.clearmodel);
        final TextView clearprice = (TextView) mDialog.findViewById(R.id.clearprice);
        final TextView clearkm = (TextView) mDialog.findViewById(R.id.clearkm);
        final TextView clearfuel = (TextView) mDialog.findViewById(R.id.clearfuel);
        final Button btn_clear = (Button) mDialog.findViewById(R.id.btn_clear);
        btn_advance = (Button) mDialog.findViewById(R.id.btn_advance);
        // Resets all seven pickers. It also empties `items4`, so the max price picker has no
        // choices until a min price is picked again.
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
        // Clears both km ends together, since the max km choices depend on the min km.
        clearkm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_km_min.setText("");
                select_km_max.setText("");
            }
        });
        // Clears both price ends together, for the same reason as the km range.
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
        // Switches to the full search dialog. The lists are cleared first because showSearch
        // appends the same resource arrays to them again; without the clear, every option would
        // appear twice.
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
        // Searches by the typed ID instead of by filters. The lists are cleared before the empty
        // check. An empty field shows the R.string.ppc_id toast and keeps the dialog open.
        ImageView Search_ppcid = (ImageView) mDialog.findViewById(R.id.Search_ppcid);
        Search_ppcid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_pmid = search_pmid.getText().toString();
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
                // Only a truly empty field is rejected; a field of spaces passes and is sent as
                // the ID.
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
                    // The ID goes to Search_id_MainActivity under the argument key "pucid".
                    Search_id_MainActivity fragment = new Search_id_MainActivity();
                    Bundle bundle = new Bundle();
                    bundle.putString("pucid", get_pmid);
                    fragment.setArguments(bundle);
                    // Replaces whatever is in R.id.Container and adds the change to the back
                    // stack, so Back returns to these results.
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.Container, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }
        });
        // Builds the seven-field query from the button texts and opens the results for it. The
        // texts are read after the lists are cleared, which is harmless because the values come
        // from the buttons, not the lists.
        Button select_properttype_btn = (Button) mDialog.findViewById(R.id.btn_submit);
        select_properttype_btn.setOnClickListener(new View.OnClickListener() {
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
                String select_prop_type = select_car_make.getText().toString();
                String select_propbhk = select_car_model.getText().toString();
                String select_proplocality = select_fueltype.getText().toString();
                String select_propprice = select_pricemin.getText().toString();
                String select_propprice1 = select_pricemax.getText().toString();
                String select_area_search = select_km_min.getText().toString();
                String select_area_search1 = select_km_max.getText().toString();

                // Every key is sent even when its value is empty, and values are not encoded.
                // Example: only make AUDI picked gives
                // "&car_make=AUDI&car_model=&fueltype=&price_min=&price_max=&km_min=&km_max=".
                // This local variable shadows the field, so this fragment's own query is
                // unchanged.
                String search_data = "&car_make=" + select_prop_type + "&car_model=" + select_propbhk + "&fueltype=" + select_proplocality + "&price_min=" + select_propprice +
                        "&price_max=" + select_propprice1 + "&km_min=" + select_area_search + "&km_max=" + select_area_search1;
                // The new query goes to Search_data_MainActivity, not to another instance of this
                // class, under the same "search_data" key that onCreateView reads.
                Search_data_MainActivity fragment = new Search_data_MainActivity();
                Bundle bundle = new Bundle();
                bundle.putString("search_data", search_data);
                fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.Container, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        // The close icon dismisses the dialog and clears the lists that this dialog's pickers use.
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
        // The click reads the `spinnerDialog` field when it happens, so it shows the make picker
        // assigned just below.
        select_car_make.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                spinnerDialog.showSpinerDialog();
            }
        });

        // Makes come from R.array.carmake and are sorted with String's natural order, which is
        // case-sensitive. Example: "ROLLS ROYCE" sorts before "Reva" because 'O' has a lower code
        // than 'e'.
        List<String> categoryList = Arrays.asList(getResources().getStringArray(R.array.carmake));
        items.addAll(categoryList);
        Collections.sort(items);
        // Picker over `items`, titled for car makes; it can be cancelled and opens without the
        // keyboard.
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");
        spinnerDialog.setCancellable(true);
        spinnerDialog.setShowKeyboard(false);

        // Picking a make always blanks the model, because the old model may not belong to the new
        // make. "Clear All", matched ignoring case, blanks the make and puts back the placeholder.
        // Any other text then selects that make's model array. Example: picking "HONDA" fills
        // `items1` with the sorted R.array.HONDA. A make not named in the chain leaves `items1` as
        // it was.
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

                // Matched with exact, case-sensitive equals against the button text, so each name
                // must match its R.array.carmake entry exactly ("Reva" is mixed case). Every
                // branch clears `items1`, copies one model array in and sorts it. A new make needs
                // its own branch and array.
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

        // Shows the model picker over `items1`, which holds either the placeholder or the chosen
        // make's models.
        select_car_model.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                spinnerDialog1.showSpinerDialog();
            }
        });
        // Built over `items1` before any make is chosen; the make listener refills that same list
        // in place later.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true);
        spinnerDialog1.setShowKeyboard(false);
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_car_model.setText(item);
                // "Clear All" blanks the model button instead of showing that text.
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_model.setText("");
                }
            }
        });

        // Fuel types keep their resource order; unlike makes, they are not sorted.
        List<String> fueltype = Arrays.asList(getResources().getStringArray(R.array.fueltype));
        items2.addAll(fueltype);
        select_fueltype.setOnClickListener(new View.OnClickListener() {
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
        select_pricemin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                spinnerDialog3.showSpinerDialog();
            }
        });
        // Kept final so the min-price listener can find the chosen entry's index in it.
        final List<String> min = Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(min);
        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");
        spinnerDialog3.setCancellable(true);
        spinnerDialog3.setShowKeyboard(false);
        // Each min-price pick first empties `items4` and blanks the max price, so an earlier max
        // cannot exceed a new min. Example: picking the third entry of R.array.min gives index 2
        // and loads R.array.max2. "Clear All", or text not found (index -1), matches no case and
        // leaves the max price picker empty.
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // Without this clear, choices from an earlier min price would pile up in the max
                // price list.
                items4.clear();
                select_pricemin.setText(item);

                select_pricemax.setText("");
                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");
                } else {
                    // The max price choices depend on the position of the chosen min price.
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
                            List<String> entertainment5 = Arrays.asList(getResources().getStringArray(R.array.max5));
                            items4.addAll(entertainment5);
                            break;
                        case 6:
                            List<String> entertainment6 = Arrays.asList(getResources().getStringArray(R.array.max6));
                            items4.addAll(entertainment6);
                            break;
                        case 7:
                            List<String> entertainment7 = Arrays.asList(getResources().getStringArray(R.array.max7));
                            items4.addAll(entertainment7);
                            break;
                        case 8:
                            List<String> health8 = Arrays.asList(getResources().getStringArray(R.array.max8));
                            items4.addAll(health8);
                            break;
                        case 9:
                            List<String> health9 = Arrays.asList(getResources().getStringArray(R.array.max9));
                            items4.addAll(health9);
                            break;
                        case 10:
                            List<String> health10 = Arrays.asList(getResources().getStringArray(R.array.max10));
                            items4.addAll(health10);
                            break;
                        case 11:
                            List<String> health11 = Arrays.asList(getResources().getStringArray(R.array.max11));
                            items4.addAll(health11);
                            break;
                        case 12:
                            List<String> health12 = Arrays.asList(getResources().getStringArray(R.array.max12));
                            items4.addAll(health12);
                            break;
                        case 13:
                            List<String> health13 = Arrays.asList(getResources().getStringArray(R.array.max13));
                            items4.addAll(health13);
                            break;
                        case 14:
                            List<String> health14 = Arrays.asList(getResources().getStringArray(R.array.max14));
                            items4.addAll(health14);
                            break;


                    }
                }
            }
        });
        // Shows the max price choices that the last min price loaded into `items4`.
        select_pricemax.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                spinnerDialog4.showSpinerDialog();
            }
        });

        // Built over `items4`, which is empty until a min price is picked.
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
        // Shows the km minimum picker over `items5`.
        select_km_min.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                spinnerDialog5.showSpinerDialog();
            }
        });
        // Kept final so the km listener can find the chosen entry's index in it.
        final List<String> km_min = Arrays.asList(getResources().getStringArray(R.array.km_min));
        items5.addAll(km_min);
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");
        spinnerDialog5.setCancellable(true);
        spinnerDialog5.setShowKeyboard(false);
        // Works like the min-price listener, over `items6` and R.array.km_maxN. Example: the first
        // km minimum, index 0, loads R.array.km_max0. "Clear All" or an index above 14 leaves
        // `items6` empty, so the km maximum picker shows nothing.
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                items6.clear();
                select_km_min.setText(item);
                select_km_max.setText("");
                if (item.equalsIgnoreCase("Clear All")) {
                    select_km_min.setText("");
                } else {
                    // The max km choices depend on the position of the chosen min km.
                    switch (km_min.indexOf(select_km_min.getText().toString())) {
                        case 0:
                            List<String> km_max0 = Arrays.asList(getResources().getStringArray(R.array.km_max0));
                            items6.addAll(km_max0);
                            break;
                        case 1:
                            List<String> km_max1 = Arrays.asList(getResources().getStringArray(R.array.km_max1));
                            items6.addAll(km_max1);
                            break;
                        case 2:
                            List<String> km_max2 = Arrays.asList(getResources().getStringArray(R.array.km_max2));
                            items6.addAll(km_max2);
                            break;
                        case 3:
                            List<String> km_max3 = Arrays.asList(getResources().getStringArray(R.array.km_max3));
                            items6.addAll(km_max3);
                            break;
                        case 4:
                            List<String> km_max4 = Arrays.asList(getResources().getStringArray(R.array.km_max4));
                            items6.addAll(km_max4);
                            break;
                        case 5:
                            List<String> km_max5 = Arrays.asList(getResources().getStringArray(R.array.km_max5));
                            items6.addAll(km_max5);
                            break;
                        case 6:
                            List<String> km_max6 = Arrays.asList(getResources().getStringArray(R.array.km_max6));
                            items6.addAll(km_max6);
                            break;
                        case 7:
                            List<String> km_max7 = Arrays.asList(getResources().getStringArray(R.array.km_max7));
                            items6.addAll(km_max7);
                            break;
                        case 8:
                            List<String> km_max8 = Arrays.asList(getResources().getStringArray(R.array.km_max8));
                            items6.addAll(km_max8);
                            break;
                        case 9:
                            List<String> km_max9 = Arrays.asList(getResources().getStringArray(R.array.km_max9));
                            items6.addAll(km_max9);
                            break;
                        case 10:
                            List<String> km_max10 = Arrays.asList(getResources().getStringArray(R.array.km_max10));
                            items6.addAll(km_max10);
                            break;
                        case 11:
                            List<String> km_max11 = Arrays.asList(getResources().getStringArray(R.array.km_max11));
                            items6.addAll(km_max11);
                            break;
                        case 12:
                            List<String> km_max12 = Arrays.asList(getResources().getStringArray(R.array.km_max12));
                            items6.addAll(km_max12);
                            break;
                        case 13:
                            List<String> km_max13 = Arrays.asList(getResources().getStringArray(R.array.km_max13));
                            items6.addAll(km_max13);
                            break;
                        case 14:
                            List<String> km_max14 = Arrays.asList(getResources().getStringArray(R.array.km_max14));
                            items6.addAll(km_max14);
                            break;


                    }
                }
            }
        });
        // Shows whatever the last km minimum loaded into `items6`.
        select_km_max.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                spinnerDialog6.showSpinerDialog();
            }
        });

        // Built over `items6`, which is empty until a km minimum is picked.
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
        // Shown only after every picker and button has been wired.
        mDialog.show();

    }

    /**
     * Treats any non-empty stored phone as logged in. A logged-in user gets MainActivity with
     * "trans" set to "buyerassit" on top of the current screen. Otherwise SignInActivity_ppc opens
     * and the host activity finishes.
     */
    private void buyerassitance() {
        if (loginID.length() > 0) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("trans", "buyerassit");
            startActivity(intent);
        } else {
            startActivity(new Intent(getActivity(), SignInActivity_ppc.class));
            getActivity().finish();
        }
    }

    /**
     * Builds and shows the full search dialog: sixteen pickers plus typed variant, mobile number
     * and posted date. It follows the simple dialog's pattern: lists are appended from resources
     * on each opening and cleared on close and submit. Make, model and price behave as in the
     * simple dialog, and submitting sends nineteen fields to a new Search_data_MainActivity.
     */
    private void showSearch() {
        // Placeholder for the model picker until a make is chosen.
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

        // The variant is typed rather than picked, and is the only free-text filter besides the
        // mobile number.
        final EditText search_car_variant = (EditText) mDialog.findViewById(R.id.search_car_variant);

        final EditText property_type_mobileno = (EditText) mDialog.findViewById(R.id.property_type_mobileno);
        // A Button, not an EditText, so the posted date can only come from the date picker or be
        // blank.
        final Button property_type_posteddate = (Button) mDialog.findViewById(R.id.property_type_posteddate);

        final TextView clearmake = (TextView) mDialog.findViewById(R.id.clearmake);
        final TextView clearmodel = (TextView) mDialog.findViewById(R.id.clearmodel);
        final TextView clearfuel = (TextView) mDialog.findViewById(R.id.clearfuel);
        final TextView clearprice = (TextView) mDialog.findViewById(R.id.clearprice);

        final TextView clearkm = (TextView) mDialog.findViewById(R.id.clearkm);
        final TextView cleartrans = (TextView) mDialog.findViewById(R.id.cleartrans);
        final TextView clearcolor = (TextView) mDialog.findViewById(R.id.clearcolor);
        final TextView clearowner = (TextView) mDialog.findViewById(R.id.clearowner);
        final TextView clearinsurance = (TextView) mDialog.findViewById(R.id.clearinsurance);
        final TextView clearbody = (TextView) mDialog.findViewById(R.id.clearbody);
        final TextView clearvehicle = (TextView) mDialog.findViewById(R.id.clearvehicle);
        final TextView clearreg = (TextView) mDialog.findViewById(R.id.clearreg);
        final TextView clearyear = (TextView) mDialog.findViewById(R.id.clearyear);
        final TextView clearposted = (TextView) mDialog.findViewById(R.id.clearposted);
        final Button btn_clear = (Button) mDialog.findViewById(R.id.btn_clear);
        ImageView image_fil_close = (ImageView) mDialog.findViewById(R.id.image_fil_close);
        // Opens a date picker starting at today's date. The chosen date is written as
        // year-month-day without zero padding. One is added to the month because DatePicker months
        // start at 0. Example: monthOfYear 2 and day 5 give "-3-5" after the year, not "-03-05".
        property_type_posteddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                // Stored in fields only to pass as the picker's starting date; nothing else reads
                // them.
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                                property_type_posteddate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        // Closing dismisses the dialog and clears the lists shared with the simple dialog, so both
        // start fresh on the next opening.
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
        // Blanks all nineteen inputs: sixteen picker buttons, the mobile number, the variant and
        // the posted date. Only `items4` is emptied, so the max price picker stays empty until a
        // min price is picked again.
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
                items4.clear();
            }
        });
        // Each clear link below blanks only its own field. The km and price links blank both ends
        // of their range.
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
        // Submits the full search. The dialog is dismissed and the lists cleared before the texts
        // are read, which is safe because every value comes from a button or text field.
        Button select_properttype_btn = (Button) mDialog.findViewById(R.id.btn_submit);
        select_properttype_btn.setOnClickListener(new View.OnClickListener() {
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
                // Picked values are taken as the button texts, so a blank button sends an empty
                // value.
                String select_prop_type = select_car_make.getText().toString();
                String select_propbhk = select_car_model.getText().toString();
                String select_proplocality = select_fueltype.getText().toString();
                String select_propprice = select_pricemin.getText().toString();
                String select_propprice1 = select_pricemax.getText().toString();
                String select_area_search = select_km_min.getText().toString();
                String select_area_search1 = select_km_max.getText().toString();
                String select_tranmission2 = select_tranmission.getText().toString();
                String select_color2 = select_color.getText().toString();
                String select_owner2 = select_owner.getText().toString();
                String select_insurance2 = select_insurance.getText().toString();
                String select_body2 = select_body.getText().toString();
                String select_vehicle2 = select_vehicle.getText().toString();
                String select_regtype2 = select_regtype.getText().toString();
                String select_year2 = select_year.getText().toString();
                String select_postedby2 = select_postedby.getText().toString();
                String property_type_posteddate2 = property_type_posteddate.getText().toString();
                String ppcid = property_type_mobileno.getText().toString();
                String select_car_variant2 = search_car_variant.getText().toString();
                // All nineteen fields are sent in this fixed order, even when empty. Picked text
                // goes in as shown (typed variant and Mobileno URL-encoded), and the date uses the
                // unpadded form built by the picker above.
                // The value typed into property_type_mobileno is sent under the key Mobileno.
                String search_data = "&car_make=" + select_prop_type + "&car_model=" + select_propbhk + "&fueltype=" + select_proplocality + "&price_min=" + select_propprice +
                        "&price_max=" + select_propprice1 + "&km_min=" + select_area_search + "&km_max=" + select_area_search1 + "&transmission=" + select_tranmission2
                        + "&color=" + select_color2 + "&owner=" + select_owner2 + "&insurance=" + select_insurance2 + "&body=" + select_body2
                        + "&vehicle=" + select_vehicle2 + "&regtype=" + select_regtype2 + "&year=" + select_year2 + "&postedby=" + select_postedby2
                        + "&variant=" + Uri.encode(select_car_variant2) + "&activation_date=" + property_type_posteddate2 + "&Mobileno=" + Uri.encode(ppcid);
                // Shows the typed mobile number as a toast; with nothing typed the toast is blank.
                Toast.makeText(getActivity(), "" + ppcid, Toast.LENGTH_SHORT).show();
                // The query goes to Search_data_MainActivity under "search_data", replacing this
                // fragment in R.id.Container with a back-stack entry.
                Search_data_MainActivity fragment = new Search_data_MainActivity();
                Bundle bundle = new Bundle();
                bundle.putString("search_data", search_data);
                fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.Container, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();


            }
        });
        // Posted-by options fill `items15` in resource order. Each of the following pickers (year,
        // registration, vehicle, body, insurance, owner, color, transmission) works the same way:
        // resource order, and "Clear All" blanks its button.
        List<String> postedby = Arrays.asList(getResources().getStringArray(R.array.postedby));
        items15.addAll(postedby);
        select_postedby.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                spinnerDialog15.showSpinerDialog();
            }
        });
        // Bound to `items15`; its title text is passed as written.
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

        // Years keep their resource order; they are not sorted.
        List<String> year = Arrays.asList(getResources().getStringArray(R.array.Year));
        items14.addAll(year);
        select_year.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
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
        // Registration options go to `items13` and `spinnerDialog13`.
        List<String> regtype = Arrays.asList(getResources().getStringArray(R.array.RegType));
        items13.addAll(regtype);
        select_regtype.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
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

        // Vehicle types go to `items12` and `spinnerDialog12`.
        List<String> vehicle = Arrays.asList(getResources().getStringArray(R.array.vehicle));
        items12.addAll(vehicle);
        select_vehicle.setOnClickListener(new View.OnClickListener() {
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
        // Body types go to `items11` and `spinnerDialog11`.
        List<String> bodytype = Arrays.asList(getResources().getStringArray(R.array.bodytype));
        items11.addAll(bodytype);
        select_body.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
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
        // Insurance options go to `items10` and `spinnerDialog10`.
        List<String> insurance = Arrays.asList(getResources().getStringArray(R.array.insurance));
        items10.addAll(insurance);
        select_insurance.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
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
        // Owner options go to `items9`; the picker's title text is passed as written.
        List<String> owner = Arrays.asList(getResources().getStringArray(R.array.owner));
        items9.addAll(owner);
        select_owner.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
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
        // Colors go to `items8`; the picker's title text is passed as written.
        List<String> color = Arrays.asList(getResources().getStringArray(R.array.color));
        items8.addAll(color);
        select_color.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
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
        // Reads the resource named tramsmission into `items7` for the transmission picker.
        List<String> transmission = Arrays.asList(getResources().getStringArray(R.array.tramsmission));
        items7.addAll(transmission);
        select_tranmission.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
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

        // Reads `spinnerDialog` at click time, so it shows the make picker built just below for
        // this dialog.
        select_car_make.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                spinnerDialog.showSpinerDialog();
            }
        });

        // Sorted case-sensitively as in the simple dialog, so "Reva" again follows the
        // all-uppercase names that share its first letter.
        List<String> categoryList = Arrays.asList(getResources().getStringArray(R.array.carmake));
        items.addAll(categoryList);
        Collections.sort(items);
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");
        spinnerDialog.setCancellable(true);
        spinnerDialog.setShowKeyboard(false);

        // Same make handling as the simple dialog. "Clear All" blanks the make and resets `items1`
        // to the placeholder. The model text was already blanked on the line before the check.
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

                // Exact, case-sensitive comparison against the button text; each branch replaces
                // `items1` with one make's sorted models.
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

        // Shows the model picker over `items1`.
        select_car_model.setOnClickListener(new View.OnClickListener() {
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

        // Rewires the same button and builds `spinnerDialog1` again over the same `items1`. The
        // click reads the field when it happens, so the dialog assigned last is the one shown.
        select_car_model.setOnClickListener(new View.OnClickListener() {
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

        // Appends fuel types to `items2` in resource order; the lists were cleared when the
        // previous dialog closed.
        List<String> fueltype = Arrays.asList(getResources().getStringArray(R.array.fueltype));
        items2.addAll(fueltype);
        select_fueltype.setOnClickListener(new View.OnClickListener() {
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

        // Shows the min price picker over `items3`.
        select_pricemin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                spinnerDialog3.showSpinerDialog();
            }
        });
        final List<String> min = Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(min);
        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");
        spinnerDialog3.setCancellable(true);
        spinnerDialog3.setShowKeyboard(false);
        // Picks the max price list by the min entry's index, as in the simple dialog. Unlike the
        // simple dialog, the max price text is not blanked here. Example: index 4 loads
        // R.array.max4, and index -1 or "Clear All" leaves `items4` empty.
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                items4.clear();
                select_pricemin.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");
                } else {
                    // The max price choices depend on the position of the chosen min price.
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
                            List<String> entertainment5 = Arrays.asList(getResources().getStringArray(R.array.max5));
                            items4.addAll(entertainment5);
                            break;
                        case 6:
                            List<String> entertainment6 = Arrays.asList(getResources().getStringArray(R.array.max6));
                            items4.addAll(entertainment6);
                            break;
                        case 7:
                            List<String> entertainment7 = Arrays.asList(getResources().getStringArray(R.array.max7));
                            items4.addAll(entertainment7);
                            break;
                        case 8:
                            List<String> health8 = Arrays.asList(getResources().getStringArray(R.array.max8));
                            items4.addAll(health8);
                            break;
                        case 9:
                            List<String> health9 = Arrays.asList(getResources().getStringArray(R.array.max9));
                            items4.addAll(health9);
                            break;
                        case 10:
                            List<String> health10 = Arrays.asList(getResources().getStringArray(R.array.max10));
                            items4.addAll(health10);
                            break;
                        case 11:
                            List<String> health11 = Arrays.asList(getResources().getStringArray(R.array.max11));
                            items4.addAll(health11);
                            break;
                        case 12:
                            List<String> health12 = Arrays.asList(getResources().getStringArray(R.array.max12));
                            items4.addAll(health12);
                            break;
                        case 13:
                            List<String> health13 = Arrays.asList(getResources().getStringArray(R.array.max13));
                            items4.addAll(health13);
                            break;
                        case 14:
                            List<String> health14 = Arrays.asList(getResources().getStringArray(R.array.max14));
                            items4.addAll(health14);
                            break;


                    }
                }
            }
        });
        // Shows the max price choices that the last min price loaded into `items4`.
        select_pricemax.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                spinnerDialog4.showSpinerDialog();
            }
        });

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
        // Shows the km minimum picker over `items5`.
        select_km_min.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                spinnerDialog5.showSpinerDialog();
            }
        });
        final List<String> km_min = Arrays.asList(getResources().getStringArray(R.array.km_min));
        items5.addAll(km_min);
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");
        spinnerDialog5.setCancellable(true);
        spinnerDialog5.setShowKeyboard(false);
        // Chooses the km maximum list by the km minimum's index; the km maximum text is not
        // blanked here. Example: index 1 loads R.array.km_max1 into `items6`.
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                items6.clear();
                select_km_min.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_km_min.setText("");
                } else {
                    // The max km choices depend on the position of the chosen min km.
                    switch (km_min.indexOf(select_km_min.getText().toString())) {
                        case 0:
                            List<String> km_max0 = Arrays.asList(getResources().getStringArray(R.array.km_max0));
                            items6.addAll(km_max0);
                            break;
                        case 1:
                            List<String> km_max1 = Arrays.asList(getResources().getStringArray(R.array.km_max1));
                            items6.addAll(km_max1);
                            break;
                        case 2:
                            List<String> km_max2 = Arrays.asList(getResources().getStringArray(R.array.km_max2));
                            items6.addAll(km_max2);
                            break;
                        case 3:
                            List<String> km_max3 = Arrays.asList(getResources().getStringArray(R.array.km_max3));
                            items6.addAll(km_max3);
                            break;
                        case 4:
                            List<String> km_max4 = Arrays.asList(getResources().getStringArray(R.array.km_max4));
                            items6.addAll(km_max4);
                            break;
                        case 5:
                            List<String> km_max5 = Arrays.asList(getResources().getStringArray(R.array.km_max5));
                            items6.addAll(km_max5);
                            break;
                        case 6:
                            List<String> km_max6 = Arrays.asList(getResources().getStringArray(R.array.km_max6));
                            items6.addAll(km_max6);
                            break;
                        case 7:
                            List<String> km_max7 = Arrays.asList(getResources().getStringArray(R.array.km_max7));
                            items6.addAll(km_max7);
                            break;
                        case 8:
                            List<String> km_max8 = Arrays.asList(getResources().getStringArray(R.array.km_max8));
                            items6.addAll(km_max8);
                            break;
                        case 9:
                            List<String> km_max9 = Arrays.asList(getResources().getStringArray(R.array.km_max9));
                            items6.addAll(km_max9);
                            break;
                        case 10:
                            List<String> km_max10 = Arrays.asList(getResources().getStringArray(R.array.km_max10));
                            items6.addAll(km_max10);
                            break;
                        case 11:
                            List<String> km_max11 = Arrays.asList(getResources().getStringArray(R.array.km_max11));
                            items6.addAll(km_max11);
                            break;
                        case 12:
                            List<String> km_max12 = Arrays.asList(getResources().getStringArray(R.array.km_max12));
                            items6.addAll(km_max12);
                            break;
                        case 13:
                            List<String> km_max13 = Arrays.asList(getResources().getStringArray(R.array.km_max13));
                            items6.addAll(km_max13);
                            break;
                        case 14:
                            List<String> km_max14 = Arrays.asList(getResources().getStringArray(R.array.km_max14));
                            items6.addAll(km_max14);
                            break;


                    }
                }
            }
        });
        // Shows the km maximum choices held in `items6`.
        select_km_max.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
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


        // Shown after every picker and button of the full dialog is wired.
        mDialog.show();

    }

    /**
     * Formats `myCalendar` as zero-padded year-month-day. Locale.US keeps ASCII digits and the
     * pattern's separators on every device. Example: month 3 and day 5 give "-03-05" after the
     * year. `activation_date` must have been assigned before this is called.
     */
    private void updateLabel() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        activation_date.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Builds and shows the sort dialog. Checking a radio button stores a code in `save_sort`,
     * shows a toast and replaces R.id.Container with that sort's fragment on the back stack. The
     * dialog then closes. The close icon and a tap on rel_other close the dialog without sorting.
     */
    private void showSearchSort() {

        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.search_dialog_sort);
        // Creates a JsonUtils for the activity and calls forceRTLIfSupported on the activity
        // window before the dialog is shown.
        jsonUtils = new JsonUtils(getActivity());
        jsonUtils.forceRTLIfSupported(getActivity().getWindow());
        RadioGroup myRadioGroup = (RadioGroup) mDialog.findViewById(R.id.myRadioGroup);
        RadioButton sort_high = (RadioButton) mDialog.findViewById(R.id.sort_high);
        RadioButton sort_law = (RadioButton) mDialog.findViewById(R.id.sort_law);
        RadioButton sort_new = (RadioButton) mDialog.findViewById(R.id.sort_new);
        RadioButton sort_old = (RadioButton) mDialog.findViewById(R.id.sort_old);
        RadioButton sort_image = (RadioButton) mDialog.findViewById(R.id.sort_image);
        ImageView image_fil_close = (ImageView) mDialog.findViewById(R.id.image_fil_close);
        image_fil_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mDialog.dismiss();
            }
        });
        RelativeLayout rel_other = (RelativeLayout) mDialog.findViewById(R.id.rel_other);
        rel_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();

            }
        });
        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Mapping: sort_high opens Recycle_MainActivity_Low and sort_law opens
                // Recycle_MainActivity_High. sort_new opens the _Low_Asc fragment, sort_old the
                // _Low_Desc one, sort_image the _With_Image one and not_viewed the _Not_Viewed
                // one. Each toast names its order. sort_old and sort_image both store 4.
                if (checkedId == R.id.sort_high) {
                    save_sort = 1;
                    Toast.makeText(getActivity(), "Price Low to High", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low fragment = new Recycle_MainActivity_Low();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.Container, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (checkedId == R.id.sort_law) {
                    save_sort = 2;
                    Toast.makeText(getActivity(), "Price high to Low", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_High fragment = new Recycle_MainActivity_High();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.Container, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (checkedId == R.id.sort_new) {
                    save_sort = 3;
                    Toast.makeText(getActivity(), "Old to New Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low_Asc fragment = new Recycle_MainActivity_Low_Asc();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.Container, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (checkedId == R.id.sort_old) {
                    save_sort = 4;
                    Toast.makeText(getActivity(), "New to Old Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low_Desc fragment = new Recycle_MainActivity_Low_Desc();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.Container, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (checkedId == R.id.sort_image) {
                    save_sort = 4;
                    Toast.makeText(getActivity(), "With Image Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_With_Image fragment = new Recycle_MainActivity_With_Image();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.Container, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (checkedId == R.id.not_viewed) {
                    save_sort = 5;
                    Toast.makeText(getActivity(), "Not Viewed Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Not_Viewed fragment = new Recycle_MainActivity_Not_Viewed();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.Container, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                // Runs for every checked change, including an id no branch matches, so any
                // selection closes the dialog.
                mDialog.dismiss();
            }
        });
        mDialog.show();

    }

    @Override
    public void onDestroyView() {
        // `progress` can still be showing if no reply arrived; dismissing it here keeps the dialog
        // from outliving the fragment's view.
        if (progress != null) progress.dismiss();
        // Stops this view's queue; onCreateView builds a new one if the view is created again.
        requestQueue.stop();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable in touch mode and hold focus, or its key listener does
        // not receive key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the Back key is handled. Its key-up starts MainActivity with "trans" set to
                // "home" and consumes the event, without finishing anything. Back's key-down
                // reaches the final return false, and every other key returns false, so other
                // handlers still see them.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("trans", "home");
                        startActivity(intent);
                        return true;
                    }
                } else {
                    return false;
                }

                return false;
            }
        });
    }

}
