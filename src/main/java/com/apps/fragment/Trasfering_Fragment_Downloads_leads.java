/*
 * Shows the Recycle_MainActivity_Download fragment under a "LorroNix" header in the shared
 * transfering layout. onCreate inflates the layout, binds the title and back arrow, and reads the
 * "trans" extra. Only on a first creation with "trans" equal to "downloads", ignoring case, does
 * it add the fragment to frameLayout.
 */
package com.apps.fragment;

import Lorronix.Recycle_MainActivity_Download;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.pondybikes.R;

public class Trasfering_Fragment_Downloads_leads extends AppCompatActivity {

    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is needed before findViewById, because the title and arrow belong to this layout.
        setContentView(R.layout.transfering);

        top_title = findViewById(R.id.top_title);
        top_title.setText("LorroNix");
        back_arrow = findViewById(R.id.back_arrow);

        Intent intent = getIntent();
        String trans = intent.getStringExtra("trans");

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // A non-null savedInstanceState means the fragment manager restores the earlier fragment,
        // so adding again would duplicate it. The intent must supply "trans", because
        // equalsIgnoreCase is called on it. A non-matching value leaves the container empty.
        if (savedInstanceState == null && trans.equalsIgnoreCase("downloads")) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            Recycle_MainActivity_Download contactFragment = new Recycle_MainActivity_Download();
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
