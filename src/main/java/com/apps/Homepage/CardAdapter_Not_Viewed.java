/*
 * Binds SuperHero rows into listing cards and handles three actions on each card. For each row it
 * shows a rough age of the listing's activation date, the title, km, price, fuel and an image
 * count, plus a favourite icon and a visited marker. Its call button asks a Retrofit service
 * whether the user's daily contact limit allows a call and then opens the dialer. Its star icon,
 * after a confirm dialog, adds or removes the favourite on the server. Tapping the card opens
 * Detailed_car. The login values read in onCreateViewHolder and the single progress field are
 * shared by all rows and callbacks.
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

public class CardAdapter_Not_Viewed extends RecyclerView.Adapter<CardAdapter_Not_Viewed.ViewHolder> {

    /**
     * Declared but never assigned here; images are loaded with Picasso instead.
     */
    ImageLoader imageLoader;
    private final Context context;
    List<SuperHero> superHeroes;
    String callnow;
    /**
     * Listing id of the most recently tapped star, read by the favourite request callbacks.
     */
    String Id;
    /**
     * loginID, countrycode and fav_id_string are filled from preferences or the tapped row just
     * before use; getids is overwritten on every bind.
     */
    String getids,loginID,countrycode,fav_id_string;
    SharedPreferences prefs = null;
    String phone;
    int requestcode;
    /**
     * One dialog field is shared by every row: each action replaces it with a new dialog, and
     * whichever callback finishes next dismisses the one stored here.
     */
    ProgressDialog progress;

    public CardAdapter_Not_Viewed(List<SuperHero> superHeroes, Context context) {

        this.superHeroes = superHeroes;
        this.context = context;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView home_make, home_km, textSquare, textViep_title, home_price, home_model, textAddress;
        public LinearLayout rootLayout, layout;
        public ImageView image;
        public TextView home_id, home_Owner, home_years, home_Fuel, visited_id_id, fav_id, home_image_count, home_call, home_variant, home_prop, home_activation_date, home_postedby;
        public ImageView visited_id, ic_home_fav;
        /**
         * The title's default colours from the layout, kept so that a recycled holder that was
         * drawn green for a visited row can be put back.
         */
        public ColorStateList titleColors;

        public ViewHolder(View view) {
            super(view);
            rootLayout = (LinearLayout) view.findViewById(R.id.rootLayout);
            home_activation_date = (TextView) view.findViewById(R.id.home_activation_date);
            home_make = (TextView) view.findViewById(R.id.home_make);
            home_km = (TextView) view.findViewById(R.id.home_km);
            home_id = (TextView) view.findViewById(R.id.home_id);
            textViep_title = (TextView) view.findViewById(R.id.home_title);
            titleColors = textViep_title.getTextColors();
            home_postedby = (TextView) view.findViewById(R.id.home_postedby);
            home_model = (TextView) view.findViewById(R.id.home_model);
            home_price = (TextView) view.findViewById(R.id.home_price);
            home_years = (TextView) view.findViewById(R.id.home_years);
            home_Fuel = (TextView) view.findViewById(R.id.home_Fuel);
            visited_id_id = (TextView) view.findViewById(R.id.visited_id_id);
            visited_id = (ImageView) view.findViewById(R.id.visited_id);
            fav_id = (TextView) view.findViewById(R.id.fav_id);
            home_image_count = (TextView) view.findViewById(R.id.home_image_count);
            home_call = (TextView) view.findViewById(R.id.home_call);
            home_prop = (TextView) view.findViewById(R.id.home_prop);
            textAddress = (TextView) view.findViewById(R.id.textAddress);
            ic_home_fav = (ImageView) view.findViewById(R.id.ic_home_fav);
            image = (ImageView) view.findViewById(R.id.image);
            layout = (LinearLayout) view.findViewById(R.id.home_card_view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_item,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        // Login values are re-read each time a holder is created. Since a holder is always created
        // before its first bind, the click handlers see them set. loginID comes from the "Phone"
        // key and phone from the "Password" key; an empty loginID means not logged in.
        prefs = context.getSharedPreferences("LoginDetails", context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        countrycode = prefs.getString("countrycode","");
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SuperHero superHero = superHeroes.get(position);
        //for cars date
        SimpleDateFormat dfm = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        Date date2 = null;
        String todayDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String carmatch_date = superHero.getActivation_date();
        try {
            date1 = dfm.parse(todayDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            date2 = dfm.parse(carmatch_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // If the activation date cannot be parsed, date2 stays null and the difference is 0, which
        // falls into the same-day label. The absolute value also makes a future date count as days
        // ago.
        long difference = date2 == null ? 0 : Math.abs(date1.getTime() - date2.getTime());
        // Milliseconds per day is 86,400,000; e.g. a listing activated three days ago gives
        // 259,200,000 / 86,400,000 = 3 and the label "3 day ago".
        long differenceDates = difference / (24 * 60 * 60 * 1000);
        String dayDifference = Long.toString(differenceDates);

        // Buckets are checked from largest down: 30 days or more, then 7 to 29, then exactly 1,
        // then 0; only 2 to 6 days print the raw count.
        if (differenceDates >= 30) {
            holder.home_activation_date.setText("1 Month ago");

        } else if (differenceDates >= 7) {
            holder.home_activation_date.setText("1 Week ago");

        } else if (differenceDates == 1) {
            holder.home_activation_date.setText("Yesterday");

        } else if (differenceDates == 0) {
            holder.home_activation_date.setText("Toady");

        } else {
            holder.home_activation_date.setText(differenceDates+" day ago");
        }

        holder.textViep_title.setText(capitalize(superHero.getHome_make() + " " + superHero.getHome_model() + " " + superHero.getYears()));
        holder.home_km.setText(superHero.getHome_km() + " Km");
        holder.home_price.setText("Rs " + superHero.getPpc_price());
        holder.home_postedby.setText(superHero.getPostedby());
        holder.home_id.setText(superHero.getPpc_id());
        holder.home_make.setText(capitalize(superHero.getHome_make()));
        holder.home_model.setText(superHero.getHome_model());
        holder.home_years.setText(superHero.getYears() + " Yr");
        holder.home_Fuel.setText(superHero.getFuel());
        // Clears any paint flags, such as strike-through, that a recycled view might still carry.
        holder.textViep_title.setPaintFlags(0);
        Picasso.get().load(superHero.getPpc_image()).placeholder(R.mipmap.default_icon).into(holder.image);
        // The gallery value is treated as a bracketed comma list, e.g. "[a.jpg,b.jpg,c.jpg]"
        // becomes three parts and shows "3/3". A bare "[]" leaves an empty string, which split
        // still returns as one element, so it shows "1/1".
        String count = superHero.getP_getgallery().replace("[", "").replace("]", "");
        int get_count = count.split(",").length;
        holder.home_image_count.setText(get_count + "/" + get_count);

        getids= superHero.getP_getid();
        final String image_fav = superHero.getFav();
        // The favourite flag is also kept in a hidden TextView, so that the star handler reads the
        // flag as last changed on screen rather than the value bound from the row.
        holder.fav_id.setText(image_fav);
        final String visted = superHero.getVisted();
        holder.visited_id_id.setText(visted);

        if (image_fav.equalsIgnoreCase("1")) {
            holder.ic_home_fav.setImageDrawable(context.getResources().getDrawable(R.drawable.puc_faved));
        } else {
            holder.ic_home_fav.setImageDrawable(context.getResources().getDrawable(R.drawable.puc_fav));

        }
        // A visited row ("1") hides rootLayout and draws the title green. The else branch restores
        // both, because holders are reused for other rows.
        if (visted.equalsIgnoreCase("1")) {
            holder.visited_id.setVisibility(View.VISIBLE);
            holder.visited_id.setImageDrawable(context.getResources().getDrawable(R.drawable.ppc_visited));
            holder.textViep_title.setTextColor(Color.parseColor("#04a94d"));
            holder.rootLayout.setVisibility(View.GONE);

        } else {
            holder.visited_id.setVisibility(View.GONE);
            holder.textViep_title.setTextColor(holder.titleColors);
            holder.rootLayout.setVisibility(View.VISIBLE);
        }

        holder.home_call.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Contact details are only fetched for a logged-in user; the dialog is shown here
                // and dismissed in dailylimit's callbacks.
                if (loginID.length() > 0) {
                    progress=new ProgressDialog(context);
                    progress.setMessage("Fetching Contact Details...");
                    progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progress.setIndeterminate(true);
                    progress.setProgress(0);
                    progress.show();

                    dailylimit(superHero.getP_getid(),phone,superHero.getHomecall());

                } else {
                    Toast.makeText(context, "Please Login and view contact details", Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, Detailed_car.class);
                intent.putExtra("Id", superHero.getP_getid());
                // Detailed_car receives the listing id and the row's RequestCount as extras.
                intent.putExtra("RequestCount", superHero.getRequestCount());
                context.startActivity(intent);

            }
        });

        holder.ic_home_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Id = superHero.getP_getid();
                fav_id_string = holder.fav_id.getText().toString();
                // The current flag text picks the action: "1" offers removal, anything else offers
                // adding, and both go through a Yes/No dialog first.
                if(loginID.length() > 0){
                    if (fav_id_string.equalsIgnoreCase("1")) {
                        new AlertDialog.Builder(context)
                                .setTitle("Remove Favorite")
                                .setMessage("Are you sure you want to Remove Favorite ?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        progress=new ProgressDialog(context);
                                        progress.setMessage("Please Wait...");
                                        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                        progress.setIndeterminate(true);
                                        progress.setProgress(0);
                                        progress.show();

                                        // A fresh Retrofit client with a Gson converter is built
                                        // for every request; the Api interface supplies the
                                        // endpoint paths.
                                        Retrofit retrofit = new Retrofit.Builder()
                                                .baseUrl("https://listings.example/live/")
                                                .addConverterFactory(GsonConverterFactory.create())
                                                .build();
                                        Api api = retrofit.create(Api.class);
                                        Call<List<Details_Pojo>> call = api.getremovestar(Id,phone,countrycode);
                                        call.enqueue(new Callback<List<Details_Pojo>>() {
                                            @Override
                                            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                                                List<Details_Pojo> item = response.body();
                                                progress.dismiss();
                                                // A null body, from an unparsable or non-2xx reply,
                                                // or an empty list is treated like a failure.
                                                if (item == null || item.isEmpty()) {
                                                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                                String status = item.get(0).getstatus();
                                                // For removal the server signals success with status
                                                // "0". Only then are the icon and the hidden flag
                                                // reset; the SuperHero itself is unchanged, so a
                                                // later rebind shows its original getFav() value.
                                                if (status.equalsIgnoreCase("0")) {
                                                    Toast.makeText(context, "Favorite Removed", Toast.LENGTH_SHORT).show();
                                                    if (status.equalsIgnoreCase("0")) {
                                                        holder.ic_home_fav.setImageDrawable(context.getResources().getDrawable(R.drawable.puc_fav));
                                                        holder.fav_id.setText("0");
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
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();

                    }else {
                        new AlertDialog.Builder(context)
                                .setTitle("Add To Favorite")
                                .setMessage("Are you sure you want to Add To Favorite ?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        progress=new ProgressDialog(context);
                                        progress.setMessage("Please Wait...");
                                        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                        progress.setIndeterminate(true);
                                        progress.setProgress(0);
                                        progress.show();

                                        Retrofit retrofit = new Retrofit.Builder()
                                                .baseUrl("https://listings.example/live/")
                                                .addConverterFactory(GsonConverterFactory.create())
                                                .build();

                                        Api api = retrofit.create(Api.class);
                                        Call<List<Details_Pojo>> call = api.getaddstar(Id, phone,countrycode);
                                        call.enqueue(new Callback<List<Details_Pojo>>() {
                                            @Override
                                            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                                                List<Details_Pojo> item = response.body();
                                                progress.dismiss();
                                                if (item == null || item.isEmpty()) {
                                                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                                String status = item.get(0).getstatus();
                                                // For adding, success is status "1"; any other
                                                // status closes the dialog without a message or
                                                // change.
                                                if (status.equalsIgnoreCase("1")) {
                                                    Toast.makeText(context, "Favorite Added", Toast.LENGTH_SHORT).show();
                                                    if (status.equalsIgnoreCase("1")) {
                                                        holder.ic_home_fav.setImageDrawable(context.getResources().getDrawable(R.drawable.puc_faved));
                                                        holder.fav_id.setText("1");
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
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                }else {
                    Toast.makeText(context, "Please Login and make it favorite Car", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private String capitalize(String str) {
        // Rebuilds the string by replacing each match in place and then appending the unmatched
        // tail.
        StringBuffer resultString = new StringBuffer();
        // With CASE_INSENSITIVE the pattern matches every run of letters: the first letter is
        // upper-cased and the rest lower-cased, while spaces and digits are copied unchanged, e.g.
        // "maruti SWIFT 2015" becomes "Maruti Swift 2015".
        String regex = "([a-z])([A-Z]*)";
        Pattern pattern = Pattern.compile(regex,Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(str);
        while (matcher.find()){
            matcher.appendReplacement(resultString, matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());
        }
        matcher.appendTail(resultString);
        return resultString.toString();
    }

    @Override
    public int getItemCount() {
        return superHeroes.size();
    }

    /**
     * Checks the daily contact limit for this listing and user before dialling. The getids
     * parameter shadows the field of the same name.
     */
    private void dailylimit(String getids, String phone,String callnumer) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://listings.example/live/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.dailylimit(getids, phone, callnumer);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> item = response.body();
                progress.dismiss();
                if (item == null || item.isEmpty()) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                String status = item.get(0).getstatus();
                // Only this exact status, ignoring case, blocks the call; any other status, even
                // an unexpected one, goes on to the dialer.
                if (status.equalsIgnoreCase("Today Limit Over")) {
                    Toast.makeText(context, "Your Today Limit has been Over Please Try again Tomorrow....", Toast.LENGTH_SHORT).show();
                } else {
                    Uri u = Uri.parse("tel:" + callnumer);
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no call permission is needed.
                    Intent i = new Intent(Intent.ACTION_DIAL, u);
                    context.startActivity(i);
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progress.dismiss();
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
