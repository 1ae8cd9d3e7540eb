/*
 * Robolectric tests of the buyer-side and seller-side activity lists, run against the back end.
 * Each test makes a fresh seller, live listing and buyer, has the buyer act through the API, then
 * opens a list host and checks the row. removeAndUndo carries most tests: it removes the row,
 * answers the confirm dialog, expects an empty list, undoes from the removed list and expects the
 * row back. buyerDid leaves the buyer signed in and sellerSees the seller, which decides whose
 * lists are opened.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import Cars.MainActivity;

import com.apps.fragment.Trasfering_Fragment_Downloads_leads;
import com.apps.fragment.Trasfering_Fragment_buyer_offer;
import com.apps.fragment.Trasfering_Fragment_buyer_undo_offer;
import com.apps.fragment.Trasfering_Fragment_offer;
import com.apps.fragment.Trasfering_Fragment_photo;
import com.apps.fragment.Trasfering_Fragment_remove_matched;
import com.apps.more.Transfering_Fragment_buyer;
import com.apps.more.Transfering_Fragment_buyer_undo;
import com.apps.more.Transfering_Fragment_seller_undo;
import com.apps.more.Trasfering_Fragment_Receive_Interest;
import com.apps.more.Trasfering_Fragment_Showmatched_buyerlist;
import com.apps.more.Trasfering_Fragment_buyer_shortlist;
import com.apps.more.Trasfering_Fragment_called_list;
import com.apps.more.Trasfering_Fragment_contacted_buyerlist;
import com.apps.more.Trasfering_Fragment_my_shortlist;
import com.apps.more.Trasfering_Fragment_seller_photo;
import com.apps.more.Trasfering_Fragment_seller_photo_undo;
import com.apps.more.Trasfering_Fragment_send_interest;
import com.apps.more.Trasfering_Fragment_visited;
import com.apps.more.Trasfering_Fragment_visited_seller;
import com.apps.pondybikes.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BiConsumer;

import testsupport.AppTest;

// The buyer's and the seller's activity lists: what a buyer did to a listing shows on both sides, a row removed
// moves to the removed list (the active one then shows its "no data" view), Undo brings it back.
public class ActivityListsTest extends AppTest {

    // ---------- the buyer's lists ----------

    @Test
    public void buyersFavourites() {
        // d holds {listing id, seller phone, buyer phone}; buyer rows are matched by the listing
        // id d[0].
        String[] d = buyerDid((l, b) -> run(API.getaddstar(l, b, "91")));
        // Buyer lists remove with R.id.remove_list and undo with R.id.undo_list; offers and photo
        // requests below use R.id.remove instead.
        removeAndUndo(host(Trasfering_Fragment_my_shortlist.class, "My_Shortlist"), R.id.remove_list,
                host(Transfering_Fragment_buyer_undo.class, "myshortlistcarbuyer"), R.id.undo_list, d[0]);
    }

    @Test
    public void buyersViewedListings() {
        String[] d = buyerDid((l, b) -> run(API.visitedpage(l, b, "Bike")));
        removeAndUndo(host(Trasfering_Fragment_visited.class, "visted"), R.id.remove_list,
                host(Transfering_Fragment_buyer_undo.class, "mylastviewedcarbuyer"), R.id.undo_list, d[0]);
    }

    @Test
    public void buyersViewedListingsLoadTheNextPageAtTheEnd() {
        // Eleven visits by one buyer to eleven new listings need two pages of 10. Rows 0–9 arrive
        // with the first page, and row 10 exists only after the list has fetched page 2.
        String buyer = signIn(newPhone());
        for (int i = 0; i < 11; i++) run(API.visitedpage(listing(newPhone(), "Shine"), buyer, "Bike"));
        Activity list = open(host(Trasfering_Fragment_visited.class, "visted"));
        row(list, 9);    // the first page of 10, laid out whole
        row(list, 10);   // the next page has come
    }

    @Test
    public void buyersCalledListings() {
        String[] d = buyerDid((l, b) -> run(API.dailylimit(l, b, "91")));
        removeAndUndo(host(Trasfering_Fragment_called_list.class, "called_list"), R.id.remove_list,
                host(Transfering_Fragment_buyer_undo.class, "calledlistbuyer"), R.id.undo_list, d[0]);
    }

    @Test
    public void buyersSentInterests() {
        String[] d = buyerDid((l, b) -> run(API.getsend_interest(l, b, "Bike", "", "91", "91")));
        removeAndUndo(host(Trasfering_Fragment_send_interest.class, "sendinterest"), R.id.remove_list,
                host(Transfering_Fragment_buyer_undo.class, "sentinterestbuyer"), R.id.undo_list, d[0]);
    }

    @Test
    public void buyersOffers() {
        // API.offer takes the buyer first and the listing second, the reverse of the other API
        // calls here.
        String[] d = buyerDid((l, b) -> run(API.offer(b, l, "40000")));
        // For offers, both the list and its removed list use R.id.remove, the second time as the
        // undo button.
        removeAndUndo(host(Trasfering_Fragment_offer.class, "offers"), R.id.remove,
                host(Transfering_Fragment_buyer.class, "offer_undo_buyer"), R.id.remove, d[0]);
    }

    @Test
    public void buyersPhotoRequestsShowRequestedUntilPhotosAreAdded() {
        String[] d = buyerDid((l, b) -> run(API.request(l, b)));
        Intent list = host(Trasfering_Fragment_photo.class, "photo_request");
        // Until the seller adds photos, the row shows R.id.request and hides R.id.added.
        View row = rows(open(list), 1).get(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.request).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.added).getVisibility());
        removeAndUndo(list, R.id.remove, host(Transfering_Fragment_buyer.class, "photo_req_undo"), R.id.undo_list, d[0]);
    }

    // ---------- the seller's lists (leads on my listing) ----------

    @Test
    public void sellersReceivedInterests() {
        // sellerSees signs the seller in after the buyer's action, so the seller-side lists show
        // the lead.
        String[] d = sellerSees((l, b) -> run(API.getsend_interest(l, b, "Bike", "", "91", "91")));
        Intent list = host(Trasfering_Fragment_Receive_Interest.class, "Receive_Interest");
        // d[2] is the buyer's phone, which View must reveal.
        viewShowsBuyer(list, d[2]);
        // Seller rows remove with R.id.remove_item and undo with R.id.view in their removed lists.
        // removeAndUndo clicks View first when it is visible.
        removeAndUndo(list, R.id.remove_item, host(Transfering_Fragment_seller_undo.class, "received_interest_undo_seller"), R.id.view, d[0]);
    }

    @Test
    public void sellersShortlistingBuyers() {
        String[] d = sellerSees((l, b) -> run(API.getaddstar(l, b, "91")));
        removeAndUndo(host(Trasfering_Fragment_buyer_shortlist.class, "buyer_shortlist"), R.id.remove_item,
                host(Transfering_Fragment_seller_undo.class, "shortlist_seller_list"), R.id.view, d[0]);
    }

    @Test
    public void sellersViewingBuyers() {
        String[] d = sellerSees((l, b) -> run(API.visitedpage(l, b, "Bike")));
        Intent list = host(Trasfering_Fragment_visited_seller.class, "vistedseller");
        viewShowsBuyer(list, d[2]);
        removeAndUndo(list, R.id.remove_item, host(Transfering_Fragment_seller_undo.class, "visitedseller_remove"), R.id.view, d[0]);
    }

    @Test
    public void otherVisitedRemoveMovesTheVisitToTheRemovedVisits() {
        sellerSees((l, b) -> run(API.visitedpage(l, b, "Bike")));
        // The Other_Visited list is opened under MainActivity, yet its removed visits land in the
        // seller undo host's "visitedseller_remove".
        Intent list = host(MainActivity.class, "Other_Visited");
        // The toast must begin with "matched buyer removed", compared in lower case by press.
        press(rows(open(list), 1).get(0), R.id.remove_list, "matched buyer removed");
        // Reopening gives zero rows, and the removed list then holds exactly one.
        rows(open(list), 0);
        rows(open(host(Transfering_Fragment_seller_undo.class, "visitedseller_remove")), 1);
    }

    @Test
    public void sellersContactingBuyersHideTheNumberUntilView() {
        String[] d = sellerSees((l, b) -> run(API.dailylimit(l, b, "91")));
        Intent list = host(Trasfering_Fragment_contacted_buyerlist.class, "contacted_buyerlist");
        View row = rows(open(list), 1).get(0);
        // giveninterest holds the buyer's number and stays GONE until View is clicked.
        TextView number = row.findViewById(R.id.giveninterest);
        assertEquals(View.GONE, number.getVisibility());
        // Checks every text in the row, not only giveninterest, so the number appears nowhere
        // before View; the texts are the failure message.
        assertFalse(String.valueOf(texts(row)), texts(row).toString().contains(d[2]));
        row.findViewById(R.id.view).performClick();
        waitFor(() -> number.getVisibility() == View.VISIBLE);
        // After View, the field holds exactly the buyer's phone, a stricter check than
        // viewShowsBuyer's endsWith.
        assertEquals(d[2], number.getText().toString());
        // revealed for good: the list shows the number when opened again
        assertTrue(texts(rows(open(list), 1).get(0)).toString().contains(d[2]));
        removeAndUndo(list, R.id.remove_item, host(Transfering_Fragment_seller_undo.class, "contact_seller_list"), R.id.view, d[0]);
    }

    @Test
    public void sellersOffers() {
        String[] d = sellerSees((l, b) -> run(API.offer(b, l, "40000")));
        Intent list = host(Trasfering_Fragment_buyer_offer.class, "buyer_offer");
        // The seller's row must show the amount the buyer offered.
        assertTrue(allTexts(rows(open(list), 1).get(0)).contains("40000"));
        removeAndUndo(list, R.id.remove_item, host(Trasfering_Fragment_buyer_undo_offer.class, "buyer_offer_undo"), R.id.view, d[0]);
    }

    @Test
    public void sellersPhotoRequests() {
        String[] d = sellerSees((l, b) -> run(API.request(l, b)));
        removeAndUndo(host(Trasfering_Fragment_seller_photo.class, "photo_seller"), R.id.remove_item,
                host(Trasfering_Fragment_seller_photo_undo.class, "photo_undo"), R.id.view, d[0]);
    }

    @Test
    public void sellersMatchedBuyers() {
        // The lead here is a buyer's request for the same model, not an API action on the listing,
        // so the row is matched by the buyer's phone d[2] rather than the listing id.
        String[] d = sellerSees("Unicorn", (l, b) -> request(b, "Honda", "Unicorn", true));
        // The removed matches open in Trasfering_Fragment_remove_matched with an empty "trans".
        removeAndUndo(host(Trasfering_Fragment_Showmatched_buyerlist.class, "showmatched_buyerlist"), R.id.remove_item,
                host(Trasfering_Fragment_remove_matched.class, ""), R.id.view, d[2]);
    }

    @Test
    public void matchedBuyersOfOneBikeFromItsMatchCount() {
        // One seller lists two models; the first draws one matching request and the second draws
        // two, from three new buyers.
        String seller = newPhone();
        listing(seller, "Pulsar");
        listing(seller, "Avenger");
        request(newPhone(), "Honda", "Pulsar", true);
        request(newPhone(), "Honda", "Avenger", true);
        request(newPhone(), "Honda", "Avenger", true);
        signIn(seller);
        // The matched-buyer list shows 3 rows, one per matching request, across both bikes.
        rows(open(Trasfering_Fragment_Showmatched_buyerlist.class, "showmatched_buyerlist"), 3);
        // Clears earlier toasts so the next assertion sees only toasts raised while the
        // MainActivity list binds its rows.
        ShadowToast.reset();
        // Under MainActivity the same list groups by bike: 2 rows, and row 0 is the later-listed
        // model.
        View avenger = rows(open(host(MainActivity.class, "showmatched_buyerlist")), 2).get(0);   // one row per bike, newest first
        assertFalse(ShadowToast.showedToast("2") || ShadowToast.showedToast("1"));   // binding a row toasts no count
        click(avenger, R.id.matched_buyer_list);
        // The bike's matched_buyer_list opens its 2 buyers, and each must mention the model.
        for (View buyer : rows(openNext(MainActivity.class), 2)) assertTrue(allTexts(buyer).contains("Avenger"));
    }

    @Test
    public void leadsDownloadListsEveryLeadOnMyListingsOnly() {
        String[] d = sellerSees("L" + newPhone(), (l, b) -> run(API.getaddstar(l, b, "91")));   // a model no request wants
        // The same buyer also offers 41000 on the listing, and a second buyer visits it and a
        // listing of another seller.
        run(API.offer(d[2], d[0], "41000"));
        String other = newPhone();
        run(API.visitedpage(d[0], other, "Bike"));
        run(API.visitedpage(listing(newPhone(), "Shine"), other, "Bike"));   // someone else's listing
        // The seller's leads must be exactly 3: favourite, offer and visit on d[0]; the visit to
        // the other seller's listing is left out.
        Activity leads = open(Trasfering_Fragment_Downloads_leads.class, "downloads");
        String shown = "";
        // Rows are joined with '|' so a failed assertion prints every row.
        for (View row : rows(leads, 3)) shown += "|" + allTexts(row);
        assertTrue(shown, shown.contains("Bike ID: " + d[0]) && shown.contains("offer") && shown.contains("41000"));
        assertEquals(View.GONE, leads.findViewById(R.id.nodatafound).getVisibility());
        // A new user with no listings gets an empty leads list with its no-data view.
        signIn(newPhone());
        showsNoData(open(Trasfering_Fragment_Downloads_leads.class, "downloads"));
    }

    // ---------- helpers ----------

    /**
     * The list shows the row, Remove (with its "are you sure") moves it to the removed list and leaves the list
     * with its "no data" view, Undo there brings it back. A seller's row is revealed (View) first, as Remove shows
     * only then.
     */
    static void removeAndUndo(Intent list, int remove, Intent removed, int undo, String shown) {
        // Both lists must hold exactly one row, which is why every test starts from fresh phones.
        View row = rows(open(list), 1).get(0);
        assertTrue(allTexts(row), allTexts(row).contains(shown));
        View reveal = row.findViewById(R.id.view);
        // Seller rows hide Remove until View is clicked, so View is clicked and Remove waited for
        // first. Buyer lists use other remove ids and skip this step.
        if (remove == R.id.remove_item && reveal.getVisibility() == View.VISIBLE) {
            reveal.performClick();
            waitFor(() -> row.findViewById(remove).getVisibility() == View.VISIBLE);
        }
        // The remove toast must start with "removed"; afterwards the reopened list must be empty
        // with its no-data view.
        press(row, remove, "removed");
        showsNoData(open(list));
        // The single removed row is undone, the undo toast must start with "undo", and the row
        // must be back in the list with the same text.
        press(rows(open(removed), 1).get(0), undo, "undo");
        assertTrue(allTexts(rows(open(list), 1).get(0)).contains(shown));
        // After undo the removed list must be empty as well, so the row has moved back and not
        // been copied.
        showsNoData(open(removed));
    }

    /** The list has come with no row, and says so. */
    static void showsNoData(Activity a) {
        // rows(a, 0) asserts zero rows before the no-data view is checked.
        rows(a, 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.nodatafound).getVisibility());
    }

    /** View on the list's row reveals the buyer's number. */
    static void viewShowsBuyer(Intent list, String buyer) {
        View row = rows(open(list), 1).get(0);
        TextView number = row.findViewById(R.id.giveninterest);
        row.findViewById(R.id.view).performClick();
        waitFor(() -> number.getVisibility() == View.VISIBLE);
        // endsWith, not equals, so text placed before the number still passes.
        assertTrue(number.getText().toString(), number.getText().toString().endsWith(buyer));
    }

    /** Clicks the row's button, says Yes when it asks, and waits for the toast that starts with `toast`. */
    static void press(View row, int button, String toast) {
        // Earlier toasts are cleared so they cannot satisfy the wait below.
        ShadowToast.reset();
        Dialog before = ShadowDialog.getLatestDialog();
        row.findViewById(button).performClick();
        Dialog asked = ShadowDialog.getLatestDialog();
        // Only a dialog that was not the latest before the click, and is an AlertDialog, is
        // answered with its positive button; a click that asks nothing goes straight to the toast.
        if (asked != before && asked instanceof AlertDialog) ((AlertDialog) asked).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // String.valueOf turns "no toast yet" into "null" instead of throwing, and lower-casing
        // lets "Removed Successfully" match "removed".
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).toLowerCase().startsWith(toast));
    }

    /** A new seller's live listing; a new buyer, signed in, does `action` on it. Answers {listing, seller, buyer}. */
    static String[] buyerDid(BiConsumer<String, String> action) {
        return buyerDid("Shine", action);
    }

    static String[] buyerDid(String model, BiConsumer<String, String> action) {
        // Seller, listing and buyer are all new; signIn returns the phone it signs in and leaves
        // that buyer signed in while action runs.
        String seller = newPhone(), id = listing(seller, model), buyer = signIn(newPhone());
        // action receives the listing id first and the buyer's phone second.
        action.accept(id, buyer);
        return new String[]{id, seller, buyer};
    }

    /** As buyerDid, then the seller signs in. */
    static String[] sellerSees(BiConsumer<String, String> action) {
        return sellerSees("Shine", action);
    }

    static String[] sellerSees(String model, BiConsumer<String, String> action) {
        String[] d = buyerDid(model, action);
        // Switches the signed-in user to the seller, so lists opened next are the seller's.
        signIn(d[1]);
        return d;
    }

    /** A live Honda of `seller`. */
    static String listing(String seller, String model) {
        // The inner call creates the listing with fixed fuel, year and price, and live approves it
        // so that it can match.
        return live(listing(seller, "Honda", model, "Petrol", "2019", "45000"));
    }

    /** The list's rows once its first page has come; there are `count` of them. */
    static List<View> rows(Activity a, int count) {
        List<View> rows = rows(a);
        // Asserting the exact count also guards the get(0) calls that callers make.
        assertEquals(count, rows.size());
        return rows;
    }
}
