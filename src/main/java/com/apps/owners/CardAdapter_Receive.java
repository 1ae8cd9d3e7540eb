/*
 * Binds a list of SuperHero records into cards of received buyer interest, one card per row, and
 * handles the actions each card offers. onBindViewHolder fills the text fields, then picks which
 * buttons show from the record's view flag ("0" or "1") and, for "0", from its ads type. Click
 * handlers open the dialer, the Detailed_car screen or the Subscription_2 payment screen, or make
 * Retrofit calls. The view button sends a request to recieveview, and the remove button asks for
 * confirmation and then calls Removedata. Binding reads the login value stored under the Password
 * key and uses it as the phone argument, and the context must be an Activity because Removedata
 * finishes it.
 */
package com.apps.owners;

import Cars.Detailed_car;
import Cars.MainActivity;

import Subscription.Detail_image.Subscription_2;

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
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.more.Trasfering_Fragment_Receive_Interest;
import com.apps.pondybikes.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_Receive extends RecyclerView.Adapter<CardAdapter_Receive.ViewHolder> {

    List<SuperHero> superHeroes;
    private final Context context;
    private ImageLoader imageLoader;
    /**
     * phone is shadowed by the local of the same name in onBindViewHolder, so every listener uses
     * that local instead; removeid is assigned just before Removedata is called.
     */
    String phone, id,removeid;
    /**
     * One dialog slot is shared by all rows: the remove confirmation assigns it, and Removedata's
     * callbacks dismiss whatever it holds when they run, checking for null first.
     */
    ProgressDialog progressBar = null;


    public CardAdapter_Receive(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;

    }

    @Override
    public CardAdapter_Receive.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xdtest, parent, false);
        return new CardAdapter_Receive.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CardAdapter_Receive.ViewHolder holder, int position) {

        final SuperHero superHero = superHeroes.get(position);
        // Tags the row view with its record so the view-button callback can tell whether the
        // holder was rebound to another record before the server answered.
        holder.itemView.setTag(superHero);
        SharedPreferences IdPreferences = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // Falls back to an empty string when nothing is stored; this value is sent as the phone
        // argument by both server calls.
        final String phone = IdPreferences.getString("Password", "");
        String car_code = superHero.getCar_code();
        superHero.getCar_view();
        holder.home_title.setText(superHero.getP_title());
        holder.home_id.setText(superHero.getPpc_id());
        // Shows the buyer number with its country code: code 44 and phone 12345 give "+44 12345".
        // Tapping this text dials getGiven_interest, not these fields.
        holder.giveninterest.setText("+" + car_code + " " + superHero.getPhone());
        holder.dateandtime.setText(superHero.getTime());
        holder.h_number.setText(superHero.getH_number());

        // Flag "0" shows the interest, remove, pay and detail-layout controls and hides the view
        // button and h_number; flag "1" does the reverse and shows h_number.
        if (superHero.getView().equalsIgnoreCase("0")) {
            holder.view.setVisibility(View.GONE);
            holder.giveninterest.setVisibility(View.VISIBLE);
            holder.callnow.setVisibility(View.VISIBLE);
            holder.remove_item.setVisibility(View.VISIBLE);
            holder.paynow.setVisibility(View.VISIBLE);
            holder.h_number.setVisibility(View.GONE);
            holder.layout.setVisibility(View.VISIBLE);



            // FREE ads swap the call button for the pay button; any other ads type keeps call and
            // hides pay, and remove stays visible from the block above.
            if (superHero.getAds_type().equalsIgnoreCase("FREE")) {
                holder.callnow.setVisibility(View.GONE);
                holder.paynow.setVisibility(View.VISIBLE);
                holder.remove_item.setVisibility(View.VISIBLE);

            } else {
                holder.callnow.setVisibility(View.VISIBLE);
                holder.paynow.setVisibility(View.GONE);

            }
        } else if (superHero.getView().equalsIgnoreCase("1")) {
            holder.view.setVisibility(View.VISIBLE);
            holder.giveninterest.setVisibility(View.GONE);
            holder.callnow.setVisibility(View.GONE);
            holder.remove_item.setVisibility(View.GONE);
            holder.paynow.setVisibility(View.GONE);
            holder.h_number.setVisibility(View.VISIBLE);
            holder.layout.setVisibility(View.GONE);

        }

        holder.remove_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
                builder.setMessage("Are you sure want to remove ?");
                builder.setCancelable(true);
                builder.setPositiveButton(
                        "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                (progressBar = ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false)).setCancelable(true);

                                // Removal is keyed by getGetid, not by the listing id shown in
                                // home_id.
                                removeid = superHero.getGetid();
                                Removedata(removeid,phone);
                            }
                        });
                builder.setNegativeButton(
                        "No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

            }
        });

        holder.giveninterest.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Uri phoneIntent = Uri.parse("tel:" + superHero.getGiven_interest());
                Intent intent = new Intent(Intent.ACTION_DIAL, phoneIntent);
                context.startActivity(intent);
            }
        });
        holder.callnow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Uri phoneIntent = Uri.parse("tel:" + superHero.getMobile());
                Intent intent = new Intent(Intent.ACTION_DIAL, phoneIntent);
                context.startActivity(intent);
            }
        });
        holder.layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Detailed_car.class);
                intent.putExtra("Id", superHero.getPpc_id());
                context.startActivity(intent);

            }
        });

        holder.paynow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                String get_email = superHero.getEmail();
                String email = "";
                // An empty stored email falls back to the listing id followed by a fixed
                // placeholder suffix, so the payment screen still gets an address.
                if (get_email.equalsIgnoreCase("")) {
                    email = superHero.getPpc_id() + "owner@shop.example";
                } else {
                    email = superHero.getEmail();

                }


                String get_name = superHero.getName();
                String name = "";
                // An empty name falls back to "owner".
                if (get_name.equalsIgnoreCase("")) {
                    name = "owner";
                } else {
                    name = superHero.getName();

                }

                // Passes the payment screen the name, phone and email, the listing id as getid,
                // and the plan amount, salt and merchant key taken from the record.
                Intent intent = new Intent(context, Subscription_2.class);
                intent.putExtra("name", name);
                intent.putExtra("phone", superHero.getPhone());
                intent.putExtra("email", email);
                intent.putExtra("getid", superHero.getPpc_id());
                intent.putExtra("amount", superHero.getPlan_amount());
                intent.putExtra("salt", superHero.getSalt());
                intent.putExtra("merchant", superHero.getMerchant_key());
                context.startActivity(intent);


            }
        });

        holder.cardx.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Opens the same target as the layout click, so tapping anywhere on the card opens
                // the listing details.
                Intent intent = new Intent(context, Detailed_car.class);
                intent.putExtra("Id", superHero.getPpc_id());
                context.startActivity(intent);


            }
        });
        holder.view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Sends getGetid and the login phone to recieveview; a new Retrofit client is
                // built on each click.
                final String getid = superHero.getGetid();
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Constant.SERVER_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                Api api = retrofit.create(Api.class);
                Call<List<Details_Pojo>> items = api.recieveview(getid, phone);
                items.enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {


                        // A null or empty body only shows a toast, and the row keeps its current
                        // state.
                        if (response.body() == null || response.body().isEmpty()) {
                            Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // RecyclerView reuses holders while the call is in flight, so the update
                        // is skipped if this holder now shows another record.
                        if (holder.itemView.getTag() != superHero) {
                            return;
                        }
                        // Only a "0" flag in the first returned item changes the row; it reapplies
                        // the same FREE/paid choice that binding makes.
                        if (response.body().get(0).getView().equalsIgnoreCase("0")) {

                            holder.view.setVisibility(View.GONE);
                            holder.remove_item.setVisibility(View.VISIBLE);
                            holder.callnow.setVisibility(View.VISIBLE);
                            holder.giveninterest.setVisibility(View.VISIBLE);
                            holder.h_number.setVisibility(View.GONE);
                            holder.layout.setVisibility(View.VISIBLE);

                        if (superHero.getAds_type().equalsIgnoreCase("FREE")) {
                            holder.callnow.setVisibility(View.GONE);
                            holder.paynow.setVisibility(View.VISIBLE);
                            holder.remove_item.setVisibility(View.VISIBLE);

                        } else {
                            holder.callnow.setVisibility(View.VISIBLE);
                            holder.paynow.setVisibility(View.GONE);

                        }
                        }

                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                        // On a network failure, opens MainActivity with trans "matched_prop_list"
                        // and then shows the retry toast.
                        Intent i = new Intent(context, MainActivity.class);
                        i.putExtra("trans", "matched_prop_list");
                        context.startActivity(i);
                        Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });

    }

    /**
     * Sends the remove request for the given id and login phone. On a non-empty reply it restarts
     * the received-interest screen and finishes the current activity, which requires the context
     * to be an Activity. The progress dialog is dismissed in both callbacks.
     */
    private void Removedata(String id,String phone) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> items = api.remove_interest_item_seller(id,phone);
        items.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> superHeroList = response.body();
                // progressBar starts as null, so the dismiss call is guarded.
                if (progressBar != null) {
                    progressBar.dismiss();
                }
                // Retrofit returns no body for non-2xx replies, so error statuses land here
                // together with empty lists.
                if (superHeroList == null || superHeroList.isEmpty()) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                superHeroList.get(0).getstatus();


                // Reopens the list with trans "Receive_Interest" and finishes this activity, so
                // the list is loaded again rather than edited in place.
                Intent intent = new Intent(context, Trasfering_Fragment_Receive_Interest.class);
                intent.putExtra("trans", "Receive_Interest");
                context.startActivity(intent);
               ((Activity) context).finish();
                Toast.makeText(context, "Removed Sucessfullly", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                Intent i = new Intent(context, MainActivity.class);
                i.putExtra("trans", "matched_prop_list");
                context.startActivity(i);
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                if (progressBar != null) {
                    progressBar.dismiss();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the size of the list given at construction.
        return superHeroes.size();
    }


    /**
     * Looks up the children once per holder and sets the two header texts, which are the same on
     * every row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView home_title, home_id;
        public TextView home_price;
        public TextView textSquare;
        public ImageView ic_home_fav;
        public TextView giveninterest;
        public TextView dateandtime;
        public Button remove_item, callnow, view,paynow;
        public ImageView image;
        public LinearLayout layout;
        public TextView h_number,heading,date;
        CardView cardx;

        public ViewHolder(View itemView) {
            super(itemView);
            home_title = itemView.findViewById(R.id.home_title);
            remove_item = itemView.findViewById(R.id.remove_item);
            cardx = itemView.findViewById(R.id.cardx);
            view = itemView.findViewById(R.id.view);
            callnow = itemView.findViewById(R.id.callnow);
            dateandtime = itemView.findViewById(R.id.dateandtime);
            giveninterest = itemView.findViewById(R.id.giveninterest);
            home_id = itemView.findViewById(R.id.home_id);
            image = itemView.findViewById(R.id.image);
            // layout is looked up twice; the later R.id.layout result is the one kept, so clicks
            // and visibility changes apply to that view.
            layout = itemView.findViewById(R.id.home_card_view);
            paynow = itemView.findViewById(R.id.paynow);
            h_number = itemView.findViewById(R.id.h_number);
            layout = itemView.findViewById(R.id.layout);
            heading = itemView.findViewById(R.id.heading);
            date = itemView.findViewById(R.id.date);
         heading.setText("INTERESTED BUYER");
            date.setText("Interest Received Date");

        }
    }


}
