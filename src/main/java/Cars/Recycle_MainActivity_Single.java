/*
 * Shows a paged list of car listings that it downloads as JSON arrays from the server. Each page
 * is requested through Volley and parsed into SuperHero objects. These are appended to
 * listSuperHeroes, the list that CardAdapter_Single displays. On API 23 and above, scrolling until
 * the last row is fully visible queues the next page, which is tracked by requestCount. The
 * options menu opens a grid view or the notifications screen, and notifications need a stored
 * login. The back key relaunches MainActivity instead of popping the fragment.
 */
package Cars;

import android.net.Uri;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.Homepage.SuperHero;
import com.apps.more.Trasfering_Fragment_my_notoifcation;
import com.apps.pondybikes.MainActivity_Allcar_grid;
import com.apps.pondybikes.R;
import com.apps.pondybikes.SignInActivity_ppc;
import com.apps.util.Constant;
import com.apps.util.JsonUtils;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Recycle_MainActivity_Single extends Fragment implements View.OnScrollChangeListener{

    final Calendar myCalendar = Calendar.getInstance();
    int save_sort = 1 ;
    JsonUtils jsonUtils;
    Button refersh;
    ImageView refersh1;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * Backing list handed to CardAdapter_Single in onCreateView; parseData only appends to it, so
     * every loaded page accumulates in order.
     */
    private List<SuperHero> listSuperHeroes;
    private RequestQueue requestQueue;
    /**
     * Page number sent with the next request. It starts at 1 and getData advances it as soon as a
     * request is queued, so the requested pages run 1, 2, 3 and so on.
     */
    private int requestCount = 1;
    private PublisherAdView adView ;
    private PublisherAdView adView1 ;
    /**
     * Inline spinner shown while any page request is in flight, separate from the blocking
     * progress dialog used for the first load.
     */
    ProgressBar progressBar = null ;
    TextView nodatafound ;
    /**
     * Filled from the "Password" preference in onCreateView and sent URL-encoded as the phone
     * query parameter of every page request.
     */
    String phone ;
    SpinnerDialog spinnerDialog1,spinnerDialog2, spinnerDialog3,spinnerDialog4,spinnerDialog5,spinnerDialog6,spinnerDialog7,
            spinnerDialog8,spinnerDialog9,spinnerDialog10,spinnerDialog11,spinnerDialog12,spinnerDialog13,spinnerDialog14,
            spinnerDialog15,spinnerDialog16,spinnerDialog17,spinnerDialog18,spinnerDialog19,spinnerDialog20;
    SpinnerDialog spinnerDialog ;
    String get_pmid ;
    private int mHour,mMinute;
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
    ArrayList<String> prop = new ArrayList<String>();
    ArrayList<String> minrange = new ArrayList<String>();
    ArrayList<String> maxrange = new ArrayList<String>();
    ArrayList<String> area = new ArrayList<String>();
    ArrayList<String> pincodes = new ArrayList<String>();
    LinearLayout search_noofwesternattached , search_noofattached ;
    List<String> carmodel;
    String check_id ;
    Button property_type_age,property_type_pincode,property_rentaltypebtn,property_type_bhk,property_type_noattached,property_type_nowesternattached,
            property_area_search,property_type_floor,property_type_areaunit,property_type_lift,property_type_facing,property_type_carparking,
            property_type_search,property_type_attached,property_type_western,property_type_ppa,property_type_bank,property_type_furnished,
            property_type_ownership,property_type_postedby ;
    Button btn_advance,btn_clear,btn_seek_price_max,btn_seek_price_min ;
    private int mYear, mMonth, mDay ;
    SharedPreferences prefs = null;
    EditText Total_Area, Mobileno, activation_date, Electricity;
    /**
     * Single-column vertical staggered layout; isLastItemDisplaying casts the RecyclerView's
     * layout manager to this type, so it must stay a StaggeredGridLayoutManager.
     */
    StaggeredGridLayoutManager mLayoutManager;
    /**
     * Read from the "Phone" preference and defaults to an empty string, which the bell menu item
     * treats as not logged in.
     */
    String loginID;
    String string_sort;
    private FragmentManager fragmentManager;

    /* ---------------------------------------------- Create ----------------------------------------------------------*/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate( R.layout.activity_home_main, container, false);
        view.clearFocus();
        // Keeps the soft keyboard hidden while the list is shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Blocking dialog for the first load. It is dismissed by the first response or error, or
        // right away when there is no network.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        nodatafound = (TextView) view.findViewById(R.id.nodatafound);
        refersh = (Button) view.findViewById(R.id.refersh);
        refersh1 = (ImageView) view.findViewById(R.id.refersh1);
        recyclerView.setHasFixedSize(true);

        // Both login values default to empty strings when the preference file has no entries.
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");

        // With one span, findLastCompletelyVisibleItemPositions returns a one-element array, which
        // isLastItemDisplaying relies on.
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(Html.fromHtml("<b><font size=\"12\" font color=\"#666\"  >" + getString(R.string.app_name) + "</font></b> "));

        recyclerView.setLayoutManager(mLayoutManager);
        // The refresh button restarts MainActivity and finishes the host activity, so the list
        // reloads from page 1 in a fresh instance.
        refersh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent go_Main = new Intent(getContext(), MainActivity.class);
                startActivity(go_Main);
                getActivity().finish();
            }
        });
        // The list must exist before getData runs because parseData appends to it. Volley delivers
        // responses on the main thread after this method returns, so the adapter set below is in
        // place by then.
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());

        // When offline no request is queued and the list stays empty; nothing here retries later.
        if (JsonUtils.isNetworkAvailable(getActivity())) {
            getData();
        } else {
            progress.dismiss();
        }

        // View.setOnScrollChangeListener needs API 23, so on older devices only the first page is
        // ever loaded.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            recyclerView.setOnScrollChangeListener(this);
        }
        adapter = new CardAdapter_Single(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called on this
        // fragment.
        setHasOptionsMenu(true);

        return view;
    }



    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable and focused to receive key events, otherwise the
        // back-key listener below never fires.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {

            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {


                // Acting only on ACTION_UP launches MainActivity once per press. Returning true
                // consumes the key so the default back handling does not also run.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {

                    Intent go_Main = new Intent(getContext(), MainActivity.class);
                    go_Main.putExtra("trans", "home");
                    startActivity(go_Main);

                    return true;
                }
                return false;
            }
        } );
    }

    /**
     * Confirmation dialog: the negative button closes the whole app, while the positive one only
     * dismisses the dialog.
     */
    private void ExitApp(){
        new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.app_name))
                .setMessage(getString(R.string.exit_msg))
                .setIcon(R.mipmap.app_icon)
                .setPositiveButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0,
                                        int arg1) {
                        arg0.dismiss();

                    }
                })
                .setNegativeButton(android.R.string.yes,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // finishAffinity closes this activity and those below it in the
                                // task; on Lollipop and later finishAndRemoveTask also removes the
                                // task from recents.
                                getActivity().finishAffinity();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    getActivity().finishAndRemoveTask();
                                }
                                System.exit(0);
                                Intent i = new Intent(Intent.ACTION_MAIN);
                                i.addCategory(Intent.CATEGORY_HOME);
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);

                            }
                        }).show();

    }

    /* ---------------------------------------- Add Volley ---------------------------------------------------------*/
    ProgressDialog progress ;
    /**
     * Builds, but does not queue, the request for one page. For example, requestCount 3 gives
     * SERVER_URL + "home.php?page=3&phone=" + the encoded phone. The success path hides the
     * empty-state views before parsing. The error path only hides the spinners, leaving
     * nodatafound and the refresh views as they were.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        progressBar.setVisibility(View.VISIBLE);
        getActivity().setProgressBarIndeterminateVisibility(true);
        // Uri.encode escapes characters such as '+' or '&' in the stored value so they cannot
        // split the query string.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Constant.SERVER_URL+"home.php?page="+requestCount+"&phone="+Uri.encode(phone),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        nodatafound.setVisibility(View.GONE);
                        refersh.setVisibility(View.GONE);
                        refersh1.setVisibility(View.GONE);
                        parseData(response);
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
     * Queues the current page and then advances the counter, so two quick calls request
     * consecutive pages rather than the same one.
     */
    private void getData() {

        requestQueue.add(getDataFromServer(requestCount));
        requestCount++;
    }

    /**
     * Maps each array element to a SuperHero. getString throws JSONException when a key is
     * missing. The catch only logs it, and the object is still added with the fields set before
     * the failing key.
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

                superHero.setFeatured(json.getString("featured"));
                superHero.setView(json.getString("view"));
                superHero.setHomecall(json.getString("homecall"));
                superHero.setActivation_date(json.getString("activation_date"));

                superHero.setHome_make(json.getString("make"));
                superHero.setHeart(json.getString("heart"));
                superHero.setCount(json.getString("count"));
                superHero.setHome_model(json.getString("model"));
                superHero.setVariant(json.getString("variant"));
                superHero.setYears(json.getString("years"));
                superHero.setP_getid(json.getString("getid"));
                superHero.setFuel(json.getString("Fuel"));

                superHero.setFav(json.getString("fav"));
                superHero.setVisted(json.getString("viewed"));
                // The index is relative to this page, so it restarts at "1" for the first item of
                // every page, not at the item's overall position.
                superHero.setRequestCount(Integer.toString(i + 1));
                superHero.setCar_owner(json.getString("Owner"));

            } catch (JSONException e) {
                e.printStackTrace();

            }
            listSuperHeroes.add(superHero);
        }
        // Redraws the whole list even though only new items were appended.
        adapter.notifyDataSetChanged();
    }

    /* -------------------- Scroll View --------------------- */

    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        // An empty adapter returns false, so an empty first page never triggers loading of further
        // pages.
        if (recyclerView.getAdapter().getItemCount() != 0) {
            // Passing null lets the layout manager allocate an array sized to its span count, one
            // here.
            int[] lastPositions = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPositions(null);
            int lastVisibleItemPosition = lastPositions[lastPositions.length - 1];
            // NO_POSITION means no item is completely visible, such as when one tall card fills
            // the screen, and that case counts as not at the end.
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)
                return true;
        }
        return false;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Checked on every scroll change; whenever the last row is fully visible, getData queues
        // the next page.
        if (isLastItemDisplaying(recyclerView)) {
            getData();
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items added by the host activity from appearing alongside this
        // fragment's menu.
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case R.id.gridview:
                Intent go_grid = new Intent(getContext(), MainActivity_Allcar_grid.class);


                startActivity(go_grid);

                break;

                /* ------------------- Go to Notifications ------------- */

            case R.id.bell:

                // A non-empty stored phone counts as logged in. Otherwise the user is sent to
                // sign-in and the host activity is finished, so returning means a fresh start.
                if(loginID.length()>0){

                    Intent go_notification = new Intent(getContext(), Trasfering_Fragment_my_notoifcation.class);
                    go_notification.putExtra("trans","notification");
                    getActivity().startActivity(go_notification);

                }else{
                    Toast.makeText(getContext(), "Please Login", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getContext(), SignInActivity_ppc.class));
                    getActivity().finish();

                }


                break;


        }
        // Both handled items fall through to the superclass result instead of returning true
        // themselves.
        return super.onOptionsItemSelected(item);
    }
}
