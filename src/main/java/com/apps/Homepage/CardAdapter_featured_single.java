/*
 * Shows a list of vehicle listings as cards in a RecyclerView and handles each card's call,
 * favorite and open actions. Binding fills each card from one SuperHero item, works out an age
 * label from the activation date, loads the main image with Picasso and shows favorite and visited
 * state. Tapping a card opens Detailed_car. The call and favorite actions only run when the stored
 * login value is non-empty; each shows a spinner and sends a Retrofit request, and the reply
 * decides whether the dialer opens or the favorite icon changes. Login values are read into
 * adapter fields when holders are created, and one progress field is shared by every request.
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

public class CardAdapter_featured_single extends RecyclerView.Adapter<CardAdapter_featured_single.ViewHolder> {

    /**
     * Held by reference as passed in; getItemCount returns its size and onBindViewHolder reads one
     * item per position.
     */
    List<SuperHero> superHeroes;
    /**
     * Each call or favorite request overwrites this field just before it starts, and that
     * request's callback dismisses whatever dialog the field holds when the reply arrives.
     */
    ProgressDialog progress;
    private final Context context;

    /**
     * loginID holds the value stored under "Phone" and phone holds the value stored under
     * "Password"; an empty loginID is treated as logged out. Id and fav_id_string are set on each
     * favorite tap.
     */
    SharedPreferences prefs = null;
    String loginID, phone,Id, countrycode,getids;
    String fav_id_string, callnow;
    int requestcode;
    private ImageLoader imageLoader;


    /**
     * The context is used for preferences, resources, dialogs, toasts and starting activities.
     */
    public CardAdapter_featured_single(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_home_item_single_fea, viewGroup, false);
        final ViewHolder viewHolder = new ViewHolder(v);

        // These fields belong to the adapter, not to a holder, so they are refreshed only when a
        // new holder is created, not on each bind.
        prefs = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        countrycode = prefs.getString("countrycode", "");
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        final SuperHero superHero = superHeroes.get(i);
        Date c, d;
        // The pattern has no time part, so formatting today and parsing it back gives midnight,
        // and the difference below counts calendar days.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = sdf.format(new Date());
        String activation_date = superHero.getActivation_date();

        try {
            c = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            c = null;
        }

        try {
            // If the activation date does not parse, d falls back to today, so the difference is 0
            // and the label reads "Today".
            d = sdf.parse(activation_date);
        } catch (ParseException e) {
            e.printStackTrace();
            d = c;
        }
        // The absolute value makes a date in the future count like one in the past, so a date
        // three days ahead still gives 3.
        long diff = Math.abs(c.getTime() - d.getTime());
        // 24 * 60 * 60 * 1000 is 86,400,000 ms per day; integer division drops any part day.
        long diffDays = diff / (24 * 60 * 60 * 1000);
        String diff_date = Long.toString(diffDays);

        // The checks run from the largest bucket down, so the ranges are 30 or more, 7 to 29, 1, 0,
        // and 2 to 6. For example, 10 days shows "1 Week ago" and 2 days shows "2 day ago".
        if (diffDays >= 30) {
            viewHolder.home_activation_date.setText("1 Month ago");
        } else if (diffDays >= 7) {
            viewHolder.home_activation_date.setText("1 Week ago");
        } else if (diffDays == 1) {
            viewHolder.home_activation_date.setText("Yesterday");
        } else if (diffDays == 0) {
            viewHolder.home_activation_date.setText("Today");
        } else {
            viewHolder.home_activation_date.setText(diffDays + " day ago");
        }
        // capitalize fixes the case of each run of letters and leaves digits as they are, so
        // "maruti SWIFT 2015" becomes "Maruti Swift 2015".
        viewHolder.textViep_title.setText(capitalize(superHero.getHome_make() + " " + superHero.getHome_model() + " " + superHero.getYears()));
        viewHolder.home_km.setText(superHero.getHome_km() + " Km");
        viewHolder.home_price.setText("Rs " + superHero.getPpc_price());
        viewHolder.home_postedby.setText(superHero.getPostedby());
        viewHolder.home_id.setText(superHero.getPpc_id());
        viewHolder.home_make.setText(capitalize(superHero.getHome_make()));
        viewHolder.home_model.setText(superHero.getHome_model());
        viewHolder.home_years.setText(superHero.getYears() + " Yr");
        viewHolder.home_Fuel.setText(superHero.getFuel());

        // Passing 0 clears every paint flag on the title, such as underline or strike-through,
        // left from the layout or an earlier bind.
        viewHolder.textViep_title.setPaintFlags(0);

        // The placeholder icon shows until Picasso finishes loading the listing's main image.
        Picasso.get().load(superHero.getPpc_image()).placeholder(R.mipmap.default_icon).into(viewHolder.image);

        // The brackets are stripped and the rest is split on commas, so "[a.jpg,b.jpg,c.jpg]"
        // gives 3 entries. An empty "[]" leaves "", which split still returns as one entry, so the
        // count is 1.
        String gallery = superHero.getP_getgallery();
        gallery = gallery.replace("[", "");
        gallery = gallery.replace("]", "");
        String[] separated = gallery.split(",");

        int contentslider = separated.length;
        String content = String.valueOf(contentslider);

        // Both halves come from the same length, so the text always reads like "3/3".
        viewHolder.home_image_count.setText(contentslider + "/" + content);

        getids = superHero.getP_getid();

        // The favorite value is copied into the fav_id view, and that view, not the SuperHero
        // item, is what the favorite click reads and updates after a server reply. Rebinding the
        // row restores it from the item.
        String fav_id = superHero.getFav();
        viewHolder.fav_id.setText(fav_id);

        String visted = superHero.getVisted();
        viewHolder.visited_id_id.setText(visted);

        // Only "1", in any case, shows the filled icon; any other value shows the outline icon.
        if (fav_id.equalsIgnoreCase("1")) {
            viewHolder.ic_home_fav.setImageDrawable(context.getResources().getDrawable(R.drawable.puc_faved));
        } else {
            viewHolder.ic_home_fav.setImageDrawable(context.getResources().getDrawable(R.drawable.puc_fav));
        }

        // Only visited rows get the tick icon and the green title colour. Non-visited rows hide
        // the icon and get back the layout's title colour.
        if (visted.equalsIgnoreCase("1")) {
            viewHolder.visited_id.setVisibility(View.VISIBLE);
            viewHolder.visited_id.setImageDrawable(context.getResources().getDrawable(R.drawable.ppc_visited));
            viewHolder.textViep_title.setTextColor(Color.parseColor("#04a94d"));
        } else {
            viewHolder.visited_id.setVisibility(View.GONE);
            // titleColors was captured when the holder was built, so a recycled row that was
            // visited gets the layout colours back here.
            viewHolder.textViep_title.setTextColor(viewHolder.titleColors);
        }


        viewHolder.home_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner is shown here and dismissed in dailylimit's callbacks, whichever one
                // runs.
                if (loginID.length() > 0) {
                    progress = new ProgressDialog(context);
                    progress.setMessage("Fetching Contact Details...");
                    progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progress.setIndeterminate(true);
                    progress.setProgress(0);
                    progress.show();

                    // Sends the listing id, the stored "Password" value and the listing's call
                    // number; the number is dialed only if the server allows it.
                    dailylimit(superHero.getP_getid(), phone, superHero.getHomecall());

                } else {
                    Toast.makeText(context, "Please Login and view contact details", Toast.LENGTH_SHORT).show();
                }

            }
        });

        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opening the detail screen needs no login; only the listing id and its request
                // count are passed on as extras.
                Intent intent = new Intent(context, Detailed_car.class);
                intent.putExtra("Id", superHero.getP_getid());
                intent.putExtra("RequestCount", superHero.getRequestCount());
                context.startActivity(intent);
            }
        });

        viewHolder.ic_home_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's Yes handler reads the Id field later, so it uses the id of the most
                // recently tapped row.
                Id = superHero.getP_getid();
                fav_id_string = viewHolder.fav_id.getText().toString();
                if (loginID.length() > 0) {

                    // The current state in the hidden view decides which dialog opens: remove when
                    // it is "1", add otherwise.
                    if (fav_id_string.equalsIgnoreCase("1")) {
                        new AlertDialog.Builder(context)
                                .setTitle("Remove Favorite")
                                .setMessage("Are you sure you want to Remove Favorite ?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        progress = new ProgressDialog(context);
                                        progress.setMessage("Please Wait...");
                                        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                        progress.setIndeterminate(true);
                                        progress.setProgress(0);
                                        progress.show();

                                        // A new Retrofit client is built for each request, with
                                        // Gson turning the JSON reply into Details_Pojo objects.
                                        Retrofit retrofit = new Retrofit.Builder()
                                                .baseUrl("https://listings.example/live/")
                                                .addConverterFactory(GsonConverterFactory.create())
                                                .build();
                                        Api service = retrofit.create(Api.class);
                                        Call<List<Details_Pojo>> call = service.getremovestar(Id, phone, countrycode);
                                        call.enqueue(new Callback<List<Details_Pojo>>() {
                                            @Override
                                            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                                                List<Details_Pojo> sr = response.body();
                                                // The spinner is dismissed before the body is
                                                // checked, so it closes on any reply, including an
                                                // error status with no body.
                                                progress.dismiss();
                                                // On a null or empty body the icon and hidden state
                                                // stay as they were.
                                                if (sr == null || sr.isEmpty()) {
                                                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                                String status = sr.get(0).getstatus();

                                                // Removal counts as done only when the first entry's
                                                // status is "0"; any other status changes nothing
                                                // and shows no message.
                                                if (status.equalsIgnoreCase("0")) {

                                                    Toast.makeText(context, "Favorite Removed", Toast.LENGTH_SHORT).show();

                                                    if (status.equalsIgnoreCase("0")) {
                                                        viewHolder.ic_home_fav.setImageDrawable(context.getResources().getDrawable(R.drawable.puc_fav));
                                                        // Setting "0" makes the next tap on this row offer
                                                        // Add instead of Remove.
                                                        viewHolder.fav_id.setText("0");

                                                    }
                                                }

                                            }

                                            // Network or conversion errors land here; the icon and
                                            // hidden state stay as they were.
                                            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                                                progress.dismiss();
                                                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                                            }
                                        });

                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Choosing No only closes the dialog; no request is sent.
                                        dialog.dismiss();
                                    }
                                })
                                .show();

                    } else {
                        new AlertDialog.Builder(context)
                                .setTitle("Add To Favorite")
                                .setMessage("Are you sure you want to Add To Favorite ?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        progress = new ProgressDialog(context);
                                        progress.setMessage("Please Wait...");
                                        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                        progress.setIndeterminate(true);
                                        progress.setProgress(0);
                                        progress.show();

                                        Retrofit retrofit = new Retrofit.Builder()
                                                .baseUrl("https://listings.example/live/")
                                                .addConverterFactory(GsonConverterFactory.create())
                                                .build();
                                        Api service = retrofit.create(Api.class);
                                        // Same parameters as removal: listing id, stored
                                        // "Password" value and country code.
                                        Call<List<Details_Pojo>> call = service.getaddstar(Id, phone, countrycode);
                                        call.enqueue(new Callback<List<Details_Pojo>>() {
                                            @Override
                                            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                                                List<Details_Pojo> sr = response.body();
                                                progress.dismiss();
                                                if (sr == null || sr.isEmpty()) {
                                                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                                String status = sr.get(0).getstatus();

                                                // Adding counts as done only when the status is "1";
                                                // any other status changes nothing and shows no
                                                // message.
                                                if (status.equalsIgnoreCase("1")) {

                                                    Toast.makeText(context, "Favorite Added", Toast.LENGTH_SHORT).show();
                                                    if (status.equalsIgnoreCase("1")) {
                                                        viewHolder.ic_home_fav.setImageDrawable(context.getResources().getDrawable(R.drawable.puc_faved));
                                                        // Setting "1" makes the next tap on this row offer
                                                        // Remove.
                                                        viewHolder.fav_id.setText("1");
                                                    }

                                                }

                                            }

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
                    // Without a stored login the tap only shows this message; no dialog opens.
                    Toast.makeText(context, "Please Login and make it favorite Car", Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    /**
     * Capitalizes each run of letters and leaves every other character in place. With
     * CASE_INSENSITIVE the class matches ASCII letters of either case, so "mARUTI-suzuki" becomes
     * "Maruti-Suzuki". appendReplacement copies the text between matches and appendTail adds what
     * follows the last one.
     */
    private String capitalize(final String line) {
        final StringBuffer buffer = new StringBuffer();
        final Pattern pattern = Pattern.compile("([a-z])([a-z]*)",
                Pattern.CASE_INSENSITIVE);
        final Matcher matcher = pattern.matcher(line);

        while (matcher.find()) {
            matcher.appendReplacement(buffer, matcher.group(1).toUpperCase()
                    + matcher.group(2).toLowerCase());
        }

        return matcher.appendTail(buffer).toString();
    }

    @Override
    public int getItemCount() {
        return superHeroes.size();
    }

    /**
     * Looks up each view of a row once, when the row is inflated, so binding only sets values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textSquare, home_postedby, home_id, home_km, home_make, home_model, home_years, home_Fuel, textAddress;

        public LinearLayout layout;
        public ColorStateList titleColors;
        public ImageView image, ic_home_fav, visited_id;
        public TextView textViep_title, home_activation_date, home_variant, home_price, home_prop, home_call, fav_id, visited_id_id, home_image_count, home_Owner;

        public ViewHolder(View itemView) {
            super(itemView);
            home_activation_date = (TextView) itemView.findViewById(R.id.home_activation_date);
            home_make = (TextView) itemView.findViewById(R.id.home_make);
            home_km = (TextView) itemView.findViewById(R.id.home_km);
            home_id = (TextView) itemView.findViewById(R.id.home_id);
            textViep_title = (TextView) itemView.findViewById(R.id.home_title);
            // Read right after the lookup, before any bind changes the colour, so it keeps the
            // layout's own title colours.
            titleColors = textViep_title.getTextColors();
            home_postedby = (TextView) itemView.findViewById(R.id.home_postedby);
            home_model = (TextView) itemView.findViewById(R.id.home_model);
            home_price = (TextView) itemView.findViewById(R.id.home_price);
            home_years = (TextView) itemView.findViewById(R.id.home_years);
            home_Fuel = (TextView) itemView.findViewById(R.id.home_Fuel);
            visited_id_id = (TextView) itemView.findViewById(R.id.visited_id_id);
            visited_id = (ImageView) itemView.findViewById(R.id.visited_id);
            fav_id = (TextView) itemView.findViewById(R.id.fav_id);
            home_image_count = (TextView) itemView.findViewById(R.id.home_image_count);
            home_call = (TextView) itemView.findViewById(R.id.home_call);
            home_prop = (TextView) itemView.findViewById(R.id.home_prop);
            textAddress = (TextView) itemView.findViewById(R.id.textAddress);
            ic_home_fav = (ImageView) itemView.findViewById(R.id.ic_home_fav);


            image = (ImageView) itemView.findViewById(R.id.image);
            layout = (LinearLayout) itemView.findViewById(R.id.home_card_view);
        }
    }

    /**
     * Asks the server whether the user may view another contact today. The status "Today Limit
     * Over" only shows a message; any other status opens the dialer with callnow filled in.
     * ACTION_DIAL only fills the number in the dialer and places no call.
     */
    private void dailylimit(String id, String phone, String callnow) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://listings.example/live/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api service = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = service.dailylimit(id, phone, callnow);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> mainlist = response.body();

                // Dismissed first so the spinner closes whatever the reply holds.
                progress.dismiss();
                // A null or empty body ends the flow with no message and no dialer.
                if (mainlist == null || mainlist.isEmpty()) {
                    return;
                }
                String status = mainlist.get(0).getstatus();


                // Only this exact status text, in any case, blocks the dial.
                if (status.equalsIgnoreCase("Today Limit Over")) {
                    Toast.makeText(context, "Your Today Limit has been Over Please Try again Tomorrow....", Toast.LENGTH_SHORT).show();

                } else {

                    Uri u = Uri.parse("tel:" + callnow);
                    // Create the intent and set the data for the
                    // intent as the phone number.
                    Intent i = new Intent(Intent.ACTION_DIAL, u);
                    context.startActivity(i);

                }

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // A failure closes the spinner and asks the user to try again. The dialer does not
                // open.
                progress.dismiss();
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
