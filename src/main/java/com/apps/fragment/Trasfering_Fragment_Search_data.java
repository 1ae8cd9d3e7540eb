/*
 * Shows search results for the query passed in the search_data extra, under the title "Search
 * Result". onCreate passes that string unchanged as the search_data argument of a
 * Search_data_MainActivity fragment placed in the frameLayout container. The back arrow opens
 * Trasfering_Fragment_search with trans set to "search". The system back key only finishes this
 * screen.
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

import com.apps.Homepage.Search_data_MainActivity;
import com.apps.pondybikes.R;

public class Trasfering_Fragment_Search_data extends AppCompatActivity { TextView top_title; ImageView back_arrow;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        top_title = findViewById(R.id.top_title);
          top_title.setText("Search Result");
         back_arrow = findViewById(R.id.back_arrow);
         Intent intent= getIntent();
         String  search_data= intent.getStringExtra("search_data");
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen is started as a new activity without calling finish, so this
                // results screen stays on the stack beneath it.
                Intent intent=new Intent(getApplicationContext(), Trasfering_Fragment_search.class);
                intent.putExtra("trans","search");
                startActivity(intent);
            }
        });

        FragmentManager fragmentManager=getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Search_data_MainActivity fragment = new Search_data_MainActivity();
        Bundle bundle=new Bundle();
        bundle.putString("search_data",search_data);
        fragment.setArguments(bundle);
        // The fragment is built every time but added only on a first launch. On recreation the
        // FragmentManager has already restored the earlier instance together with its arguments.
        if (savedInstanceState == null) fragmentTransaction.add(R.id.frameLayout,fragment).commit();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
