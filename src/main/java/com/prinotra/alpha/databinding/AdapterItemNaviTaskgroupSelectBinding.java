/*
 * Declares the binding type for the task group selection row layout: it holds the
 * NaviTaskGroupSelectItemVM and offers static factories that either inflate
 * adapter_item_navi_taskgroup_select or attach to a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated twins. All of
 * them cast the library's result to this type, which holds only when the layout maps to a subclass
 * of it. Subclasses must implement setVm so that a new vm leads to a rebind.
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
import com.prinotra.alpha.module.main.viewmodel.NaviTaskGroupSelectItemVM;

@SuppressWarnings("unchecked")
public abstract class AdapterItemNaviTaskgroupSelectBinding extends ViewDataBinding {
    /**
     * Read by subclasses when binding; the annotation lets property listeners watch the vm
     * variable.
     */
    @Bindable
    protected NaviTaskGroupSelectItemVM mVm;

    protected AdapterItemNaviTaskgroupSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount is the number of observables the subclass can register.
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setVm(@Nullable NaviTaskGroupSelectItemVM Vm);
    @Nullable
    public NaviTaskGroupSelectItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static AdapterItemNaviTaskgroupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterItemNaviTaskgroupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new root is added to root; with false, root only supplies
        // layout parameters.
        return (AdapterItemNaviTaskgroupSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_navi_taskgroup_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemNaviTaskgroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterItemNaviTaskgroupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (AdapterItemNaviTaskgroupSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_navi_taskgroup_select, null, false, bindingComponent);
    }
    public static AdapterItemNaviTaskgroupSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterItemNaviTaskgroupSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AdapterItemNaviTaskgroupSelectBinding)bind(bindingComponent, view, R.layout.adapter_item_navi_taskgroup_select);
    }
}
