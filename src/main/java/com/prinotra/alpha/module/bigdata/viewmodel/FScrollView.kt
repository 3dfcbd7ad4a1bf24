/*
 * A ScrollView that takes over a touch gesture only when the latest movement is more vertical than
 * horizontal, leaving horizontal swipes to child views such as a RecyclerView. Each event is
 * compared with the coordinates of the one before it.
 */
package com.prinotra.alpha.module.bigdata.viewmodel

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class FScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ScrollView(context, attrs, defStyleAttr) {
    /**
     * Coordinates of the previous event seen here, overwritten on every call.
     */
    private var mLastXIntercept = 0f
    private var mLastYIntercept = 0f

    //解决scrollview和RecyclerView 滚动冲突问题
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        var intercepted = false
        val x = event.x
        val y = event.y
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                intercepted = false
                super.onInterceptTouchEvent(event)//ScrollView onInterceptTouchEvent中执行 mScroller.abortAnimation();

            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = x - mLastXIntercept
                val deltaY = y - mLastYIntercept
                // Example: moving from (100,200) to (103,190) gives 3 < 10, so the gesture is
                // intercepted. Equal magnitudes, including no movement, are not intercepted.
                intercepted = if (Math.abs(deltaX) < Math.abs(deltaY)) { //向上滑？/向下滑？
                    true
                } else {
                    false
                }
            }
            MotionEvent.ACTION_UP -> intercepted = false
            else -> {
            }
        }
        mLastXIntercept = x
        mLastYIntercept = y
        return intercepted
    }
}
