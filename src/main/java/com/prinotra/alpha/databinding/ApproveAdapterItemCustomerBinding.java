/*
 * Declares the typed binding for the customer row layout: it exposes the customer name text view,
 * holds the bindable AdapterApproveCustomerVM, and provides static inflate and bind methods tied
 * to the approve_adapter_item_customer layout. The view model is written through the abstract
 * setVm, which a concrete subclass implements to update the views.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveCustomerVM;

public abstract class ApproveAdapterItemCustomerBinding extends ViewDataBinding {

    @NonNull
    public final TextView approveCustomerNameTv;

    /**
     * Holds whatever setVm last stored; getVm returns it directly, and it is null until set.
     */
    @Bindable
    protected AdapterApproveCustomerVM mVm;

    protected ApproveAdapterItemCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView approveCustomerNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.approveCustomerNameTv = approveCustomerNameTv;
    }

    public abstract void setVm(@Nullable AdapterApproveCustomerVM vm);

    @Nullable
    public AdapterApproveCustomerVM getVm() {
        return mVm;
    }

    @NonNull
    public static ApproveAdapterItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the overload that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ApproveAdapterItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and, when attachToRoot is true, receives the inflated row as
        // a child.
        return ViewDataBinding.<ApproveAdapterItemCustomerBinding>inflateInternal(inflater, R.layout.approve_adapter_item_customer, root, attachToRoot, component);
    }
    @NonNull
    public static ApproveAdapterItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ApproveAdapterItemCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<ApproveAdapterItemCustomerBinding>inflateInternal(inflater, R.layout.approve_adapter_item_customer, null, false, component);
    }
    public static ApproveAdapterItemCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ApproveAdapterItemCustomerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be this layout's root; the looked-up binding is cast to this type.
        return (ApproveAdapterItemCustomerBinding)bind(component, view, R.layout.approve_adapter_item_customer);
    }
}
