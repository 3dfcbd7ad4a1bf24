/*
 * Before normal touch handling, makes an unfocused field focusable, including in touch mode, so a
 * tap can still focus it and place the cursor.
 */
package com.prinotra.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 接管光标事件
 */

public class CursorEditTextView extends AppCompatEditText {
    public CursorEditTextView(Context context) {
        super(context);
    }

    public CursorEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CursorEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isFocused()) {
            setFocusable(true);
            setFocusableInTouchMode(true);
        }
        // Focused fields skip the focus reset and go straight to the standard handling.
        return super.onTouchEvent(event);
    }
}
