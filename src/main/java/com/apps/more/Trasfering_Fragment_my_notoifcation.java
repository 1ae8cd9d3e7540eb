/*
 * Opens the notification list. It sets a literal title instead of a string resource, and both the
 * back arrow and the title finish the activity. On a fresh start, when the "trans" extra equals
 * "notification" (ignoring case), it adds a Notification_Mainactivity instance to frameLayout as a
 * fragment.
 */
package com.apps.more;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.apps.notification.Notification_Mainactivity;
import com.apps.pondybikes.R;

public class Trasfering_Fragment_my_notoifcation extends AppCompatActivity {
    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        top_title = (TextView) findViewById(R.id.top_title);
        // This title is a fixed literal, so it is not translated through resources the way the
        // titles on the sibling screens are.
        top_title.setText("Notification");
        back_arrow = (ImageView) findViewById(R.id.back_arrow);

        // When savedInstanceState is null, this value is dereferenced, so it must be present on a
        // fresh launch.
        String trans = getIntent().getStringExtra("trans");

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        // Tapping the title also closes the screen.
        top_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Skipping the add on recreation keeps a second copy from stacking over the restored
        // fragment.
        if (savedInstanceState == null && trans.equalsIgnoreCase("notification")) {

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Notification_Mainactivity fragment2 = new Notification_Mainactivity();
            Bundle args2 = new Bundle();
            // The fragment receives the same constant "buyer_list" argument as the other screens.
            args2.putString("buyer_list", "buyer_list");
            fragment2.setArguments(args2);
            fragmentTransaction.add(R.id.frameLayout, fragment2).commit();

                }

    }
    /**
     * Back finishes the activity.
     */
    @Override
    public void onBackPressed() {
        finish();

    }

}
