/*
 * Checks the "更多" filter on the home approve card. The test signs in and starts one approval
 * through ApproveRepository, with a reason field and the trial user as the only approver, and
 * keeps the returned id. It then opens the home page under the new approve version and opens the
 * card's filter dialog. It selects the entry whose type is 1 if that entry is not already
 * selected, and taps 完成. Finally it waits until the card shows type 1 and includes the started id.
 * Card lookup, the "more" view, the view search and item lookup come from NaviTaskJobTest.
 */
package com.prinotra.alpha.module.main.view.dialogfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.approve.model.ApproveEntity;
import com.prinotra.alpha.module.main.model.NaviApproveEntity;
import com.prinotra.alpha.module.main.view.MainActivity;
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

import stubserver.endpoints.LoginEndpoints;

/**
 * 首页审批卡片的"更多": 选择"我的审批", 卡片显示我发起的审批
 */
@RunWith(RobolectricTestRunner.class)
public class NaviApproveJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        // Stops Koin's global context so the next test's application can start its own.
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void myApprovalsAreShownAfterChoosingThem() throws Exception {
        SignIn.withPassword();
        List<Long> started = new ArrayList<>();
        JsonObject body = new JsonObject();
        JsonObject formFields = new JsonObject();
        formFields.addProperty("reason", "出差申请");
        body.add("formFields", formFields);
        JsonArray approvers = new JsonArray();
        approvers.add(LoginEndpoints.TRIAL_USER_ID);
        body.add("flowUserIds", approvers);
        new com.prinotra.alpha.module.approve.create.source.ApproveRepository()
                .startApprove(3L, body).subscribe(id -> started.add(Long.parseLong(id)));
        // Waits for the server to accept the approval, so the card load below can already include
        // it.
        SignIn.await(() -> !started.isEmpty());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This card reads getNaviApproveEntity, so the test waits for APPROVE_NEW before touching
        // it.
        SignIn.await(() -> BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NEW);
        NaviContentViewModel page = NaviTaskJobTest.pageOf(main);
        TestApp.touch(NaviTaskJobTest.more(NaviTaskJobTest.card(page, "navi_type_approve")));
        ShadowLooper.idleMainLooper();
        // The approve dialog is found under the WorkBenchControlDialogFragment tag and cast to
        // NaviApproveDialogFragment.
        NaviApproveDialogFragment dialog = (NaviApproveDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(WorkBenchControlDialogFragment.class.getName());
        RecyclerView types = NaviTaskJobTest.find(dialog.getView(), RecyclerView.class);
        int mine = -1;
        // Keeps the last index whose type is 1; it stays -1 when none matches.
        for (int i = 0; i < dialog.getViewModel().approveSelectAdapter.getDataSize(); i++) {
            if (dialog.getViewModel().approveSelectAdapter.getItem(i).type == 1) mine = i;
        }
        assertTrue(mine >= 0);
        // Clicks only when the entry is not yet selected, so an entry that is already chosen is
        // not clicked again.
        if (!dialog.getViewModel().approveSelectAdapter.getItem(mine).isItemSelected()) {
            // Scrolling first binds the row. findViewHolderForAdapterPosition returns null for a
            // position that is not laid out.
            types.scrollToPosition(mine);
            ShadowLooper.idleMainLooper();
            types.findViewHolderForAdapterPosition(mine).itemView.performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, dialog.getViewModel().selectedNaviApproveEntity.type);
        dialog.getView().findViewById(R.id.complete_tv).performClick();

        // The card reloads asynchronously after 完成, so the test polls until both the type and the
        // ids match.
        SignIn.await(() -> {
            NaviApproveEntity shown = NaviTaskJobTest.item(page, "navi_type_approve").getNaviApproveEntity();
            return shown.type == 1 && ids(shown.approveEntities).containsAll(started);
        });
    }

    /**
     * Maps approvals to their ids. A null list gives an empty list, so the wait keeps polling.
     */
    private static List<Long> ids(List<ApproveEntity> approvals) {
        List<Long> ids = new ArrayList<>();
        if (approvals != null) for (ApproveEntity a : approvals) ids.add(a.id);
        return ids;
    }
}
