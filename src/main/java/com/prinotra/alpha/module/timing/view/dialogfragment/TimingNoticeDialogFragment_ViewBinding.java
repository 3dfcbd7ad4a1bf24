/*
 * Looks up the notice dialog's timing text, stop icon, title text and empty area in an inflated
 * layout and stores them on the given TimingNoticeDialogFragment. The stop icon, title and empty
 * area each forward clicks to the fragment's single onClick. The constructor must run once on the
 * inflated root; unbind then clears the fragment's fields and the three listeners and may be
 * called only once.
 */
package com.prinotra.alpha.module.timing.view.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.alpha.view.fittextview.AutofitTextView;

public class TimingNoticeDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which doubles as the already-unbound marker.
     */
    private TimingNoticeDialogFragment target;

    /**
     * Only views that receive a click listener are kept here, so unbind can detach those listeners
     * later.
     */
    private View view2131755650;
    private View view2131756970;
    private View view2131757560;

    public TimingNoticeDialogFragment_ViewBinding(final TimingNoticeDialogFragment target, View source) {
        this.target = target;

        View view;
        // Only a field is bound here, with no click handler, so this view is not kept; a missing
        // id makes findRequiredViewAsType throw with the quoted description.
        target.noticeTimingTv = Utils.findRequiredViewAsType(source, R.id.notice_timing_tv, "field 'noticeTimingTv'", AutofitTextView.class);
        view = Utils.findRequiredView(source, R.id.notice_timing_stop_iv, "field 'noticeTimingStopIv' and method 'onClick'");
        target.noticeTimingStopIv = Utils.castView(view, R.id.notice_timing_stop_iv, "field 'noticeTimingStopIv'", ImageView.class);
        view2131755650 = view;
        // The anonymous listener captures the final target, so the view keeps the fragment
        // reachable until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.notice_timing_title_tv, "field 'noticeTimingTitleTv' and method 'onClick'");
        target.noticeTimingTitleTv = Utils.castView(view, R.id.notice_timing_title_tv, "field 'noticeTimingTitleTv'", TextView.class);
        view2131756970 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.timing_empty_view, "field 'timingEmptyView' and method 'onClick'");
        // Stored as a plain View without a cast, so any view type under this id is accepted.
        target.timingEmptyView = view;
        view2131757560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        TimingNoticeDialogFragment target = this.target;
        // A second unbind call fails here, before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noticeTimingTv = null;
        target.noticeTimingStopIv = null;
        target.noticeTimingTitleTv = null;
        target.timingEmptyView = null;

        // Removing each listener drops the view's reference to the fragment.
        view2131755650.setOnClickListener(null);
        view2131755650 = null;
        view2131756970.setOnClickListener(null);
        view2131756970 = null;
        view2131757560.setOnClickListener(null);
        view2131757560 = null;
    }
}
