/*
 * Supplies the buyer's rows to the menu that SettingFragment builds. Only entries() changes, so
 * button creation and opening stay in the parent.
 */
package com.apps.fragment;

import com.apps.Homepage.Trasfering_Fragment;
import com.apps.more.Transfering_Fragment_ca_plan;
import com.apps.more.Trasfering_Fragment_buyer_assit;
import com.apps.more.Trasfering_Fragment_buyer_visited;
import com.apps.more.Trasfering_Fragment_called_list;
import com.apps.more.Trasfering_Fragment_matched_prop_list;
import com.apps.more.Trasfering_Fragment_my_shortlist;
import com.apps.more.Trasfering_Fragment_send_interest;

import Cars.MainActivity;

/**
 * The buyer's "More" menu: the bikes I shortlisted, viewed, called, sent interest to, made offers
 * on or asked photos of, and my buyer-assistance requests.
 */
public class SettingFragment_buyer extends SettingFragment {

    @Override
    protected Object[][] entries() {
        // Each row holds a label, a screen and a token. Only "Bike Assistance List" has a fourth
        // element, so its screen gets "buyer_list" under the extra "buyer_list" instead of
        // "trans". A screen that is a Fragment replaces the menu in R.id.Container and receives no
        // token; any other screen is started as an Activity with its token.
        return new Object[][]{
                {"Shortlist", Trasfering_Fragment_my_shortlist.class, "My_Shortlist"},
                {"Visited", Trasfering_Fragment_buyer_visited.class, "visted"},
                {"Called", Trasfering_Fragment_called_list.class, "called_list"},
                {"Sent Interest", Trasfering_Fragment_send_interest.class, "sendinterest"},
                {"My Offers", Trasfering_Fragment_offer.class, "offers"},
                {"My Photo Request", Trasfering_Fragment_photo.class, "photo_request"},
                {"Matched Cars", Trasfering_Fragment_matched_prop_list.class, "matched_prop_list"},
                {"Bike Assistance List", Trasfering_Fragment.class, "buyer_list", "buyer_list"},
                {"My Buyers", Trasfering_Fragment_buyer_assit.class, "buyerassit"},
                {"Bike Assistance", MainActivity.class, "car_assitance"},
                {"My Interested-Buyer", Trasfering_Fragment_my_buyer.class, "my_buyer_interest"},
                {"Buyer Assistance Plan", Transfering_Fragment_ca_plan.class, "caplan"},
        };
    }
}
