/*
 * Drives approval details end to end. It opens items from the waiting list, refuses a rejection
 * without a reason, rejects with one, and passes. It also shows office-started archive, borrow and
 * batch-archive approvals, and enters a document number at the last step of a seal approval. open
 * is the shared entry: it waits for the list row, clicks it, and waits until the details view
 * model holds that same outlook. sealAwaitingMeLast prepares server state through direct HTTP
 * calls under other accounts, so it has to run before the tabs load. shown, assertRow and
 * assertStamp all lay the window out at screen size first, because their size and position checks
 * need real geometry.
 */
package com.prinotra.alpha.module.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.document.model.ISeaFile;
import com.prinotra.alpha.module.document.view.activity.FileDownloadActivity;
import com.prinotra.alpha.module.other.FilePreviewActivity;
import com.prinotra.alpha.module.approve.model.ApproveDynamicEntity;
import com.prinotra.alpha.module.approve.model.ApproveEntity;
import com.prinotra.alpha.module.approve.view.activity.ApproveDynamicActivity;
import com.prinotra.alpha.module.approve.view.adapter.ApproveDynamicAdapter;
import com.prinotra.alpha.module.approve.view.activity.ApproveDetailsActivity;
import com.prinotra.alpha.module.approve.view.activity.ApproveTabActivity;
import com.prinotra.alpha.module.approve.view.adapter.ApproveAdapter;
import com.prinotra.alpha.module.approve.view.ApproveInputDocNumberDialog;
import com.prinotra.alpha.module.approve.view.dialogfragment.ApproveRejectReasonInputDialogFragment;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.login.source.UserRepositoryImpl;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.endpoints.LoginEndpoints;

/**
 * 审批详情: 待我审批中打开李试的用印审批, 不填原因不能驳回, 填写原因后驳回; 打开费用报销并通过.
 * 律所在 app 外发起的归档审批、档案借阅与批量归档: 陈正打开各自的详情(归档审批点开其卷宗, 批量归档下载其表格), 通过其一.
 * 用印审批的最后一级审批人同意前填写文书编号.
 */
@RunWith(RobolectricTestRunner.class)
public class ApproveDetailJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    /**
     * The one-element array lets the lambda both assign and later expose the found RecyclerView.
     * The wait only ends once the adapter's data contains the outlook, because the list loads
     * asynchronously.
     */
    static ApproveDetailsActivity open(ApproveTabActivity tab, String outlook) throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        SignIn.await(() -> (list[0] = Screens.recycler(tab.getWindow().getDecorView(), ApproveAdapter.class)) != null
                && ((ApproveAdapter) list[0].getAdapter()).getData().stream().anyMatch(a -> outlook.equals(a.outlook)));
        Screens.clickItem(list[0], (ApproveEntity a) -> outlook.equals(a.outlook));
        ApproveDetailsActivity details = Screens.next(tab, ApproveDetailsActivity.class);
        // Waiting on approveOutlook makes sure the details have loaded the clicked item rather
        // than an empty or earlier one.
        SignIn.await(() -> outlook.equals(details.getViewModel().approveOutlook.get()));
        return details;
    }

    @Test
    public void rejectWithReasonAndPass() throws Exception {
        SignIn.withPassword();
        ApproveTabActivity tab = Screens.approvalsFromWorkbench(ApproveTabActivity.class);

        // 通用审批的自定义字段上下排开, 事由与金额都读得到; 合同审批的名称与值分在一行两头
        ApproveDetailsActivity custom = open(tab, "购买办公用品");
        assertRow(custom, "金额(元)", "¥860.00");
        // A positive width shows the reason text was really laid out in the stacked field layout,
        // not just present in the tree.
        assertTrue(com.prinotra.cases.Views.withText(custom.findViewById(R.id.viewPager), "购买办公用品").getWidth() > 0);
        assertRow(open(tab, "常年法律顾问合同"), "合同名称", "常年法律顾问合同");

        ApproveDetailsActivity seal = open(tab, "合同用印 3 份");
        // The seal starts out waiting on the signed-in user, so the reject and agree actions apply
        // to it.
        assertEquals(true, seal.getViewModel().isWaitForMyApproval.get());
        TextView rejectTv = seal.findViewById(R.id.approve_reject_tv);
        ViewGroup buttons = (ViewGroup) rejectTv.getParent();
        // The agree button is taken as the sibling right after the reject button in the same
        // parent, so this pins both the two labels and their order.
        assertEquals("驳回 同意", rejectTv.getText() + " " + ((TextView) buttons.getChildAt(buttons.indexOfChild(rejectTv) + 1)).getText());
        com.prinotra.alpha.TestApp.touch(rejectTv);
        String tag = ApproveRejectReasonInputDialogFragment.class.getName();
        // The reject dialog is a fragment tagged with its class name. The test waits for it
        // because the fragment transaction commits asynchronously.
        SignIn.await(() -> seal.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment reason = (DialogFragment) seal.getSupportFragmentManager().findFragmentByTag(tag);
        assertEquals("取消 确定", ((TextView) reason.getDialog().findViewById(R.id.bt_cancel)).getText() + " "
                + ((TextView) reason.getDialog().findViewById(R.id.bt_chat)).getText());
        // 浮层有自己的底色, 输入框说明要填什么
        assertNotNull(reason.getView().getBackground());
        assertEquals("请输入驳回原因", String.valueOf(((EditText) reason.getDialog().findViewById(R.id.edit_text)).getHint()));
        // Confirming with the input still empty must be refused with a toast that repeats the
        // hint. The dialog stays open, so the reason can be typed and confirmed next.
        com.prinotra.alpha.TestApp.touch(reason.getDialog().findViewById(R.id.bt_chat));
        assertEquals("请输入驳回原因", ShadowToast.getTextOfLatestToast());
        ((EditText) reason.getDialog().findViewById(R.id.edit_text)).setText("份数不对");
        com.prinotra.alpha.TestApp.touch(reason.getDialog().findViewById(R.id.bt_chat));
        // The rejected badge on the view model marks the server's answer as applied. Only then are
        // status 2 and the cleared waiting flag checked.
        SignIn.await(() -> Integer.valueOf(R.mipmap.approve_badge_rejected).equals(seal.getViewModel().approveWaterMark.get()));
        assertEquals(2, seal.getViewModel().localApproveDetailsWrapEntity.getApproDo().approveStatus);
        assertEquals(false, seal.getViewModel().isWaitForMyApproval.get());
        assertStamp(seal);
        // 动态: 驳回一条, 写明原因
        com.prinotra.alpha.TestApp.touch(seal.findViewById(R.id.appove_comment_btn));
        ApproveDynamicActivity dynamics = Screens.next(seal, ApproveDynamicActivity.class);
        // The newest dynamic sits first in the adapter, so item 0 is the rejection, with the
        // REJECT action and the reason appended to its text.
        ApproveDynamicEntity rejected = ((ApproveDynamicAdapter) ApproveDynamicJobTest.feedOf(dynamics)[0].getAdapter()).getItem(0);
        assertEquals("REJECT", rejected.action);
        assertEquals("驳回了审批: 份数不对", rejected.content);

        ApproveDetailsActivity expense = open(tab, "出差报销");
        View reject = expense.findViewById(R.id.approve_reject_tv);
        ViewGroup bar = (ViewGroup) reject.getParent();
        // The agree button is found the same way as before, as the sibling after reject.
        com.prinotra.alpha.TestApp.touch(bar.getChildAt(bar.indexOfChild(reject) + 1));
        SignIn.await(() -> Integer.valueOf(R.mipmap.approve_badge_approved).equals(expense.getViewModel().approveWaterMark.get()));
        assertEquals(1, expense.getViewModel().localApproveDetailsWrapEntity.getApproDo().approveStatus);
    }

    @Test
    public void officeStartedKinds() throws Exception {
        // This test signs in as the colleague account, which is the approver expected for the
        // office-started archive, borrow and batch items.
        SignIn.withPassword(LoginEndpoints.COLLEAGUE_PHONE, LoginEndpoints.SEED_PASSWORD);
        ApproveTabActivity tab = Screens.approvalsFromWorkbench(ApproveTabActivity.class);

        // 归档审批: 备注, 电子卷宗与待归档的文件树
        ApproveDetailsActivity archive = open(tab, "星河科技合同纠纷归档");
        assertEquals("归档审批", archive.getViewModel().approveTitle.get());
        // The file tree loads after the header, so the test waits for two of its files before
        // asserting the rest of the folders and files.
        SignIn.await(() -> shown(archive).containsAll(Arrays.asList("起诉状.pdf", "星河科技合同纠纷电子卷宗.pdf")));
        assertTrue(shown(archive).containsAll(Arrays.asList("结案归档", "诉讼文书", "判决书.pdf", "结案文书", "结案报告.pdf")));
        // 两个标题; 基本信息取自所归档的项目
        assertTrue(shown(archive).containsAll(Arrays.asList("电子卷宗", "归档文件")));
        SignIn.await(() -> shown(archive).contains("民事诉讼"));
        // 点卷宗那一行: 打开卷宗
        TestApp.touch(archive.findViewById(R.id.file_name_text));
        // substring(1) drops the first character of the full path, so the result is compared with
        // the bare name of a file at the root.
        assertEquals("星河科技合同纠纷电子卷宗.pdf", ((ISeaFile) Screens.next(archive, FilePreviewActivity.class)
                .getIntent().getSerializableExtra("key_sea_file")).getSeaFileFullPath().substring(1));

        // 档案借阅: 申请人, 所属项目, 项目编号, 所属, 备注
        ApproveDetailsActivity borrow = open(tab, "借阅星河科技合同纠纷卷宗");
        assertEquals("档案借阅", borrow.getViewModel().approveTitle.get());
        SignIn.await(() -> shown(borrow).contains("(2026)明理字第0001号"));
        assertTrue(shown(borrow).containsAll(Arrays.asList("李试", "星河科技合同纠纷", "诉讼部", "二审准备")));

        // 批量归档: 变更信息, 基本信息中的批量表格; 同意
        ApproveDetailsActivity batch = open(tab, "结案项目批量归档");
        assertEquals("批量归档", batch.getViewModel().approveTitle.get());
        SignIn.await(() -> shown(batch).containsAll(Arrays.asList("项目状态", "结案项目批量归档.xlsx")));
        // 基本信息中点表格那一行: 下载下来
        ((ViewPager) batch.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        TestApp.touch(batch.findViewById(R.id.file_title_tv));
        FileDownloadActivity sheet = Screens.next(batch, FileDownloadActivity.class);
        String finished = sheet.getString(R.string.sfile_download_finished);
        String failed = sheet.getString(R.string.sfile_download_failed);
        // Waiting for either final message lets a failed download end the wait early; the
        // assertion below then fails instead of the wait running out.
        SignIn.await(() -> texts(sheet).contains(finished) || texts(sheet).contains(failed));
        assertTrue(texts(sheet).contains(finished));
        View reject = batch.findViewById(R.id.approve_reject_tv);
        // Agrees through the sibling after the reject button, and the approved badge confirms the
        // batch item passed.
        com.prinotra.alpha.TestApp.touch(((ViewGroup) reject.getParent()).getChildAt(((ViewGroup) reject.getParent()).indexOfChild(reject) + 1));
        SignIn.await(() -> Integer.valueOf(R.mipmap.approve_badge_approved).equals(batch.getViewModel().approveWaterMark.get()));
    }

    /** 用印审批的最后一级: 同意前先填文书编号, 编号随审批记下 */
    @Test
    public void lastApproverOfASealFillsTheDocumentNumber() throws Exception {
        SignIn.withPassword();
        // The seal approval is created and its first step passed before the tabs open, so it is
        // already in the waiting list when the list loads.
        String approId = sealAwaitingMeLast("授权委托书用印");
        ApproveTabActivity tab = Screens.approvalsFromWorkbench(ApproveTabActivity.class);
        ApproveDetailsActivity seal = open(tab, "授权委托书用印");
        SignIn.await(() -> seal.getViewModel().isWaitForMyApproval.get());
        View reject = seal.findViewById(R.id.approve_reject_tv);
        ViewGroup bar = (ViewGroup) reject.getParent();
        TestApp.touch(bar.getChildAt(bar.indexOfChild(reject) + 1));
        // As the last approver of a seal, the user gets a document-number dialog from agree
        // instead of an immediate pass.
        SignIn.await(() -> ShadowDialog.getLatestDialog() instanceof ApproveInputDocNumberDialog);
        ApproveInputDocNumberDialog number = (ApproveInputDocNumberDialog) ShadowDialog.getLatestDialog();
        number.getInput().setText("明理用字2026第8号");
        TestApp.touch(number.findViewById(R.id.dialog_ok_tv));
        SignIn.await(() -> Integer.valueOf(R.mipmap.approve_badge_approved).equals(seal.getViewModel().approveWaterMark.get()));
        // The number is read back from the server with the signed-in user's token. It must appear
        // as approDO.code on the approval.
        assertEquals("明理用字2026第8号", JsonParser.parseString(Screens.call("GET", "service.example/appro/api/v2/appros/" + approId,
                LoginInfoUtils.getLoginUserInfo().getToken(), null)).getAsJsonObject().getAsJsonObject("result").getAsJsonObject("approDO").get("code").getAsString());
    }

    /** 李试由网页发起的用印审批, 先经陈正、最后由张明审批, 陈正已同意: 返回审批的 id */
    static String sealAwaitingMeLast(String outlook) throws Exception {
        // Logs in as the trial account to start the seal. flowUserIds lists the colleague first
        // and the seed user last, and the response's result is the new approval's id.
        String starter = new UserRepositoryImpl().pwdLogin(LoginEndpoints.TRIAL_PHONE, LoginEndpoints.SEED_PASSWORD)
                .blockingFirst().jwtTokenDTO.token;
        String started = Screens.call("POST", "service.example/matterserver/api/v1/documents/batch-get-approId", starter,
                "{\"outlook\":\"" + outlook + "\",\"flowUserIds\":[\"" + LoginEndpoints.COLLEAGUE_USER_ID + "\",\"" + LoginEndpoints.SEED_USER_ID
                        + "\"],\"sealApproDOs\":[{\"docTypeId\":\"0-授权委托书\",\"sealTypeId\":\"0-公章\",\"copies\":\"1\"}]}");
        String approId = JsonParser.parseString(started).getAsJsonObject().get("result").getAsString();
        // The colleague passes the first step, which leaves the seed user as the pending last
        // approver.
        String first = new UserRepositoryImpl().pwdLogin(LoginEndpoints.COLLEAGUE_PHONE, LoginEndpoints.SEED_PASSWORD)
                .blockingFirst().jwtTokenDTO.token;
        Screens.call("PUT", "service.example/appro/api/v1/task/" + approId + "/pass?approId=" + approId, first, "{}");
        return approId;
    }

    private static List<String> texts(android.app.Activity screen) {
        // Collects texts from the window as it stands, without the forced layout pass that shown
        // does.
        return com.prinotra.alpha.module.project.Screens.texts(screen.getWindow().getDecorView());
    }

    /** The texts of the details, its window laid out at the screen's size. */
    private static List<String> shown(ApproveDetailsActivity details) {
        return com.prinotra.alpha.module.project.Screens.texts(layOut(details));
    }

    /** The details' window laid out at the screen's size. */
    private static View layOut(android.app.Activity details) {
        View root = details.getWindow().getDecorView();
        android.util.DisplayMetrics screen = root.getResources().getDisplayMetrics();
        // Measuring with EXACTLY at the display's pixel size and then laying out from the origin
        // gives every view the sizes and screen positions that the checks rely on.
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        return root;
    }

    /** 详情中的一行: 名称在页边之内, 值有宽度且在屏内, 值的字与名称隔开 */
    public static void assertRow(android.app.Activity details, String label, String value) throws Exception {
        View page = details.findViewById(R.id.viewPager);
        // The value loads asynchronously, so the test waits for it before laying out and looking
        // up both views.
        SignIn.await(() -> com.prinotra.cases.Views.withText(page, value) != null);
        layOut(details);
        TextView name = com.prinotra.cases.Views.withText(page, label), shown = com.prinotra.cases.Views.withText(page, value);
        float dp = details.getResources().getDisplayMetrics().density;
        int[] at = new int[2], valueAt = new int[2];
        name.getLocationOnScreen(at);
        shown.getLocationOnScreen(valueAt);
        // The label must start at least 8dp in from the left edge; at density 3 that is 24 pixels.
        assertTrue(label + " at the edge", at[0] >= 8 * dp);
        // The value needs a positive width, and its right edge must stay within the pager's width.
        assertTrue(value + " not shown", shown.getWidth() > 0 && valueAt[0] + shown.getWidth() <= page.getWidth());
        // The start of the glyphs is the view's left on screen, plus its total left padding, plus
        // the first line's left offset, which grows when text is right-aligned. Example: 600 + 30
        // + 200 gives 830.
        float valueStart = valueAt[0] + shown.getTotalPaddingLeft() + shown.getLayout().getLineLeft(0);
        // The glyphs must clear the label's right edge by 8dp. With the label at 48, 300 pixels
        // wide, at density 3, valueStart must be at least 372.
        assertTrue(label + " runs into " + value, valueStart >= at[0] + name.getWidth() + 8 * dp);
    }

    /** 驳回或同意后的审批印章: 约 48dp 见方 */
    public static void assertStamp(android.app.Activity details) {
        // The stamp is taken as the first ImageView inside the head app bar layout.
        ImageView stamp = com.prinotra.cases.Views.first(details.findViewById(R.id.headAppBarLayout), ImageView.class);
        layOut(details);
        float dp = details.getResources().getDisplayMetrics().density;
        // A 40dp floor lets a stamp of about 48dp pass while still catching one collapsed to a
        // small or zero size.
        assertTrue(stamp.getDrawable() != null && stamp.getWidth() >= 40 * dp && stamp.getHeight() >= 40 * dp);
    }
}
