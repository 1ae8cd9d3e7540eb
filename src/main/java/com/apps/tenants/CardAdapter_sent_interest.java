/*
 * Binds SuperHero listings into cards of the xd layout for a RecyclerView, showing title,
 * distance, price, poster, id, years, fuel, owner, activation date, an image count and a photo,
 * and hiding the eye and camera badges when their values are empty or zero. A card tap opens
 * Detailed_car with the listing's getid. The remove button asks for confirmation, shows a progress
 * dialog and calls Removedata, which sends remove_sent_interest with the listing's ppc_id and the
 * stored phone value through Retrofit. On success the send-interest screen is restarted and the
 * current activity finished; the progress field links the click handler that creates the dialog to
 * the callbacks that dismiss it.
 */
package com.apps.tenants;

import Cars.Detailed_car;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.more.Trasfering_Fragment_send_interest;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_sent_interest extends RecyclerView.Adapter<CardAdapter_sent_interest.ViewHolder>
{
    ProgressDialog progressBar = null;
/**
 * Kept as passed in, not copied; getItemCount and onBindViewHolder both read it directly.
 */
List<SuperHero> superHeroes;
/**
 * Set by the Yes handler and dismissed by Removedata's callbacks, so it must be assigned before
 * Removedata runs; one field is shared across all rows.
 */
ProgressDialog progress;
/**
 * Reloaded from LoginDetails on each bind; phone is what Removedata sends with the listing id.
 */
String  loginID,phone,Id,getids,fav_id_string;
    private FragmentManager fragmentManager;
SharedPreferences prefs = null;
 /**
  * Needed as an Activity, because the success callback casts it to one before calling finish().
  */
 private final Context context;
    private ImageLoader imageLoader;

    public CardAdapter_sent_interest(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @Override
    public CardAdapter_sent_interest.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent; RecyclerView adds the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.xd, parent, false);
        CardAdapter_sent_interest.ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CardAdapter_sent_interest.ViewHolder holder, final int position) {

        final SuperHero superHero = superHeroes.get(position);
        prefs = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        // The Password entry is what is kept in phone for the removal request.
        phone = prefs.getString("Password", "");

        holder.textViep_title.setText(superHero.getP_title());
        holder.home_km.setText(superHero.getHome_km() + " km");
        holder.home_price.setText("₹ " + superHero.getPpc_price());
        holder.home_postedby.setText(superHero.getPostedby() + " Yr");
        // The id is prefixed on the card, e.g. a ppc_id of 1024 shows as "PB ID:1024", while the
        // raw ppc_id is what Removedata sends.
        holder.home_id.setText("PB ID:" + superHero.getPpc_id());
        holder.home_years.setText(superHero.getYears() + " ");
        holder.count.setText(superHero.getCount());
        holder.home_Fuel.setText(superHero.getFuel());
        holder.home_Owner.setText(superHero.getOwner());
        holder.home_activation_date.setText(superHero.getActivation_date());

        Picasso.get().load(superHero.getPpc_image())
                .placeholder(R.mipmap.default_icon)
                .into(holder.image);

        holder.textViep_title.setText(superHero.getP_title());

        // Picasso keeps one request per target view, so this load supersedes the one just above
        // and npa is the placeholder actually shown.
        Picasso.get().load(superHero.getPpc_image()).placeholder(R.mipmap.npa).into(holder.image);

        String view = superHero.getView();

        // null, empty and "0" all hide the eye badge, with GONE also freeing its space; any other
        // value, e.g. "5", shows it. Both branches set visibility, so a recycled holder never
        // keeps the previous row's state.
        if (view == null || view.isEmpty() || view.equalsIgnoreCase("0")) {
            holder.eye.setVisibility(View.GONE);
        } else {
            holder.eye.setVisibility(View.VISIBLE);
        }
        String count = superHero.getCount();

        // The image count follows the same rule for camer1, e.g. "0" hides it and "4" shows it;
        // the count text itself was already set above.
        if (count == null || count.isEmpty() || count.equalsIgnoreCase("0")) {
            holder.camer1.setVisibility(View.GONE);
        } else {
            holder.camer1.setVisibility(View.VISIBLE);
        }

        holder.cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The detail screen gets getid under the Id extra, not the ppc_id shown on the
                // card.
                Intent inn = new Intent(context, Detailed_car.class);
                inn.putExtra("Id", superHero.getP_getid());
                context.startActivity(inn);


            }
        });
        holder.remove_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent until Yes is pressed; No only closes the dialog.
                AlertDialog.Builder alertbox = new AlertDialog.Builder(context);
                alertbox.setMessage("Are you sure want to remove ?");
                alertbox.setCancelable(true);
                alertbox.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // Shown before the request is queued because both callbacks dismiss
                        // progress without checking it.
                        progress = ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false);
                        progress.setCancelable(true);
                        // The listing's ppc_id identifies which sent interest to remove.
                        String fav = superHero.getPpc_id();
                        Removedata(fav,phone);

                    }
                });
                alertbox.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();
                    }
                });
                alertbox.create().show();
            }
        });

    }

    /**
     * Every view onBindViewHolder touches is looked up here, including eye and camer1 for the
     * badges; an id missing from xd would leave its field null and the first bind would then
     * throw.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardx;
        public TextView home_price,home_km,home_postedby,home_id,home_make,home_model,home_variant,textSquare,home_call,home_activation_date;
        public TextView home_prop,textAddress,fav_id,visited_id_id,home_Fuel,home_image_count,home_years,home_Owner;
        Button remove_list;
        RelativeLayout eye;
        public ImageView image ,ic_home_fav,visited_id;
        public LinearLayout layout,camer1;
        public TextView textViep_title,count;

        public ViewHolder(View itemView) {
            super(itemView);
            home_activation_date = (TextView) itemView.findViewById(R.id.home_activation_date);
            home_km = (TextView) itemView.findViewById(R.id.home_km);
            cardx = (CardView) itemView.findViewById(R.id.cardx);
            home_id = (TextView) itemView.findViewById((R.id.home_id));
            textViep_title = (TextView) itemView.findViewById(R.id.home_title);
            home_postedby = (TextView) itemView.findViewById(R.id.home_postedby);
            home_price = (TextView) itemView.findViewById((R.id.home_price));
            home_years = (TextView) itemView.findViewById((R.id.home_years));
            home_Fuel = (TextView) itemView.findViewById((R.id.home_Fuel));
            home_Owner = (TextView) itemView.findViewById((R.id.home_Owner));
            remove_list = (Button) itemView.findViewById(R.id.remove_list);
            camer1 = (LinearLayout) itemView.findViewById(R.id.camer1);
            eye = (RelativeLayout) itemView.findViewById(R.id.eye);
            count = (TextView) itemView.findViewById(R.id.count);
            home_call = (TextView) itemView.findViewById((R.id.home_call));
            home_prop = (TextView) itemView.findViewById((R.id.home_prop));
            textAddress = (TextView) itemView.findViewById((R.id.textAddress));
            image = (ImageView) itemView.findViewById(R.id.image);
        }
    }

    private void dailylimit(String phone, String callnow, String fav) {

        Retrofit retrofitNew = new Retrofit.Builder()
                .baseUrl("https://vehicles.example/live/")
                .addConverterFactory(GsonConverterFactory.create()).build();

        Api service = retrofitNew.create(Api.class);
        Call<List<Details_Pojo>> add_auto = service.dailylimit(phone, callnow, fav

        );
        add_auto.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> addresult = response.body();
                progress.dismiss();


                if (addresult.get(0).getstatus().equalsIgnoreCase("Today Limit Over")) {
                    Toast.makeText(context, "Your Today Limit has been Over Please Try again Tomorrow....", Toast.LENGTH_SHORT).show();
                } else {
                    Uri number = Uri.parse("tel:" + fav);
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                    context.startActivity(callIntent);

                }

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                progress.dismiss();

            }
        });
    }


    @Override
    public int getItemCount() {
        // The row count comes straight from superHeroes, so a list changed elsewhere is only
        // reflected after the adapter is told to refresh.
        return superHeroes.size();
    }


    /**
     * Builds a fresh Retrofit client on SERVER_URL for each removal and queues
     * remove_sent_interest(fav, phone) without blocking the UI thread; Retrofit on Android runs
     * the callbacks on the main thread, so they can close the dialog and start activities.
     */
    private void Removedata(String fav, String phone) {

        Retrofit retrofitNew = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create()).build();

        Api service = retrofitNew.create(Api.class);
        Call<List<Details_Pojo>> add_auto = service.remove_sent_interest(fav,phone
        );

        add_auto.enqueue(new Callback<List<Details_Pojo>>() {
            // Retrofit calls onResponse for any HTTP reply, error codes included, so the status is
            // checked before the reload and toast. The body is not read.
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> addresult = response.body();
                // Closed before the status check so the dialog goes away on both outcomes.
                progress.dismiss();
                if (!response.isSuccessful()) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }


                // Success restarts Trasfering_Fragment_send_interest with trans=sendinterest and
                // finishes the current screen, instead of removing the row from superHeroes in
                // place.
                Intent inn = new Intent(context, Trasfering_Fragment_send_interest.class);
                inn.putExtra("trans", "sendinterest");
                context.startActivity(inn);

                ((Activity) context).finish();
                Toast.makeText(context, "Removed Successfullly", Toast.LENGTH_SHORT).show();
            }
            // Network or conversion errors keep the user on this screen: only the dialog is closed
            // and a retry toast shown.
            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                progress.dismiss();
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
            }
        });

    }


}
