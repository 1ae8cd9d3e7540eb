/*
 * Collects a new bike listing and sends it to the back end through the Retrofit Api, while photo
 * uploads go through OkHttp. On creation the form binds its fields, starts the make and state
 * lookups, gives each picker field its own SpinnerDialog and asks add_id.php for the listing id,
 * which uploads and the final add_prop call carry. Choosing a make or state reloads the dependent
 * lists, and the latest map lets only the newest lookup for a list write into it. Each picked
 * photo is uploaded and the whole gallery is then fetched again; a successful submit, like the
 * back arrow, opens My Bike and finishes this screen.
 */
package com.apps.addprop;

import android.content.Context;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.fragment.Trasfering_Fragment_Mycar;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.image.Arraylist;
import com.image.CustomAdapter;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Form that posts a new bike: add_id.php gives the listing its id, photos are uploaded under that id
 * to Api.BASE_URL_Add and managed with CustomAdapter, Submit sends add_prop.php and goes back to My Bike.
 */
public class Add_car extends AppCompatActivity {
    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult.
     */
    static final int PICK_IMAGE = 1;
    TextView select_car_make, select_car_model, select_year, select_car_fuel, select_car_regtype, select_tranmission, select_color,
            select_owner, select_insurance, select_car_body, select_vehicle, select_postedby, state, city, area, property_type_mobileno, top_title;
    EditText add_carvariant, add_carprice, car_km, add_car_desc, names, add_countryCode, alternate, edt_Purpose_email,
            edt_Purpose_address, edt_Purpose_landmark, edt_car_insurance, edt_company_name;
    CheckBox negotiation;
    Button add_image, btn_submit;
    ImageView back_arrow;
    RecyclerView image_list;
    /**
     * By the lookup and picker calls: items holds makes, items1 models, items211 states, items233
     * cities and items200 areas; each picker is given the same list object that lookup fills.
     */
    ArrayList<String> items = new ArrayList<>(), items1 = new ArrayList<>(), items211 = new ArrayList<>(),
            items233 = new ArrayList<>(), items200 = new ArrayList<>();
    /**
     * Shared with the CustomAdapter of image_list, so loadimages refills it in place and only
     * needs to notify the adapter.
     */
    ArrayList<Arraylist> images = new ArrayList<>();
    ProgressDialog progress;
    /**
     * id stays null until add_id.php answers; upload refuses to run while it is null.
     */
    String phone, countrycode, id;
    Api api;
    /**
     * Keyed by list identity, not equals: ArrayList equality compares contents, so the empty
     * items233 and items200 would count as one key in a HashMap, but here each list keeps its own
     * latest call.
     */
    final Map<ArrayList<String>, Call<List<Details_Pojo>>> latest = new IdentityHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_car);
        top_title = findViewById(R.id.top_title);
        back_arrow = findViewById(R.id.back_arrow);
        select_car_make = findViewById(R.id.select_car_make);
        select_car_model = findViewById(R.id.select_car_model);
        select_year = findViewById(R.id.select_year);
        select_car_fuel = findViewById(R.id.select_car_fuel);
        select_car_regtype = findViewById(R.id.select_car_regtype);
        select_tranmission = findViewById(R.id.select_tranmission);
        select_color = findViewById(R.id.select_color);
        select_owner = findViewById(R.id.select_owner);
        select_insurance = findViewById(R.id.select_insurance);
        select_car_body = findViewById(R.id.select_car_body);
        select_vehicle = findViewById(R.id.select_vehicle);
        select_postedby = findViewById(R.id.select_postedby);
        state = findViewById(R.id.state);
        city = findViewById(R.id.city);
        area = findViewById(R.id.area);
        add_carvariant = findViewById(R.id.add_carvariant);
        add_carprice = findViewById(R.id.add_carprice);
        car_km = findViewById(R.id.car_km);
        add_car_desc = findViewById(R.id.add_car_desc);
        names = findViewById(R.id.names);
        add_countryCode = findViewById(R.id.add_countryCode);
        alternate = findViewById(R.id.alternate);
        edt_Purpose_email = findViewById(R.id.edt_Purpose_email);
        edt_Purpose_address = findViewById(R.id.edt_Purpose_address);
        edt_Purpose_landmark = findViewById(R.id.edt_Purpose_landmark);
        edt_car_insurance = findViewById(R.id.edt_car_insurance);
        edt_company_name = findViewById(R.id.edt_company_name);
        property_type_mobileno = findViewById(R.id.property_type_mobileno);
        negotiation = findViewById(R.id.negotiation);
        add_image = findViewById(R.id.add_image);
        btn_submit = findViewById(R.id.btn_submit);
        image_list = findViewById(R.id.image_list);
        image_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        image_list.setAdapter(new CustomAdapter(this, images));

        SharedPreferences prefs = getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // The phone comes from the "Password" key of LoginDetails, as in the paged lists, and is
        // an empty string when nothing is stored.
        phone = prefs.getString("Password", "");
        countrycode = prefs.getString("countrycode", "");
        property_type_mobileno.setText(phone);
        top_title.setText("Add Bike");
        // One Api instance is built here and reused by every lookup, the id request, submit and
        // the gallery reload.
        api = new Retrofit.Builder().baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);

        // Makes, states and their models, cities and areas come from the lookups the search forms use.
        lookup(api.carmake(null), items, "make");
        // States load once here; cities and areas load only after a state is picked.
        lookup(api.updateselectstate(null), items211, "state");
        picker(select_car_make, items, "Select or Search Make");
        picker(select_car_model, items1, "Select or Search Model");
        ArrayList<String> years = new ArrayList<>();
        // Newest year first, counting down to 1980 inclusive, so the list holds the current year
        // minus 1979 entries.
        for (int i = Calendar.getInstance().get(Calendar.YEAR); i >= 1980; i--) years.add(Integer.toString(i));
        picker(select_year, years, "Select or Search Year");
        // array copies each string resource into a new mutable list, one per picker.
        picker(select_car_fuel, array(R.array.fueltype), "Select or Search Fuel Type");
        picker(select_car_regtype, array(R.array.RegType), "Select or Search Reg State");
        picker(select_tranmission, array(R.array.tramsmission), "Select or Search Transmission");
        picker(select_color, array(R.array.color), "Select or Search Color");
        picker(select_owner, array(R.array.owner), "Select or Search Owner");
        picker(select_insurance, array(R.array.insurance), "Select or Search Insurance");
        picker(select_car_body, array(R.array.bodytype), "Select or Search Body Type");
        picker(select_vehicle, array(R.array.vehicle), "Select or Search Vehicle Type");
        picker(select_postedby, array(R.array.postedby), "Select or Search Posted By");
        picker(state, items211, "Select or Search State");
        picker(city, items233, "Select or Search city");
        picker(area, items200, "Select or Search area");

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves for My Bike and finishes, rather than just closing the form.
                mybikes();
            }
        });
        add_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // The chosen image arrives in onActivityResult under PICK_IMAGE.
                startActivityForResult(intent, PICK_IMAGE);
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless every required field has a value.
                if (complete()) submit();
            }
        });
        // Runs last, after api exists, so the id request can be sent.
        start();
    }

    /** A new listing: add_id.php answers its id in status; photos are uploaded under it. */
    void start() {
        api.addid(phone).enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> body = response.body();
                // An unsuccessful or empty answer leaves id null, so photo uploads stay blocked.
                if (response.isSuccessful() && body != null && !body.isEmpty()) id = body.get(0).getstatus();
                else Toast.makeText(getApplicationContext(), "Could not start the listing, please try again", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // Shows the throwable's toString text.
                Toast.makeText(getApplicationContext(), "" + t, Toast.LENGTH_SHORT).show();
            }
        });
    }

    void submit() {
        // The dialog cannot be cancelled; done's callbacks are what dismiss it.
        showProgress("Please Wait ...");
        // The arguments must stay in Api.addprop's parameter order; two positions go as empty
        // strings, the login country code goes before the typed alternate one, and the checkbox
        // becomes "Yes" or "No".
        done(api.addprop(id, text(select_car_make), text(select_car_model), text(select_car_fuel), text(select_car_regtype),
                text(select_year), text(add_carvariant), text(add_carprice), text(car_km), text(add_car_desc), text(select_tranmission),
                text(select_color), text(select_owner), text(select_insurance), text(select_car_body), text(select_vehicle), text(names),
                phone, text(alternate), text(edt_Purpose_email), text(select_postedby), text(area), text(city), "", "",
                text(edt_Purpose_address), text(edt_Purpose_landmark), text(edt_car_insurance), text(edt_company_name), countrycode,
                text(add_countryCode), negotiation.isChecked() ? "Yes" : "No"), "Bike Posted Successfully");
    }

    /** On the answer: the toast, then back to My Bike. */
    void done(Call<List<Details_Pojo>> call, final String message) {
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // Dismissed first so that both the error and the success path close the dialog.
                progress.dismiss();
                // A non-2xx status shows its code and keeps the user on the form with their input
                // intact.
                if (!response.isSuccessful()) {
                    Toast.makeText(getApplicationContext(), "Error " + response.code(), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                mybikes();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progress.dismiss();
                Toast.makeText(getApplicationContext(), "" + t, Toast.LENGTH_SHORT).show();
            }
        });
    }

    void mybikes() {
        Intent intent = new Intent(getApplicationContext(), Trasfering_Fragment_Mycar.class);
        // The "trans" extra of "my_car" is what this screen is opened with here.
        intent.putExtra("trans", "my_car");
        startActivity(intent);
        // Finishing keeps Back from returning to the submitted form.
        finish();
    }

    /** Only the first empty required field gets a toast and an error mark, as in the other forms. */
    boolean complete() {
        // required and what are paired by index, so they must stay in the same order and length;
        // the order picks which toast shows, e.g. with make and price both empty only "Please
        // Select Make" appears.
        TextView[] required = {select_car_make, select_car_model, select_year, select_car_fuel, select_car_regtype, add_carprice, car_km, names, city, area};
        String[] what = {"Please Select Make", "Please Select Model", "Please Select Year", "Please Select Fuel Type", "Please Select Registeration State",
                "Please Enter Price", "Please Enter Kilometres", "Please Enter Name", "Please Select City", "Please Select Area"};
        for (int i = 0; i < required.length; i++) {
            // text trims, so a field holding only spaces counts as empty.
            if (text(required[i]).isEmpty()) {
                Toast.makeText(getApplicationContext(), what[i], Toast.LENGTH_SHORT).show();
                required[i].setError("error");
                return false;
            }
        }
        return true;
    }

    /** A picker field: a SpinnerDialog over items that writes the choice into the field. */
    void picker(final TextView view, ArrayList<String> items, String title) {
        // Each field gets one dialog built here and shown again on every tap.
        final SpinnerDialog spinnerDialog = new SpinnerDialog(this, items, title);
        spinnerDialog.setCancellable(true);
        spinnerDialog.setShowKeyboard(false);
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                view.setText(item);
                // Clears the error mark that complete may have set on this field.
                view.setError(null);
                picked(view, item);
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog.showSpinerDialog();
            }
        });
    }

    /** A new make loads its models; a new state its cities and areas. */
    void picked(TextView view, String item) {
        // Compares view references, so only the make and state fields cascade.
        if (view == select_car_make) {
            items1.clear();
            // The model text is cleared so a model of the previous make is not kept; the new
            // lookup replaces latest for items1, so a slower answer for the old make is dropped.
            select_car_model.setText("");
            lookup(api.carmodel(item), items1, "model");
        } else if (view == state) {
            items233.clear();
            items200.clear();
            city.setText("");
            area.setText("");
            // Cities and areas are both looked up by the state name, independently of each other.
            lookup(api.carcity(item), items233, "city");
            lookup(api.area(item), items200, "area");
        }
    }

    void lookup(Call<List<Details_Pojo>> call, final ArrayList<String> into, final String what) {
        final Call<List<Details_Pojo>> sent = call;
        // Recorded before enqueue; Retrofit delivers Android callbacks on the main thread, the
        // same thread picked runs on, so the check below sees the newest call.
        latest.put(into, sent);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // An answer from an older call for this list is ignored.
                if (latest.get(into) != sent) return;
                for (Details_Pojo p : response.body()) {
                    // Picks the getter by what: "make", "model", "state" and "city" map to their
                    // keys and any other value reads area1, e.g. "city" adds each row's city_name.
                    // Rows are appended, and picked clears the list beforehand.
                    into.add(what.equals("make") ? p.getMake() : what.equals("model") ? p.getCarmodel()
                            : what.equals("state") ? p.getState_name() : what.equals("city") ? p.getCity_name() : p.getArea1());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "" + t, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no data or no Uri, does nothing.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            upload(data.getData());
        }
    }

    /** Sends the picked photo as a multipart upload under the listing id, then lists the listing's photos again. */
    void upload(Uri uri) {
        if (id == null) {
            Toast.makeText(getApplicationContext(), "Please wait, the listing is not ready yet", Toast.LENGTH_SHORT).show();
            return;
        }
        byte[] bytes;
        // try-with-resources closes the stream even when reading fails.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Copies 8192-byte chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            bytes = out.toByteArray();
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), "" + e, Toast.LENGTH_SHORT).show();
            return;
        }
        showProgress("Uploading ...");
        // The form carries the listing id and the photo under "image", always named image.jpg and
        // typed image/jpeg, whatever the picked format.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("id", id)
                .addFormDataPart("image", "image.jpg", RequestBody.create(MediaType.parse("image/jpeg"), bytes))
                .build();
        // OkHttp runs its callbacks off the main thread, so both of them hop to the UI thread
        // before touching the dialog or the list.
        new OkHttpClient().newCall(new Request.Builder().url(Api.BASE_URL_Add + "upload.php").post(body).build())
                .enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(okhttp3.Call call, final IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progress.dismiss();
                                Toast.makeText(getApplicationContext(), "" + e, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                        // The body is closed unread; any HTTP answer, whatever its status, leads
                        // to a gallery reload.
                        response.close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progress.dismiss();
                                // Reloading the whole list from the server, rather than adding the
                                // one photo, keeps the order the server gives.
                                loadimages();
                            }
                        });
                    }
                });
    }

    /** The listing's photos (get_image.php, front image first) as CustomAdapter rows. */
    void loadimages() {
        api.get_image(id).enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // Cleared first, so the list shows only what the server answers now.
                images.clear();
                for (Details_Pojo p : response.body()) {
                    // Each photo name is appended to the gallery address; the row also gets an
                    // empty string and the npa mipmap.
                    images.add(new Arraylist("https://listings.example/car_gallery/car_gallery/" + p.getImage(), "", R.mipmap.npa));
                }
                image_list.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
            }
        });
    }

    void showProgress(String message) {
        // A new dialog on each call; the field points at the newest one, which is the one the
        // callbacks dismiss.
        progress = new ProgressDialog(this);
        progress.setCancelable(false);
        progress.setMessage(message);
        progress.show();
    }

    ArrayList<String> array(int id) {
        // Arrays.asList is fixed-size, so it is wrapped in a new ArrayList.
        return new ArrayList<>(Arrays.asList(getResources().getStringArray(id)));
    }

    static String text(TextView view) {
        // Trimmed, so leading and trailing spaces are neither sent nor counted as input.
        return view.getText().toString().trim();
    }
}
