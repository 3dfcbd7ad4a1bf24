/*
 * Binds the views of a fragment's layout to that fragment's fields and routes clicks on three
 * bottom-bar buttons to its onClick method, then undoes both on unbind. The constructor looks up
 * each view by id in the given root view using ButterKnife's Utils. The three clickable views are
 * also kept in this object so that unbind can detach their listeners. unbind can run only once per
 * binding, because a second call throws.
 */
package com.prinotra.alpha.module.timing.view.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.view.NoScrollViewPager;

import lecho.lib.hellocharts.view.LineChartView;

public class TimingListMonthFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings are already cleared.
   */
  private TimingListMonthFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View view1091;

  private View view96b;

  private View viewcfb;

  /**
   * source must already contain every referenced id; a missing view or a view of the wrong class
   * makes the Utils lookups throw, naming the field in the message.
   */
  public TimingListMonthFragment_ViewBinding(final TimingListMonthFragment target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.timingChartView = Utils.findRequiredViewAsType(source, R.id.timing_chart_view, "field 'timingChartView'", LineChartView.class);
    target.timingCountTotal2Tv = Utils.findRequiredViewAsType(source, R.id.timing_count_total2_tv, "field 'timingCountTotal2Tv'", TextView.class);
    target.timingTextShowTimingLl = Utils.findRequiredViewAsType(source, R.id.timing_text_show_timing_ll, "field 'timingTextShowTimingLl'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.bottomBarLayout = Utils.findRequiredViewAsType(source, R.id.bottom_bar_layout, "field 'bottomBarLayout'", LinearLayout.class);
    target.selectNumTv = Utils.findRequiredViewAsType(source, R.id.bottom_bar_select_num_tv, "field 'selectNumTv'", TextView.class);
    target.allSelectedCheckBox = Utils.findRequiredViewAsType(source, R.id.bottom_bar_all_select_cb, "field 'allSelectedCheckBox'", CheckBox.class);
    // One lookup serves both the field and the click listener, so the description names both for
    // the error text.
    view1091 = Utils.findRequiredView(source, R.id.bottom_bar_finish_approve_tv, "field 'finishApproveTv' and method 'onClick'");
    target.finishApproveTv = Utils.castView(view1091, R.id.bottom_bar_finish_approve_tv, "field 'finishApproveTv'", TextView.class);
    // The debouncing listener filters rapid repeated clicks before calling doClick.
    view1091.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three buttons share one handler, so onClick must tell them apart by v's id.
        target.onClick(v);
      }
    });
    view96b = Utils.findRequiredView(source, R.id.bottom_bar_cancle_approve_tv, "field 'cancleApproveTv' and method 'onClick'");
    target.cancleApproveTv = Utils.castView(view96b, R.id.bottom_bar_cancle_approve_tv, "field 'cancleApproveTv'", TextView.class);
    view96b.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewcfb = Utils.findRequiredView(source, R.id.bottom_bar_delete_tv, "field 'deleteTv' and method 'onClick'");
    target.deleteTv = Utils.castView(viewcfb, R.id.bottom_bar_delete_tv, "field 'deleteTv'", TextView.class);
    viewcfb.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is cleared before the target's fields are nulled, so a repeated unbind fails at
    // the null check instead of clearing twice.
    TimingListMonthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.timingChartView = null;
    target.timingCountTotal2Tv = null;
    target.timingTextShowTimingLl = null;
    target.viewPager = null;
    target.bottomBarLayout = null;
    target.selectNumTv = null;
    target.allSelectedCheckBox = null;
    target.finishApproveTv = null;
    target.cancleApproveTv = null;
    target.deleteTv = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    view1091.setOnClickListener(null);
    view1091 = null;
    view96b.setOnClickListener(null);
    view96b = null;
    viewcfb.setOnClickListener(null);
    viewcfb = null;
  }
}
