/*
 * Binds a list of SuperHero records into cards from the xd_home layout for a RecyclerView.
 * onCreateViewHolder inflates a card, and ViewHolder looks up its child views once per card.
 * onBindViewHolder then fills the text fields, loads the picture with Picasso and shows or hides
 * badges based on string flags in the record. Tapping a card first enqueues a request through
 * Removedata and then opens a store listing, so the request is started before the app may leave
 * the foreground. The list and context given to the constructor are shared by binding, click
 * handling and getItemCount.
 */
package Cars;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_pp extends RecyclerView.Adapter<CardAdapter_pp.ViewHolder> {
    private final String[] imageUrls = new String[5];

    /**
     * Used only by the click handler to start the store intents.
     */
    private final Context context;
    /**
     * Held by reference and never copied here, so getItemCount and binding always read the
     * caller's current list; changes to it appear on screen only after the RecyclerView is
     * notified.
     */
    List<SuperHero> superHeroes;


    public CardAdapter_pp(List<SuperHero> superHeroes, Context cont) {
        this.superHeroes = superHeroes;
        this.context = cont;

    }

    @Override
    public CardAdapter_pp.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; passing parent still
        // lets the root's layout params be resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.xd_home, parent, false);
        CardAdapter_pp.ViewHolder viewHolder = new CardAdapter_pp.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CardAdapter_pp.ViewHolder holder, int position) {
        // position is always within 0..getItemCount()-1. superHero is final so the click listener
        // below can capture the record for this binding.
        final SuperHero superHero = superHeroes.get(position);
        holder.car_title1.setText(superHero.getP_title());
        // Joins state and city with a bare comma, e.g. "TN" and "Chennai" give "TN,Chennai"; a
        // null part prints as "null".
        holder.car_reg_year.setText(superHero.getReg_state() + "," + superHero.getCity());
        // Fuel and variant are joined with no separator, e.g. "Petrol" and "VX" show "PetrolVX".
        holder.setstatus.setText(superHero.getFuel() + superHero.getVariant());
        holder.car_fuel1.setText(superHero.getPostedby());
        holder.car_price1.setText("₹ " + superHero.getPpc_price());
        holder.count.setText(superHero.getCount());
        holder.approved_date.setText(superHero.getActivation_date());
        holder.prop_type.setText(superHero.getHome_model());

        // Shows the ppc mipmap while the image loads; Picasso cancels any earlier pending load
        // into this recycled ImageView before starting the new one.
        Picasso.get().load(superHero.getCar_image()).placeholder(R.mipmap.ppc).into(holder.backgroundimage);

        // Null or empty bhk shows "0 BHK"; otherwise the value is followed by "BHK" with no space,
        // e.g. "3" gives "3BHK".
        String bhk = superHero.getBhk();
        if (bhk == null || bhk.isEmpty()) {
            holder.bed.setText("0 BHK");
        } else {
            holder.bed.setText(superHero.getBhk() +  "BHK");

        }

        String nego = superHero.getNegotiation();
        // Visibility is set in both branches because holders are recycled; a badge made VISIBLE
        // for one row would otherwise stay for the next row bound to the same holder. Null, empty
        // or "No" in any case hides the badge, and any other value shows the fixed text
        // "Negotiable".
        if (nego == null || nego.isEmpty() || nego.equalsIgnoreCase("No")) {
            holder.nego.setVisibility(View.GONE);
        } else {
            holder.nego.setText("Negotiable");

            holder.nego.setVisibility(View.VISIBLE);
        }




        // The featured, view, heart and photo-count flags share one rule: null, empty or exactly
        // "0" hides the view, and anything else, even "00" or "false", shows it.
        String featured = superHero.getFeatured();
        if (featured == null || featured.isEmpty() || featured.equalsIgnoreCase("0")) {
            holder.featured12.setVisibility(View.GONE);
        } else {
            holder.featured12.setVisibility(View.VISIBLE);
        }



        String view = superHero.getView();
        if (view == null || view.isEmpty() || view.equalsIgnoreCase("0")) {
            holder.eye.setVisibility(View.GONE);
        } else {
            holder.eye.setVisibility(View.VISIBLE);
        }


        String heart = superHero.getHeart();
        if (heart == null || heart.isEmpty() || heart.equalsIgnoreCase("0")) {
            holder.details_fav.setVisibility(View.GONE);
        } else {
            holder.details_fav.setVisibility(View.VISIBLE);
        }

        // The camera badge is keyed on the same count string shown in holder.count, so "0" hides
        // the icon while the text still reads 0.
        String camera = superHero.getCount();
        if (camera == null || camera.isEmpty() || camera.equalsIgnoreCase("0")) {
            holder.camer1.setVisibility(View.GONE);
        } else {
            holder.camer1.setVisibility(View.VISIBLE);
        }

        // A new listener replaces the one from the holder's previous row on every bind, so a tap
        // always acts on the record bound last.
        holder.cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String Id = superHero.getPpc_id();

                String phones = superHero.getPhone();
                String brand = "SAMPLE MOTORS";

                // Removedata only enqueues the request and returns at once, so the store intent
                // below is not held up by the network.
                Removedata(phones,Id, brand);

                try {
                    // An installed store app handles the market: scheme. If none can,
                    // startActivity throws ActivityNotFoundException, and the same listing is
                    // opened as a web page instead.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.listings")));
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.listings")));
                }

            }
        });



    }


    /**
     * Builds a new Retrofit client on each tap against SERVER_URL_PP, with Gson parsing the reply
     * as a list of Details_Pojo. The id arrives as pos. enqueue runs the request on a background
     * thread and calls back later on the main thread. Neither callback changes a view or field, so
     * success and failure look the same to the user.
     */
    private void Removedata(String phones, String pos, String brand) {
        Retrofit retroFit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL_PP)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api myAPI = retroFit.create(Api.class);
        // prepare call
        Call<List<Details_Pojo>> call2 = myAPI.web_view(phones,pos,brand);

        //asynchronous call
        call2.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                // body() is null when the server answers with a non-success status.
                List<Details_Pojo> list = response.body();



            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });
    }


    @Override
    public int getItemCount() {
        // One card per record, with a single view type.
        return superHeroes.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. The constructor
     * resolves the child views once per inflated card, so binding does no repeated lookups.
     * findViewById returns null for an id that is absent from the layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public View layout;

        Button btn_login, request, requestsent;
        ImageView backgroundimage, fav_icon1,details_fav;
        TextView car_title1, car_reg_year, bed,setstatus,car_owner1, car_km1, car_fuel1,
                prop_type, car_price1, car_dealer1, car_posted1, count, approved_date;
        TabLayout tabLayout;
        LinearLayout camer1;

        ViewPager viewPager;
        RelativeLayout featured12, eye;
        TextView nego;
        CardView cardx;

        public ViewHolder(View view) {
            super(view);

            car_title1 = (TextView) view.findViewById(R.id.car_title1);
            setstatus = (TextView) view.findViewById(R.id.setstatus);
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
            approved_date = (TextView) view.findViewById(R.id.approved_date);
            featured12 = (RelativeLayout) view.findViewById(R.id.featured12);
          eye = (RelativeLayout) view.findViewById(R.id.eye);
            details_fav=(ImageView) view.findViewById(R.id.details_fav);
            camer1=(LinearLayout) view.findViewById(R.id.camer1);
      viewPager = (ViewPager) view.findViewById(R.id.view_pager);

            nego=(TextView) view.findViewById(R.id.nego);
            this.bed=(TextView) view.findViewById(R.id.bed);
            this.prop_type=(TextView) view.findViewById(R.id.prop_type);
            this.tabLayout = (TabLayout)view.findViewById(R.id.tab_layout);

        }
    }
}
