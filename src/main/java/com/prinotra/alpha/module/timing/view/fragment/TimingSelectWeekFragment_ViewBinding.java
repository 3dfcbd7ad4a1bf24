/*
 * Wires a TimingSelectWeekFragment to its layout: the constructor finds the week wheel and four
 * title-bar views in the given root view, stores them in the fragment's fields, and routes clicks
 * on the back, forward and action views to the fragment's onClick. The three clickable views are
 * also kept here so that unbind can detach their listeners. unbind clears the fragment's fields
 * and listeners, and a second call throws.
 */
package com.prinotra.alpha.module.timing.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;
import com.prinotra.alpha.R;

public class TimingSelectWeekFragment_ViewBinding implements Unbinder {
    private TimingSelectWeekFragment target;

    /**
     * Clickable views kept only so that unbind can remove their listeners; the fragment's own
     * fields are nulled separately.
     */
    private View view7f0a0855;
    private View view7f0a085d;
    private View view7f0a0851;

    public TimingSelectWeekFragment_ViewBinding(final TimingSelectWeekFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not a WheelView, so a
        // layout mismatch fails here at bind time.
        target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheelview_week, "field 'wheelView'", WheelView.class);
        view = Utils.findRequiredView(source, com.prinotra.ui.R.id.titleBack, "field 'titleBack' and method 'onClick'");
        target.titleBack = Utils.castView(view, com.prinotra.ui.R.id.titleBack, "field 'titleBack'", ImageView.class);
        view7f0a0855 = view;
        // The debouncing listener ignores repeated clicks that arrive before it re-enables itself,
        // so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleContent = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleContent, "field 'titleContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.titleForward, "field 'titleForward' and method 'onClick'");
        target.titleForward = Utils.castView(view, R.id.titleForward, "field 'titleForward'", ImageView.class);
        view7f0a085d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.prinotra.ui.R.id.titleAction, "field 'titleAction' and method 'onClick'");
        target.titleAction = Utils.castView(view, com.prinotra.ui.R.id.titleAction, "field 'titleAction'", TextView.class);
        view7f0a0851 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TimingSelectWeekFragment target = this.target;
        // Guards against a second unbind; this.target is cleared before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wheelView = null;
        target.titleBack = null;
        target.titleContent = null;
        target.titleForward = null;
        target.titleAction = null;

        view7f0a0855.setOnClickListener(null);
        view7f0a0855 = null;
        view7f0a085d.setOnClickListener(null);
        view7f0a085d = null;
        view7f0a0851.setOnClickListener(null);
        view7f0a0851 = null;
    }
}
