/*
 * Reaches three screens through the taps a user makes from the start. A detail's image count leads
 * to the images page, the More menu's Buyer entries lead to the request list, and a search
 * result's single-view menu item leads to the one-column list. Each test creates its own data
 * first, with new phones and unique models, so each list holds only what the test made.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.apps.Homepage.Trasfering_Fragment;
import com.apps.Homepage.View_image;
import com.apps.fragment.Trasfering_Fragment_More;
import com.apps.fragment.Trasfering_Fragment_Search_data;
import com.apps.pondybikes.MainActivity_Allcar;
import com.apps.pondybikes.R;

import org.junit.Test;

import Cars.Detailed_car;
import Cars.MainActivity;
import testsupport.AppTest;

// The paths from the start to the screens that nothing else opens: a listing's images page, the Homepage host (the
// buyer's requests), and the search results in one column.
public class StartPathsTest extends AppTest {

    @Test
    public void listingsImageCountOpensItsImagesPage() throws Exception {
        String id = live(listing(newPhone(), "HONDA", "MV" + newPhone(), "Petrol", "2018", "250000"));
        DetailSearchTest.upload(id, "a.jpg");
        DetailSearchTest.upload(id, "b.jpg");
        Detailed_car d = DetailSearchTest.detail(id);
        // The count text comes from the back end, so the click waits until it reads 2 Images,
        // matching the two uploads.
        waitFor(() -> "2 Images".equals(text(d, R.id.get_imagecount)));
        click(d, R.id.get_imagecount);
        Activity images = openNext(View_image.class);
        assertEquals(View.VISIBLE, images.findViewById(R.id.image3).getVisibility());   // the cover and both photos
        assertEquals(View.GONE, images.findViewById(R.id.image4).getVisibility());
    }

    @Test
    public void buyersMenuOpensTheHomepageHostWithTheRequests() {
        String buyer = signIn(newPhone());
        // active true records the free plan on the request. The buyer has no other requests, so
        // the list must hold exactly one.
        request(buyer, "MARUTHI", "Z" + buyer, true);
        MainActivity main = open(host(MainActivity.class, "more"));
        StartTest.button(main.findViewById(android.R.id.content), "Buyer").performClick();
        Activity menu = openNext(Trasfering_Fragment_More.class);
        StartTest.button(menu.findViewById(android.R.id.content), "Bike Assistance List").performClick();
        assertEquals(1, listed(openNext(Trasfering_Fragment.class)).getAdapter().getItemCount());
    }

    @Test
    public void searchResultsInOneColumn() {
        String model = "S" + newPhone();
        live(listing(newPhone(), "HONDA", model, "Petrol", "2018", "260000"));
        live(listing(newPhone(), "YAMAHA", model, "Petrol", "2018", "260000"));   // in the single view of all bikes only
        Activity results = open(new Intent(context(), Trasfering_Fragment_Search_data.class)
                .putExtra("search_data", "&car_make=HONDA&car_model=" + model));
        listed(results);
        shadowOf(results).clickMenuItem(R.id.singleview);
        RecyclerView single = listed(openNext(MainActivity_Allcar.class));
        // The search filters on HONDA and the unique model, so only the first listing matches,
        // shown in a single span.
        assertEquals(1, single.getAdapter().getItemCount());
        assertEquals(1, ((StaggeredGridLayoutManager) single.getLayoutManager()).getSpanCount());
    }
}
