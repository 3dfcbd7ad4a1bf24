package com.prinotra.alpha.module.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.module.task.view.adapter.TaskNewAdapter;
import com.prinotra.alpha.module.task.view.fragment.TaskListFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test steps the task and timing screens share: follow the screen a click started, find a fragment, click a list row.
 */
public final class Screens {
    private Screens() {
    }

    /** Builds the activity the last click started, from the intent the app built. */
    public static <T extends Activity> T next(Class<T> type) {
        return nextScreen(type).get();
    }

    /** As next, keeping the controller to pause and resume the screen as the user leaves it and comes back. */
    public static <T extends Activity> ActivityController<T> nextScreen(Class<T> type) {
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** Hands the result the finished screen set back to the screen (or its fragment) that started it. */
    public static void returnResult(Activity from, Activity finished) {
        org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(finished);
        assertEquals(true, finished.isFinishing());
        Shadows.shadowOf(from).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T found = find(activity.getSupportFragmentManager(), type);
        assertNotNull("no " + type.getSimpleName(), found);
        return found;
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inChild = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inChild != null) return inChild;
        }
        return null;
    }

    /** A field the screen keeps private (a popup, a map of loaded events). */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws Exception {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // declared higher up
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** A view the screen or its generated binding keeps private (an unnamed bound view, a list footer's field). */
    public static View bound(Object owner, String field) throws Exception {
        return field(owner, field);
    }

    /** Whether a text view under root shows the text (a dialog's window: dialog.getWindow().getDecorView()). */
    public static boolean shows(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) return true;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The first view of the type under root, depth first. */
    public static <T extends View> T view(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = view(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays the list out and clicks the row at the adapter position. */
    public static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the view of the given id in the row at the adapter position. */
    public static void clickInRow(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Long-clicks the row at the adapter position. */
    public static void longClickRow(RecyclerView list, int position) {
        row(list, position).performLongClick();
        ShadowLooper.idleMainLooper();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Opens the task's detail the way the user does: the task tab, then the task's row in the list. */
    public static TaskDetailActivity openTask(String name) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_task).performClick();
        ShadowLooper.idleMainLooper();
        TaskListFragment list = Screens.fragment(main, TaskListFragment.class);
        RecyclerView rows = Screens.view(list.getView(), RecyclerView.class);
        TaskNewAdapter adapter = (TaskNewAdapter) rows.getAdapter();
        SignIn.await(() -> position(adapter, name) >= 0);
        Screens.clickRow(rows, position(adapter, name) + adapter.getHeaderCount());
        TaskDetailActivity detail = Screens.next(TaskDetailActivity.class);
        SignIn.await(() -> detail.getViewModel().taskItemEntity != null);
        return detail;
    }

    private static int position(TaskNewAdapter adapter, String name) {
        for (int i = 0; i < adapter.getDataSize(); i++) {
            TaskItemEntity item = adapter.getItem(i);
            if (item != null && name.equals(item.name)) return i;
        }
        return -1;
    }
}
