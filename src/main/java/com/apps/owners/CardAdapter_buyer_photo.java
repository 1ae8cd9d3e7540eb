/*
 * Binds each SuperHero record to an xd_seller card for photo listings, fills its text views and
 * picks which controls show from the item's view flag and ad type. Card, dial, pay and add-photo
 * taps start Intents built from that item's fields, and add-photo opens Edit_car2 for the listing.
 * Remove runs a confirmation dialog, stores a progress dialog in a shared field, then calls
 * Removedata, whose Retrofit callbacks dismiss that dialog and leave this screen. The view button
 * asks photoview for the item's state and, on "0", reveals the contact controls in place. The
 * login value from SharedPreferences goes with both server calls.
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
import com.apps.addprop.Edit_car2;
import com.apps.more.Trasfering_Fragment_seller_photo;
import com.apps.pondybikes.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Rows map by position onto superHeroes, which is held as given, so RecyclerView sees list changes
 * only after it is notified of them.
 */
public class CardAdapter_buyer_photo extends RecyclerView.Adapter<CardAdapter_buyer_photo.ViewHolder> {

    List<SuperHero> superHeroes;
    private final Context context;
    private FragmentManager fragmentManager;
    ProgressDialog progressBar = null;
    /**
     * These hold values from the latest bind or confirmation, not per-row state; listeners read
     * their own captured superHero.
     */
    String removeid,offer;
    /**
     * Shared by all rows: each confirmation overwrites it, and Removedata's callbacks dismiss
     * whichever dialog it holds when the reply arrives.
     */
    ProgressDialog progressDialog;
    private ImageLoader imageLoader;

    /**
     * context starts every Intent and shows each dialog and toast; the removal success path casts
     * it to Activity to finish the screen.
     */
    public CardAdapter_buyer_photo(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }


    @Override
    public CardAdapter_buyer_photo.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.xd_seller, viewGroup, false);

        return new CardAdapter_buyer_photo.ViewHolder(view);
    }

    /**
     * Called for fresh and recycled holders alike, so any visibility not set on a given path keeps
     * what the previous item left.
     */
    @Override
    public void onBindViewHolder(CardAdapter_buyer_photo.ViewHolder viewHolder, int i) {



        // in this method we will use the item for each view in the list view
        final SuperHero superHero = superHeroes.get(i);
        // The tag records which item this holder shows; the view-button callback compares it with
        // its captured item to drop replies that arrive after a rebind.
        viewHolder.itemView.setTag(superHero);


        SharedPreferences bb = context.getSharedPreferences("LoginDetails", android.content.Context.MODE_PRIVATE);
        // The value under "Password" in LoginDetails, or "" when absent, is passed as the phone
        // argument to photoview and removephoto.
        final String phone = bb.getString("Password", "");



        offer = superHero.getView();


        // h_phone carries the owner number, shown in place of show_phone once the item's flag is
        // "1".
        viewHolder.h_phone.setText(superHero.getOwner_no());
        viewHolder.home_id.setText(superHero.getPpc_id());
        viewHolder.show_phone.setText(superHero.getShow_prop());
        viewHolder.home_title.setText(superHero.getP_title());
        viewHolder.showcreated.setText(superHero.getShow_date());


        // This local shadows the offer field, so the tests below read the local copy of the same
        // value.
        String offer = superHero.getView();

        // Null, empty or "0" takes the else branch with the contact and action controls. Inside
        // the outer branch only "1" can match, showing the view button and owner number and hiding
        // dial, remove and pay; a flag such as "2" sets no visibility.
        if(offer != null && !offer.isEmpty() && !offer.equalsIgnoreCase("0")) {
            if(offer == null || offer.isEmpty() || offer.equalsIgnoreCase("1")) {
                viewHolder.view.setVisibility(View.VISIBLE);
                viewHolder.h_phone.setVisibility(View.VISIBLE);
                viewHolder.show_phone.setVisibility(View.GONE);
                viewHolder.callnow.setVisibility(View.GONE);
                viewHolder.remove_item.setVisibility(View.GONE);
                viewHolder.paynow.setVisibility(View.GONE);
            }
        } else {
            viewHolder.view.setVisibility(View.GONE);
            viewHolder.show_phone.setVisibility(View.VISIBLE);
            viewHolder.callnow.setVisibility(View.VISIBLE);
            viewHolder.remove_item.setVisibility(View.VISIBLE);
            viewHolder.paynow.setVisibility(View.VISIBLE);


            // FREE is matched ignoring case: a free ad hides dial and shows pay, while any other
            // type shows dial and hides pay. getAds_type must not return null here.
            if (superHero.getAds_type().equalsIgnoreCase("FREE")){
                viewHolder.callnow.setVisibility(View.GONE);
                viewHolder.paynow.setVisibility(View.VISIBLE);
                viewHolder.remove_item.setVisibility(View.VISIBLE);
            }else {
                viewHolder.callnow.setVisibility(View.VISIBLE);
                viewHolder.paynow.setVisibility(View.GONE);
            }

        }


        // Removal takes two steps: a Yes/No confirmation, then a progress dialog plus the server
        // request.
        viewHolder.remove_item.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder
                        .setMessage("Are you sure want to remove ?");

                builder
                        .setCancelable(true);
                builder.setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // Shown as non-cancelable, then made cancelable, so back can close
                                // it; the field keeps it for Removedata to dismiss.
                                progressDialog = ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false);
                                progressDialog.setCancelable(true);

                                // The removal key is getGetid, not the ppc id shown on the card.
                                removeid = superHero.getGetid();

                                Removedata(removeid,phone);




                            }

                        });

                builder.setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();

                            }

                        });

                AlertDialog alert = builder.create();

                alert.show();

            }
        });



        viewHolder.callnow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // ACTION_DIAL opens the dialer prefilled with the shown number and places no call,
                // so no call permission is needed.
                Uri number = Uri.parse("tel:" + superHero.getShow_prop());
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                context.startActivity(callIntent);

            }
        });


        viewHolder.addphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(context, Edit_car2.class);
                // Edit_car2 takes the ppc id under lowercase "id", unlike the "Id" key used for
                // Detailed_car below.
                intent.putExtra("id", superHero.getPpc_id());
                context.startActivity(intent);

            }
        });




        viewHolder.cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, Detailed_car.class);
                // Detailed_car is keyed by the ppc id under the extra "Id".
                intent.putExtra("Id",superHero.getPpc_id());
                context.startActivity(intent);
            }
        });


        viewHolder.paynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String email = superHero.getEmail();

                if (email.equalsIgnoreCase("")){
                    email = superHero.getPpc_id()+ "owner@dealer.example";
                }

                String news_msg = superHero.getName();

                if (news_msg.equalsIgnoreCase("")){
                    news_msg = "owner";
                }


                // Subscription_2 receives the payer fields plus the item's plan amount, salt and
                // merchant key as string extras under these names.
                Intent intent=new Intent(context, Subscription_2.class);
                intent.putExtra("name",news_msg);
                intent.putExtra("phone",superHero.getPhone());
                intent.putExtra("email",email);
                intent.putExtra("getid",superHero.getPpc_id());
                intent.putExtra("amount",superHero.getPlan_amount());
                intent.putExtra("salt",superHero.getSalt());
                intent.putExtra("merchant",superHero.getMerchant_key());
                context.startActivity(intent);
            }
        });




        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The request uses the item's getid and the login value; each tap builds a new
                // Retrofit client with Gson conversion.
                final String earnid = superHero.getGetid();

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Constant.SERVER_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                Api api = retrofit.create(com.apps.Homepage.Api.class);

                Call<List<Details_Pojo>> call = api.photoview(earnid,phone);
                call.enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {



                        // Retrofit gives a null body for non-2xx replies, so this null-or-empty
                        // test also covers HTTP errors and shows a retry toast.
                        List<Details_Pojo> body = response.body();
                        if (body == null || body.isEmpty()) {
                            Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Reference comparison: if the holder was rebound while the request ran,
                        // the reply is ignored so it cannot restyle another item's row.
                        if (viewHolder.itemView.getTag() != superHero) {
                            return;
                        }

                        // Only the first element's flag is read; "0" switches the card to the
                        // contact layout and any other value leaves it as bound.
                        String status = body.get(0).getView();

                        if (status.equalsIgnoreCase("0")){
                            viewHolder.view.setVisibility(View.GONE);
                            viewHolder.remove_item.setVisibility(View.VISIBLE);
                            viewHolder.callnow.setVisibility(View.VISIBLE);
                            viewHolder.show_phone.setVisibility(View.VISIBLE);
                            viewHolder.h_phone.setVisibility(View.GONE);


                        // This sits inside the "0" case and repeats the bind-time ad-type rule, so
                        // pay and dial match the ad type after the switch.
                        if (superHero.getAds_type().equalsIgnoreCase("FREE")){
                            viewHolder.callnow.setVisibility(View.GONE);
                            viewHolder.paynow.setVisibility(View.VISIBLE);
                            viewHolder.remove_item.setVisibility(View.VISIBLE);
                        }else {
                            viewHolder.callnow.setVisibility(View.VISIBLE);
                            viewHolder.paynow.setVisibility(View.GONE);
                        }
                        }


                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                        // A network or parsing failure leaves this screen for MainActivity with
                        // trans set to matched_prop_list.
                        Intent intent=new Intent(context, MainActivity.class);
                        intent.putExtra("trans","matched_prop_list");
                        context.startActivity(intent);
                        Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();
                    }
                });


            }
        });



    }

    /**
     * Sends removephoto with the item's getid and the login value. A usable reply dismisses the
     * shared dialog, opens Trasfering_Fragment_seller_photo with trans set to photo_seller and
     * finishes the current Activity instead of editing superHeroes in place.
     */
    private void Removedata(String removeid,String phone) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit.create(com.apps.Homepage.Api.class);

        Call<List<Details_Pojo>> call = api.removephoto(removeid,phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> body = response.body();
                // A null or empty body, including any non-2xx reply, dismisses the dialog first
                // and then shows a retry toast.
                if (body == null || body.isEmpty()) {
                    progressDialog.dismiss();
                    Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();
                    return;
                }
                String status = body.get(0).getstatus();


                progressDialog.dismiss();


                // The finish step needs context to be an Activity; any other Context throws
                // ClassCastException after the new screen has already been started.
                Intent intent=new Intent(context, Trasfering_Fragment_seller_photo.class);
                intent.putExtra("trans","photo_seller");
                context.startActivity(intent);
                ((Activity)context).finish();
                Toast.makeText(context,"Removed Successfullly",Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {


                Intent intent=new Intent(context, MainActivity.class);
                intent.putExtra("trans","matched_prop_list");
                context.startActivity(intent);
                Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();
                // Dismissed only after MainActivity is started and the toast is shown.
                progressDialog.dismiss();

            }
        });



    }


    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows no rows.
        return  superHeroes.size();
    }

    /**
     * Looks up each row control once per inflated view, so every bind reuses these references
     * instead of searching the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image, ic_home_fav;
        public LinearLayout layout;
        public TextView home_id, show_phone,h_phone;
        public TextView showcreated,offer_price;
        public TextView home_title;
        public Button remove_item,callnow;
        public Button view,paynow;
        CardView cardx;
        public LinearLayout addphoto;


        public ViewHolder(View view) {

            super(view);

            callnow=(Button)view.findViewById(R.id.callnow);
            h_phone=(TextView) view.findViewById(R.id.h_phone);
            offer_price=(TextView) view.findViewById(R.id.offer_price);
            cardx=(CardView) view.findViewById(R.id.cardx);
            image = (ImageView) view.findViewById(R.id.image);
            home_id = (TextView) view.findViewById(R.id.home_id);
            show_phone = (TextView) view.findViewById(R.id.show_phone);
            showcreated=(TextView)view.findViewById(R.id.showcreated);
            home_title = (TextView) view.findViewById(R.id.home_title);
            remove_item=(Button)view.findViewById(R.id.remove_item);
            // this.view targets the Button field, because the plain name view here is the inflated
            // row parameter that shadows it.
            this.view=(Button)view.findViewById(R.id.view);
            paynow=(Button)view.findViewById(R.id.paynow);
            addphoto=(LinearLayout)view.findViewById(R.id.addphoto);


            }
    }
}
