/*
 * Declares the abstract binding type for the file_adapter_file_search_history layout and holds the
 * bound FileSearchHistoryItemVM in mVm for a subclass to update. Each static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind, using the default component unless one
 * is passed.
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
/**
 * Binding for file_adapter_file_search_history.
 */
public abstract class FileAdapterFileSearchHistoryBinding extends ViewDataBinding {

    @Bindable
    protected com.prinotra.alpha.module.document.viewmodel.FileSearchHistoryItemVM mVm;

    protected FileAdapterFileSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.module.document.viewmodel.FileSearchHistoryItemVM vm);

    @Nullable
    public com.prinotra.alpha.module.document.viewmodel.FileSearchHistoryItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static FileAdapterFileSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FileAdapterFileSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FileAdapterFileSearchHistoryBinding>inflateInternal(inflater, R.layout.file_adapter_file_search_history, root, attachToRoot, component);
    }

    @NonNull
    public static FileAdapterFileSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FileAdapterFileSearchHistoryBinding bind(@NonNull View view) {
        // The view must be the root of a file_adapter_file_search_history layout for this to bind.
        return (FileAdapterFileSearchHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.file_adapter_file_search_history);
    }
}
