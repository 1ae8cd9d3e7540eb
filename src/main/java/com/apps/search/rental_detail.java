/*
 * Shows one buyer's request, fetched by id from the server, as a page of labelled fields with
 * three auto-refreshing MREC ad slots, and lets the user open matched listings, go home, or remove
 * the request. onCreate builds the three ads, shows a wait dialog, binds the views, reads the
 * intent extras and then calls Details_data. That method enqueues a Retrofit request, and its
 * callback fills the views with fallback text for empty values. Only after that does it attach the
 * button listeners. Remove goes through a confirmation dialog and then Opendialog, which sends the
 * removal with a chosen reason and opens the buyer list. The wait dialog is shared between
 * onCreate and the callback, and onDestroy finds the ad views through their containers, since the
 * single ad field is overwritten by each builder.
 */
package com.apps.search;

import Cars.MainActivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Page;
import com.apps.Homepage.Details_Pojo;
import com.apps.fragment.Trasfering_Fragment_assitance_list_matched;
import com.apps.more.Trasfering_Fragment_buyer_assit;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.facebook.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import org.apache.http.HttpResponse;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class rental_detail extends AppCompatActivity {
    Button view;
    Button matched_prop;
    Button paynow;
    TextView plan_name;
    TextView expired_date;
    TextView pet_allowed;
    TextView bank_loan;
    TextView min_amount;
    TextView max_amount;
    TextView rent_type;
    TextView posted_date;
    TextView created_date;
    TextView prop_mode;
    TextView prop_type;
    TextView bedroom;
    TextView floor;
    TextView req_type;
    TextView location;
    TextView state;
    TextView location1;
    TextView member;
    TextView food_habit;
    TextView job_type;
    TextView approve;
    TextView description;
    /**
     * back_arrow gets its click listener only inside the detail callback; details_call and pmadd
     * are not bound by the code here.
     */
    ImageView back_arrow,details_call,pmadd;
    CardView next, previous;
    Toolbar toolbar;
    /**
     * Upper bound for SliderTimer's page cycling; it is never assigned here, so it stays at its
     * default of 0.
     */
    private int Imagecount;
    String loginID;
    String f_image;
    ProgressDialog progress;
    TextView fuel;
    TextView color;
    AlertDialog.Builder builder;
    private ProgressDialog dialog1;
    /**
     * gal1 to gal16 and gal20 hold the display strings built in onResponse, each either the server
     * value or a fallback such as "Any Price"; merchant_key is read from the launching intent's
     * extras.
     */
    String merchant_key,gal1,gal2,gal3,gal4,gal5,gal6,gal7,gal8,gal9,gal10,gal11,gal12,gal13,gal14,gal15,gal16,gal17,gal18,gal19,gal20,gal21,gal22,gal23,gal24;
    String rgal1,rgal2,rgal3,rgal4,rgal5,rgal6,rgal7,rgal8,rgal9;
    String salt;

    TextView total_area;
    TextView dis;
    private ProgressDialog progressDialog;

    Button remove;
    String home_image_count="0";
    /**
     * Of these, only details_id is looked up in onCreate and written in onResponse.
     */
    TextView details_carbody,details_vehicle_type,details_fuel,details_km,details_id,details_color,detail_variant1,detail_fuel;
    String get_title,get_title1,Advance,Price_Amount,gallery,getNumber,getaddress,getemail,getpincode,getarea,getimagename,
            getlatitude,getlongitude,getMobile,getname,getownercode,getalternateno,RequestCount;
    String countrycode,getRechargeAmt,phone;
    int val;
    int counts;

    ViewPager viewPager;
    TabLayout tabLayout;
    String[] imageUrls;

    JSONObject json = null;
    HttpResponse response;
    String str = "";
    private AdView adView;
    private AdView adView1;
    private AdView adView2;
    String Id;


    /**
     * Each createMREC method assigns a new view to this one field, so after onCreate it refers to
     * the last one built, the ad in R.id.mrec2; the other two are reachable only through their
     * containers.
     */
    private MaxAdView MRECAdview;

    SharedPreferences prefs = null;
    ArrayList<String> items = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rental_details);

        // Each builder looks up its own FrameLayout by id, so all three must run after
        // setContentView or findViewById returns null.
        createMREC();
        createMREC1();
        createMREC2();

        builder = new AlertDialog.Builder(rental_detail.this);

        // The wait dialog is shown before the request starts and is dismissed in onResponse, once
        // every field has been filled, or when the request fails.
        dialog1 = new ProgressDialog(this);
        dialog1.setMessage("Please wait.");
        dialog1.show();
        setSupportActionBar(toolbar);

        // getSupportActionBar returns null when no action bar is present, so the up and home
        // display flags are set only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        back_arrow = findViewById(R.id.back_arrow);
        details_id = findViewById(R.id.details_id);
        location1 = findViewById(R.id.location1);
        matched_prop = findViewById(R.id.matched_prop);
        min_amount = findViewById(R.id.min_amount);
        max_amount = findViewById(R.id.max_amount);
        rent_type = findViewById(R.id.rent_type);
        created_date = findViewById(R.id.created_date);
        prop_mode = findViewById(R.id.prop_mode);
        prop_type = findViewById(R.id.prop_type);
        bedroom = findViewById(R.id.bedroom);
        floor = findViewById(R.id.floor);
        req_type = findViewById(R.id.req_type);
        location = findViewById(R.id.location);
        member = findViewById(R.id.member);
        food_habit = findViewById(R.id.food_habit);
        job_type = findViewById(R.id.job_type);
        pet_allowed = findViewById(R.id.pet_allowed);
        description = findViewById(R.id.description);
        plan_name = findViewById(R.id.plan_name);
        expired_date = findViewById(R.id.expired_date);
        remove = findViewById(R.id.remove);
        fuel = findViewById(R.id.fuel);
        color = findViewById(R.id.color);
        dis = findViewById(R.id.dis);
        state = findViewById(R.id.state);

        // getExtras() must be non-null, so the launching intent has to carry at least one extra;
        // absent keys then yield null strings.
        Intent intent = getIntent();
        merchant_key = intent.getExtras().getString("merchant");
        salt = intent.getExtras().getString("salt");
        // The request id is used both for the fetch and, captured by the listeners, for the
        // matched-list screen and the removal call.
        Id      = intent.getStringExtra("getid");
        RequestCount     = intent.getStringExtra("RequestCount");
        // This call comes last so every TextView the callback writes to is already bound.
        Details_data(Id);
    }

    /**
     * Builds the MREC in the R.id.mrec2 container; all listener callbacks are empty, so a failed
     * load is silently ignored and the slot stays blank.
     */
    private void createMREC2() {
        MRECAdview = new MaxAdView(getResources().getString(R.string.mrec), MaxAdFormat.MREC, this);
        MRECAdview.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(final MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(final MaxAd ad) {

            }

            @Override
            public void onAdLoaded(final MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {

            }

            @Override
            public void onAdHidden(final MaxAd ad) {

            }

            @Override
            public void onAdClicked(final MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {

            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {

            }
        });

        // MREC width and height are 300 and 250 respectively, on phones and tablets
        int width = AppLovinSdkUtils.dpToPx(this, 300);
        int height = AppLovinSdkUtils.dpToPx(this, 250);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
        MRECAdview.setLayoutParams(layoutParams);

        // Set background or background color for MREC's to be fully functional
        MRECAdview.setBackgroundColor(Color.WHITE);
        FrameLayout adContainerView = findViewById(R.id.mrec2);
        // The ad becomes the container's first child, which is where onDestroy looks for it.
        adContainerView.addView(MRECAdview);
        // Load the advertisement
        MRECAdview.loadAd();
        // Auto refresh keeps reloading the ad until the view is destroyed in onDestroy.
        MRECAdview.startAutoRefresh();
    }

    /**
     * Same construction as createMREC2 but placed in the R.id.mrec1 container; it runs between the
     * other two, so its view is overwritten in MRECAdview right after.
     */
    private void createMREC1() {
        MRECAdview = new MaxAdView(getResources().getString(R.string.mrec), MaxAdFormat.MREC, this);
        MRECAdview.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(final MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(final MaxAd ad) {

            }

            @Override
            public void onAdLoaded(final MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {

            }

            @Override
            public void onAdHidden(final MaxAd ad) {

            }

            @Override
            public void onAdClicked(final MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {

            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {

            }
        });

        // MREC width and height are 300 and 250 respectively, on phones and tablets
        int width = AppLovinSdkUtils.dpToPx(this, 300);
        int height = AppLovinSdkUtils.dpToPx(this, 250);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
        MRECAdview.setLayoutParams(layoutParams);

        // Set background or background color for MREC's to be fully functional
        MRECAdview.setBackgroundColor(Color.WHITE);
        FrameLayout adContainerView = findViewById(R.id.mrec1);
        adContainerView.addView(MRECAdview);
        // Load the advertisement
        MRECAdview.loadAd();
        MRECAdview.startAutoRefresh();
    }

    /**
     * First of the three builders, placing its ad in the R.id.mrec container with the same 300 by
     * 250 dp size, white background and auto refresh.
     */
    private void createMREC() {
        MRECAdview = new MaxAdView(getResources().getString(R.string.mrec), MaxAdFormat.MREC, this);
        MRECAdview.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(final MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(final MaxAd ad) {

            }

            @Override
            public void onAdLoaded(final MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {

            }

            @Override
            public void onAdHidden(final MaxAd ad) {

            }

            @Override
            public void onAdClicked(final MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {

            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {

            }
        });

        // MREC width and height are 300 and 250 respectively, on phones and tablets
        int width = AppLovinSdkUtils.dpToPx(this, 300);
        int height = AppLovinSdkUtils.dpToPx(this, 250);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
        MRECAdview.setLayoutParams(layoutParams);

        // Set background or background color for MREC's to be fully functional
        MRECAdview.setBackgroundColor(Color.WHITE);
        FrameLayout adContainerView = findViewById(R.id.mrec);
        adContainerView.addView(MRECAdview);
        // Load the advertisement
        MRECAdview.loadAd();
        MRECAdview.startAutoRefresh();
    }
    @SuppressLint("SetTextI18n")
    private void Details_data(final String Id) {

        Retrofit adapter = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api aItf = adapter.create(Api.class);
        // The endpoint returns a list, but only its first element is ever read.
        Call<List<Details_Page>> loginCall = aItf.rental_detail(Id);
        loginCall.enqueue(new Callback<List<Details_Page>>() {
            @Override
            public void onResponse(@NonNull Call<List<Details_Page>> call, @NonNull Response<List<Details_Page>> response) {
                // body() is null for a non-2xx response, so a server error follows the same path
                // as an empty list: close the wait dialog, show a toast, and attach no listeners.
                List<Details_Page> data = response.body();
                if (data == null || data.isEmpty()) {
                    dialog1.dismiss();
                    Toast.makeText(getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }

                // First pass writes the raw server values; all but rent_type are overwritten below
                // by the fallback-checked strings.
                details_id.setText(data.get(0).getId1());
                min_amount.setText(data.get(0).getPrice_min());
                max_amount.setText(data.get(0).getPrice_max());
                prop_mode.setText(data.get(0).getMake());
                prop_type.setText(data.get(0).getModel());
                // rent_type is set only here, so it shows the raw variant text even when it is
                // empty; the checked variant string goes to bedroom instead.
                rent_type.setText(data.get(0).getVariant());
                floor.setText(data.get(0).getReg_type());
                fuel.setText(data.get(0).getFuel());
                color.setText(data.get(0).getColor());
                req_type.setText(data.get(0).getYears());
                location.setText(data.get(0).getArea5());
                location1.setText(data.get(0).getCity5());
                dis.setText(data.get(0).getDistrict());
                state.setText(data.get(0).getState5());
                description.setText(data.get(0).getCar_description());
                plan_name.setText(data.get(0).getPlan_name());
                expired_date.setText(data.get(0).getExpired_date());

                // Each field follows the same rule: a null or empty value is replaced by a
                // readable fallback; for example, an empty price_min makes gal1 "Any Price".
                if (data.get(0).getId1() !=null && !data.get(0).getId1().isEmpty()) {
                    gal20=data.get(0).getId1();
                }
                else {
                    gal20="N/A";
                }
                if (data.get(0).getPrice_min() !=null && !data.get(0).getPrice_min().isEmpty()) {
                    gal1=data.get(0).getPrice_min();
                }
                else {
                    gal1="Any Price";
                }
                if (data.get(0).getPrice_max() !=null && !data.get(0).getPrice_max().isEmpty()) {
                    gal2=data.get(0).getPrice_max();
                }
                else {
                    gal2="Any Price";
                }
                if (data.get(0).getMake() !=null && !data.get(0).getMake().isEmpty()) {
                    gal3=data.get(0).getMake();
                }
                else {
                    gal3="Any Vechile";
                }
                if (data.get(0).getModel() !=null && !data.get(0).getModel().isEmpty()) {
                    gal4=data.get(0).getModel();
                }
                else {
                    gal4="Any Type";
                }
                if (data.get(0).getVariant() !=null && !data.get(0).getVariant().isEmpty()) {
                    gal5=data.get(0).getVariant();
                }
                else {
                    gal5="Any Model";
                }
                if (data.get(0).getReg_type() !=null && !data.get(0).getReg_type().isEmpty()) {
                    gal6=data.get(0).getReg_type();
                }
                else {
                    gal6="Any Reg State";
                }
                if (data.get(0).getFuel() !=null && !data.get(0).getFuel().isEmpty()) {
                    gal7=data.get(0).getFuel();
                }
                else {
                    gal7="Any Fuel";
                }
                if (data.get(0).getColor() !=null && !data.get(0).getColor().isEmpty()) {
                    gal8=data.get(0).getColor();
                }
                else {
                    gal8="Any Color";
                }
                if (data.get(0).getYears() !=null && !data.get(0).getYears().isEmpty()) {
                    gal9=data.get(0).getYears();
                }
                else {
                    gal9="Any Year";
                }
                if (data.get(0).getArea5() !=null && !data.get(0).getArea5().isEmpty()) {
                    gal10=data.get(0).getArea5();
                }
                else {
                    gal10="Any Area";
                }
                // City and district get a trailing comma, and so do their fallbacks, so a city "X"
                // becomes "X," and the three location views read as a comma-separated line.
                if (data.get(0).getCity5() !=null && !data.get(0).getCity5().isEmpty()) {
                    gal11=data.get(0).getCity5()+",";
                }
                else {
                    gal11="Any City,";
                }
                if (data.get(0).getDistrict() !=null && !data.get(0).getDistrict().isEmpty()) {
                    gal12=data.get(0).getDistrict()+",";
                }
                else {
                    gal12="Any District,";
                }
                if (data.get(0).getState5() !=null && !data.get(0).getState5().isEmpty()) {
                    gal13=data.get(0).getState5();
                }
                else {
                    gal13="Any state";
                }
                if (data.get(0).getCar_description() !=null && !data.get(0).getCar_description().isEmpty()) {
                    gal14= data.get(0).getCar_description();
                }
                else {
                    gal14="N/A";
                }
                if (data.get(0).getPlan_name() !=null && !data.get(0).getPlan_name().isEmpty()) {
                    gal15=data.get(0).getPlan_name();
                }
                else {
                    gal15="N/A";
                }
                if (data.get(0).getExpired_date() !=null && !data.get(0).getExpired_date().isEmpty()) {
                    gal16=data.get(0).getExpired_date();
                }
                else {
                    gal16="N/A";
                }

                // The second pass is what the user finally sees; changing only the first pass has
                // no visible effect on these views.
                details_id.setText(gal20);
                min_amount.setText(gal1);
                max_amount.setText(gal2);
                prop_mode.setText(gal3);
                prop_type.setText(gal4);
                bedroom.setText(gal5);
                floor.setText(gal6);
                fuel.setText(gal7);
                color.setText(gal8);
                req_type.setText(gal9);
                location.setText(gal10);
                location1.setText(gal11);
                dis.setText(gal12);
                state.setText(gal13);
                description.setText(gal14);
                plan_name.setText(gal15);
                expired_date.setText(gal16);

                // The dialog is closed only after every text is set, so the user never sees
                // half-filled fields.
                dialog1.dismiss();



                // Listeners are attached only on a successful, non-empty response, so after a
                // failure these buttons do nothing.
                matched_prop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getApplicationContext(),Trasfering_Fragment_assitance_list_matched.class);
                        // The matched-list screen receives the same request id under "list_id",
                        // and this screen finishes so back does not return to it.
                        intent.putExtra("list_id",Id);
                        startActivity(intent);
                        finish();
                    }
                });

                // The arrow restarts MainActivity, unlike the system back button, which only
                // finishes this screen.
                back_arrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });

                // Removal takes two steps: this yes/no confirmation, then the reason dialog in
                // Opendialog; No just closes the confirmation.
                remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new AlertDialog.Builder(rental_detail.this)
                        .setTitle("Remove")
                        .setMessage("Are you sure you want to delete this Assistance?")

                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Opendialog(Id);
                            }
                        })

                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })

                        .show();

            }
        });


            }
            @Override
            public void onFailure(@NonNull Call<List<Details_Page>> call, @NonNull Throwable t) {
                // Called on a network or conversion failure; closing the dialog here keeps the
                // wait spinner from staying up forever.
                dialog1.dismiss();
                Toast.makeText(getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Asks for the removal reason, as the list's own Remove does, then removes the request and shows
     * the buyer's list.
     */
    private void Opendialog(final String item) {
        // The chosen reason text is sent to the server as is, so changing these strings changes
        // what is stored.
        final String[] reasons = {"Bought Bike in PB", "Bought Bike by Others", "Changed Mind"};
        // A one-element array lets the anonymous listener update the choice, since captured locals
        // must be effectively final; it starts at 0 to match the initially checked item, so
        // pressing Done without tapping sends the first reason.
        final int[] picked = {0};
        new AlertDialog.Builder(rental_detail.this)
                .setTitle("Reason to Delete Bike Assistance")
                .setCancelable(false)
                .setSingleChoiceItems(reasons, 0, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        picked[0] = which;
                    }
                })
                .setPositiveButton("Done!", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Api api = new Retrofit.Builder().baseUrl(Constant.SERVER_URL)
                                .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
                        // Sends the request id with the chosen reason; the response body is never
                        // read, so only the HTTP status matters.
                        api.removeba(item, reasons[picked[0]]).enqueue(new Callback<List<Details_Pojo>>() {
                            @Override
                            public void onResponse(@NonNull Call<List<Details_Pojo>> call, @NonNull Response<List<Details_Pojo>> response) {
                                // On a non-2xx status the user stays on this screen and can try
                                // again.
                                if (!response.isSuccessful()) {
                                    Toast.makeText(getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                Toast.makeText(getApplicationContext(), "Bike Assistance Removed Successfully", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(getApplicationContext(), Trasfering_Fragment_buyer_assit.class);
                                // The "trans" extra with value "buyerassit" is passed to the
                                // buyer-assistance list screen opened next; this screen then
                                // finishes.
                                intent.putExtra("trans", "buyerassit");
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onFailure(@NonNull Call<List<Details_Pojo>> call, @NonNull Throwable t) {
                                // On a network failure nothing is removed and the screen stays
                                // open.
                                Toast.makeText(getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
    @Override
    public void onBackPressed() {
        // Back only closes this screen, returning to whatever launched it.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(com.apps.pondybikes.R.menu.exit, menu);
        // Returning true makes the inflated exit menu visible.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Exit finishes the activity but still passes the item to super, which returns false for
        // it.
        if (id == R.id.exit_msg) {
            finish();

        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        // The three auto-refreshing ad views are released with the screen.
        for (int containerId : new int[]{R.id.mrec, R.id.mrec1, R.id.mrec2}) {
            // The three ad views are found through their containers because the MRECAdview field
            // holds only the last one built.
            FrameLayout container = findViewById(containerId);
            // Only the first child is checked, since each builder adds exactly one ad view, and an
            // empty or missing container is skipped.
            if (container != null && container.getChildCount() > 0 && container.getChildAt(0) instanceof MaxAdView) {
                ((MaxAdView) container.getChildAt(0)).destroy();
            }
        }
        super.onDestroy();
    }

    /**
     * Advances the pager one page per run and wraps to the start; with Imagecount 3 the pages go
     * 0, 1, 2, 0. With Imagecount 0 or 1 the check fails and it stays on page 0.
     */
    private class SliderTimer extends TimerTask {
        @Override
        public void run() {
            // TimerTask runs on the timer's background thread, and ViewPager must be changed on
            // the UI thread, so the page change is posted there.
            runOnUiThread(new Runnable() {
                public void run() {
                    if (viewPager.getCurrentItem() < Imagecount - 1) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    } else {
                        viewPager.setCurrentItem(0);
                    }
                }

            });
        }

    }

}
