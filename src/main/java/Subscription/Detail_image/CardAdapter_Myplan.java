/*
 * Shows the user's purchased plans in a RecyclerView, binding each SuperHero row into the myplan
 * layout with its name, validity, activation and expiry dates, and active versus pending ad
 * counts. The cards are read-only: no click handling is attached, and onBindViewHolder is the only
 * place data moves from the list into the views.
 */
package Subscription.Detail_image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.SuperHero;
import com.apps.pondybikes.R;

import java.util.List;

public class CardAdapter_Myplan extends RecyclerView.Adapter<CardAdapter_Myplan.ViewHolder> {
        /**
         * Read on every bind and for the item count, so it must not be null.
         */
        List<SuperHero> superHeroes;
    String id;

    String getid;

    class ViewHolder extends RecyclerView.ViewHolder {

        public View layout;
        TextView planvaldity,planname,featurecar,featuredamount,activead,pendingad,featuredad,featuredpendingad,plan_no_of_car,planamount,plandays,
                activateddate,experydate,
               subscribepending_feature,subscribeactive_featured,subscribepending,subscribeactive;
        Button submitad;

        /**
         * Each lookup must match an id in the myplan layout; an id missing from it leaves that
         * field null and the later setText throws.
         */
        public ViewHolder(View v) {
            super(v);
            planname=v.findViewById(R.id.planname);
            planamount=v.findViewById(R.id.planamount);
            plandays=v.findViewById(R.id.plandays);
            plan_no_of_car=v.findViewById(R.id.plan_no_of_car);
            activateddate=v.findViewById(R.id.activateddate);
            experydate=v.findViewById(R.id.experydate);
            subscribepending_feature=v.findViewById(R.id.subscribepending_feature);
            subscribeactive_featured=v.findViewById(R.id.subscribeactive_featured);
            subscribepending=v.findViewById(R.id.subscribepending);
            subscribeactive=v.findViewById(R.id.subscribeactive);


        }
    }

        private final Context context;

        public CardAdapter_Myplan(List<SuperHero> superHeroes, Context context) {
            this.superHeroes = superHeroes;
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //inflate your layout and pass it to view holder

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.myplan, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            SuperHero superHero = superHeroes.get(position);
            holder.planname.setText(superHero.getPlan_name());

              // Example: a validity of "30" renders as "Active Plan:30days".
              holder.plandays.setText("Active Plan:"+superHero.getValidity()+"days");
              holder.activateddate.setText(superHero.getActivated_date());
              holder.experydate.setText(superHero.getExpiry_date());
            // Active and pending counts sit in adjacent views, so 3 active and 5 pending read as
            // "3" next to "/5"; the featured pair below works the same way.
            holder.subscribeactive.setText(superHero.getActivead());
            holder.subscribepending.setText("/"+superHero.getPendingad());
            holder.subscribeactive_featured.setText(superHero.getFeaturedad());
            holder.subscribepending_feature.setText("/"+superHero.getFeaturedpendingad());

            // Overwritten on each bind, so after scrolling these hold the last bound row's ids,
            // not those of any particular visible card.
            id=superHero.getId();
            getid=superHero.getPpc_id();

        }



        @Override
        public int getItemCount() {
            return superHeroes.size();
        }

    }
