/*
 * Shows removed buyer offers as cards and lets the user undo one. The constructor takes the list
 * of SuperHero records and a Context. onBindViewHolder copies each record's text into its card and
 * attaches a click handler to the card's view button. A click sends the record's getid value and
 * the stored phone number to the buyer_undo endpoint through Retrofit. On success the app opens
 * Trasfering_Fragment_buyer_undo_offer and finishes the current activity; a non-2xx status or a
 * failed call only shows a retry toast.
 */
package com.apps.owners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.apps.fragment.Trasfering_Fragment_buyer_undo_offer;
import com.apps.pondybikes.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_buyuer_offer_remove  extends  RecyclerView.Adapter<CardAdapter_buyuer_offer_remove.ViewHolder> {

    ProgressDialog progressBar = null;
    /**
     * Used for preferences, toasts and starting activities. The success path casts it to Activity
     * in order to finish it, so the adapter expects the hosting activity here.
     */
    private final Context context;

    /**
     * Kept by reference, not copied. getItemCount and onBindViewHolder read it directly, so
     * whoever changes the list must also call the adapter's notify methods.
     */
    List<SuperHero> superHeroes;
    ProgressDialog progressDialog;
    private FragmentManager fragmentManager;
    String removeid;
    private ImageLoader imageLoader;
    public CardAdapter_buyuer_offer_remove( List<SuperHero> ctx, Context context){
        super();
        this.superHeroes = ctx;

        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself. This layout must contain heading
        // and every id that onBindViewHolder writes to, because the lookups in ViewHolder return
        // null for missing ids.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.xd_oferr_seller_undo,parent,false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        final SuperHero superHero = superHeroes.get(position);

        // The logged-in user's phone number is kept under the "Password" key
        SharedPreferences sp =  context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // The preference is read again on every bind. A missing entry yields an empty string, and
        // that string is then sent as the phone argument of buyer_undo.
        String phone=sp.getString("Password","");

        // Every bind overwrites all six texts, so a recycled card never shows text left over from
        // another record.
        holder.home_id.setText(superHero.getPpc_id());
        holder.giveninterest1.setText(superHero.getOwner());
       holder.home_title.setText(superHero.getP_title());
       holder.dateandtime.setText(superHero.getShow_date());
       holder.offer_price.setText(superHero.getOffer());
       holder.price.setText(superHero.getPpc_price());


       holder.view.setOnClickListener(new View.OnClickListener() {
           public void onClick(View view) {
               // The offer is identified by getGetid rather than getId. It is read at click time
               // from the record captured for this position.
               String getid=superHero.getGetid();
               // A fresh Retrofit client is built on each click. enqueue runs the request in the
               // background and Retrofit delivers the callbacks on the main thread, so the toasts
               // and startActivity below run on the UI thread.
               Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
               Api api = retrofit.create(Api.class);
               Call<List<Details_Pojo>> call = api.buyer_undo(getid,phone);
               call.enqueue(new Callback<List<Details_Pojo>>() {
                   @Override
                   public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                       // For a non-2xx status the screen stays as it is and the user is asked to
                       // retry.
                       if (!response.isSuccessful()) {
                           Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();
                           return;
                       }
                       List<Details_Pojo> superHeroList = response.body();
                       // Reopens the list through Trasfering_Fragment_buyer_undo_offer with
                       // "trans" set to "buyer_offer_undo". The current activity is then finished,
                       // so pressing back does not return to the list shown before the undo.
                       Intent intent=new Intent(context, Trasfering_Fragment_buyer_undo_offer.class);
                       intent.putExtra("trans","buyer_offer_undo");
                       context.startActivity(intent);
                       ((Activity)context).finish();
                       Toast.makeText(context,"Undo Successfullly",Toast.LENGTH_SHORT).show();

                   }
                   @Override
                   public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                       // A network or conversion failure shows only a toast; the app does not
                       // navigate anywhere.
                       Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();

                   }
               });
           }
       });

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no cards.
        return superHeroes.size();
    }

    /**
     * Looks up the child views once per inflated row, so that binding a recycled row needs no
     * further findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView dateandtime,giveninterest,offer_price,price;
        public ImageView ic_home_fav;
        public TextView home_id;
        public TextView heading;
        public TextView giveninterest1;
        public TextView home_title;
        public ImageView image;
        public LinearLayout layout;

        public Button remove_item,undo_list;
        public Button view,callnow,paynow;

        public ViewHolder(View view) {


            super(view);
            this.dateandtime=(TextView)view.findViewById(R.id.dateandtime);
            this.giveninterest=(TextView)view.findViewById(R.id.giveninterest);
            this.callnow=(Button)view.findViewById(R.id.callnow);
            // This field and giveninterest refer to the same giveninterest view. As a result, the
            // owner text set through giveninterest1 during binding appears there.
            this.giveninterest1=(TextView)view.findViewById(R.id.giveninterest);
            this.offer_price=(TextView)view.findViewById(R.id.offer_price);
            this.price=(TextView)view.findViewById(R.id.price);
            this.undo_list=(Button)view.findViewById(R.id.undo_list);
            image = (ImageView)view.findViewById(R.id.image);
            this.home_id = (TextView)view.findViewById(R.id.home_id);
            this.giveninterest = (TextView)view.findViewById(R.id.giveninterest);
            this.heading = (TextView)view.findViewById(R.id.heading);
            this.dateandtime=(TextView)view.findViewById(R.id.dateandtime);
            this.home_title = (TextView)view.findViewById(R.id.home_title);
            this.remove_item = (Button)view.findViewById(R.id.remove_item);
            this.view = (Button)view.findViewById(R.id.view);
            this.paynow = (Button)view.findViewById(R.id.paynow);
            // The heading is the same for every row, so setting it once at creation is enough and
            // it survives recycling.
            heading.setText("REMOVED OFFERS");

        }

    }
}
