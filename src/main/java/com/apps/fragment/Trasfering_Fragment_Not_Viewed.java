/*
 * Hosts either a not-viewed list or a verified list in the shared transfering layout, chosen by
 * the "trans" intent extra. The header first reads "Not Viewed Bike".
 * "Trasfering_Fragment_Low_high" adds Recycle_MainActivity_Not_Viewed, and
 * "Trasfering_Fragment_verified" adds Recycle_MainActivity_verified and renames the header, both
 * compared ignoring case. Nothing is added on a restored state or for any other value.
 */
package com.apps.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.Homepage.Recycle_MainActivity_Not_Viewed;
import com.apps.Homepage.Recycle_MainActivity_verified;
import com.apps.pondybikes.R;

public class Trasfering_Fragment_Not_Viewed extends AppCompatActivity {

    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the header lookups below.
        setContentView(R.layout.transfering);


        top_title = findViewById(R.id.top_title);
        // This is the default header; the verified branch replaces it.
        top_title.setText("Not Viewed Bike");
        back_arrow = findViewById(R.id.back_arrow);

        Intent intent = getIntent();
        String trans = intent.getStringExtra("trans");


        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // From here on "trans" must be non-null, because each remaining branch calls
        // equalsIgnoreCase on it.
        if (savedInstanceState != null) {
            // The fragment manager restores the fragment that was already shown.
        } else if (trans.equalsIgnoreCase("Trasfering_Fragment_Low_high")) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            Recycle_MainActivity_Not_Viewed contactFragment = new Recycle_MainActivity_Not_Viewed();
            Bundle bd = new Bundle();
            bd.putString("buyer_list", "buyer_list");
            contactFragment.setArguments(bd);
            fragmentTransaction.add(R.id.frameLayout, contactFragment).commit();
        }

        else if (trans.equalsIgnoreCase("Trasfering_Fragment_verified")) {

            // The title is changed before the fragment is added, so the verified list never shows
            // under the "Not Viewed Bike" header. On a restored state this branch is skipped, so
            // the header reverts to "Not Viewed Bike".
            top_title.setText("Verified Bikes");
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            Recycle_MainActivity_verified contactFragment = new Recycle_MainActivity_verified();
            Bundle bd = new Bundle();
            bd.putString("buyer_list", "buyer_list");
            contactFragment.setArguments(bd);
            fragmentTransaction.add(R.id.frameLayout, contactFragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // This finishes the activity directly, the same as the back arrow.
        finish();
    }
}
