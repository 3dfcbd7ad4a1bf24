/*
 * Measures with the width spec used for both dimensions, so the height follows the width
 * constraint and the view is square when the width is exact.
 */
package com.prinotra.alpha.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 高度等于宽度的 RelativeLayout
 */
public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec from the parent is ignored entirely.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
