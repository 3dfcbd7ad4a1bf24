/*
 * Deprecated shim whose launch overloads pass the context and URL, plus the show argument in the
 * second, on to the matching BaseWebViewActivity.launch overload.
 */
package com.prinotra.alpha.widget.webview;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Description  此类方法已过期  使用 {@link BaseWebViewActivity}
 */
@Deprecated
public class AlphaCommonWebViewActivity {

    public static void launch(@NonNull Context context, @Nullable String url, @NonNull int flag) {
        BaseWebViewActivity.launch(context, url);
    }

    public static void launch(@NonNull Context context, @Nullable String url, @NonNull int flag, boolean show) {
        BaseWebViewActivity.launch(context, url, show);
    }
}
