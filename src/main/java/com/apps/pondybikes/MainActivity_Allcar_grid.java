package com.apps.pondybikes;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import Cars.Recycle_MainActivity;

/**
 * The grid view of all bikes (the "gridview" menu item of the single view): the home feed's grid.
 */
public class MainActivity_Allcar_grid extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportFragmentManager().beginTransaction().replace(R.id.Container, new Recycle_MainActivity()).commit();
    }
}
