/*
 * Lists the plans the seller bought, from my_plan.php, through Recycle_plans with
 * CardAdapter_Myplan.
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
 * The plans the seller bought (my_plan.php): validity, activation and expiry dates, ads in use.
 */
public class Recycle_Myplan extends Recycle_plans {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = start(inflater, container, R.layout.listviewsubscription_upgrade);
        List<SuperHero> listSuperHeroes = new ArrayList<>();
        // fill is not overridden, so the rows hold only the server fields and the phone.
        list(view, R.id.recyclerView, "my_plan.php", listSuperHeroes, new CardAdapter_Myplan(listSuperHeroes, getActivity()));
        return view;
    }
}
