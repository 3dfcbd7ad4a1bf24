/*
 * Input filter that caps editable text at a fixed length. It cuts typed or pasted text to fit, and
 * shows a toast only when nothing more fits.
 */
package com.prinotra.alpha.document.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 限制输入长度，超出时提示
 */
public class CustomLengthFilter implements InputFilter {

    private final int mMax;
    private final String mToastStr;

    public CustomLengthFilter(int max, String toastStr) {
        mMax = max;
        mToastStr = toastStr;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left once the replaced range is removed. Example: max 10, dest of 8 chars, no
        // selection, typing 5 chars gives keep 2, so only the first 2 are inserted and no toast is
        // shown.
        int keep = mMax - (dest.length() - (dend - dstart));

        if (keep <= 0) {
            ToastUtils.showShort(mToastStr);
            return "";
        } else if (keep >= end - start) {
            return null;
        } else {
            keep += start;
            // Avoids splitting a surrogate pair at the cut; if stepping back leaves nothing to
            // insert, the edit is rejected.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }

    @SuppressWarnings("unused")
    public int getMax() {
        return mMax;
    }

}
