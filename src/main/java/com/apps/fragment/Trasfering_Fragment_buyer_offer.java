/*
 * Shows offers from buyers under the title "Offers From Buyers". On a fresh launch whose trans
 * extra is "buyer_offer" in any letter case, onCreate puts a Buyer__offer fragment with a fixed
 * buyer_list argument into the frameLayout container. Any other trans value leaves the container
 * empty. The back arrow and the back key both just finish the activity.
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

import com.apps.owners.Buyer__offer;
import com.apps.pondybikes.R;

public class Trasfering_Fragment_buyer_offer extends AppCompatActivity { TextView top_title; ImageView back_arrow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);setContentView(R.layout.transfering);
        top_title = findViewById(R.id.top_title);top_title.setText("Offers From Buyers");
        back_arrow = findViewById(R.id.back_arrow);
        Intent intent= getIntent();  String  iniValue= intent.getStringExtra("trans");
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 finish();
            }
        });

        // Both conditions must hold: it must be a fresh launch and trans must have the expected
        // value. The trans extra must be present, because equalsIgnoreCase is called on it.
        if (savedInstanceState == null && iniValue.equalsIgnoreCase("buyer_offer"))
        {
            FragmentManager fragmentManager=getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
           Buyer__offer fragment = new Buyer__offer();
            Bundle bundle=new Bundle();
            // The argument is the constant string buyer_list on every launch; it carries no data
            // from the intent.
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
