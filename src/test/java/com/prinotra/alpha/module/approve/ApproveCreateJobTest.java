package com.prinotra.alpha.module.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.approve.create.view.activity.CustomApproveCreateActivity;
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
 * 发起审批: 审批页"发起审批"选通用审批, 填写事由与金额, 下一步由流程算出审批人, 提交后打开详情; 我发起的列表中有它.
 */
@RunWith(RobolectricTestRunner.class)
public class ApproveCreateJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    /** The input of each form field (et_content), in the form's order. */
    static List<EditText> editTexts(View root, List<EditText> out) {
        if (root instanceof EditText && root.getId() == R.id.et_content) out.add((EditText) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) editTexts(((ViewGroup) root).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void customApprovalStartsAndIsListedAsMine() throws Exception {
        SignIn.withPassword();
        ApproveTabActivity tab = Screens.approvalsFromWorkbench(ApproveTabActivity.class);
        tab.findViewById(R.id.title_create_approve).performClick();
        String tag = ApproveTypeSelectDialogFragment.class.getName();
        SignIn.await(() -> tab.getSupportFragmentManager().findFragmentByTag(tag) != null);
        ApproveTypeSelectDialogFragment picker = (ApproveTypeSelectDialogFragment) tab.getSupportFragmentManager().findFragmentByTag(tag);
        RecyclerView types = Screens.recycler(picker.getDialog().getWindow().getDecorView(), ApproveTypeAdapter.class);
        Screens.clickItem(types, (Object o) -> o instanceof ApproveTypeGroupEntity && "自定义审批".equals(((ApproveTypeGroupEntity) o).groupName));
        Screens.clickItem(types, (Object o) -> o instanceof ApproveTypeEntity && "通用审批".equals(((ApproveTypeEntity) o).approTypeName));
        picker.getDialog().findViewById(R.id.bt_chat).performClick();

        CustomApproveCreateActivity form = Screens.next(tab, CustomApproveCreateActivity.class);
        View fields = form.findViewById(R.id.customFormContent);
        SignIn.await(() -> editTexts(fields, new ArrayList<>()).size() == 3);
        List<EditText> inputs = editTexts(fields, new ArrayList<>());
        assertEquals("张明发起的通用审批", inputs.get(0).getText().toString());
        inputs.get(0).setText("购买打印机");
        inputs.get(1).setText("打印机坏了");
        inputs.get(2).setText("1999");
        form.findViewById(com.prinotra.ui.R.id.titleAction).performClick();

        SelectApproveFlowActivity flow = Screens.next(form, SelectApproveFlowActivity.class);
        RecyclerView[] nodes = new RecyclerView[1];
        SignIn.await(() -> (nodes[0] = Screens.recycler(flow.getWindow().getDecorView(), ApproveFlowAdapter.class)) != null
                && nodes[0].getAdapter().getItemCount() > 0);
        flow.findViewById(com.prinotra.ui.R.id.titleAction).performClick();
        SignIn.await(() -> shadowOf(flow).peekNextStartedActivity() != null);
        ApproveDetailsActivity details = Screens.next(flow, ApproveDetailsActivity.class);
        SignIn.await(() -> "购买打印机".equals(details.getViewModel().approveOutlook.get()));

        tab.getBinding().viewPager.setCurrentItem(1);
        RecyclerView[] mine = new RecyclerView[1];
        SignIn.await(() -> {
            mine[0] = null;
            for (androidx.fragment.app.Fragment f : tab.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && f.getArguments() != null && f.getArguments().getInt("approveQueryType") == 100) {
                    mine[0] = Screens.recycler(f.getView(), ApproveAdapter.class);
                }
            }
            return mine[0] != null && ((ApproveAdapter) mine[0].getAdapter()).getData().stream().anyMatch(a -> "购买打印机".equals(a.outlook));
        });
        ApproveEntity created = ((ApproveAdapter) mine[0].getAdapter()).getData().stream().filter(a -> "购买打印机".equals(a.outlook)).findFirst().get();
        assertEquals(1001L, created.approType);
        assertEquals(0, created.approveStatus);
        assertNotNull(created.startUserName);
    }
}
