/*
 * Binds a list of SuperHero entries to matched-buyer cards showing id, title, make, price, km and
 * model. Tapping the matched-buyer label on a card builds a query string from that row's make,
 * model, km and price. It then starts MainActivity with that string as "search_data" and with
 * "trans" set to "showmatched_buyerlist". The constructor keeps the caller's list reference, so
 * later changes to that list appear once the caller notifies the adapter.
 */
package com.apps.owners;

import Cars.MainActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.SuperHero;
import com.apps.pondybikes.R;

import java.util.List;

public class CardAdapter_Matched_buyerlist  extends RecyclerView.Adapter<CardAdapter_Matched_buyerlist.ViewHolder> {

    private final Context context;
    List<SuperHero> superHeroes;
    private FragmentManager fragmentManager;
    private ImageLoader imageLoader;
    ProgressDialog progressBar = null;
    public CardAdapter_Matched_buyerlist(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.matched_buyerlist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CardAdapter_Matched_buyerlist.ViewHolder holder, final int position) {
        // The item is read fresh by position on each bind, so recycled holders always show the
        // current row.
        final SuperHero superHero = superHeroes.get(position);
        final String  p_getid = superHero.getP_getid();
            final String  status = superHero.getStatus();
        holder.home_id.setText(superHero.getPpc_id());
        holder.textViep_title.setText(superHero.getP_title());
        holder.textAddress.setText("Make : "+superHero.getHome_make());
        holder.home_price.setText("Price : "+superHero.getPpc_price());
        // The Km label is filled from the advance field.
        holder.home_rentaltype.setText("Km : "+superHero.getAdvance());
        holder.home_prop.setText("Model : "+superHero.getHome_model());

        holder.matched_buyer_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are joined without URL encoding, and only commas are removed from the
                // price. For make Honda, model City, km 20000 and price 1,50,000, the result is
                // &make=Honda&model=City&km=20000&price=150000.
                String pincode = "&make="+superHero.getHome_make();
                String distance = "&model="+superHero.getHome_model();
                String distance1 = "&km="+superHero.getAdvance();
                String distance2 = "&price="+superHero.getPpc_price().replace(",","");
                String search_term=pincode+distance+distance1+distance2;
                Intent iv = new Intent(context, MainActivity.class);
                iv.putExtra("trans", "showmatched_buyerlist");
                iv.putExtra("search_data", search_term);
                context.startActivity(iv);

            }
        });


    }

    @Override
    public int getItemCount() {
        return superHeroes.size();
    }

    /**
     * Only seven of the declared views are looked up. The others stay null and are not used by
     * onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView text_bhk,home_price,textViep_title,text_floor,textAddress,home_rentaltype,home_id,home_prop,matched_buyer_list;
        public LinearLayout layout;
        public ImageView image,ic_home_fav;
        public ViewHolder(View view) {
            super(view);
            home_id = (TextView) view.findViewById(R.id.home_id);
            textViep_title = (TextView) view.findViewById(R.id.home_title);
            textAddress = (TextView) view.findViewById(R.id.textAddress);
            home_price = (TextView) view.findViewById(R.id.home_price);
            home_rentaltype = (TextView) view.findViewById(R.id.home_rentaltype);
            home_prop = (TextView) view.findViewById(R.id.home_prop);
            matched_buyer_list = (TextView) view.findViewById(R.id.matched_buyer_list);


        }
    }

}
