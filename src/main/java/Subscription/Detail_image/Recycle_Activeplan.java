/*
 * Lists the seller's active plans through Recycle_plans with CardAdapter_Activeplan, tagging every
 * row with the listing id passed in as argument "getid".
 */
package Subscription.Detail_image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.apps.Homepage.SuperHero;
import com.apps.pondybikes.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The seller's plans in force (active_plan.php): Submit ad puts the listing of argument "getid" under one.
 */
public class Recycle_Activeplan extends Recycle_plans {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // start must run before list, since it sets the phone, args and request queue that list
        // and its rows use.
        View view = start(inflater, container, R.layout.listviewsubscription_upgrade);
        List<SuperHero> listSuperHeroes = new ArrayList<>();
        // The list is made here and handed to both the adapter and list, which appends the server
        // rows to it.
        list(view, R.id.recyclerView, "active_plan.php", listSuperHeroes, new CardAdapter_Activeplan(listSuperHeroes, getActivity()));
        return view;
    }

    @Override
    protected void fill(SuperHero superHero) {
        // args is never null after start; a missing "getid" puts null on every row.
        superHero.setPpc_id(args.getString("getid"));
    }
}
