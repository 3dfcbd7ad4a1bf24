/*
 * Binds ImportFile2AlphaActivity's title bar views and its NoScrollViewPager to views under a root
 * view, and routes only the cancel text's clicks to the activity's onClick. Ids come from both
 * com.prinotra.ui.R and com.prinotra.alpha.R, so each lookup must keep its own resource class.
 * unbind reverses the binding once; a second call throws.
 */
package com.prinotra.alpha.module.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.view.NoScrollViewPager;
import com.prinotra.ui.R;

public class ImportFile2AlphaActivity_ViewBinding implements Unbinder {
    private ImportFile2AlphaActivity target;
    private View titleCancelView;

    @UiThread
    public ImportFile2AlphaActivity_ViewBinding(ImportFile2AlphaActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ImportFile2AlphaActivity_ViewBinding(final ImportFile2AlphaActivity target, View view) {
        this.target = target;
        target.titleBack = Utils.findRequiredViewAsType(view, R.id.titleBack, "field 'titleBack'", ImageView.class);
        // Looked up as a View first so the one instance fills titleCancel and receives the
        // listener; the lookup throws if the id is absent, and the cast throws if the view is not
        // a TextView.
        View titleCancel = Utils.findRequiredView(view, com.prinotra.alpha.R.id.title_cancel, "field 'titleCancel' and method 'onClick'");
        target.titleCancel = Utils.castView(titleCancel, com.prinotra.alpha.R.id.title_cancel, "field 'titleCancel'", TextView.class);
        titleCancelView = titleCancel;
        titleCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.titleContent = Utils.findRequiredViewAsType(view, R.id.titleContent, "field 'titleContent'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(view, com.prinotra.alpha.R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        // titleAction is bound as a TextView here with no click handler attached.
        target.titleAction = Utils.findRequiredViewAsType(view, R.id.titleAction, "field 'titleAction'", TextView.class);
    }


    @Override
    public void unbind() {
        ImportFile2AlphaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.titleCancel = null;
        target.titleContent = null;
        target.viewPager = null;
        target.titleAction = null;

        // Detaching the listener drops its captured reference to the activity.
        titleCancelView.setOnClickListener(null);
        titleCancelView = null;
    }
}
