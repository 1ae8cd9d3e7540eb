/*
 * Binds a list of SuperHero listings into row_home_item cards for a RecyclerView, showing title,
 * price, mileage, a relative posting age, a gallery count and favorite and visited markers.
 * onCreateViewHolder reads login values from the "LoginDetails" preferences into adapter fields,
 * and the click handlers set up in onBindViewHolder later read those fields. RecyclerView creates
 * a holder before it binds one, so those values are loaded before any click. The favorite icon and
 * call button send Retrofit requests whose callbacks dismiss the shared progress dialog and then
 * update the row or open the dialer. Each row's fav_id TextView holds the current favorite flag,
 * so a later tap sees the state left by an earlier one.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.pondybikes.R;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_search extends RecyclerView.Adapter<CardAdapter_search.ViewHolder> {
    /**
     * Used for preferences, resources, dialogs, toasts and starting the dialer activity.
     */
    private final Context context;
    private ImageLoader imageLoader;
    /**
     * loginID holds the "Phone" preference; when it is empty, both the call and favorite actions
     * only show a login toast.
     */
    String loginID,getids;
    /**
     * Assigned just before each request is sent and dismissed inside that request's callbacks.
     */
    ProgressDialog progress ;
    /**
     * phone holds the value stored under the "Password" key and is sent with the daily-limit, add
     * and remove requests; countrycode goes only with the two favorite requests.
     */
    String phone,countrycode;
    String fav_id_string,callnow;
    int requestcode;
    /**
     * Set on each favorite tap to the tapped row's id and read when the confirmation's Yes handler
     * builds the request.
     */
    String Id;
    SharedPreferences prefs = null;
    /**
     * Positions index straight into this list, and its size is the item count.
     */
    List<SuperHero> superHeroes;

    public CardAdapter_search(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_home_item, parent, false);

        CardAdapter_search.ViewHolder viewHolder = new ViewHolder(v);
        // Read each time a holder is created, so preference changes reach the click handlers once
        // new views are inflated.
        prefs = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID =prefs.getString("Phone", "");
        phone =prefs.getString("Password", "");
        countrycode=prefs.getString("countrycode", "");
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final SuperHero superHero = superHeroes.get(position);
        // Today is formatted and parsed again with the same pattern so it becomes local midnight,
        // matching the time-less activation date; the difference is then whole days.
        SimpleDateFormat  myFormat = new SimpleDateFormat("yyyy-MM-dd");
        String now = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        String activatio_date=superHero.getActivation_date();

        Date startDate = null;
        Date endDate = null;
        try {
            startDate = myFormat.parse(now);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            endDate = myFormat.parse(activatio_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Math.abs counts a future activation date the same as a past one; if the activation date
        // fails to parse, endDate stays null and the difference is 0.
        long difference = endDate == null ? 0 : Math.abs(startDate.getTime() - endDate.getTime());
        // Integer division by the milliseconds in a day, e.g. two days apart gives 172800000 /
        // 86400000 = 2.
        long differenceDates = difference/(24 * 60 * 60 * 1000);

        String dayDifference = Long.toString(differenceDates);
        long month=30;
        long week=7;
        long oneday=1;
        long today=0;

        // Checks run from largest down: 45 days shows "1 Month ago", 10 shows "1 Week ago", 1 is
        // the yesterday label, 0 the today label, and 2 to 6 show e.g. "3 day ago".
        if (differenceDates >= month){
            holder.home_activation_date.setText("1 Month ago");
        }else if (differenceDates>=week){
            holder.home_activation_date.setText("1 Week ago");
        }else if (differenceDates==oneday){
            holder.home_activation_date.setText("Yesterday");
        }else if (differenceDates==today){
            holder.home_activation_date.setText("Toady");
        } else {
            holder.home_activation_date.setText(differenceDates + " day ago");
        }

        // Make, model and year are joined first and then capitalized word by word.
        holder.textViep_title.setText(capitalize(superHero.getHome_make() + " " + superHero.getHome_model() + " " + superHero.getYears()));
        holder.home_km.setText(superHero.getHome_km() + " Km");
        holder.home_price.setText("Rs " + superHero.getPpc_price());
        holder.home_postedby.setText(superHero.getPostedby());
        holder.home_id.setText(superHero.getPpc_id());
        holder.home_make.setText(capitalize(superHero.getHome_make()));
        holder.home_model.setText(superHero.getHome_model());
        holder.home_years.setText(superHero.getYears() + " Yr");
        holder.home_Fuel.setText(superHero.getFuel());

        // Clears every paint flag on the title, so flags set on a recycled view do not carry into
        // this row.
        holder.textViep_title.setPaintFlags(0);
        // Picasso shows the default icon until the image arrives; since the target is this
        // holder's view, a rebind replaces the earlier request for it.
        Picasso.get().load(superHero.getPpc_image())
                .placeholder(R.mipmap.default_icon)
                .into(holder.image);

        // The gallery value is a bracketed comma-separated list; brackets are stripped and commas
        // split, e.g. "[a.jpg,b.jpg,c.jpg]" gives 3 and the label "3/3".
        String number=superHero.getP_getgallery();
        String result = number.replace("[", "").replace("]", "");
        String[] items = result.split(",");
        int num_of_Elements = items.length;
        holder.home_image_count.setText(num_of_Elements+"/"+num_of_Elements);

        getids=superHero.getP_getid();

        // Both flags are compared case-insensitively with "1"; any other value counts as not
        // favorite or not visited.
        final String fav=superHero.getFav();
        // Written here and read back by the favorite click handler, which also rewrites it after a
        // successful add or remove.
        holder.fav_id.setText(fav);

        final String visted=superHero.getVisted();
        holder.visited_id_id.setText(visted);


        if (fav.equalsIgnoreCase("1")){
            holder.ic_home_fav.setImageDrawable(context.getResources().getDrawable(R.drawable.puc_faved));
        }else {
            holder.ic_home_fav.setImageDrawable(context.getResources().getDrawable(R.drawable.puc_fav));
        }

        // Visited rows show the marker and a green title; the else branch hides the marker and
        // restores the color captured at holder creation, so a recycled view does not stay green.
        if (visted.equalsIgnoreCase("1")){
            holder.visited_id.setVisibility(View.VISIBLE);
            holder.visited_id.setImageDrawable(context.getResources().getDrawable(R.drawable.ppc_visited));
            holder.textViep_title.setTextColor(Color.parseColor("#04a94d"));

        }else {
            holder.visited_id.setVisibility(View.GONE);
            holder.textViep_title.setTextColor(holder.title_colors);
        }

        // Needs a non-empty loginID; the spinner is shown before dailylimit runs because that
        // method's callbacks dismiss it.
        holder.home_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginID.length()>0){
                    progress=new ProgressDialog(context);
                    progress.setMessage("Fetching Contact Details...");
                    progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progress.setIndeterminate(true); // use indeterminate mode
                    progress.setProgress(0); //initial progress is 0
                    progress.show(); // display the progressdialog

                    // Sends the listing id, the stored phone value and the listing's call number;
                    // that same number is what the dialer receives.
                    dailylimit(superHero.getP_getid(),phone,superHero.getHomecall());

                }else {
                    Toast.makeText(context,"Please Login and view contact details" , Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Reads the flag from fav_id instead of superHero, so a toggle already made on this row
        // decides whether the next tap adds or removes.
        holder.ic_home_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Id=superHero.getP_getid();
                fav_id_string=holder.fav_id.getText().toString();

                if(loginID.length()>0){
                    // A flag of "1" asks to remove, anything else asks to add; the request is sent
                    // only after Yes, and No just closes the dialog.
                    if (fav_id_string.equalsIgnoreCase("1")){
                        new AlertDialog.Builder(context)
                                .setTitle("Remove Favorite")
                                .setMessage("Are you sure you want to Remove Favorite ?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        progress=new ProgressDialog(context);
                                        progress.setMessage("Please Wait...");
                                        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                        progress.setIndeterminate(true); // use indeterminate mode
                                        progress.setProgress(0); //initial progress is 0
                                        progress.show(); // display the progressdialog

                                        // A new Retrofit instance and Api proxy are built for
                                        // every request.
                                        Retrofit retrofit = new Retrofit.Builder()
                                                .baseUrl("https://listings.example/live/")
                                                .addConverterFactory(GsonConverterFactory.create())
                                                .build();

                                        Api api = retrofit.create(Api.class);

                                        // Uses the Id field as it stands when Yes is pressed.
                                        Call<List<Details_Pojo>> call = api.getremovestar(Id,phone,countrycode);

                                        call.enqueue(new Callback<List<Details_Pojo>>() {
                                            @Override
                                            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                                                // The spinner is dismissed before the body is
                                                // checked so it closes on every outcome, including a
                                                // null body from an unsuccessful response.
                                                List<Details_Pojo> jsonResponse = response.body();
                                                progress.dismiss();
                                                if (jsonResponse == null || jsonResponse.isEmpty()) {
                                                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                                // Only the first element's status is used; "0" means
                                                // removed and switches the icon and fav_id to not
                                                // favorite, while any other status leaves the row as
                                                // it was without a message.
                                                String removestarstatus=jsonResponse.get(0).getstatus();

                                                if (removestarstatus.equalsIgnoreCase("0")){
                                                    Toast.makeText(context, "Favorite Removed", Toast.LENGTH_SHORT).show();

                                                    if (removestarstatus.equalsIgnoreCase("0")){

                                                        holder.ic_home_fav.setImageDrawable(context.getResources().getDrawable(R.drawable.puc_fav));
                                                        holder.fav_id.setText("0");
                                                    }
                                                }

                                            }

                                            @Override
                                            public void onFailure(Call<List<Details_Pojo>> call,Throwable t) {
                                                progress.dismiss();
                                                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();

                                            }
                                        });

                                    }})
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }else {
                        new AlertDialog.Builder(context)
                                .setTitle("Add To Favorite")
                                .setMessage("Are you sure you want to Add To Favorite ?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        progress=new ProgressDialog(context);
                                        progress.setMessage("Please Wait...");
                                        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                        progress.setIndeterminate(true); // use indeterminate mode
                                        progress.setProgress(0); //initial progress is 0
                                        progress.show(); // display the progressdialog

                                        Retrofit retrofit = new Retrofit.Builder()
                                                .baseUrl("https://listings.example/live/")
                                                .addConverterFactory(GsonConverterFactory.create())
                                                .build();

                                        Api api = retrofit.create(Api.class);

                                        // Same request flow as removal, but calls the add
                                        // endpoint.
                                        Call<List<Details_Pojo>> call = api.getaddstar(Id,phone,countrycode);

                                        call.enqueue(new Callback<List<Details_Pojo>>() {
                                            @Override
                                            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                                                List<Details_Pojo> jsonResponse = response.body();
                                                progress.dismiss();
                                                if (jsonResponse == null || jsonResponse.isEmpty()) {
                                                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                                String removestarstatus=jsonResponse.get(0).getstatus();

                                                // Adding expects status "1", after which the icon
                                                // and fav_id switch to favorite; other statuses
                                                // change nothing.
                                                if (removestarstatus.equalsIgnoreCase("1")){
                                                    Toast.makeText(context, "Favorite Added", Toast.LENGTH_SHORT).show();

                                                    if (removestarstatus.equalsIgnoreCase("1")){

                                                        holder.ic_home_fav.setImageDrawable(context.getResources().getDrawable(R.drawable.puc_faved));
                                                        holder.fav_id.setText("1");
                                                    }
                                                }


                                            }

                                            @Override
                                            public void onFailure(Call<List<Details_Pojo>> call,Throwable t) {
                                                progress.dismiss();
                                                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();

                                            }
                                        });

                                    }})
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                }else {
                    Toast.makeText(context,"Please Login and make it favorite Car", Toast.LENGTH_SHORT).show();
                }
            }

        });

    }
    /**
     * Finds each run of letters a to z in either case and rewrites it as uppercase first letter
     * plus lowercase rest, leaving digits and other characters in place, e.g. "maruti SWIFT i20"
     * becomes "Maruti Swift I20".
     */
    private String capitalize(String line)
    {
        StringBuffer bs=new StringBuffer();
        java.util.regex.Matcher mt=java.util.regex.Pattern.compile("([a-z])([a-z]*)",java.util.regex.Pattern.CASE_INSENSITIVE).matcher(line);
        while (mt.find()) {
            mt.appendReplacement(bs, mt.group(1).toUpperCase() + mt.group(2).toLowerCase());
        }
        // appendTail copies the text after the last match, so a line with no letters comes back
        // unchanged.
        return mt.appendTail(bs).toString();
    }

    @Override
    public int getItemCount() {
        return superHeroes.size();
    }

//ViewHolder 
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder so binding does not search the layout again.
         */
        public TextView home_activation_date,home_km,home_price,home_postedby,home_id,textSquare,textViep_title,home_Owner,home_variant,
                home_years,home_make,home_model,home_Fuel,home_prop,fav_id,home_call,visited_id_id,home_image_count,textAddress;
        public ImageView ic_home_fav,image,visited_id;
        public LinearLayout layout;
        /**
         * Captured in the constructor before any binding changes the title, so it is the layout's
         * own color set.
         */
        public ColorStateList title_colors;

        /**
         * Every lookup casts to the type declared above, so each id in row_home_item must be a
         * view of that type.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            home_activation_date = (TextView) itemView.findViewById(R.id.home_activation_date);
            home_make = (TextView) itemView.findViewById(R.id.home_make);
            home_km = (TextView) itemView.findViewById(R.id.home_km);
            home_id = (TextView) itemView.findViewById(R.id.home_id);
            textViep_title = (TextView) itemView.findViewById(R.id.home_title);
            title_colors = textViep_title.getTextColors();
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
            layout= (LinearLayout) itemView.findViewById(R.id.home_card_view);


        }
    }

    /**
     * Asks the server whether the user may still fetch a contact today; callers must assign
     * progress first, because both callbacks dismiss it.
     */
    private void dailylimit(String postid, String mobile, final String number) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://listings.example/live/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit.create(Api.class);

        // The call number goes to the server with the post id and the stored phone value, and is
        // kept for the dialer if the request is allowed.
        Call<List<Details_Pojo>> call = api.dailylimit(postid,mobile,number);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> jsonResponse = response.body();
                progress.dismiss();

                // A null or empty body shows a retry toast and opens nothing.
                if (jsonResponse == null || jsonResponse.isEmpty()) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                String num=jsonResponse.get(0).getstatus();
                // Only a status equal to "Today Limit Over", ignoring case, blocks the call; any
                // other status opens the dialer.
                if (num.equalsIgnoreCase("Today Limit Over")){
                    Toast.makeText(context,"Your Today Limit has been Over Please Try again Tomorrow....", Toast.LENGTH_SHORT).show();
                }else {
                    // ACTION_DIAL opens the dialer with the number filled in, e.g. "12345" becomes
                    // tel:12345, and the user still places the call.
                    Uri uri = Uri.parse("tel:" + number);
                    Intent surf = new Intent(Intent.ACTION_DIAL, uri);
                    context.startActivity(surf);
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
