/*
 * Shows listings as cards with title, kilometres, price, poster, years, fuel, activation date and
 * an image, and offers a call link on each card. Binding copies SuperHero fields straight into the
 * views without any network request. Picasso loads the image with a placeholder. Tapping the call
 * text opens the phone dialer with the listing's show_prop number filled in.
 */
package com.apps.tenants;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.SuperHero;
import com.apps.pondybikes.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CardAdapter_called_showbuyerlist extends RecyclerView.Adapter<CardAdapter_called_showbuyerlist.ViewHolder>
{

    private FragmentManager fragmentManager;
    ProgressDialog progressBar = null;
    String  removeid;
    List<SuperHero> superHeroes;
    private final Context context;
    private ImageLoader imageLoader;
    ProgressDialog  progressDialog;
    /**
     * The list reference is stored as given, and getItemCount and onBindViewHolder read from it
     * directly.
     */
    public CardAdapter_called_showbuyerlist(List<SuperHero> superHeroes, Context context)
    {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The card uses the sendinterest_homepagemodel layout, and RecyclerView attaches it to the
        // parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sendinterest_homepagemodel, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position)
    {

       // final so the click listener below can read this row's item.
       final  SuperHero superHero =  superHeroes.get(position);


        holder.textViep_title.setText(superHero.getP_title());
       	// TextView.setText shows empty text for a null value, so missing fields show as blank
       	// rather than failing.
       	holder.home_km.setText(superHero.getHome_km());
        holder.home_price.setText(superHero.getPpc_price());
        holder.home_postedby.setText(superHero.getPostedby());
        holder.home_years.setText(superHero.getYears());
        holder.home_Fuel.setText(superHero.getFuel());
        holder.home_activation_date.setText(superHero.getActivation_date());
        // Picasso loads the image off the main thread and shows R.mipmap.npa while the load is in
        // progress. A recycled ImageView has its earlier request cancelled by the new into call.
        Picasso.get().load(superHero.getPpc_image()).placeholder(R.mipmap.npa).into(holder.image);
        holder.textViep_title.setText(superHero.getP_title());
        holder.home_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a show_prop of "12345" the dialer receives "tel:12345". ACTION_DIAL only
                // opens the dialer with the number filled in, so no call permission is needed.
                Uri number = Uri.parse("tel:" + superHero.getShow_prop());
                Intent intent = new Intent(Intent.ACTION_DIAL, number);
                // Starting from the adapter's context with no FLAG_ACTIVITY_NEW_TASK requires that
                // context to be an Activity.
                context.startActivity(intent);
            }
        });



    }
    @Override
    public int getItemCount()
    {
        // Row count follows the list size, so an empty list gives no cards.
        return superHeroes.size();
    }
    /**
     * Looks up the card's views once at inflation so that binding a recycled card does not search
     * the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {
        public LinearLayout layout;
        public TextView home_Owner,   home_prop, home_variant,home_Fuel, fav_id,home_km, home_years, home_postedby, home_activation_date, textSquare,home_image_count, home_call;
        public TextView textViep_title, textAddress, home_id;
        public TextView  home_make,home_price;
        public ImageView  ic_home_fav, visited_id ,image;
        public TextView visited_id_id,home_model;
        Button remove_list;
        public ViewHolder(View itemView)
        {
            super(itemView);

            home_activation_date= (TextView)itemView.findViewById(R.id.home_activation_date);
            image=(ImageView) itemView.findViewById(R.id.image);
            home_km= (TextView)itemView.findViewById(R.id.home_km);
            home_id= (TextView)itemView.findViewById(R.id.home_id);
            textViep_title=(TextView)itemView.findViewById(R.id.home_title);
            home_postedby = (TextView)itemView.findViewById(R.id.home_postedby);
            home_price = (TextView)itemView.findViewById(R.id.home_price);
            home_years = (TextView)itemView.findViewById(R.id.home_years);
            home_Fuel = (TextView)itemView.findViewById(R.id.home_Fuel);
            // home_call is a TextView that also serves as the tap target for the dialer.
            home_call = (TextView)itemView.findViewById(R.id.home_call);
            remove_list = (Button) itemView.findViewById(R.id.remove_list);
        }
    }
}
