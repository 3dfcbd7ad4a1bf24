/*
 * Abstract binding type for the remind-setting layout, holding the view model, layout manager,
 * adapter and add-custom-remind listener as bindable fields. The setters are left to the concrete
 * subclass, and the getters return the stored fields. The static inflate and bind factories load
 * activity_task_set_remind and cast the result to this type.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.viewmodel.TaskSetRemindViewModel;

public abstract class ActivityTaskSetRemindBinding extends ViewDataBinding {

    /**
     * These fields are written by the subclass setters and read by its executeBindings.
     */
    @Bindable
    protected TaskSetRemindViewModel mVm;

    @Bindable
    protected LinearLayoutManager mLayoutManager;

    @Bindable
    protected RecyclerView.Adapter mAdapter;

    @Bindable
    protected View.OnClickListener mOnAddCustomRemindClickListener;

    /**
     * _localFieldCount is the number of observables the base class tracks for this layout; the
     * subclass passes 1.
     */
    protected ActivityTaskSetRemindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable TaskSetRemindViewModel vm);
    @Nullable
    public TaskSetRemindViewModel getVm() {
        return mVm;
    }
    public abstract void setLayoutManager(LinearLayoutManager layoutManager);

    public LinearLayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public abstract void setAdapter(RecyclerView.Adapter adapter);

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public abstract void setOnAddCustomRemindClickListener(View.OnClickListener OnAddCustomRemindClickListener);

    public View.OnClickListener getOnAddCustomRemindClickListener() {
        return mOnAddCustomRemindClickListener;
    }
    @NonNull
    public static ActivityTaskSetRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskSetRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_task_set_remind, and the cast relies on that layout
        // producing this binding type.
        return (ActivityTaskSetRemindBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_set_remind, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTaskSetRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskSetRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityTaskSetRemindBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_set_remind, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityTaskSetRemindBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskSetRemindBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of activity_task_set_remind; the cast assumes the view
        // comes from that layout.
        return (ActivityTaskSetRemindBinding)bind(bindingComponent, view, R.layout.activity_task_set_remind);
    }
}
