/*
 * Wires CustomerActivity's annotated fields to views looked up under a root view, and routes
 * titleAction clicks to onClick. unbind nulls those fields and removes the click listener, and it
 * can succeed only once per binding.
 */
package com.prinotra.alpha.module.customer.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerActivity_ViewBinding implements Unbinder {
    private CustomerActivity target;

    /**
     * The clicked view is kept separately so unbind can remove its listener after the field is
     * nulled.
     */
    private View view7f0a0851;

    @UiThread
    public CustomerActivity_ViewBinding(CustomerActivity target) {
        // The decor view of the window is the search root, so the content view must already be
        // set. onCreate calls setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerActivity_ViewBinding(final CustomerActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws with the given description, and castView also checks the view type.
        view = Utils.findRequiredView(source, R.id.titleAction, "field 'titleAction' and method 'onClick'");
        target.titleAction = Utils.castView(view, R.id.titleAction, "field 'titleAction'", ImageView.class);
        view7f0a0851 = view;
        // ButterKnife's debouncing listener ignores clicks that come too close together before
        // calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.alphaStateLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerIndexBar = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.recyclerIndexBar, "field 'recyclerIndexBar'", WaveSideBar.class);
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerActivity target = this.target;
        // target is cleared below, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleAction = null;
        target.recyclerView = null;
        target.alphaStateLayout = null;
        target.refreshLayout = null;
        target.recyclerIndexBar = null;
        target.titleBack = null;
        target.titleContent = null;
        target.titleView = null;

        view7f0a0851.setOnClickListener(null);
        view7f0a0851 = null;
    }
}
