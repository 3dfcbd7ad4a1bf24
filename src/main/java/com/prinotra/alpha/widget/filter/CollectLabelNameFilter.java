/*
 * Label-name input filter that runs a legality check on each incoming source and toasts the
 * check's notice when it fails, then returns whatever EmojiFilter decides. The static check can
 * also be called on its own with an optional callback.
 */
package com.prinotra.alpha.widget.filter;

import android.text.Spanned;

import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.provider.http.IDefNotify;
import com.prinotra.alpha.provider.util.BugUtils;
import com.prinotra.architecture.util.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CollectLabelNameFilter extends EmojiFilter {

    private static final String PATTERN_STR = "";
    private static final String NOTICE_STR = "";
    private static final Pattern PATTERN = Pattern.compile(PATTERN_STR, Pattern.CASE_INSENSITIVE);

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The check's boolean result is not used here; the returned text comes only from the
        // parent filter.
        checkLabelNameIsLegal(source, new IDefNotify() {
            @Override
            public void defNotify(String noticeStr) {
                ToastUtils.showToast(BaseApplication.getApplication(), noticeStr);
            }
        });
        return super.filter(source, start, end, dest, dstart, dend);
    }

    /**
     * Returns false when the case-insensitive pattern finds a match or the text contains emoji; a
     * null callback is allowed, and any Throwable is reported through BugUtils before returning
     * true.
     */
    public static boolean checkLabelNameIsLegal(CharSequence source, IDefNotify defNotify) {
        try {
            Matcher matcher = PATTERN.matcher(source);
            if (matcher.find() || containEmoji(source)) {
                if (defNotify != null) {
                    defNotify.defNotify(NOTICE_STR);
                }
                return false;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            BugUtils.bugSync(source + "", e);
        }
        return true;
    }
}
