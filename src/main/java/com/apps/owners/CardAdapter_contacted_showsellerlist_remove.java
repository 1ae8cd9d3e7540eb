/*
 * Shows a list of contacted-buyer records as cards, each with an id, a number, a date and a title.
 * Each card has a button that sends an undo request for that record to the server through
 * Retrofit. The record id and the value stored under "Password" in the "LoginDetails" preferences
 * go with that request. On success the adapter opens the contacted-buyer transfer screen and
 * finishes the hosting activity, so the whole list is reloaded rather than one row being changed
 * in place. The context passed in must therefore be an Activity.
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

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.pondybikes.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_contacted_showsellerlist_remove extends RecyclerView.Adapter<CardAdapter_contacted_showsellerlist_remove.ViewHolder> {
    private FragmentManager fragmentManager;
    private final Context context;
    ProgressDialog progressBar = null;
    List<SuperHero> superHeroes;
    private ImageLoader imageLoader;
    ProgressDialog progressDialog;
    String removeid,id,phone;
    /**
     * Keeps the caller's list reference, not a copy, so the row count and row contents follow that
     * list. The context is used for preferences, toasts and starting activities.
     */
    public CardAdapter_contacted_showsellerlist_remove(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching here would
        // add the view twice.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.xd_seller_remove, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public void onBindViewHolder(final ViewHolder viewHolder, int i) {

        SuperHero mSuperHero = superHeroes.get(i);
        SharedPreferences mPrefs;

        // The preferences are read again on every bind, so the latest stored value is used for the
        // next undo request.
        mPrefs = context.getSharedPreferences("LoginDetails",Context.MODE_PRIVATE);
        final String phone = mPrefs.getString("Password","");
        // Same element as mSuperHero, captured as final so the click listener below can read it.
        final SuperHero mSuperHero1 = superHeroes.get(i);
        viewHolder.home_id.setText(mSuperHero.getPpc_id());
        viewHolder.giveninterest.setText(mSuperHero.getH_number());
        viewHolder.dateandtime.setText(mSuperHero.getShow_date());
        viewHolder.home_title.setText(mSuperHero.getP_title());

        // The listener is replaced on every bind, so a recycled holder always acts on the record
        // it is currently showing.
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String id = mSuperHero1.getId();
                // A new Retrofit client is built on each click; requests run asynchronously and
                // the callback comes back on the main thread.
                Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
                Api api = retrofit.create(Api.class);
                Call<List<Details_Pojo>> call = api.sellercontact_undo(id,phone);
                call.enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                        List<Details_Pojo> mPropPojo = response.body();
                        // A non-2xx reply or a missing body only shows a toast and leaves the
                        // screen as it is. The list contents are not inspected, so an empty list
                        // in a successful reply still counts as success.
                        if (!response.isSuccessful() || mPropPojo == null) {
                            Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Reloads the list by starting the transfer screen with trans
                        // "contacted_buyerlist" and finishing this activity. The cast throws
                        // ClassCastException if the adapter was built with a non-Activity context.
                        Intent i = new Intent(context, com.apps.more.Trasfering_Fragment_contacted_buyerlist.class);
                        i.putExtra("trans","contacted_buyerlist");
                        context.startActivity(i);
                        ((Activity) context).finish();
                        Toast.makeText(context, "Undo Successfullly", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                        Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

    }
    /**
     * Sends a remove request for the given id and stored value, then reloads the list through the
     * same transfer screen and finishes the host activity.
     */
    private void Removedata(String id, final String phone) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.remove_contacted_buyer(id,phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> mPropPojo = response.body();
                String status = (mPropPojo.get(0).getstatus());
                progressDialog.dismiss();

                Intent i = new Intent(context, com.apps.more.Trasfering_Fragment_contacted_buyerlist.class);
                i.putExtra("trans","contacted_buyerlist");
                context.startActivity(i);
                ((Activity) context).finish();

                Toast.makeText(context, "Removed Sucessfullly", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // On failure this opens MainActivity with trans "matched_prop_list" without
                // finishing the current activity, so the user can return to it.
                Intent i = new Intent(context, MainActivity.class);
                i.putExtra("trans","matched_prop_list");
                context.startActivity(i);
                Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }
    /**
     * Row count is the live size of the shared list.
     */
    public int getItemCount() {
        return superHeroes.size();
    }

    /**
     * Looks up the row's views once per holder. The heading and date label are the same for every
     * row, so they are set here rather than in each bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView giveninterest,dateandtime,home_id,home_title,heading,date;
        public TextView show_id,showcreated;
        public ImageView image,ic_home_fav;
        Button remove_item,paynow,view,undo_list,callnow;

        public ViewHolder(final View itemView) {
            super(itemView);

            callnow = (Button)itemView.findViewById(R.id.callnow);
            dateandtime = (TextView)itemView.findViewById(R.id.dateandtime);
            home_id = (TextView)itemView.findViewById(R.id.home_id);
            image = (ImageView)itemView.findViewById(R.id.image);
            giveninterest = (TextView)itemView.findViewById(R.id.giveninterest);
            showcreated = (TextView)itemView.findViewById(R.id.showcreated);
            home_title = (TextView)itemView.findViewById(R.id.home_title);
            remove_item = (Button)itemView.findViewById(R.id.remove_item);
            paynow = (Button)itemView.findViewById(R.id.paynow);
            view = (Button)itemView.findViewById(R.id.view);
            undo_list = (Button)itemView.findViewById(R.id.undo_list);
            date = (TextView)itemView.findViewById(R.id.date);
            heading = (TextView)itemView.findViewById(R.id.heading);
            heading.setText("BUYER CONTACTED");
            date.setText("Contacted Date");
        }
    }
}
