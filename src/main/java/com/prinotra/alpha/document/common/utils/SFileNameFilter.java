/*
 * Keeps file and invoice names free of the characters in ILLEGAL_CHARS and of emoji. The
 * InputFilter strips them while the user types. The static checks reject them on submit and report
 * the reason through an optional IDefNotify. The filter returns null when nothing is removed, so
 * the edit is accepted as typed.
 */
package com.prinotra.alpha.document.common.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.prinotra.alpha.provider.http.IDefNotify;
import com.prinotra.alpha.utils.EmojiTools;

/**
 * 文件名输入过滤：去掉 \ / : * ? " < > | 和 emoji
 */
public class SFileNameFilter implements InputFilter {
    private static final String ILLEGAL_CHARS = "\\/:*?\"<>|";
    private static final String ILLEGAL_NOTICE = "文件名不能包含 \\ / : * ? \" < > | 和 emoji";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = null;
        for (int i = start; i < end; i++) {
            // The loop steps by code point so that a surrogate pair, as many emoji are, is tested
            // as one unit. The subSequence is clipped at end in case a pair crosses that bound.
            int codePoint = Character.codePointAt(source, i);
            int len = Character.charCount(codePoint);
            String ch = source.subSequence(i, Math.min(i + len, end)).toString();
            boolean illegal = ILLEGAL_CHARS.contains(ch) || EmojiTools.containsEmoji(ch);
            // The builder is created only at the first illegal character and is seeded with the
            // legal prefix. For the source "a?b" it starts as "a" and ends as "ab".
            if (illegal && sb == null) {
                sb = new StringBuilder(source.subSequence(start, i));
            } else if (!illegal && sb != null) {
                sb.append(ch);
            }
            // Together with the loop's i++, this advances past the whole code point.
            i += len - 1;
        }
        return sb;
    }

    /**
     * 检查文件名是否合法，不合法时通过 notify 提示
     */
    public static boolean checkFileNameIsLegal(String fileName, IDefNotify notify) {
        // An empty or null name fails without any notification, unlike the invoice check below.
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        for (int i = 0; i < ILLEGAL_CHARS.length(); i++) {
            if (fileName.indexOf(ILLEGAL_CHARS.charAt(i)) >= 0) {
                return notifyIllegal(notify);
            }
        }
        if (EmojiTools.containsEmoji(fileName)) {
            return notifyIllegal(notify);
        }
        return true;
    }

    /**
     * 检查发票名称是否合法(同文件名规则)，不合法时通过 notify 提示
     */
    public static boolean checkInvoiceNameIsLegal(CharSequence invoiceName, IDefNotify notify) {
        if (TextUtils.isEmpty(invoiceName)) {
            if (notify != null) {
                notify.defNotify("发票名称不能为空");
            }
            return false;
        }
        return checkFileNameIsLegal(invoiceName.toString(), notify);
    }

    private static boolean notifyIllegal(IDefNotify notify) {
        if (notify != null) {
            notify.defNotify(ILLEGAL_NOTICE);
        }
        return false;
    }
}
