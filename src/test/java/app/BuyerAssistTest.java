package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.Api;
import com.apps.fragment.Trasfering_Fragment_Assitance;
import com.apps.fragment.Trasfering_Fragment_Assitance_search;
import com.apps.fragment.Trasfering_Fragment_my_buyer;
import com.apps.fragment.Trasfering_Fragment_my_interest;
import com.apps.more.Trasfering_Fragment_buyer_assit;
import com.apps.more.Trasfering_Fragment_matched_prop_list;
import com.apps.pondybikes.R;
import com.apps.util.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import testsupport.AppTest;

// Buyer assistance: a buyer's requests, the bikes matching them, and sellers answering them.
public class BuyerAssistTest extends AppTest {

    static Api api() {
        return new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
    }

    // A request of `buyer` for a MARUTHI `model` up to 5 Lakh, made active with the free plan (Subscription_ca_plan's calls).
    static String request(String buyer, String model) throws IOException {
        String id = api().buyer3("", "91", "", "", "MARUTHI", model, "", "", "1 Lakh", "5 Lakh", buyer, "", "Tamil Nadu",
                "Adyar", "Chennai", "Chennai", "", "").execute().body().get(0).getstatus();
        api().addpay_buyer_free(id, buyer, "FREE", "0", "1", "15").execute();
        return id;
    }

    // A listing of `seller` (Add_car's calls), approved by the back office unless `live` is false.
    static String listing(String seller, String model, boolean live) throws IOException {
        String id = api().addid(seller).execute().body().get(0).getstatus();
        api().addprop(id, "MARUTHI", model, "Petrol", "TN", "2018", "VXI", "300000", "20000", "", "Manual", "Red", "1",
                "", "", "Bike", "Seller", seller, "", "", "Owner", "", "", "", "", "", "", "", "", "91", "", "").execute();
        if (live) backEnd("stub_activate.php?id=" + id);
        return id;
    }

    static Activity open(Class<? extends Activity> host, String trans) {
        return open(new Intent(context(), host).putExtra("trans", trans));
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) {
        try {
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    // The intent `from` started last, checked to be for `host`.
    static Intent started(Activity from, Class<? extends Activity> host) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(host.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static Activity next(Activity from, Class<? extends Activity> host) {
        return open(started(from, host));
    }

    static RecyclerView list(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = list(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    // The row `position` of the activity's list, once the list has that many rows.
    static View row(Activity a, int position) {
        RecyclerView rv = list(a.getWindow().getDecorView());
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static int rows(Activity a) {
        settle(1500);
        RecyclerView rv = list(a.getWindow().getDecorView());
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    static void yes() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void postRequest_firstEmptyFieldIsRefused_thenPosted() {
        String buyer = signIn(newPhone());
        Activity a = open(Trasfering_Fragment_Assitance.class, "Trasfering_Fragment_Assitance");
        click(a.getWindow().getDecorView(), R.id.btn_submit);
        assertEquals("Please Select Min Price", ShadowToast.getTextOfLatestToast());
        int[] ids = {R.id.btn_seek_price_min, R.id.btn_seek_price_max, R.id.select_car_make, R.id.select_car_model,
                R.id.select_car_regtype, R.id.state, R.id.dis, R.id.area, R.id.city};
        String[] values = {"1 Lakh", "5 Lakh", "MARUTHI", "SWIFT", "TN", "Tamil Nadu", "Chennai", "Chennai", "Adyar"};
        for (int i = 0; i < ids.length; i++) ((TextView) a.findViewById(ids[i])).setText(values[i]);
        click(a.getWindow().getDecorView(), R.id.btn_submit);
        String id = started(a, Subscription.buyer_assiatant.Subscription_ca_plan.class).getStringExtra("getid");
        assertTrue(backEnd("buyer_list.php?page=1&phone=" + buyer).contains("\"id\":\"" + id + "\""));
    }

    @Test
    public void myRequest_detail_removeWithReason_undoFromRemovedList() throws IOException {
        String buyer = signIn(newPhone());
        String id = request(buyer, "SWIFT");
        Activity list = open(Trasfering_Fragment_buyer_assit.class, "buyerassit");
        View card = row(list, 0);
        assertEquals("BA ID:" + id, ((TextView) card.findViewById(R.id.list_id)).getText().toString());

        click(card, R.id.more);
        Activity detail = next(list, com.apps.search.rental_detail.class);
        waitFor(() -> "MARUTHI".equals(((TextView) detail.findViewById(R.id.prop_mode)).getText().toString()));

        list = open(Trasfering_Fragment_buyer_assit.class, "buyerassit");
        click(row(list, 0), R.id.remove_list);
        yes();   // "Are you sure you want to delete this Assistance?"
        yes();   // the reason, "Bought Bike in PB"
        toast("Bike Assistance Removed Successfully");
        list = next(list, Trasfering_Fragment_buyer_assit.class);
        assertEquals(0, rows(list));
        click(list.getWindow().getDecorView(), R.id.remove_item);
        Activity removed = next(list, com.apps.more.Transfering_Fragment_buyer_undo.class);
        click(row(removed, 0), R.id.undo_list);
        toast("Removed Sucessfullly");
        assertEquals(1, rows(open(Trasfering_Fragment_buyer_assit.class, "buyerassit")));
    }

    @Test
    public void matchedBikes_ofOneRequest_andRemoveUndo() throws IOException {
        String buyer = signIn(newPhone());
        String model = "Z" + buyer;   // no other test's bike matches
        String id = request(buyer, model);
        String bike = listing(newPhone(), model, true);
        listing(newPhone(), model, false);   // not approved: no match
        Activity list = open(Trasfering_Fragment_buyer_assit.class, "buyerassit");
        click(row(list, 0), R.id.matched_property);
        Activity matched = next(list, com.apps.fragment.Trasfering_Fragment_assitance_list_matched.class);
        assertEquals(id, matched.getIntent().getStringExtra("list_id"));
        View card = row(matched, 0);
        assertEquals(1, rows(matched));
        click(card, R.id.matched_property);
        assertEquals(bike, started(matched, Cars.Detailed_car.class).getStringExtra("Id"));

        Activity all = open(Trasfering_Fragment_matched_prop_list.class, "matched_prop_list");
        click(row(all, 0), R.id.remove_item);
        yes();
        toast("Removed Successfully");
        all = next(all, Trasfering_Fragment_matched_prop_list.class);
        assertEquals(0, rows(all));
        click(all.getWindow().getDecorView(), R.id.removeitems);
        Activity removed = next(all, com.apps.more.Transfering_Fragment_buyer_undo.class);
        click(row(removed, 0), R.id.undo_list);
        toast("Undo Sucessfullly");
        assertEquals(1, rows(open(Trasfering_Fragment_matched_prop_list.class, "matched_prop_list")));
    }

    @Test
    public void sellerSearch_sendInterestRefusedWithoutBike_thenSent() throws IOException {
        String buyer = newPhone();
        request(buyer, "SWIFT");
        String seller = signIn(newPhone());
        Activity form = open(Trasfering_Fragment_Assitance_search.class, "Trasfering_Fragment_Assitance_search");
        ((TextView) form.findViewById(R.id.select_car_make)).setText("MARUTHI");
        ((TextView) form.findViewById(R.id.edt_Purpose_mobile)).setText(buyer);
        click(form.getWindow().getDecorView(), R.id.btn_submit);
        Activity found = next(form, com.apps.fragment.Trasfering_Fragment_assistant_search.class);
        click(row(found, 0), R.id.matched_property);
        yes();
        assertEquals("Please add new Bike to give an Interest ", ShadowToast.getTextOfLatestToast());
        assertTrue(backEnd("my_seller_interest.php?page=1&phone=" + seller).equals("[]"));

        listing(seller, "SWIFT", false);
        found = open(found.getIntent());
        click(row(found, 0), R.id.matched_property);
        yes();
        Activity sent = next(found, com.apps.fragment.Trasfering_Fragment_shortlist_seller.class);
        assertEquals(View.VISIBLE, row(sent, 0).findViewById(R.id.matched_property1).getVisibility());
    }

    @Test
    public void sellerRemovesInterest_andUndoesIt() throws IOException {
        String id = request(newPhone(), "SWIFT");
        String seller = signIn(newPhone());
        listing(seller, "SWIFT", false);
        api().getsendseller(id, seller).execute();
        Activity mine = open(Trasfering_Fragment_my_interest.class, "myinterest");
        click(row(mine, 0), R.id.remove_list);
        yes();
        mine = next(mine, Trasfering_Fragment_my_interest.class);
        assertEquals(0, rows(mine));
        click(mine.getWindow().getDecorView(), R.id.removeitems);
        Activity removed = next(mine, com.apps.more.Transfering_Fragment_buyer.class);
        click(row(removed, 0), R.id.undo_list);
        yes();
        next(removed, com.apps.more.Transfering_Fragment_buyer.class);
        assertTrue(backEnd("my_seller_interest.php?page=1&phone=" + seller).contains("\"id\":\"" + id + "\""));
    }

    @Test
    public void buyerSeesInterestedSellers() throws IOException {
        String buyer = signIn(newPhone());
        String id = request(buyer, "SWIFT");
        String seller = newPhone();
        listing(seller, "SWIFT", false);
        api().getsendseller(id, seller).execute();
        Activity a = open(Trasfering_Fragment_my_buyer.class, "my_buyer_interest");
        View card = row(a, 0);
        assertEquals(seller, ((TextView) card.findViewById(R.id.mobile1)).getText().toString());
        assertEquals("BA ID:" + id, ((TextView) card.findViewById(R.id.list_id)).getText().toString());
    }
}
