package com.apps.owners;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.Config;
import com.apps.Homepage.SuperHero;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The seller's bikes with their matched buyers (MainActivity "showmatched_buyerlist" without a
 * listing): CardAdapter_Matched_buyerlist, whose link opens the buyers matched to one bike.
 */
public class Matched_buyerlist extends Other_Visited {

    @Override
    protected String url(int page) {
        return Config.matched_buyerlist + page + "&phone=" + Uri.encode(phone);
    }

    @Override
    protected RecyclerView.Adapter adapter(List<SuperHero> listSuperHeroes) {
        return new CardAdapter_Matched_buyerlist(listSuperHeroes, getActivity());
    }

    @Override
    protected void parse(JSONObject json, SuperHero superHero) throws JSONException {
        superHero.setHome_make(json.getString("make"));
        superHero.setHome_model(json.getString("model"));
        superHero.setAdvance(json.getString("km_Range"));
        superHero.setStatus(json.getString("status"));
        superHero.setCount(json.getString("count"));
    }
}
