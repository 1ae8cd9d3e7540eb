/*
 * Shows a list of SuperHero records as cards inflated from xd_seller_remove, filling in the ppc
 * id, H number, title and show date, under heading and date labels that every row shares. A card's
 * "view" button sends shortlist_seller_undo for that record and, on a usable reply, reopens the
 * list through Transfering_Fragment_seller_undo and finishes the current activity. Removedata
 * sends remove_shotlist_buyer and, whatever the outcome, moves to another screen and dismisses
 * progressDialog. It therefore expects progressDialog to have been assigned before it is called.
 * Both network paths need the adapter's context to be an Activity or to start activities directly.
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
import com.apps.more.Transfering_Fragment_seller_undo;
import com.apps.more.Trasfering_Fragment_buyer_shortlist;
import com.apps.pondybikes.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_shortlist_showseller_remove extends RecyclerView.Adapter<CardAdapter_shortlist_showseller_remove.ViewHolder> {
    private final Context context;
    private FragmentManager fragmentManager;
    private ImageLoader imageLoader;
    /**
     * Backing list for the adapter. Each position indexes straight into it, and getItemCount
     * returns its size, so it must not change size without the adapter being told.
     */
    List<SuperHero> superHeroes;
    ProgressDialog progressBar = null;
    ProgressDialog progressDialog;
    String removeid;

    public CardAdapter_shortlist_showseller_remove(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @Override
    public CardAdapter_shortlist_showseller_remove.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xd_seller_remove, parent, false);
        return new CardAdapter_shortlist_showseller_remove.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CardAdapter_shortlist_showseller_remove.ViewHolder holder, int position) {
        // The record is captured as final so the click listener below still refers to the record
        // this holder was bound to when the click happens.
        final SuperHero superHero = superHeroes.get(position);

        // Read on every bind. The string stored under "Password" in "LoginDetails" is sent as the
        // second request argument, and it becomes an empty string when the key is missing.
        SharedPreferences share = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        final String phone = share.getString("Password", "");

        holder.home_id.setText(superHero.getPpc_id());
        holder.giveninterest.setText(superHero.getH_number());
        holder.home_title.setText(superHero.getP_title());

        holder.dateandtime.setText(superHero.getShow_date());

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read when the click happens, from the record captured at bind time,
                // not from the holder's current position.
                String getid = superHero.getPpc_id();

                // A new Retrofit client is built on every click, pointed at Constant.SERVER_URL
                // with Gson decoding the reply into a list of Details_Pojo.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Constant.SERVER_URL) //Setting the Root URL
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                Api api = retrofit.create(Api.class); //Initializing the interface
                Call<List<Details_Pojo>> call = api.shortlist_seller_undo(getid,phone);

                call.enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                        final List<Details_Pojo> superHeros = response.body();
                        // An HTTP error or an empty body ends here with a retry toast, so the
                        // screen is only left after a successful reply.
                        if (!response.isSuccessful() || superHeros == null) {
                            Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent i = new Intent(context, Transfering_Fragment_seller_undo.class);
                        i.putExtra("trans", "shortlist_seller_list");

                        // The replacement screen is started before the host is finished. The cast
                        // on the next line throws if the context is not an Activity.
                        context.startActivity(i);
                        ((Activity) context).finish();
                        Toast.makeText(context, "Undo Successfullly", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                        // Network or decoding failures only show a toast. The card and the screen
                        // stay as they are.
                        Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Sends remove_shotlist_buyer for the given id and login value, then opens the buyer shortlist
     * screen. Both callbacks dismiss progressDialog, so a caller must show it first.
     */
    private void Removedata(String getid,String phone) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL) //Setting the Root URL
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class); //Initializing the interface
        Call<List<Details_Pojo>> call = api.remove_shotlist_buyer(getid,phone);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {


                // Reading index 0 of the body means the reply must be a non-empty list. A null or
                // empty body throws here, before the dialog is dismissed.
                String oauth_status = response.body().get(0).getstatus();

                progressDialog.dismiss();

                Intent i = new Intent(context, Trasfering_Fragment_buyer_shortlist.class);
                i.putExtra("trans", "buyer_shortlist");
                context.startActivity(i);
                Toast.makeText(context, "undo Sucessfullly", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // On failure the user is sent to MainActivity with trans "matched_prop_list"
                // rather than staying on this list.
                Intent i = new Intent(context, MainActivity.class);
                i.putExtra("trans", "matched_prop_list");
                context.startActivity(i);

                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();

            }
        });
    }

    @Override
    public int getItemCount() {
        return superHeroes.size();
    }


    /**
     * Finds every child view once per inflated row. The fixed heading and date label texts are set
     * here instead of in onBindViewHolder because they are the same for every record.
     */
    class ViewHolder extends RecyclerView.ViewHolder  {


        public ImageView image,ic_home_fav;
        public TextView home_id,giveninterest,heading,showcreated,home_title,dateandtime,date;
        public Button remove_item,view,paynow,undo_list,callnow; public LinearLayout layout;
        public ViewHolder(View itemView) {
            super(itemView);

            dateandtime = itemView.findViewById(R.id.dateandtime);
            callnow = itemView.findViewById(R.id.callnow);
            undo_list = itemView.findViewById(R.id.undo_list);
            image = itemView.findViewById(R.id.image);
            home_id = itemView.findViewById(R.id.home_id);
            giveninterest = itemView.findViewById(R.id.giveninterest);
            heading = itemView.findViewById(R.id.heading);
            showcreated = itemView.findViewById(R.id.showcreated);
            home_title = itemView.findViewById(R.id.home_title);
            remove_item = itemView.findViewById(R.id.remove_item);
            view = itemView.findViewById(R.id.view);
            paynow = itemView.findViewById(R.id.paynow);
            date = itemView.findViewById(R.id.date);

            heading.setText("BUYER SHORTLISTED");
            date.setText("Shortlisted Date");
        }


    }


}
