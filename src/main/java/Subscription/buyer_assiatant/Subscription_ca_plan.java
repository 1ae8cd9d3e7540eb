/*
 * Shows a titled screen whose body is one Recycle_Subscription_ca_plan fragment, handed the
 * intent's request id, name and email as its arguments; the back arrow and the Back key both just
 * finish the activity.
 */
package Subscription.buyer_assiatant;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.apps.pondybikes.R;

/**
 * The buyer-assistance plan screen for an assistance request: hosts Recycle_Subscription_ca_plan with the
 * request id ("getid") and the buyer's "name" and "email". Callers that only return here pass no extras.
 */
public class Subscription_ca_plan extends AppCompatActivity {
    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The transfering layout must hold top_title, back_arrow and frameLayout, since the
        // lookups below use all three.
        setContentView(R.layout.transfering);

        top_title = (TextView) findViewById(R.id.top_title);
        top_title.setText("Buyer Assistance Plan");
        back_arrow = (ImageView) findViewById(R.id.back_arrow);
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Recycle_Subscription_ca_plan fragment = new Recycle_Subscription_ca_plan();
        Bundle bundle = new Bundle();
        // An extra the caller did not pass comes back as null and is stored as null in the
        // fragment's arguments.
        bundle.putString("getid", getIntent().getStringExtra("getid"));
        bundle.putString("name", getIntent().getStringExtra("name"));
        bundle.putString("email", getIntent().getStringExtra("email"));
        fragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace swaps out whatever fragment frameLayout holds for this new one.
        fragmentTransaction.replace(R.id.frameLayout, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
