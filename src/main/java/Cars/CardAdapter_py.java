/*
 * Binds SuperHero records into cards from the horizontalview layout for a RecyclerView.
 * onCreateViewHolder inflates a card, ViewHolder caches its child views, and onBindViewHolder
 * fills the text, loads the picture with Picasso and toggles badges from string flags. A tap makes
 * no network call; it opens Detailed_car with the record's id as the "Id" extra. The view flag
 * also sets the colour of the title.
 */
package Cars;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.apps.Homepage.SuperHero;
import com.apps.pondybikes.R;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CardAdapter_py extends RecyclerView.Adapter<CardAdapter_py.ViewHolder> {
    private final String[] imageUrls = new String[5];

    /**
     * Used during binding to resolve colours and in the click handler to start Detailed_car.
     */
    private final Context context;
    List<SuperHero> superHeroes;

    public CardAdapter_py(List<SuperHero> superHeroes, Context cont) {
        this.superHeroes = superHeroes;
        this.context = cont;
    }

    @Override
    public CardAdapter_py.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontalview, parent, false);
        CardAdapter_py.ViewHolder viewHolder = new CardAdapter_py.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CardAdapter_py.ViewHolder holder, int position) {
        // Final so the click listener can capture this row's record; position is always within
        // 0..getItemCount()-1.
        final SuperHero superHero = superHeroes.get(position);
        holder.car_owner1.setText(superHero.getCar_owner());
        holder.car_title1.setText(superHero.getP_title());
        // Suffixes follow a space, e.g. years "3" shows "3 Yr"; likewise km "25000" shows "25000
        // Km". A null value prints as "null".
        holder.car_reg_year.setText(superHero.getYears() + " Yr");
        holder.car_km1.setText(superHero.getHome_km() + " Km");
        holder.car_fuel1.setText(superHero.getFuel());
        // Model and variant are joined by one space, e.g. "Swift" and "VXI" give "Swift VXI".
        holder.property_title.setText(superHero.getHome_model() + " " +superHero.getVariant());
        holder.car_price1.setText("₹ " + superHero.getPpc_price());
        holder.car_dealer1.setText(superHero.getPostedby());
        holder.count.setText(superHero.getCount());
        holder.approved_date.setText(superHero.getActivation_date());


        // The npa mipmap is shown while Picasso loads; a load still pending for a recycled
        // ImageView is cancelled when a new one starts.
        Picasso.get().load(superHero.getCar_image()).placeholder(R.mipmap.npa).into(holder.backgroundimage);

        String nego = superHero.getNegotiation();
        // Null, empty or "No" in any case hides the badge; any other value shows the fixed text
        // "Negotiable". Both branches set visibility because holders are reused across rows.
        if (nego == null || nego.isEmpty() || nego.equalsIgnoreCase("No")) {
            holder.nego.setVisibility(View.GONE);
        } else {
            holder.nego.setText("Negotiable");

            holder.nego.setVisibility(View.VISIBLE);
        }




        // The Verified badge is hidden only for null, empty or "FREE" in any case; every other ads
        // type, including unexpected ones, shows it.
        String vefiy = superHero.getAds_type();
        if (vefiy == null || vefiy.isEmpty() || vefiy.equalsIgnoreCase("FREE")) {
            holder.Verified.setVisibility(View.GONE);
        } else {
            holder.Verified.setVisibility(View.VISIBLE);
        }


        // Null, empty or exactly "0" hides the featured badge; "00" or any other text shows it.
        String featured = superHero.getFeatured();
        if (featured == null || featured.isEmpty() || featured.equalsIgnoreCase("0")) {
            holder.featured12.setVisibility(View.GONE);
        } else {
            holder.featured12.setVisibility(View.VISIBLE);
        }



        String view = superHero.getView();
        // The view flag sets the title colour: black when it is "0", null or empty, orange
        // otherwise. The eye badge is hidden in the first branch and shown in the second.
        if (view == null || view.isEmpty() || view.equalsIgnoreCase("0")) {
            // The colour is set in both branches because a recycled holder would otherwise keep
            // the colour from its previous row.
            holder.property_title.setTextColor(context.getResources().getColor(R.color.xdColorBlack));
            holder.eye.setVisibility(View.GONE);
        } else {
            holder.property_title.setTextColor(context.getResources().getColor(R.color.orange));
            holder.eye.setVisibility(View.VISIBLE);

        }


        // Same rule as featured: null, empty or "0" hides the heart icon.
        String heart = superHero.getHeart();
        if (heart == null || heart.isEmpty() || heart.equalsIgnoreCase("0")) {
            holder.details_fav.setVisibility(View.GONE);
        } else {
            holder.details_fav.setVisibility(View.VISIBLE);
        }

        // The camera badge uses the same count string shown in holder.count, so "0" hides the icon
        // while the text still reads 0.
        String camera = superHero.getCount();
        if (camera == null || camera.isEmpty() || camera.equalsIgnoreCase("0")) {
            holder.camer1.setVisibility(View.GONE);
        } else {
            holder.camer1.setVisibility(View.VISIBLE);
        }


        // Each bind replaces the listener set for the holder's previous row, so a tap always opens
        // the record bound last.
        holder.cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Explicit intent to Detailed_car. The id travels under the key "Id", so this key
                // and the key read by the receiving activity must match.
                Intent ii = new Intent(context, Detailed_car.class);

                ii.putExtra("Id", superHero.getP_getid());

                context.startActivity(ii);

                }
        });



    }



    @Override
    public int getItemCount() {
        // One card per record in the shared list, with a single view type.
        return superHeroes.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to the adapter. The constructor
     * resolves the child views once per inflated card, so onBindViewHolder does no lookups.
     * findViewById returns null for an id missing from horizontalview.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public View layout;

        Button btn_login, request, requestsent;
        ImageView backgroundimage, fav_icon1,details_fav;
        TextView car_title1,property_title, car_reg_year, car_owner1, car_km1, car_fuel1,
                car_price1, car_dealer1, car_posted1, count, approved_date;
        TabLayout tabLayout;
        LinearLayout camer1,Verified;

        ViewPager viewPager;
        RelativeLayout featured12, eye;
        TextView nego;

        CardView cardx;

        public ViewHolder(View view) {
            super(view);

            car_title1 = (TextView) view.findViewById(R.id.car_title1);
            car_reg_year = (TextView) view.findViewById(R.id.car_reg_year);
            car_owner1 = (TextView) view.findViewById(R.id.car_owner1);
            car_km1 = (TextView) view.findViewById(R.id.car_km1);
            requestsent = (Button) view.findViewById(R.id.requestsent);
            request = (Button) view.findViewById(R.id.request);
            car_fuel1 = (TextView) view.findViewById(R.id.car_fuel1);
            // car_price1 is looked up under the id car_price.
            car_price1 = (TextView) view.findViewById(R.id.car_price);
            car_dealer1 = (TextView) view.findViewById(R.id.car_dealer1);
            car_posted1 = (TextView) view.findViewById(R.id.car_posted1);
            btn_login = (Button) view.findViewById(R.id.btn_login);
            backgroundimage = (ImageView) view.findViewById(R.id.backgroundimage);
            cardx = (CardView) view.findViewById(R.id.cardx);
            count = (TextView) view.findViewById(R.id.count);
            // Verified is a LinearLayout container toggled as a whole by onBindViewHolder.
            Verified=(LinearLayout)view.findViewById(R.id.Verified);
            approved_date = (TextView) view.findViewById(R.id.approved_date);
            featured12 = (RelativeLayout) view.findViewById(R.id.featured12);
          eye = (RelativeLayout) view.findViewById(R.id.eye);
            details_fav=(ImageView) view.findViewById(R.id.details_fav);
            camer1=(LinearLayout) view.findViewById(R.id.camer1);
      viewPager = (ViewPager) view.findViewById(R.id.view_pager);

            this.property_title=(TextView) view.findViewById(R.id.property_title);
            this.tabLayout = (TabLayout)view.findViewById(R.id.tab_layout);
            nego = (TextView) view.findViewById(R.id.nego);
        }
    }
}
