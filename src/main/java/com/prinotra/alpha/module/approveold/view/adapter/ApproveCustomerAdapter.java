/*
 * Lists the customers tied to an approval, either as a grid or as rows, depending on the display
 * type given at construction. In the row layout the customer name is capped to a configurable
 * number of lines. A tap opens ConflictMainActivity only when the customer both shows the conflict
 * icon and is flagged as dangerous. The approval id set through setApproveId is passed along with
 * the customer name.
 */
package com.prinotra.alpha.module.approveold.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.databinding.OldApproveAdapterGridCustomerBinding;
import com.prinotra.alpha.databinding.OldApproveAdapterItemCustomerBinding;
import com.prinotra.alpha.module.approveold.model.IApproveCustomer;
import com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveCustomerVM;
import com.prinotra.alpha.module.conflictold.view.activity.ConflictMainActivity;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class ApproveCustomerAdapter extends AlphaBaseBindingAdapter<ViewDataBinding, IApproveCustomer, AdapterApproveCustomerVM>
        implements OnItemClickListener<ViewDataBinding, IApproveCustomer, AdapterApproveCustomerVM> {
    /**
     * 显示类型
     */
    int adapterViewType;
    /**
     * 客户名称显示行数
     */
    int maxLine = 1;
    /**
     * 审批id
     */
    private long approveId;

    /**
     * @param adapterViewType 显示类型
     */
    public ApproveCustomerAdapter(int adapterViewType) {
        // The one-argument form limits names to a single line.
        this(adapterViewType, 1);
    }

    /**
     * @param adapterViewType 显示类型
     * @param maxLine         客户名称显示行数
     */
    public ApproveCustomerAdapter(int adapterViewType, int maxLine) {
        this.adapterViewType = adapterViewType;
        // Registers itself as the row click handler so onItemClick receives taps.
        this.setOnItemClickListener(this);
        this.maxLine = maxLine;
    }

    @Override
    protected ViewDataBinding onCreateBinding(ViewGroup parent, int viewType) throws Exception {
        // 102: 网格显示
        if (adapterViewType == 102) {
            // The layout depends only on the constructor value, not on the per-item viewType, so
            // all rows of one adapter share one layout.
            return OldApproveAdapterGridCustomerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        } else {
            return OldApproveAdapterItemCustomerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }
    }

    @Override
    public AdapterApproveCustomerVM onCreateViewModel(ViewGroup parent, int viewType) {
        return new AdapterApproveCustomerVM(parent.getContext());
    }

    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<ViewDataBinding, IApproveCustomer, AdapterApproveCustomerVM> holder, IApproveCustomer data, int position) {
        super.onBindHolder(holder, data, position);
        // The grid binding is left untouched, so maxLine has no effect in grid mode.
        if (holder.getBinding() instanceof OldApproveAdapterItemCustomerBinding) {
            OldApproveAdapterItemCustomerBinding itemCustomerBinding = (OldApproveAdapterItemCustomerBinding) holder.getBinding();
            // Applied on every bind because a recycled row reuses the same text view.
            itemCustomerBinding.approveCustomerNameTv.setMaxLines(maxLine);
        }
    }

    @Override
    public void onItemClick(PrinoTraBindingAdapter<ViewDataBinding, IApproveCustomer, AdapterApproveCustomerVM> adapter, PrinoTraBindingViewHolder<ViewDataBinding, IApproveCustomer, AdapterApproveCustomerVM> holder, View v, int position) {
        IApproveCustomer customer = adapter.getItem(position);
        // All checks must pass. For example, a customer that shows the icon but is not flagged
        // dangerous does nothing on tap.
        if (customer == null || !customer.showInterestConflictIcon()
                || !customer.isApproveDangerousCustomer()) {
            return;
        }
        /**
         * 跳转到利益冲突
         */
        String customerName = customer.getApproveCustomerName();
        // approveId is still 0 here if setApproveId was never called, since that is the default
        // for a long field.
        ConflictMainActivity.launch(
                v.getContext(),
                customerName,
                false,
                null,
                approveId);
    }

    /**
     * Read only in onItemClick, so it needs to be set before the user taps a customer.
     */
    public void setApproveId(long approveId) {
        this.approveId = approveId;
    }
}
