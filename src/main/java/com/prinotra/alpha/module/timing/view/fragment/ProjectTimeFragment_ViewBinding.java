/*
 * Binds a ProjectTimeFragment's view fields to views looked up by id under a root view, and routes
 * clicks on three bottom-bar text views to the fragment's onClick. The constructor does every
 * lookup at once; each required lookup fails with an exception if the id is missing or the view
 * has the wrong type. unbind reverses this: it clears the fragment's fields and detaches the three
 * listeners, and it may run only once per binding.
 */
package com.prinotra.alpha.module.timing.view.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectTimeFragment_ViewBinding implements Unbinder {

  private ProjectTimeFragment target;

  /**
   * The three clickable views are kept here because unbind has to remove their listeners, and by
   * then the fragment's own fields are already null.
   */
  private View bottomBarFinishApproveView;
  private View bottomBarCancleApproveView;
  private View bottomBarDeleteView;

  public ProjectTimeFragment_ViewBinding(final ProjectTimeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the fragment field, remembered, then
    // given a listener.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.bottomBarSelectNumTv = Utils.findRequiredViewAsType(source, R.id.bottom_bar_select_num_tv, "field 'bottomBarSelectNumTv'", TextView.class);
    target.bottomBarAllSelectCb = Utils.findRequiredViewAsType(source, R.id.bottom_bar_all_select_cb, "field 'bottomBarAllSelectCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bottom_bar_finish_approve_tv, "field 'bottomBarFinishApproveTv' and method 'onClick'");
    target.bottomBarFinishApproveTv = Utils.castView(view, R.id.bottom_bar_finish_approve_tv, "field 'bottomBarFinishApproveTv'", TextView.class);
    bottomBarFinishApproveView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps gives one onClick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three buttons call the same method, so the passed view v is what tells them apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_bar_cancle_approve_tv, "field 'bottomBarCancleApproveTv' and method 'onClick'");
    target.bottomBarCancleApproveTv = Utils.castView(view, R.id.bottom_bar_cancle_approve_tv, "field 'bottomBarCancleApproveTv'", TextView.class);
    bottomBarCancleApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_bar_delete_tv, "field 'bottomBarDeleteTv' and method 'onClick'");
    target.bottomBarDeleteTv = Utils.castView(view, R.id.bottom_bar_delete_tv, "field 'bottomBarDeleteTv'", TextView.class);
    bottomBarDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bottomBarLayout = Utils.findRequiredViewAsType(source, R.id.bottom_bar_layout, "field 'bottomBarLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProjectTimeFragment target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.alphaStateLayout = null;
    target.refreshLayout = null;
    target.bottomBarSelectNumTv = null;
    target.bottomBarAllSelectCb = null;
    target.bottomBarFinishApproveTv = null;
    target.bottomBarCancleApproveTv = null;
    target.bottomBarDeleteTv = null;
    target.bottomBarLayout = null;

    // Each listener captures the fragment, so leaving it attached would keep the fragment
    // reachable from the view.
    bottomBarFinishApproveView.setOnClickListener(null);
    bottomBarFinishApproveView = null;
    bottomBarCancleApproveView.setOnClickListener(null);
    bottomBarCancleApproveView = null;
    bottomBarDeleteView.setOnClickListener(null);
    bottomBarDeleteView = null;
  }
}
