/*
 * Tests the control panel, where the cards of the home navigation page are chosen and ordered.
 * Each test opens the panel from the content page's footer and changes the selected cards, either
 * with their add/remove buttons or by dragging a handle. It then completes the panel, delivers the
 * panel's result to the main activity, and checks the page, then a newly built main activity, and
 * in the first test the server's pager. The first test reads the server pagers before changing
 * anything and writes the first one back at the end. pageOf waits for the resumed content
 * fragment's view model, and types reduces items to their type strings for comparisons.
 */
package com.prinotra.alpha.module.main.view.activity;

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
import com.prinotra.alpha.databinding.LayoutTabMainContentFooterBinding;
import com.prinotra.alpha.module.main.model.NaviItemEntity;
import com.prinotra.alpha.module.main.model.NaviPagerEntity;
import com.prinotra.alpha.module.main.source.NaviRepository;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.main.view.TabMainFragment;
import com.prinotra.alpha.module.main.view.fragment.NaviContentFragment;
import com.prinotra.alpha.module.main.viewmodel.ControlPanelViewModel;
import com.prinotra.alpha.module.main.viewmodel.tabmain.NaviContentViewModel;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页面板页底部的"编辑" 打开控制面板: 移除一张卡片、添加一张卡片, 完成后面板页显示新的卡片, 重新进入主页仍是新的卡片;
 * 拖动把手改变卡片的顺序, 重新进入主页仍是新的顺序
 */
@RunWith(RobolectricTestRunner.class)
public class ControlPanelJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void chosenCardsAreShownAndKeptAfterARestart() throws Exception {
        SignIn.withPassword();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NaviContentViewModel page = pageOf(main);
        // The page's card types in display order, used as the baseline for the expected list.
        List<String> before = types(page.contentAdapter.getData());
        // Saved before any change, so the original card set can be written back at the end of the
        // test.
        List<NaviPagerEntity> original = pagers();

        LayoutTabMainContentFooterBinding footer = (LayoutTabMainContentFooterBinding) page.contentAdapter.getFooter(0);
        // Flushes pending data binding so the footer's views are bound before its first child is
        // clicked.
        footer.executePendingBindings();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the sign-in screen's start of the home screen
        }
        ((ViewGroup) footer.getRoot()).getChildAt(0).performClick();
        // The panel is started for a result; the captured intent is used again later to deliver
        // that result back to the main activity.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ControlPanelActivity.class.getName(), started.intent.getComponent().getClassName());

        ControlPanelActivity panel = Robolectric.buildActivity(ControlPanelActivity.class, started.intent).setup().get();
        ControlPanelViewModel vm = panel.getViewModel();
        // The panel's selected list must start as the page's current cards in the same order.
        assertEquals(before, types(vm.controlPanelSelectedAdapter.getData()));
        // 计时与视频卡片: 移除已选的一张, 添加另一张
        String removed = before.contains("navi_type_timing") ? "navi_type_timing" : "navi_type_video";
        String added = removed.equals("navi_type_timing") ? "navi_type_video" : "navi_type_timing";
        assertTrue(before.contains(removed) && !before.contains(added));
        clickAddDel(panel.getBinding().recyclerViewSelected, before.indexOf(removed));
        // The added card's position is looked up after the removal, because the removal adds a
        // card to the not-selected list and can shift positions.
        int addAt = types(vm.controlPanelNotSelectedAdapter.getData()).indexOf(added);
        clickAddDel(panel.getBinding().recyclerViewNotSelected, addAt);
        List<String> expected = new ArrayList<>(before);
        expected.remove(removed);
        // The added card is expected at the end of the selected list.
        expected.add(added);
        assertEquals(expected, types(vm.controlPanelSelectedAdapter.getData()));
        assertTrue(types(vm.controlPanelNotSelectedAdapter.getData()).contains(removed));

        panel.getBinding().controlCompleteTv.performClick();
        // Completing finishes the panel asynchronously, so the test polls isFinishing before
        // reading its result.
        SignIn.await(panel::isFinishing);
        Intent result = shadowOf(panel).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(panel).getResultCode());
        // The panel was built on its own, so its result reaches the main activity only through
        // receiveResult. That call uses the original request intent and the panel's result intent
        // and code.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, result);
        SignIn.await(() -> expected.equals(types(page.contentAdapter.getData())));

        // 服务端已保存
        assertEquals(expected, types(pagers().get(0).getValue().getPagerItems()));

        // 重新进入主页
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        NaviContentViewModel pageAgain = pageOf(again);
        SignIn.await(() -> expected.equals(types(pageAgain.contentAdapter.getData())));

        // 还原面板, 留给其他用例
        List<Object> restored = new ArrayList<>();
        // Writes the original first pager back and waits for the update to report back.
        NaviRepository.getInstance().updatePager(original.get(0)).subscribe(restored::add);
        SignIn.await(() -> !restored.isEmpty());
    }

    @Test
    public void cardsDraggedIntoANewOrderKeepItAfterARestart() throws Exception {
        SignIn.withPassword();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NaviContentViewModel page = pageOf(main);
        List<String> before = types(page.contentAdapter.getData());
        // At least two cards are needed for a move from index 0 to index 1.
        assertTrue(before.size() >= 2);

        LayoutTabMainContentFooterBinding footer = (LayoutTabMainContentFooterBinding) page.contentAdapter.getFooter(0);
        footer.executePendingBindings();
        ((ViewGroup) footer.getRoot()).getChildAt(0).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        ControlPanelActivity panel = Robolectric.buildActivity(ControlPanelActivity.class, started.intent).setup().get();
        // Idles the looper so the selected list is laid out and its first row has a height.
        ShadowLooper.idleMainLooper();

        // 长按第一张卡片的拖动把手, 拖到第二张之下
        RecyclerView selected = panel.getBinding().recyclerViewSelected;
        View first = selected.findViewHolderForAdapterPosition(0).itemView;
        int height = first.getHeight();
        assertTrue(height > 0);
        // The touch starts at the centre of the first row. For example, a row at top 0 with width
        // 300 and height 100 gives x 150 and y 50.
        float x = first.getWidth() / 2f, y = first.getTop() + height / 2f;
        long down = SystemClock.uptimeMillis();
        // ACTION_DOWN is sent before the long click on the handle, so the list has a touch in
        // progress when the drag starts.
        selected.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        first.findViewById(R.id.iv_move).performLongClick();
        // Eight moves of a quarter row height each carry the touch two rows down. Each move is
        // followed by 20 ms of looper time so the drag can update. With height 100, y goes 75,
        // 100, … 250.
        for (int step = 1; step <= 8; step++) {
            selected.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, x, y + step * height / 4f, 0));
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        selected.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x, y + 2 * height, 0));
        // 500 ms of looper time let the drop and any item animation finish before the adapter is
        // read.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        List<String> expected = new ArrayList<>(before);
        // Moving index 0 to index 1 swaps the first two cards, so for example [a, b, c] becomes
        // [b, a, c].
        expected.add(1, expected.remove(0));
        assertEquals(expected, types(panel.getViewModel().controlPanelSelectedAdapter.getData()));

        panel.getBinding().controlCompleteTv.performClick();
        SignIn.await(panel::isFinishing);
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(panel).getResultIntent());
        SignIn.await(() -> expected.equals(types(page.contentAdapter.getData())));

        // 重新进入主页
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        NaviContentViewModel pageAgain = pageOf(again);
        SignIn.await(() -> expected.equals(types(pageAgain.contentAdapter.getData())));
    }

    private static List<NaviPagerEntity> pagers() throws InterruptedException {
        List<NaviPagerEntity> pagers = new ArrayList<>();
        // Fetches the pagers of the phone_main_navi group and polls until the list has something
        // in it.
        NaviRepository.getInstance().getGroupPagers("phone_main_navi").subscribe(pagers::addAll);
        SignIn.await(() -> !pagers.isEmpty());
        return pagers;
    }

    private static NaviContentViewModel pageOf(MainActivity main) throws InterruptedException {
        // Commits pending fragment work, then polls until the home page has a resumed content
        // fragment with a view model and at least one footer, since the footer is read right
        // after.
        ShadowLooper.idleMainLooper();
        TabMainFragment home = (TabMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fl_content);
        SignIn.await(() -> contentFragment(home) != null && contentFragment(home).getViewModel() != null
                && contentFragment(home).getViewModel().contentAdapter.getFooterCount() > 0);
        return contentFragment(home).getViewModel();
    }

    private static NaviContentFragment contentFragment(TabMainFragment home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            // Only a resumed NaviContentFragment is returned; if none is resumed the result is
            // null and pageOf keeps polling.
            if (f instanceof NaviContentFragment && f.isResumed()) return (NaviContentFragment) f;
        }
        return null;
    }

    /**
     * Scrolls to the row and idles so its view holder exists, then clicks the row's add/remove
     * button and idles again so the lists update before the caller reads them.
     */
    private static void clickAddDel(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_add_del).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Maps items to their type strings in list order, so lists can be compared with equals.
     */
    private static List<String> types(List<NaviItemEntity> items) {
        List<String> types = new ArrayList<>();
        for (NaviItemEntity item : items) types.add(item.type);
        return types;
    }
}
