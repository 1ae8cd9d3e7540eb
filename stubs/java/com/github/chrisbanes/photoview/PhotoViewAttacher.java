// Stand-in for the PhotoView library (not served by any registry): pinch zoom on the ImageView it is given.
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * This stub only pinch-zooms, up to 4x; PhotoView also pans, flings and zooms on double tap, with
 * a default maximum of 3x.
 */
public class PhotoViewAttacher {
    private static final float MAX_SCALE = 4f;
    private final ImageView imageView;
    private final Matrix matrix = new Matrix();
    private float scale = 1f;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        final ScaleGestureDetector detector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector d) {
                        float next = Math.max(1f, Math.min(MAX_SCALE, scale * d.getScaleFactor()));
                        matrix.postScale(next / scale, next / scale, d.getFocusX(), d.getFocusY());
                        scale = next;
                        apply();
                        return true;
                    }
                });
        imageView.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        update();
    }

    public void update() {
        matrix.reset();
        scale = 1f;
        apply();
    }

    private void apply() {
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(matrix);
    }
}
