/*
 * Signs in with the trial phone number from the stub server endpoints and checks the trial-only
 * behaviour of the home screen. It checks the reminder dialog's remaining-time text and the home
 * tip with its expiry date. It then checks that the first workbench entry starts no activity and
 * shows a toast instead. The workbench list is found with WorkbenchEntriesJobTest.find, and so is
 * the toast's text view.
 */
package com.prinotra.alpha.module.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.main.adapter.WorkBenchAdapter;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.util.LoginInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.endpoints.LoginEndpoints;

/**
 * 试用账号: 主页提醒账号将到期; 工作台入口不打开页面, 提示暂无试用
 */
@RunWith(RobolectricTestRunner.class)
public class TrialAccountHomeTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void trialAccountIsRemindedAndItsWorkbenchEntriesAreClosed() throws Exception {
        SignIn.withPassword(LoginEndpoints.TRIAL_PHONE, LoginEndpoints.SEED_PASSWORD);
        // Guards the precondition: the stored login info must mark the account as trial, or the
        // rest of the test would be exercising a full account.
        assertTrue(LoginInfoUtils.getIsTrial());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The reminder is shown asynchronously after the main screen is set up, so the test polls
        // until the latest dialog is an AlertDialog.
        SignIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog remind = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = remind.findViewById(android.R.id.message);
        // The actual text is passed as the assertion message so a failure shows it. Only the
        // remaining-time prefix is compared.
        assertTrue(message.getText().toString(), message.getText().toString().startsWith("剩余时长: 15天"));
        remind.dismiss();
        // 主页的试用提示: 到期日期
        SignIn.await(() -> main.findViewById(R.id.trial_tips_stv) != null);
        String trialTip = ((TextView) main.findViewById(R.id.trial_tips_stv)).getText().toString();
        // The pattern accepts any date written with a four-digit year, a two-digit month and a
        // two-digit day, so the check does not depend on today's date.
        assertTrue(trialTip, trialTip.matches("试用账户于\\d{4}年\\d{2}月\\d{2}到期"));

        // Drains the intents from start-up. Without this, the assertNull further down would see
        // those intents instead of proving that the entry tap started nothing.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the sign-in screen's start of the home screen
        }
        main.findViewById(R.id.tab_find).performClick();
        ShadowLooper.idleMainLooper();
        TabWorkbenchFragment workbench = (TabWorkbenchFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.main_fl_content);
        RecyclerView list = WorkbenchEntriesJobTest.find(workbench.getBinding().getRoot().findViewById(R.id.tbrr_sfl), RecyclerView.class);
        WorkBenchAdapter adapter = (WorkBenchAdapter) list.getAdapter();
        SignIn.await(() -> adapter.getDataSize() > 0);
        // The first entry must have item type 1; that is the entry tapped below.
        assertEquals(1, adapter.getItem(0).itemType);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(main).getNextStartedActivity());
        SignIn.await(() -> ShadowToast.getLatestToast() != null);
        // 工具类的提示用自己的视图
        TextView tip = WorkbenchEntriesJobTest.find(ShadowToast.getLatestToast().getView(), TextView.class);
        assertEquals("此功能暂无试用，请微信联系工作人员，开通全部功能试用", tip.getText().toString());
    }
}
