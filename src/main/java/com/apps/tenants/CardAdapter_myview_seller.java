/*
 * Binds a list of SuperHero listings into RecyclerView cards showing title, distance, price,
 * poster, id, age, fuel, activation date and a Picasso-loaded photo. Each bound card gets three
 * handlers: the call text opens the dialer with the listing's show_created value, a card tap opens
 * Detailed_car, and the remove button asks for confirmation before Removedata sends the listing's
 * ppc_id with the stored phone value through Retrofit. The progress field links the confirmation
 * handler, which creates the dialog, to the Retrofit callbacks, which dismiss it, so Removedata
 * has to run only after that dialog is shown.
 */
package com.apps.tenants;

import Cars.Detailed_car;
import Cars.MainActivity;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.more.Trasfering_Fragment_visited;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_myview_seller extends RecyclerView.Adapter<CardAdapter_myview_seller.ViewHolder>
{

    /**
     * Held as passed in, not copied, so the caller's list and this adapter read the same rows by
     * position.
     */
    List<SuperHero> superHeroes;
    /**
     * Created by the Yes handler and dismissed by both Retrofit callbacks; one field serves every
     * row, so a second removal started before the first returns replaces the reference.
     */
    ProgressDialog progress;
    /**
     * Reread from the LoginDetails preferences on every bind; phone is the value Removedata sends.
     */
    String  loginID,phone,countrycode,fav_id_string,Id;
    private FragmentManager fragmentManager;
    String getids;
    SharedPreferences prefs = null;
    /**
     * Used for preferences, dialogs, toasts and starting activities; Removedata's success path
     * casts it to Activity, so the adapter must be built with an Activity.
     */
    private final Context context;
    private ImageLoader imageLoader;

    public CardAdapter_myview_seller(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @Override
    public CardAdapter_myview_seller.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sendinterest_homepagemodel, parent, false);
        CardAdapter_myview_seller.ViewHolder viewHolder = new CardAdapter_myview_seller.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CardAdapter_myview_seller.ViewHolder holder, final int position) {

        final SuperHero superHero = superHeroes.get(position);
        // Preferences are read on each bind rather than once, and the same values land in the
        // shared fields whatever the position.
        prefs = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        // The Password entry is what gets stored in phone and passed to Removedata alongside the
        // listing id.
        phone = prefs.getString("Password", "");
        countrycode = prefs.getString("countrycode", "");

        holder.textViep_title.setText(superHero.getP_title());
        // Raw values get unit text added, e.g. a km of 12 shows as "12 km", a price of 50000 as "₹
        // 50000" and years of 3 as "3 Yr".
        holder.home_km.setText(superHero.getHome_km() + " km");
        holder.home_price.setText("₹ " + superHero.getPpc_price());
        holder.home_postedby.setText(superHero.getPostedby());
        holder.home_id.setText(superHero.getPpc_id());
        holder.home_years.setText(superHero.getYears() + " Yr");
        holder.home_Fuel.setText(superHero.getFuel());
        holder.home_activation_date.setText(superHero.getActivation_date());

        // Picasso shows the npa mipmap while loading and ties the request to this ImageView, so a
        // recycled holder ends up with the new row's photo.
        Picasso.get().load(superHero.getPpc_image()).placeholder(R.mipmap.npa).into(holder.image);

        getids = superHero.getP_getid();


        holder.textViep_title.setText(superHero.getP_title());
        holder.home_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills the number into the dialer and does not place the call,
                // so no call permission is needed.
                Uri number = Uri.parse("tel:" + superHero.getShow_created());
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                context.startActivity(callIntent);
            }
        });

        holder.remove_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal is two-step: nothing is sent until Yes is pressed, and No just closes
                // the dialog.
                AlertDialog.Builder alertbox = new AlertDialog.Builder(context);
                alertbox.setMessage("Are you sure want to remove ?");
                alertbox.setCancelable(true);
                alertbox.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // The dialog is shown before the request is queued because both callbacks
                        // call progress.dismiss() without a null check.
                        progress = ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false);
                        progress.setCancelable(true);
                        // The listing's ppc_id, the same value shown in home_id, identifies the
                        // entry to remove.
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

        holder.cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Detailed_car receives the listing's getid under the Id extra, not the ppc_id
                // shown on the card.
                Intent inn = new Intent(context, Detailed_car.class);
                inn.putExtra("Id", superHero.getP_getid());
                context.startActivity(inn);


            }
        });
    }

    /**
     * Builds a new Retrofit client on SERVER_URL with a Gson converter for each removal and queues
     * last_viewed(fav, phone) asynchronously; on Android Retrofit delivers the callbacks on the
     * main thread, so they can close dialogs and start activities directly.
     */
    private void Removedata(String fav, String phone) {

        Retrofit retrofitNew = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create()).build();

        Api service = retrofitNew.create(Api.class);
        Call<List<Details_Pojo>> add_auto = service.last_viewed(fav,phone
        );

        add_auto.enqueue(new Callback<List<Details_Pojo>>() {
            // A 4xx or 5xx reply also arrives here, so the status decides the outcome; the dialog
            // is closed first so it goes away in both cases. On success the visited screen is
            // restarted with trans=visted and this activity finished, instead of removing the row
            // from superHeroes in place.
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> addresult = response.body();
                progress.dismiss();
                if (!response.isSuccessful()) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent inn = new Intent(context, Trasfering_Fragment_visited.class);
                inn.putExtra("trans", "visted");
                context.startActivity(inn);

                ((Activity) context).finish();
                Toast.makeText(context, "Removed Sucessfullly", Toast.LENGTH_SHORT).show();


            }
            // Network or conversion failures send the user to MainActivity with
            // trans=matched_prop_list rather than back to the visited list, then close the dialog.
            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                Intent inn = new Intent(context, MainActivity.class);
                inn.putExtra("trans", "matched_prop_list");
                context.startActivity(inn);
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                progress.dismiss();
            }
        });

    }

    @Override
    public int getItemCount() {
        return superHeroes.size();
    }

    /**
     * Looks up only the views onBindViewHolder uses; the other declared fields stay null for this
     * layout, so binding code must not touch them without adding a lookup first.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardx;
        public TextView home_price,home_km,home_postedby,home_id,home_make,home_model,home_variant,textSquare,home_call,home_activation_date;
        public TextView home_prop,textAddress,fav_id,visited_id_id,home_Fuel,home_image_count,home_years,home_Owner;
        Button remove_list;
        public ImageView image ,ic_home_fav,visited_id;
        public LinearLayout layout;
        public TextView textViep_title;

        public ViewHolder(View itemView) {
            super(itemView);
            home_activation_date = (TextView) itemView.findViewById(R.id.home_activation_date);
            cardx = (CardView) itemView.findViewById((R.id.cardx));
            home_id = (TextView) itemView.findViewById(R.id.home_id);
            image = (ImageView) itemView.findViewById(R.id.image);
            home_km = (TextView) itemView.findViewById(R.id.home_km);
            textViep_title = (TextView) itemView.findViewById(R.id.home_title);
            home_postedby = (TextView) itemView.findViewById(R.id.home_postedby);
            home_price = (TextView) itemView.findViewById((R.id.home_price));
            home_years = (TextView) itemView.findViewById((R.id.home_years));
            home_Fuel = (TextView) itemView.findViewById((R.id.home_Fuel));
            home_call = (TextView) itemView.findViewById((R.id.home_call));
            remove_list = (Button) itemView.findViewById(R.id.remove_list);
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

}
