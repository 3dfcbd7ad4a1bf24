/*
 * Shows entries of any IApproveCustomer type in one of two layouts, chosen once at construction:
 * adapterViewType 102 gives the grid layout and any other value gives the list layout. In the list
 * layout, each row's name is capped at maxLine lines. Each row binds through its own
 * AdapterApproveCustomerVM, and the adapter registers itself as the click listener.
 */
package com.prinotra.alpha.module.approve.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.databinding.ApproveAdapterGridCustomerBinding;
import com.prinotra.alpha.databinding.ApproveAdapterItemCustomerBinding;
import com.prinotra.alpha.module.approve.model.IApproveCustomer;
import com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveCustomerVM;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

/**
 * Description:选择客户/供应商/...etc
 *
 */

public class ApproveCustomerAdapter extends AlphaBaseBindingAdapter<ViewDataBinding, IApproveCustomer, AdapterApproveCustomerVM>
        implements OnItemClickListener<ViewDataBinding, IApproveCustomer, AdapterApproveCustomerVM> {

    /**
     * Fixed for the adapter's life, so every row uses the same layout whatever viewType
     * onCreateBinding receives.
     */
    int adapterViewType;
    int maxLine;

    /**
     * Defaults the name line limit to 1.
     */
    public ApproveCustomerAdapter(int adapterViewType) {
        this(adapterViewType, 1);
    }

    public ApproveCustomerAdapter(int adapterViewType, int maxLine) {
        this.adapterViewType = adapterViewType;
        setOnItemClickListener(this);
        this.maxLine = maxLine;

    }

    @Override
    protected ViewDataBinding onCreateBinding(ViewGroup viewGroup, int viewType) throws Exception {
        if (adapterViewType != 102) {
            return ApproveAdapterItemCustomerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        } else {
            return ApproveAdapterGridCustomerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        }
    }

    @Override
    public AdapterApproveCustomerVM onCreateViewModel(ViewGroup viewGroup, int viewType) {
        return new AdapterApproveCustomerVM(viewGroup.getContext());
    }

    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<ViewDataBinding, IApproveCustomer, AdapterApproveCustomerVM> holder, IApproveCustomer iApproveCustomer, int position) {
        // The limit is applied after the base bind and on every bind, so a recycled row always
        // gets the adapter's limit.
        super.onBindHolder(holder, iApproveCustomer, position);
        // The grid binding has no such cap; the instanceof check keeps the setMaxLines call to
        // list rows.
        if (holder.getBinding() instanceof ApproveAdapterItemCustomerBinding) {
            ((ApproveAdapterItemCustomerBinding) holder.getBinding()).approveCustomerNameTv.setMaxLines(maxLine);
        }
    }

    private long approveId;

    public void setApproveId(long approveId) {
        this.approveId = approveId;
    }

    @Override
    public void onItemClick(PrinoTraBindingAdapter<ViewDataBinding, IApproveCustomer, AdapterApproveCustomerVM> adapter, PrinoTraBindingViewHolder<ViewDataBinding, IApproveCustomer, AdapterApproveCustomerVM> holder, View v, int position) {
    }
}
