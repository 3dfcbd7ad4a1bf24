/*
 * Works through old-version approval details with the office set to v1. It rejects "常年法律顾问合同" with
 * a typed reason and waits for the rejected badge. It then agrees to "变更: 星河科技合同纠纷", chooses a new
 * project number in the dialog that follows, and waits for the approved badge. Last, it opens
 * "顾问费开票" from the second page and checks that the invoice amount reads "12,000.00元". The open
 * helper is shared with the other old-version tests.
 */
package com.prinotra.alpha.module.approveold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.approve.Screens;
import com.prinotra.alpha.module.approveold.model.OldApproveEntity;
import com.prinotra.alpha.module.approveold.view.activity.ApproveDetailsActivity;
import com.prinotra.alpha.module.approveold.view.activity.ApproveTabActivity;
import com.prinotra.alpha.module.approveold.view.adapter.ApproveAdapter;
import com.prinotra.alpha.module.approveold.view.approvedetail.ApproveDetailsForInvoiceFragment;
import com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForInvoiceVM;
import com.prinotra.alpha.module.approveold.view.dialogfragment.ApproveAutoNumberDialogFragment;
import com.prinotra.alpha.module.approveold.view.dialogfragment.ApproveRejectReasonInputDialogFragment;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;

/**
 * 旧版审批详情: 驳回合同审核(填写原因); 通过项目变更时选择重新生成项目编号.
 */
@RunWith(RobolectricTestRunner.class)
public class OldApproveDetailJobTest {

    /**
     * v2 is restored while the token is still set, since the call sends it.
     */
    @After
    public void tearDown() throws Exception {
        Screens.officeApproveVersion("v2");
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    /**
     * Polls until the first old-style approval list in the tab's view tree holds an item with the
     * given outlook, taps it and builds the detail. It returns only once the detail's view model
     * carries the same outlook, so callers get a loaded detail. The search is depth-first, so with
     * several pages present it uses whichever list comes first in the tree.
     */
    static ApproveDetailsActivity open(ApproveTabActivity tab, String outlook) throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        SignIn.await(() -> (list[0] = Screens.recycler(tab.getWindow().getDecorView(), ApproveAdapter.class)) != null
                && ((ApproveAdapter) list[0].getAdapter()).getData().stream().anyMatch(a -> outlook.equals(a.outlook)));
        Screens.clickItem(list[0], (OldApproveEntity a) -> outlook.equals(a.outlook));
        ApproveDetailsActivity details = Screens.next(tab, ApproveDetailsActivity.class);
        SignIn.await(() -> outlook.equals(details.getViewModel().approveOutlook.get()));
        return details;
    }

    @Test
    public void rejectContractAndPassProjectChangeWithNewNumber() throws Exception {
        SignIn.withPassword();
        Screens.officeApproveVersion("v1");
        ApproveTabActivity tab = Screens.approvalsFromWorkbench(ApproveTabActivity.class);

        ApproveDetailsActivity contract = open(tab, "常年法律顾问合同");
        assertEquals(true, contract.getViewModel().isWaitForMyApproval.get());
        com.prinotra.alpha.module.approve.ApproveDetailJobTest.assertRow(contract, "预估合同金额", "80,000.00元");
        TextView rejectTv = contract.findViewById(R.id.approve_reject_tv);
        ViewGroup buttons = (ViewGroup) rejectTv.getParent();
        // The button right after reject in the same parent is taken as agree; both labels are read
        // as one string, "驳回 同意".
        assertEquals("驳回 同意", rejectTv.getText() + " " + ((TextView) buttons.getChildAt(buttons.indexOfChild(rejectTv) + 1)).getText());
        rejectTv.performClick();
        // The reason dialog is looked up by a tag equal to its class name.
        String tag = ApproveRejectReasonInputDialogFragment.class.getName();
        SignIn.await(() -> contract.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment reason = (DialogFragment) contract.getSupportFragmentManager().findFragmentByTag(tag);
        assertEquals("取消 确定", ((TextView) reason.getDialog().findViewById(R.id.bt_cancel)).getText() + " "
                + ((TextView) reason.getDialog().findViewById(R.id.bt_chat)).getText());
        assertNotNull(reason.getView().getBackground());
        assertEquals("请输入驳回原因", String.valueOf(((EditText) reason.getDialog().findViewById(R.id.edit_text)).getHint()));
        ((EditText) reason.getDialog().findViewById(R.id.edit_text)).setText("收费方式需调整");
        // Confirming with a reason typed must turn the watermark into the rejected badge and clear
        // isWaitForMyApproval.
        com.prinotra.alpha.TestApp.touch(reason.getDialog().findViewById(R.id.bt_chat));
        SignIn.await(() -> Integer.valueOf(R.mipmap.approve_badge_rejected).equals(contract.getViewModel().approveWaterMark.get()));
        assertEquals(false, contract.getViewModel().isWaitForMyApproval.get());
        com.prinotra.alpha.module.approve.ApproveDetailJobTest.assertStamp(contract);

        ApproveDetailsActivity change = open(tab, "变更: 星河科技合同纠纷");
        View reject = change.findViewById(R.id.approve_reject_tv);
        ViewGroup bar = (ViewGroup) reject.getParent();
        // Taps the sibling right after reject, the agree button, which is followed by the
        // auto-number dialog.
        bar.getChildAt(bar.indexOfChild(reject) + 1).performClick();
        String numberTag = ApproveAutoNumberDialogFragment.class.getName();
        SignIn.await(() -> change.getSupportFragmentManager().findFragmentByTag(numberTag) != null);
        ApproveAutoNumberDialogFragment number = (ApproveAutoNumberDialogFragment) change.getSupportFragmentManager().findFragmentByTag(numberTag);
        // The current number loads after the dialog shows, so it is polled before the exact text
        // is compared.
        SignIn.await(() -> number.getViewModel().projectCurrentNumber.get() != null);
        assertEquals("当前编号：(2026)明理字第0001号", number.getViewModel().projectCurrentNumber.get());
        ((ViewGroup) number.getView()).getChildAt(1).performClick(); // 重新生成编号
        // Choosing to regenerate the number ends the approval, as the approved badge shows.
        SignIn.await(() -> Integer.valueOf(R.mipmap.approve_badge_approved).equals(change.getViewModel().approveWaterMark.get()));

        // 我发起的开票申请: 金额以元显示
        tab.getBinding().viewPager.setCurrentItem(1, false);
        RecyclerView[] mine = new RecyclerView[1];
        // Several pages may hold lists, so each fragment with a view is searched and the list
        // holding "顾问费开票" is kept; if more than one matches, the last one wins.
        SignIn.await(() -> {
            for (Fragment f : tab.getSupportFragmentManager().getFragments()) {
                RecyclerView list = f.getView() == null ? null : Screens.recycler(f.getView(), ApproveAdapter.class);
                if (list != null && ((ApproveAdapter) list.getAdapter()).getData().stream().anyMatch(a -> "顾问费开票".equals(a.outlook))) mine[0] = list;
            }
            return mine[0] != null;
        });
        Screens.clickItem(mine[0], (OldApproveEntity a) -> "顾问费开票".equals(a.outlook));
        ApproveDetailsActivity invoice = Screens.next(tab, ApproveDetailsActivity.class);
        ApproveDetailsForInvoiceVM[] shown = new ApproveDetailsForInvoiceVM[1];
        // The invoice detail's fragment and its formatted total both appear later, so they are
        // polled together.
        SignIn.await(() -> {
            for (Fragment f : invoice.getSupportFragmentManager().getFragments()) {
                if (f instanceof ApproveDetailsForInvoiceFragment) shown[0] = ((ApproveDetailsForInvoiceFragment) f).getViewModel();
            }
            return shown[0] != null && shown[0].totalMoneyFormat.get() != null;
        });
        // The total is expected with a grouping comma, two decimals and the 元 suffix, and the
        // detail's row must show the same text.
        assertEquals("12,000.00元", shown[0].totalMoneyFormat.get());
        com.prinotra.alpha.module.approve.ApproveDetailJobTest.assertRow(invoice, "发票金额", "12,000.00元");
    }
}
