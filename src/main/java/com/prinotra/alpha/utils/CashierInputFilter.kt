/*
 * Limits amount input: each edit is spliced into the current text, and the whole candidate must
 * match the money regex and be at most 1E12. Otherwise the edit is refused by returning an empty
 * replacement.
 */
package com.prinotra.alpha.utils

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Pattern

/**
 * 收银台输入限制过滤器
 */
class CashierInputFilter : InputFilter {

    private var money = "-?[0|[1-9]][\\d]*[\\\\.]?[\\d]{0,2}".toRegex()

    private var mPattern: Pattern = Pattern.compile("(-|[0-9]|\\.)*")  //数字、负号和小数点

    private val MAX_VALUE = 1E12
    private val POINTER = "."
    private val ZERO = "0"
    private val LINE = "-"

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {

        //删除等特殊字符，直接返回
        if (source.isEmpty()) {
            return ""
        }

        // On an empty field a lone dot is expanded to "0." and a lone minus is accepted before any
        // regex check.
        if (TextUtils.isEmpty(dest)) {
            if (POINTER == source) {
                return "0."
            }
            if (LINE == source) {
                return LINE
            }
        }

        // With the field holding just "0" and the cursor after it, only a dot may follow, so "0"
        // cannot become "05".
        if (POINTER != source && ZERO == dest.toString() && dstart > 0) {
            return ""
        }

        var result = source.toString()

        if (!TextUtils.isEmpty(dest)) {
            result = if (dstart == dest.length) {
                dest.toString() + source
            } else {
                dest.subSequence(0, dstart).toString() + source + dest.subSequence(dend, dest.length).toString()
            }
        }

        return if (result.matches(money) && (result.toDoubleOrNull() ?: Double.MAX_VALUE) <= MAX_VALUE) {
            // A 0 typed at the very start of text that already has a dot is refused, so "5.2"
            // cannot become "05.2".
            if (dest.contains(POINTER) && dstart == 0 && source == ZERO) {
                ""
            } else {
                source
            }
        } else {
            ""
        }
    }

}
