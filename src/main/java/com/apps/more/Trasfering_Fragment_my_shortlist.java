/*
 * Opens the user's shortlist. It sets the shortlist title, and both the back arrow and the title
 * finish the activity. On a fresh start, when the "trans" extra equals "My_Shortlist" (ignoring
 * case), it adds a My_Favorite fragment to frameLayout.
 */
package com.apps.more;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.apps.Homepage.My_Favorite;
import com.apps.pondybikes.R;

public class Trasfering_Fragment_my_shortlist extends AppCompatActivity {

    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        top_title = (TextView) findViewById(R.id.top_title);
        // The title is set before the key check, so it shows even when no fragment is added.
        top_title.setText(R.string.shortlist);
        back_arrow = (ImageView) findViewById(R.id.back_arrow);

        // A fresh launch must carry this extra, since equalsIgnoreCase is called on it.
        String trans = getIntent().getStringExtra("trans");

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        // The title acts as an extra close control.
        top_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Case is ignored, so "my_shortlist" matches too. On recreation the condition fails first,
        // and the fragment manager restores the existing fragment instead of a new one being
        // added.
        if (savedInstanceState == null && trans.equalsIgnoreCase("My_Shortlist")) {

                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    My_Favorite fragment2 = new My_Favorite();
                    Bundle args2 = new Bundle();
                    // The argument bundle holds a single string keyed "buyer_list".
                    args2.putString("buyer_list", "buyer_list");
                    fragment2.setArguments(args2);
                    fragmentTransaction.add(R.id.frameLayout, fragment2).commit();
                }

    }
    /**
     * Back closes the activity instead of using the default handling.
     */
    @Override
    public void onBackPressed() {
        finish();

    }

}
