/*
 * Shows the Recycle_upgradeplan fragment under a "My Plan" header in the shared transfering
 * layout. onCreate inflates the layout, binds the header views and reads the "trans" string extra
 * from the launching intent. It adds the fragment to frameLayout only on a fresh start, and only
 * when that extra equals "upgrade", ignoring case.
 */
package com.apps.fragment;

import Subscription.Detail_image.Recycle_upgradeplan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.pondybikes.R;

public class Transfering_Fragment_upgradeplan extends AppCompatActivity {

    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the findViewById calls, because they look up views inside this
        // layout.
        setContentView(R.layout.transfering);

        top_title = findViewById(R.id.top_title);
        top_title.setText("My Plan");
        back_arrow = findViewById(R.id.back_arrow);

        Intent intent = getIntent();
        String trans = intent.getStringExtra("trans");

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // On recreation the fragment manager restores the fragment that was already added, so
        // adding it again would stack a second copy. The launching intent must carry a "trans"
        // extra, because equalsIgnoreCase is called on it. Any other value leaves frameLayout
        // empty.
        if (savedInstanceState == null && trans.equalsIgnoreCase("upgrade")) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            Recycle_upgradeplan contactFragment = new Recycle_upgradeplan();
            Bundle bd = new Bundle();
            bd.putString("buyer_list", "buyer_list");
            contactFragment.setArguments(bd);
            // The fragment receives a "buyer_list" argument whose value is the same string.
            fragmentTransaction.add(R.id.frameLayout, contactFragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
