/*
 * Binds a list of SuperHero listings into cards inflated from the xd_undo layout, shows each
 * listing's counts and flags, and offers an undo button for listings that carry no sold-out value.
 * Every bind reloads the login values from the "LoginDetails" preferences into shared fields, and
 * the undo click reads them from there. Clicking undo sends send_interest_buyer_undo through a
 * freshly built Retrofit client. A successful reply opens Transfering_Fragment_buyer_undo with
 * "trans" set to "sentinterestbuyer" and finishes the hosting activity, so the context passed in
 * must be an Activity. Two private helpers follow the same Retrofit pattern: one removes a sent
 * interest and opens the send-interest screen, the other checks a daily limit before opening the
 * dialer.
 */
package com.apps.tenants;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.more.Transfering_Fragment_buyer_undo;
import com.apps.more.Trasfering_Fragment_send_interest;
import com.apps.pondybikes.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The adapter keeps the caller's list itself, so any change the owner makes to that list must be
 * followed by a notify call before the RecyclerView sees it.
 */
public class CardAdapter_sent_interest_undo extends RecyclerView.Adapter<CardAdapter_sent_interest_undo.ViewHolder> {
    private final Context context;

    ProgressDialog progressBar = null;
    String phone;
    String Id,fav_id_string,loginID;
    ProgressDialog progress;
    private ImageLoader imageLoader;
    private FragmentManager fragmentManager;


    List<SuperHero> superHeroes;
    String getids;
    /**
     * The list reference is stored as given; getItemCount reads it directly, so it must not be
     * null.
     */
    public CardAdapter_sent_interest_undo(List<SuperHero> superHeroes,Context context){
        super();
        this.context=context;
        this.superHeroes = superHeroes;
    }

    @Override
    public CardAdapter_sent_interest_undo.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the XML layout params apply while
        // leaving the attaching of the view to the RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.xd_undo, parent, false);
        CardAdapter_sent_interest_undo.ViewHolder viewHolder = new CardAdapter_sent_interest_undo.ViewHolder(v);
        return viewHolder;
    }
    /**
     * Reassigned on every bind rather than once, so it always holds the latest preferences object.
     */
    SharedPreferences prefs = null;
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SuperHero superHero = superHeroes.get(position);

        // Read on each bind with "" as the default: loginID comes from the "Phone" key and phone
        // from the "Password" key, and phone is the value the undo request sends.
        prefs = context.getSharedPreferences("LoginDetails",Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");

      // Raw strings are shown with fixed decorations, e.g. a km of "12" becomes "12 km", a price
      // of "45000" becomes "₹ 45000" and an id of "77" becomes "PUC ID:77".
      holder.textViep_title.setText(superHero.getP_title());
        holder.home_km.setText(superHero.getHome_km()+" km");
        holder.home_price.setText("₹ "+superHero.getPpc_price());
        holder.home_postedby.setText(superHero.getPostedby()+" Yr");
        holder.home_id.setText("PUC ID:"+superHero.getPpc_id());
        holder.home_years.setText(superHero.getYears()+" ");
        holder.home_Fuel.setText(superHero.getFuel());
        holder.home_Owner.setText(superHero.getOwner());
        holder.count.setText(superHero.getCount());
        holder.home_activation_date.setText(superHero.getActivation_date());



 holder.textViep_title.setText(superHero.getP_title());





        // Both branches set visibility because holders are recycled; without the else a card
        // reused from a viewed listing would keep showing the eye. Example: "3" shows it, while
        // null, "" or "0" hide it.
        String view = superHero.getView();
        if(view!=null&&!view.isEmpty()&&!view.equalsIgnoreCase("0")){
            holder.eye.setVisibility(View.VISIBLE);
        }
        else{
            holder.eye.setVisibility(View.GONE);
        }



        // The same rule as the eye icon, driven by the count string: "5" shows camer1, while "0",
        // "" or null hide it.
        String count = superHero.getCount();
        if(count!=null&&!count.isEmpty()&&!count.equalsIgnoreCase("0")){
            holder.camer1.setVisibility(View.VISIBLE);
        }
        else{
            holder.camer1.setVisibility(View.GONE);
        }




        // Any non-empty sold-out value, even "0", counts as sold, so the undo button and therefore
        // the undo request exist only for listings whose value is null or empty.
        String sold_out = superHero.getSoldout();
        if (sold_out == null || sold_out.isEmpty() ) {
            holder.undo_list.setVisibility(View.VISIBLE);
            holder.sold_out.setVisibility(View.GONE);
        } else {
            holder.sold_out.setVisibility(View.VISIBLE);
            holder.undo_list.setVisibility(View.GONE);

        }




        // Setting the listener on each bind replaces the previous one, and the captured final
        // superHero ties the click to the item bound at that moment, not to the holder's original
        // position.
        holder.undo_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listing id is read when the button is clicked, from the item captured at
                // bind time.
                String ppc_id = superHero.getPpc_id();




                // A new Retrofit client is built on every click; the Gson converter turns the
                // reply into a list of Details_Pojo.
                Retrofit retrofit1 = new Retrofit.Builder()
                        .baseUrl(Constant.SERVER_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();


                Api api1 = retrofit1.create(Api.class);

                // phone is the field written by the most recent bind of any row, which is the same
                // preference value for every row.
                Call<List<Details_Pojo>> call1 = api1.send_interest_buyer_undo(ppc_id,phone);
                // The call runs asynchronously, and Retrofit on Android delivers these callbacks
                // on the main thread. onResponse also fires for HTTP error statuses, so the status
                // is checked before navigating; the body is not.
                call1.enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                        // A non-2xx reply shows the retry toast and leaves the screen unchanged.
                        if (!response.isSuccessful()) {
                            Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        List<Details_Pojo> value = response.body();
                        // The finish call that follows casts the context to Activity, so a
                        // non-Activity context would throw ClassCastException after the new screen
                        // has already been started.
                        Intent intent=new Intent(context, Transfering_Fragment_buyer_undo.class);
                        intent.putExtra("trans","sentinterestbuyer");
                        context.startActivity(intent);
                        ((Activity)context).finish();
                        Toast.makeText(context, "Undo Successfullly", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                        // Network or conversion failures only show the retry toast; nothing is
                        // retried and no state changes.
                        Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();


                    }
                });
            }
        });







    }
    /**
     * Shows the id as a toast (a null id shows "null"), calls remove_sent_interest with the id and
     * phone, and on a reply opens Trasfering_Fragment_send_interest with "trans" set to
     * "sendinterest". Unlike the undo path, it leaves the current activity running.
     */
    private void Removedata(String ppc_id, String phone) {

Toast.makeText(context,""+ppc_id,Toast.LENGTH_SHORT).show();


        Retrofit retrofit1 = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        Api api1 = retrofit1.create(Api.class);

        Call<List<Details_Pojo>> call1 = api1.remove_sent_interest(ppc_id,phone);
        call1.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> value = response.body();
                Intent intent=new Intent(context, Trasfering_Fragment_send_interest.class);
                intent.putExtra("trans","sendinterest");
                context.startActivity(intent);
                Toast.makeText(context, "Removed Sucessfullly", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();


            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so it reflects the owner's additions only
        // after it notifies the adapter.
        return superHeroes.size();
    }
    /**
     * Caches the card's child views once per inflated card so binding does not search the view
     * tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textViep_title;

        public ImageView image;
        public TextView home_model,home_Fuel,home_years,home_Owner;
        public TextView home_prop,home_make,home_postedby;
        public TextView home_price,home_km,home_id,home_activation_date;
        public ImageView visited_id,ic_home_fav;

        RelativeLayout eye;
        public TextView count;


        Button undo_list,remove_list,sold_out;

        public LinearLayout camer1;
        public TextView home_call,home_variant;
        public LinearLayout layout;
        public TextView visited_id_id,home_image_count,fav_id;

        public TextView textSquare;
        public TextView textAddress;
        /**
         * Only the fields looked up here are non-null; the other declared views stay null, so bind
         * code may only use the assigned ones.
         */
        public ViewHolder(View itemView) {
            super(itemView);



            home_activation_date= (TextView) itemView.findViewById(R.id.home_activation_date);
            home_km= (TextView) itemView.findViewById(R.id.home_km);
            sold_out=(Button) itemView.findViewById(R.id.sold_out);
            home_id= (TextView) itemView.findViewById(R.id.home_id);


            textViep_title = (TextView) itemView.findViewById(R.id.home_title);
            home_postedby = (TextView) itemView.findViewById(R.id.home_postedby);

            undo_list=(Button) itemView.findViewById(R.id.undo_list);

            home_price = (TextView) itemView.findViewById(R.id.home_price);
            home_years= (TextView) itemView.findViewById(R.id.home_years);
            home_Fuel= (TextView) itemView.findViewById(R.id.home_Fuel);
            home_Owner= (TextView) itemView.findViewById(R.id.home_Owner);
            remove_list=(Button) itemView.findViewById(R.id.remove_list);

            home_call = (TextView) itemView.findViewById(R.id.home_call);
            home_prop= (TextView) itemView.findViewById(R.id.home_prop);

            textAddress = (TextView)itemView. findViewById(R.id.textAddress);


            image = (ImageView)itemView.findViewById(R.id.image);




            // These lookups rely on the generic findViewById return type instead of an explicit
            // cast.
            eye = itemView.findViewById(R.id.eye);
            camer1 = itemView.findViewById(R.id.camer1);
            count = itemView.findViewById(R.id.count);



        }
    }

    /**
     * Builds its own Retrofit client against a fixed base address and sends the listing id,
     * booking status and phone number to the dailylimit endpoint.
     */
    private void dailylimit(String getid, String book_status, String callnow2) {


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://listings.example/live/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api=retrofit.create(Api.class);

        Call<List<Details_Pojo>> call = api.dailylimit(getid,book_status,callnow2);

        //calling the api
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> radioList = response.body();
                progress.dismiss();
                // Only the first element's status is checked, case-insensitively, against "Today
                // Limit Over"; any other status opens the dialer.
                if(radioList.get(0).getstatus().equalsIgnoreCase("Today Limit Over"))
                {
                    Toast.makeText(context,"Your Today Limit has been Over Please Try again Tomorrow....",Toast.LENGTH_SHORT).show();
                }
                else {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call, so no call permission is needed.
                    Uri number = Uri.parse("tel:" + callnow2);
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                    context.startActivity(callIntent);
                }



            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // The dialog is dismissed on failure as well, so it does not stay on screen when
                // the request fails.
                progress.dismiss();
            }
        });
    }



}
