/*
 * Abstract binding for adapter_alpha_bigdata_suggest that stores a BigdataSuggestItemVM and builds
 * instances either by inflating that layout or by binding a view already inflated from it.
 * Factories without a component argument use DataBindingUtil's default component. setVm is left to
 * the concrete subclass, which also schedules the rebind.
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
 * Binding for adapter_alpha_bigdata_suggest.
 */
public abstract class AdapterAlphaBigdataSuggestBinding extends ViewDataBinding {

    /**
     * Null until setVm runs; getVm only reads it.
     */
    @Bindable
    protected com.prinotra.alpha.module.bigdata.viewmodel.BigdataSuggestItemVM mVm;

    protected AdapterAlphaBigdataSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.module.bigdata.viewmodel.BigdataSuggestItemVM vm);

    @Nullable
    public com.prinotra.alpha.module.bigdata.viewmodel.BigdataSuggestItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static AdapterAlphaBigdataSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component overload; both other inflate overloads forward here.
     */
    @NonNull
    @Deprecated
    public static AdapterAlphaBigdataSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterAlphaBigdataSuggestBinding>inflateInternal(inflater, R.layout.adapter_alpha_bigdata_suggest, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so the caller must add the returned root to a hierarchy.
     */
    @NonNull
    public static AdapterAlphaBigdataSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from adapter_alpha_bigdata_suggest; the result of the base bind is cast
     * to this type.
     */
    @NonNull
    public static AdapterAlphaBigdataSuggestBinding bind(@NonNull View view) {
        return (AdapterAlphaBigdataSuggestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_alpha_bigdata_suggest);
    }
}
