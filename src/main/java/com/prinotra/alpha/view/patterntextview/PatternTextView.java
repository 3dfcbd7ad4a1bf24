/*
 * A TextView that runs its text through the built-in email, URL, phone and emoji patterns enabled
 * by an XML flag set, then through an optional caller-supplied pattern, before display. The
 * patterns are created once in the constructor. setText is the single entry point that applies
 * them, and it skips the work when neither the text nor the third pattern has changed. Click
 * listeners are forwarded to the touchable patterns, which read them when a span is tapped.
 */
package com.prinotra.alpha.view.patterntextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.prinotra.alpha.R;

/**
 * Description    该类规定了设置TextView的方式，Email、电话、url 等需要处理的文本
 * 处理方式交给 Pattern自己处理
 * <p>
 * 需要处理的格式通过 xml 属性设置，也可以通过 setThirdPattern 传入额外的 Pattern。
 * <p>
 * 顺序要求：表情符放在内置格式的最后处理.
 */
public class PatternTextView extends AppCompatTextView {
    /**
     * Bit flags read from the styled attribute. ALL overrides the others; any other combination
     * enables just its own bits. For example, 12 (0x04 | 0x08) creates only the phone and email
     * patterns.
     */
    private final static int NONE = 0x00;
    private final static int ALL = 0x01;
    private final static int EMOJI = 0x01 << 1;
    private final static int PHONE = 0x01 << 2;
    private final static int EMAIL = 0x01 << 3;
    private final static int URL = 0x01 << 4;

    private EmojiPattern emojiPattern;
    private PhonePattern phonePattern;
    private EmailPattern emailPattern;
    private UrlPattern urlPattern;

    private Pattern thirdPattern;
    private boolean thirdPatternChanged = false;
    private CharSequence mRawText;

    public PatternTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
        // TextView's constructor applies XML text through setText before init has created any
        // pattern. Because mRawText has no initializer, the value stored then survives; clearing
        // it defeats the equality check, so the text is set again, this time through the patterns.
        if (!TextUtils.isEmpty(mRawText)) {
            CharSequence text = mRawText;
            mRawText = null;
            setText(text);
        }
    }

    public PatternTextView(Context context) {
        this(context, null);
    }

    public PatternTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }


    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PatternTextView);
            // Index 0 of the PatternTextView styleable holds the mode flags; NONE leaves every
            // built-in pattern null.
            int mode = typedArray.getInt(0, NONE);
            if ((mode & ALL) > 0) {
                urlPattern = new UrlPattern();
                emailPattern = new EmailPattern();
                phonePattern = new PhonePattern();
                emojiPattern = new EmojiPattern();
            } else {
                if ((mode & EMAIL) > 0) {
                    emailPattern = new EmailPattern();
                }
                if ((mode & URL) > 0) {
                    urlPattern = new UrlPattern();
                }
                if ((mode & PHONE) > 0) {
                    phonePattern = new PhonePattern();
                }
                if ((mode & EMOJI) > 0) {
                    emojiPattern = new EmojiPattern();
                }
            }
            typedArray.recycle();
        }
    }

    /**
     * EmojiPattern has no listeners, so only the three touchable patterns are updated; patterns
     * disabled in XML are null and skipped.
     */
    public void setOnSpanClickListener(OnSpanClickListener clickListener) {
        if (urlPattern != null) {
            urlPattern.setOnSpanClickListener(clickListener);
        }
        if (emailPattern != null) {
            emailPattern.setOnSpanClickListener(clickListener);
        }
        if (phonePattern != null) {
            phonePattern.setOnSpanClickListener(clickListener);
        }
    }

    public void setOnSpanLongClickListener(OnSpanLongClickListener onSpanLongClickListener) {
        if (urlPattern != null) {
            urlPattern.setOnSpanLongClickListener(onSpanLongClickListener);
        }
        if (emailPattern != null) {
            emailPattern.setOnSpanLongClickListener(onSpanLongClickListener);
        }
        if (phonePattern != null) {
            phonePattern.setOnSpanLongClickListener(onSpanLongClickListener);
        }
    }

    @Override
    public void setText(CharSequence rawText, BufferType type) {
        // TextUtils.equals compares characters, so the same text with different spans also counts
        // as a repeat; a changed third pattern forces reprocessing.
        if (TextUtils.equals(rawText, mRawText)
                && !thirdPatternChanged) {
            //避免重复设置
            return;
        }
        thirdPatternChanged = false;
        mRawText = rawText;
        if (!TextUtils.isEmpty(rawText)) {
            Spannable spannable;
            // A Spannable argument is decorated in place rather than copied, so the caller's
            // object receives the spans.
            if (rawText instanceof Spannable) {
                spannable = (Spannable) rawText;
            } else {
                spannable = new SpannableString(rawText);
            }
            boolean processed = false;
            // Each pattern receives the previous one's output; the third pattern runs last and
            // sees every built-in span.
            if (emailPattern != null) {
                spannable = emailPattern.process(this, spannable);
                processed = true;
            }
            if (urlPattern != null) {
                spannable = urlPattern.process(this, spannable);
                processed = true;
            }
            if (phonePattern != null) {
                spannable = phonePattern.process(this, spannable);
                processed = true;
            }
            if (emojiPattern != null) {
                spannable = emojiPattern.process(this, spannable);
                processed = true;
            }
            if (thirdPattern != null) {
                spannable = thirdPattern.process(this, spannable);
                processed = true;
            }

            if (processed) {
                super.setText(spannable, type);
            } else {
                super.setText(rawText, type);
            }
        } else {
            super.setText(rawText, type);
        }
    }

    /**
     * 获取当前控件的字高
     */
    public int getWordHeight() {
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        // Full line height from top to bottom, rounded up: a top of -20.5 and a bottom of 5.2 give
        // 26.
        return (int) Math.ceil(fm.bottom - fm.top);
    }

    /**
     * 第三方匹配内容处理
     */
    public void setThirdPattern(Pattern pattern) {
        // Only flags the change; the new pattern is applied on the next setText, even if the text
        // is the same.
        if (thirdPattern != pattern) {
            thirdPattern = pattern;
            thirdPatternChanged = true;
        }
    }

}
