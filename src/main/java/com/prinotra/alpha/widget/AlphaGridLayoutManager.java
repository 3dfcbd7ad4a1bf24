/*
 * Grid layout manager whose vertical and horizontal scrolling can each be switched off at runtime.
 * Two flags start true, are changed through the setters and are read by the canScroll overrides,
 * so a change takes effect the next time RecyclerView asks whether it may scroll.
 */
package com.prinotra.alpha.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class AlphaGridLayoutManager extends GridLayoutManager {
    private boolean scrollHorizontallyEnabled = true;
    private boolean scrollVerticallyEnabled = true;

    public AlphaGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public AlphaGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public AlphaGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setScrollHorizontallyEnabled(boolean scrollHorizontallyEnabled) {
        this.scrollHorizontallyEnabled = scrollHorizontallyEnabled;
    }

    public void setScrollVerticallyEnabled(boolean scrollVerticallyEnabled) {
        this.scrollVerticallyEnabled = scrollVerticallyEnabled;
    }

    public void setAllScrollEnabled(boolean scrollEnabled) {
        this.scrollVerticallyEnabled = scrollEnabled;
        this.scrollHorizontallyEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // The flag can only veto: a grid that the superclass says cannot scroll vertically stays
        // unscrollable even when the flag is true.
        return scrollVerticallyEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollHorizontallyEnabled && super.canScrollHorizontally();
    }
}
