/*
 * Shows one listing to a buyer. onCreate fills the shared layout from the launching intent, then
 * builds one Retrofit Api and asks the server for the gallery, the detail record and the
 * neighbouring listings; for a signed-in user it also asks for the shortlist and contacted states.
 * The detail response copies into fields the values that later actions read: owner number and
 * code, title, address, image name and video. Those fields stay null until that response arrives.
 * Each buyer action first passes signedIn, then shows a progress dialog and enqueues its call.
 * post handles the simple actions with a fixed toast, while dailylimit, shortlist and neighbour
 * read the status of the first returned item.
 */
package Cars;

import Detail_image.Image_Main_Activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.apps.Homepage.View_image;
import com.apps.pondybikes.R;
import com.apps.pondybikes.SignInActivity_ppc;
import com.apps.util.Constant;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Public page of one listing, chosen by the "Id" extra: the detail record and the gallery from the
 * server, and the buyer's actions on it (view or call the seller's contact within the daily limit,
 * shortlist, send interest, request photos, make an offer, report, ask for help, share, map, next
 * and previous listing). The owner's twin is Detailed_car_preview, on the same layout.
 */
public class Detailed_car extends AppCompatActivity {

    /**
     * Filled from the detail record by Details_data; id ends up holding the "PUC ID" line that the
     * share action sends.
     */
    TextView details_title, details_price, details_transmission, details_vehicle_type, details_make, details_model,
            details_carbody, details_no_owner, detail_regtype, details_insurance, details_color, details_area,
            details_km, details_postedby, details_city, details_landmark, details_dis, detail_negotation,
            details_years, detail_variant, id, property_description, detail_fuel, top_title, details_total_view,
            textsendinterest, textfav, get_imagecount;
    /**
     * Holds the intent extras, the signed-in user's stored values and values copied from the
     * detail record for later actions; fav keeps the last shortlist status, where "1" means
     * shortlisted.
     */
    String Id, RequestCount, f_image, gallery, Price_Amount, trans, loginID, phone, countrycode,
            getMobile, getname, getemail, getalternateno, getaddress, getownercode, getowner, get_title, video, getimagename, fav;
    ImageView ContainerGallery, details_fav;
    CardView videoplay;
    /**
     * home_view2 is the contact panel; it stays hidden until the daily-limit check passes or the
     * server reports an earlier view.
     */
    LinearLayout cardesc_detail, home_view2, more_image, shortlist, send_interest, view_contact, sold_out;
    Button request_photo, make_offer;
    ViewPager viewPager;
    TabLayout tabLayout;
    /**
     * Built by sliderimage from the gallery response, one full URL per image name, in the server's
     * order.
     */
    String[] imageUrls;
    Toolbar toolbar;
    /**
     * dialog1 covers the first load and is dismissed only in Details_data's callbacks; progress is
     * replaced by each showProgress call, so callbacks dismiss whichever dialog is stored when
     * they run.
     */
    private ProgressDialog dialog1, progress;
    SharedPreferences prefs = null;
    /**
     * Built once in onCreate before any request method runs; every network call on this page goes
     * through it.
     */
    Api api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preview);

        // Shown before any request starts; Details_data dismisses it on an empty body, on success
        // and on failure alike.
        dialog1 = new ProgressDialog(Detailed_car.this);
        dialog1.setMessage("Please wait.");
        dialog1.show();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        details_title = (TextView) findViewById(R.id.details_title);
        details_make = (TextView) findViewById(R.id.details_make);
        details_model = (TextView) findViewById(R.id.details_model);
        detail_variant = (TextView) findViewById(R.id.detail_variant);
        detail_fuel = (TextView) findViewById(R.id.detail_fuel);
        details_carbody = (TextView) findViewById(R.id.details_carbody);
        details_price = (TextView) findViewById(R.id.details_price);
        details_years = (TextView) findViewById(R.id.details_years);
        details_postedby = (TextView) findViewById(R.id.details_postedby);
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
        details_dis = (TextView) findViewById(R.id.details_dis);
        details_landmark = (TextView) findViewById(R.id.details_landmark);
        detail_negotation = (TextView) findViewById(R.id.detail_negotation);
        get_imagecount = (TextView) findViewById(R.id.get_imagecount);
        property_description = (TextView) findViewById(R.id.property_description);
        cardesc_detail = (LinearLayout) findViewById(R.id.cardesc_detail);
        id = (TextView) findViewById(R.id.details_id);
        top_title = (TextView) findViewById(R.id.top_title);
        textsendinterest = (TextView) findViewById(R.id.textsendinterest);
        textfav = (TextView) findViewById(R.id.textfav);
        ContainerGallery = (ImageView) findViewById(R.id.image);
        details_fav = (ImageView) findViewById(R.id.details_fav);
        videoplay = (CardView) findViewById(R.id.videoplay);
        home_view2 = (LinearLayout) findViewById(R.id.home_view2);
        more_image = (LinearLayout) findViewById(R.id.more_image);
        shortlist = (LinearLayout) findViewById(R.id.shortlist);
        send_interest = (LinearLayout) findViewById(R.id.send_interest);
        view_contact = (LinearLayout) findViewById(R.id.view_contact);
        sold_out = (LinearLayout) findViewById(R.id.sold_out);
        request_photo = (Button) findViewById(R.id.request_photo);
        make_offer = (Button) findViewById(R.id.make_offer);

        top_title.setText("Bike Details");
        // The owner's edit and pay buttons of the shared layout are not for buyers; the buyer's
        // controls (hidden for the owner's preview) are.
        findViewById(R.id.view).setVisibility(View.GONE);
        findViewById(R.id.paynow).setVisibility(View.GONE);
        home_view2.setVisibility(View.GONE);
        request_photo.setVisibility(View.VISIBLE);
        make_offer.setVisibility(View.VISIBLE);
        for (int v : new int[]{R.id.shortlist, R.id.details_fav, R.id.send_interest, R.id.view_contact, R.id.sold_out, R.id.textsendreport,
                R.id.needhelp, R.id.details_call, R.id.callnow, R.id.dialog_call, R.id.details_share, R.id.imageMap}) {
            findViewById(v).setVisibility(View.VISIBLE);
        }

        // loginID only decides whether the user counts as signed in (non-empty); phone is the
        // value every request sends to identify the buyer, and countrycode goes with it.
        prefs = getSharedPreferences("LoginDetails", MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        countrycode = prefs.getString("countrycode", "");

        Intent intent = getIntent();
        // Id keys every server call; trans is handed on to the next or previous listing and read
        // again by onBackPressed.
        Id = intent.getStringExtra("Id");
        RequestCount = intent.getStringExtra("RequestCount");
        f_image = intent.getStringExtra("f_image");
        gallery = intent.getStringExtra("gallery");
        Price_Amount = intent.getStringExtra("Price_Amount");
        trans = intent.getStringExtra("trans");

        // What the opening list already knows is shown until the server's record arrives.
        if (f_image != null) {
            // The placeholder shows until Picasso finishes loading the cover passed by the list.
            Picasso.get().load(f_image).placeholder(R.mipmap.npa).into(ContainerGallery);
        }
        if (Price_Amount != null) {
            details_price.setText("₹" + Price_Amount);
        }
        if (gallery != null) {
            // Counts the comma-separated names after the brackets are stripped, so
            // "[a.jpg,b.jpg,c.jpg]" reads "3 Images"; sliderimage later overwrites this with the
            // server's count.
            get_imagecount.setText(gallery.replace("[", "").replace("]", "").split(",").length + " Images");
        }

        // Must come before the calls below, which all read api.
        api = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
        sliderimage(Id);
        Details_data(Id);
        // An empty loginID means signed out, so no per-user state is requested and the shortlist
        // and contact panel keep their layout defaults.
        if (loginID.length() > 0) {
            favstatus();
            viewedconact();
        }
        // Next and previous listing of the home feed hide at its ends.
        neighbour(api.nexthide(Id), false, R.id.next, R.id.swipe_next, R.id.swipe_next1);
        neighbour(api.previoushide(Id), false, R.id.previous, R.id.swipe_previews, R.id.swipe_previews1);

        // Shared by the cover image and the more-images row.
        View.OnClickListener images = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "default.jpg" is the image name of a listing without photos.
                if (getimagename == null || getimagename.equalsIgnoreCase("default.jpg")) {
                    Toast.makeText(getApplicationContext(), "No images Found", Toast.LENGTH_SHORT).show();
                } else {
                    Intent h = new Intent(Detailed_car.this, Image_Main_Activity.class);
                    h.putExtra("Id", Id);
                    startActivity(h);
                }
            }
        };
        ContainerGallery.setOnClickListener(images);
        more_image.setOnClickListener(images);
        // The image count opens the listing's images on a page of their own: the cover and up to five gallery names.
        get_imagecount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a cover from the intent, the cover URL is built from the record's image
                // name instead.
                Intent g = new Intent(Detailed_car.this, View_image.class).putExtra("f_image", f_image != null ? f_image
                        : "https://listings.example/car_gallery/car_gallery/" + getimagename);
                // Only the first five names are sent, as gal1 to gal5 by position, and empty names
                // are skipped: "[a.jpg,,b.jpg,c.jpg,d.jpg,e.jpg]" gives gal1 a.jpg, gal3 b.jpg,
                // gal4 c.jpg and gal5 d.jpg, and e.jpg is dropped.
                String[] names = gallery == null ? new String[0] : gallery.replace("[", "").replace("]", "").split(",");
                for (int k = 0; k < names.length && k < 5; k++) if (!names[k].isEmpty()) g.putExtra("gal" + (k + 1), names[k]);
                startActivity(g);
            }
        });

        videoplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // video comes from Details_data, which shows this card only when the record has a
                // non-empty video.
                VideoView simpleVideoView = (VideoView) findViewById(R.id.simpleVideoView);
                simpleVideoView.setVisibility(View.VISIBLE);
                simpleVideoView.setVideoURI(Uri.parse(video));
                simpleVideoView.start();
                simpleVideoView.setMediaController(new MediaController(Detailed_car.this));
            }
        });

        // Viewing the contact and calling share one server check; dailylimit's flag decides which
        // one follows a pass.
        view_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (signedIn()) {
                    dailylimit(false);
                }
            }
        });

        // Three call buttons in the layout share this listener, and each one goes through the
        // daily limit before dialing.
        View.OnClickListener call = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (signedIn()) {
                    dailylimit(true);
                }
            }
        };
        findViewById(R.id.callnow).setOnClickListener(call);
        findViewById(R.id.details_call).setOnClickListener(call);
        findViewById(R.id.dialog_call).setOnClickListener(call);

        // The shortlist row and the heart icon share this listener; shortlist picks add or remove
        // from fav.
        View.OnClickListener fav_click = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (signedIn()) {
                    shortlist();
                }
            }
        };
        shortlist.setOnClickListener(fav_click);
        details_fav.setOnClickListener(fav_click);

        send_interest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (signedIn()) {
                    // Sends the owner's number and code split apart, as Details_data stored them.
                    post(api.getsend_interest(Id, phone, get_title, getowner, countrycode, getownercode), "Interest Sent Successfully");
                    // The label changes as soon as the request is queued, before the server
                    // answers and whatever the answer is.
                    textsendinterest.setText("Interest Sent");
                }
            }
        });

        request_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (signedIn()) {
                    post(api.request(Id, phone), "Photo Request Sent Successfully");
                }
            }
        });

        make_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (signedIn()) {
                    final EditText amount = new EditText(Detailed_car.this);
                    // A numeric keyboard only limits what is typed; the text is sent as it stands,
                    // which may be empty.
                    amount.setInputType(InputType.TYPE_CLASS_NUMBER);
                    new AlertDialog.Builder(Detailed_car.this)
                            .setTitle("Make Offer")
                            .setMessage("Your offer price")
                            .setView(amount)
                            .setPositiveButton("Send", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    post(api.offer(phone, Id, amount.getText().toString()), "Offer Sent Successfully");
                                }
                            })
                            .setNegativeButton("Cancel", null)
                            .show();
                }
            }
        });

        View.OnClickListener report = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (signedIn()) {
                    // One listener serves both report controls; the tapped view picks both the
                    // question and the endpoint.
                    final boolean soldout = view == sold_out;
                    new AlertDialog.Builder(Detailed_car.this)
                            .setTitle("Report")
                            .setMessage(soldout ? "Report this Bike as sold out ?" : "Report this Bike as incorrect ?")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    post(soldout ? api.getsoldout_report(Id, phone, get_title) : api.getsend_report(Id, phone, get_title), "Reported Successfully");
                                }
                            })
                            .setNegativeButton("No", null)
                            .show();
                }
            }
        };
        sold_out.setOnClickListener(report);
        findViewById(R.id.textsendreport).setOnClickListener(report);

        findViewById(R.id.needhelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (signedIn()) {
                    final EditText message = new EditText(Detailed_car.this);
                    new AlertDialog.Builder(Detailed_car.this)
                            .setTitle("Need Help")
                            .setMessage("Your message")
                            .setView(message)
                            .setPositiveButton("Send", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The last argument is always an empty string from this page.
                                    post(api.needhelp(Id, phone, countrycode, get_title, message.getText().toString(), ""), "Message Sent Successfully");
                                }
                            })
                            .setNegativeButton("Cancel", null)
                            .show();
                }
            }
        });

        // Tapping any of the six swipe controls asks for the neighbour's id and opens it.
        View.OnClickListener swipe = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int v = view.getId();
                // No control ids are passed here, so the answer only opens a listing. Next asks
                // nexthide and previous asks previous; an answer of "0" opens nothing.
                neighbour(v == R.id.next || v == R.id.swipe_next || v == R.id.swipe_next1 ? api.nexthide(Id) : api.previous(Id), true);
            }
        };
        for (int v : new int[]{R.id.next, R.id.swipe_next, R.id.swipe_next1, R.id.previous, R.id.swipe_previews, R.id.swipe_previews1}) {
            findViewById(v).setOnClickListener(swipe);
        }

        // Share sends the listing's title and id; the map looks up its address.
        findViewById(R.id.details_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // id's text holds "PUC ID : " and the id once the details have arrived.
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, get_title + "\n" + id.getText()), "Share"));
            }
        });
        findViewById(R.id.imageMap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A geo URI at 0,0 with a q query asks a map app to search for the address text;
                // Uri.encode escapes its spaces and commas.
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(getaddress))), "Map"));
            }
        });
    }

    /** A signed-out user is sent to sign in, as the rest of the app does. */
    private boolean signedIn() {
        // Callers run their action only on true; on false the user has been sent to sign in and
        // the tap is dropped.
        if (loginID.length() > 0) {
            return true;
        }
        Toast.makeText(getApplicationContext(), "Please Login", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(Detailed_car.this, SignInActivity_ppc.class));
        return false;
    }

    /**
     * A new dialog on each call, stored in the shared field that the callbacks dismiss.
     */
    private void showProgress() {
        progress = new ProgressDialog(Detailed_car.this);
        progress.setMessage("Please Wait...");
        progress.setIndeterminate(true);
        progress.show();
    }

    /** Sends one of the buyer's actions and tells the user it went through. */
    private void post(Call<List<Details_Pojo>> call, final String done) {
        // Any HTTP response counts as success and the body is never read; only a transport failure
        // shows the retry toast.
        showProgress();
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                progress.dismiss();
                Toast.makeText(getApplicationContext(), done, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progress.dismiss();
                Toast.makeText(getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*VIEW CONTACT*/
    /** Within the daily limit the contact shows, or for a call the dialer opens. */
    private void dailylimit(final boolean callnow) {
        showProgress();
        // getowner is the owner's bare number from Details_data, without its country code.
        api.dailylimit(Id, phone, getowner).enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                progress.dismiss();
                // An empty or missing body is treated like a failure; otherwise only the first
                // item's status is read.
                if (response.body() == null || response.body().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                } else if (response.body().get(0).getstatus().equalsIgnoreCase("Today Limit Over")) {
                    Toast.makeText(getApplicationContext(), "Your Today Limit has been Over Please Try again Tomorrow....", Toast.LENGTH_SHORT).show();
                } else if (callnow) {
                    dial();
                } else {
                    Showcontact();
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progress.dismiss();
                Toast.makeText(getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The home feed's listing next to this one: nexthide.php, previuoshide.php and previous.php answer its id, "0"
     * at an end of the feed, where the controls hide; opened, it takes this page's place.
     */
    private void neighbour(Call<List<Details_Pojo>> call, final boolean open, final int... controls) {
        // Shared by the hide checks in onCreate and the swipe taps; a missing body or a failure
        // leaves the controls and the page as they are.
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                if (response.body() == null || response.body().isEmpty()) {
                    return;
                }
                // The status carries the neighbour listing's id, or "0" when there is none.
                String next = response.body().get(0).getstatus();
                for (int v : controls) {
                    findViewById(v).setVisibility(next.equals("0") ? View.GONE : View.VISIBLE);
                }
                if (open && !next.equals("0")) {
                    // The new page gets the neighbour's id and this page's trans, and this page
                    // finishes so each swipe replaces the page instead of stacking another one.
                    startActivity(new Intent(Detailed_car.this, Detailed_car.class).putExtra("Id", next).putExtra("trans", trans));
                    finish();
                }
            }

            // Failures are ignored, so the controls keep their layout visibility.
            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
            }
        });
    }

    /** A contact viewed before (contacted_list.php answers other than "0") is shown at once. */
    private void viewedconact() {
        // The two answers race. If this one comes second, getMobile is set and the contact shows
        // here; if it comes first, the visible panel makes Details_data fill the contact later.
        api.contact(phone, Id).enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // Any status other than "0", compared without case, means this buyer viewed the
                // contact before.
                if (response.body() != null && !response.body().isEmpty() && !response.body().get(0).getstatus().equalsIgnoreCase("0")) {
                    home_view2.setVisibility(View.VISIBLE);
                    if (getMobile != null) {
                        Showcontact();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
            }
        });
    }

    /*SHORTLIST*/
    private void favstatus() {
        api.getstatus(Id, phone).enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                if (response.body() != null && !response.body().isEmpty()) {
                    showfav(response.body().get(0).getstatus());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
            }
        });
    }

    private void showfav(String status) {
        // Kept so that shortlist chooses the opposite call next time; anything but "1", null
        // included, shows the not-shortlisted icon.
        fav = status;
        if ("1".equalsIgnoreCase(fav)) {
            details_fav.setImageDrawable(getResources().getDrawable(R.drawable.puc_faved));
            textfav.setText("Shortlisted");
        } else {
            details_fav.setImageDrawable(getResources().getDrawable(R.drawable.puc_fav));
            textfav.setText("Shortlist");
        }
    }

    private void shortlist() {
        // A fav that is still null (status not loaded) leads to an add.
        final boolean remove = "1".equalsIgnoreCase(fav);
        showProgress();
        // Both calls send the listing id, the buyer and the buyer's country code.
        Call<List<Details_Pojo>> call = remove ? api.getremovestar(Id, phone, countrycode) : api.getaddstar(Id, phone, countrycode);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                progress.dismiss();
                if (response.body() == null || response.body().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                // addstar answers "1" when added, removestar "0" when removed.
                String status = response.body().get(0).getstatus();
                // Any other status leaves fav, the icon and the label unchanged, with no toast.
                if (status.equalsIgnoreCase(remove ? "0" : "1")) {
                    Toast.makeText(getApplicationContext(), remove ? "Favorite Removed" : "Favorite Added", Toast.LENGTH_SHORT).show();
                    showfav(status);
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progress.dismiss();
                Toast.makeText(getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*IMAGE SLIDER*/
    private void sliderimage(String id) {
        api.detail_image(id).enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> data = response.body();
                if (data == null) {
                    return;
                }
                // One URL per returned item, built from its image name.
                imageUrls = new String[data.size()];
                for (int i = 0; i < data.size(); i++) {
                    imageUrls[i] = "https://listings.example/car_gallery/car_gallery/" + data.get(i).getImage();
                }
                // An empty list keeps the single cover image and leaves the pager hidden.
                if (imageUrls.length > 0) {
                    ContainerGallery.setVisibility(View.GONE);
                    viewPager.setVisibility(View.VISIBLE);
                    tabLayout.setVisibility(View.VISIBLE);
                    viewPager.setAdapter(new ViewPagerAdapter_Slider(getApplicationContext(), imageUrls));
                    // The true flag lets the tab strip follow the pager's adapter as its page
                    // dots.
                    tabLayout.setupWithViewPager(viewPager, true);
                }
                // Set even when empty, so no images reads "0 Images".
                get_imagecount.setText(imageUrls.length + " Images");
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
            }
        });
    }

    private void Details_data(String Id) {
        api.getdetail_data(Id).enqueue(new Callback<List<Details_Page>>() {
            @Override
            public void onResponse(Call<List<Details_Page>> call, Response<List<Details_Page>> response) {
                if (response.body() == null || response.body().isEmpty()) {
                    dialog1.dismiss();
                    return;
                }
                Details_Page data = response.body().get(0);

                // From here on the fields read by the share, map, call and interest actions get
                // filled.
                id.setText("PUC ID : " + data.getId());
                // Built from make, model and year, each word capitalized, for example "honda
                // activa 2019" becomes "Honda Activa 2019".
                details_title.setText(capitalize(data.getMake() + " " + data.getModel() + " " + data.getYears()));
                details_make.setText(capitalize(data.getMake()));
                details_model.setText(capitalize(data.getModel()));
                detail_variant.setText(na(data.getVariant()));
                detail_fuel.setText(capitalize(data.getFuel()));
                // DecimalFormat applies the last grouping interval to every group, so a price of
                // "1250000" shows as "₹1,250,000" and a km value of "45000" as "45,000".
                DecimalFormat formatter = new DecimalFormat("##,##,##,###");
                details_price.setText("₹" + formatter.format(Integer.parseInt(data.getPrice())));
                details_km.setText(formatter.format(Integer.parseInt(data.getKm_Range())));
                details_years.setText(na(data.getYears()));
                details_postedby.setText(na(data.getPostedby()));
                details_transmission.setText(na(data.getTransmission()));
                details_color.setText(na(data.getColor()));
                details_no_owner.setText(na(data.getOwner()));
                details_insurance.setText(na(data.getInsurance()));
                detail_regtype.setText(na(data.getReg_type()));
                details_carbody.setText(na(data.getBody_Type()));
                details_vehicle_type.setText(na(data.getVehicle_Type()));
                details_total_view.setText(na(data.getTotal_view()));
                detail_negotation.setText(na(data.getNegotiation()));
                details_area.setText(capitalize(data.getArea()));
                details_city.setText(capitalize(data.getCity()));
                details_dis.setText(capitalize(data.getDistrict()));
                details_landmark.setText(na(data.getAddress()));
                property_description.setText(data.getCar_description());
                // The description card hides when the record has no description.
                cardesc_detail.setVisibility(data.getCar_description() == null || data.getCar_description().isEmpty() ? View.GONE : View.VISIBLE);

                video = data.getVideo();
                videoplay.setVisibility(video != null && !video.isEmpty() ? View.VISIBLE : View.GONE);

                getimagename = data.getCar_image();
                // The intent's gallery string is kept when the record sends none.
                if (data.getGallery() != null) gallery = data.getGallery();
                // A cover from the intent is already shown, so the record's image is loaded only
                // when none came.
                if (f_image == null) {
                    Picasso.get().load("https://listings.example/car_gallery/car_gallery/" + getimagename).placeholder(R.mipmap.npa).into(ContainerGallery);
                }

                // getMobile joins the country code and number for display and dialing; getowner
                // and getownercode keep them apart for the interest and limit calls.
                getMobile = data.getCountry_code() + data.getMobileno();
                getowner = data.getMobileno();
                getownercode = data.getCountry_code();
                getname = data.getName();
                getemail = data.getEmail();
                // Empty when there is no alternate phone, so the contact panel later shows "N/A".
                getalternateno = data.getAlternate_phone() == null || data.getAlternate_phone().isEmpty() ? "" : data.getAlt_country_code() + data.getAlternate_phone();
                // Seven parts joined by commas and then capitalized; a null part turns into "Null"
                // through capitalize.
                getaddress = capitalize(data.getDoor() + "," + data.getStreet() + "," + data.getNagar() + "," + data.getArea_id() + "," + data.getArea() + "," + data.getDistrict() + "," + data.getCity());
                get_title = data.getCar_title();

                // The visit is recorded for a signed-in buyer: it lands in his viewed list and
                // in the owner's list of buyers who viewed.
                if (loginID.length() > 0) {
                    // The answer is ignored either way; the request only records the visit.
                    api.visitedpage(Id, phone, get_title).enqueue(new Callback<List<Details_Pojo>>() {
                        @Override
                        public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                        }

                        @Override
                        public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                        }
                    });
                }
                // Covers the case where viewedconact answered first, when the contact values were
                // still null.
                if (home_view2.getVisibility() == View.VISIBLE) {
                    Showcontact();
                }
                // Dismissed last, after every field is filled.
                dialog1.dismiss();
            }

            @Override
            public void onFailure(Call<List<Details_Page>> call, Throwable t) {
                dialog1.dismiss();
            }
        });
    }

    /*CONTACT INFO*/
    private void Showcontact() {
        TextView name = (TextView) findViewById(R.id.dialog_name);
        TextView phone = (TextView) findViewById(R.id.dialog_phone);
        TextView email = (TextView) findViewById(R.id.dialog_email);
        TextView altere = (TextView) findViewById(R.id.dialog_alterphone);
        TextView add = (TextView) findViewById(R.id.dialog_address);

        // Also shows the panel when it is reached through the daily-limit check.
        home_view2.setVisibility(View.VISIBLE);
        name.setText(na(getname));
        email.setText(na(getemail));
        add.setText(na(getaddress));
        // The number has no "N/A" fallback, unlike the other contact fields.
        phone.setText(getMobile);
        altere.setText(na(getalternateno));
        // Tapping the shown number opens the dialer with it.
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dial();
            }
        });
    }

    private void dial() {
        // ACTION_DIAL only fills the dialer and places no call; when no app handles it, the
        // exception is caught and only logged.
        try {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getMobile)));
        } catch (Exception e) {
            Log.e("Calling", "" + e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // Opened from a buyer-assistance match, Back returns to the buyer-assistance section.
        if ("buyerassit".equalsIgnoreCase(trans)) {
            // Opens MainActivity with trans set to "buyerassit"; this page finishes in both cases.
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.putExtra("trans", "buyerassit");
            startActivity(intent);
        }
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.exit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The exit item closes the page; the item still goes on to the superclass.
        if (item.getItemId() == R.id.exit_msg) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /** The server's value, or "N/A" when it sends null or an empty string. */
    private static String na(String value) {
        // Used for the text fields that have no formatting of their own.
        return value == null || value.isEmpty() ? "N/A" : value;
    }

    /*CAPITALIZE FIRST LETTER*/
    private String capitalize(String capString) {
        StringBuffer capBuffer = new StringBuffer();
        // With CASE_INSENSITIVE, [a-z] matches any letter, so each run of letters becomes one
        // capital followed by lower case: "royal ENFIELD 2019" becomes "Royal Enfield 2019".
        // String.valueOf turns a null into "null", which comes out as "Null".
        Matcher capMatcher = Pattern.compile("([a-z])([A-Z]*)", Pattern.CASE_INSENSITIVE).matcher(String.valueOf(capString));
        while (capMatcher.find()) {
            capMatcher.appendReplacement(capBuffer, capMatcher.group(1).toUpperCase() + capMatcher.group(2).toLowerCase());
        }
        // appendTail adds whatever follows the last match, such as trailing digits or punctuation.
        return capMatcher.appendTail(capBuffer).toString();
    }
}
