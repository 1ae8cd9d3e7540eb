/*
 * Binds SuperHero records to rows inflated from layout singleview, a card with fewer views than
 * the other two adapters. onCreateViewHolder builds a ViewHolder that caches the row's child
 * views. onBindViewHolder fills text and the image, shows or hides three badges, and wires two
 * click targets that both open Detailed_car with the record's id. Here the featured and eye badges
 * appear only for the exact string "1", and the activation date goes into car_posted1.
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
import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.SuperHero;
import com.apps.pondybikes.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CardAdapter_Single extends RecyclerView.Adapter<CardAdapter_Single.ViewHolder> {

    List<SuperHero> superHeroes;
    private final Context context;

    public CardAdapter_Single(List<SuperHero> superHeroes, Context contet) {
        this.superHeroes = superHeroes;
        this.context = contet;
    }

    @NonNull
    @Override
    public CardAdapter_Single.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.singleview, parent, false);
        CardAdapter_Single.ViewHolder viewHolder = new CardAdapter_Single.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CardAdapter_Single.ViewHolder holder, int position) {
        SuperHero superHero = superHeroes.get(position);

        holder.car_title1.setText(superHero.getP_title());
        holder.car_reg_year.setText(superHero.getYears() + " Yr");
        holder.car_owner1.setText(superHero.getCar_owner());
        holder.car_km1.setText(superHero.getHome_km() + " Km");
        holder.car_fuel1.setText(superHero.getFuel());
        holder.car_price1.setText("₹ " + superHero.getPpc_price());
        holder.car_dealer1.setText(superHero.getPostedby());
        holder.count.setText(superHero.getCount());
        // Unlike the list adapters, the activation date is shown in the car_posted1 view.
        holder.car_posted1.setText(superHero.getActivation_date());
        Picasso.get().load(superHero.getCar_image()).placeholder(R.mipmap.npa).into(holder.backgroundimage);

        String f = superHero.getFeatured();
        // Only "1" shows the badge (ignoring case changes nothing for a digit); "0", "2" or an
        // empty string all hide it. Both branches run, so a recycled row never keeps an earlier
        // item's badge.
        if (f.equalsIgnoreCase("1")) {
            holder.featured12.setVisibility(View.VISIBLE);
        } else {
            holder.featured12.setVisibility(View.GONE);
        }

        // The eye badge reads getVisted here rather than getView, and again only "1" shows it.
        String view = superHero.getVisted();
        if (view.equalsIgnoreCase("1")) {
            holder.eye.setVisibility(View.VISIBLE);
        } else {
            holder.eye.setVisibility(View.GONE);
        }

        String heart = superHero.getHeart();
        // The heart icon follows the looser rule: null, empty or "0" hides it, and anything else
        // shows it.
        if (heart == null || heart.isEmpty() || heart.equalsIgnoreCase("0")) {
            holder.details_fav.setVisibility(View.GONE);
        } else {
            holder.details_fav.setVisibility(View.VISIBLE);
        }

        // The call button and the whole row (cardy) get identical handlers, so either one opens
        // the same detail screen with the bound record's id under "Id". Both listeners are
        // replaced on every bind.
        holder.callbutt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, Detailed_car.class);
                i.putExtra("Id", superHero.getP_getid());
                context.startActivity(i);


            }
        });

        holder.cardy.setOnClickListener(new View.OnClickListener() {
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
        // Requires a non-null list, since size() is called on it directly.
        return superHeroes.size();
    }

    /**
     * Caches child views once per inflated singleview row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView fav_icon1;
        TextView car_title1, car_reg_year, car_owner1, car_km1, car_fuel1, car_price1, car_dealer1, car_posted1;
        Button callbutt;
        ImageView backgroundimage;
        TextView count;
        LinearLayout cardy;
        RelativeLayout featured12, eye;
        ImageView details_fav;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            car_title1 = itemView.findViewById(R.id.car_title1);
            cardy = itemView.findViewById(R.id.cardy);
            car_reg_year = itemView.findViewById(R.id.car_reg_year);
            car_owner1 = itemView.findViewById(R.id.car_owner1);
            car_km1 = itemView.findViewById(R.id.car_km1);
            car_fuel1 = itemView.findViewById(R.id.car_fuel1);
            // In this layout the price view's id is car_price1.
            car_price1 = itemView.findViewById(R.id.car_price1);
            car_dealer1 = itemView.findViewById(R.id.car_dealer1);
            car_posted1 = itemView.findViewById(R.id.car_posted1);
            callbutt = itemView.findViewById(R.id.callbutt);
            backgroundimage = itemView.findViewById(R.id.backgroundimage);

            count = itemView.findViewById(R.id.count);

            featured12 = itemView.findViewById(R.id.featured12);
            eye = itemView.findViewById(R.id.eye);
            details_fav = itemView.findViewById(R.id.details_fav);
        }
    }
}
