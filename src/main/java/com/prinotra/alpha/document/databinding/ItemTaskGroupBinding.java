/*
 * Declares the typed binding for one task group row. It exposes the row's two text views and holds
 * a TaskItemVM, while the subclass fills the name view from that model. The static inflate
 * overloads all reach inflateInternal with the row layout id, and bind attaches to a view already
 * inflated from that layout. setVm is then what drives each rebind.
 */
package com.prinotra.alpha.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.fileimport.vm.task.TaskItemVM;

public abstract class ItemTaskGroupBinding extends ViewDataBinding {
    @NonNull
    public final TextView taskTimeGroupCount;
    @NonNull
    public final TextView taskTimeGroupName;
    @Bindable
    protected TaskItemVM mVm;

    protected ItemTaskGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView taskTimeGroupCount, TextView taskTimeGroupName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskTimeGroupCount = taskTimeGroupCount;
        this.taskTimeGroupName = taskTimeGroupName;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind; getVm returns only
     * what was stored last.
     */
    public abstract void setVm(@Nullable TaskItemVM vm);

    @Nullable
    public TaskItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemTaskGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A parent with attachToRoot false gives the row the parent's layout params without adding
        // it to that parent.
        return ViewDataBinding.<ItemTaskGroupBinding>inflateInternal(inflater, R.layout.item_task_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTaskGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTaskGroupBinding>inflateInternal(inflater, R.layout.item_task_group, null, false, component);
    }

    @NonNull
    public static ItemTaskGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaskGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The default-component overload delegates here, casting the library result to this row's
        // binding type.
        return (ItemTaskGroupBinding)bind(component, view, R.layout.item_task_group);
    }
}
