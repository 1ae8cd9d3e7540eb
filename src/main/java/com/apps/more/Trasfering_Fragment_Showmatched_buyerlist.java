/*
 * Opens the matched-buyer list, using layout1 instead of the shared transfering layout. The back
 * arrow and the title text both finish the activity. On a fresh start where the "trans" extra
 * equals "showmatched_buyerlist" (ignoring case), a Show_matched_buyerlist fragment is added to
 * frameLayout.
 */
package com.apps.more;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.apps.owners.Show_matched_buyerlist;
import com.apps.pondybikes.R;

public class Trasfering_Fragment_Showmatched_buyerlist extends AppCompatActivity {
    TextView top_title;
    ImageView back_arrow;
    Button removeitems;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layout1 must contain top_title, removeitems, back_arrow and frameLayout, because each of
        // them is looked up by id below.
        setContentView(R.layout.layout1);
        top_title = (TextView) findViewById(R.id.top_title);
        removeitems = (Button) findViewById(R.id.removeitems);
        top_title.setText(R.string.matched);
        back_arrow = (ImageView) findViewById(R.id.back_arrow);

        // This value is dereferenced only when savedInstanceState is null, so a fresh launch needs
        // the extra.
        String trans = getIntent().getStringExtra("trans");

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping the title closes the screen, as the arrow does.
        top_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Checking savedInstanceState first keeps a restored activity from adding a second
        // fragment on top of the one the fragment manager brings back.
        if (savedInstanceState == null && trans.equalsIgnoreCase("showmatched_buyerlist")) {

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Show_matched_buyerlist fragment2 = new Show_matched_buyerlist();
            Bundle args2 = new Bundle();
            args2.putString("buyer_list", "buyer_list");
            fragment2.setArguments(args2);
            // No back-stack entry is recorded, so closing the screen goes through finish.
            fragmentTransaction.add(R.id.frameLayout, fragment2).commit();
        }

    }

    /**
     * Back ends the activity at once.
     */
    @Override
    public void onBackPressed() {
        finish();

    }
}
