/*
 * Shows the users of one approval flow step, with a headcount title and a description that depend
 * on whether the step is a countersign. All data comes from the ApproveFlowEntity passed to the
 * constructor, so there is no network request. getData runs once from the constructor and again on
 * retry; refresh and load-more do nothing.
 */
package com.prinotra.alpha.module.approve.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.model.ApproveFlowEntity;
import com.prinotra.alpha.module.approve.view.adapter.AdapterApproveFlowUser;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaStateRecyclerviewVMProvider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ApproveFlowUsersVM extends AlphaBaseViewModel implements AlphaStateRecyclerviewVMProvider {

    public ObservableField<String> optionalDes = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();

    private ApproveFlowEntity approveFlowEntity;
    /**
     * Created during field initialization, which runs before the constructor calls getData, so
     * binding can use it.
     */
    private AdapterApproveFlowUser adapterApproveFlowUser = new AdapterApproveFlowUser();

    public AlphaRefreshStateRecyclerviewVM alphaStateRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {
        @Override
        public RecyclerView.Adapter getRecyclerAdapter() {
            return adapterApproveFlowUser;
        }

        @Override
        public void onRetryClick() {
            getData(true, false, false);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {

        }

        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {

        }
    };

    @Override
    public IAlphaStateRecyclerviewVM getAlphaStateRecyclerviewVM() {
        return alphaStateRecyclerviewVM;
    }

    public ApproveFlowUsersVM(Context context, ApproveFlowEntity approveFlowEntity) {
        super(context);
        this.approveFlowEntity = approveFlowEntity;
        // The first bind happens at construction, not at a lifecycle event, so the entity must be
        // passed in ready to use.
        getData(true, false, true);
    }

    @Override
    protected void getData(boolean isRefresh, boolean isFromGesture, boolean isFirstLoad) {
        super.getData(isRefresh, isFromGesture, isFirstLoad);
        // With a null entity or an empty operate type, the method returns early and the title,
        // description and list stay unset.
        if (approveFlowEntity == null) return;
        if (TextUtils.isEmpty(approveFlowEntity.approvalOperateType)) return;
        // Any value other than "COUNTERSIGN" is treated as an or-sign step.
        boolean isCounterSing = approveFlowEntity.approvalOperateType.equals("COUNTERSIGN"); //是否会签
        if (approveFlowEntity.flowUsers != null) {
            // Example: three users with COUNTERSIGN give "3人会签", and three users with another type
            // give "3人或签". A null user list skips the title, but the list is still bound below.
            title.set(approveFlowEntity.flowUsers.size() + "人" + (isCounterSing ? "会签" : "或签"));
        }
        optionalDes.set(getString(isCounterSing ? R.string.approve_countsign_des : R.string.approve_orsign_des));
        // Always bound as a refresh, so a retry replaces the list instead of appending to it.
        adapterApproveFlowUser.bindData(true, approveFlowEntity.flowUsers);
    }

}
