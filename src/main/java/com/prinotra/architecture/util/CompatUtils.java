/*
 * Status bar helpers that act only on API 23 and above and do nothing when given a null argument.
 * compatStatusBarForM colours the bar, switches to dark icons and can let content draw beneath it.
 * compatStatusBarHolderViewForM then sizes a placeholder view to the status bar height so content
 * can start below the bar. compatStatusBarLightnessForM flips only the dark-icon bit and leaves
 * the other flags as they are.
 */
package com.prinotra.architecture.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Android M(6.0)及以上状态栏适配
 */
public class CompatUtils {

    /**
     * @param fullScreen 内容是否延伸到状态栏下方
     * @param color      状态栏颜色
     */
    public static void compatStatusBarForM(Activity activity, boolean fullScreen, int color) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        Window window = activity.getWindow();
        // Translucent status has to be cleared and system bar background drawing enabled, or
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // These flags replace every existing system UI flag on the decor view rather than adding
        // to them, so flags set earlier are dropped.
        int flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (fullScreen) {
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content extend under the status bar; pair
            // it with a placeholder sized by compatStatusBarHolderViewForM.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * @param light true: 状态栏深色图标文字
     */
    public static void compatStatusBarLightnessForM(Activity activity, boolean light) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View decorView = activity.getWindow().getDecorView();
        // Reads the current flags first so that only the light-status-bar bit changes and the
        // others survive.
        int flags = decorView.getSystemUiVisibility();
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * 占位View的高度设为状态栏高度
     */
    public static void compatStatusBarHolderViewForM(View holderView) {
        if (holderView == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        // Looks the platform dimen up by name; if it is not found the id is 0 and the height falls
        // back to 0.
        int resId = holderView.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = resId > 0 ? holderView.getResources().getDimensionPixelSize(resId) : 0;
        ViewGroup.LayoutParams lp = holderView.getLayoutParams();
        // A view without layout params, for example one not yet added to a parent, only has its
        // visibility changed.
        if (lp != null) {
            lp.height = height;
            holderView.setLayoutParams(lp);
        }
        holderView.setVisibility(View.VISIBLE);
    }
}
