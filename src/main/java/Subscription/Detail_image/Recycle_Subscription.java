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
 * The seller's plans on offer (subscription.php), each with a Buy button that opens the payment gateway
 * for the listing. The host (Subscription_2) passes the buyer's details and the listing id as arguments.
 */
public class Recycle_Subscription extends Recycle_plans {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = start(inflater, container, R.layout.listviewsubscription_upgrade);
        List<SuperHero> listSuperHeroes = new ArrayList<>();
        list(view, R.id.recyclerView, "subscription.php", listSuperHeroes, new CardAdapter_subscription(listSuperHeroes, getActivity()));
        return view;
    }

    @Override
    protected void fill(SuperHero superHero) {
        superHero.setName(args.getString("getFirstName"));
        superHero.setPhone(args.getString("getNumber"));
        superHero.setEmail(args.getString("getEmailAddress"));
        superHero.setMerchant_key(args.getString("merchant_key"));
        superHero.setSalt(args.getString("salt"));
        superHero.setPpc_id(args.getString("getid"));
    }
}
