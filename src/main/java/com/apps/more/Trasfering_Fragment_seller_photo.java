/*
 * Opens the buyer photo-request list. It sets a literal title and makes the back arrow finish the
 * activity. On a fresh start, when the "trans" extra equals "photo_seller" (ignoring case), it
 * embeds a Buyer__photo_request fragment in frameLayout.
 */
package com.apps.more;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.apps.owners.Buyer__photo_request;
import com.apps.pondybikes.R;

public class Trasfering_Fragment_seller_photo extends AppCompatActivity {
    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        top_title = (TextView) findViewById(R.id.top_title);
        // The title is a hard-coded literal, set before the key check.
        top_title.setText("Photo Request-Buyer");
        back_arrow = (ImageView) findViewById(R.id.back_arrow);

        // On a fresh start this value is dereferenced, so callers must include it.
        String trans = getIntent().getStringExtra("trans");

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });



         // Checking savedInstanceState first stops a duplicate fragment being added after
         // recreation, when the fragment manager has already restored the first one.
         if (savedInstanceState == null && trans.equalsIgnoreCase("photo_seller")) {

                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    Buyer__photo_request fragment2 = new Buyer__photo_request();
                    Bundle args2 = new Bundle();
                    // The fragment receives a single "buyer_list" argument.
                    args2.putString("buyer_list", "buyer_list");
                    fragment2.setArguments(args2);
                    fragmentTransaction.add(R.id.frameLayout, fragment2).commit();
                }

    }
    /**
     * Back finishes the activity, as the arrow does.
     */
    @Override
    public void onBackPressed() {
        finish();

    }

}
