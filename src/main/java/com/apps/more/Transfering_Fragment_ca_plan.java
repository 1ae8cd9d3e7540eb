/*
 * Shows the buyer assistance subscription plans under a "Buyer Assistance Plan" header. On first
 * creation, when trans equals "caplan" ignoring case, Recycle_Subscription_ca_plan is added to
 * frameLayout; any other value leaves the frame empty. The back arrow and the back key both finish
 * without opening another screen.
 */
package com.apps.more;

import Subscription.buyer_assiatant.Recycle_Subscription_ca_plan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.pondybikes.R;

public class Transfering_Fragment_ca_plan extends AppCompatActivity {

    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);

        top_title= (TextView)findViewById(R.id.top_title);
        top_title.setText("Buyer Assistance Plan");

        back_arrow=(ImageView)findViewById(R.id.back_arrow);
        String   transfer_name_intent = getIntent().getStringExtra("trans");


        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
//---------1) FOR TRANSFERING TO BUYER ASSISTANCE PLAN PAGE-------------

        if (savedInstanceState == null && transfer_name_intent.equalsIgnoreCase("caplan")) {
            FragmentManager fmanager= getSupportFragmentManager();
            FragmentTransaction ftransaction=fmanager.beginTransaction();

            Recycle_Subscription_ca_plan rc1=new Recycle_Subscription_ca_plan();

            Bundle b=new Bundle();
            b.putString("buyer_list", "buyer_list");
            rc1.setArguments(b);

            // The fragment is added without addToBackStack, so pressing back closes the activity
            // instead of removing the fragment first.
            ftransaction.add(R.id.frameLayout,rc1).commit();
        }

    }

    @Override
    public void onBackPressed()
    {

        finish();
    }
}
