/*
 * Declares the typed binding for the approve_project_changed_list layout. It exposes two included
 * TemplateBindRecylerviewBinding instances as public final fields and keeps the bound
 * ApproveProjectChangedListVM in mVm. Callers get an instance from the inflate or bind factories,
 * which call ViewDataBinding.inflateInternal or bind with this layout id. They then supply the
 * view model through the abstract setVm.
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
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveProjectChangedListVM;
import com.prinotra.ui.databinding.TemplateBindRecylerviewBinding;

public abstract class ApproveProjectChangedListBinding extends ViewDataBinding {

    /**
     * The field holds a binding for the included template, not a RecyclerView itself. The
     * template's own views are reached through it.
     */
    @NonNull
    public final TemplateBindRecylerviewBinding recyclerView;
    @NonNull
    public final TemplateBindRecylerviewBinding recyclerView2;

    /**
     * Stays null until a subclass's setVm stores a value, and getVm returns it unchanged.
     */
    @Bindable
    protected ApproveProjectChangedListVM mVm;

    /**
     * Both included bindings arrive from the subclass after layout mapping and are assigned once
     * here.
     */
    protected ApproveProjectChangedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TemplateBindRecylerviewBinding recyclerView, TemplateBindRecylerviewBinding recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
    }

    public abstract void setVm(@Nullable ApproveProjectChangedListVM vm);

    @Nullable
    public ApproveProjectChangedListVM getVm() {
        return mVm;
    }

    @NonNull
    public static ApproveProjectChangedListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and so delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ApproveProjectChangedListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ApproveProjectChangedListBinding>inflateInternal(inflater, R.layout.approve_project_changed_list, root, attachToRoot, component);
    }

    @NonNull
    public static ApproveProjectChangedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ApproveProjectChangedListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the root view.
        return ViewDataBinding.<ApproveProjectChangedListBinding>inflateInternal(inflater, R.layout.approve_project_changed_list, null, false, component);
    }

    @NonNull
    public static ApproveProjectChangedListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ApproveProjectChangedListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of approve_project_changed_list and casts the generic binding to
        // this type.
        return (ApproveProjectChangedListBinding)bind(component, view, R.layout.approve_project_changed_list);
    }
}
