/*
 * Hosts the membership plan list under an "Upgrade Membership" header. On first creation, when
 * trans equals "Myplan" compared ignoring case (so "myplan" also works), onCreate adds
 * Recycle_Myplan to frameLayout; otherwise the frame stays empty. The back arrow and the back key
 * both finish.
 */
package com.apps.more;

import Subscription.Detail_image.Recycle_Myplan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.pondybikes.R;

public class Transfering_Fragment_Myplan extends AppCompatActivity {

    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);

        top_title = (TextView) findViewById(R.id.top_title);

        top_title.setText("Upgrade Membership");

        back_arrow = (ImageView) findViewById(R.id.back_arrow);
        String transfer_name_intent = getIntent().getStringExtra("trans");

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
//---------1) FOR TRANSFERING TO Myplan PAGE-------------

        if (savedInstanceState == null && transfer_name_intent.equalsIgnoreCase("Myplan")) {
            FragmentManager fmanager = getSupportFragmentManager();
            FragmentTransaction ftransaction = fmanager.beginTransaction();

            Recycle_Myplan rc3 = new Recycle_Myplan();

            Bundle b = new Bundle();
            b.putString("buyer_list", "buyer_list");
            rc3.setArguments(b);

            // commit schedules the transaction instead of running it at once, so the fragment is
            // attached after onCreate returns.
            ftransaction.add(R.id.frameLayout, rc3).commit();

        }
    }

    @Override
    public void onBackPressed()
    {
       finish();
    }
}
