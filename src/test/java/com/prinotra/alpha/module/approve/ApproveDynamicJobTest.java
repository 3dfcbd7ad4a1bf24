/*
 * Tests an approval's dynamics screen. It lists flow events, a posted comment becomes the first
 * item and clears the input, and an empty comment is refused with the server's message while the
 * feed keeps its size. openDynamics walks from the workbench to the details of one fixed item and
 * through its comment button. feedOf waits until the dynamics list is found and non-empty;
 * ApproveDetailJobTest uses it too.
 */
package com.prinotra.alpha.module.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.approve.model.ApproveDynamicEntity;
import com.prinotra.alpha.module.approve.model.ApproveEntity;
import com.prinotra.alpha.module.approve.view.activity.ApproveDetailsActivity;
import com.prinotra.alpha.module.approve.view.activity.ApproveDynamicActivity;
import com.prinotra.alpha.module.approve.view.activity.ApproveTabActivity;
import com.prinotra.alpha.module.approve.view.adapter.ApproveAdapter;
import com.prinotra.alpha.module.approve.view.adapter.ApproveDynamicAdapter;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * 审批动态与评论: 详情页进入动态, 列出发起等流程事件; 发表评论后排在最前; 空评论被拒.
 */
@RunWith(RobolectricTestRunner.class)
public class ApproveDynamicJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void commentOnAnApproval() throws Exception {
        SignIn.withPassword();
        ApproveDynamicActivity dynamics = openDynamics();
        RecyclerView[] feed = feedOf(dynamics);
        List<ApproveDynamicEntity> items = ((ApproveDynamicAdapter) feed[0].getAdapter()).getData();
        // The feed must hold a non-comment event from the starter saying the approval was started.
        assertTrue(items.stream().anyMatch(f -> !f.isComment() && "李试".equals(f.createUserName) && "发起了审批".equals(f.content)));

        ((EditText) dynamics.findViewById(R.id.comment_edit)).setText("预算在额度内");
        dynamics.findViewById(R.id.comment_send_tv).performClick();
        // items is the adapter's live data list, so polling it sees the refreshed feed, with the
        // new comment expected at index 0.
        SignIn.await(() -> !items.isEmpty() && items.get(0).isComment() && "预算在额度内".equals(items.get(0).content));
        assertEquals("张明", items.get(0).createUserName);
        // A successful send leaves the comment input empty.
        assertEquals("", ((EditText) dynamics.findViewById(R.id.comment_edit)).getText().toString());
    }

    /** 空评论: 服务端拒绝("评论内容不能为空"), 提示显示给用户, 动态不变 */
    @Test
    public void emptyCommentIsRefusedWithTheServersMessage() throws Exception {
        SignIn.withPassword();
        ApproveDynamicActivity dynamics = openDynamics();
        RecyclerView[] feed = feedOf(dynamics);
        // The count taken before sending is what proves the refused comment added nothing.
        int before = feed[0].getAdapter().getItemCount();

        dynamics.findViewById(R.id.comment_send_tv).performClick();
        // The refusal appears in a dialog whose message view carries the server's text. The dialog
        // and the view may both be absent at first, hence the null checks.
        SignIn.await(() -> {
            Dialog hud = ShadowDialog.getLatestDialog();
            TextView message = hud == null ? null : hud.findViewById(R.id.alpha_tv_message);
            return message != null && "评论内容不能为空".equals(message.getText().toString());
        });
        assertEquals(before, feed[0].getAdapter().getItemCount());
    }

    /** 工作台 → 审批 → "购买办公用品" 的详情 → 评论: 动态页 */
    private static ApproveDynamicActivity openDynamics() throws Exception {
        ApproveTabActivity tab = Screens.approvalsFromWorkbench(ApproveTabActivity.class);
        RecyclerView[] list = new RecyclerView[1];
        SignIn.await(() -> (list[0] = Screens.recycler(tab.getWindow().getDecorView(), ApproveAdapter.class)) != null
                && ((ApproveAdapter) list[0].getAdapter()).getData().stream().anyMatch(a -> "购买办公用品".equals(a.outlook)));
        Screens.clickItem(list[0], (ApproveEntity a) -> "购买办公用品".equals(a.outlook));
        ApproveDetailsActivity details = Screens.next(tab, ApproveDetailsActivity.class);
        // Waits for the loaded details entity before touching the comment button.
        SignIn.await(() -> details.getViewModel().localApproveDetailsWrapEntity != null);
        TestApp.touch(details.findViewById(R.id.appove_comment_btn));
        return Screens.next(details, ApproveDynamicActivity.class);
    }

    /** 动态列表, 已有流程事件 */
    static RecyclerView[] feedOf(ApproveDynamicActivity dynamics) throws Exception {
        RecyclerView[] feed = new RecyclerView[1];
        // A non-zero count means the flow events have loaded, so callers can read item 0 straight
        // away.
        SignIn.await(() -> (feed[0] = Screens.recycler(dynamics.getWindow().getDecorView(), ApproveDynamicAdapter.class)) != null
                && feed[0].getAdapter().getItemCount() > 0);
        return feed;
    }
}
