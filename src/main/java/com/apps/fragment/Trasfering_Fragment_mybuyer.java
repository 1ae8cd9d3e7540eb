/*
 * Shows the Rental_Assitance_list_my_buyer_undo fragment under the title "Removed Interest", in
 * the frameLayout container of the transfering layout. The fragment gets the fixed buyer_list
 * argument. It is added only when trans is "undo" in any letter case and savedInstanceState is
 * null. The back arrow and the back key both finish the activity.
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
import com.apps.tenants.Rental_Assitance_list_my_buyer_undo;

public class Trasfering_Fragment_mybuyer extends AppCompatActivity { TextView top_title; ImageView back_arrow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);setContentView(R.layout.transfering);
        top_title = findViewById(R.id.top_title);top_title.setText("Removed Interest");
        back_arrow = findViewById(R.id.back_arrow);
        Intent intent= getIntent();  String  iniValue= intent.getStringExtra("trans");
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        // equalsIgnoreCase runs first, so trans must be supplied even on recreation. The
        // savedInstanceState check then stops a restored fragment from being added a second time.
        if (iniValue.equalsIgnoreCase("undo") && savedInstanceState == null)
        {

            FragmentManager fragmentManager=getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Rental_Assitance_list_my_buyer_undo fragment = new Rental_Assitance_list_my_buyer_undo();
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
