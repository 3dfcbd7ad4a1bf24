// Stand-in for androidx.emoji (EmojiCompat), which Maven Central does not serve: only the members this app calls.
package androidx.emoji.text;

/**
 * 本应用运行的系统版本自带完整的表情字体，表情由系统直接绘制，所以处理后的文字与原文相同。
 * 与原库一样，未 init 时 get() 抛出 IllegalStateException。
 */
public class EmojiCompat {
    private static volatile EmojiCompat sInstance;

    private EmojiCompat() {
    }

    public static EmojiCompat init(Config config) {
        if (sInstance == null) {
            sInstance = new EmojiCompat();
        }
        return sInstance;
    }

    public static EmojiCompat get() {
        if (sInstance == null) {
            throw new IllegalStateException("EmojiCompat is not initialized. Please call EmojiCompat.init() first");
        }
        return sInstance;
    }

    public CharSequence process(CharSequence charSequence) {
        return charSequence;
    }

    public CharSequence process(CharSequence charSequence, int start, int end) {
        return charSequence;
    }

    /** init 的设置 */
    public abstract static class Config {
    }
}
