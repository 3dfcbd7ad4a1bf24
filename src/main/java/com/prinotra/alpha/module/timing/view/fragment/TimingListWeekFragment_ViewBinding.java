/*
 * Binds the views of a week-timing fragment's layout to that fragment's fields and wires three
 * bottom-bar buttons to the fragment's onClick. The constructor looks up each view under the given
 * source view, stores it on the target, and keeps the three clickable views so unbind can later
 * detach their listeners. unbind may run only once after construction; it nulls the fragment's
 * view fields, removes the listeners and clears its own references.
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

public class TimingListWeekFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private TimingListWeekFragment target;

    /**
     * The three clickable views are held here only so unbind can remove the listeners set on them.
     */
    private View view7f0a0158;
    private View view7f0a0154;
    private View view7f0a0157;

    public TimingListWeekFragment_ViewBinding(final TimingListWeekFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the id is absent under source or the
        // view has another type, so a layout mismatch shows up at bind time rather than later.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.timingChartView = Utils.findRequiredViewAsType(source, R.id.timing_chart_view, "field 'timingChartView'", LineChartView.class);
        target.timingCountTotal2Tv = Utils.findRequiredViewAsType(source, R.id.timing_count_total2_tv, "field 'timingCountTotal2Tv'", TextView.class);
        target.timingTextShowTimingLl = Utils.findRequiredViewAsType(source, R.id.timing_text_show_timing_ll, "field 'timingTextShowTimingLl'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        target.bottomBarLayout = Utils.findRequiredViewAsType(source, R.id.bottom_bar_layout, "field 'bottomBarLayout'", LinearLayout.class);
        target.selectNumTv = Utils.findRequiredViewAsType(source, R.id.bottom_bar_select_num_tv, "field 'selectNumTv'", TextView.class);
        target.allSelectedCheckBox = Utils.findRequiredViewAsType(source, R.id.bottom_bar_all_select_cb, "field 'allSelectedCheckBox'", CheckBox.class);
        // One lookup serves both the field and the click listener, and the description names both
        // uses so a failure reports each of them.
        view = Utils.findRequiredView(source, R.id.bottom_bar_finish_approve_tv, "field 'finishApproveTv' and method 'onClick'");
        target.finishApproveTv = Utils.castView(view, R.id.bottom_bar_finish_approve_tv, "field 'finishApproveTv'", TextView.class);
        view7f0a0158 = view;
        // All three buttons call the same target.onClick, which must tell them apart by the
        // clicked view; the debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_bar_cancle_approve_tv, "field 'cancleApproveTv' and method 'onClick'");
        target.cancleApproveTv = Utils.castView(view, R.id.bottom_bar_cancle_approve_tv, "field 'cancleApproveTv'", TextView.class);
        view7f0a0154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_bar_delete_tv, "field 'deleteTv' and method 'onClick'");
        target.deleteTv = Utils.castView(view, R.id.bottom_bar_delete_tv, "field 'deleteTv'", TextView.class);
        view7f0a0157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the field be cleared before the fields are nulled, so a
        // second unbind call hits the null check and throws instead of running again.
        TimingListWeekFragment target = this.target;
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

        // Removing the listeners releases their hold on the fragment, since each anonymous
        // listener captures target.
        view7f0a0158.setOnClickListener(null);
        view7f0a0158 = null;
        view7f0a0154.setOnClickListener(null);
        view7f0a0154 = null;
        view7f0a0157.setOnClickListener(null);
        view7f0a0157 = null;
    }
}
