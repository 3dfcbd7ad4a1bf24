/*
 * Adds two data-binding setters for ImageView images, chosen by argument type: an int is loaded as
 * a drawable resource ID, while a Drawable object is set directly.
 */
package com.prinotra.architecture.mvvm.viewadapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.adapters.ImageViewBindingAdapter;

/**
 * @Package com.prinotra.architecture.mvvm.viewadapter
 * @Description: 继承 ImageViewBindingAdapter 适配Image等View
 */
public class ImageViewBindAdapter extends ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void setImageDrawable(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }
}
