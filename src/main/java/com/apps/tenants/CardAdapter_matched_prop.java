/*
 * Shows bikes matched to the user's buyer-assist requests as cards and lets the user open, remove
 * or navigate from each match. Creating a holder reads the login details from the "LoginDetails"
 * preferences into fields shared by all rows. Binding fills the card text and shows or hides the
 * view-count and photo-count indicators. Tapping the id label opens the buyer-assist list, and
 * tapping the card opens Detailed_car for the bike. Remove asks for confirmation, shows
 * progressDialog, then calls Removedata, which posts remove_interest and reopens the matched list.
 * dailylimit checks a daily call quota on the server before opening the dialer.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.more.Trasfering_Fragment_buyer_assit;
import com.apps.more.Trasfering_Fragment_matched_prop_list;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_matched_prop extends RecyclerView.Adapter<CardAdapter_matched_prop.ViewHolder>
{
    /**
     * loginID, phone and countrycode are set in onCreateViewHolder, and removeid is set when a
     * removal is confirmed. All rows share them.
     */
    String  getids, Id, fav_id_string, loginID, phone, removeid,countrycode,callnow;
   SharedPreferences prefs = null;
    /**
     * progressDialog is created when a removal is confirmed and closed by the Removedata
     * callbacks. progress is closed by the dailylimit callbacks, so it must be showing before
     * dailylimit runs.
     */
    ProgressDialog progressDialog,progress;
    List<SuperHero> superHeroes;
    private final Context context;
    private ImageLoader imageLoader;
    public CardAdapter_matched_prop(List<SuperHero> superHeroes, Context context)
    {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xd_matched, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Preferences are read once per created holder rather than per bind, and missing keys give
        // "".
        prefs = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = (prefs.getString("Phone", ""));
        phone = (prefs.getString("Password", ""));
        countrycode = (prefs.getString("countrycode", ""));
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position)
    {
        final SuperHero superHero =  superHeroes.get(position);
        holder.textViep_title.setText(superHero.getP_title());


        // The label shows the buyer-assist id the bike was matched to, for example "Matched Bike
        // to BA ID : 12", while the next line shows the bike's own ppc_id.
        holder.home_id.setText("Matched Bike to BA ID : "+superHero.getRemoveid());
        holder.home_id1.setText("PB ID:"+superHero.getPpc_id());
        holder.home_price.setText("₹ "+superHero.getPpc_price());
        holder.home_Fuel.setText(superHero.getFuel());
        // Units are added by string concatenation, so "1200" shows as "1200 km" and a null value
        // shows as "null km".
        holder.home_km.setText(superHero.getHome_km()+" km");
        holder.car_dealer1.setText(superHero.getPostedby()+" yr");
        holder.car_reg_year.setText(superHero.getYears()+" ");
        holder.count.setText(superHero.getCount());
        holder.car_owner1.setText(superHero.getCar_owner());
        holder.approved_date.setText(superHero.getDate());
        Picasso.get().load(superHero.getPpc_image()).placeholder(R.mipmap.npa).into(holder.image);
        String v = superHero.getView();
        // The eye indicator is hidden for a null, empty or "0" view value, so "0" gives GONE and
        // "3" gives VISIBLE. Both branches set visibility because a recycled card keeps its
        // previous state.
        if(v==null||v.isEmpty()||v.equalsIgnoreCase("0")){
            holder.eye.setVisibility(View.GONE);
        } else {
            holder.eye.setVisibility(View.VISIBLE);
        }
        String Count = superHero.getCount();
        // The photo-count block follows the same rule using the count value that was also written
        // into the count text above.
        if(Count==null||Count.isEmpty()||Count.equalsIgnoreCase("0")){
            holder.camer1.setVisibility(View.GONE);
        } else {
            holder.camer1.setVisibility(View.VISIBLE);
        }
        holder.home_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the buyer-assist list and finishes the current screen. The cast throws
                // ClassCastException unless context is an Activity.
                Intent intent = new Intent(context, Trasfering_Fragment_buyer_assit.class);
                intent.putExtra("trans","buyerassit");
                context.startActivity(intent);
                ((Activity)context).finish();

            }
        });

        holder.remove_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remove request is only sent after the user picks Yes, and No or a back press
                // just closes the dialog.
                final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure want to remove ?");
                builder.setCancelable(true);
                builder.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ProgressDialog.show creates the dialog as non-cancelable, and the next
                        // line makes it cancelable by back press while the request runs.
                        progressDialog = ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false);
                        progressDialog.setCancelable(true);
                        // The removal uses getId, the match record's id, not the bike's ppc_id
                        // shown on the card.
                        removeid=superHero.getId();
                        Removedata(removeid);
                    }
                });

                builder.setNegativeButton("No",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.create().show();
            }
        });

        holder.cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bike's ppc_id is passed to Detailed_car under the "Id" key.
                Intent intent = new Intent(context, Detailed_car.class);
                intent.putExtra("Id", superHero.getPpc_id());
                context.startActivity(intent);

            }
        });

    }
    @Override
    public int getItemCount()
    {
        // Row count follows the list size, so an empty list shows no cards.
        return superHeroes.size();
    }
    /**
     * Looks up the card's views once at inflation so that later binds reuse them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout,btn_login;
        public TextView home_make, home_Owner, details_body, home_model,   home_variant, home_prop,regstate,show_price_max,show_price_min;
        public TextView home_id, home_id1;
        public ImageView ic_home_fav, visited_id, image;
        public TextView textViep_title, textAddress;
        public TextView home_km,car_owner1, home_years, car_reg_year, home_postedby, car_dealer1,approved_date;
        public TextView home_price, home_Fuel,count, home_activation_date, textSquare, fav_id,home_image_count, home_call;
        public  LinearLayout camer1;
        public TextView visited_id_id;
        Button remove_item, undo_list;
        RelativeLayout eye;
        CardView cardx;
        public ViewHolder(View itemView)
        {
            super(itemView);

            remove_item = (Button) itemView.findViewById(R.id.remove_item);
            approved_date = (TextView)itemView.findViewById(R.id.approved_date);
            car_dealer1 = (TextView)itemView.findViewById(R.id.car_dealer1);
            car_reg_year = (TextView)itemView.findViewById(R.id.car_reg_year);
            car_owner1 = (TextView)itemView.findViewById(R.id.car_owner1);
            home_id1 = (TextView) itemView.findViewById(R.id.home_id1);
            show_price_min = (TextView)itemView.findViewById(R.id.show_price_min);
            show_price_max = (TextView)itemView.findViewById(R.id.show_price_max);
            cardx = (CardView) itemView.findViewById(R.id.cardx);


            undo_list = (Button) itemView.findViewById(R.id.undo_list);
            home_make = (TextView)itemView.findViewById(R.id.home_make);
            home_km = (TextView) itemView.findViewById(R.id.home_km);
            home_id = (TextView) itemView.findViewById(R.id.home_id);
            details_body = (TextView) itemView.findViewById(R.id.details_body);
            textViep_title = (TextView)itemView.findViewById(R.id.home_title);
            home_model = (TextView) itemView.findViewById(R.id.home_model);
            home_price = (TextView) itemView.findViewById(R.id.home_price);
            home_Fuel = (TextView) itemView.findViewById(R.id.home_Fuel);
            fav_id = (TextView) itemView.findViewById(R.id.fav_id);
            home_image_count = (TextView) itemView.findViewById(R.id.home_image_count);
            home_call = (TextView)itemView.findViewById(R.id.home_call);
            image=(ImageView) itemView.findViewById(R.id.image);
            count=(TextView)itemView.findViewById(R.id.count);
            eye=(RelativeLayout) itemView.findViewById(R.id.eye);
            camer1=(LinearLayout)itemView.findViewById(R.id.camer1);

        }
    }
    /**
     * Asks the server to drop the match with this id. On a successful reply it reopens the matched
     * list and finishes this screen, so the context must be an Activity.
     */
    private void Removedata(String removeid) {
        // A new Retrofit instance with a Gson converter is built for each removal request.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        final Api remove_interest = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = remove_interest.remove_interest(removeid);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // The body is read before the status check, and it is null when the reply is not a
                // 2xx.
                List<Details_Pojo> jsonRespoonse = response.body();
                // Dismissing before the branch means the progress dialog closes on both the error
                // and the success path.
                progressDialog.dismiss();
                if (!response.isSuccessful()) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(context, Trasfering_Fragment_matched_prop_list.class);
                intent.putExtra("trans", "matched_prop_list");
                context.startActivity(intent);
                ((Activity)context).finish();
                Toast.makeText(context, "Removed Successfully", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                // On a network or parse failure this opens MainActivity with "trans" set to
                // "matched_prop_list" and does not finish the current screen.
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("trans", "matched_prop_list");
                context.startActivity(intent);
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }
    /**
     * Sends loginID, phone and the number to call to the dailylimit endpoint, then either reports
     * that the quota is used or opens the dialer with callnow. It uses a fixed base address rather
     * than Constant.SERVER_URL.
     */
    private void dailylimit(String loginID, String phone,String callnow ) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://vehicles.example/live/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.dailylimit(loginID,phone,callnow);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> jsonRespoonse = response.body();
                progress.dismiss();
                // The reply must be a non-empty list whose first element has a non-null status, or
                // get(0) or the comparison throws.
                String status=jsonRespoonse.get(0).getstatus();
                // Only a case-insensitive exact match of "Today Limit Over" blocks the call, and
                // any other status, including an empty one, opens the dialer.
                if (status.equalsIgnoreCase("Today Limit Over")) {
                    Toast.makeText(context, "Your Today Limit has been Over Please Try again Tomorrow....", Toast.LENGTH_SHORT).show();
                } else {
                    Uri number = Uri.parse("tel:" + callnow);
                    Intent intent = new Intent(Intent.ACTION_DIAL, number);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                // On failure the progress dialog is closed but no message is shown and no dialer
                // opens.
                progress.dismiss();
            }
        });

    }

}
