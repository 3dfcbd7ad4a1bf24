/*
 * Declares the binding type for an app chooser row. Unlike the folder cell binding, it holds no
 * view references, only the bindable view model, whose setter subclasses implement. Its static
 * inflate and bind overloads go through the data binding library with the adapter_item_app_choose
 * layout and cast the result; the overloads without a component argument use the default one.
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
import com.prinotra.alpha.module.other.appchooser.viewmodel.AppChooseAdapterItemVM;

/**
 * 常用应用选择器的适配器
 */
public abstract class AdapterItemAppChooseBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setVm; it stays null until a view model is set.
     */
    @Bindable
    protected AppChooseAdapterItemVM mVm;
    protected AdapterItemAppChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // _localFieldCount passes straight to ViewDataBinding, and no views are kept here.
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setVm(@Nullable AppChooseAdapterItemVM Vm);
    @Nullable
    public AppChooseAdapterItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static AdapterItemAppChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, the default one from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterItemAppChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((AdapterItemAppChooseBinding)inflateInternal(inflater, R.layout.adapter_item_app_choose, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static AdapterItemAppChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterItemAppChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ((AdapterItemAppChooseBinding)inflateInternal(inflater, R.layout.adapter_item_app_choose, null, false, bindingComponent));
    }
    @NonNull
    public static AdapterItemAppChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterItemAppChooseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for an existing view by this layout id and casts it to this type.
        return ((AdapterItemAppChooseBinding)bind(bindingComponent, view, R.layout.adapter_item_app_choose));
    }
}
