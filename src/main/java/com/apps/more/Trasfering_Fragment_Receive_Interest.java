/*
 * Opens the received-interest list. It sets the title and wires the back arrow, then embeds a
 * Receive_Interest fragment in frameLayout on a fresh start when the "trans" extra equals
 * "Receive_Interest", ignoring case.
 */
package com.apps.more;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.apps.owners.Receive_Interest;
import com.apps.pondybikes.R;

public class Trasfering_Fragment_Receive_Interest extends AppCompatActivity {
    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        // The title is set before the key check, so it shows even when trans matches nothing.
        top_title = (TextView) findViewById(R.id.top_title);
        top_title.setText(R.string.received_interest);
        back_arrow = (ImageView) findViewById(R.id.back_arrow);

        // Callers must supply "trans", because it is dereferenced when savedInstanceState is null.
        String trans = getIntent().getStringExtra("trans");

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

         // Short-circuiting skips the comparison on recreation, where the fragment manager puts
         // back the fragment it had already added. Adding a fragment again would stack a second
         // copy in the container.
         if (savedInstanceState == null && trans.equalsIgnoreCase("Receive_Interest")) {

                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    Receive_Interest fragment2 = new Receive_Interest();
                    Bundle args2 = new Bundle();
                    // The bundle holds a single string whose key and value are both "buyer_list".
                    args2.putString("buyer_list", "buyer_list");
                    fragment2.setArguments(args2);
                    fragmentTransaction.add(R.id.frameLayout, fragment2).commit();
                }

    }
    /**
     * The Back key finishes the activity, the same as the arrow.
     */
    @Override
    public void onBackPressed() {
        finish();

    }
}
