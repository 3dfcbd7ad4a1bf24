/*
 * Attaches ImagePagerActivity's pager and title fields to views found under a root view, wires the
 * download button to the activity's onClick, and undoes both in unbind. The one-argument
 * constructor uses the window's decor view as root, so it must run after the content view is set,
 * or the required lookups throw.
 */
package com.prinotra.alpha.module.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.alpha.view.HackyViewPager;

public class ImagePagerActivity_ViewBinding implements Unbinder {
    private ImagePagerActivity target;
    /**
     * Kept so unbind can detach the click listener after the target reference is cleared.
     */
    private View downloadImgView;

    @UiThread
    public ImagePagerActivity_ViewBinding(ImagePagerActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ImagePagerActivity_ViewBinding(final ImagePagerActivity target, View view) {
        this.target = target; 
        target.imagePager = Utils.findRequiredViewAsType(view, R.id.imagePager, "field 'imagePager'", HackyViewPager.class); 
        target.tvPagerTitle = Utils.findRequiredViewAsType(view, R.id.tvPagerTitle, "field 'tvPagerTitle'", TextView.class); 
        downloadImgView = Utils.findRequiredView(view, R.id.download_img, "method 'onClick'");
        // Debouncing drops rapid repeat clicks; the clicked view is passed on so onClick can tell
        // which view fired.
        downloadImgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }


    @Override
    public void unbind() {
        ImagePagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imagePager = null;
        target.tvPagerTitle = null;

        downloadImgView.setOnClickListener(null);
        downloadImgView = null;
    }
}
