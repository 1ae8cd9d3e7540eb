/*
 * Binds SuperHero records into job listing cards: title, owner, year, km, education, poster, fuel,
 * dealer, model, activation date, openings, and a salary line whose format depends on a salary
 * flag. The title colour and the visibility of the Verified badge and favourite icon are set on
 * every bind, so recycled cards do not keep another item's state. The more button records a view
 * through a fire-and-forget Retrofit call to the jobs server, then opens a store listing for a
 * fixed package id. It prefers the market scheme and falls back to the web store page.
 */
package Cars;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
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

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_job extends RecyclerView.Adapter<CardAdapter_job.ViewHolder> {
    private final String[] imageUrls = new String[5];
    List<SuperHero> superHeroes;
    private final Context context;

    public CardAdapter_job(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the newcont layout without attaching it; RecyclerView attaches the row.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.newcont, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SuperHero superHero = superHeroes.get(position);
        holder.car_owner1.setText(superHero.getCar_owner());
        holder.car_title1.setText(superHero.getP_title());
        holder.car_reg_year.setText(superHero.getYears());
        holder.car_km1.setText(superHero.getHome_km());
        holder.min_education.setText(superHero.getMin_education());
        holder.posted_by.setText(superHero.getPosted_by());
        holder.car_fuel1.setText(superHero.getFuel());
        holder.car_dealer1.setText(superHero.getPostedby());
        holder.property_title.setText(superHero.getHome_model());
        holder.approved_date.setText(superHero.getActivation_date());
        // Appends a label to the count, so "3" shows as "3 Openings".
        holder.openings.setText(superHero.getProp_type1() + " Openings");
        // A salary flag of "yes" hides the figure behind "Not disclosed" and hides the per-month
        // label. Null, empty or "no" show the range with the per-month label.
        String is_salary = superHero.getSalary();
        if (is_salary != null && is_salary.equalsIgnoreCase("yes")) {
            holder.car_price1.setText("₹ Not disclosed");
            holder.permonth.setVisibility(View.GONE);
        } else if (is_salary == null || is_salary.equalsIgnoreCase("no") || is_salary.isEmpty()) {
            // A price of "10000" and a max of "15000" give "₹ 10000 - ₹ 15000".
            holder.car_price1.setText("₹ " + superHero.getPpc_price() + " - ₹ " + superHero.getShow_pricemax());
            holder.permonth.setVisibility(View.VISIBLE);
        }
        // getView must be non-null here. Any value other than "0", for example "5", turns the
        // title orange.
        if (!superHero.getView().equalsIgnoreCase("0")) {
            holder.car_title1.setTextColor(context.getResources().getColor(R.color.orange));
        } else {
            // Restores the layout's default title colours captured in the constructor. Without
            // this, a reused holder would keep orange from an earlier item.
            holder.car_title1.setTextColor(holder.titleColors);
        }

        String ads_type = superHero.getAds_type();
        // A missing, empty or FREE ad type hides the Verified badge; any other type shows it.
        if (ads_type == null || ads_type.isEmpty() || ads_type.equalsIgnoreCase("FREE")) {
            holder.Verified.setVisibility(View.GONE);
        } else {
            holder.Verified.setVisibility(View.VISIBLE);
        }

        String heart = superHero.getHeart();
        // The favourite icon shows only when heart is non-empty and not "0".
        if (heart == null || heart.isEmpty() || heart.equalsIgnoreCase("0")) {
            holder.details_fav.setVisibility(View.GONE);
        } else {
            holder.details_fav.setVisibility(View.VISIBLE);
        }


        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ppc_id = superHero.getPpc_id();
                String phone = superHero.getPhone();
                // A fixed source label is sent with every recorded view.
                String source = "SAMPLE MOTORS";
                // The call is only enqueued, so the store listing opens without waiting for it.
                Removedata(phone, ppc_id, source);
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.jobs")));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.jobs")));
                }
            }
        });


    }

    /**
     * Builds a new Retrofit instance against SERVER_URL_JOB and sends phone, id and source to
     * web_view. Both callbacks ignore the outcome, so a failure leaves no trace on screen.
     */
    private void Removedata(String phone, String ppc_id, String source) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL_JOB)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api service = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = service.web_view(phone, ppc_id, source);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> moviesList = response.body();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });


    }


    @Override
    public int getItemCount() {
        return superHeroes.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView fav_icon1;
        TextView count;
        TextView car_owner1, car_title1, car_reg_year, car_km1, car_fuel1, car_price1;
        TextView car_dealer1, car_posted1, min_education, posted_by, nego;
        Button btn_login, request, requestsent, more;
        ImageView backgroundimage, details_fav;
        public View layout;
        CardView cardx;
        RelativeLayout featured12, eye;
        LinearLayout Verified;
        LinearLayout camer1;
        TextView property_title, approved_date;
        ViewPager viewPager;
        Button openings;
        TabLayout tabLayout;
        TextView permonth;
        /**
         * The title's default colours, captured before any binding changes them, are used to undo
         * the orange highlight.
         */
        ColorStateList titleColors;

        public ViewHolder(View itemView) {
            super(itemView);
            car_title1 = itemView.findViewById(R.id.car_title1);
            // Must run right after car_title1 is found and before any bind, so it records the
            // layout's own colours.
            titleColors = car_title1.getTextColors();
            car_reg_year = itemView.findViewById(R.id.car_reg_year);
            car_owner1 = itemView.findViewById(R.id.car_owner1);
            car_km1 = itemView.findViewById(R.id.car_km1);
            min_education = itemView.findViewById(R.id.min_education);
            posted_by = itemView.findViewById(R.id.posted_by);
            requestsent = itemView.findViewById(R.id.requestsent);
            request = itemView.findViewById(R.id.request);
            car_fuel1 = itemView.findViewById(R.id.car_fuel1);
            car_price1 = itemView.findViewById(R.id.car_price);
            car_dealer1 = itemView.findViewById(R.id.car_dealer1);
            car_posted1 = itemView.findViewById(R.id.car_posted1);
            btn_login = itemView.findViewById(R.id.btn_login);
            backgroundimage = itemView.findViewById(R.id.backgroundimage);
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
            openings = itemView.findViewById(R.id.openings);
            more = itemView.findViewById(R.id.more);
            permonth = itemView.findViewById(R.id.permonth);
        }
    }
}
