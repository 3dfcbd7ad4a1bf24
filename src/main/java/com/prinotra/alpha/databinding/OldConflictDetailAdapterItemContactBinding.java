/*
 * Abstract binding type for the layout old_conflict_detail_adapter_item_contact, holding a
 * ConflictContactDetailItemVM in mVm. The inflate and bind overloads without a component delegate
 * to the ones that take DataBindingUtil.getDefaultComponent(). Those call inflateInternal or bind
 * with the layout id and cast the result, so the concrete subclass created there decides how setVm
 * triggers view updates.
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
import com.prinotra.alpha.module.conflictold.viewmodel.ConflictContactDetailItemVM;

public abstract class OldConflictDetailAdapterItemContactBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setVm; getVm returns it as is and gives null until a view model
     * has been set.
     */
    @Bindable
    protected ConflictContactDetailItemVM mVm;

    protected OldConflictDetailAdapterItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the value in mVm and schedule a rebind.
     */
    public abstract void setVm(ConflictContactDetailItemVM Vm);

    public ConflictContactDetailItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static OldConflictDetailAdapterItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OldConflictDetailAdapterItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the layout's registered binding class is this type or a subclass
        // of it.
        return (OldConflictDetailAdapterItemContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.old_conflict_detail_adapter_item_contact, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OldConflictDetailAdapterItemContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static OldConflictDetailAdapterItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent: root is null and attachToRoot is false, so the caller adds
        // the returned root view itself.
        return (OldConflictDetailAdapterItemContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.old_conflict_detail_adapter_item_contact, null, false, bindingComponent);
    }

    public static OldConflictDetailAdapterItemContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OldConflictDetailAdapterItemContactBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (OldConflictDetailAdapterItemContactBinding)bind(bindingComponent, view, R.layout.old_conflict_detail_adapter_item_contact);
    }
}
