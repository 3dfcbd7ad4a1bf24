/*
 * Drives the home workbench card's "编辑" dialog. The first test removes the first chosen app and
 * adds type 8. If four apps are already chosen, it first checks that an add is refused with a
 * toast. The card must then show the new list, type 8 must open NewConflictMainActivity, and a new
 * MainActivity must show the same list. The second test long-presses the first app and drags it
 * right past the second. It checks that 完成 is disabled before the change and enabled after, and
 * that the swapped order persists. The third test forces the approve version back to APPROVE_NONE
 * and checks that a removal still saves. The helpers find the card, open the dialog and read the
 * app types.
 */
package com.prinotra.alpha.module.main.view.dialogfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.conflictold.view.activity.NewConflictMainActivity;
import com.prinotra.alpha.module.main.model.NaviItemEntity;
import com.prinotra.alpha.module.main.model.NaviWorkBenchEntity;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.main.view.TabMainFragment;
import com.prinotra.alpha.module.main.view.fragment.NaviContentFragment;
import com.prinotra.alpha.module.main.viewmodel.WorkBenchControlFragmentVM;
import com.prinotra.alpha.module.main.viewmodel.tabmain.NaviContentViewModel;
import com.prinotra.alpha.module.task.Screens;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 首页工作台卡片的"更多": 选择工作台应用(最多4个), 完成后卡片显示新的应用(利冲检索打开利冲检索页), 重新进入主页仍保留;
 * 拖动应用改变顺序(未改动时不能完成), 重新进入主页仍是新的顺序
 */
@RunWith(RobolectricTestRunner.class)
public class WorkBenchControlJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        // Stops Koin's global context so the next test's application can start its own.
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void chosenEntriesAreShownAndKeptAfterARestart() throws Exception {
        SignIn.withPassword();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NaviContentViewModel page = pageOf(main);
        // The card's app types in shown order, used to derive every expected list.
        List<Integer> before = workbenchTypes(page);

        // 工作台卡片的"更多"
        RecyclerView cards = page.contentAdapter.getRecyclerView();
        // Adapter positions count the header rows before the card's data index.
        int position = page.contentAdapter.getHeaderCount() + indexOfWorkbench(page);
        cards.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        // The item view's first child is the inner column that more() indexes into.
        ViewGroup card = (ViewGroup) ((ViewGroup) cards.findViewHolderForAdapterPosition(position).itemView).getChildAt(0);
        TestApp.touch(NaviTaskJobTest.more(card));
        // On this card the label beside the "more" icon is "编辑".
        assertEquals("编辑", TestApp.word(NaviTaskJobTest.more(card)));
        ShadowLooper.idleMainLooper();
        WorkBenchControlDialogFragment dialog = (WorkBenchControlDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(WorkBenchControlDialogFragment.class.getName());
        WorkBenchControlFragmentVM vm = dialog.getViewModel();
        // The dialog fills its lists asynchronously, so the test waits until the apps that are not
        // chosen are loaded.
        SignIn.await(() -> vm.controlPanelNotSelectedAdapter.getDataSize() > 0);
        // The dialog opens with the card's current choice in the same order.
        assertEquals(before, types(vm.controlPanelSelectedAdapter.getData()));
        assertEquals("取消 完成", ((TextView) dialog.getView().findViewById(R.id.cancel_tv)).getText() + " "
                + ((TextView) dialog.getView().findViewById(R.id.complete_tv)).getText());

        RecyclerView selected = dialog.getBinding().recyclerViewSelected;
        RecyclerView notSelected = dialog.getBinding().recyclerViewNotSelected;
        // 利冲检索
        int added = 8;
        // With four apps already chosen, touching add on any app that is not chosen must show the
        // toast and leave the choice unchanged.
        if (before.size() == 4) {
            // 已满4个: 不能再添加
            clickAddDel(notSelected, 0);
            assertEquals("最多只能添加4个应用", ShadowToast.getTextOfLatestToast());
            assertEquals(before, types(vm.controlPanelSelectedAdapter.getData()));
        }
        // 移除第一个, 添加未选的第一个
        int removed = before.get(0);
        // The removal comes first so the add below stays within the limit of four.
        clickAddDel(selected, 0);
        // The add target is found by its type in the list of apps that are not chosen, not by a
        // fixed position.
        clickAddDel(notSelected, types(vm.controlPanelNotSelectedAdapter.getData()).indexOf(added));
        // For example, [1, 3, 5, 6] becomes [3, 5, 6] after the removal and [3, 5, 6, 8] after the
        // add, because an added app is appended.
        List<Integer> expected = new ArrayList<>(before);
        // Integer.valueOf selects remove(Object), which removes by value; remove(int) would remove
        // by index.
        expected.remove(Integer.valueOf(removed));
        expected.add(added);
        assertEquals(expected, types(vm.controlPanelSelectedAdapter.getData()));

        dialog.getView().findViewById(R.id.complete_tv).performClick();
        SignIn.await(() -> expected.equals(workbenchTypes(page)));
        // Advances the main looper clock by 1.5 s so delayed work, such as the dialog's dismissal,
        // runs before the null check.
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNull(main.getSupportFragmentManager().findFragmentByTag(WorkBenchControlDialogFragment.class.getName()));
        RecyclerView entries = NaviTaskJobTest.find(NaviTaskJobTest.card(page, "navi_type_work_bench"), RecyclerView.class);
        // The row of the added app sits at its index in the new list, and clicking it must start
        // the conflict search screen.
        entries.findViewHolderForAdapterPosition(expected.indexOf(added)).itemView.performClick();
        assertEquals(NewConflictMainActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // 重新进入主页
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A new MainActivity loads the card again, so a match proves the choice was saved rather
        // than only held in memory.
        NaviContentViewModel pageAgain = pageOf(again);
        assertEquals(expected, workbenchTypes(pageAgain));
    }

    @Test
    public void entriesDraggedIntoANewOrderKeepItAfterARestart() throws Exception {
        SignIn.withPassword();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NaviContentViewModel page = pageOf(main);
        List<Integer> before = workbenchTypes(page);
        // At least two apps are needed for the first one to be dragged past the second.
        assertTrue(before.size() >= 2);

        WorkBenchControlDialogFragment dialog = openControl(main, page);
        WorkBenchControlFragmentVM vm = dialog.getViewModel();
        // 未改动时不能完成
        assertFalse(dialog.getView().findViewById(R.id.complete_tv).isEnabled());

        // 长按第一个应用, 向右拖过第二个
        RecyclerView selected = dialog.getBinding().recyclerViewSelected;
        View first = selected.findViewHolderForAdapterPosition(0).itemView;
        int width = first.getWidth();
        assertTrue(width > 0);
        // The drag starts at the centre of the first app.
        float x = first.getLeft() + width / 2f, y = first.getTop() + first.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // Touches down before the long click, so the drag helper sees the finger already down when
        // the long press begins.
        selected.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Triggers the long press directly instead of waiting for its timeout.
        first.performLongClick();
        // Six moves of a quarter width each carry the finger 1.5 widths right. The 20 ms idles let
        // the drag react to each move.
        for (int step = 1; step <= 6; step++) {
            selected.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, x + step * width / 4f, y, 0));
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        selected.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x + 1.5f * width, y, 0));
        // 500 ms lets the drop and the settle animation finish before the order is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        List<Integer> expected = new ArrayList<>(before);
        // Moves the first type to the second place: [a, b, c] becomes [b, a, c].
        expected.add(1, expected.remove(0));
        assertEquals(expected, types(vm.controlPanelSelectedAdapter.getData()));
        assertTrue(dialog.getView().findViewById(R.id.complete_tv).isEnabled());

        dialog.getView().findViewById(R.id.complete_tv).performClick();
        SignIn.await(() -> expected.equals(workbenchTypes(page)));

        // 重新进入主页
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(expected, workbenchTypes(pageOf(again)));
    }

    @Test
    public void chosenEntriesAreSavedBeforeTheApproveVersionIsKnown() throws Exception {
        SignIn.withPassword();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NaviContentViewModel page = pageOf(main);
        // Waits until the version is resolved, so the asynchronous result cannot overwrite the
        // value forced below.
        SignIn.await(() -> BaseApplication.getApplication().approveVersion != BaseApplication.APPROVE_NONE);
        // 新旧审批版本尚未取得(如取版本失败)
        BaseApplication.getApplication().approveVersion = BaseApplication.APPROVE_NONE;
        List<Integer> before = workbenchTypes(page);

        WorkBenchControlDialogFragment dialog = openControl(main, page);
        WorkBenchControlFragmentVM vm = dialog.getViewModel();
        // 移除第一个
        clickAddDel(dialog.getBinding().recyclerViewSelected, 0);
        // Removing the first app leaves the rest in their order.
        List<Integer> expected = new ArrayList<>(before.subList(1, before.size()));
        dialog.getView().findViewById(R.id.complete_tv).performClick();
        SignIn.await(() -> expected.equals(workbenchTypes(page)));
        // A new MainActivity must load the same list, so the removal was saved while the version
        // was unknown.
        assertEquals(expected, workbenchTypes(pageOf(Robolectric.buildActivity(MainActivity.class).setup().get())));
    }

    /**
     * Scrolls the workbench card into view, touches its "编辑", and waits until the apps that are
     * not chosen are loaded.
     */
    private static WorkBenchControlDialogFragment openControl(MainActivity main, NaviContentViewModel page) throws Exception {
        RecyclerView cards = page.contentAdapter.getRecyclerView();
        int position = page.contentAdapter.getHeaderCount() + indexOfWorkbench(page);
        cards.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        TestApp.touch(NaviTaskJobTest.more((ViewGroup) ((ViewGroup) cards.findViewHolderForAdapterPosition(position).itemView).getChildAt(0)));
        ShadowLooper.idleMainLooper();
        WorkBenchControlDialogFragment dialog = (WorkBenchControlDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(WorkBenchControlDialogFragment.class.getName());
        SignIn.await(() -> dialog.getViewModel().controlPanelNotSelectedAdapter.getDataSize() > 0);
        return dialog;
    }

    /**
     * Same readiness wait as NaviTaskJobTest.pageOf: a resumed content fragment whose adapter has
     * a footer.
     */
    private static NaviContentViewModel pageOf(MainActivity main) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        TabMainFragment home = (TabMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fl_content);
        SignIn.await(() -> contentFragment(home) != null && contentFragment(home).getViewModel() != null
                && contentFragment(home).getViewModel().contentAdapter.getFooterCount() > 0);
        return contentFragment(home).getViewModel();
    }

    private static NaviContentFragment contentFragment(TabMainFragment home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof NaviContentFragment && f.isResumed()) return (NaviContentFragment) f;
        }
        return null;
    }

    /**
     * Returns the data index of the workbench card and fails the test if it is missing.
     */
    private static int indexOfWorkbench(NaviContentViewModel page) {
        List<NaviItemEntity> items = page.contentAdapter.getData();
        for (int i = 0; i < items.size(); i++) {
            if ("navi_type_work_bench".equals(items.get(i).type)) return i;
        }
        throw new AssertionError("no workbench card");
    }

    /**
     * Reads the saved apps from the card's entity rather than from its views, so no scrolling is
     * needed.
     */
    private static List<Integer> workbenchTypes(NaviContentViewModel page) {
        return types(page.contentAdapter.getData().get(indexOfWorkbench(page)).getNaviWorkBenchEntity().items);
    }

    /**
     * Clicks the row's iv_add_del view, not the row itself. In the chosen list it removes the app,
     * in the other list it adds it.
     */
    private static void clickAddDel(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        item.findViewById(R.id.iv_add_del).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static List<Integer> types(List<NaviWorkBenchEntity.WorkBenchItem> items) {
        List<Integer> types = new ArrayList<>();
        // Collects app types in list order, so the assertions also check the order.
        for (NaviWorkBenchEntity.WorkBenchItem item : items) types.add(item.type);
        return types;
    }
}
