/*
 * Tests the approval list on the tab screen. The waiting list shows others' approvals with 24dp
 * avatars, the filter dialog narrows it to one type, and the started-by-me tab shows rows without
 * actions. Passing from a row removes it, and the status menu then finds it as passed; a seal's
 * last step from a row needs a document number. Each test captures the list in a one-element array
 * inside a wait, then keeps the adapter's live data list, which later waits poll after each
 * action.
 */
package com.prinotra.alpha.module.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.approve.model.ApproveEntity;
import com.prinotra.alpha.module.approve.model.ApproveTypeEntity;
import com.prinotra.alpha.module.approve.model.ApproveTypeGroupEntity;
import com.prinotra.alpha.module.approve.view.activity.ApproveTabActivity;
import com.prinotra.alpha.module.approve.view.adapter.ApproveAdapter;
import com.prinotra.alpha.module.approve.view.adapter.ApproveTypeAdapter;
import com.prinotra.alpha.module.approve.view.ApproveInputDocNumberDialog;
import com.prinotra.alpha.module.approve.view.dialogfragment.ApproveTypeSelectDialogFragment;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.google.gson.JsonParser;
import com.prinotra.cases.Views;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * 审批列表: 从工作台进入审批, 待我审批列出他人发起的审批; 按审批类型筛选后只剩该类型.
 * 列表中同意用印审批的最后一级前填写文书编号.
 */
@RunWith(RobolectricTestRunner.class)
public class ApproveListJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void waitingListAndTypeFilter() throws Exception {
        SignIn.withPassword();
        ApproveTabActivity tab = Screens.approvalsFromWorkbench(ApproveTabActivity.class);
        RecyclerView[] list = new RecyclerView[1];
        SignIn.await(() -> (list[0] = Screens.recycler(tab.getWindow().getDecorView(), ApproveAdapter.class)) != null
                && ((ApproveAdapter) list[0].getAdapter()).getDataSize() > 0);
        List<ApproveEntity> waiting = ((ApproveAdapter) list[0].getAdapter()).getData();
        assertTrue(waiting.stream().anyMatch(a -> "购买办公用品".equals(a.outlook) && "李试".equals(a.startUserName)));
        // 行上发起人的头像以头像大小显示
        TestApp.idle();
        assertEquals(Math.round(24 * tab.getResources().getDisplayMetrics().density),
                list[0].getChildAt(0).findViewById(R.id.approve_user_icon_iv).getHeight());

        // 筛选: 展开"自定义审批", 选"通用审批", 确定
        assertEquals("筛选", TestApp.word(tab.findViewById(R.id.titleAction)));
        TestApp.touch(tab.findViewById(R.id.titleAction));
        SignIn.await(() -> tab.getSupportFragmentManager().findFragmentByTag(ApproveTypeSelectDialogFragment.class.getName()) != null);
        ApproveTypeSelectDialogFragment dialog = (ApproveTypeSelectDialogFragment) tab.getSupportFragmentManager()
                .findFragmentByTag(ApproveTypeSelectDialogFragment.class.getName());
        RecyclerView types = Screens.recycler(dialog.getDialog().getWindow().getDecorView(), ApproveTypeAdapter.class);
        // Types appear in the adapter only after their group is expanded, so the group is clicked
        // first, then the type with id 1001.
        Screens.clickItem(types, (Object o) -> o instanceof ApproveTypeGroupEntity && "自定义审批".equals(((ApproveTypeGroupEntity) o).groupName));
        Screens.clickItem(types, (Object o) -> o instanceof ApproveTypeEntity && ((ApproveTypeEntity) o).approTypeId == 1001);
        TestApp.touch(dialog.getDialog().findViewById(R.id.bt_chat));

        // Requiring a non-empty list matters because allMatch is true on an empty one, which would
        // end the wait before the filter applied.
        SignIn.await(() -> !waiting.isEmpty() && waiting.stream().allMatch(a -> a.approType == 1001));
        // After filtering, the office-supplies item is expected last.
        assertEquals("购买办公用品", waiting.get(waiting.size() - 1).outlook);

        // 我发起的: 行上没有驳回 / 同意, 状态是 24dp 的色块
        TestApp.touch(Views.withText(tab.getBinding().tabLayout, "我发起的"));
        RecyclerView[] mine = new RecyclerView[1];
        SignIn.await(() -> (mine[0] = Screens.listOf(tab, 100)) != null && mine[0].getChildCount() > 0);
        View row = mine[0].getChildAt(0);
        // Rows in the started-by-me tab carry no agree action.
        assertFalse(row.findViewById(R.id.approve_agree_iv).isShown());
        assertEquals(Math.round(24 * row.getResources().getDisplayMetrics().density), row.findViewById(R.id.approve_statu_iv).getHeight());
    }

    @Test
    public void passFromTheListThenFindItAsPassed() throws Exception {
        SignIn.withPassword();
        ApproveTabActivity tab = Screens.approvalsFromWorkbench(ApproveTabActivity.class);
        RecyclerView[] list = new RecyclerView[1];
        SignIn.await(() -> (list[0] = Screens.recycler(tab.getWindow().getDecorView(), ApproveAdapter.class)) != null
                && ((ApproveAdapter) list[0].getAdapter()).getData().stream().anyMatch(a -> "常年法律顾问合同".equals(a.outlook)));
        List<ApproveEntity> rows = ((ApproveAdapter) list[0].getAdapter()).getData();
        int row = 0;
        while (!"常年法律顾问合同".equals(rows.get(row).outlook)) row++;
        list[0].scrollToPosition(row);
        TestApp.idle();
        // Scrolling to the row and idling binds its view holder, so it can be found by adapter
        // position.
        View agree = list[0].findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.approve_agree_iv);
        assertEquals("同意", TestApp.word(agree));
        TestApp.touch(agree);
        // A passed item leaves the waiting list, and the wait polls the live rows for that.
        SignIn.await(() -> rows.stream().noneMatch(a -> "常年法律顾问合同".equals(a.outlook)));

        // 状态菜单: 第一个标签再点一次, 选"我已同意"
        TestApp.touch(Views.withText(tab.getBinding().tabLayout, "待我审批"));
        PopupWindow menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView states = menu.getContentView().findViewById(R.id.top_middle_list);
        // The popup's list is measured and laid out at a fixed 1080 by 1920 so its rows exist as
        // children to click.
        states.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        states.layout(0, 0, 1080, 1920);
        for (int i = 0; i < states.getChildCount(); i++) {
            if (Views.withText(states.getChildAt(i), "我已同意") != null) states.getChildAt(i).performClick();
        }
        // Status 1 marks the item as passed, the same value the details test reads after agreeing.
        SignIn.await(() -> rows.stream().anyMatch(a -> "常年法律顾问合同".equals(a.outlook) && a.approveStatus == 1));
        // 第一个标签随所选状态改名
        assertTrue(Views.withText(tab.getBinding().tabLayout, "我已同意").isShown());
        // The first tab's label is replaced by the chosen status, so the old label is no longer
        // found.
        assertNull(Views.withText(tab.getBinding().tabLayout, "待我审批"));
    }

    /** 列表中同意用印审批的最后一级: 先填文书编号, 编号随审批记下 */
    @Test
    public void passTheLastStepOfASealFromTheListWithItsNumber() throws Exception {
        SignIn.withPassword();
        // The seal is prepared before the tabs open so it is already waiting on this user at its
        // last step.
        String approId = ApproveDetailJobTest.sealAwaitingMeLast("公函用印");
        ApproveTabActivity tab = Screens.approvalsFromWorkbench(ApproveTabActivity.class);
        RecyclerView[] list = new RecyclerView[1];
        SignIn.await(() -> (list[0] = Screens.recycler(tab.getWindow().getDecorView(), ApproveAdapter.class)) != null
                && ((ApproveAdapter) list[0].getAdapter()).getData().stream().anyMatch(a -> "公函用印".equals(a.outlook)));
        List<ApproveEntity> rows = ((ApproveAdapter) list[0].getAdapter()).getData();
        int row = 0;
        while (!"公函用印".equals(rows.get(row).outlook)) row++;
        list[0].scrollToPosition(row);
        TestApp.idle();
        TestApp.touch(list[0].findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.approve_agree_iv));
        // Agreeing at a seal's last step opens the document-number dialog instead of passing at
        // once.
        SignIn.await(() -> ShadowDialog.getLatestDialog() instanceof ApproveInputDocNumberDialog);
        ApproveInputDocNumberDialog number = (ApproveInputDocNumberDialog) ShadowDialog.getLatestDialog();
        number.getInput().setText("明理函字2026第3号");
        TestApp.touch(number.findViewById(R.id.dialog_ok_tv));
        SignIn.await(() -> rows.stream().noneMatch(a -> "公函用印".equals(a.outlook)));
        // The server's approDO.code must equal the entered number, proving it was stored with the
        // approval.
        assertEquals("明理函字2026第3号", JsonParser.parseString(Screens.call("GET", "service.example/appro/api/v2/appros/" + approId,
                LoginInfoUtils.getLoginUserInfo().getToken(), null)).getAsJsonObject().getAsJsonObject("result").getAsJsonObject("approDO").get("code").getAsString());
    }
}
