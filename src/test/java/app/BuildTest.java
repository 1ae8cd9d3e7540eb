/*
 * One Robolectric test builds the sort screen's host activity with the "trans" extra "sort" and
 * checks its real layout: the title text, the seven choices of its radio group and a frame layout
 * that is shown.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.apps.fragment.Trasfering_Fragment_Sort;
import com.apps.pondybikes.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import testsupport.AppTest;

// The build joins the code, its resources and R: a screen opens through its host with its real layout.
public class BuildTest extends AppTest {
    @Test
    public void sortScreenShowsItsChoicesInItsHost() {
        Intent intent = new Intent(context(), Trasfering_Fragment_Sort.class).putExtra("trans", "sort");
        // setup() drives the activity through create, start and resume, so the layout is inflated
        // and visible before the checks.
        Trasfering_Fragment_Sort host = Robolectric.buildActivity(Trasfering_Fragment_Sort.class, intent).setup().get();
        assertEquals("Sort By Bike", ((TextView) host.findViewById(R.id.top_title)).getText().toString());
        RadioGroup choices = host.findViewById(R.id.myRadioGroup);
        // Seven children of the group are the sort choices; any change to the layout's radio
        // buttons changes this count.
        assertEquals(7, choices.getChildCount());
        assertTrue(host.findViewById(R.id.frameLayout).isShown());
    }
}
