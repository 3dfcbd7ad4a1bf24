// Stand-in for the ConsecutiveScroller library, which Maven Central does not serve: only the members this app calls.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** 放在 ConsecutiveScrollerLayout 里的 ViewPager；页面内的列表在外层滚到底后接着滚动 */
public class ConsecutiveViewPager extends ViewPager {

    public ConsecutiveViewPager(Context context) {
        super(context);
    }

    public ConsecutiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
