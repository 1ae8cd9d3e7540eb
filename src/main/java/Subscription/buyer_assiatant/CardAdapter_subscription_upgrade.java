/*
 * Lists the plans offered for an upgrade on test-layout cards showing name, amount and validity.
 * button1 on each card opens the My car screen. onBindViewHolder also copies the bound row's name,
 * email and ppc id into adapter fields. free builds a Retrofit call to addpay_buyer_free. On a
 * reply it shows the returned status and opens the buyer assistant screen; on a failed call it
 * opens Subscription_ca_plan.
 */
package Subscription.buyer_assiatant;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_Mycar;
import com.apps.more.Trasfering_Fragment_buyer_assit;
import com.apps.pondybikes.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Rows come from the list given to the constructor; context is used for starting activities and
 * for toasts.
 */
public class CardAdapter_subscription_upgrade extends RecyclerView.Adapter<CardAdapter_subscription_upgrade.ViewHolder> {
    List<SuperHero> superHeroes;
    private final Context context;
    String merchant_key,salt,phone;
    String getFirstName,getEmailAddress,getNumber;
    String getRechargeAmt;
    String as_id;

    String getid;
    public CardAdapter_subscription_upgrade(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.test, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder,  int i) {

        final SuperHero superHero = superHeroes.get(i);
        viewHolder.planname.setText(superHero.getPlan_name());
        // For example, amount 1499 shows as "Rs. 1499 Only".
        viewHolder.planamount.setText("Rs. "+superHero.getPlan_amount()+" Only");
        // Validity 60 shows as "60Days Validity", with no space.
        viewHolder.plandays.setText(superHero.getValidity()+"Days Validity");
        getFirstName = superHero.getName();
        getEmailAddress = superHero.getEmail();
        as_id = superHero.getPpc_id();


        // This handler does not read the row's data, so every card opens the same screen with
        // "trans" set to "my_car".
        viewHolder.button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(context,
                        Trasfering_Fragment_Mycar.class);
                myIntent.putExtra("trans", "my_car");
                context.startActivity(myIntent);
            }
        });


    }
    /**
     * Each call builds its own Retrofit client with Gson conversion and sends the arguments in the
     * order id, phone, plan name, amount, count, validity.
     */
    private void free(final String as_id, final String no_of_car ,final String plan_name,final String getValidity,final String phone) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.addpay_buyer_free(as_id,phone,plan_name,getRechargeAmt,no_of_car,getValidity);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // The status is taken from the first element of the parsed body and shown as a
                // toast before navigating.
                String status = response.body().get(0).getstatus();
                Toast.makeText(context, ""+status, Toast.LENGTH_SHORT).show();
                Intent myIntent = new Intent(context,
                        Trasfering_Fragment_buyer_assit.class);
                myIntent.putExtra("trans","buyerassit");
                context.startActivity(myIntent);
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // On a network or conversion failure, the Throwable's text is shown and the plan
                // list screen is opened.
                Toast.makeText(context, ""+t, Toast.LENGTH_SHORT).show();
                Intent myIntent = new Intent(context,
                        Subscription_ca_plan.class);
                context.startActivity(myIntent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return superHeroes.size();
    }

    /**
     * The constructor assigns the same subset of views as the plan-list adapter; the other
     * declared fields stay null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView count;
        TextView car_owner1;
        TextView car_price1;
        TextView car_fuel1;
        TextView car_reg_year;
        TextView approved_date;
        TextView car_posted1;
        TextView car_dealer1;
        TextView car_km1;
        TextView car_title1,featurecar,planvaldity,carassitant,plan_no_of_car;
        ImageView backgroundimage;
        CardView cardx;
        RelativeLayout eye,featured12;
        Button btn_login,button2;

        ImageView fav_icon1;
        TextView featuredamount,plandays;
        TextView planname,planamount,paidservice;

        public View layout;
        Button button1;

        LinearLayout greentick;

        public ViewHolder(View v) {
            super(v);

            planname=(TextView)v.findViewById(R.id.planname);
            button2 = (Button) v.findViewById(R.id.button2);
            paidservice=(TextView)v.findViewById(R.id.paidservice);
            carassitant=(TextView)v.findViewById(R.id.carassitant);
            greentick =(LinearLayout) v.findViewById(R.id.greentick);

            planamount=(TextView)v.findViewById(R.id.planamount);
            plandays=(TextView)v.findViewById(R.id.plandays);
            plan_no_of_car=(TextView)v.findViewById(R.id.plan_no_of_car);
            featurecar=(TextView)v.findViewById(R.id.featurecar);
            planvaldity=(TextView)v.findViewById(R.id.planvaldity);
            button1 = (Button) v.findViewById(R.id.button1) ;



        }
    }

}
