/*
 * Abstract binding for adapter_item_doc_progress, exposing the CheckedTextView ctvSelectBtn and
 * the TextView tvFileName from that layout alongside a FileTransferListItemVM. The static helpers
 * inflate the layout or bind an existing view through ViewDataBinding, using the default component
 * unless one is given. The subclass implementation of setVm stores the model and schedules a
 * rebind.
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
 * Binding for adapter_item_doc_progress.
 */
public abstract class AdapterItemDocProgressBinding extends ViewDataBinding {
    /**
     * Final references handed in by the subclass constructor, so callers can reach these views
     * directly without findViewById.
     */
    @NonNull
    public final android.widget.CheckedTextView ctvSelectBtn;
    @NonNull
    public final android.widget.TextView tvFileName;

    /**
     * Null until setVm runs; getVm only returns it.
     */
    @Bindable
    protected com.prinotra.alpha.module.document.transfer.view.FileTransferListItemVM mVm;

    /**
     * The subclass passes the two views it located in the inflated layout; they stay fixed for the
     * binding's lifetime.
     */
    protected AdapterItemDocProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckedTextView ctvSelectBtn, android.widget.TextView tvFileName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvSelectBtn = ctvSelectBtn;
        this.tvFileName = tvFileName;
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.module.document.transfer.view.FileTransferListItemVM vm);

    @Nullable
    public com.prinotra.alpha.module.document.transfer.view.FileTransferListItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static AdapterItemDocProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component overload that the other inflate methods forward to.
     */
    @NonNull
    @Deprecated
    public static AdapterItemDocProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterItemDocProgressBinding>inflateInternal(inflater, R.layout.adapter_item_doc_progress, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterItemDocProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemDocProgressBinding bind(@NonNull View view) {
        return (AdapterItemDocProgressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_doc_progress);
    }
}
