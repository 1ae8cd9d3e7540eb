/*
 * Lists photo requests as cards and lets the user undo one. The constructor takes the SuperHero
 * records and a Context. onBindViewHolder fills each card's id, owner number, title and date, then
 * attaches a click handler to the view button. A click sends the record's id and the stored phone
 * number to the photo_undo endpoint through Retrofit. A successful response opens
 * Trasfering_Fragment_seller_photo_undo and finishes the current activity; any other outcome shows
 * a retry toast.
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
import com.apps.more.Trasfering_Fragment_seller_photo_undo;
import com.apps.pondybikes.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_buyuer_photo_undo extends RecyclerView.Adapter<CardAdapter_buyuer_photo_undo.ViewHolder> {

    ProgressDialog progressBar = null;
    private final Context context;

    List<SuperHero> superHeroes;
    ProgressDialog progressDialog;
    private FragmentManager fragmentManager;
    String removeid;
    private ImageLoader imageLoader;
    /**
     * The first argument is the list backing the rows, held by reference. The Context must be the
     * hosting Activity, because the success callback casts it in order to finish it.
     */
    public CardAdapter_buyuer_photo_undo( List<SuperHero> ctx, Context context){
        super();
        this.superHeroes = ctx;

        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout xd_seller_remove must contain heading, date and every id written during
        // binding, or those lookups return null.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.xd_seller_remove,parent,false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        final SuperHero superHero = superHeroes.get(position);

        // The logged-in user's phone number is kept under the "Password" key
        SharedPreferences sp =  context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // Declared final so that the anonymous click listener below can capture it. An absent
        // preference sends an empty phone to photo_undo.
        final String phone=sp.getString("Password","");

        holder.home_id.setText(superHero.getPpc_id());
        // In this layout giveninterest holds the owner number, not an interest text.
        holder.giveninterest.setText(superHero.getOwner_no());
       holder.home_title.setText(superHero.getP_title());
       holder.dateandtime.setText(superHero.getShow_date());


       holder.view.setOnClickListener(new View.OnClickListener() {
           public void onClick(View view) {
               // This request is keyed by getId, while the offer undo in the sibling adapter uses
               // getGetid.
               String id=superHero.getId();
               // A new client is built per click. Retrofit runs the call in the background and
               // returns to the main thread for the callbacks, which is why they can touch the
               // context directly.
               Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
               Api api = retrofit.create(Api.class);
               Call<List<Details_Pojo>> call = api.photo_undo(id,phone);
               call.enqueue(new Callback<List<Details_Pojo>>() {
                   @Override
                   public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                       // A non-2xx status leaves the list unchanged and asks the user to retry.
                       if (!response.isSuccessful()) {
                           Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();
                           return;
                       }
                       List<Details_Pojo> superHeroList = response.body();
                       // Reloads the screen via Trasfering_Fragment_seller_photo_undo with "trans"
                       // = "photo_undo". It then finishes this activity, so back navigation skips
                       // the outdated list.
                       Intent intent=new Intent(context, Trasfering_Fragment_seller_photo_undo.class);
                       intent.putExtra("trans","photo_undo");
                       context.startActivity(intent);
                       ((Activity)context).finish();
                       Toast.makeText(context,"Undo Successfullly",Toast.LENGTH_SHORT).show();


              }
                   @Override
                   public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                       // A transport or parsing failure only shows a toast and stays on the
                       // current screen.
                       Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();
                   }
               });
           }
       });

    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows.
        return superHeroes.size();
    }

    /**
     * Holds the row's views, looked up once when the row is inflated and reused each time the row
     * is rebound.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView dateandtime;
        public ImageView ic_home_fav;
        public TextView home_id;
        public TextView heading;
        public TextView giveninterest;
        public TextView home_title;
        public ImageView image;
        public LinearLayout layout;
        public TextView showcreated;
        public TextView date;
        public Button remove_item,undo_list;
        public Button view,callnow,paynow;

        public ViewHolder(View view) {


            super(view);

            this.dateandtime=(TextView)view.findViewById(R.id.dateandtime);
            this.callnow=(Button)view.findViewById(R.id.callnow);
            this.undo_list=(Button)view.findViewById(R.id.undo_list);
            image = (ImageView)view.findViewById(R.id.image);
            this.home_id = (TextView)view.findViewById(R.id.home_id);
            this.giveninterest = (TextView)view.findViewById(R.id.giveninterest);
            this.heading = (TextView)view.findViewById(R.id.heading);
            this.showcreated = (TextView)view.findViewById(R.id.showcreated);
            this.home_title = (TextView)view.findViewById(R.id.home_title);
            this.remove_item = (Button)view.findViewById(R.id.remove_item);
            this.view = (Button)view.findViewById(R.id.view);
            this.paynow = (Button)view.findViewById(R.id.paynow);
              date=(TextView)view.findViewById(R.id.date);
            // Both labels are constant for every row, so they are set here once instead of on each
            // bind.
            heading.setText(" PHOTO REQUEST REMOVE");

            date.setText( " Photo request Date");

        }

    }
}
