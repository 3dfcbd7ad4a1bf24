/*
 * Declares the binding for the fragment_navi_taskgroup_select layout. It exposes two views by
 * reference, a SearchInputLayout and a SearchManageSoftKeyboardLayout, and keeps one bindable
 * NaviTaskGroupSelectViewModel whose setter a subclass supplies. The inflate overloads all pass
 * through the deprecated four-argument form to inflateInternal with this layout's id, while bind
 * wraps a view that has already been inflated.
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
 * Binding for fragment_navi_taskgroup_select.
 */
public abstract class FragmentNaviTaskgroupSelectBinding extends ViewDataBinding {
    /**
     * These fields are final and set once in the constructor, so the references stay the same for
     * the binding's lifetime.
     */
    @NonNull
    public final com.prinotra.alpha.view.SearchInputLayout searchInputLayout;
    @NonNull
    public final com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout softKeyboardLayout;

    @Bindable
    protected com.prinotra.alpha.module.main.viewmodel.NaviTaskGroupSelectViewModel mVm;

    /**
     * The subclass passes in the views it mapped from the layout, and the local field count tells
     * the base class how many observables it may register.
     */
    protected FragmentNaviTaskgroupSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, com.prinotra.alpha.view.SearchInputLayout searchInputLayout, com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout softKeyboardLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInputLayout = searchInputLayout;
        this.softKeyboardLayout = softKeyboardLayout;
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.NaviTaskGroupSelectViewModel vm);

    @Nullable
    public com.prinotra.alpha.module.main.viewmodel.NaviTaskGroupSelectViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentNaviTaskgroupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNaviTaskgroupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNaviTaskgroupSelectBinding>inflateInternal(inflater, R.layout.fragment_navi_taskgroup_select, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNaviTaskgroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root view is returned unattached and gets
        // no layout params from a parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNaviTaskgroupSelectBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_navi_taskgroup_select layout for the cast to
        // hold.
        return (FragmentNaviTaskgroupSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_navi_taskgroup_select);
    }
}
