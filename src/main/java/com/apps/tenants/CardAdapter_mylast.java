/*
 * Shows SuperHero entries, each with text fields, a Picasso image and eye/camera indicators, and
 * lets the user remove an entry or open its details. onBindViewHolder reloads login values from
 * the "LoginDetails" preferences on every bind. The remove button asks for confirmation, shows
 * progressDialog and passes the row's ppc_id and the stored phone to Removedata. Removedata sends
 * api.my_called_remove and, whether the call succeeds or fails, dismisses the dialog, starts
 * another screen and finishes the host Activity. Tapping the card opens Detailed_car with the
 * item's p_getid.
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

public class CardAdapter_mylast extends RecyclerView.Adapter<CardAdapter_mylast.ViewHolder> {
    private final Context context;
    SharedPreferences prefs = null;
    private ImageLoader imageLoader;
    ProgressDialog progress;
    /**
     * One field is shared by every row. A second confirmed removal before the first reply replaces
     * it, so both callbacks dismiss only the latest dialog.
     */
    private ProgressDialog progressDialog;
    private FragmentManager fragmentManager;

    List<SuperHero> superHeroes;
    /**
     * loginID, phone and countrycode are reloaded on each bind from the keys "Phone", "Password"
     * and "countrycode"; phone is what Removedata sends.
     */
    String loginID,fav_id_string,Id,getids,phone,countrycode;
    public CardAdapter_mylast(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.xd, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        final SuperHero superHero = superHeroes.get(i);
        // Reading preferences per bind keeps the fields current, at the cost of one lookup per row
        // shown.
        prefs = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        countrycode = prefs.getString("countrycode", "");
        viewHolder.home_title.setText(superHero.getP_title());
        // Concatenation builds display text, e.g. a km value of "8000" shows "8000 km" and a years
        // value of "3" shows "3 yr" in home_postedby.
        viewHolder.home_km.setText(superHero.getHome_km()+" km");
        viewHolder.home_price.setText("₹ "+superHero.getPpc_price());
        viewHolder.home_postedby.setText(superHero.getPostedby()+" yr");
        viewHolder.home_id.setText("PB ID:"+superHero.getPpc_id());
        viewHolder.home_years.setText(superHero.getYears()+" ");
        viewHolder.home_Fuel.setText(superHero.getFuel());
        viewHolder.home_Owner.setText(superHero.getOwner());
        viewHolder.count.setText(superHero.getCount());
        viewHolder.home_activation_date.setText(superHero.getActivation_date());
        // Picasso shows R.mipmap.npa until the image loads. A new load into a recycled ImageView
        // replaces the earlier request for it.
        Picasso.get().load(superHero.getPpc_image()).placeholder(R.mipmap.npa).into(viewHolder.image);
        // This field holds only the last bound row's id; the listeners below read superHero
        // directly instead.
        getids =superHero.getP_getid();

        // textViep_title and home_title are looked up from the same view id, so this sets the same
        // TextView a second time.
        viewHolder.textViep_title.setText(superHero.getP_title());

        String viewsa = superHero.getView();
        // The eye shows only for a non-empty value other than "0", e.g. "2" shows it, while "0" or
        // null hides it.
        if (viewsa != null && !viewsa.isEmpty() && !viewsa.equalsIgnoreCase("0"))
        {
            viewHolder.eye.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.eye.setVisibility(View.GONE);
        }
        String count = superHero.getCount();
        // The same rule applied to the image count controls camer1.
        if (count != null && !count.isEmpty() && !count.equalsIgnoreCase("0"))
        {
            viewHolder.camer1.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.camer1.setVisibility(View.GONE);
        }

        viewHolder.remove_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure want to remove ?");
                // Back or an outside tap closes the dialog without sending any request.
                builder.setCancelable(true);
                builder.setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The dialog is created non-cancelable and then made cancelable,
                                // so the user can close the spinner while the request keeps
                                // running.
                                progressDialog = ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false);
                                progressDialog.setCancelable(true);
                                // Removal is keyed by ppc_id, the value shown as "PB ID", together
                                // with the phone read from preferences.
                                String ids = superHero.getPpc_id();
                                Removedata(ids,phone);
                            }
                        });
                builder.setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        viewHolder.cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, Detailed_car.class);
                // The details screen is keyed by p_getid under "Id", which is a different value
                // from the ppc_id used for removal.
                intent.putExtra("Id", superHero.getP_getid());
                context.startActivity(intent);

            }
        });

    }

    /**
     * Sends the removal, then always leaves this screen. The list reloads through
     * Trasfering_Fragment_called_list on a response, and MainActivity opens on a failure.
     */
    private void Removedata(String ids,String phones)
    {

        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
        final Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.my_called_remove( ids,phones);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> feedListRespon = response.body();
                // The dialog from the confirmation step is closed before navigating, so it does
                // not stay over a finished Activity.
                progressDialog.dismiss();

                Intent intent = new Intent(context,Trasfering_Fragment_called_list.class);
                intent.putExtra("trans","called_list");
                context.startActivity(intent);
                ((Activity) context).finish();
                // Any HTTP reply, including an error status, reopens the list; only the toast text
                // differs, e.g. a 500 reopens the list and shows "Please Try Again". The body is
                // not read.
                Toast.makeText(context,response.isSuccessful() ? "Removed Successfullly" : "Please Try Again",Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progressDialog.dismiss();

                // After a failure, MainActivity gets "trans" set to "matched_prop_list", and the
                // cast below requires an Activity context.
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("trans", "matched_prop_list");
                context.startActivity(intent);
                ((Activity) context).finish();
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();

            }
        });
    }


    @Override
    public int getItemCount() {
        // The row count comes straight from the list passed to the constructor.
        return superHeroes.size();
    }


    /**
     * Caches the row's views. Every view onBindViewHolder uses, including cardx, remove_list, eye,
     * camer1 and count, must exist in the xd layout, or the bind throws.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        Button remove_list;
        public LinearLayout layout;
        public TextView textViep_title,textAddress,textSquare;
        public TextView fav_id,home_activation_date;
        public TextView home_price,home_make,home_years,home_km,home_id,home_call,home_postedby;

        public TextView home_prop,home_Fuel,home_Owner,home_variant,home_model;
        public TextView home_image_count;
        public ImageView image;
        public ImageView ic_home_fav;
        public ImageView visited_id;
        public TextView visited_id_id,home_title;
        public LinearLayout camer1;
        RelativeLayout eye;
        public TextView count;
        CardView cardx;
        public ViewHolder(View itemView) {
            super(itemView);
            home_activation_date = (TextView)itemView.findViewById(R.id.home_activation_date);
            home_title = (TextView) itemView.findViewById(R.id.home_title);
            cardx=(CardView)itemView.findViewById(R.id.cardx);

            home_id = (TextView)itemView.findViewById(R.id.home_id);
            // The xd layout must contain a view with this id, or image stays null and the Picasso load fails.
            image = (ImageView) itemView.findViewById(R.id.image);
            home_km = (TextView)itemView.findViewById(R.id.home_km);
            textViep_title = (TextView) itemView.findViewById(R.id.home_title);
            home_postedby = (TextView)itemView.findViewById(R.id.home_postedby);
            home_price = (TextView)itemView.findViewById(R.id.home_price);
            home_years = (TextView)itemView.findViewById(R.id.home_years);
            home_Owner = (TextView)itemView.findViewById(R.id.home_Owner);
            home_Fuel = (TextView)itemView.findViewById(R.id.home_Fuel);
            home_call = (TextView)itemView.findViewById(R.id.home_call);
            remove_list = (Button)itemView.findViewById(R.id.remove_list);
            camer1 = (LinearLayout)itemView.findViewById(R.id.camer1);
            eye = (RelativeLayout)itemView.findViewById(R.id.eye);
            count=(TextView)itemView.findViewById(R.id.count);



        }
    }

    // Checks the daily call limit before opening the dialer for the contact
    private void dailylimit(String phone,String countrycode,String s_contact)
    {

        // A separate client with its own fixed base URL, built anew on each call.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://marketplace.example/live/").addConverterFactory(GsonConverterFactory.create()).build();
        final Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.dailylimit(phone,countrycode,s_contact);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> feedListRespon = response.body();

                // Closing progress first ends the spinner whatever the status, so progress must
                // have been shown before the call.
                progress.dismiss();

                // The status is compared with "Today Limit Over" ignoring case; any other status
                // goes to the dialer. An empty or null body throws here.
                if (feedListRespon.get(0).getstatus().equalsIgnoreCase("Today Limit Over"))
                {
                    Toast.makeText(context, "Your Today Limit has been Over Please Try again Tomorrow....", Toast.LENGTH_SHORT).show();

                }
                else
                {
                    // The number is wrapped as a tel: URI, e.g. "12345" gives "tel:12345", and
                    // ACTION_DIAL opens the dialer with it without calling.
                    Uri number = Uri.parse("tel:" + s_contact);
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                    context.startActivity(callIntent);
                }

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                // A failed check only closes the spinner, and the user sees no message.
                progress.dismiss();

            }
        });



    }
}
