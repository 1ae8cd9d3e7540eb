/*
 * Shows the matches for one listing under the title "Matched Bike". A
 * Rental_Assitance_list_matched fragment receives the list_id extra as its list_id argument and is
 * placed in the frameLayout container. Tapping the back arrow, tapping the title text or pressing
 * the back key all close the activity.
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
import com.apps.tenants.Rental_Assitance_list_matched;

public class Trasfering_Fragment_assitance_list_matched extends AppCompatActivity
{
    TextView top_title; ImageView back_arrow;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        top_title = findViewById(R.id.top_title);
        top_title.setText("Matched Bike");
        back_arrow = findViewById(R.id.back_arrow);
        Intent intent= getIntent();  intent.getStringExtra("trans");
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title text also calls finish, so tapping it does the same thing as tapping the back
        // arrow.
        top_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

        // getIntent returns the same launching intent that was read above. list_id is taken from
        // it unchanged, and it is null if the caller left it out.
        Intent fintent=getIntent();
        String list_id=fintent.getStringExtra("list_id");

        FragmentManager fragmentManager=getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Rental_Assitance_list_matched fragment = new Rental_Assitance_list_matched();
        Bundle bundle=new Bundle();
        bundle.putString("list_id",list_id);
        fragment.setArguments(bundle);
        // This step is skipped on recreation, because the FragmentManager restores the fragment
        // together with its list_id argument.
        if (savedInstanceState == null) fragmentTransaction.add(R.id.frameLayout,fragment).commit();

    }

    /**
     * The activity closes directly instead of calling the superclass, so the back key never pops
     * fragment back stack entries here.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
