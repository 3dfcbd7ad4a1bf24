/*
 * Two static helpers drive the soft keyboard through InputMethodManager: one hides it using the
 * view's window token and can also drop focus, the other makes the view focusable, focuses it and
 * asks for the keyboard.
 */
package com.pelrofen.imageprocessdemo;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class Utils {

    /** 收起软键盘；clearFocus 为 true 时输入框同时失去焦点 */
    public static void hideSoftKeyBoard(Activity activity, View view, boolean clearFocus) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (clearFocus) {
            view.clearFocus();
        }
    }

    /** 输入框获得焦点并弹出软键盘 */
    public static void showSoftKeyboard(View view) {
        // Both focusable flags are set first so that requestFocus can succeed on a view that was
        // not focusable before.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
