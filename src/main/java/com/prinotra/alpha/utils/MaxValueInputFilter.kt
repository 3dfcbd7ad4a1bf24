/*
 * Refuses an edit by returning an empty replacement when it would put the number above maxValue or
 * add digits past digitsCount decimals.
 */
package com.prinotra.alpha.utils

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

/**
 * 给InputFilter加个最大值限制
 */
class MaxValueInputFilter(var maxValue: Double?, var digitsCount: Int = 0) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        if (source.isEmpty()) {
            return ""
        }
        //".100"不能输入
        val index = dest.indexOf(".")
        if (index != -1) {
            // With digitsCount 2 and "3.14", the dot sits at index 1 and 4-1-1=2 decimals exist.
            // Typing after the dot is refused, but typing before it still goes through.
            if (digitsCount > 0 && dest.length - 1 - index >= digitsCount) {
                if (dstart > index) {
                    return ""
                }
            }
        }

        var result = source.toString()

        if (!TextUtils.isEmpty(dest)) {
            result = if (dstart == dest.length) {
                dest.toString() + source
            } else {
                dest.subSequence(0, dstart).toString() + source + dest.subSequence(dend, dest.length).toString()
            }
        }

        val rv = maxValue
        if (rv != null) {
            // A null maxValue, or a candidate that isn't a number such as "-", skips the max check
            // and the edit is kept.
            val rvd = result.toDoubleOrNull()
            if (rvd != null && rvd > rv) {
                return ""
            }
        }
        return source
    }
}
