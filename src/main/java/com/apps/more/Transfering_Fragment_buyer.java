/*
 * Chooses one of three "removed" list fragments for the buyer side from the trans extra:
 * "offer_undo_buyer" shows Recycle_MainActivity_offers_undo, "photo_req_undo" shows
 * Recycle_MainActivity_photo_req_undo and "interestundo1" shows
 * Rental_Assitance_list_my_seller_undo, each under its own header text. The title view is looked
 * up inside the matching branch, so the header is written only when a branch runs. Nothing is
 * added after recreation, and both back paths finish.
 */
package com.apps.more;

import Cars.Recycle_MainActivity_offers_undo;
import Cars.Recycle_MainActivity_photo_req_undo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.pondybikes.R;
import com.apps.tenants.Rental_Assitance_list_my_seller_undo;

public class Transfering_Fragment_buyer extends AppCompatActivity {

    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);

        back_arrow=(ImageView)findViewById(R.id.back_arrow);
        String  transfer_name_intent = getIntent().getStringExtra("trans");


        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }

        });
//---------1) FOR TRANSFERING TO MY OFFER PAGE-------------

        if (savedInstanceState != null) {
            // The fragment manager restores the fragment that was already shown.
        } else if (transfer_name_intent.equalsIgnoreCase("offer_undo_buyer")) {

            // top_title is assigned here rather than at the start of onCreate. On recreation, or
            // when trans matches no branch, the field stays null and this class does not change
            // the header.
            top_title = (TextView) findViewById(R.id.top_title);

            top_title.setText("Removed Offer");


            FragmentManager fmanager= getSupportFragmentManager();
            FragmentTransaction ftransaction=fmanager.beginTransaction();

            Recycle_MainActivity_offers_undo rc3 =new Recycle_MainActivity_offers_undo();

            Bundle b=new Bundle();
            b.putString("buyer_list", "buyer_list");
            rc3.setArguments(b);

            ftransaction.add(R.id.frameLayout,rc3).commit();
        }
//---------2) FOR TRANSFERING TO PHOTO REQUEST PAGE-------------
        else if (transfer_name_intent.equalsIgnoreCase("photo_req_undo")) {

            // This branch is reached only when trans is not "offer_undo_buyer". For example,
            // "PHOTO_REQ_UNDO" matches here because case is ignored.
            top_title = (TextView) findViewById(R.id.top_title);

            top_title.setText("Removed Photo Request");

            FragmentManager fmanager= getSupportFragmentManager();
            FragmentTransaction ftransaction=fmanager.beginTransaction();

            Recycle_MainActivity_photo_req_undo rc3 =new Recycle_MainActivity_photo_req_undo();

            Bundle b=new Bundle();
            b.putString("buyer_list", "buyer_list");
            rc3.setArguments(b);

            ftransaction.add(R.id.frameLayout,rc3).commit();
        }
//---------3) FOR TRANSFERING TO MY INTEREST UNDO PAGE-------------
        else if (transfer_name_intent.equalsIgnoreCase("interestundo1")) {

            // The interestundo1 key, with its trailing digit, must be sent exactly (letter case
            // aside). A value of "interestundo" matches no branch and the frame stays empty.
            top_title = (TextView) findViewById(R.id.top_title);

            top_title.setText("Removed My Interest");

            FragmentManager fmanager = getSupportFragmentManager();
            FragmentTransaction ftransaction = fmanager.beginTransaction();

            Rental_Assitance_list_my_seller_undo rc3 = new Rental_Assitance_list_my_seller_undo();

            Bundle b = new Bundle();
            b.putString("buyer_list", "buyer_list");
            rc3.setArguments(b);

            // All three branches pass the same buyer_list argument, so only the fragment class and
            // the title differ between them.
            ftransaction.add(R.id.frameLayout, rc3).commit();
        }
    }

    @Override
    public void onBackPressed()
    {

        finish();
    }
}
