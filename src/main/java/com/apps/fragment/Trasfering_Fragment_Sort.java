/*
 * Shows the bike sort screen under the title "Sort By Bike" by placing a Sort_Car fragment in the
 * shared frameLayout container. The fragment is added only on a first launch whose trans extra is
 * "sort" in any letter case, and it receives a fixed buyer_list argument. The back arrow opens
 * MainActivity from the Cars package and closes this screen, while the back key just closes it.
 */
package com.apps.fragment;

import Cars.MainActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.pondybikes.R;
import com.apps.search.Sort_Car;

public class Trasfering_Fragment_Sort extends AppCompatActivity { TextView top_title; ImageView back_arrow;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);setContentView(R.layout.transfering);
        top_title = findViewById(R.id.top_title); top_title.setText("Sort By Bike");
        back_arrow = findViewById(R.id.back_arrow);
        Intent intent= getIntent();  String  iniValue= intent.getStringExtra("trans");
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity is started before finish is called, so the user lands on it and
                // this sort screen is removed from the stack.
                Intent intent=new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);

                finish();
            }
        });

        // Any other trans value leaves the container empty, so only the title bar shows.
        if (savedInstanceState == null && iniValue.equalsIgnoreCase("sort"))
        {
            FragmentManager fragmentManager=getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Sort_Car fragment = new Sort_Car();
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
