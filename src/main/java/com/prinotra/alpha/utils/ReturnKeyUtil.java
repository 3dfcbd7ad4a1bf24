/*
 * Detects and removes newline and tab characters in text; null and empty input is returned
 * unchanged.
 */
package com.prinotra.alpha.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 封装了处理换行符和制表符的方法
 */
public class ReturnKeyUtil {

    /**
     * 匹配换行符和制表符
     */
    private static final String patternStr="[\n\t]";

    /**
     * 定义并创建一个正则表达式
     */
    private static final Pattern pattern=Pattern.compile(patternStr, Pattern.CASE_INSENSITIVE);


    /**
     * 判断字符串中是否含有换行符，制表符
     * @param inputStr 需要判断的输入字符串
     * @return true 表示存在 false表示不存在
     */
    public static boolean hasReturnKey(String inputStr){
        if (TextUtils.isEmpty(inputStr)){
            return false;
        }
        // Only newline and tab count; a lone carriage return is not detected.
        if (inputStr.contains("\n") || inputStr.contains("\t")){
            return true;
        }
        return false;
    }

    /**
     * 替换字符串中的换行符和制表符
     * @param inputStr 需要替换的字符串
     * @return 替换好了的字符串
     */
    public static String replaceReturnKey(String inputStr){
        if (TextUtils.isEmpty(inputStr)){
            return inputStr;
        }
        if (!hasReturnKey(inputStr)){
            return inputStr;
        }
        Matcher matcher=pattern.matcher(inputStr);
        // Removes every newline and tab without inserting anything, so "a" followed by a newline
        // and "b" becomes "ab".
        return matcher.replaceAll("");
    }



}
