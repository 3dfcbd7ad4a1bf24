/*
 * Declares the binding for the fragment_app_choose layout, which has a single bindable
 * AppChooseFragmentVM read through getVm and written through an abstract setVm that a subclass
 * implements. Callers get an instance from one of the inflate overloads or from bind. Every one of
 * those paths passes R.layout.fragment_app_choose, so the returned binding matches that layout.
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
 * Binding for fragment_app_choose.
 */
public abstract class FragmentAppChooseBinding extends ViewDataBinding {

    /**
     * Null until setVm assigns it, and setVm also accepts null, so getVm callers must allow for
     * it.
     */
    @Bindable
    protected com.prinotra.alpha.module.other.appchooser.viewmodel.AppChooseFragmentVM mVm;

    protected FragmentAppChooseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.module.other.appchooser.viewmodel.AppChooseFragmentVM vm);

    @Nullable
    public com.prinotra.alpha.module.other.appchooser.viewmodel.AppChooseFragmentVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentAppChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAppChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The other two inflate overloads both end here with the default component, and this one
        // hands the layout id to inflateInternal.
        return ViewDataBinding.<FragmentAppChooseBinding>inflateInternal(inflater, R.layout.fragment_app_choose, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAppChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppChooseBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_app_choose layout for the cast to this type to
        // hold.
        return (FragmentAppChooseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_app_choose);
    }
}
