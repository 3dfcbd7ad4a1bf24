/*
 * Declares the abstract binding for the project-changed name row layout. It holds the bindable
 * view model that a concrete subclass binds, and offers static factories that either inflate the
 * layout or attach to an existing view. Every inflate overload ends in inflateInternal with the
 * same layout id, and both bind overloads end in the library's bind with that id. The overloads
 * without a component argument pass DataBindingUtil's default component.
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
import com.prinotra.alpha.module.approve.viewmodel.adapter.ApproveAdapterProjectChangedItemVM;

/**
 * Subclasses must implement setVm. getVm returns the stored field, which is null until a view
 * model is set.
 */
public abstract class ApproveAdapterProjectChangedNameBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected ApproveAdapterProjectChangedItemVM mVm;
    protected ApproveAdapterProjectChangedNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable ApproveAdapterProjectChangedItemVM vm);
    @Nullable
    public ApproveAdapterProjectChangedItemVM getVm() {
        return mVm;
    }
    @NonNull
    public static ApproveAdapterProjectChangedNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ApproveAdapterProjectChangedNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ApproveAdapterProjectChangedNameBinding>inflateInternal(inflater, R.layout.approve_adapter_project_changed_name, root, attachToRoot, component);
    }
    @NonNull
    public static ApproveAdapterProjectChangedNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ApproveAdapterProjectChangedNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ApproveAdapterProjectChangedNameBinding>inflateInternal(inflater, R.layout.approve_adapter_project_changed_name, null, false, component);
    }
    @NonNull
    public static ApproveAdapterProjectChangedNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ApproveAdapterProjectChangedNameBinding bind(@NonNull View view, @Nullable Object component) {
        return (ApproveAdapterProjectChangedNameBinding)bind(component, view, R.layout.approve_adapter_project_changed_name);
    }
}
