/*
 * Plugs the matched-bikes query, its card adapter and the row mapping into the shared
 * buyer-assistance paging.
 */
package com.apps.tenants;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.SuperHero;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The bikes matching one buyer request, the argument "list_id" (matched_count.php, Config.rental_matched,
 * with the keys of matched_count1.php), with CardAdapter_buyer_list_matched: a card opens the bike's Detailed_car.
 */
public class Rental_Assitance_list_matched extends Rental_Assitance_list_base {

    @Override
    String script() {
        // The script already holds "?", so the base joins page and phone with "&": list_id "7" and
        // page 2 give "matched_count.php?list_id=7&page=2&phone=...". The arguments Bundle must be
        // set, or getArguments() is null here.
        return "matched_count.php?list_id=" + Uri.encode(getArguments().getString("list_id"));
    }

    @Override
    protected RecyclerView.Adapter adapter(List<SuperHero> listSuperHeroes) {
        return new CardAdapter_buyer_list_matched(listSuperHeroes, getActivity());
    }

    @Override
    protected void parseRow(JSONObject json, SuperHero superHero) throws JSONException {
        // Keys differ in case ("P_TITLE", "Fuel"), and "getid" feeds id while "viewed" feeds view.
        // getString is case-sensitive, so each key must match the reply exactly.
        superHero.setId(json.getString("getid"));
        superHero.setP_title(json.getString("P_TITLE"));
        superHero.setPpc_price(json.getString("price"));
        superHero.setFuel(json.getString("Fuel"));
        superHero.setGet_select_car_body(json.getString("car_body"));
        superHero.setReg_state(json.getString("reg"));
        superHero.setYears(json.getString("years"));
        superHero.setPostedby(json.getString("postedby"));
        superHero.setVariant(json.getString("variant"));
        superHero.setCount(json.getString("count"));
        superHero.setPpc_image(json.getString("car_image"));
        superHero.setView(json.getString("viewed"));
    }
}
