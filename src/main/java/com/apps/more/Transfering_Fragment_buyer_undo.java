/*
 * Picks one of eight "removed" or "expired" list fragments for the buyer side, keyed by the trans
 * extra and compared ignoring case, and adds it to frameLayout only when the activity is first
 * created. Most branches set the header from the menu_removed string resource, while
 * "expiredmycar" writes "Removed Bike" and "expiredmycar1" uses menu_removed_expired. The else-if
 * chain allows at most one fragment per creation, and an unknown key leaves the frame empty. The
 * back arrow and the back key both finish.
 */
package com.apps.more;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.Homepage.My_Favorite_buyer_undo;
import com.apps.Homepage.My_Property_expired;
import com.apps.Homepage.My_Property_expired_1;
import com.apps.pondybikes.R;
import com.apps.tenants.Rental_Assitance_list_undo;
import com.apps.tenants.Rental_Matched_Property_undo;
import com.apps.tenants.Sent_Interest_undo;
import com.apps.tenants.Show_Called_list_buyerlist_remove;
import com.apps.tenants.Visited_remove;

public class Transfering_Fragment_buyer_undo extends AppCompatActivity {

    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);

        back_arrow=(ImageView)findViewById(R.id.back_arrow);
        // The trans extra selects the branch below. It is read before the savedInstanceState test
        // but only compared when that state is null.
        String  transfer_name_intent = getIntent().getStringExtra("trans");


        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }

        });

//---------1) FOR BUYER VISIT PAGE-------------

        if (savedInstanceState != null) {
            // The fragment manager restores the fragment that was already shown.
        } else if (transfer_name_intent.equalsIgnoreCase("mylastviewedcarbuyer")) {
            // The header is set inside each branch, right after the title view is looked up, so it
            // changes only when a key matches.
            top_title= (TextView)findViewById(R.id.top_title);
            top_title.setText(R.string.menu_removed);

            FragmentManager fmanager= getSupportFragmentManager();
            FragmentTransaction ftransaction=fmanager.beginTransaction();

            Visited_remove rc3 =new Visited_remove();

            Bundle b=new Bundle();
            b.putString("buyer_list", "buyer_list");
            rc3.setArguments(b);

            ftransaction.add(R.id.frameLayout,rc3).commit();
        }
//---------2) FOR BUYER SHORTLIST PAGE-------------
        else if (transfer_name_intent.equalsIgnoreCase("myshortlistcarbuyer")) {
            top_title= (TextView)findViewById(R.id.top_title);
            top_title.setText(R.string.menu_removed);

            FragmentManager fmanager= getSupportFragmentManager();
            FragmentTransaction ftransaction=fmanager.beginTransaction();

            // myshortlistcarbuyer is tested only after mylastviewedcarbuyer fails. Since whole
            // strings are compared, neither key can shadow the other.
            My_Favorite_buyer_undo rc3 =new My_Favorite_buyer_undo();

            Bundle b=new Bundle();
            b.putString("buyer_list", "buyer_list");
            rc3.setArguments(b);

            ftransaction.add(R.id.frameLayout,rc3).commit();

        }


        //---------3) FOR BUYER SENT INTEREST PAGE-------------
        else if (transfer_name_intent.equalsIgnoreCase("sentinterestbuyer")) {
            top_title= (TextView)findViewById(R.id.top_title);
            top_title.setText(R.string.menu_removed);

            FragmentManager fmanager= getSupportFragmentManager();
            FragmentTransaction ftransaction=fmanager.beginTransaction();

            // Each branch begins its own transaction from getSupportFragmentManager and commits it
            // at once with add, so frameLayout holds only the one fragment chosen.
            Sent_Interest_undo rc3 =new Sent_Interest_undo();

            Bundle b=new Bundle();
            b.putString("buyer_list", "buyer_list");
            rc3.setArguments(b);

            ftransaction.add(R.id.frameLayout,rc3).commit();

        }

        //---------4) FOR BUYER CALLED LIST PAGE-------------
        else if (transfer_name_intent.equalsIgnoreCase("calledlistbuyer")) {
            top_title= (TextView)findViewById(R.id.top_title);
            top_title.setText(R.string.menu_removed);

            FragmentManager fmanager= getSupportFragmentManager();
            FragmentTransaction ftransaction=fmanager.beginTransaction();

            // calledlistbuyer maps to Show_Called_list_buyerlist_remove, under the same
            // menu_removed header as the other removal lists.
            Show_Called_list_buyerlist_remove rc3 =new Show_Called_list_buyerlist_remove();

            Bundle b=new Bundle();
            b.putString("buyer_list", "buyer_list");
            rc3.setArguments(b);

            ftransaction.add(R.id.frameLayout,rc3).commit();

        }


//---------5) For Buyer undo recycleview-------------
  else if (transfer_name_intent.equalsIgnoreCase("expiredmycar")) {
    // expiredmycar is tested before expiredmycar1. Because equalsIgnoreCase compares whole
    // strings, "expiredmycar1" does not stop here and falls through to the last branch.
    top_title = (TextView) findViewById(R.id.top_title);

    top_title.setText("Removed Bike");

    FragmentManager fmanager = getSupportFragmentManager();
    FragmentTransaction ftransaction = fmanager.beginTransaction();

    My_Property_expired rc3 = new My_Property_expired();

    Bundle b = new Bundle();
    b.putString("buyer_list", "buyer_list");
    rc3.setArguments(b);

    ftransaction.add(R.id.frameLayout, rc3).commit();
}
//---------6) FOR BUYER ASSITANT REMOVE PAGE-------------

  else if (transfer_name_intent.equalsIgnoreCase("carassitatntexpired")) {


    // The carassitatntexpired key is matched as spelled here, so callers must send that exact
    // spelling, letter case aside.
    FragmentManager fmanager = getSupportFragmentManager();
    FragmentTransaction ftransaction = fmanager.beginTransaction();

    Rental_Assitance_list_undo rc3 = new Rental_Assitance_list_undo();

    Bundle b = new Bundle();
    b.putString("buyer_list", "buyer_list");
    rc3.setArguments(b);

    ftransaction.add(R.id.frameLayout, rc3).commit();
}
 //---------7) FOR MATCHED BUYER REMOVE PAGE-------------

        else if (transfer_name_intent.equalsIgnoreCase("matchedbuyerundo")) {
            // matchedbuyerundo shows Rental_Matched_Property_undo under the menu_removed header,
            // like the first four branches.
            top_title = (TextView) findViewById(R.id.top_title);
            top_title.setText(R.string.menu_removed);

            FragmentManager fmanager = getSupportFragmentManager();
            FragmentTransaction ftransaction = fmanager.beginTransaction();

            Rental_Matched_Property_undo rc3 = new Rental_Matched_Property_undo();

            Bundle b = new Bundle();
            b.putString("buyer_list", "buyer_list");
            rc3.setArguments(b);

            ftransaction.add(R.id.frameLayout, rc3).commit();
        }

  else if (transfer_name_intent.equalsIgnoreCase("expiredmycar1")) {
    top_title = (TextView) findViewById(R.id.top_title);

    top_title.setText(R.string.menu_removed_expired);

    FragmentManager fmanager = getSupportFragmentManager();
    FragmentTransaction ftransaction = fmanager.beginTransaction();

    // This is the last test in the chain. A key that matches none of the eight, for example
    // "expired", adds no fragment and leaves the header unchanged.
    My_Property_expired_1 rc3 = new My_Property_expired_1();

    Bundle b = new Bundle();
    b.putString("buyer_list", "buyer_list");
    rc3.setArguments(b);

    ftransaction.add(R.id.frameLayout, rc3).commit();
}
    }

    @Override
    public void onBackPressed()
    {

        // Finishing returns to whichever screen started this one, since no fragment transaction
        // was put on the back stack.
        finish();
    }
}
