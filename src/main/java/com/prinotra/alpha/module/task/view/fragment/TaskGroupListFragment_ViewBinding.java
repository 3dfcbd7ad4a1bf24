/*
 * Looks up the views in a TaskGroupListFragment layout and stores them in the fragment's fields.
 * It also routes clicks on no_group_ll through a debouncing listener to the fragment's onClick.
 * unbind nulls those fields and detaches the listener, and it may be called only once per binding.
 */
package com.prinotra.alpha.module.task.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskGroupListFragment_ViewBinding implements Unbinder {
  private TaskGroupListFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's own field has been cleared.
   */
  private View noGroupLlView;

  public TaskGroupListFragment_ViewBinding(final TaskGroupListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    // findRequiredView throws if the layout lacks this id, so a missing view fails at bind time
    // rather than later.
    view = Utils.findRequiredView(source, R.id.no_group_ll, "field 'noGroupLl' and method 'onClick'");
    target.noGroupLl = Utils.castView(view, R.id.no_group_ll, "field 'noGroupLl'", LinearLayout.class);
    noGroupLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.checkIv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'checkIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    TaskGroupListFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.alphaStateLayout = null;
    target.noGroupLl = null;
    target.checkIv = null;

    noGroupLlView.setOnClickListener(null);
    noGroupLlView = null;
  }
}
