/*
 * Hosts the advanced bike search form under the title "Advanced Bike Search". It places a
 * Search_Advance fragment with a fixed buyer_list argument into the frameLayout container. The
 * fragment is added on every first launch, whatever the trans extra holds. The back arrow and the
 * back key both just finish the activity.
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
import com.apps.search.Search_Advance;

public class Trasfering_Fragment_adv_search extends AppCompatActivity
{
    TextView top_title; ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        top_title = findViewById(R.id.top_title);top_title.setText("Advanced Bike Search");
        back_arrow = findViewById(R.id.back_arrow);
        Intent intent= getIntent();  intent.getStringExtra("trans");
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to whichever activity lies below on the stack, such as the
                // advanced results screen when that screen launched this one.
                finish();
            }
        });

            FragmentManager fragmentManager=getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Search_Advance fragment = new Search_Advance();
            Bundle bundle=new Bundle();
            bundle.putString("buyer_list","buyer_list");
            fragment.setArguments(bundle);
            // This guard stops a configuration change from adding a second Search_Advance on top
            // of the one the FragmentManager restores.
            if (savedInstanceState == null) fragmentTransaction.add(R.id.frameLayout,fragment).commit();


    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
