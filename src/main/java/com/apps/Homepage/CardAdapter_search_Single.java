/*
 * Binds a list of SuperHero listing records into cards, one row each, showing the title,
 * kilometres, price, fuel, poster, an age label from the activation date, an image count from the
 * gallery string, and favorite and visited markers. onCreateViewHolder reads the saved login
 * values into adapter fields, and the click handlers set up in onBindViewHolder check them. The
 * call button shows a spinner and asks the server's daily limit endpoint before opening the
 * dialer. The star confirms in a dialog, then asks the server to add or remove the favorite. The
 * spinner, the clicked id and the favorite flag live in adapter fields shared by every row.
 */
package com.apps.Homepage;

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
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each row's favorite state after a toggle is kept in that row's fav_id text view, not in the
 * SuperHero record, so a later tap on the same row reads the updated state.
 */
public class CardAdapter_search_Single extends RecyclerView.Adapter<CardAdapter_search_Single.ViewHolder> {
    private final Context context;
    private ImageLoader imageLoader;

    /**
     * Assigned in onCreateViewHolder, so it is null until the first holder is created.
     */
    SharedPreferences prefs = null;
    /**
     * Shared by all rows: each call or favorite confirmation replaces it, and the network
     * callbacks dismiss whatever dialog it holds when they run.
     */
    ProgressDialog progress;
    /**
     * loginID is filled from the "Phone" preference and phone from the "Password" preference; an
     * empty loginID is what the click handlers treat as logged out.
     */
    String loginID, phone, countrycode;
    List<SuperHero> superHeroes;
    /**
     * Written by the star click and read later inside the confirm dialog's callback, so the
     * callback uses the most recent click's values, not the bound row's.
     */
    String Id, fav_id_string;
    String callnow;
    /**
     * Overwritten on every bind, so it holds the id of whichever row was bound last.
     */
    String getids;
    int requestcode;

    public CardAdapter_search_Single(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; attaching here
        // would add it twice.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_item_single, parent, false);
        final ViewHolder viewHolder = new ViewHolder(v);
        // Preferences are reread for every new holder, so a login made after the list appeared is
        // seen by rows created afterward. Missing keys give "", which fails the length checks
        // below.
        prefs = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");

        return viewHolder;

    }


    /**
     * Fills one recycled holder from the record at position. Every view whose state depends on the
     * record is set on both branches, so nothing from an earlier row remains.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final SuperHero superHero = superHeroes.get(position);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Today is formatted to a date-only string and parsed back, so both dates sit at midnight
        // and the difference is a whole number of days.
        String strDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        String activation_date = superHero.getActivation_date();
        Date act_date = null;

        Date dates = null;
        try {
            dates = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            // An unparseable activation date leaves act_date null, which makes diff 0 below and
            // shows the today label.
            act_date = sdf.parse(activation_date);
        } catch (ParseException e) {

            e.printStackTrace();
        }
        // Math.abs makes a date in the future count the same as one in the past.
        long diff = act_date == null ? 0 : Math.abs(dates.getTime() - act_date.getTime());
        // One day is 86,400,000 ms, and integer division drops partial days: an activation three
        // days back gives 259,200,000 / 86,400,000 = 3, shown as "3 day ago".
        long diffDays = diff / (24 * 60 * 60 * 1000);
        String Differ = Long.toString(diffDays);

        // Buckets run from the largest down: 30 or more days shows "1 Month ago", 7 to 29 shows "1
        // Week ago", 1 shows "Yesterday", 0 shows the today label, and 2 to 6 show the day count.
        if (diffDays >= 30) {

            holder.home_activation_date.setText("1 Month ago");

        } else if (diffDays >= 7) {

            holder.home_activation_date.setText("1 Week ago");

        } else if (diffDays == 1) {

            holder.home_activation_date.setText("Yesterday");

        } else if (diffDays == 0) {

            holder.home_activation_date.setText("Toady");


        } else {

            holder.home_activation_date.setText((diffDays + " day ago"));
        }


        // The title joins make, model and year, and capitalize turns each run of letters into a
        // capitalised word without changing the digits.
        holder.textViep_title.setText(capitalize(superHero.getHome_make() + " " + superHero.getHome_model() + " " + superHero.getYears()));
        holder.home_km.setText(superHero.getHome_km() + " Km");
        holder.home_price.setText("Rs " + superHero.getPpc_price());
        holder.home_postedby.setText(superHero.getPostedby());

        holder.home_id.setText(superHero.getPpc_id());
        holder.home_make.setText(capitalize(superHero.getHome_make()));
        holder.home_model.setText(superHero.getHome_model());
        holder.home_years.setText(superHero.getYears() + " Yr");

        holder.home_Fuel.setText(superHero.getFuel());

        // Clears every paint flag on the title, including any the layout set.
        holder.textViep_title.setPaintFlags(0);

        // Picasso loads asynchronously and shows the placeholder meanwhile; loading into a
        // recycled ImageView replaces that view's earlier request.
        Picasso.get()
                .load(superHero.getPpc_image())
                .placeholder(R.mipmap.default_icon)
                .into(holder.image);

        // The gallery string loses its brackets and is split on commas; "[a.jpg,b.jpg,c.jpg]"
        // gives 3 and shows "3/3". An empty "[]" leaves "", which split still returns as one
        // element, so it shows "1/1".
        String data = superHero.getP_getgallery().replace("[", "").replace("]", "");
        String[] religion_id = data.split(",");
        int book_count = religion_id.length;


        holder.home_image_count.setText(book_count + "/" + book_count);
        getids = superHero.getP_getid();


        final String fav = superHero.getFav();
        final String visited = superHero.getVisted();

        // fav_id keeps the row's favorite flag after a toggle; the star click reads it instead of
        // the record.
        holder.fav_id.setText(fav);
        holder.visited_id_id.setText(visited);


        // Only "1", in any case, counts as favorited; every other value shows the empty star.
        if (fav.equalsIgnoreCase("1")) {
            holder.ic_home_fav.setImageDrawable(context.getResources().getDrawable(R.drawable.puc_faved));

        } else {
            holder.ic_home_fav.setImageDrawable(context.getResources().getDrawable(R.drawable.puc_fav));
        }

        // Visited rows show the marker and a green title. Other rows hide the marker and keep the default title color.
        if (visited.equalsIgnoreCase("1")) {
            holder.visited_id.setVisibility(View.VISIBLE);
            holder.visited_id.setImageDrawable(context.getResources().getDrawable(R.drawable.ppc_visited));

            holder.textViep_title.setTextColor(Color.parseColor("#04a94d"));


        } else {
            holder.visited_id.setVisibility(View.GONE);
            // defaultTitleColors is captured when the holder is built, so restoring it removes the
            // green left by a visited row this holder showed before.
            holder.textViep_title.setTextColor(holder.defaultTitleColors);


        }


        holder.home_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Not logged in means the "Phone" preference was empty when the holder was
                // created.
                if (loginID.length() > 0) {


                    // The spinner stays up until dailylimit's callback dismisses it on success or
                    // failure.
                    progress = new ProgressDialog(context);
                    progress.setMessage("Fetching Contact Details...");
                    progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progress.setIndeterminate(true);
                    progress.setProgress(0);
                    progress.show();

                    // Passes the listing id, the stored "Password" value and the number to dial
                    // from getHomecall; the dialer opens only after the server answers.
                    dailylimit(superHero.getP_getid(), phone, superHero.getHomecall());

                } else {


                    Toast.makeText(context, "Please Login and view contact details", Toast.LENGTH_SHORT).show();

                }

            }
        });
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });

        holder.ic_home_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Copied into adapter fields because the dialog's callback runs later.
                Id = superHero.getP_getid();
                // Reading the text view picks up a toggle made since the last bind, so a second
                // tap opens the opposite dialog.
                fav_id_string = holder.fav_id.getText().toString();

                if (loginID.length() > 0) {

                    // "1" opens the removal dialog; any other value opens the add dialog.
                    if (fav_id_string.equalsIgnoreCase("1")) {


                        new AlertDialog.Builder(context)
                                .setTitle("Remove Favorite")
                                .setMessage("Are you sure you want to Remove Favorite ?")


                                // Specifying a listener allows you to take an action before dismissing the dialog.
                                // The dialog is automatically dismissed when a dialog button is clicked.
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        progress = new ProgressDialog(context);
                                        progress.setMessage("Please Wait...");
                                        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                        progress.setIndeterminate(true);
                                        progress.setProgress(0);
                                        progress.show();

                                        // A new Retrofit client with a Gson converter is built for
                                        // each confirmation; the Api interface defines the request
                                        // and its parameters.
                                        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://listings.example/live/").addConverterFactory(GsonConverterFactory.create()).build();
                                        Api api = retrofit.create(Api.class);
                                        Call<List<Details_Pojo>> call = api.getremovestar(Id, phone, countrycode);

                                        call.enqueue(new Callback<List<Details_Pojo>>() {


                                            @Override
                                            public void onResponse(Call<List<Details_Pojo>> call, retrofit2.Response<List<Details_Pojo>> response) {
                                                // The spinner is dismissed before any check so it
                                                // closes on every path. A null body, which Retrofit
                                                // gives for a non-2xx response, or an empty list
                                                // both show the retry toast.
                                                List<Details_Pojo> details_pojos = response.body();
                                                progress.dismiss();
                                                if (details_pojos == null || details_pojos.isEmpty()) {
                                                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                                // Only the first element's status is read.
                                                String status = details_pojos.get(0).getstatus();


                                                // "0" means removed; any other status closes the
                                                // spinner with no message and leaves the icon
                                                // unchanged.
                                                if (status.equalsIgnoreCase("0")) {


                                                    Toast.makeText(context, "Favorite Removed", Toast.LENGTH_SHORT).show();


                                                    if (status.equalsIgnoreCase("0")) {
                                                        // The icon and fav_id change together, so the next
                                                        // tap on this row offers to add.
                                                        holder.ic_home_fav.setImageDrawable(context.getResources().getDrawable(R.drawable.puc_fav));
                                                        holder.fav_id.setText("0");

                                                    }


                                                }


                                            }

                                            @Override
                                            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                                                // A network or parsing failure closes the spinner
                                                // and leaves the favorite state unchanged.
                                                progress.dismiss();
                                                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();

                                            }

                                        });

                                    }
                                })

                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                })
                                .show();


                    } else {


                        new AlertDialog.Builder(context)
                                .setTitle("Add To Favorite")
                                .setMessage("Are you sure you want to Add To Favorite ?")


                                // Specifying a listener allows you to take an action before dismissing the dialog.
                                // The dialog is automatically dismissed when a dialog button is clicked.
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        progress = new ProgressDialog(context);
                                        progress.setMessage("Please Wait...");
                                        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                        progress.setIndeterminate(true);
                                        progress.setProgress(0);
                                        progress.show();

                                        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://listings.example/live/").addConverterFactory(GsonConverterFactory.create()).build();
                                        Api api = retrofit.create(Api.class);
                                        // Same flow as removal but through getaddstar, with "1" as
                                        // the success status.
                                        Call<List<Details_Pojo>> call = api.getaddstar(Id, phone, countrycode);

                                        call.enqueue(new Callback<List<Details_Pojo>>() {


                                            @Override
                                            public void onResponse(Call<List<Details_Pojo>> call, retrofit2.Response<List<Details_Pojo>> response) {
                                                List<Details_Pojo> details_pojos = response.body();
                                                progress.dismiss();
                                                if (details_pojos == null || details_pojos.isEmpty()) {
                                                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                                String status = details_pojos.get(0).getstatus();


                                                // Any status other than "1" leaves the icon
                                                // unchanged and shows no message.
                                                if (status.equalsIgnoreCase("1")) {


                                                    Toast.makeText(context, "Favorite Added", Toast.LENGTH_SHORT).show();


                                                    if (status.equalsIgnoreCase("1")) {
                                                        holder.ic_home_fav.setImageDrawable(context.getResources().getDrawable(R.drawable.puc_faved));
                                                        // Setting fav_id to "1" makes the next tap on this
                                                        // row open the removal dialog.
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
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                })
                                .show();


                    }

                } else {


                    Toast.makeText(context, "Please Login and make it favorite Car", Toast.LENGTH_SHORT).show();


                }


            }
        });


    }

    /**
     * Each run of letters matches, with its first letter in group 1 and the rest in group 2
     * (case-insensitive). Each run is rewritten as upper first and lower rest, so "alpha BETA
     * 2015" becomes "Alpha Beta 2015". Characters outside the runs, such as spaces and digits, are
     * copied unchanged.
     */
    private String capitalize(final String line) {
        StringBuffer buffer = new StringBuffer();
        Pattern pattern = Pattern.compile("([a-z])([A-Z]*)", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(line);
        while (matcher.find()) {
            matcher.appendReplacement(buffer, matcher.group(1).toUpperCase() + matcher.group(2)
                    .toLowerCase());
        }
        // appendTail adds whatever follows the last match, such as a trailing year.
        return matcher.appendTail(buffer)
                .toString();
    }


    @Override
    public int getItemCount() {
        // The list is not copied, so changes to it show only after the owner notifies the adapter.
        return superHeroes.size();
    }


    /**
     * The parameter phone is the number to dial and hides the field of the same name; ppc_mobile
     * is where the caller passes the field's value.
     */
    private void dailylimit(String ppc_id, String ppc_mobile, final String phone) {

        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://listings.example/live/").addConverterFactory(GsonConverterFactory.create()).build();
        Api api = retrofit.create(Api.class);

        Call<List<Details_Pojo>> call = api.dailylimit(ppc_id, ppc_mobile, phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, retrofit2.Response<List<Details_Pojo>> response) {
                List<Details_Pojo> details_pojos = response.body();
                // Dismissed before checking the body so the spinner closes whether or not the
                // response is usable.
                progress.dismiss();
                if (details_pojos == null || details_pojos.isEmpty()) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                String status = details_pojos.get(0).getstatus();


                // Only this exact status, compared ignoring case, blocks the call; any other
                // status opens the dialer.
                if (status.equalsIgnoreCase("Today Limit Over")) {

                    Toast.makeText(context, "Your Today Limit has been Over Please Try again Tomorrow....", Toast.LENGTH_SHORT).show();

                } else {

                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no call permission is needed.
                    Uri number = Uri.parse("tel:" + phone);
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                    context.startActivity(callIntent);

                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // A failed request closes the spinner and asks the user to try again.
                progress.dismiss();
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();

            }


        });


    }


    //View Holder Class
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Several of these views are looked up in the constructor, so onBindViewHolder can set
         * them without searching the row each time.
         */
        public TextView textViep_title;
        public TextView home_id;
        public TextView home_model;
        public TextView home_make;
        public TextView home_activation_date;

        public TextView home_km;
        public TextView home_price;
        public TextView home_postedby;
        public TextView home_years;
        public TextView home_Fuel;
        public TextView home_variant;
        public TextView fav_id,home_image_count;
        public TextView visited_id_id;
        public TextView home_Owner;
        public TextView home_call;
        public TextView home_prop;
        public TextView textSquare;
        public TextView textAddress;
        public ImageView ic_home_fav;
        public ImageView visited_id;
        public ImageView image;

        public LinearLayout layout;
        public ColorStateList defaultTitleColors;

        /**
         * Each view is looked up once per holder and reused on every bind of that holder.
         */
        public ViewHolder(final View v) {
            super(v);
            home_activation_date = (TextView) v.findViewById(R.id.home_activation_date);
            home_make = (TextView) v.findViewById(R.id.home_make);
            home_km = (TextView) v.findViewById(R.id.home_km);
            home_id = (TextView) v.findViewById(R.id.home_id);
            textViep_title = (TextView) v.findViewById(R.id.home_title);
            // Captured before any bind can color the title, so it holds the layout's own colors
            // that the non-visited branch restores.
            defaultTitleColors = textViep_title.getTextColors();
            home_postedby = (TextView) v.findViewById(R.id.home_postedby);
            home_model = (TextView) v.findViewById(R.id.home_model);
            home_price = (TextView) v.findViewById(R.id.home_price);
            home_years = (TextView) v.findViewById(R.id.home_years);
            home_Fuel = (TextView) v.findViewById(R.id.home_Fuel);
            visited_id_id = (TextView) v.findViewById(R.id.visited_id_id);
            visited_id = (ImageView) v.findViewById(R.id.visited_id);
            fav_id = (TextView) v.findViewById(R.id.fav_id);
            home_image_count = (TextView) v.findViewById(R.id.home_image_count);
            home_call = (TextView) v.findViewById(R.id.home_call);
            home_prop = (TextView) v.findViewById(R.id.home_prop);
            textAddress = (TextView) v.findViewById(R.id.textAddress);
            ic_home_fav = (ImageView) v.findViewById(R.id.ic_home_fav);
            image = (ImageView) v.findViewById(R.id.image);
            // The click listener set on this layout during binding has an empty body.
            layout = (LinearLayout) v.findViewById(R.id.home_card_view);

        }


    }


}
