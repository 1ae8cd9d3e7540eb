/*
 * Shows a list of saved buyer-assist requests as cards, one card per SuperHero, and lets the user
 * undo a request. Binding fills make, model, body type, fuel, registration state and price range,
 * and shows "Any" where a field is empty. Each bind reads the login details from the
 * "LoginDetails" shared preferences into fields that all rows share. A tap on undo sends the row's
 * id with the stored value to car_assitant_undo through Retrofit, and a successful HTTP reply
 * opens the send-interest screen. Removedata posts a buyer removal and opens the buyer-assist
 * screen, or MainActivity if the call fails.
 */
package com.apps.tenants;

import Cars.MainActivity;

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

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.more.Trasfering_Fragment_buyer_assit;
import com.apps.more.Trasfering_Fragment_send_interest;
import com.apps.pondybikes.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_buyer_list_undo extends RecyclerView.Adapter<CardAdapter_buyer_list_undo.ViewHolder>
{
    /**
     * loginID and phone are overwritten on every bind, so a click handler reads whatever the most
     * recent bind stored, which is the same for every row.
     */
    String Id, fav_id_string,loginID,phone,removeid,getids;
    ProgressDialog progressDialog;
    List<SuperHero> superHeroes;
    private final Context context;
    private ImageLoader imageLoader;
    /**
     * The list reference is kept as given, so later changes the caller makes to it are what
     * getItemCount and binding see.
     */
    public CardAdapter_buyer_list_undo(List<SuperHero> superHeroes, Context context)
    {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflating with the parent but attachToRoot false gives the card the parent's layout
        // params, while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.car_assitant3, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position)
    {

        final SuperHero superHero =  superHeroes.get(position);
        // Missing keys fall back to "", so the fields never hold null even before login.
        SharedPreferences shared = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // The "Phone" key goes into loginID and the "Password" key into phone, and the undo call
        // sends phone.
        loginID = (shared.getString("Phone", ""));
        phone = (shared.getString("Password", ""));

        // Each getter result has isEmpty called on it directly, so the SuperHero fields must be
        // non-null strings.
        if (superHero.getHome_make().isEmpty()) {
            holder.textmake.setText("Any");
        } else {
            holder.textmake.setText(superHero.getHome_make());
        }

        if (superHero.getHome_model().isEmpty()) {
            holder.textmodel.setText("Any");
        } else {
            holder.textmodel.setText(superHero.getHome_model());
        }
        if (superHero.getGet_select_car_body().isEmpty()) {
            holder.textbodytype.setText("Any");
        } else {
            holder.textbodytype.setText(superHero.getGet_select_car_body());
        }
        if (superHero.getFuel().isEmpty()) {
            // Fuel, registration state and both price fallbacks start with a space, unlike make,
            // model and body type.
            holder.textfueltype.setText(" Any");
        } else {
            holder.textfueltype.setText(superHero.getFuel());
        }
        if (superHero.getReg_state().isEmpty()) {
            holder.select_car_regtype.setText(" Any");
        } else {
            holder.select_car_regtype.setText(superHero.getReg_state());
        }
        if (superHero.getShow_pricemin().isEmpty()) {
            holder.textpricrmin.setText(" ₹ Any");
        } else {
            // A minimum of "50000" shows as "₹ 50000", and an empty one shows as " ₹ Any".
            holder.textpricrmin.setText("₹ " + superHero.getShow_pricemin());
        }
        if (superHero.getShow_pricemax().isEmpty()) {
            holder.textpricrmax.setText(" ₹ Any");
        } else {
            holder.textpricrmax.setText("₹ " + superHero.getShow_pricemax());
        }

        holder.list_id.setText("Buyer Assist ID : "+superHero.getPpc_id());

        holder.matched_property.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // superHero is captured as final, so the click uses the item bound at this position when
        // the listener was set.
        holder.undo_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String ppc_id=superHero.getPpc_id();


                Toast.makeText(context, ""+ppc_id, Toast.LENGTH_SHORT).show();
                // A new Retrofit instance is built on each tap, and the Gson converter turns the
                // JSON array in the reply into a list of Details_Pojo.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Constant.SERVER_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                Api sendinterest = retrofit.create(Api.class);
                Call<List<Details_Pojo>> call = sendinterest.car_assitant_undo(ppc_id,phone);
                // enqueue runs the request off the main thread, and on Android Retrofit delivers
                // the callbacks back on the main thread, so the Toasts and startActivity below run
                // on the UI thread.
                call.enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                        // onResponse also runs for HTTP error statuses. Those keep the user on this
                        // screen; the body is not inspected for a successful reply.
                        if (!response.isSuccessful()) {
                            Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        List<Details_Pojo> jsonRespoonse = response.body();

                        // No FLAG_ACTIVITY_NEW_TASK is set, so context must be an Activity for
                        // this start to succeed.
                        Intent intent = new Intent(context, Trasfering_Fragment_send_interest.class);
                        intent.putExtra("trans", "sendinterest");
                        context.startActivity(intent);
                        Toast.makeText(context, "Removed Sucessfullly", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                        Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });


    }
    @Override
    public int getItemCount()
    {
        // One card per list element, and an empty list shows no cards.
        return superHeroes.size();
    }


    /**
     * Sends id to buyer_remove, then dismisses progressDialog and opens the buyer-assist screen
     * with "trans" set to "buyerassit". progressDialog must already be showing before this is
     * called.
     */
    private void Removedata(String id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final Api buyer_remove = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = buyer_remove.buyer_remove(id);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> jsonRespoonse = response.body();
                // response.body() is null for a non-2xx reply, and get(0) needs at least one
                // element, so a reply is expected to be a non-empty list.
                String status = jsonRespoonse.get(0).getstatus();
                progressDialog.dismiss();
                Intent intent = new Intent(context, Trasfering_Fragment_buyer_assit.class);
                intent.putExtra("trans", "buyerassit");
                context.startActivity(intent);
                jsonRespoonse.get(0).getName();
                jsonRespoonse.get(0).getAge();
                jsonRespoonse.get(0).getPhone();
                jsonRespoonse.get(0).getEmail();

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                // On failure it goes to MainActivity with the same "trans" extra instead of the
                // buyer-assist screen, then tells the user to retry.
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("trans", "buyerassit");
                context.startActivity(intent);
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }
    /**
     * Looks up each card's views once when the card is inflated, so a rebind of a recycled card
     * only sets text and listeners.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView list_id;
        public TextView asset_id;
        public ImageView ic_home_fav, image;
        public TextView textbodytype,textfueltype,textmake,textmodel,textpricrmin,textpricrmax,select_car_regtype;
        public Button matched_property,undo_list,remove_list;
        public ViewHolder(View itemView)
        {
            super(itemView);

            textbodytype = (TextView) itemView.findViewById(R.id.textbodytype);
            undo_list = (Button) itemView.findViewById(R.id.undo_list);
            textfueltype = (TextView) itemView.findViewById(R.id.textfueltype);
            textmake = (TextView) itemView.findViewById(R.id.textmake);
            list_id = (TextView)itemView.findViewById(R.id.list_id);
            textpricrmin = (TextView) itemView.findViewById(R.id.textpricrmin);
            textmodel = (TextView) itemView.findViewById(R.id.textmodel);
            textpricrmax = (TextView) itemView.findViewById(R.id.textpricrmax);
            remove_list = (Button) itemView.findViewById(R.id.remove_list);
            matched_property = (Button)itemView.findViewById(R.id.matched_property);
            select_car_regtype = (TextView)itemView.findViewById(R.id.select_car_regtype);




        }
    }
}
