package com.apps.owners;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.Config;
import com.apps.Homepage.Paged_list_base;
import com.apps.Homepage.SuperHero;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The seller's "other visited" list (MainActivity "Other_Visited"): who viewed my bikes, from
 * getmobile_othervisited.php, one row per visit (CardAdapter_Visited: dial the visitor, open the
 * bike, remove the row).
 */
public class Other_Visited extends Paged_list_base {

    @Override
    protected String url(int page) {
        return Config.DATA_URL_othervisited + page + "&phone=" + Uri.encode(phone);
    }

    @Override
    protected RecyclerView.Adapter adapter(List<SuperHero> listSuperHeroes) {
        return new CardAdapter_Visited(listSuperHeroes, getActivity());
    }

    @Override
    protected void parseRow(JSONObject json, SuperHero superHero) throws JSONException {
        superHero.setPpc_id(json.getString("id"));
        superHero.setP_getid(json.getString("getid"));
        superHero.setP_title(json.getString("title"));
        superHero.setPpc_price(json.getString("price"));
        parse(json, superHero);
    }

    /** The keys of this list beyond the bike's id, title and price. */
    protected void parse(JSONObject json, SuperHero superHero) throws JSONException {
        superHero.setRowid(json.getString("rowid"));
        superHero.setStatus(json.getString("status"));
        superHero.setGiven_interest(json.getString("customer"));
        superHero.setTime(json.getString("time"));
        superHero.setPpc_image(json.getString("featured_img"));
        superHero.setP_getgallery(json.getString("gallery"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        refersh.setVisibility(View.GONE);
        nodatafound.setText("No Data Found");
        return root;
    }

    /** A section of the hub: Back leaves the hub, as on its other sections. */
    @Override
    protected void onBack() {
        getActivity().finish();
    }
}
