/*
 * Connects TaskTimeFragment's bound fields to the views in its layout and sends clicks on the
 * three bottom-bar actions to the fragment's onClick. Each lookup is a required one, so a missing
 * id or a view of the wrong type fails while binding instead of later. unbind reverses it all: it
 * nulls every field, detaches the click listeners, and throws if it is called a second time.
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

public class TaskTimeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its being null is how a repeated unbind is detected.
   */
  private TaskTimeFragment target;

  public TaskTimeFragment_ViewBinding(TaskTimeFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    target.bottomBarSelectNumTv = Utils.findRequiredViewAsType(source, R.id.bottom_bar_select_num_tv, "field 'bottomBarSelectNumTv'", TextView.class);
    target.bottomBarAllSelectCb = Utils.findRequiredViewAsType(source, R.id.bottom_bar_all_select_cb, "field 'bottomBarAllSelectCb'", CheckBox.class);
    // The same view is cast into the field and also kept privately, so unbind can still detach its
    // listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.bottom_bar_finish_approve_tv, "field 'bottomBarFinishApproveTv' and method 'onClick'");
    target.bottomBarFinishApproveTv = Utils.castView(view, R.id.bottom_bar_finish_approve_tv, "field 'bottomBarFinishApproveTv'", TextView.class);
    bottomBarFinishApproveView = view;
    // The debouncing listener drops rapid repeat taps, so one tap starts at most one approve,
    // cancel or delete request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_bar_cancle_approve_tv, "field 'bottomBarCancleApproveTv' and method 'onClick'");
    target.bottomBarCancleApproveTv = Utils.castView(view, R.id.bottom_bar_cancle_approve_tv, "field 'bottomBarCancleApproveTv'", TextView.class);
    bottomBarCancleApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_bar_delete_tv, "field 'bottomBarDeleteTv' and method 'onClick'");
    target.bottomBarDeleteTv = Utils.castView(view, R.id.bottom_bar_delete_tv, "field 'bottomBarDeleteTv'", TextView.class);
    bottomBarDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomBarLayout = Utils.findRequiredViewAsType(source, R.id.bottom_bar_layout, "field 'bottomBarLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the fragment's fields can still be reached
    // below.
    TaskTimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.alphaStateLayout = null;
    target.bottomBarSelectNumTv = null;
    target.bottomBarAllSelectCb = null;
    target.bottomBarFinishApproveTv = null;
    target.bottomBarCancleApproveTv = null;
    target.bottomBarDeleteTv = null;
    target.bottomBarLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    bottomBarFinishApproveView.setOnClickListener(null);
    bottomBarFinishApproveView = null;
    bottomBarCancleApproveView.setOnClickListener(null);
    bottomBarCancleApproveView = null;
    bottomBarDeleteView.setOnClickListener(null);
    bottomBarDeleteView = null;
  }

  /**
   * Private handles to the three clickable views, set only in the constructor and cleared in
   * unbind.
   */
  private View bottomBarFinishApproveView;
  private View bottomBarCancleApproveView;
  private View bottomBarDeleteView;
}
