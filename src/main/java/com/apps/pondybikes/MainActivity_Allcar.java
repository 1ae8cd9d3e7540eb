/*
 * Builds one button per TITLES entry into the tabs row; each button swaps the Container fragment
 * for the single-column list at the same index. On start the activity shows the plain all-bikes
 * list, or, when a "search_data" extra is present, the single-column search results built from
 * that extra.
 */
package com.apps.pondybikes;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.apps.Homepage.Recycle_MainActivity_High_Single;
import com.apps.Homepage.Recycle_MainActivity_Low_Asc_Single;
import com.apps.Homepage.Recycle_MainActivity_Low_Desc_Single;
import com.apps.Homepage.Recycle_MainActivity_Low_Single;
import com.apps.Homepage.Recycle_MainActivity_Not_Viewed_Single;
import com.apps.Homepage.Recycle_MainActivity_With_Image_Single;
import com.apps.Homepage.Search_data_MainActivity_Single;

import Cars.Recycle_MainActivity_Single;

/**
 * The single view of all bikes (the "singleview" menu item of the lists): one column, all bikes
 * first, and a row of the sorts in single view as well. Opened from search results ("search_data" extra), it
 * shows those results in one column.
 */
public class MainActivity_Allcar extends AppCompatActivity {

    /**
     * Index i here must match index i of the lists array in show: 0 is all bikes, 1 is price low
     * to high, and so on up to 6, not viewed.
     */
    static final String[] TITLES = {"All Bikes", "Price Low to High", "Price high to Low", "Old to New Bike",
            "New to Old Bike", "With Image Bike", "Not Viewed Bike"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LinearLayout tabs = findViewById(R.id.tabs);
        for (int t = 0; t < TITLES.length; t++) {
            // Copied into a final local because the click listener captures the loop value; the
            // fourth button calls show(3).
            final int sort = t;
            Button tab = new Button(this);
            tab.setText(TITLES[t]);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    show(sort);
                }
            });
            tabs.addView(tab);
        }
        String search_data = getIntent().getStringExtra("search_data");
        // No extra means a normal open, so the all-bikes list is shown; the tabs are added in
        // either case.
        if (search_data == null) {
            show(0);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("search_data", search_data);
        Fragment results = new Search_data_MainActivity_Single();
        results.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.Container, results).commit();
    }

    private void show(int sort) {
        // All seven fragments are constructed on each call and only lists[sort] is used, so each
        // tap loads a fresh list rather than reusing the previous one.
        Fragment[] lists = {new Recycle_MainActivity_Single(), new Recycle_MainActivity_Low_Single(),
                new Recycle_MainActivity_High_Single(), new Recycle_MainActivity_Low_Asc_Single(),
                new Recycle_MainActivity_Low_Desc_Single(), new Recycle_MainActivity_With_Image_Single(),
                new Recycle_MainActivity_Not_Viewed_Single()};
        getSupportFragmentManager().beginTransaction().replace(R.id.Container, lists[sort]).commit();
    }
}
