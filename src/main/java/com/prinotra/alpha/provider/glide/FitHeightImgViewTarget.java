/*
 * Glide target that, before showing a loaded bitmap, sets the ImageView's layout height so the
 * bitmap's aspect ratio holds at the view's current width.
 */
package com.prinotra.alpha.provider.glide;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class FitHeightImgViewTarget extends BitmapImageViewTarget {
    public FitHeightImgViewTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Bitmap resource) {
        View view = getView();
        // Without a measured width there is no basis for the height, so the bitmap is shown
        // unchanged.
        if (view != null && view.getWidth() > 0) {
            if (resource != null) {
                if (resource.getWidth() > 0) {
                    float bitmapRatio = resource.getHeight() * 1.0f / resource.getWidth();
                    if (bitmapRatio > 0) {
                        ViewGroup.LayoutParams params = view.getLayoutParams();
                        // A 400x300 bitmap gives ratio 0.75, so a 600-wide view gets height 450;
                        // the cast to int truncates.
                        int height = (int) (bitmapRatio * view.getWidth());
                        if (params != null &&
                                params.height != height) {
                            params.height = height;
                            view.setLayoutParams(params);
                        }
                    }
                }
            }
        }
        // Runs even when no resize happened, so the bitmap is always displayed.
        super.setResource(resource);
    }
}
