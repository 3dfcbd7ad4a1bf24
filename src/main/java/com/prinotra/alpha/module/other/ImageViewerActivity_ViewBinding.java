/*
 * Binds ImageViewerActivity's title bar, content container, status bar spacer, app bar and pager
 * fields to views under a root view, and routes clicks on the title action and download icons to
 * the activity's onClick. Binding happens once in the constructor; unbind nulls every field and
 * removes both listeners, and a second unbind throws.
 */
package com.prinotra.alpha.module.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;

public class ImageViewerActivity_ViewBinding implements Unbinder {
    private ImageViewerActivity target;
    /**
     * These two View fields keep the clickable views so unbind can clear their listeners after
     * target has been set to null.
     */
    private View titleActionView;
    private View downloadImgView;

    @UiThread
    public ImageViewerActivity_ViewBinding(ImageViewerActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ImageViewerActivity_ViewBinding(final ImageViewerActivity target, View view) {
        this.target = target;
        // Found once as a plain View and then cast, so the same instance both fills the field and
        // gets the listener; a missing id or a wrong type throws with the quoted description.
        View titleAction = Utils.findRequiredView(view, R.id.titleAction, "field 'titleAction' and method 'onClick'");
        target.titleAction = Utils.castView(titleAction, R.id.titleAction, "field 'titleAction'", ImageView.class);
        titleActionView = titleAction;
        // Both listeners call the same onClick, which must branch on the clicked view's id.
        titleAction.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Ids come from two resource classes: the imported com.prinotra.ui.R and the fully qualified
        // com.prinotra.alpha.R. Mixing them up would look up a different id.
        target.mainContent = Utils.findRequiredViewAsType(view, com.prinotra.alpha.R.id.main_content, "field 'mainContent'", LinearLayout.class);
        View downloadImg = Utils.findRequiredView(view, com.prinotra.alpha.R.id.download_img, "field 'downloadImg' and method 'onClick'");
        target.downloadImg = Utils.castView(downloadImg, com.prinotra.alpha.R.id.download_img, "field 'downloadImg'", ImageView.class);
        downloadImgView = downloadImg;
        downloadImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.titleBack = Utils.findRequiredViewAsType(view, R.id.titleBack, "field 'titleBack'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(view, R.id.titleContent, "field 'titleContent'", TextView.class);
        // Bound as a plain View with no type check, unlike the other fields.
        target.statusBarCompat = Utils.findRequiredView(view, com.prinotra.alpha.R.id.compat_m_status_bar, "field 'statusBarCompat'");
        target.titleView = Utils.findRequiredViewAsType(view, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(view, com.prinotra.alpha.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }


    @Override
    public void unbind() {
        ImageViewerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail the check above.
        this.target = null;

        target.titleAction = null;
        target.mainContent = null;
        target.downloadImg = null;
        target.titleBack = null;
        target.titleContent = null;
        target.statusBarCompat = null;
        target.titleView = null;
        target.viewPager = null;

        // Removing the listeners drops the anonymous classes' captured references to the activity.
        titleActionView.setOnClickListener(null);
        titleActionView = null;
        downloadImgView.setOnClickListener(null);
        downloadImgView = null;
    }
}
