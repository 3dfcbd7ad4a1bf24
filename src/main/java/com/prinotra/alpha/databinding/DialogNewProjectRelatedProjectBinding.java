/*
 * Declares the view handles and the VM slot for the dialog_new_project_related_project layout, and
 * offers static factories that inflate or bind that layout through the data-binding library. A
 * subclass supplies setVm and the update logic. The factories cast whatever the library builds for
 * this layout id to this type.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.prinotra.alpha.R;

public abstract class DialogNewProjectRelatedProjectBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Written by the subclass's setVm and returned by getVm. It may be null until a VM is set.
     */
    @Bindable
    protected com.prinotra.alpha.module.project.viewmodel.NewProjectRelatedProjectVM mVm;

    @NonNull
    public final android.widget.TextView cancelTv;
    @NonNull
    public final android.widget.TextView completeTv;
    @NonNull
    public final android.widget.TextView resetTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvContent;
    @NonNull
    public final com.prinotra.alpha.view.SearchInputLayout searchInputLayout;
    @NonNull
    public final com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout;
    @NonNull
    public final com.prinotra.loading.AlphaStateLayout stateLayout;

    /**
     * The views arrive already located by the subclass. _localFieldCount tells the base class how
     * many observable listener slots to reserve.
     */
    protected DialogNewProjectRelatedProjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelTv
        , android.widget.TextView completeTv
        , android.widget.TextView resetTv
        , androidx.recyclerview.widget.RecyclerView rvContent
        , com.prinotra.alpha.view.SearchInputLayout searchInputLayout
        , com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout
        , com.prinotra.loading.AlphaStateLayout stateLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.completeTv = completeTv;
        this.resetTv = resetTv;
        this.rvContent = rvContent;
        this.searchInputLayout = searchInputLayout;
        this.softKeyboardSizeWatchLayout = softKeyboardSizeWatchLayout;
        this.stateLayout = stateLayout;
    }

    /**
     * Implementations are expected to store the VM and request a rebind of the views.
     */
    public abstract void setVm(@Nullable com.prinotra.alpha.module.project.viewmodel.NewProjectRelatedProjectVM Vm);
    @Nullable
    public com.prinotra.alpha.module.project.viewmodel.NewProjectRelatedProjectVM getVm() {
        return mVm;
    }

    /**
     * Uses the process-wide default binding component.
     */
    @NonNull
    public static DialogNewProjectRelatedProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * If the library builds a binding of another type for this layout id, the cast throws
     * ClassCastException.
     */
    @NonNull
    @Deprecated
    public static DialogNewProjectRelatedProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogNewProjectRelatedProjectBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_project_related_project, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogNewProjectRelatedProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root view is returned detached and
     * gets no layout params from a parent.
     */
    @NonNull
    @Deprecated
    public static DialogNewProjectRelatedProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogNewProjectRelatedProjectBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_project_related_project, null, false, bindingComponent);
    }
    /**
     * The view must be the root of this layout, because the layout id is passed along for the
     * lookup.
     */
    public static DialogNewProjectRelatedProjectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogNewProjectRelatedProjectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogNewProjectRelatedProjectBinding)bind(bindingComponent, view, R.layout.dialog_new_project_related_project);
    }
}
