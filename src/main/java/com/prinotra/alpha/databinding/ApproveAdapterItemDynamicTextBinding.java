/*
 * Declares the binding for the approve_adapter_item_dynamic_text layout. Its static inflate and
 * bind entry points all resolve through the base ViewDataBinding to a concrete subclass. It also
 * holds the bindable mVm slot that subclasses fill through setVm.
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
import com.prinotra.alpha.module.approve.viewmodel.adapter.ApproveDynamicItemVM;

/**
 * 审批 动态文本样式
 *
 * @see com.prinotra.alpha.module.approve.viewmodel.adapter.ApproveDynamicItemVM
 */
public abstract class ApproveAdapterItemDynamicTextBinding extends ViewDataBinding {
    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ApproveAdapterItemDynamicTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ApproveAdapterItemDynamicTextBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ApproveAdapterItemDynamicTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.approve_adapter_item_dynamic_text, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root is not attached anywhere.
     */
    @NonNull
    public static ApproveAdapterItemDynamicTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ApproveAdapterItemDynamicTextBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ApproveAdapterItemDynamicTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.approve_adapter_item_dynamic_text, null, false, component);
    }

    /**
     * Expects a view already inflated from this layout and uses the default component.
     */
    public static ApproveAdapterItemDynamicTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ApproveAdapterItemDynamicTextBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ApproveAdapterItemDynamicTextBinding) bind(component, view, R.layout.approve_adapter_item_dynamic_text);
    }

    @Bindable
    protected ApproveDynamicItemVM mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass listens on.
     */
    protected ApproveAdapterItemDynamicTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation in this document stores the vm, marks its dirty bit and requests a
     * rebind. Null is allowed.
     */
    public abstract void setVm(@Nullable ApproveDynamicItemVM vm);

    /**
     * Returns the last vm set, or null before any has been set.
     */
    @Nullable
    public ApproveDynamicItemVM getVm() {
        return mVm;
    }
}
