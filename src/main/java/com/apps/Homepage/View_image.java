/*
 * Shows a main picture and up to five extra gallery pictures passed in by the launching screen,
 * and opens any tapped one in Zoon_image. onCreate reads six string extras. It loads the main one
 * as a complete address, and each gallery one as a file name joined to a fixed gallery base
 * address, using Picasso with the app icon as placeholder. A gallery ImageView is set visible only
 * when its extra is present. Taps forward the picture under the key Zoon_image checks: the main
 * one as "f_image", gallery ones as "image".
 */
package com.apps.Homepage;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.apps.pondybikes.R;
import com.squareup.picasso.Picasso;

public class View_image extends AppCompatActivity {
    /**
     * image1 shows f_image, and image2 to image6 show gal1 to gal5 in that order, one to one.
     */
    ImageView image1,image2,image3,image4,image5,image6;
    /**
     * f_image holds a complete address, while gal1 to gal5 hold only file names that get the
     * gallery base address prepended when loaded, here and again in Zoon_image.
     */
    String f_image,gal1,gal2,gal3,gal4,gal5;
    Toolbar toolbar;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_gallery);


        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Posted so it runs on the UI thread after onCreate returns, setting the ppc_back drawable
        // after the action bar's own up-indicator setup above.
        toolbar.post(new Runnable() {
            @Override public void run() {
                Drawable d = ResourcesCompat.getDrawable(getResources(), R.drawable.ppc_back,null);
                toolbar.setNavigationIcon(d);
            }
        });


        Intent i= getIntent();
        f_image=i.getStringExtra("f_image");
        gal1=i.getStringExtra("gal1");
        gal2=i.getStringExtra("gal2");
        gal3=i.getStringExtra("gal3");
        gal4=i.getStringExtra("gal4");
        gal5=i.getStringExtra("gal5");


        image1=(ImageView) findViewById(R.id.image1);
        image2=(ImageView) findViewById(R.id.image2);
        image3=(ImageView) findViewById(R.id.image3);
        image4=(ImageView) findViewById(R.id.image4);
        image5=(ImageView) findViewById(R.id.image5);
        image6=(ImageView) findViewById(R.id.image6);


        // The main picture is loaded with no null check, so image1 is always given a load; Picasso
        // downloads off the main thread and shows the app icon until the download finishes.
        Picasso.get().load(f_image).placeholder(R.mipmap.app_icon).into(image1);
        // A missing extra leaves the matching ImageView at its layout visibility; for example,
        // with only gal1 and gal2 sent, image2 and image3 are made visible and image4 to image6
        // are untouched.
        if (gal1!=null){
            image2.setVisibility(View.VISIBLE);
            Picasso.get().load("https://media.example/uploads/gallery/" + gal1).placeholder(R.mipmap.app_icon).into(image2);
        }

        if (gal2!=null){
            image3.setVisibility(View.VISIBLE);
            Picasso.get().load("https://media.example/uploads/gallery/" + gal2).placeholder(R.mipmap.app_icon).into(image3);
        }

        if (gal3!=null){
            image4.setVisibility(View.VISIBLE);
            Picasso.get().load("https://media.example/uploads/gallery/" + gal3).placeholder(R.mipmap.app_icon).into(image4);
        }
        if (gal4!=null){
            image5.setVisibility(View.VISIBLE);
            Picasso.get().load("https://media.example/uploads/gallery/" + gal4).placeholder(R.mipmap.app_icon).into(image5);
        }
        if (gal5!=null){
            image6.setVisibility(View.VISIBLE);
            Picasso.get().load("https://media.example/uploads/gallery/" + gal5).placeholder(R.mipmap.app_icon).into(image6);
        }


        // Sends the main picture under "f_image", which Zoon_image checks first and loads as a
        // complete address.
        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i=new Intent(getApplicationContext(),Zoon_image.class);
                i.putExtra("f_image",f_image);
                startActivity(i);
            }
        });

        // Gallery taps send the bare file name under "image", so Zoon_image, finding no "f_image",
        // prefixes the gallery base address itself.
        image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i=new Intent(getApplicationContext(),Zoon_image.class);
                i.putExtra("image",gal1);
                startActivity(i);
            }
        });

        image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i=new Intent(getApplicationContext(),Zoon_image.class);
                i.putExtra("image",gal2);
                startActivity(i);
            }
        });

        image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i=new Intent(getApplicationContext(),Zoon_image.class);
                i.putExtra("image",gal3);
                startActivity(i);
            }
        });
        image5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i=new Intent(getApplicationContext(),Zoon_image.class);
                i.putExtra("image",gal4);
                startActivity(i);
            }
        });
        image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(getApplicationContext(),Zoon_image.class);
                i.putExtra("image",gal5);
                startActivity(i);
            }
        });

    }


    /**
     * The toolbar's up arrow behaves like the system back key and closes this screen.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.exit, menu);
        return true;
    }

    /**
     * Only exit_msg is acted on: it finishes the activity, and the item is still passed to the
     * superclass, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.exit_msg) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
