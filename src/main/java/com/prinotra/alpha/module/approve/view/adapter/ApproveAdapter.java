/*
 * Lists approval entries with selection support and routes taps and approve/reject buttons.
 * getViewType turns each entry's approve type into a row type, and onCreateBinding picks the full
 * or the fallback layout from it. onBindHolder passes the query type to the row's view model and
 * wires the buttons to an OnApproveActionListener. onItemClick either changes selection or opens
 * the details screen.
 */
package com.prinotra.alpha.module.approve.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.constants.ApproveConfig;
import com.prinotra.alpha.databinding.AdapterItemApproveBinding;
import com.prinotra.alpha.databinding.AdapterItemUnsupportBinding;
import com.prinotra.alpha.module.approve.model.ApproveEntity;
import com.prinotra.alpha.module.approve.view.activity.ApproveDetailsActivity;
import com.prinotra.alpha.module.approve.viewmodel.adapter.ApproveAdapterItemVM;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaBaseSelectableBindingAdapter;

/**
 * Descriptionc:审批列表得适配器
 *
 */
public class ApproveAdapter extends AlphaBaseSelectableBindingAdapter<ViewDataBinding, ApproveEntity, ApproveAdapterItemVM>
        implements OnItemClickListener<ViewDataBinding, ApproveEntity, ApproveAdapterItemVM> {

    /**
     * Optional; while it is null, taps on the agree and reject buttons do nothing.
     */
    private OnApproveActionListener onApproveActionListener;
    /**
     * Query type handed to new view models, pushed into each bound row and passed to the details
     * screen; setApproveQueryType changes it for later binds and taps.
     */
    int approveQueryType;

    public ApproveAdapter(int approveQueryType) {
        super(200);
        this.approveQueryType = approveQueryType;
        setOnItemClickListener(this);
    }

    public void setApproveQueryType(int approveType) {
        this.approveQueryType = approveType;
    }

    @Override
    protected ViewDataBinding onCreateBinding(ViewGroup viewGroup, int viewType) throws Exception {
        // Supported types get the item layout with action buttons; every other type gets the
        // unsupported layout, which onBindHolder leaves without button wiring.
        if (ApproveConfig.isApproveSupportType(viewType)) {
            return AdapterItemApproveBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        }
        return AdapterItemUnsupportBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    }

    @Override
    public int getViewType(int position) {
        ApproveEntity approveEntity = getItem(position);
        if (approveEntity != null) {
            // Approve types under 1000 are used as they are, and larger ones collapse into 1000:
            // 37 stays 37, while 1500 becomes 1000. A null item falls back to the base row type.
            return (int) (approveEntity.getApproveType() < 1000 ? approveEntity.getApproveType() : 1000);
        }
        return super.getViewType(position);
    }

    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<ViewDataBinding, ApproveEntity, ApproveAdapterItemVM> holder, ApproveEntity entity, int position) {
        // Set on every bind, before the base bind, because holders and their view models are
        // recycled across positions and were created with the query type of that moment.
        holder.getViewModel().setModel(approveQueryType);
        super.onBindHolder(holder, entity, position);
        if (holder.getBinding() instanceof AdapterItemApproveBinding) {
            final AdapterItemApproveBinding binding = (AdapterItemApproveBinding) holder.getBinding();
            binding.setISelectAdapter(this);
            // Listeners are replaced on each bind and fetch the holder's view model only when
            // clicked, so they act on the entry the holder shows at that time.
            binding.approveRejectIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onApproveActionListener != null) {
                        onApproveActionListener.onApproveReject(holder.getViewModel());
                    }
                }
            });
            binding.approveAgreeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onApproveActionListener != null) {
                        onApproveActionListener.onApprovePass(holder.getViewModel());
                    }
                }
            });
            binding.executePendingBindings();
        }
    }

    public void setOnApproveActionListener(OnApproveActionListener onApproveActionListener) {
        this.onApproveActionListener = onApproveActionListener;
    }

    @Override
    public ApproveAdapterItemVM onCreateViewModel(ViewGroup viewGroup, int viewType) {
        return new ApproveAdapterItemVM(viewGroup.getContext(), approveQueryType);
    }

    @Override
    public void onItemClick(PrinoTraBindingAdapter<ViewDataBinding, ApproveEntity, ApproveAdapterItemVM> adapter, PrinoTraBindingViewHolder<ViewDataBinding, ApproveEntity, ApproveAdapterItemVM> holder, View v, int position) {
        // Multi-select toggles the row and single-select marks it selected; only when neither mode
        // is on does a tap navigate.
        if (isMultiSelect()) {
            toogleItemSelect(position);
        } else if (isSingleSelect()) {
            setItemSelect(true, position);
        } else {
            ApproveEntity item = getItem(position);
            // Details open only when isApproveSupportType accepts the item's approve type.
            // Otherwise the tap does nothing.
            if (item != null && ApproveConfig.isApproveSupportType((int) item.getApproveType())) {
                // The new details screen takes the approve type as it is, while the old one needs
                // it cast to int. Any exception from the old launch is printed and swallowed.
                if (BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NEW) {
                    ApproveDetailsActivity.launch(v.getContext(), approveQueryType, item.getApproveType(), item.id);
                }else {
                    try {
                        com.prinotra.alpha.module.approveold.view.activity.ApproveDetailsActivity.launch(v.getContext(), approveQueryType, (int)item.getApproveType(), item.id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Both callbacks receive the row's view model, not the entity.
     */
    public interface OnApproveActionListener {
        void onApprovePass(ApproveAdapterItemVM adapterItemVM);

        void onApproveReject(ApproveAdapterItemVM adapterItemVM);
    }

}
