/*
 * Opens the matched-property list. It sets the matched-property title, and both the back arrow and
 * the title finish the activity. On a fresh start, when the "trans" extra equals
 * "matched_prop_list" (ignoring case), it adds a Rental_Matched_Property fragment to frameLayout.
 */
package com.apps.more;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.apps.pondybikes.R;
import com.apps.tenants.Rental_Matched_Property;

public class Trasfering_Fragment_matched_prop_list extends AppCompatActivity {
    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        top_title = (TextView) findViewById(R.id.top_title);
        // The title is set unconditionally, before the key comparison.
        top_title.setText(R.string.matched_prop);
        back_arrow = (ImageView) findViewById(R.id.back_arrow);

        // This value is read without a null check when savedInstanceState is null, so callers must
        // supply it.
        String trans = getIntent().getStringExtra("trans");

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        // The title doubles as a close button.
        top_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // On recreation the fragment manager has already restored the fragment, so the check skips
        // a second add. "Matched_Prop_List" would also match, because case is ignored.
        if (savedInstanceState == null && trans.equalsIgnoreCase("matched_prop_list")) {

                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    Rental_Matched_Property fragment2 = new Rental_Matched_Property();
                    Bundle args2 = new Bundle();
                    // The fragment is handed the fixed "buyer_list" argument.
                    args2.putString("buyer_list", "buyer_list");
                    fragment2.setArguments(args2);
                    fragmentTransaction.add(R.id.frameLayout, fragment2).commit();
                }

    }

    /**
     * Back ends the activity directly.
     */
    @Override
    public void onBackPressed() {
        finish();

    }
}
