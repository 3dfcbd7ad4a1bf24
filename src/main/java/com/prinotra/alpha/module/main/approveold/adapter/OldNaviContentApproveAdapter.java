/*
 * Shows approval entries in one of two layouts, chosen for the whole adapter by setViewType: 1 for
 * applied items and 2 for items waiting for approval. getItemCount caps the rows at MAX_SHOW_COUNT
 * plus header and footer counts, whatever the data size. The adapter is its own click listener and
 * opens ApproveDetailsActivity with the query type that matches its view type. Wait-for item view
 * models get an OldApproveHelp whose removeItem removes the entity from this adapter.
 */
package com.prinotra.alpha.module.main.approveold.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldAdapterItemTabMainContentApproveApplyBinding;
import com.prinotra.alpha.databinding.OldAdapterItemTabMainContentApproveWaitforBinding;
import com.prinotra.alpha.module.approveold.common.ApproveConfig;
import com.prinotra.alpha.module.approveold.model.OldApproveEntity;
import com.prinotra.alpha.module.approveold.view.activity.ApproveDetailsActivity;
import com.prinotra.alpha.module.main.approveold.source.OldApproveHelp;
import com.prinotra.alpha.module.main.approveold.viewmodel.tabmain.content.item.OldApproveApplyItemViewModel;
import com.prinotra.alpha.module.main.approveold.viewmodel.tabmain.content.item.OldApproveWaitforItemViewModel;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class OldNaviContentApproveAdapter extends AlphaBaseBindingAdapter<ViewDataBinding, OldApproveEntity, AlphaAdapterItemViewModel<OldApproveEntity>>
        implements OnItemClickListener<ViewDataBinding, OldApproveEntity, AlphaAdapterItemViewModel<OldApproveEntity>> {
    /**
     * Taken from the hosting activity and handed to each OldApproveHelp created for type 2 items.
     */
    private FragmentManager fragmentManager;
    /**
     * One view type for every position. It stays 0 until setViewType is called, and 0 falls back
     * to the base binding and a plain item view model.
     */
    private int viewType;
    /**
     * Row cap used by getItemCount here and by the preview activity when it trims data on back.
     */
    public static final int MAX_SHOW_COUNT = 2;

    public OldNaviContentApproveAdapter(Context context) {
        // The context must be a FragmentActivity; any other context makes this cast throw.
        fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        setOnItemClickListener(this);
    }

    /**
     * Set this before views are created, because getViewType returns it for every position and
     * onItemClick also reads it.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }


    @Override
    public AlphaAdapterItemViewModel<OldApproveEntity> onCreateViewModel(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        switch (viewType) {
            case 1:
                return new OldApproveApplyItemViewModel(context);
            case 2:
                return new OldApproveWaitforItemViewModel(context,
                        new OldApproveHelp(context, fragmentManager) {
                            @Override
                            public void removeItem(OldApproveEntity model) {
                                OldNaviContentApproveAdapter.this.removeItem(model);
                            }
                        });
        }
        // Any other view type, including the default 0, gets a plain item view model.
        return new AlphaAdapterItemViewModel<>(context);
    }

    @Override
    protected ViewDataBinding onCreateBinding(ViewGroup parent, int viewType) throws Exception {
        switch (viewType) {
            case 1:
                return OldAdapterItemTabMainContentApproveApplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            case 2:
                return OldAdapterItemTabMainContentApproveWaitforBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }
        return super.onCreateBinding(parent, viewType);
    }

    @Override
    public int getViewType(int position) {
        // The position is ignored; every row shares the adapter-wide type.
        return viewType;
    }

    @Override
    public int getItemCount() {
        int dataSize = getDataSize();
        // Example: 5 items, 1 header and 0 footers give 1 + 0 + 2 = 3 rows. With 2 or fewer items
        // the base count is used.
        if (dataSize > MAX_SHOW_COUNT) {
            return getHeaderCount() + getFooterCount() + MAX_SHOW_COUNT;
        }
        return super.getItemCount();
    }

    @Override
    public void onItemClick(PrinoTraBindingAdapter<ViewDataBinding, OldApproveEntity, AlphaAdapterItemViewModel<OldApproveEntity>> adapter,
                            PrinoTraBindingViewHolder<ViewDataBinding, OldApproveEntity, AlphaAdapterItemViewModel<OldApproveEntity>> holder,
                            View view, int position) {
        AlphaAdapterItemViewModel<OldApproveEntity> itemViewModel = holder.getViewModel();
        if (itemViewModel != null) {
            OldApproveEntity approveEntity = itemViewModel.getModel();
            if (approveEntity != null) {
                // Only entries whose approveStatus passes isApproveSupportType open details; a
                // click on any other entry does nothing.
                if (ApproveConfig.isApproveSupportType(approveEntity.approveStatus)) {
                    //进入审批详情
                    AlphaStatisticManager.getInstance().trackClickEventByContext(view.getContext(), R.string.sence_action_click, R.string.sence_main_desc_approve_item);
                    // Any view type other than 1, including the default 0, opens the
                    // waiting-for-approval query.
                    if (viewType == 1) {
                        ApproveDetailsActivity.launch(view.getContext(), ApproveConfig.APPROVE_QUERY_TYPE_MY_APPLY, approveEntity.getApproveType(), approveEntity.id);
                    } else {
                        ApproveDetailsActivity.launch(view.getContext(), ApproveConfig.APPROVE_QUERY_TYPE_WAITFOR_APPROVE, approveEntity.getApproveType(), approveEntity.id);
                    }
                }
            }
        }
    }
}
