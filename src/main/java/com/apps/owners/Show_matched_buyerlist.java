/*
 * Supplies the inherited paging with the removebuyer layout, a URL that carries any search filter,
 * rows for CardAdapter_Visited_showbuyerlist, and the targets for the removed-matches screen and
 * Back. Each JSON row is copied field by field into a SuperHero before the adapter reads it.
 */
package com.apps.owners;

import android.net.Uri;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.Config;
import com.apps.Homepage.Paged_list_base;
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_remove_matched;
import com.apps.fragment.Trasfering_Fragment_setting;
import com.apps.pondybikes.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the buyers whose requests match the seller's listings, loaded page by page from
 * Config.show_matched_buyerlist, narrowed by the optional "search_data" argument (one listing's
 * "&make=..&model=..&km=..&price=.."). removeitems opens the removed matches
 * (Trasfering_Fragment_remove_matched).
 */
public class Show_matched_buyerlist extends Paged_list_base {

    @Override
    protected int layout() {
        return R.layout.removebuyer;
    }

    @Override
    protected String url(int page) {
        // The fragment must have an arguments Bundle, or this call throws; without a "search_data"
        // key the filter part is empty. For page 1, filter "&make=A&model=B" and phone "+9198",
        // the tail is "1&make=A&model=B&phone=%2B9198". The filter is inserted as given, without
        // encoding.
        return Config.show_matched_buyerlist + page + getArguments().getString("search_data", "") + "&phone=" + Uri.encode(phone);
    }

    @Override
    protected RecyclerView.Adapter adapter(List<SuperHero> listSuperHeroes) {
        return new CardAdapter_Visited_showbuyerlist(listSuperHeroes, getActivity());
    }

    @Override
    protected void beforeFirstPage() {
        // Only buyerViewed runs before page one.
        buyerViewed();
    }

    @Override
    protected Intent removedList() {
        // The removed-matches screen is opened without a "trans" extra, unlike the back target.
        return new Intent(getContext(), Trasfering_Fragment_remove_matched.class);
    }

    @Override
    protected Intent back() {
        return new Intent(getContext(), Trasfering_Fragment_setting.class).putExtra("trans", "settingfragment");
    }

    /** CardAdapter_Visited_showbuyerlist reads every one of these without a null check. */
    @Override
    protected void parseRow(JSONObject json, SuperHero superHero) throws JSONException {
        // Each getString throws JSONException when its key is absent, so one missing key fails the
        // whole row.
        superHero.setPpc_id(json.getString("id"));
        superHero.setGet_select_car_body(json.getString("body_type"));
        superHero.setP_title(json.getString("car_title"));
        superHero.setCar_image(json.getString("car_image"));
        superHero.setHome_make(json.getString("make"));
        superHero.setHome_model(json.getString("model"));
        superHero.setGetid(json.getString("ba_id"));
        superHero.setShow_area(json.getString("fuel"));
        // rent_min and rent_max fill the min and max price fields, while reg_state fills ppc_price
        // rather than a registration field.
        superHero.setShow_pricemin(json.getString("rent_min"));
        superHero.setView(json.getString("view"));
        superHero.setAds_type(json.getString("ads_type"));
        superHero.setShow_pricemax(json.getString("rent_max"));
        // customer goes to phone and customer1 to mobile, while h_number goes to owner.
        superHero.setPhone(json.getString("customer"));
        superHero.setMobile(json.getString("customer1"));
        superHero.setOwner(json.getString("h_number"));
        superHero.setDate(json.getString("assistdate"));
        superHero.setPpc_price(json.getString("reg_state"));
        superHero.setState(json.getString("state"));
        superHero.setCity(json.getString("city"));
        superHero.setArea(json.getString("area"));
        superHero.setDistrict(json.getString("district"));
        superHero.setColor(json.getString("color"));
        superHero.setName(json.getString("name"));
        superHero.setEmail(json.getString("email"));
        superHero.setMerchant_key(json.getString("merchant_key"));
        superHero.setSalt(json.getString("salt"));
    }
}
