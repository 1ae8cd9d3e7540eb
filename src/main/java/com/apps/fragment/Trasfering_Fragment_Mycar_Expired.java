/*
 * Shows the My_Property fragment under a "My Car" header in the shared transfering layout.
 * onCreate binds the back arrow and title, reads the "trans" extra and, on a first creation, adds
 * the fragment when that extra equals "my_car", ignoring case. Back navigation through the arrow
 * or the system key finishes the activity.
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

import com.apps.Homepage.My_Property;
import com.apps.pondybikes.R;

public class Trasfering_Fragment_Mycar_Expired extends AppCompatActivity {

    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated first so that the view lookups below succeed.
        setContentView(R.layout.transfering);

        back_arrow = findViewById(R.id.back_arrow);
        TextView top_title = findViewById(R.id.top_title);
        top_title.setText("My Car");

        Intent intent = getIntent();
        String trans = intent.getStringExtra("trans");


        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // The expected value is "my_car", the same one the My Bike screen uses. "trans" must be
        // present for equalsIgnoreCase, and restored instances skip this so only one fragment
        // exists.
        if (savedInstanceState == null && trans.equalsIgnoreCase("my_car")) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            My_Property contactFragment = new My_Property();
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
