package com.prinotra.alpha.module.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.approve.model.ApproveEntity;
import com.prinotra.alpha.module.approve.model.ApproveTypeEntity;
import com.prinotra.alpha.module.approve.model.ApproveTypeGroupEntity;
import com.prinotra.alpha.module.approve.view.activity.ApproveTabActivity;
import com.prinotra.alpha.module.approve.view.adapter.ApproveAdapter;
import com.prinotra.alpha.module.approve.view.adapter.ApproveTypeAdapter;
import com.prinotra.alpha.module.approve.view.dialogfragment.ApproveTypeSelectDialogFragment;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * 审批列表: 从工作台进入审批, 待我审批列出他人发起的审批; 按审批类型筛选后只剩该类型.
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

        // 筛选: 展开"自定义审批", 选"通用审批", 确定
        tab.findViewById(R.id.titleAction).performClick();
        SignIn.await(() -> tab.getSupportFragmentManager().findFragmentByTag(ApproveTypeSelectDialogFragment.class.getName()) != null);
        ApproveTypeSelectDialogFragment dialog = (ApproveTypeSelectDialogFragment) tab.getSupportFragmentManager()
                .findFragmentByTag(ApproveTypeSelectDialogFragment.class.getName());
        RecyclerView types = Screens.recycler(dialog.getDialog().getWindow().getDecorView(), ApproveTypeAdapter.class);
        Screens.clickItem(types, (Object o) -> o instanceof ApproveTypeGroupEntity && "自定义审批".equals(((ApproveTypeGroupEntity) o).groupName));
        Screens.clickItem(types, (Object o) -> o instanceof ApproveTypeEntity && ((ApproveTypeEntity) o).approTypeId == 1001);
        dialog.getDialog().findViewById(R.id.bt_chat).performClick();

        SignIn.await(() -> !waiting.isEmpty() && waiting.stream().allMatch(a -> a.approType == 1001));
        assertEquals("购买办公用品", waiting.get(waiting.size() - 1).outlook);
    }
}
