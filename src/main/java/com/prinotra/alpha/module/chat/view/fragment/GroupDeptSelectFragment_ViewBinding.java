/*
 * Wires GroupDeptSelectFragment's annotated fields to views in the inflated layout and routes
 * clicks on the two buttons to its onClick. The fragment gets this object from ButterKnife.bind
 * and must call unbind once, in onDestroyView, to release the views and listeners.
 */
package com.prinotra.alpha.module.chat.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;

public class GroupDeptSelectFragment_ViewBinding implements Unbinder {
  private GroupDeptSelectFragment target;

  private View btnGoPrevView;
  private View btnAllSelectionView;

  /**
   * A required view missing from the layout or of the wrong type makes the lookup throw, naming
   * the field in the message.
   */
  @UiThread
  public GroupDeptSelectFragment_ViewBinding(final GroupDeptSelectFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_go_prev, "field 'btnGoPrev' and method 'onClick'");
    target.btnGoPrev = Utils.castView(view, R.id.btn_go_prev, "field 'btnGoPrev'", TextView.class);
    btnGoPrevView = view;
    // Clicks go through a debouncing listener and reach onClick with the clicked view, which
    // onClick tells apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_selection, "field 'btnAllSelection' and method 'onClick'");
    target.btnAllSelection = Utils.castView(view, R.id.btn_all_selection, "field 'btnAllSelection'", TextView.class);
    btnAllSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDeptSelectFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.alphaStateLayout = null;
    target.btnGoPrev = null;
    target.btnAllSelection = null;

    // Listeners are detached so the views no longer hold a path back to the fragment.
    btnGoPrevView.setOnClickListener(null);
    btnGoPrevView = null;
    btnAllSelectionView.setOnClickListener(null);
    btnAllSelectionView = null;
  }
}
