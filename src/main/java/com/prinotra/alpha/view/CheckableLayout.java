/*
 * LinearLayout that stores its own checked flag, pushes it down to Checkable descendants and
 * exposes it as state_checked, so selector drawables on the layout react. setChecked is the only
 * path that changes the flag: toggle goes through it, and an unchanged value returns before any
 * work.
 */
package com.prinotra.alpha.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * 可选中的 LinearLayout，选中状态同步给内部所有 Checkable 子控件
 */
public class CheckableLayout extends LinearLayout implements Checkable {

    /**
     * The state merged into the drawable state whenever the layout is checked.
     */
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    private boolean checked;

    public CheckableLayout(Context context) {
        super(context);
    }

    public CheckableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        // Children are updated before the layout's own drawable state is refreshed.
        syncChildren(this, checked);
        refreshDrawableState();
    }

    private static void syncChildren(ViewGroup group, boolean checked) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A Checkable child receives the value, and its own children are not visited. Plain
            // ViewGroups are recursed into, so Checkables nested at any depth behind them are
            // reached.
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(checked);
            } else if (child instanceof ViewGroup) {
                syncChildren((ViewGroup) child, checked);
            }
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // extraSpace + 1 reserves the slot that mergeDrawableStates fills with state_checked.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }
}
