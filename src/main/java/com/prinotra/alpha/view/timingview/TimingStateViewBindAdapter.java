/*
 * Static helper that forwards a state value to TimingStateView.setState.
 */
package com.prinotra.alpha.view.timingview;

public class TimingStateViewBindAdapter {

    public static void setOnUrlSpanLongClick(TimingStateView tsv, @TimingStateView.STATE int state) {
        tsv.setState(state);
    }
}
