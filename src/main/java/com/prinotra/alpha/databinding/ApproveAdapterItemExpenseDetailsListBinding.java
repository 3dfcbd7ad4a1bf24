/*
 * Declares the binding for the approve_adapter_item_expense_details_list layout. Its static
 * inflate and bind entry points resolve through the base ViewDataBinding to a concrete subclass.
 * It also has a bindable mVm slot holding an AdapterApproveExpenseDetailsVM that subclasses fill
 * through setVm.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveExpenseDetailsVM;

public abstract class ApproveAdapterItemExpenseDetailsListBinding extends ViewDataBinding {
    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ApproveAdapterItemExpenseDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ApproveAdapterItemExpenseDetailsListBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout resource id fixes which layout is inflated; the result is cast to this type.
        return (ApproveAdapterItemExpenseDetailsListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.approve_adapter_item_expense_details_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is attached nowhere.
     */
    @NonNull
    public static ApproveAdapterItemExpenseDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ApproveAdapterItemExpenseDetailsListBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ApproveAdapterItemExpenseDetailsListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.approve_adapter_item_expense_details_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ApproveAdapterItemExpenseDetailsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ApproveAdapterItemExpenseDetailsListBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ApproveAdapterItemExpenseDetailsListBinding) bind(component, view, R.layout.approve_adapter_item_expense_details_list);
    }

    @Bindable
    protected AdapterApproveExpenseDetailsVM mVm;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ApproveAdapterItemExpenseDetailsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses store the vm and arrange a rebind. The annotation permits null.
     */
    public abstract void setVm(@Nullable AdapterApproveExpenseDetailsVM vm);

    /**
     * Returns the last vm set, or null before any has been set.
     */
    @Nullable
    public AdapterApproveExpenseDetailsVM getVm() {
        return mVm;
    }
}
