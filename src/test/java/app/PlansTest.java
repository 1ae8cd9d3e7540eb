/*
 * Drives the seller and buyer plan screens end to end under Robolectric. Each test signs in with a
 * new phone and creates listings or buyer requests through the app's own calls. It then taps
 * through the plan and gateway screens and reads the back end's JSON to see what was recorded. A
 * static paid flag on CustomBrowser decides whether a gateway run lands on the success or the
 * failure screen, so the @After hook resets it to false after each test.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import Subscription.Detail_image.Payment_failure;
import Subscription.Detail_image.Payment_sucess;
import Subscription.Detail_image.Subscription_2;
import Subscription.buyer_assiatant.Payment_failure_buyer;
import Subscription.buyer_assiatant.Payment_sucess_buyer;
import Subscription.buyer_assiatant.Subscription_ca_plan;

import com.apps.addprop.PayMentGateWay;
import com.apps.addprop.PayMentGateWay_buyer;
import com.apps.fragment.Trasfering_Fragment_Mycar;
import com.apps.more.Transfering_Fragment_Myplan;
import com.apps.more.Trasfering_Fragment_buyer_assit;
import com.apps.pondybikes.R;
import com.payu.custombrowser.CustomBrowser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTest;

// Plans and payment: the seller's plans for a listing (Subscription_2), my plan, the buyer-assistance plans,
// and the payment gateways with the PayU stand-in (unpaid unless a test says paid).
public class PlansTest extends AppTest {

    /**
     * Runs after every test, passed or failed. The flag is static and outlives the test instance,
     * so a test that set it to true would otherwise leave later gateway runs paid.
     */
    @After
    public void unpaid() throws Exception {
        paid(false);
    }

    // The one way to a paid answer: the stand-in's own code never sets it.
    private static void paid(boolean answer) throws Exception {
        // Reflection reaches the field whatever its access. setBoolean with a null target works
        // only because the field is static, and a renamed field fails here with
        // NoSuchFieldException.
        java.lang.reflect.Field paid = CustomBrowser.class.getDeclaredField("paid");
        paid.setAccessible(true);
        paid.setBoolean(null, answer);
    }

    @Test
    public void payOnAListingBuysAPlanOnlyWhenPaid() throws Exception {
        String phone = signIn(newPhone());
        String id = listing(phone);
        // Taps the payment button on the first row of the my-car list, the listing just made for
        // this new phone. That tap should start the plans screen for it.
        click(row(open(Trasfering_Fragment_Mycar.class, "my_car").findViewById(R.id.frameLayout), 0), R.id.payment);
        Intent plansIntent = next(Subscription_2.class);
        assertEquals(id, plansIntent.getStringExtra("getid"));

        View plan = row(open(plansIntent).findViewById(R.id.layout), 0);
        String planName = text(plan, R.id.planname);
        click(plan, R.id.button1);
        Intent pay = next(PayMentGateWay.class);

        // The same gateway intent is opened twice. This first run has the flag still false, so it
        // must end on the failure screen and leave the listing at status 3.
        open(pay);
        next(Payment_failure.class);
        assertTrue(backEnd("my_list.php?page=1&phone=" + phone).contains("\"status\":\"3\""));

        paid(true);
        open(pay);
        next(Payment_sucess.class);
        String mine = backEnd("my_list.php?page=1&phone=" + phone);
        assertTrue(mine, mine.contains("\"status\":\"1\"") && mine.contains("\"adstype\":\"" + planName + "\""));
    }

    @Test
    public void payLaterMarksTheListingPaymentPending() {
        String phone = signIn(newPhone());
        click(open(plansFor(phone, listing(phone))), R.id.paylater);
        next(Trasfering_Fragment_Mycar.class);
        assertTrue(backEnd("my_list.php?page=1&phone=" + phone).contains("\"status\":\"2\""));
    }

    @Test
    public void aListingIsSubmittedUnderThePlanInForce() {
        String phone = signIn(newPhone());
        buyPlan(phone, listing(phone));
        Activity plans = open(plansFor(phone, listing(phone)));
        click(row(plans.findViewById(R.id.layout2), 0), R.id.submitad);
        next(Trasfering_Fragment_Mycar.class);
        assertEquals("Ad Submitted Successfully", ShadowToast.getTextOfLatestToast());
        String mine = backEnd("my_list.php?page=1&phone=" + phone);
        // Counts matches by splitting. The limit -1 keeps trailing empty pieces, so pieces minus
        // one equals matches: a body with two matches splits into three. Both the paid listing and
        // the newly submitted one must show status 1.
        assertEquals(mine, 2, mine.split("\"status\":\"1\"", -1).length - 1);
    }

    @Test
    public void myPlanShowsThePlanBought() {
        String phone = signIn(newPhone());
        buyPlan(phone, listing(phone));
        // buyPlan recorded GOLD, so the first My plan row must name it and show some expiry text;
        // the date itself is not checked.
        View plan = row(open(Transfering_Fragment_Myplan.class, "Myplan").findViewById(R.id.frameLayout), 0);
        assertEquals("GOLD", text(plan, R.id.planname));
        assertTrue(text(plan, R.id.experydate).length() > 0);
    }

    @Test
    public void theFreeBuyerPlanIsTakenWithoutPayment() {
        String buyer = signIn(newPhone()), request = request(buyer, "Honda", "Z" + buyer, false);   // matches no listing
        // active is false, so no plan is recorded up front. Tapping button2 on the FREE row must
        // record FREE on the request without any gateway screen.
        click(planRow(open(caPlans(request)), "FREE"), R.id.button2);
        next(Trasfering_Fragment_buyer_assit.class);
        assertTrue(backEnd("rental_detail.php?id=" + request).contains("\"plan_name\":\"FREE\""));
    }

    @Test
    public void aPaidBuyerPlanIsTakenOnlyWhenPaid() throws Exception {
        String buyer = signIn(newPhone()), request = request(buyer, "Honda", "Z" + buyer, false);   // matches no listing
        // null asks planRow for the first plan not named FREE.
        View plan = planRow(open(caPlans(request)), null);
        String planName = text(plan, R.id.planname);
        click(plan, R.id.button1);
        Intent pay = next(PayMentGateWay_buyer.class);

        open(pay);
        next(Payment_failure_buyer.class);
        assertTrue(!backEnd("rental_detail.php?id=" + request).contains("\"plan_name\":\"" + planName + "\""));

        paid(true);
        open(pay);
        next(Payment_sucess_buyer.class);
        assertTrue(backEnd("rental_detail.php?id=" + request).contains("\"plan_name\":\"" + planName + "\""));
    }

    @Test
    public void theBuyerPlanScreenOpensWithoutExtras() {
        signIn(newPhone());
        Activity plans = open(new Intent(context(), Subscription_ca_plan.class));
        // row waits until the list holds position 0, so this passes only if the screen sets up and
        // lists a plan with no extras at all.
        assertTrue(row(plans.findViewById(R.id.frameLayout), 0) != null);
    }

    // ---------- helpers ----------

    // A submitted (not yet paid) listing of the seller.
    private static String listing(String phone) {
        return listing(phone, "Honda", "Shine", "Petrol", "2019", "45000");
    }

    // A seller's plan bought (and recorded) for a listing, as the gateway records a paid one.
    private static void buyPlan(String phone, String id) {
        // Records a payment directly through addpay, with a transaction id built from the listing
        // id. Tests can then start from a bought plan without passing through the gateway.
        run(API.addpay(id, "TXN" + id, phone, "GOLD", "999", "30", "5", "1", "7"));
    }

    private static Intent plansFor(String phone, String id) {
        return new Intent(context(), Subscription_2.class).putExtra("name", "owner").putExtra("phone", phone)
                .putExtra("email", "owner@mail.example").putExtra("amount", "999").putExtra("merchant", "stubkey")
                .putExtra("salt", "stubsalt").putExtra("getid", id);
    }

    private static Intent caPlans(String request) {
        return new Intent(context(), Subscription_ca_plan.class).putExtra("getid", request).putExtra("name", "owner")
                .putExtra("email", "owner@mail.example");
    }

    // The buyer plan named name (null: the first paid plan) in the plans on offer.
    private static View planRow(Activity plans, String name) {
        RecyclerView list = plans.findViewById(R.id.recyclerView);
        // The loop has no end condition. If no row matches, row() waits for a position the list
        // never reaches, and waitFor fails after 20 seconds. Names compare ignoring case.
        for (int i = 0; ; i++) {
            View row = row(list, i);
            String plan = text(row, R.id.planname);
            if (name == null ? !plan.equalsIgnoreCase("FREE") : plan.equalsIgnoreCase(name)) return row;
        }
    }
}
