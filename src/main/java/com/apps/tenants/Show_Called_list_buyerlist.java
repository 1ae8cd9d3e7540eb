/*
 * Feeds the paging base with its own layout, a per-page URL, a card adapter, a buyerViewed call
 * before the first page, and Intents for the removed list and for Back. Each page is fetched by
 * appending the page number and the encoded phone to a Config prefix, and each JSON row is copied
 * into a SuperHero.
 */
package com.apps.tenants;

import android.net.Uri;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.Config;
import com.apps.Homepage.Paged_list_base;
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_setting;
import com.apps.more.Transfering_Fragment_buyer_undo;
import com.apps.pondybikes.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the listings the user called, from Config.show_called_list_buyerlist one page per request,
 * each with a remove button. removeitems opens the removed calls (Transfering_Fragment_buyer_undo,
 * "calledlistbuyer"); Back returns to the buyer settings.
 */
public class Show_Called_list_buyerlist extends Paged_list_base {

    @Override
    protected int layout() {
        // The list is drawn in R.layout.removebuyer rather than whatever layout the base would
        // use.
        return R.layout.removebuyer;
    }

    @Override
    protected String url(int page) {
        // Only the page number and "&phone=" are appended, so Config.show_called_list_buyerlist
        // must already end where the page value begins. The phone goes through Uri.encode, as in
        // Sent_Interest_undo.
        return Config.show_called_list_buyerlist + page + "&phone=" + Uri.encode(phone);
    }

    @Override
    protected RecyclerView.Adapter adapter(List<SuperHero> listSuperHeroes) {
        return new CardAdapter_mylast(listSuperHeroes, getActivity());
    }

    @Override
    protected void beforeFirstPage() {
        buyerViewed();
    }

    @Override
    protected Intent removedList() {
        // Uses the same "calledlistbuyer" removed list that ActivityListsTest opens after removing
        // a called listing.
        return new Intent(getContext(), Transfering_Fragment_buyer_undo.class).putExtra("trans", "calledlistbuyer");
    }

    @Override
    protected Intent back() {
        // Back goes to the settings host with "settingfragment_buyer", not to another list.
        return new Intent(getContext(), Trasfering_Fragment_setting.class).putExtra("trans", "settingfragment_buyer");
    }

    /** The 1-based position restarts at 1 on every page. */
    @Override
    protected void parseRow(JSONObject json, SuperHero superHero, int row) throws JSONException {
        superHero.setPpc_id(json.getString("id"));
        superHero.setP_title(json.getString("title"));
        superHero.setHome_km(json.getString("km_Range"));
        superHero.setPpc_price(json.getString("price"));
        superHero.setView(json.getString("viewed"));
        superHero.setCount(json.getString("count"));
        // "rowid" goes to setId, kept apart from the listing's "id" in setPpc_id. Unlike
        // Sent_Interest_undo, "delete", "gallery" and a second "viewed" are not read.
        superHero.setId(json.getString("rowid"));
        superHero.setPostedby(json.getString("postedby"));
        superHero.setHomecall(json.getString("homecall"));
        superHero.setActivation_date(json.getString("activation_date"));
        superHero.setHome_make(json.getString("make"));
        superHero.setHome_model(json.getString("model"));
        superHero.setOwner(json.getString("Owner"));
        superHero.setPpc_image(json.getString("car_image"));
        superHero.setVariant(json.getString("variant"));
        superHero.setYears(json.getString("years"));
        superHero.setP_getid(json.getString("getid"));
        superHero.setFuel(json.getString("Fuel"));
        superHero.setFav(json.getString("fav"));
        // row counts from 0 within each page, so the third row of any page shows "3".
        superHero.setRequestCount(Integer.toString(row + 1));
    }
}
