/*
 * Declares the typed binding for the old_adapter_item_conflict_position layout, with a single
 * bindable String position. Its static inflate and bind factories resolve the view through
 * ViewDataBinding using that layout id and cast the result to this type.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OldAdapterItemConflictPositionBinding extends ViewDataBinding {

    /**
     * Plain String, not an observable, so the view updates only when setPosition is called again.
     */
    @Bindable
    protected String mPosition;
    protected OldAdapterItemConflictPositionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the text and mark it dirty; the view changes on the next rebind.
     */
    public abstract void setPosition(@Nullable String position);

    @Nullable
    public String getPosition() {
        return mPosition;
    }

    @NonNull
    public static OldAdapterItemConflictPositionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OldAdapterItemConflictPositionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true, the new view is added to root; otherwise root only supplies
        // layout params.
        return (OldAdapterItemConflictPositionBinding)ViewDataBinding.inflateInternal(inflater, com.prinotra.alpha.R.layout.old_adapter_item_conflict_position, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OldAdapterItemConflictPositionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OldAdapterItemConflictPositionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Creates the view with no parent, so the caller must add it to a container.
        return (OldAdapterItemConflictPositionBinding)ViewDataBinding.inflateInternal(inflater, com.prinotra.alpha.R.layout.old_adapter_item_conflict_position, null, false, bindingComponent);
    }
    @NonNull
    public static OldAdapterItemConflictPositionBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OldAdapterItemConflictPositionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view that must come from the position layout, because the layout id is
        // passed for the lookup.
        return (OldAdapterItemConflictPositionBinding)bind(bindingComponent, view, com.prinotra.alpha.R.layout.old_adapter_item_conflict_position);
    }
}
