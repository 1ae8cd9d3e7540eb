/*
 * Hosts one fragment at a time in R.id.Container and builds a row of tab buttons, one per entry of
 * TABS, that swap it. onCreate adds the tabs, then calls show with the intent's "trans" extra (or
 * "home") and its "search_data" extra. Each tab calls show with its own key and no search data.
 * show maps the key, compared without regard to case, to a fragment, gives every fragment the same
 * "buyer_list" argument and replaces the container's content.
 */
package Cars;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.apps.fragment.SettingFragment;
import com.apps.owners.Matched_buyerlist;
import com.apps.owners.Other_Visited;
import com.apps.owners.Show_matched_buyerlist;
import com.apps.pondybikes.R;
import com.apps.search.Car_Assitance;
import com.apps.search.Search;
import com.apps.search.Sort_Car;
import com.apps.tenants.Rental_Assitance_list_matchedcar;
import com.apps.tenants.Rental_Matched_Property;

/**
 * The launcher and hub. The "trans" extra names the section shown in R.id.Container; no extra (or
 * an unknown one) shows the home feed. The tab row switches between the top-level sections.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Parallel to TAB_TITLES by index: the loop runs over TABS.length and reads TAB_TITLES[t], so
     * both arrays must have the same length. "home" matches no branch in show and so lands on the
     * default feed.
     */
    static final String[] TABS = {"home", "sort", "search", "buyerassit", "more"};
    static final String[] TAB_TITLES = {"Home", "Sort", "Search", "Bike Assistance", "More"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        LinearLayout tabs = findViewById(R.id.tabs);
        // Buttons are made in code and appended in array order, so the tab order on screen is the
        // order of TABS.
        for (int t = 0; t < TABS.length; t++) {
            // Copied to a final local so the anonymous listener captures this iteration's key.
            final String trans = TABS[t];
            Button tab = new Button(this);
            tab.setText(TAB_TITLES[t]);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    show(trans, null);
                }
            });
            tabs.addView(tab);
        }

        String trans = getIntent().getStringExtra("trans");
        // Runs on every onCreate, including one after the activity is recreated, so the shown
        // section always comes from the intent. Example: trans "showmatched_buyerlist" with
        // search_data "x" shows Show_matched_buyerlist with both arguments.
        show(trans == null ? "home" : trans, getIntent().getStringExtra("search_data"));
    }

    private void show(String trans, String search_data) {
        Fragment fragment;
        Bundle bd = new Bundle();
        // Every section gets this same key and value, whichever fragment is chosen.
        bd.putString("buyer_list", "buyer_list");
        if (trans.equalsIgnoreCase("sort")) {
            fragment = new Sort_Car();
        } else if (trans.equalsIgnoreCase("search")) {
            fragment = new Search();
        } else if (trans.equalsIgnoreCase("more")) {
            fragment = new SettingFragment();
        } else if (trans.equalsIgnoreCase("buyerassit")) {
            fragment = new Rental_Assitance_list_matchedcar();
        } else if (trans.equalsIgnoreCase("car_assitance")) {
            fragment = new Car_Assitance();
        } else if (trans.equalsIgnoreCase("matched_prop_list")) {
            fragment = new Rental_Matched_Property();
        } else if (trans.equalsIgnoreCase("Other_Visited")) {
            fragment = new Other_Visited();
        } else if (trans.equalsIgnoreCase("showmatched_buyerlist") && search_data != null) {
            // A listing's "matched buyers" link: the buyers matched to that one listing.
            fragment = new Show_matched_buyerlist();
            bd.putString("search_data", search_data);
        } else if (trans.equalsIgnoreCase("showmatched_buyerlist")) {
            fragment = new Matched_buyerlist();
        } else {
            // Any key not matched above, including "home", shows the home feed.
            fragment = new Recycle_MainActivity();
        }
        fragment.setArguments(bd);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace drops whatever fragment was in the container. The transaction is not added to
        // the back stack, so Back does not return to the previous section.
        fragmentTransaction.replace(R.id.Container, fragment).commit();
    }
}
