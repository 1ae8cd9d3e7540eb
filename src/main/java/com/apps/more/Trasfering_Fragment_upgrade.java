/*
 * Opens the upgrade-plan screen in the shared transfering layout, with the title set to the
 * literal text "upgrade Plan". onCreate reads the "trans" extra. Only on a first creation, and
 * only when that extra equals "upgrade" ignoring case, it adds a Recycle_Subscription_upgrade
 * fragment into frameLayout. Tapping the back arrow or the title, or pressing back, finishes the
 * activity.
 */
package com.apps.more;

import Subscription.buyer_assiatant.Recycle_Subscription_upgrade;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.pondybikes.R;

public class Trasfering_Fragment_upgrade extends AppCompatActivity
{
    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);

        top_title = findViewById(R.id.top_title);
        top_title.setText("upgrade Plan");
        back_arrow = findViewById(R.id.back_arrow);
        // This extra selects what is shown, and it must be present for the comparison further
        // down.
        final String trams = getIntent().getStringExtra("trans");
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        top_title.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The null check on savedInstanceState stops a duplicate fragment after rotation, because
        // the restored FragmentManager re-adds the old one.
        if (savedInstanceState == null && trams.equalsIgnoreCase("upgrade")) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Recycle_Subscription_upgrade recycle_subscription_upgrade=new Recycle_Subscription_upgrade();
            Bundle args = new Bundle();
            String buyer_list="buyer_list";
            // The fragment gets a single string argument whose key and value are both
            // "buyer_list".
            args.putString("buyer_list",buyer_list);
            recycle_subscription_upgrade.setArguments(args);
            fragmentTransaction.add(R.id.frameLayout,recycle_subscription_upgrade ).commit();
        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
