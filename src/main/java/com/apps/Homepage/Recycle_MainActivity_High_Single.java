/*
 * Shows a one-column list of vehicle listings that loads page by page with Volley, plus
 * dialog-based search and sort screens that hand off to other fragments. onCreateView requests
 * page 1, and each response is parsed into SuperHero objects appended to listSuperHeroes, the list
 * CardAdapter_Single also holds. Scrolling until the last card is fully visible calls getData,
 * which queues the next page and advances requestCount. The search dialogs fill shared field lists
 * (items to items15) from string-array resources, and pick listeners rebuild dependent lists:
 * models after a make, max price after a min price, max km after a min km. Because those lists
 * outlive a dialog, its exit paths empty them, and a submitted search becomes a query-string
 * fragment passed to another fragment placed in the Container view.
 */
package com.apps.Homepage;

import Cars.CardAdapter_Single;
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

import androidx.appcompat.app.AlertDialog;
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
 * Fragment that is also the scroll listener of its own RecyclerView; onScrollChange is the only
 * paging trigger and is registered only on API 23 and above, so on older devices this code loads
 * just the first page.
 */
public class Recycle_MainActivity_High_Single extends Fragment implements View.OnScrollChangeListener {


    private PublisherAdView adView;
    private PublisherAdView adView1;
    /**
     * Option lists for the search dialogs, shared by showsimeplesearch and showSearch: items holds
     * makes, items1 models, items2 fuel types, items3 and items4 min and max prices, items5 and
     * items6 min and max km, items7 to items12 transmission, color, owner, insurance, body and
     * vehicle, and items13 to items15 registration type, year and posted-by. Each dialog appends
     * resource arrays to them every time it opens, so they must be emptied between openings or
     * entries repeat.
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
    ArrayList<String> items17= new ArrayList<>();
    ArrayList<String> items18= new ArrayList<>();
    ArrayList<String> items19= new ArrayList<>();
    ArrayList<String> items20= new ArrayList<>();
    ArrayList<String> items21= new ArrayList<>();
    ArrayList<String> items15 = new ArrayList<>();
    ArrayList<String> items13 = new ArrayList<>();
    ArrayList<String> items14 = new ArrayList<>();

    /**
     * One SpinnerDialog per option list, kept in fields so the button click listeners, attached
     * before the dialogs are built, can open whichever dialog the field holds at the moment of the
     * click.
     */
    SpinnerDialog spinnerDialog, spinnerDialog1, spinnerDialog2, spinnerDialog3, spinnerDialog4, spinnerDialog5, spinnerDialog6, spinnerDialog7, spinnerDialog8, spinnerDialog9, spinnerDialog10, spinnerDialog11,
            spinnerDialog12, spinnerDialog15, spinnerDialog14, spinnerDialog13,spinnerDialog16, spinnerDialog17,spinnerDialog18, spinnerDialog19,spinnerDialog20;
    /**
     * Handle to the "LoginDetails" preferences file; read once in onCreateView to fill loginID and
     * phone.
     */
    SharedPreferences prefs = null;
    ArrayList<String> prop = new ArrayList<>();
    ArrayList<String> minrange = new ArrayList<>();
    ArrayList<String> maxrange = new ArrayList<>();
    ArrayList<String> area = new ArrayList<>();
    ArrayList<String> pincodes = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * Held as the base adapter type because this class only calls notifyDataSetChanged on it; it
     * wraps listSuperHeroes.
     */
    private RecyclerView.Adapter adapter;
    /**
     * One span, vertical. isLastItemDisplaying casts the layout manager to this type, so replacing
     * it with a different manager class would make that cast throw.
     */
    StaggeredGridLayoutManager mLayoutManager;
    /**
     * The list shared by reference with CardAdapter_Single; parseData only appends to it, so it
     * grows page after page for the life of the view and is never trimmed here.
     */
    private List<SuperHero> listSuperHeroes;
    /**
     * Created in onCreateView and stopped in onDestroyView; every page request goes through it.
     */
    private RequestQueue requestQueue;
    /**
     * Page number for the next request. It starts at 1 and getData increments it right after
     * enqueueing, so successive calls ask for pages 1, 2, 3 and so on.
     */
    private int requestCount = 1;
    /**
     * loginID receives the value stored under the "Phone" key and phone the value stored under the
     * "Password" key. phone is what the page request sends as its phone parameter; loginID is only
     * tested for emptiness in buyerassitance.
     */
    String phone, loginID;
    ProgressBar progressBar = null;
    TextView nodatafound;
    Button refersh;
    JsonUtils jsonUtils;
    /**
     * Captured when the fragment object is created; updateLabel formats it and nothing in this
     * class changes its value afterwards.
     */
    final Calendar myCalendar = Calendar.getInstance();

    /**
     * Date parts are refilled from the current date each time the showSearch date picker opens and
     * then passed to it as the initial selection.
     */
    private int mYear;
    private int mMonth;
    private int mHour;
    private int mMinute;
    private int mDay;
    /**
     * Blocking wait dialog for the first load; it is dismissed on a response, on an error, when
     * offline, and in onDestroyView.
     */
    ProgressDialog progress;

    Button property_type_search, property_type_bank, property_type_pincode, property_type_nowesternattached, property_type_western,
            property_type_attached, property_type_noattached,
            property_rentaltypebtn, property_type_floor, property_type_age, property_type_furnished,
            property_type_carparking, property_type_lift, property_type_ownership, property_type_postedby, property_area_search,
            property_type_areaunit, property_type_bhk, property_type_ppa, property_type_facing, btn_clear, btn_seek_price_min,
            btn_seek_price_max, btn_advance;


    LinearLayout search_noofattached, search_noofwesternattached;

    /**
     * get_pmid holds the id typed into the simple search id box, read when its go icon is tapped.
     */
    String string_sort, get_pmid, check_id;
    /**
     * Set by the sort dialog to a code for the chosen order just before this fragment is replaced.
     */
    int  save_sort = 1;

    EditText Total_Area, Mobileno, Electricity, activation_date;

    /**
     * Last model array loaded by a make pick; only used transiently to refill items1.
     */
    List<String> carmodel;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this one has
     * to stay.
     */
    public Recycle_MainActivity_High_Single() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework itself adds the returned view to container.
        View rootView = inflater.inflate(R.layout.activity_home_main, container, false);

        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(Html.fromHtml("<b><font color=\"#666\">" + getString(R.string.sort_by_law)+ "</font></b> "));

        // Shown before any request starts so a wait state appears at once; every path that ends
        // the first load, success, error or no network, dismisses it.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        // show is called here inside onCreateView, so the dialog is already on screen while the
        // rest of the view is set up.
        progress.show();

        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar1);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        nodatafound = (TextView) rootView.findViewById(R.id.nodatafound);
        refersh = (Button) rootView.findViewById(R.id.refersh);
        // Fixed size lets RecyclerView skip measuring itself again when cards are appended, since
        // adapter changes do not alter the list's own bounds in this layout.
        recyclerView.setHasFixedSize(true);

        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // An absent key yields the empty string, which buyerassitance treats as not signed in.
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");


        // With one span, findLastCompletelyVisibleItemPositions returns a single-element array, so
        // the paging check looks at one column.
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setLayoutManager(mLayoutManager);

        // The refresh button restarts MainActivity and finishes the host activity, which is the
        // retry path when nothing loaded; onResponse hides it again once any response arrives.
        refersh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });

        // Must exist before getData runs, because the response handler appends to it.
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());
        // Offline, no request is sent and the wait dialog is dismissed at once, leaving the list
        // empty with the empty-state text and refresh button as the layout defines them.
        if (JsonUtils.isNetworkAvailable(getActivity())) {
            // Requests page 1. The adapter is only created a few lines below, which works because
            // Volley delivers responses on the main thread, and that cannot happen before this
            // method returns.
            getData();
        } else {
            progress.dismiss();
        }

        // View.setOnScrollChangeListener exists only from API 23 (M); below that, scrolling never
        // requests more pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }

        // The adapter gets the very list parseData fills, so appending plus notifyDataSetChanged
        // is all that is needed to show new cards.
        adapter = new CardAdapter_Single(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);

        // Without this call the framework does not route onCreateOptionsMenu and
        // onOptionsItemSelected to this fragment.
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A view only receives key events while focused, so the root is made focusable and given
        // focus on every resume; without that the back key would reach the activity's default
        // handling instead of the listener below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP keeps one back press from firing twice, once for the
                // down event and once for the up event.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                    // Opens MainActivity with trans set to "home" instead of popping the back
                    // stack; returning true consumes the event so the default back behavior does
                    // not also run.
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("trans","home");
                    startActivity(intent);
                    return true;
                }
                // Every other key, and the down half of back, passes through unhandled.
                return false;
            }
        });
    }

    /**
     * Asks for confirmation before closing the app. The button in the positive slot carries the
     * system "No" label and only dismisses; the negative slot carries "Yes" and runs the exit
     * steps.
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
                    public void onClick(DialogInterface dialog, int which) {

                        // finishAffinity closes this activity and those below it in the task that
                        // share its affinity; on API 21 (LOLLIPOP) and above the task is also
                        // removed from the recents list.
                        getActivity().finishAffinity();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                            getActivity().finishAndRemoveTask();
                        System.exit(0);
                        Intent startMain = new Intent(Intent.ACTION_MAIN);
                        startMain.addCategory(Intent.CATEGORY_HOME);
                        startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(startMain);
                    }
                }).show();

    }

    /**
     * Builds, but does not enqueue, the GET request for one page; the parameter shadows the field,
     * so the caller decides the page. phone goes through Uri.encode so characters such as '+' or
     * spaces stay inside the parameter value.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        // The inline progress bar is shown for every page, not just the first, and both callbacks
        // hide it again.
        progressBar.setVisibility(View.VISIBLE);
        getActivity().setProgressBarIndeterminateVisibility(true);
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest("https://listings.example/mobile/high.php?page=" + requestCount +"&phone="+Uri.encode(phone),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Any successful response, even an empty array, hides the empty-state text
                        // and the refresh button.
                        nodatafound.setVisibility(View.GONE);
                        refersh.setVisibility(View.GONE);
                        // Parsing happens before the spinners are hidden, so the new cards are
                        // already appended when the wait indicators disappear.
                        parseData(response);
                        // Later pages also reach this line; the first load already dismissed the
                        // dialog, so this call has nothing left to close.
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure nothing is appended and no message is shown. Since getData
                        // already advanced requestCount when it queued this request, later scrolls
                        // ask for the following page number, not this one.
                        progressBar.setVisibility(View.GONE);
                        progress.dismiss();
                    }
                });
        return jsonArrayRequest;
    }

    /**
     * Queues the request for the current page and then advances the counter; the first call asks
     * for page 1, the second for page 2.
     */
    private void getData() {
        JsonArrayRequest jsonArrayRequest = getDataFromServer(requestCount);
        requestQueue.add(jsonArrayRequest);
        requestCount++;
    }

    /**
     * Maps each array element to a SuperHero and appends it. Each key is read with getString,
     * which throws JSONException when the key is missing; the catch only logs, so the object keeps
     * the fields set before the missing key. An element lacking "price" ends up with id, title and
     * km range set and the rest at their defaults, and is still added.
     */
    private void parseData(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            SuperHero superHero = new SuperHero();

            JSONObject json = null;
            try {
                // getJSONObject throws if an element is not an object, in which case no field is
                // set and an empty SuperHero is still appended below.
                json = jsonArray.getJSONObject(i);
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
                superHero.setFeatured(json.getString("featured"));
                // Stores the 1-based position of the item within this page, not the page number:
                // the third element of any page gets "3".
                superHero.setRequestCount(Integer.toString(i + 1));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Appended outside the try, so every array element produces exactly one card however
            // incomplete its fields are.
            listSuperHeroes.add(superHero);
        }
        // One full refresh per page: the adapter re-binds all visible cards instead of being told
        // only about the inserted range.
        adapter.notifyDataSetChanged();
    }

    // Reports whether the last item of the list is completely visible.
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        // An empty adapter answers false at once, so an empty first response never leads to more
        // paging from scrolling.
        if (recyclerView.getAdapter().getItemCount() != 0) {
            // Passing null lets the manager allocate the array, one entry per span; with the
            // single span used here it holds one position, or NO_POSITION when no item is
            // completely visible.
            int[] lastPositions = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPositions(null);
            int lastVisibleItemPosition = RecyclerView.NO_POSITION;
            for (int position : lastPositions) {
                // Keeps the largest position over all spans; starting from NO_POSITION (-1) means
                // any real position replaces it.
                lastVisibleItemPosition = Math.max(lastVisibleItemPosition, position);
            }
            // With 20 cards loaded, positions run 0 to 19; the answer is true only when position
            // 19 is completely on screen and there is no later item.
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)
                return true;
        }
        return false;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Runs for every scroll change; while the last card stays fully visible each event queues
        // the next page number, and nothing here waits for an earlier page to arrive first.
        if (isLastItemDisplaying(recyclerView)) {
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissing before the view goes away keeps the dialog from outliving its window if the
        // first load is still pending.
        if (progress != null) progress.dismiss();
        super.onDestroyView();
        // Stopping the queue halts its dispatchers so queued page requests are not sent after the
        // view is gone; onCreateView creates a new queue next time.
        requestQueue.stop();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Clearing first drops items added by the activity or other fragments, so this fragment's
        // menu replaces theirs rather than merging with them.
        menu.clear();
        menuInflater.inflate(R.menu.menu_main, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the singleview item is handled, by starting MainActivity_Allcar; the result of
        // super is still returned, so the selection is not reported as consumed here.
        int id = item.getItemId();
        if (id == R.id.singleview) {
            startActivity(new Intent(getContext(), MainActivity_Allcar.class));
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Gates buyer assistance on a stored "Phone" value: non-empty opens MainActivity with trans
     * set to "buyerassit"; empty starts SignInActivity_ppc and finishes the host, so leaving the
     * sign-in screen does not come back to this one.
     */
    private void buyerassitance() {

        if (loginID.length() > 0) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("trans","buyerassit");
            startActivity(intent);

        } else {
            startActivity(new Intent(getActivity(), SignInActivity_ppc.class));
            getActivity().finish();
        }
    }

    /**
     * Opens the simple search dialog with make, model, fuel, price range and km range selectors
     * plus a direct id lookup. The "Select Make First" placeholder goes into items1 before
     * anything else, so the model picker shows only that entry until a make is picked.
     */
    private void showsimeplesearch() {
        items1.add("Select Make First");
        // Translucent theme so the dialog overlays the list; requireActivity throws if the
        // fragment is no longer attached.
        final Dialog search = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        search.setContentView(R.layout.simple_search_dialog);
        final Button select_car_make = (Button) search.findViewById(R.id.select_car_make);
        final Button select_car_model = (Button) search.findViewById(R.id.select_car_model);
        final Button select_fueltype = (Button) search.findViewById(R.id.select_fueltype);
        final Button select_pricemin = (Button) search.findViewById(R.id.select_pricemin);
        final Button select_pricemax = (Button) search.findViewById(R.id.select_pricemax);
        final Button select_km_min = (Button) search.findViewById(R.id.select_km_min);
        final Button select_km_max = (Button) search.findViewById(R.id.select_km_max);
        final ImageView close = (ImageView) search.findViewById(R.id.image_fil_close);
        final EditText search_pucid = (EditText) search.findViewById(R.id.search_pmid);
        TextView clearmake = (TextView) search.findViewById(R.id.clearmake);
        TextView clearmodel = (TextView) search.findViewById(R.id.clearmodel);
        TextView clearprice = (TextView) search.findViewById(R.id.clearprice);
        TextView clearkm = (TextView) search.findViewById(R.id.clearkm);
        TextView clearfuel = (TextView) search.findViewById(R.id.clearfuel);
        Button btn_clear = (Button) search.findViewById(R.id.btn_clear);
        // Stored in the field rather than a local, and used by the handler below to switch to the
        // full search dialog.
        btn_advance = (Button) search.findViewById(R.id.btn_advance);

        // Resets every selector text and empties items4, so the max price picker has no entries
        // until a new min price is chosen.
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

        // Clear links only change button text; the option lists, including dependent ones, stay as
        // they are.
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

        // Switches to the full search dialog. The lists are emptied first because showSearch
        // appends the same resource arrays to these fields; without that, makes and fuel types
        // would appear twice and items1 would hold two placeholders.
        btn_advance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search.dismiss();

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

        final ImageView select_pmidgo = (ImageView) search.findViewById(R.id.Search_ppcid);

        select_pmidgo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read at click time, so whatever is typed when the icon is tapped is used.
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
                // An empty id keeps the dialog open and shows the ppc_id message instead of
                // searching.
                if (get_pmid.isEmpty()) {
                    Toast.makeText(getContext(), getString(R.string.ppc_id), Toast.LENGTH_SHORT).show();
                } else {
                    search.dismiss();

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

                    // Hands the id to Search_id_MainActivity under the "pucid" key and replaces
                    // the content of Container; addToBackStack makes the replacement reversible
                    // with back navigation.
                    Search_id_MainActivity someFragment = new Search_id_MainActivity();
                    Bundle args = new Bundle();
                    args.putString("pucid", get_pmid);
                    someFragment.setArguments(args);
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.Container, someFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }
        });

        Button btn_submit = (Button) search.findViewById(R.id.btn_submit);

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Emptying the lists before reading the selections does no harm, because every
                // value below comes from button text, not from the lists.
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
                search.dismiss();

                // A selector that was never set or was cleared reads as the empty string.
                String car_make = select_car_make.getText().toString();
                String car_model = select_car_model.getText().toString();
                String fueltype = select_fueltype.getText().toString();
                String price_min = select_pricemin.getText().toString();
                String price_max = select_pricemax.getText().toString();
                String km_min = select_km_min.getText().toString();
                String km_max = select_km_max.getText().toString();

                // Builds the query fragment by plain concatenation with no encoding, and every key
                // appears even when its value is empty. With make M picked and nothing else, the
                // result is
                // "&car_make=M&car_model=&fueltype=&price_min=&price_max=&km_min=&km_max=".
                String search_data = "&car_make=" + car_make + "&car_model=" + car_model + "&fueltype=" + fueltype + "&price_min=" + price_min + "&price_max=" + price_max + "&km_min=" + km_min + "&km_max=" + km_max;

                // Search_data_MainActivity receives the string under the "search_data" key,
                // replacing this fragment in Container with a back-stack entry.
                Search_data_MainActivity someFragment = new Search_data_MainActivity();
                Bundle args = new Bundle();
                args.putString("search_data", search_data);
                someFragment.setArguments(args);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.Container, someFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });


        // Closing without searching empties the shared lists so the next opening starts from fresh
        // resource contents.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search.dismiss();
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

        // The listener reads the spinnerDialog field when clicked, so it works even though that
        // dialog is only built below.
        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog.showSpinerDialog();
            }
        });

        // Makes come from the carmake array and are sorted by String natural order, which compares
        // character codes, so upper- and lowercase entries do not interleave by letter.
        List<String> car_make = Arrays.asList(getResources().getStringArray(R.array.carmake));
        items.addAll(car_make);
        Collections.sort(items);
        // The dialog is built over the shared items list itself rather than the array loaded
        // above.
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");
        spinnerDialog.setCancellable(true); // for cancellable
        spinnerDialog.setShowKeyboard(false);
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // Picking any make blanks the model text, since a model chosen for the previous
                // make need not exist for the new one.
                select_car_make.setText(item);

                select_car_model.setText("");

                // The "Clear All" entry, matched ignoring case, resets both texts and returns
                // items1 to the single placeholder entry.
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_make.setText("");
                    select_car_model.setText("");
                    items1.clear();
                    items1.add("Select Make First");
                }

                // Picks the model array by exact, case-sensitive comparison with the make text:
                // each branch empties items1 and refills it, sorted, from the array of the same
                // name. A make text matching no branch leaves items1 holding whatever it held
                // before.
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

        // Built over items1, the list the make listener clears and refills in place.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true); // for cancellable
        spinnerDialog1.setShowKeyboard(false);
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // A model pick sets the text directly; "Clear All" leaves it blank.
                select_car_model.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_model.setText("");
                }

            }
        });

        // Fuel types keep their resource order, unlike makes and models, which are sorted.
        List<String> fueltype = Arrays.asList(getResources().getStringArray(R.array.fueltype));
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

        // Min price labels in resource order. Their positions also choose the matching max array,
        // so the min array and the max0 to max14 arrays must be kept in step.
        List<String> min = Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(min);

        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");
        spinnerDialog3.setCancellable(true); // for cancellable
        spinnerDialog3.setShowKeyboard(false);
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // Emptied first so items4 only ever holds the range that fits the current min; the
                // max text is blanked as well so a stale max cannot stay next to a new min.
                items4.clear();

                select_pricemin.setText(item);
                select_pricemax.setText("");

                // With "Clear All", the min text is blanked, and since items4 was already emptied
                // the max picker has no choices left.
                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");
                } else {
                    String min_data = select_pricemin.getText().toString();
                    // indexOf maps the chosen label to its position in the min array: the third
                    // entry (index 2) loads max2. Only positions 0 to 14 have a case, so a label
                    // not found (-1) or any position above 14 leaves items4 empty.
                    switch (min.indexOf(min_data)) {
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

        // Built over items4, which stays empty until a min price is picked.
        spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");
        spinnerDialog4.setCancellable(true); // for cancellable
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

        // Km bounds use the same scheme as price: positions in the km_min array choose among
        // km_max0 to km_max14.
        List<String> km_min = Arrays.asList(getResources().getStringArray(R.array.km_min));
        items5.addAll(km_min);

        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");
        spinnerDialog5.setCancellable(true); // for cancellable
        spinnerDialog5.setShowKeyboard(false);

        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // Same steps as price: empty items6, set the min text, blank any max, then load
                // the array for the label's position; position 0 loads km_max0, position 14 loads
                // km_max14, and anything else leaves items6 empty.
                items6.clear();

                select_km_min.setText(item);
                select_km_max.setText("");
                if (item.equalsIgnoreCase("Clear All")) {
                    select_km_min.setText("");
                } else {
                    String km_min_data = select_km_min.getText().toString();
                    switch (km_min.indexOf(km_min_data)) {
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

        select_km_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog6.showSpinerDialog();
            }
        });


        // Built over items6, which is empty until a km min is picked.
        spinnerDialog6 = new SpinnerDialog(getActivity(), items6, "Select or Search Km Max");
        spinnerDialog6.setCancellable(true); // for cancellable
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

        // Every list, dialog and listener is in place before the dialog becomes visible.
        search.show();
    }

    /**
     * Writes myCalendar as a four-digit year, two-digit month and two-digit day joined by hyphens
     * into the activation_date EditText field, so month 3 day 5 ends in "-03-05"; Locale.US keeps
     * the digits ASCII whatever the device locale.
     */
    private void updateLabel() {
        String date = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(date, Locale.US);
        activation_date.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Full search dialog with the selectors of the simple one plus transmission, color, owner,
     * insurance, body, vehicle, registration type, year and posted-by, and fields for variant,
     * mobile number and posted date. Like the simple dialog it appends resource arrays to the
     * shared lists on each call, so its exit paths empty them.
     */
    private void showSearch() {

        // Placeholder so the model picker has an entry before a make is picked; a make pick
        // replaces it.
        items1.add("Select Make First");

        final Dialog search = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        search.setContentView(R.layout.search_dialog);

        final Button select_car_make = (Button) search.findViewById(R.id.select_car_make);
        final Button select_car_model = (Button) search.findViewById(R.id.select_car_model);
        final Button select_fueltype = (Button) search.findViewById(R.id.select_fueltype);
        final Button select_pricemin = (Button) search.findViewById(R.id.select_pricemin);
        final Button select_pricemax = (Button) search.findViewById(R.id.select_pricemax);
        final Button select_km_min = (Button) search.findViewById(R.id.select_km_min);
        final Button select_km_max = (Button) search.findViewById(R.id.select_km_max);
        final Button select_tranmission = (Button) search.findViewById(R.id.select_tranmission);
        final Button select_color = (Button) search.findViewById(R.id.select_color);
        final Button select_owner = (Button) search.findViewById(R.id.select_owner);
        final Button select_insurance = (Button) search.findViewById(R.id.select_insurance);
        final Button select_body = (Button) search.findViewById(R.id.select_body);
        final Button select_vehicle = (Button) search.findViewById(R.id.select_vehicle);
        final Button select_regtype = (Button) search.findViewById(R.id.select_regtype);
        final Button select_year = (Button) search.findViewById(R.id.select_year);
        final Button select_postedby = (Button) search.findViewById(R.id.select_postedby);
        final EditText variant = (EditText) search.findViewById(R.id.search_car_variant);
        final EditText mobileno = (EditText) search.findViewById(R.id.property_type_mobileno);
        // This local Button shadows the activation_date EditText field of the same name, so the
        // date picker below writes into the dialog's button.
        final Button activation_date = (Button) search.findViewById(R.id.property_type_posteddate);

        TextView clearmake = (TextView) search.findViewById(R.id.clearmake);
        TextView clearmodel = (TextView) search.findViewById(R.id.clearmodel);
        TextView clearfuel = (TextView) search.findViewById(R.id.clearfuel);
        TextView clearprice = (TextView) search.findViewById(R.id.clearprice);
        TextView clearkm = (TextView) search.findViewById(R.id.clearkm);
        TextView cleartran = (TextView) search.findViewById(R.id.cleartrans);
        TextView clearcolor = (TextView) search.findViewById(R.id.clearcolor);
        TextView clearowner = (TextView) search.findViewById(R.id.clearowner);
        TextView clearinsu = (TextView) search.findViewById(R.id.clearinsurance);
        TextView clearbody = (TextView) search.findViewById(R.id.clearbody);
        TextView clearvehi = (TextView) search.findViewById(R.id.clearvehicle);
        TextView clearreg = (TextView) search.findViewById(R.id.clearreg);
        TextView clearyear = (TextView) search.findViewById(R.id.clearyear);
        TextView clearpost = (TextView) search.findViewById(R.id.clearposted);
        Button btn_clear = (Button) search.findViewById(R.id.btn_clear);
        final ImageView close = (ImageView) search.findViewById(R.id.image_fil_close);

        activation_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens on the current date each time; a previously chosen date
                // survives only as the button text.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // monthOfYear is 0-based, hence the +1. Parts are not zero-padded,
                                // so month index 2 with day 5 gives text ending in "-3-5", unlike
                                // the padded format of updateLabel.
                                activation_date.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        // Dismisses without searching and empties the shared lists that both dialogs fill.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search.dismiss();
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

        // Blanks every selector and text box, including variant, mobile and date, and empties
        // items4 so the max price picker waits for a new min.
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
                variant.setText("");
                activation_date.setText("");
                items4.clear();
            }
        });

        // Each clear link resets only its own selector text and leaves the option lists alone.
        clearpost.setOnClickListener(new View.OnClickListener() {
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

        clearvehi.setOnClickListener(new View.OnClickListener() {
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
        clearinsu.setOnClickListener(new View.OnClickListener() {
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
        cleartran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_tranmission.setText("");
            }
        });
        // Clearing km blanks both ends of the range together, as the price clear does below.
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

        Button btn_submit = (Button) search.findViewById(R.id.btn_submit);

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses and empties the lists before reading; this is harmless because every
                // value comes from button or edit text.
                search.dismiss();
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

                String str_make = select_car_make.getText().toString();
                String str_model = select_car_model.getText().toString();
                String str_fuel = select_fueltype.getText().toString();
                String str_pricemin = select_pricemin.getText().toString();
                String str_pricemax = select_pricemax.getText().toString();
                String str_km_min = select_km_min.getText().toString();
                String str_km_max = select_km_max.getText().toString();
                String str_tran = select_tranmission.getText().toString();
                String str_color = select_color.getText().toString();
                String str_owner = select_owner.getText().toString();
                String str_insu = select_insurance.getText().toString();
                String str_body = select_body.getText().toString();
                String str_vehi = select_vehicle.getText().toString();
                String str_reg = select_regtype.getText().toString();
                String str_year = select_year.getText().toString();
                String str_post = select_postedby.getText().toString();
                String str_date = activation_date.getText().toString();
                String str_mobile = mobileno.getText().toString();

                // Only the variant and mobile values pass through Uri.encode; every other value
                // goes in exactly as shown on its button. All nineteen keys are always present,
                // with empty values for unset fields, so nothing picked for transmission or color
                // gives "&transmission=&color=".
                String search_data = "&car_make=" + str_make + "&car_model=" + str_model + "&fueltype=" + str_fuel + "&price_min=" + str_pricemin + "&price_max=" + str_pricemax
                        + "&km_min=" + str_km_min + "&km_max=" + str_km_max + "&transmission=" + str_tran + "&color=" + str_color + "&owner=" + str_owner + "&insurance=" + str_insu +
                        "&body=" + str_body + "&vehicle=" + str_vehi + "&regtype=" + str_reg + "&year=" + str_year + "&postedby=" + str_post + "&variant=" +Uri.encode(variant.getText().toString()) +
                        "&activation_date=" +str_date + "&Mobileno=" + Uri.encode(str_mobile) ;

                // Echoes the typed mobile number as a short toast; an empty field gives an empty
                // toast.
                Toast.makeText(getActivity(), ""+str_mobile, Toast.LENGTH_SHORT).show();

                // Same hand-off as the simple search: the string goes to Search_data_MainActivity
                // under "search_data", replacing the Container content with a back-stack entry.
                Search_data_MainActivity someFragment = new Search_data_MainActivity();
                Bundle args = new Bundle();
                args.putString("search_data", search_data);
                someFragment.setArguments(args);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.Container, someFragment);
                transaction.addToBackStack(null);
                transaction.commit();

            }
        });

        // Each block from here fills one list from a string array in resource order, wires its
        // button to open the dialog, then builds a dialog whose pick sets the button text, or
        // blanks it for "Clear All".
        List<String> postedby = Arrays.asList(getResources().getStringArray(R.array.postedby));
        items15.addAll(postedby);
        select_postedby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog15.showSpinerDialog();
            }
        });
        // Built after the button's click listener is attached; the listener reads the field at
        // click time, so this order works as long as both happen before show.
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

        // Years are kept in the order of the Year array; no sorting is applied.
        List<String> year = Arrays.asList(getResources().getStringArray(R.array.Year));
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
            public void onClick(String item, int position) {
                select_year.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_year.setText("");
                }

            }
        });

        // Registration types fill items13, which opens through spinnerDialog13.
        List<String> regtype = Arrays.asList(getResources().getStringArray(R.array.RegType));
        items13.addAll(regtype);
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
            public void onClick(String item, int position) {
                select_regtype.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_regtype.setText("");
                }

            }
        });

        // Vehicle types fill items12, one of the lists the close and submit paths empty.
        List<String> vehicle = Arrays.asList(getResources().getStringArray(R.array.vehicle));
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
            public void onClick(String item, int position) {
                select_vehicle.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_vehicle.setText("");
                }

            }
        });

        List<String> body = Arrays.asList(getResources().getStringArray(R.array.bodytype));
        items11.addAll(body);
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
            public void onClick(String item, int position) {
                select_body.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_body.setText("");
                }
            }
        });

        List<String> insu = Arrays.asList(getResources().getStringArray(R.array.insurance));
        items10.addAll(insu);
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
            public void onClick(String item, int position) {
                select_insurance.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_insurance.setText("");
                }
            }
        });

        List<String> owner = Arrays.asList(getResources().getStringArray(R.array.owner));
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
            public void onClick(String item, int position) {
                select_owner.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_owner.setText("");
                }
            }
        });

        List<String> color = Arrays.asList(getResources().getStringArray(R.array.color));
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
            public void onClick(String item, int position) {
                select_color.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_color.setText("");
                }
            }
        });

        List<String> tran = Arrays.asList(getResources().getStringArray(R.array.tramsmission));
        items7.addAll(tran);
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
            public void onClick(String item, int position) {
                select_tranmission.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_tranmission.setText("");
                }
            }
        });

        // Make selection is wired last in this dialog; its pick listener refills items1 the same
        // way as in the simple dialog.
        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog.showSpinerDialog();
            }
        });

        List<String> car_make = Arrays.asList(getResources().getStringArray(R.array.carmake));
        items.addAll(car_make);
        Collections.sort(items);
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");
        spinnerDialog.setCancellable(true); // for cancellable
        spinnerDialog.setShowKeyboard(false);
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_car_make.setText(item);

                select_car_model.setText("");

                // The model text was already blanked just above, so "Clear All" only has to reset
                // the make text and put the placeholder back into items1.
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_make.setText("");
                    items1.clear();
                    items1.add("Select Make First");
                }

                // Same exact, case-sensitive make-to-array chain as in showsimeplesearch; a make
                // with no branch keeps items1 as it was.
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

        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true); // for cancellable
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

        // spinnerDialog1 is assigned twice in a row over items1, and the second assignment
        // replaces the first together with its listener; the model button opens whatever the field
        // holds at click time, which is this second dialog.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true); // for cancellable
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

        List<String> fueltype = Arrays.asList(getResources().getStringArray(R.array.fueltype));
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

        // Declared final so the anonymous pick listener can read it; its positions drive the max
        // price mapping.
        final List<String> min = Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(min);

        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");
        spinnerDialog3.setCancellable(true); // for cancellable
        spinnerDialog3.setShowKeyboard(false);
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // In this dialog the max price text is left as it is when a new min is picked;
                // only the max choices are rebuilt.
                items4.clear();

                select_pricemin.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");
                } else {
                    String min_data = select_pricemin.getText().toString();
                    // Same position-to-array mapping as the simple dialog: index 0 loads max0,
                    // index 14 loads max14, and no match leaves items4 empty.
                    switch (min.indexOf(min_data)) {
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

        // Built over items4, which stays empty until a min price is picked in this dialog.
        spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");
        spinnerDialog4.setCancellable(true); // for cancellable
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

        // Declared final for the same reason as the min price list; its positions select among
        // km_max0 to km_max14.
        final List<String> km_min = Arrays.asList(getResources().getStringArray(R.array.km_min));
        items5.addAll(km_min);

        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search Km Min");
        spinnerDialog5.setCancellable(true); // for cancellable
        spinnerDialog5.setShowKeyboard(false);

        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // Same km mapping as the simple dialog, except that any max km already chosen
                // keeps its text here.
                items6.clear();

                select_km_min.setText(item);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_km_min.setText("");
                } else {
                    String km_min_data = select_km_min.getText().toString();
                    switch (km_min.indexOf(km_min_data)) {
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

        select_km_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog6.showSpinerDialog();
            }
        });

        // Built over items6, refilled by each km min pick.
        spinnerDialog6 = new SpinnerDialog(getActivity(), items6, "Select or Search Km Max");
        spinnerDialog6.setCancellable(true); // for cancellable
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

        // Shown only after all selectors are wired.
        search.show();
    }

    /**
     * Sort dialog: choosing a radio option records a code in save_sort, shows a toast, and
     * replaces the Container content with the fragment for that order, adding a back-stack entry,
     * then closes the dialog.
     */
    private void showSearchSort () {

        final Dialog search = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        // Uses its own sort layout; none of the shared option lists are touched, so nothing needs
        // emptying on exit.
        search.setContentView(R.layout.search_dialog_sort);

        // The activity window is passed to JsonUtils.forceRTLIfSupported before the dialog's
        // controls are wired.
        jsonUtils = new JsonUtils(getActivity());
        jsonUtils.forceRTLIfSupported(getActivity().getWindow());

        RadioGroup radioGroup = (RadioGroup)search.findViewById(R.id.myRadioGroup);


        RadioButton radioButton_high = (RadioButton)search.findViewById(R.id.sort_high);
        RadioButton radioButton_law = (RadioButton)search.findViewById(R.id.sort_law);
        RadioButton radioButton_new = (RadioButton)search.findViewById(R.id.sort_new);
        RadioButton radioButton_old = (RadioButton)search.findViewById(R.id.sort_old);
        RadioButton radioButton_image = (RadioButton)search.findViewById(R.id.sort_image);

        final ImageView close = (ImageView) search.findViewById(R.id.image_fil_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search.dismiss();
            }
        });

        // Taps on the rel_other layout also dismiss without changing the sort.
        RelativeLayout relativeLayout = (RelativeLayout) search.findViewById(R.id.rel_other);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search.dismiss();
            }
        });


        // Fires once per selection change; each branch commits a replacement of this fragment, and
        // the dialog is dismissed at the end either way.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // sort_high leads to Recycle_MainActivity_Low with the "Price Low to High" toast,
                // and sort_law leads to Recycle_MainActivity_High with the "Price high to Low"
                // toast.
                if ( checkedId == R.id.sort_high) {
                    save_sort = 1;
                    Toast.makeText(getActivity(), "Price Low to High", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low recycleMainActivity_low = new Recycle_MainActivity_Low();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.Container, recycleMainActivity_low);
                    transaction.addToBackStack(null);
                    transaction.commit();

                } else if (checkedId == R.id.sort_law) {
                    save_sort = 2;
                    Toast.makeText(getActivity(), "Price high to Low", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_High recycle_mainActivity_high = new Recycle_MainActivity_High();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.Container, recycle_mainActivity_high);
                    transaction.addToBackStack(null);
                    transaction.commit();

                } else if (checkedId == R.id.sort_new) {
                    save_sort = 3;
                    Toast.makeText(getActivity(), "Old to New Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low_Asc recycle_mainActivity_low_asc = new Recycle_MainActivity_Low_Asc();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.Container, recycle_mainActivity_low_asc);
                    transaction.addToBackStack(null);
                    transaction.commit();

                } else if (checkedId == R.id.sort_old) {
                    save_sort = 4;
                    Toast.makeText(getActivity(), "New to Old Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Low_Desc recycle_mainActivity_low_desc = new Recycle_MainActivity_Low_Desc();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.Container, recycle_mainActivity_low_desc);
                    transaction.addToBackStack(null);
                    transaction.commit();

                } else if (checkedId == R.id.sort_image) {
                    save_sort = 4;
                    Toast.makeText(getActivity(), "With Image Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_With_Image recycle_mainActivity_with_image = new Recycle_MainActivity_With_Image();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.Container, recycle_mainActivity_with_image);
                    transaction.addToBackStack(null);
                    transaction.commit();

                }else if (checkedId == R.id.not_viewed) {
                    save_sort = 5;
                    Toast.makeText(getActivity(), "Not Viewed Car", Toast.LENGTH_SHORT).show();
                    Recycle_MainActivity_Not_Viewed recycle_mainActivity_not_viewed = new Recycle_MainActivity_Not_Viewed();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.Container, recycle_mainActivity_not_viewed);
                    transaction.addToBackStack(null);
                    transaction.commit();

                }
                // Runs after every branch, including an id matching none of them, so any change of
                // selection closes the dialog.
                search.dismiss();
            }
        });
        // The radio group starts with no listener-triggered change, so merely opening the dialog
        // replaces nothing.
        search.show();
    }


}
