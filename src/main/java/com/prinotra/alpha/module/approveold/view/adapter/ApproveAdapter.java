/*
 * Shows approval entries in a list, choosing for each row between a full approval layout and a
 * placeholder layout. The entry's approval type serves as the view type and decides which one. The
 * query type given at construction is handed to each row's view model when the model is created
 * and again on every bind. Reject and agree taps on full rows go to an optional
 * OnApproveActionListener. A tap on the row itself changes the selection, or, when no selection
 * mode is active, opens the details screen.
 */
package com.prinotra.alpha.module.approveold.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.databinding.OldAdapterItemApproveBinding;
import com.prinotra.alpha.databinding.OldAdapterItemUnsupportBinding;
import com.prinotra.alpha.module.approveold.common.ApproveConfig;
import com.prinotra.alpha.module.approveold.model.OldApproveEntity;
import com.prinotra.alpha.module.approveold.view.activity.ApproveDetailsActivity;
import com.prinotra.alpha.module.approveold.viewmodel.adapter.ApproveAdapterItemVM;
import com.prinotra.alpha.module.chat.view.adapter.ContactBaseBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 审批 item adapter
 */
public class ApproveAdapter extends ContactBaseBindingAdapter<ViewDataBinding, OldApproveEntity, ApproveAdapterItemVM>
        implements OnItemClickListener<ViewDataBinding, OldApproveEntity, ApproveAdapterItemVM> {
    /**
     * Query type given to row view models and to the details screen; it is read at bind and click
     * time, not only at construction.
     */
    int approveQueryType;

    public ApproveAdapter(int approveQueryType) {
        super(200);
        this.approveQueryType = approveQueryType;
        // The adapter registers itself as its own row click handler, so onItemClick below receives
        // every row tap.
        setOnItemClickListener(this);
    }

    /**
     * Rows created or bound after this call use the new value; rows already on screen keep the old
     * one until they are bound again.
     */
    public void setApproveQueryType(int approveQueryType) {
        this.approveQueryType = approveQueryType;
    }

    /**
     * 创建viewDataBinding，不支持的审批类型使用占位布局
     */
    @Override
    protected ViewDataBinding onCreateBinding(ViewGroup parent, int viewType) throws Exception {
        // viewType here is the approval type from getViewType, so unsupported types get the
        // placeholder layout and are skipped by the button wiring in onBindHolder.
        if (ApproveConfig.isApproveSupportType(viewType)) {
            return OldAdapterItemApproveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        } else {
            return OldAdapterItemUnsupportBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }
    }

    @Override
    public int getViewType(int position) {
        OldApproveEntity item = getItem(position);
        // A null entry falls back to the base adapter's view type.
        return item != null ? item.getApproveType() : super.getViewType(position);
    }

    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<ViewDataBinding, OldApproveEntity, ApproveAdapterItemVM> holder, OldApproveEntity data, int position) {
        // Set before the base bind, so the view model already holds the current query type when
        // the entry is bound into it.
        holder.getViewModel().setModel(approveQueryType);
        super.onBindHolder(holder, data, position);
        if (holder.getBinding() instanceof OldAdapterItemApproveBinding) {
            OldAdapterItemApproveBinding binding = (OldAdapterItemApproveBinding) holder.getBinding();
            // Hands this adapter to the layout's ISelectAdapter binding variable.
            binding.setISelectAdapter(this);
            // Listeners are replaced on every bind and read the view model from the holder at
            // click time, so a recycled holder reports the row it currently shows.
            binding.approveRejectIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the tap only reaches click tracking.
                    if (onApproveActionListener != null) {
                        onApproveActionListener.onApproveReject(holder.getViewModel());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            binding.approveAgreeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onApproveActionListener != null) {
                        onApproveActionListener.onApprovePass(holder.getViewModel());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Applies the pending binding changes at once, so the row shows its new data in this
            // bind pass instead of on a later frame.
            binding.executePendingBindings();
        }
    }

    /**
     * Optional and null until set; both button handlers check it before calling.
     */
    private OnApproveActionListener onApproveActionListener;

    public void setOnApproveActionListener(OnApproveActionListener onApproveActionListener) {
        this.onApproveActionListener = onApproveActionListener;
    }

    @Override
    public ApproveAdapterItemVM onCreateViewModel(ViewGroup parent, int viewType) {
        return new ApproveAdapterItemVM(parent.getContext(), approveQueryType);
    }

    /**
     * 同意/拒绝 回调
     */
    public interface OnApproveActionListener {
        void onApprovePass(ApproveAdapterItemVM viewModel);

        void onApproveReject(ApproveAdapterItemVM viewModel);
    }

    /**
     * 条目点击事件
     */
    @Override
    public void onItemClick(PrinoTraBindingAdapter<ViewDataBinding, OldApproveEntity, ApproveAdapterItemVM> adapter, PrinoTraBindingViewHolder<ViewDataBinding, OldApproveEntity, ApproveAdapterItemVM> holder, View v, int position) {
        // Multi-select toggles the row and single-select marks it selected; only with no selection
        // mode does a tap open details. For example, in normal mode a tap on a row of unsupported
        // type does nothing.
        if (isMultiSelect()) {
            toogleItemSelect(position);
        } else if (isSingleSelect()) {
            setItemSelect(true, position);
        } else {
            OldApproveEntity wrapItem = getItem(position);
            // Unsupported types are filtered here as well, matching the placeholder layout, so no
            // details screen opens for them.
            if (wrapItem != null && ApproveConfig.isApproveSupportType(wrapItem.getApproveType())) {
                ApproveDetailsActivity.launch(v.getContext(), approveQueryType, wrapItem.getApproveType(), wrapItem.id);
            }
        }
    }
}
