/*
 * Checks two rules of the invoice approval form's income links. With no project picked, tapping
 * add shows a toast and starts no screen. Once a project is picked, add opens the income picker.
 * Typing 40000 against the first of its two incomes then makes the picker refuse to close and show
 * an error toast.
 */
package com.prinotra.alpha.module.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.approve.create.adpter.InvoiceRelationAdapter;
import com.prinotra.alpha.module.approve.create.view.activity.InvoiceApproveCreateActivity;
import com.prinotra.alpha.module.approve.create.view.activity.InvoiceRelationSelectActivity;
import com.prinotra.alpha.module.approve.view.activity.ApproveTabActivity;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 关联收款的金额规则: 不能超过收款的剩余可关联额度; 未选项目时不能关联收款.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceRelationRulesTest {

    /**
     * Resets the token and the Koin context, so each test signs in and builds the app from
     * scratch.
     */
    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void relatedAmountsMustFit() throws Exception {
        SignIn.withPassword();
        ApproveTabActivity tab = Screens.approvalsFromWorkbench(ApproveTabActivity.class);
        ApproveCreateJobTest.pickTypeToCreate(tab, "常用审批", "开票审批");
        InvoiceApproveCreateActivity form = Screens.next(tab, InvoiceApproveCreateActivity.class);
        // The add button sits in the form's field container and appears only once the form is
        // built, so it is polled for before any tap.
        View fields = form.findViewById(R.id.system_form_content);
        SignIn.await(() -> fields.findViewById(R.id.add) != null);

        fields.findViewById(R.id.add).performClick(); // 还没选项目
        assertEquals("请先选择发票所属项目", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns null when the tap started no screen, which shows the
        // first rule stopped it.
        assertEquals(null, shadowOf(form).getNextStartedActivity());

        ApproveCreateJobTest.pickMatter(form, ApproveCreateJobTest.input(fields, "所属项目"), "星河科技合同纠纷");
        // The second tap on add waits until the form's incomeRelation entry holds a List, so it
        // runs only after the picked project has reached the form.
        SignIn.await(() -> form.getVm().getEntityMap().get("incomeRelation").getValue() instanceof java.util.List);
        fields.findViewById(R.id.add).performClick();
        InvoiceRelationSelectActivity relation = Screens.next(form, InvoiceRelationSelectActivity.class);
        RecyclerView[] incomes = new RecyclerView[1];
        // Waits for the picker's list to hold exactly two incomes, the set the error case below is
        // written against.
        SignIn.await(() -> (incomes[0] = Screens.recycler(relation.getWindow().getDecorView(), InvoiceRelationAdapter.class)) != null
                && incomes[0].getAdapter().getItemCount() == 2);
        // Measuring and laying out at 1080 by 1920 creates the row holders, so the edit box of row
        // 0 can be found.
        incomes[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        incomes[0].layout(0, 0, 1080, 1920);
        // 第一笔收款 30000, 关联 40000
        ((EditText) incomes[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ed_curr_value)).setText("40000");
        // With 40000 typed against an income of 30000, touching the title action must be refused:
        // the toast appears and the picker stays open.
        TestApp.touch(relation.findViewById(com.prinotra.ui.R.id.titleAction));
        assertEquals("请正确填写所有关联金额", ShadowToast.getTextOfLatestToast());
        assertFalse(relation.isFinishing());
    }
}
