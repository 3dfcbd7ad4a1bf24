/*
 * Binds the time-range selector dialog: four checked tabs (day, week, month, year), a pager, and
 * cancel and complete buttons, found in the inflated layout and written into
 * TimingSelectDialogFragment's fields. Each tab and both buttons send clicks to the fragment's one
 * onClick, which receives the clicked view and so must tell the six sources apart itself. The
 * pager is bound as a field only. After the constructor has run, unbind nulls the seven fields and
 * removes the six listeners; calling it again throws.
 */
package com.prinotra.alpha.module.timing.view.dialogfragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.alpha.view.NoScrollViewPager;

public class TimingSelectDialogFragment_ViewBinding implements Unbinder {
    /**
     * Acts as the bound-or-unbound flag: non-null between construction and unbind.
     */
    private TimingSelectDialogFragment target;

    /**
     * These six hold each clickable view in binding order, so unbind can clear its listener after
     * the fragment's fields are gone.
     */
    private View view2131757538;
    private View view2131757539;
    private View view2131757540;
    private View view2131757541;
    private View view2131757544;
    private View view2131757545;

    public TimingSelectDialogFragment_ViewBinding(final TimingSelectDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, so the dialog layout must contain every id
        // bound below.
        view = Utils.findRequiredView(source, R.id.tab_day_ctv, "field 'tabDayCtv' and method 'onClick'");
        target.tabDayCtv = Utils.castView(view, R.id.tab_day_ctv, "field 'tabDayCtv'", CheckedTextView.class);
        view2131757538 = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the library
        // re-enables clicks on the main thread, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_week_ctv, "field 'tabWeekCtv' and method 'onClick'");
        target.tabWeekCtv = Utils.castView(view, R.id.tab_week_ctv, "field 'tabWeekCtv'", CheckedTextView.class);
        view2131757539 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_month_ctv, "field 'tabMonthCtv' and method 'onClick'");
        target.tabMonthCtv = Utils.castView(view, R.id.tab_month_ctv, "field 'tabMonthCtv'", CheckedTextView.class);
        view2131757540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_year_ctv, "field 'tabYearCtv' and method 'onClick'");
        target.tabYearCtv = Utils.castView(view, R.id.tab_year_ctv, "field 'tabYearCtv'", CheckedTextView.class);
        view2131757541 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The pager gets no listener and so has no entry among the kept views.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
        target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
        view2131757544 = view;
        // Cancel and complete share the same onClick as the tabs; the fragment tells them apart by
        // the view it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.complete_tv, "field 'completeTv' and method 'onClick'");
        target.completeTv = Utils.castView(view, R.id.complete_tv, "field 'completeTv'", TextView.class);
        view2131757545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        TimingSelectDialogFragment target = this.target;
        // Reading the field into a local before clearing it lets the rest of the method use the
        // fragment after the unbound marker is set.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All seven fields are nulled, including the pager, which has no listener to remove.
        target.tabDayCtv = null;
        target.tabWeekCtv = null;
        target.tabMonthCtv = null;
        target.tabYearCtv = null;
        target.viewpager = null;
        target.cancelTv = null;
        target.completeTv = null;

        // Removing the listeners breaks each view's link to the fragment through the captured
        // target; the kept references are nulled afterwards.
        view2131757538.setOnClickListener(null);
        view2131757538 = null;
        view2131757539.setOnClickListener(null);
        view2131757539 = null;
        view2131757540.setOnClickListener(null);
        view2131757540 = null;
        view2131757541.setOnClickListener(null);
        view2131757541 = null;
        view2131757544.setOnClickListener(null);
        view2131757544 = null;
        view2131757545.setOnClickListener(null);
        view2131757545 = null;
    }
}
