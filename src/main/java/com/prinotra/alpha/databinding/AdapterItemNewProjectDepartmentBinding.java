/*
 * Declares the binding type for the new project department row layout: it exposes the row's
 * divider, left icon, content container, selection mark and text view as public fields and holds a
 * SelectItemVM. Static factories inflate adapter_item_new_project_department or bind an existing
 * view from it. The overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * their deprecated twins. Subclasses supply the views through the constructor and must implement
 * setVm so that a new vm triggers a rebind.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.project.view.adapters.SelectItemVM;

@SuppressWarnings("unchecked")
public abstract class AdapterItemNewProjectDepartmentBinding extends ViewDataBinding {
    /**
     * View fields are final and set once by the constructor from the subclass's mapped views, so
     * code holding the binding can use them directly instead of looking them up.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivDrawableLeft;
    @NonNull
    public final RelativeLayout rvContent;
    @NonNull
    public final ImageView selectedImage;
    @NonNull
    public final TextView tv;
    /**
     * Protected so the implementing subclass can read it during binding; getVm returns the value
     * as last set.
     */
    @Bindable
    protected SelectItemVM mVm;

    protected AdapterItemNewProjectDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, ImageView ivDrawableLeft, RelativeLayout rvContent, ImageView selectedImage, TextView tv) {
        // _localFieldCount is how many observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount
        );
        this.divider = divider;
        this.ivDrawableLeft = ivDrawableLeft;
        this.rvContent = rvContent;
        this.selectedImage = selectedImage;
        this.tv = tv;
    }
    public abstract void setVm(@Nullable SelectItemVM Vm);
    @Nullable
    public SelectItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static AdapterItemNewProjectDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterItemNewProjectDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the layout is mapped to a subclass of this type.
        return (AdapterItemNewProjectDepartmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_new_project_department, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemNewProjectDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterItemNewProjectDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AdapterItemNewProjectDepartmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_new_project_department, null, false, bindingComponent);
    }
    public static AdapterItemNewProjectDepartmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterItemNewProjectDepartmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a layout inflated from adapter_item_new_project_department.
        return (AdapterItemNewProjectDepartmentBinding)bind(bindingComponent, view, R.layout.adapter_item_new_project_department);
    }
}
