/*
 * Supplies the photo-request list's specifics to Paged_list_base: the page URL, the
 * CardAdapter_photo adapter, a login prompt before the first page, the intents for the removed
 * list and for Back, and how one JSON row fills a SuperHero.
 */
package Cars;

import android.net.Uri;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.Paged_list_base;
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_setting;
import com.apps.more.Transfering_Fragment_buyer;
import com.apps.util.Constant;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the photo requests the user made, from photo_req.php one page per request, each with a
 * remove button. removeitems opens the removed requests (Transfering_Fragment_buyer,
 * "photo_req_undo"); Back returns to the buyer settings.
 */
public class Recycle_MainActivity_request extends Paged_list_base {

    @Override
    protected String url(int page) {
        // Example: page 2 gives SERVER_URL + "photo_req.php?page=2&phone=" followed by the base
        // class's phone, encoded by Uri.encode.
        return Constant.SERVER_URL + "photo_req.php?page=" + page + "&phone=" + Uri.encode(phone);
    }

    @Override
    protected RecyclerView.Adapter adapter(List<SuperHero> listSuperHeroes) {
        // The adapter is built over the list it is handed, so rows that are added to that list
        // later appear in it.
        return new CardAdapter_photo(listSuperHeroes, getActivity());
    }

    @Override
    protected void beforeFirstPage() {
        askLogin();
    }

    @Override
    protected Intent removedList() {
        return new Intent(getContext(), Transfering_Fragment_buyer.class).putExtra("trans", "photo_req_undo");
    }

    @Override
    protected Intent back() {
        return new Intent(getContext(), Trasfering_Fragment_setting.class).putExtra("trans", "settingfragment_buyer");
    }

    @Override
    protected void parseRow(JSONObject json, SuperHero superHero) throws JSONException {
        superHero.setPpc_id(json.getString("id"));
        superHero.setView(json.getString("view"));
        superHero.setP_title(json.getString("car_title1"));
        superHero.setCar_image(json.getString("car_image"));
        superHero.setFeatured(json.getString("featured"));
        superHero.setHome_km(json.getString("km_Range"));
        superHero.setHeart(json.getString("heart"));
        // The row's "rowid" goes to id, while "id" went to ppc_id above; the two values are kept
        // apart.
        superHero.setId(json.getString("rowid"));
        superHero.setPpc_price(json.getString("price"));
        superHero.setPostedby(json.getString("postedby"));
        superHero.setHomecall(json.getString("homecall"));
        superHero.setHome_make(json.getString("make"));
        superHero.setOffer(json.getString("offer"));
        superHero.setHome_model(json.getString("model"));
        superHero.setVariant(json.getString("variant"));
        superHero.setYears(json.getString("years"));
        superHero.setP_getid(json.getString("getid"));
        superHero.setFuel(json.getString("Fuel"));
        superHero.setCount(json.getString("count"));
        superHero.setFav(json.getString("fav"));
        superHero.setVisted(json.getString("viewed"));
        superHero.setCar_owner(json.getString("Owner"));
        superHero.setActivation_date(json.getString("activation_date"));
        // The "photo" value is stored as the notification image.
        superHero.setNotiimage(json.getString("photo"));
    }
}
