// Stand-in for the XXF architecture library (com.xxf.arch), which Maven Central does not serve: only the
// members this app calls.
package com.xxf.arch.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    /** Shows a short toast; from any thread. */
    public static void showToast(Context context, final CharSequence message) {
        final Context appContext = context.getApplicationContext();
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }
}
