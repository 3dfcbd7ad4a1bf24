/*
 * Checks that the custom approval form refuses to go on in two cases: a required field left empty,
 * and a title of more than 200 characters. The test signs in, opens the approval tabs from the
 * workbench, and uses ApproveCreateJobTest's helpers to pick the general type under custom
 * approvals. It then clicks the form's title action. Each refusal is confirmed by the latest toast
 * and by no activity having been started.
 */
package com.prinotra.alpha.module.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.approve.create.view.activity.CustomApproveCreateActivity;
import com.prinotra.alpha.module.approve.view.activity.ApproveTabActivity;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 发起审批的表单规则: 必填项未填不能下一步; 审批标题超过 200 字不能下一步.
 */
@RunWith(RobolectricTestRunner.class)
public class ApproveCreateRulesTest {

    @After
    public void tearDown() {
        // Clearing the token and stopping Koin after every test keeps one test's sign-in and
        // dependency graph out of the next.
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void formRefusesMissingReasonAndOverlongTitle() throws Exception {
        SignIn.withPassword();
        ApproveTabActivity tab = Screens.approvalsFromWorkbench(ApproveTabActivity.class);
        ApproveCreateJobTest.pickTypeToCreate(tab, "自定义审批", "通用审批");
        CustomApproveCreateActivity form = Screens.next(tab, CustomApproveCreateActivity.class);
        View fields = form.findViewById(R.id.customFormContent);
        // The form's fields arrive asynchronously, so the test waits for exactly three edit texts.
        // Index 0 is then used as the title and index 1 as the required reason.
        SignIn.await(() -> ApproveCreateJobTest.editTexts(fields, new ArrayList<>()).size() == 3);
        List<EditText> inputs = ApproveCreateJobTest.editTexts(fields, new ArrayList<>());
        View next = form.findViewById(com.prinotra.ui.R.id.titleAction);

        next.performClick(); // 审批事由必填
        assertEquals("请先填写必填项", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        inputs.get(1).setText("打印机坏了");
        StringBuilder title = new StringBuilder();
        // 201 characters is one over the 200 limit, so this is the smallest title that must be
        // refused.
        for (int i = 0; i < 201; i++) title.append('题');
        inputs.get(0).setText(title);
        // Resetting makes the next assertion read the toast from this click, not the earlier
        // refusal.
        ShadowToast.reset();
        next.performClick();
        assertEquals("审批标题不能超过200个字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
