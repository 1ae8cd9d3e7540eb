/*
 * Binds a list of SuperHero listings into single-column home cards, showing a relative posting
 * age, a capitalized title, price, gallery count and the favorite and visited state for each row.
 * onCreateViewHolder reads login values from the LoginDetails preferences into adapter fields, and
 * the click handlers set up in onBindViewHolder depend on them. The call button checks the login,
 * shows a spinner and runs dailylimit, which opens the dialler unless the server reports the daily
 * limit. The star button asks for confirmation before sending an add or remove favorite request,
 * and tapping the card opens Detailed_car. The progress, Id and fav_id_string fields are shared by
 * every row, so each tap overwrites them.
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

public class CardAdapter_Not_Viewed_Single extends RecyclerView.Adapter<CardAdapter_Not_Viewed_Single.ViewHolder> {

    /**
     * A single spinner is shared by all rows; each network action replaces it, and the Retrofit
     * callbacks dismiss whichever dialog the field refers to when they run.
     */
    ProgressDialog progress;
    private ImageLoader imageLoader;
    List<SuperHero> superHeroes;
    SharedPreferences prefs = null;
    int requestcode;
    /**
     * Id and fav_id_string are set on each star tap; getids is reassigned on every bind, so it
     * holds the id of the most recently bound row.
     */
    String getids,Id,fav_id_string;
    private final Context context;
    /**
     * These are filled in onCreateViewHolder: loginID comes from the Phone key and phone from the
     * Password key, and the click handlers treat an empty loginID as not logged in.
     */
    String loginID,phone,countrycode,callnow;

    /**
     * The list reference is kept as given, not copied, so binding and getItemCount always read
     * that same list.
     */
    public CardAdapter_Not_Viewed_Single(List<SuperHero> superHeroes, Context context){
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_item_single, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        // Login values are re-read for each new holder, so they match the stored preferences as of
        // the latest holder creation, with empty strings for missing keys.
        prefs = context.getSharedPreferences("LoginDetails",
                Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        countrycode = prefs.getString("countrycode", "");
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SuperHero superHero = superHeroes.get(position);

        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Today is formatted and parsed back with the same pattern so its time part is midnight,
        // like the parsed activation date, which keeps the current time of day out of the day
        // count.
        String inputString1 = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String inputString2 = (superHero.getActivation_date());

        Date date1 = null,date2 = null;
        try {
            date1 = myFormat.parse(inputString1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            date2 = myFormat.parse(inputString2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An activation date that fails to parse leaves date2 null, which gives a difference of
        // zero, so the row is labelled as posted today.
        long diff = date2 == null ? 0 : date1.getTime() - date2.getTime();
        // whole days between today and the activation date
        long l = Math.abs(diff) / 86400000L;
        String dataDiff = Long.toString(l);

        // The checks run from the largest bucket down: 45 days gives "1 Month ago", 10 days "1
        // Week ago", 1 "Yesterday", 0 the today label, and 3 days "3 day ago".
        if(l >= 30){
            holder.home_activation_date.setText("1 Month ago");
        }else if(l >= 7){
            holder.home_activation_date.setText("1 Week ago");
        }else if(l == 1){
            holder.home_activation_date.setText("Yesterday");
        }else if(l == 0){
            holder.home_activation_date.setText("Toady");
        }else {
            holder.home_activation_date.setText(l +" day ago");
        }

        // Make, model and year are joined with spaces and then capitalized, so "maruti SWIFT 2015"
        // shows as "Maruti Swift 2015".
        holder.textViep_title.setText(capitalize(superHero.getHome_make() +" "+superHero.getHome_model()+" "+superHero.getYears()));
        holder.home_km.setText(superHero.getHome_km() +" Km");
        holder.home_price.setText("Rs "+superHero.getPpc_price());
        holder.home_postedby.setText(superHero.getPostedby());

        holder.home_id.setText(superHero.getPpc_id());
        holder.home_make.setText(capitalize(superHero.getHome_make()));
        holder.home_model.setText(superHero.getHome_model());
        holder.home_years.setText(superHero.getYears()+ " Yr");
        holder.home_Fuel.setText(superHero.getFuel());

        // The title's paint flags are reset to none on every bind.
        holder.textViep_title.setPaintFlags(0);

        Picasso.get().load(superHero.getPpc_image()).placeholder(R.mipmap.default_icon).into(holder.image);

        // The gallery value is treated as a bracketed comma list: "[a.jpg,b.jpg,c.jpg]" loses its
        // brackets, splits into 3 parts and shows "3/3"; an empty value still splits into one
        // empty part and shows "1/1".
        String imgUrl = superHero.getP_getgallery();
        imgUrl = imgUrl.replace("[", "");
        imgUrl = imgUrl.replace("]", "");
        String[] splited = imgUrl.split(",");
        int count = splited.length;
        holder.home_image_count.setText(count + "/" + count);

        getids = superHero.getP_getid();

        // The flags are also written as text into the row's fav_id and visited_id_id views. The
        // star handler reads fav_id when tapped, so a successful toggle that rewrites it changes
        // what the next tap does.
        String fav = superHero.getFav();
        holder.fav_id.setText(fav);

        String visted = superHero.getVisted();
        holder.visited_id_id.setText(visted);

        // Only "1" counts as favorited; any other value shows the empty star.
        if (fav.equalsIgnoreCase("1")){
            holder.ic_home_fav.setImageDrawable(context.getResources().getDrawable(R.drawable.puc_faved));
        }
        else {
            holder.ic_home_fav.setImageDrawable(context.getResources().getDrawable(R.drawable.puc_fav));
        }

        // A visited row gets the badge, a green title and a hidden rootLayout. The else branch
        // restores all three, using the colours captured in the ViewHolder, because a recycled
        // holder keeps whatever an earlier bind set.
        if (visted.equalsIgnoreCase("1")) {

            holder.visited_id.setVisibility(View.VISIBLE);
            holder.visited_id.setImageDrawable(context.getResources().getDrawable(R.drawable.ppc_visited));
            holder.textViep_title.setTextColor(Color.parseColor("#04a94d"));
            holder.rootLayout.setVisibility(View.GONE);
        }else{
            holder.visited_id.setVisibility(View.GONE);
            holder.textViep_title.setTextColor(holder.titleColors);
            holder.rootLayout.setVisibility(View.VISIBLE);
        }

        holder.home_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a stored login only a toast appears; otherwise the spinner opened here
                // stays up until a dailylimit callback dismisses it.
                if (loginID.length() > 0) {
                    progress = new ProgressDialog(context);
                    progress.setMessage("Fetching Contact Details...");
                    progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progress.setIndeterminate(true);
                    progress.setProgress(0);
                    progress.show();
                    dailylimit(superHero.getP_getid(), phone, superHero.getHomecall());
                } else {
                    Toast.makeText(context, "Please Login and view contact details", Toast.LENGTH_SHORT).show();
                }


            }
        });

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with the listing id and its request count as extras.
                Intent details = new Intent(context, Detailed_car.class);
                details.putExtra("Id",superHero.getP_getid());
                details.putExtra("RequestCount",superHero.getRequestCount());
                context.startActivity(details);
            }
        });


        holder.ic_home_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id and the current flag are copied into adapter fields when tapped; the
                // confirm callback reads Id later, so a second star tap before confirming replaces
                // it.
                Id = superHero.getP_getid();
                fav_id_string = holder.fav_id.getText().toString();
                if (loginID.length() > 0) {
                    // The text in fav_id decides the action: "1" offers removal, and any other
                    // value offers adding.
                    if(fav_id_string.equalsIgnoreCase("1")){
                        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                        dialog.setTitle("Remove Favorite").setMessage("Are you sure you want to Remove Favorite ?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        progress = new ProgressDialog(context);
                                        progress.setMessage("Please Wait...");
                                        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                        progress.setIndeterminate(true);
                                        progress.setProgress(0);
                                        progress.show();
                                        // A new Retrofit client is built for each request, against
                                        // the same base URL the other calls use.
                                        Retrofit retrofit = new Retrofit.Builder()
                                                .baseUrl("https://listings.example/live/")
                                                .addConverterFactory(GsonConverterFactory.create())
                                                .build();
                                        Api moduleApi = retrofit.create(Api.class);
                                        Call<List<Details_Pojo>> call = moduleApi.getremovestar(Id, phone, countrycode);
                                        call.enqueue(new Callback<List<Details_Pojo>>() {
                                            @Override
                                            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                                                // Retrofit gives a null body for an unsuccessful
                                                // HTTP status, and that case, like an empty list,
                                                // gets the same try-again toast as a network
                                                // failure.
                                                List<Details_Pojo> Setgetmyaddmodel = response.body();
                                                progress.dismiss();
                                                if (Setgetmyaddmodel == null || Setgetmyaddmodel.isEmpty()) {
                                                    Toast.makeText(context,"Please Try Again", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                                String apiStatus = Setgetmyaddmodel.get(0).getstatus();

                                                // Only status "0" confirms the removal. The icon and
                                                // the fav_id text then switch so that the next tap
                                                // offers adding; any other status leaves the row as
                                                // it was, with no message.
                                                if(apiStatus.equalsIgnoreCase("0")){
                                                    Toast.makeText(context,"Favorite Removed", Toast.LENGTH_SHORT).show();
                                                    if(apiStatus.equalsIgnoreCase("0")) {
                                                        holder.ic_home_fav.setImageDrawable(context.getResources().getDrawable(R.drawable.puc_fav));
                                                        holder.fav_id.setText("0");
                                                    }
                                                }
                                            }
                                            @Override
                                            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                                                progress.dismiss();
                                                Toast.makeText(context,"Please Try Again", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }else{

                        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                        dialog.setTitle("Add To Favorite").setMessage("Are you sure you want to Add To Favorite ?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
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
                                        Api moduleApi = retrofit.create(Api.class);
                                        // The add request sends the same three values as removal:
                                        // the listing id, the phone value and the country code.
                                        Call<List<Details_Pojo>> call = moduleApi.getaddstar(Id, phone, countrycode);
                                        call.enqueue(new Callback<List<Details_Pojo>>() {
                                            @Override
                                            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                                                List<Details_Pojo> Setgetmyaddmodel = response.body();
                                                progress.dismiss();
                                                if (Setgetmyaddmodel == null || Setgetmyaddmodel.isEmpty()) {
                                                    Toast.makeText(context,"Please Try Again", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                                String apiStatus = Setgetmyaddmodel.get(0).getstatus();

                                                // Only status "1" confirms the add. The star and
                                                // fav_id become "1" so that the next tap offers
                                                // removal; any other status changes nothing.
                                                if(apiStatus.equalsIgnoreCase("1")){
                                                    Toast.makeText(context,"Favorite Added", Toast.LENGTH_SHORT).show();
                                                    if(apiStatus.equalsIgnoreCase("1")) {
                                                        holder.ic_home_fav.setImageDrawable(context.getResources().getDrawable(R.drawable.puc_faved));
                                                        holder.fav_id.setText("1");
                                                    }
                                                }
                                            }
                                            @Override
                                            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                                                progress.dismiss();
                                                Toast.makeText(context,"Please Try Again", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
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
     * Rewrites each run of letters with its first letter in upper case and the rest in lower case,
     * leaving digits, spaces and punctuation in place, so "i20 ASTA" becomes "I20 Asta".
     */
    private String capitalize(String capString){
        StringBuffer capBuffer = new StringBuffer();
        Matcher capMatcher = Pattern.compile("([a-z])([A-Z]*)", Pattern.CASE_INSENSITIVE).matcher(capString);
        while (capMatcher.find()){
            capMatcher.appendReplacement(capBuffer, capMatcher.group(1).toUpperCase() + capMatcher.group(2).toLowerCase());
        }
        return capMatcher.appendTail(capBuffer).toString();
    }

    @Override
    public int getItemCount() {
        // The row count is the current size of the list given to the constructor.
        return superHeroes.size();
    }

    /**
     * Looks up the row views once per holder; titleColors keeps the layout's original title
     * colours so binding can restore them after a visited row turned the title green.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        public TextView home_activation_date,home_km,home_price,home_make,home_variant,home_model,home_years,home_Fuel,home_image_count,home_call,home_prop,home_Owner,textViep_title,home_id,textAddress,fav_id,visited_id_id;
        public TextView textSquare, home_postedby;
        public ImageView image,ic_home_fav,visited_id;
        public LinearLayout layout,rootLayout;
        public ColorStateList titleColors;

        public ViewHolder(View itemView) {
            super(itemView);

            rootLayout = (LinearLayout) itemView.findViewById(R.id.rootLayout);
            home_activation_date = (TextView) itemView.findViewById(R.id.home_activation_date);
            home_make = (TextView) itemView.findViewById(R.id.home_make);
            home_km = (TextView) itemView.findViewById(R.id.home_km);
            home_id = (TextView) itemView.findViewById(R.id.home_id);
            textViep_title = (TextView) itemView.findViewById(R.id.home_title);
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
     * Sends the listing id, the phone value and the contact number to the Api dailylimit call.
     * Every response dismisses the spinner first. A status equal to "Today Limit Over", ignoring
     * case, gives a message; any other status opens the dialler with "tel:" plus the number, and a
     * null or empty body only closes the spinner.
     */
    private void dailylimit(String gateids, String phone, final String homecall) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://listings.example/live/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api moduleApi = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = moduleApi.dailylimit(gateids,phone,homecall);
        call.enqueue(new Callback<List<Details_Pojo>>() {

            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> Setgetmyaddmodel = response.body();
                progress.dismiss();
                if (Setgetmyaddmodel == null || Setgetmyaddmodel.isEmpty()) {
                    return;
                }
                String apiStatus =Setgetmyaddmodel.get(0).getstatus();
                if(apiStatus.equalsIgnoreCase("Today Limit Over")){
                    Toast.makeText(context,"Your Today Limit has been Over Please Try again Tomorrow....", Toast.LENGTH_SHORT).show();
                }
                else {
                    // ACTION_DIAL only fills in the dialler, so the user still has to place the
                    // call.
                    Uri number = Uri.parse("tel:"+ homecall);
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                    context.startActivity(callIntent);
                }
            }
            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // On failure the spinner is closed with a try-again message, and the dialler is not
                // opened.
                progress.dismiss();
                Toast.makeText(context,"Please Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
