/*
 * Supplies a ViewPager with one page per drawable resource ID in images. For each position it
 * inflates R.layout.item, loads the image with Glide and makes it zoomable with PhotoViewAttacher.
 * instantiateItem adds the page view to the container and returns that same view as the page key.
 * isViewFromObject matches that key by identity, and destroyItem removes the view again.
 */
package com.apps.Homepage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.apps.pondybikes.R;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

import java.util.Objects;

public class ViewPagerAdapter extends PagerAdapter {
    Context context;
    int[] images;
    LayoutInflater mLayoutInflater;
    /**
     * Overwritten by every instantiateItem call, so it refers to the most recently built page,
     * which need not be the visible one.
     */
    ImageView imageView;

    public ViewPagerAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return images.length;
    }

    /**
     * Like imageView, it is replaced on every page creation and holds only the last page's
     * attacher.
     */
    PhotoViewAttacher pAttacher;

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // Inflated with attachToRoot false, so the view is added to the container explicitly below
        // and can then be returned as the page key.
        @SuppressLint("ViewHolder") View itemView = mLayoutInflater.inflate(R.layout.item, container, false);

        imageView = (ImageView) itemView.findViewById(R.id.imageViewMain);
        // images holds resource IDs, and the ID at position is decoded as a bitmap into this
        // page's ImageView.
        Glide.with(context).asBitmap().load(images[position]).into(imageView);
        pAttacher = new PhotoViewAttacher(imageView);
        pAttacher.update();
        Objects.requireNonNull(container).addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires the root view of R.layout.item to be a LinearLayout, since object is
        // the view returned from instantiateItem.
        container.removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
