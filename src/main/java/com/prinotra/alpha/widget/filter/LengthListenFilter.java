/*
 * Length filter that calls an abstract callback when the existing and incoming text together run
 * past the limit, then lets the standard LengthFilter trim the input as usual.
 */
package com.prinotra.alpha.widget.filter;

import android.text.InputFilter;
import android.text.Spanned;

import com.prinotra.alpha.utils.StringUtils;

/**
 * Description 字符过滤类
 */

public abstract class LengthListenFilter extends InputFilter.LengthFilter {

    int max;

    public LengthListenFilter(int max) {
        super(max);
        this.max = max;
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

        // Adds the StringUtils lengths of the whole dest and source without subtracting the
        // replaced dstart..dend range; e.g. max 10, dest 8, source 3 calls back even if the 3
        // chars replace a selection.
        if (StringUtils.length(dest) + StringUtils.length(source) > max) {
            onInputOverLength(max);
        }
        return super.filter(source, start, end, dest, dstart, dend);
    }

    /**
     * 创建只包含该过滤器的数组
     *
     * @param filter
     * @return
     */
    public static InputFilter[] createSingleInputFilter(LengthListenFilter filter) {
        return new InputFilter[]{filter};
    }

    /**
     * 字符串输入超过长度回调
     *
     * @param max
     */
    public abstract void onInputOverLength(int max);
}
