/*
 * Shows one of three settings fragments under a "MORE" header, chosen by the trans extra:
 * "settingfragment" gives SettingFragment, "settingfragment_owner" gives SettingFragment_seller
 * and "settingfragment_buyer" gives SettingFragment_buyer, each compared ignoring case. The chain
 * runs only when savedInstanceState is null. The back arrow finishes the activity.
 */
package com.apps.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.pondybikes.R;

public class Trasfering_Fragment_setting extends AppCompatActivity {

    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);

        top_title= (TextView)findViewById(R.id.top_title);

        top_title.setText("MORE");

        back_arrow=(ImageView)findViewById(R.id.back_arrow);
        String   transfer_name_intent = getIntent().getStringExtra("trans");


        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
//---------1) FOR TRANSFERING TO MY SETTING PAGE-------------

       if (savedInstanceState != null) {
            // The fragment manager restores the fragment that was already shown.
       } else if (transfer_name_intent.equalsIgnoreCase("settingfragment")) {
            // Matching ignores case, so "SettingFragment" or "SETTINGFRAGMENT" also take this
            // branch. Whole strings are compared, so "settingfragment_owner" fails here and falls
            // through to the next test.
            FragmentManager fmanager= getSupportFragmentManager();
            FragmentTransaction ftransaction=fmanager.beginTransaction();

            SettingFragment rc3=new SettingFragment();

            Bundle b=new Bundle();
            b.putString("buyer_list", "buyer_list");
            rc3.setArguments(b);

            ftransaction.add(R.id.frameLayout,rc3).commit();

        }
//---------2) FOR TRANSFERING TO SELLER SETTING PAGE-------------

        else if (transfer_name_intent.equalsIgnoreCase("settingfragment_owner")) {
           // Each branch builds a fresh fragment and commits its own transaction. Because the
           // tests form an else-if chain, at most one of the three runs per creation.
           FragmentManager fmanager= getSupportFragmentManager();
           FragmentTransaction ftransaction=fmanager.beginTransaction();

           SettingFragment_seller rc3=new SettingFragment_seller();

           Bundle b=new Bundle();
           b.putString("buyer_list", "buyer_list");
           rc3.setArguments(b);

           ftransaction.add(R.id.frameLayout,rc3).commit();

       }
//---------3) FOR TRANSFERING TO BUYER SETTING PAGE-------------

        else if (transfer_name_intent.equalsIgnoreCase("settingfragment_buyer")) {
            FragmentManager fmanager= getSupportFragmentManager();
            FragmentTransaction ftransaction=fmanager.beginTransaction();

            // A trans value that matches none of the three, such as "settings", leaves frameLayout
            // empty under the MORE header.
            SettingFragment_buyer rc3=new SettingFragment_buyer();

            Bundle b=new Bundle();
            b.putString("buyer_list", "buyer_list");
            rc3.setArguments(b);

            ftransaction.add(R.id.frameLayout,rc3).commit();
        }


    }



}
