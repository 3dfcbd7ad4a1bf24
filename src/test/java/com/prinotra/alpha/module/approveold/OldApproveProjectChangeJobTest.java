/*
 * Drives the older (v1) approval screens through a project change that swapped its client, and
 * checks that the "委托人" entry opens a list screen holding both the old and the new client name.
 * The test switches the approval version to v1 before opening the approvals screen. `tearDown`
 * sets it back to v2, clears the token and stops Koin, so none of this carries into later tests.
 * `lists` collects the before and after lists from the final screen's view tree.
 */
package com.prinotra.alpha.module.approveold;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.approve.Screens;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfProjectChangedModel;
import com.prinotra.alpha.module.approveold.view.activity.ApproveDetailsActivity;
import com.prinotra.alpha.module.approveold.view.activity.ApproveProjectChangedListActivity;
import com.prinotra.alpha.module.approveold.view.activity.ApproveTabActivity;
import com.prinotra.alpha.module.approveold.view.adapter.ApproveProjectChangedItemAdapter;
import com.prinotra.alpha.module.approveold.view.adapter.ApproveProjectChangedOverviewAdapter;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * 旧版项目变更审批: 详情列出变更项, 点开"委托人"看变更前后.
 */
@RunWith(RobolectricTestRunner.class)
public class OldApproveProjectChangeJobTest {

    @After
    public void tearDown() throws Exception {
        // The test sets the version to v1, so it is put back to v2 here after every test.
        Screens.officeApproveVersion("v2");
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    /**
     * Walks the tree depth first, visiting each parent before its children, and appends every
     * RecyclerView whose adapter is an `ApproveProjectChangedItemAdapter` to `out`. It returns the
     * same list it was given, so a call can start with an empty `ArrayList` and use the result
     * directly.
     */
    private static List<RecyclerView> lists(View root, List<RecyclerView> out) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof ApproveProjectChangedItemAdapter) out.add((RecyclerView) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) lists(((ViewGroup) root).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void changedClientsBeforeAndAfter() throws Exception {
        SignIn.withPassword();
        // Set before the approvals screen is opened on the next line, so that screen is built
        // under the v1 setting.
        Screens.officeApproveVersion("v1");
        ApproveTabActivity tab = Screens.approvalsFromWorkbench(ApproveTabActivity.class);
        ApproveDetailsActivity change = OldApproveDetailJobTest.open(tab, "变更委托人: 星河科技合同纠纷");
        // A one-element array lets the lambda below store the recycler it finds, since a lambda
        // can only capture effectively final locals.
        RecyclerView[] overview = new RecyclerView[1];
        // The condition looks the overview list up again and needs at least one row, so
        // `clickItem` has an item to pick from.
        SignIn.await(() -> (overview[0] = Screens.recycler(change.getWindow().getDecorView(), ApproveProjectChangedOverviewAdapter.class)) != null
                && overview[0].getAdapter().getItemCount() > 0);
        change.getBinding().viewPager.setCurrentItem(1, false); // 变更信息
        Screens.clickItem(overview[0], (ApproveDetailsOfProjectChangedModel.DifferencesWrapItem d) -> "委托人".equals(d.title));

        ApproveProjectChangedListActivity clients = Screens.next(change, ApproveProjectChangedListActivity.class);
        // Exactly two matching lists are expected: one holds the values before the change and the
        // other the values after it.
        List<RecyclerView> beforeAndAfter = lists(clients.getWindow().getDecorView(), new ArrayList<>());
        assertEquals(2, beforeAndAfter.size());
        List<String> texts = new ArrayList<>();
        for (RecyclerView r : beforeAndAfter) {
            for (ApproveDetailsOfProjectChangedModel.DifferencesItem item : ((ApproveProjectChangedItemAdapter) r.getAdapter()).getData()) texts.add(item.text);
        }
        // The old and new client names may sit in either list, because the texts of both lists are
        // pooled before these checks.
        assertEquals(true, texts.contains("北京星河科技有限公司"));
        assertEquals(true, texts.contains("北京星河科技集团有限公司"));
    }
}
