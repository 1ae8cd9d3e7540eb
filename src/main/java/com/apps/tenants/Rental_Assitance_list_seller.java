/*
 * Plugs a seller's view of buyer requests into its base list: script name, card adapter with
 * send/remove buttons, and row parsing. It reads the same script as
 * Rental_Assitance_list_my_seller but keeps different keys from each row.
 */
package com.apps.tenants;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.SuperHero;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Seller's "Buyer List": the buyer requests this seller has sent interest to (my_seller_interest.php),
 * with CardAdapter_buyer_list_seller's send/remove interest buttons.
 */
public class Rental_Assitance_list_seller extends Rental_Assitance_list_base {

    @Override
    String script() {
        return "my_seller_interest.php";
    }

    @Override
    protected RecyclerView.Adapter adapter(List<SuperHero> listSuperHeroes) {
        return new CardAdapter_buyer_list_seller(listSuperHeroes, getActivity());
    }

    @Override
    protected void parseRow(JSONObject json, SuperHero superHero) throws JSONException {
        parseRequest(json, superHero);
        // Here "mobile" lands in setH_number, whereas Rental_Assitance_list_my_seller stores it
        // with setOwner_no. Each of the three getString calls throws JSONException if its key is
        // missing.
        superHero.setAsst_id(json.getString("interest"));
        superHero.setPlan_name(json.getString("plan_name"));
        superHero.setH_number(json.getString("mobile"));
    }
}
