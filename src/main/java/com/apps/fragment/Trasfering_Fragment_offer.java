/*
 * Shows the "My Offers" screen inside the shared transfering layout. onCreate sets the header,
 * wires the back arrow and, only on first creation when the intent's trans extra equals "offers"
 * ignoring case, adds Recycle_MainActivity_offers to frameLayout. The arrow and the system back
 * key leave in different ways: the arrow opens MainActivity and then finishes, while the back key
 * only finishes.
 */
package com.apps.fragment;

import Cars.MainActivity;
import Cars.Recycle_MainActivity_offers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.pondybikes.R;

public class Trasfering_Fragment_offer extends AppCompatActivity {

    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);

        TextView headertext_filterresult= (TextView)findViewById(R.id.top_title);

        headertext_filterresult.setText("My Offers");

        back_arrow=(ImageView)findViewById(R.id.back_arrow);
        String   transfer_name_intent = getIntent().getStringExtra("trans");


        // Starting MainActivity without intent flags puts a new instance on top of the task, and
        // finish then removes this screen.
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//-------FOR FORWARDING MAIN PAGE-----------
                Intent myintent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(myintent);
                finish();
            }
        });
//---------1) FOR TRANSFERING TO MY OFFERS PAGE-------------
        if (savedInstanceState == null && transfer_name_intent.equalsIgnoreCase("offers")) {
            FragmentManager fmanager= getSupportFragmentManager();
            FragmentTransaction ftransaction=fmanager.beginTransaction();

            Recycle_MainActivity_offers rc3=new Recycle_MainActivity_offers();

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
