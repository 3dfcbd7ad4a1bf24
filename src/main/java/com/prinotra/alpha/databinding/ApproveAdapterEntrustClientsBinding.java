/*
 * Declares the abstract binding for the approve_adapter_entrust_clients layout: an
 * EntrustClientsVM slot, two exposed views and static helpers. The helpers either inflate that
 * layout or wrap a view already inflated from it, and the subclass implements setVm.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.create.viewmodel.EntrustClientsVM;

public abstract class ApproveAdapterEntrustClientsBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setVm; getVm returns this same reference.
     */
    @Bindable
    protected EntrustClientsVM mVm;

    /**
     * The concrete subclass passes in both views after mapping the layout.
     */
    protected ApproveAdapterEntrustClientsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDelete
        , android.widget.TextView ivSelected
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivSelected = ivSelected;
    }

    public abstract void setVm(@Nullable EntrustClientsVM vm);

    @Nullable
    public EntrustClientsVM getVm() {
        return mVm;
    }

    @NonNull
    public static ApproveAdapterEntrustClientsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ApproveAdapterEntrustClientsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ApproveAdapterEntrustClientsBinding>inflateInternal(inflater, R.layout.approve_adapter_entrust_clients, root, attachToRoot, component);
    }
    @NonNull
    public static ApproveAdapterEntrustClientsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ApproveAdapterEntrustClientsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller places the root view.
        return ViewDataBinding.<ApproveAdapterEntrustClientsBinding>inflateInternal(inflater, R.layout.approve_adapter_entrust_clients, null, false, component);
    }
    @NonNull
    public static ApproveAdapterEntrustClientsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ApproveAdapterEntrustClientsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an existing view from this layout instead of inflating a new one.
        return (ApproveAdapterEntrustClientsBinding)bind(component, view, R.layout.approve_adapter_entrust_clients);
    }

    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.TextView ivSelected;
}
