/*
 * Scales a pager tab title between mMinScale and full size as it is selected or deselected, after
 * the superclass's own onEnter and onLeave handling; X and Y always use the same factor.
 */
package com.prinotra.ui.view.tab.pagertitleview;

import android.content.Context;

public class BigDataPagerTitleView extends AlphaSimplePagerTitleView {
    private float mMinScale = 0.9f;

    public BigDataPagerTitleView(Context context, int normalSize, int selectColor) {
        super(context, normalSize, selectColor);
    }


    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // enterPercent 0 gives mMinScale and 1 gives 1.0, so with the default 0.9 the halfway
        // point is 0.95.
        setScaleX(mMinScale + (1 - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1 - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Reverse of onEnter: 1.0 at leavePercent 0, down to mMinScale at 1.
        setScaleX(1 + (mMinScale - 1) * leavePercent);
        setScaleY(1 + (mMinScale - 1) * leavePercent);
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
