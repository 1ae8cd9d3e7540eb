/*
 * Opens the visited list. It sets the visited title and makes the back arrow finish the activity.
 * On a fresh start, when the "trans" extra equals "visted" (ignoring case), it adds a Visited
 * fragment to frameLayout.
 */
package com.apps.more;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.apps.pondybikes.R;
import com.apps.tenants.Visited;

public class Trasfering_Fragment_buyer_visited extends AppCompatActivity {
    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        top_title = (TextView) findViewById(R.id.top_title);
        top_title.setText(R.string.visited);
        back_arrow = (ImageView) findViewById(R.id.back_arrow);

        // The Intent must carry "trans" when savedInstanceState is null, since the comparison
        // dereferences it.
        String trans = getIntent().getStringExtra("trans");

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

        // The key is "visted" exactly as written, so a caller sending "visited" gets an empty
        // container. Skipping on a restored state avoids stacking a duplicate fragment.
        if (savedInstanceState == null && trans.equalsIgnoreCase("visted")) {

                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    Visited fragment2 = new Visited();
                    Bundle args2 = new Bundle();
                    // Each launch passes the same constant argument.
                    args2.putString("buyer_list", "buyer_list");
                    fragment2.setArguments(args2);
                    // The fragment is committed without a back-stack entry.
                    fragmentTransaction.add(R.id.frameLayout, fragment2).commit();
                }

    }


    /**
     * Back closes the activity directly.
     */
    @Override
    public void onBackPressed() {
        finish();

    }
}
