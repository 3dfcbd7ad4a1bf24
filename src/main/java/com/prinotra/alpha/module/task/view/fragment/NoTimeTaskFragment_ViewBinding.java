/*
 * Binds the fragment's three view fields to views looked up by id in the inflated layout, and
 * fails at bind time if a view is missing or has the wrong type. unbind sets the three fields back
 * to null. It drops its own target reference first, so a second unbind throws
 * IllegalStateException instead of running again.
 */
package com.prinotra.alpha.module.task.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoTimeTaskFragment_ViewBinding implements Unbinder {
  private NoTimeTaskFragment target;

  public NoTimeTaskFragment_ViewBinding(NoTimeTaskFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NoTimeTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.alphaStateLayout = null;
    target.refreshLayout = null;
  }
}
