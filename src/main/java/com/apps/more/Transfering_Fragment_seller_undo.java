/*
 * Shows the removed-items screen for one of four lists, picking the list fragment from the "trans"
 * string extra of the launching Intent. onCreate inflates the shared transfering layout and makes
 * the back arrow finish the activity. On a fresh start it then compares trans against four keys,
 * ignoring case. The matching branch sets the removed-seller title and adds its fragment, with a
 * "buyer_list" argument, to the frameLayout container. A trans that matches no key leaves the
 * container empty and the title as the layout defines it.
 */
package com.apps.more;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.apps.owners.Buyer__shortlist_undu_seller;
import com.apps.owners.Receive_Interest_remove;
import com.apps.owners.Show_Contacted_seller_removed;
import com.apps.pondybikes.R;
import com.apps.tenants.Visited_seller_removed;

public class Transfering_Fragment_seller_undo extends AppCompatActivity {
    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        back_arrow = (ImageView) findViewById(R.id.back_arrow);

        // On a fresh start this value is dereferenced by equalsIgnoreCase with no null check, so
        // callers must put a "trans" extra on the Intent. On recreation the first branch is taken
        // and trans is never read.
        String trans = getIntent().getStringExtra("trans");

        // The arrow and the Back key both end the activity the same way.
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

        if (savedInstanceState != null) {
            // The fragment manager restores the fragment that was already shown.
        } else if (trans.equalsIgnoreCase("received_interest_undo_seller")) {
            // The title is looked up and set inside each branch, so it changes only when a key
            // matches. All four branches use the same string. Because matching ignores case, trans
            // "CONTACT_SELLER_LIST" still selects the second branch.
            top_title = (TextView) findViewById(R.id.top_title);
            top_title.setText(R.string.menu_removed_seller);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Receive_Interest_remove fragment2 = new Receive_Interest_remove();
            Bundle args2 = new Bundle();
            // Each fragment gets a bundle in which the key "buyer_list" maps to the same text.
            args2.putString("buyer_list", "buyer_list");
            fragment2.setArguments(args2);
            // add is enough here because the container is empty on a fresh start. No back-stack
            // entry is recorded for the fragment.
            fragmentTransaction.add(R.id.frameLayout, fragment2).commit();
        }else if(trans.equalsIgnoreCase("contact_seller_list"))
        {
            top_title = (TextView) findViewById(R.id.top_title);
            top_title.setText(R.string.menu_removed_seller);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Show_Contacted_seller_removed fragment2 = new Show_Contacted_seller_removed();
            Bundle args2 = new Bundle();
            args2.putString("buyer_list", "buyer_list");
            fragment2.setArguments(args2);
            fragmentTransaction.add(R.id.frameLayout, fragment2).commit();
        }else if(trans.equalsIgnoreCase("shortlist_seller_list"))
        {
            top_title = (TextView) findViewById(R.id.top_title);
            top_title.setText(R.string.menu_removed_seller);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Buyer__shortlist_undu_seller fragment2 = new Buyer__shortlist_undu_seller();
            Bundle args2 = new Bundle();
            args2.putString("buyer_list", "buyer_list");
            fragment2.setArguments(args2);
            fragmentTransaction.add(R.id.frameLayout, fragment2).commit();
        }else if(trans.equalsIgnoreCase("visitedseller_remove"))
        {
            top_title = (TextView) findViewById(R.id.top_title);
            top_title.setText(R.string.menu_removed_seller);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Visited_seller_removed fragment2 = new Visited_seller_removed();
            Bundle args2 = new Bundle();
            args2.putString("buyer_list", "buyer_list");
            fragment2.setArguments(args2);
            fragmentTransaction.add(R.id.frameLayout, fragment2).commit();
        }

    }
    /**
     * Back finishes the activity directly, just like the arrow, without going through the default
     * back handling.
     */
    @Override
    public void onBackPressed() {
        finish();

    }
}
