/*
 * Binds ProjectEndTaskActivity's two title views, its app bar and its content container into the
 * activity's fields, and clears them again in unbind. Views are looked up by id under a root view
 * and cast to each field's type.
 */
package com.prinotra.alpha.module.task.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;

/**
 * The imported R here is com.prinotra.ui's. Because of that, titleView and the container are written
 * with the app's R in full.
 */
public class ProjectEndTaskActivity_ViewBinding implements Unbinder {
    private ProjectEndTaskActivity target;

    /**
     * Searches from the window's decor view, so the layout must already be set.
     */
    public ProjectEndTaskActivity_ViewBinding(ProjectEndTaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing or the view has the wrong type.
     */
    public ProjectEndTaskActivity_ViewBinding(ProjectEndTaskActivity target, View source) {
        this.target = target;

        target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        target.flContainer = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.container, "field 'flContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ProjectEndTaskActivity target = this.target;
        // Unbinding twice throws, since the first call already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.titleContent = null;
        target.titleView = null;
        target.flContainer = null;
    }
}
