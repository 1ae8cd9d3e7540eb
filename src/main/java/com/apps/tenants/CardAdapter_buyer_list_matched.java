/*
 * Adapts a list of SuperHero records into RecyclerView cards inflated from the testall layout.
 * onBindViewHolder fills text fields and loads the listing image with Picasso. It shows or hides
 * two indicator layouts based on the view and count strings, and wires a card tap to open
 * Detailed_car with the record id. Removedata sends an id to the remote buyer_remove call and, on
 * success or failure, returns to MainActivity. Its callbacks dismiss progressDialog, so that field
 * must hold a dialog before Removedata runs.
 */
package com.apps.tenants;

import Cars.Detailed_car;
import Cars.MainActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.pondybikes.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_buyer_list_matched extends RecyclerView.Adapter<CardAdapter_buyer_list_matched.ViewHolder>{

    /**
     * Dismissed in both Removedata callbacks, so it has to be assigned before a removal request
     * completes.
     */
    ProgressDialog progressDialog;
    /**
     * The caller's list is kept by reference, so getItemCount and onBindViewHolder always read its
     * current contents.
     */
    List<SuperHero> superHeroes;
    private final Context context;
    private ImageLoader imageLoader;
    String removeid;



    public CardAdapter_buyer_list_matched(List<SuperHero> superHeroes, Context context){
        super();
        this.superHeroes = superHeroes;
        this.context =context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final SharedPreferences login = this.context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        final String strcontact = login.getString("Phone", "");
        final String  strpsw   = login.getString("Password", "");
        final String  strcountrycode   = login.getString("countrycode", "");

        // attachToRoot is false because RecyclerView adds the returned item view to the parent
        // itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.testall, parent, false);
        CardAdapter_buyer_list_matched.ViewHolder viewHolder = new CardAdapter_buyer_list_matched.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // position comes from RecyclerView and stays below getItemCount, so this lookup is within
        // the list's bounds.
        SuperHero superHero =  superHeroes.get(position);
        holder.textfueltype.setText(superHero.getFuel()+" yr");
        holder.textpricrmin.setText(superHero.getPpc_price());
        holder.textbodytype.setText(superHero.getGet_select_car_body());
        holder.select_car_regtype.setText(superHero.getReg_state());
        // This is the price text left on screen; a price of 45000 reads "₹ 45000".
        holder.textpricrmin.setText("₹ " + superHero.getPpc_price());
        holder.textbodytype.setText(superHero.getGet_select_car_body());
        holder.select_car_regtype.setText(superHero.getReg_state());
        holder.home_title.setText(superHero.getP_title());
        holder.car_reg_year.setText(superHero.getYears()+" ");
        holder.car_owner1.setText(superHero.getPostedby());
        holder.variant_success.setText(superHero.getVariant()+" km");
        holder.count.setText( superHero.getCount());
        // An id of 12 is shown as "PB ID: 12".
        holder.home_id.setText("PB ID: " + superHero.getId());

        // The image loads asynchronously, and the npa mipmap is shown while it loads.
        Picasso.get().load(superHero.getPpc_image()).placeholder(R.mipmap.npa).into(holder.image1);

        String view = superHero.getView();
        // The eye layout is visible only for a non-null, non-empty value other than "0". For
        // example, "15" shows it, while "0" or "" hides it. Both branches set visibility because
        // holders are reused, and a recycled card would otherwise keep the previous row's state.
        if (view != null && !view.isEmpty() && !view.equalsIgnoreCase("0")) {
            holder.eye.setVisibility(View.VISIBLE);
        } else {
            holder.eye.setVisibility(View.GONE);
        }

        String count = superHero.getCount();
        // Same rule for the camera layout, driven by the count string.
        if (count != null && !count.isEmpty() && !count.equalsIgnoreCase("0")) {
            holder.camer1.setVisibility(View.VISIBLE);
        } else {
            holder.camer1.setVisibility(View.GONE);
        }

        // A new listener is set on every bind, replacing the old one, so a reused card opens the
        // record it currently shows.
        holder.matched_property.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the record id under "Id" and the "buyerassit" marker
                // under "trans".
                Intent i =new Intent(context, Detailed_car.class);
                i.putExtra("Id",superHero.getId() );
                i.putExtra("trans","buyerassit" );
                context.startActivity(i);

            }
        });

    }

    /**
     * A Retrofit client with a Gson converter is built on each call. The request runs
     * asynchronously through enqueue, so this method returns before any result arrives.
     */
    private void Removedata(String removeid) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.example/live/")
                .addConverterFactory(GsonConverterFactory.create());

        Retrofit retrofit = builder.build();
        Api userClient = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = userClient.buyer_remove(removeid);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // Reads the status from the first element, so the response body must be a
                // non-empty list.
                final List<Details_Pojo> list = response.body();
                String responseString = (list.get(0).getstatus());
                progressDialog.dismiss();
                Toast.makeText(context, "" + list.get(0).getstatus(), Toast.LENGTH_SHORT).show();
                // After showing the status, the app navigates to MainActivity with the same
                // "trans" marker used by the card tap.
                Intent i= new Intent(context, MainActivity.class);
                i.putExtra("trans","buyerassit");
                context.startActivity(i);
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // A failed request also returns to MainActivity, with a retry prompt instead of a
                // server status.
                Intent i= new Intent(context, MainActivity.class);
                i.putExtra("trans","buyerassit");
                context.startActivity(i);
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();

            }
        });

    }

    @Override
    public int getItemCount() {
        // One card per list element; an empty list shows no cards.
        return superHeroes.size();
    }

    /**
     * Holds the view lookups for one inflated card, so each bind reuses them instead of searching
     * the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image,ic_home_fav,image1;
        public TextView textfueltype,textpricrmin,variant_success,textrentaltype,textbodytype,select_car_regtype,car_reg_year,home_title,car_owner1,count;
         public TextView budget,textmake,textmodel ,textpricrmax,textarea,list_id;
         public TextView textfloor ,home_id;
         public TextView home_prop;
         public LinearLayout layout,camer1;
        public LinearLayout btn_login;
         public Button remove_list;
        /**
         * The tap target for opening the detail screen.
         */
        CardView matched_property;
        /**
         * Shown or hidden on each bind according to the record's view value.
         */
        RelativeLayout eye;

        /**
         * Each field is found by id in the inflated testall layout once, when the holder is
         * created.
         */
        public ViewHolder(View view) {
            super(view);
            variant_success = (TextView)view.findViewById(R.id.variant_success);
            image1 = (ImageView)view.findViewById(R.id.image1);
            list_id = (TextView)view.findViewById(R.id.list_id);
            textpricrmin = (TextView) view.findViewById(R.id.textpricrmin);
            home_prop = (TextView) view.findViewById(R.id.home_prop);
            textpricrmax = (TextView) view.findViewById(R.id.textpricrmax);
            remove_list = (Button) view.findViewById(R.id.remove_list);
            matched_property = (CardView)view.findViewById(R.id.matched_property);
            textmake = (TextView)view.findViewById(R.id.textmake);
            textmodel = (TextView) view.findViewById(R.id.textmodel);
            textfueltype = (TextView)view.findViewById(R.id.textfueltype);
            textbodytype = (TextView)view.findViewById(R.id.textbodytype);
            select_car_regtype = (TextView)view.findViewById(R.id.select_car_regtype);
            home_title = (TextView)view.findViewById(R.id.home_title);
            car_reg_year = (TextView)view.findViewById(R.id.car_reg_year);
            car_owner1 = (TextView) view.findViewById(R.id.car_owner1);
            count = (TextView)view.findViewById(R.id.count);
            eye = (RelativeLayout)view.findViewById(R.id.eye);
            camer1 = (LinearLayout)view.findViewById(R.id.camer1);
            btn_login = (LinearLayout) view.findViewById(R.id.btn_login);
            home_id = (TextView)view.findViewById(R.id.home_id);
        }
      }


}
