/*
 * Presents the Visited_seller fragment under a title taken from the othervisted string, reusing
 * the transfering layout. On first creation, when the intent's "trans" extra equals "vistedseller"
 * regardless of case, the fragment is added to frameLayout with a "buyer_list" argument. The
 * arrow, the title and the back key each close the activity with finish.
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
import com.apps.tenants.Visited_seller;

public class Trasfering_Fragment_visited_seller extends AppCompatActivity

{


    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        top_title = findViewById(R.id.top_title);
        top_title.setText(R.string.othervisted);

        back_arrow = findViewById(R.id.back_arrow);
        // The caller must supply this extra, because it is tested with equalsIgnoreCase below.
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



        // Adding the fragment only when savedInstanceState is null prevents a second copy after a
        // configuration change restores the first.
        if (savedInstanceState == null && trams.equalsIgnoreCase("vistedseller")) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Visited_seller visited_seller=new Visited_seller();
            Bundle args = new Bundle();
            String buyer_list="buyer_list";
            args.putString("buyer_list",buyer_list);
            visited_seller.setArguments(args);
            fragmentTransaction.add(R.id.frameLayout,visited_seller ).commit();
        }

    }

    /**
     * Back simply finishes the activity, since nothing here was placed on a back stack.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


}
