/*
 * Starts the test backend and runs the welcome screen until the product config is stored in MMKV
 * under PRODUCT_CONFIG. After sign-in, it appends a video card item to the first pager of the
 * phone_main_navi group and saves it. It then opens the main screen and scrolls the video card
 * into view. It checks that the card's pager has three pages, the second titled as expected.
 * Clicking that tab must select page 1 and leave that page's player preparing the expected video.
 * The helper text walks the view tree to find the tab by its label.
 */
package com.prinotra.alpha.module.main.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestBackend;
import com.prinotra.alpha.databinding.AdapterItemTabMainContentVideoBinding;
import com.prinotra.alpha.module.main.model.NaviItemEntity;
import com.prinotra.alpha.module.main.model.NaviPagerEntity;
import com.prinotra.alpha.module.main.source.NaviRepository;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.main.view.dialogfragment.NaviTaskJobTest;
import com.prinotra.alpha.module.main.viewmodel.tabmain.NaviContentViewModel;
import com.prinotra.alpha.module.other.WelcomeActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.utils.MyJzvdStd;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;

/**
 * 首页视频卡片: 启动时取得的产品介绍, 每个产品一个标签页; 点击标签切到该页并开始播放它的视频
 */
// 一部手机的屏幕
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner.class)
public class NaviVideoCardJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void theVideoCardPlaysTheChosenProductsVideo() throws Exception {
        // 应用启动: 启动页取得产品介绍
        TestBackend.start();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Idling the main looper runs the work the welcome screen posted during setup.
        ShadowLooper.idleMainLooper();
        // A startup alert is accepted only if one is showing, so start-up goes on whether or not
        // it appears.
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        }
        // The video card's pages come from this stored config, so nothing later is built until it
        // is present.
        SignIn.await(() -> MMKV.defaultMMKV().decodeString("PRODUCT_CONFIG") != null);

        SignIn.withPassword();
        // 面板中加入视频卡片, 如控制面板所保存的
        List<NaviPagerEntity> pagers = new ArrayList<>();
        NaviRepository.getInstance().getGroupPagers("phone_main_navi").subscribe(pagers::addAll);
        SignIn.await(() -> !pagers.isEmpty());
        NaviPagerEntity pager = pagers.get(0);
        // Works on a copy of the pager's items and writes the whole list back through
        // setPagerItems.
        ArrayList<NaviItemEntity> items = new ArrayList<>(pager.getValue().getPagerItems());
        NaviItemEntity video = new NaviItemEntity("navi_type_video", true);
        // The count is read before the add, so the new card gets the next slot: four existing
        // items give order 4.
        video.order = items.size();
        items.add(video);
        pager.getValue().setPagerItems(items);
        List<Object> saved = new ArrayList<>();
        // The saved layout must reach the repository before MainActivity builds its cards from it.
        NaviRepository.getInstance().updatePager(pager).subscribe(saved::add);
        SignIn.await(() -> !saved.isEmpty());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NaviContentViewModel page = NaviTaskJobTest.pageOf(main);
        SignIn.await(() -> page.contentAdapter.getData().stream().anyMatch(i -> "navi_type_video".equals(i.type)));

        RecyclerView cards = page.contentAdapter.getRecyclerView();
        // Adapter positions count header rows, so the data index is offset by the header count:
        // one header and data index 5 give position 6.
        int position = page.contentAdapter.getHeaderCount()
                + page.contentAdapter.getData().indexOf(NaviTaskJobTest.item(page, "navi_type_video"));
        // Scrolling and idling lay out the card, because findViewHolderForAdapterPosition returns
        // null for a position that is not laid out.
        cards.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        AdapterItemTabMainContentVideoBinding card = DataBindingUtil.getBinding(cards.findViewHolderForAdapterPosition(position).itemView);
        FragmentPagerAdapter videos = (FragmentPagerAdapter) card.videoViewPager.getAdapter();
        assertEquals(3, videos.getCount());
        assertEquals("任务协作", videos.getPageTitle(1).toString());

        View tab = text(card.tabLayout, "任务协作");
        assertNotNull(tab);
        tab.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, card.videoViewPager.getCurrentItem());
        // Page 1 is the one the tab click selected, so its fragment's player is the one expected
        // to start loading.
        MyJzvdStd player = NaviTaskJobTest.find(((NaviVideoFragment) videos.getItem(1)).getView(), MyJzvdStd.class);
        assertEquals("https://res.example/alpha/video/task.mp4", player.jzDataSource.getCurrentUrl().toString());
        // STATE_PREPARING shows playback was started by the tab click itself, with no separate
        // play tap.
        assertEquals(Jzvd.STATE_PREPARING, player.state);
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the argument, or null
     * if none matches. contentEquals compares against any CharSequence, so styled text still
     * matches.
     */
    private static View text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
