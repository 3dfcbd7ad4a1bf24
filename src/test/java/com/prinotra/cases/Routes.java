package com.prinotra.cases;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * ARouter is set up once a process, with the first test's application: a route opened without a
 * context (navigation()) starts its screen from that application. Each test has its own application,
 * so this points ARouter at the current one, as it is in the app's one process.
 */
public final class Routes {
    private Routes() {
    }

    public static void useThisApplication() throws Exception {
        ARouter.getInstance();
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }
}
