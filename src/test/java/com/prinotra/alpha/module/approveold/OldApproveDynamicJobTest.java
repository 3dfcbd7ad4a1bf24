/*
 * With the office on v1, opens the old approval "合同用印 3 份" and goes from its comment button to the
 * dynamics screen. There it posts "请附上合同原件". The test then waits until that comment is the first
 * item of the feed, and checks its author's name and that it counts as a comment.
 */
package com.prinotra.alpha.module.approveold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.approve.Screens;
import com.prinotra.alpha.module.approveold.model.ApproveDynamicEntity;
import com.prinotra.alpha.module.approveold.view.activity.ApproveDetailsActivity;
import com.prinotra.alpha.module.approveold.view.activity.ApproveDynamicActivity;
import com.prinotra.alpha.module.approveold.view.activity.ApproveTabActivity;
import com.prinotra.alpha.module.approveold.view.adapter.ApproveDynamicAdapter;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * 旧版审批动态: 用印申请的详情进入动态, 发表评论后排在最前.
 */
@RunWith(RobolectricTestRunner.class)
public class OldApproveDynamicJobTest {

    /**
     * v2 is restored before the token is cleared, since the call sends that token.
     */
    @After
    public void tearDown() throws Exception {
        Screens.officeApproveVersion("v2");
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void commentOnAnOldApproval() throws Exception {
        SignIn.withPassword();
        Screens.officeApproveVersion("v1");
        ApproveTabActivity tab = Screens.approvalsFromWorkbench(ApproveTabActivity.class);
        ApproveDetailsActivity seal = OldApproveDetailJobTest.open(tab, "合同用印 3 份");
        seal.findViewById(R.id.appove_comment_btn).performClick();

        ApproveDynamicActivity dynamics = Screens.next(seal, ApproveDynamicActivity.class);
        RecyclerView[] feed = new RecyclerView[1];
        SignIn.await(() -> (feed[0] = Screens.recycler(dynamics.getWindow().getDecorView(), ApproveDynamicAdapter.class)) != null);
        // The wait below reads this same list object again, so the test relies on the adapter
        // putting the new comment into it.
        List<ApproveDynamicEntity> items = ((ApproveDynamicAdapter) feed[0].getAdapter()).getData();
        ((EditText) dynamics.findViewById(R.id.comment_edit)).setText("请附上合同原件");
        dynamics.findViewById(R.id.comment_send_tv).performClick();
        // The isEmpty check keeps get(0) from failing while the feed is still empty.
        SignIn.await(() -> !items.isEmpty() && "请附上合同原件".equals(items.get(0).content));
        assertEquals("张明", items.get(0).createUserName);
        assertTrue(items.get(0).isComment());
    }
}
