/*
 * Gives typed access to the old_approve_project_changed_list layout, which holds two included
 * recycler-view templates exposed as recyclerView and recyclerView2, plus an
 * ApproveProjectChangedListVM for the subclass to bind. Static inflate and bind methods create the
 * binding. The subclass constructor supplies both template bindings, and setVm is the only way the
 * view model gets set.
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
 * Binding for old_approve_project_changed_list.
 */
public abstract class OldApproveProjectChangedListBinding extends ViewDataBinding {
    /**
     * Both template fields have the same binding type and are set once in the constructor.
     */
    @NonNull
    public final com.prinotra.ui.databinding.TemplateBindRecylerviewBinding recyclerView;
    @NonNull
    public final com.prinotra.ui.databinding.TemplateBindRecylerviewBinding recyclerView2;

    /**
     * Null until setVm runs; getVm returns it as is.
     */
    @Bindable
    protected com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveProjectChangedListVM mVm;

    /**
     * The subclass passes both included template bindings in; this class does not create them.
     */
    protected OldApproveProjectChangedListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.prinotra.ui.databinding.TemplateBindRecylerviewBinding recyclerView, com.prinotra.ui.databinding.TemplateBindRecylerviewBinding recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveProjectChangedListVM vm);

    @Nullable
    public com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveProjectChangedListVM getVm() {
        return mVm;
    }

    @NonNull
    public static OldApproveProjectChangedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OldApproveProjectChangedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OldApproveProjectChangedListBinding>inflateInternal(inflater, R.layout.old_approve_project_changed_list, root, attachToRoot, component);
    }

    @NonNull
    public static OldApproveProjectChangedListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller must attach the returned root view
        // itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OldApproveProjectChangedListBinding bind(@NonNull View view) {
        // The view must already be inflated from old_approve_project_changed_list for the cast to
        // hold.
        return (OldApproveProjectChangedListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.old_approve_project_changed_list);
    }
}
