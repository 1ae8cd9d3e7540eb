/*
 * Binds a list of SuperHero listings into cards from the xd_undo layout, filling text, the image
 * and badge visibility from each item's getters. Tapping a card opens Detailed_car with the
 * listing's ppc id. Tapping undo sends last_viewed_car_undo with that id and the phone field
 * through Retrofit. On an HTTP success it opens Transfering_Fragment_buyer_undo with trans set to
 * mylastviewedcarbuyer and finishes the current activity. Login values are reread from the
 * LoginDetails preferences on every bind and kept in adapter fields that all rows share.
 */
package com.apps.tenants;

import Cars.Detailed_car;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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
import com.apps.more.Transfering_Fragment_buyer_undo;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_mylast_remove extends RecyclerView.Adapter<CardAdapter_mylast_remove.ViewHolder> {
    /**
     * getids is overwritten on every bind, so it holds the value of the last row bound rather than
     * that of any particular card.
     */
    String countrycode, getids;
    List<SuperHero> superHeroes;
    SharedPreferences prefs = null;
    private ImageLoader imageLoader;
    /**
     * loginID is filled from the "Phone" preference key and phone from the "Password" key; only
     * phone is sent with the undo request.
     */
    String loginID, phone;
    String Id,fav_id_string;
    ProgressDialog progress;
    private final Context context;
    private FragmentManager fragmentManager;

    /**
     * The list reference is stored as given, so getItemCount reflects later changes to that same
     * list. The context serves preferences, intents and toasts, and after a successful undo it is
     * cast to Activity.
     */
    public CardAdapter_mylast_remove(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xd_undo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SuperHero superHero = superHeroes.get(position);
        // Preferences are read again on each bind; a missing key yields an empty string, not null.
        prefs = this.context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        countrycode = prefs.getString("countrycode", "");
        holder.textViep_title.setText(superHero.getP_title());
        holder.home_km.setText(superHero.getHome_km() + " km");
        holder.home_price.setText("₹ " + superHero.getPpc_price());
        // Here the " Yr" suffix goes on the posted-by value, while years at the next step only
        // gets a trailing space.
        holder.home_postedby.setText(superHero.getPostedby() + " Yr");
        holder.home_id.setText("PB ID:" + superHero.getPpc_id());
        // Picasso shows the npa placeholder until the image loads, and a new request on a recycled
        // view replaces the old one.
        Picasso.get().load(superHero.getPpc_image()).placeholder(R.mipmap.npa).into(holder.image);
        holder.home_years.setText(superHero.getYears() + " ");
        holder.home_Fuel.setText(superHero.getFuel());
        holder.home_Owner.setText(superHero.getOwner());
        holder.count.setText(superHero.getCount());
        holder.home_activation_date.setText(superHero.getActivation_date());
        getids = superHero.getP_getid();
        holder.textViep_title.setText(superHero.getP_title());

        // A null view value also hides the eye badge. For example, "0" hides it and "3" shows it.
        String eye =  superHero.getView();
        if (eye != null && !eye.isEmpty() && !eye.equalsIgnoreCase("0")) {
            // Not empty and not equal to "0", so set visibility to VISIBLE
            holder.eye.setVisibility(View.VISIBLE);
        } else {
            // Empty or equal to "0", so set visibility to GONE
            holder.eye.setVisibility(View.GONE);
        }
        // The same rule drives the camera layout, so a count of "5" shows it and an empty count
        // hides it.
        String counts =  superHero.getCount();
        if (counts != null && !counts.isEmpty() && !counts.equalsIgnoreCase("0")) {
            // Not empty and not equal to "0", so set visibility to VISIBLE
            holder.camer1.setVisibility(View.VISIBLE);
        } else {
            // Empty or equal to "0", so set visibility to GONE
            holder.camer1.setVisibility(View.GONE);
        }
        // Any non-empty soldout value counts as sold out, even "0", because only null and empty
        // are tested.
        String one =  superHero.getSoldout();
// A sold-out listing shows the sold-out button instead of the undo button
        if (one != null && !one.isEmpty()) {
            // Sold out, so hide the undo button
            holder.sold_out.setVisibility(View.VISIBLE);
            // Both buttons are set in each branch because holders are recycled, and a card reused
            // from another row would otherwise keep that row's button state.
            holder.undo_list.setVisibility(View.GONE);

        } else {
            // Not sold out, so show the undo button
            holder.undo_list.setVisibility(View.VISIBLE);
            holder.sold_out.setVisibility(View.GONE);
        }

        // Listeners are replaced on each bind, so each one captures the superHero of the row
        // currently shown.
        holder.cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Detailed_car.class);
                intent.putExtra("Id", superHero.getPpc_id());
                context.startActivity(intent);
            }
        });
        holder.undo_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read when the button is clicked, from the item captured at bind time.
                String id = superHero.getPpc_id();
                // A new Retrofit instance is built on each click, using the shared SERVER_URL and
                // a Gson converter.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Constant.SERVER_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                Api authinterface = retrofit.create(Api.class);
                // The second argument is the phone field as of the most recent bind.
                Call<List<Details_Pojo>> call = authinterface.last_viewed_car_undo(id, phone);
                // enqueue runs the request asynchronously, and on Android Retrofit delivers these
                // callbacks on the main thread, so toasts and startActivity are allowed here.
                call.enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                        // A non-2xx response shows the retry toast and keeps the user on this
                        // screen.
                        if (!response.isSuccessful()) {
                            Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        List<Details_Pojo> otpss = response.body();
                        // The list screen is reopened with the "mylastviewedcarbuyer" key, so it
                        // can show the list after the undo.
                        Intent intent = new Intent(context, Transfering_Fragment_buyer_undo.class);
                        intent.putExtra("trans", "mylastviewedcarbuyer");
                        context.startActivity(intent);
                        ((Activity)context).finish();
                        // This toast is shown after finish() and still uses the finishing
                        // activity's context.
                        Toast.makeText(context, "Undo Successfullly", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                        // A network or parsing failure only shows the retry toast and does not
                        // navigate.
                        Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so the list must not be null.
        return superHeroes.size();
    }

    /**
     * Checks the daily call limit on a fixed base URL rather than Constant.SERVER_URL. If the
     * first result's status equals "Today Limit Over" (any case), it shows a toast; otherwise it
     * opens the dialer for callnow2.
     */
    private void dailylimit(String phone, String postedby, String callnow2) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://listings.example/live/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api authinterface = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = authinterface.dailylimit(phone, postedby, callnow2);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> otpss = response.body();
                // progress is dismissed before the status check, so the wait ends on both
                // branches.
                progress.dismiss();
                if (otpss.get(0).getstatus().equalsIgnoreCase("Today Limit Over")) {
                    Toast.makeText(context, "Your Today Limit has been Over Please Try again Tomorrow....", Toast.LENGTH_SHORT).show();
                } else {

                    Uri number = Uri.parse("tel:" + callnow2);
                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
                    // place the call.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                    context.startActivity(callIntent);
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // On failure the dialog is dismissed and nothing else happens.
                progress.dismiss();
            }
        });
    }

    /**
     * Looks up the card's views once when the holder is created, so binding does not repeat
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textViep_title, home_id, home_km, home_price, home_postedby, home_image_count,
                home_years, home_Fuel, home_make, fav_id, home_call, home_model, home_variant, home_prop,
                textSquare, textAddress, visited_id_id,home_Owner,count,home_activation_date;
        public LinearLayout layout,camer1;
        public ImageView image, ic_home_fav, visited_id;
        Button remove_list,undo_list,sold_out;
        RelativeLayout eye;
        public ViewHolder(View itemView) {
            super(itemView);
            home_activation_date = itemView.findViewById(R.id.home_activation_date);
            // cardx is declared after the constructor but is still assigned here, since field
            // order does not matter for assignment in Java.
            cardx = itemView.findViewById(R.id.cardx);
            home_id = itemView.findViewById(R.id.home_id);
            image = itemView.findViewById(R.id.image);
            home_km = itemView.findViewById(R.id.home_km);
            textViep_title = itemView.findViewById(R.id.home_title);
            home_postedby = itemView.findViewById(R.id.home_postedby);
            home_price = itemView.findViewById(R.id.home_price);
            home_years = itemView.findViewById(R.id.home_years);
            home_Fuel = itemView.findViewById(R.id.home_Fuel);
            home_call = itemView.findViewById(R.id.home_call);
            remove_list = itemView.findViewById(R.id.remove_list);
            home_Owner = itemView.findViewById(R.id.home_Owner);
            undo_list = itemView.findViewById(R.id.undo_list);
            sold_out = itemView.findViewById(R.id.sold_out);
            camer1 = itemView.findViewById(R.id.camer1);
            eye = itemView.findViewById(R.id.eye);
            count = itemView.findViewById(R.id.count);
        }
        CardView cardx;
    }
}
