/*
 * Lists a user's active subscription plans in a RecyclerView, one card per SuperHero row, showing
 * plan name, price, validity, bike allowance and ad counts. Each card's submit button copies that
 * row's id and ppc id into adapter fields and then calls getad, which posts them to the server
 * through Retrofit. Whatever the server answers, and also when the call fails, a toast shows the
 * result and Trasfering_Fragment_Mycar opens with the "trans" extra set to "my_car". The context
 * passed in is used both for the toast and to start that screen.
 */
package Subscription.Detail_image;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_Mycar;
import com.apps.pondybikes.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_Activeplan extends RecyclerView.Adapter<CardAdapter_Activeplan.ViewHolder> {
        /**
         * Backing rows for every bind; getItemCount reads its size directly, so the list must not
         * be null.
         */
        List<SuperHero> superHeroes;
    /**
     * Shared by all rows: it holds the id of whichever row was bound or clicked last, and getad
     * reads it when building the request.
     */
    String id;
    String Plan_amount;
    String getid;

        class ViewHolder extends RecyclerView.ViewHolder {

            public View layout;
            TextView planvaldity,planname,featurecar,featuredamount,activead,pendingad,featuredad,featuredpendingad,plan_no_of_car,planamount,plandays;
           Button submitad;

            public ViewHolder(View v) {
                super(v);
                planname=v.findViewById(R.id.planname);
                planamount=v.findViewById(R.id.planamount123);
                plandays=v.findViewById(R.id.plandays);
                plan_no_of_car=v.findViewById(R.id.plan_no_of_car);
                activead=v.findViewById(R.id.activead);
                pendingad=v.findViewById(R.id.pendingad);
                featuredad=v.findViewById(R.id.featuredad);
                featuredpendingad=v.findViewById(R.id.featuredpendingad);
                submitad=v.findViewById(R.id.submitad);


            }
        }

        /**
         * Used by the network callbacks to show toasts and start the next screen, so it must still
         * be usable when the request returns.
         */
        private final Context context;

        public CardAdapter_Activeplan(List<SuperHero> superHeroes, Context context) {
            this.superHeroes = superHeroes;
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //inflate your layout and pass it to view holder

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activesubscribe, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Labels are built by plain concatenation: a validity of "30" shows as "30/days", and
            // 2 active ads show as "2Active Ads".
            SuperHero superHero = superHeroes.get(position);
            holder.planname.setText(superHero.getPlan_name());
            holder.planamount.setText(superHero.getPlan_amount()+"/");
            holder.plandays.setText(superHero.getValidity()+"/days");
            holder.plan_no_of_car.setText(superHero.getNo_of_car()+"/Bike");
            holder.activead.setText(superHero.getActivead()+"Active Ads");
            holder.pendingad.setText(superHero.getPendingad()+"Pending Ads");
            holder.featuredad.setText(superHero.getFeaturedad()+"Featured ads Active");
            holder.featuredpendingad.setText(superHero.getFeaturedpendingad()+" Featured ads Pending");
            // Every later bind overwrites these, so on their own they do not identify the card
            // that gets clicked.
            id=superHero.getId();
            getid=superHero.getPpc_id();


holder.submitad.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // Reassigning from this card's captured row makes the request carry this card's ids rather
        // than those of the last card bound.
        id=superHero.getId();
        getid=superHero.getPpc_id();
        getad();

    }
});



        }

    private void getad() {

        // A new Retrofit client is built on every tap, with the Gson converter parsing the JSON
        // list reply.
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
        .addConverterFactory(GsonConverterFactory.create()).build();
        Api api=retrofit.create(Api.class);
        // Argument order matters here: the ppc id goes first and the row id second.
        Call<List<Details_Pojo>> call = api.activesubmit(getid,id);


        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> body=response.body();
                // Only the first element's status is shown; a missing or empty body, as on an HTTP
                // error, falls back to the HTTP status message.
                String sms=(body!=null && !body.isEmpty())?body.get(0).getstatus():response.message();
                Toast.makeText(context, ""+sms, Toast.LENGTH_SHORT).show();
                // Navigation follows the toast whatever the status says, so a rejected submission
                // still leaves this list.
                Intent intent=new Intent(context, Trasfering_Fragment_Mycar.class);
                intent.putExtra("trans", "my_car");
                context.startActivity(intent);




            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                // The throwable's toString, usually its class name and message, is shown as-is.
                Toast.makeText(context, ""+t, Toast.LENGTH_SHORT).show();
                Intent intent=new Intent(context, Trasfering_Fragment_Mycar.class);
                intent.putExtra("trans", "my_car");
                context.startActivity(intent);

            }
        });




    }


    @Override
        public int getItemCount() {
            return superHeroes.size();
        }

    }
