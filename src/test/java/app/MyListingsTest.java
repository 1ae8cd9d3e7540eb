/*
 * Exercises the seller's side under Robolectric: a signed-in phone posts bikes through the add
 * form reached from My Bikes, then the tests check the My Bikes rows, the edit form, deletion with
 * a reason and its undo, the expired list, and the owner's preview with its gallery. The helpers
 * at the end chain: openAdd opens My Bikes and taps its add button, fillRequired fills every
 * required field, submit expects the success toast, a return to My Bikes and the form finishing,
 * and post runs all three. A row's id is its id text with non-digits stripped, and that id feeds
 * live, backEnd and the preview checks.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import Cars.Detailed_car_preview;
import Cars.MainActivity;
import Detail_image.Image_Main_Activity;

import com.apps.addprop.Add_car;
import com.apps.addprop.Edit_car2;
import com.apps.fragment.Trasfering_Fragment_Mycar;
import com.apps.fragment.Trasfering_Fragment_Mycar_setting;
import com.apps.more.Transfering_Fragment_buyer_undo;
import com.apps.pondybikes.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import testsupport.AppTest;

// My bikes: add, edit, delete with a reason, removed / expired lists, the owner's preview and its gallery.
public class MyListingsTest extends AppTest {

    @Test
    public void addedBikesShowInMyBikesAndOnceActiveInTheHomeFeed() {
        signIn(newPhone());
        // The first bike takes post's defaults, 45000 and 12000 km with no variant.
        String first = post();
        Add_car add = openAdd();
        fillRequired(add, "88000", "3000");
        String color = pick(add, R.id.select_color, "Black");
        type(add, R.id.add_carvariant, "Sport");
        type(add, R.id.add_car_desc, "Single owner, serviced");
        submit(add, "Bike Posted Successfully");

        List<View> rows = rows(myBikes());
        assertEquals(2, rows.size());
        // Rows come newest first, so index 0 is the bike just added.
        String newest = allTexts(rows.get(0)), older = allTexts(rows.get(1));
        // The km figure is shown with a " Km" suffix.
        assertTrue(newest, newest.contains("88000") && newest.contains("Sport") && newest.contains("3000 Km"));
        assertTrue(older, older.contains("45000") && older.contains(first) && !older.contains("Sport"));
        // submitted, not yet active: the "submit pending" badge, not "Active"
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.Active).getVisibility());
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.submitpending1).getVisibility());
        // The row shows no colour, so it is checked in the back end's detail answer.
        assertTrue(backEnd("detail.php?id=" + idOf(rows.get(0))).contains(color));
        assertEquals(2, rows(open(Trasfering_Fragment_Mycar_setting.class, "my_car_setting")).size());   // seller's "My Car"

        // Only the newest bike is made live, so the feed must show it and not the other, which is
        // still pending.
        live(idOf(rows.get(0)));
        String feed = "";
        for (View row : rows(Robolectric.buildActivity(MainActivity.class).setup().get())) feed += "|" + idOf(row);
        assertTrue(feed, feed.contains("|" + idOf(rows.get(0))));
        assertFalse(feed, feed.contains("|" + idOf(rows.get(1))));
    }

    @Test
    public void addFormRefusesAnEmptyRequiredField() {
        signIn(newPhone());
        Add_car add = openAdd();
        fillRequired(add, "", "12000");
        // Clearing earlier starts lets the null check below see only what this submit starts.
        shadowOf(add).clearNextStartedActivities();
        click(add, R.id.btn_submit);
        settle(300);
        assertEquals("Please Enter Price", ShadowToast.getTextOfLatestToast());
        // The error mark sits on the price field alone; km was filled and has none.
        assertNotNull(((EditText) add.findViewById(R.id.add_carprice)).getError());
        assertNull(((TextView) add.findViewById(R.id.car_km)).getError());
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    @Test
    public void editingThePriceShowsTheNewPrice() {
        signIn(newPhone());
        post();
        click(rows(myBikes()).get(0), R.id.edit_butt);
        Edit_car2 form = openNext(Edit_car2.class);
        // Waits until the form has loaded the posted price, so the new one typed next replaces a
        // loaded value.
        waitFor(() -> text(form, R.id.add_carprice).equals("45000"));
        type(form, R.id.add_carprice, "39500");
        submit(form, "Bike Updated Successfully");
        String row = allTexts(rows(myBikes()).get(0));
        // Only the price changed; the 12000 km stays.
        assertTrue(row, row.contains("39500") && !row.contains("45000") && row.contains("12000 Km"));
    }

    @Test
    public void deletedWithTheSoldReasonAsksForARatingShowsUnderRemovedAndUndoes() {
        signIn(newPhone());
        post();
        Activity mine = myBikes();
        click(rows(mine).get(0), R.id.remove_list);
        // Index 0 is the first reason in the picker; the rating prompt below follows this choice.
        chooseReason(0);
        toast("Bike Removed Successfully");
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Time to Rate Our App ?", shadowOf(rate).getMessage().toString());
        // Declining the rating closes the prompt and returns to My Bikes.
        rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle(0);
        next(Trasfering_Fragment_Mycar.class);
        assertTrue(rows(myBikes()).isEmpty());

        // The removed list opens in the same screen class as the expired list; its undo brings the
        // bike back to My Bikes.
        click(myBikes(), R.id.button2);
        List<View> rows = rows(openNext(Transfering_Fragment_buyer_undo.class));
        assertEquals(1, rows.size());
        click(rows.get(0), R.id.undo_list);
        toast("Undo Sucessfullly");
        assertEquals(1, rows(myBikes()).size());
    }

    @Test
    public void anExpiredBikeIsDeletedWithAReason() {
        String phone = signIn(newPhone());
        post();
        String id = live(idOf(rows(myBikes()).get(0)));
        // The back end marks the live bike expired, after which it leaves My Bikes.
        backEnd("stub_expire.php?id=" + id);
        assertTrue(rows(myBikes()).isEmpty());

        click(myBikes(), R.id.button3);
        Activity expired = openNext(Transfering_Fragment_buyer_undo.class);
        List<View> rows = rows(expired);
        assertEquals(1, rows.size());
        click(rows.get(0), R.id.cardx);
        Detailed_car_preview preview = openNext(Detailed_car_preview.class);
        waitFor(() -> text(preview, R.id.details_id).equals("PUC ID : " + id));
        // The same row is then removed with the reason at index 2.
        click(rows.get(0), R.id.remove_list);
        chooseReason(2);
        toast("Bike Removed Successfully");
        // After removal the bike is gone from one expired endpoint but still listed by the other.
        assertTrue(backEnd("my_list_expired_12.php?page=1&phone=" + phone).equals("[]"));
        assertTrue(backEnd("my_list_expired.php?page=1&phone=" + phone).contains("\"id\":\"" + id + "\""));
    }

    @Test
    public void previewOfABikeNotYetActiveAndItsImagesInTheGallery() throws Exception {
        signIn(newPhone());
        Add_car add = openAdd();
        String make = fillRequired(add, "45000", "12000");
        RecyclerView images = add.findViewById(R.id.image_list);
        for (int i = 1; i <= 2; i++) {
            photo(add);
            int n = i;
            // n copies i because the lambda needs an effectively final value; the count grows to
            // 1, then 2.
            waitFor(() -> images.getAdapter().getItemCount() == n);
        }
        // the image manager's remove drops the second photo (and the server's copy)
        click(rows(images).get(1), R.id.remove);
        // Removing the second photo leaves one, which is why the preview later reports "1 Images".
        assertEquals(1, images.getAdapter().getItemCount());
        toast("Image Removed");
        submit(add, "Bike Posted Successfully");

        View row = rows(myBikes()).get(0);
        click(row, R.id.rootLayout);
        Detailed_car_preview preview = openNext(Detailed_car_preview.class);
        // The preview shows the price grouped, 45000 → "45,000".
        waitFor(() -> text(preview, R.id.details_price).contains("45,000"));
        assertTrue(text(preview, R.id.details_title).toLowerCase().contains(make.toLowerCase()));
        assertEquals(View.GONE, preview.findViewById(R.id.cardesc_detail).getVisibility());   // posted with no description
        waitFor(() -> text(preview, R.id.get_imagecount).equals("1 Images"));
        click(preview, R.id.view);
        // The view button starts an intent whose "id" extra is the row's id.
        assertEquals(idOf(row), started().getStringExtra("id"));
        click(preview, R.id.paynow);
        // Pay now starts a screen whose "merchant" extra is "stubkey".
        assertEquals("stubkey", started().getStringExtra("merchant"));

        click(preview, R.id.image);
        RecyclerView thumbs = recycler(openNext(Image_Main_Activity.class));
        // The thumbnail adapter may still be null until the images load, hence the null check
        // inside the wait.
        waitFor(() -> thumbs.getAdapter() != null && thumbs.getAdapter().getItemCount() == 1);
    }

    // ---------- the app's own screens, as a user reaches them ----------

    static Activity myBikes() {
        return open(Trasfering_Fragment_Mycar.class, "my_car");
    }

    static Add_car openAdd() {
        // My Bikes' add button opens the add form.
        click(myBikes(), R.id.assit_buyerassit1);
        return openNext(Add_car.class);
    }

    /** Fills every required field (price "" leaves it empty); answers the make picked. */
    static String fillRequired(Activity a, String price, String km) {
        // Passing null leaves the choice to pick; its return is the make that was chosen.
        String make = pick(a, R.id.select_car_make, null);
        pick(a, R.id.select_car_model, null);
        pick(a, R.id.select_year, "2019");
        pick(a, R.id.select_car_fuel, "Petrol");
        pick(a, R.id.select_car_regtype, null);
        type(a, R.id.add_carprice, price);
        type(a, R.id.car_km, km);
        type(a, R.id.names, "Ravi");
        pick(a, R.id.state, null);
        pick(a, R.id.city, null);
        pick(a, R.id.area, null);
        return make;
    }

    /** A bike for 45000 with 12000 km posted through the add form; answers its make. */
    static String post() {
        Add_car add = openAdd();
        String make = fillRequired(add, "45000", "12000");
        submit(add, "Bike Posted Successfully");
        return make;
    }

    static void submit(Activity form, String toast) {
        click(form, R.id.btn_submit);
        toast(toast);
        next(Trasfering_Fragment_Mycar.class);
        // A successful submit also finishes the form.
        assertTrue(form.isFinishing());
    }

    /** "Are you sure" Yes, then the reason picker's Done with the reason at that index. */
    static void chooseReason(int reason) {
        yes();
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking the list item at that position selects the reason before Done confirms it.
        reasons.getListView().performItemClick(null, reason, reason);
        reasons.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the reason's request and its toast finish before the caller checks them.
        settle(0);
    }

    /** Picks a small image file through the form's Add Photo (the gallery's answer). */
    static void photo(Activity form) throws Exception {
        File f = File.createTempFile("bike", ".png");
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        click(form, R.id.add_image);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The file's URI comes back as the gallery's answer to ACTION_GET_CONTENT, which the form
        // then adds to its image list.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    static String idOf(View row) {
        // All non-digits are stripped, e.g. "PUC ID : 57" → "57".
        return text(row, R.id.home_id).replaceAll("\\D", "");
    }
}
