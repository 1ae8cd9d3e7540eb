package com.apps.tenants;

import Cars.MainActivity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;


import com.apps.Homepage.Paged_list_base;
import com.apps.Homepage.SuperHero;
import com.apps.util.Constant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The paged lists of the buyer-assistance screens, in the shape of Rental_Assitance_list_undo:
 * Constant.SERVER_URL + the list's script with page and phone; each page hides the no-data text and
 * the refresh button, the next page is asked for at the end of the list, and Back opens the "more" tab.
 */
abstract class Rental_Assitance_list_base extends Paged_list_base {

    /** The script and the arguments the list adds before page and phone. */
    abstract String script();

    @Override
    protected String url(int page) {
        return Constant.SERVER_URL + script() + (script().contains("?") ? "&" : "?") + "page=" + page + "&phone=" + Uri.encode(phone);
    }

    @Override
    protected void onPage(JSONArray array) {
        nodatafound.setVisibility(View.GONE);
        refersh.setVisibility(View.GONE);
    }

    @Override
    protected void onBack() {
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.putExtra("trans", "more");
        startActivity(intent);
    }

    /** The keys of a buyer request row, as buyer_list_undo.php and assist_search.php give them; mobile = the other side's number. */
    static void parseRequest(JSONObject json, SuperHero superHero) throws JSONException {
        superHero.setHome_make(json.getString("make"));
        superHero.setHome_model(json.getString("model"));
        superHero.setShow_pricemin(json.getString("min"));
        superHero.setShow_pricemax(json.getString("max"));
        superHero.setPpc_id(json.getString("id"));
        superHero.setFuel(json.getString("fuel"));
        superHero.setReg_state(json.getString("regstate"));
        superHero.setGet_select_car_body(json.getString("get_select_car_body"));
        superHero.setName(json.getString("name"));
        superHero.setDate(json.getString("date"));
        superHero.setStatus(json.getString("status"));
        superHero.setState(json.getString("state"));
        superHero.setCity(json.getString("city"));
        superHero.setArea(json.getString("area"));
        superHero.setDistrict(json.getString("district"));
        superHero.setColor(json.getString("color"));
        superHero.setOwner(json.getString("mobile"));
    }
}
