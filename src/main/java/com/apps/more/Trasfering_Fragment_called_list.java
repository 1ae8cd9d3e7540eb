/*
 * Opens the called list. It sets the called title, and both the back arrow and the title finish
 * the activity. On a fresh start, when the "trans" extra equals "called_list" (ignoring case), it
 * adds a Show_Called_list_buyerlist fragment to frameLayout.
 */
package com.apps.more;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.apps.pondybikes.R;
import com.apps.tenants.Show_Called_list_buyerlist;

public class Trasfering_Fragment_called_list extends AppCompatActivity {
    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        top_title = (TextView) findViewById(R.id.top_title);
        // The title is applied before any check, so it shows even for an unmatched trans.
        top_title.setText(R.string.called);
        back_arrow = (ImageView) findViewById(R.id.back_arrow);

        // This value is dereferenced only on a fresh start, which is when callers must provide it.
        String trans = getIntent().getStringExtra("trans");

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping the title closes the screen, just like the back arrow.
        top_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // On recreation the condition fails at once and trans is not read. The fragment manager
        // restores the fragment that was already shown.
        if (savedInstanceState == null && trans.equalsIgnoreCase("called_list")) {

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Show_Called_list_buyerlist fragment2 = new Show_Called_list_buyerlist();
            Bundle args2 = new Bundle();
            // The argument bundle carries "buyer_list" under the key "buyer_list".
            args2.putString("buyer_list", "buyer_list");
            fragment2.setArguments(args2);
            fragmentTransaction.add(R.id.frameLayout, fragment2).commit();
        }

    }



    /**
     * Back calls finish, leaving the activity without any back-stack handling.
     */
    @Override
    public void onBackPressed() {
        finish();

    }
}
