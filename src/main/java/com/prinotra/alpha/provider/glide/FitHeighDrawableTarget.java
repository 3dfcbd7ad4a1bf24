/*
 * Glide target that, before showing a loaded drawable, sets the ImageView's layout height so the
 * drawable's aspect ratio holds at the view's current width.
 */
package com.prinotra.alpha.provider.glide;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

public class FitHeighDrawableTarget extends DrawableImageViewTarget {
    public FitHeighDrawableTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Drawable resource) {
        if (resource != null) {
            View view = getView();
            // The view must already be laid out with a width; otherwise the drawable is shown
            // without any resize.
            if (view != null && view.getWidth() > 0) {
                if (resource.getIntrinsicWidth() > 0) {
                    // A 1080x540 drawable gives ratio 0.5, so a 720-wide view gets height 360.
                    float bitmapRatio = resource.getIntrinsicHeight() * 1.0f / resource.getIntrinsicWidth();
                    if (bitmapRatio > 0) {
                        ViewGroup.LayoutParams params = view.getLayoutParams();
                        int height = (int) (bitmapRatio * view.getWidth());
                        // Layout params are only touched when the height differs, which spares a
                        // relayout when the size is already right.
                        if (params != null && params.height != height) {
                            params.height = height;
                            view.setLayoutParams(params);
                        }
                    }
                }
            }
        }
        // Reached on every path, so the drawable is always handed to the view, resized or not.
        super.setResource(resource);
    }
}
