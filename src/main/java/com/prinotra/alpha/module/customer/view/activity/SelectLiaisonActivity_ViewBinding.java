/*
 * Binds seven views of the liaison selection screen to fields of SelectLiaisonActivity, and later
 * clears them. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches any root view it is given. Every lookup is required, so a missing id or a view of
 * the wrong type fails while the binding is being built. unbind may run only once: it nulls target
 * first, so a second call throws.
 */
package com.prinotra.alpha.module.customer.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Description  选择联络人界面
 */

public class SelectLiaisonActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind and is null afterwards, which marks the binding as
     * cleared.
     */
    private SelectLiaisonActivity target;

    public SelectLiaisonActivity_ViewBinding(SelectLiaisonActivity target) {
        // Searches the whole window hierarchy, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SelectLiaisonActivity_ViewBinding(SelectLiaisonActivity target, View source) {
        this.target = target;

        // Title bar ids come from the shared UI resource package, and the list, refresh, index bar
        // and state layout ids come from the app package.
        target.titleBack = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleBack, "field 'titleBack'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleContent, "field 'titleContent'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerIndexBar = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.recyclerIndexBar, "field 'recyclerIndexBar'", WaveSideBar.class);
        target.alphaStateLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    }

    @Override
    public void unbind() {
        SelectLiaisonActivity target = this.target;
        // Reading and nulling the field before clearing anything makes a repeated unbind fail
        // loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to its views, so the views are not kept alive by the
        // activity.
        target.titleBack = null;
        target.titleContent = null;
        target.titleView = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.recyclerIndexBar = null;
        target.alphaStateLayout = null;
    }
}
