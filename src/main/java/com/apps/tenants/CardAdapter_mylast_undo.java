/*
 * A RecyclerView adapter that turns a list of SuperHero records into cards inflated from xd_undo.
 * Each card shows the title, kilometres, price, years, fuel, owner and activation date. A row
 * shows either a sold-out badge or an undo button. Tapping undo sends called_list_undo with the
 * row's id and the phone value read from preferences. On an HTTP success it opens
 * Transfering_Fragment_buyer_undo and finishes the host screen, so the context passed in must be
 * an Activity. Removedata and dailylimit are private helpers that make their own Retrofit calls
 * and react to the reply with a new screen, a toast or the dialer.
 */
package com.apps.tenants;

import Cars.MainActivity;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.more.Transfering_Fragment_buyer_undo;
import com.apps.more.Trasfering_Fragment_called_list;
import com.apps.pondybikes.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_mylast_undo extends RecyclerView.Adapter<CardAdapter_mylast_undo.ViewHolder> {



    /**
     * Re-read from the "LoginDetails" file on every bind, so the credential fields below always
     * reflect the current stored values.
     */
    SharedPreferences prefs = null;
    private FragmentManager fragmentManager;
    /**
     * Used for preferences, toasts and intents, and cast to Activity when the undo request
     * succeeds, so it must be an Activity there.
     */
    private final Context context;
    /**
     * The constructor stores the caller's list reference as is, so size and positions come
     * straight from that list.
     */
    List<SuperHero> superHeroes;

    private ImageLoader imageLoader;
    String getids;
    /**
     * Overwritten on each bind from the same preference keys, so every row sees identical values.
     */
    String loginID,fav_id_string,Id;
    /**
     * phone is loaded from the "Password" key, and that value is what the undo request sends.
     */
    String phone, countrycode;

    ProgressDialog progress;



    public CardAdapter_mylast_undo(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, and the parent is
        // passed only for layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xd_undo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final SuperHero superHero = superHeroes.get(position);

        prefs = context.getSharedPreferences(
                "LoginDetails", Context.MODE_PRIVATE);
        // The empty-string defaults mean a missing key yields "" rather than null.
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        countrycode = prefs.getString("countrycode", "");


        holder.home_title.setText(superHero.getP_title());

        // Suffixes are appended as plain text, so "12000" shows as "12000 km" and a price of
        // "45000" shows as "₹ 45000".
        holder.home_km.setText(superHero.getHome_km()+" km");
        holder.home_price.setText("₹ "+superHero.getPpc_price());
        holder.home_postedby.setText(superHero.getPostedby()+" yr");
        holder.home_id.setText("PB ID:"+superHero.getPpc_id());
        holder.home_years.setText(superHero.getYears()+" ");

        holder.home_Fuel.setText(superHero.getFuel());



        holder.home_Owner.setText(superHero.getOwner());


        holder.home_activation_date.setText(superHero.getActivation_date());



        getids=superHero.getP_getid();

        holder.textViep_title.setText(superHero.getP_title());



        // sold items show the sold-out badge instead of the undo button
        String sold_out= superHero.getSoldout();
        // Any non-empty soldout value counts as sold, even "0". Null or "" leaves the undo button
        // showing. Both branches set both views because recycled holders keep the visibility from
        // their last row.
        if (sold_out != null && !sold_out.isEmpty()) {
            holder. sold_out.setVisibility(View.VISIBLE);

            holder.undo_list.setVisibility(View.GONE);

        } else {
            holder.undo_list.setVisibility(View.VISIBLE);
            holder.sold_out.setVisibility(View.GONE);

        }


        holder.undo_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The id comes from this bind's final superHero, so each row's listener sends its
                // own item even though the adapter fields are shared.
                String id= superHero.getId();
                // A new Retrofit client and Api proxy are built on every tap.
                Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL) .addConverterFactory(GsonConverterFactory.create()).build();
                Api api = retrofit.create(Api.class);
                retrofit2.Call<List<Details_Pojo>> called_list = api.called_list_undo(id,phone);

                called_list.enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                        // onResponse also runs for non-2xx HTTP replies, so those are reported
                        // as a failure here.
                        if (!response.isSuccessful()) {
                            Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        List<Details_Pojo> home_viewed_property = response.body();
                         // The reply body is not read, and any 2xx reply is treated as a completed
                         // undo. The host activity is then finished after the new screen starts,
                         // so back does not return to the old list.
                         Intent  i = new Intent(context, Transfering_Fragment_buyer_undo.class);
                        i.putExtra("trans","calledlistbuyer");
                        context.startActivity(i);
                        ((Activity) context).finish();
                                                Toast.makeText(context, "Undo Successfullly", Toast.LENGTH_SHORT).show();


                    }
                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {



                        // Reached on network or conversion errors. The current screen stays open
                        // and the user may tap again.
                        Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    }


                });
            }
        });






       }







 /**
  * Sends my_called_remove with the given id and number, and first toasts the id. Every onResponse,
  * whatever its HTTP status, opens Trasfering_Fragment_called_list with trans "called_list". A
  * failure opens MainActivity with "matched_prop_list". Neither path finishes the current
  * activity.
  */
 private void Removedata(String Id,String mobileno) {
          Toast.makeText(context, ""+Id, Toast.LENGTH_SHORT).show();


                     //api call and delete item
                     Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
                     Api api = retrofit.create(Api.class);
                     retrofit2.Call<List<Details_Pojo>> get_remove = api.my_called_remove(Id,mobileno);

                     get_remove.enqueue(new Callback<List<Details_Pojo>>() {
                         @Override
                         public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                             List<Details_Pojo> home_gallery_2 = response.body();
                             Intent  i = new Intent(context, Trasfering_Fragment_called_list.class);
                             i.putExtra("trans","called_list");
                             context.startActivity(i);

                             Toast.makeText(context, "Removed Sucessfullly", Toast.LENGTH_SHORT).show();

                         }
                         @Override
                         public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                             Intent  i = new Intent(context, MainActivity.class);
                             i.putExtra("trans","matched_prop_list");
                             context.startActivity(i);
                             Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                         }
                     });


 }

    @Override
    public int getItemCount() {
        // Row count follows the backing list directly.
        return superHeroes.size();
    }



    /**
     * Holds the view lookups done once per inflated row, so binding only sets text and visibility.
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
        Button undo_list,sold_out;
        Button remove_list;


        public ViewHolder(View view) {
            super(view);


            home_activation_date = view.findViewById(R.id.home_activation_date);
            home_title =  view.findViewById(R.id.home_title);
            home_id= view.findViewById(R.id.home_id);
            // undo_list and sold_out are the two buttons toggled against each other in
            // onBindViewHolder.
            undo_list= view.findViewById(R.id.undo_list);
            sold_out= view.findViewById(R.id.sold_out);
            image = view.findViewById(R.id.image);
            home_km= view.findViewById(R.id.home_km);
            // This is the same R.id.home_title view as home_title, so both title assignments in
            // bind write one TextView.
            textViep_title= view.findViewById(R.id.home_title);
            home_postedby= view.findViewById(R.id.home_postedby);
            home_price= view.findViewById(R.id.home_price);
            home_years= view.findViewById(R.id.home_years);

            home_Fuel= view.findViewById(R.id.home_Fuel);
            home_Owner= view.findViewById(R.id.home_Owner);


            home_call= view.findViewById(R.id.home_call);
            remove_list= view.findViewById(R.id.remove_list);

        }

    }

    /**
     * Sends dailylimit with call1, mobileno and s, then checks only the first returned element's
     * status, ignoring case. "Today Limit Over" shows a toast. Any other status opens the dialer
     * with s, so s of 12345 becomes "tel:12345".
     */
    private void  dailylimit(String call1, String mobileno, final String s) {

        // This call uses its own fixed base URL instead of Constant.SERVER_URL.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://app-server.example/live/").addConverterFactory(GsonConverterFactory.create()).build();
        Api api = retrofit.create(Api.class);
        retrofit2.Call<List<Details_Pojo>> daily_limit = api.dailylimit(call1,mobileno,s);
        daily_limit.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> last_viewed_property = response.body();

                // The progress field is dismissed before the status is examined.
                progress.dismiss();

                if (last_viewed_property.get(0).getstatus().equalsIgnoreCase("Today Limit Over")){


                    Toast.makeText(context, "Your Today Limit has been Over Please Try again Tomorrow....", Toast.LENGTH_SHORT).show();

                } else {

                    // ACTION_DIAL only fills in the number in the phone app. The user still has to
                    // place the call.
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
                // A failure only dismisses the progress field and gives no message.
                progress.dismiss();

            }
        });

    }



}
