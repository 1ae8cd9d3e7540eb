/*
 * Shows a buyer's active plans as cards with their ad counts, and lets the user submit an ad
 * against one plan. onCreateViewHolder inflates the activeplan_ca card, and ViewHolder looks up
 * its views once. onBindViewHolder fills those views from the SuperHero at that position and wires
 * the submit button. A tap passes the plan's id and assistant id to getad. getad posts them
 * through Retrofit; on a reply it shows the returned status and opens the buyer assistant screen,
 * and on a failed call it opens the plan list.
 */
package Subscription.buyer_assiatant;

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
 * The adapter keeps the list it was given and the Context it uses for toasts and for starting
 * activities; the list's size sets the number of rows.
 */
public class CardAdapter_Activeplan_ca_buyer extends RecyclerView.Adapter<CardAdapter_Activeplan_ca_buyer.ViewHolder> {
    List<SuperHero> superHeroes;
    private final Context context;
    String Plan_amount;
    /**
     * The click handler writes these fields just before it calls getad, but getad itself works
     * only from its parameters.
     */
    String id, getid;
    public CardAdapter_Activeplan_ca_buyer(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activeplan_ca, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder,  int i) {

        final SuperHero superHero = superHeroes.get(i);
        viewHolder.planname.setText(superHero.getPlan_name());
        // Amount and validity are joined into one label with no spaces, so amount 499 and validity
        // 30 give "₹499/30days".
        viewHolder.planamount.setText("₹"+superHero.getPlan_amount()+"/"+superHero.getValidity()+"days");
        viewHolder.activead.setText(superHero.getActivead());
        viewHolder.pendingad.setText( superHero.getPendingad());
        viewHolder.featuredad.setText(superHero.getFeaturedad());
        viewHolder.featuredpendingad.setText(superHero.getFeaturedpendingad());


        viewHolder.submitad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ids come from the final superHero captured for this position, so each button
                // submits its own row's plan.
                id = superHero.getId();
                getid = superHero.getAsst_id();
                getad(id,getid);
            }
        });

    }

    /**
     * A fresh Retrofit client is built on every call, with Gson turning the response body into a
     * list of Details_Pojo. enqueue runs the request in the background and delivers the callbacks
     * on the main thread, where the toast and startActivity can run.
     */
    private void getad(final String id ,final String getid) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.activesubmit_ca(id,getid);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> body = response.body();
                // A null body, as with a non-success HTTP status, or an empty list ends the call
                // silently, with no toast and no navigation.
                if (body == null || body.isEmpty()) {
                    return;
                }
                // Only the first element's status is shown; any further elements are ignored.
                String status = body.get(0).getstatus();
                Toast.makeText(context, ""+status, Toast.LENGTH_SHORT).show();
                Intent myIntent = new Intent(context,
                        Trasfering_Fragment_buyer_assit.class);
                // The "trans" extra set to "buyerassit" goes to the buyer assistant screen; the
                // same pair is used by every path in this package that returns there.
                myIntent.putExtra("trans","buyerassit");
                context.startActivity(myIntent);
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // The failure callback covers network and conversion errors. The Throwable's
                // string form is shown as it is, and the user is then sent to
                // Subscription_ca_plan.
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
     * Only some of the declared fields are looked up in the constructor; featurecar,
     * featuredamount, planvaldity and layout are never assigned here and stay null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView featurecar,featuredamount,planvaldity;
        TextView activead,pendingad,featuredad,featuredpendingad;
        TextView planname,planamount,plandays,plan_no_of_car;

        public View layout;
        Button submitad;

        public ViewHolder(View v) {
            super(v);

            planname=(TextView)v.findViewById(R.id.planname);
            planamount=(TextView)v.findViewById(R.id.planamount123);
            plandays=(TextView)v.findViewById(R.id.plandays);
            plan_no_of_car=(TextView)v.findViewById(R.id.plan_no_of_car);
            activead=(TextView)v.findViewById(R.id.activead);
            pendingad=(TextView)v.findViewById(R.id.pendingad);
            featuredad=(TextView)v.findViewById(R.id.featuredad);
            featuredpendingad=(TextView)v.findViewById(R.id.featuredpendingad);
            submitad = (Button)v.findViewById(R.id.submitad);




        }
    }

}
