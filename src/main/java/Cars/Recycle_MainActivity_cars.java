/*
 * Shows a scrolling single-column list of listings fetched page by page from a server as JSON
 * arrays through Volley, where each listing carries fields such as make, model, variant, year,
 * fuel and price. onCreateView reads the stored login values, starts a Retrofit notification-count
 * lookup and enqueues the first page. It then binds an adapter over the same list that parseData
 * later fills, so each response appends cards in place. Further pages are requested when a scroll
 * change finds the last card fully visible, with requestCount as the next page number. The back
 * key leads to an exit confirmation, and the toolbar bell leads to the notification screen or to
 * sign-in.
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
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.more.Trasfering_Fragment_my_notoifcation;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Acts as its own scroll listener. The listener is attached only on Android 6.0 (API 23) and
 * later, because View.setOnScrollChangeListener was added at that level, so earlier devices only
 * ever load the first page.
 */
public class Recycle_MainActivity_cars extends Fragment implements View.OnScrollChangeListener {

   EditText Mobileno, Total_Area, Electricity, activation_date;
    private PublisherAdView adView,adView1;
    private FragmentManager fragmentManager;
    /**
     * Built over listSuperHeroes, so parseData only has to add to that list and call
     * notifyDataSetChanged.
     */
    private RecyclerView.Adapter adapter;
    /**
     * Shared with the adapter and only ever appended to, so items from every page pile up in the
     * order they arrive.
     */
    private List<SuperHero> listSuperHeroes;
    StaggeredGridLayoutManager mLayoutManager;
    private RecyclerView recyclerView;
    TextView nodatafound;
    LinearLayout ll_car_matched, ll_car_shortlist,
            ll_buyer_contacted, ll_buyer_shortlisted, ll_viewed_Car,
            ll_matched_buyer, ll_called_list, ll_contactus, ll_car_Assitance, ll_receive_interest, ll_myprofile, ll_send_interest;
    SpinnerDialog spinnerDialog, spinnerDialog1, spinnerDialog2, spinnerDialog3, spinnerDialog5, spinnerDialog4, spinnerDialog6,
            spinnerDialog7, spinnerDialog10, spinnerDialog9, spinnerDialog8, spinnerDialog11, spinnerDialog12, spinnerDialog13, spinnerDialog14, spinnerDialog15, spinnerDialog16, spinnerDialog17, spinnerDialog18,
            spinnerDialog19, spinnerDialog20;

    LinearLayout search_noofwesternattached, search_noofattached;
    Button refersh;
    ImageView refersh1;

    /**
     * Holds the value stored under the "Password" key, not a phone key. It is sent as the phone
     * query parameter of each page request and copied into every parsed item.
     */
    String phone;
    /**
     * Page number for the next request. getData sends the current value and then increments it, so
     * pages go 1, 2, 3 and so on, and nothing in this class resets it.
     */
    private int requestCount = 1;
    String string_sort;
    JsonUtils jsonUtils;
    private RequestQueue requestQueue;
    ProgressDialog progress;
    /**
     * loginID comes from the "Phone" key. Whether it is empty decides if the bell opens
     * notifications or sends the user to sign in.
     */
    String get_pmid,loginID;
    Button property_type_search,property_type_ppa,property_type_age,property_type_bank,property_type_furnished,property_type_ownership,property_type_postedby,property_type_floor,property_type_lift,property_type_attached,property_type_carparking,property_type_noattached,property_type_bhk,property_type_areaunit,property_type_western,property_type_nowesternattached,property_type_facing,property_area_search,property_rentaltypebtn,btn_seek_price_min, btn_seek_price_max, btn_clear, btn_advance,property_type_pincode;
    /**
     * count receives the first notification record's count from fetchData and stays null until a
     * non-empty response arrives.
     */
    String check_id,mobile,count;
    private int mYear, mMonth, mDay, mHour, mMinute;
    final Calendar myCalendar = Calendar.getInstance();
    int   save_sort = 1;
    ProgressBar progressBar = null;
    List<String> carmodel;
    SharedPreferences prefs = null;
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


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_home_main, container, false);
        v.clearFocus();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Keys are read crosswise: "Phone" feeds loginID while "Password" feeds both phone and
        // mobile. An absent key yields an empty string rather than null.
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone","");
        phone =   prefs.getString("Password", "");
        mobile =   prefs.getString("Password", "");
        // The dialog is shown before any request. It is dismissed by either Volley callback, or at
        // once when there is no network; a failure in fetchData does not dismiss it.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        progressBar = (ProgressBar)v. findViewById(R.id.progressBar1);
        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
         nodatafound = (TextView) v. findViewById(R.id.nodatafound);
        refersh = (Button) v. findViewById(R.id.refersh);
         refersh1 = (ImageView) v. findViewById(R.id.refersh1);

        recyclerView.setHasFixedSize(true);
        // One span, vertical, so cards stack in a single column.
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setLayoutManager(mLayoutManager);
        // The refresh controls do not reload anything; tapping the button closes the host
        // activity.
        refersh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               getActivity().finish();
            }
        });

        // Runs independently of the page request, and its result only lands in the count field.
        fetchData();
        // The list must exist before getData so the async response has a list to fill. It is
        // created after fetchData, but that call does not touch it.
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());
        // Without a network no request is queued, so the list stays empty and requestCount stays
        // at 1.
        if (JsonUtils.isNetworkAvailable(getActivity())) {
            getData();
        } else {
            progress.dismiss();
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            recyclerView.setOnScrollChangeListener(this);
        }
        // Setting the adapter after enqueuing works because Volley delivers responses on the main
        // thread. That thread is busy running this method, so parseData cannot run before the
        // adapter exists.
        adapter = new CardAdapter_car(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        // Needed so this fragment's onCreateOptionsMenu and onOptionsItemSelected get called.
        setHasOptionsMenu(true);

        return v;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events; otherwise the back
        // key never reaches this listener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Checking ACTION_UP alone gives one dialog per press. Returning true consumes the
                // key, so the default back handling does not also run.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    ExitApp();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The button roles are swapped relative to their labels. The positive slot shows the platform
     * "No" text and only dismisses, while the negative slot shows "Yes" and shuts the app down.
     */
    private void ExitApp() {
        new AlertDialog.Builder(getActivity())
                // set message, title, and icon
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
                        // share its affinity. On API 21 and later, finishAndRemoveTask also drops
                        // the task from recents, and System.exit then ends the process.
                        getActivity().finishAffinity();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            getActivity().finishAndRemoveTask();
                        }
                        System.exit(0);
                        Intent exit = new Intent(Intent.ACTION_MAIN);
                        exit.addCategory(Intent.CATEGORY_HOME);
                        exit.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(exit);
                    }
                })
                .show();
    }


    // method to access the json

    private JsonArrayRequest getDataFromServer(int requestCount) {
        // The inline bar is hidden here and in both callbacks, so only the ProgressDialog marks
        // the load.
        progressBar.setVisibility(View.GONE);
        //Displaying Progressbar

        getActivity().setProgressBarIndeterminateVisibility(true);

        //JsonArrayRequest object to request array of objects from server
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Constant.SERVER_URL_CAR + "home.php?page=" + requestCount + "&phone=" + Uri.encode(phone), new Response.Listener<JSONArray>() {
            // Hides the empty-state and refresh views on every successful response, including an
            // empty array, so an empty page shows a blank list.
            @Override
            public void onResponse(JSONArray response) {
                //Calling method parseData to parse the json response
                nodatafound.setVisibility(View.GONE);
                refersh.setVisibility(View.GONE);
                refersh1.setVisibility(View.GONE);

                // Appends this page's items and leaves earlier pages in the list.
                parseData(response);

                progress.dismiss();
                progressBar.setVisibility(View.GONE);

            }
        }, new Response.ErrorListener() {
            // A failed page leaves requestCount already advanced, so the next scroll to the bottom
            // asks for the page after the one that failed.
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                progress.dismiss();
            }
        });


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
        // An empty array adds nothing but still triggers notifyDataSetChanged.
        for (int i = 0; i < array.length(); i++) {
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            try {
                // getString throws when a key is missing. Such an item is skipped and no card is
                // added for it.
                json = array.getJSONObject(i);
                   // Both id and p_getid come from "getid", while ppc_id comes from "id".
                   superHero.setPpc_id(json.getString("id"));
                superHero.setView(json.getString("view"));
                superHero.setP_title(json.getString("car_title1"));
                superHero.setCar_image(json.getString("car_image"));
                superHero.setFeatured(json.getString("featured"));
                superHero.setHome_km(json.getString("km_Range"));
                superHero.setHeart(json.getString("heart"));
                superHero.setAds_type(json.getString("ads"));
                superHero.setNegotiation(json.getString("nego"));
                superHero.setId(json.getString("getid"));
                // Every item gets the stored phone value rather than a value from the JSON.
                superHero.setPhone(phone);
                superHero.setPpc_price(json.getString("price"));
                superHero.setOffer(json.getString("car_photo"));
                superHero.setPostedby(json.getString("postedby"));
                superHero.setHomecall(json.getString("homecall"));
                superHero.setHome_make(json.getString("make"));
                superHero.setHome_model(json.getString("model"));
                superHero.setVariant(json.getString("variant"));
                superHero.setYears(json.getString("years"));
                superHero.setP_getid(json.getString("getid"));
                superHero.setFuel(json.getString("Fuel"));
                superHero.setPhoto(json.getString("photo"));
                superHero.setCount(json.getString("count"));
                superHero.setFav(json.getString("fav"));
                superHero.setVisted(json.getString("viewed"));
                superHero.setCar_owner(json.getString("Owner"));
                superHero.setActivation_date(json.getString("activation_date"));
                superHero.setPhone(phone);

            } catch (JSONException e) {
                // The continue skips the add below, so a partly filled object is dropped rather
                // than shown.
                e.printStackTrace();
                continue;
            }
            listSuperHeroes.add(superHero);
        }


        //Notifying the adapter that data has been added or changed
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns true only when the list is non-empty and the last fully visible position equals the
     * last adapter index.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
            // The returned array has one entry per span, so with the single span set up in
            // onCreateView it has one element. For example, with 10 items and item 9 fully on
            // screen, lastPositions is [9]; 9 == 10 - 1, so the method returns true.
            int[] lastPositions = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPositions(null);
            int lastVisibleItemPosition = lastPositions[lastPositions.length - 1];
            // NO_POSITION (-1) comes back when no item is completely visible, such as a single
            // card taller than the screen, and then no page is requested.
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)

                return true;
        }
        return false;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Fires on every scroll change while the last card is fully visible, and getData does not
        // wait for the previous page. Several page numbers can therefore be enqueued in a row
        // before the first one arrives.
        if(isLastItemDisplaying(recyclerView)){
            //Calling the method getdata again
            getData();
        }
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first prevents duplicate items if the host activity already inflated its own
        // menu.
        menu.clear();
        inflater.inflate(R.menu.menu_main_single, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.bell) {
            // loginID is never null here because onCreateView defaulted it to an empty string.
            if (loginID.length()>0) {
                // The "trans" extra set to "notification" tells the target screen which content to
                // show.
                Intent intent = new Intent(getContext(), Trasfering_Fragment_my_notoifcation.class);
                intent.putExtra("trans", "notification");
                getActivity().startActivity(intent);

            }else {
                // Without a stored login the user is sent to sign in and this activity closes, so
                // going back does not return to this list.
                Toast.makeText(getContext(),"Please Login" , Toast.LENGTH_SHORT).show();
                startActivity(new Intent(getContext(), SignInActivity_ppc.class));
                getActivity().finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void fetchData()
    {
        // A new Retrofit instance is built on each call, and fetchData runs once per view
        // creation.
        Retrofit retrofit1 = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        Api api1 = retrofit1.create(com.apps.Homepage.Api.class);

        // Sends mobile, which holds the same "Password" value as phone.
        Call<List<Details_Pojo>> getcount = api1.get_notification(mobile);

        getcount.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, retrofit2.Response<List<Details_Pojo>> response) {
                List<Details_Pojo> listviewPpcs = response.body();
                // A null body, as on a non-2xx response, or an empty list returns before count is
                // touched, so count keeps its previous value.
                if (listviewPpcs == null || listviewPpcs.isEmpty()) {
                    return;
                }
                count = listviewPpcs.get(0).getCount();
                if (count.equalsIgnoreCase("1")) {

                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // Retrofit callbacks run on the main thread on Android, so a toast can be shown
                // directly. The string concatenation turns a missing message into the text "null".
                Toast.makeText(getContext(), ""+t.getMessage(), Toast.LENGTH_SHORT).show();
            }


        });

    }

}
