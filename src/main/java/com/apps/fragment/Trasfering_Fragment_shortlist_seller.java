/*
 * Shows the "Buyer List" screen for sellers. When the activity is first created and trans equals
 * "seller_sortlist" in any letter case, Rental_Assitance_list_seller is added to frameLayout. The
 * back arrow and the back key both just finish, returning to the launching screen.
 */
package com.apps.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.pondybikes.R;
import com.apps.tenants.Rental_Assitance_list_seller;

public class Trasfering_Fragment_shortlist_seller extends AppCompatActivity {

    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);

        top_title= (TextView)findViewById(R.id.top_title);
        top_title.setText("Buyer List");

        back_arrow=(ImageView)findViewById(R.id.back_arrow);
        String  transfer_name_intent = getIntent().getStringExtra("trans");


        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }

        });
//---------1) FOR TRANSFERING TO SELLER SHORTLIST PAGE-------------

        if (savedInstanceState == null && transfer_name_intent.equalsIgnoreCase("seller_sortlist")) {
            FragmentManager fmanager= getSupportFragmentManager();
            FragmentTransaction ftransaction=fmanager.beginTransaction();

            Rental_Assitance_list_seller rc3=new Rental_Assitance_list_seller();

            Bundle b=new Bundle();
            b.putString("buyer_list", "buyer_list");
            rc3.setArguments(b);

            // Using add rather than replace is enough here because the frame holds no fragment on
            // first creation.
            ftransaction.add(R.id.frameLayout,rc3).commit();
        }

    }

    @Override
    public void onBackPressed()
    {

        finish();
    }
}
