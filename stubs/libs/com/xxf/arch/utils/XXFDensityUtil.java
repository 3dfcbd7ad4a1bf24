// Stand-in for the XXF architecture library (com.xxf.arch), which Maven Central does not serve: only the
// members this app calls.
package com.xxf.arch.utils;

import android.content.Context;

public class XXFDensityUtil {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
