package com.prinotra.alpha.module.approve;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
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

/**
 * 空评论: 服务端拒绝("评论内容不能为空"), 提示显示给用户, 动态不变.
 */
@RunWith(RobolectricTestRunner.class)
public class ApproveCommentRulesTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void emptyCommentIsRefusedWithTheServersMessage() throws Exception {
        SignIn.withPassword();
        ApproveTabActivity tab = Screens.approvalsFromWorkbench(ApproveTabActivity.class);
        RecyclerView[] list = new RecyclerView[1];
        SignIn.await(() -> (list[0] = Screens.recycler(tab.getWindow().getDecorView(), ApproveAdapter.class)) != null
                && ((ApproveAdapter) list[0].getAdapter()).getData().stream().anyMatch(a -> "购买办公用品".equals(a.outlook)));
        Screens.clickItem(list[0], (ApproveEntity a) -> "购买办公用品".equals(a.outlook));
        ApproveDetailsActivity details = Screens.next(tab, ApproveDetailsActivity.class);
        SignIn.await(() -> details.getViewModel().localApproveDetailsWrapEntity != null);
        details.findViewById(R.id.appove_comment_btn).performClick();
        ApproveDynamicActivity dynamics = Screens.next(details, ApproveDynamicActivity.class);
        RecyclerView[] feed = new RecyclerView[1];
        SignIn.await(() -> (feed[0] = Screens.recycler(dynamics.getWindow().getDecorView(), ApproveDynamicAdapter.class)) != null
                && feed[0].getAdapter().getItemCount() > 0);
        int before = feed[0].getAdapter().getItemCount();

        dynamics.findViewById(R.id.comment_send_tv).performClick();
        SignIn.await(() -> {
            Dialog hud = ShadowDialog.getLatestDialog();
            TextView message = hud == null ? null : hud.findViewById(R.id.alpha_tv_message);
            return message != null && "评论内容不能为空".equals(message.getText().toString());
        });
        assertEquals(before, feed[0].getAdapter().getItemCount());
    }
}
