/*
 * Creates approvals through the approve repository against the stub backend. It then checks that
 * the home screen's approval card lists them and that the card's show-all button opens the preview
 * activity with the same approvals and title. The second test creates 22 approvals, more than the
 * 20 that arrive in the first load, and pulls up at the end of the preview list to fetch the next
 * page, checking that no id appears twice. Card lookup, the show-all button and the pull-up
 * gesture come from NaviTaskJobTest helpers; ids() turns approval lists into id lists for the
 * containment checks.
 */
package com.prinotra.alpha.module.main.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.approve.model.ApproveEntity;
import com.prinotra.alpha.module.main.model.NaviApproveEntity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import stubserver.endpoints.LoginEndpoints;

/**
 * 首页审批卡片(待我审批或我的审批): 超过2条时"展示全部"打开审批预览, 显示卡片的全部审批
 */
@RunWith(RobolectricTestRunner.class)
public class ApproveListPreviewJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void waitingApprovalsArePreviewed() throws Exception {
        SignIn.withPassword();
        // Three approvals are more than the two the card shows, so the show-all button is offered.
        List<Long> started = startApprovals("预览审批-", 3);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the new approve version before the card is read.
        SignIn.await(() -> BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NEW);
        NaviContentViewModel page = NaviTaskJobTest.pageOf(main);
        // Other approvals may already exist on the server, so the wait uses containsAll rather
        // than equality. An entity that has not loaded yet counts as not ready.
        SignIn.await(() -> {
            NaviApproveEntity shown = NaviTaskJobTest.item(page, "navi_type_approve").getNaviApproveEntity();
            return shown != null && ids(shown.approveEntities).containsAll(started);
        });
        // Drains the intents from start-up, so the intent read after the show-all touch is the
        // preview's.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the sign-in screen's start of the home screen
        }
        ViewGroup card = NaviTaskJobTest.card(page, "navi_type_approve");
        TestApp.touch(NaviTaskJobTest.showAll(card));
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ApproveListPreviewActivity.class.getName(), next.getComponent().getClassName());

        ApproveListPreviewActivity preview = Robolectric.buildActivity(ApproveListPreviewActivity.class, next).setup().get();
        // The preview loads its own list, so the test polls until every created id is in the
        // preview adapter.
        SignIn.await(() -> ids(preview.getViewModel().approveAdapter.getData()).containsAll(started));
        assertEquals(NaviTaskJobTest.item(page, "navi_type_approve").getNaviApproveEntity().getTitleName(),
                preview.getViewModel().titleName.get());
        // 关闭预览时列表收起为2条
        preview.onBackPressed();
        // After back is pressed, the preview adapter holds only two items.
        assertEquals(2, preview.getViewModel().approveAdapter.getDataSize());
    }

    @Test
    public void pullingUpAtTheEndShowsTheNextPageWithoutRepeats() throws Exception {
        SignIn.withPassword();
        // With 22 approvals, the first 20 fill one load and at least two more must come from the
        // next page.
        List<Long> started = startApprovals("翻页审批-", 22);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignIn.await(() -> BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NEW);
        NaviContentViewModel page = NaviTaskJobTest.pageOf(main);
        SignIn.await(() -> {
            NaviApproveEntity shown = NaviTaskJobTest.item(page, "navi_type_approve").getNaviApproveEntity();
            // The wait is for exactly 20 items, which is the size of the first load.
            return shown != null && shown.approveEntities != null && shown.approveEntities.size() == 20;
        });
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the sign-in screen's start of the home screen
        }
        TestApp.touch(NaviTaskJobTest.showAll(NaviTaskJobTest.card(page, "navi_type_approve")));
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        ApproveListPreviewActivity preview = Robolectric.buildActivity(ApproveListPreviewActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(20, preview.getViewModel().approveAdapter.getDataSize());

        NaviTaskJobTest.pullUpAtTheEnd(preview);
        // Polls until the pull-up has appended items beyond the first 20.
        SignIn.await(() -> preview.getViewModel().approveAdapter.getDataSize() > 20);

        List<Long> shown = ids(preview.getViewModel().approveAdapter.getData());
        // A list that has the same size as its set has no duplicate ids. Any approval repeated
        // across pages fails here, with the list printed as the message.
        assertEquals(shown.toString(), shown.size(), new java.util.HashSet<>(shown).size());
        assertTrue(shown.containsAll(started));
    }

    /**
     * Each pass starts one approval whose reason field is the prefix plus the index, for example
     * prefix-0, prefix-1, and so on, with the seed user as the only approver. The returned id
     * strings are parsed to longs, and the method waits until count ids have arrived.
     */
    private static List<Long> startApprovals(String reason, int count) throws InterruptedException {
        List<Long> started = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            JsonObject body = new JsonObject();
            JsonObject formFields = new JsonObject();
            formFields.addProperty("reason", reason + i);
            body.add("formFields", formFields);
            JsonArray approvers = new JsonArray();
            approvers.add(LoginEndpoints.SEED_USER_ID);
            body.add("flowUserIds", approvers);
            new com.prinotra.alpha.module.approve.create.source.ApproveRepository()
                    .startApprove(3L, body).subscribe(id -> started.add(Long.parseLong(id)));
        }
        SignIn.await(() -> started.size() == count);
        return started;
    }

    private static List<Long> ids(List<ApproveEntity> approvals) {
        List<Long> ids = new ArrayList<>();
        // A null list gives an empty id list, so the containsAll checks fail instead of throwing.
        if (approvals != null) for (ApproveEntity a : approvals) ids.add(a.id);
        return ids;
    }
}
