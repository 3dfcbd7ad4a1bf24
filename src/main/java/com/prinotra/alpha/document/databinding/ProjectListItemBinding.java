/*
 * Ties the project_list_item layout to a ProjectItemVM. It exposes the header image and the name,
 * time and type text views as final fields, and it keeps the bound view model in mVm. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.project_list_item; the
 * overloads without a component first fill in DataBindingUtil.getDefaultComponent().
 * ProjectListItemBindingImpl supplies setVm and the code that copies view-model values into the
 * views.
 */
package com.prinotra.alpha.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.fileimport.vm.task.ProjectItemVM;

public abstract class ProjectListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView headerImageview;
    @NonNull
    public final TextView projectName;
    @NonNull
    public final TextView projectTimeTv;
    @NonNull
    public final TextView projectType;
    @Bindable
    protected ProjectItemVM mVm;

    /**
     * The views arrive already located by the subclass. _localFieldCount is the number of
     * observable listener slots, which is 4 in ProjectListItemBindingImpl.
     */
    protected ProjectListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headerImageview, TextView projectName, TextView projectTimeTv, TextView projectType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImageview = headerImageview;
        this.projectName = projectName;
        this.projectTimeTv = projectTimeTv;
        this.projectType = projectType;
    }

    /**
     * The implementation stores the model, marks every view dirty and schedules a rebind.
     */
    public abstract void setVm(@Nullable ProjectItemVM vm);

    @Nullable
    public ProjectItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static ProjectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProjectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ProjectListItemBinding) (ViewDataBinding.<ProjectListItemBinding>inflateInternal(inflater, R.layout.project_list_item, root, attachToRoot, component)));
    }

    @NonNull
    public static ProjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProjectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ProjectListItemBinding) (ViewDataBinding.<ProjectListItemBinding>inflateInternal(inflater, R.layout.project_list_item, null, false, component)));
    }

    public static ProjectListItemBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from project_list_item instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProjectListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProjectListItemBinding) bind(component, view, R.layout.project_list_item);
    }
}
