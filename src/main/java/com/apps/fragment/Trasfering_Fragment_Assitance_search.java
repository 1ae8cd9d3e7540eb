/*
 * Shows the Car_Assitance_search fragment under a "Bike Assistance Search" header in the shared
 * transfering layout. onCreate binds the header views, reads the "trans" extra and, only on a
 * fresh start, adds the fragment to frameLayout when the extra equals this class's own name,
 * ignoring case. The back arrow and the title text both finish the activity.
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

import com.apps.pondybikes.R;
import com.apps.search.Car_Assitance_search;

public class Trasfering_Fragment_Assitance_search extends AppCompatActivity {

    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before findViewById, because the header views live in this layout.
        setContentView(R.layout.transfering);

        top_title = findViewById(R.id.top_title);
        top_title.setText("Bike Assistance Search");
        back_arrow = findViewById(R.id.back_arrow);

        Intent intent = getIntent();
        String trans = intent.getStringExtra("trans");

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The title doubles as a back control and closes the screen, just like the arrow.
        top_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Skipped when state is being restored, because the fragment manager already re-creates
        // the earlier fragment. "trans" must be present and equal to
        // "Trasfering_Fragment_Assitance_search" in any case, otherwise the frame stays empty.
        if (savedInstanceState == null && trans.equalsIgnoreCase("Trasfering_Fragment_Assitance_search")) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            Car_Assitance_search contactFragment = new Car_Assitance_search();
            Bundle bd = new Bundle();
            bd.putString("buyer_list", "buyer_list");
            contactFragment.setArguments(bd);
            fragmentTransaction.add(R.id.frameLayout, contactFragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
