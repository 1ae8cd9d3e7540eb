package com.apps.owners;

import android.net.Uri;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.Paged_list_base;
import com.apps.Homepage.SuperHero;
import com.apps.more.Trasfering_Fragment_seller_photo;
import com.apps.util.Constant;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the photo requests the seller removed, from my_photo_seller_undo.php one page per request,
 * each with an undo button. button1 and Back return to the photo requests
 * (Trasfering_Fragment_seller_photo, "photo_seller").
 */
public class Buyer__offer_seller_photo extends Paged_list_base {
    /** Never set, as in the twins: the page goes as "page=Nnull". */
    String search_data;

    @Override
    protected String url(int page) {
        return Constant.SERVER_URL + "my_photo_seller_undo.php?page=" + page + search_data + "&phone=" + Uri.encode(phone);
    }

    @Override
    protected RecyclerView.Adapter adapter(List<SuperHero> listSuperHeroes) {
        return new CardAdapter_buyuer_photo_undo(listSuperHeroes, getActivity());
    }

    @Override
    protected void beforeFirstPage() {
        buyerViewed();
    }

    @Override
    protected Intent mainList() {
        return new Intent(getContext(), Trasfering_Fragment_seller_photo.class).putExtra("trans", "photo_seller");
    }

    @Override
    protected void parseRow(JSONObject json, SuperHero hero) throws JSONException {
        hero.setView(json.getString("view"));
        hero.setPpc_id(json.getString("id"));
        hero.setShow_prop(json.getString("customer"));
        hero.setId(json.getString("rowid"));
        hero.setP_title(json.getString("title"));
        hero.setShow_date(json.getString("date"));
        hero.setCar_image(json.getString("car_image"));
        hero.setPhone(json.getString("phone"));
        hero.setOwner_no(json.getString("h_number"));
        Buyer__offer.parseBuyer(json, hero);
    }
}
