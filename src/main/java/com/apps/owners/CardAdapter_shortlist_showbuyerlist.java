/*
 * Lists shortlisted buyers as cards whose buttons depend on two server-supplied fields of each
 * item: the view flag ("0" or "1") and the ad type. A hidden row ("1") shows only a view button,
 * which asks the server through shortlistview whether the row may be revealed. If the reply flag
 * is "0", the row is switched to its full form in place. The remove button first asks for
 * confirmation and shows a progress dialog stored in a field. It then calls Removedata, whose
 * callbacks dismiss that dialog and reload the list by restarting the shortlist screen. Other
 * buttons dial the buyer, open the car details, or start the subscription payment screen with the
 * item's payment data.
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
import com.apps.more.Trasfering_Fragment_buyer_shortlist;
import com.apps.pondybikes.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_shortlist_showbuyerlist extends RecyclerView.Adapter<CardAdapter_shortlist_showbuyerlist.ViewHolder> {
    private FragmentManager fragmentManager;
    private final Context context;
    ProgressDialog progressBar = null;
    List<SuperHero> superHeroes;
    private ImageLoader imageLoader;
    ProgressDialog progressDialog;
    String removeid;
    /**
     * Keeps the caller's list reference, not a copy. The context must be an Activity, because a
     * successful removal casts it and finishes it.
     */
    public CardAdapter_shortlist_showbuyerlist(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the xdtest row layout without attaching it; RecyclerView attaches rows itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.xdtest, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public void onBindViewHolder(final ViewHolder viewHolder, int i) {

        final SuperHero mSuperHero = superHeroes.get(i);
        // The tag records which item this holder was last bound to. The async view callback
        // compares against it before touching the holder.
        viewHolder.itemView.setTag(mSuperHero);
        SharedPreferences mPrefs = context.getSharedPreferences("LoginDetails",Context.MODE_PRIVATE);
        // The value stored under "Password" is what every server call from this adapter sends as
        // the phone argument.
        final String phone = mPrefs.getString("Password","");
        viewHolder.home_id.setText(mSuperHero.getPpc_id());
        viewHolder.giveninterest.setText(mSuperHero.getShow_prop());
        viewHolder.home_title.setText(mSuperHero.getP_title());
        viewHolder.dateandtime.setText(mSuperHero.getShow_date());
        viewHolder.h_number.setText(mSuperHero.getH_number());

        // Flag "0" shows the full row with the remove button and the layout, and hides h_number.
        // Example: flag "0" with ad type "FREE" hides callnow and shows paynow and remove. Any
        // other ad type shows callnow and hides paynow, while remove stays visible from the lines
        // above.
        if (mSuperHero.getView().equalsIgnoreCase("0")) {
            viewHolder.view.setVisibility(View.GONE);
            viewHolder.giveninterest.setVisibility(View.VISIBLE);
            viewHolder.callnow.setVisibility(View.VISIBLE);
            viewHolder.remove_item.setVisibility(View.VISIBLE);
            viewHolder.paynow.setVisibility(View.VISIBLE);
            viewHolder.h_number.setVisibility(View.GONE);
            viewHolder.layout.setVisibility(View.VISIBLE);

            if(mSuperHero.getAds_type().equalsIgnoreCase("FREE")){
                viewHolder.callnow.setVisibility(View.GONE);
                viewHolder.paynow.setVisibility(View.VISIBLE);
                viewHolder.remove_item.setVisibility(View.VISIBLE);
            }
            else {
                viewHolder.callnow.setVisibility(View.VISIBLE);
                viewHolder.paynow.setVisibility(View.GONE);
            }

        }
        else if (mSuperHero.getView().equalsIgnoreCase("1")){
            viewHolder.view.setVisibility(View.VISIBLE);
            viewHolder.giveninterest.setVisibility(View.GONE);
            viewHolder.callnow.setVisibility(View.GONE);
            viewHolder.remove_item.setVisibility(View.GONE);
            viewHolder.paynow.setVisibility(View.GONE);
            viewHolder.h_number.setVisibility(View.VISIBLE);
            viewHolder.layout.setVisibility(View.GONE);
        }
        // Removal needs an explicit "Yes"; "No" only closes the dialog and sends nothing.
        viewHolder.remove_item.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        context);

                alertDialogBuilder.setMessage("Are you sure want to remove ?");
                alertDialogBuilder.setCancelable(true);
                alertDialogBuilder.setPositiveButton(
                        "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {

                                // show(..., false, false) makes the dialog indeterminate and not
                                // cancelable. setCancelable(true) then lets the back key close it.
                                // It is kept in a field because Removedata's callbacks dismiss it;
                                // a second removal replaces the reference.
                                progressDialog = ProgressDialog.show(context, "Please Wait...",
                                        "Sending Request", false, false);
                                progressDialog.setCancelable(true);
                                // The remove request uses the item's getid value, not the ppc id
                                // shown on the card.
                                removeid = mSuperHero.getGetid();
                                Removedata(removeid,phone);
                            }
                        });
                alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });

        viewHolder.callnow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with show_prop filled in as the number. It
                // places no call and needs no call permission.
                Uri number = Uri.parse("tel:"+mSuperHero.getShow_prop());
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                context.startActivity(callIntent);
            }
        });
        viewHolder.cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details screen receives the ppc id under the extra key "Id".
                Intent i = new Intent(context, Detailed_car.class);
                i.putExtra("Id",mSuperHero.getPpc_id());
                context.startActivity(i);

            }
        });
        viewHolder.paynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty fields get fallback values before payment. An empty email becomes the ppc
                // id followed by a fixed owner address suffix, and an empty name becomes "owner".
                // Because equalsIgnoreCase("") is an emptiness check, a null email or name throws
                // here instead.
                String email="";
                String name="";
                if (mSuperHero.getEmail().equalsIgnoreCase("")){
                    email=mSuperHero.getPpc_id()+"owner@mail.example";
                }
                else {
                    email=mSuperHero.getEmail();
                }
                if (mSuperHero.getName().equalsIgnoreCase("")){
                    name="owner";
                }
                else {
                    name=mSuperHero.getName();
                }
                // Passes the name, phone, email and ppc id, together with the plan amount, salt
                // and merchant key supplied with the item, on to Subscription_2.
                Intent i = new Intent(context, Subscription_2.class);
                i.putExtra("name",name);
                i.putExtra("phone",mSuperHero.getPhone());
                i.putExtra("email",email);
                i.putExtra("getid",mSuperHero.getPpc_id());
                i.putExtra("amount",mSuperHero.getPlan_amount());
                i.putExtra("salt",mSuperHero.getSalt());
                i.putExtra("merchant",mSuperHero.getMerchant_key());
                context.startActivity(i);
            }
        });
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String getid = mSuperHero.getGetid();
                Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
                Api api = retrofit.create(Api.class);
                Call<List<Details_Pojo>> call = api.shortlistview(getid,phone);
                call.enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {


                        // A missing or empty reply shows a toast and leaves the row unchanged.
                        List<Details_Pojo> mPropPojo  = response.body();
                        if (mPropPojo == null || mPropPojo.isEmpty()) {
                            Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String view = (mPropPojo.get(0).getView());
                        // If the holder was rebound to another item while the request was in
                        // flight, the reply is dropped so it cannot change someone else's row.
                        if (viewHolder.itemView.getTag() != mSuperHero) {
                            return;
                        }
                        // Only a reply flag of "0" changes the row, with the same visibilities
                        // bind uses for "0". This callback does not change the item, so a later
                        // rebind decides visibility from the item's stored flag again.
                        if(view.equalsIgnoreCase("0")){
                            viewHolder.view.setVisibility(View.GONE);
                            viewHolder.remove_item.setVisibility(View.VISIBLE);
                            viewHolder.callnow.setVisibility(View.VISIBLE);
                            viewHolder.giveninterest.setVisibility(View.VISIBLE);
                            viewHolder.h_number.setVisibility(View.GONE);
                            viewHolder.layout.setVisibility(View.VISIBLE);
                        if(mSuperHero.getAds_type().equalsIgnoreCase("FREE")){
                            viewHolder.callnow.setVisibility(View.GONE);
                            viewHolder.paynow.setVisibility(View.VISIBLE);
                            viewHolder.remove_item.setVisibility(View.VISIBLE);
                        }
                        else {
                            viewHolder.callnow.setVisibility(View.VISIBLE);
                            viewHolder.paynow.setVisibility(View.GONE);
                        }
                        }

                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                        // A failed view request opens MainActivity with trans "matched_prop_list"
                        // and leaves this activity running.
                        Intent i = new Intent(context, MainActivity.class);
                        i.putExtra("trans","matched_prop_list");
                        context.startActivity(i);
                        Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();
                    }
                });

            }

        });

    }
    /**
     * Sends the shortlist removal for the given id and stored value. This must run after
     * progressDialog has been assigned, because every callback path dismisses it.
     */
    private void Removedata(String id, final String phone) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.remove_shotlist_buyer(id,phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> mPropPojo = response.body();
                // A missing or empty body still closes the progress dialog, so the screen is not
                // left blocked, and then shows a toast.
                if (mPropPojo == null || mPropPojo.isEmpty()) {
                    progressDialog.dismiss();
                    Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();
                    return;
                }
                String status = (mPropPojo.get(0).getstatus());
                // The dialog is dismissed before navigating. The list is then reloaded by starting
                // the shortlist transfer screen with trans "buyer_shortlist" and finishing this
                // activity, rather than by removing the row from the adapter.
                progressDialog.dismiss();
                Intent i = new Intent(context, Trasfering_Fragment_buyer_shortlist.class);
                i.putExtra("trans","buyer_shortlist");
                context.startActivity(i);
                ((Activity) context).finish();
                Toast.makeText(context, "Removed Successfullly", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // On failure this opens MainActivity with "matched_prop_list" without finishing
                // this activity, and closes the progress dialog after the toast.
                Intent i = new Intent(context, MainActivity.class);
                i.putExtra("trans","matched_prop_list");
                context.startActivity(i);
                Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }
    /**
     * Row count is the live size of the shared list.
     */
    public int getItemCount() {
        return superHeroes.size();
    }

    /**
     * Finds each row view once per holder. The heading and date label are identical for every row,
     * so they are set at creation, not on bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView giveninterest,home_id,home_title,heading,date,dateandtime;
        public TextView h_number;
        public ImageView image,ic_home_fav;
        Button remove_item,callnow,view,paynow;
        CardView cardx;

        public ViewHolder(final View itemView) {
            super(itemView);

            callnow = (Button)itemView.findViewById(R.id.callnow);
            cardx = (CardView)itemView.findViewById(R.id.cardx);
            image = (ImageView)itemView.findViewById(R.id.image);
            home_id = (TextView)itemView.findViewById(R.id.home_id);
            giveninterest = (TextView)itemView.findViewById(R.id.giveninterest);
            dateandtime = (TextView)itemView.findViewById(R.id.dateandtime);
            home_title = (TextView)itemView.findViewById(R.id.home_title);
            remove_item = (Button)itemView.findViewById(R.id.remove_item);
            view = (Button)itemView.findViewById(R.id.view);
            paynow = (Button)itemView.findViewById(R.id.paynow);
            h_number = (TextView)itemView.findViewById(R.id.h_number);
            layout = (LinearLayout)itemView.findViewById(R.id.layout);
            heading = (TextView)itemView.findViewById(R.id.heading);
            date = (TextView)itemView.findViewById(R.id.date);
            heading.setText("SHORTLISTED BUYER");
            date.setText("Shortlisted Date");


        }
    }
}
