/*
 * Runs the old approvals flow. After signing in, it sets the office's approvals version to v1, so
 * the workbench entry opens the old approvals tab. It then opens "合同用印 3 份", switches the detail
 * to its second page and waits for the attachment list to fill. Tapping "委托代理合同.pdf" must start
 * FilePreviewActivity; only the started intent is checked, and the preview itself is never built.
 */
package com.prinotra.alpha.module.approveold;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.approve.Screens;
import com.prinotra.alpha.module.approveold.view.activity.ApproveDetailsActivity;
import com.prinotra.alpha.module.approveold.view.activity.ApproveTabActivity;
import com.prinotra.alpha.module.approveold.view.adapter.ApproveAttachmentAdapter;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.module.other.FilePreviewActivity;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;

/**
 * 旧版审批附件: 用印申请的附件页列出附件, 点开进入文件预览.
 */
@RunWith(RobolectricTestRunner.class)
public class OldApproveAttachmentJobTest {

    /**
     * v2 is put back before the token is cleared, because the call sends the signed-in user's
     * token.
     */
    @After
    public void tearDown() throws Exception {
        Screens.officeApproveVersion("v2");
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void sealAttachmentListedAndOpened() throws Exception {
        SignIn.withPassword();
        // Must run before the workbench is opened, since home reads the office's approvals version
        // before its entry chooses which screen to start.
        Screens.officeApproveVersion("v1");
        ApproveTabActivity tab = Screens.approvalsFromWorkbench(ApproveTabActivity.class);
        ApproveDetailsActivity seal = OldApproveDetailJobTest.open(tab, "合同用印 3 份");
        seal.getBinding().viewPager.setCurrentItem(1, false);
        RecyclerView[] files = new RecyclerView[1];
        // The attachment list is filled after the page is shown, so it is polled until it has at
        // least one row.
        SignIn.await(() -> (files[0] = Screens.recycler(seal.getWindow().getDecorView(), ApproveAttachmentAdapter.class)) != null
                && files[0].getAdapter().getItemCount() > 0);
        Screens.clickItem(files[0], (FileModel f) -> "委托代理合同.pdf".equals(f.fileName));
        Intent preview = shadowOf(seal).getNextStartedActivity();
        assertEquals(FilePreviewActivity.class.getName(), preview.getComponent().getClassName());
    }
}
