package com.apps.owners;

import android.net.Uri;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.Paged_list_base;
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_buyer_undo_offer;
import com.apps.fragment.Trasfering_Fragment_setting;
import com.apps.util.Constant;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the offers buyers made on the seller's listings, from buyer_offer.php one page per request.
 * removeitems opens the removed offers (Trasfering_Fragment_buyer_undo_offer, "buyer_offer_undo");
 * Back returns to the settings.
 */
public class Buyer__offer extends Paged_list_base {
    /** Never set, as in the twins: the page goes as "page=Nnull". */
    String search_data;

    @Override
    protected String url(int page) {
        return Constant.SERVER_URL + "buyer_offer.php?page=" + page + search_data + "&phone=" + Uri.encode(phone);
    }

    @Override
    protected RecyclerView.Adapter adapter(List<SuperHero> listSuperHeroes) {
        return new CardAdapter_buyer_offer(listSuperHeroes, getActivity());
    }

    @Override
    protected void beforeFirstPage() {
        buyerViewed();
    }

    @Override
    protected Intent removedList() {
        return new Intent(getContext(), Trasfering_Fragment_buyer_undo_offer.class).putExtra("trans", "buyer_offer_undo");
    }

    @Override
    protected Intent back() {
        return new Intent(getContext(), Trasfering_Fragment_setting.class).putExtra("trans", "settingfragment");
    }

    @Override
    protected void parseRow(JSONObject json, SuperHero hero) throws JSONException {
        hero.setView(json.getString("view"));
        hero.setPpc_id(json.getString("id"));
        hero.setShow_prop(json.getString("customer"));
        hero.setGetid(json.getString("rowid"));
        hero.setP_title(json.getString("title"));
        hero.setPpc_price(json.getString("price"));
        hero.setOffer(json.getString("offer"));
        hero.setShow_date(json.getString("date"));
        hero.setCar_image(json.getString("car_image"));
        hero.setPhone(json.getString("phone"));
        hero.setOwner(json.getString("h_number"));
        parseBuyer(json, hero);
    }

    /** The buyer's keys of an offer, photo request or contact row, ending with "phone" (which overwrites an earlier setPhone). */
    static void parseBuyer(JSONObject json, SuperHero hero) throws JSONException {
        hero.setAds_type(json.getString("ads_type"));
        hero.setEmail(json.getString("email"));
        hero.setName(json.getString("name"));
        hero.setMerchant_key(json.getString("merchant_key"));
        hero.setSalt(json.getString("salt"));
        hero.setPhone(json.getString("phone"));
    }
}
