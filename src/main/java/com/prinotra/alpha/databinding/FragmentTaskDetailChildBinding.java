/*
 * Declares the binding for the fragment_task_detail_child layout, with a single bindable
 * TaskDetailChildViewModel read by getVm and written by an abstract setVm that a subclass
 * provides. It exposes no view fields. Every inflate and bind path passes
 * R.layout.fragment_task_detail_child, so the returned binding matches that layout.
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
 * Binding for fragment_task_detail_child.
 */
public abstract class FragmentTaskDetailChildBinding extends ViewDataBinding {

    /**
     * Null until setVm assigns it, and the setter takes null too, so getVm callers must allow for
     * it.
     */
    @Bindable
    protected com.prinotra.alpha.module.task.viewmodel.TaskDetailChildViewModel mVm;

    protected FragmentTaskDetailChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.module.task.viewmodel.TaskDetailChildViewModel vm);

    @Nullable
    public com.prinotra.alpha.module.task.viewmodel.TaskDetailChildViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentTaskDetailChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskDetailChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The three-argument and one-argument inflate methods both end here with the default
        // component.
        return ViewDataBinding.<FragmentTaskDetailChildBinding>inflateInternal(inflater, R.layout.fragment_task_detail_child, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTaskDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskDetailChildBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_task_detail_child, and the cast assumes that
        // layout.
        return (FragmentTaskDetailChildBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_task_detail_child);
    }
}
