/*
 * Lists SuperHero entries in rows built from the matchedcarremove layout and lets the user undo a
 * match from each unsold row. onCreateViewHolder loads login values from the "LoginDetails"
 * preferences into adapter fields. onBindViewHolder fills the row text, switches the sold-out
 * badge, eye and camera views, and wires the undo button. The button sends api.matchedcar_undo
 * through a Retrofit client on Constant.SERVER_URL, and a non-empty successful reply opens
 * Transfering_Fragment_buyer_undo and finishes the host, so the context given to the constructor
 * must be an Activity. Removedata and dailylimit follow the same build, enqueue and callback
 * pattern.
 */
package com.apps.tenants;

import Cars.MainActivity;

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

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.more.Transfering_Fragment_buyer_undo;
import com.apps.more.Trasfering_Fragment_matched_prop_list;
import com.apps.pondybikes.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_matched_prop_undo extends RecyclerView.Adapter<CardAdapter_matched_prop_undo.ViewHolder> {
    private final Context context;
    ProgressDialog progressDialog;
    SharedPreferences prefs = null;
    private ImageLoader imageLoader;
    ProgressDialog progress;

    List<SuperHero> superHeroes;
    /**
     * loginID, phone and countrycode are filled in onCreateViewHolder from the keys "Phone",
     * "Password" and "countrycode".
     */
    String loginID,fav_id_string,Id,getids,phone,removeid,callnow,countrycode;
    /**
     * The list reference is stored as given, so getItemCount and onBindViewHolder follow later
     * changes the owner makes to that same list.
     */
    public CardAdapter_matched_prop_undo(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.matchedcarremove, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        // Preferences are reread each time a holder is created, so later holders see the latest
        // saved values; a missing key yields an empty string.
        prefs = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        countrycode = prefs.getString("countrycode", "");
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        final SuperHero superHero = superHeroes.get(i);
        viewHolder.textViep_title.setText(superHero.getP_title());
        // home_id shows the removeid of the matched entry, while home_id1 shows its ppc_id.
        viewHolder.home_id.setText("Matched Bike to BA ID : "+superHero.getRemoveid());
        viewHolder.home_id1.setText("PB ID:"+superHero.getPpc_id());
        viewHolder.home_price.setText("₹ "+superHero.getPpc_price());
        viewHolder.home_Fuel.setText(superHero.getFuel());
        // String concatenation turns the raw value into display text, e.g. "12000" becomes "12000
        // km"; a null value would show as "null km".
        viewHolder.home_km.setText(superHero.getHome_km()+" km");
        viewHolder.car_dealer1.setText(superHero.getPostedby()+" yr");
        viewHolder.car_reg_year.setText(superHero.getYears()+" ");
        viewHolder.car_owner1.setText(superHero.getCar_owner());
        viewHolder.approved_date.setText(superHero.getDate());
        // Sold items show the sold-out badge instead of the undo button
        String sold = superHero.getSoldout();
        // Null and empty count as not sold, and any other value, e.g. "1", counts as sold. Both
        // branches set both buttons because a recycled holder keeps the previous row's visibility.
        if (sold != null && !sold.isEmpty())
        {
            viewHolder.sold_out.setVisibility(View.VISIBLE);
            viewHolder.undo_list.setVisibility(View.GONE);
        }
        else
            {
               viewHolder.undo_list.setVisibility(View.VISIBLE);
            viewHolder.sold_out.setVisibility(View.GONE);
        }

        String viewsa = superHero.getView();
        // The eye shows only for a non-empty value other than "0", e.g. "5" shows it, while "0" or
        // null hides it.
        if (viewsa != null && !viewsa.isEmpty() && !viewsa.equalsIgnoreCase("0"))
        {
            viewHolder.eye.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.eye.setVisibility(View.GONE);
        }
        String count = superHero.getCount();
        // The same non-empty, non-"0" rule controls camer1 from the image count.
        if (count != null && !count.isEmpty() && !count.equalsIgnoreCase("0"))
        {
            viewHolder.camer1.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.camer1.setVisibility(View.GONE);
        }

        // Each bind sets a new listener that captures this row's superHero, replacing the one left
        // on a recycled holder.
        viewHolder.undo_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The undo request is keyed by getId, not by the removeid or ppc_id shown in the
                // row.
                String ids = superHero.getId();
                // A fresh Retrofit client and Api proxy are built per click, and enqueue runs the
                // request off the main thread.
                Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
                final Api api = retrofit.create(Api.class);
                Call<List<Details_Pojo>> call = api.matchedcar_undo(ids);
                call.enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                        List<Details_Pojo> feedListRespon = response.body();
                        // A non-2xx reply gives a null body, so this one check sends HTTP errors,
                        // null bodies and empty lists to the retry toast. The list's contents are
                        // not inspected.
                        if (!response.isSuccessful() || feedListRespon == null || feedListRespon.isEmpty()) {
                            Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The target screen gets "trans" set to "matchedbuyerundo". The cast to
                        // Activity below throws if the context is not an Activity, after the new
                        // screen has already been started.
                        Intent intent = new Intent(context, Transfering_Fragment_buyer_undo.class);
                        intent.putExtra("trans", "matchedbuyerundo");
                        context.startActivity(intent);
                        ((Activity) context).finish();
                        Toast.makeText(context,"Undo Sucessfullly",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                        // Network or parsing failures only show a toast, and the row stays
                        // unchanged.
                        Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
    }

    /**
     * Toasts the id and sends api.matchedundo. A response reads the first item's status, dismisses
     * progressDialog and opens Trasfering_Fragment_matched_prop_list. A failure opens MainActivity
     * with the same "trans" value. progressDialog must be assigned before this is called, since
     * both callbacks dismiss it.
     */
    private void Removedata( String id) {


        Toast.makeText(context, ""+id, Toast.LENGTH_SHORT).show();

        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
        final Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.matchedundo( id);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> feedListRespon = response.body();

               // get(0) needs a non-null, non-empty body; an empty list throws
               // IndexOutOfBoundsException inside the callback.
               String status = feedListRespon.get(0).getstatus();

                  progressDialog.dismiss();
                  Intent intent = new Intent(context, Trasfering_Fragment_matched_prop_list.class);
                intent.putExtra("trans", "matched_prop_list");
                context.startActivity(intent);
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("trans", "matched_prop_list");
                context.startActivity(intent);
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();

            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is read straight from the shared list on each call.
        return superHeroes.size();
    }


    /**
     * Caches the row's views once per holder; every view onBindViewHolder touches must exist in
     * matchedcarremove, or the bind throws a NullPointerException.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        Button undo_list,sold_out,remove_item;
        public LinearLayout btn_login;
        public LinearLayout layout;
        public TextView textViep_title,textAddress,textSquare;
        public TextView fav_id,home_activation_date,approved_date,car_dealer1,car_reg_year,car_owner1;
        public TextView home_price,home_make,home_years,regstate,home_km,home_id,home_id1,home_call,home_postedby;

        public TextView home_prop,home_Fuel,home_Owner,home_variant,home_model;
        public TextView   home_image_count,show_price_min,show_price_max,details_body,count;
        public ImageView image;
        public ImageView ic_home_fav;
        public LinearLayout camer1;
        RelativeLayout eye;
        public ImageView visited_id;
        public TextView visited_id_id;
        public ViewHolder(View itemView) {
            super(itemView);
            undo_list=(Button)itemView.findViewById(R.id.undo_list);
            sold_out =(Button)itemView.findViewById(R.id.sold_out);
            approved_date=(TextView)itemView.findViewById(R.id.approved_date);
            car_dealer1=(TextView)itemView.findViewById(R.id.car_dealer1);
            car_reg_year=(TextView)itemView.findViewById(R.id.car_reg_year);
            car_owner1=(TextView)itemView.findViewById(R.id.car_owner1);
            remove_item =(Button)itemView.findViewById(R.id.remove_item);
            home_id1 = (TextView)itemView.findViewById(R.id.home_id1);
            count = (TextView)itemView.findViewById(R.id.count);
            eye = (RelativeLayout) itemView.findViewById(R.id.eye);
            camer1 = (LinearLayout)itemView.findViewById(R.id.camer1);
            show_price_min = (TextView) itemView.findViewById(R.id.show_price_min);
            show_price_max = (TextView) itemView.findViewById(R.id.show_price_max);
            undo_list=(Button)itemView.findViewById(R.id.undo_list);
            home_make = (TextView)itemView.findViewById(R.id.home_make);
            home_km = (TextView)itemView.findViewById(R.id.home_km);
            home_id = (TextView)itemView.findViewById(R.id.home_id);
            details_body = (TextView)itemView.findViewById(R.id.details_body);
            textViep_title = (TextView) itemView.findViewById(R.id.home_title);
            home_model = (TextView)itemView.findViewById(R.id.home_model);
            home_price = (TextView)itemView.findViewById(R.id.home_price);
            home_Fuel = (TextView)itemView.findViewById(R.id.home_Fuel);
            fav_id = (TextView)itemView.findViewById(R.id.fav_id);
            home_image_count= (TextView)itemView.findViewById(R.id.home_image_count);
            home_call = (TextView)itemView.findViewById(R.id.home_call);
            image = (ImageView) itemView.findViewById(R.id.image);
        }
    }

    // Checks the daily call limit before opening the dialer for the contact
    private void dailylimit(String phone,String countrycode,String s_contact)
    {

        // This client uses its own fixed base URL rather than Constant.SERVER_URL.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://marketplace.example/live/").addConverterFactory(GsonConverterFactory.create()).build();
        final Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.dailylimit(phone,countrycode,s_contact);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> feedListRespon = response.body();

                // progress is dismissed before the status is checked, so it closes whatever the
                // outcome; the caller must have shown it first.
                progress.dismiss();

                 // Only the status "Today Limit Over", in any letter case, blocks dialing, and any
                 // other status opens the dialer. A null body or empty list throws here.
                 if (feedListRespon.get(0).getstatus().equalsIgnoreCase("Today Limit Over"))
                 {
                     Toast.makeText(context, "Your Today Limit has been Over Please Try again Tomorrow....", Toast.LENGTH_SHORT).show();

                 }
                 else
                 {
                     // The contact becomes a tel: URI, e.g. "12345" gives "tel:12345". ACTION_DIAL
                     // only pre-fills the dialer and does not place the call.
                     Uri number = Uri.parse("tel:" + s_contact);
                     Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                     context.startActivity(callIntent);
                 }

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                // On failure the spinner closes with no toast and no dialer.
                progress.dismiss();

            }
        });



    }
}
