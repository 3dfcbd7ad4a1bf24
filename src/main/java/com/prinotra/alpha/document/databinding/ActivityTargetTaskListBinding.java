/*
 * Abstract binding for activity_target_task_list. It exposes the included refreshable
 * recycler-view binding and holds the bindable TaskListVM. Its static inflate and bind factories
 * go through DataBindingUtil's default component and return the generated subclass, which
 * implements setVm.
 */
package com.prinotra.alpha.document.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.document.R;
/**
 * Binding for activity_target_task_list.
 */
public abstract class ActivityTargetTaskListBinding extends ViewDataBinding {
    @NonNull
    public final com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding recyclerView;

    @Bindable
    protected com.prinotra.alpha.document.fileimport.vm.task.TaskListVM mVm;

    /**
     * recyclerView is the binding of an included layout rather than a plain view, so its content
     * is driven through its own setVm.
     */
    protected ActivityTargetTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.document.fileimport.vm.task.TaskListVM vm);

    @Nullable
    public com.prinotra.alpha.document.fileimport.vm.task.TaskListVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityTargetTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTargetTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every other inflate overload ends here, inflating the layout and returning the binding
        // created for it.
        return ViewDataBinding.<ActivityTargetTaskListBinding>inflateInternal(inflater, R.layout.activity_target_task_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTargetTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTargetTaskListBinding bind(@NonNull View view) {
        // The view must come from the activity_target_task_list layout for this cast to hold.
        return (ActivityTargetTaskListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_target_task_list);
    }
}
