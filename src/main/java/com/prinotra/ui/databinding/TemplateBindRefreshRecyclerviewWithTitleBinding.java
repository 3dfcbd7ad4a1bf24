/*
 * Declares the typed binding for the template_bind_refresh_recyclerview_with_title layout, which
 * holds a bindable AlphaTitleAndRefreshStateRecyclerviewVMProvider and offers inflate and bind
 * factories. Each factory routes through ViewDataBinding.inflateInternal or bind with that layout
 * id, and the shorter overloads fill in DataBindingUtil's default component. The concrete subclass
 * supplies setVm.
 */
package com.prinotra.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.ui.binding.alphamodulevm.provider.AlphaTitleAndRefreshStateRecyclerviewVMProvider;

public abstract class TemplateBindRefreshRecyclerviewWithTitleBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected AlphaTitleAndRefreshStateRecyclerviewVMProvider mVm;

    /**
     * _localFieldCount is handed straight to ViewDataBinding, which sizes its observable slots
     * from it.
     */
    protected TemplateBindRefreshRecyclerviewWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation stores the provider, marks it dirty and requests a rebind.
     */
    public abstract void setVm(@Nullable AlphaTitleAndRefreshStateRecyclerviewVMProvider Vm);
    @Nullable
    public AlphaTitleAndRefreshStateRecyclerviewVMProvider getVm() {
        return mVm;
    }

    @NonNull
    public static TemplateBindRefreshRecyclerviewWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateBindRefreshRecyclerviewWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to
        // root.
        return (TemplateBindRefreshRecyclerviewWithTitleBinding)ViewDataBinding.inflateInternal(inflater, com.prinotra.ui.R.layout.template_bind_refresh_recyclerview_with_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TemplateBindRefreshRecyclerviewWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateBindRefreshRecyclerviewWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (TemplateBindRefreshRecyclerviewWithTitleBinding)ViewDataBinding.inflateInternal(inflater, com.prinotra.ui.R.layout.template_bind_refresh_recyclerview_with_title, null, false, bindingComponent);
    }
    @NonNull
    public static TemplateBindRefreshRecyclerviewWithTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateBindRefreshRecyclerviewWithTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated. The cast assumes the view came from this layout.
        return (TemplateBindRefreshRecyclerviewWithTitleBinding)bind(bindingComponent, view, com.prinotra.ui.R.layout.template_bind_refresh_recyclerview_with_title);
    }
}
