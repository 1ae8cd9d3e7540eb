/*
 * Exercises the app's entry flows under Robolectric: the OTP sign-in against the back end, the
 * hub's home feed, the sort radios, the single and grid views, the card's Call and Favourite
 * buttons, notifications, the More menus and the Back exit dialog. Tests create live Honda
 * listings with unique prices through seed and find their rows by that price text. Other tests'
 * data in the shared back end therefore cannot disturb the checks. button is also called from
 * StartPathsTest.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.apps.fragment.Trasfering_Fragment_Image;
import com.apps.fragment.Trasfering_Fragment_Low_Asc;
import com.apps.fragment.Trasfering_Fragment_Low_Desc;
import com.apps.fragment.Trasfering_Fragment_Low_high;
import com.apps.fragment.Trasfering_Fragment_More;
import com.apps.fragment.Trasfering_Fragment_Not_Viewed;
import com.apps.fragment.Trasfering_Fragment_high_Low;
import com.apps.fragment.Trasfering_Fragment_setting;
import com.apps.more.Trasfering_Fragment_my_notoifcation;
import com.apps.more.Trasfering_Fragment_my_shortlist;
import com.apps.pondybikes.MainActivity_Allcar;
import com.apps.pondybikes.MainActivity_Allcar_grid;
import com.apps.pondybikes.R;
import com.apps.pondybikes.SignInActivity_ppc;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import Cars.MainActivity;
import testsupport.AppTest;

// The start of the app: sign-in, the hub and its home feed, the sorts, the single and grid views, the card's Call
// and Favourite, the notifications, the More menus and the exit dialog.
public class StartTest extends AppTest {

    @Test
    public void signInWithTheOtpTheBackEndMade_andNotWithAWrongOne() {
        // No signIn call is made here, so no phone is saved. The bell must answer with Please
        // Login and start the sign-in screen.
        MainActivity main = home();
        shadowOf(main).clickMenuItem(R.id.bell);
        assertEquals("Please Login", ShadowToast.getTextOfLatestToast());
        SignInActivity_ppc signIn = openNext(SignInActivity_ppc.class);
        click(signIn, R.id.getotp);
        assertEquals("Please Enter Mobile Number", ShadowToast.getTextOfLatestToast());

        String phone = newPhone();
        type(signIn, R.id.mobileno, phone);
        click(signIn, R.id.getotp);
        // verify becomes visible once the back end has answered the OTP request, and only then is
        // a code stored for this phone to read.
        waitFor(() -> signIn.findViewById(R.id.verify).getVisibility() == View.VISIBLE);
        Matcher m = Pattern.compile("\"otp\":\"(\\d+)\"").matcher(backEnd("stub_last_otp.php?phone=" + phone));
        assertTrue(m.find());
        int otp = Integer.parseInt(m.group(1));

        // (otp + 1) % 10000 always differs from otp: 4821 becomes 4822, 9999 wraps to 0, and any
        // value from 10000 up drops below itself.
        type(signIn, R.id.otp, String.valueOf((otp + 1) % 10000));
        click(signIn, R.id.verify);
        toast("Invalid OTP");
        // A rejected code must leave no phone saved.
        assertEquals("", prefs().getString("Phone", ""));

        type(signIn, R.id.otp, String.valueOf(otp));
        click(signIn, R.id.verify);
        // Verifying finishes the sign-in screen, and only then are the saved keys checked: the
        // phone doubles as the password, with country code 91.
        waitFor(signIn::isFinishing);
        assertEquals(phone, prefs().getString("Phone", ""));
        assertEquals(phone, prefs().getString("Password", ""));
        assertEquals("91", prefs().getString("countrycode", ""));
        assertNotNull(next(MainActivity.class));
    }

    @Test
    public void homeFeedShowsTheListingsTheBackEndHolds() {
        String price = seed(newPhone(), "2019");
        MainActivity main = home();
        View row = row(main, "Rs " + price);
        assertTrue(texts(row).contains("Honda"));
        // The home feed lays its rows out in two columns.
        assertEquals(2, span(main));
    }

    @Test
    public void homeFeedOfflineLeavesNoWaitDialogUp() {
        // With no active network, the feed's wait dialog must have been created yet be closed, not
        // left up.
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sortCar_sevenSorts_eachListInItsOrder() throws Exception {
        String seller = signIn(newPhone());
        seed(seller, "2016");
        // Together with the 2016 listing from seed, this gives the seller one listing with an
        // image and a paid plan. The image and verified sorts therefore have a qualifying row from
        // this test.
        String id = live(listing(seller, "Honda", "MV2021", "Petrol", "2021", "150000"));
        DetailSearchTest.upload(id, "front" + id + ".jpg");   // one with an image,
        run(API.addpay(id, "T" + id, seller, "GOLD", "999", "30", "1", "0", "30"));   // paid, so verified
        MainActivity main = open(MainActivity.class, "sort");
        RadioGroup group = main.findViewById(R.id.myRadioGroup);
        // The three arrays run in parallel by index: radio s must toast toasts[s] and start
        // hosts[s]. The last two radios share one host, and the verified list's heading reads
        // Verified Bikes instead of its toast.
        int[] radios = {R.id.sort_high, R.id.sort_law, R.id.sort_new, R.id.sort_old, R.id.sort_image, R.id.not_viewed, R.id.verified};
        String[] toasts = {"Price Low to High", "Price high to Low", "Old to New Bike", "New to Old Bike", "With Image Bike",
                "Not Viewed Bike", "verified Bikes"};
        Class<?>[] hosts = {Trasfering_Fragment_Low_high.class, Trasfering_Fragment_high_Low.class, Trasfering_Fragment_Low_Asc.class,
                Trasfering_Fragment_Low_Desc.class, Trasfering_Fragment_Image.class, Trasfering_Fragment_Not_Viewed.class,
                Trasfering_Fragment_Not_Viewed.class};
        for (int s = 0; s < radios.length; s++) {
            group.check(radios[s]);
            assertEquals(toasts[s], ShadowToast.getTextOfLatestToast());
            Activity list = open(next(hosts[s]));
            assertTrue(texts(content(list)).contains(s == 6 ? "Verified Bikes" : toasts[s]));
            List<String> keys = new ArrayList<>();
            for (View row : listRows(list, true)) {
                // For the two price sorts, the key is the price's digits zero-padded to 12 places,
                // so string order equals numeric order: 99000 becomes 000000099000 and sorts
                // before 000000150000. The other sorts key on the approved_date text.
                String key = s < 2 ? text(row, R.id.car_price).replaceAll("\\D", "") : text(row, R.id.approved_date);
                keys.add(s < 2 ? String.format("%012d", Long.parseLong(key)) : key);
                if (s == 4) assertFalse(text(row, R.id.count).equals("0"));
                if (s == 6) assertEquals(View.VISIBLE, row.findViewById(R.id.Verified).getVisibility());
            }
            List<String> sorted = new ArrayList<>(keys);
            // Indexes 1 and 3 expect descending keys, and 0 and 2 ascending. The image, not-viewed
            // and verified lists are checked for their rows only, not their order.
            sorted.sort(s == 1 || s == 3 ? java.util.Comparator.reverseOrder() : java.util.Comparator.naturalOrder());
            if (s < 4) assertEquals(toasts[s], sorted, keys);
        }
    }

    // A sorted list asks for the next page only at its end: with more than a page of bikes, it holds one page.
    @Test
    public void sortedListLoadsTheNextPageOnlyAtItsEnd() {
        String seller = signIn(newPhone());
        // Eleven listings of one seller give more than one page. rows() binds views through the
        // adapter without scrolling, so no end-of-list load should fire and the count must stay at
        // 10.
        for (int i = 0; i < 11; i++) seed(seller, "2016");
        Activity list = open(Trasfering_Fragment_Low_high.class, "Trasfering_Fragment_Low_high");
        listRows(list, true);
        // A further wait gives any page load that fires by mistake time to arrive before the
        // count.
        settle(1500);
        assertEquals(10, recycler(content(list)).getAdapter().getItemCount());
    }

    @Test
    public void singleAndGridViews() throws Exception {
        String price = seed(newPhone(), "2018");
        DetailSearchTest.upload(live(listing(newPhone(), "Honda", "MV2018", "Petrol", "2018", price)), "front" + price + ".jpg");
        MainActivity main = home();
        shadowOf(main).clickMenuItem(R.id.singleview);
        Activity single = openNext(MainActivity_Allcar.class);
        // The single view's row is matched on the bare price, the grid's on Rs plus the price.
        row(single, price);
        assertEquals(1, span(single));
        shadowOf(single).clickMenuItem(R.id.gridview);
        Activity grid = openNext(MainActivity_Allcar_grid.class);
        row(grid, "Rs " + price);
        assertEquals(2, span(grid));
        LinearLayout tabs = single.findViewById(R.id.tabs);
        for (int t = 1; t < tabs.getChildCount(); t++) {   // each sort's rows bind
            tabs.getChildAt(t).performClick();
            assertFalse(listRows(single, true).isEmpty());
        }
    }

    @Test
    public void cardCall_withinTheDailyLimit_andOverIt() {
        signIn(newPhone());
        String seller = newPhone(), price = seed(seller, "2017");
        MainActivity main = home();
        // Five calls on the same card each start a dial intent for the seller's number. A sixth
        // must toast the daily limit and start nothing.
        for (int call = 1; call <= 5; call++) {
            click(row(main, "Rs " + price), R.id.home_call);
            Intent dial = started();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + seller, dial.getDataString());
        }
        click(row(main, "Rs " + price), R.id.home_call);
        toast("Your Today Limit has been Over Please Try again Tomorrow....");
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void cardCallInTheSingleNotViewedList_countsTheTappedListing() {
        String buyer = signIn(newPhone()), older = seed(newPhone(), "2016"), price = seed(newPhone(), "2016");
        Activity single = open(new Intent(context(), MainActivity_Allcar.class));
        ((LinearLayout) single.findViewById(R.id.tabs)).getChildAt(6).performClick();
        click(row(single, "Rs " + price), R.id.home_call);
        assertEquals(Intent.ACTION_DIAL, started().getAction());
        String called = backEnd("show_called_list_buyerlist.php?page=1&phone=" + buyer);
        assertTrue(called, called.contains(price) && !called.contains(older));   // not the row bound last
    }

    @Test
    public void favouriteAddThenRemove() {
        String buyer = signIn(newPhone()), price = seed(newPhone(), "2020"), second = seed(newPhone(), "2021");
        MainActivity main = home();
        // The second listing is favourited first, so the shortlist must hold both, each found by
        // its price after the rupee sign.
        click(row(main, "Rs " + second), R.id.ic_home_fav);
        yes("Add To Favorite");
        View row = row(main, "Rs " + price);
        click(row, R.id.ic_home_fav);
        yes("Add To Favorite");
        toast("Favorite Added");
        String favourites = "";
        for (View r : rows(open(host(Trasfering_Fragment_my_shortlist.class, "My_Shortlist")))) favourites += allTexts(r);
        assertTrue(favourites, favourites.contains("\u20B9 " + price) && favourites.contains("\u20B9 " + second));
        // The same row view is tapped again, and this time the dialog must offer removal.
        click(row, R.id.ic_home_fav);
        yes("Remove Favorite");
        toast("Favorite Removed");
        assertFalse(backEnd("my_fav.php?page=1&phone=" + buyer).contains(price));
    }

    @Test
    public void notificationsAfterSignIn() {
        String seller = signIn(newPhone());
        seed(seller, "2015");   // the back office's activation notifies the owner
        MainActivity main = home();
        shadowOf(main).clickMenuItem(R.id.bell);
        Activity notes = openNext(Trasfering_Fragment_my_notoifcation.class);
        // The notification comes from the back office's activation, so the list is awaited before
        // reading its first row.
        waitFor(() -> recycler(content(notes)).getAdapter().getItemCount() > 0);
        assertTrue(texts(rows(recycler(content(notes))).get(0)).contains("Listing active"));
        // recreate runs the destroy-and-rebuild path of a configuration change on the notification
        // screen.
        Activity rotated = Robolectric.buildActivity(Trasfering_Fragment_my_notoifcation.class, host(Trasfering_Fragment_my_notoifcation.class, "notification")).setup().recreate().get();
        assertEquals(1, ((ViewGroup) rotated.findViewById(R.id.frameLayout)).getChildCount());   // the restored list only, no second copy
    }

    @Test
    public void moreMenusOpenTheirScreens() {
        MainActivity main = open(MainActivity.class, "more");
        assertFalse(open(Trasfering_Fragment_setting.class, "settingfragment").isFinishing());   // where a list's Back leads: it stays
        button(content(main), "Seller").performClick();
        assertOpens(openNext(Trasfering_Fragment_More.class));
        button(content(main), "Buyer").performClick();
        assertOpens(openNext(Trasfering_Fragment_More.class));
        // Walking the hub's own menu list ends with its first partner entry replacing the hub's
        // fragment, which the next line checks by class name.
        assertOpens(main);
        assertEquals("Cars.Recycle_MainActivity_cars", shown(main).getClass().getName());
        // A new hub is opened because the first one's container now shows the partner feed.
        MainActivity rent = open(MainActivity.class, "more");
        button(content(rent), "Rent").performClick();
        // (?s) lets the dot span line breaks. The first row's texts must hold a one-digit BHK
        // field, either first or after a separator.
        assertTrue(allTexts(row(content(rent), 0)).matches("(?s)(.*\\| )?\\d BHK \\|.*"));   // the partner's home, not a bike's km
    }

    @Test
    public void exitDialogOnBack() {
        MainActivity main = home();
        // Back is sent to the shown fragment's view as a key-up event.
        shown(main).getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.exit_msg), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();   // "no"
        settle(100);
        // After a short wait, both the dialog and the hub must still be up: the dialog closed and
        // the hub not finishing.
        assertFalse(dialog.isShowing() || main.isFinishing());
    }

    // ---------- helpers ----------

    // A live listing of `owner` (make Honda) with a price no other test uses; returns the price.
    static String seed(String owner, String year) {
        // The hash of a new phone, taken mod 800000 and made non-negative, lies in 0 to 799999, so
        // prices run from 100000 to 899999. A remainder of -12345 gives the price 112345.
        String price = String.valueOf(100000 + Math.abs(newPhone().hashCode() % 800000));
        live(listing(owner, "Honda", "MV" + year, "Petrol", year, price));
        return price;
    }

    // Every entry of a More menu starts a screen that shows the section its token names; the first partner
    // feed entry replaces the menu itself.
    static void assertOpens(Activity menu) {
        // settinglist is looked up again on each pass, and the loop stops once it is gone, since a
        // click can replace the menu's content.
        for (int i = 0; menu.findViewById(R.id.settinglist) != null
                && i < ((ViewGroup) menu.findViewById(R.id.settinglist)).getChildCount(); i++) {
            TextView entry = (TextView) ((ViewGroup) menu.findViewById(R.id.settinglist)).getChildAt(i);
            entry.performClick();
            // Idling runs the work the click posted before the started intent is read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent started = shadowOf(menu).getNextStartedActivity();
            // Entries that start nothing, or start a screen without trans, are not checked.
            if (started == null || started.getStringExtra("trans") == null) continue;
            Activity screen = open(started);
            View frame = screen.findViewById(R.id.frameLayout), container = screen.findViewById(R.id.Container);
            // The check passes if frameLayout or Container has children, with the entry's text as
            // the failure message. When a screen has no frameLayout, it must have a Container, or
            // the cast fails.
            assertTrue(entry.getText().toString(), (frame != null && ((ViewGroup) frame).getChildCount() > 0)
                    || ((ViewGroup) container).getChildCount() > 0);
            // Each opened screen is finished before the next entry is clicked.
            screen.finish();
        }
    }

    static MainActivity home() {
        return open(new Intent(context(), MainActivity.class));
    }

    static int span(Activity a) {
        // The list must use a StaggeredGridLayoutManager, or the cast throws.
        return ((StaggeredGridLayoutManager) recycler(content(a)).getLayoutManager()).getSpanCount();
    }

    static View content(Activity a) {
        return a.findViewById(android.R.id.content);
    }

    static Fragment shown(AppCompatActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.Container);
    }

    // The row of the activity's list that shows `text`, once the back end's answer is in.
    static View row(Activity a, String text) {
        // The one-element array lets the lambda hand its find back.
        View[] found = new View[1];
        waitFor(() -> {
            RecyclerView list = recycler(content(a));
            if (list == null) return false;
            // A row's texts are joined with spaces so a label and a value in separate views can
            // match together, as in Rs and the price. The last matching row wins.
            for (View r : rows(list)) if (String.join(" ", texts(r)).contains(text)) found[0] = r;
            return found[0] != null;
        });
        return found[0];
    }

    // The rows of the activity's list once it has answered (and, if `some`, has rows).
    static List<View> listRows(Activity a, boolean some) {
        // Waits first so the list's answer can arrive. With some set, it then also waits for at
        // least one item.
        settle(1500);
        RecyclerView list = recycler(content(a));
        if (some) waitFor(() -> list.getAdapter().getItemCount() > 0);
        return rows(list);
    }

    static Button button(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches text within a label, ignoring case, so the exact-equality
        // filter picks the button whose whole label is text.
        for (View v : found) if (v instanceof Button && ((Button) v).getText().toString().equals(text)) return (Button) v;
        throw new AssertionError("no button " + text);
    }

    static void yes(String title) {
        // yes() taps the positive button first, then the tapped dialog's title is compared.
        assertEquals(title, shadowOf(yes()).getTitle().toString());
    }
}
