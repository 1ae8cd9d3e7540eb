/*
 * Binds each removed-visit record to a row of xd_seller_remove and lets its button restore that
 * record. onBindViewHolder fills the row from the SuperHero at that position and reads the
 * signed-in number from the "LoginDetails" preferences. The click builds a Retrofit client and
 * posts visited_undo with the record's getid and that number; a successful response restarts the
 * removed list and closes the host screen. The adapter keeps the caller's list and reads it on
 * every bind and count, so changes to that list show once the adapter is notified.
 */
package com.apps.owners;

import Cars.MainActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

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

/**
 * Rows of the removed "buyers who viewed my bike" list (Visited_seller_removed). The undo button
 * sends visited_undo.php with the row id and reopens the removed list.
 */
public class CardAdapter_view_seller_undo extends RecyclerView.Adapter<CardAdapter_view_seller_undo.ViewHolder> {

    List<SuperHero> superHeroes;
    /**
     * Used for preferences, toasts and starting screens; the success path casts it to Activity, so
     * it must be an Activity.
     */
    private final Context context;

    public CardAdapter_view_seller_undo(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @Override
    public CardAdapter_view_seller_undo.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xd_seller_remove, parent, false);
        return new CardAdapter_view_seller_undo.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CardAdapter_view_seller_undo.ViewHolder holder, int position) {

        final SuperHero superHero = superHeroes.get(position);
        // The number is read on each bind from the "Password" key, which the sign-in screen fills
        // with the verified mobile number.
        SharedPreferences share = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        final String phone = share.getString("Password", "");
        holder.home_title.setText(superHero.getP_title());
        // The row shows ppc_id, while the undo request sends getid, so the shown id and the sent
        // id can differ.
        holder.home_id.setText(superHero.getPpc_id());
        holder.giveninterest.setText(superHero.getH_number());
        holder.dateandtime.setText(superHero.getTime());

        holder.view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Constant.SERVER_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                Api api = retrofit.create(Api.class);
                Call<List<Details_Pojo>> call = api.visited_undo(superHero.getGetid(), phone);
                call.enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                        // A non-2xx reply leaves the screen as it is so the user can press again;
                        // neither branch reads the body.
                        if (!response.isSuccessful()) {
                            Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Reopening the removed list with "visitedseller_remove" and finishing
                        // this activity reloads the list without the undone row, instead of
                        // editing this adapter's list in place.
                        Intent i = new Intent(context, Transfering_Fragment_seller_undo.class);
                        i.putExtra("trans", "visitedseller_remove");
                        context.startActivity(i);
                        ((Activity) context).finish();
                        Toast.makeText(context, "Undo Successfullly", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                        // A transport failure goes to MainActivity with "matched_prop_list" and
                        // leaves this activity open beneath it.
                        Intent i = new Intent(context, MainActivity.class);
                        i.putExtra("trans", "matched_prop_list");
                        context.startActivity(i);
                        Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return superHeroes.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView home_title, home_id, giveninterest, dateandtime, heading, date;
        public Button view;

        public ViewHolder(View itemView) {
            super(itemView);
            home_title = itemView.findViewById(R.id.home_title);
            home_id = itemView.findViewById(R.id.home_id);
            giveninterest = itemView.findViewById(R.id.giveninterest);
            dateandtime = itemView.findViewById(R.id.dateandtime);
            view = itemView.findViewById(R.id.view);
            heading = itemView.findViewById(R.id.heading);
            date = itemView.findViewById(R.id.date);
            // These labels are the same for every row, so they are set once when the holder is
            // created rather than on each bind.
            heading.setText("VIEWED BUYER REMOVE");
            date.setText("Viewed Date");
        }
    }
}
