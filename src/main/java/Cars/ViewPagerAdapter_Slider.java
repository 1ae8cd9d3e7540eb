/*
 * Pages a fixed array of image URLs in a ViewPager. Each page inflates R.layout.item, loads its
 * URL into the image with Glide and makes it zoomable with PhotoViewAttacher. The page view itself
 * is the key object, which isViewFromObject compares and destroyItem removes.
 */
package Cars;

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

/**
 * Pager over image URLs: one zoomable page per URL, the String[] twin of
 * com.apps.Homepage.ViewPagerAdapter.
 */
public class ViewPagerAdapter_Slider extends PagerAdapter {
    Context context;
    String[] images;
    LayoutInflater mLayoutInflater;
    /**
     * Overwritten on every instantiateItem, so these two fields refer only to the page made last.
     */
    ImageView imageView;
    PhotoViewAttacher pAttacher;

    public ViewPagerAdapter_Slider(Context context, String[] images) {
        this.context = context;
        this.images = images;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        @SuppressLint("ViewHolder") View itemView = mLayoutInflater.inflate(R.layout.item, container, false);

        imageView = (ImageView) itemView.findViewById(R.id.imageViewMain);
        // Glide fills the image asynchronously, after this method has returned.
        Glide.with(context).asBitmap().load(images[position]).into(imageView);
        pAttacher = new PhotoViewAttacher(imageView);
        pAttacher.update();
        // PagerAdapter expects instantiateItem itself to add the page to the container before
        // returning its key.
        Objects.requireNonNull(container).addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
