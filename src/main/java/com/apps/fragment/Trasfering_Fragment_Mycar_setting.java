/*
 * Shows the My_Property_fragment fragment under a "My Car" header in the shared transfering
 * layout. onCreate binds the header views and reads the "trans" extra. On a fresh start it adds
 * the fragment to frameLayout only when that extra equals "my_car_setting", ignoring case. Both
 * the back arrow and the system back key finish the activity.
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

import com.apps.Homepage.My_Property_fragment;
import com.apps.pondybikes.R;

public class Trasfering_Fragment_Mycar_setting extends AppCompatActivity {

    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must precede findViewById, because the arrow and title are defined in this layout.
        setContentView(R.layout.transfering);

        back_arrow = findViewById(R.id.back_arrow);
        TextView top_title = findViewById(R.id.top_title);
        top_title.setText("My Car");

        Intent intent = getIntent();
        String trans = intent.getStringExtra("trans");


        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // This is skipped on recreation, because the fragment manager restores the fragment it
        // had. "trans" must be non-null and equal "my_car_setting", otherwise nothing is shown.
        if (savedInstanceState == null && trans.equalsIgnoreCase("my_car_setting")) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            My_Property_fragment contactFragment = new My_Property_fragment();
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
