// Stand-in for androidx.emoji (emoji-bundled), which Maven Central does not serve: only the members this app calls.
package androidx.emoji.bundled;

import android.content.Context;

import androidx.emoji.text.EmojiCompat;

/** 使用随应用打包的表情字体的设置；系统已带表情字体，无需另行加载 */
public class BundledEmojiCompatConfig extends EmojiCompat.Config {

    public BundledEmojiCompatConfig(Context context) {
    }
}
