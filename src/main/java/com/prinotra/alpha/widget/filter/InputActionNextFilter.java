/*
 * Editor listener that sends the IME Next action, or any key event with the Enter key code, to an
 * overridable hook; onEditorAction is final, so subclasses change behavior only through that hook.
 */
package com.prinotra.alpha.widget.filter;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Description 点击软键盘下一步或回车
 */
public class InputActionNextFilter implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean hand = actionId == EditorInfo.IME_ACTION_NEXT
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
        if (hand) {
            return onInputActionNext(v);
        }
        return false;
    }

    /**
     * 点击回车
     */
    public boolean onInputActionNext(TextView v) {
        // By default the action is reported as handled.
        return true;
    }
}
