/*
 * Hosts one of several screens in R.id.frameLayout, chosen by the "buyer_list" string extra of the
 * launching intent. Both the back arrow and the system back button return to MainActivity. On a
 * fresh start, onCreate compares the extra case-insensitively against six keys and adds the
 * matching fragment. Each branch passes an arguments bundle whose "buyer_list" entry is
 * "buyer_list", whatever key selected it. A key that matches none of the six adds nothing and
 * leaves the frame empty.
 */
package com.apps.Homepage;

import Cars.MainActivity;
import Cars.Recycle_MainActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.apps.pondybikes.R;
import com.apps.tenants.Rental_Assitance_list_matchedcar;

public class Trasfering_Fragment extends AppCompatActivity{
    ImageView back_arrow;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        back_arrow = findViewById(R.id.back_arrow);
        // Read once and used to choose the fragment. On a fresh start the launching intent must
        // carry this extra, because equalsIgnoreCase is then called on it.
        String type = getIntent().getStringExtra("buyer_list");
        // Returns to MainActivity and finishes this activity.
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity instance in the task
                // back to the front, dropping the activities above it, instead of stacking a new
                // copy.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
                finish();
            }
        });

      // On recreation nothing is added, so the restored fragment is not duplicated on top of a new
      // one.
      if (savedInstanceState != null) {
          // The fragment manager restores the previously added fragment.
      }
      else if (type.equalsIgnoreCase("buyer_list")){

          FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

          Rental_Assitance_list_matchedcar fragment = new Rental_Assitance_list_matchedcar();
          Bundle bundle1 = new Bundle();
          bundle1.putString("buyer_list", "buyer_list");
          // Arguments are attached before the transaction commits, so the fragment can read them
          // through getArguments once it is attached.
          fragment.setArguments(bundle1);
          // The transaction uses add rather than replace. This is enough because the frame holds
          // nothing on a fresh start, so exactly one fragment ends up in it.
          transaction.add(R.id.frameLayout, fragment).commit();
      }

        else if (type.equalsIgnoreCase("buyer_assit")){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            Buyer_Assitance fragment = new Buyer_Assitance();
            Bundle bundle1 = new Bundle();
            bundle1.putString("buyer_list", "buyer_list");
            fragment.setArguments(bundle1);
            transaction.add(R.id.frameLayout, fragment).commit();

        }
        else if (type.equalsIgnoreCase("fav")){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            My_Favorite fragment = new My_Favorite();
            Bundle bundle1 = new Bundle();
            bundle1.putString("buyer_list", "buyer_list");
            fragment.setArguments(bundle1);
            transaction.add(R.id.frameLayout, fragment).commit();

       }
        else if (type.equalsIgnoreCase("myprop")){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

           My_Property fragment = new My_Property();
            Bundle bundle1 = new Bundle();
            bundle1.putString("buyer_list", "buyer_list");
            fragment.setArguments(bundle1);
            transaction.add(R.id.frameLayout, fragment).commit();
       }

       else if (type.equalsIgnoreCase("home")){

           FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

           // The "home" and "buyermatched" branches build the same fragment with the same
           // arguments, so the fragment cannot tell which key selected it.
           Recycle_MainActivity fragment = new Recycle_MainActivity();
           Bundle bundle1 = new Bundle();
           bundle1.putString("buyer_list", "buyer_list");
           fragment.setArguments(bundle1);
           transaction.add(R.id.frameLayout, fragment).commit();
       }
       else if (type.equalsIgnoreCase("buyermatched")){

           FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

           Recycle_MainActivity fragment = new Recycle_MainActivity();
           Bundle bundle1 = new Bundle();
           bundle1.putString("buyer_list", "buyer_list");
           fragment.setArguments(bundle1);
           transaction.add(R.id.frameLayout, fragment).commit();
       }
    }

    /**
     * Does not call super. MainActivity is brought to the front and this activity is finished
     * instead.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
        finish();
    }
}
