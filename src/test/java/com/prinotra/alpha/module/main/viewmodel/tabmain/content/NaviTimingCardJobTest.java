/*
 * Signs in, opens the main screen and waits for timing state 1 with no timer. The first tap on the
 * card's TimingStateView starts a timer and moves the state to 2, and the over-time hint is
 * present but hidden. The timer's start is then shifted back by OVER_TIMING_MILLIS, so one second
 * of looper time is enough for the hint to show. A second tap stops the timer and returns to state
 * 1. Before each lookup, card scrolls to the card and flushes its bindings, so views reflect the
 * current state.
 */
package com.prinotra.alpha.module.main.viewmodel.tabmain.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.main.model.NaviTimingEntity;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.main.view.dialogfragment.NaviTaskJobTest;
import com.prinotra.alpha.module.main.viewmodel.tabmain.NaviContentViewModel;
import com.prinotra.alpha.module.task.Screens;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.view.timingview.TimingStateView;
import com.prinotra.alpha.widget.manager.TimerManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * 首页计时卡片: 点击开始计时(超过8小时才提示), 再点击停止
 */
// 一部手机的屏幕: 计时卡片能完整显示
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner.class)
public class NaviTimingCardJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void theCardStartsAndStopsATimer() throws Exception {
        SignIn.withPassword();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NaviContentViewModel page = NaviTaskJobTest.pageOf(main);
        // State 1 with no timer is the stopped baseline that the first tap starts from.
        SignIn.await(() -> NaviTimingEntity.getInstance().getTimingState() == 1);
        assertFalse(TimerManager.getInstance().hasTimer());

        assertEquals("计时", TestApp.word(timingButton(page)));
        TestApp.touch(timingButton(page));
        SignIn.await(() -> TimerManager.getInstance().hasTimer() && NaviTimingEntity.getInstance().getTimingState() == 2);
        View hint = Screens.bound(DataBindingUtil.getBinding(card(page)), "timeOutHintTv");
        assertEquals("已连续计时超过8小时，请确认是否忘记结束计时", ((TextView) hint).getText().toString());
        // Right after starting, elapsed time is far below the threshold, so the hint view exists
        // but is not shown.
        assertFalse(hint.isShown());

        // 计时已超过8小时: 下一秒起提示
        TimerManager.getInstance().getTimer().startTime -= TimerManager.OVER_TIMING_MILLIS;
        // Moving startTime back by the threshold makes elapsed time exceed it without a real wait,
        // and advancing the main looper one second gives the card its next update.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Called only for its rebind, so the hint's visibility reflects the new elapsed time
        // before it is checked.
        card(page);
        assertTrue(hint.isShown());

        Thread.sleep(400);
        TestApp.touch(timingButton(page));
        SignIn.await(() -> !TimerManager.getInstance().hasTimer() && NaviTimingEntity.getInstance().getTimingState() == 1);
    }

    private static View timingButton(NaviContentViewModel page) {
        return NaviTaskJobTest.find(card(page), TimingStateView.class);
    }

    /** The timing card, scrolled into view, its bindings done. */
    private static ViewGroup card(NaviContentViewModel page) {
        RecyclerView cards = page.contentAdapter.getRecyclerView();
        // The header count offsets the data index, the same way as for the video card: two headers
        // and data index 3 give position 5.
        int position = page.contentAdapter.getHeaderCount()
                + page.contentAdapter.getData().indexOf(NaviTaskJobTest.item(page, "navi_type_timing"));
        cards.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        ViewGroup itemView = (ViewGroup) cards.findViewHolderForAdapterPosition(position).itemView;
        // executePendingBindings applies data-binding changes at once instead of on the next
        // frame, so callers read current text and visibility.
        DataBindingUtil.getBinding(itemView).executePendingBindings();
        return itemView;
    }
}
