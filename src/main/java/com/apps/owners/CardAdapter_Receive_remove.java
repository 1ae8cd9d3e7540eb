/*
 * Binds SuperHero records into cards of received interest that can be undone, showing title,
 * listing id, h_number and time. The only click listener set during binding is on the view button.
 * It sends the listing id and the stored login phone to view_receivedinterest. On a successful
 * HTTP status it opens the seller-undo screen and finishes the current activity, so the context
 * must be an Activity. Network failures open MainActivity instead.
 */
package com.apps.owners;

import Cars.MainActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.more.Transfering_Fragment_seller_undo;
import com.apps.pondybikes.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_Receive_remove extends RecyclerView.Adapter<CardAdapter_Receive_remove.ViewHolder> {

    List<SuperHero> superHeroes;
    private final Context context;
    private ImageLoader imageLoader;
    ProgressDialog progressBar = null;


    public CardAdapter_Receive_remove(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;

    }

    @Override
    public CardAdapter_Receive_remove.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates R.layout.xd_seller_remove without attaching it, since RecyclerView attaches the
        // row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xd_seller_remove, parent, false);
        return new CardAdapter_Receive_remove.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CardAdapter_Receive_remove.ViewHolder holder, int position) {

        final SuperHero superHero = superHeroes.get(position);
        SharedPreferences IdPreferences = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // The login value stored under the Password key, or an empty string if absent, is sent as
        // the phone argument.
        final String phone = IdPreferences.getString("Password", "");
        superHero.getCar_code();
        superHero.getCar_view();
        holder.textViep_title.setText(superHero.getP_title());
        holder.home_id.setText(superHero.getPpc_id());
        // The giveninterest text shows h_number here, without the country-code prefix that the
        // receive adapter adds.
        holder.giveninterest.setText(superHero.getH_number());
        holder.dateandtime.setText(superHero.getTime());


        holder.view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Keyed by the listing id from getPpc_id, unlike the receive adapter's view call,
                // which uses getGetid.
                final String removeid = superHero.getPpc_id();
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Constant.SERVER_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                Api api = retrofit.create(Api.class);
                Call<List<Details_Pojo>> items = api.view_receivedinterest(removeid, phone);
                items.enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                        // Checks only the HTTP status; the body is never examined, so a successful
                        // reply with any content is treated as done.
                        if (!response.isSuccessful()) {
                            Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        List<Details_Pojo> superHeroList = response.body();

                        // Restarts the undo list with trans "received_interest_undo_seller" and
                        // finishes this activity so the list loads again; the cast throws if the
                        // context is not an Activity.
                        Intent i = new Intent(context, Transfering_Fragment_seller_undo.class);
                        i.putExtra("trans", "received_interest_undo_seller");
                        context.startActivity(i);
                        ((Activity) context).finish();
                        Toast.makeText(context, "Undo Successfullly", Toast.LENGTH_SHORT).show();


                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                        // On a network failure, falls back to MainActivity with trans
                        // "matched_prop_list" and shows a retry toast.
                        Intent i = new Intent(context, MainActivity.class);
                        i.putExtra("trans", "matched_prop_list");
                        context.startActivity(i);
                        Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();

                    }
                });

            }
        });

    }

    private void removeid(String id) {

        progressBar = new ProgressDialog(context);
        progressBar.setCancelable(true);
        progressBar.setMessage("Pleas Wait ...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.show();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://shop.example/live/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> items = api.receiveinterest_removeid_id(id);
        items.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> superHeroList = response.body();
                Toast.makeText(context, "Removed Successfully", Toast.LENGTH_SHORT).show();
                progressBar.dismiss();

                Intent i = new Intent(context, MainActivity.class);
                i.putExtra("trans", "Other_Visited");
                context.startActivity(i);
                ((AppCompatActivity) context).finish();

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progressBar.dismiss();
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the size of the list given at construction.
        return superHeroes.size();
    }


    /**
     * Finds the children once per holder; the title view from R.id.home_title is stored in
     * textViep_title, and layout is the home_card_view container.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textViep_title, home_id;
        public TextView home_price;
        public TextView textSquare;
        public ImageView ic_home_fav;
        public TextView giveninterest;
        public TextView dateandtime;
        public Button remove_item, heading, callnow, view, paynow;
        public ImageView image;
        public LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            textViep_title = itemView.findViewById(R.id.home_title);
            remove_item = itemView.findViewById(R.id.remove_item);
            view = itemView.findViewById(R.id.view);
            callnow = itemView.findViewById(R.id.callnow);
            dateandtime = itemView.findViewById(R.id.dateandtime);
            giveninterest = itemView.findViewById(R.id.giveninterest);
            home_id = itemView.findViewById(R.id.home_id);
            image = itemView.findViewById(R.id.image);
            layout = itemView.findViewById(R.id.home_card_view);
            paynow = itemView.findViewById(R.id.paynow);

        }
    }


}
