/*
 * Binds each listing on the removed-shortlist screen to a card inflated from R.layout.xd_undo,
 * filling the same text fields as the shortlist adapter and showing either a sold-out button or an
 * undo button. Tapping undo sends my_shortlist_car_buyer_undo with the listing's ppc id and the
 * phone value from the LoginDetails preferences. A successful reply starts
 * Transfering_Fragment_buyer_undo and finishes the host, which must therefore be an Activity.
 * Login values are reread on every bind into fields that the click handler uses.
 */
package com.apps.Homepage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.more.Transfering_Fragment_buyer_undo;
import com.apps.pondybikes.R;
import com.apps.util.Constant;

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

public class CardAdapter_myfav_remove extends RecyclerView.Adapter<CardAdapter_myfav_remove.ViewHolder>{
    List<SuperHero> superHeroes;
    private final Context context;
    /**
     * Read by dailylimit's callbacks, which dismiss it, so it has to be showing before dailylimit
     * runs.
     */
    ProgressDialog progress;
    String Id,fav_id_string;

    private ImageLoader imageLoader;
    /**
     * phone holds the "Password" preference and is sent as the second argument of the undo
     * request.
     */
    String phone, countrycode, loginID , getids;
    private FragmentManager fragmentManager;
    SharedPreferences prefs = null;

    public CardAdapter_myfav_remove(List<SuperHero> superHeroes , Context context){
        this.superHeroes =superHeroes ;
        this.context=context ;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.xd_undo,parent,false);
        final ViewHolder viewHolder=new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Reading the preferences on each bind picks up a changed login without rebuilding the
        // adapter.
        prefs = context.getSharedPreferences("LoginDetails", context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        countrycode = prefs.getString("countrycode", "");


        final SuperHero superHero = superHeroes.get(position);


        // date2 becomes today at midnight in the default time zone; date1 stays null when the
        // activation date is null or fails to parse, with the error only printed.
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


        // The title goes through capitalize, so a null make shows as an empty title.
        holder.textViep_title.setText(capitalize(superHero.getHome_make()));
        // If a getter returns null, the concatenation shows the word null, for example "null Km".
        holder.home_km.setText(superHero.getHome_km()+" Km");
        holder.home_price.setText("\u20B9 " + superHero.getPpc_price());
        holder.home_postedby.setText(superHero.getPostedby() + " Yr");
        holder.home_id.setText("PB ID:" + superHero.getPpc_id());
        holder.home_activation_date.setText(superHero.getActivation_date());
        holder.home_years.setText(superHero.getYears() + " ");
        holder.home_Fuel.setText(superHero.getFuel());
        holder.home_Owner.setText(superHero.getOwner());
        holder.count.setText(superHero.getCount());
        // Clearing all paint flags stops strike-through or underline from an earlier binding of
        // this recycled view carrying over.
        holder.textViep_title.setPaintFlags(0);




        // As a field, getids ends up holding the id of the card bound last.
        getids=superHero.getP_getid() ;
        String sold_out = superHero.getSoldout();
        // Any non-empty soldout value, even "0", marks the listing as sold: the sold-out button
        // replaces undo, so a sold listing cannot be restored from its card. null or "" shows undo
        // instead.
        if (sold_out != null && !sold_out.isEmpty()) {

            holder.sold_out.setVisibility(View.VISIBLE);
            holder.undo_list.setVisibility(View.GONE);
        } else {
            holder.undo_list.setVisibility(View.VISIBLE);
            holder.sold_out.setVisibility(View.GONE);
        }


        String view = superHero.getView();
        // "5" and "00" show the eye indicator; null, "" and exactly "0" hide it.
        if (view != null && !view.isEmpty()&&!view.equalsIgnoreCase("0")) {
            holder.eye.setVisibility(View.VISIBLE);

        } else {
            holder.eye.setVisibility(View.GONE);
        }
        String count= superHero.getCount();
        // The camera row uses the same rule, driven by the count string that is also displayed.
        if (count != null && !count.isEmpty()&&!count.equalsIgnoreCase("0")) {

            holder.camer1.setVisibility(View.VISIBLE);

        } else {
            holder.camer1.setVisibility(View.GONE);

        }






        String fav_data = superHero.getFav();
        String visited = superHero.getVisted();



        // The handler captures the final superHero of this bind, so it sends its own card's ppc id
        // even after getids has moved on.
        holder.undo_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


        String sdii=superHero.getPpc_id() ;

        // Each tap builds its own Retrofit instance and Api proxy against Constant.SERVER_URL,
        // with Gson parsing the reply.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        final Api api = retrofit.create(Api.class);

                Call<List<Details_Pojo>> call = api.my_shortlist_car_buyer_undo(sdii,phone);
        // Retrofit calls onResponse for any HTTP status, so a non-2xx reply is treated as a
        // failure here.
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                // The body is read, but only the HTTP status decides the outcome.
                List<Details_Pojo> searchResult = response.body();

                if (!response.isSuccessful()) {
                    Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();
                    return;
                }

                // Restarting the screen with trans set to myshortlistcarbuyer and finishing the
                // current Activity reloads the list rather than updating this adapter.
                Intent in=new Intent(context, Transfering_Fragment_buyer_undo.class);
                in.putExtra("trans","myshortlistcarbuyer");
                context.startActivity(in);
                ((Activity) context).finish();
                Toast.makeText(context,"undo Successfullly",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // A network or conversion failure only shows a toast, and the card stays as it
                // was.
                Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();
            }
        });




            }
        });


    }

    /**
     * Each letter run gets an upper-case first letter and a lower-case rest, so "mARUTI
     * swift-dzire" becomes "Maruti Swift-Dzire", and "i20" becomes "I20" because digits are copied
     * unchanged.
     */
    private String capitalize(String capString){
    if (capString == null) {
        return "";
    }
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
     * Checks the server's daily call limit for this listing before offering the dialer.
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
                // A null body, which Retrofit gives for a non-2xx status, and an empty list both
                // count as failure.
                if (searchResult == null || searchResult.isEmpty()) {
                    Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the first element's status is compared, ignoring case; any other value
                // leads to the dialer.
                if (searchResult.get(0).getstatus().equalsIgnoreCase("Today Limit Over")
                ) {
                    Toast.makeText(context, "Your Today Limit has been Over Please Try again Tomorrow....", Toast.LENGTH_SHORT).show();
                } else {
                    // The phone parameter shadows the field; ACTION_DIAL only pre-fills the dialer
                    // and places no call itself.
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
     * Holds the card's views. An id absent from R.layout.xd_undo leaves its field null.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        public TextView home_make,home_model,home_variant,textSquare,home_activation_date,home_km;
        /**
         * sold_out is a Button that takes undo_list's place when the listing has a soldout value.
         */
        Button sold_out;
        Button undo_list,remove_list;
        public TextView home_id,textViep_title,home_postedby,home_price,home_years,home_Fuel,
                home_Owner,visited_id_id, fav_id,count, home_image_count, home_call, home_prop, textAddress;
        public ImageView visited_id, ic_home_fav,image;
        public LinearLayout layout,camer1;
        RelativeLayout eye;

        public ViewHolder(View itemView) {
            super(itemView);

            home_activation_date=(TextView)itemView.findViewById(R.id.home_activation_date);
            home_km=(TextView)itemView.findViewById(R.id.home_km);
            undo_list=(Button) itemView.findViewById(R.id.undo_list);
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
            sold_out=itemView.findViewById(R.id.sold_out);
            camer1=itemView.findViewById(R.id.camer1);
            eye=itemView.findViewById(R.id.eye);
            count= itemView.findViewById(R.id.count);

        }
    }
}
