/*
 * Binds SuperHero listings into cards from the sendinterest_homepagemodel layout, showing each
 * listing's text fields and image. The call button opens the dialer with the getShow_created
 * value. The remove button asks for confirmation first; on Yes it shows a progress dialog and
 * hands the row's ppc id and the stored phone value to Removedata. Removedata's Retrofit callbacks
 * dismiss that dialog and navigate. The progress field is shared between the confirm handler and
 * those callbacks, so the dialog has to be shown before the request is sent.
 */
package com.apps.tenants;

import Cars.MainActivity;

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

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.more.Trasfering_Fragment_called_list;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_mylast_seller extends RecyclerView.Adapter<CardAdapter_mylast_seller.ViewHolder> {
    /**
     * getids is rewritten on every bind, so it holds the last bound row's value, not the value of
     * a particular card.
     */
    String countrycode, getids;
    List<SuperHero> superHeroes;
    SharedPreferences prefs = null;
    private ImageLoader imageLoader;
    /**
     * phone comes from the "Password" preference key and is the value passed to Removedata.
     */
    String loginID, phone;
    String Id,fav_id_string;
    ProgressDialog progress;
    private final Context context;
    private FragmentManager fragmentManager;

    /**
     * The list is kept by reference, and the context must be able to start activities and show
     * dialogs.
     */
    public CardAdapter_mylast_seller(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sendinterest_homepagemodel, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SuperHero superHero = superHeroes.get(position);
        // Preference values are reloaded on each bind; missing keys fall back to empty strings.
        prefs = this.context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        countrycode = prefs.getString("countrycode", "");
        holder.textViep_title.setText(superHero.getP_title());
        holder.home_km.setText(superHero.getHome_km() + " km");
        holder.home_price.setText("₹ " + superHero.getPpc_price());
        // Posted-by is shown as is, while years gets the " Yr" suffix. For example, "2019" is
        // shown as "2019 Yr".
        holder.home_postedby.setText(superHero.getPostedby() );
        holder.home_id.setText(superHero.getPpc_id());
         holder.home_years.setText(superHero.getYears()+" Yr");
        holder.home_Fuel.setText(superHero.getFuel());
        holder.home_activation_date.setText(superHero.getActivation_date());
        // Until the image loads, the npa placeholder fills the view.
        Picasso.get().load(superHero.getPpc_image()).placeholder(R.mipmap.npa).into(holder.image);
        getids = superHero.getP_getid();
        holder.textViep_title.setText(superHero.getP_title());
        holder.home_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dial number is taken from getShow_created. For example, "9876543210" becomes
                // "tel:9876543210".
                Uri number = Uri.parse("tel:" + superHero.getShow_created());
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                context.startActivity(callIntent);
            }
        });
        holder.remove_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A confirmation dialog guards the removal, and it can be dismissed by tapping
                // outside it or by pressing back.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure want to remove ?");
                builder.setCancelable(true);
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Shown non-cancelable, then switched to cancelable, so the user can back
                        // out of the wait. This is the only place progress is assigned, and
                        // Removedata's callbacks dismiss it.
                        progress = ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false);
                        progress.setCancelable(true);
                        // The id comes from the item captured when this row was bound.
                        String id = superHero.getPpc_id();
                        Removedata(id, phone);
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Choosing "No" only closes the dialog, and no request is sent.
                        dialogInterface.dismiss();
                    }
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
    }
    /**
     * Sends the removal for one listing id with the stored phone value, then moves to another
     * screen whether the request succeeds or fails; an error status stays on this screen.
     */
    private void Removedata(String Id, String phone) {
        // Shows the id being removed before the request starts.
        Toast.makeText(context, ""+Id, Toast.LENGTH_SHORT).show();
        // A fresh Retrofit client is built for each removal, pointed at Constant.SERVER_URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api authinterface = retrofit.create(Api.class);
        // The request carries the listing id and the phone value read at bind time.
        Call<List<Details_Pojo>> call = authinterface.my_called_remove(Id, phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> otpss = response.body();
                // The dialog is dismissed before the success check, so it closes on both the
                // success and the error path.
                progress.dismiss();
                if (!response.isSuccessful()) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                // After a successful removal the called-list screen is opened with the
                // "called_list" key, and this activity is not finished.
                Intent intent = new Intent(context, Trasfering_Fragment_called_list.class);
                intent.putExtra("trans", "called_list");
                context.startActivity(intent);
                Toast.makeText(context, "Removed Sucessfullly", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // A transport failure opens MainActivity with the "matched_prop_list" key rather
                // than the called list.
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("trans", "matched_prop_list");
                context.startActivity(intent);
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                // The dialog is dismissed only after navigation starts; it relies on the progress
                // value set by the confirm handler.
                progress.dismiss();
            }
        });
    }
    @Override
    public int getItemCount() {
        // The count is the shared list's size at the time RecyclerView asks for it.
        return superHeroes.size();
    }

    /**
     * Checks the daily call limit against a fixed base URL. A first result with status "Today
     * Limit Over" shows a toast, and any other status opens the dialer for callnow2.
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
                progress.dismiss();
                // Only the first element's status is compared, ignoring case.
                if (otpss.get(0).getstatus().equalsIgnoreCase("Today Limit Over")) {
                    Toast.makeText(context, "Your Today Limit has been Over Please Try again Tomorrow....", Toast.LENGTH_SHORT).show();
                } else {
                    Uri number = Uri.parse("tel:" + callnow2);
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                    context.startActivity(callIntent);
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // On failure the dialog is closed and no call is offered.
                progress.dismiss();
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textViep_title, home_id, home_km, home_price, home_postedby, home_image_count,
                home_years, home_Fuel, home_make, fav_id, home_call, home_model, home_variant, home_prop,
                textSquare, textAddress, visited_id_id,home_Owner,home_activation_date;
        public LinearLayout layout;
        public ImageView image, ic_home_fav, visited_id;
        Button remove_list;

        /**
         * Each card's views are looked up once here and reused whenever the holder is rebound.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            home_activation_date = itemView.findViewById(R.id.home_activation_date);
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
        }

    }
}
