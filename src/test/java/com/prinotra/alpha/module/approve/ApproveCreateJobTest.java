/*
 * Robolectric UI tests that sign in, open the approvals tab from the workbench and start approvals
 * of several kinds (custom, seal, expense, invoice and contract) by filling in their forms as a
 * user would. Most tests then submit through the flow-selection screen and check the created
 * approval's details. The static helpers find inputs by their title text: title walks the view
 * tree, input climbs from the title to its row, and type and pickMatter act on what they find.
 * openCommonForm and submitWithFlow bracket most tests. Some tests stay on the form to check
 * payment-type choices, adding and removing rows, and refused input. The tests rely on data served
 * to the app, such as the matter 星河科技合同纠纷 and its two incomes.
 */
package com.prinotra.alpha.module.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.approve.common.interfaces.Selectable;
import com.prinotra.alpha.module.approve.create.view.SingleColSelectAdapter;
import com.prinotra.alpha.module.approve.create.view.SingleColSelectDialogFragment;
import com.prinotra.alpha.module.approve.create.view.activity.CustomApproveCreateActivity;
import com.prinotra.alpha.module.approve.create.view.activity.SealApproveCreateActivity;
import com.prinotra.alpha.module.approve.create.view.activity.AddSpendDetailActivity;
import com.prinotra.alpha.module.approve.create.view.activity.ExpenseApproveCreateActivity;
import com.prinotra.alpha.module.approve.create.view.activity.ContractApproveCreateActivity;
import com.prinotra.alpha.module.approve.create.view.fragment.SelectPaymentTypeDialogFragment;
import android.widget.CheckBox;
import com.prinotra.alpha.module.approve.create.view.activity.InvoiceApproveCreateActivity;
import com.prinotra.alpha.module.approve.create.view.activity.InvoiceRelationSelectActivity;
import com.prinotra.alpha.module.approve.create.adpter.InvoiceRelationAdapter;
import com.prinotra.alpha.module.approve.create.model.InvoiceIncomeEntity;
import android.content.Intent;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfExpenseModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsDoSeal;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfContractModel;
import com.prinotra.alpha.module.approve.view.approvedetail.ApproveDetailsForContractFragment;
import com.prinotra.alpha.module.approve.view.approvedetail.ApproveDetailsForInvoiceFragment;
import com.prinotra.alpha.module.approve.view.approvedetail.ApproveDetailsForSealFragment;
import com.prinotra.alpha.module.approve.view.adapter.ApproveExpenseAttachmentsAdapter;
import org.robolectric.RuntimeEnvironment;
import stubserver.endpoints.LoginEndpoints;
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForInvoiceVM;
import com.prinotra.alpha.module.approve.create.view.activity.SelectApproveFlowActivity;
import com.prinotra.alpha.module.approve.model.ApproveEntity;
import com.prinotra.alpha.module.approve.model.ApproveTypeEntity;
import com.prinotra.alpha.module.approve.model.ApproveTypeGroupEntity;
import com.prinotra.alpha.module.approve.view.activity.ApproveDetailsActivity;
import com.prinotra.alpha.module.approve.view.activity.ApproveTabActivity;
import com.prinotra.alpha.module.approve.view.adapter.ApproveAdapter;
import com.prinotra.alpha.module.approve.view.adapter.ApproveFlowAdapter;
import com.prinotra.alpha.module.approve.view.adapter.ApproveTypeAdapter;
import com.prinotra.alpha.module.approve.view.dialogfragment.ApproveTypeSelectDialogFragment;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * 发起审批: 审批页"发起审批"选通用审批, 填写事由与金额, 下一步由流程算出审批人, 提交后打开详情; 我发起的列表中有它,
 * 审批人(本所正式成员)登录后同意, 抄送我的中也有它.
 */
@RunWith(RobolectricTestRunner.class)
public class ApproveCreateJobTest {

    /**
     * Clears the client token and stops Koin after each test, so the next test signs in again
     * without the previous test's Koin context.
     */
    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    /** The input of each form field (et_content), in the form's order. */
    static List<EditText> editTexts(View root, List<EditText> out) {
        // Depth-first pre-order walk: a node is checked before its children, so index 0 of the
        // result is the first such input in layout order. Only EditTexts with id et_content are
        // collected; every other view is only descended into.
        if (root instanceof EditText && root.getId() == R.id.et_content) out.add((EditText) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) editTexts(((ViewGroup) root).getChildAt(i), out);
        }
        return out;
    }

    /** The title (tv_title) of the form field that reads label. */
    static android.widget.TextView title(View root, String label) {
        // Matches both the tv_title id and the exact text. It returns the first match in
        // depth-first order, or null when no title reads label.
        if (root instanceof android.widget.TextView && root.getId() == R.id.tv_title
                && label.equals(((android.widget.TextView) root).getText().toString())) {
            return (android.widget.TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.widget.TextView found = title(((ViewGroup) root).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The input (et_content) of the form field whose title is label: the one in the title's row. */
    static EditText input(View root, String label) {
        // Starts at the title and climbs one parent at a time until findViewById finds an
        // et_content. Because findViewById searches a view and its descendants, the first ancestor
        // that holds an input ends the climb.
        View row = title(root, label);
        EditText found = null;
        while (row != null && (found = row.findViewById(R.id.et_content)) == null) {
            // The loop ends with null when the title is missing or when the climb reaches a parent
            // that is not a View, such as the view root.
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        return found;
    }

    /** Types into the field a user finds by its label: a touch on the field (its label shows beside it), then the text. */
    static void type(View root, String label, String text) {
        EditText field = input(root, label);
        // Fails the test with the missing label in the message, instead of a NullPointerException
        // further on.
        assertNotNull("no field " + label, field);
        TestApp.touch(field);
        View shown = title(root, label);
        // The title is checked only after the touch, so the assertion sees the layout the touch
        // leaves behind. A zero width or height counts as not shown.
        assertTrue(label + " shows no label", shown.isShown() && shown.getWidth() > 0 && shown.getHeight() > 0);
        field.setText(text);
    }

    /** Picks a matter in the matter field's picker (the form's select dialog): touches the field, the matter's row, 完成. */
    static void pickMatter(androidx.fragment.app.FragmentActivity form, EditText matterField, String name) throws Exception {
        TestApp.touch(matterField);
        // The select dialog is looked up under the form's simple class name as its fragment tag,
        // so one helper serves every form that opens this dialog.
        String tag = form.getClass().getSimpleName();
        SignIn.await(() -> form.getSupportFragmentManager().findFragmentByTag(tag) != null);
        SingleColSelectDialogFragment matters = (SingleColSelectDialogFragment) form.getSupportFragmentManager().findFragmentByTag(tag);
        RecyclerView[] list = new RecyclerView[1];
        // Waits until the dialog's list has rows, because clickItem on an empty list could not
        // find the matter.
        SignIn.await(() -> (list[0] = Screens.recycler(matters.getDialog().getWindow().getDecorView(), SingleColSelectAdapter.class)) != null
                && list[0].getAdapter().getItemCount() > 0);
        Screens.clickItem(list[0], (Selectable m) -> name.equals(m.getName()));
        // complete_tv confirms the choice; only after this touch do the callers expect the field
        // or view model to change.
        TestApp.touch(matters.getDialog().findViewById(R.id.complete_tv));
    }

    /** 审批页"发起审批": 在类型选择中展开分组, 选类型, 确定 */
    static void pickTypeToCreate(ApproveTabActivity tab, String group, String type) throws Exception {
        com.prinotra.alpha.TestApp.touch(tab.findViewById(R.id.title_create_approve));
        // Here the tag is the full class name of the dialog, unlike the simple form-class name
        // that pickMatter uses.
        String tag = ApproveTypeSelectDialogFragment.class.getName();
        SignIn.await(() -> tab.getSupportFragmentManager().findFragmentByTag(tag) != null);
        ApproveTypeSelectDialogFragment picker = (ApproveTypeSelectDialogFragment) tab.getSupportFragmentManager().findFragmentByTag(tag);
        RecyclerView types = Screens.recycler(picker.getDialog().getWindow().getDecorView(), ApproveTypeAdapter.class);
        // The group row is clicked first to expand it, so the type row that the second click looks
        // for is in the list; the two clicks must stay in this order.
        Screens.clickItem(types, (Object o) -> o instanceof ApproveTypeGroupEntity && group.equals(((ApproveTypeGroupEntity) o).groupName));
        Screens.clickItem(types, (Object o) -> o instanceof ApproveTypeEntity && type.equals(((ApproveTypeEntity) o).approTypeName));
        // bt_chat confirms the chosen type, and the form it opens becomes the tab's next started
        // activity for Screens.next.
        com.prinotra.alpha.TestApp.touch(picker.getDialog().findViewById(R.id.bt_chat));
    }

    /** 登录后从工作台的审批发起一个常用审批: 其填写页 */
    private static <T extends Activity> T openCommonForm(String type, Class<T> form) throws Exception {
        SignIn.withPassword();
        ApproveTabActivity tab = Screens.approvalsFromWorkbench(ApproveTabActivity.class);
        // Every form reached this way is in the 常用审批 group; the caller passes the activity class
        // it expects the tab to start.
        pickTypeToCreate(tab, "常用审批", type);
        return Screens.next(tab, form);
    }

    /** 选择审批流程: 流程只有一个时自动算出审批人; 提交后打开新审批的详情 */
    static ApproveDetailsActivity submitWithFlow(SelectApproveFlowActivity flow) throws Exception {
        RecyclerView[] nodes = new RecyclerView[1];
        // Waits until the flow's node list has rows before pressing titleAction, so submission
        // happens with the flow already worked out.
        SignIn.await(() -> (nodes[0] = Screens.recycler(flow.getWindow().getDecorView(), ApproveFlowAdapter.class)) != null
                && nodes[0].getAdapter().getItemCount() > 0);
        TestApp.touch(flow.findViewById(com.prinotra.ui.R.id.titleAction));
        // peekNextStartedActivity leaves the intent queued, so Screens.next can still take it once
        // the wait is over.
        SignIn.await(() -> shadowOf(flow).peekNextStartedActivity() != null);
        return Screens.next(flow, ApproveDetailsActivity.class);
    }

    @Test
    public void customApprovalStartsAndIsListedAsMine() throws Exception {
        SignIn.withPassword();
        ApproveTabActivity tab = Screens.approvalsFromWorkbench(ApproveTabActivity.class);
        pickTypeToCreate(tab, "自定义审批", "通用审批");

        CustomApproveCreateActivity form = Screens.next(tab, CustomApproveCreateActivity.class);
        View fields = form.findViewById(R.id.customFormContent);
        // Waits until the 金额(元) field has been built before any field is read or typed into.
        SignIn.await(() -> input(fields, "金额(元)") != null);
        // The title field arrives prefilled with a default built from the starter's name; type
        // then replaces it.
        assertEquals("张明发起的通用审批", input(fields, "审批标题").getText().toString());
        type(fields, "审批标题", "购买打印机");
        type(fields, "审批事由", "打印机坏了");
        type(fields, "金额(元)", "1999");
        // titleAction on the form leads to the flow-selection screen.
        TestApp.touch(form.findViewById(com.prinotra.ui.R.id.titleAction));

        ApproveDetailsActivity details = submitWithFlow(Screens.next(form, SelectApproveFlowActivity.class));
        // The details count as loaded once the view model's outlook equals the title typed above.
        SignIn.await(() -> "购买打印机".equals(details.getViewModel().approveOutlook.get()));

        // Switches the ViewPager to page 1 before fetching the list there.
        tab.getBinding().viewPager.setCurrentItem(1);
        RecyclerView[] mine = new RecyclerView[1];
        SignIn.await(() -> (mine[0] = Screens.listOf(tab, 100)) != null
                && ((ApproveAdapter) mine[0].getAdapter()).getData().stream().anyMatch(a -> "购买打印机".equals(a.outlook)));
        // findFirst().get() cannot fail here, because the wait above only ends once a matching row
        // exists.
        ApproveEntity created = ((ApproveAdapter) mine[0].getAdapter()).getData().stream().filter(a -> "购买打印机".equals(a.outlook)).findFirst().get();
        assertEquals(1001L, created.approType);
        assertEquals(0, created.approveStatus);
        assertNotNull(created.startUserName);

        // 审批人是本所的正式成员陈正: 登录后在待我审批中打开并同意; 抄送我的中也有它
        SignIn.withPassword(LoginEndpoints.COLLEAGUE_PHONE, LoginEndpoints.SEED_PASSWORD);
        ApproveTabActivity colleague = Screens.approvalsFromWorkbench(ApproveTabActivity.class);
        // From here on the test acts as the second account, and the approval is opened from that
        // account's own tab through the helper of ApproveDetailJobTest.
        ApproveDetailsActivity approval = ApproveDetailJobTest.open(colleague, "购买打印机");
        // The approve button is taken to be the sibling right after approve_reject_tv in the same
        // parent, so this step depends on that layout order.
        View reject = approval.findViewById(R.id.approve_reject_tv);
        ((ViewGroup) reject.getParent()).getChildAt(((ViewGroup) reject.getParent()).indexOfChild(reject) + 1).performClick();
        // Approval is confirmed by the watermark resource that the view model exposes.
        // Integer.valueOf(...).equals keeps the check null-safe while the watermark is still
        // unset.
        SignIn.await(() -> Integer.valueOf(R.mipmap.approve_badge_approved).equals(approval.getViewModel().approveWaterMark.get()));
        // Page 2 of the colleague's tab is where the list holding the new approval is read.
        colleague.getBinding().viewPager.setCurrentItem(2);
        RecyclerView[] copied = new RecyclerView[1];
        SignIn.await(() -> (copied[0] = Screens.listOf(colleague, 101)) != null
                && ((ApproveAdapter) copied[0].getAdapter()).getData().stream().anyMatch(a -> "购买打印机".equals(a.outlook)));
    }

    @Test
    public void sealApprovalForAMatter() throws Exception {
        SealApproveCreateActivity form = openCommonForm("用印审批", SealApproveCreateActivity.class);
        View fields = form.findViewById(R.id.system_form_content);
        // More than three inputs means the seal form's fields have been built, so index 0 below is
        // the matter field.
        SignIn.await(() -> editTexts(fields, new ArrayList<>()).size() > 3);
        pickMatter(form, editTexts(fields, new ArrayList<>()).get(0), "星河科技合同纠纷"); // 项目名称
        // The chosen matter's name lands in the content of the matterId entry, and the test waits
        // for it before going on.
        SignIn.await(() -> "星河科技合同纠纷".equals(form.getVm().getEntityMap().get("matterId").getContent().get()));
        // 文书的附件: 上传文件, 选择器返回本地文件
        java.io.File local = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "委托代理合同.pdf");
        // Writes a small file that starts with a PDF header into the app cache dir, so the picker
        // result points at a real local file.
        java.nio.file.Files.write(local.toPath(), "%PDF-1.4\n".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((View) Screens.recycler(fields, ApproveExpenseAttachmentsAdapter.class).getParent()).findViewById(R.id.tv_add).performClick();
        // The add icon is found in the attachment list's parent. The action sheet it opens is
        // fetched as the latest dialog.
        RecyclerView actions = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_recyclerView);
        // The sheet's RecyclerView is measured and laid out at 1080×1920 by hand so that its view
        // holders exist; without a layout pass, findViewHolderForAdapterPosition returns null.
        actions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        actions.layout(0, 0, 1080, 1920);
        actions.findViewHolderForAdapterPosition(1).itemView.performClick(); // 上传文件
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(local)));
        // Exactly one attachment row must appear before the form is submitted.
        SignIn.await(() -> Screens.recycler(fields, ApproveExpenseAttachmentsAdapter.class).getAdapter().getItemCount() == 1);
        TestApp.touch(form.findViewById(com.prinotra.ui.R.id.titleAction));

        ApproveDetailsActivity details = submitWithFlow(Screens.next(form, SelectApproveFlowActivity.class));
        // Waits for the detail data before casting; for a seal approval, getApproDo is expected to
        // be an ApproveDetailsDoSeal.
        SignIn.await(() -> details.getViewModel().localApproveDetailsWrapEntity != null);
        ApproveDetailsDoSeal seal = (ApproveDetailsDoSeal) details.getViewModel().localApproveDetailsWrapEntity.getApproDo();
        assertEquals(0L, seal.approType);
        assertEquals("星河科技合同纠纷", seal.matterName);
        // 详情的文书列出其附件
        SignIn.await(() -> details.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ApproveDetailsForSealFragment
                && ((ApproveDetailsForSealFragment) f).getViewModel().approveDocumentsAdapter.getData().stream()
                .anyMatch(d -> d.wrapDetailFiles != null && d.wrapDetailFiles.stream().anyMatch(file -> "委托代理合同.pdf".equals(file.fileName)))));
    }

    @Test
    public void expenseApprovalWithASpendDetail() throws Exception {
        ExpenseApproveCreateActivity form = openCommonForm("费用报销", ExpenseApproveCreateActivity.class);
        View fields = form.findViewById(R.id.system_form_content);
        // Waits for 所属项目 first, since input returns null until that field exists.
        SignIn.await(() -> input(fields, "所属项目") != null);
        pickMatter(form, input(fields, "所属项目"), "星河科技合同纠纷");
        // Picking the matter is expected to fill 所属部门, and the test waits for that before adding a
        // detail.
        SignIn.await(() -> !input(fields, "所属部门").getText().toString().isEmpty());

        // 新增明细: 金额 560, 完成后回到报销单
        ((View) fields.findViewById(R.id.recycle_view).getParent()).findViewById(R.id.tv_add).performClick();
        // The tap on the add icon beside recycle_view is expected to start AddSpendDetailActivity.
        AddSpendDetailActivity spend = Screens.next(form, AddSpendDetailActivity.class);
        View spendFields = spend.findViewById(R.id.customFormContent);
        SignIn.await(() -> input(spendFields, "费用金额(元)") != null);
        // Only the amount is filled in, so the detail page must accept a detail holding just that
        // value.
        input(spendFields, "费用金额(元)").setText("560");
        TestApp.touch(spend.findViewById(com.prinotra.ui.R.id.titleAction));
        // Waits until the detail page finishes itself, then passes its result code and intent to
        // the form as the reply to the request it started for a result.
        SignIn.await(spend::isFinishing);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent,
                shadowOf(spend).getResultCode(), shadowOf(spend).getResultIntent());
        // Both 560 and 560.00 pass, so the check does not depend on how the form formats the
        // summed amount.
        SignIn.await(() -> "560".equals(form.getVm().getAmount().get()) || "560.00".equals(form.getVm().getAmount().get()));

        TestApp.touch(form.findViewById(com.prinotra.ui.R.id.titleAction));
        ApproveDetailsActivity details = submitWithFlow(Screens.next(form, SelectApproveFlowActivity.class));
        SignIn.await(() -> details.getViewModel().localApproveDetailsWrapEntity != null);
        // The wrap entity itself is cast to the expense model, while getApproDo supplies the type
        // checked next.
        ApproveDetailsOfExpenseModel expense = (ApproveDetailsOfExpenseModel) details.getViewModel().localApproveDetailsWrapEntity;
        assertEquals(2L, expense.getApproDo().approType);
        assertEquals("星河科技合同纠纷", expense.reimburse.matterName);
        // BigDecimal.compareTo ignores scale, so an amount of 560.00 still gives 0 against 560,
        // where equals would fail.
        assertEquals(0, new java.math.BigDecimal("560").compareTo(expense.reimburse.amount));
        // One reimburse entry matches the single spend detail added above.
        assertEquals(1, expense.reimburse.reimburses.size());
    }

    @Test
    public void invoiceLinksItsProjectsIncome() throws Exception {
        InvoiceApproveCreateActivity form = openCommonForm("开票审批", InvoiceApproveCreateActivity.class);
        View fields = form.findViewById(R.id.system_form_content);
        SignIn.await(() -> input(fields, "所属项目") != null);
        pickMatter(form, input(fields, "所属项目"), "星河科技合同纠纷");
        // Choosing the matter fills incomeRelation with a list; the test waits until that list is
        // non-empty before linking incomes.
        SignIn.await(() -> form.getVm().getEntityMap().get("incomeRelation").getValue() instanceof List
                && !((List<?>) form.getVm().getEntityMap().get("incomeRelation").getValue()).isEmpty());

        // 关联收款: 第一笔收款关联 10000
        assertEquals("关联收款", TestApp.word(fields.findViewById(R.id.add)));
        TestApp.touch(fields.findViewById(R.id.add));
        // The request is peeked, not taken, so it stays queued for Screens.next and can later be
        // passed to receiveResult.
        Intent request = shadowOf(form).peekNextStartedActivityForResult().intent;
        InvoiceRelationSelectActivity relation = Screens.next(form, InvoiceRelationSelectActivity.class);
        RecyclerView[] incomes = new RecyclerView[1];
        // Exactly two income rows are expected, matching the two rows filled below.
        SignIn.await(() -> (incomes[0] = Screens.recycler(relation.getWindow().getDecorView(), InvoiceRelationAdapter.class)) != null
                && incomes[0].getAdapter().getItemCount() == 2);
        // Measuring and laying out by hand creates view holders for positions 0 and 1, so their
        // ed_curr_value inputs can be filled.
        incomes[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        incomes[0].layout(0, 0, 1080, 1920);
        ((EditText) incomes[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ed_curr_value)).setText("10000");
        ((EditText) incomes[0].findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ed_curr_value)).setText("2000");
        TestApp.touch(relation.findViewById(com.prinotra.ui.R.id.titleAction));
        SignIn.await(relation::isFinishing);
        // The relation page's result goes back to the form as the reply to the request captured
        // earlier.
        shadowOf(form).receiveResult(request, shadowOf(relation).getResultCode(), shadowOf(relation).getResultIntent());

        // Runs pending main-looper tasks so the form has applied the result before its values are
        // read. The invoice value is then 10000 + 2000 = 12000, compared as a BigDecimal built
        // from String.valueOf so that both 12000 and 12000.0 pass.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // 发票金额取关联收款的总和
        assertEquals(0, new java.math.BigDecimal("12000").compareTo(
                new java.math.BigDecimal(String.valueOf(form.getVm().getEntityMap().get("invoiceValue").getValue()))));
        // The first linked income keeps the 10000 typed into its row; the double comparison allows
        // a tolerance of 0.001.
        List<InvoiceIncomeEntity> linked = (List<InvoiceIncomeEntity>) form.getVm().getEntityMap().get("incomeRelation").getValue();
        assertEquals(10000.0, linked.get(0).getCurrValue(), 0.001);

        // 专用发票, 抬头搜"华信"选中企业(开票信息随之填入), 提交后详情照所填显示
        pickMatter(form, input(fields, "发票类型"), "增值税专用发票");
        // The title field opens a select dialog under the same simple-class-name tag that
        // pickMatter uses; the invoice type was picked through that same path just above.
        input(fields, "发票抬头").performClick();
        String tag = InvoiceApproveCreateActivity.class.getSimpleName();
        SignIn.await(() -> form.getSupportFragmentManager().findFragmentByTag(tag) instanceof SingleColSelectDialogFragment);
        SingleColSelectDialogFragment titles = (SingleColSelectDialogFragment) form.getSupportFragmentManager().findFragmentByTag(tag);
        ((EditText) titles.getDialog().findViewById(R.id.ed_text)).setText("华信");
        RecyclerView[] companies = new RecyclerView[1];
        // ed_text holds the search text for titles; the wait needs at least one company row before
        // clicking.
        SignIn.await(() -> (companies[0] = Screens.recycler(titles.getDialog().getWindow().getDecorView(), SingleColSelectAdapter.class)) != null
                && companies[0].getAdapter().getItemCount() > 0);
        Screens.clickItem(companies[0], (Selectable c) -> "北京华信科技有限公司".equals(c.getName()));
        TestApp.touch(titles.getDialog().findViewById(R.id.complete_tv));
        // Choosing the company fills in the bank field, and its value shows that the invoice
        // details were carried into the form.
        SignIn.await(() -> "招商银行北京分行".equals(input(fields, "开户行").getText().toString()));
        TestApp.touch(form.findViewById(com.prinotra.ui.R.id.titleAction));

        ApproveDetailsActivity details = submitWithFlow(Screens.next(form, SelectApproveFlowActivity.class));
        ApproveDetailsForInvoiceVM[] shown = new ApproveDetailsForInvoiceVM[1];
        // Scans every fragment on each try and keeps the invoice fragment's view model; the wait
        // ends once its total reads 12,000.00元.
        SignIn.await(() -> {
            for (androidx.fragment.app.Fragment f : details.getSupportFragmentManager().getFragments()) {
                if (f instanceof ApproveDetailsForInvoiceFragment) shown[0] = ((ApproveDetailsForInvoiceFragment) f).getViewModel();
            }
            return shown[0] != null && "12,000.00元".equals(shown[0].totalMoneyFormat.get());
        });
        // 税金照表单算出(境内6%: 12000/1.06 取两位再乘税率), 律师费为金额减税金, 两笔关联收款都列出
        assertEquals("679.24元", shown[0].vatTypeAmoutStr.get());
        assertEquals("11,320.76元", shown[0].lawyerAmount.get());
        // Both linked incomes, 10000 and 2000, are listed in the details.
        assertEquals(2, shown[0].approveRelationDetailsAdapter.getItemCount());
        assertEquals("增值税专用发票", shown[0].invoiceTypeName.get());
        assertEquals("北京华信科技有限公司", shown[0].companyName.get());
        assertEquals("招商银行北京分行", shown[0].professionInvoicebankNum.get());
    }

    /** 开票审批: 发票含税金额填了又清空, 再点关联收款: 打开关联收款页 */
    @Test
    public void invoiceAmountClearedThenIncomeLinked() throws Exception {
        InvoiceApproveCreateActivity form = openCommonForm("开票审批", InvoiceApproveCreateActivity.class);
        View fields = form.findViewById(R.id.system_form_content);
        SignIn.await(() -> input(fields, "所属项目") != null);
        pickMatter(form, input(fields, "所属项目"), "星河科技合同纠纷");
        SignIn.await(() -> form.getVm().getEntityMap().get("incomeRelation").getValue() instanceof List);
        // type touches the field and enters 1000, and the setText on the next line clears it
        // again; that cleared state is what the add tap then meets.
        type(fields, "发票含税金额(元)", "1000");
        input(fields, "发票含税金额(元)").setText("");
        TestApp.touch(fields.findViewById(R.id.add));
        // getNextStartedActivityForResult takes the request that the add tap started; only its
        // target class is asserted.
        Intent relation = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(InvoiceRelationSelectActivity.class.getName(), relation.getComponent().getClassName());
    }

    @Test
    public void contractPaymentTypes() throws Exception {
        ContractApproveCreateActivity form = openCommonForm("合同审批", ContractApproveCreateActivity.class);
        View fields = form.findViewById(R.id.system_form_content);
        SignIn.await(() -> input(fields, "收费方式") != null);
        // The dialog is checked with instanceof because the select dialog used by pickMatter is
        // stored under the same tag.
        input(fields, "收费方式").performClick();
        String tag = ContractApproveCreateActivity.class.getSimpleName();
        SignIn.await(() -> form.getSupportFragmentManager().findFragmentByTag(tag) instanceof SelectPaymentTypeDialogFragment);
        SelectPaymentTypeDialogFragment payment = (SelectPaymentTypeDialogFragment) form.getSupportFragmentManager().findFragmentByTag(tag);
        // The check boxes and the 取消 and 完成 buttons share complete_tv's parent, so Views.texts on
        // that parent lists every label, each followed by a newline.
        ViewGroup boxes = (ViewGroup) payment.getDialog().findViewById(R.id.complete_tv).getParent();
        assertEquals("一次性\n分阶段\n风险\n计时\n免费\n取消\n完成\n", com.prinotra.cases.Views.texts(boxes));
        ((CheckBox) boxes.getChildAt(0)).performClick(); // 一次性
        ((CheckBox) boxes.getChildAt(2)).performClick(); // 风险
        View complete = payment.getDialog().findViewById(R.id.complete_tv);
        TestApp.touch(complete);
        // The 完成 button is expected to span the full screen width.
        assertEquals(complete.getResources().getDisplayMetrics().widthPixels, complete.getWidth());
        // The two choices come back joined by a comma, both in the view model and in the field.
        SignIn.await(() -> "一次性,风险".equals(form.getVm().getPaymentType().get()));
        assertEquals("一次性,风险", input(fields, "收费方式").getText().toString());
        // 一次性收费的标题在它那几行之上
        SignIn.await(() -> com.prinotra.cases.Views.withText(fields, "一次性收费") != null);
        View once = com.prinotra.cases.Views.withText(fields, "一次性收费");
        // Index 0 in its parent places the 一次性收费 heading above the rows it heads.
        assertEquals(0, ((ViewGroup) once.getParent()).indexOfChild(once));

        // 风险收费: 参照对象(必填)与是否满足付款条件读出其名称; 添加再删除一项, 都靠触按
        View risk = (View) com.prinotra.cases.Views.withText(fields, "风险收费(1)").getParent().getParent();
        // risk is the grandparent of the 风险收费(1) heading and is taken as the whole first risk
        // item, so the searches below stay inside it.
        android.widget.TextView reference = com.prinotra.cases.Views.withText(risk, "参照对象");
        // After the first input in the reference row is touched, both its label and its * mark
        // must be visible with a non-zero size.
        TestApp.touch(com.prinotra.cases.Views.first((View) reference.getParent(), EditText.class));
        assertTrue(shows(reference) && shows(com.prinotra.cases.Views.withText((View) reference.getParent(), "*")));
        android.widget.TextView status = com.prinotra.cases.Views.withText(risk, "是否满足付款条件");
        assertTrue(shows(status));
        // The cb_type4 control in the payment-condition row must read 否.
        assertEquals("否", ((android.widget.TextView) ((View) status.getParent()).findViewById(R.id.cb_type4)).getText().toString());
        View add = risk.findViewById(R.id.tv_add);
        assertEquals("添加", TestApp.word(add));
        TestApp.touch(add);
        // The new item is headed 风险收费(2) and the adapter then holds two entries. Deleting it
        // through its own tv_del must bring the count back to 1.
        SignIn.await(() -> com.prinotra.cases.Views.withText(fields, "风险收费(2)") != null);
        View second = (View) com.prinotra.cases.Views.withText(fields, "风险收费(2)").getParent().getParent();
        assertEquals(2, form.getVm().getPaymentTypeRiskAdapter().getData().size());
        assertEquals("删除", TestApp.word(second.findViewById(R.id.tv_del)));
        TestApp.touch(second.findViewById(R.id.tv_del));
        SignIn.await(() -> form.getVm().getPaymentTypeRiskAdapter().getData().size() == 1);
    }

    /** 用印审批: 文书信息的添加图标读作"添加", 触按后多一份文书 */
    @Test
    public void sealDocumentsGrowByTheAddIcon() throws Exception {
        SealApproveCreateActivity form = openCommonForm("用印审批", SealApproveCreateActivity.class);
        View fields = form.findViewById(R.id.system_form_content);
        // The form starts with one document. The count is read from the view model, and the add
        // touch below changes it with no wait in between.
        SignIn.await(() -> form.getVm() != null && form.getVm().getDocuments().size() == 1);
        View add = ((View) com.prinotra.cases.Views.withText(fields, "文书信息").getParent()).findViewById(R.id.tv_add);
        assertEquals("添加", TestApp.word(add));
        TestApp.touch(add);
        assertEquals(2, form.getVm().getDocuments().size());
        // 第二份文书可由其删除图标删去
        View delete = com.prinotra.cases.Views.all(fields, ImageView.class).stream()
                .filter(v -> v.getId() == R.id.iv_delete && v.isShown()).findFirst().get();
        // Only shown iv_delete icons are considered, and the first of them is taken; it must read
        // 删除, and touching it leaves one document.
        assertEquals("删除", TestApp.word(delete));
        TestApp.touch(delete);
        assertEquals(1, form.getVm().getDocuments().size());
    }

    /** 用印审批: 份数先打出小数点, 再成 .5; 下一步时提示份数须大于0, 不进入选择流程 */
    @Test
    public void sealCopiesTypedAsADecimalAreRefused() throws Exception {
        SealApproveCreateActivity form = openCommonForm("用印审批", SealApproveCreateActivity.class);
        View fields = form.findViewById(R.id.system_form_content);
        SignIn.await(() -> input(fields, "份数") != null);
        // The matter is filled before the copies, so the copies field is the value left for the
        // form to refuse.
        pickMatter(form, editTexts(fields, new ArrayList<>()).get(0), "星河科技合同纠纷"); // 项目名称
        SignIn.await(() -> "星河科技合同纠纷".equals(form.getVm().getEntityMap().get("matterId").getContent().get()));
        // Typing . and then .5 enters the decimal step by step, the way a user would.
        type(fields, "份数", ".");
        input(fields, "份数").setText(".5");
        TestApp.touch(form.findViewById(com.prinotra.ui.R.id.titleAction));
        // The toast must read 盖章份数需大于0. A null next started activity shows that the flow screen
        // was not opened.
        assertEquals("盖章份数需大于0", com.prinotra.cases.Views.toast());
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    /** What shows of v has a size. */
    private static boolean shows(View v) {
        // A null view counts as not shown, and so does a zero width or height.
        return v != null && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0;
    }

    /** 合同审批: 盖章类型取本所的选项(默认第一个), 填好必填项后提交, 打开详情; 详情的合同权益金额照表单算出 */
    @Test
    public void contractApprovalIsSubmitted() throws Exception {
        ContractApproveCreateActivity form = openCommonForm("合同审批", ContractApproveCreateActivity.class);
        View fields = form.findViewById(R.id.system_form_content);
        SignIn.await(() -> input(fields, "合同名称") != null);
        // 盖章类型 arrives prefilled with 公章 before anything is typed.
        assertEquals("公章", input(fields, "盖章类型").getText().toString());
        type(fields, "合同名称", "星河科技顾问合同");
        type(fields, "合同金额(元)", "50000");
        pickMatter(form, input(fields, "所属项目"), "星河科技合同纠纷");
        SignIn.await(() -> "星河科技合同纠纷".equals(input(fields, "所属项目").getText().toString()));
        // 委托方: 第一行填写名称
        RecyclerView clients = Screens.recycler(fields, com.prinotra.alpha.module.approve.create.adpter.EntrustClientsAdapter.class);
        // The first EditText in the clients list is the first client's name input, identified by
        // its hint.
        EditText client = com.prinotra.cases.Views.all(clients, EditText.class).get(0);
        assertEquals("请输入委托方名称", String.valueOf(client.getHint()));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the form's scroll settles
        TestApp.touch(client);
        client.setText("北京星河科技有限公司");
        form.getVm().getPaymentCheckPhased().set(true); // 收费方式分阶段, 其一期不填付款日期
        // 这一期 20000, 是履约节点
        form.getVm().getPaymentTypePhasedAdapter().getData().get(0).getPaymentValue().set("20000");
        form.getVm().getPaymentTypePhasedAdapter().getData().get(0).getStatus().set(true);
        TestApp.touch(form.findViewById(com.prinotra.ui.R.id.titleAction));

        ApproveDetailsActivity details = submitWithFlow(Screens.next(form, SelectApproveFlowActivity.class));
        SignIn.await(() -> details.getViewModel().localApproveDetailsWrapEntity != null);
        ApproveDetailsOfContractModel contract = (ApproveDetailsOfContractModel) details.getViewModel().localApproveDetailsWrapEntity;
        assertEquals("星河科技顾问合同", contract.contractName);
        assertEquals("北京星河科技有限公司", contract.contractEntrustClients.get(0).getApproveCustomerName());
        // 详情: 合同的字段各占一行(名称与值), 收费方式列出分阶段及其一期
        View[] shown = new View[1];
        // Waits until the contract fragment's view exists and its texts include 收费方式 before
        // dumping them.
        SignIn.await(() -> (shown[0] = details.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ApproveDetailsForContractFragment).findFirst().map(f -> f.getView()).orElse(null)) != null
                && com.prinotra.cases.Views.texts(shown[0]).contains("收费方式"));
        String texts = com.prinotra.cases.Views.texts(shown[0]);
        // Views.texts puts a newline after each text, so each label and its value appear as
        // adjacent lines. Worked numbers: the contract amount 50000 shows as ¥50,000.00, while
        // 合同权益金额 shows only the 20000 phase as ¥20,000.00. The empty payment date shows 无, and the
        // missing contract number shows 暂无编号.
        assertTrue(texts, texts.contains("合同名称\n星河科技顾问合同\n合同编号\n暂无编号\n") && texts.contains("合同金额\n¥50,000.00\n")
                && texts.contains("收费方式\n分阶段\n分阶段收费\n付款日期\n无\n") && texts.contains("盖章申请人\n张明\n盖章类型\n公章\n盖章份数\n1\n")
                && texts.contains("合同权益金额\n¥20,000.00\n"));
    }
}
