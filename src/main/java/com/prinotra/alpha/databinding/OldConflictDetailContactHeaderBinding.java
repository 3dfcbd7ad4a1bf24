/*
 * Abstract binding type for the layout old_conflict_detail_contact_header, holding a
 * ConflictContactDetailVM in mVm. The inflate and bind overloads without a component delegate to
 * the ones that take DataBindingUtil.getDefaultComponent(). Those call inflateInternal or bind
 * with the layout id and cast the result, leaving the concrete subclass to decide how setVm
 * updates views.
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
import com.prinotra.alpha.module.conflictold.viewmodel.ConflictContactDetailVM;

public abstract class OldConflictDetailContactHeaderBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setVm; getVm returns it unchanged, null before any view model is set.
     */
    @Bindable
    protected ConflictContactDetailVM mVm;

    protected OldConflictDetailContactHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the value in mVm and schedule a rebind.
     */
    public abstract void setVm(ConflictContactDetailVM Vm);

    public ConflictContactDetailVM getVm() {
        return mVm;
    }

    @NonNull
    public static OldConflictDetailContactHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OldConflictDetailContactHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated header is added to root; otherwise root only
        // supplies layout parameters.
        return (OldConflictDetailContactHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.old_conflict_detail_contact_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OldConflictDetailContactHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static OldConflictDetailContactHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root view is detached and the caller must add it.
        return (OldConflictDetailContactHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.old_conflict_detail_contact_header, null, false, bindingComponent);
    }

    public static OldConflictDetailContactHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OldConflictDetailContactHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (OldConflictDetailContactHeaderBinding)bind(bindingComponent, view, R.layout.old_conflict_detail_contact_header);
    }
}
