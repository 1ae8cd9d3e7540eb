/*
 * Shows the My_Favorite fragment under a "Favourite" header in the shared transfering layout.
 * onCreate binds the header views and reads the "trans" extra from the launching intent. It adds
 * the fragment to frameLayout only on a fresh start when that extra equals "fav", ignoring case.
 * The back arrow and the system back key both just finish the activity.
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

import com.apps.Homepage.My_Favorite;
import com.apps.pondybikes.R;

public class Trasfering_Fragment_Fav extends AppCompatActivity {

    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so that the findViewById lookups below can find their views.
        setContentView(R.layout.transfering);

        top_title = findViewById(R.id.top_title);
        top_title.setText("Favourite");
        back_arrow = findViewById(R.id.back_arrow);

        Intent intent = getIntent();
        String trans = intent.getStringExtra("trans");

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Restored instances skip this step, because the fragment manager brings back the fragment
        // it already holds. "trans" must be non-null and match "fav", otherwise nothing is shown
        // in frameLayout.
        if (savedInstanceState == null && trans.equalsIgnoreCase("fav")) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            My_Favorite contactFragment = new My_Favorite();
            Bundle bd = new Bundle();
            bd.putString("buyer_list", "buyer_list");
            contactFragment.setArguments(bd);
            fragmentTransaction.add(R.id.frameLayout, contactFragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
