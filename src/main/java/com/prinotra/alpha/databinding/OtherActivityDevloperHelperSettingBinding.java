/*
 * Abstract binding for the developer helper settings screen. It provides static inflate and bind
 * factories for that layout and holds one variable, a DeveloperHelperSettingVM, that the
 * implementing subclass binds.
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
import com.prinotra.alpha.module.other.viewmodel.DeveloperHelperSettingVM;

public abstract class OtherActivityDevloperHelperSettingBinding extends ViewDataBinding {
    @NonNull
    public static OtherActivityDevloperHelperSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null when none is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OtherActivityDevloperHelperSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding. The new view is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<OtherActivityDevloperHelperSettingBinding>inflateInternal(inflater, R.layout.other_activity_devloper_helper_setting, root, attachToRoot, component);
    }

    @NonNull
    public static OtherActivityDevloperHelperSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OtherActivityDevloperHelperSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the root view gets no layout params from a container;
        // the caller adds it to its own hierarchy.
        return ViewDataBinding.<OtherActivityDevloperHelperSettingBinding>inflateInternal(inflater, R.layout.other_activity_devloper_helper_setting, null, false, component);
    }

    public static OtherActivityDevloperHelperSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OtherActivityDevloperHelperSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view that was already inflated from this layout instead of
        // inflating a new one.
        return (OtherActivityDevloperHelperSettingBinding)bind(component, view, R.layout.other_activity_devloper_helper_setting);
    }

    @Nullable
    public DeveloperHelperSettingVM getVm() {
        // Returns the last value passed to setVm, or null before one is set.
        return mVm;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind, so the switches
     * refresh on the next frame.
     */
    public abstract void setVm(@Nullable DeveloperHelperSettingVM Vm);

    protected OtherActivityDevloperHelperSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected DeveloperHelperSettingVM mVm;
}
