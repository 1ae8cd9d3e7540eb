// Stand-in for the frescoimageviewer library (not served by any registry): shows the given image URLs
// full screen, one page each, loaded with Picasso.
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;

import java.util.List;

public class ImageViewer {

    public static class Builder<T> {
        private final Context context;
        private final List<T> urls;

        public Builder(Context context, List<T> urls) {
            this.context = context;
            this.urls = urls;
        }

        /**
         * Pages in this stub load with Picasso and can be neither zoomed nor swiped away, unlike
         * the library, whose Fresco pages zoom and whose viewer closes on a swipe.
         */
        public Dialog show() {
            ViewPager pager = new ViewPager(context);
            pager.setAdapter(new PagerAdapter() {
                @Override public int getCount() { return urls.size(); }
                @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
                @Override public Object instantiateItem(ViewGroup container, int position) {
                    ImageView image = new ImageView(context);
                    Picasso.get().load(String.valueOf(urls.get(position))).into(image);
                    container.addView(image);
                    return image;
                }
                @Override public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }
            });
            Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(pager);
            dialog.show();
            return dialog;
        }
    }
}
