/*
 * Binds each shortlisted listing (a SuperHero) to a card inflated from R.layout.xd. The card shows
 * the listing's text fields, a Picasso image, and two indicators whose visibility depends on the
 * view and count strings. Tapping the card opens Detailed_car with the listing's getP_getid value.
 * Tapping the remove button asks for confirmation, shows the shared progress dialog and calls
 * Removedata; its reply dismisses that dialog and, on success, restarts the shortlist screen and
 * finishes the host. The context passed in must be an Activity, because that reply casts it to
 * one.
 */
package com.apps.Homepage;

import Cars.Detailed_car;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.more.Trasfering_Fragment_my_shortlist;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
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

public class CardAdapter_myfav extends RecyclerView.Adapter<CardAdapter_myfav.ViewHolder>{
    /**
     * Backing list, read by position in onBindViewHolder and sized by getItemCount; the adapter
     * keeps the caller's list reference rather than a copy of its own.
     */
    List<SuperHero> superHeroes;
    private final Context context;
    /**
     * Assigned in the confirm handler just before Removedata and dismissed by its callbacks;
     * dailylimit dismisses it too, so it must already be showing before either request is sent.
     */
    ProgressDialog progress;
    String Id,fav_id_string;

    private ImageLoader imageLoader;
    /**
     * Refreshed from the LoginDetails preferences on every bind; phone holds the "Password" entry
     * and is what Removedata receives as its second argument.
     */
    String phone, countrycode, loginID , getids;
    private FragmentManager fragmentManager;
    SharedPreferences prefs = null;

    public CardAdapter_myfav(List<SuperHero> superHeroes , Context context){
        this.superHeroes =superHeroes ;
        this.context=context ;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.xd,parent,false);
        final ViewHolder viewHolder=new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Reading the preferences here rather than in the constructor means a changed stored login
        // is picked up the next time any card binds.
        prefs = context.getSharedPreferences("LoginDetails", context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        countrycode = prefs.getString("countrycode", "");


        final SuperHero superHero = superHeroes.get(position);


        // Today's date is formatted and parsed back with the same yyyy-MM-dd pattern, so date2 is
        // today at midnight in the default time zone. date1 stays null when the activation date is
        // null, and a parse failure only prints the stack trace and leaves it null.
        SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String ossn = simpleDateFormat.format(new Date());
        String online = superHero.getActivation_date();


        Date date2 = null;
        try {
            date2 = dates.parse(ossn);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date date1 = null;
        try {
            if (online != null) {
                date1 = dates.parse(online);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        holder.textViep_title.setText(superHero.getHome_make());
        // If a getter returns null, the string concatenation shows the word null, for example
        // "null Km".
        holder.home_km.setText(superHero.getHome_km()+" Km");
        holder.home_price.setText("\u20B9 " + superHero.getPpc_price());
        holder.home_postedby.setText(superHero.getPostedby() + " Yr");
        holder.home_id.setText("PB ID:" + superHero.getPpc_id());
        holder.home_activation_date.setText(superHero.getActivation_date());
        holder.home_years.setText(superHero.getYears() + " ");
        holder.home_Fuel.setText(superHero.getFuel());
        holder.count.setText(superHero.getCount());
        holder.home_Owner.setText(superHero.getOwner());
        // Clearing every paint flag keeps strike-through or underline set by an earlier binding of
        // this recycled view off the title.
        holder.textViep_title.setPaintFlags(0);
        // The npa mipmap shows until Picasso has finished loading the listing image into the card.
        Picasso.get().load(superHero.getPpc_image()).placeholder(R.mipmap.npa).into(holder.image);

        // getids is a field, so after scrolling it holds the id of whichever card was bound last,
        // not of any particular card.
        getids=superHero.getP_getid() ;
        String fav_data = superHero.getFav();
        String visited = superHero.getVisted();
        String view = superHero.getView();
        // Only the exact text "0" hides the indicator among non-empty values: "3" and even "00"
        // show it, while null, "" and "0" hide it.
        if (view != null && !view.isEmpty()&&!view.equalsIgnoreCase("0")) {
            holder.eye.setVisibility(View.VISIBLE);

        } else {
            holder.eye.setVisibility(View.GONE);
        }
        String count= superHero.getCount();
        // The camera row follows the same rule as the eye indicator, using the count string that
        // is also shown as the card's count text.
        if (count != null && !count.isEmpty()&&!count.equalsIgnoreCase("0")) {

            holder.camer1.setVisibility(View.VISIBLE);

        } else {
            holder.camer1.setVisibility(View.GONE);

        }


        // superHero is final, so each click handler captures the listing of its own bind rather
        // than reading the shared getids field.
        holder.remove_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure want to remove ?");
                builder.setCancelable(true);

                builder.setPositiveButton(
                        "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // The dialog is kept in progress and dismissed when the request
                                // completes. setCancelable(true) lets the user close it with
                                // back while the request is pending.
                                progress = ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false);
                                progress.setCancelable(true);
                                // The ppc id identifies the listing to remove; phone, read from
                                // the "Password" preference, goes in as the second argument.
                                String sdii=superHero.getPpc_id() ;
                                Removedata(sdii,phone);

                            }
                        });

                builder.setNegativeButton(
                        "No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

                AlertDialog alert11 = builder.create();
                alert11.show();
            }
        });




        // Detailed_car receives the listing under the "Id" extra; the local Id shadows the field
        // of the same name.
        holder.cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Detailed_car.class);
                String Id = superHero.getP_getid();
                intent.putExtra("Id", Id);
                context.startActivity(intent);


            }
        });


    }

    /**
     * Sends the removal for one listing, then reloads the shortlist screen once a successful reply
     * arrives.
     */
    private void Removedata(String id,String loginID) {
        // A new Retrofit instance and Api proxy are built for each removal, with Gson turning the
        // reply into a list of Details_Pojo.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.remove_buyer_shortlist(id,loginID);
        // Retrofit calls onResponse for any HTTP status, so a non-2xx reply is reported as a
        // failure here. The body is not checked.
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                // The dialog is dismissed before the status check, so it closes on both the error
                // path and the success path.
                progress.dismiss();
                if (!response.isSuccessful()) {
                    Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();
                    return;
                }
                List<Details_Pojo> searchResult = response.body();

                // On success the shortlist screen is started again with trans set to My_Shortlist
                // and the current Activity is finished, so the list reloads from scratch; the
                // parsed body plays no part in this.
                Intent in=new Intent(context, Trasfering_Fragment_my_shortlist.class);
                in.putExtra("trans","My_Shortlist");
                context.startActivity(in);
                ((Activity) context).finish();
                Toast.makeText(context,"Removed Sucessfullly",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progress.dismiss();
                Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();
            }
        });




    }


    /**
     * Capitalizes each run of letters: group 1 is the first letter, upper-cased, and group 2 the
     * rest, lower-cased, so "hONDA city-ZX" becomes "Honda City-Zx", while digits and punctuation
     * pass through via appendTail. The replacement holds only letters, so appendReplacement needs
     * no escaping of $ or backslash.
     */
    private String capitalize(String capString){
        StringBuffer capBuffer = new StringBuffer();
        Matcher capMatcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(capString);
        while (capMatcher.find()){
            capMatcher.appendReplacement(capBuffer, capMatcher.group(1).toUpperCase() + capMatcher.group(2).toLowerCase());
        }

        return capMatcher.appendTail(capBuffer).toString();
    }


    @Override
    public int getItemCount() {
        // The count is the list size, so an empty list shows no cards.
        return superHeroes.size();

    }




    /**
     * Asks the server whether another call is allowed today for this listing, then either reports
     * that the limit is reached or opens the dialer.
     */
    private void dailylimit(String callnumber,String listing_id,String phone) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://listings.example/live/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.dailylimit(callnumber,listing_id,phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> searchResult = response.body();

                progress.dismiss();
                // A null body, which Retrofit gives for a non-2xx status, and an empty list are
                // both treated as a failed request.
                if (searchResult == null || searchResult.isEmpty()) {
                    Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the first element's status is compared, ignoring case; any other status
                // leads to the dialer.
                if (searchResult.get(0).getstatus().equalsIgnoreCase("Today Limit Over")
                ) {
                    Toast.makeText(context, "Your Today Limit has been Over Please Try again Tomorrow....", Toast.LENGTH_SHORT).show();
                } else {
                    // ACTION_DIAL only fills the dialer with the number from the phone parameter,
                    // which shadows the field; the user still has to place the call.
                    Uri number = Uri.parse("tel:" + phone);
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                    context.startActivity(callIntent);
                }

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progress.dismiss();
                Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Looks up every view once per holder so binding does no searching; an id missing from
     * R.layout.xd leaves its field null.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        public TextView home_make,home_model,home_variant,textSquare,home_activation_date,home_km;
        CardView cardx;
        Button remove_list;
        public TextView home_id,textViep_title,home_postedby,home_price,home_years,home_Fuel,
                home_Owner,visited_id_id, fav_id,count, home_image_count, home_call, home_prop, textAddress;
        public ImageView visited_id, ic_home_fav,image;
        public LinearLayout layout,camer1;
        RelativeLayout eye;

        public ViewHolder(View itemView) {
            super(itemView);

            home_activation_date=(TextView)itemView.findViewById(R.id.home_activation_date);
            home_km=(TextView)itemView.findViewById(R.id.home_km);
            cardx=(CardView) itemView.findViewById(R.id.cardx);
            remove_list=(Button) itemView.findViewById(R.id.remove_list);

            home_id = (TextView) itemView.findViewById(R.id.home_id);
            textViep_title = (TextView) itemView.findViewById(R.id.home_title);
            home_postedby = (TextView) itemView.findViewById(R.id.home_postedby);
            home_price = (TextView) itemView.findViewById(R.id.home_price);
            home_years = (TextView) itemView.findViewById(R.id.home_years);
            home_Fuel = (TextView) itemView.findViewById(R.id.home_Fuel);
            home_Owner = (TextView) itemView.findViewById(R.id.home_Owner);
            visited_id_id = (TextView) itemView.findViewById(R.id.visited_id_id);
            visited_id = (ImageView) itemView.findViewById(R.id.visited_id);
            fav_id = (TextView) itemView.findViewById(R.id.fav_id);
            home_image_count = itemView.findViewById(R.id.home_image_count);
            home_call = itemView.findViewById(R.id.home_call);
            home_prop = itemView.findViewById(R.id.home_prop);
            textAddress = itemView.findViewById(R.id.textAddress);
            ic_home_fav = itemView.findViewById(R.id.ic_home_fav);
            image = itemView.findViewById(R.id.image);
            layout = itemView.findViewById(R.id.home_card_view);
            camer1=itemView.findViewById(R.id.camer1);

            eye=itemView.findViewById(R.id.eye);
            count= itemView.findViewById(R.id.count);



        }
    }
}
