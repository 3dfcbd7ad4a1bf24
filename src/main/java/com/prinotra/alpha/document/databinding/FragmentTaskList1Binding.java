/*
 * Declares the typed binding for the task-list fragment layout. It exposes the binding of the
 * included refresh-and-list template and holds one TaskListVM variable, while the subclass does
 * the binding work. Callers either inflate the layout through the static factories, which all
 * reach the library's inflateInternal with the fragment layout id, or attach to an already
 * inflated view through bind. They then pass a model to setVm so the subclass can push its list
 * state into the included template.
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
import com.prinotra.alpha.document.fileimport.vm.task.TaskListVM;
import com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding;

public abstract class FragmentTaskList1Binding extends ViewDataBinding {
    @NonNull
    public final TemplateBindRefreshReyclerviewBinding recyclerView;
    @Bindable
    protected TaskListVM mVm;

    protected FragmentTaskList1Binding(Object _bindingComponent, View _root, int _localFieldCount, TemplateBindRefreshReyclerviewBinding recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The subclass stores the value in mVm, marks it dirty and schedules a rebind; getVm only
     * returns whatever was stored last, null until set.
     */
    public abstract void setVm(@Nullable TaskListVM vm);

    @Nullable
    public TaskListVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentTaskList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent with attachToRoot false applies the parent's layout params without
        // adding the view to it.
        return ViewDataBinding.<FragmentTaskList1Binding>inflateInternal(inflater, R.layout.fragment_task_list1, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTaskList1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the inflated root is neither attached nor given layout params from a
        // container.
        return ViewDataBinding.<FragmentTaskList1Binding>inflateInternal(inflater, R.layout.fragment_task_list1, null, false, component);
    }

    @NonNull
    public static FragmentTaskList1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTaskList1Binding bind(@NonNull View view, @Nullable Object component) {
        // The default-component overload above delegates here; the library result is cast to this
        // layout's binding type.
        return (FragmentTaskList1Binding)bind(component, view, R.layout.fragment_task_list1);
    }
}
