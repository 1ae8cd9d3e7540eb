/*
 * Robolectric tests of buyer assistance. Buyers post, remove and undo requests and see matching
 * approved bikes; sellers search requests, send or withdraw interest, and buyers reject and
 * restore interested sellers. Local helpers make requests and listings of one make, open the
 * buyer's request list and walk the remove-then-undo screens. backEnd reads raw script output to
 * confirm what the server stored.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.apps.fragment.Trasfering_Fragment_Assitance;
import com.apps.fragment.Trasfering_Fragment_Assitance_search;
import com.apps.fragment.Trasfering_Fragment_my_buyer;
import com.apps.fragment.Trasfering_Fragment_my_interest;
import com.apps.fragment.Trasfering_Fragment_mybuyer;
import com.apps.more.Trasfering_Fragment_buyer_assit;
import com.apps.more.Trasfering_Fragment_matched_prop_list;
import com.apps.pondybikes.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTest;

// Buyer assistance: a buyer's requests, the bikes matching them, and sellers answering them.
public class BuyerAssistTest extends AppTest {

    // A request of `buyer` for a MARUTHI `model`, active on the free plan.
    static String request(String buyer, String model) {
        return request(buyer, "MARUTHI", model, true);
    }

    // A MARUTHI `model` of `seller` for 3 Lakh, approved by the back office if `live`.
    static String listing(String seller, String model, boolean live) {
        // The listing is approved only when live is true; matchedBikes uses an unapproved one to
        // show it never matches.
        String id = listing(seller, "MARUTHI", model, "Petrol", "2018", "300000");
        return live ? live(id) : id;
    }

    static Activity myRequests() {
        return open(Trasfering_Fragment_buyer_assit.class, "buyerassit");
    }

    // The list the app reopens after a remove is empty; Undo in its removed list (the button) brings the row back.
    static void undoFromRemoved(Class<? extends Activity> list, int removedList, String undone) {
        // The emptied list is the activity the app started after the remove. Its removedList
        // control opens the shared buyer undo host, whose first row's undo must toast `undone`.
        Activity emptied = openNext(list);
        assertEquals(0, rows(emptied).size());
        click(emptied, removedList);
        click(row(openNext(com.apps.more.Transfering_Fragment_buyer_undo.class), 0), R.id.undo_list);
        toast(undone);
    }

    @Test
    public void postRequest_firstEmptyFieldIsRefused_thenPosted() {
        String buyer = signIn(newPhone());
        Activity a = open(Trasfering_Fragment_Assitance.class, "Trasfering_Fragment_Assitance");
        click(a, R.id.btn_submit);
        // An empty form is refused at its first missing field, the minimum price.
        assertEquals("Please Select Min Price", ShadowToast.getTextOfLatestToast());
        pick(a, R.id.reg_year_min, "2015");
        pick(a, R.id.reg_year_min, "2020");   // the To-years follow the last From-year only
        // pick with null reads the current choice; after From is set to 2020 the To-years start at
        // 2021.
        assertEquals("2021", pick(a, R.id.reg_year_max, null));
        // ids and values are paired by index and typed in order: make before model, and state
        // before district, area and city.
        int[] ids = {R.id.btn_seek_price_min, R.id.btn_seek_price_max, R.id.select_car_make, R.id.select_car_model,
                R.id.select_car_regtype, R.id.state, R.id.dis, R.id.area, R.id.city};
        String[] values = {"1 Lakh", "5 Lakh", "MARUTHI", "SWIFT", "TN", "Tamil Nadu", "Chennai", "Chennai", "Adyar"};
        for (int i = 0; i < ids.length; i++) type(a, ids[i], values[i]);
        click(a, R.id.btn_submit);
        // Submitting leads to the plan screen with the new request's id as "getid", and page 1 of
        // the buyer's list on the server must contain that id.
        String id = next(Subscription.buyer_assiatant.Subscription_ca_plan.class).getStringExtra("getid");
        assertTrue(backEnd("buyer_list.php?page=1&phone=" + buyer).contains("\"id\":\"" + id + "\""));
    }

    @Test
    public void myRequest_detail_removeWithReason_undoFromRemovedList() {
        String buyer = signIn(newPhone());
        String id = request(buyer, "SWIFT");
        View card = row(myRequests(), 0);
        // The card shows "BA ID:" and the id with no space between.
        assertEquals("BA ID:" + id, text(card, R.id.list_id));

        click(card, R.id.more);
        Activity detail = openNext(com.apps.search.rental_detail.class);
        // The detail fills in after its data arrives, so the test waits for the make to appear.
        waitFor(() -> "MARUTHI".equals(text(detail, R.id.prop_mode)));

        click(detail, R.id.remove);
        yes();   // "Are you sure you want to delete this Assistance?"
        yes();   // the reason, "Bought Bike in PB"
        toast("Bike Assistance Removed Successfully");
        // The detail's remove leaves the request list empty; undo from its removed list restores
        // the request for the next step.
        undoFromRemoved(Trasfering_Fragment_buyer_assit.class, R.id.remove_item, "Removed Sucessfullly");
        // The second remove uses the list's own button with the same reason, and this time a
        // rating prompt follows the toast.
        click(row(myRequests(), 0), R.id.remove_list);   // the list's own Remove
        yes();
        yes();   // "Bought Bike in PB" asks for a rating
        toast("Bike Assistance Removed Successfully");
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Time to Rate Our App ?", shadowOf(rate).getMessage().toString());
        // Answering the rating prompt with No still leaves the request list empty.
        rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(0, rows(openNext(Trasfering_Fragment_buyer_assit.class)).size());
    }

    @Test
    public void matchedBikes_ofOneRequest_andRemoveUndo() {
        String buyer = signIn(newPhone());
        String model = "Z" + buyer;   // no other test's bike matches
        String id = request(buyer, model);
        // Two listings of the request's model: one approved, one not.
        String bike = listing(newPhone(), model, true);
        listing(newPhone(), model, false);   // not approved: no match
        click(row(myRequests(), 0), R.id.matched_property);
        Activity matched = openNext(com.apps.fragment.Trasfering_Fragment_assitance_list_matched.class);
        // The matched screen receives the request's id as "list_id".
        assertEquals(id, matched.getIntent().getStringExtra("list_id"));
        View card = row(matched, 0);
        // Exactly one match: the unapproved listing is left out.
        assertEquals(1, rows(matched).size());
        click(card, R.id.matched_property);
        // Opening the match starts the bike detail with the approved listing's id as "Id".
        assertEquals(bike, next(Cars.Detailed_car.class).getStringExtra("Id"));

        // The same match also appears in the matched property list, where remove needs one confirm
        // and undo comes from its removeitems control.
        click(row(open(Trasfering_Fragment_matched_prop_list.class, "matched_prop_list"), 0), R.id.remove_item);
        yes();
        toast("Removed Successfully");
        undoFromRemoved(Trasfering_Fragment_matched_prop_list.class, R.id.removeitems, "Undo Sucessfullly");
        // After undo the matched list has its single row again.
        assertEquals(1, rows(open(Trasfering_Fragment_matched_prop_list.class, "matched_prop_list")).size());
    }

    @Test
    public void sellerSearch_sendInterestRefusedWithoutBike_thenSent() {
        String buyer = newPhone();
        request(buyer, "SWIFT");
        String seller = signIn(newPhone());
        Activity form = open(Trasfering_Fragment_Assitance_search.class, "Trasfering_Fragment_Assitance_search");
        type(form, R.id.select_car_make, "MARUTHI");
        // The seller searches by make and the buyer's phone.
        type(form, R.id.edt_Purpose_mobile, buyer);
        click(form, R.id.btn_submit);
        Activity found = openNext(com.apps.fragment.Trasfering_Fragment_assistant_search.class);
        click(row(found, 0), R.id.matched_property);
        yes();
        // A seller with no listing is refused, and the server stores no interest, so page 1 of the
        // seller's interests is "[]".
        assertEquals("Please add new Bike to give an Interest ", ShadowToast.getTextOfLatestToast());
        assertTrue(backEnd("my_seller_interest.php?page=1&phone=" + seller).equals("[]"));

        // An unapproved listing is enough for the interest to go through.
        listing(seller, "SWIFT", false);
        // Reopens the search with the same Intent so the results are rebuilt.
        found = open(found.getIntent());
        click(row(found, 0), R.id.matched_property);
        yes();
        Activity sent = openNext(com.apps.fragment.Trasfering_Fragment_shortlist_seller.class);
        // After sending, the sent-interest screen shows matched_property1 on the row.
        assertEquals(View.VISIBLE, row(sent, 0).findViewById(R.id.matched_property1).getVisibility());
    }

    @Test
    public void sellerRemovesInterest_andUndoesIt() {
        String id = request(newPhone(), "SWIFT");
        String seller = signIn(newPhone());
        listing(seller, "SWIFT", false);
        // The interest is sent through the API, so the test starts from the seller's interest
        // list.
        run(API.getsendseller(id, seller));
        click(row(open(Trasfering_Fragment_my_interest.class, "myinterest"), 0), R.id.remove_list);
        yes();
        Activity mine = openNext(Trasfering_Fragment_my_interest.class);
        // After remove, the relaunched interest list is empty.
        assertEquals(0, rows(mine).size());
        click(mine, R.id.removeitems);
        Activity removed = openNext(com.apps.more.Transfering_Fragment_buyer.class);
        click(row(removed, 0), R.id.undo_list);
        yes();
        next(com.apps.more.Transfering_Fragment_buyer.class);
        // After undo, page 1 of the seller's interests on the server contains the request id
        // again.
        assertTrue(backEnd("my_seller_interest.php?page=1&phone=" + seller).contains("\"id\":\"" + id + "\""));
    }

    @Test
    public void buyerSeesInterestedSellers_rejectsOne_andUndoesIt() {
        String buyer = signIn(newPhone());
        String id = request(buyer, "SWIFT");
        String seller = newPhone(), other = newPhone();
        // other sends first and seller second, so seller's interest is newest and comes first in
        // the buyer's list.
        for (String s : new String[]{other, seller}) {
            listing(s, "SWIFT", false);
            run(API.getsendseller(id, s));
        }
        Activity list = open(Trasfering_Fragment_my_buyer.class, "my_buyer_interest");
        View card = row(list, 0);   // newest first
        assertEquals(2, rows(list).size());
        assertEquals(seller, text(card, R.id.mobile1));
        click(card, R.id.remove_list);
        yes();
        Activity left = openNext(Trasfering_Fragment_my_buyer.class);
        // Rejecting the first card leaves only the other seller.
        assertEquals(other, text(row(left, 0), R.id.mobile1));
        assertEquals(1, rows(left).size());
        click(left, R.id.removeitems);
        // The rejected sellers open in Trasfering_Fragment_mybuyer, holding just the one rejected.
        Activity rejected = openNext(Trasfering_Fragment_mybuyer.class);
        assertEquals(1, rows(rejected).size());
        card = row(rejected, 0);
        assertEquals(seller, text(card, R.id.mobile1));
        click(card, R.id.undo_list);
        yes();
        next(Trasfering_Fragment_mybuyer.class);
        // Undo puts the rejected seller back, so the buyer's list shows both interests again.
        assertEquals(2, rows(open(Trasfering_Fragment_my_buyer.class, "my_buyer_interest")).size());
    }
}
