/*
 * Shows bikes by price from high to low under the title "Price high to Low". It adds a
 * Recycle_MainActivity_High fragment with a fixed buyer_list argument to the frameLayout
 * container. This happens only on a first launch whose trans extra is
 * "Trasfering_Fragment_Low_high" in any letter case. The back arrow and the back key both finish
 * the activity.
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

import com.apps.Homepage.Recycle_MainActivity_High;
import com.apps.pondybikes.R;

public class Trasfering_Fragment_high_Low extends AppCompatActivity { TextView top_title; ImageView back_arrow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);setContentView(R.layout.transfering);
        top_title = findViewById(R.id.top_title); top_title.setText("Price high to Low");
        back_arrow = findViewById(R.id.back_arrow);
        Intent intent= getIntent();  String  iniValue= intent.getStringExtra("trans");
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        // Callers must send the text Trasfering_Fragment_Low_high as trans, in any letter case;
        // any other value leaves the container empty. The extra must be present, because
        // equalsIgnoreCase is called on it.
        if (savedInstanceState == null && iniValue.equalsIgnoreCase("Trasfering_Fragment_Low_high"))
        {
            FragmentManager fragmentManager=getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Recycle_MainActivity_High fragment = new Recycle_MainActivity_High();
            Bundle bundle=new Bundle();
            bundle.putString("buyer_list","buyer_list");
            fragment.setArguments(bundle);
            fragmentTransaction.add(R.id.frameLayout,fragment).commit();
        }

    }

    /**
     * The back key closes the activity without calling the superclass handler.
     */
    @Override
    public void onBackPressed() {
         finish();
    }
}
