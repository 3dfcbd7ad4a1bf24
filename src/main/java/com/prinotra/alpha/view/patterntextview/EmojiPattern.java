/*
 * Turns emoji in the text into EmojiCompat spans on API 19 and above. When EmojiCompat is
 * unavailable or fails, the unchanged text is returned instead.
 */
package com.prinotra.alpha.view.patterntextview;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.emoji.text.EmojiCompat;

/**
 * Description  Emoji表情符号处理
 */
public class EmojiPattern implements Pattern {

    @Override
    public Spannable process(TextView widget, Spannable text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        return matchEmoji(text);
    }

    private Spannable matchEmoji(Spannable text) {
        // Any exception, such as EmojiCompat not yet initialised, is swallowed and the original
        // text returned; a non-Spannable result is wrapped so the Spannable return type holds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                CharSequence charSequence = EmojiCompat.get().process(text);
                if (charSequence instanceof Spannable) {
                    text = (Spannable) charSequence;
                } else {
                    text = new SpannableString(charSequence);
                }
            } catch (Exception e) {

            }
        }
        return text;
    }


    public void process(CharSequence text, int start, int end) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // The returned sequence is discarded here.
                EmojiCompat.get().process(text, start, end);
            } catch (Exception e) {

            }
        }

    }

}
