/*
 * Abstract binding for fragment_task_list that holds a bindable TaskListFragmentViewModel and
 * leaves setVm to a subclass. The static factories inflate the layout or wrap an existing view,
 * and each passes the default DataBindingComponent.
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
 * Binding for fragment_task_list.
 */
public abstract class FragmentTaskListBinding extends ViewDataBinding {

    @Bindable
    protected com.prinotra.alpha.module.task.viewmodel.TaskListFragmentViewModel mVm;

    protected FragmentTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.module.task.viewmodel.TaskListFragmentViewModel vm);

    @Nullable
    public com.prinotra.alpha.module.task.viewmodel.TaskListFragmentViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the result always matches this binding type.
        return ViewDataBinding.<FragmentTaskListBinding>inflateInternal(inflater, R.layout.fragment_task_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskListBinding bind(@NonNull View view) {
        // The view must have been inflated from fragment_task_list, because the result is cast to
        // this type.
        return (FragmentTaskListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_task_list);
    }
}
