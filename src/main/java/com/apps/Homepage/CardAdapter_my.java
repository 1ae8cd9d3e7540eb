/*
 * Shows a list of the user's bikes in a RecyclerView, one mycar2 row per SuperHero record, and
 * wires each row to edit, detail, payment and delete screens. onBindViewHolder fills the text and
 * image, then picks which status panels to show from the car status string and the asst_id value.
 * Delete runs as a chain: a confirm dialog, then Opendialog for a reason, then removeid for the
 * Retrofit request, whose callbacks either offer a store review or reopen
 * Trasfering_Fragment_Mycar and finish the host activity. The adapter fields selecteditem and
 * progressBar carry state between these dialogs and the network callbacks, and the context must be
 * an AppCompatActivity because several paths cast it to call finish.
 */
package com.apps.Homepage;

import Cars.Detailed_car;
import Cars.Detailed_car_preview;

import Subscription.Detail_image.Subscription_2;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.addprop.Edit_car2;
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

public class CardAdapter_my extends RecyclerView.Adapter<CardAdapter_my.ViewHolder> {
    /**
     * The caller's list is kept by reference, so getItemCount and onBindViewHolder always read
     * whatever it holds now.
     */
    List<SuperHero> superHeroes;
    /**
     * Reason labels for the delete dialog, indexed by selecteditem. Their order matters: removeid
     * offers the review prompt only when the reason equals entry 0.
     */
    final String items [] = {"SOLD OUT by PB", "SOLD OUT by OTHERS", "Tried it","Wrong info","Changed Mind"};
    /**
     * Index into items of the reason chosen in Opendialog. It is shared by the dialog's choice and
     * Done listeners, so it must be reset each time the dialog opens.
     */
    int selecteditem;
    /**
     * Used to build intents and dialogs. It is cast to AppCompatActivity wherever the list screen
     * is restarted, so passing any other Context fails on those paths.
     */
    final private Context context;
    private ImageLoader imageLoader;
    /**
     * Replaced by a new dialog on every removeid call, and the response callbacks dismiss
     * whichever instance the field holds when they run.
     */
    ProgressDialog progressBar = null;
    String itemval;


    public CardAdapter_my (List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder (ViewGroup parent,int viewType){
        LayoutInflater infalter = LayoutInflater.from(parent.getContext());
        View view = infalter.inflate(R.layout.mycar2, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder ( ViewHolder holder,  int position) {
        final SuperHero superHero = superHeroes.get(position);

        // Values are joined to text as returned, so a null getter result shows the word null in
        // the row.
        holder.home_km.setText(superHero.getHome_km()+" Km");
        holder.home_price.setText("\u20B9 "+superHero.getPpc_price());
        holder.home_id.setText("PB ID :"+superHero.getPpc_id());

        holder.home_years.setText(superHero.getYears());
        holder.home_Fuel.setText(superHero.getFuel());


        // Picasso loads the image off the main thread and shows the placeholder until it arrives;
        // a new load into the same ImageView replaces any pending one from a previous binding of a
        // recycled row.
        Picasso.get()
                .load(superHero.getCar_image())
                .placeholder(R.mipmap.npa)
                .into(holder.image);

        holder.home_title.setText(superHero.getP_title());
        holder.car_owner1.setText(superHero.getCar_owner());
        holder.car_dealer1.setText(superHero.getPostedby());
        holder.car_posted1.setText(superHero.getActivation_date());


        // Each branch sets all nine panels, so a recycled row keeps no state from its last
        // binding. A status outside 1 to 5 matches no branch, and the panels keep whatever
        // visibility that binding left.
        String car_status = superHero.getCar_status();

        // Status 1 shows only Active and paid.
        if (car_status.equalsIgnoreCase("1")) {

            holder.Active.setVisibility(View.VISIBLE);
            holder.paid.setVisibility(View.VISIBLE);

            holder.payment.setVisibility(View.GONE);
            holder.pending.setVisibility(View.GONE);
            holder.submitpending1.setVisibility(View.GONE);
            holder.submitpending.setVisibility(View.GONE);
            holder.incomplete.setVisibility(View.GONE);
            holder.incompletetexte.setVisibility(View.GONE);
            holder.paymentfailure.setVisibility(View.GONE);




        }
        else if(car_status.equalsIgnoreCase("2")){
            holder.Active.setVisibility(View.GONE);
            holder.paid.setVisibility(View.GONE);
            holder.payment.setVisibility(View.VISIBLE);
            holder.pending.setVisibility(View.VISIBLE);
            holder.submitpending1.setVisibility(View.VISIBLE);
            holder.submitpending.setVisibility(View.GONE);
            holder.incomplete.setVisibility(View.GONE);
            holder.incompletetexte.setVisibility(View.GONE);
            holder.paymentfailure.setVisibility(View.GONE);
        } else if(car_status.equalsIgnoreCase("3")){

            holder.Active.setVisibility(View.GONE);
            holder.paid.setVisibility(View.GONE);
            holder.payment.setVisibility(View.VISIBLE);
            holder.pending.setVisibility(View.GONE);
            holder.submitpending1.setVisibility(View.VISIBLE);
            holder.submitpending.setVisibility(View.VISIBLE);
            holder.incomplete.setVisibility(View.GONE);
            holder.incompletetexte.setVisibility(View.GONE);
            holder.paymentfailure.setVisibility(View.GONE);
        }
        else if(car_status.equalsIgnoreCase("4")){

            holder.Active.setVisibility(View.GONE);
            holder.paid.setVisibility(View.GONE);
            holder.payment.setVisibility(View.GONE);
            holder.pending.setVisibility(View.GONE);
            holder.submitpending1.setVisibility(View.GONE);
            holder.submitpending.setVisibility(View.GONE);
            holder.incomplete.setVisibility(View.VISIBLE);
            holder.incompletetexte.setVisibility(View.VISIBLE);
            holder.paymentfailure.setVisibility(View.GONE);
        } else if(car_status.equalsIgnoreCase("5")){


            holder.Active.setVisibility(View.GONE);
            holder.paid.setVisibility(View.GONE);
            holder.payment.setVisibility(View.VISIBLE);
            holder.pending.setVisibility(View.GONE);
            holder.submitpending1.setVisibility(View.VISIBLE);
            holder.submitpending.setVisibility(View.GONE);
            holder.incomplete.setVisibility(View.GONE);
            holder.incompletetexte.setVisibility(View.GONE);
            holder.paymentfailure.setVisibility(View.VISIBLE);
        }
        // This runs after the status chain, so FREE overrides it and gives the same panels as
        // status 2. For example, a status 1 row with asst_id FREE shows the payment button instead
        // of Active.
        if (superHero.getAsst_id().equalsIgnoreCase("FREE")) {

            holder.Active.setVisibility(View.GONE);
            holder.paid.setVisibility(View.GONE);
            holder.payment.setVisibility(View.VISIBLE);
            holder.pending.setVisibility(View.VISIBLE);
            holder.submitpending1.setVisibility(View.VISIBLE);
            holder.submitpending.setVisibility(View.GONE);
            holder.incomplete.setVisibility(View.GONE);
            holder.incompletetexte.setVisibility(View.GONE);
            holder.paymentfailure.setVisibility(View.GONE);

        }

        superHero.getStatus();

        superHero.getPayment_mode();


        // Listeners are set on every bind, replacing those of the record this recycled holder
        // showed before.
        holder.edit_butt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The edit screen gets the ppc id under the key id.
                Intent intent = new Intent(context, Edit_car2.class);
                intent.putExtra("id", superHero.getPpc_id());
                context.startActivity(intent);

            }
        });

        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only status 1 opens Detailed_car. Every other status opens the preview screen
                // with the merchant key and salt, so it gets payment details as well as the ppc
                // id.
                if (superHero.getCar_status().equalsIgnoreCase("1")) {
                    Intent intent = new Intent(context, Detailed_car.class);
                    intent.putExtra("Id", superHero.getPpc_id());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, Detailed_car_preview.class);
                    intent.putExtra("merchant_key", superHero.getMerchant_key());
                    intent.putExtra("salt", superHero.getSalt());
                    intent.putExtra("getid", superHero.getPpc_id());
                    context.startActivity(intent);
                }
            }

        });

        holder.rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // consume every event except ACTION_UP, which is also passed on to the click listener
                boolean consumed = true;
                // On finger lift this starts the same screen choice as the click listener. In the
                // Detailed_car branch it sends getP_getid as Id, where the click listener sends
                // the ppc id.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    consumed = false;
                    if (superHero.getCar_status().equalsIgnoreCase("1")) {
                        Intent intent = new Intent(context, Detailed_car.class);
                        intent.putExtra("Id", superHero.getP_getid());
                        context.startActivity(intent);
                    }

                    else {
                        Intent intent = new Intent(context, Detailed_car_preview.class);
                        intent.putExtra("merchant_key", superHero.getMerchant_key());
                        intent.putExtra("salt", superHero.getSalt());
                        intent.putExtra("getid", superHero.getPpc_id());
                        context.startActivity(intent);                    }

                }

                return consumed;
            }
        });

        // Deleting takes two steps: this yes/no confirmation, then the reason picker in
        // Opendialog.
        holder.remove_list.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                new AlertDialog.Builder(context)
                        .setTitle("Delete Bike")
                        .setMessage("Are you sure you want to delete this Bike?")

                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // The id sent for deletion is getP_getid, not the ppc id shown in
                                // the row.
                                String remove_id = superHero.getP_getid();
                                Opendialog(remove_id);
                            }
                        })

                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();




            }
        });


        // Opens the subscription payment screen for this bike. Empty email and name fields are
        // replaced so the screen always gets non-empty values.
        holder.payment.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                String email=null;
                // With no email on record, the address is built by adding a fixed suffix to the
                // ppc id, so each bike gets its own placeholder.
                if(superHero.getEmail().equalsIgnoreCase("")){
                    email = superHero.getPpc_id() + "owner@mail.example";
                }else {
                    email=superHero.getEmail();
                }

                String name =null;
                // An empty name becomes the fixed word owner.
                if(superHero.getName().equalsIgnoreCase("")){
                    name = "owner";
                }else {
                    name=superHero.getName();
                }



                // The merchant key is passed under the key merchant here, while the preview screen
                // receives it as merchant_key.
                Intent intent = new Intent(context, Subscription_2.class);
                intent.putExtra("name",name);
                intent.putExtra("phone",superHero.getPhone());
                intent.putExtra("email",email);
                intent.putExtra("getid",superHero.getPpc_id());
                intent.putExtra("amount",superHero.getPlan_amount());
                intent.putExtra("salt",superHero.getSalt());
                intent.putExtra("merchant",superHero.getMerchant_key());

                context.startActivity(intent);


      }
        });

    }

    /**
     * Asks for a deletion reason, then hands the id and the chosen label to removeid.
     */
    private void Opendialog(final String remove_id) {

        List<Details_Pojo> info = new ArrayList<>();
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle("Reason for deleting this Bike ");
        // Back presses and taps outside cannot dismiss it, so the user must press Done or Cancel.
        dialog.setCancelable(false);


        // The list opens with entry 0 checked. selecteditem is an adapter field, not local to this
        // dialog, so it is set to 0 here to match, and then changes when an entry is tapped.
        selecteditem = 0;
        dialog.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int selected) {

                selecteditem = selected;

            }
        }).setPositiveButton("Done!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The label, not its index, is sent. For example, tapping the third entry sets
                // selecteditem to 2, so Tried it is sent; pressing Done without tapping sends
                // entry 0.
                removeid(remove_id,items[selecteditem]);


            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Cancel does more than close the dialog: it restarts the list screen and finishes
                // the current activity, like the other exit paths.
                dialogInterface.dismiss();

                Intent intent = new Intent(context, Trasfering_Fragment_Mycar.class);
                intent.putExtra("trans", "my_car");
                context.startActivity(intent);
                ((AppCompatActivity)context).finish();

            }
        });

        AlertDialog dialog1 = dialog.create();
        dialog1.show();
    }





    /**
     * Shows a spinner, sends the id and reason through Api.removeid on a new Retrofit instance,
     * and reacts in the callbacks. enqueue runs the request off the main thread, and on Android
     * Retrofit delivers the callbacks on the main thread, so they can touch views and dialogs.
     */
    private void removeid(final String removeid, final String reason){

        progressBar = new ProgressDialog(context);
        // The user can dismiss the spinner while the request keeps running, and the callbacks
        // still dismiss it and navigate.
        progressBar.setCancelable(true);
        progressBar.setMessage("Pleas Wait ...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.show();




        // A new Retrofit instance with a Gson converter is built on each call, using
        // Constant.SERVER_URL as the base.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.removeid(removeid,reason);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> prop = response.body();

                // A reply with a non-2xx code only shows a toast and leaves the user on this
                // screen. A transport failure, handled in onFailure, also restarts the list
                // screen.
                if (!response.isSuccessful()) {
                    progressBar.dismiss();
                    Toast.makeText(context,"Could not remove the Bike",Toast.LENGTH_SHORT).show();
                    return;
                }

                Toast.makeText(context,"Bike Removed Successfully",Toast.LENGTH_SHORT).show();
                progressBar.dismiss();

                // Only the first reason label leads to the review prompt; every other reason goes
                // straight back to the list screen.
                if(reason.equalsIgnoreCase(items[0])){
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setCancelable(false);
                    // The second setMessage call replaces this message, and the title set later on
                    // the built dialog replaces this one.
                    builder.setMessage("Review").setTitle("Post Your Review");
                    builder.setMessage("Time to Rate Our App ?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {

                                    // The store app is tried first. If no activity can handle that
                                    // URI, startActivity throws ActivityNotFoundException, and the
                                    // catch opens the store's web page instead. The Yes path does
                                    // not finish the current activity.
                                    Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                    // NO_HISTORY keeps the store page off the back stack, and
                                    // NEW_DOCUMENT with MULTIPLE_TASK open it as a separate task.
                                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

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
                                    // Declining closes the prompt, then restarts the list screen
                                    // with trans set to my_car and finishes this activity.
                                    dialog.cancel();

                                    Intent intent = new Intent(context, Trasfering_Fragment_Mycar.class);
                                    intent.putExtra("trans", "my_car");
                                    context.startActivity(intent);
                                    ((AppCompatActivity)context).finish();


                                }
                            });

//Creating dialog box
                    AlertDialog alert = builder.create();
                    alert.setTitle("Review Our App");
                    alert.show();
                }else {

                    // For any reason other than entry 0, the list screen is reopened and this
                    // activity finished at once, so the removed bike is no longer shown.
                    Intent intent = new Intent(context, Trasfering_Fragment_Mycar.class);
                    intent.putExtra("trans", "my_car");
                    context.startActivity(intent);
                    ((AppCompatActivity)context).finish();
                }








            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // A failed request goes to the list screen the same way a success does, after a
                // toast saying the bike was not removed.
                progressBar.dismiss();
                Toast.makeText(context,"Could not remove the Bike",Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(context, Trasfering_Fragment_Mycar.class);
                intent.putExtra("trans", "my_car");
                context.startActivity(intent);
                ((AppCompatActivity)context).finish();

            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count always follows the current size of the shared list.
        return superHeroes.size();
    }

    /**
     * Looks up each row view once when the row is inflated, so onBindViewHolder only sets values
     * and listeners.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView home_title;
        public TextView home_price,ads_status;
        public TextView home_id;
        public TextView textAddress;
        public TextView textViep_title;
        public TextView textSquare;
        public TextView bhk;
        public TextView floor;
        public TextView rentaltype;
        public ImageView image;
        public TextView car_dealer1;
        TextView car_owner1;
        public Button remove_list, payment, edit_butt;

        public TextView home_prop;
        TextView home_make;
        TextView home_model;
        TextView home_km;
        TextView home_years;
        TextView home_Fuel;
        TextView home_variant;
        public TextView car_posted1;

        /**
         * The declared types must match the view classes in mycar2, because each lookup below
         * casts its result and a mismatch throws ClassCastException.
         */
        public LinearLayout paid, failed, submitpending1, submitpending3, paymentfailures, incompletetexte, rootLayout;
        RelativeLayout pending, submitpending, Active, incomplete, paymentfailure;

        public ImageView ppc_ic_p_edit;
        public LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            // If mycar2 has no view with one of these ids, the field stays null and the first bind
            // that uses it throws.
            home_years = (TextView) itemView.findViewById(R.id.home_years);
            home_Fuel = (TextView) itemView.findViewById(R.id.home_Fuel);
            home_km = (TextView) itemView.findViewById(R.id.home_km);
            home_title = (TextView) itemView.findViewById(R.id.home_title);
            home_price = (TextView) itemView.findViewById(R.id.home_price);
            home_id = (TextView) itemView.findViewById(R.id.home_id);
            // The mycar2 layout must contain a view with this id, or Picasso is given a null target.
            image = (ImageView) itemView.findViewById(R.id.image);
            car_dealer1 = (TextView) itemView.findViewById(R.id.car_dealer1);
            car_owner1 = (TextView) itemView.findViewById(R.id.car_owner1);
            car_posted1 = (TextView) itemView.findViewById(R.id.car_posted1);

            remove_list = (Button) itemView.findViewById(R.id.remove_list);
            payment = (Button) itemView.findViewById(R.id.payment);
            edit_butt = (Button) itemView.findViewById(R.id.edit_butt);

            // These nine panels are the ones whose visibility onBindViewHolder sets for each
            // status.
            Active = (RelativeLayout) itemView.findViewById(R.id.Active);
            failed = (LinearLayout) itemView.findViewById(R.id.failed);
            paid = (LinearLayout) itemView.findViewById(R.id.paid);
            pending = (RelativeLayout) itemView.findViewById(R.id.pending);
            submitpending = (RelativeLayout) itemView.findViewById(R.id.submitpending);
            incomplete = (RelativeLayout) itemView.findViewById(R.id.incomplete);
            paymentfailure = (RelativeLayout) itemView.findViewById(R.id.paymentfailure);
            incompletetexte = (LinearLayout) itemView.findViewById(R.id.incompletetexte);
            submitpending1 = (LinearLayout) itemView.findViewById(R.id.submitpending1);
            submitpending3 = (LinearLayout) itemView.findViewById(R.id.submitpending3);

            paymentfailures = (LinearLayout) itemView.findViewById(R.id.paymentfailures);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.rootLayout);

        }
    }
}
