/*
 * Declares the typed binding for the old_adapter_item_conflict_operator layout. It holds one
 * bindable ConflictDetailOperatorItemVM and offers static inflate and bind factories. Each factory
 * goes through ViewDataBinding with that layout id, so the object handed back is whatever binding
 * class the library maps to it, cast to this type.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OldAdapterItemConflictOperatorBinding extends ViewDataBinding {

    /**
     * The VM is held here and read by subclasses in executeBindings; setVm in a subclass writes it
     * and marks it dirty.
     */
    @Bindable
    protected com.prinotra.alpha.module.conflictold.viewmodel.ConflictDetailOperatorItemVM mVm;
    /**
     * _localFieldCount tells the base class how many observable slots to track; the implementation
     * passes 2.
     */
    protected OldAdapterItemConflictOperatorBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the VM and schedule a rebind instead of touching views here.
     */
    public abstract void setVm(@Nullable com.prinotra.alpha.module.conflictold.viewmodel.ConflictDetailOperatorItemVM vm);

    @Nullable
    public com.prinotra.alpha.module.conflictold.viewmodel.ConflictDetailOperatorItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static OldAdapterItemConflictOperatorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the deprecated overload below takes one
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OldAdapterItemConflictOperatorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root is still used for the layout params of the inflated
        // view but the view is not added to it.
        return (OldAdapterItemConflictOperatorBinding)ViewDataBinding.inflateInternal(inflater, com.prinotra.alpha.R.layout.old_adapter_item_conflict_operator, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OldAdapterItemConflictOperatorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OldAdapterItemConflictOperatorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false means the view is created detached, with no layout
        // params from a parent.
        return (OldAdapterItemConflictOperatorBinding)ViewDataBinding.inflateInternal(inflater, com.prinotra.alpha.R.layout.old_adapter_item_conflict_operator, null, false, bindingComponent);
    }
    @NonNull
    public static OldAdapterItemConflictOperatorBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OldAdapterItemConflictOperatorBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated from this layout; the layout id is passed so the
        // lookup can check that the view came from old_adapter_item_conflict_operator.
        return (OldAdapterItemConflictOperatorBinding)bind(bindingComponent, view, com.prinotra.alpha.R.layout.old_adapter_item_conflict_operator);
    }
}
