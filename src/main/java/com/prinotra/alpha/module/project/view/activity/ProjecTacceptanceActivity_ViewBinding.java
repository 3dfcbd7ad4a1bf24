/*
 * Binds the views of ProjecTacceptanceActivity to its fields: the constructor looks up each
 * required view by id and assigns it, and unbind() clears those fields again. The title back
 * button and text use ids from com.prinotra.ui.R, and the app bar and list use ids from
 * com.prinotra.alpha.R. A binding object may be unbound once only.
 */
package com.prinotra.alpha.module.project.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;

public class ProjecTacceptanceActivity_ViewBinding implements Unbinder {
    private ProjecTacceptanceActivity target;

    /**
     * With no source view given, the window's decor view is the root searched, so the activity's
     * content view has to be set before this runs.
     */
    public ProjecTacceptanceActivity_ViewBinding(ProjecTacceptanceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProjecTacceptanceActivity_ViewBinding(ProjecTacceptanceActivity target, View source) {
        this.target = target;

        target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        // These two ids come from com.prinotra.alpha.R, while the title ids above come from
        // com.prinotra.ui.R.
        target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProjecTacceptanceActivity target = this.target;
        // A second unbind() finds target already null and throws, so each binding is cleared
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views are nulled, so this binding no longer refers to
        // the activity.
        this.target = null;

        target.titleBack = null;
        target.titleContent = null;
        target.titleView = null;
        target.recyclerView = null;
    }
}
