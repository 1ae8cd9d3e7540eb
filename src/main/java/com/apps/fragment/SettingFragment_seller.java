/*
 * Supplies the seller's rows to the menu that SettingFragment builds, replacing its whole list.
 * The parent still makes one button per row and opens that row's screen on click.
 */
package com.apps.fragment;

import com.apps.more.Trasfering_Fragment_Receive_Interest;
import com.apps.more.Trasfering_Fragment_Showmatched_buyerlist;
import com.apps.more.Trasfering_Fragment_buyer_shortlist;
import com.apps.more.Trasfering_Fragment_contacted_buyerlist;
import com.apps.more.Trasfering_Fragment_seller_photo;
import com.apps.more.Trasfering_Fragment_visited_seller;

import Cars.MainActivity;

/**
 * The seller's "More" menu: my bikes, the buyers interested in them, and the buyer requests.
 */
public class SettingFragment_seller extends SettingFragment {

    @Override
    protected Object[][] entries() {
        // No row has a fourth element, so each token goes under "trans". MainActivity appears
        // twice and is told apart only by its token, "Other_Visited" or "showmatched_buyerlist".
        // "showmatched_buyerlist" is also the token of "Matched", so two screens read it. "My Car
        // List" reuses "my_car", the token the general menu gives "My Bike". Row order here is the
        // button order, top to bottom.
        return new Object[][]{
                {"My Car", Trasfering_Fragment_Mycar_setting.class, "my_car_setting"},
                {"My Car List", Trasfering_Fragment_Mycar_Expired.class, "my_car"},
                {"Received Interest", Trasfering_Fragment_Receive_Interest.class, "Receive_Interest"},
                {"Buyer Shortlist", Trasfering_Fragment_buyer_shortlist.class, "buyer_shortlist"},
                {"Visited by Others", Trasfering_Fragment_visited_seller.class, "vistedseller"},
                {"Other Visited", MainActivity.class, "Other_Visited"},
                {"Contacted", Trasfering_Fragment_contacted_buyerlist.class, "contacted_buyerlist"},
                {"Matched", Trasfering_Fragment_Showmatched_buyerlist.class, "showmatched_buyerlist"},
                {"Matched Buyers per Bike", MainActivity.class, "showmatched_buyerlist"},
                {"Offers From Buyers", Trasfering_Fragment_buyer_offer.class, "buyer_offer"},
                {"Photo Request-Buyer", Trasfering_Fragment_seller_photo.class, "photo_seller"},
                {"Buyer List", Trasfering_Fragment_shortlist_seller.class, "seller_sortlist"},
                {"Bike Assistance Search", Trasfering_Fragment_Assitance_search.class, "Trasfering_Fragment_Assitance_search"},
                {"My Interested-Buyer", Trasfering_Fragment_my_interest.class, "myinterest"},
                {"LorroNix", Trasfering_Fragment_Downloads_leads.class, "downloads"},
        };
    }
}
