/*
 * Hosts one fragment inside the shared transfering layout and titles the screen with the
 * send_interest string. onCreate reads the "trans" extra from the launching intent. Only on a
 * fresh start, and only when that extra equals "sendinterest" in any letter case, it adds a
 * Sent_Interest fragment to frameLayout. The back arrow, the title text and the system back action
 * all finish the activity.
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
import com.apps.tenants.Sent_Interest;

public class Trasfering_Fragment_send_interest extends AppCompatActivity {
    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);

        top_title = findViewById(R.id.top_title);
        top_title.setText(R.string.send_interest);
        back_arrow = findViewById(R.id.back_arrow);
        // The caller is expected to put this extra, because it is compared below to decide whether
        // the fragment is shown.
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

        // When savedInstanceState is non-null, the FragmentManager restores the earlier fragment
        // itself, so adding it again here would stack a second copy.
        if (savedInstanceState == null && trams.equalsIgnoreCase("sendinterest")) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Sent_Interest sent_interest=new Sent_Interest();
            Bundle args = new Bundle();
            String buyer_list="buyer_list";
            // The key and the value are both the literal "buyer_list", and the fragment reads it
            // back through getArguments.
            args.putString("buyer_list",buyer_list);
            sent_interest.setArguments(args);
            fragmentTransaction.add(R.id.frameLayout,sent_interest ).commit();
        }

    }

    @Override
    public void onBackPressed() {
        finish();
}
}
