/*
 * Base class for patterns whose spans react to taps. It holds the click and long-click listeners
 * that subclass spans read when touched.
 */
package com.prinotra.alpha.view.patterntextview;

public abstract class TouchspanPattern implements Pattern {
    protected OnSpanClickListener listener;
    protected OnSpanLongClickListener longClickListener;


    public void setOnSpanClickListener(OnSpanClickListener listener) {
        this.listener = listener;
    }

    public void setOnSpanLongClickListener(OnSpanLongClickListener listener) {
        this.longClickListener = listener;
    }
}
