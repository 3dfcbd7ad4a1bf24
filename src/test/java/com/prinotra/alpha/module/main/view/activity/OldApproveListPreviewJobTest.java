/*
 * Checks the home approve card for an office that uses the old approval flow. The test signs in,
 * sets the office approve screens to "v1", starts the home activity, and waits until the app
 * reports the old approve version and the approve card holds more than two waiting approvals. It
 * records their ids, touches the card's "show all", and checks that the started intent targets the
 * old approval preview. It then builds that preview from the intent and checks it lists all those
 * ids under the title "待我审批". Last, it checks that a back press collapses the list to two.
 */
package com.prinotra.alpha.module.main.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.approve.Screens;
import com.prinotra.alpha.module.approveold.model.OldApproveEntity;
import com.prinotra.alpha.module.main.approveold.activity.OldApproveListPreviewActivity;
import com.prinotra.alpha.module.main.approveold.model.OldNaviApproveEntity;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.main.view.dialogfragment.NaviTaskJobTest;
import com.prinotra.alpha.module.main.viewmodel.tabmain.NaviContentViewModel;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * 律所用旧版审批时, 首页审批卡片显示旧版的待我审批; 超过2条时"展示全部"打开旧版审批预览, 显示全部
 */
@RunWith(RobolectricTestRunner.class)
public class OldApproveListPreviewJobTest {

    @After
    public void tearDown() throws Exception {
        // Puts back the version the test switched to "v1", so later tests in the same process do
        // not get the old approval screens.
        Screens.officeApproveVersion("v2");
        AlphaClient.setToken(null);
        // Stops Koin's global context so the next test's application can start its own.
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void oldWaitingApprovalsArePreviewed() throws Exception {
        SignIn.withPassword();
        // Set before the home activity is built, so the first load of the home page already sees
        // the old version.
        Screens.officeApproveVersion("v1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The approve card's content depends on the resolved version, so nothing is read until it
        // is APPROVE_OLD.
        SignIn.await(() -> BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_OLD);
        NaviContentViewModel page = NaviTaskJobTest.pageOf(main);
        SignIn.await(() -> {
            OldNaviApproveEntity shown = NaviTaskJobTest.item(page, "navi_type_approve").getOldNaviApproveEntity();
            // More than two are needed, because only then does the card offer "show all".
            return shown.approveEntities != null && shown.approveEntities.size() > 2;
        });
        // These ids are the set the preview must contain.
        List<Long> waiting = ids(NaviTaskJobTest.item(page, "navi_type_approve").getOldNaviApproveEntity().approveEntities);
        // Each call consumes one recorded intent. The empty loop drains all of them, so the next
        // call returns the intent that "show all" starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the sign-in screen's start of the home screen
        }
        ViewGroup card = NaviTaskJobTest.card(page, "navi_type_approve");
        TestApp.touch(NaviTaskJobTest.showAll(card));
        // Runs the posted click work so the preview's start is recorded.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OldApproveListPreviewActivity.class.getName(), next.getComponent().getClassName());

        OldApproveListPreviewActivity preview = Robolectric.buildActivity(OldApproveListPreviewActivity.class, next).setup().get();
        // containsAll rather than equality, because the preview may list more approvals than the
        // card held.
        SignIn.await(() -> ids(preview.getViewModel().approveAdapter.getData()).containsAll(waiting));
        assertTrue(preview.getViewModel().approveAdapter.getDataSize() > 2);
        assertEquals("待我审批", preview.getViewModel().titleName.get());
        // 关闭预览时列表收起为2条
        preview.onBackPressed();
        assertEquals(2, preview.getViewModel().approveAdapter.getDataSize());
    }

    /**
     * Maps approvals to their ids in list order. A null list gives an empty list, so a wait on it
     * keeps polling instead of throwing.
     */
    private static List<Long> ids(List<OldApproveEntity> approvals) {
        List<Long> ids = new ArrayList<>();
        if (approvals != null) for (OldApproveEntity a : approvals) ids.add(a.id);
        return ids;
    }
}
