package com.prinotra.alpha.module.project;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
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
import com.prinotra.alpha.module.project.view.activity.ApplyForOverActivity;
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
import org.robolectric.android.controller.ActivityController;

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
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void applyToCloseWhereTheOfficeApprovesIt() throws Exception {
        SignIn.withPassword();
        // 本所管理员开启结案审批
        com.prinotra.alpha.module.approve.Screens.call("PUT", "service.example/appro/api/v1/approTypeSetting/3/status",
                LoginInfoUtils.getLoginUserInfo().getToken(), "{\"status\":1}");
        ActivityController<ProjectDetailActivity> detail = ProjectDetailJobTest.openProject("张三诉李四买卖合同纠纷");
        String id = detail.get().getIntent().getStringExtra("key_project_id");

        // 须选审批流程
        ApplyForOverActivity over = ProjectStatusJobTest.menu(detail, "申请结项", ApplyForOverActivity.class);
        SignIn.await(() -> over.getViewModel().getApproveRootIsVisibility().get() && !over.getViewModel().getProjectResultAllList().isEmpty());
        ProjectStatusJobTest.pick(over, "项目结果", "胜诉");
        ProjectStatusJobTest.confirm(over);
        assertEquals("请选择审批流程", Screens.toast());
        Screens.rowChild(over.getWindow().getDecorView(), "审批流程", 4).performClick();
        SignIn.await(() -> over.getSupportFragmentManager().findFragmentByTag("ApplyForOverActivity") != null);
        SingleColSelectDialogFragment flows = (SingleColSelectDialogFragment) over.getSupportFragmentManager().findFragmentByTag("ApplyForOverActivity");
        RecyclerView flowList = Screens.find(flows.getDialog().getWindow().getDecorView(), RecyclerView.class).get(0);
        SignIn.await(() -> Screens.row(flowList, "结案申请流程") != null);
        Screens.click(Screens.row(flowList, "结案申请流程"));
        Screens.click(flows.getDialog().findViewById(R.id.complete_tv));
        SignIn.await(() -> over.getViewModel().getSelectApproveFlowRightText().get() != null);
        ProjectStatusJobTest.confirm(over);
        SignIn.await(over::isFinishing);
        assertEquals("项目完结审批发起成功", Screens.toast());
        // 审批通过前项目仍在进行中; 审批中的项目不能再次申请
        assertEquals("2", ProjectStatusJobTest.detail(id).status);
        Map<String, Object> again = new HashMap<>();
        again.put("matterId", id);
        try {
            RetrofitServiceFactory.getAlphaApiService().restartHaveApproveProject("3", again)
                    .map(new ResponseEntitySimpleFunction<>()).blockingFirst();
            throw new AssertionError("a second application was taken");
        } catch (ResponseException e) {
            assertEquals("该项目已有审批中的申请", e.getMessage());
        }

        // 审批 我发起的: 该结案申请, 其项目基本信息的程序
        ApproveTabActivity tab = com.prinotra.alpha.module.approve.Screens.approvalsFromWorkbench(ApproveTabActivity.class);
        tab.getBinding().viewPager.setCurrentItem(1, false); // 我发起的
        String outlook = "张明的结案申请";
        RecyclerView[] list = new RecyclerView[1];
        SignIn.await(() -> (list[0] = approvals(tab, outlook)) != null);
        com.prinotra.alpha.module.approve.Screens.clickItem(list[0], (ApproveEntity a) -> outlook.equals(a.outlook));
        ApproveDetailsActivity approval = Screens.next(tab, ApproveDetailsActivity.class);
        Screens.text(approval.getWindow().getDecorView(), "基本信息").performClick();
        // (详情的页面在此不算"显示", 按文字找)
        SignIn.await(() -> Screens.find(approval.getWindow().getDecorView(), TextView.class).stream()
                .anyMatch(t -> "进入详情查看程序信息".contentEquals(t.getText())));
        processButton(Screens.text(approval.getWindow().getDecorView(), "进入详情查看程序信息")).performClick();
        ProjectProcessActivity process = Screens.next(approval, ProjectProcessActivity.class);
        RecyclerView groups = process.findViewById(R.id.recyclerView);
        SignIn.await(() -> Screens.row(groups, "民事一审") != null);

        // 审批人(本所正式成员陈正)同意后项目完结
        String approId = String.valueOf(approval.getIntent().getLongExtra("approveId", 0));
        String approver = new UserRepositoryImpl().pwdLogin(LoginEndpoints.COLLEAGUE_PHONE, LoginEndpoints.SEED_PASSWORD)
                .blockingFirst().jwtTokenDTO.token;
        com.prinotra.alpha.module.approve.Screens.call("PUT", "service.example/appro/api/v1/task/" + approId + "/pass?approId=" + approId, approver, "{}");
        assertEquals("4", ProjectStatusJobTest.detail(id).status);
    }

    /** The approvals list (of the shown tabs) that holds the approval of this outlook. */
    private static RecyclerView approvals(ApproveTabActivity tab, String outlook) {
        for (RecyclerView list : Screens.find(tab.getWindow().getDecorView(), RecyclerView.class)) {
            if (list.getAdapter() instanceof ApproveAdapter
                    && ((ApproveAdapter) list.getAdapter()).getData().stream().anyMatch(a -> outlook.equals(a.outlook))) return list;
        }
        return null;
    }

    /** The arrow after the process row, which opens the processes. */
    private static View processButton(TextView text) {
        for (View a = text; a.getParent() instanceof ViewGroup; a = (View) a.getParent()) {
            ViewGroup p = (ViewGroup) a.getParent();
            int i = p.indexOfChild(a);
            if (i + 1 < p.getChildCount() && p.getChildAt(i + 1) instanceof ImageView && p.getChildAt(i + 1).hasOnClickListeners()) {
                return p.getChildAt(i + 1);
            }
        }
        throw new AssertionError("no process button");
    }
}
