package com.prinotra.alpha.module.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.entity.bean.ItemsEntity;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.main.viewmodel.WorkBenchItemVM;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helpers for reaching and reading screens as a user does: the home screen's workbench entries, the views
 * and texts a screen shows, the screen a click started.
 */
public final class Screens {
    private Screens() {
    }

    /** Opens the home screen, its workbench tab, and taps the workbench entry of the given type. */
    public static <A extends Activity> ActivityController<A> openFromWorkbench(int type, Class<A> screen) throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.tab_find).performClick();
        final View[] entry = new View[1];
        SignIn.await(() -> (entry[0] = workbenchEntry(home, type)) != null);
        entry[0].performClick();
        return start(home, screen);
    }

    /** Builds the activity the given one started last, checking its class. */
    public static <A extends Activity> A next(Activity from, Class<A> screen) {
        return start(from, screen).get();
    }

    /** The controller of the activity the given one started last, checking its class; the activity is resumed. */
    public static <A extends Activity> ActivityController<A> start(Activity from, Class<A> screen) {
        // the started screens are kept in one queue for the app: earlier ones (the home screen after
        // sign-in) may be ahead of this one; a screen may start after an io call
        final Intent[] started = new Intent[1];
        try {
            SignIn.await(() -> {
                if (started[0] != null) return true;
                Intent intent = shadowOf(from).getNextStartedActivity();
                while (intent != null && !screen.getName().equals(intent.getComponent().getClassName())) {
                    intent = shadowOf(from).getNextStartedActivity();
                }
                started[0] = intent;
                return intent != null;
            });
        } catch (InterruptedException | AssertionError e) {
            throw new AssertionError(screen.getSimpleName() + " not started", e);
        }
        return Robolectric.buildActivity(screen, started[0]).setup();
    }

    /** A tap, then the main looper runs (ButterKnife takes the next tap only after that). */
    public static void click(View view) {
        assertTrue("not clickable", view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    public static void returnResult(Activity finished, Activity caller) {
        assertTrue("not finished", finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** The view beside a title text in a row, as the filter and form rows lay them out: the row's child at index. */
    public static View rowChild(View root, String title, int index) {
        for (TextView text : find(root, TextView.class)) {
            if (title.contentEquals(text.getText())) return ((ViewGroup) text.getParent()).getChildAt(index);
        }
        throw new AssertionError("no row " + title);
    }

    /** The text view showing exactly this text. */
    public static TextView text(View root, String shown) {
        for (TextView text : find(root, TextView.class)) {
            if (shown.contentEquals(text.getText())) return text;
        }
        throw new AssertionError("no text " + shown + " in " + texts(root));
    }

    private static View workbenchEntry(Activity home, int type) {
        for (RecyclerView list : find(home.getWindow().getDecorView(), RecyclerView.class)) {
            if (!list.isShown()) continue;
            layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                if (holder instanceof PrinoTraBindingViewHolder) {
                    Object vm = ((PrinoTraBindingViewHolder<?, ?, ?>) holder).getViewModel();
                    if (vm instanceof WorkBenchItemVM) {
                        ItemsEntity item = ((WorkBenchItemVM) vm).getModel();
                        if (item != null && item.itemType == type) return holder.itemView;
                    }
                }
            }
        }
        return null;
    }

    /** Lays a list out at a phone's size so that its rows are bound. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The row of a list whose texts contain the given text. */
    public static View row(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    public static <V extends View> List<V> find(View root, Class<V> type) {
        List<V> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <V extends View> void collect(View view, Class<V> type, List<V> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, out);
        }
    }

    /** The text of the latest toast, whether made from a text or from a custom view (as ToastUtils makes it). */
    public static String toast() {
        ShadowLooper.idleMainLooper();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        if (toast.getView() != null) {
            for (TextView view : find(toast.getView(), TextView.class)) {
                if (view.getText() != null && view.getText().length() > 0) return view.getText().toString();
            }
        }
        return text;
    }

    /** The texts of the shown text views under a view. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView text : find(root, TextView.class)) {
            if (text.isShown() && text.getText() != null && text.getText().length() > 0) out.add(text.getText().toString());
        }
        return out;
    }
}
