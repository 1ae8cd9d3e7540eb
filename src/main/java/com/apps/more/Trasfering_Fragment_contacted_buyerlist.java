/*
 * Opens the contacted-buyer list. It sets the contacted title and makes the back arrow finish the
 * activity. On a fresh start, when the "trans" extra equals "contacted_buyerlist" (ignoring case),
 * it embeds a Show_Contacted_buyerlist fragment in frameLayout.
 */
package com.apps.more;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.apps.owners.Show_Contacted_buyerlist;
import com.apps.pondybikes.R;

public class Trasfering_Fragment_contacted_buyerlist extends AppCompatActivity {
    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        top_title = (TextView) findViewById(R.id.top_title);
        // The title is set before the key check, so it appears whether or not a fragment is added.
        top_title.setText(R.string.contacted);
        back_arrow = (ImageView) findViewById(R.id.back_arrow);

        // A fresh launch must include this extra, because equalsIgnoreCase is called on it.
        String trans = getIntent().getStringExtra("trans");

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });


                // The savedInstanceState test short-circuits on recreation, so the restored
                // fragment is not duplicated and trans is left unread.
                if (savedInstanceState == null && trans.equalsIgnoreCase("contacted_buyerlist")) {

                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    Show_Contacted_buyerlist fragment2 = new Show_Contacted_buyerlist();
                    Bundle args2 = new Bundle();
                    // The fragment receives a single string argument whose key and value are both
                    // "buyer_list".
                    args2.putString("buyer_list", "buyer_list");
                    fragment2.setArguments(args2);
                    fragmentTransaction.add(R.id.frameLayout, fragment2).commit();
                }

    }

    /**
     * Back finishes the activity, the same as the arrow.
     */
    @Override
    public void onBackPressed() {
        finish();

    }

}
