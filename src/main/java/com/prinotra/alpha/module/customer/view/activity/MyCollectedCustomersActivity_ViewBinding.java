/*
 * Binds the collected-customers activity's view fields to views looked up by resource id, and
 * clears them again on unbind. Construction finds each required view under a root view, which
 * defaults to the window's decor view, and assigns it to the matching target field. unbind() drops
 * the target and nulls those same fields, so it must follow construction and runs only once.
 */
package com.prinotra.alpha.module.customer.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectedCustomersActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind(); null afterwards marks the bindings as cleared.
     */
    private MyCollectedCustomersActivity target;

    public MyCollectedCustomersActivity_ViewBinding(MyCollectedCustomersActivity target) {
        // Uses the decor view as the lookup root, so the content view must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public MyCollectedCustomersActivity_ViewBinding(MyCollectedCustomersActivity target, View source) {
        this.target = target;

        target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
        // The two title ids come from the ui module's R class, the rest from this module's.
        target.titleBack = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleBack, "field 'titleBack'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleContent, "field 'titleContent'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", AppBarLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyCollectedCustomersActivity target = this.target;
        // A second call fails here instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.alphaStateLayout = null;
        target.titleBack = null;
        target.titleContent = null;
        target.titleView = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
