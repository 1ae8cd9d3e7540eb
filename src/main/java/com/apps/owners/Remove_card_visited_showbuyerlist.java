/*
 * Binds each SuperHero record of a shared list into an R.layout.owner_remove card, filling every
 * text field from the record or, when the value is empty, from a fixed placeholder. The list is
 * held by reference, so the owning screen can append records and call notifyDataSetChanged without
 * rebuilding the adapter. Pressing a card's view button sends an undo request through a Retrofit
 * Api, using that record's id and the stored login value. On a non-empty reply it opens
 * Trasfering_Fragment_remove_matched and finishes the hosting activity. The context passed in must
 * be an Activity, because that path casts it.
 */
package com.apps.owners;

import Cars.MainActivity;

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

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_remove_matched;
import com.apps.pondybikes.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Remove_card_visited_showbuyerlist extends RecyclerView.Adapter<Remove_card_visited_showbuyerlist.ViewHolder> {
    /**
     * This is the same list object the caller passed in; the fragment appends pages to it, and
     * this adapter reads it by position and size.
     */
    List<SuperHero> superHeroes;
    /**
     * id is overwritten with the clicked record's id just before each undo request. phone is
     * refreshed from preferences on every bind and sent with that request.
     */
    String id, phone;
    /**
     * Used for preferences, toasts and starting activities; the undo success path casts it to
     * Activity so it can finish it.
     */
    private final Context context;
    private ImageLoader imageLoader;
    ProgressDialog progressBar = null;
    SharedPreferences prefs = null;
    String removeid;
    ProgressDialog progressDialog;
    private FragmentManager fragmentManager;

    public Remove_card_visited_showbuyerlist(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @NonNull
    @Override
    public Remove_card_visited_showbuyerlist.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; passing
        // parent still lets the row's layout params resolve against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.owner_remove, parent, false);
        Remove_card_visited_showbuyerlist.ViewHolder viewHolder = new Remove_card_visited_showbuyerlist.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull Remove_card_visited_showbuyerlist.ViewHolder holder, int position) {
        final SuperHero superHero = superHeroes.get(position);
        // Preferences are re-read on each bind. The value stored under "Password" is what gets
        // sent as phone, and an absent key yields an empty string.
        prefs = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        phone = prefs.getString("Password", "");

        // Each field below follows one pattern: a non-empty value is shown, sometimes with a
        // prefix, and an empty one gets a placeholder. For example, an empty make becomes "Make :
        // Any".
        if (!superHero.getShow_prop().isEmpty()) {
            holder.showprop_type.setText("Make : "+superHero.getShow_prop());
        } else{
            holder.showprop_type.setText("Make : Any");
        }
        // An empty id shows the bare label text "PUC ID : " in place of an id.
        if (!superHero.getPpc_id().isEmpty()) {
            holder.home_id.setText(superHero.getPpc_id());
        } else {
            holder.home_id.setText("PUC ID : ");
        }
        if (!superHero.getP_title().isEmpty()) {
            holder.home_title.setText(superHero.getP_title());
        } else{
            holder.home_title.setText("No item Found");
        }
        if (!superHero.getShow_rentaltype().isEmpty()) {
            holder.showrentaltype.setText(superHero.getShow_rentaltype());
        } else{
            holder.showrentaltype.setText(" Any");
        }
        if (!superHero.getShow_area().isEmpty()) {
            holder.showarea.setText(superHero.getShow_area());
        } else {
            holder.showarea.setText("Any Fuel");
        }

        // Minimum and maximum prices are checked separately, so one bound can read "Any Price"
        // while the other shows a number.
        if (!superHero.getShow_pricemin().isEmpty()) {
            holder.show_price_min.setText(superHero.getShow_pricemin());
        } else{
            holder.show_price_min.setText("Any Price");
        }
        if (!superHero.getShow_pricemax().isEmpty()) {
            holder.show_price_max.setText(superHero.getShow_pricemax());
        } else {
            holder.show_price_max.setText("Any Price");
        }
        if (!superHero.getGet_select_car_body().isEmpty()) {
            holder.body_type.setText(superHero.getGet_select_car_body());
        } else {
            holder.body_type.setText("Any Body");
        }

        if (!superHero.getShow_pricemax().isEmpty()) {
            holder.list_id.setText("BA ID:" + superHero.getGetid());
        } else{
            holder.list_id.setText("");
        }

        if (!superHero.getDate().isEmpty()) {
            holder.matcheddateandtime.setText(superHero.getDate());
        } else{
            holder.matcheddateandtime.setText("No item found");
        }

        // The listener captures this bind's superHero. A recycled holder rebound to another row
        // gets a fresh listener pointing at the new record.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // id is copied into the shared field at click time rather than bind time, so it
                // matches the card that was pressed.
                id = superHero.getPpc_id();
                // A new Retrofit client is built on each click against Constant.SERVER_URL, with
                // Gson converting the JSON reply into a list of Details_Pojo.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Constant.SERVER_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                Api m_api = retrofit.create(Api.class);
                Call<List<Details_Pojo>> call1 = null;
                call1 = m_api.undo(id, phone);
                // enqueue runs the request off the main thread, and on Android Retrofit delivers
                // both callbacks on the main thread, so the toasts and activity starts inside are
                // allowed.
                call1.enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                        // A null body or an empty list is reported and nothing else happens.
                        List<Details_Pojo> verify = response.body();
                        if (verify == null || verify.isEmpty()) {
                            Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String status = verify.get(0).getView();

                        // A non-empty reply counts as success. The next screen is started first,
                        // then the hosting activity is finished so back does not return to this
                        // list.
                        Intent i = new Intent(context, Trasfering_Fragment_remove_matched.class);
                        context.startActivity(i);
                        ((Activity) context).finish();

                        Toast.makeText(context, "Undo Successfullly", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                        // On a network or conversion failure the app goes to MainActivity with
                        // trans set to "matched_prop_list" instead of the undo screen. The dialog
                        // is dismissed only if one has been assigned.
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.putExtra("trans", "matched_prop_list");
                        context.startActivity(intent);
                        Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });
            }

        });
    }

    /**
     * Sends remove_interest_item for the given id and phone. On a reply it returns to MainActivity
     * with trans "showmatched_buyerlist"; on failure it uses "matched_prop_list" and shows a retry
     * toast.
     */
    private void Removedata(String id, String phone) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api m_api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call1 = null;
        call1 = m_api.remove_interest_item(id, phone);
        call1.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> verify = response.body();
                String status = verify.get(0).getstatus();
                progressDialog.dismiss();
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("trans", "showmatched_buyerlist");
                context.startActivity(intent);
                Toast.makeText(context, "Removed Sucessfullly", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("trans", "matched_prop_list");
                context.startActivity(intent);
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the live size of the shared list, so items the caller appends appear after
        // notifyDataSetChanged.
        return superHeroes.size();
    }

    /**
     * Looks up the card's views once per holder so binding only sets text; of the buttons, only
     * view is given a listener by this adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        public  ImageView image,ic_home_fav;
        public TextView remove_list,home_title,home_id, showprop_type,showrentaltype,showarea,show_price_min,show_price_max;
        public  TextView show_bhk,show_floor,dateandtime,matchedbuyernumber,matcheddateandtime,body_type;
        Button view,callnow,paynow,remove_item;
        public TextView list_id;

        public LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            remove_item=itemView.findViewById(R.id.remove_item);
            list_id=itemView.findViewById(R.id.list_id);
            home_title=itemView.findViewById(R.id.home_title);
            home_id=itemView.findViewById(R.id.home_id);
            showprop_type=itemView.findViewById(R.id.showprop_type);
            showrentaltype=itemView.findViewById(R.id.showrentaltype);
            showarea=itemView.findViewById(R.id.showarea);
            show_price_min=itemView.findViewById(R.id.show_price_min);
            show_price_max=itemView.findViewById(R.id.show_price_max);
            image=itemView.findViewById(R.id.image);
            callnow=itemView.findViewById(R.id.callnow);
            dateandtime=itemView.findViewById(R.id.dateandtime);
            body_type=itemView.findViewById(R.id.body_type);
            matchedbuyernumber=itemView.findViewById(R.id.matchedbuyernumber);
            matcheddateandtime=itemView.findViewById(R.id.matcheddateandtime);
            view=itemView.findViewById(R.id.view);
            paynow=itemView.findViewById(R.id.paynow);
        }
    }
}
