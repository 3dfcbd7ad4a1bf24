/*
 * Assigns CollectDetailActivity's view fields from the layout and sends clicks on the title action
 * button to target.onClick. The lookups throw when a view is missing or has the wrong type. unbind
 * nulls those fields and detaches the click listener, and a second call throws.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectDetailActivity_ViewBinding implements Unbinder {
    private CollectDetailActivity target;

    /**
     * Holds the click-bound view so unbind can detach its listener after the target's fields are
     * cleared.
     */
    private View view7f0a0851;

    @UiThread
    public CollectDetailActivity_ViewBinding(CollectDetailActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectDetailActivity_ViewBinding(final CollectDetailActivity target, View source) {
        this.target = target;

        View view;
        // The three title ids come from the UI library's R, and the remaining ids come from the
        // app's R.
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.titleAction, "field 'titleAction' and method 'onClick'");
        target.titleAction = Utils.castView(view, R.id.titleAction, "field 'titleAction'", ImageView.class);
        view7f0a0851 = view;
        // The debouncing listener drops repeated clicks that arrive before it resets, so onClick
        // does not fire twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectDetailActivity target = this.target;
        // A second unbind fails because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.titleContent = null;
        target.titleAction = null;
        target.titleView = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        view7f0a0851.setOnClickListener(null);
        view7f0a0851 = null;
    }
}
