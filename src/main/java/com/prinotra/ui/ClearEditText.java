/*
 * Edit text that shows a clear icon in the right drawable slot while it holds text. A touch inside
 * the icon's area clears the text and any error on release and consumes the whole gesture. Because
 * the view is its own registered touch listener, an outside listener is only stored and then
 * called for touches outside the icon.
 */
package com.prinotra.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

public class ClearEditText extends AppCompatEditText implements View.OnTouchListener, TextWatcher {

    private Drawable mClearTextIcon;
    private View.OnTouchListener mOnTouchListener;

    public ClearEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Width and height are both set to the intrinsic height, which makes the icon square.
        mClearTextIcon = ContextCompat.getDrawable(context, R.mipmap.icon_close_14_graybg);
        mClearTextIcon.setBounds(0, 0, mClearTextIcon.getIntrinsicHeight(), mClearTextIcon.getIntrinsicHeight());
        // Matches the icon to any text that is already present when the view is built.
        setClearIconVisible(length() > 0);
        // The super call is needed because the override below only stores the listener and would
        // never register this view.
        super.setOnTouchListener(this);
        addTextChangedListener(this);
        setFocusableInTouchMode(true);
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        // The listener is kept so onTouch can forward to it; it is not attached to the view.
        mOnTouchListener = l;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int x = (int) event.getX();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            setFocusable(true);
            setFocusableInTouchMode(true);
        }

        // touch on the clear icon area clears the text
        if (mClearTextIcon.isVisible() && x > getWidth() - getPaddingRight()
                - mClearTextIcon.getIntrinsicWidth()) {
            // Text is cleared only on ACTION_UP, but DOWN and MOVE still return true so the icon
            // keeps the gesture. Example: width 300, right padding 10 and icon width 40 make x >
            // 250 a hit.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                this.setError(null);
                this.setText("");
            }
            return true;
        } else {
            // With no stored listener this returns false, so the EditText's own touch handling
            // runs.
            return mOnTouchListener != null && mOnTouchListener.onTouch(v, event);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every text change, so the icon appears for the first character and disappears
        // when the text is empty.
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private void setClearIconVisible(boolean visible) {
        // Returns early when no icon is held.
        if (mClearTextIcon == null) {
            return;
        }
        mClearTextIcon.setVisible(visible, false);
        // The left, top and bottom drawables are kept; only the right slot (index 2) is replaced.
        final Drawable[] compoundDrawables = getCompoundDrawables();
        setCompoundDrawables(
                compoundDrawables[0],
                compoundDrawables[1],
                visible ? mClearTextIcon : null,
                compoundDrawables[3]);
    }
}
