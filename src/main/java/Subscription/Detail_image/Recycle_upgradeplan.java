/*
 * Shows a paged list of subscription plans fetched from the server, and lets the user leave the
 * screen or open the all-cars listing. onCreateView reads a login value from shared preferences
 * and the buyer and payment details from the hosting activity's intent extras. It then shows a
 * blocking progress dialog and queues the first page through getData. The Volley success listener
 * built in getDataFromServer passes the JSON array to parseData, which turns each plan, plus the
 * intent details, into a SuperHero item in listSuperHeroes, the same list the adapter displays.
 * onScrollChange asks for the next page whenever the last item is fully visible, and onDestroyView
 * dismisses the dialog and stops the queue.
 */
package Subscription.Detail_image;

import Cars.MainActivity;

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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.Homepage.SuperHero;
import com.apps.pondybikes.MainActivity_Allcar;
import com.apps.pondybikes.R;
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

public class Recycle_upgradeplan extends Fragment implements View.OnScrollChangeListener {
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    StaggeredGridLayoutManager mLayoutManager;

    private List<SuperHero> listSuperHeroes;
    private RequestQueue requestQueue;
    /**
     * Page number for the next request. It starts at 1 and getData increments it after each queue,
     * so the first request asks for page=1 and the second for page=2.
     */
    private int requestCount = 1;
    private PublisherAdView adView, adView1;
    Button button1, btn_clear, btn_advance, btn_seek_price_min, btn_seek_price_max;
    private FragmentManager fragmentManager;

    ProgressBar progressBar = null;
    /**
     * phone takes the value stored under the "Password" preference key and is the value placed in
     * the request URL. The other strings come from the intent extras and are copied into every
     * parsed item.
     */
    String phone, loginID, check_id, getFirstName, getNumber, getEmailAddress, getRechargeAmt, merchant_key, salt,getid,get_pmid;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.listviewsubscription_upgrade, container, false);
        view.clearFocus();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // loginID takes the "Phone" entry of the "LoginDetails" preferences; a missing entry
        // yields an empty string.
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");

        // getExtras() is dereferenced without a check, so the hosting activity must be started
        // with an extras bundle. A missing key gives null, which parseData then copies into every
        // item.
        Intent in = getActivity().getIntent();
        getFirstName = in.getExtras().getString("name");
        getNumber = in.getExtras().getString("phone");
        getEmailAddress = in.getExtras().getString("email");
        getRechargeAmt = in.getExtras().getString("amount");
        merchant_key = in.getExtras().getString("merchant");
        salt = in.getExtras().getString("salt");
        getid=in.getExtras().getString("getid");

        // This dialog is shown before any request is queued. The Volley success and error
        // listeners dismiss it, or it is dismissed at once when there is no network.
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


recyclerView.setHasFixedSize(true);
        // This two-column staggered manager is replaced further down by a horizontal
        // LinearLayoutManager, which is the one in effect when the list is shown.
        mLayoutManager = new StaggeredGridLayoutManager(2, LinearLayout.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setLayoutManager(mLayoutManager);

        // The refresh button restarts MainActivity and finishes the current activity, so the
        // screen is rebuilt rather than the request being retried in place.
        refersh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        listSuperHeroes = new ArrayList<>();

        //creating volley request queue
        requestQueue = Volley.newRequestQueue(getActivity());

        //getting the superhero data
        if (JsonUtils.isNetworkAvailable(getActivity()))
            getData();
        else
            progress.dismiss();
        // View.setOnScrollChangeListener exists only from API 23, so on older devices scrolling
        // never triggers a load and only the first page is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }


        adapter = new CardAdapter_upgradeplan(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        // The final layout manager must stay a LinearLayoutManager, because isLastItemDisplaying
        // casts to that type and would throw ClassCastException with the staggered manager.
        RecyclerView.LayoutManager rvLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(rvLayoutManager);
        recyclerView.setAdapter(adapter);
        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void onResume() {

        super.onResume();
        // The root view takes focus so that its key listener receives the back key. When back is
        // released the whole activity finishes instead of the fragment being popped.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().finish();
                    return true;
                } else {
                    return false;
                }
            }
        });

    }

    /**
     * Confirmation dialog for leaving the app. The positive button carries the "no" label and only
     * dismisses. The negative button carries "yes", finishes every activity in the task's
     * affinity, removes the task on API 21 and above, and ends the process with System.exit(0).
     */
    private void ExitApp() {

        new AlertDialog.Builder(getActivity())

                .setTitle(getString(R.string.app_name))
                .setMessage(getString(R.string.exit_msg))
                .setIcon(R.mipmap.app_icon)
                .setPositiveButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })

                .setNegativeButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        getActivity().finishAffinity();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            getActivity().finishAndRemoveTask();
                        }
                        System.exit(0);
                        Intent main = new Intent(Intent.ACTION_MAIN);
                        main.addCategory(Intent.CATEGORY_HOME);
                        main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(main);
                    }
                })
                .show();
    }

    /**
     * Shared between onCreateView, both Volley listeners and onDestroyView. It is dismissed on
     * success, on error, when there is no network, and when the view is destroyed.
     */
    ProgressDialog progress;

    //method to make json array request where response will be a json array
    private JsonArrayRequest getDataFromServer(int requestCount) {
        progressBar.setVisibility(View.VISIBLE);


        getActivity().setProgressBarIndeterminateVisibility(true);
        // The page and the phone value go into the query string, and Uri.encode escapes the phone.
        // For example, page 1 with phone "98 76" gives subscription.php?page=1&phone=98%2076 after
        // SERVER_URL.
        JsonArrayRequest request = new JsonArrayRequest(Constant.SERVER_URL + "subscription.php?page=" + requestCount + "&phone=" + Uri.encode(phone),

                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Any successful response, even an empty array, hides the no-data text and
                        // the refresh button. The error listener leaves them as they are and only
                        // hides the two progress indicators.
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

        return request;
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
        // Items are appended, never replaced, so each page adds to what earlier pages loaded. An
        // empty array adds nothing but still reaches notifyDataSetChanged.
        for (int i = 0; i < array.length(); i++) {
            //Creating the superhero object
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            try {
                //Getting json
                json = array.getJSONObject(i);

                //Adding data to the superhero object
                superHero.setPlan_name(json.getString("plan_name"));
                // getString throws JSONException when a key is missing. The item is then skipped.
                superHero.setPlan_amount(json.getString("plan_amount"));
                superHero.setValidity(json.getString("Validity"));
                superHero.setNo_of_car(json.getString("no_of_car"));
                superHero.setFeatured_amount(json.getString("featured_amount"));
                superHero.setFeatured_max_car(json.getString("featured_max_car"));
                superHero.setFeatured_validity(json.getString("featured_validity"));
                // The buyer and payment details from the intent are the same for every plan. They
                // are copied into each item so the adapter can read them per card.
                superHero.setName(getFirstName);
                superHero.setPhone(getNumber);
                superHero.setEmail(getEmailAddress);

                superHero.setMerchant_key(merchant_key);
                superHero.setSalt(salt);
                superHero.setPpc_id(getid);


            } catch (JSONException e) {
                e.printStackTrace();
                // continue skips the add, so a plan with a missing field does not appear while the
                // loop goes on to the next element.
                continue;
            }
            //Adding the superhero object to the list
            listSuperHeroes.add(superHero);
        }

        //Notifying the adapter that data has been added or changed
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns true when the last item is completely visible, so the next page can be requested.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        // Example: with 5 items it returns true only when findLastCompletelyVisibleItemPosition
        // gives 4. That call gives NO_POSITION when no item is fully visible. An empty adapter
        // returns false, so an empty first page never leads to further loads from scrolling.
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onScrollChange(View view, int i, int i1, int i2, int i3) {

        // This runs on every scroll change, so each event while the last item stays fully visible
        // queues another page and advances requestCount.
        if (isLastItemDisplaying(recyclerView)) {
            getData();
        }
    }

    /**
     * Assigned in onCreateView from the "LoginDetails" preferences file.
     */
    SharedPreferences prefs = null;
    EditText activation_date, Mobileno, Total_Area, Electricity;
    LinearLayout ll_car_matched, ll_matched_buyer, ll_buyer_shortlisted, ll_buyer_contacted, ll_contactus, ll_car_shortlist, ll_car_Assitance,
            ll_called_list, ll_send_interest, ll_receive_interest, ll_viewed_Car, ll_myprofile, search_noofattached, search_noofwesternattached;
    List<String> carmodel;
    String string_sort;
    JsonUtils jsonUtils;
    private int mYear, mMonth, mDay, mHour, mMinute;
    final Calendar myCalendar = Calendar.getInstance();
    int save_sort = 1;
    ArrayList<String> items = new ArrayList<>();
    SpinnerDialog spinnerDialog;

    ArrayList<String> items1 = new ArrayList<>();
    SpinnerDialog spinnerDialog1;

    ArrayList<String> items2 = new ArrayList<>();
    SpinnerDialog spinnerDialog2;

    ArrayList<String> items3 = new ArrayList<>();
    SpinnerDialog spinnerDialog3;

    ArrayList<String> items4 = new ArrayList<>();
    SpinnerDialog spinnerDialog4;

    ArrayList<String> items5 = new ArrayList<>();
    SpinnerDialog spinnerDialog5;

    ArrayList<String> items6 = new ArrayList<>();
    SpinnerDialog spinnerDialog6;

    ArrayList<String> items7 = new ArrayList<>();
    SpinnerDialog spinnerDialog7;

    ArrayList<String> items8 = new ArrayList<>();
    SpinnerDialog spinnerDialog8;

    ArrayList<String> items9 = new ArrayList<>();
    SpinnerDialog spinnerDialog9;

    ArrayList<String> items10 = new ArrayList<>();
    SpinnerDialog spinnerDialog10;

    ArrayList<String> items11 = new ArrayList<>();
    SpinnerDialog spinnerDialog11;

    ArrayList<String> items12 = new ArrayList<>();
    SpinnerDialog spinnerDialog12;

    ArrayList<String> items13 = new ArrayList<>();
    SpinnerDialog spinnerDialog13;

    ArrayList<String> items14 = new ArrayList<>();
    SpinnerDialog spinnerDialog14;

    ArrayList<String> items15 = new ArrayList<>();
    SpinnerDialog spinnerDialog15;

    ArrayList<String> items16 = new ArrayList<>();
    SpinnerDialog spinnerDialog16;

    ArrayList<String> items17 = new ArrayList<>();
    SpinnerDialog spinnerDialog17;

    ArrayList<String> prop = new ArrayList<>();
    ArrayList<String> minrange = new ArrayList<>();
    ArrayList<String> maxrange = new ArrayList<>();
    ArrayList<String> area = new ArrayList<>();

    ArrayList<String> pincodes = new ArrayList<>();
    SpinnerDialog spinnerDialog18, spinnerDialog19, spinnerDialog20;
    Button property_type_search, property_rentaltypebtn, property_type_postedby,
            property_type_furnished, property_type_ownership,
            property_type_age, property_type_facing,
            property_type_carparking, property_type_lift, property_type_bank,
            property_type_areaunit, property_type_floor, property_type_western,
            property_type_noattached, property_type_nowesternattached,
            property_area_search, property_type_bhk, property_type_attached, property_type_ppa, property_type_pincode;
    /**
     * Both are hidden by the success listener; until then their visibility comes from the layout.
     */
    TextView nodatafound;
    Button refersh,paylater;

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the dialog window from outliving the view. Stopping the queue
        // halts its dispatch threads so queued requests are no longer processed.
        if (progress != null) progress.dismiss();
        requestQueue.stop();
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // clear() drops items already added by the activity or other fragments, so only the items
        // from menu_main_single are shown.
        menu.clear();
        inflater.inflate(R.menu.menu_main_single, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The singleview item opens MainActivity_Allcar. The call still falls through to super,
        // and its result is what this method returns.
        if (item.getItemId() == R.id.singleview) {
            startActivity(new Intent(getContext(), MainActivity_Allcar.class));
        }

        return super.onOptionsItemSelected(item);

    }


}
