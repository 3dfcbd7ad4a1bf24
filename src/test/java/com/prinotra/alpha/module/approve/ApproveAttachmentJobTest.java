/*
 * Robolectric UI test that signs in, opens the approvals tab from the workbench and waits until
 * the approval list holds the entry whose outlook is 购买办公用品. It taps that entry, waits for the
 * details screen's attachment list to fill and checks the first file's name. It then taps that
 * file and checks that the next started activity is FilePreviewActivity. After each run, tearDown
 * clears the client token and stops Koin.
 */
package com.prinotra.alpha.module.approve;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.approve.model.ApproveEntity;
import com.prinotra.alpha.module.approve.view.activity.ApproveDetailsActivity;
import com.prinotra.alpha.module.approve.view.activity.ApproveTabActivity;
import com.prinotra.alpha.module.approve.view.adapter.ApproveAdapter;
import com.prinotra.alpha.module.approve.view.adapter.ApproveExpenseAttachmentsAdapter;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.module.other.FilePreviewActivity;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;

/**
 * 审批附件: 详情列出审批单的附件(凭审批的文件票据取), 点开进入文件预览.
 */
@RunWith(RobolectricTestRunner.class)
public class ApproveAttachmentJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void attachmentListedAndOpened() throws Exception {
        SignIn.withPassword();
        ApproveTabActivity tab = Screens.approvalsFromWorkbench(ApproveTabActivity.class);
        RecyclerView[] list = new RecyclerView[1];
        // The one-slot array lets the lambda store the RecyclerView it finds, because a lambda can
        // only capture effectively final locals. The condition holds only once the list exists and
        // the expected row has loaded.
        SignIn.await(() -> (list[0] = Screens.recycler(tab.getWindow().getDecorView(), ApproveAdapter.class)) != null
                && ((ApproveAdapter) list[0].getAdapter()).getData().stream().anyMatch(a -> "购买办公用品".equals(a.outlook)));
        Screens.clickItem(list[0], (ApproveEntity a) -> "购买办公用品".equals(a.outlook));
        ApproveDetailsActivity details = Screens.next(tab, ApproveDetailsActivity.class);

        RecyclerView[] files = new RecyclerView[1];
        SignIn.await(() -> (files[0] = Screens.recycler(details.getWindow().getDecorView(), ApproveExpenseAttachmentsAdapter.class)) != null
                && files[0].getAdapter().getItemCount() > 0);
        FileModel file = ((ApproveExpenseAttachmentsAdapter) files[0].getAdapter()).getItem(0);
        assertEquals("办公用品报价单.pdf", file.fileName);
        Screens.clickItem(files[0], (FileModel f) -> "办公用品报价单.pdf".equals(f.fileName));
        // getNextStartedActivity takes the intent that the click started from the details
        // activity; only its target class is checked, not its extras.
        Intent preview = shadowOf(details).getNextStartedActivity();
        assertEquals(FilePreviewActivity.class.getName(), preview.getComponent().getClassName());
    }
}
