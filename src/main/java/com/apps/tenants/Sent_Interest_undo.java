/*
 * Feeds the paging base with a per-page URL, the undo card adapter, a login prompt before the
 * first page, the Intent back to the sent-interest list, and per-row parsing. Each page is
 * requested with its page number and the user's phone, and every JSON row is copied into one
 * SuperHero field by field.
 */
package com.apps.tenants;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.Paged_list_base;
import com.apps.Homepage.SuperHero;
import com.apps.more.Trasfering_Fragment_send_interest;
import com.apps.util.Constant;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that lists the removed sent interests from getmobile_sent_interest_remove.php one page per
 * request, each with an undo button. button1 and Back return to the sent interests
 * (Trasfering_Fragment_send_interest, "sendinterest").
 */
public class Sent_Interest_undo extends Paged_list_base {

    @Override
    protected String url(int page) {
        // Only the phone is encoded with Uri.encode, so a '+' in it reaches the server as %2B
        // instead of being read as a space. Page 2 gives
        // "...getmobile_sent_interest_remove.php?page=2&phone=" followed by the encoded phone.
        return Constant.SERVER_URL + "getmobile_sent_interest_remove.php?page=" + page + "&phone=" + Uri.encode(phone);
    }

    @Override
    protected RecyclerView.Adapter adapter(List<SuperHero> listSuperHeroes) {
        return new CardAdapter_sent_interest_undo(listSuperHeroes, getActivity());
    }

    @Override
    protected void beforeFirstPage() {
        // askLogin is run before any page is requested, while Show_Called_list_buyerlist runs
        // buyerViewed at the same point.
        askLogin();
    }

    @Override
    protected Intent mainList() {
        return new Intent(getContext(), Trasfering_Fragment_send_interest.class).putExtra("trans", "sendinterest");
    }

    /** The 1-based position restarts at 1 on every page. */
    @Override
    protected void parseRow(JSONObject json, SuperHero superHero, int row) throws JSONException {
        // Every key is read with getString, which throws JSONException when the key is absent, so
        // one missing key ends this row's parsing at that point.
        superHero.setPpc_id(json.getString("id"));
        superHero.setP_title(json.getString("title"));
        superHero.setHome_km(json.getString("km_Range"));
        superHero.setPpc_price(json.getString("price"));
        // The server's "delete" value is kept through setSoldout.
        superHero.setSoldout(json.getString("delete"));
        superHero.setView(json.getString("viewed"));
        superHero.setCount(json.getString("count"));
        superHero.setPostedby(json.getString("postedby"));
        superHero.setHomecall(json.getString("homecall"));
        superHero.setActivation_date(json.getString("activation_date"));
        superHero.setHome_make(json.getString("make"));
        superHero.setHome_model(json.getString("model"));
        superHero.setVariant(json.getString("variant"));
        superHero.setYears(json.getString("years"));
        superHero.setOwner(json.getString("Owner"));
        superHero.setP_getid(json.getString("getid"));
        superHero.setFuel(json.getString("Fuel"));
        superHero.setPpc_image(json.getString("car_image"));
        superHero.setP_getgallery(json.getString("gallery"));
        superHero.setFav(json.getString("fav"));
        // "viewed" feeds both setView and setVisted.
        superHero.setVisted(json.getString("viewed"));
        // row is zero-based within the page, so the first row shows "1" and the tenth shows "10".
        superHero.setRequestCount(Integer.toString(row + 1));
    }
}
