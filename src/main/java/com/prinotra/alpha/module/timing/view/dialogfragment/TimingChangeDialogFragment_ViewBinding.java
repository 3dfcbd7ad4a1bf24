/*
 * Binds the time-change dialog's title, its three wheel pickers for date, hour and minute, and its
 * cancel and complete buttons to fields of the dialog fragment. Only the two buttons get click
 * listeners, and both forward to the same onClick, which must tell them apart by the clicked view.
 * The view references held here let unbind remove those listeners after it clears the target's
 * fields. A second unbind throws.
 */
package com.prinotra.alpha.module.timing.view.dialogfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;
import com.prinotra.alpha.R;

public class TimingChangeDialogFragment_ViewBinding implements Unbinder {
    private TimingChangeDialogFragment target;

    private View view2131296773;
    private View view2131296774;

    public TimingChangeDialogFragment_ViewBinding(final TimingChangeDialogFragment target, View source) {
        this.target = target;

        View view;
        // These four views take no listener, so findRequiredViewAsType does the lookup and the
        // cast in one step, and nothing extra is kept for unbind.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.dateWheelview = Utils.findRequiredViewAsType(source, R.id.date_wheelview, "field 'dateWheelview'", WheelView.class);
        target.hourWheelview = Utils.findRequiredViewAsType(source, R.id.hour_wheelview, "field 'hourWheelview'", WheelView.class);
        target.minuteWheelview = Utils.findRequiredViewAsType(source, R.id.minute_wheelview, "field 'minuteWheelview'", WheelView.class);
        view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
        target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
        view2131296773 = view;
        // The debouncing listener ignores a click that arrives while an earlier click is still
        // pending, so a quick double tap does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.complete_tv, "field 'completeTv' and method 'onClick'");
        target.completeTv = Utils.castView(view, R.id.complete_tv, "field 'completeTv'", TextView.class);
        view2131296774 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        TimingChangeDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is set to null before the fields are cleared, a failure later in this
        // method still leaves the binder marked as cleared.
        this.target = null;

        target.titleTv = null;
        target.dateWheelview = null;
        target.hourWheelview = null;
        target.minuteWheelview = null;
        target.cancelTv = null;
        target.completeTv = null;

        // Listeners are removed through the kept views, not the target's fields, because those
        // fields are already null here.
        view2131296773.setOnClickListener(null);
        view2131296773 = null;
        view2131296774.setOnClickListener(null);
        view2131296774 = null;
    }
}
