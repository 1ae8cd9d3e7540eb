/*
 * Lists subscription plans as cards and starts either a free activation or a paid checkout for the
 * chosen plan. onBindViewHolder fills a ca_paln card from the SuperHero at that position. It then
 * reveals button2 for a plan named "FREE", ignoring case, or button1 for any other name. button2
 * calls free, which registers the plan on the server through addpay_buyer_free and then opens the
 * buyer assistant screen. button1 packs the buyer's details and the plan's price, payment keys and
 * terms into an Intent for PayMentGateWay_buyer. The handler reads the name, email and ppc id from
 * adapter fields that each bind overwrites.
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
import com.apps.addprop.PayMentGateWay_buyer;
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
 * Each row is a SuperHero from the list passed in; context is used for toasts, for building
 * Intents and for starting activities.
 */
public class CardAdapter_subscription_ca_plan extends RecyclerView.Adapter<CardAdapter_subscription_ca_plan.ViewHolder> {
    List<SuperHero> superHeroes;
    private final Context context;
    String merchant_key,salt,phone;
    String getFirstName,getEmailAddress,getNumber;
    /**
     * getRechargeAmt is passed as the amount argument of addpay_buyer_free in free.
     */
    String getRechargeAmt;
    String as_id;


    String getid;
    public CardAdapter_subscription_ca_plan(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ca_paln, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder,  int i) {

        final SuperHero superHero = superHeroes.get(i);
        viewHolder.planname.setText(superHero.getPlan_name());
        // For example, amount 999 shows as "Rs. 999 Only".
        viewHolder.planamount.setText("Rs. "+superHero.getPlan_amount()+" Only");
        viewHolder.plandays.setText(superHero.getValidity()+"Days Validity");
        viewHolder.carassitant.setText("Upto"+superHero.getNo_of_car()+"Assitant");
        viewHolder.paidservice.setText(superHero.getFeatured_amount()+" Service");
        // These three fields are rewritten on every bind, so at any moment they hold the values of
        // the row that was bound most recently.
        getFirstName = superHero.getName();
        getEmailAddress = superHero.getEmail();
        as_id = superHero.getPpc_id();
        final String plan_name = superHero.getPlan_name();

        // plan_name must not be null, because equalsIgnoreCase is called on it. "free", "Free" and
        // "FREE" all take this branch.
        if(plan_name.equalsIgnoreCase("FREE")) {
            viewHolder.button2.setVisibility(View.VISIBLE);
        }
        else if(!plan_name.equalsIgnoreCase("FREE")){
            viewHolder.button1.setVisibility(View.VISIBLE);
        }

        viewHolder.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These values are read from this row's captured SuperHero when the button is
                // tapped, so free receives the data of the tapped plan.
                final String no_of_car = superHero.getNo_of_car();
                final String planname = superHero.getPlan_name();
                final String getValidity = superHero.getValidity();
                final String getPhone = superHero.getPhone();
                final String ppcid = superHero.getPpc_id();

                // The ppc id is passed first and lands in free's as_id parameter.
                free(ppcid, no_of_car,planname,getValidity,getPhone);

            }
        });


            viewHolder.button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The payment screen receives these extras by their string keys, so a key
                    // renamed here must also be renamed wherever it is read. The amount, salt and
                    // merchant key come from the tapped row, while name, email and getid come from
                    // the adapter fields.
                    Intent myIntent = new Intent(context,
                            PayMentGateWay_buyer.class);
                    myIntent.putExtra("name", getFirstName);
                    myIntent.putExtra("phone", superHero.getPhone());
                    myIntent.putExtra("email", getEmailAddress);
                    myIntent.putExtra("getid", as_id);
                    myIntent.putExtra("amount", superHero.getPlan_amount());
                    myIntent.putExtra("salt", superHero.getSalt());
                    myIntent.putExtra("merchant_key", superHero.getMerchant_key());
                    myIntent.putExtra("plan_name", superHero.getPlan_name());
                    myIntent.putExtra("Validity", superHero.getValidity());
                    myIntent.putExtra("no_of_assistant", superHero.getNo_of_car());
                    myIntent.putExtra("service_type", superHero.getFeatured_amount());
                    context.startActivity(myIntent);
                    // greentick is shown as soon as startActivity returns, which is before the
                    // payment screen has done anything, so it marks the tap rather than a
                    // completed payment.
                    viewHolder.greentick.setVisibility(View.VISIBLE);

                }
            });


    }
    /**
     * The as_id parameter shadows the field of the same name. The server call takes its arguments
     * in a different order from this method: id, phone, plan name, amount, assistant count,
     * validity.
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
                // A null body or an empty list asks the user to try again and goes nowhere.
                if (response.body() == null || response.body().isEmpty()) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the first element's status is shown.
                String status = response.body().get(0).getstatus();
                Toast.makeText(context, ""+status, Toast.LENGTH_SHORT).show();
                Intent myIntent = new Intent(context,
                        Trasfering_Fragment_buyer_assit.class);
                myIntent.putExtra("trans","buyerassit");
                context.startActivity(myIntent);
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // On a network or conversion failure, the error text is shown and the plan list
                // screen is opened.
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
     * The constructor looks up only the name, price, validity, assistant and service labels, the
     * two buttons and greentick; the remaining declared views stay null.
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
