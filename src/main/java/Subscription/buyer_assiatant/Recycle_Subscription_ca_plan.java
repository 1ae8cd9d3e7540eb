package Subscription.buyer_assiatant;

import Subscription.Detail_image.Recycle_plans;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.apps.Homepage.SuperHero;
import com.apps.pondybikes.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The buyer-assistance plans: the plans on offer (subscription_ca.php; FREE is taken at once, the others
 * are paid through the gateway) and the buyer's plans in force (active_plan_ca.php), both for the
 * assistance request of argument "getid" (with the buyer's "name" and "email").
 */
public class Recycle_Subscription_ca_plan extends Recycle_plans {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = start(inflater, container, R.layout.listviewsubscription_ca_plan);
        List<SuperHero> plans = new ArrayList<>(), active = new ArrayList<>();
        list(view, R.id.recyclerView, "subscription_ca.php", plans, new CardAdapter_subscription_ca_plan(plans, getActivity()));
        list(view, R.id.recyclerView_active, "active_plan_ca.php", active, new CardAdapter_Activeplan_ca_buyer(active, getActivity()));
        return view;
    }

    @Override
    protected void fill(SuperHero superHero) {
        superHero.setName(args.getString("name"));
        superHero.setEmail(args.getString("email"));
        superHero.setPpc_id(args.getString("getid"));
        superHero.setAsst_id(args.getString("getid"));
    }
}
