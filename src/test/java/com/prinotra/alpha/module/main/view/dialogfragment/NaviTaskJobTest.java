/*
 * Drives the home task card and shares helpers that other home page tests call. The first test
 * creates four tasks due today, picks "今日任务" (type 2) in the card's "更多" dialog, and waits until
 * the card shows them. It then opens "show all" and checks that the preview lists them all and
 * collapses to three on back. The second test creates 22 such tasks, so the preview first holds a
 * page of 20. A synthetic upward drag then loads more, and the test checks that no task name
 * repeats. The helpers locate the resumed content page, a card by its type, and that card's "more"
 * and "show all" views by child index. Other helpers find views by class and click list rows.
 */
package com.prinotra.alpha.module.main.view.dialogfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.main.model.NaviItemEntity;
import com.prinotra.alpha.module.main.model.NaviTaskEntity;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.main.view.TabMainFragment;
import com.prinotra.alpha.module.main.view.activity.TaskListPreviewActivity;
import com.prinotra.alpha.module.main.view.fragment.NaviContentFragment;
import com.prinotra.alpha.module.main.view.fragment.NaviTaskTypeSelectFragment;
import com.prinotra.alpha.module.main.viewmodel.tabmain.NaviContentViewModel;
import com.prinotra.alpha.module.task.Screens;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.model.TaskSetTimeEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页任务卡片: "更多"选择任务类型(今日任务), 卡片显示今日到期的任务; 超过3个时"展示全部"打开任务预览, 显示全部任务
 */
// 一部手机的屏幕: 任务卡片能完整显示
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner.class)
public class NaviTaskJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        // Stops Koin's global context so the next test's application can start its own.
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void todayTasksAreChosenShownAndPreviewed() throws Exception {
        SignIn.withPassword();
        // Four tasks, one more than the card shows, so the card offers "show all".
        List<String> created = createTasksDueToday("今日任务-", 4);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NaviContentViewModel page = pageOf(main);
        ViewGroup card = card(page, "navi_type_task");
        TestApp.touch(more(card));
        // The word is read after the touch, so it is the label beside the icon that was just
        // touched.
        assertEquals("更多", TestApp.word(more(card)));
        // Lets the dialog transaction commit so the fragment can be found by its tag.
        ShadowLooper.idleMainLooper();
        NaviTaskDialogFragment dialog = (NaviTaskDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(WorkBenchControlDialogFragment.class.getName());
        // The type list lives in the dialog's child fragment manager, in container_fl.
        NaviTaskTypeSelectFragment types = (NaviTaskTypeSelectFragment) dialog.getChildFragmentManager().findFragmentById(R.id.container_fl);
        RecyclerView typeList = find(types.getView(), RecyclerView.class);
        int today = -1;
        for (int i = 0; i < types.getViewModel().adapter.getDataSize(); i++) {
            // Type 2 is the "今日任务" entry, as the next assertion checks by its name.
            if (types.getViewModel().adapter.getItem(i).type == 2) today = i;
        }
        assertEquals("今日任务", types.getViewModel().adapter.getItem(today).typeName);
        // Scrolls so the row is bound before its view holder is requested.
        typeList.scrollToPosition(today);
        ShadowLooper.idleMainLooper();
        typeList.findViewHolderForAdapterPosition(today).itemView.performClick();
        ShadowLooper.idleMainLooper();
        dialog.getView().findViewById(R.id.complete_tv).performClick();

        // The card refreshes asynchronously after 完成, so the test polls until both the type and
        // the names match.
        SignIn.await(() -> {
            NaviTaskEntity shown = item(page, "navi_type_task").getNaviTaskEntity();
            return shown.type == 2 && names(shown.taskItemEntities).containsAll(created);
        });

        // 展示全部
        ViewGroup taskCard = card(page, "navi_type_task");
        TestApp.touch(showAll(taskCard));
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TaskListPreviewActivity.class.getName(), next.getComponent().getClassName());
        TaskListPreviewActivity preview = Robolectric.buildActivity(TaskListPreviewActivity.class, next).setup().get();
        // At least four, because other tasks due today may exist besides the ones created here.
        SignIn.await(() -> preview.getViewModel().taskAdapter.getDataSize() >= 4);
        assertTrue(names(preview.getViewModel().taskAdapter.getData()).containsAll(created));
        assertEquals("今日任务", preview.getViewModel().titleName.get());

        // 关闭预览时列表收起为3个
        preview.onBackPressed();
        assertEquals(3, preview.getViewModel().taskAdapter.getDataSize());
    }

    @Test
    public void pullingUpAtTheEndOfThePreviewShowsTheNextPageWithoutRepeats() throws Exception {
        SignIn.withPassword();
        // 22 tasks make two pages: the card and the preview first get 20, and the pull-up must
        // bring the last 2.
        List<String> created = createTasksDueToday("翻页任务-", 22);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NaviContentViewModel page = pageOf(main);
        NaviTaskDialogFragment dialog = chooseType(main, page, 2);
        dialog.getView().findViewById(R.id.complete_tv).performClick();
        SignIn.await(() -> {
            NaviTaskEntity shown = item(page, "navi_type_task").getNaviTaskEntity();
            // Exactly 20 confirms the card holds one full page and no more.
            return shown.type == 2 && shown.taskItemEntities != null && shown.taskItemEntities.size() == 20;
        });
        // Drains the intents recorded earlier, so the next one read is the preview started by
        // "show all".
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the sign-in screen's start of the home screen
        }
        TestApp.touch(showAll(card(page, "navi_type_task")));
        ShadowLooper.idleMainLooper();
        TaskListPreviewActivity preview = Robolectric.buildActivity(TaskListPreviewActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        // Before the pull-up the preview must hold exactly the first page.
        assertEquals(20, preview.getViewModel().taskAdapter.getDataSize());

        pullUpAtTheEnd(preview);
        SignIn.await(() -> preview.getViewModel().taskAdapter.getDataSize() > 20);

        List<String> shown = names(preview.getViewModel().taskAdapter.getData());
        // A list of unique names has the same size as its HashSet. Any name that shows on both
        // pages makes the sizes differ, and the list itself is printed.
        assertEquals(shown.toString(), shown.size(), new java.util.HashSet<>(shown).size());
        assertTrue(shown.containsAll(created));
    }

    private static List<String> createTasksDueToday(String name, int count) throws InterruptedException {
        // The nanoTime part keeps the names unique across runs. The index makes them unique within
        // a run.
        String prefix = name + System.nanoTime() + "-";
        List<String> created = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            List<Object> done = new ArrayList<>();
            // The due time is built from the current clock, so each task falls into today's list.
            TaskRepository.getInstance().createTask(prefix + i, null, null, null, null,
                    new TaskSetTimeEntity(System.currentTimeMillis(), true), null, null, null).subscribe(done::add);
            // Each creation is awaited before the next starts, so the tasks are created one at a
            // time in index order.
            SignIn.await(() -> !done.isEmpty());
            created.add(prefix + i);
        }
        return created;
    }

    /** 滑到底部后上拉, 加载下一页: a finger drags the preview's list up from its lower quarter. */
    public static void pullUpAtTheEnd(Activity preview) {
        View root = preview.getWindow().getDecorView();
        RecyclerView list = find(root, RecyclerView.class);
        // The list must sit at its last item, otherwise the upward drag would only scroll instead
        // of triggering loading.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
        SmartRefreshLayout refresh = find(root, SmartRefreshLayout.class);
        // The finger starts at the horizontal centre, three quarters of the way down the refresh
        // layout.
        float x = refresh.getWidth() / 2f, y = refresh.getHeight() * 3 / 4f;
        // Each step is 20 dp in pixels. At density 2 that is 40 px, so ten steps move the finger
        // 400 px up.
        float step = 20 * preview.getResources().getDisplayMetrics().density;
        long down = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 20 ms apart, each one step higher, form a steady drag.
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x, y - i * step, 0));
        }
        // The finger lifts at the last position 220 ms after touching down, which completes the
        // gesture.
        refresh.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x, y - 10 * step, 0));
    }

    /**
     * Waits for a resumed NaviContentFragment whose view model exists and whose adapter has a
     * footer. The footer is taken as the sign that the page is ready.
     */
    public static NaviContentViewModel pageOf(MainActivity main) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        TabMainFragment home = (TabMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fl_content);
        SignIn.await(() -> contentFragment(home) != null && contentFragment(home).getViewModel() != null
                && contentFragment(home).getViewModel().contentAdapter.getFooterCount() > 0);
        return contentFragment(home).getViewModel();
    }

    /**
     * Returns the first child fragment that is a resumed NaviContentFragment, or null. Fragments
     * that are not resumed are skipped.
     */
    private static NaviContentFragment contentFragment(TabMainFragment home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof NaviContentFragment && f.isResumed()) return (NaviContentFragment) f;
        }
        return null;
    }

    /**
     * Returns the first card entity of the given type and fails the test if none exists.
     */
    public static NaviItemEntity item(NaviContentViewModel page, String type) {
        for (NaviItemEntity item : page.contentAdapter.getData()) {
            if (type.equals(item.type)) return item;
        }
        throw new AssertionError("no card " + type);
    }

    /** The card's inner column: the title row (title icon, title text, "more"), content, "show all". */
    public static ViewGroup card(NaviContentViewModel page, String type) {
        RecyclerView cards = page.contentAdapter.getRecyclerView();
        // Adapter positions count the header rows. With one header and the card at data index 2,
        // the position is 3.
        int position = page.contentAdapter.getHeaderCount() + page.contentAdapter.getData().indexOf(item(page, type));
        cards.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        // Scrolling and idling beforehand make sure this view holder is laid out.
        ViewGroup itemView = (ViewGroup) cards.findViewHolderForAdapterPosition(position).itemView;
        // 绑定在下一帧执行
        androidx.databinding.DataBindingUtil.getBinding(itemView).executePendingBindings();
        // The first child is the inner column that more() and showAll() index into.
        return (ViewGroup) itemView.getChildAt(0);
    }

    /** The card's "more" in its title row: the icon, with its word beside it in their group. */
    public static android.view.View more(ViewGroup card) {
        // Relies on the card's child order: title row, then its third child group, then that
        // group's first child. Any change to the layout breaks this path.
        return ((ViewGroup) ((ViewGroup) card.getChildAt(0)).getChildAt(2)).getChildAt(0);
    }

    /** The card's "show all" under its content. */
    public static android.view.View showAll(ViewGroup card) {
        // The third child of the inner column, after the title row and the content.
        return card.getChildAt(2);
    }

    /**
     * Searches depth-first in pre-order, testing the root itself first. It returns the first match
     * or null.
     */
    public static <V> V find(android.view.View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** 任务卡片的筛选 → 选该类型: 返回筛选对话框 */
    public static NaviTaskDialogFragment chooseType(MainActivity main, NaviContentViewModel page, int type) {
        // Opens the task card's "更多" dialog the same way the first test does.
        TestApp.touch(more(card(page, "navi_type_task")));
        ShadowLooper.idleMainLooper();
        NaviTaskDialogFragment dialog = (NaviTaskDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(WorkBenchControlDialogFragment.class.getName());
        NaviTaskTypeSelectFragment types = (NaviTaskTypeSelectFragment) dialog.getChildFragmentManager().findFragmentById(R.id.container_fl);
        int at = -1;
        // Keeps the last index with the requested type. -1 remains when none matches, which
        // click() rejects.
        for (int i = 0; i < types.getViewModel().adapter.getDataSize(); i++) {
            if (types.getViewModel().adapter.getItem(i).type == type) at = i;
        }
        click(find(types.getView(), RecyclerView.class), at);
        return dialog;
    }

    /** 对话框中显示着的那一步 */
    public static androidx.fragment.app.Fragment visible(NaviTaskDialogFragment dialog) {
        // Returns the first child fragment that is not hidden, or null when all are hidden.
        for (androidx.fragment.app.Fragment f : dialog.getChildFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        return null;
    }

    public static void click(RecyclerView list, int position) {
        // Fails clearly on a position that was not found, before any scrolling.
        org.junit.Assert.assertTrue(position >= 0);
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        // Clicks the bound row's item view, then idles so the click's posted work runs.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static List<String> names(List<TaskItemEntity> tasks) {
        List<String> names = new ArrayList<>();
        // A null list gives an empty list, so a wait on it keeps polling instead of throwing.
        if (tasks != null) for (TaskItemEntity t : tasks) names.add(t.name);
        return names;
    }
}
