/*
 * Declares the typed binding for the changed-overview row layout, which exposes no named child
 * views and only holds the bindable AdapterApproveItemChangedOverviewVM. Callers get instances
 * through the static inflate and bind methods, all tied to the
 * approve_adapter_item_changed_overview layout. They set the view model through the abstract
 * setVm, which the concrete subclass implements.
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
import com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveItemChangedOverviewVM;

public abstract class ApproveAdapterItemChangedOverviewBinding extends ViewDataBinding {

    /**
     * Assigned by setVm in the concrete subclass and returned unchanged by getVm; null until a
     * view model is set.
     */
    @Bindable
    protected AdapterApproveItemChangedOverviewVM mVm;

    protected ApproveAdapterItemChangedOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable AdapterApproveItemChangedOverviewVM vm);

    @Nullable
    public AdapterApproveItemChangedOverviewVM getVm() {
        return mVm;
    }

    @NonNull
    public static ApproveAdapterItemChangedOverviewBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component and delegates to the overload that takes
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ApproveAdapterItemChangedOverviewBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ApproveAdapterItemChangedOverviewBinding>inflateInternal(inflater, R.layout.approve_adapter_item_changed_overview, root, attachToRoot, component);
    }
    @NonNull
    public static ApproveAdapterItemChangedOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ApproveAdapterItemChangedOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the returned root gets no layout params from a container and is
        // not attached anywhere.
        return ViewDataBinding.<ApproveAdapterItemChangedOverviewBinding>inflateInternal(inflater, R.layout.approve_adapter_item_changed_overview, null, false, component);
    }
    public static ApproveAdapterItemChangedOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ApproveAdapterItemChangedOverviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the view to be the root of this layout and casts the looked-up binding to this
        // type.
        return (ApproveAdapterItemChangedOverviewBinding)bind(component, view, R.layout.approve_adapter_item_changed_overview);
    }
}
