/*
 * Declares the view fields and static factories for the new-project department selection dialog
 * layout. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads inflate or
 * bind R.layout.dialog_new_project_department_select through ViewDataBinding. The vm property is
 * exposed as a bindable field, and subclasses must implement setVm to store it and schedule a
 * rebind.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.project.viewmodel.NewProjectDepartmentVM;
import com.prinotra.alpha.view.SearchInputLayout;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;

/**
 * The eight public fields are assigned once in the constructor and marked NonNull, so callers can
 * use them without null checks.
 */
public abstract class DialogNewProjectDepartmentSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView completeTv;
    @NonNull
    public final TextView resetTv;
    @NonNull
    public final RecyclerView rv2Content;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SearchInputLayout searchInputLayout;
    @NonNull
    public final SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout;
    @NonNull
    public final AlphaStateLayout stateLayout;
    /**
     * Marked Bindable so generated code can send property-change notifications for vm; getVm
     * returns it directly and is null until setVm is called.
     */
    @Bindable
    protected NewProjectDepartmentVM mVm;

    protected DialogNewProjectDepartmentSelectBinding(
            Object _bindingComponent, View _root, int _localFieldCount, TextView cancelTv, TextView completeTv,
            TextView resetTv, RecyclerView rv2Content, RecyclerView rvContent, SearchInputLayout searchInputLayout,
            SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout, AlphaStateLayout stateLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.completeTv = completeTv;
        this.resetTv = resetTv;
        this.rv2Content = rv2Content;
        this.rvContent = rvContent;
        this.searchInputLayout = searchInputLayout;
        this.softKeyboardSizeWatchLayout = softKeyboardSizeWatchLayout;
        this.stateLayout = stateLayout;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the root view
     * itself.
     */
    public static DialogNewProjectDepartmentSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewProjectDepartmentSelectBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component
    ) {
        return ViewDataBinding.<DialogNewProjectDepartmentSelectBinding>inflateInternal(inflater, R.layout.dialog_new_project_department_select, null, false, component);
    }

    public static DialogNewProjectDepartmentSelectBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewProjectDepartmentSelectBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
    ) {
        // Passing a parent with attachToRoot false lets the inflated root use that parent's layout
        // params without being added to it.
        return ViewDataBinding.<DialogNewProjectDepartmentSelectBinding>inflateInternal(inflater, R.layout.dialog_new_project_department_select, root, attachToRoot, component);
    }

    public static DialogNewProjectDepartmentSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewProjectDepartmentSelectBinding bind(View view, Object component) {
        // The view must be the root of this layout, since the lookup is made against
        // R.layout.dialog_new_project_department_select and the result is cast to this type.
        return (DialogNewProjectDepartmentSelectBinding)bind(component, view, R.layout.dialog_new_project_department_select);
    }

    public NewProjectDepartmentVM getVm() {
        return mVm;
    }

    /**
     * Abstract so that each subclass decides how a new view model marks its pending bindings.
     */
    public abstract void setVm(@Nullable NewProjectDepartmentVM Vm);
}
