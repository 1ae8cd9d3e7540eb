/*
 * Opens the buyer-assistance list. It sets the buyer title, and both the back arrow and the title
 * finish the activity. On a fresh start, when the "trans" extra equals "buyerassit" (ignoring
 * case), it adds a Rental_Assitance_list_matchedcar fragment to frameLayout.
 */
package com.apps.more;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.apps.pondybikes.R;
import com.apps.tenants.Rental_Assitance_list_matchedcar;

public class Trasfering_Fragment_buyer_assit extends AppCompatActivity {
    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        top_title = (TextView) findViewById(R.id.top_title);
        // The title is set unconditionally, so it appears even if no fragment is added.
        top_title.setText(R.string.menu_buyer);
        back_arrow = (ImageView) findViewById(R.id.back_arrow);

        // The Intent must carry "trans" for a fresh launch, because equalsIgnoreCase is called on
        // it.
        String trans = getIntent().getStringExtra("trans");

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        // The title works as a second close control.
        top_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The savedInstanceState test comes first, so on recreation trans is never read. The
        // restored fragment stays as it was, with no duplicate added.
        if (savedInstanceState == null && trans.equalsIgnoreCase("buyerassit")) {

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Rental_Assitance_list_matchedcar fragment2 = new Rental_Assitance_list_matchedcar();
            Bundle args2 = new Bundle();
            // The argument key and value are the same string, "buyer_list".
            args2.putString("buyer_list", "buyer_list");
            fragment2.setArguments(args2);
            fragmentTransaction.add(R.id.frameLayout, fragment2).commit();
        }

    }



    /**
     * Back simply finishes the activity.
     */
    @Override
    public void onBackPressed() {
        finish();

    }
}
