/*
 * Shows one picture with pinch and pan zoom, using whichever extra the gallery screen sent: a
 * complete address under "f_image" takes priority, otherwise the "image" file name is joined to
 * the gallery base address. Picasso fills the ImageView and a PhotoViewAttacher wraps it for the
 * gestures, and the toolbar's home button returns to the previous screen.
 */
package com.apps.Homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.apps.pondybikes.R;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.squareup.picasso.Picasso;

public class Zoon_image extends AppCompatActivity {
    ImageView zoomimage;
    PhotoViewAttacher photoViewAttacher;
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.zoom_image);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.image_zoom));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        zoomimage=(ImageView) findViewById(R.id.zoomimage);
        Intent i=getIntent();
        String f_image=i.getStringExtra("f_image");
        String image=i.getStringExtra("image");


        // If both extras are present, "f_image" wins; in either branch the attacher is created
        // right after the asynchronous load starts, and update() makes it recompute its scaling
        // for what the view currently holds.
        if (f_image!=null){
            Picasso.get().load(f_image).placeholder(R.mipmap.app_icon).into(zoomimage);
            photoViewAttacher =new PhotoViewAttacher(zoomimage);
            photoViewAttacher.update();
        }else{
            Picasso.get().load("https://media.example/uploads/gallery/" + image).placeholder(R.mipmap.app_icon).into(zoomimage);
            photoViewAttacher =new  PhotoViewAttacher(zoomimage);
            photoViewAttacher.update();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
