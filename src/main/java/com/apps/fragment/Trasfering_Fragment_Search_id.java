/*
 * Shows a single search result looked up by the pucid extra, under the title "Search Result". The
 * pucid string is copied into the arguments of a Search_id_MainActivity fragment that fills the
 * frameLayout container. The back arrow opens Trasfering_Fragment_search with trans "search",
 * while the back key only finishes this activity.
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

import com.apps.Homepage.Search_id_MainActivity;
import com.apps.pondybikes.R;

public class Trasfering_Fragment_Search_id extends AppCompatActivity { TextView top_title; ImageView back_arrow;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);setContentView(R.layout.transfering);
        top_title = findViewById(R.id.top_title);top_title.setText("Search Result");
        back_arrow = findViewById(R.id.back_arrow);
         Intent intent= getIntent();
         // getStringExtra returns null when the extra is absent. That value is passed on as-is, so
         // a launch without pucid gives the fragment a null argument.
         String  pucid= intent.getStringExtra("pucid");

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
        Search_id_MainActivity fragment = new Search_id_MainActivity();
        Bundle bundle=new Bundle();bundle.putString("pucid",pucid);
        // The commit runs only when savedInstanceState is null, because on recreation the
        // framework re-attaches the fragment that was added before.
        fragment.setArguments(bundle);if (savedInstanceState == null) fragmentTransaction.add(R.id.frameLayout,fragment).commit();

    }

    @Override
    public void onBackPressed() {

        finish();
    }
}
