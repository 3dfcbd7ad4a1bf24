/*
 * Data-binding adapters for XML attributes: "adapter" sets a ViewPager's PagerAdapter, "src" sets
 * an ImageView drawable resource, and "padding" applies a PrinoTraClipPadding's padding and
 * clipToPadding to a ViewGroup.
 */
package com.prinotra.architecture.binding;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;

public class PrinoTraBindingConfig {
    private final static String ATTR_ADAPTER = "adapter";

    @BindingAdapter(ATTR_ADAPTER)
    public static void setAdapter(ViewPager viewPager, PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    @BindingAdapter("src")
    public static void setSrc(ImageView imageView, @DrawableRes int resid) {
        imageView.setImageResource(resid);
    }

    @BindingAdapter(value = {"padding"})
    public static void setClipToPaddingConfig(ViewGroup view, PrinoTraClipPadding padding) {
        // A null config leaves the view untouched.
        if (padding != null) {
            int[] paddings = new int[]{0, 0, 0, 0};
            if (padding.paddings() != null) {
                // copyOf to length four pads missing values with zero and drops extras: {8, 4}
                // becomes left 8, top 4, right 0, bottom 0; a null array keeps all four at zero.
                paddings = Arrays.copyOf(padding.paddings(), 4);
            }
            view.setClipToPadding(padding.clipToPadding());
            view.setPadding(paddings[0], paddings[1], paddings[2], paddings[3]);
        }
    }
}
