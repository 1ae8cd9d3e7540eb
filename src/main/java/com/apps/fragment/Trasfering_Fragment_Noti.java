/*
 * Shows the Notification_Mainactivity fragment in the shared transfering layout under the title
 * "Notification". onCreate reads the trans extra and makes the back arrow finish the activity. The
 * fragment is added to the frameLayout container, with a fixed buyer_list argument, only on a
 * first launch whose trans value is "more" in any letter case.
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

import com.apps.notification.Notification_Mainactivity;
import com.apps.pondybikes.R;

public class Trasfering_Fragment_Noti extends AppCompatActivity { TextView top_title; ImageView back_arrow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);setContentView(R.layout.transfering);
        top_title = findViewById(R.id.top_title);top_title.setText("Notification");
        back_arrow = findViewById(R.id.back_arrow);
        // The caller must send a trans string extra. It is compared without regard to case below,
        // so "More" or "MORE" also selects the fragment.
        Intent intent= getIntent();  String  iniValue= intent.getStringExtra("trans");
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A non-null savedInstanceState means the activity is being recreated, for example after
        // rotation. The FragmentManager then restores the earlier fragment itself, and adding it
        // again would put a second copy in the container.
        if (savedInstanceState == null && iniValue.equalsIgnoreCase("more"))
        {
            FragmentManager fragmentManager=getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Notification_Mainactivity fragment = new Notification_Mainactivity();
            Bundle bundle=new Bundle();
            bundle.putString("buyer_list","buyer_list");
            fragment.setArguments(bundle);
            fragmentTransaction.add(R.id.frameLayout,fragment).commit();
        }

    }

    @Override
    public void onBackPressed() {
        finish();

    }
}
