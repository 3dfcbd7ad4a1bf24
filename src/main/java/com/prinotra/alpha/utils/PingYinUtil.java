/*
 * Converts Chinese text to lowercase full pinyin without spaces, and tests whether a string is all
 * digits.
 */
package com.prinotra.alpha.utils;

import android.content.Context;
import android.text.TextUtils;

import com.pinyin4android.PinyinUtil;

import java.util.Locale;

/**
 * 汉字转拼音
 */
public class PingYinUtil {

    /**
     * 全拼，去掉空格，小写，如 张三 得 zhangsan
     */
    public static String getPingYin(Context context, String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String pinyin = PinyinUtil.toPinyin(context, str);
        // When the library returns null, the input comes back unchanged and is not lowercased.
        return pinyin == null ? str : pinyin.replace(" ", "").toLowerCase(Locale.ROOT);
    }

    public static boolean isNumeric(String str) {
        // Needs at least one ASCII digit and nothing else; "" and null give false.
        return str != null && str.matches("[0-9]+");
    }
}
