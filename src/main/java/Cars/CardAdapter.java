/*
 * Binds a list of SuperHero records to rows inflated from layout test45 inside a RecyclerView.
 * onCreateViewHolder inflates a row and wraps it in a ViewHolder that caches its child views.
 * onBindViewHolder then copies one record's fields into those views, shows or hides badges based
 * on string flags, and attaches a click handler that opens Detailed_car for that record's id. The
 * list given to the constructor is held by reference and read on every bind and item count, so
 * later changes to it appear once the adapter is notified. The context supplies colours and starts
 * the detail screen.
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.apps.Homepage.SuperHero;
import com.apps.pondybikes.R;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {

    /**
     * Stored as the reference passed in. getItemCount and onBindViewHolder both index into it, so
     * adapter positions map one-to-one onto list entries.
     */
    List<SuperHero> superHeroes;
    private final String[] imageUrls = new String[5];
    private final Context context;


    public CardAdapter(List<SuperHero> superHeroes, Context contet) {
        this.superHeroes = superHeroes;
        this.context = contet;
    }


    @NonNull
    @Override
    public CardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.test45, parent, false);
        CardAdapter.ViewHolder viewHolder = new CardAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CardAdapter.ViewHolder holder, int position) {
        SuperHero superHero = superHeroes.get(position);

        holder.car_owner1.setText(superHero.getCar_owner());
        holder.car_title1.setText(superHero.getP_title());
        // Numeric-looking fields are shown with a unit suffix by string concatenation; for
        // example, a years value of 3 becomes "3 Yr" and a km value of 45000 becomes "45000 Km".
        holder.car_reg_year.setText(superHero.getYears() + " Yr");
        holder.car_km1.setText(superHero.getHome_km() + " Km");
        holder.car_fuel1.setText(superHero.getFuel());
        holder.car_price1.setText("₹ " + superHero.getPpc_price());
        holder.car_dealer1.setText(superHero.getPostedby());
        // getCount returns a String (see the check further down), so the text is set directly; a
        // value of "0" is still written here even though the camera row gets hidden.
        holder.count.setText(superHero.getCount());
        holder.property_title.setText(superHero.getHome_model() + " " + superHero.getVariant());
        holder.approved_date.setText(superHero.getActivation_date());
        // Picasso loads the image asynchronously and shows the npa placeholder in the view until
        // the image arrives.
        Picasso.get().load(superHero.getCar_image()).placeholder(R.mipmap.npa).into(holder.backgroundimage);


        // Every flag below sets visibility in both branches because RecyclerView reuses holders;
        // without the else branch, a recycled row would keep the badge state of whatever item it
        // showed before.
        String nego = superHero.getNegotiation();
        // Null, empty or "No" in any letter case hides the label; any other value, for example
        // "Yes", shows the fixed text "Negotiable" rather than the value itself.
        if (nego == null || nego.isEmpty() || nego.equalsIgnoreCase("No")) {
            holder.nego.setVisibility(View.GONE);
        } else {
            holder.nego.setText("Negotiable");
            holder.nego.setVisibility(View.VISIBLE);
        }
        String ads = superHero.getAds_type();
        // Only null, empty or "FREE" in any case hides the Verified strip; any other ad type shows
        // it.
        if (ads == null || ads.isEmpty() || ads.equalsIgnoreCase("FREE")) {
            holder.Verified.setVisibility(View.GONE);
        } else {
            holder.Verified.setVisibility(View.VISIBLE);
        }

        String f = superHero.getFeatured();
        // This is a string comparison, not a numeric one: null, empty or exactly "0" hides the
        // badge, while any other string, even "00", shows it.
        if (f == null || f.isEmpty() || f.equalsIgnoreCase("0")) {
            holder.featured12.setVisibility(View.GONE);
        } else {
            holder.featured12.setVisibility(View.VISIBLE);
        }

        // One flag drives two views at once, the title colour (orange when set, black when not)
        // and the eye icon, so both change together on each bind.
        String view = superHero.getView();
        if (view == null || view.isEmpty() || view.equalsIgnoreCase("0")) {
            holder.property_title.setTextColor(context.getResources().getColor(R.color.xdColorBlack));
            holder.eye.setVisibility(View.GONE);
        } else {
            holder.property_title.setTextColor(context.getResources().getColor(R.color.orange));
            holder.eye.setVisibility(View.VISIBLE);
        }
        String heart = superHero.getHeart();
        if (heart == null || heart.isEmpty() || heart.equalsIgnoreCase("0")) {
            holder.details_fav.setVisibility(View.GONE);
        } else {
            holder.details_fav.setVisibility(View.VISIBLE);
        }

        // A count such as "3" shows the camera row next to the number set above; "0", empty or
        // null hides it.
        String count = superHero.getCount();
        if (count == null || count.isEmpty() || count.equalsIgnoreCase("0")) {
            holder.camer1.setVisibility(View.GONE);
        } else {
            holder.camer1.setVisibility(View.VISIBLE);
        }


        // superHero is captured per bind, so this listener replaces the one left from the holder's
        // previous item, and a click always opens the record currently shown, passing its id under
        // the key "Id".
        holder.cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, Detailed_car.class);
                i.putExtra("Id", superHero.getP_getid());
                context.startActivity(i);


            }
        });

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because size() is called on it directly.
        return superHeroes.size();
    }

    /**
     * Looks up each child view once per inflated row, so binds don't search the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView fav_icon1;
        public View layout;
        TextView car_title1, car_reg_year, car_owner1, car_km1, car_fuel1, car_price1,  car_dealer1, car_posted1;
        Button requestsent, request, btn_login;
        ImageView backgroundimage;
        TextView count,approved_date;
        CardView cardx;
        RelativeLayout featured12, eye;
        ImageView details_fav;
        LinearLayout camer1;
        TextView property_title, nego;
        LinearLayout Verified;
        ViewPager viewPager;
        TabLayout tabLayout;


        public ViewHolder(View itemView) {
            super(itemView);

            // findViewById returns null when the layout has no view with that id, and
            // onBindViewHolder uses many of these fields without checks, so those ids must exist
            // in test45.
            car_title1 = (TextView) itemView.findViewById(R.id.car_title1);
            car_reg_year = (TextView) itemView.findViewById(R.id.car_reg_year);
            car_owner1 = (TextView) itemView.findViewById(R.id.car_owner1);
            car_km1 = (TextView) itemView.findViewById(R.id.car_km1);
            requestsent = itemView.findViewById(R.id.requestsent);
            request = itemView.findViewById(R.id.request);
            car_fuel1 = (TextView) itemView.findViewById(R.id.car_fuel1);
            // Here the price view is looked up by the id car_price, not car_price1.
            car_price1 = (TextView) itemView.findViewById(R.id.car_price);
            car_dealer1 = (TextView) itemView.findViewById(R.id.car_dealer1);
            car_posted1 = (TextView) itemView.findViewById(R.id.car_posted1);
            btn_login = itemView.findViewById(R.id.btn_login);
            backgroundimage = (ImageView) itemView.findViewById(R.id.backgroundimage);
            cardx = itemView.findViewById(R.id.cardx);
            count = itemView.findViewById(R.id.count);
            approved_date = itemView.findViewById(R.id.approved_date);
            featured12 = itemView.findViewById(R.id.featured12);
            eye = itemView.findViewById(R.id.eye);
             details_fav = itemView.findViewById(R.id.details_fav);
             camer1 = itemView.findViewById(R.id.camer1);
             property_title = itemView.findViewById(R.id.property_title);
            viewPager = itemView.findViewById(R.id.view_pager);
            Verified = itemView.findViewById(R.id.Verified);
            tabLayout = itemView.findViewById(R.id.tab_layout);
            nego = itemView.findViewById(R.id.nego);
        }


    }
}
