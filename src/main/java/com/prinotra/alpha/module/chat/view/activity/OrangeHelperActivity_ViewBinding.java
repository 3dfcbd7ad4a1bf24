/*
 * Binds an OrangeHelperActivity's view fields to views found by resource id under a root view,
 * routes clicks on the title action to the activity's onClick, and undoes both in unbind. Every
 * lookup is required, so the constructor must run once the layout holding all these views is in
 * place; unbind may then be called once.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.view.bgabadgeview.BGABadgeTextView;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrangeHelperActivity_ViewBinding implements Unbinder {
    private OrangeHelperActivity target;

    /**
     * Kept so that unbind can detach the click listener set on the title action view.
     */
    private View view7f0a0851;

    public OrangeHelperActivity_ViewBinding(OrangeHelperActivity target) {
        // Searches from the window's decor view, so the views must already be in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public OrangeHelperActivity_ViewBinding(final OrangeHelperActivity target, View source) {
        this.target = target;

        View view;
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        // Fetched as a plain View first so one reference can be cast into the field and also given
        // the listener.
        view = Utils.findRequiredView(source, R.id.titleAction, "field 'titleAction' and method 'onClick'");
        target.titleAction = Utils.castView(view, R.id.titleAction, "field 'titleAction'", ImageView.class);
        view7f0a0851 = view;
        // The library's debouncing listener passes the clicked view on to target.onClick while
        // holding back rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These ids come from a different R class than the title ids above.
        target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.titleBadgeTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.title_Badge_tv, "field 'titleBadgeTv'", BGABadgeTextView.class);
        target.alphaStateLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    }

    @Override
    public void unbind() {
        OrangeHelperActivity target = this.target;
        // A second call throws here, so unbinding twice is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.titleContent = null;
        target.titleAction = null;
        target.titleView = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.titleBadgeTv = null;
        target.alphaStateLayout = null;

        // Clearing the listener stops the view from keeping a reference to target.
        view7f0a0851.setOnClickListener(null);
        view7f0a0851 = null;
    }
}
