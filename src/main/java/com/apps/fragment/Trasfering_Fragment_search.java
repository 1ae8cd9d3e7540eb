/*
 * Hosts the bike search fragment under a "Search Bike" header. onCreate reads the trans extra and,
 * only when the activity is created fresh, adds Search to frameLayout for the value "search". Both
 * ways out, the back arrow and the system back key, start MainActivity and then finish, so the
 * user lands on a new MainActivity rather than on the screen that launched this one.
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
import com.apps.search.Search;

public class Trasfering_Fragment_search extends AppCompatActivity {

    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);

        top_title= (TextView)findViewById(R.id.top_title);
        top_title.setText("Search Bike");

        back_arrow=(ImageView)findViewById(R.id.back_arrow);
        String  transfer_name_intent = getIntent().getStringExtra("trans");


        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//-------FOR FORWARDING MAIN PAGE-----------
                Intent myintent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(myintent);
                finish();
            }

        });
//---------1) FOR TRANSFERING TO SEARCH-------------

        if (savedInstanceState == null && transfer_name_intent.equalsIgnoreCase("search")) {
            // On first creation "search" in any letter case adds the Search fragment; other values
            // leave the frame empty.
            FragmentManager fmanager= getSupportFragmentManager();
            FragmentTransaction ftransaction=fmanager.beginTransaction();

            Search search=new Search();

            Bundle b=new Bundle();
            b.putString("buyer_list", "buyer_list");
            search.setArguments(b);

            ftransaction.add(R.id.frameLayout,search).commit();

        }


    }
    @Override
    public void onBackPressed()

    {
        // This does the same as the back arrow handler, so the key and the arrow lead to the same
        // place.
        Intent myintent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(myintent);
        finish();
    }

}
