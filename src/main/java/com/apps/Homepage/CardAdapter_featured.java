/*
 * Fills each card of a home-screen listing feed from a list of SuperHero records and wires each
 * card's taps to network calls and screens. onCreateViewHolder reads the login values from the
 * "LoginDetails" preferences into adapter fields, and the click handlers set up in
 * onBindViewHolder read those fields later. A card shows an age label worked out from the
 * activation date, a capitalized title, a gallery count, and favourite and visited markers. The
 * favourite icon asks for confirmation, then calls a Retrofit endpoint to add or remove the
 * favourite. The call button first asks dailylimit whether today's allowance allows another
 * contact before opening the dialer.
 */
package com.apps.Homepage;

import Cars.Detailed_car;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.pondybikes.R;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * All cards share one set of mutable fields, so the value set by the most recent bind or tap is
 * the one every later callback reads.
 */
public class CardAdapter_featured extends RecyclerView.Adapter<CardAdapter_featured.ViewHolder> {
    private final Context context;
    /**
     * Set in onCreateViewHolder, so it is null until the first holder is created.
     */
    SharedPreferences prefs = null;
    /**
     * loginID, phone and countrycode are filled from preferences when holders are created; Id and
     * fav_id_string are overwritten on every favourite tap and then read by the dialog callbacks.
     */
    String loginID,phone,getids,Id,fav_id_string,callnow,countrycode;
    int requestcode;
    /**
     * Holds the spinner from the most recent tap; each network callback dismisses whichever dialog
     * this field refers to when the callback runs.
     */
    ProgressDialog progress;
    List<SuperHero> superHeroes;
    private ImageLoader imageLoader;
    /**
     * The list is kept by reference, so its size and contents at bind time decide what
     * getItemCount and onBindViewHolder see.
     */
    public CardAdapter_featured(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context=context;
    }
    /**
     * Each new holder also reloads the three login values from preferences, so a login or logout
     * takes effect as soon as the RecyclerView creates another holder.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_item_fea, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        prefs = context.getSharedPreferences("LoginDetails",Context.MODE_PRIVATE);
        loginID=prefs.getString("Phone","");
        phone=prefs.getString("Password","");
        countrycode=prefs.getString("countrycode","");
        return viewHolder;
    }
    /**
     * Binds row i, and because holders are recycled, it resets each view a previous row may have
     * changed: the favourite icon, the visited marker and the title colour.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final SuperHero superHero = superHeroes.get(i);
        // Today is formatted and parsed again with the same pattern, which cuts the time of day
        // off, so both dates fall at midnight and their difference is a whole number of days.
        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
        String Entered_Date= superHero.getActivation_date();
        Date date1 = null;
        try {
            date1 = myFormat.parse(currentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date date2 = null;
        try {
            date2 = myFormat.parse(Entered_Date);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        // A null or unparsable activation date leaves date2 null, which gives a gap of 0 and so
        // the same-day label; Math.abs makes a future date count like a past one.
        long diff = date2 == null ? 0 : Math.abs(date1.getTime() - date2.getTime());
        // Milliseconds are divided by 86,400,000 and the rest is dropped: a date ten days away
        // gives 10 and shows "1 Week ago", and one four days away gives 4 and shows "4 day ago".
        long diffInDays = (diff / (1000 * 60 * 60 * 24));
        String days= Long.toString(diffInDays);
        // Thresholds: 30 days or more shows the month label, 7 to 29 the week label, 1
        // "Yesterday", 0 the same-day label, 2 to 6 the day count.
        if(diffInDays>=30){
            viewHolder.home_activation_date.setText("1 Month ago");
        }else if(diffInDays>=7){
            viewHolder.home_activation_date.setText("1 Week ago");
        }else if(diffInDays==1){
            viewHolder.home_activation_date.setText("Yesterday");
        }else if(diffInDays==0){
            viewHolder.home_activation_date.setText("Toady");
        }else{
            viewHolder.home_activation_date.setText(diffInDays+" day ago");
        }

// Make, model and year are joined with spaces before capitalizing, so "honda CITY 2015" becomes
// "Honda City 2015"; a null part would appear as the word null.
viewHolder.textViep_title.setText(capitalize(superHero.getHome_make()+" "+superHero.getHome_model()+" "+superHero.getYears()));
viewHolder.home_km.setText(superHero.getHome_km()+" Km");
viewHolder.home_price.setText("Rs "+superHero.getPpc_price());
viewHolder.home_postedby.setText(superHero.getPostedby());
        viewHolder.home_id.setText(superHero.getPpc_id());
viewHolder.home_make.setText(capitalize(superHero.getHome_make()));
viewHolder.home_model.setText(superHero.getHome_model());
        viewHolder.home_years.setText(superHero.getYears() + " Yr");
viewHolder.home_Fuel.setText(superHero.getFuel());

// Clearing the paint flags removes any strike-through or underline that this recycled view may
// still carry.
viewHolder.textViep_title.setPaintFlags(0);
        // Picasso shows the placeholder until the image loads, and it handles the view being
        // rebound to another row in the meantime.
        Picasso.get().load(superHero.getPpc_image()).placeholder(R.mipmap.default_icon).into(viewHolder.image);

        // The gallery value is read as a bracketed comma list: "[a.jpg,b.jpg,c.jpg]" loses its
        // brackets, splits into 3 parts and shows "3/3", while "[]" still splits into one empty
        // part and shows "1/1".
        String ss = superHero.getP_getgallery();
        ss = ss.replace("[", "");
        ss = ss.replace("]", "");
        String[] spilt_gallery = ss.split(",");
        int gallery_count = (spilt_gallery.length);
        viewHolder.home_image_count.setText(gallery_count+"/"+gallery_count);
        getids = (superHero.getP_getid());
        String fav_id = superHero.getFav();
        // The favourite state is copied into this view so the click handler can read the current
        // state from the row; a successful add or remove rewrites it, and a rebind sets it from
        // the model again.
        viewHolder.fav_id.setText(fav_id);
        String visted_id = superHero.getVisted();
        viewHolder.visited_id_id.setText(visted_id);
        // Only the exact text "1", in any case, counts as favourited; every other value, including
        // empty, shows the outline icon.
        if(fav_id.equalsIgnoreCase("1")){
            viewHolder.ic_home_fav.setImageDrawable(context.getResources().getDrawable(R.drawable.puc_faved));
        }else{
            viewHolder.ic_home_fav.setImageDrawable(context.getResources().getDrawable(R.drawable.puc_fav));
        }
        if(visted_id.equalsIgnoreCase("1")){
            viewHolder.visited_id.setVisibility(View.VISIBLE);
            viewHolder.visited_id.setImageDrawable(context.getResources().getDrawable(R.drawable.ppc_visited));
            viewHolder.textViep_title.setTextColor(Color.parseColor("#04a94d"));
        }else{
            viewHolder.visited_id.setVisibility(View.GONE);
            // The title goes back to the colours saved when the holder was built; without this, a
            // recycled row from a visited listing would keep the green title.
            viewHolder.textViep_title.setTextColor(viewHolder.titleColors);
        }

        // Contacting the seller needs a login: loginID is the "Phone" preference, and an empty
        // value shows a toast instead.
        viewHolder.home_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(loginID.length()>0 ) {
                    progress = new ProgressDialog(context);
                    progress.setMessage("Fetching Contact Details...");
                    progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progress.setIndeterminate(true);
                    progress.setProgress(0);
                    progress.show();
                    // The third argument is the listing's call value, and dailylimit puts it into
                    // the dial URI if the limit check passes.
                    dailylimit(superHero.getP_getid(),phone,superHero.getHomecall());
                }else{
                    Toast.makeText(context, "Please Login and view contact details" , Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Tapping anywhere on the card opens the detail screen with the listing id and its request
        // count as extras.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            Intent i=new Intent(context, Detailed_car.class);
                i.putExtra("Id",superHero.getP_getid());
                i.putExtra("RequestCount",superHero.getRequestCount());
        context.startActivity(i);

            }
        });





        viewHolder.ic_home_fav.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The id goes into a shared field, so the dialog callbacks read whichever listing
                // was tapped last.
                Id = superHero.getP_getid();
                // The state comes from the view rather than from superHero, so a second tap after
                // a successful toggle opens the opposite dialog.
                fav_id_string = viewHolder.fav_id.getText().toString();
                if(loginID.length()>0){
                    if (fav_id_string.equalsIgnoreCase("1")) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                        alertDialog.setTitle("Remove Favorite");
                        alertDialog.setMessage("Are you sure you want to Remove Favorite ?");
                        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, int which) {

                                progress = new ProgressDialog(context);
                                progress.setMessage("Please Wait...");
                                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                progress.setIndeterminate(true);
                                progress.setProgress(0);
                                progress.show();
                                // A new Retrofit client is built for each confirmed tap; the Gson
                                // converter turns the JSON reply into a list of Details_Pojo.
                                Retrofit retrofit = new Retrofit.Builder()
                                        .baseUrl("https://app-backend.example/live/")
                                        .addConverterFactory(GsonConverterFactory.create())
                                        .build();

                                Api api = retrofit.create(Api.class);
                                Call<List<Details_Pojo>> call = api.getremovestar(Id, phone, countrycode);

                                call.enqueue(new Callback<List<Details_Pojo>>() {
                                    @Override
                                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                                        List<Details_Pojo> android = response.body();

                                        progress.dismiss();
                                        // A null body, as with an HTTP error status, or an empty
                                        // list both count as failure; the spinner has already been
                                        // dismissed above.
                                        if (android == null || android.isEmpty()) {
                                            Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        String Response_status = android.get(0).getstatus();
                                        // For removal the server reports success as status "0";
                                        // any other status dismisses the spinner but leaves the
                                        // icon and stored state unchanged and shows no message.
                                        if (Response_status.equalsIgnoreCase("0")) {
                                            Toast.makeText(context, "Favorite Removed", Toast.LENGTH_SHORT).show();
                                            if (Response_status.equalsIgnoreCase("0")) {
                                                viewHolder.ic_home_fav.setImageDrawable(context.getResources().getDrawable(R.drawable.puc_fav));
                                                viewHolder.fav_id.setText("0");
                                            }

                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                                        progress.dismiss();
                                        Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });
                        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        alertDialog.show();
                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                        alertDialog.setTitle("Add To Favorite");
                        alertDialog.setMessage("Are you sure you want to Add To Favorite ?");
                        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, int which) {
                                progress = new ProgressDialog(context);
                                progress.setMessage("Please Wait...");
                                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                progress.setIndeterminate(true);
                                progress.setProgress(0);
                                progress.show();
                                Retrofit retrofit = new Retrofit.Builder()
                                        .baseUrl("https://app-backend.example/live/")
                                        .addConverterFactory(GsonConverterFactory.create())
                                        .build();
                                Api api = retrofit.create(Api.class);
                                Call<List<Details_Pojo>> call = api.getaddstar(Id, phone, countrycode);

                                call.enqueue(new Callback<List<Details_Pojo>>() {
                                    @Override
                                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                                        List<Details_Pojo> android = response.body();

                                        progress.dismiss();
                                        if (android == null || android.isEmpty()) {
                                            Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        String Response_status = android.get(0).getstatus();
                                        // For adding, success is status "1"; then the filled icon
                                        // is shown and the row's stored state becomes "1", so the
                                        // next tap offers removal.
                                        if (Response_status.equalsIgnoreCase("1")) {
                                            Toast.makeText(context, "Favorite Added", Toast.LENGTH_SHORT).show();
                                            if (Response_status.equalsIgnoreCase("1")) {
                                                viewHolder.ic_home_fav.setImageDrawable(context.getResources().getDrawable(R.drawable.puc_faved));
                                                viewHolder.fav_id.setText("1");
                                            }

                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                                        progress.dismiss();
                                        Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });

                        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                            }
                        });
                        // Showing Alert Message
                        alertDialog.show();
                    }
                }else{
                    Toast.makeText(context, "Please Login and make it favorite Car" , Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    // Upper-cases the first letter of each word and lower-cases the rest
    private String capitalize(String str) {
        StringBuffer s = new StringBuffer();
        // CASE_INSENSITIVE lets both groups match letters of either case, so each run of letters
        // is one word: "mARUTI sWIFT" becomes "Maruti Swift", and digits or punctuation between
        // words stay as they are.
        Pattern p = Pattern.compile("([a-z])([A-Z]*)", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(str);
        while (m.find()) {
            m.appendReplacement(s, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }
        return m.appendTail(s).toString();
    }
    /**
     * The count follows the live size of the list passed to the constructor.
     */
    @Override
    public int getItemCount(){
        return superHeroes.size();
    }


    /**
     * Looks up every bound view once per inflated row, so binding does not have to search the
     * layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView home_activation_date,home_price,home_years,home_km,home_model,
                textViep_title,textSquare,textAddress,home_prop,home_postedby
                ,home_variant,home_Owner,home_Fuel,home_image_count,home_make,home_id,fav_id,visited_id_id;
        public ImageView image,ic_home_fav,visited_id;
        public TextView home_call;
        public LinearLayout layout;
        ColorStateList titleColors;
        public ViewHolder(View view) {
            super(view);

            home_activation_date = view.findViewById(R.id.home_activation_date);
            home_make = view.findViewById(R.id.home_make);
            home_km = view.findViewById(R.id.home_km);
            home_id = view.findViewById(R.id.home_id);
            textViep_title = view.findViewById(R.id.home_title);
            // The title's colours are taken from the layout before any binding, so they can be
            // restored for rows that are not visited.
            titleColors = textViep_title.getTextColors();
            home_postedby = view.findViewById(R.id.home_postedby);
            home_model = view.findViewById(R.id.home_model);
            home_price = view.findViewById(R.id.home_price);
            home_years = view.findViewById(R.id.home_years);
            home_Fuel = view.findViewById(R.id.home_Fuel);
            visited_id_id = view.findViewById(R.id.visited_id_id);
            visited_id = view.findViewById(R.id.visited_id);
            fav_id = view.findViewById(R.id.fav_id);
            home_image_count = view.findViewById(R.id.home_image_count);
            home_call = view.findViewById(R.id.home_call);
            home_prop = view.findViewById(R.id.home_prop);
            textAddress = view.findViewById(R.id.textAddress);
            ic_home_fav = view.findViewById(R.id.ic_home_fav);
            image = view.findViewById(R.id.image);
            // Clicks on this card container open the detail screen; it must exist in
            // row_home_item_fea or the click setup fails.
            layout= view.findViewById(R.id.home_card_view);

        }

    }
    /**
     * Called only after the call button has shown the progress spinner; every branch of the
     * callback dismisses it. The parameter named countrycode holds the value the caller passes,
     * which here is the listing's call value.
     */
    private void dailylimit(String getids, String phone, String countrycode) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://app-backend.example/live/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit.create(Api.class);
        // The request is made with enqueue, so the result comes back later through the callback
        // and the tap handler returns right away.
        Call<List<Details_Pojo>> call = api.dailylimit(getids,phone,countrycode);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> android = response.body();
                progress.dismiss();
                if (android == null || android.isEmpty()) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                String Response_status = android.get(0).getstatus();
                // The status text is compared ignoring case; only "Today Limit Over" blocks the
                // contact, and any other status opens the dialer.
                if (Response_status.equalsIgnoreCase("Today Limit Over")) {
                    Toast.makeText(context, "Your Today Limit has been Over Please Try again Tomorrow....", Toast.LENGTH_SHORT).show();
                } else {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call; the number is the third argument given to this method.
                    Uri uri = Uri.parse("tel:" + countrycode);
                    Intent surf = new Intent(Intent.ACTION_DIAL, uri);
                    context.startActivity(surf);
                }

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // A failed request removes the spinner and asks the user to try again.
                progress.dismiss();
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
