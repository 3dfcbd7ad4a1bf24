/*
 * Binds views from a dialog fragment's layout to the fragment's fields and sends clicks on
 * titleBack, titleAction and btCancel to the fragment's onClick. The constructor looks up each
 * view in source, casts it to the field's type and stores it on target. It also keeps the
 * clickable views in its own fields so that unbind can later detach their listeners. unbind works
 * only once after construction; a second call throws.
 */
package com.prinotra.alpha.module.project.view.dialogfragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.ui.R;

public class ProjectSaveFileDialogFragment_ViewBinding implements Unbinder {
    private ProjectSaveFileDialogFragment target;

    /**
     * The clickable views are kept here because unbind nulls the target's fields first and still
     * needs these views to remove their listeners.
     */
    private View view7f0d0247;

    private View view7f0d0248;

    private View view7f0d017f;

    public ProjectSaveFileDialogFragment_ViewBinding(final ProjectSaveFileDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.titleBack, "field 'titleBack' and method 'onClick'");
        target.titleBack = Utils.castView(view, R.id.titleBack, "field 'titleBack'", ImageView.class);
        view7f0d0247 = view;
        // The debouncing listener ignores a click that arrives before the previous one has
        // finished being handled, so rapid repeated taps do not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // titleContent has no click handler, so it gets no view field for unbinding.
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.titleAction, "field 'titleAction' and method 'onClick'");
        target.titleAction = Utils.castView(view, R.id.titleAction, "field 'titleAction'", CheckedTextView.class);
        view7f0d0248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // These ids come from com.prinotra.alpha.R, while the title ids use com.prinotra.ui.R.
        target.mainFlContent = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.main_fl_content, "field 'mainFlContent'", FrameLayout.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.bt_cancel, "field 'btCancel' and method 'onClick'");
        target.btCancel = Utils.castView(view, com.prinotra.alpha.R.id.bt_cancel, "field 'btCancel'", TextView.class);
        view7f0d017f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ProjectSaveFileDialogFragment target = this.target;
        // Because target is set to null just below, any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.titleContent = null;
        target.titleAction = null;
        target.mainFlContent = null;
        target.btCancel = null;

        // Each anonymous listener captures target, so removing the listeners stops the views from
        // keeping the fragment reachable.
        view7f0d0247.setOnClickListener(null);
        view7f0d0247 = null;
        view7f0d0248.setOnClickListener(null);
        view7f0d0248 = null;
        view7f0d017f.setOnClickListener(null);
        view7f0d017f = null;
    }
}
