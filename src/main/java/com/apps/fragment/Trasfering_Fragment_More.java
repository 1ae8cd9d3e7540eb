/*
 * Chooses one of three settings fragments for a "More" screen in the shared transfering layout,
 * based on the "trans" intent extra. "more" selects SettingFragment, "settingfragment_owner"
 * selects SettingFragment_seller and "settingfragment_buyer" selects SettingFragment_buyer, all
 * compared ignoring case. The branches are tested in that order, and the first match is added to
 * frameLayout. The on-screen back arrow and the system back key behave differently: only the arrow
 * opens MainActivity before closing.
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

public class Trasfering_Fragment_More extends AppCompatActivity {

    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the title and arrow are looked up in it.
        setContentView(R.layout.transfering);

        TextView top_title = findViewById(R.id.top_title);
        top_title.setText("More");
        back_arrow = findViewById(R.id.back_arrow);

        Intent i = getIntent();
        String trans = i.getStringExtra("trans");

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The arrow first starts MainActivity and then finishes this screen. The system
                // back key, handled below, only finishes the screen without starting anything.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                finish();
            }
        });


        // Restoring from saved state adds nothing new, so no duplicate fragment is stacked on the
        // restored one. From here on "trans" must be non-null, because equalsIgnoreCase is called
        // on it.
        if (savedInstanceState != null) {
            // The fragment manager restores the fragment that was already shown.
        } else if (trans.equalsIgnoreCase("more")) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            SettingFragment contactFragment = new SettingFragment();
            Bundle bd = new Bundle();
            bd.putString("buyer_list", "buyer_list");
            contactFragment.setArguments(bd);
            fragmentTransaction.add(R.id.frameLayout, contactFragment).commit();
        } else if (trans.equalsIgnoreCase("settingfragment_owner")){

            // This branch is for "settingfragment_owner". It builds a transaction like the "more"
            // branch but with SettingFragment_seller.
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            SettingFragment_seller contactFragment = new SettingFragment_seller();
            Bundle bd = new Bundle();
            bd.putString("buyer_list", "buyer_list");
            contactFragment.setArguments(bd);
            fragmentTransaction.add(R.id.frameLayout, contactFragment).commit();
        }

        else if (trans.equalsIgnoreCase("settingfragment_buyer")){

            // This branch is for "settingfragment_buyer". If no branch matches, for example
            // "trans" is "other", the frame stays empty.
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            SettingFragment_buyer contactFragment = new SettingFragment_buyer();
            Bundle bd = new Bundle();
            bd.putString("buyer_list", "buyer_list");
            contactFragment.setArguments(bd);
            fragmentTransaction.add(R.id.frameLayout, contactFragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
       // This only finishes the activity and does not start MainActivity, unlike the back arrow.
       finish();
    }
}
