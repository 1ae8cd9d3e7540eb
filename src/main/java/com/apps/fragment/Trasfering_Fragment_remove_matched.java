/*
 * Opens the "Removed" screen and, on every first creation, adds Remove_show_matched_buyerlist to
 * frameLayout without checking the trans extra. The back arrow and the back key both just finish.
 */
package com.apps.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.owners.Remove_show_matched_buyerlist;
import com.apps.pondybikes.R;

public class Trasfering_Fragment_remove_matched extends AppCompatActivity {

    ImageView back_arrow;
    TextView top_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);

        top_title= (TextView)findViewById(R.id.top_title);
        top_title.setText("Removed");

        back_arrow=(ImageView)findViewById(R.id.back_arrow);
        getIntent().getStringExtra("trans");


        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }

        });
//---------1) FOR TRANSFERING TO REMOVED MATCHED BUYER LIST fragment-------------
        if (savedInstanceState == null) {
        FragmentManager fmanager= getSupportFragmentManager();
        FragmentTransaction ftransaction=fmanager.beginTransaction();
        Remove_show_matched_buyerlist rc3 = new Remove_show_matched_buyerlist();
        Bundle b=new Bundle();
        b.putString("buyer_list", "buyer_list");
        rc3.setArguments(b);
        ftransaction.add(R.id.frameLayout,rc3).commit();
        }
    }
    @Override
    public void onBackPressed()
    {

        // The fragment was added without addToBackStack, so there is no fragment entry to pop and
        // finishing closes the screen directly.
        finish();
    }
}
