/*
 * Fills a ProjectTaskListFragment's list, state-layout and refresh-layout fields with views looked
 * up by id under the given root view, and nulls them again on unbind; each binding object serves
 * one fragment and can be unbound only once.
 */
package com.prinotra.alpha.module.task.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectTaskListFragment_ViewBinding implements Unbinder {
    private ProjectTaskListFragment target;

    public ProjectTaskListFragment_ViewBinding(ProjectTaskListFragment target, View view) {
        this.target = target;
        // Fails with an exception naming the field if the id is absent or the view has another
        // type.
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.alphaStateLayout = Utils.findRequiredViewAsType(view, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ProjectTaskListFragment target = this.target;
        // The target is nulled just below, so a second unbind call lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.alphaStateLayout = null;
        target.refreshLayout = null;
    }
}
