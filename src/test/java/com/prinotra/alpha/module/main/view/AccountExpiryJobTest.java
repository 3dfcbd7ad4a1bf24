/*
 * Robolectric tests of the account checks the main screen runs when it starts. An expired phone
 * number must get an AccountDialog that back does not close, that only shows a toast until its
 * checkbox is ticked, and that closes once the extension succeeds. The default account must end
 * with no dialog showing. accountDialog finds the dialog through ShadowDialog, and answered reads
 * the client's network log to tell when the home screen's requests have been answered.
 */
package com.prinotra.alpha.module.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.main.source.NaviRepository;
import com.prinotra.alpha.module.main.view.view.AccountDialog;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.endpoints.LoginEndpoints;

/**
 * 账号到期: 到期的账号进入主页时弹出账号延期, 返回关不掉; 勾选确认后才延期, 延期成功后关闭. 正式账号进入主页不弹窗.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountExpiryJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void anExpiredAccountMustConfirmTheExtension() throws Exception {
        SignIn.withPassword(LoginEndpoints.EXPIRED_PHONE, LoginEndpoints.SEED_PASSWORD);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The dialog depends on a network answer, so the test polls for a showing AccountDialog
        // rather than looking right after setup.
        SignIn.await(() -> accountDialog() != null);
        AccountDialog dialog = accountDialog();
        // The dialog still showing after back is pressed and the looper idles shows that back
        // cannot dismiss it.
        dialog.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());

        // 未勾选: 只提示阅读
        dialog.findViewById(R.id.button).performClick();
        // With the box unticked the button only shows this toast and leaves the dialog open.
        assertEquals("请阅读并确认上述信息", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        dialog.<CheckBox>findViewById(R.id.checkbox).setChecked(true);
        dialog.findViewById(R.id.button).performClick();
        // The extension is a request, so the test waits for the dialog to close; only then is the
        // latest toast the success message.
        SignIn.await(() -> !dialog.isShowing());
        assertEquals("账号延期成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFormalAccountGetsNoExpiryOrReminder() throws Exception {
        SignIn.withPassword();
        // Cleared so that answered() sees only lines logged by this home screen's requests, not by
        // the sign-in.
        AlphaClient.netLogCacheList.clear();
        Robolectric.buildActivity(MainActivity.class).setup();
        // 主页先问是否到期, 未到期再问是否提醒续费: 两个回答都已到达
        SignIn.await(() -> answered("account/isExpire") && answered("account/reminder"));
        // 之后发出的同一请求的回答在主线程上排在主页的之后
        List<Object> after = new ArrayList<>();
        // Sends the same check again through the repository; once its result arrives, the home
        // screen's earlier answers have already run on the main thread, so any dialog they open
        // would be showing by now.
        NaviRepository.getInstance().checkAccountState().subscribe(after::add);
        SignIn.await(() -> !after.isEmpty());
        // (the sign-in's loading is shown and closed before)
        List<Dialog> showing = new ArrayList<>();
        // getShownDialogs also keeps dialogs that have since been dismissed, so only those still
        // showing are collected.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) showing.add(d);
        }
        // The list's text is the failure message, so a failure names the dialogs left open.
        assertTrue(showing.toString(), showing.isEmpty());
    }

    /**
     * Returns the first shown AccountDialog that is still showing, or null if none is.
     */
    private static AccountDialog accountDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AccountDialog && d.isShowing()) return (AccountDialog) d;
        }
        return null;
    }

    /**
     * A log line that starts with "<-- " and contains the path counts as that path's response; the
     * loop holds the list's own monitor while it iterates.
     */
    private static boolean answered(String path) {
        synchronized (AlphaClient.netLogCacheList) {
            for (String line : AlphaClient.netLogCacheList) {
                if (line.startsWith("<-- ") && line.contains(path)) return true;
            }
        }
        return false;
    }
}
