/*
 * Shows one car listing whose id comes from the launching intent. onCreate binds the preview
 * layout's views, then starts two independent Retrofit requests: one for gallery images and one
 * for the listing's details. The image callback fills a ViewPager slider and starts a Timer whose
 * SliderTimer task turns pages on the UI thread; onDestroy cancels that timer. The details
 * callback fills the text views and stores contact, image-name and video values in fields, then
 * calls Showcontact and closes the progress dialog opened in onCreate. Click listeners read those
 * fields when tapped, so before the details response they see null. Buttons lead to an edit
 * screen, a subscription payment screen and a full image viewer.
 */
package Cars;

import Detail_image.Image_Main_Activity;

import Subscription.Detail_image.Subscription_2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Page;
import com.apps.Homepage.Details_Pojo;
import com.apps.addprop.Edit_car2;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Detailed_car_preview extends AppCompatActivity {

    TextView details_title, details_price, details_created_by,details_transmission,details_vehicle_type,details_make1,details_model1;
    /**
     * Values copied from the details response or from the launching intent. Id, merchant_key and
     * salt are set in onCreate; the contact and media fields stay null until Details_data's
     * callback assigns them.
     */
    String getMobile,getemail,getname,getarea,getpincode,getlatitude,getlongitude,getownercode,Id,getNumber,loginID,
            gallery,merchant_key,salt,f_image,video,get_title,RequestCount,countrycode,getalternateno,get_title1,phone, getimagename,getaddress;
    ImageView details_fav;
    TextView details_make,details_model,details_carbody,details_no_owner,detail_regtype,
            details_insurance,details_color,details_area,details_km,details_postedby,details_city,details_pincode,details_landmark,details_dis,detail_negotation,
            details_floor,details_BHK,details_Furnished,details_Facing,details_years,detail_variant,detail_variant1,id,property_description,detail_fuel,
            top_title,total_view,shortlistnext,textsendinterest,textsendinterest1,textsoldout,textsendreport,textsendreport1r,textsoldout1r,textfav,details_total_view,
            city,area,area1,pincode,landmark,details_call1,get_imagecount;
    ImageView details_call, details_share;
    CardView next;
    CardView previous,videoplay;
    LinearLayout cardesc_detail,send_interest,send_interest1,sold_out,sold_out1,view_contact,view_contact1;
    ImageView pmadd;
    LinearLayout home_view2,content,addres12,call12,contact12,mobile12,name12,more_image,shortlist,needhelp;
    Button view,paynow;
    ImageView swipe_previews,swipe_next,callnow;
    LinearLayout report,swipe_next1,swipe_previews1,report1;

    int val;
    HttpResponse response;
    /**
     * Progress dialog shown in onCreate and dismissed by Details_data's callback, on a null body,
     * after filling the views, or on network failure.
     */
    private ProgressDialog dialog1;
    JSONObject json = null;
    android.app.AlertDialog.Builder builder;
    /**
     * Number of slider pages, set by sliderimage's callback; SliderTimer wraps back to page 0 once
     * the current page reaches Imagecount - 1.
     */
    private int Imagecount;
    private ProgressDialog progressDialog;
    String home_image_count = "0";
    String str = "";
    /**
     * Full image URLs, one per gallery entry, in the order the server returned them; handed to the
     * slider adapter.
     */
    String[] imageUrls;
    ViewPager viewPager;
    /**
     * gal1 to gal15 hold display values from the details response, with "N/A" put in place of a
     * null or empty field (gal12 falls back to an empty string instead).
     */
    String gal1,gal2,gal3,gal4,gal5,gal6,gal7,gal8,gal9,gal10,gal11,gal12,gal13,gal14,gal15,rgal1,rgal2,rgal3,rgal4,rgal5,rgal6,rgal7,rgal8,rgal9;
    ProgressDialog progress;
    int counts;
    SharedPreferences prefs = null;
    private AdView adView,adView1,adView2;

    ImageView ContainerGallery,back_arrow,details_share1,imageMap;


    TabLayout tabLayout;
    TextView Westerntoilet,Attached,
            noattached,notoilet,Lift,Electricity,carparking;
    String Advance,Price_Amount,getRechargeAmt;

    ArrayList<String> items = new ArrayList<String>();
    Toolbar toolbar;
    /**
     * Created anew on each successful image response and cancelled in onDestroy; null until then.
     */
    Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preview);

        builder = new AlertDialog.Builder(this);

        // Show Dialog Box with Message
        dialog1 = new ProgressDialog(Detailed_car_preview.this);
        dialog1.setMessage("Please wait.");
        dialog1.show();

        /*TOOLBAR*/


        setSupportActionBar(toolbar);
        // The support action bar can be absent, so the up and home flags are set only when one
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }



        /* SLIDER IMAGES*/
        viewPager = (ViewPager)findViewById(R.id.view_pager);
        tabLayout = (TabLayout)findViewById(R.id.tab_layout);
        details_make = (TextView) findViewById(R.id.details_make);
        detail_variant1 = (TextView) findViewById(R.id.detail_variant1);

        area1 = (TextView) findViewById(R.id.area1);
        details_dis = (TextView) findViewById(R.id.details_dis);
        detail_negotation = (TextView) findViewById(R.id.detail_negotation);
        get_imagecount=(TextView)findViewById(R.id.get_imagecount);

        addres12 = (LinearLayout) findViewById(R.id.addres12);
        call12 = (LinearLayout) findViewById(R.id.call12);
        contact12 = (LinearLayout) findViewById(R.id.contact12);
        name12 = (LinearLayout) findViewById(R.id.name12);
        mobile12 = (LinearLayout) findViewById(R.id.mobile12);
        more_image = (LinearLayout) findViewById(R.id.more_image);
        view = (Button) findViewById(R.id.view);
        paynow = (Button) findViewById(R.id.paynow);
        shortlist = (LinearLayout) findViewById(R.id.shortlist);

        details_model = (TextView) findViewById(R.id.details_model);
        detail_fuel = (TextView) findViewById(R.id.detail_fuel);
        detail_variant = (TextView) findViewById(R.id.detail_variant);
        details_carbody=(TextView)findViewById(R.id.details_carbody);
        details_price = (TextView) findViewById(R.id.details_price);
        details_years=(TextView)findViewById(R.id.details_years);
        details_postedby = (TextView) findViewById(R.id.details_postedby);

        details_created_by = (TextView) findViewById(R.id.details_created_by);
        details_transmission = (TextView) findViewById(R.id.details_transmission);
        details_color = (TextView) findViewById(R.id.details_color);
        details_no_owner = (TextView) findViewById(R.id.details_no_owner);

        details_insurance = (TextView) findViewById(R.id.details_insurance);
        detail_regtype = (TextView) findViewById(R.id.detail_regtype);
        details_vehicle_type = (TextView) findViewById(R.id.details_vehicle_type);
        details_km = (TextView) findViewById(R.id.details_km);

        details_total_view = (TextView) findViewById(R.id.details_total_view);
        details_area = (TextView) findViewById(R.id.details_area);
        details_city = (TextView) findViewById(R.id.details_city);
        details_pincode = (TextView) findViewById(R.id.details_pincode);
        details_landmark = (TextView) findViewById(R.id.details_landmark);

        shortlistnext=(TextView)findViewById(R.id.shortlistnext);
        details_call=(ImageView)findViewById(R.id.details_call);
        details_call = (ImageView) findViewById(R.id.details_call);

        next = (CardView) findViewById(R.id.next);
        previous = (CardView) findViewById(R.id.previous);
        home_view2 = (LinearLayout) findViewById(R.id.home_view2);
        videoplay = (CardView) findViewById(R.id.videoplay);
        pmadd = (ImageView) findViewById(R.id.pmadd);
        top_title=(TextView)findViewById(R.id.top_title);
        back_arrow=(ImageView)findViewById(R.id.back_arrow);
        textsendinterest=(TextView)findViewById(R.id.textsendinterest);
        textsendinterest1=(TextView)findViewById(R.id.textsendinterest1);
        textsoldout=(TextView)findViewById(R.id.textsoldout);
        textsendreport=(TextView)findViewById(R.id.textsendreport);
        textsendreport1r=(TextView)findViewById(R.id.textsendreport1r);
        textsoldout1r=(TextView)findViewById(R.id.textsoldout1r);
        id = (TextView) findViewById(R.id.details_id);
        textfav = (TextView) findViewById(R.id.textfav);


        /*HOME LISTING ADVANCED*/
        cardesc_detail=(LinearLayout)findViewById(R.id.cardesc_detail);
        content=(LinearLayout)findViewById(R.id.content);
        details_title = (TextView) findViewById(R.id.details_title);
        property_description = (TextView) findViewById(R.id.property_description);
        details_share = (ImageView) findViewById(R.id.details_share);
        // These look up the same ids as details_total_view, details_city, details_area,
        // details_pincode and details_landmark, so both fields of each pair point at the same
        // widget.
        total_view = (TextView) findViewById(R.id.details_total_view);
        city = (TextView) findViewById(R.id.details_city);
        area = (TextView) findViewById(R.id.details_area);
        pincode = (TextView) findViewById(R.id.details_pincode);
        landmark = (TextView) findViewById(R.id.details_landmark);
        sold_out=(LinearLayout)findViewById(R.id.sold_out);
        sold_out1=(LinearLayout)findViewById(R.id.sold_out1);
        view_contact=(LinearLayout)findViewById(R.id.view_contact);
        view_contact1=(LinearLayout)findViewById(R.id.view_contact1);
        send_interest=(LinearLayout)findViewById(R.id.send_interest);
        send_interest1=(LinearLayout)findViewById(R.id.send_interest1);
        ContainerGallery = (ImageView) findViewById(R.id.image);
        needhelp=(LinearLayout)findViewById(R.id.needhelp);
        details_fav = (ImageView) findViewById(R.id.details_fav);
        imageMap = (ImageView)findViewById(R.id.imageMap);
        callnow=(ImageView)findViewById(R.id.callnow);


        swipe_next = (ImageView) findViewById(R.id.swipe_next);
        swipe_previews = (ImageView) findViewById(R.id.swipe_previews);
        swipe_next1 = (LinearLayout) findViewById(R.id.swipe_next1);
        swipe_previews1 = (LinearLayout) findViewById(R.id.swipe_previews1);

        top_title.setText("Bike Preview");



        Intent intent = getIntent();
        // getExtras() requires that the launching intent carries extras; "merchant_key" and "salt"
        // are only passed on to Subscription_2.
        merchant_key = intent.getExtras().getString("merchant_key");
        salt = intent.getExtras().getString("salt");
        // Listing id keyed "getid"; both requests use it and every screen launched from here
        // receives it.
        Id = intent.getStringExtra("getid");
        RequestCount = intent.getStringExtra("RequestCount");


        // Both calls are enqueued, so onCreate returns at once. Retrofit on Android delivers their
        // callbacks on the main thread in whichever order the responses arrive, and neither
        // callback waits for the other.
        sliderimage(Id);
        Details_data(Id);

        // Opens the edit screen for this listing, passing the id under the key "id".
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), Edit_car2.class);
                intent.putExtra("id", Id);
                startActivity(intent);
            }
        });

        // Forwards the owner's name, number and email from the details response, with the id, salt
        // and merchant key. finish() removes this preview from the back stack, so leaving the
        // payment screen does not return here.
        paynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), Subscription_2.class);
                intent.putExtra("name",getname);
                intent.putExtra("phone",getNumber);
                intent.putExtra("email",getemail);
                intent.putExtra("getid",Id);
                intent.putExtra("amount",getRechargeAmt);
                intent.putExtra("salt",salt);
                intent.putExtra("merchant",merchant_key);
                startActivity(intent);
                finish();
            }
        });


        // "default.jpg" as the listing's image name means it has no real photos. Before the
        // details response arrives getimagename is null; equalsIgnoreCase then returns false, so
        // the viewer opens anyway.
        ContainerGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if("default.jpg".equalsIgnoreCase(getimagename)) {

                    Toast.makeText(getApplicationContext(), "No images Found", Toast.LENGTH_SHORT).show();

                } else {

                    Intent h = new Intent(Detailed_car_preview.this, Image_Main_Activity.class);
                    h.putExtra("Id", Id);
                    startActivity(h);
                }

            }
        });

        // Same check and target as the cover image's listener, so the "more images" row and the
        // cover behave alike.
        more_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if("default.jpg".equalsIgnoreCase(getimagename)) {

                    Toast.makeText(getApplicationContext(), "No images Found", Toast.LENGTH_SHORT).show();

                } else {

                    Intent h = new Intent(Detailed_car_preview.this, Image_Main_Activity.class);
                    h.putExtra("Id", Id);
                    startActivity(h);
                }
            }
        });

    }


 /*IMAGE SLIDER*/

 private void sliderimage(String id) {


     // A new Retrofit instance and Api proxy are built on every call; the server base URL comes
     // from Constant.
     Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
     Api api = retrofit.create(Api.class);

     Call<List<Details_Pojo>> call1 = api.detail_image(id);


     call1.enqueue(new Callback<List<Details_Pojo>>() {
         @Override
         public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

             List<Details_Pojo> data = response.body();
             // A null body, such as from an error status, leaves the single cover image showing
             // and starts no timer.
             if (data == null) {
                 return;
             }


             Imagecount = data.size();
             imageUrls = new String[data.size()];


             for (int i = 0; i < data.size(); i++) {
                 // Each entry's image file name is appended to a fixed gallery path to form a full
                 // URL.
                 imageUrls[i] = "https://listings.example/car_gallery/car_gallery/" + data.get(i).getImage();


             }

             // Hides the single cover image and shows the pager with its tab indicator in its
             // place.
             ContainerGallery.setVisibility(View.GONE);
             viewPager.setVisibility(View.VISIBLE);
             tabLayout.setVisibility(View.VISIBLE);

             ViewPagerAdapter_Slider adapter = new ViewPagerAdapter_Slider(getApplicationContext(), imageUrls);
             viewPager.setAdapter(adapter);


             tabLayout.setVisibility(View.VISIBLE);
             // With autoRefresh set to true, the tabs are rebuilt whenever the adapter changes,
             // giving one indicator tab per image.
             tabLayout.setupWithViewPager(viewPager, true);

             // First page turn after 1500 ms, then one every 3500 ms. The task runs on the Timer's
             // own thread, which is why SliderTimer posts back to the UI thread.
             timer = new Timer();
             timer.scheduleAtFixedRate(new SliderTimer(), 1500, 3500);

             // For example, four entries give "4 Images". An empty list gives "0 Images" and an
             // empty pager, and the timer keeps setting page 0.
             get_imagecount.setText(Imagecount + " Images");
         }

         // On failure the cover image stays visible and no timer is created, so onDestroy finds
         // timer null.
         @Override
         public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {


         }
     });


     /*Video*/


     videoplay.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {

             // The VideoView is found and shown only on tap. The button is made visible only when
             // Details_data found a non-empty video link, so video is set by then.
             VideoView simpleVideoView = (VideoView) findViewById(R.id.simpleVideoView);

             simpleVideoView.setVisibility(View.VISIBLE);
             simpleVideoView.setVideoURI(Uri.parse(video));
             simpleVideoView.start();
             // The controller is attached after playback starts, giving play, pause and seek
             // controls over the running video.
             simpleVideoView.setMediaController(new MediaController(Detailed_car_preview.this));

         }
     });

     // ViewPager handles touches for swiping, so its click listener would not fire on its own.
     // This listener tells a tap from a swipe: DOWN clears the flag, any MOVE sets it, and an UP
     // with no MOVE calls performClick.
     viewPager.setOnTouchListener(new View.OnTouchListener() {

         private boolean moved;

         @Override
         public boolean onTouch(View v, MotionEvent event) {

             if (event.getAction() == MotionEvent.ACTION_DOWN) {
                 moved = false;
             }

             if (event.getAction() == MotionEvent.ACTION_MOVE) {
                 moved = true;
             }

             if (event.getAction() == MotionEvent.ACTION_UP) {
                 if (!moved) {
                     v.performClick();
                 }
             }

             // Returning false lets the ViewPager still receive every event, so swiping keeps
             // working.
             return false;
         }
     });
     // Reached through performClick on a tap; applies the same "default.jpg" check as the cover
     // image.
     viewPager.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {

             if ("default.jpg".equalsIgnoreCase(getimagename)) {

                 Toast.makeText(getApplicationContext(), "No images Found", Toast.LENGTH_SHORT).show();

             } else {

                 Intent h = new Intent(Detailed_car_preview.this, Image_Main_Activity.class);
                 h.putExtra("Id", Id);
                 startActivity(h);
             }
         }
     });

 }

    /*VIEW COUNT*/
    private void viewedconact() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
        Api api = retrofit.create(Api.class);
        // Sends the phone value and the listing id. A first result whose status is anything other
        // than "0" reveals the home_view2 section.
        Call<List<Details_Pojo>>call1  = api.contact(phone,Id);
        call1.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo>data3 = response.body();
                if(!data3.get(0).getstatus().equalsIgnoreCase("0")) {
                    home_view2.setVisibility(View.VISIBLE);



                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });
    }

    private void Details_data(String id) {

        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
        Api api = retrofit.create(Api.class);
        // Requests the listing's details by id; only the first element of the returned list is
        // read.
        Call<List<Details_Page>> call1 = api.getdetail_data(id);
        call1.enqueue(new Callback<List<Details_Page>>() {
            @Override
            public void onResponse(Call<List<Details_Page>> call, Response<List<Details_Page>> response) {

                List<Details_Page> data = response.body();
                // A null body only closes the progress dialog and leaves every view as laid out.
                if (data == null) {
                    dialog1.dismiss();
                    return;
                }


                Detailed_car_preview.this.id.setText("PUC ID : "+ data.get(0).getId());

                // For example, make "honda", model "city" and years "2018" give "honda city 2018".
                // The next line upper-cases the first character, and capitalize gives "Honda City
                // 2018". The two joining spaces keep the string non-empty, so substring(0,1) has a
                // character to take.
                String variant1 = data.get(0).getMake() + " "+data.get(0).getModel()+" "+data.get(0).getYears();
                String variant2 = variant1.substring(0,1).toUpperCase()+variant1.substring(1);
                details_title.setText(capitalize(variant2));
                details_make.setText(capitalize(data.get(0).getMake()));
                details_model.setText(capitalize(data.get(0).getModel()));
                detail_variant.setText(capitalize(data.get(0).getVariant()));
                detail_variant1.setText(capitalize(data.get(0).getVariant()));
                detail_fuel.setText(capitalize(data.get(0).getFuel()));
                // The price text is parsed as an int and widened to double. Text that is not a
                // whole number, or is outside the int range, throws NumberFormatException.
                double price = Integer.parseInt(data.get(0).getPrice());
                // DecimalFormat takes its grouping size from the last group of the pattern, three
                // digits here, so 1250000 formats as "1,250,000".
                DecimalFormat formatter = new DecimalFormat("##,##,##,###");

                String yourFormattedString = formatter.format(price);
                details_price.setText("₹"+yourFormattedString);
                details_years.setText(data.get(0).getYears());
                details_postedby.setText(capitalize(data.get(0).getPostedby()));
                details_color.setText(capitalize(data.get(0).getColor()));
                // The owner field is kept in getNumber and passed on as "phone" to the
                // subscription screen.
                getNumber = data.get(0).getOwner();
                details_insurance.setText(capitalize(data.get(0).getInsurance()));
                detail_regtype.setText(capitalize(data.get(0).getReg_type()));

                // Kilometre reading is parsed and grouped the same way as the price, e.g. 45000
                // becomes "45,000".
                double km = Integer.parseInt(data.get(0).getKm_Range());
                DecimalFormat formatter1 = new DecimalFormat("##,##,##,###");

                String yourFormattedString1 = formatter1.format(km);
                details_km.setText(yourFormattedString1);

                details_area.setText(capitalize(data.get(0).getArea()));
                area1.setText(capitalize(data.get(0).getArea_id()));
                details_city.setText(capitalize(data.get(0).getCity()));
                // Stored for the video button; its emptiness decides that button's visibility
                // further down.
                video = data.get(0).getVideo();

                details_dis.setText(capitalize(data.get(0).getDistrict()));
                details_landmark.setText(capitalize(data.get(0).getAddress()));



                // Each field below falls back to "N/A" when it is null or an empty string.
                if (data.get(0).getVariant() != null && !data.get(0).getVariant().isEmpty()) {
                    gal1 = data.get(0).getVariant();
                }else {
                    gal1 = "N/A";
                }

                if (yourFormattedString1 != null && !yourFormattedString1.isEmpty()) {
                    gal2 = yourFormattedString1;
                }else {
                    gal2 = "N/A";
                }

                if (data.get(0).getYears() != null && !data.get(0).getYears().isEmpty()) {
                    gal3 = data.get(0).getYears();
                }else {
                    gal3 = "N/A";
                }

                if(data.get(0).getOwner()!=null && !data.get(0).getOwner().isEmpty())
                {
                    gal4 = data.get(0).getOwner();
                }else {
                    gal4 = "N/A";
                }

                if (data.get(0).getTransmission()!= null && !data.get(0).getTransmission().isEmpty()){
                    gal5 = data.get(0).getTransmission();
                }else {
                    gal5 = "N/A";
                }

                if (data.get(0).getReg_type()!= null && !data.get(0).getReg_type().isEmpty()){
                    gal6 = data.get(0).getReg_type();
                }else {
                    gal6 = "N/A";
                }

                if (data.get(0).getColor()!= null && !data.get(0).getColor().isEmpty()){
                    gal7 = data.get(0).getColor();
                }else {
                    gal7 = "N/A";
                }

                if (data.get(0).getBody_Type()!= null && !data.get(0).getBody_Type().isEmpty()){
                    gal8 = data.get(0).getBody_Type();
                }else {
                    gal8 = "N/A";
                }

                if (data.get(0).getVehicle_Type()!= null && !data.get(0).getVehicle_Type().isEmpty()){
                    gal9 = data.get(0).getVehicle_Type();
                }else {
                    gal9 = "N/A";
                }

                if (data.get(0).getInsurance()!= null && !data.get(0).getInsurance().isEmpty()){
                    gal10 = data.get(0).getInsurance();
                }else {
                    gal10 = "N/A";
                }

                if (data.get(0).getPostedby()!= null && !data.get(0).getPostedby().isEmpty()){
                    gal11 = data.get(0).getPostedby();
                }else {
                    gal11 = "N/A";
                }

                if (data.get(0).getSubmit_date()!= null && !data.get(0).getSubmit_date().isEmpty()){
                    gal12 = data.get(0).getSubmit_date();
                }else {
                    gal12 = "";
                }

                if (data.get(0).getTotal_view()!= null && !data.get(0).getTotal_view().isEmpty()){
                    gal13 = data.get(0).getTotal_view();
                }else {
                    gal13 = "N/A";
                }

                if (data.get(0).getAddress()!= null && !data.get(0).getAddress().isEmpty()){
                    gal14 = data.get(0).getAddress();
                }else {
                    gal14 = "N/A";
                }

                if (data.get(0).getNegotiation()!= null && !data.get(0).getNegotiation().isEmpty()){
                    gal15 = data.get(0).getNegotiation();
                }else {
                    gal15 = "N/A";
                }




                // These overwrite the capitalized texts set above with the raw values or "N/A". A
                // color of "red", shown a moment earlier as "Red", ends up as "red".
                detail_variant1.setText(gal1);
                details_km.setText(gal2);
                details_years.setText(gal3);
                detail_regtype.setText(gal6);
                details_color.setText(gal7);
                details_insurance.setText(gal10);
                details_postedby.setText(gal11);
                details_landmark.setText(gal14);


                // Shows the video button only for a non-null, non-empty link.
                if(video!=null&&!video.isEmpty()){
                    videoplay.setVisibility(View.VISIBLE) ;
                }else{
                    videoplay.setVisibility(View.GONE);
                }


           /*Property description*/
                property_description.setText(capitalize(data.get(0).getCar_description()));
                // capitalize returns null for a null description, and setText(null) shows an empty
                // string, so a missing description also hides the card.
                if (property_description.getText().toString().isEmpty()) {
                    cardesc_detail.setVisibility(View.GONE);
                }else {
                    cardesc_detail.setVisibility(View.VISIBLE);
                }

                // Kept for the gallery click handlers, which compare it with "default.jpg".
                getimagename = data.get(0).getCar_image();
                // Picasso shows the placeholder while loading the cover image into the same view
                // the slider later hides.
                Picasso.get().load("https://listings.example/car_gallery/car_gallery/"+ data.get(0).getCar_image()).placeholder(R.mipmap.npa).into(ContainerGallery);
                // Country code and number are joined with no separator; if either is null, the
                // text "null" is included in the result.
                getMobile = data.get(0).getCountry_code() + data.get(0).getMobileno();
                getarea = data.get(0).getArea();
                getname=data.get(0).getName();
                getalternateno=data.get(0).getAlt_country_code()+data.get(0).getAlternate_phone();
                getemail=data.get(0).getEmail();
                // Address parts are joined with commas; a null part becomes the text "null", which
                // capitalize turns into "Null".
                getaddress= capitalize(data.get(0).getDoor()+","+data.get(0).getStreet()+","+data.get(0).getNagar()+","+data.get(0).getArea_id()+","+data.get(0).getArea()+","+data.get(0).getDistrict()+","+data.get(0).getCity() );
                getlatitude= data.get(0).getLatitude();
                getlongitude= data.get(0).getLongitude();
                getownercode= data.get(0).getCountry_code();
                get_title=data.get(0).getCar_title();


                // Called only after the contact fields above are assigned, because Showcontact
                // reads them.
                Showcontact();
                dialog1.dismiss();


            }

            @Override
            public void onFailure(Call<List<Details_Page>> call, Throwable t) {
                dialog1.dismiss();
                Toast.makeText(getApplicationContext(), "Unable to load details", Toast.LENGTH_SHORT).show();
            }
        }

        );


    }

    /*CONTACT INFO*/
    private void Showcontact() {
        // The Dialog gets the preview layout, but the lookups below call the activity's
        // findViewById, so they return views from the activity's own layout.
        final Dialog dialog = new Dialog(Detailed_car_preview.this);
        dialog.setContentView(R.layout.preview);
        TextView name =(TextView)findViewById(R.id.dialog_name);
        TextView phone =(TextView)findViewById(R.id.dialog_phone);
        TextView email =(TextView)findViewById(R.id.dialog_email);
        TextView altere =(TextView)findViewById(R.id.dialog_alterphone);
        TextView add =(TextView)findViewById(R.id.dialog_address);
        ImageView call12 =(ImageView)findViewById(R.id.dialog_call);


        // Missing name and email are replaced with "N/A" in the fields themselves, so later
        // readers such as the pay button also see "N/A".
        if (getname == null || getname.isEmpty()) {
            getname = "N/A";
        }

        if (getemail == null || getemail.isEmpty()) {
            getemail = "N/A";
        }

        if (getaddress == null || getaddress.isEmpty()) {
            getemail = "N/A";
        }

        if (getalternateno == null || getalternateno.isEmpty()) {
            getalternateno = "N/A";
        }



        dialog.setTitle("Contact Details");

        name.setText(getname);
        email.setText(getemail);
        add.setText(getaddress);
        // The mobile number is shown as stored, with no "N/A" fallback.
        phone.setText(getMobile);
        altere.setText(getalternateno);

        phone.setTypeface(null, Typeface.BOLD);
        // Tapping the number opens the dialer with it filled in. ACTION_DIAL does not place the
        // call itself, so no call permission is involved.
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                // Starting the activity throws if no app handles the dial intent; the exception is
                // logged and the tap does nothing else.
                try {
                    intent.setData(Uri.parse("tel:" + getMobile));
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e("Calling", "" + e.getMessage());
                }
                dialog.dismiss();
            }
        });


    }

    @Override
    protected void onDestroy() {
        // timer is null when no image response has succeeded. Cancelling stops further runs, so no
        // page change is posted after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes this screen directly.
        finish();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the exit menu, whose single handled item is checked in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.exit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The exit item closes the screen. Every item, the up arrow included, is still passed to
        // the superclass.
        if (item.getItemId() == R.id.exit_msg) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }



    /*CAPITALIZE FIRST LETTER*/
    private String capitalize(String capString){
        // Null input is returned unchanged; callers pass the result straight to setText.
        if (capString == null) {
            return null;
        }
        StringBuffer capBuffer = new StringBuffer();
        // Matches each run of ASCII letters in any case. The first letter is upper-cased and the
        // rest lower-cased; other characters are copied as they are. "maruti SWIFT-dzire" becomes
        // "Maruti Swift-Dzire".
        Matcher capMatcher = Pattern.compile("([a-z])([A-Z]*)", Pattern.CASE_INSENSITIVE).matcher(capString);
        while (capMatcher.find()){
            // The replacement is made only of letters, so appendReplacement's special handling of
            // "$" and "\" never comes into play.
            capMatcher.appendReplacement(capBuffer, capMatcher.group(1).toUpperCase() + capMatcher.group(2).toLowerCase());
        }

        return capMatcher.appendTail(capBuffer).toString();
    }

    /*IMAGE SLIDER*/

    private class SliderTimer extends TimerTask {

        @Override
        public void run() {
            // TimerTask runs on the Timer's background thread, and ViewPager may be changed only
            // on the UI thread, so the page change is posted there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With three images the pages go 0, 1, 2, then back to 0. With no images 0 <
                    // -1 is false, so page 0 is set each time.
                    if (viewPager.getCurrentItem() < Imagecount-1) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    } else {
                        viewPager.setCurrentItem(0);
                    }
                }
            });

        }
    }






}
