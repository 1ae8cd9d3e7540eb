package com.apps.tenants;

import android.content.Intent;

import com.apps.fragment.Trasfering_Fragment_mybuyer;

/**
 * Buyer's requests with the sellers interested in them (my_buyer_interest.php: a row per seller,
 * mobile = the seller's number), shown as its rejected twin shows them; the rejected ones are on
 * Trasfering_Fragment_mybuyer "undo".
 */
public class Rental_Assitance_list_my_buyer extends Rental_Assitance_list_my_buyer_undo {

    @Override
    String script() {
        return "my_buyer_interest.php";
    }

    @Override
    protected Intent removedList() {
        return new Intent(getContext(), Trasfering_Fragment_mybuyer.class).putExtra("trans", "undo");
    }
}
