/*
 * A guest accepts the privacy dialog on the welcome screen, and the intent that screen starts is
 * reused to build the main screen several times. On the work bench tab the guest must see two
 * banner pages and a market offer dialog. A login entry stands in place of the avatar, and the
 * first entry, type 1, opens an AppointmentBottomDialog instead of a screen. A second build of the
 * main screen shows the offer again, and a third shows no new dialog. The second test destroys the
 * main screen while it holds the backend server's monitor. It then checks that no dialog appeared
 * and that no Rx error passed through TabWorkbenchFragment. closeOffer tells a new offer apart by
 * comparing it with a dialog recorded earlier.
 */
package com.prinotra.alpha.module.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.TestBackend;
import com.prinotra.alpha.module.main.adapter.WorkBenchAdapter;
import com.prinotra.alpha.module.main.model.MarketDialogEntity;
import com.prinotra.alpha.module.other.WelcomeActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.login.view.LoginSelectActivity;
import com.prinotra.alpha.widget.dialog.AppointmentBottomDialog;
import com.prinotra.alpha.widget.dialog.CustomMarketImageDialog;
import com.zhpan.bannerview.BannerViewPager;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * 游客的工作台: 游客的轮播图与活动弹窗(一天最多两次), 头像处是登录入口, 入口弹出预约留资
 */
@RunWith(RobolectricTestRunner.class)
public class GuestWorkbenchJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void guestSeesItsBannersTheOfferTwiceADayTheLoginEntryAndTheSignUpForm() throws Exception {
        Intent home = guestHome();

        // The latest dialog before the main screen exists is recorded, so closeOffer waits for a
        // different, newly shown offer.
        Dialog none = ShadowDialog.getLatestDialog();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        TabWorkbenchFragment workbench = workbench(main);
        BannerViewPager<MarketDialogEntity> banner = workbench.getBinding().workBenchBanner;
        // Banner data arrives asynchronously; the test waits for both pages before reading the
        // first title.
        SignIn.await(() -> banner.getData() != null && banner.getData().size() == 2);
        assertEquals("律所管理一站式", banner.getData().get(0).getMainTitle());
        closeOffer(none);

        // 头像与名字换成登录入口
        assertEquals(View.GONE, workbench.getBinding().imageHead.getVisibility());
        // For a guest the avatar is gone and the no-login layout is visible in its place.
        assertEquals(View.VISIBLE, workbench.getBinding().llNoLogin.getVisibility());
        TestApp.touch(workbench.getBinding().llNoLogin);
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginSelectActivity.class.getName(), login.getComponent().getClassName());

        // 游客点入口: 不打开页面, 弹出预约留资
        RecyclerView list = WorkbenchEntriesJobTest.find(workbench.getBinding().getRoot().findViewById(R.id.tbrr_sfl), RecyclerView.class);
        // The entries list is looked up inside the view with id tbrr_sfl of the tab's root, and
        // its adapter is cast to WorkBenchAdapter.
        WorkBenchAdapter adapter = (WorkBenchAdapter) list.getAdapter();
        SignIn.await(() -> adapter.getDataSize() > 0);
        // The first entry must be type 1, the entry the sign-up check below relies on.
        assertEquals(1, adapter.getItem(0).itemType);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignIn.await(() -> ShadowDialog.getLatestDialog() instanceof AppointmentBottomDialog);
        // Null means the guest's tap started no screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();

        // 再次打开: 弹窗第二次; 第三次不再弹出
        Dialog first = ShadowDialog.getLatestDialog();
        // After the appointment dialog is dismissed it is the latest dialog, so it is recorded to
        // make closeOffer wait for a new offer from the second main screen.
        workbench(Robolectric.buildActivity(MainActivity.class, home).setup().get());
        closeOffer(first);
        // The second offer is recorded; after the third screen's banner has loaded, the latest
        // dialog must still be this one, so no third offer was shown.
        Dialog last = ShadowDialog.getLatestDialog();
        TabWorkbenchFragment third = workbench(Robolectric.buildActivity(MainActivity.class, home).setup().get());
        BannerViewPager<MarketDialogEntity> thirdBanner = third.getBinding().workBenchBanner;
        SignIn.await(() -> thirdBanner.getData() != null && thirdBanner.getData().size() == 2);
        assertEquals(last, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theOfferArrivingAfterTheGuestLeftIsNotShown() throws Exception {
        Intent home = guestHome();
        Dialog none = ShadowDialog.getLatestDialog();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, home).setup();
        // the app's Rx error handler only logs: collect what reaches it
        Consumer<? super Throwable> appHandler = RxJavaPlugins.getErrorHandler();
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        // A concurrent list is used because Rx may report errors from threads other than the
        // test's.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            // 活动弹窗返回前离开首页
            synchronized (TestBackend.server()) {
                // Opening the tab and destroying the screen both happen while the test holds the
                // backend server's monitor.
                workbench(main.get());
                main.pause().stop().destroy();
            }
            // 80 rounds of 25 ms give a late answer about two seconds to arrive, with its
            // main-thread work run after each pause.
            for (int i = 0; i < 80; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
        } finally {
            RxJavaPlugins.setErrorHandler(appHandler);
        }
        // The latest dialog being unchanged shows that no offer was shown to the destroyed screen.
        assertEquals(none, ShadowDialog.getLatestDialog());
        // Errors may come from anywhere in the app; only a stack trace that mentions
        // TabWorkbenchFragment fails the test.
        for (Throwable e : errors) {
            assertFalse(Log.getStackTraceString(e), Log.getStackTraceString(e).contains(TabWorkbenchFragment.class.getName()));
        }
    }

    /** 游客同意隐私政策后进入首页的 Intent */
    private static Intent guestHome() throws Exception {
        // Starts the stub backend before the welcome screen makes its first requests.
        TestBackend.start();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The privacy dialog is an AlertDialog whose positive button accepts; if no such dialog
        // shows, the welcome screen goes on without it.
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        }
        // The intent the welcome screen starts after acceptance is the guest's way into the main
        // screen.
        return shadowOf(welcome).getNextStartedActivity();
    }

    /**
     * Idles, taps the find tab, idles again, and returns the fragment that then fills
     * main_fl_content.
     */
    private static TabWorkbenchFragment workbench(MainActivity main) {
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tab_find).performClick();
        ShadowLooper.idleMainLooper();
        return (TabWorkbenchFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fl_content);
    }

    /**
     * Waits for a showing CustomMarketImageDialog other than the one given, closes it with its
     * close button, and checks that it has closed.
     */
    private static void closeOffer(Dialog before) throws InterruptedException {
        SignIn.await(() -> ShadowDialog.getLatestDialog() instanceof CustomMarketImageDialog
                && ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.close_button).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(offer.isShowing());
    }
}
