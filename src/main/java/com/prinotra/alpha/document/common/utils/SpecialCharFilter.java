/*
 * Input filter that removes carriage returns, line feeds and the characters given to the
 * constructor. It returns null when nothing is removed; otherwise it returns the span without
 * those characters, built from the first removed position onwards.
 */
package com.prinotra.alpha.document.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入过滤: 去掉回车换行以及给定的特殊字符
 */
public class SpecialCharFilter implements InputFilter {
    private final char[] sp_str;

    public SpecialCharFilter(char[] sp_str) {
        // A null array becomes an empty one, which leaves only \n and \r as removable characters.
        this.sp_str = sp_str != null ? sp_str : new char[0];
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            boolean special = isSpecialChar(c);
            if (special && sb == null) {
                // The builder starts with the kept prefix; for "ab\nc" it begins as "ab" and ends
                // as "abc".
                sb = new StringBuilder(source.subSequence(start, i));
            } else if (!special && sb != null) {
                sb.append(c);
            }
        }
        return sb;
    }

    private boolean isSpecialChar(char c) {
        if (c == '\n' || c == '\r') {
            return true;
        }
        for (char sp : sp_str) {
            if (sp == c) {
                return true;
            }
        }
        return false;
    }
}
