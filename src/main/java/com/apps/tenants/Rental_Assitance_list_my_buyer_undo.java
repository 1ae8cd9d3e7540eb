/*
 * Supplies its base list with the back-end script, the undo card adapter and row parsing. Each row
 * is filled only by the shared parseRequest helper, so no field beyond the common request fields
 * is read.
 */
package com.apps.tenants;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.SuperHero;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Buyer's rejected seller interests (my_buyer_interest_undo.php), with CardAdapter_buyer_list_my_buyer_undo's undo.
 */
public class Rental_Assitance_list_my_buyer_undo extends Rental_Assitance_list_base {

    @Override
    String script() {
        return "my_buyer_interest_undo.php";
    }

    @Override
    protected RecyclerView.Adapter adapter(List<SuperHero> listSuperHeroes) {
        return new CardAdapter_buyer_list_my_buyer_undo(listSuperHeroes, getActivity());
    }

    @Override
    protected void parseRow(JSONObject json, SuperHero superHero) throws JSONException {
        // Unlike Rental_Assitance_list_my_seller, no "mobile" or "view" key is read here, so a row
        // without them still parses.
        parseRequest(json, superHero);
    }
}
