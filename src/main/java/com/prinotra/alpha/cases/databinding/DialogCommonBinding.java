/*
 * Declares the binding type for the dialog_common layout, holding a bindable CommonDialogVM that
 * concrete subclasses set through setVm. Static helpers inflate or bind the layout through
 * DataBindingUtil's default component. All three inflate overloads reach inflateInternal with
 * R.layout.dialog_common.
 */
package com.prinotra.alpha.cases.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.cases.R;
/**
 * Binding for dialog_common.
 */
public abstract class DialogCommonBinding extends ViewDataBinding {

    @Bindable
    protected com.prinotra.cases.vm.CommonDialogVM mVm;

    protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.prinotra.cases.vm.CommonDialogVM vm);

    @Nullable
    public com.prinotra.cases.vm.CommonDialogVM getVm() {
        return mVm;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The two-argument-free form below passes a null parent and never attaches, while this one
        // keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCommonBinding bind(@NonNull View view) {
        // The view passed must be the root of a dialog_common layout, since the result is cast to
        // this type.
        return (DialogCommonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_common);
    }
}
