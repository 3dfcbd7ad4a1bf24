package com.prinotra.alpha.module.main.viewmodel.tabmain.content;

import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.main.model.NaviTimingEntity;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.main.view.dialogfragment.NaviTaskJobTest;
import com.prinotra.alpha.module.main.viewmodel.tabmain.NaviContentViewModel;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.view.timingview.TimingStateView;
import com.prinotra.alpha.widget.manager.TimerManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * 首页计时卡片: 点击开始计时, 再点击停止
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
        SignIn.await(() -> NaviTimingEntity.getInstance().getTimingState() == 1);
        assertFalse(TimerManager.getInstance().hasTimer());

        timingButton(page).performClick();
        SignIn.await(() -> TimerManager.getInstance().hasTimer() && NaviTimingEntity.getInstance().getTimingState() == 2);

        Thread.sleep(400);
        timingButton(page).performClick();
        SignIn.await(() -> !TimerManager.getInstance().hasTimer() && NaviTimingEntity.getInstance().getTimingState() == 1);
    }

    private static View timingButton(NaviContentViewModel page) {
        RecyclerView cards = page.contentAdapter.getRecyclerView();
        int position = page.contentAdapter.getHeaderCount()
                + page.contentAdapter.getData().indexOf(NaviTaskJobTest.item(page, "navi_type_timing"));
        cards.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        ViewGroup itemView = (ViewGroup) cards.findViewHolderForAdapterPosition(position).itemView;
        DataBindingUtil.getBinding(itemView).executePendingBindings();
        return NaviTaskJobTest.find(itemView, TimingStateView.class);
    }
}
