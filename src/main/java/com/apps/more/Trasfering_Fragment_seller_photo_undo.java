/*
 * Opens the removed photo-offer list. It sets the literal title "Removed", and both the back arrow
 * and the title finish the activity. On a fresh start, when the "trans" extra equals "photo_undo"
 * (ignoring case), it adds a Buyer__offer_seller_photo fragment to frameLayout.
 */
package com.apps.more;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.apps.owners.Buyer__offer_seller_photo;
import com.apps.pondybikes.R;

public class Trasfering_Fragment_seller_photo_undo extends AppCompatActivity {
    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);

        top_title = (TextView) findViewById(R.id.top_title);
        // The title is a fixed literal applied before the key check, so it shows on every path.
        top_title.setText("Removed");
        back_arrow = (ImageView) findViewById(R.id.back_arrow);

        // This value is dereferenced when savedInstanceState is null, so a fresh launch needs it.
        String trans = getIntent().getStringExtra("trans");

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

        // Tapping the title closes the screen as well.
        top_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The savedInstanceState check short-circuits on recreation, so trans is not read and the
        // restored fragment is not duplicated. "PHOTO_UNDO" would also match.
        if (savedInstanceState == null && trans.equalsIgnoreCase("photo_undo")) {

                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    Buyer__offer_seller_photo fragment2 = new Buyer__offer_seller_photo();
                    Bundle args2 = new Bundle();
                    // The fragment is given the same constant "buyer_list" argument as the sibling
                    // screens.
                    args2.putString("buyer_list", "buyer_list");
                    fragment2.setArguments(args2);
                    fragmentTransaction.add(R.id.frameLayout, fragment2).commit();
                }

    }

    /**
     * Back finishes the activity directly.
     */
    @Override
    public void onBackPressed() {
        finish();

    }
}
