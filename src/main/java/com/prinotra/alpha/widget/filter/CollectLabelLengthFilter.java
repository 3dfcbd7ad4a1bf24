/*
 * Label length filter that shows a toast and rejects input once no room is left, and otherwise
 * trims incoming text to fit without splitting a surrogate pair.
 */
package com.prinotra.alpha.widget.filter;

import android.text.InputFilter;
import android.text.Spanned;

import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.architecture.util.ToastUtils;

public class CollectLabelLengthFilter extends InputFilter.LengthFilter {
    private static final String NOTICE_STR = "标签不能超过20个字符";
    private int max;

    public CollectLabelLengthFilter(int max) {
        super(max);
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left after the replaced range is freed; e.g. max 20, dest length 18, no selection
        // gives keep 2, so pasting 5 chars keeps 2.
        int keep = max - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            ToastUtils.showToast(BaseApplication.getApplication(), "标签不能超过20个字符");
            return "";
        } else if (keep >= end - start) {
            return null; // keep original
        } else {
            keep += start;
            // Moves the cut back one char so a high surrogate is not kept without its low half; if
            // that leaves nothing, nothing is inserted.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }
}
