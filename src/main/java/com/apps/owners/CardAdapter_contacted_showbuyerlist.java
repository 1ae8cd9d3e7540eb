/*
 * Lists buyers who contacted about a listing, one card per SuperHero record. The buttons shown on
 * each card depend on the record's view flag and ads type. onBindViewHolder wires five actions:
 * remove the buyer after a confirmation dialog, open the listing in Detailed_car, dial the buyer,
 * start payment in Subscription_2, and ask contactview to reveal the contact. Removal goes through
 * Removedata, which shares the progressDialog field with the confirmation handler and reloads the
 * list screen on success. Network callbacks check the row's tag before changing a row that may
 * have been recycled.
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
import com.apps.more.Trasfering_Fragment_contacted_buyerlist;
import com.apps.pondybikes.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_contacted_showbuyerlist extends RecyclerView.Adapter<CardAdapter_contacted_showbuyerlist.ViewHolder> {

    /**
     * onBindViewHolder and the view click handler declare locals with these same names. So these
     * fields are not the values sent to the server.
     */
    String id,phone;

    ProgressDialog progressBar = null;

    private final Context context;

    List<SuperHero> superHeroes;
    /**
     * Assigned in the confirmation's Yes handler before Removedata runs. Both Removedata callbacks
     * dismiss it, so Removedata must not be called without setting it first.
     */
    ProgressDialog progressDialog;
    private FragmentManager fragmentManager;
    /**
     * Holds the id of the row most recently confirmed for removal. It is overwritten on each Yes
     * click.
     */
    String removeid;
    private ImageLoader imageLoader;
    public CardAdapter_contacted_showbuyerlist( List<SuperHero> ctx, Context context){
        super();
        this.superHeroes = ctx;

        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The xdtest layout must provide every id looked up in ViewHolder. That includes cardx and
        // layout, which are written to during binding.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.xdtest,parent,false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }


    public void onBindViewHolder(ViewHolder holder, int position) {
        // The logged-in user's phone number is kept under the "Password" key
        SharedPreferences sp =  context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // The value is read on each bind and captured by the remove and view handlers. An absent
        // entry becomes an empty string.
        String phone=sp.getString("Password","");

        final SuperHero superHero = superHeroes.get(position);
        // The record is stored as the row's tag so the contactview callback can check by identity
        // that the holder still shows this record.
        holder.itemView.setTag(superHero);
        holder.home_id.setText(superHero.getPpc_id());
        // This text is the buyer's contact, and callnow dials this same value.
        holder.giveninterest.setText(superHero.getShow_prop());
        holder.dateandtime.setText(superHero.getShow_date());
        holder.home_title.setText(superHero.getP_title());
        holder.h_number.setText(superHero.getH_number());

        // In state "0" the contact is hidden and the action buttons are shown. In state "1" the
        // view button is hidden and h_number is shown. Any other value changes no visibility, so a
        // recycled row keeps what its previous binding set.
        if (superHero.getView().equalsIgnoreCase("0")){
            holder.view.setVisibility(View.GONE);
            holder.giveninterest.setVisibility(View.VISIBLE);
            holder.callnow.setVisibility(View.VISIBLE);
            holder.remove_item.setVisibility(View.VISIBLE);
            holder.paynow.setVisibility(View.VISIBLE);
            holder.h_number.setVisibility(View.GONE);
            holder. layout.setVisibility(View.VISIBLE);
            // A "FREE" ad (case ignored) swaps callnow for paynow. Any other ads type shows
            // callnow and hides paynow; remove_item stays visible from the line above in both
            // cases.
            if (superHero.getAds_type().equalsIgnoreCase("FREE")){
                holder.callnow.setVisibility(View.GONE);
                holder.paynow.setVisibility(View.VISIBLE);
                holder.remove_item.setVisibility(View.VISIBLE);
            }
            else {
                holder.callnow.setVisibility(View.VISIBLE);
                holder.paynow.setVisibility(View.GONE);
            }

        }else     if (superHero.getView().equalsIgnoreCase("1")){
            holder.view.setVisibility(View.VISIBLE);
            holder.giveninterest.setVisibility(View.GONE);
            holder.callnow.setVisibility(View.GONE);
            holder.remove_item.setVisibility(View.GONE);
            holder.paynow.setVisibility(View.GONE);
            holder.h_number.setVisibility(View.VISIBLE);
            holder. layout.setVisibility(View.GONE);


        }

        // Removal needs an explicit Yes. "No" only dismisses the dialog, and tapping outside also
        // closes it because the dialog is cancelable.
        holder.remove_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                builder1.setMessage("Are you sure want to remove ?");
                builder1.setCancelable(true);

                builder1.setPositiveButton(
                        "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The dialog is created non-cancelable and then made cancelable.
                                // This lets the back key dismiss it while the request continues.
                                progressDialog = ProgressDialog.show(context,"Please Wait...","Sending Request",false,false);
                                progressDialog.setCancelable(true);
                                // The record's id is read when Yes is tapped, and the record is
                                // the one captured at bind time for this row.
                                removeid=superHero.getId();
                                Removedata(removeid,phone);
                            }
                        });

                builder1.setNegativeButton(
                        "No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

                AlertDialog alert11 = builder1.create();
                alert11.show();
            }
        });

        // Tapping the card opens Detailed_car for the listing, passing its ppc id as the "Id"
        // extra.
        holder.cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, Detailed_car.class);
                intent.putExtra("Id",superHero.getPpc_id());
                context.startActivity(intent);
            }
        });

        holder.callnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed. An empty show_prop opens the dialer with no number.
                Uri number = Uri.parse("tel:" + superHero.getShow_prop());
                Intent dial = new Intent(Intent.ACTION_DIAL, number);
                context.startActivity(dial);
            }
        });

        holder.paynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email,name;

                // Without an e-mail a placeholder address is built from the listing id
                if(superHero.getEmail().equalsIgnoreCase("")){
                    // For example, a ppc_id of "42" produces an address made of "42" followed
                    // directly by the fixed suffix, with no separator.
                    email=superHero.getPpc_id()+"owner@dealer.example";
                }else {
                    email=superHero.getEmail();
                }

                // An empty name is replaced by "owner", so the payment screen always receives a
                // non-empty name.
                if(superHero.getName().equalsIgnoreCase("")){
                    name="owner";
                }else {
                    name=superHero.getName();
                }
                // All payment extras are copied from the record, including amount, salt and
                // merchant key. The phone sent here is the record's own, not the stored login
                // phone.
                Intent intent=new Intent(context,Subscription_2.class);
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


        holder.view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // contactview receives the record's id with the login phone captured at bind time.
                String id=superHero.getId();

                Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
                Api api = retrofit.create(Api.class);
                Call<List<Details_Pojo>> call = api.contactview(id,phone);
                call.enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                        // Retrofit returns a null body for a non-2xx status. A null body and an
                        // empty list are both treated as failure.
                        List<Details_Pojo> superHeroList = response.body();
                        if (superHeroList == null || superHeroList.isEmpty()) {
                            Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Only the first element's view flag is used.
                        String value=superHeroList.get(0).getView();
                        // The holder may have been rebound to another record while the request was
                        // in flight. If the tag no longer matches, the response is ignored so it
                        // cannot change the wrong row.
                        if (holder.itemView.getTag() != superHero) {
                            return;
                        }
                        // Only "0" updates the row, applying the same FREE/paid button rules as
                        // binding. Any other value leaves the card as it was.
                        if (value.equalsIgnoreCase("0")){
                            holder.view.setVisibility(View.GONE);
                            holder. remove_item.setVisibility(View.VISIBLE);
                            holder. callnow.setVisibility(View.VISIBLE);
                            holder.giveninterest.setVisibility(View.VISIBLE);
                            holder.h_number.setVisibility(View.GONE);
                            holder. layout.setVisibility(View.VISIBLE);

                        if (superHero.getAds_type().equalsIgnoreCase("FREE")){
                            holder.callnow.setVisibility(View.GONE);
                            holder.paynow.setVisibility(View.VISIBLE);
                            holder.remove_item.setVisibility(View.VISIBLE);
                        }
                        else {
                            holder.callnow.setVisibility(View.VISIBLE);

                            holder.paynow.setVisibility(View.GONE);
                        }
                        }
                    }
                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                        // A failed call sends the user to MainActivity with "trans" =
                        // "matched_prop_list" and shows a retry toast.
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
     * Sends the removal to remove_contacted_buyer and finishes the flow started by the
     * confirmation dialog. Every callback path dismisses progressDialog.
     */
    private void Removedata(String id, String phone) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.remove_contacted_buyer(id,phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> superHeroList = response.body();
                // A null or empty body dismisses the progress dialog and asks the user to retry,
                // with no navigation.
                if (superHeroList == null || superHeroList.isEmpty()) {
                    progressDialog.dismiss();
                    Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();
                    return;
                }
                String value=superHeroList.get(0).getstatus();
                progressDialog.dismiss();

                // Reloads the contacted-buyer list through Trasfering_Fragment_contacted_buyerlist
                // and finishes this activity. The Context must therefore be an Activity.
                Intent intent=new Intent(context, Trasfering_Fragment_contacted_buyerlist.class);
                intent.putExtra("trans","contacted_buyerlist");
                context.startActivity(intent);
                ((Activity)context).finish();
                Toast.makeText(context,"Removed Successfullly",Toast.LENGTH_SHORT).show();

            }
            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // On failure it navigates to MainActivity like the contactview failure path, and
                // also dismisses the progress dialog.
                Intent intent=new Intent(context, MainActivity.class);
                intent.putExtra("trans","matched_prop_list");
                context.startActivity(intent);
                Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }


    @Override
    public int getItemCount() {
        // An empty list shows no cards.
        return superHeroes.size();
    }

    /**
     * Caches the row's views once per inflation; remove_item, callnow, paynow, view and cardx
     * receive listeners on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView giveninterest,dateandtime;
        public ImageView ic_home_fav;
        public TextView home_id;
        public TextView date;
        public TextView heading;
        public TextView home_title;
        public ImageView image;
        public LinearLayout layout;

        Button remove_item,callnow,paynow;
        public TextView h_number;
        Button view;
        CardView cardx;
        public ViewHolder(View view) {
            super(view);
            this.callnow=(Button)view.findViewById(R.id.callnow);
            this.cardx=(CardView)view.findViewById(R.id.cardx);
            image = (ImageView)view.findViewById(R.id.image);
            this.home_id = (TextView)view.findViewById(R.id.home_id);
            this.giveninterest = (TextView)view.findViewById(R.id.giveninterest);
            this.dateandtime = (TextView)view.findViewById(R.id.dateandtime);
            this.home_title = (TextView)view.findViewById(R.id.home_title);
            this.remove_item = (Button)view.findViewById(R.id.remove_item);
            this.paynow = (Button)view.findViewById(R.id.paynow);
            this.view = (Button)view.findViewById(R.id.view);
            this.h_number = (TextView)view.findViewById(R.id.h_number);
            this.layout = (LinearLayout)view.findViewById(R.id.layout);
            this.heading = (TextView)view.findViewById(R.id.heading);
            this.date=(TextView)view.findViewById(R.id.date);
            this.home_title=(TextView)view.findViewById(R.id.home_title);
            // The labels are the same for every row, so they are set here once rather than in
            // onBindViewHolder.
            heading.setText( "CONTACTED BUYER");
            date.setText("Contacted Date");

        }
    }
}
