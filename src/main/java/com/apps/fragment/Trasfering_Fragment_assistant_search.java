/*
 * Shows the results of an assistant search under the title "Search Result". The query arrives in
 * the assistant_search_data extra and is passed to a Search_data_assitant fragment in the
 * frameLayout container. The back arrow opens Trasfering_Fragment_search with trans "search",
 * while the back key only finishes this screen.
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

import com.apps.Homepage.Search_data_assitant;
import com.apps.pondybikes.R;

/**
 * top_title and back_arrow are looked up in the transfering layout during onCreate and stay null
 * until then.
 */
public class Trasfering_Fragment_assistant_search extends AppCompatActivity { TextView top_title; ImageView back_arrow;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);setContentView(R.layout.transfering);
        top_title = findViewById(R.id.top_title);  top_title.setText("Search Result");
        back_arrow = findViewById(R.id.back_arrow);
        Intent intent= getIntent(); String  search_data= intent.getStringExtra("assistant_search_data");
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(), Trasfering_Fragment_search.class);
                intent.putExtra("trans","search");
                startActivity(intent);
            }
        });

        FragmentManager fragmentManager=getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Search_data_assitant fragment = new Search_data_assitant();
        Bundle bundle=new Bundle();
        // The key changes here: assistant_search_data in the intent becomes search_data in the
        // fragment arguments. If either key changes, the other side must be changed to match.
        bundle.putString("search_data",search_data);
        fragment.setArguments(bundle);
        // The fragment is added on first launch only; recreation reuses the restored fragment.
        if (savedInstanceState == null) fragmentTransaction.add(R.id.frameLayout,fragment).commit();

    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
