/*
 * Binds SuperHero records to rows inflated from layout test_car. Field filling and flag-driven
 * badges match CardAdapter, except that the make is the title and the model alone is the property
 * title. A row click does two independent things: it fires an asynchronous Retrofit request
 * through Removedata with the record's phone and id, then sends the user to an app's store
 * listing, trying the market scheme first and falling back to a web link. The two steps are not
 * ordered against each other, so the store screen opens without waiting for the server.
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

import androidx.annotation.NonNull;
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

public class CardAdapter_car extends RecyclerView.Adapter<CardAdapter_car.ViewHolder> {

    List<SuperHero> superHeroes;
    private String[] imageUrls = new String[5];
    private final Context context;

    public CardAdapter_car(List<SuperHero> superHeroes, Context contet) {
        this.superHeroes = superHeroes;
        this.context = contet;
    }


    @NonNull
    @Override
    public CardAdapter_car.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_car, parent, false);
        CardAdapter_car.ViewHolder viewHolder = new CardAdapter_car.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CardAdapter_car.ViewHolder holder, int position) {
        SuperHero superHero = superHeroes.get(position);

        holder.car_owner1.setText(superHero.getCar_owner());
        // The title comes from getHome_make, and property_title below uses getHome_model alone,
        // not model plus variant.
        holder.car_title1.setText(superHero.getHome_make());
        holder.car_reg_year.setText(superHero.getYears() + " Yr");
        holder.car_km1.setText(superHero.getHome_km() + " Km");
        holder.car_fuel1.setText(superHero.getFuel());
        holder.car_price1.setText("₹ " + superHero.getPpc_price());
        holder.car_dealer1.setText(superHero.getPostedby());
        holder.count.setText(superHero.getCount());
        holder.property_title.setText(superHero.getHome_model());
        holder.approved_date.setText(superHero.getActivation_date());
        // Picasso shows the car placeholder until the image has loaded.
        Picasso.get().load(superHero.getCar_image()).placeholder(R.mipmap.car).into(holder.backgroundimage);

        // Each flag block sets both branches because holders are recycled; skipping the else
        // branch would leave a previous item's badge on screen.
        String nego = superHero.getNegotiation();
        // Null, empty or "No" in any case hides the label; any other value shows the fixed word
        // "Negotiable".
        if (nego == null || nego.isEmpty() || nego.equalsIgnoreCase("No")) {
            holder.nego.setVisibility(View.GONE);
        } else {
            holder.nego.setText("Negotiable");
            holder.nego.setVisibility(View.VISIBLE);
        }


        String ads = superHero.getAds_type();
        // Only null, empty or "FREE" in any case hides the Verified strip.
        if (ads == null || ads.isEmpty() || ads.equalsIgnoreCase("FREE")) {
            holder.Verified.setVisibility(View.GONE);
        } else {
            holder.Verified.setVisibility(View.VISIBLE);
        }

        String f = superHero.getFeatured();
        // This is a string test: only null, empty or exactly "0" hides the featured badge, so "00"
        // would still show it.
        if (f == null || f.isEmpty() || f.equalsIgnoreCase("0")) {
            holder.featured12.setVisibility(View.GONE);
        } else {
            holder.featured12.setVisibility(View.VISIBLE);
        }

        // One flag sets both the title colour (orange or black) and the eye icon, keeping the two
        // in step.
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

        String count = superHero.getCount();
        // A count like "3" shows the camera row; "0" hides it, though the count text above still
        // reads "0".
        if (count == null || count.isEmpty() || count.equalsIgnoreCase("0")) {
            holder.camer1.setVisibility(View.GONE);
        } else {
            holder.camer1.setVisibility(View.VISIBLE);
        }

        // superHero is captured per bind, so the listener that replaces the previous one always
        // acts on the record now shown.
        holder.cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String id = superHero.getP_getid();
                String phone = superHero.getPhone();
                // The same fixed label is sent as the third request argument for every click,
                // whatever the record.
                String data = "SAMPLE SHOP";

                // Returns at once after enqueueing, so the store navigation below runs before any
                // response arrives.
                Removedata(phone, id, data);

                // A market: URI resolves only when an app handles that scheme; otherwise
                // startActivity throws ActivityNotFoundException, and the catch opens the same
                // listing through an https link instead.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.apps.pondyusedcars")));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.apps.pondyusedcars")));
                }
            }
        });

    }

    /**
     * Builds a new Retrofit client with a Gson converter on every call, aimed at
     * Constant.SERVER_URL_CAR, and enqueues api.web_view with the phone, id and label. The call
     * runs asynchronously, and neither callback touches the adapter or its views, so the row shows
     * no sign of success or failure.
     */
    private void Removedata(String phone, String fav_id, String data) {

        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL_CAR)
                .addConverterFactory(GsonConverterFactory.create()).build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.web_view(phone, fav_id, data);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {


                List<Details_Pojo> superHeroList = response.body();

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
            }
        });


    }


    @Override
    public int getItemCount() {
        // Requires a non-null list, since size() is called on it directly.
        return superHeroes.size();
    }

    /**
     * Looks up each child view once per inflated test_car row for reuse across binds.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView fav_icon1;
        public View layout;
        TextView car_title1, car_reg_year, car_owner1, car_km1, car_fuel1, car_price1, car_dealer1, car_posted1;
        Button requestsent, request, btn_login;
        ImageView backgroundimage;
        TextView count, approved_date;
        CardView cardx;
        RelativeLayout featured12, eye;
        ImageView details_fav;
        LinearLayout camer1;
        ViewPager viewPager;
        TextView property_title, nego;
        LinearLayout Verified;
        TabLayout tabLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            car_title1 = (TextView) itemView.findViewById(R.id.car_title1);
            car_reg_year = (TextView) itemView.findViewById(R.id.car_reg_year);
            car_owner1 = (TextView) itemView.findViewById(R.id.car_owner1);
            car_km1 = (TextView) itemView.findViewById(R.id.car_km1);
            requestsent = itemView.findViewById(R.id.requestsent);
            request = itemView.findViewById(R.id.request);
            car_fuel1 = (TextView) itemView.findViewById(R.id.car_fuel1);
            // The price view is found under the id car_price, as in CardAdapter.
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
            viewPager = itemView.findViewById(R.id.view_pager);
            property_title = itemView.findViewById(R.id.property_title);
            Verified = itemView.findViewById(R.id.Verified);
            nego = itemView.findViewById(R.id.nego);
            tabLayout = itemView.findViewById(R.id.tab_layout);
        }


    }
}
