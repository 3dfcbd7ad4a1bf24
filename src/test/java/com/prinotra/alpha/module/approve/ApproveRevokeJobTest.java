/*
 * Signs in, opens the approvals screen from the workbench and moves it to its second page, then
 * polls until that page's list (query type 100) shows "团建费用申请". It opens that approval and waits
 * until the detail's view model says the user may withdraw it. Then it taps the first action of
 * the title-bar menu. The detail must then finish, and the list held in mine must come to show
 * that approval with status 4.
 */
package com.prinotra.alpha.module.approve;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.approve.model.ApproveEntity;
import com.prinotra.alpha.module.approve.view.activity.ApproveDetailsActivity;
import com.prinotra.alpha.module.approve.view.activity.ApproveTabActivity;
import com.prinotra.alpha.module.approve.view.adapter.ApproveAdapter;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * 撤回: 在"我发起的"中打开自己发起、尚在审批中的审批, 菜单中撤回, 详情关闭, 列表中该审批已撤回.
 */
@RunWith(RobolectricTestRunner.class)
public class ApproveRevokeJobTest {

    /**
     * Clears the token and stops Koin, so the next test can start the app and its Koin context
     * anew.
     */
    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    private static ApproveEntity find(RecyclerView list, String outlook) {
        return ((ApproveAdapter) list.getAdapter()).getData().stream().filter(a -> outlook.equals(a.outlook)).findFirst().orElse(null);
    }

    @Test
    public void starterWithdrawsFromTheDetail() throws Exception {
        SignIn.withPassword();
        ApproveTabActivity tab = Screens.approvalsFromWorkbench(ApproveTabActivity.class);
        tab.getBinding().viewPager.setCurrentItem(1, false);
        // A one-slot array lets the polling lambda keep the list it finds, since a lambda cannot
        // assign a local variable.
        RecyclerView[] mine = new RecyclerView[1];
        SignIn.await(() -> (mine[0] = Screens.listOf(tab, 100)) != null && find(mine[0], "团建费用申请") != null);
        Screens.clickItem(mine[0], (ApproveEntity a) -> "团建费用申请".equals(a.outlook));
        ApproveDetailsActivity details = Screens.next(tab, ApproveDetailsActivity.class);
        // The menu is opened only once withdrawal is allowed, so that the first menu action is the
        // one the test expects.
        SignIn.await(() -> details.getViewModel().isApproveCancelableForMe.get());

        TestApp.touch(details.findViewById(R.id.titleAction));
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView actions = menu.findViewById(R.id.dialog_recyclerView);
        // Rows exist only after a measure and layout pass; without it
        // findViewHolderForAdapterPosition returns null for position 0.
        actions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        actions.layout(0, 0, 1080, 1920);
        actions.findViewHolderForAdapterPosition(0).itemView.performClick(); // 撤回
        // The detail closes itself after the withdrawal, so the list is checked only after that.
        SignIn.await(details::isFinishing);

        // The row's status may change after the detail closes, so it is polled for 4 before the
        // final assert.
        SignIn.await(() -> find(mine[0], "团建费用申请").approveStatus == 4);
        assertEquals(4, find(mine[0], "团建费用申请").approveStatus);
    }
}
