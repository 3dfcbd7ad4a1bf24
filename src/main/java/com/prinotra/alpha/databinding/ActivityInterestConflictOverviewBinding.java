/*
 * Abstract binding type for the activity_interest_conflict_overview layout, with no view fields
 * and no variables. Its static factories inflate that layout, or wrap a view already inflated from
 * it, and return the binding that the component creates for the layout.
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
 * Binding for activity_interest_conflict_overview.
 */
public abstract class ActivityInterestConflictOverviewBinding extends ViewDataBinding {

    /**
     * The subclass supplies the observable-field count, and it is passed straight to
     * ViewDataBinding.
     */
    protected ActivityInterestConflictOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityInterestConflictOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInterestConflictOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInterestConflictOverviewBinding>inflateInternal(inflater, R.layout.activity_interest_conflict_overview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInterestConflictOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the caller must add the returned root to a container
        // itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInterestConflictOverviewBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout. The cast assumes the view
        // belongs to activity_interest_conflict_overview.
        return (ActivityInterestConflictOverviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_interest_conflict_overview);
    }
}
