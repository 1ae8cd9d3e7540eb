/*
 * A RecyclerView adapter that turns a list of SuperHero records into xd cards with a Picasso
 * image, a view indicator, a count indicator and the item details. Tapping a card opens
 * Detailed_car for the item's ppc_id. Tapping remove asks for confirmation. On "Yes" it first puts
 * a ProgressDialog in the shared progress field and then calls Removedata with the ppc_id and the
 * phone value from preferences. The order matters because Removedata's callbacks dismiss whatever
 * that field holds. A successful removal reopens the visited list and finishes the host activity,
 * so the context must be an Activity.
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.more.Trasfering_Fragment_visited;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_myview extends RecyclerView.Adapter<CardAdapter_myview.ViewHolder> {



    /**
     * Fetched again on each bind, so the credential fields track the current stored values.
     */
    SharedPreferences prefs = null;
    private FragmentManager fragmentManager;
    /**
     * Drives dialogs, Picasso targets' intents and toasts, and is cast to Activity after a
     * successful removal.
     */
    private final Context context;
    List<SuperHero> superHeroes;

    private ImageLoader imageLoader;
    String getids;
    String loginID,fav_id_string,Id;
    /**
     * phone is taken from the "Password" key and is the number sent by Removedata.
     */
    String phone, countrycode;

    /**
     * Shared by every row. It is set in the remove confirmation and dismissed by Removedata's and
     * dailylimit's callbacks.
     */
    ProgressDialog progress;



    /**
     * Keeps the caller's list reference, so getItemCount and bind read that list directly.
     */
    public CardAdapter_myview(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows come from the xd layout, and attachToRoot is false so RecyclerView can attach them.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xd, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final SuperHero superHero = superHeroes.get(position);

        prefs = context.getSharedPreferences(
                "LoginDetails", Context.MODE_PRIVATE);
        // Missing keys fall back to "" rather than null.
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        countrycode = prefs.getString("countrycode", "");


        holder.textViep_title.setText(superHero.getP_title());

        // The unit text is appended to the raw value, so "8000" is shown as "8000 km".
        holder.home_km.setText(superHero.getHome_km()+" km");
        holder.home_price.setText("₹ "+superHero.getPpc_price());
        holder.home_postedby.setText(superHero.getPostedby()+" Yr");
        holder.home_id.setText("PB ID:"+superHero.getPpc_id());
        // The npa placeholder shows while the image loads, which also replaces a recycled row's
        // old picture.
        Picasso.get().load(superHero.getPpc_image()).placeholder(R.mipmap.npa).into(holder.image);
        holder.home_years.setText(superHero.getYears()+" ");

        holder.home_Fuel.setText(superHero.getFuel());

        holder.count.setText(superHero.getCount());
        holder.home_Owner.setText(superHero.getOwner());


        holder.home_activation_date.setText(superHero.getActivation_date());



        getids=superHero.getP_getid();

        holder.textViep_title.setText(superHero.getP_title());


        String view= superHero.getView();



        // The eye shows only for a non-null, non-empty value other than "0". For example, "3"
        // shows it, while "0" or "" hides it. The leading null check uses && so the later calls
        // never see null.
        if (view != null && !view.isEmpty()&! view.equalsIgnoreCase("0")) {

            holder. eye.setVisibility(View.VISIBLE);

        } else {
            holder.eye.setVisibility(View.GONE);

        }

        String count= superHero.getCount();

        // The same rule applies to count, compared as text. "5" shows camer1, "0" hides it, and
        // "00" still shows it because it is not equal to "0".
        if (count != null && !count.isEmpty()&&!count.equalsIgnoreCase("0")) {

            holder. camer1.setVisibility(View.VISIBLE);

        } else {
            holder.camer1.setVisibility(View.GONE);

        }

        holder.remove_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure want to remove ?");
                // A cancelable dialog lets back or an outside tap close it without removing
                // anything.
                builder.setCancelable(true);
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        String title_creation = "Please Wait...";
                        // Kept in the progress field so that Removedata's callbacks dismiss it.
                        // Here indeterminate is false and cancelable is false.
                        progress = ProgressDialog.show(context, title_creation,
                                "Sending Request", false, false);
                        // This override lets the back button close the progress dialog while the
                        // request keeps running.
                        progress.setCancelable(true);

                        // Read from this row's final superHero, so the confirmation removes the
                        // card that was tapped even after other rows bind.
                        String ppc_id= superHero.getPpc_id();


                        Removedata(ppc_id,phone);
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // "No" only closes the dialog, and no request is sent.
                        dialog.dismiss();
                    }
                });
                AlertDialog a = builder.create();
                a.show();
            }
        });


        //car click
        holder.cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The detail screen receives the item's ppc_id under the "Id" key.
                Intent  i = new Intent(context,Detailed_car.class);
                i.putExtra("Id",superHero.getPpc_id());
                context.startActivity(i);




            }
        });



    }

    /**
     * Calls last_viewed with the item id and number. On a successful HTTP reply it reopens the
     * visited list and closes this screen. On a network failure it opens MainActivity instead.
     */
    private void Removedata(String Id,String mobileno) {


        //api call and delete item
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
        Api api = retrofit.create(Api.class);
        // Declared as a raw Call, and the callback below is typed for a List<Details_Pojo> reply.
        Call get_remove=api.last_viewed(Id,mobileno);

        get_remove.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> home_gallery_2 = response.body();
                // Dismissed before the status check, so the dialog closes for both success and
                // error replies.
                progress.dismiss();
                if (!response.isSuccessful()) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                // On a 2xx reply the visited list is started and then the current activity is
                // finished, so back skips the stale screen.
                Intent  i = new Intent(context, Trasfering_Fragment_visited.class);
                i.putExtra("trans","visted");
                context.startActivity(i);
                ((Activity) context).finish();
                Toast.makeText(context, "Removed Sucessfullly", Toast.LENGTH_SHORT).show();

            }
            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progress.dismiss();
                // On a network failure the current screen stays open underneath the MainActivity
                // that is launched.
                Intent  i = new Intent(context, MainActivity.class);
                i.putExtra("trans","matched_prop_list");
                context.startActivity(i);
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
            }
        });


    }

    @Override
    public int getItemCount() {
        // Row count comes straight from the backing list.
        return superHeroes.size();
    }



    /**
     * Caches each row's views once so binding avoids repeated findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textViep_title;
        public ImageView image ;
        public TextView home_postedby  ;
        public TextView home_id  ;
        public TextView home_km  ;

        public TextView home_price  ;
        public TextView home_years  ;
        public TextView home_Fuel  ;
        public TextView home_activation_date  ;
        public TextView home_title  ;
        public  TextView home_Owner;
        public  TextView home_call;
        Button remove_list;
        CardView cardx;
        RelativeLayout eye;
        public LinearLayout camer1;
        public TextView count      ;


        public ViewHolder(View view) {
            super(view);


            home_activation_date = view.findViewById(R.id.home_activation_date);

            // The whole card is the click target that opens the detail screen.
            cardx = view.findViewById(R.id.cardx);
            home_id= view.findViewById(R.id.home_id);
            // Picasso loads into this view.
            image = view.findViewById(R.id.image);
            home_km= view.findViewById(R.id.home_km);
            textViep_title= view.findViewById(R.id.home_title);
            home_postedby= view.findViewById(R.id.home_postedby);
            home_price= view.findViewById(R.id.home_price);
            home_years= view.findViewById(R.id.home_years);

            home_Fuel= view.findViewById(R.id.home_Fuel);

            home_call= view.findViewById(R.id.home_call);
            remove_list= view.findViewById(R.id.remove_list);
            home_Owner= view.findViewById(R.id.home_Owner);
            camer1= view.findViewById(R.id.camer1);

            // eye and camer1 are the indicators shown or hidden by the view and count checks in
            // bind.
            eye= view.findViewById(R.id.eye);
            count= view.findViewById(R.id.count);
        }

    }

    /**
     * Posts call1, mobileno and s to dailylimit and reads only the first element's status. A
     * case-insensitive match of "Today Limit Over" shows a toast. Otherwise the dialer opens with
     * "tel:" plus s.
     */
    private void  dailylimit(String call1, String mobileno, final String s) {

        // A fixed base URL is used here rather than Constant.SERVER_URL.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://app-server.example/live/").addConverterFactory(GsonConverterFactory.create()).build();
        Api api = retrofit.create(Api.class);
        retrofit2.Call<List<Details_Pojo>> daily_limit = api.dailylimit(call1,mobileno,s);
        daily_limit.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> last_viewed_property = response.body();

                // The progress field is dismissed before the status decides between the toast and
                // the dialer.
                progress.dismiss();

                if (last_viewed_property.get(0).getstatus().equalsIgnoreCase("Today Limit Over")){


                    Toast.makeText(context, "Your Today Limit has been Over Please Try again Tomorrow....", Toast.LENGTH_SHORT).show();

                } else {

                    Uri u = Uri.parse("tel:" + s);

                    // Create the intent and set the data for the
                    // intent as the phone number.
                    Intent i = new Intent(Intent.ACTION_DIAL, u);

                    // Launch the Phone app's dialer with a phone
                    // number to dial a call.
                    context.startActivity(i);
                }

            }
            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // On failure the progress field is dismissed and nothing else happens.
                progress.dismiss();

            }
        });

    }



}
