package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import Subscription.Detail_image.Payment_failure;
import Subscription.Detail_image.Payment_sucess;
import Subscription.Detail_image.Subscription_2;
import Subscription.buyer_assiatant.Payment_failure_buyer;
import Subscription.buyer_assiatant.Payment_sucess_buyer;
import Subscription.buyer_assiatant.Subscription_ca_plan;

import com.apps.Homepage.Api;
import com.apps.addprop.PayMentGateWay;
import com.apps.addprop.PayMentGateWay_buyer;
import com.apps.fragment.Trasfering_Fragment_Mycar;
import com.apps.more.Transfering_Fragment_Myplan;
import com.apps.more.Trasfering_Fragment_buyer_assit;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.payu.custombrowser.CustomBrowser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import testsupport.AppTest;

// Plans and payment: the seller's plans for a listing (Subscription_2), my plan, the buyer-assistance plans,
// and the payment gateways with the PayU stand-in (unpaid unless a test says paid).
public class PlansTest extends AppTest {

    @After
    public void unpaid() throws Exception {
        paid(false);
    }

    // The one way to a paid answer: the stand-in's own code never sets it.
    private static void paid(boolean answer) throws Exception {
        java.lang.reflect.Field paid = CustomBrowser.class.getDeclaredField("paid");
        paid.setAccessible(true);
        paid.setBoolean(null, answer);
    }

    @Test
    public void payOnAListingBuysAPlanOnlyWhenPaid() throws Exception {
        String phone = signIn(newPhone());
        String id = listing(phone);
        Activity myBikes = start(new Intent(context(), Trasfering_Fragment_Mycar.class).putExtra("trans", "my_car"));
        click(row(myBikes.findViewById(R.id.frameLayout), 0), R.id.payment);
        Intent plansIntent = next(Subscription_2.class);
        assertEquals(id, plansIntent.getStringExtra("getid"));

        Activity plans = start(plansIntent);
        View plan = row(plans.findViewById(R.id.layout), 0);
        String planName = ((TextView) plan.findViewById(R.id.planname)).getText().toString();
        click(plan, R.id.button1);
        Intent pay = next(PayMentGateWay.class);

        start(pay);
        next(Payment_failure.class);
        assertTrue(backEnd("my_list.php?page=1&phone=" + phone).contains("\"status\":\"3\""));

        paid(true);
        start(pay);
        next(Payment_sucess.class);
        String mine = backEnd("my_list.php?page=1&phone=" + phone);
        assertTrue(mine, mine.contains("\"status\":\"1\"") && mine.contains("\"adstype\":\"" + planName + "\""));
    }

    @Test
    public void payLaterMarksTheListingPaymentPending() {
        String phone = signIn(newPhone());
        String id = listing(phone);
        Activity plans = start(plansFor(phone, id));
        plans.findViewById(R.id.paylater).performClick();
        next(Trasfering_Fragment_Mycar.class);
        assertTrue(backEnd("my_list.php?page=1&phone=" + phone).contains("\"status\":\"2\""));
    }

    @Test
    public void aListingIsSubmittedUnderThePlanInForce() throws Exception {
        String phone = signIn(newPhone());
        buyPlan(phone, listing(phone));
        String second = listing(phone);
        Activity plans = start(plansFor(phone, second));
        click(row(plans.findViewById(R.id.layout2), 0), R.id.submitad);
        next(Trasfering_Fragment_Mycar.class);
        assertEquals("Ad Submitted Successfully", ShadowToast.getTextOfLatestToast());
        String mine = backEnd("my_list.php?page=1&phone=" + phone);
        assertEquals(mine, 2, mine.split("\"status\":\"1\"", -1).length - 1);
    }

    @Test
    public void myPlanShowsThePlanBought() throws Exception {
        String phone = signIn(newPhone());
        buyPlan(phone, listing(phone));
        Activity myPlan = start(new Intent(context(), Transfering_Fragment_Myplan.class).putExtra("trans", "Myplan"));
        View plan = row(myPlan.findViewById(R.id.frameLayout), 0);
        assertEquals("GOLD", ((TextView) plan.findViewById(R.id.planname)).getText().toString());
        assertTrue(((TextView) plan.findViewById(R.id.experydate)).getText().length() > 0);
    }

    @Test
    public void theFreeBuyerPlanIsTakenWithoutPayment() throws Exception {
        String phone = signIn(newPhone());
        String request = request(phone);
        Activity plans = start(caPlans(request));
        click(planRow(plans, "FREE"), R.id.button2);
        next(Trasfering_Fragment_buyer_assit.class);
        assertTrue(backEnd("rental_detail.php?id=" + request).contains("\"plan_name\":\"FREE\""));
    }

    @Test
    public void aPaidBuyerPlanIsTakenOnlyWhenPaid() throws Exception {
        String phone = signIn(newPhone());
        String request = request(phone);
        Activity plans = start(caPlans(request));
        View plan = planRow(plans, null);
        String planName = ((TextView) plan.findViewById(R.id.planname)).getText().toString();
        click(plan, R.id.button1);
        Intent pay = next(PayMentGateWay_buyer.class);

        start(pay);
        next(Payment_failure_buyer.class);
        assertTrue(!backEnd("rental_detail.php?id=" + request).contains("\"plan_name\":\"" + planName + "\""));

        paid(true);
        start(pay);
        next(Payment_sucess_buyer.class);
        assertTrue(backEnd("rental_detail.php?id=" + request).contains("\"plan_name\":\"" + planName + "\""));
    }

    @Test
    public void theBuyerPlanScreenOpensWithoutExtras() {
        signIn(newPhone());
        Activity plans = start(new Intent(context(), Subscription_ca_plan.class));
        assertTrue(row(plans.findViewById(R.id.frameLayout), 0) != null);
    }

    // ---------- helpers ----------
    private static Api api() {
        return new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
    }

    // A submitted listing of the seller, seeded through the app's own add calls.
    private static String listing(String phone) {
        try {
            String id = api().addid(phone).execute().body().get(0).getstatus();
            api().addprop(id, "Honda", "Shine", "Petrol", "TN", "2019", "Std", "45000", "12000", "fine", "Manual", "Red", "1",
                    "Full", "Street", "Bike", "Seller", phone, "", "", "Owner", "Area", "City", "", "", "Street 1", "", "", "", "91", "91", "Yes")
                    .execute();
            return id;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // A seller's plan bought (and recorded) for a listing, as the gateway records a paid one.
    private static void buyPlan(String phone, String id) throws Exception {
        api().addpay(id, "TXN" + id, phone, "GOLD", "999", "30", "5", "1", "7").execute();
    }

    // A buyer-assistance request, seeded through the app's own call.
    private static String request(String phone) throws Exception {
        return api().buyer3(phone, "91", "TN", "Street", "Honda", "Shine", "Cash", "Petrol", "10000", "90000", phone, "any",
                "", "", "", "", "2010", "2024").execute().body().get(0).getstatus();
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

    private static Activity start(Intent intent) {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) classOf(intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    // The next activity the app starts must be of the given class.
    private static Intent next(Class<?> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), found[0].getComponent().getClassName());
        return found[0];
    }

    // Row i of the first RecyclerView under parent, once the list has loaded it.
    private static View row(View parent, int i) {
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> (list[0] = recycler(parent)) != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > i);
        list[0].measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list[0].layout(0, 0, 1000, 20000);
        return list[0].getLayoutManager().findViewByPosition(i);
    }

    private static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = recycler(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    // The buyer plan named name (null: the first paid plan) in the plans on offer.
    private static View planRow(Activity plans, String name) {
        RecyclerView list = plans.findViewById(R.id.recyclerView);
        for (int i = 0; ; i++) {
            View row = row(list, i);
            String plan = ((TextView) row.findViewById(R.id.planname)).getText().toString();
            if (name == null ? !plan.equalsIgnoreCase("FREE") : plan.equalsIgnoreCase(name)) return row;
        }
    }

    private static void click(View row, int id) {
        row.findViewById(id).performClick();
    }
}
