/*
 * Shows a list of SuperHero bike listings as cards, one per row, built from the mycar_4 layout,
 * with km, price, ID, year, fuel, image, title, owner, poster and activation date. Tapping a card
 * opens its detailed preview. The payment button starts Subscription_2 with the listing's contact
 * and plan data. The remove button runs a confirm dialog, then a reason picker, then the removeid
 * network call, whose result returns to Trasfering_Fragment_Mycar and finishes the host. The
 * dialog and network callbacks share the selecteditem and progressBar fields, and the context must
 * be an AppCompatActivity because several paths cast it to call finish.
 */
package com.apps.Homepage;

import Cars.Detailed_car_preview;

import Subscription.Detail_image.Subscription_2;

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
import com.apps.more.Transfering_Fragment_buyer_undo;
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
 * Each row exposes three actions: open the details, pay for a plan, or delete with a reason. The
 * delete action is the only one that ends by closing the hosting activity.
 */
public class CardAdapter_my_expired_1
        extends RecyclerView.Adapter<CardAdapter_my_expired_1.ViewHolder> {

    /**
     * The constructor stores the caller's list by assignment, so getItemCount and onBindViewHolder
     * always read that same list object; it must not be null.
     */
    List<SuperHero> superHeroes;
    private final Context context;
    private ImageLoader imageLoader;
    /**
     * The order matters: selecteditem indexes into this array, and removeid compares the chosen
     * text against the first entry to decide whether to show the rating prompt.
     */
    final String[] items = {"SOLD OUT by PB","SOLD OUT by OTHERS","Tried it", "Wrong info","Changed Mind"};
    /**
     * Kept as a field so the anonymous Retrofit callbacks in removeid can dismiss the spinner that
     * removeid created; each removal replaces it with a new dialog.
     */
    ProgressDialog progressBar = null;
    /**
     * Index of the reason picked in the single-choice dialog; Opendialog writes it and its Done
     * button reads it.
     */
    int selecteditem;
    String itemval;
    /**
     * Refilled on every bind: loginID gets the stored "Phone" preference and phone the "Password"
     * preference, each defaulting to an empty string when absent.
     */
    String loginID;
    String phone;

    public CardAdapter_my_expired_1(List<SuperHero> superHeroes, Context context) {
        super();
        this.superHeroes = superHeroes;
        this.context = context;

    }

    @Override
    public CardAdapter_my_expired_1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.mycar_4, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Declared final so the click listeners below capture the item for this bind rather than
        // reading a position that may change later.
        final SuperHero superHero = superHeroes.get(position);


        // Read on every bind; if nothing is stored under LoginDetails, both values become empty
        // strings.
        SharedPreferences loginPreferences = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = loginPreferences.getString("Phone", "");
        phone = loginPreferences.getString("Password", "");



        // Values are concatenated as they come from the item, so home_km "12000" shows "12000 Km",
        // a price of 45000 shows "₹ 45000" and a ppc id of 123 shows "PB ID:123".
        holder.home_km.setText(superHero.getHome_km() + " Km");
        holder.home_price.setText("₹ " + superHero.getPpc_price());
        holder.home_id.setText("PB ID:" + superHero.getPpc_id());
        holder.home_years.setText(superHero.getYears());
        holder.home_Fuel.setText(superHero.getFuel());

        // Picasso loads asynchronously and shows the npa placeholder until the image arrives;
        // loading into the recycled ImageView replaces any earlier request for it.
        Picasso.get().load(superHero.getCar_image()).placeholder(R.mipmap.npa).into(holder.image);
        holder.home_title.setText(superHero.getP_title());


        holder.car_owner1.setText(superHero.getCar_owner());
        holder.car_dealer1.setText(superHero.getPostedby());
        holder.car_posted1.setText(superHero.getActivation_date());

        // Listeners are reset on every bind so a recycled holder acts on its current item. The
        // preview gets getId, while deletion uses getP_getid and payment uses getPpc_id.
        holder.cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Detailed_car_preview.class);
                intent.putExtra("getid", superHero.getId());
                context.startActivity(intent);
            }
        });


        superHero.getStatus();
        superHero.getPayment_mode();



        // Deletion takes two steps: "Yes" opens the reason picker in Opendialog and "No" only
        // dismisses, leaving the list unchanged.
        holder.remove_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(context)
                        .setTitle("Delete Bike")
                        .setMessage("Are you sure you want to delete this Bike?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                             Opendialog(superHero.getP_getid());
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
        holder.payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final String getEmail = (superHero.getEmail().equalsIgnoreCase(""))? superHero.getPpc_id()+"owner@listing.example": superHero.getEmail();
                final String getName =  (superHero.getName().equalsIgnoreCase(""))? "owner" : superHero.getName();

               // Hands the item's phone, ppc id, plan amount, salt and merchant key, with the
               // resolved name and email, to Subscription_2 as string extras under these keys.
               Intent i= new Intent(context, Subscription_2.class);
                i.putExtra("name",getName);
                i.putExtra("phone",superHero.getPhone());
                i.putExtra("email",getEmail);
                i.putExtra("getid",superHero.getPpc_id());
                i.putExtra("amount",superHero.getPlan_amount());
                i.putExtra("salt",superHero.getSalt());
                i.putExtra("merchant",superHero.getMerchant_key());
                context.startActivity(i);






            }
        });
    }



    /**
     * Builds its own Retrofit client and calls remove_buyer_shortlist with the given login ID and
     * item ID. Any HTTP response, successful or not, opens Transfering_Fragment_buyer_undo on
     * "My_Shortlist" and shows the removed toast; only a transport failure shows the retry toast.
     */
    private void Removedata(String loginID, String id_value) {
        Retrofit retrofit1 = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit1.create(Api.class);
        Call<List<Details_Pojo>> call = api.remove_buyer_shortlist(loginID, id_value);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> l = response.body();
                Intent again = new Intent(context, Transfering_Fragment_buyer_undo.class);
                again.putExtra("trans","My_Shortlist");
                context.startActivity(again);

                Toast.makeText(context, "Removed Sucessfullly", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * The dialog is not cancelable, so the user must press Done or Cancel. Pressing Done without
     * tapping an option sends the preselected first reason.
     */
    private void Opendialog(final String remove_id) {
       List<String> stringList=new ArrayList<>();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Reason for delete Bike ");
        builder.setCancelable(false);

        // Reset so a choice from an earlier dialog does not carry over; it matches the checked
        // index 0 passed to setSingleChoiceItems.
        selecteditem = 0;
        builder = builder.setSingleChoiceItems(
                items, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        selecteditem = item;
                    }
                });


        builder = builder.setPositiveButton("Done!" ,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        // The index becomes the reason text; for example, tapping the third option
                        // sets selecteditem to 2 and sends "Tried it" along with remove_id.
                        removeid(remove_id,items[selecteditem]);
                    }
                });
        builder = builder.setNegativeButton("Cancel" ,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        // Cancel does not just close the picker: it reopens the my-car screen and
                        // finishes the current activity, which throws ClassCastException if the
                        // context is not an AppCompatActivity.
                        dialog.dismiss();
                        Intent again = new Intent(context, Trasfering_Fragment_Mycar.class);
                        again.putExtra("trans","my_car");
                        context.startActivity(again);
                        ((AppCompatActivity) context).finish();
                    }
                });


        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    /**
     * Shows a spinner, posts the item ID and reason to removeid_expired, then chooses the next
     * screen from the outcome and the reason.
     */
    private void removeid(String removeId, String reason) {

        // Cancelable, so the user can dismiss the spinner with back; the request keeps running and
        // its callbacks still run.
        progressBar = new ProgressDialog(context);
        progressBar.setCancelable(true);
        progressBar.setMessage("Pleas Wait ...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.show();
        // A new client is built per call against Constant.SERVER_URL; Gson turns the JSON reply
        // into a List of Details_Pojo.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();



        Api loginApi = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = loginApi.removeid_expired(removeId,reason);
        // enqueue runs the request off the main thread, and on Android Retrofit delivers these
        // callbacks on the main thread, so they can touch dialogs and start activities.
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // For a non-2xx status the user stays on the current screen with a retry toast;
                // unlike onFailure, there is no navigation and no finish.
                if (!response.isSuccessful()) {
                    progressBar.dismiss();
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<Details_Pojo> loginModel = response.body();
                Toast.makeText(context, "Bike Removed Successfully", Toast.LENGTH_SHORT).show();
                progressBar.dismiss();

                // Ask for a store review when the bike was sold through the app
                if(reason.equalsIgnoreCase("SOLD OUT by PB")){
                    // The message and title are set more than once; the text shown is the last
                    // message, "Time to Rate Our App ?", and the title set on the dialog before
                    // show, "Review Our App".
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setCancelable(false);
                    builder.setMessage("Review")
                            .setTitle("Post Your Review")
                    ;

                    builder.setMessage("Time to Rate Our App ?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {


                                    // The market scheme opens the installed store app. If no
                                    // activity handles it, ActivityNotFoundException triggers the
                                    // fallback to the store's web page. This branch neither
                                    // navigates back nor finishes the activity.
                                    Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                                    // These flags open the store in its own new task and keep it
                                    // out of the back stack, so returning lands back on this
                                    // screen.
                                    i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |Intent.FLAG_ACTIVITY_NEW_DOCUMENT|Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                    try {
                                        context.startActivity(i);
                                    } catch (ActivityNotFoundException e) {
                                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                                    }
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                // Declining the rating ends the same way as the other reasons:
                                // reopen the my-car screen with trans "my_car" and finish.
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    Intent again = new Intent(context, Trasfering_Fragment_Mycar.class);
                                    again.putExtra("trans","my_car");
                                    context.startActivity(again);
                                    ((AppCompatActivity) context).finish();

                                }
                            });

                    AlertDialog notRatedialog=builder.create();
                    notRatedialog.setTitle("Review Our App");
                    notRatedialog.show();
                }else{
                    // Any reason other than "SOLD OUT by PB" (case-insensitive) skips the rating
                    // prompt and returns straight to the my-car screen.
                    Intent again = new Intent(context, Trasfering_Fragment_Mycar.class);
                    again.putExtra("trans","my_car");
                    context.startActivity(again);
                    ((AppCompatActivity) context).finish();
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // On a transport failure, the flow still returns to the my-car screen and
                // finishes, then shows the throwable's message; the "" + prefix turns a null
                // message into the text "null" rather than throwing.
                progressBar.dismiss();
                Intent again = new Intent(context, Trasfering_Fragment_Mycar.class);
                again.putExtra("trans","my_car");
                context.startActivity(again);
                ((AppCompatActivity) context).finish ();
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }



    @Override
    public int getItemCount() {
        // The count is the live size of the stored list, so an empty list shows no rows and a null
        // list would throw here.
        return superHeroes.size();
    }

    /**
     * Looks up each view once per inflated row so binds reuse the references; findViewById gives
     * null for any ID not found in the row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView home_title, home_price;
        public Button remove_list,payment,undo_list,edit_butt;
        public LinearLayout layout;
        public ImageView ppc_ic_p_edit,image;
        TextView car_owner1;
        public TextView car_dealer1,car_posted1;
        public TextView bhk;
        public TextView rentaltype;
        public TextView floor;
        public TextView ads_status;
        public TextView home_id;
        public TextView home_prop;
        public TextView textAddress, textViep_title;
        public TextView textSquare;
        TextView home_years,home_km,home_make,home_variant,home_model,home_Fuel;
        CardView cardx;
        RelativeLayout Active,pending, submitpending,incomplete,paymentfailure;
        public LinearLayout paid,failed,incompletetexte,submitpending1,submitpending3,paymentfailures;
        public ViewHolder(View itemView) {
            super(itemView);

            home_years=itemView.findViewById(R.id.home_years);
            cardx=itemView.findViewById(R.id.cardx);
            undo_list= itemView.findViewById(R.id.undo_list);
            home_Fuel = itemView.findViewById(R.id.home_Fuel);
            home_km = itemView.findViewById(R.id.home_km);
            home_title = itemView.findViewById(R.id.home_title);
            home_price = itemView.findViewById(R.id.home_price);
            home_id= itemView.findViewById(R.id.home_id);
            image= itemView.findViewById(R.id.image);
            car_dealer1= itemView.findViewById(R.id.car_dealer1);
            car_owner1= itemView.findViewById(R.id.car_owner1);
            car_posted1= itemView.findViewById(R.id.car_posted1);

            remove_list= itemView.findViewById(R.id.remove_list);
            payment= itemView.findViewById(R.id.payment);
            edit_butt= itemView.findViewById(R.id.edit_butt);

            // The explicit casts throw ClassCastException if the layout declares these IDs with a
            // different view type.
            Active = (RelativeLayout)itemView.findViewById(R.id.Active);
            failed = (LinearLayout)itemView.findViewById(R.id.failed);
            paid = (LinearLayout)itemView.findViewById(R.id.paid);
            pending = (RelativeLayout)itemView.findViewById(R.id.pending);
            submitpending = (RelativeLayout)itemView.findViewById(R.id.submitpending);
            incomplete = (RelativeLayout)itemView.findViewById(R.id.incomplete);
            paymentfailure = (RelativeLayout)itemView.findViewById(R.id.paymentfailure);
            incompletetexte = (LinearLayout) itemView.findViewById(R.id.incompletetexte);
            submitpending1 = (LinearLayout)itemView.findViewById(R.id.submitpending1);
            submitpending3 = (LinearLayout)itemView.findViewById(R.id.submitpending3);
            paymentfailures = (LinearLayout) itemView.findViewById(R.id.paymentfailures);

        }
    }
}
