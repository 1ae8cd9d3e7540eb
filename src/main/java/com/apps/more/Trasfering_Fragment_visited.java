/*
 * Shows the Visited fragment in the transfering layout, titled with the visited string. The
 * "trans" extra from the intent must match "visted" (case ignored) on a fresh creation for the
 * fragment to be added to frameLayout. Back navigation finishes the activity, whether it comes
 * from the arrow, the title or the system back key.
 */
package com.apps.more;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.pondybikes.R;
import com.apps.tenants.Visited;

public class Trasfering_Fragment_visited extends AppCompatActivity {
    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        top_title = findViewById(R.id.top_title);
        top_title.setText(R.string.visited);

        back_arrow = findViewById(R.id.back_arrow);
        // The launching intent must carry this extra, because the check below calls
        // equalsIgnoreCase on it.
        final String trams = getIntent().getStringExtra("trans");
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        top_title.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // The match string is spelled "visted", so callers must send exactly that text in any
        // case. Recreated activities skip this block because their fragment is restored.
        if (savedInstanceState == null && trams.equalsIgnoreCase("visted")) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Visited visited = new Visited();
            Bundle args = new Bundle();
            String buyer_list = "buyer_list";
            // The argument is the single pair "buyer_list" to "buyer_list".
            args.putString("buyer_list", buyer_list);
            visited.setArguments(args);
            fragmentTransaction.add(R.id.frameLayout, visited).commit();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
}
}
