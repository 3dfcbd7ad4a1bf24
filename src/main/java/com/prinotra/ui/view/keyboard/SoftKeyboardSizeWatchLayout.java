/*
 * Detects the soft keyboard on every global layout by comparing the root view's height with the
 * bottom of the window's visible frame. Registered listeners are told only when the derived
 * keyboard height changes. The layout listener is added on attach and removed on detach. Listeners
 * are kept without duplicates and get OnSoftPop with the new height or OnSoftClose.
 */
package com.prinotra.ui.view.keyboard;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听软键盘弹出/收起及高度变化: 比较窗口可见区域与根布局高度
 */
public class SoftKeyboardSizeWatchLayout extends LinearLayout {

    private final List<OnResizeListener> listeners = new ArrayList<>();
    private final Rect visibleRect = new Rect();
    /**
     * The last reported keyboard height, where 0 means closed.
     */
    private int keyboardHeight;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            int rootHeight = getRootView().getHeight();
            // Skips layout passes that run before the root has been measured.
            if (rootHeight <= 0) return;
            getWindowVisibleDisplayFrame(visibleRect);
            int height = rootHeight - visibleRect.bottom;
            // 遮挡超过根布局的1/4视为软键盘弹出
            int newHeight = height > rootHeight / 4 ? height : 0;
            // Repeated layouts with the same height report nothing, while a change from 800 to 900
            // fires OnSoftPop again.
            if (newHeight == keyboardHeight) return;
            keyboardHeight = newHeight;
            // Iterating a copy lets a listener add listeners during the callback without a
            // ConcurrentModificationException.
            for (OnResizeListener listener : new ArrayList<>(listeners)) {
                if (newHeight > 0) {
                    listener.OnSoftPop(newHeight);
                } else {
                    listener.OnSoftClose();
                }
            }
        }
    };

    public SoftKeyboardSizeWatchLayout(Context context) {
        super(context);
    }

    public SoftKeyboardSizeWatchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before the view leaves the window so no callback runs on a detached layout.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    /**
     * 软键盘是否弹出
     */
    public boolean isSoftKeyboardPop() {
        return keyboardHeight > 0;
    }

    public void addOnResizeListener(OnResizeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public interface OnResizeListener {
        /**
         * 软键盘弹出或高度变化
         */
        void OnSoftPop(int height);

        /**
         * 软键盘收起
         */
        void OnSoftClose();
    }
}
