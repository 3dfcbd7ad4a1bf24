package com.prinotra.architecture.mvvm.viewadapter.textview;

import android.text.InputFilter;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * @Package com.prinotra.architecture.mvvm.viewadapter.textview
 * @Description: 扩展TextView的属性配置
 */
public class TextViewBindAdapter extends TextViewBindingAdapter {
    /**
     * @param textView
     * @param maxLines
     * @param textColor
     */
    public static void setMaxLines(TextView textView, int maxLines, int textColor) {
        // Both values are applied together; the color cannot be bound without also setting
        // maxLines.
        textView.setMaxLines(maxLines);
        textView.setTextColor(textColor);
    }

    /**
     * TextView 左drawable
     *
     * @param textView
     * @param left
     */
    public static void setDrawableLeft(TextView textView, int left) {
        // The other sides get 0, which removes any drawable already on them, so only one side
        // survives each call.
        textView.setCompoundDrawablesWithIntrinsicBounds(left, 0, 0, 0);
    }

    /**
     * TextView start drawable
     *
     * @param textView
     * @param start
     */
    public static void setDrawableStart(TextView textView, int start) {
        // Relative variant: start sits on the right in RTL layouts. The other sides are cleared
        // here too.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, 0, 0, 0);
    }

    /**
     * TextView top drawable
     *
     * @param textView
     * @param top
     */
    public static void setDrawableTop(TextView textView, int top) {
        // Clears left, right and bottom; only the top drawable remains.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, top, 0, 0);
    }

    /**
     * TextView right drawable
     *
     * @param textView
     * @param right
     */
    public static void setDrawableRight(TextView textView, int right) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, right, 0);
    }

    /**
     * TextView end drawable
     *
     * @param textView
     * @param end
     */
    public static void setDrawableEnd(TextView textView, int end) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, end, 0);
    }

    /**
     * TextView bottom drawable
     *
     * @param textView
     * @param bottom
     */
    public static void setDrawableBottom(TextView textView, int bottom) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, bottom);
    }

    /**
     * EditText 设置提示文本
     *
     * @param editText
     * @param hint
     */
    public static void setHint(EditText editText, CharSequence hint) {
        editText.setHint(hint);
    }

    /**
     * 设置CheckedTextView选中
     *
     * @param checkedTextView
     * @param checked
     */
    public static void setChecked(CheckedTextView checkedTextView, boolean checked) {
        checkedTextView.setChecked(checked);
    }

    /**
     * CheckedTextView是否选中
     *
     * @param checkedTextView
     * @return
     */
    public static boolean isChecked(CheckedTextView checkedTextView) {
        return checkedTextView.isChecked();
    }

    /**
     * EditText是否可用
     *
     * @param editText
     * @param enable
     */
    public static void setEnable(EditText editText, boolean enable, boolean focusale, boolean focusalInTouch, int type) {
        // Only the cursor follows enable. Focus, touch focus and input type come from their own
        // arguments and are not derived from it.
        editText.setCursorVisible(enable);
        editText.setFocusable(focusale);
        editText.setFocusableInTouchMode(focusalInTouch);
        editText.setInputType(type);
    }

    public static void setInputFilter(TextView textView, InputFilter[] inputFilters) {
        // A null array leaves the current filters untouched, while an empty array removes them
        // all.
        if (inputFilters != null) {
            textView.setFilters(inputFilters);
        }
    }
}
