// Stand-in for pinyin4android's PinyinUtil, which Maven Central does not serve: only the members this app
// calls, delegating to pinyin4j (com.belerweb:pinyin4j).
package com.pinyin4android;

import android.content.Context;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public final class PinyinUtil {
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private PinyinUtil() {
    }

    /**
     * Lower-case pinyin without tones, one syllable per Chinese character (its first reading), words
     * separated by spaces; other characters are kept as they are. "张三abc" gives "zhang san abc".
     */
    public static String toPinyin(Context context, String text) {
        if (text == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        boolean lastWasSyllable = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            String[] readings;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                throw new IllegalStateException(e);
            }
            if (readings != null && readings.length > 0) {
                if (result.length() > 0 && result.charAt(result.length() - 1) != ' ') {
                    result.append(' ');
                }
                result.append(readings[0]);
                lastWasSyllable = true;
            } else {
                if (lastWasSyllable && c != ' ') {
                    result.append(' ');
                }
                result.append(c);
                lastWasSyllable = false;
            }
        }
        return result.toString();
    }
}
