/*
 * Drives the close-project and delete-project approval flows end to end under Robolectric. Each
 * test signs in, switches an approval type on through a direct HTTP call, and opens the project's
 * detail through the helpers shared with ProjectDetailJobTest and ProjectStatusJobTest. It then
 * fills the application screen, picks an approval flow from a single-column dialog and checks the
 * toast and what the server holds. The close test also proves that a second application is
 * refused, walks from the approvals list into the project's processes, and passes the task with a
 * colleague's token to move the status. The delete test attaches a remark and a local file, then
 * reads the stored application back.
 */
package com.prinotra.alpha.module.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.http.function.ResponseEntitySimpleFunction;
import com.prinotra.alpha.module.approve.create.view.SingleColSelectDialogFragment;
import com.prinotra.alpha.module.approve.model.ApproveEntity;
import com.prinotra.alpha.module.approve.view.activity.ApproveDetailsActivity;
import com.prinotra.alpha.module.approve.view.activity.ApproveTabActivity;
import com.prinotra.alpha.module.approve.view.adapter.ApproveAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinotra.alpha.module.project.view.activity.ApplyForOverActivity;
import com.prinotra.alpha.module.project.view.activity.DeleteProjectActivity;
import com.prinotra.alpha.module.project.view.activity.ProjectDetailActivity;
import com.prinotra.alpha.module.project.view.activity.ProjectProcessActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.login.source.UserRepositoryImpl;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.api.ResponseException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import stubserver.endpoints.LoginEndpoints;

/**
 * Applying to close a project where the office approves it: the application is an approval (the project stays
 * in progress, a second application is refused), the approval shows the project's processes, and the
 * approver's consent closes the project.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectApprovalJobTest {

    @After
    public void tearDown() {
        // Clears the static client token so a session from this test does not carry into the next
        // one, which signs in again itself.
        AlphaClient.setToken(null);
        // Stops the global Koin context so the next test's application can start its own.
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void applyToCloseWhereTheOfficeApprovesIt() throws Exception {
        // Signs in with a password; the token this stores is read back from LoginInfoUtils for the
        // admin call that follows.
        SignIn.withPassword();
        // 本所管理员开启结案审批
        com.prinotra.alpha.module.approve.Screens.call("PUT", "service.example/appro/api/v1/approTypeSetting/3/status",
                LoginInfoUtils.getLoginUserInfo().getToken(), "{\"status\":1}");
        // The controller is kept, not just the activity, because ProjectStatusJobTest.menu takes
        // the controller to open the detail's menu.
        ActivityController<ProjectDetailActivity> detail = ProjectDetailJobTest.openProject("张三诉李四买卖合同纠纷");
        // The project id comes from the detail's intent extra and is needed later for the direct
        // API call and both status checks.
        String id = detail.get().getIntent().getStringExtra("key_project_id");

        // 须选审批流程
        ApplyForOverActivity over = ProjectStatusJobTest.menu(detail, "申请结项", ApplyForOverActivity.class);
        // Waits until the approval section is visible and the result options have loaded; picking
        // a result before the options arrive would find nothing to pick.
        SignIn.await(() -> over.getViewModel().getApproveRootIsVisibility().get() && !over.getViewModel().getProjectResultAllList().isEmpty());
        ProjectStatusJobTest.pick(over, "项目结果", "胜诉");
        // Confirming with a result but no approval flow must be refused with the toast that asks
        // for a flow.
        ProjectStatusJobTest.confirm(over);
        assertEquals("请选择审批流程", Screens.toast());
        // Taps the child at index 4 of the 审批流程 row, which opens the flow picker that the next
        // wait looks for.
        Screens.rowChild(over.getWindow().getDecorView(), "审批流程", 4).performClick();
        // The picker is a dialog fragment added under the tag "ApplyForOverActivity", so both the
        // wait and the lookup use that tag.
        SignIn.await(() -> over.getSupportFragmentManager().findFragmentByTag("ApplyForOverActivity") != null);
        SingleColSelectDialogFragment flows = (SingleColSelectDialogFragment) over.getSupportFragmentManager().findFragmentByTag("ApplyForOverActivity");
        // The flow list is the first RecyclerView in the dialog's window.
        RecyclerView flowList = Screens.find(flows.getDialog().getWindow().getDecorView(), RecyclerView.class).get(0);
        // The flows load asynchronously, so the row is polled for before it is tapped.
        SignIn.await(() -> Screens.row(flowList, "结案申请流程") != null);
        Screens.click(Screens.row(flowList, "结案申请流程"));
        Screens.click(flows.getDialog().findViewById(R.id.complete_tv));
        // The chosen flow shows as right-hand text in the view model; confirming before it is set
        // would hit the missing-flow toast again.
        SignIn.await(() -> over.getViewModel().getSelectApproveFlowRightText().get() != null);
        ProjectStatusJobTest.confirm(over);
        // A successful submission finishes the activity, and the toast is read only after that.
        SignIn.await(over::isFinishing);
        assertEquals("项目完结审批发起成功", Screens.toast());
        // 审批通过前项目仍在进行中; 审批中的项目不能再次申请
        assertEquals("2", ProjectStatusJobTest.detail(id).status);
        Map<String, Object> again = new HashMap<>();
        again.put("matterId", id);
        // Sends a second application for the same project straight to the API; the catch expects a
        // ResponseException, so getting past blockingFirst means the server accepted it.
        try {
            RetrofitServiceFactory.getAlphaApiService().restartHaveApproveProject("3", again)
                    .map(new ResponseEntitySimpleFunction<>()).blockingFirst();
            throw new AssertionError("a second application was taken");
        } catch (ResponseException e) {
            // The refusal must carry the message that the project already has a pending
            // application.
            assertEquals("该项目已有审批中的申请", e.getMessage());
        }

        // 审批 我发起的: 该结案申请, 其项目基本信息的程序
        ApproveTabActivity tab = com.prinotra.alpha.module.approve.Screens.approvalsFromWorkbench(ApproveTabActivity.class);
        // Page index 1 is the 我发起的 tab; smooth scrolling is off so the page switches at once.
        tab.getBinding().viewPager.setCurrentItem(1, false); // 我发起的
        String outlook = "张明的结案申请";
        // A one-element array lets the lambda below store the list it finds, since a lambda can
        // only capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        // The pager can hold several pages' lists; approvals returns the one whose data has this
        // outlook, or null so the wait tries again.
        SignIn.await(() -> (list[0] = approvals(tab, outlook)) != null);
        // Clicks the item whose outlook matches, which starts the approval detail picked up on the
        // next line.
        com.prinotra.alpha.module.approve.Screens.clickItem(list[0], (ApproveEntity a) -> outlook.equals(a.outlook));
        ApproveDetailsActivity approval = Screens.next(tab, ApproveDetailsActivity.class);
        // Switches the approval detail to its 基本信息 section, where the process entry sits.
        Screens.text(approval.getWindow().getDecorView(), "基本信息").performClick();
        // (详情的页面在此不算"显示", 按文字找)
        SignIn.await(() -> Screens.find(approval.getWindow().getDecorView(), TextView.class).stream()
                .anyMatch(t -> "进入详情查看程序信息".contentEquals(t.getText())));
        // The text itself is not the click target; processButton walks up to the clickable image
        // arrow beside it, which opens ProjectProcessActivity.
        processButton(Screens.text(approval.getWindow().getDecorView(), "进入详情查看程序信息")).performClick();
        ProjectProcessActivity process = Screens.next(approval, ProjectProcessActivity.class);
        RecyclerView groups = process.findViewById(R.id.recyclerView);
        // The process groups load after the screen opens, so the 民事一审 row is polled for.
        SignIn.await(() -> Screens.row(groups, "民事一审") != null);

        // 审批人(本所正式成员陈正)同意后项目完结
        String approId = String.valueOf(approval.getIntent().getLongExtra("approveId", 0));
        // Logs in as the colleague to get a separate token, so that the pass below is given by
        // that approver and not by the signed-in applicant.
        String approver = new UserRepositoryImpl().pwdLogin(LoginEndpoints.COLLEAGUE_PHONE, LoginEndpoints.SEED_PASSWORD)
                .blockingFirst().jwtTokenDTO.token;
        com.prinotra.alpha.module.approve.Screens.call("PUT", "service.example/appro/api/v1/task/" + approId + "/pass?approId=" + approId, approver, "{}");
        // After the pass, the project's status reads "4", the finished state.
        assertEquals("4", ProjectStatusJobTest.detail(id).status);
    }

    @Test
    public void applyToDeleteWithARemarkAndAnAttachment() throws Exception {
        SignIn.withPassword();
        // The signed-in token is kept for both admin calls: switching the approval type on and
        // reading back the started applications.
        String token = LoginInfoUtils.getLoginUserInfo().getToken();
        // 本所管理员开启删除项目审批
        com.prinotra.alpha.module.approve.Screens.call("PUT", "service.example/appro/api/v1/approTypeSetting/11/status", token, "{\"status\":1}");
        ActivityController<ProjectDetailActivity> detail = ProjectDetailJobTest.openProject("某公司常年法律顾问");
        String id = detail.get().getIntent().getStringExtra("key_project_id");

        DeleteProjectActivity delete = ProjectStatusJobTest.menu(detail, "删除项目", DeleteProjectActivity.class);
        // Waits for the expanded form section before picking a reason, since the reason row lives
        // there.
        SignIn.await(() -> delete.getViewModel().getExpandRootIsVisibility().get());
        ProjectStatusJobTest.pick(delete, "删除原因", "删除重复立案");
        // 备注
        View fields = delete.findViewById(R.id.adp_ll);
        // The remark is the first EditText in that section.
        EditText remark = Screens.find(fields, EditText.class).get(0);
        // Lays the fields out so that sizes are real; a zero width would mean the remark field is
        // not on screen.
        Screens.layout(fields);
        assertTrue(remark.getWidth() > 0);
        remark.setText("客户另案重新立项");
        // 附件: 上传文件, 选择器返回本地文件
        File local = new File(RuntimeEnvironment.getApplication().getCacheDir(), "删除说明.pdf");
        Files.write(local.toPath(), "%PDF-1.4\n".getBytes(StandardCharsets.UTF_8));
        // Grants storage permission up front so the upload action does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // tv_add opens a dialog of attachment actions, which is then fetched as the latest dialog.
        fields.findViewById(R.id.tv_add).performClick();
        RecyclerView actions = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_recyclerView);
        Screens.row(actions, "上传文件").performClick();
        // The picker activity does not run under Robolectric; receiveResult hands the activity the
        // file Uri as a RESULT_OK result for the intent it started.
        shadowOf(delete).receiveResult(shadowOf(delete).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(local)));
        RecyclerView attached = fields.findViewById(R.id.recycle_view);
        // One item in the attachment list shows the picked file was taken in.
        SignIn.await(() -> attached.getAdapter().getItemCount() == 1);
        // 审批流程
        Screens.rowChild(delete.getWindow().getDecorView(), "审批流程", 4).performClick();
        SignIn.await(() -> delete.getSupportFragmentManager().findFragmentByTag("DeleteProjectActivity") != null);
        SingleColSelectDialogFragment flows = (SingleColSelectDialogFragment) delete.getSupportFragmentManager().findFragmentByTag("DeleteProjectActivity");
        RecyclerView flowList = Screens.find(flows.getDialog().getWindow().getDecorView(), RecyclerView.class).get(0);
        // Takes whatever flow comes first once the list has any items; layout gives the list child
        // views to click.
        SignIn.await(() -> flowList.getAdapter().getItemCount() > 0);
        Screens.layout(flowList);
        Screens.click(flowList.getChildAt(0));
        Screens.click(flows.getDialog().findViewById(R.id.complete_tv));
        SignIn.await(() -> delete.getViewModel().getSelectApproveFlowRightText().get() != null);
        ProjectStatusJobTest.confirm(delete);
        SignIn.await(delete::isFinishing);
        // Submission finishes the activity and shows this success toast.
        assertEquals("删除项目申请提交成功", Screens.toast());

        // 服务端收到的删除申请带着备注与附件
        String started = com.prinotra.alpha.module.approve.Screens.call("GET", "service.example/appro/api/v2/appros/starts?approTypes=11", token, null);
        JsonObject application = JsonParser.parseString(started).getAsJsonObject().getAsJsonObject("result")
                .getAsJsonArray("items").get(0).getAsJsonObject();
        // The server stores the project id as matterId, the reason as result and the remark as
        // resultDesc.
        assertEquals(id, application.get("matterId").getAsString());
        assertEquals("删除重复立案", application.get("result").getAsString());
        assertEquals("客户另案重新立项", application.get("resultDesc").getAsString());
        // The stored fileIds equal the id the view model recorded for the uploaded attachment,
        // tying the upload to the submitted application.
        assertEquals(delete.getViewModel().getDeleteProjectEntityMap().get("附件").getObservableArrayList().get(0).id,
                application.get("fileIds").getAsString());
    }

    /** The approvals list (of the shown tabs) that holds the approval of this outlook. */
    private static RecyclerView approvals(ApproveTabActivity tab, String outlook) {
        // Scans every RecyclerView in the tab window; only lists backed by an ApproveAdapter are
        // considered.
        for (RecyclerView list : Screens.find(tab.getWindow().getDecorView(), RecyclerView.class)) {
            if (list.getAdapter() instanceof ApproveAdapter
                    && ((ApproveAdapter) list.getAdapter()).getData().stream().anyMatch(a -> outlook.equals(a.outlook))) return list;
        }
        // Returning null, not failing, lets the caller's await loop retry until the list loads.
        return null;
    }

    /** The arrow after the process row, which opens the processes. */
    private static View processButton(TextView text) {
        // Walks up from the text one parent at a time, and at each level checks the sibling right
        // after the current view.
        for (View a = text; a.getParent() instanceof ViewGroup; a = (View) a.getParent()) {
            ViewGroup p = (ViewGroup) a.getParent();
            int i = p.indexOfChild(a);
            // The sibling must be an ImageView with a click listener; if the view is the last
            // child or the sibling does not match, the walk goes up one level.
            if (i + 1 < p.getChildCount() && p.getChildAt(i + 1) instanceof ImageView && p.getChildAt(i + 1).hasOnClickListeners()) {
                return p.getChildAt(i + 1);
            }
        }
        // Reaching a parent that is not a ViewGroup means the walk passed the root with no match.
        throw new AssertionError("no process button");
    }
}
