/*
 * Shows the Recycle_MainActivity_Low fragment under a "Price Low to High" header in the shared
 * transfering layout. onCreate inflates the layout, binds the title and back arrow, and reads the
 * "trans" extra from the launching intent. Only on a fresh start with "trans" equal to
 * "Trasfering_Fragment_Low_high", ignoring case, is the fragment added to frameLayout.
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

import com.apps.Homepage.Recycle_MainActivity_Low;
import com.apps.pondybikes.R;

public class Trasfering_Fragment_Low_high extends AppCompatActivity {

    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must precede findViewById, because the header views are in this layout.
        setContentView(R.layout.transfering);

        top_title = findViewById(R.id.top_title);
        top_title.setText("Price Low to High");
        back_arrow = findViewById(R.id.back_arrow);

        Intent intent = getIntent();
        String trans = intent.getStringExtra("trans");


        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // After recreation the fragment manager restores the existing fragment, so it is added
        // only once. "trans" must be supplied, because equalsIgnoreCase is called on it. Any other
        // value gives an empty frame.
        if (savedInstanceState == null && trans.equalsIgnoreCase("Trasfering_Fragment_Low_high")) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            Recycle_MainActivity_Low contactFragment = new Recycle_MainActivity_Low();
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
