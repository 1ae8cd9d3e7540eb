/*
 * Plugs the seller's interest list into its base: the script name, a card adapter that can remove
 * entries, per-row parsing, and the Intent for the screen of removed entries. Each row takes the
 * common request fields plus the buyer's mobile and a view flag.
 */
package com.apps.tenants;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.SuperHero;
import com.apps.more.Transfering_Fragment_buyer;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Seller's interests in buyer requests (my_seller_interest.php), with CardAdapter_buyer_list_my_seller's
 * remove; the removed ones are on Transfering_Fragment_buyer "interestundo1".
 */
public class Rental_Assitance_list_my_seller extends Rental_Assitance_list_base {

    @Override
    String script() {
        return "my_seller_interest.php";
    }

    @Override
    protected RecyclerView.Adapter adapter(List<SuperHero> listSuperHeroes) {
        return new CardAdapter_buyer_list_my_seller(listSuperHeroes, getActivity());
    }

    @Override
    protected void parseRow(JSONObject json, SuperHero superHero) throws JSONException {
        parseRequest(json, superHero);
        // getString throws JSONException when "mobile" or "view" is absent, so the script must
        // send both keys in every row or parsing stops at that key.
        superHero.setOwner_no(json.getString("mobile"));
        superHero.setView(json.getString("view"));
    }

    @Override
    protected Intent removedList() {
        // The "trans" extra "interestundo1" is what selects the removed-interest list inside the
        // shared Transfering_Fragment_buyer host.
        return new Intent(getContext(), Transfering_Fragment_buyer.class).putExtra("trans", "interestundo1");
    }
}
