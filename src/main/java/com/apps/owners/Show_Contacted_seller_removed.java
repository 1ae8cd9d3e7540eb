/*
 * Feeds the inherited paging with the removed-contacts URL, the undo-capable row adapter and the
 * per-row field mapping; mainList names the contacted-buyers screen to return to.
 */
package com.apps.owners;

import android.net.Uri;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.Paged_list_base;
import com.apps.Homepage.SuperHero;
import com.apps.more.Trasfering_Fragment_contacted_buyerlist;
import com.apps.util.Constant;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that lists the contacts the seller removed, from show_contacted_buyerlist_remove.php, each
 * with an undo button; button1 and Back return to the contacted buyers.
 */
public class Show_Contacted_seller_removed extends Paged_list_base {
    /** Never set, as in the twins: empty, so the page goes as "page=N". */
    String search_data = "";

    @Override
    protected String url(int page) {
        // With search_data empty, page 3 for "+9198" builds SERVER_URL +
        // "show_contacted_buyerlist_remove.php?page=3&phone=%2B9198".
        return Constant.SERVER_URL + "show_contacted_buyerlist_remove.php?page=" + page + search_data + "&phone=" + Uri.encode(phone);
    }

    @Override
    protected RecyclerView.Adapter adapter(List<SuperHero> listSuperHeroes) {
        return new CardAdapter_contacted_showsellerlist_remove(listSuperHeroes, getActivity());
    }

    @Override
    protected void beforeFirstPage() {
        // Only buyerViewed runs before the first page; unlike the contacted list, this screen
        // makes no askLogin call.
        buyerViewed();
    }

    @Override
    protected Intent mainList() {
        return new Intent(getContext(), Trasfering_Fragment_contacted_buyerlist.class).putExtra("trans", "contacted_buyerlist");
    }

    @Override
    protected void parseRow(JSONObject json, SuperHero superHero) throws JSONException {
        superHero.setPpc_id(json.getString("id"));
        superHero.setId(json.getString("rowid"));
        // Here show_prop comes from "phone" and phone from "customer", whereas the contacted list
        // takes both from "customer". This screen also reads ads_type directly instead of through
        // Buyer__offer.parseBuyer.
        superHero.setShow_prop(json.getString("phone"));
        superHero.setP_title(json.getString("title"));
        superHero.setShow_date(json.getString("date"));
        superHero.setH_number(json.getString("h_number"));
        superHero.setCar_image(json.getString("car_image"));
        superHero.setPhone(json.getString("customer"));
        superHero.setAds_type(json.getString("ads_type"));
        superHero.setView(json.getString("view"));
    }
}
