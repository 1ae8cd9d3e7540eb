/*
 * Inflates the upgrade layout through the inherited start helper and binds one list of plans, fed
 * from subscription_upgrade.php, to its adapter.
 */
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
 * The buyer-assistance plans on offer (subscription_upgrade.php), shown for an upgrade.
 */
public class Recycle_Subscription_upgrade extends Recycle_plans {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = start(inflater, container, R.layout.listviewsubscription_upgrade);
        List<SuperHero> listSuperHeroes = new ArrayList<>();
        // The same list object goes to both list and the adapter, so the adapter shows whatever
        // rows that list receives.
        list(view, R.id.recyclerView, "subscription_upgrade.php", listSuperHeroes, new CardAdapter_subscription_upgrade(listSuperHeroes, getActivity()));
        return view;
    }
}
