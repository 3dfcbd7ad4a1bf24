/*
 * Declares the binding type for approve_adapter_item_approve_type_child. It holds one bindable
 * ApproveTypeEntity and offers static factories that inflate the layout or wrap a view already
 * inflated from it. A concrete subclass implements the setter and all view updates, while this
 * class only keeps the entity reference.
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
 * Binding for approve_adapter_item_approve_type_child.
 */
public abstract class ApproveAdapterItemApproveTypeChildBinding extends ViewDataBinding {

    /**
     * Written only through the subclass setter; the getter returns null until an entity is set.
     */
    @Bindable
    protected com.prinotra.alpha.module.approve.model.ApproveTypeEntity mApproveTypeEntity;

    protected ApproveAdapterItemApproveTypeChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setApproveTypeEntity(@Nullable com.prinotra.alpha.module.approve.model.ApproveTypeEntity approveTypeEntity);

    @Nullable
    public com.prinotra.alpha.module.approve.model.ApproveTypeEntity getApproveTypeEntity() {
        return mApproveTypeEntity;
    }

    @NonNull
    public static ApproveAdapterItemApproveTypeChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ApproveAdapterItemApproveTypeChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned view
        // stays detached.
        return ViewDataBinding.<ApproveAdapterItemApproveTypeChildBinding>inflateInternal(inflater, R.layout.approve_adapter_item_approve_type_child, root, attachToRoot, component);
    }

    @NonNull
    public static ApproveAdapterItemApproveTypeChildBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root view.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApproveAdapterItemApproveTypeChildBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from this layout.
        return (ApproveAdapterItemApproveTypeChildBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.approve_adapter_item_approve_type_child);
    }
}
