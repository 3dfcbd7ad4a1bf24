/*
 * Declares the abstract binding for the adapter_alpha_bigdata_history layout. It holds the item
 * view model and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind, using
 * DataBindingUtil's default component unless one is passed. The concrete subclass implements setVm
 * to store the model and schedule a rebind.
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
 * Binding for adapter_alpha_bigdata_history.
 */
public abstract class AdapterAlphaBigdataHistoryBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setVm; getVm returns whatever was set last, and null until
     * then.
     */
    @Bindable
    protected com.prinotra.alpha.module.bigdata.viewmodel.BigdataHistoryItemVM mVm;

    protected AdapterAlphaBigdataHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.module.bigdata.viewmodel.BigdataHistoryItemVM vm);

    @Nullable
    public com.prinotra.alpha.module.bigdata.viewmodel.BigdataHistoryItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static AdapterAlphaBigdataHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes the binding component explicitly; the other inflate overloads
     * forward here.
     */
    @NonNull
    @Deprecated
    public static AdapterAlphaBigdataHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterAlphaBigdataHistoryBinding>inflateInternal(inflater, R.layout.adapter_alpha_bigdata_history, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root view comes back detached and the
     * caller must add it to a hierarchy.
     */
    @NonNull
    public static AdapterAlphaBigdataHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAlphaBigdataHistoryBinding bind(@NonNull View view) {
        return (AdapterAlphaBigdataHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_alpha_bigdata_history);
    }
}
