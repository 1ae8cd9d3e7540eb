/*
 * Opens the buyer shortlist. It sets the title and makes the back arrow finish the activity. On a
 * fresh start, when the "trans" extra equals "buyer_shortlist" (ignoring case), it embeds a
 * Buyer__shortlist fragment in frameLayout.
 */
package com.apps.more;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.apps.owners.Buyer__shortlist;
import com.apps.pondybikes.R;

public class Trasfering_Fragment_buyer_shortlist extends AppCompatActivity {
    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        top_title = (TextView) findViewById(R.id.top_title);
        // The title is set before the key check, so it is the same whichever path follows.
        top_title.setText(R.string.buyershortlist);
        back_arrow = (ImageView) findViewById(R.id.back_arrow);

        // This value is dereferenced on a fresh start, so callers must supply it.
        String trans = getIntent().getStringExtra("trans");

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });


        // On recreation the fragment manager restores the earlier fragment, and the null check
        // stops a second one being added. Case is ignored, so "BUYER_SHORTLIST" also matches.
        if (savedInstanceState == null && trans.equalsIgnoreCase("buyer_shortlist")) {

                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    Buyer__shortlist fragment2 = new Buyer__shortlist();
                    Bundle args2 = new Bundle();
                    // The fragment gets a single "buyer_list" string argument.
                    args2.putString("buyer_list", "buyer_list");
                    fragment2.setArguments(args2);
                    fragmentTransaction.add(R.id.frameLayout, fragment2).commit();
                }

    }

    /**
     * Back finishes the activity instead of popping fragments.
     */
    @Override
    public void onBackPressed() {
        finish();

    }
}
