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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import Cars.Detailed_car_preview;
import Cars.MainActivity;
import Detail_image.Image_Main_Activity;

import com.apps.addprop.Add_car;
import com.apps.addprop.Edit_car2;
import com.apps.fragment.Trasfering_Fragment_Mycar;
import com.apps.more.Transfering_Fragment_buyer_undo;
import com.apps.pondybikes.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import testsupport.AppTest;

// My bikes: add, edit, delete with a reason, removed / expired lists, the owner's preview and its gallery.
public class MyListingsTest extends AppTest {

    @Test
    public void addedBikesShowInMyBikesAndOnceActiveInTheHomeFeed() {
        signIn(newPhone());
        Add_car add = openAdd();
        String first = fillRequired(add, "45000", "12000");
        submit(add, "Bike Posted Successfully");
        add = openAdd();
        fillRequired(add, "88000", "3000");
        String color = pick(add, R.id.select_color, "Black");
        type(add, R.id.add_carvariant, "Sport");
        type(add, R.id.add_car_desc, "Single owner, serviced");
        submit(add, "Bike Posted Successfully");

        Activity mine = myBikes();
        List<View> rows = rows(mine);
        assertEquals(2, rows.size());
        String newest = texts(rows.get(0)), older = texts(rows.get(1));
        assertTrue(newest, newest.contains("88000") && newest.contains("Sport") && newest.contains("3000 Km"));
        assertTrue(older, older.contains("45000") && older.contains(first) && !older.contains("Sport"));
        // submitted, not yet active: the "submit pending" badge, not "Active"
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.Active).getVisibility());
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.submitpending1).getVisibility());
        assertTrue(backEnd("detail.php?id=" + idOf(rows.get(0))).contains(color));

        backEnd("stub_activate.php?id=" + idOf(rows.get(0)));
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
        shadowOf(add).clearNextStartedActivities();
        add.findViewById(R.id.btn_submit).performClick();
        settle(300);
        assertEquals("Please Enter Price", ShadowToast.getTextOfLatestToast());
        assertNotNull(((EditText) add.findViewById(R.id.add_carprice)).getError());
        assertNull(((TextView) add.findViewById(R.id.car_km)).getError());
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    @Test
    public void editingThePriceShowsTheNewPrice() {
        signIn(newPhone());
        Add_car add = openAdd();
        fillRequired(add, "45000", "12000");
        submit(add, "Bike Posted Successfully");
        Activity mine = myBikes();
        rows(mine).get(0).findViewById(R.id.edit_butt).performClick();
        Intent edit = shadowOf(mine).getNextStartedActivity();
        assertEquals(Edit_car2.class.getName(), edit.getComponent().getClassName());
        Edit_car2 form = Robolectric.buildActivity(Edit_car2.class, edit).setup().get();
        EditText price = form.findViewById(R.id.add_carprice);
        waitFor(() -> price.getText().toString().equals("45000"));
        price.setText("39500");
        submit(form, "Bike Updated Successfully");
        String row = texts(rows(myBikes()).get(0));
        assertTrue(row, row.contains("39500") && !row.contains("45000") && row.contains("12000 Km"));
    }

    @Test
    public void deletedWithTheSoldReasonAsksForARatingShowsUnderRemovedAndUndoes() {
        signIn(newPhone());
        Add_car add = openAdd();
        fillRequired(add, "45000", "12000");
        submit(add, "Bike Posted Successfully");
        Activity mine = myBikes();
        rows(mine).get(0).findViewById(R.id.remove_list).performClick();
        chooseReason(mine, 0);
        waitFor(() -> "Bike Removed Successfully".equals(ShadowToast.getTextOfLatestToast()));
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Time to Rate Our App ?", shadowOf(rate).getMessage().toString());
        rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle(0);
        assertEquals(Trasfering_Fragment_Mycar.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        assertTrue(rows(myBikes()).isEmpty());

        mine = myBikes();
        mine.findViewById(R.id.button2).performClick();
        Activity removed = Robolectric.buildActivity(Transfering_Fragment_buyer_undo.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        List<View> rows = rows(removed);
        assertEquals(1, rows.size());
        rows.get(0).findViewById(R.id.undo_list).performClick();
        waitFor(() -> "Undo Sucessfullly".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rows(myBikes()).size());
    }

    @Test
    public void anExpiredBikeIsDeletedWithAReason() {
        signIn(newPhone());
        Add_car add = openAdd();
        fillRequired(add, "45000", "12000");
        submit(add, "Bike Posted Successfully");
        String id = idOf(rows(myBikes()).get(0));
        backEnd("stub_activate.php?id=" + id);
        backEnd("stub_expire.php?id=" + id);
        assertTrue(rows(myBikes()).isEmpty());

        Activity mine = myBikes();
        mine.findViewById(R.id.button3).performClick();
        Activity expired = Robolectric.buildActivity(Transfering_Fragment_buyer_undo.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        List<View> rows = rows(expired);
        assertEquals(1, rows.size());
        rows.get(0).findViewById(R.id.cardx).performClick();
        Detailed_car_preview preview = Robolectric.buildActivity(Detailed_car_preview.class, shadowOf(expired).getNextStartedActivity()).setup().get();
        waitFor(() -> ((TextView) preview.findViewById(R.id.details_id)).getText().toString().equals("PUC ID : " + id));
        rows.get(0).findViewById(R.id.remove_list).performClick();
        chooseReason(expired, 2);
        waitFor(() -> "Bike Removed Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backEnd("my_list_expired_12.php?page=1&phone=" + phoneOf()).equals("[]"));
        assertTrue(backEnd("my_list_expired.php?page=1&phone=" + phoneOf()).contains("\"id\":\"" + id + "\""));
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
            waitFor(() -> images.getAdapter().getItemCount() == n);
        }
        // the image manager's remove drops the second photo (and the server's copy)
        RecyclerView.ViewHolder h = images.getAdapter().createViewHolder(images, 0);
        images.getAdapter().bindViewHolder(h, 1);
        h.itemView.findViewById(R.id.remove).performClick();
        assertEquals(1, images.getAdapter().getItemCount());
        waitFor(() -> "Image Removed".equals(ShadowToast.getTextOfLatestToast()));
        submit(add, "Bike Posted Successfully");

        Activity mine = myBikes();
        View row = rows(mine).get(0);
        row.findViewById(R.id.rootLayout).performClick();
        Intent open = shadowOf(mine).getNextStartedActivity();
        assertEquals(Detailed_car_preview.class.getName(), open.getComponent().getClassName());
        Detailed_car_preview preview = Robolectric.buildActivity(Detailed_car_preview.class, open).setup().get();
        waitFor(() -> ((TextView) preview.findViewById(R.id.details_price)).getText().toString().contains("45,000"));
        assertTrue(((TextView) preview.findViewById(R.id.details_title)).getText().toString().toLowerCase().contains(make.toLowerCase()));
        waitFor(() -> ((TextView) preview.findViewById(R.id.get_imagecount)).getText().toString().equals("1 Images"));
        preview.findViewById(R.id.view).performClick();
        Intent edit = shadowOf(preview).getNextStartedActivity();
        assertEquals(idOf(row), edit.getStringExtra("id"));
        preview.findViewById(R.id.paynow).performClick();
        Intent pay = shadowOf(preview).getNextStartedActivity();
        assertEquals("stubkey", pay.getStringExtra("merchant"));

        preview.findViewById(R.id.image).performClick();
        Intent gallery = shadowOf(preview).getNextStartedActivity();
        assertEquals(Image_Main_Activity.class.getName(), gallery.getComponent().getClassName());
        Activity viewer = Robolectric.buildActivity(Image_Main_Activity.class, gallery).setup().get();
        RecyclerView thumbs = findFirst(viewer.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> thumbs.getAdapter() != null && thumbs.getAdapter().getItemCount() == 1);
    }

    // ---------- the app's own screens, as a user reaches them ----------

    static Activity myBikes() {
        Intent i = new Intent(context(), Trasfering_Fragment_Mycar.class).putExtra("trans", "my_car");
        return Robolectric.buildActivity(Trasfering_Fragment_Mycar.class, i).setup().get();
    }

    static Add_car openAdd() {
        Activity mine = myBikes();
        mine.findViewById(R.id.assit_buyerassit1).performClick();
        Intent i = shadowOf(mine).getNextStartedActivity();
        assertEquals(Add_car.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(Add_car.class, i).setup().get();
    }

    /** Fills every required field (price "" leaves it empty); answers the make picked. */
    static String fillRequired(Activity a, String price, String km) {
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

    static void submit(Activity form, String toast) {
        form.findViewById(R.id.btn_submit).performClick();
        try { waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast())); } catch (AssertionError e) { throw new AssertionError("toast: " + ShadowToast.getTextOfLatestToast()); }
        assertEquals(Trasfering_Fragment_Mycar.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertTrue(form.isFinishing());
    }

    /** Opens a picker field and picks the item (null: the first one), once the list has it. */
    static String pick(Activity a, int field, String item) {
        String[] picked = new String[1];
        waitFor(() -> {
            a.findViewById(field).performClick();
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            ListView list = findFirst(d.getWindow().getDecorView(), ListView.class);
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (item == null || item.equals(list.getAdapter().getItem(i))) {
                    picked[0] = (String) list.getAdapter().getItem(i);
                    list.performItemClick(null, i, i);
                    return true;
                }
            }
            d.dismiss();
            return false;
        });
        assertEquals(picked[0], ((TextView) a.findViewById(field)).getText().toString());
        return picked[0];
    }

    static void type(Activity a, int field, String text) {
        ((EditText) a.findViewById(field)).setText(text);
    }

    /** "Are you sure" Yes, then the reason picker's Done with the reason at that index. */
    static void chooseReason(Activity a, int reason) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(0);
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        reasons.getListView().performItemClick(null, reason, reason);
        reasons.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(0);
    }

    /** Picks a small image file through the form's Add Photo (the gallery's answer). */
    static void photo(Activity form) throws Exception {
        File f = File.createTempFile("bike", ".png");
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        form.findViewById(R.id.add_image).performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** The rows of the list on screen, bound by its own adapter, once its first page has come. */
    static List<View> rows(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        settle(1500);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(i));
            rv.getAdapter().bindViewHolder(h, i);
            out.add(h.itemView);
        }
        return out;
    }

    static String idOf(View row) {
        return ((TextView) row.findViewById(R.id.home_id)).getText().toString().replaceAll("\\D", "");
    }

    static String phoneOf() {
        return context().getSharedPreferences("LoginDetails", 0).getString("Password", "");
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " | ";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    static <T extends View> T findFirst(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = findFirst(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }
}
