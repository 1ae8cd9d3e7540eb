/*
 * Drives the app's listing page and search screens under Robolectric against the back end at
 * Constant.SERVER_URL. Listings are seeded and made live, opened by id in Detailed_car, and judged
 * by the texts, started intents, toasts and dialogs they produce. The helpers chain: honda seeds a
 * listing, detail opens it and waits for its id, results clicks each result row to learn the id it
 * opens, and actionLands runs one buyer action and then reopens the buyer's and the seller's
 * lists. Sign-in is shared state, so the order of signIn calls decides whose lists open. logged
 * reads the back end's request log to confirm requests that change nothing on screen.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import Cars.Detailed_car;
import testsupport.AppTest;

// A listing's public page (Cars.Detailed_car) and its buyer actions; search by fields, by ID, advanced, and the
// empty result's offer of buyer assistance.
public class DetailSearchTest extends AppTest {

    // A live Honda of `owner` that the tests of a listing's page share.
    static String honda(String owner) {
        // Every listing made here has the same make, model, fuel, year and price, so a test that
        // needs a second listing with a different title (MDX, MV2) builds it with listing
        // directly.
        return live(listing(owner, "HONDA", "MV1", "Petrol", "2018", "250000"));
    }

    // A photo of the listing, as the seller's upload sends it.
    static void upload(String id, String name) throws Exception {
        // id and name go into the query string as they are, so both must already be URL-safe.
        HttpURLConnection c = (HttpURLConnection) new URL(Constant.SERVER_URL + "upload.php?id=" + id + "&name=" + name).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "image/jpeg");
        try (OutputStream o = c.getOutputStream()) {
            // The body is three raw bytes under an image/jpeg type; only the image count is
            // checked later, not the content.
            o.write(new byte[]{1, 2, 3});
        }
        // Reading the status completes the request, so a failed upload stops the test here rather
        // than later at the "2 Images" wait.
        assertEquals(200, c.getResponseCode());
    }

    // Whether the back end's log (stub.log) has a request line that holds all these parts.
    static boolean logged(String... parts) throws Exception {
        // ISO-8859-1 maps every byte to a character, so reading never fails on bytes that are not
        // valid UTF-8.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("stub.log")), StandardCharsets.ISO_8859_1))
            if (Arrays.stream(parts).allMatch(line::contains)) return true;
        // An empty log, or one with no such line, gives false.
        return false;
    }

    // The intent that a chooser the app started offers.
    static Intent chosen() {
        // The share and map buttons start a chooser, so the text or URI under test is on the
        // intent it wraps, not on the chooser itself.
        return started().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    // A Cars.CardAdapter result row: {listing id it opens, title, fuel, reg year, price}.
    static List<String[]> results(Activity a) {
        List<String[]> out = new ArrayList<>();
        for (View r : rows(listed(a))) {
            // The row shows no id, so each card is clicked and the "Id" extra of the intent it
            // starts records the listing it would open.
            click(r, R.id.cardx);
            // Tests read fields by position: 0 id, 1 title, 2 fuel, 3 year, 4 price.
            out.add(new String[]{started().getStringExtra("Id"), text(r, R.id.car_title1), text(r, R.id.car_fuel1),
                    text(r, R.id.car_reg_year), text(r, R.id.car_price)});
        }
        return out;
    }

    // Submits a search form and reads the result rows of the screen it opens.
    static List<String[]> submit(Activity form, int button, Class<? extends Activity> resultsHost) {
        // The next started activity must be resultsHost; the rows are read from that screen.
        click(form, button);
        return results(openNext(resultsHost));
    }

    static Detailed_car detail(String id) {
        Detailed_car d = open(new Intent(context(), Detailed_car.class).putExtra("Id", id));
        // The id field shows a label before the id, hence endsWith; once it matches, the listing's
        // data has loaded and the other fields can be asserted.
        waitFor(() -> text(d, R.id.details_id).endsWith(id));
        return d;
    }

    static void click(Activity a, int id, String toast) {
        click(a, id);
        // Fails unless the latest toast has exactly this text.
        toast(toast);
    }

    // A buyer's action on a listing's page lands in his list and in the seller's list that show it.
    static void actionLands(java.util.function.Consumer<Detailed_car> act, Class<? extends Activity> buyerList, String buyerTrans,
                            Class<? extends Activity> sellerList, String sellerTrans) {
        String seller = newPhone();
        signIn(newPhone());
        act.accept(detail(honda(seller)));
        // Each list is only opened and passed through listed; no row is matched to the listing id.
        listed(open(buyerList, buyerTrans));
        signIn(seller);
        listed(open(sellerList, sellerTrans));
    }

    @Test
    public void searchByIdOpensTheListingWithItsFieldsAndImages() throws Exception {
        // A second Honda is posted first, so the next and previous buttons have a neighbour to
        // move to at the end of the test.
        String older = honda(newPhone());
        String id = live(listing(newPhone(), "HONDA", "MDX", "Petrol", "2018", "250000"));
        upload(id, "a.jpg");
        upload(id, "b.jpg");
        signIn(newPhone());
        Activity search = open(Trasfering_Fragment_search.class, "search");
        // With the id field empty, searching only shows the ppc_id text as a toast and starts
        // nothing.
        click(search, R.id.Search_ppcid);
        assertEquals(search.getString(R.string.ppc_id), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(search).getNextStartedActivity());

        type(search, R.id.search_pmid, id);
        click(search, R.id.Search_ppcid);
        List<String[]> rows = results(openNext(Trasfering_Fragment_Search_id.class));
        // An id search yields exactly one row, and clicking it opens that listing.
        assertEquals(1, rows.size());
        assertEquals(id, rows.get(0)[0]);

        Detailed_car d = detail(id);
        // The page shows the make and model in title case with the year ("HONDA", "MDX", 2018 →
        // "Honda Mdx 2018") and the price with a rupee sign and grouping (250000 → "₹250,000").
        assertEquals("Honda Mdx 2018", text(d, R.id.details_title));
        assertEquals("₹250,000", text(d, R.id.details_price));
        assertEquals("Petrol", text(d, R.id.detail_fuel));
        waitFor(() -> "2 Images".equals(text(d, R.id.get_imagecount)));
        // Both uploads reach the pager, matching the "2 Images" count.
        assertEquals(2, ((ViewPager) d.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals("", text(d, R.id.dialog_phone));   // the contact stays hidden until viewed

        click(d, R.id.more_image);   // the gallery: thumbnails, each opening the zoomable image
        List<View> thumbs = rows(listed(openNext(Detail_image.Image_Main_Activity.class)));
        assertEquals(2, thumbs.size());
        click(thumbs.get(0), R.id.imageViewMain);
        Intent zoom = next(com.apps.Homepage.Zoon_image.class);
        assertTrue(zoom.getStringExtra("f_image").endsWith(".jpg"));

        click(d, R.id.details_share);   // share: the listing's title and id; map: its address
        // Share text keeps make and model in capitals plus " Std", unlike the title-cased heading,
        // followed by the listing's id.
        assertEquals("HONDA MDX Std\nPUC ID : " + id, chosen().getStringExtra(Intent.EXTRA_TEXT));
        click(d, R.id.imageMap);
        String map = chosen().getDataString();
        // The map opens a geo: URI whose query holds the area with its space encoded.
        assertTrue(map, map.startsWith("geo:") && map.contains("Anna%20Nagar"));
        click(d, R.id.next);   // next and previous: the neighbours in the home feed
        // Next from the newer listing leads to the older one; previous from the older one leads
        // back.
        assertEquals(older, next(Detailed_car.class).getStringExtra("Id"));
        click(detail(older), R.id.previous);
        assertEquals(id, next(Detailed_car.class).getStringExtra("Id"));
    }

    @Test
    public void viewingTheContactShowsItWithinTheDailyLimitAndListsTheCall() throws Exception {
        String seller = newPhone(), buyer = signIn(newPhone());
        String id = honda(seller);
        Detailed_car d = detail(id);
        click(d, R.id.view_contact);
        waitFor(() -> d.findViewById(R.id.home_view2).getVisibility() == View.VISIBLE);
        // The contact number carries the 91 country prefix before the seller's phone.
        assertEquals("91" + seller, text(d, R.id.dialog_phone));
        click(d, R.id.callnow);   // call now: the dialer, within the same limit
        assertEquals("tel:91" + seller, started().getDataString());
        // The call lands in the buyer's called list.
        listed(open(Trasfering_Fragment_called_list.class, "called_list"));

        // These four calls straight to the API add to the buyer's count for the day on top of the
        // view and the call above.
        for (int i = 0; i < 4; i++) API.dailylimit(id, buyer, seller).execute();
        // A new listing of the same seller, so the refusal comes from the day's count and not from
        // a listing already viewed.
        Detailed_car other = detail(live(listing(seller, "HONDA", "MV2", "Petrol", "2018", "250000")));
        click(other, R.id.view_contact, "Your Today Limit has been Over Please Try again Tomorrow....");
        // When refused, the contact panel stays hidden.
        assertEquals(View.GONE, other.findViewById(R.id.home_view2).getVisibility());

        signIn(seller);
        listed(open(Trasfering_Fragment_contacted_buyerlist.class, "contacted_buyerlist"));
    }

    @Test
    public void shortlistingLandsInBothShortlists() {
        // Each of these action tests differs only in the button, the toast it must show and the
        // pair of lists with their trans keys.
        actionLands(d -> click(d, R.id.shortlist, "Favorite Added"), Trasfering_Fragment_my_shortlist.class, "My_Shortlist",
                Trasfering_Fragment_buyer_shortlist.class, "buyer_shortlist");
    }

    @Test
    public void sendingInterestLandsInSentAndReceivedInterests() {
        actionLands(d -> click(d, R.id.send_interest, "Interest Sent Successfully"), Trasfering_Fragment_send_interest.class, "sendinterest",
                Trasfering_Fragment_Receive_Interest.class, "Receive_Interest");
    }

    @Test
    public void askingForPhotosLandsInBothPhotoRequestLists() {
        actionLands(d -> click(d, R.id.request_photo, "Photo Request Sent Successfully"), Trasfering_Fragment_photo.class, "photo_request",
                Trasfering_Fragment_seller_photo.class, "photo_seller");
    }

    @Test
    public void anOfferLandsInBothOfferLists() {
        actionLands(d -> {
            click(d, R.id.make_offer);
            AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
            // The offer dialog's only field is taken as its first EditText; 230000 is below the
            // asking 250000.
            find(offer.getWindow().getDecorView(), EditText.class).setText("230000");
            offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            toast("Offer Sent Successfully");
        }, Trasfering_Fragment_offer.class, "offers", Trasfering_Fragment_buyer_offer.class, "buyer_offer");
    }

    @Test
    public void reportingIncorrectAndAskingForHelpReachTheBackEnd() throws Exception {
        String buyer = signIn(newPhone()), id = honda(newPhone());
        Detailed_car d = detail(id);
        // Reporting first asks for confirmation; yes() accepts it.
        click(d, R.id.textsendreport);
        yes();
        toast("Reported Successfully");
        // The title's value is left unchecked; only the prefix up to "title=" is matched.
        assertTrue(logged("/get_incorrect_report.php {id=" + id + ", phone=" + buyer + ", title="));
        click(d, R.id.needhelp);
        AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
        find(help.getWindow().getDecorView(), EditText.class).setText("Is the price final?");
        help.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toast("Message Sent Successfully");
        // msg comes later on the logged line than the other fields, so it is matched as a separate
        // part.
        assertTrue(logged("/needhelp.php {id=" + id + ", phone=" + buyer + ", countrycode=91, title=", "msg=Is the price final?"));
    }

    @Test
    public void aSignedOutBuyerIsSentToSignIn() {
        // There is no signIn in this test, so the buyer action meets the signed-out path.
        Detailed_car d = detail(honda(newPhone()));
        click(d, R.id.send_interest);
        assertEquals("Please Login", ShadowToast.getTextOfLatestToast());
        next(SignInActivity_ppc.class);
    }

    // Make, price range, state, and area and city under their own names (the pickers' fields are named the other way).
    @Test
    public void searchByFieldsGetsOnlyMatchingListings() {
        String seller = newPhone();
        // Three listings of one seller: one inside the filters, one above the maximum price, one
        // of another make.
        String match = live(listing(seller, "HONDA", "MV", "Petrol", "2018", "120000"));
        String dearer = live(listing(seller, "HONDA", "MV", "Petrol", "2018", "900000"));
        String otherMake = live(listing(seller, "TOYOTA", "MV", "Petrol", "2018", "120000"));
        signIn(newPhone());
        Activity search = open(Trasfering_Fragment_search.class, "search");
        pick(search, R.id.select_car_make, "HONDA");
        pick(search, R.id.select_pricemin, "100000");
        pick(search, R.id.select_pricemax, "150000");
        pick(search, R.id.state, "Kerala");
        // A city is picked under Kerala so the state change below has something to blank.
        pick(search, R.id.city, null);
        pick(search, R.id.state, "Tamil Nadu");   // a new state blanks the place picked under the old one
        assertEquals("", text(search, R.id.city));
        pick(search, R.id.city, "Anna Nagar");
        pick(search, R.id.area, "Chennai");
        List<String> ids = new ArrayList<>();
        for (String[] r : submit(search, R.id.btn_submit, Trasfering_Fragment_Search_data.class)) {
            ids.add(r[0]);
            assertTrue(r[1], r[1].toUpperCase().startsWith("HONDA"));
            // Non-digits are stripped from the shown price: "₹120,000" → "120000" → 120000, inside
            // 100000–150000.
            long price = Long.parseLong(r[4].replaceAll("\\D", ""));
            assertTrue(r[4], price >= 100000 && price <= 150000);
        }
        // The results may hold other matching listings, so only these three ids are checked.
        assertTrue(ids.contains(match));
        assertFalse(ids.contains(dearer) || ids.contains(otherMake));
    }

    @Test
    public void advancedSearchByFuelAndYear() {
        String seller = newPhone();
        String match = live(listing(seller, "HONDA", "MV", "Electric", "2019", "300000"));
        String petrol = live(listing(seller, "HONDA", "MV", "Petrol", "2019", "300000"));
        // The non-matching listings differ from the match in one filter each: fuel, or year.
        String older = live(listing(seller, "HONDA", "MV", "Electric", "2015", "300000"));
        signIn(newPhone());
        Activity adv = open(Trasfering_Fragment_adv_search.class, "adv_search");
        pick(adv, R.id.select_car_fuel, "Electric");
        pick(adv, R.id.select_year, "2019");
        List<String> ids = new ArrayList<>();
        for (String[] r : submit(adv, R.id.btn_submit1, Trasfering_Fragment_advSearch_data.class)) {
            ids.add(r[0]);
            assertEquals("Electric", r[2]);
            // The year column shows the year followed by " Yr".
            assertEquals("2019 Yr", r[3]);
        }
        assertTrue(ids.contains(match));
        assertFalse(ids.contains(petrol) || ids.contains(older));
    }

    @Test
    public void aSearchWithNoMatchOffersBuyerAssistance() {
        signIn(newPhone());
        Activity adv = open(Trasfering_Fragment_adv_search.class, "adv_search");
        // A fresh phone has posted nothing, so filtering by it leaves no match.
        type(adv, R.id.property_type_mobileno, newPhone());   // nobody sells under this number
        click(adv, R.id.btn_submit1);
        Activity none = openNext(Trasfering_Fragment_advSearch_data.class);
        // The refresh indicator going away marks that the answer has arrived; before that, an
        // empty list would prove nothing.
        waitFor(() -> none.findViewById(R.id.refersh).getVisibility() == View.GONE);   // the answer has arrived
        assertEquals(0, recycler(none).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, none.findViewById(R.id.buyer_btn).getVisibility());
        click(none, R.id.buyer_btn);
        // Buyer assistance opens MainActivity with trans set to "buyerassit".
        assertEquals("buyerassit", next(Cars.MainActivity.class).getStringExtra("trans"));
    }
}
