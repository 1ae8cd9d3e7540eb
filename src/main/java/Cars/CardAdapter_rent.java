/*
 * Binds SuperHero records into cards from the horizontalview_rent layout for a RecyclerView.
 * onCreateViewHolder inflates a card, ViewHolder caches its child views, and onBindViewHolder
 * fills text, loads the picture with Picasso and toggles badges from string flags. The card and
 * its btn_login button lead different ways. Tapping the card enqueues a request through Removedata
 * against the rent server and then opens a store listing. Tapping btn_login opens Detailed_car
 * with the record's id. Both handlers use the context passed to the constructor.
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
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_rent extends RecyclerView.Adapter<CardAdapter_rent.ViewHolder> {
    private final String[] imageUrls = new String[5];
private  TimeUnit timeUnit;

    private final Context context;
    /**
     * Held by reference, so getItemCount and binding always see the caller's current list; visible
     * changes need a notify call on the adapter.
     */
    List<SuperHero> superHeroes;

    public CardAdapter_rent(List<SuperHero> superHeroes, Context cont) {
        this.superHeroes = superHeroes;
        this.context = cont;
    }

    @Override
    public CardAdapter_rent.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontalview_rent, parent, false);
        CardAdapter_rent.ViewHolder viewHolder = new CardAdapter_rent.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CardAdapter_rent.ViewHolder holder, int position) {
        // Final so both click listeners can capture this row's record.
        final SuperHero superHero = superHeroes.get(position);
        holder.car_owner1.setText(superHero.getReg_state());
        holder.car_title1.setText(superHero.getHome_make());
        // City is followed by a comma with no space, e.g. "Chennai" shows "Chennai,"; a null city
        // prints "null,".
        holder.car_reg_year.setText(superHero.getCity() + ",");
        // The home_km value gets a " BHK" suffix, e.g. "2" shows "2 BHK".
        holder.car_km1.setText(superHero.getHome_km() + " BHK");
        holder.car_fuel1.setText(superHero.getFuel());
        // Price and variant are joined by " / ", e.g. price "8000" and variant "Month" give "₹
        // 8000 / Month".
        holder.car_price1.setText("₹ " + superHero.getPpc_price() + " / " + superHero.getVariant());
        holder.car_dealer1.setText(superHero.getPostedby());
        holder.count.setText(superHero.getCount());



        holder.approved_date.setText(superHero.getActivation_date());
        holder.property_title.setText(superHero.getHome_model());

        // The rent mipmap is shown while the picture loads; Picasso cancels an earlier pending
        // load into a recycled ImageView.
        Picasso.get().load(superHero.getCar_image()).placeholder(R.mipmap.rent).into(holder.backgroundimage);






        // Null, empty or exactly "0" hides the featured badge, and any other text shows it. Both
        // branches set visibility because holders are reused across rows. The view and heart flags
        // below use the same rule.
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

        // The camera badge is keyed on the count string also shown in holder.count, so "0" hides
        // the icon while the text still shows 0.
        String camera = superHero.getCount();
        if (camera == null || camera.isEmpty() || camera.equalsIgnoreCase("0")) {
            holder.camer1.setVisibility(View.GONE);
        } else {
            holder.camer1.setVisibility(View.VISIBLE);
        }

        // A new listener replaces the previous row's listener on every bind, so a tap acts on the
        // record bound last.
        holder.cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends getId here, while btn_login below passes getP_getid, so the two taps can
                // carry different ids for the same record.
                String Id = superHero.getId();

                String phones = superHero.getPhone();
                String brand = "SAMPLE MOTORS";

                // Only enqueues the request and returns, so the store intent is not delayed.
                Removedata(phones,Id, brand);

                try {
                    // An installed store app handles the market: scheme. If none can,
                    // ActivityNotFoundException is thrown, and the same listing opens as a web
                    // page.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.rentals")));
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.rentals")));
                }

            }
        });

        // A Button is clickable, so taps on btn_login are handled here and do not reach the card's
        // listener; they open Detailed_car instead of the store.
        holder.btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent ii = new Intent(context, Detailed_car.class);

                // The id travels under the key "Id", so this key and the key read by the receiving
                // activity must match.
                ii.putExtra("Id", superHero.getP_getid());

                context.startActivity(ii);

            }
        });





    }


    /**
     * Builds a new Retrofit client on each tap against SERVER_URL_RENT, with Gson parsing the
     * reply as a list of Details_Pojo; the id arrives as pos. enqueue runs the request on a
     * background thread and calls back on the main thread. Neither callback touches a view, so the
     * user sees no difference between success and failure.
     */
    private void Removedata(String phones, String pos, String brand) {
        Retrofit retroFit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL_RENT)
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
     * Non-static inner class holding its adapter. The constructor resolves the child views once
     * per inflated card. findViewById returns null for any id missing from horizontalview_rent.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public View layout;

        Button btn_login, request, requestsent;
        ImageView backgroundimage, fav_icon1,details_fav;
        TextView car_title1,property_title, car_reg_year, car_owner1, car_km1, car_fuel1,rent_type,
                car_price1, car_dealer1, car_posted1, count, approved_date;
        TabLayout tabLayout;
        LinearLayout camer1;
        ViewPager viewPager;
        RelativeLayout featured12, eye;
        CardView cardx;

        public ViewHolder(View view) {
            super(view);

            car_title1 = (TextView) view.findViewById(R.id.car_title1);
            property_title = (TextView) view.findViewById(R.id.property_title);
            car_reg_year = (TextView) view.findViewById(R.id.car_reg_year);
            car_owner1 = (TextView) view.findViewById(R.id.car_owner1);
            car_km1 = (TextView) view.findViewById(R.id.car_km1);
            requestsent = (Button) view.findViewById(R.id.requestsent);
            request = (Button) view.findViewById(R.id.request);
            car_fuel1 = (TextView) view.findViewById(R.id.car_fuel1);
            // car_price1 is looked up under the id car_price.
            car_price1 = (TextView) view.findViewById(R.id.car_price);
            rent_type = (TextView) view.findViewById(R.id.rent_type);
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

            this.tabLayout = (TabLayout)view.findViewById(R.id.tab_layout);


        }
    }
}
