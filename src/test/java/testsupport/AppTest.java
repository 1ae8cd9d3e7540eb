package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.util.Constant;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

// Base of the app's tests: the app runs under Robolectric against the replacement back end (stubs/server),
// which the build starts before the tests. Each test signs in with a number of its own.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static {
        // Retrofit calls back on the main thread only on Android, which it knows by the VM's name.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    // The app's own Retrofit calls, for what a test sets up through them.
    protected static final Api API = new Retrofit.Builder().baseUrl(Constant.SERVER_URL)
            .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);

    private static final AtomicLong NUMBERS = new AtomicLong(System.currentTimeMillis() % 100000000L * 10);

    // What the merged manifest of a Gradle build would start: Picasso's context provider.
    @Before
    public void startPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    // A mobile number no other test uses.
    protected static String newPhone() {
        return String.valueOf(9000000000L + NUMBERS.incrementAndGet() % 1000000000L);
    }

    // What the sign-in screen leaves behind: the keys of "LoginDetails" that the app reads.
    protected static String signIn(String phone) {
        prefs().edit().putString("Phone", phone).putString("Password", phone).putString("countrycode", "91").commit();
        return phone;
    }

    protected static SharedPreferences prefs() {
        return context().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    // Runs the main looper until the condition holds: Volley and Retrofit answer on the main thread.
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    // Lets background work finish and its answers arrive, for waits with nothing to look for.
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A GET to the replacement back end, for what the world outside the app does (the SMS, the back office).
    protected static String backEnd(String script) {
        try (InputStream in = new URL("https://listings.example/live/" + script).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString("UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // ---------- set-up through the app's own calls ----------

    // Runs the call and answers the first row's status (an add call's new id).
    protected static String run(Call<List<Details_Pojo>> call) {
        try {
            return call.execute().body().get(0).getstatus();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // A submitted listing of `owner` in Anna Nagar, Chennai, stored by Add_car's calls (addid + addprop); answers its id.
    protected static String listing(String owner, String make, String model, String fuel, String year, String price) {
        String id = run(API.addid(owner));
        run(API.addprop(id, make, model, fuel, "Tamil Nadu", year, "Std", price, "12000", "Well kept", "Manual", "Red", "1",
                "Comprehensive", "Sports", "Bike", "Ravi", owner, "", "ravi@mail.example", "Owner", "Anna Nagar", "Chennai", "", "",
                "12 Main St", "", "", "", "91", "", "Yes"));
        return id;
    }

    // The listing activated by the back office; answers its id.
    protected static String live(String id) {
        backEnd("stub_activate.php?id=" + id);
        return id;
    }

    // A buyer-assistance request of `buyer` for a bike from 30000 to 5 Lakh (buyer3), active on the free plan
    // (Subscription_ca_plan's call) if `active`; answers its id.
    protected static String request(String buyer, String make, String model, boolean active) {
        String id = run(API.buyer3(buyer, "91", "", "", make, model, "", "", "30000", "5 Lakh", buyer, "", "Tamil Nadu", "Adyar",
                "Chennai", "Chennai", "", ""));
        if (active) run(API.addpay_buyer_free(id, buyer, "FREE", "0", "1", "15"));
        return id;
    }

    // ---------- screens ----------

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    // A screen of a host activity: the host with its "trans" extra.
    protected static Intent host(Class<? extends Activity> screen, String trans) {
        return new Intent(context(), screen).putExtra("trans", trans);
    }

    protected static <T extends Activity> T open(Class<T> screen, String trans) {
        return open(host(screen, trans));
    }

    // The next activity the app starts.
    protected static Intent started() {
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return i[0];
    }

    // The next activity the app starts, checked to be `screen`.
    protected static Intent next(Class<?> screen) {
        Intent i = started();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    protected static <T extends Activity> T openNext(Class<T> screen) {
        return open(next(screen));
    }

    protected static void click(View v, int id) {
        v.findViewById(id).performClick();
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    protected static void type(Activity a, int field, String text) {
        ((TextView) a.findViewById(field)).setText(text);
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static void toast(String text) {
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("no toast \"" + text + "\", the last: " + ShadowToast.getTextOfLatestToast());
        }
    }

    // Says Yes to the alert dialog on screen; answers it.
    protected static AlertDialog yes() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return d;
    }

    // Picks `item` (null: the first) in the picker (a SpinnerDialog) that a click on `field` opens, once the item is
    // in it; the field then shows it. Answers the item.
    protected static String pick(Activity a, int field, String item) {
        String[] picked = new String[1];
        waitFor(() -> {
            click(a, field);
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            ListView l = find(d.getWindow().getDecorView(), ListView.class);
            for (int i = 0; i < l.getAdapter().getCount(); i++)
                if (item == null || item.equals(l.getAdapter().getItem(i))) {
                    picked[0] = (String) l.getAdapter().getItem(i);
                    l.performItemClick(null, i, i);
                    return true;
                }
            d.dismiss();
            return false;
        });
        assertEquals(picked[0], text(a, field));
        return picked[0];
    }

    // ---------- what a screen shows ----------

    // The first view of the type under v (depth first).
    protected static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    protected static RecyclerView recycler(View v) {
        return find(v, RecyclerView.class);
    }

    protected static RecyclerView recycler(Activity a) {
        return recycler(a.getWindow().getDecorView());
    }

    // The texts of the visible TextViews and Buttons under v, in layout order (RecyclerView rows apart).
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE || v instanceof RecyclerView) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    // Every text under v, the hidden ones too, as one string.
    protected static String allTexts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " | ";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(allTexts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    // Every row of the list, bound by its own adapter (also the rows off screen).
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static List<View> rows(RecyclerView list) {
        List<View> out = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(holder.itemView);
        }
        return out;
    }

    // The rows of the activity's list once its page has come (its "Please Wait..." dialog has gone).
    protected static List<View> rows(Activity a) {
        settle(300);
        Dialog wait = ShadowDialog.getLatestDialog();
        if (wait != null) waitFor(() -> !wait.isShowing());
        settle(300);
        return rows(recycler(a));
    }

    // The activity's list once it has rows.
    protected static RecyclerView listed(Activity a) {
        RecyclerView list = recycler(a);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    // Row `position` of the first list under v, laid out as on screen, once the list has it.
    protected static View row(View v, int position) {
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> (list[0] = recycler(v)) != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > position);
        list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list[0].layout(0, 0, 1080, 20000);
        return list[0].getLayoutManager().findViewByPosition(position);
    }

    protected static View row(Activity a, int position) {
        return row(a.getWindow().getDecorView(), position);
    }
}
