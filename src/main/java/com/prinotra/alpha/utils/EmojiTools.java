package com.prinotra.alpha.utils;

import android.text.TextUtils;

/**
 * Description  过滤Emoji表情
 */
public class EmojiTools {

    /**
     * 判断是否包含表情
     *
     * @param content the string to be judged 要判断的字符串
     * @return true if contains emoji, false  otherwise.
     */
    public static boolean containsEmoji(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        // Steps by char but tests code points: at a high surrogate the whole supplementary code
        // point is checked, and at a low surrogate the lone half, which falls in 0xD800–0xDFFF and
        // counts as emoji.
        for (int i = 0; i < content.length(); i++) {
            if (isEmojiCharacter(content.codePointAt(i))) {
                return true;
            }
        }
        return false;

    }

    /**
     * filter emoji if content contains emoji
     * 如果有表情则过滤表情
     *
     * @param content
     * @return filtered string if content contains emoji, otherwise the source string
     * 如果有表情，返回被过滤了表情的字符串 , 否则返回原字符
     */
    public static String filterEmoji(String content) {
        // Null, empty or emoji-free input comes back as the same reference.
        if (!containsEmoji(content)) {
            return content;
        }
        StringBuilder buf = null;
        int len = content.length();
        for (int i = 0; i < len; i++) {
            // Works on single UTF-16 units, so both halves of a supplementary character are
            // dropped by the surrogate band.
            char codePoint = content.charAt(i);
            if (!isEmojiCharacter(codePoint)) {
                if (buf == null) {
                    buf = new StringBuilder(content.length());
                }
                buf.append(codePoint);
            }
        }
        // All chars removed gives "".
        return buf == null ? "" : buf.toString();
    }

    /**
     * 判断字符是否是表情
     *
     * @param codePoint
     * @return
     */
    private static boolean isEmojiCharacter(int codePoint) {
        // First clause matches controls other than tab, LF and CR, surrogate halves and
        // 0xFFFE–0xFFFF; the rest lists symbol and pictograph ranges.
        return ((codePoint != 0x0) &&
                (codePoint != 0x9) &&
                (codePoint != 0xA) &&
                (codePoint != 0xD) &&
                ((codePoint < 0x20) || (codePoint > 0xD7FF)) &&
                ((codePoint < 0xE000) || (codePoint > 0xFFFD)) &&
                (codePoint < 0x10000))
                || codePoint == 0x00A9 // 版权 ©
                || codePoint == 0x00AE // 注册标志 ®
                || codePoint == 0x2122 // 商标 ™
                || codePoint == 0x3030 //锯齿形
                || (codePoint >= 0x25B6 && codePoint <= 0x27BF)//各种起始标志 ▶ ☎
                || codePoint == 0x2328 // 键盘 ⌨
                || (codePoint >= 0x23E9 && codePoint <= 0x23FA)
                || (codePoint >= 0x1F000 && codePoint <= 0x1FFFF)
                || (codePoint >= 0x2702 && codePoint <= 0x27B0)
                || (codePoint >= 0x1F601 && codePoint <= 0x1F64F)
                ;
    }
}
