package com.apps.tenants;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_mybuyer;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Buyer's requests with the sellers interested in them (my_buyer_interest.php: a row per seller,
 * mobile = the seller's number); the rejected ones are on Trasfering_Fragment_mybuyer "undo".
 */
public class Rental_Assitance_list_my_buyer extends Rental_Assitance_list_base {

    @Override
    String script() {
        return "my_buyer_interest.php";
    }

    @Override
    RecyclerView.Adapter adapter(List<SuperHero> listSuperHeroes) {
        return new CardAdapter_buyer_list_my_buyer_undo(listSuperHeroes, getActivity());
    }

    @Override
    void parseRow(JSONObject json, SuperHero superHero) throws JSONException {
        parseRequest(json, superHero);
    }

    @Override
    Intent removedList() {
        return new Intent(getContext(), Trasfering_Fragment_mybuyer.class).putExtra("trans", "undo");
    }
}
