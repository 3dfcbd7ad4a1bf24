/*
 * Wires the over-timing reminder dialog's title text and close image to fields of the dialog
 * fragment, and sends clicks on either one to the fragment's single onClick method. The
 * constructor looks up each view in the given source, casts it, stores it on the target and keeps
 * its own reference. It keeps that reference so unbind can later detach the listener. unbind may
 * be called only once, and it leaves the target's fields null.
 */
package com.prinotra.alpha.module.timing.view.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;

public class OverTimingRemindDialogFragment_ViewBinding implements Unbinder {
    private OverTimingRemindDialogFragment target;

    private View view2131296766;
    private View view2131296767;

    public OverTimingRemindDialogFragment_ViewBinding(final OverTimingRemindDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming this description if the layout lacks the
        // view, so a missing id fails at bind time rather than as a null later.
        view = Utils.findRequiredView(source, R.id.over_timing_title_tv, "field 'overTimingTitleTv' and method 'onClick'");
        target.overTimingTitleTv = Utils.castView(view, R.id.over_timing_title_tv, "field 'overTimingTitleTv'", TextView.class);
        // Kept apart from the target field because unbind clears that field first but still needs
        // the view to remove its listener.
        view2131296766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.over_timing_close_iv, "field 'overTimingCloseIv' and method 'onClick'");
        target.overTimingCloseIv = Utils.castView(view, R.id.over_timing_close_iv, "field 'overTimingCloseIv'", ImageView.class);
        view2131296767 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        OverTimingRemindDialogFragment target = this.target;
        // A second unbind call ends here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.overTimingTitleTv = null;
        target.overTimingCloseIv = null;

        view2131296766.setOnClickListener(null);
        view2131296766 = null;
        view2131296767.setOnClickListener(null);
        view2131296767 = null;
    }
}
