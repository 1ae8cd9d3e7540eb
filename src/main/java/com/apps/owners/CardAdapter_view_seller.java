/*
 * Shows SuperHero records as cards inflated from xdtest and switches each card between two states
 * based on the record's view flag. With "0" the card shows the contact area (phone, remove, and
 * either pay or call depending on whether the ads type is FREE). With "1" it shows only the view
 * button and the H number. The view button calls viewseller, and when the reply's first flag is
 * "0" and the holder still shows the same record, the card moves into the contact state in place.
 * Remove asks for confirmation, shows progressDialog and calls Removedata, which sends
 * remove_view_seller and restarts the visited-seller screen. Pay opens Subscription_2 with the
 * record's payment fields, call opens the dialer, and tapping the card opens Detailed_car.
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.more.Trasfering_Fragment_visited_seller;
import com.apps.pondybikes.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_view_seller extends RecyclerView.Adapter<CardAdapter_view_seller.ViewHolder> {
    private final Context context;
    private FragmentManager fragmentManager;
    private ImageLoader imageLoader;
    /**
     * Positions in onBindViewHolder index this list directly, and its size is the item count.
     */
    List<SuperHero> superHeroes;
    ProgressDialog progressBar = null;
    /**
     * One field shared by all rows. The Yes handler of the remove dialog assigns it and both
     * Removedata callbacks dismiss it, so it always holds the most recently shown dialog.
     */
    ProgressDialog progressDialog;
    /**
     * Last id passed to Removedata, taken from getGetid of the confirmed record.
     */
    String removeid;

    public CardAdapter_view_seller(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @Override
    public CardAdapter_view_seller.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xdtest, parent, false);
        return new CardAdapter_view_seller.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CardAdapter_view_seller.ViewHolder holder, int position) {
        final SuperHero superHero = superHeroes.get(position);
        // Tags the recycled row with its current record. The viewseller callback compares this tag
        // by identity to skip updates for a row that has since been rebound to another record.
        holder.itemView.setTag(superHero);
        SharedPreferences share = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        final String phone = share.getString("Password", "");


        holder.home_id.setText(superHero.getPpc_id());
        holder.giveninterest.setText(superHero.getPhone());
        holder.home_title.setText(superHero.getP_title());

        holder.dateandtime.setText(superHero.getTime());
        holder.h_number.setText(superHero.getH_number());
        // Remove starts hidden, and the two blocks below may show it. A flag other than "0" or "1"
        // matches neither block, so for such records only this line changes visibility. getView
        // must not be null, or equalsIgnoreCase throws.
        holder.remove_item.setVisibility(View.GONE);

        // Contact state: the phone and the layout are shown, the view button and H number are
        // hidden.
        if (superHero.getView().equalsIgnoreCase("0")) {

            holder.view.setVisibility(View.GONE);
            holder.giveninterest.setVisibility(View.VISIBLE);
            holder.callnow.setVisibility(View.VISIBLE);
            holder.remove_item.setVisibility(View.VISIBLE);
            holder.paynow.setVisibility(View.VISIBLE);
            holder.h_number.setVisibility(View.GONE);

            holder.layout.setVisibility(View.VISIBLE);
            // FREE ads get pay instead of call. For example, view "0" with ads type "free" (case
            // ignored) hides callnow and shows paynow and remove_item. Any other ads type shows
            // callnow and hides paynow.
            if (superHero.getAds_type().equalsIgnoreCase("FREE")) {
                holder.callnow.setVisibility(View.GONE);
                holder.paynow.setVisibility(View.VISIBLE);

                holder.remove_item.setVisibility(View.VISIBLE);
            } else {
                holder.callnow.setVisibility(View.VISIBLE);
                holder.paynow.setVisibility(View.GONE);
            }


        }

        // Locked state: only the view button and H number remain, and the contact layout is
        // hidden.
        if (superHero.getView().equalsIgnoreCase("1")) {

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
            public void onClick(View v) {

                // Removal needs confirmation. "No" only dismisses the dialog, and cancelling it
                // with back does nothing else.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure want to remove ?");
                builder.setCancelable(true);

                builder.setPositiveButton(
                        "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // show(...) creates the dialog as not cancellable, then
                                // setCancelable(true) lets back dismiss it while the request is
                                // still running.
                                progressDialog = ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false);
                                progressDialog.setCancelable(true);
                                // Removal uses getGetid, not the ppc id shown on the card.
                                removeid = superHero.getGetid();
                                Removedata(removeid,phone);
                            }
                        });

                builder.setNegativeButton(
                        "No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        holder.paynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty email or name fall back to defaults. An empty email becomes the ppc id
                // followed by a fixed suffix, so ppc id "P12" gives "P12" plus that suffix. Both
                // values must be non-null, since equalsIgnoreCase is called on them.
                String email = superHero.getEmail();
                String name = superHero.getName();

                if (email.equalsIgnoreCase("")) {
                    email = superHero.getPpc_id()+"owner@seller.example";
                } else {
                    email = superHero.getEmail();
                }
                if (name.equalsIgnoreCase("")) {
                    name = "owner";
                } else {
                    name = superHero.getName();
                }


                // Passes the buyer details and the record's plan amount, salt and merchant key to
                // Subscription_2 under the keys that screen reads.
                Intent i = new Intent(context, Subscription_2.class);

                i.putExtra("name",name);
                i.putExtra("phone",superHero.getPhone());
                i.putExtra("email",email);
                i.putExtra("getid",superHero.getPpc_id());
                i.putExtra("amount",superHero.getPlan_amount());
                i.putExtra("salt",superHero.getSalt());
                i.putExtra("merchant",superHero.getMerchant_key());

                context.startActivity(i);
            }
        });

        holder.callnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call.
                Uri number = Uri.parse("tel:" + superHero.getMobile());
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                context.startActivity(callIntent);

            }
        });

        holder.cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The card body opens the detail screen for the record's ppc id under the extra
                // "Id".
                Intent i = new Intent(context, Detailed_car.class);
                i.putExtra("Id", superHero.getPpc_id());
                context.startActivity(i);

            }
        });

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // viewseller is keyed by getGetid plus the stored login value, the same pair used
                // for removal.
                String getid = superHero.getGetid();

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Constant.SERVER_URL) //Setting the Root URL
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                Api api = retrofit.create(Api.class); //Initializing the interface
                Call<List<Details_Pojo>> call = api.viewseller(getid,phone);

                call.enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {


                        // A null or empty reply stops here with a toast, which keeps the get(0) on
                        // the next line from throwing.
                        if (response.body() == null || response.body().isEmpty()) {
                            Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String view = response.body().get(0).getView();

                        // The reply arrives asynchronously. If the holder was rebound meanwhile,
                        // its tag is a different record and the update is dropped so it cannot
                        // change another row.
                        if (holder.itemView.getTag() != superHero) {
                            return;
                        }
                        // Only a "0" reply changes the card, using the same FREE/paid rule as in
                        // binding. Any other value leaves the card as it was.
                        if (view.equalsIgnoreCase("0")){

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
                        // On failure the user is sent to MainActivity with trans
                        // "matched_prop_list" instead of the card being left as it was.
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
     * Sends remove_view_seller, dismisses progressDialog on every path, and on success restarts
     * the visited-seller list and finishes the current activity.
     */
    private void Removedata(String getid,String phone) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL) //Setting the Root URL
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class); //Initializing the interface
        Call<List<Details_Pojo>> call = api.remove_view_seller(getid,phone);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {


                // An empty or null reply dismisses the dialog and returns before get(0), so the
                // user stays on the current list.
                if (response.body() == null || response.body().isEmpty()) {
                    progressDialog.dismiss();
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                String oauth_status = response.body().get(0).getstatus();

                // The dialog is dismissed before leaving. Finishing the host removes the old list
                // from the back stack, and the cast requires the context to be an Activity.
                progressDialog.dismiss();

                Intent i = new Intent(context, Trasfering_Fragment_visited_seller.class);
                i.putExtra("trans", "vistedseller");
                context.startActivity(i);

                ((Activity)context).finish();
                Toast.makeText(context, "Removed Successfullly", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // A failed request sends the user to MainActivity and then dismisses the dialog.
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
        // Row count follows the backing list's current size.
        return superHeroes.size();
    }


    /**
     * Looks up every child once per inflated row. The heading and date labels are fixed here
     * because they are the same for all records in this list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        public ImageView image,ic_home_fav;
        public LinearLayout layout;
        CardView cardx;
        public TextView home_id,giveninterest,name,heading,date,dateandtime,home_title,h_number;
        public Button remove_item,view,paynow,callnow;
        public ViewHolder(View itemView) {
            super(itemView);

            callnow = itemView.findViewById(R.id.callnow);
            cardx = itemView.findViewById(R.id.cardx);
            image = itemView.findViewById(R.id.image);
            home_id = itemView.findViewById(R.id.home_id);
            giveninterest = itemView.findViewById(R.id.giveninterest);
            dateandtime = itemView.findViewById(R.id.dateandtime);
            home_title = itemView.findViewById(R.id.home_title);
            remove_item = itemView.findViewById(R.id.remove_item);
            view = itemView.findViewById(R.id.view);
            paynow = itemView.findViewById(R.id.paynow);
            name = itemView.findViewById(R.id.name);
            h_number = itemView.findViewById(R.id.h_number);
            layout = itemView.findViewById(R.id.layout);
            heading = itemView.findViewById(R.id.heading);
            date = itemView.findViewById(R.id.date);
            // These label texts overwrite whatever the xdtest layout defines for heading and date.
            heading.setText("VIEWED BUYER");
            date.setText("Viewed Date");

        }


    }


}
