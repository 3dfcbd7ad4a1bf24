/*
 * Builds on the keyboard-watching layout so that, while the soft keyboard is up, a touch down
 * outside the registered input view hides it. When the parent reports that the keyboard has
 * closed, the input view also loses focus. Interception is left to the superclass, so the touch
 * still goes on to the children.
 */
package com.prinotra.ui.view.keyboard;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 搜索结果面板: 软键盘弹出时点击面板收起键盘, 键盘收起后输入框失去焦点
 */
public class SearchManageSoftKeyboardLayout extends SoftKeyboardSizeWatchLayout {

    private View inputView;
    private final Rect inputRect = new Rect();

    public SearchManageSoftKeyboardLayout(Context context) {
        this(context, null);
    }

    public SearchManageSoftKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered in the constructor, so focus is cleared on every close reported while the
        // layout exists.
        addOnResizeListener(new OnResizeListener() {
            @Override
            public void OnSoftPop(int height) {
            }

            @Override
            public void OnSoftClose() {
                if (inputView != null) {
                    inputView.clearFocus();
                }
            }
        });
    }

    /**
     * 软键盘所属的输入框
     */
    public void setInputView(View inputView) {
        this.inputView = inputView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A down closes the keyboard when no input view is set, when the view has no visible area,
        // or when the touch falls outside that area.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && isSoftKeyboardPop()
                && !(inputView != null && inputView.getGlobalVisibleRect(inputRect)
                && inputRect.contains((int) ev.getRawX(), (int) ev.getRawY()))) {
            closeSoftKeyboardLayout();
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 收起软键盘, 输入框失去焦点
     */
    public void closeSoftKeyboardLayout() {
        // Without a set input view, the currently focused descendant is the one whose keyboard is
        // hidden.
        View target = inputView != null ? inputView : findFocus();
        if (target != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // The window token ties the request to this view's window; flags 0 hides the
                // keyboard unconditionally.
                imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
            }
            target.clearFocus();
        }
    }
}
