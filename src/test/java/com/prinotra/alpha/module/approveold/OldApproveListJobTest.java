/*
 * Covers the old approvals list with the office on v1. The first test checks who started each
 * waiting item, filters by type 5 through the picker dialog, and opens the project-build approval
 * to check its client, members and member-list link. It then relabels the first tab through the
 * status menu and checks the rows of the started-by-me page. Sizes are checked in pixels as dp
 * times screen density. The second test drives ApproveTypeAdapter directly, checking that a
 * selection holds across pages.
 */
package com.prinotra.alpha.module.approveold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.approve.Screens;
import com.prinotra.alpha.module.approveold.model.ApproveTypeEntity;
import com.prinotra.alpha.module.approveold.model.OldApproveEntity;
import com.prinotra.alpha.module.approveold.view.activity.ApproveDetailsActivity;
import com.prinotra.alpha.module.approveold.view.activity.ApproveTabActivity;
import com.prinotra.alpha.module.approveold.view.adapter.ApproveAdapter;
import com.prinotra.alpha.module.approveold.view.adapter.ApproveTypeAdapter;
import com.prinotra.alpha.module.approveold.view.approvedetail.ApproveDetailsForProjectBuildFragment;
import com.prinotra.alpha.module.approveold.view.dialogfragment.ApproveTypeSelectDialogFragment;
import com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForProjectBuildVM;
import com.prinotra.alpha.module.project.view.activity.ProjectMembersActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.cases.Views;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 旧版审批列表: 律所用旧版审批时, 工作台的审批进入旧版审批页, 待我审批列出李试发起的审批; 按类型筛选后只剩该类型,
 * 打开其中的立项审批, 详情列出委托人与成员.
 */
@RunWith(RobolectricTestRunner.class)
public class OldApproveListJobTest {

    /**
     * v2 is put back while the token is still set, since the call sends it.
     */
    @After
    public void tearDown() throws Exception {
        Screens.officeApproveVersion("v2");
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void oldWaitingListAndTypeFilter() throws Exception {
        SignIn.withPassword();
        Screens.officeApproveVersion("v1");
        ApproveTabActivity tab = Screens.approvalsFromWorkbench(ApproveTabActivity.class);
        RecyclerView[] list = new RecyclerView[1];
        // A size above 1 means at least two items, so the allMatch below is not met by a single
        // row alone.
        SignIn.await(() -> (list[0] = Screens.recycler(tab.getWindow().getDecorView(), ApproveAdapter.class)) != null
                && ((ApproveAdapter) list[0].getAdapter()).getDataSize() > 1);
        // waiting is read again after the filter, so that later check relies on the adapter
        // updating this same list.
        List<OldApproveEntity> waiting = ((ApproveAdapter) list[0].getAdapter()).getData();
        assertTrue(waiting.stream().allMatch(a -> "李试".equals(a.startUserName)));
        assertTrue(waiting.stream().anyMatch(a -> a.approType == 5 && "星河科技合同纠纷".equals(a.matterName)));
        // 行上发起人的头像以头像大小显示
        TestApp.idle();
        // The expected height is 24 dp in pixels: at density 2.0 that is round(48.0) = 48.
        assertEquals(Math.round(24 * tab.getResources().getDisplayMetrics().density),
                list[0].getChildAt(0).findViewById(R.id.approve_user_icon_iv).getHeight());

        assertEquals("筛选", TestApp.word(tab.findViewById(R.id.titleAction)));
        // The title action, labelled "筛选", opens the type picker, which is found by its class-name
        // tag.
        com.prinotra.alpha.TestApp.touch(tab.findViewById(R.id.titleAction));
        String tag = ApproveTypeSelectDialogFragment.class.getName();
        SignIn.await(() -> tab.getSupportFragmentManager().findFragmentByTag(tag) != null);
        ApproveTypeSelectDialogFragment picker = (ApproveTypeSelectDialogFragment) tab.getSupportFragmentManager().findFragmentByTag(tag);
        // The type list lives in the dialog's own window, so the search starts at that window's
        // decor view.
        RecyclerView types = Screens.recycler(picker.getDialog().getWindow().getDecorView(), ApproveTypeAdapter.class);
        Screens.clickItem(types, (ApproveTypeEntity t) -> t.getApproveType() == 5);
        // bt_chat applies the picked type; the wait below needs a non-empty list in which every
        // item has approType 5.
        picker.getDialog().findViewById(R.id.bt_chat).performClick();
        SignIn.await(() -> !waiting.isEmpty() && waiting.stream().allMatch(a -> a.approType == 5));

        // 立项详情列出委托人与项目成员
        ApproveDetailsActivity build = OldApproveDetailJobTest.open(tab, "星河科技合同纠纷");
        // The build detail's view model is taken from its fragment once the client adapter has
        // rows.
        ApproveDetailsForProjectBuildVM[] shown = new ApproveDetailsForProjectBuildVM[1];
        SignIn.await(() -> {
            for (Fragment f : build.getSupportFragmentManager().getFragments()) {
                if (f instanceof ApproveDetailsForProjectBuildFragment) shown[0] = ((ApproveDetailsForProjectBuildFragment) f).getViewModel();
            }
            return shown[0] != null && shown[0].approveCustomerAdapter.getDataSize() > 0;
        });
        assertEquals("北京星河科技有限公司", shown[0].approveCustomerAdapter.getItem(0).getApproveCustomerName());
        assertEquals("李试", shown[0].projectMembersAdapter.getItem(0).getApproveCustomerName());
        // 项目成员: 头像以头像大小显示; 列表图标读作"项目成员", 触按打开成员列表
        RecyclerView members = Views.all(build.getWindow().getDecorView(), RecyclerView.class).stream()
                .filter(r -> r.getAdapter() == shown[0].projectMembersAdapter).findFirst().get();
        TestApp.idle();
        // Each member row is 32 dp high; at density 1.0 that is 32 pixels.
        assertEquals(Math.round(32 * tab.getResources().getDisplayMetrics().density), members.getChildAt(0).getHeight());
        // The icon is found by position, as the first child of the third child of the members
        // list's parent, so a layout change there moves it.
        View membersIcon = ((ViewGroup) ((ViewGroup) members.getParent()).getChildAt(2)).getChildAt(0);
        assertEquals("项目成员", TestApp.word(membersIcon));
        TestApp.touch(membersIcon);
        assertEquals(ProjectMembersActivity.class.getName(), TestApp.nextStarted().getComponent().getClassName());

        // 状态菜单选"我已驳回": 第一个标签随之改名
        TestApp.touch(Views.withText(tab.getBinding().tabLayout, "待我审批"));
        // The status menu opens as a PopupWindow, taken as the latest one the application has
        // shown.
        PopupWindow menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView states = menu.getContentView().findViewById(R.id.top_middle_list);
        Views.layout(states);
        // Each row containing "我已驳回" is clicked.
        for (int i = 0; i < states.getChildCount(); i++) {
            if (Views.withText(states.getChildAt(i), "我已驳回") != null) states.getChildAt(i).performClick();
        }
        // Idling lets the tab relabel before its text is checked.
        TestApp.idle();
        assertTrue(Views.withText(tab.getBinding().tabLayout, "我已驳回").isShown());
        assertNull(Views.withText(tab.getBinding().tabLayout, "待我审批"));

        // 我发起的: 行上没有驳回 / 同意, 状态是 24dp 的色块
        TestApp.touch(Views.withText(tab.getBinding().tabLayout, "我发起的"));
        RecyclerView[] mine = new RecyclerView[1];
        SignIn.await(() -> {
            for (Fragment f : tab.getSupportFragmentManager().getFragments()) {
                // On the old screens the started-by-me page has approveQueryType 0, not 100 as on
                // the new ones.
                if (f.getView() != null && f.getArguments().getInt("approveQueryType") == 0) mine[0] = Screens.recycler(f.getView(), ApproveAdapter.class);
            }
            // Waits for a child row, not only the list, so that getChildAt(0) below exists.
            return mine[0] != null && mine[0].getChildCount() > 0;
        });
        assertFalse(mine[0].getChildAt(0).findViewById(R.id.approve_agree_iv).isShown());
        assertEquals(Math.round(24 * tab.getResources().getDisplayMetrics().density), mine[0].getChildAt(0).findViewById(R.id.approve_statu_iv).getHeight());
    }

    /**
     * Tests the adapter alone; sign-in runs first, but no screen is opened.
     */
    @Test
    public void aSelectedTypeOnALaterPageShowsSelected() throws Exception {
        SignIn.withPassword();
        // 类型筛选的列表: 已选的立项审批在后加载的一页里, 也显示为选中
        ApproveTypeAdapter types = new ApproveTypeAdapter();
        // The selection is a separate object with the same name and type 5 as the item that
        // arrives on the second page.
        List<ApproveTypeEntity> selected = Collections.singletonList(new ApproveTypeEntity(0, "立项审批", 5));
        // The first call, with true, loads two types, neither of which is selected.
        types.bindData(true, new ArrayList<>(Arrays.asList(new ApproveTypeEntity(0, "用印审批", 1),
                new ApproveTypeEntity(0, "发票审批", 2))), selected);
        ApproveTypeEntity build = new ApproveTypeEntity(0, "立项审批", 5);
        // The second call, with false, brings two more, including build.
        types.bindData(false, new ArrayList<>(Arrays.asList(new ApproveTypeEntity(0, "报销审批", 3), build)), selected);
        // 2 + 2 = 4 items shows the second call added to the first page instead of replacing it.
        assertEquals(4, types.getDataSize());
        // The selected items must be exactly the adapter's build item, the one on the later page.
        assertEquals(Collections.singletonList(build), types.getSelectedItems());
    }
}
