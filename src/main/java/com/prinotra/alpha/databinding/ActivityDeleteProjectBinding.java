/*
 * Holds the delete-project screen's view references: the root LinearLayout, a title view typed
 * only as View, and the RecyclerView. It also holds the bindable DeleteProjectVM. The static
 * inflate and bind methods pass activity_delete_project to the library and cast the result.
 * Overloads that take a bindingComponent use it, and the rest use DataBindingUtil's default. A
 * subclass supplies setVm.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDeleteProjectBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout adpLl;
    /**
     * Typed as plain View, so callers that need layout-specific methods must cast it.
     */
    @NonNull
    public final View adpTitleRl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    @Bindable
    protected com.prinotra.alpha.module.project.viewmodel.DeleteProjectVM mVm;

    protected ActivityDeleteProjectBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.LinearLayout adpLl
        , View adpTitleRl
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // localFieldCount comes from the subclass and tells the library how many observable fields
        // it may watch.
        super(bindingComponent, root, localFieldCount);
        this.adpLl = adpLl;
        this.adpTitleRl = adpTitleRl;
        this.recyclerView = recyclerView;
    }
    /**
     * The subclass assigns mVm here; getVm only returns that value.
     */
    public abstract void setVm(@Nullable com.prinotra.alpha.module.project.viewmodel.DeleteProjectVM Vm);
    public com.prinotra.alpha.module.project.viewmodel.DeleteProjectVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityDeleteProjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeleteProjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A true attachToRoot adds the inflated view to root; otherwise root only supplies layout
        // params.
        return (ActivityDeleteProjectBinding)ViewDataBinding.inflateInternal(inflater, com.prinotra.alpha.R.layout.activity_delete_project, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDeleteProjectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeleteProjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ActivityDeleteProjectBinding)ViewDataBinding.inflateInternal(inflater, com.prinotra.alpha.R.layout.activity_delete_project, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityDeleteProjectBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeleteProjectBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view is the root of an inflated activity_delete_project
        // layout.
        return (ActivityDeleteProjectBinding)bind(bindingComponent, view, com.prinotra.alpha.R.layout.activity_delete_project);
    }
}
