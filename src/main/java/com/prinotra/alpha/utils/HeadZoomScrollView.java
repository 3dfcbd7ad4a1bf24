/*
 * A NestedScrollView that stretches the first child of its content layout when pulled down while
 * already at the top, then animates it back on release. onFinishInflate picks that header view.
 * onTouchEvent tracks the drag through the zooming flag and startY. setZoomHeight sets the
 * header's layout height relative to the height captured on the first touch.
 */
package com.prinotra.alpha.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * 顶部下拉时放大头部的 ScrollView，头部为内容布局的第一个子控件，松手后回弹
 */
public class HeadZoomScrollView extends NestedScrollView {

    /**
     * The header grows by 0.4 px per pixel dragged, up to 1.5 times its original height.
     */
    private static final float ZOOM_RATIO = 0.4f;
    private static final float MAX_ZOOM = 1.5f;

    private View zoomView;
    private int zoomViewHeight;
    private float startY;
    private boolean zooming;

    public HeadZoomScrollView(Context context) {
        super(context);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Turns off the overscroll glow, which would otherwise appear alongside the stretch.
        setOverScrollMode(OVER_SCROLL_NEVER);
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            ViewGroup content = (ViewGroup) getChildAt(0);
            if (content.getChildCount() > 0) {
                zoomView = content.getChildAt(0);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (zoomView == null) {
            return super.onTouchEvent(ev);
        }
        if (zoomViewHeight <= 0) {
            // Captured on the first touch, after layout has given the header a real height.
            zoomViewHeight = zoomView.getHeight();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!zooming) {
                    // Zooming starts only on a move made while scrolled to the very top, and that
                    // move only records the start point.
                    if (getScrollY() == 0) {
                        startY = ev.getY();
                        zooming = true;
                    }
                    break;
                }
                float distance = (ev.getY() - startY) * ZOOM_RATIO;
                if (distance < 0) {
                    zooming = false;
                    // Dragging above the start point restores the height and hands later moves
                    // back to normal scrolling.
                    setZoomHeight(zoomViewHeight);
                    break;
                }
                // For a 300 px header and a 100 px drag, the height becomes 300 + 40 = 340, capped
                // at 450. Returning true stops the scroll view from scrolling during the stretch.
                setZoomHeight((int) Math.min(zoomViewHeight + distance, zoomViewHeight * MAX_ZOOM));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (zooming) {
                    zooming = false;
                    restore();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setZoomHeight(int height) {
        if (zoomViewHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = zoomView.getLayoutParams();
        params.height = height;
        zoomView.setLayoutParams(params);
    }

    private void restore() {
        // Animates from the current height back to the captured one over 200 ms.
        ValueAnimator animator = ValueAnimator.ofInt(zoomView.getHeight(), zoomViewHeight);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> setZoomHeight((int) animation.getAnimatedValue()));
        animator.start();
    }
}
