/*
 * Shows upgrade plan cards from the pricing layout, filling in price, validity, bike allowance and
 * featured-ad terms from each SuperHero row. Every card's button does the same thing whatever its
 * row: it opens Trasfering_Fragment_Mycar with "trans" set to "my_car" and finishes the hosting
 * activity. The context given to the constructor therefore has to be an Activity.
 */
package Subscription.Detail_image;

import android.app.Activity;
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_Mycar;
import com.apps.pondybikes.R;

import java.util.List;

public class CardAdapter_upgradeplan extends RecyclerView.Adapter<CardAdapter_upgradeplan.ViewHolder> {
   List<SuperHero> superHeroes;


 /**
  * Overwritten on every bind, these end up holding the buyer and payment values of the row bound
  * most recently.
  */
 String getFirstName,getNumber,getEmailAddress,merchant_key,salt,
            getRechargeAmt,
            getid;
    /**
     * The click handler casts this to Activity, so passing an application or service context makes
     * a tap throw ClassCastException.
     */
    private final Context context;



    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout greentick;
        Button button1;

        public View layout;
        TextView car_title1, car_km1, car_fuel1, car_owner1, car_posted1, car_reg_year, car_dealer1, car_price1, approved_date, count,planvaldity,planname,featurecar,featuredamount,plan_no_of_car,plandays,planamount;
        ImageView fav_icon1;
        RelativeLayout eye, featured12;
        CardView cardx;
        ImageView backgroundimage;
        Button btn_login;

       public ViewHolder(View v) {
            super(v);
           planname=v.findViewById(R.id.planname);
           greentick=v.findViewById(R.id.greentick);
           planamount=v.findViewById(R.id.planamount);
           plandays=v.findViewById(R.id.plandays);
           plan_no_of_car=v.findViewById(R.id.plan_no_of_car);
           featurecar=v.findViewById(R.id.featurecar);
           planvaldity=v.findViewById(R.id.planvaldity);
           button1=v.findViewById(R.id.button1);


        }
    }


    public CardAdapter_upgradeplan(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflate your layout and pass it to view holder

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pricing, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SuperHero superHero = superHeroes.get(position);
        holder.planname.setText(superHero.getPlan_name());
       // Example: a plan amount of "499" shows as "Rs. 499", and a validity of "30" below shows as
       // "/ 30Days".
       holder.planamount.setText("Rs. "+superHero.getPlan_amount());

       holder.plandays.setText("/ "+superHero.getValidity()+"Days");
       holder.plan_no_of_car.setText("/ "+superHero.getNo_of_car()+"Bike");
        // Example: a featured maximum of 5 shows as "5 FEATURED ADS ".
        holder.featurecar.setText(""+superHero.getFeatured_max_car()+" FEATURED ADS ");
        holder.planvaldity.setText(superHero.getFeatured_validity()+" Days");



        getFirstName = superHero.getName();
        getNumber = superHero.getPhone();
        getEmailAddress = superHero.getEmail();
        merchant_key=superHero.getMerchant_key();
        salt=superHero.getSalt();
         getid=superHero.getPpc_id();






        holder.button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing from the tapped row is passed along, so every card leads to the same
                // screen.
                Intent intent = new Intent(context, Trasfering_Fragment_Mycar.class);
                intent.putExtra("trans", "my_car");
                // The current activity is finished right after the start call, so pressing back
                // from the next screen does not return to this list.
                context.startActivity(intent);
                ((Activity)context).finish();


            }
        });




    }


    @Override
    public int getItemCount() {
        return superHeroes.size();
    }

}
