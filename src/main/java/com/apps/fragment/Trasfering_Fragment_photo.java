/*
 * Shows the "My Photo Request" screen. onCreate sets the header and makes both the back arrow and
 * the header text close the activity. On first creation, when trans equals "photo_request" in any
 * letter case, it adds Recycle_MainActivity_request to frameLayout; any other trans value leaves
 * the frame empty.
 */
package com.apps.fragment;

import Cars.Recycle_MainActivity_request;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.pondybikes.R;

public class Trasfering_Fragment_photo extends AppCompatActivity {

    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);

        top_title= (TextView)findViewById(R.id.top_title);

        top_title.setText("My Photo Request");

        back_arrow=(ImageView)findViewById(R.id.back_arrow);
        String   transfer_name_intent = getIntent().getStringExtra("trans");


        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tapping the title works exactly like the back arrow: it finishes without starting
        // another screen.
        top_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
//---------1) FOR TRANSFERING TO PHOTO REQUEST PAGE-------------
        if (savedInstanceState == null && transfer_name_intent.equalsIgnoreCase("photo_request")) {
            FragmentManager fmanager= getSupportFragmentManager();
            FragmentTransaction ftransaction=fmanager.beginTransaction();

            Recycle_MainActivity_request rc3=new Recycle_MainActivity_request();

            Bundle b=new Bundle();
            b.putString("buyer_list", "buyer_list");
            rc3.setArguments(b);

            ftransaction.add(R.id.frameLayout,rc3).commit();
        }

    }

    @Override
    public void onBackPressed()
    {

        finish();
    }
}
