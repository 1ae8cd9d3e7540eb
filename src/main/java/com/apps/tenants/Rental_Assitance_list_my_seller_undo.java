/*
 * Supplies its base list with the removed-interests script, the undo card adapter and row parsing.
 * Rows are filled only by parseRequest, with no seller-specific fields.
 */
package com.apps.tenants;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.SuperHero;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Seller's removed interests (my_seller_interest_undo.php), with CardAdapter_buyer_list_my_seller_undo's undo.
 */
public class Rental_Assitance_list_my_seller_undo extends Rental_Assitance_list_base {

    @Override
    String script() {
        return "my_seller_interest_undo.php";
    }

    @Override
    protected RecyclerView.Adapter adapter(List<SuperHero> listSuperHeroes) {
        return new CardAdapter_buyer_list_my_seller_undo(listSuperHeroes, getActivity());
    }

    @Override
    protected void parseRow(JSONObject json, SuperHero superHero) throws JSONException {
        // No "mobile" or "view" is read, unlike the live list from my_seller_interest.php, so undo
        // rows carry only the common request fields.
        parseRequest(json, superHero);
    }
}
