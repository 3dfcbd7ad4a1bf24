/*
 * Connects a TaskMonthFinishFragment to its inflated layout: the constructor looks up the
 * recycler, state layout and refresh layout by id and stores them in the fragment's fields, and
 * unbind sets those fields back to null.
 */
package com.prinotra.alpha.module.task.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskMonthFinishFragment_ViewBinding implements Unbinder {
    private TaskMonthFinishFragment target;

    public TaskMonthFinishFragment_ViewBinding(TaskMonthFinishFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TaskMonthFinishFragment target = this.target;
        // The target is dropped after the first unbind, so any second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.alphaStateLayout = null;
        target.refreshLayout = null;
    }
}
