/*
 * Supplies the inherited paging with the contacted-buyers URL, the row adapter, the calls made
 * before the first page, the navigation targets, and the mapping from each JSON row to a
 * SuperHero.
 */
package com.apps.owners;

import android.net.Uri;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.Config;
import com.apps.Homepage.Paged_list_base;
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_setting;
import com.apps.more.Transfering_Fragment_seller_undo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that lists the buyers who contacted the seller, one page at a time from
 * Config.show_contacted_buyerlist. removeitems opens the removed contacts
 * (Transfering_Fragment_seller_undo, "contact_seller_list").
 */
public class Show_Contacted_buyerlist extends Paged_list_base {

    @Override
    protected String url(int page) {
        // The page number is appended straight after the Config prefix and the phone is
        // URL-encoded, so page 2 with "+9198" ends in "2&phone=%2B9198".
        return Config.show_contacted_buyerlist + page + "&phone=" + Uri.encode(phone);
    }

    @Override
    protected RecyclerView.Adapter adapter(List<SuperHero> listSuperHeroes) {
        return new CardAdapter_contacted_showbuyerlist(listSuperHeroes, getActivity());
    }

    @Override
    protected void beforeFirstPage() {
        // Runs askLogin before buyerViewed; both are inherited, and both run ahead of loading page
        // one.
        askLogin();
        buyerViewed();
    }

    @Override
    protected Intent removedList() {
        return new Intent(getContext(), Transfering_Fragment_seller_undo.class).putExtra("trans", "contact_seller_list");
    }

    @Override
    protected Intent back() {
        return new Intent(getContext(), Trasfering_Fragment_setting.class).putExtra("trans", "settingfragment");
    }

    @Override
    protected void parseRow(JSONObject json, SuperHero superHero) throws JSONException {
        superHero.setPpc_id(json.getString("id"));
        // The "customer" value fills both show_prop and phone, and "rowid" goes to id while "id"
        // goes to ppc_id.
        superHero.setShow_prop(json.getString("customer"));
        superHero.setId(json.getString("rowid"));
        superHero.setP_title(json.getString("title"));
        superHero.setShow_date(json.getString("date"));
        superHero.setH_number(json.getString("h_number"));
        superHero.setCar_image(json.getString("car_image"));
        superHero.setPhone(json.getString("customer"));
        // Buyer__offer.parseBuyer reads the buyer keys shared with that list, so a missing key
        // there throws JSONException out of parseRow just as a missing key here does.
        Buyer__offer.parseBuyer(json, superHero);
        superHero.setView(json.getString("view"));
    }
}
