/*
 * Binds SuperHero entries into the carassistances row layout, filling in the make (from the
 * property type), model, fuel, body and the minimum and maximum prices. Each row's call button
 * opens the dialler with the entry's contact number, and tapping anywhere on the row opens
 * Detailed_car with the entry's id. onCreateViewHolder reads the login values from the
 * LoginDetails preferences under the same keys CardAdapter_Not_Viewed_Single uses.
 */
package com.apps.Homepage;

import Cars.Detailed_car;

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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.pondybikes.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CardAdapter_buyer extends RecyclerView.Adapter<CardAdapter_buyer.ViewHolder> {

    ProgressDialog progress;
    private ImageLoader imageLoader;
    List<SuperHero> superHeroes;
    SharedPreferences prefs = null;
    String Id,fav_id_string;
    private final Context context;
    String loginID,phone,countrycode;

    /**
     * The list reference is kept as given, not copied, so binding and getItemCount read that same
     * list.
     */
    public CardAdapter_buyer(List<SuperHero> superHeroes, Context context){
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.carassistances, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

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

        String imgUrl = superHero.getP_getgallery();
        imgUrl = imgUrl.replace("[", "");
        imgUrl = imgUrl.replace("]", "");
        String[] splited = imgUrl.split(",");
        int count = splited.length;

        String time = superHero.getTime();
        String id = superHero.getPpc_id();
        String ownerno = superHero.getOwner_no();
        String price = superHero.getPpc_price();
        String state = superHero.getReg_state();


        // The make text comes from the property type getter, not the make getter used by the
        // single-card adapter.
        holder.details_make.setText(superHero.getProp_type());
        holder.details_model.setText(superHero.getDetails_model());
        holder.details_fuel.setText(superHero.getFuel());
        holder.details_body.setText(superHero.getGet_select_car_body());
        holder.select_pricemin.setText(superHero.getShow_pricemin());
        holder.select_pricemax.setText(superHero.getShow_pricemax());

        // The dialler opens straight away, with no login check or daily-limit request, unlike the
        // call button in CardAdapter_Not_Viewed_Single.
        holder.callnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri number = Uri.parse("tel:"+superHero.getHomecall());
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                context.startActivity(callIntent);
            }
        });

        if (holder.image != null) {
            Picasso.get().load(superHero.getPpc_image()).placeholder(R.mipmap.default_icon).into(holder.image);
        }
        // The whole row is clickable and passes only the id extra; no request count is sent to the
        // detail screen here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent details = new Intent(context, Detailed_car.class);
                details.putExtra("Id",superHero.getP_getid());
                context.startActivity(details);
            }
        });

    }

    @Override
    public int getItemCount() {
        return superHeroes.size();
    }

    /**
     * Holds the six text fields and the two buttons looked up from the carassistances layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        public TextView details_make,details_model, details_fuel,details_body,select_pricemin, select_pricemax;
        Button remove_list,callnow;
        public ImageView image;
        public LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);

            details_make = (TextView) itemView.findViewById(R.id.details_make);
            details_model = (TextView) itemView.findViewById(R.id.details_model);
            select_pricemin = (TextView) itemView.findViewById(R.id.select_pricemin);
            select_pricemax = (TextView) itemView.findViewById(R.id.select_pricemax);
            details_fuel = (TextView) itemView.findViewById(R.id.details_fuel);
            details_body = (TextView) itemView.findViewById(R.id.details_body);
            remove_list = (Button) itemView.findViewById(R.id.remove_list);
            callnow = (Button) itemView.findViewById(R.id.callnow);
        }
    }
}
