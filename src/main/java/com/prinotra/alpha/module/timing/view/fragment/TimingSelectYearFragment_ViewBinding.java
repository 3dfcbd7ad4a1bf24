/*
 * Binds a TimingSelectYearFragment's year wheel: the constructor finds the required WheelView in
 * the root view and stores it in the fragment, and unbind clears it again, throwing if called
 * twice.
 */
package com.prinotra.alpha.module.timing.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;
import com.prinotra.alpha.R;

public class TimingSelectYearFragment_ViewBinding implements Unbinder {
    private TimingSelectYearFragment target;

    public TimingSelectYearFragment_ViewBinding(TimingSelectYearFragment target, View source) {
        this.target = target;

        target.yearWheelview = Utils.findRequiredViewAsType(source, R.id.year_wheelview, "field 'yearWheelview'", WheelView.class);
    }

    @Override
    public void unbind() {
        TimingSelectYearFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.yearWheelview = null;
    }
}
