package com.prinotra.alpha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.Utils;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.other.WelcomeActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.utils.FilterUrlLifecycelCallbacks;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import butterknife.internal.DebouncingOnClickListener;

/**
 * What a test of a screen needs around the app under Robolectric: the statics of a new process, the activity a
 * screen started, the text of the latest toast.
 */
public final class TestApp {
    private TestApp() {
    }

    /**
     * The statics a new process starts with. Robolectric keeps them from the tests before: the start counts live
     * activities (those of earlier steps are never destroyed), ButterKnife's click guard waits for a main-looper post
     * an earlier test may have left, ARouter (initialised once a JVM) starts its routes from the application of the
     * first test, and utilcode (Utils) keeps the activities of that application only.
     */
    public static void newProcess() throws Exception {
        Field alive = FilterUrlLifecycelCallbacks.class.getDeclaredField("aliveActivityCount");
        alive.setAccessible(true);
        alive.setInt(FilterUrlLifecycelCallbacks.getInstance(), 0);
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, RuntimeEnvironment.getApplication());
        Utils.init(RuntimeEnvironment.getApplication());
        AlphaClient.setToken(null);
    }

    /** The launcher's privacy agreement, agreed to if it is asked for (it is stored once agreed). */
    public static void agreePrivacyIfAsked() {
        ShadowLooper.idleMainLooper();
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    /** Starts the app as a guest: the launcher (its privacy agreement agreed if asked), then the home screen it opens. */
    public static MainActivity asGuest() throws Exception {
        TestBackend.start();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        agreePrivacyIfAsked();
        return Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
    }

    /** The intent of the activity started last (activities and the application share one record). */
    public static Intent nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return next;
    }

    /** Runs the main looper on for a frame or two: bindings and fragment transactions wait for them. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * A finger's tap on v: its window laid out at the screen's size, a touch (down, up) at the middle of what shows of
     * v. Fails when no touch can reach v's click (no size, nothing of it shows, or another view takes the touch).
     */
    public static void touch(View v) {
        View root = v.getRootView();
        layOut(root);
        assertTrue(v + " is not shown", v.isShown());
        Rect r = new Rect();
        if (v.getWidth() > 0 && v.getHeight() > 0 && (!v.getGlobalVisibleRect(r) || r.isEmpty())) {
            // below the fold: a user scrolls it into view first
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            layOut(root);
        }
        assertTrue(v + " shows nothing of its " + v.getWidth() + "x" + v.getHeight(), v.getGlobalVisibleRect(r) && !r.isEmpty());
        View target = v;
        while (!target.isClickable() && !target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        float x = r.exactCenterX();
        float y = r.exactCenterY();
        assertEquals("the touch at (" + (int) x + "," + (int) y + ") lands elsewhere", target, hit(root, x, y));
        // a view that takes touches without being clickable (the action bar) may lie over it: see that both reach it
        // (in the view's own record: a view such as ClearEditText keeps what setOnTouchListener hands it)
        Object listeners = ReflectionHelpers.callInstanceMethod(target, "getListenerInfo");
        View.OnTouchListener own = ReflectionHelpers.getField(listeners, "mOnTouchListener");
        boolean[] reached = new boolean[2];
        ReflectionHelpers.setField(listeners, "mOnTouchListener", (View.OnTouchListener) (view, e) -> {
            reached[e.getActionMasked() == MotionEvent.ACTION_DOWN ? 0 : 1] = true;
            return own != null && own.onTouch(view, e);
        });
        long t = SystemClock.uptimeMillis();
        try {
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent e = MotionEvent.obtain(t, action == MotionEvent.ACTION_UP ? t + 40 : t, action, x, y, 0);
                e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
                root.dispatchTouchEvent(e);
                e.recycle();
            }
        } finally {
            ReflectionHelpers.setField(listeners, "mOnTouchListener", own);
        }
        assertTrue("the touch at (" + (int) x + "," + (int) y + ") doesn't reach " + target, reached[0] && reached[1]);
        idle();
    }

    /** The word an icon button shows: the text that stands with it in its group. */
    public static String word(View icon) {
        layOut(icon.getRootView());
        ViewGroup group = (ViewGroup) icon.getParent();
        for (int i = 0; i < group.getChildCount(); i++) {
            View c = group.getChildAt(i);
            if (c instanceof TextView && c.isShown() && c.getWidth() > 0 && c.getHeight() > 0) {
                return ((TextView) c).getText().toString();
            }
        }
        return null;
    }

    /** Lays a window out as the screen does: an activity's at the screen's size, a dialog's by its window's size. */
    private static void layOut(View root) {
        DisplayMetrics screen = root.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        root.measure(spec(lp == null ? 0 : lp.width, screen.widthPixels), spec(lp == null ? 0 : lp.height, screen.heightPixels));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    private static int spec(int size, int screen) {
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) return View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.AT_MOST);
        if (size > 0) return View.MeasureSpec.makeMeasureSpec(Math.min(size, screen), View.MeasureSpec.EXACTLY);
        return View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.EXACTLY);
    }

    /** The topmost clickable view under (x, y) of v's own space, as a touch finds it. */
    private static View hit(View v, float x, float y) {
        if (v.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= v.getWidth() || y >= v.getHeight()) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View c = g.getChildAt(i);
                View h = hit(c, x + g.getScrollX() - c.getLeft() - c.getTranslationX(), y + g.getScrollY() - c.getTop() - c.getTranslationY());
                if (h != null) return h;
            }
        }
        return v.isClickable() || v.hasOnClickListeners() ? v : null;
    }

    /** The text of the latest toast: ToastUtils shows it in its own view. */
    public static String latestToast() {
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null) {
            TextView message = toast.getView().findViewById(android.R.id.message);
            if (message != null) return message.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The stand-in server prints each code it would send by SMS or mail: read it as the user reads the message. */
    public static String readPrintedCode(Runnable request) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(new TeeStream(out, printed), true, "UTF-8"));
        try {
            request.run();
            Pattern sms = Pattern.compile("验证码 \\S+: (\\d{4})");
            SignIn.await(() -> sms.matcher(new String(printed.toByteArray(), StandardCharsets.UTF_8)).find());
            Matcher m = sms.matcher(new String(printed.toByteArray(), StandardCharsets.UTF_8));
            assertTrue(m.find());
            return m.group(1);
        } finally {
            System.setOut(out);
        }
    }

    private static final class TeeStream extends OutputStream {
        private final OutputStream a;
        private final OutputStream b;

        TeeStream(OutputStream a, OutputStream b) {
            this.a = a;
            this.b = b;
        }

        @Override
        public synchronized void write(int c) throws java.io.IOException {
            a.write(c);
            b.write(c);
        }

        @Override
        public synchronized void write(byte[] buf, int off, int len) throws java.io.IOException {
            a.write(buf, off, len);
            b.write(buf, off, len);
        }
    }
}
