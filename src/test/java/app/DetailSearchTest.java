package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.apps.Homepage.Api;
import com.apps.fragment.Trasfering_Fragment_Search_id;
import com.apps.fragment.Trasfering_Fragment_Search_data;
import com.apps.fragment.Trasfering_Fragment_advSearch_data;
import com.apps.fragment.Trasfering_Fragment_adv_search;
import com.apps.fragment.Trasfering_Fragment_buyer_offer;
import com.apps.fragment.Trasfering_Fragment_offer;
import com.apps.fragment.Trasfering_Fragment_photo;
import com.apps.fragment.Trasfering_Fragment_search;
import com.apps.more.Trasfering_Fragment_Receive_Interest;
import com.apps.more.Trasfering_Fragment_buyer_shortlist;
import com.apps.more.Trasfering_Fragment_called_list;
import com.apps.more.Trasfering_Fragment_contacted_buyerlist;
import com.apps.more.Trasfering_Fragment_my_shortlist;
import com.apps.more.Trasfering_Fragment_send_interest;
import com.apps.more.Trasfering_Fragment_seller_photo;
import com.apps.pondybikes.R;
import com.apps.pondybikes.SignInActivity_ppc;
import com.apps.util.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import Cars.Detailed_car;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import testsupport.AppTest;

// A listing's public page (Cars.Detailed_car) and its buyer actions; search by fields, by ID, advanced, and the
// empty result's offer of buyer assistance.
public class DetailSearchTest extends AppTest {
    static final Api API = new Retrofit.Builder().baseUrl(Constant.SERVER_URL)
            .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);

    // A live listing of `owner`, stored through the app's own add calls and activated by the back office.
    static String seed(String owner, String make, String variant, String fuel, String year, String price) throws Exception {
        String id = API.addid(owner).execute().body().get(0).getstatus();
        API.addprop(id, make, "M" + variant, fuel, "Tamil Nadu", year, variant, price, "12000", "Well kept", "Manual", "Red", "1",
                "Comprehensive", "Sports", "Bike", "Ravi", owner, "", "ravi@mail.example", "Owner", "Anna Nagar", "Chennai", "", "",
                "12 Main St", "", "", "", "91", "", "Yes").execute();
        backEnd("stub_activate.php?id=" + id);
        return id;
    }

    // A photo of the listing, as the seller's upload sends it.
    static void upload(String id, String name) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Constant.SERVER_URL + "upload.php?id=" + id + "&name=" + name).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "image/jpeg");
        try (OutputStream o = c.getOutputStream()) {
            o.write(new byte[]{1, 2, 3});
        }
        assertEquals(200, c.getResponseCode());
    }

    static <T extends Activity> T start(Class<T> c, String key, String value) {
        return Robolectric.buildActivity(c, new Intent(context(), c).putExtra(key, value)).setup().get();
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    // The rows a list screen shows once its page has arrived.
    static RecyclerView rows(Activity a) {
        RecyclerView list = find(a.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    // A Cars.CardAdapter result row: {listing id it opens, title, fuel, reg year, price}.
    static List<String[]> results(Activity a) {
        RecyclerView list = rows(a);
        List<String[]> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(h, i);
            h.itemView.findViewById(R.id.cardx).performClick();
            out.add(new String[]{shadowOf(a).getNextStartedActivity().getStringExtra("Id"), text(h.itemView, R.id.car_title1),
                    text(h.itemView, R.id.car_fuel1), text(h.itemView, R.id.car_reg_year), text(h.itemView, R.id.car_price)});
        }
        return out;
    }

    // Submits a search form and reads the result rows of the screen it opens.
    static List<String[]> submit(Activity form, int button, Class<? extends Activity> resultsHost) {
        form.findViewById(button).performClick();
        return results(Robolectric.buildActivity(resultsHost, shadowOf(form).getNextStartedActivity()).setup().get());
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    // Picks `item` in the picker (a SpinnerDialog) that a click on `field` opens, once the item is in it.
    static void pick(Activity a, int field, String item) {
        waitFor(() -> {
            a.findViewById(field).performClick();
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            ListView l = find(d.getWindow().getDecorView(), ListView.class);
            for (int i = 0; i < l.getAdapter().getCount(); i++)
                if (item.equals(l.getAdapter().getItem(i))) {
                    l.performItemClick(null, i, i);
                    return true;
                }
            d.dismiss();
            return false;
        });
    }

    static Detailed_car detail(String id) {
        Detailed_car d = start(Detailed_car.class, "Id", id);
        waitFor(() -> text(d.getWindow().getDecorView(), R.id.details_id).endsWith(id));
        return d;
    }

    static void click(Activity a, int id, String toast) {
        a.findViewById(id).performClick();
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    // A buyer's action on a listing's page lands in his list and in the seller's list that show it.
    static void actionLands(java.util.function.Consumer<Detailed_car> act, Class<? extends Activity> buyerList, String buyerTrans,
                            Class<? extends Activity> sellerList, String sellerTrans) throws Exception {
        String seller = newPhone();
        signIn(newPhone());
        act.accept(detail(seed(seller, "HONDA", "V1", "Petrol", "2018", "250000")));
        rows(start(buyerList, "trans", buyerTrans));
        signIn(seller);
        rows(start(sellerList, "trans", sellerTrans));
    }

    @Test
    public void searchByIdOpensTheListingWithItsFieldsAndImages() throws Exception {
        String id = seed(newPhone(), "HONDA", "DX", "Petrol", "2018", "250000");
        upload(id, "a.jpg");
        upload(id, "b.jpg");
        signIn(newPhone());
        Activity search = start(Trasfering_Fragment_search.class, "trans", "search");
        search.findViewById(R.id.Search_ppcid).performClick();
        assertEquals(search.getString(R.string.ppc_id), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(search).getNextStartedActivity());

        ((TextView) search.findViewById(R.id.search_pmid)).setText(id);
        search.findViewById(R.id.Search_ppcid).performClick();
        Intent byId = shadowOf(search).getNextStartedActivity();
        assertEquals(Trasfering_Fragment_Search_id.class.getName(), byId.getComponent().getClassName());
        Activity found = Robolectric.buildActivity(Trasfering_Fragment_Search_id.class, byId).setup().get();
        List<String[]> rows = results(found);
        assertEquals(1, rows.size());
        assertEquals(id, rows.get(0)[0]);

        Detailed_car d = detail(id);
        View page = d.getWindow().getDecorView();
        assertEquals("Honda Mdx 2018", text(page, R.id.details_title));
        assertEquals("₹250,000", text(page, R.id.details_price));
        assertEquals("Petrol", text(page, R.id.detail_fuel));
        waitFor(() -> "2 Images".equals(text(page, R.id.get_imagecount)));
        assertEquals(2, ((ViewPager) d.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals("", text(page, R.id.dialog_phone));   // the contact stays hidden until viewed

        d.findViewById(R.id.more_image).performClick();   // the gallery: thumbnails, each opening the zoomable image
        Activity gallery = Robolectric.buildActivity(Detail_image.Image_Main_Activity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        RecyclerView thumbs = rows(gallery);
        assertEquals(2, thumbs.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = thumbs.getAdapter().createViewHolder(thumbs, 0);
        thumbs.getAdapter().bindViewHolder(first, 0);
        first.itemView.findViewById(R.id.imageViewMain).performClick();
        Intent zoom = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.apps.Homepage.Zoon_image.class.getName(), zoom.getComponent().getClassName());
        assertTrue(zoom.getStringExtra("f_image").endsWith(".jpg"));
    }

    @Test
    public void viewingTheContactShowsItWithinTheDailyLimitAndListsTheCall() throws Exception {
        String seller = newPhone(), buyer = signIn(newPhone());
        String id = seed(seller, "HONDA", "V1", "Petrol", "2018", "250000");
        Detailed_car d = detail(id);
        d.findViewById(R.id.view_contact).performClick();
        waitFor(() -> d.findViewById(R.id.home_view2).getVisibility() == View.VISIBLE);
        assertEquals("91" + seller, text(d.getWindow().getDecorView(), R.id.dialog_phone));
        rows(start(Trasfering_Fragment_called_list.class, "trans", "called_list"));

        for (int i = 0; i < 4; i++) API.dailylimit(id, buyer, seller).execute();
        Detailed_car other = detail(seed(seller, "HONDA", "V2", "Petrol", "2018", "250000"));
        click(other, R.id.view_contact, "Your Today Limit has been Over Please Try again Tomorrow....");
        assertEquals(View.GONE, other.findViewById(R.id.home_view2).getVisibility());

        signIn(seller);
        rows(start(Trasfering_Fragment_contacted_buyerlist.class, "trans", "contacted_buyerlist"));
    }

    @Test
    public void shortlistingLandsInBothShortlists() throws Exception {
        actionLands(d -> click(d, R.id.shortlist, "Favorite Added"), Trasfering_Fragment_my_shortlist.class, "My_Shortlist",
                Trasfering_Fragment_buyer_shortlist.class, "buyer_shortlist");
    }

    @Test
    public void sendingInterestLandsInSentAndReceivedInterests() throws Exception {
        actionLands(d -> click(d, R.id.send_interest, "Interest Sent Successfully"), Trasfering_Fragment_send_interest.class, "sendinterest",
                Trasfering_Fragment_Receive_Interest.class, "Receive_Interest");
    }

    @Test
    public void askingForPhotosLandsInBothPhotoRequestLists() throws Exception {
        actionLands(d -> click(d, R.id.request_photo, "Photo Request Sent Successfully"), Trasfering_Fragment_photo.class, "photo_request",
                Trasfering_Fragment_seller_photo.class, "photo_seller");
    }

    @Test
    public void anOfferLandsInBothOfferLists() throws Exception {
        actionLands(d -> {
            d.findViewById(R.id.make_offer).performClick();
            AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
            find(offer.getWindow().getDecorView(), EditText.class).setText("230000");
            offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            waitFor(() -> "Offer Sent Successfully".equals(ShadowToast.getTextOfLatestToast()));
        }, Trasfering_Fragment_offer.class, "offers", Trasfering_Fragment_buyer_offer.class, "buyer_offer");
    }

    @Test
    public void aSignedOutBuyerIsSentToSignIn() throws Exception {
        Detailed_car d = detail(seed(newPhone(), "HONDA", "V1", "Petrol", "2018", "250000"));
        d.findViewById(R.id.send_interest).performClick();
        assertEquals("Please Login", ShadowToast.getTextOfLatestToast());
        assertEquals(SignInActivity_ppc.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchByMakeAndPriceRangeGetsOnlyMatchingListings() throws Exception {
        String seller = newPhone(), v = "V" + seller;
        String match = seed(seller, "HONDA", v, "Petrol", "2018", "120000");
        String dearer = seed(seller, "HONDA", v, "Petrol", "2018", "900000");
        String otherMake = seed(seller, "TOYOTA", v, "Petrol", "2018", "120000");
        signIn(newPhone());
        Activity search = start(Trasfering_Fragment_search.class, "trans", "search");
        pick(search, R.id.select_car_make, "HONDA");
        pick(search, R.id.select_pricemin, "100000");
        pick(search, R.id.select_pricemax, "150000");
        List<String> ids = new ArrayList<>();
        for (String[] r : submit(search, R.id.btn_submit, Trasfering_Fragment_Search_data.class)) {
            ids.add(r[0]);
            assertTrue(r[1], r[1].toUpperCase().startsWith("HONDA"));
            long price = Long.parseLong(r[4].replaceAll("\\D", ""));
            assertTrue(r[4], price >= 100000 && price <= 150000);
        }
        assertTrue(ids.contains(match));
        assertFalse(ids.contains(dearer) || ids.contains(otherMake));
    }

    @Test
    public void searchByStateAreaAndCityFindsTheListingsThere() throws Exception {
        String seller = newPhone(), v = "V" + seller;
        String there = seed(seller, "HONDA", v, "Petrol", "2018", "120000");
        signIn(newPhone());
        Activity search = start(Trasfering_Fragment_search.class, "trans", "search");
        pick(search, R.id.state, "Tamil Nadu");
        pick(search, R.id.city, "Anna Nagar");
        pick(search, R.id.area, "Chennai");
        List<String> ids = new ArrayList<>();
        for (String[] r : submit(search, R.id.btn_submit, Trasfering_Fragment_Search_data.class)) ids.add(r[0]);
        assertTrue(ids.contains(there));
    }

    @Test
    public void advancedSearchByFuelAndYear() throws Exception {
        String seller = newPhone(), v = "V" + seller;
        String match = seed(seller, "HONDA", v, "Electric", "2019", "300000");
        String petrol = seed(seller, "HONDA", v, "Petrol", "2019", "300000");
        String older = seed(seller, "HONDA", v, "Electric", "2015", "300000");
        signIn(newPhone());
        Activity adv = start(Trasfering_Fragment_adv_search.class, "trans", "adv_search");
        pick(adv, R.id.select_car_fuel, "Electric");
        pick(adv, R.id.select_year, "2019");
        List<String> ids = new ArrayList<>();
        for (String[] r : submit(adv, R.id.btn_submit1, Trasfering_Fragment_advSearch_data.class)) {
            ids.add(r[0]);
            assertEquals("Electric", r[2]);
            assertEquals("2019 Yr", r[3]);
        }
        assertTrue(ids.contains(match));
        assertFalse(ids.contains(petrol) || ids.contains(older));
    }

    @Test
    public void aSearchWithNoMatchOffersBuyerAssistance() {
        signIn(newPhone());
        Activity adv = start(Trasfering_Fragment_adv_search.class, "trans", "adv_search");
        ((TextView) adv.findViewById(R.id.property_type_mobileno)).setText(newPhone());   // nobody sells under this number
        adv.findViewById(R.id.btn_submit1).performClick();
        Activity none = Robolectric.buildActivity(Trasfering_Fragment_advSearch_data.class,
                shadowOf(adv).getNextStartedActivity()).setup().get();
        waitFor(() -> none.findViewById(R.id.refersh).getVisibility() == View.GONE);   // the answer has arrived
        assertEquals(0, find(none.getWindow().getDecorView(), RecyclerView.class).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, none.findViewById(R.id.buyer_btn).getVisibility());
        none.findViewById(R.id.buyer_btn).performClick();
        Intent next = shadowOf(none).getNextStartedActivity();
        assertEquals(Cars.MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("buyerassit", next.getStringExtra("trans"));
    }
}
