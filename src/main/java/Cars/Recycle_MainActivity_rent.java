/*
 * Fragment that loads listing records page by page from a Volley JSON endpoint into a RecyclerView
 * grid, and separately reads a notification count through Retrofit. onCreateView reads login
 * values from the LoginDetails preferences, shows a blocking progress dialog, queues page 1 and
 * attaches an adapter over the shared listSuperHeroes list. Each page response is parsed and
 * appended to that list, and then the adapter is refreshed. On API 23 and later, scrolling until
 * the last item is fully visible queues the next page through the same getData counter. The back
 * key opens an exit confirmation, and the bell menu item opens either the notification screen or
 * sign-in.
 */
package Cars;

import android.content.Context;
import android.net.Uri;
import android.app.ProgressDialog;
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
 * Implements View.OnScrollChangeListener so the fragment can register itself on the RecyclerView
 * and drive paging from scroll events.
 */
public class Recycle_MainActivity_rent extends Fragment implements View.OnScrollChangeListener {
    /**
     * Shown in onCreateView and dismissed by the first page response, by a request error, or at
     * once when there is no network.
     */
    ProgressDialog progress;
    ProgressBar progressBar = null;
    SharedPreferences prefs = null;
    /**
     * loginID holds the Phone preference, and an empty value means nobody has signed in. count is
     * filled asynchronously by fetchData.
     */
    String loginID,phone,mobile,count;
private RequestQueue requestQueue;
/**
 * Next page number to request. It starts at 1, and getData increments it right after queuing, so
 * pages go 1, 2, 3 whether or not earlier requests succeeded.
 */
private int requestCount = 1;
    private RecyclerView.Adapter adapter;
    TextView nodatafound;
    Button refersh;
    ImageView refersh1;
    LinearLayout ll_myprofile, ll_send_interest, ll_receive_interest,ll_matched_buyer, ll_contactus, ll_car_matched, ll_viewed_Car, ll_car_shortlist, ll_buyer_shortlisted, ll_buyer_contacted, ll_car_Assitance, ll_called_list;
    LinearLayout search_noofattached, search_noofwesternattached;

    /**
     * Backing list handed to the adapter. parseData only appends to it, so items from every page
     * accumulate in the order responses arrive.
     */
    private List<SuperHero> listSuperHeroes;
    private RecyclerView recyclerView;
    StaggeredGridLayoutManager mLayoutManager;

    EditText Electricity, Mobileno, Total_Area;
    EditText activation_date;
    private FragmentManager fragmentManager;
    private PublisherAdView adView, adView1;
    Button btn_advance, btn_clear, btn_seek_price_max, btn_seek_price_min;
    Button property_area_search, property_rentaltypebtn, property_type_age, property_type_areaunit, property_type_attached,
            property_type_bank, property_type_bhk, property_type_carparking, property_type_facing, property_type_floor,
            property_type_furnished, property_type_lift, property_type_noattached, property_type_nowesternattached,
            property_type_ownership, property_type_pincode, property_type_postedby, property_type_ppa,
            property_type_search, property_type_western;
    List<String> carmodel;
    JsonUtils jsonUtils;
    private int mDay, mHour, mMinute, mMonth, mYear;
    SpinnerDialog spinnerDialog, spinnerDialog1, spinnerDialog2, spinnerDialog3, spinnerDialog4, spinnerDialog5,
            spinnerDialog6, spinnerDialog7, spinnerDialog8, spinnerDialog9, spinnerDialog10, spinnerDialog11,
            spinnerDialog12, spinnerDialog13, spinnerDialog14, spinnerDialog15, spinnerDialog16, spinnerDialog17,
            spinnerDialog18, spinnerDialog19, spinnerDialog20;
    final Calendar myCalendar = Calendar.getInstance();
    int save_sort = 1;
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
    ArrayList<String> prop = new ArrayList<>();
    ArrayList<String> minrange = new ArrayList<>();
    ArrayList<String> maxrange = new ArrayList<>();
    ArrayList<String> area = new ArrayList<>();
    ArrayList<String> pincodes = new ArrayList<>();




    String check_id,get_pmid,string_sort;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.activity_home_main, container, false);
        rootView.clearFocus();
        // Keeps the soft keyboard closed when the list screen opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // The empty default leaves loginID as "" for a signed-out user, which the bell menu
        // handler checks by length.
        loginID = prefs.getString("Phone", "");

        phone = prefs.getString("Password", "");
        mobile =prefs.getString("Password", "");

        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        // The dialog stays up until a Volley callback or the offline branch below dismisses it.
        progress.show();

        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar1);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        nodatafound = (TextView) rootView.findViewById(R.id.nodatafound);
        refersh = (Button) rootView.findViewById(R.id.refersh);
        refersh1= (ImageView) rootView.findViewById(R.id.refersh1);
       


        recyclerView.setHasFixedSize(true);
        mLayoutManager = new StaggeredGridLayoutManager(
                StaggeredGridLayoutManager.VERTICAL, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setLayoutManager(mLayoutManager);
        // The refresh button finishes the host activity instead of re-requesting data.
        refersh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
                //Volley with placing data
                fetchData();
                // Created before any response can arrive, because Volley delivers results on the
                // main thread only after this method returns.
                listSuperHeroes = new ArrayList<>();
        // The queue must exist before getData enqueues the first page.
        requestQueue = Volley.newRequestQueue(getActivity());
            // When offline, no request is queued and the list stays empty. isLastItemDisplaying
            // then returns false for every scroll, so no page loads until the fragment is
            // recreated.
            if (JsonUtils.isNetworkAvailable(getActivity())) {
                getData();
            } else {
                progress.dismiss();
            }

        // View.setOnScrollChangeListener exists only from API 23. On older devices only page 1 is
        // ever loaded.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }
            // Attached after page 1 is queued but before its response is delivered, so parseData
            // always finds a non-null adapter to notify.
            adapter = new CardAdapter_rent(listSuperHeroes, getActivity());
            recyclerView.setAdapter(adapter);


        // Required for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The root view must be focusable and hold focus to receive key events. This runs in
        // onResume so it is reapplied each time the fragment returns to the front.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_UP opens the dialog once per press. Returning true
                // consumes the back key so the activity does not also handle it.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    ExitApp();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Builds the exit confirmation. Its yes button ends every activity in the task's affinity,
     * removes the task on API 21 and later, and stops the process.
     */
    private void ExitApp() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(getString(R.string.app_name));
        alertDialog.setMessage(getString(R.string.exit_msg));
        alertDialog.setIcon(R.mipmap.app_icon);
        alertDialog.setPositiveButton(android.R.string.no,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.setNegativeButton(android.R.string.yes,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        getActivity().finishAffinity();
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
                        {
                            getActivity().finishAndRemoveTask();
                        }
                        System.exit(0);
                        Intent startMain = new Intent(Intent.ACTION_MAIN);
                        startMain.addCategory(Intent.CATEGORY_HOME);
                        startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(startMain);
                    }
                });
        alertDialog.show();
    }

    //Volley get data

    private JsonArrayRequest getDataFromServer(int requestCount) {
        //Showing the ProgressBar
        progressBar.setVisibility(View.VISIBLE);

//Displaying Progressbar
        getActivity().setProgressBarIndeterminateVisibility(true);
        //JsonArrayRequest of volley
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(
                Constant.SERVER_URL_RENT + "home.php?page=" + requestCount + "&phone=" + Uri.encode(phone)  ,
                new Response.Listener<JSONArray>() {
                    // Runs on the main thread for each page. It hides the no-data and refresh
                    // views even when the returned array is empty.
                    @Override
                    public void onResponse(JSONArray response) {
                        //Calling method parseData to parse the json response
                        nodatafound.setVisibility(View.GONE);
                        refersh.setVisibility(View.GONE);
                        refersh1.setVisibility(View.GONE);
                        // Items are appended and the adapter notified before the progress
                        // indicators are hidden.
                        parseData(response);
                        //Hiding the progressbar
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only hides the indicators. requestCount has already moved past this
                        // page, so a later scroll asks for the following page rather than this
                        // one.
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
    /**
     * Turns each array element into one SuperHero, copying JSON keys into setters. getid feeds
     * both setId and setP_getid, and the phone comes from preferences rather than the response.
     * For example, a three-element array appends three items and then notifies the adapter once.
     */
    private void parseData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            //Creating the superhero object
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            // getString throws JSONException when a key is absent. The catch is per element, so
            // that element is still added with only the fields set before the missing key, and the
            // loop continues.
            try {
                //Getting json
                json = array.getJSONObject(i);
                //Adding data to the superhero object
                superHero.setPpc_id(json.getString("id"));
                superHero.setPhone(phone);
                superHero.setId(json.getString("getid"));
                superHero.setView(json.getString("view"));
                superHero.setP_title(json.getString("car_title1"));
                superHero.setCar_image(json.getString("car_image"));
                superHero.setFeatured(json.getString("featured"));
                superHero.setHome_km(json.getString("km_Range"));
                superHero.setHeart(json.getString("heart"));
                superHero.setPpc_price(json.getString("price"));
                superHero.setOffer(json.getString("car_photo"));
                superHero.setPostedby(json.getString("postedby"));
                superHero.setHomecall(json.getString("homecall"));
                superHero.setHome_make(json.getString("prop_mode"));
                superHero.setHome_model(json.getString("prop_type"));
                superHero.setVariant(json.getString("rent_type"));
                superHero.setYears(json.getString("bedroom"));
                superHero.setP_getid(json.getString("getid"));
                superHero.setFuel(json.getString("floor"));
                superHero.setReg_state(json.getString("state"));
                superHero.setCity(json.getString("city"));
                superHero.setPhoto(json.getString("photo"));
                superHero.setCount(json.getString("count"));
                superHero.setFav(json.getString("fav"));
                superHero.setVisted(json.getString("viewed"));
                superHero.setCar_owner(json.getString("Owner"));
                superHero.setActivation_date(json.getString("activation_date"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            //Adding the superhero object to the list
            listSuperHeroes.add(superHero);
        }

        //Notifying the adapter that data has been added or changed
        adapter.notifyDataSetChanged();
    }




    // Reports whether the last item of the list is completely visible, so the next page is requested only then
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        // An empty adapter always yields false, so an empty list never triggers paging.
        if (recyclerView.getAdapter().getItemCount() != 0) {
            // Returns one position per span. A span with no fully visible item reports
            // NO_POSITION, which is -1 and so never wins the max below.
            int[] lastPositions = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPositions(null);
            int lastVisibleItemPosition = RecyclerView.NO_POSITION;
            // Takes the highest fully visible position across spans. For example, spans reporting
            // [7, 8] with 9 items give 8, which equals 9 - 1, so the method returns true.
            for (int position : lastPositions) lastVisibleItemPosition = Math.max(lastVisibleItemPosition, position);
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Fires on every scroll change while the last item is fully visible, and each call queues
        // the next page number.
        if (isLastItemDisplaying(recyclerView)) {
            //Calling the method getData again
            getData();

        }
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items the host activity may already have added from appearing
        // twice.
        menu.clear();
        inflater.inflate(R.menu.menu_main_single,menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.bell) {
            // A non-empty stored phone counts as signed in. Otherwise the user is sent to sign-in
            // and this activity is finished.
            if (loginID.length() > 0) {
                Intent intent = new Intent(getContext(), Trasfering_Fragment_my_notoifcation.class);
                // The "trans" extra carries the value "notification" to the opened screen.
                intent.putExtra("trans", "notification");
                getActivity().startActivity(intent);

            } else {
                Toast.makeText(getContext(), "Please Login", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(getContext(), SignInActivity_ppc.class));
                getActivity().finish();
            }
        }
        // Returns the superclass result even after handling the bell, so the item is not reported
        // as consumed here.
        return super.onOptionsItemSelected(item);
    }

    private void fetchData() {

        // A new Retrofit instance with a Gson converter is built on every call, using
        // Constant.SERVER_URL rather than the listing base URL.
        final Api api = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api.class);

        // mobile holds the value read from preferences in onCreateView.
        Call<List<Details_Pojo>> call = api.get_notification(mobile);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, retrofit2.Response<List<Details_Pojo>> response) {
                // Retrofit leaves body null for non-successful HTTP codes. That case and an empty
                // list both return without changing count.
                List<Details_Pojo> rowListItem = response.body();
                if (rowListItem == null || rowListItem.isEmpty()) {
                    return;
                }
                // Only the first element's count is kept, and it overwrites any earlier value.
                count = rowListItem.get(0).getCount();
                count.equalsIgnoreCase("1");
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // Network or conversion failures only show a short toast with the throwable's
                // message. The listing load is unaffected.
                Toast.makeText(getContext(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }




}
