// Stand-in for the scanner library's ScreenUtil (libcamera), which no registry serves.
package com.pelrofen.libcamera;

import android.content.Context;

public class ScreenUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
