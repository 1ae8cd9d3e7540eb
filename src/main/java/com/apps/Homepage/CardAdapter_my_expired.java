/*
 * Binds a list of SuperHero listings into cards inflated from mycar3, and lets the user undo a
 * listing or go to its detail screen. Binding fills each card's text and image and attaches two
 * click handlers. Tapping the card opens Detailed_car_preview. The undo button sends api.expired
 * and, on success, opens Trasfering_Fragment_Mycar with "trans" set to "my_car". A second flow,
 * Opendialog then removeid, asks for a removal reason, sends it, and then either prompts for a
 * store rating or returns to the same screen. The fields selecteditem, phone and progressBar are
 * shared between binding, dialogs and network callbacks.
 */
package com.apps.Homepage;

import Cars.Detailed_car_preview;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.fragment.Trasfering_Fragment_Mycar;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Casts the context to AppCompatActivity in several callbacks so it can call finish(), so the
 * context passed in must be an AppCompatActivity or those paths throw ClassCastException.
 */
public class CardAdapter_my_expired extends RecyclerView.Adapter<CardAdapter_my_expired.ViewHolder> {

    /**
     * Kept by reference, so changes the caller makes to this list are what getItemCount and
     * onBindViewHolder see.
     */
    List<SuperHero> superHeroes;
    private ImageLoader imageLoader;
    private final Context context;
    /**
     * Reason labels shown in the removal dialog, where the chosen label's text itself is sent to
     * the server.
     */
    final String items[] = {"SOLD OUT by PB", "SOLD OUT by OTHERS", "Tried it", "Wrong info", "Changed Mind"};
    /**
     * Index of the reason last tapped in Opendialog. It starts at 0, which matches the item the
     * dialog shows as checked at first.
     */
    int selecteditem;
    /**
     * Overwritten on every bind from shared preferences, so the undo click sends whatever values
     * the most recent bind read.
     */
    String loginID, phone, itemval;
    /**
     * Kept as a field so the removeid callback can dismiss the spinner it showed.
     */
    ProgressDialog progressBar = null;

    public CardAdapter_my_expired(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        View view;

        // Passes false for attachToRoot because RecyclerView attaches the returned view itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mycar3, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Fills the holder's views from the item at this position and replaces its click listeners, so
     * a recycled holder never keeps an earlier item's handlers.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SuperHero superHero = superHeroes.get(position);
        // The phone field takes the "Password" preference and loginID takes "Phone". Both fall
        // back to "" when no value is stored.
        SharedPreferences prefs = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        // Adds units and labels to raw values. For example, a km of "12000" shows as "12000 Km",
        // and a price of "350000" shows as "₹ 350000".
        holder.home_km.setText(superHero.getHome_km()+" Km");
        holder.home_price.setText("₹ "+superHero.getPpc_price() );
        holder.home_id.setText("PB ID:" +superHero.getPpc_id());
        holder.home_years.setText(superHero.getYears());
        holder.home_title.setText(superHero.getP_title());
        holder.home_Fuel.setText(superHero.getFuel());
        // Picasso shows the npa placeholder until the image loads and, because it targets the
        // ImageView, a recycled card's pending load is replaced.
        Picasso.get().load(superHero.getCar_image()).placeholder(R.mipmap.npa).into(holder.image);
        holder.car_owner1.setText(superHero.getCar_owner());
        holder.car_dealer1.setText(superHero.getPostedby());
        holder.car_posted1.setText(superHero.getActivation_date());


        // The listener captures this bind's superHero, so the id sent is the one of the card that
        // was tapped.
        holder.undo_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String id = superHero.getPpc_id();

                // Each click builds a fresh Retrofit client against Constant.SERVER_URL, with Gson
                // turning the JSON body into a Details_Pojo list.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Constant.SERVER_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                Api api = retrofit.create(Api.class);

                // Sends the listing id together with the value read from the "Password"
                // preference.
                Call<List<Details_Pojo>> call = api.expired(id,phone);

                // Retrofit calls onResponse for any HTTP status, so an error status is checked
                // first and reported the same way as a failed request. The body is null in
                // that case.
                call.enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                        if (!response.isSuccessful()) {
                            Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        List<Details_Pojo> heroList = response.body();
                        // The returned body is not inspected. Any successful status sends the user
                        // to the my-car screen.
                        Intent i = new Intent(context, Trasfering_Fragment_Mycar.class);
                        i.putExtra("trans", "my_car");
                        context.startActivity(i);


                        Toast.makeText(context, "Undo Sucessfullly", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                        Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    }

                });



            }
        });


        // The whole card opens the detail screen, keyed by getP_getid rather than the PB ID shown
        // on the card.
        holder.cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, Detailed_car_preview.class);
                i.putExtra("getid", superHero.getP_getid());
                context.startActivity(i);
            }
        });

        String status = superHero.getStatus();
        String paymode = superHero.getPayment_mode();

    }

    /**
     * Shows a non-cancelable single-choice dialog of reasons. Done passes the chosen label to
     * removeid, and Cancel reopens the my-car screen and finishes the current activity.
     */
    private void Opendialog(final String remove_id) {
        List itemvaltext = new ArrayList();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
        mBuilder.setTitle("Reason for delete car ");
        mBuilder.setCancelable(false);
        // The second argument, 0, pre-checks the first reason. Tapping an item only records its
        // index; the send waits for Done.
        mBuilder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selecteditem = which;
            }
        }).setPositiveButton("Done!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Looks up the label by index. For example, tapping the third item sets
                // selecteditem to 2 and sends "Tried it".
                removeid(remove_id, items[selecteditem]);


            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Starting the my-car screen before finish() means the user lands there rather
                // than on whatever screen lies below this one.
                Intent i = new Intent(context, Trasfering_Fragment_Mycar.class);
                i.putExtra("trans", "my_car");
                context.startActivity(i);
                ((AppCompatActivity) context).finish();

            }
        });
        AlertDialog dialog = mBuilder.create();
        dialog.show();
    }


    /**
     * Shows a spinner, posts the removal with its reason, then routes the user according to the
     * reason text.
     */
    private void removeid(String id, final String selecteditem) {
        progressBar = new ProgressDialog(context);
        // Back dismisses only the spinner. The request keeps running and its callback still
        // navigates.
        progressBar.setCancelable(true);//you can cancel it by pressing back button
        progressBar.setMessage("Pleas Wait ...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);//styled like an android loading icon
        progressBar.setProgress(0);//initial progress is zero
        progressBar.setMax(100);//sets the maximum value 100
        progressBar.show();


        // Built per call in the same way as the undo request.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit.create(Api.class);

        Call<List<Details_Pojo>> call = api.removeid(id, selecteditem);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                // Retrofit reaches this method for every HTTP status, so the success toast and
                // navigation follow any completed exchange. Only transport errors go to onFailure.
                List<Details_Pojo> heroList = response.body();
                Toast.makeText(context, "Car Removed Successfully", Toast.LENGTH_SHORT).show();
                progressBar.dismiss();
                // The comparison ignores case, so only a reason equal to "Sold Through PUC" in any
                // casing leads to the rating prompt.
                if (selecteditem.equalsIgnoreCase("Sold Through PUC")) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setCancelable(false);
                    builder.setMessage("Review").setTitle("Post Your Review");
                    builder.setMessage("Time to Rate Our App ?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // Tries the store app through a market: URI first. If no app
                                    // handles it, the catch falls back to the web store page.
                                    Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                    // NO_HISTORY keeps the store out of this task's back stack,
                                    // and NEW_DOCUMENT with MULTIPLE_TASK open it as a separate
                                    // task.
                                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                    try {
                                        context.startActivity(goToMarket);
                                    } catch (ActivityNotFoundException e) {
                                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                                    }
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // Declining the rating returns to the my-car screen, just as
                                    // the non-rating branch does.
                                    dialog.cancel();
                                    Intent i = new Intent(context, Trasfering_Fragment_Mycar.class);
                                    i.putExtra("trans", "my_car");
                                    context.startActivity(i);
                                    ((AppCompatActivity) context).finish();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.setTitle("Review Our App");
                    alert.show();

                } else {
                    // Every other reason returns straight to the my-car screen and closes the
                    // current activity.
                    Intent i = new Intent(context, Trasfering_Fragment_Mycar.class);
                    i.putExtra("trans", "my_car");


                    context.startActivity(i);
                    ((AppCompatActivity) context).finish();
                }


            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // On a network failure the user is still sent back to the my-car screen and the
                // activity is finished. The error is shown as a toast afterwards.
                Intent i = new Intent(context, Trasfering_Fragment_Mycar.class);
                i.putExtra("trans", "my_car");

                context.startActivity(i);
                ((AppCompatActivity) context).finish();
                // The concatenation turns a null message into the text "null" instead of throwing.
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


    }


    @Override
    public int getItemCount() {
        // Reads the current size of the shared list, so after an item is removed the caller must
        // notify the adapter before the next layout.
        return superHeroes.size();
    }


    /**
     * Caches the views of one mycar3 card so that binding does not repeat findViewById. Fields
     * with no lookup in the constructor stay null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textAddress, textSquare, textViep_title, floor, rentaltype, home_prop, bhk;
        TextView home_make, home_model, home_variant, home_Fuel, home_km, car_owner1, home_years;
        public TextView car_dealer1, home_title, home_price, home_id, car_posted1;
        CardView cardx;
        public ImageView ppc_ic_p_edit;
        public ImageView image;
        public TextView ads_status;
        public LinearLayout layout;
        public Button remove_list, payment, edit_butt;
        public Button undo_list;
        public LinearLayout paid;
        public LinearLayout failed;
        RelativeLayout Active;
        RelativeLayout pending;
        RelativeLayout submitpending;
        RelativeLayout incomplete;
        RelativeLayout paymentfailure;
        public LinearLayout incompletetexte;
        public LinearLayout submitpending1;
        public LinearLayout submitpending3;
        public LinearLayout paymentfailures;

        /**
         * Each lookup returns null if mycar3 lacks that id, and the error would then appear only
         * when the view is first used.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            home_years = itemView.findViewById(R.id.home_years);
            cardx = itemView.findViewById(R.id.cardx);
            undo_list = itemView.findViewById(R.id.undo_list);
            home_Fuel = itemView.findViewById(R.id.home_Fuel);
            home_km = itemView.findViewById(R.id.home_km);
            home_title = itemView.findViewById(R.id.home_title);
            home_price = itemView.findViewById(R.id.home_price);
            home_id = itemView.findViewById(R.id.home_id);
            image = itemView.findViewById(R.id.image);
            car_dealer1 = itemView.findViewById(R.id.car_dealer1);
            car_owner1 = itemView.findViewById(R.id.car_owner1);
            car_posted1 = itemView.findViewById(R.id.car_posted1);
            remove_list = itemView.findViewById(R.id.remove_list);
            payment = itemView.findViewById(R.id.payment);
            edit_butt = itemView.findViewById(R.id.edit_butt);
            Active = itemView.findViewById(R.id.Active);
            failed = itemView.findViewById(R.id.failed);
            paid = itemView.findViewById(R.id.paid);
            pending = itemView.findViewById(R.id.pending);
            submitpending = itemView.findViewById(R.id.submitpending);
            incomplete = itemView.findViewById(R.id.incomplete);
            paymentfailure = itemView.findViewById(R.id.paymentfailure);
            incompletetexte = itemView.findViewById(R.id.incompletetexte);
            submitpending1 = itemView.findViewById(R.id.submitpending1);
            submitpending3 = itemView.findViewById(R.id.submitpending3);
            paymentfailures = itemView.findViewById(R.id.paymentfailures);
        }
    }
}
