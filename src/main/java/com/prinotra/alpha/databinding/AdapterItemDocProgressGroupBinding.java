/*
 * Declares the binding type for the adapter_item_doc_progress_group layout and holds the bindable
 * FileTransferListItemVM that a concrete subclass writes into the views through setVm. The static
 * inflate and bind methods go through the base ViewDataBinding with this layout id and cast the
 * result to this type.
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
import com.prinotra.alpha.module.document.transfer.view.FileTransferListItemVM;

public abstract class AdapterItemDocProgressGroupBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected FileTransferListItemVM mVm;

    protected AdapterItemDocProgressGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * getVm returns whatever mVm currently holds, which is null until a model has been stored.
     */
    public abstract void setVm(@Nullable FileTransferListItemVM Vm);
    @Nullable
    public FileTransferListItemVM getVm() {
        return mVm;
    }



    @NonNull
    public static AdapterItemDocProgressGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterItemDocProgressGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterItemDocProgressGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_doc_progress_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemDocProgressGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterItemDocProgressGroupBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the view is inflated detached (null root, attachToRoot false), and the
        // caller must add it to a hierarchy.
        return (AdapterItemDocProgressGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_doc_progress_group, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterItemDocProgressGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterItemDocProgressGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated. The cast holds only if the view came from this
        // layout, whose id is passed for the lookup.
        return (AdapterItemDocProgressGroupBinding)bind(bindingComponent, view, com.prinotra.alpha.R.layout.adapter_item_doc_progress_group);
    }
}
