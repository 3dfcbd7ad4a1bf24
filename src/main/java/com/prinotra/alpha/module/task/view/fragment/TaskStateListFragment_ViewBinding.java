/*
 * Fills the fragment's five view fields from the inflated layout and clears them again on unbind.
 * The constructor looks up each id with findRequiredViewAsType, which fails when a view is missing
 * or has a different type. unbind can succeed only once, because it drops its target reference.
 */
package com.prinotra.alpha.module.task.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.alpha.view.SearchInputLayout;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskStateListFragment_ViewBinding implements Unbinder {
  private TaskStateListFragment target;

  /**
   * Runs from ButterKnife.bind in onCreateView, before initView uses these fields.
   */
  public TaskStateListFragment_ViewBinding(TaskStateListFragment target, View source) {
    this.target = target;

    target.searchInputLayout = Utils.findRequiredViewAsType(source, R.id.searchInputLayout, "field 'searchInputLayout'", SearchInputLayout.class);
    target.softKeyboardSizeWatchLayout = Utils.findRequiredViewAsType(source, R.id.softKeyboardSizeWatchLayout, "field 'softKeyboardSizeWatchLayout'", SearchManageSoftKeyboardLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TaskStateListFragment target = this.target;
    // A second unbind finds target null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so code that runs after onDestroyView must
    // not touch them.
    target.searchInputLayout = null;
    target.softKeyboardSizeWatchLayout = null;
    target.recyclerView = null;
    target.alphaStateLayout = null;
    target.refreshLayout = null;
  }
}
