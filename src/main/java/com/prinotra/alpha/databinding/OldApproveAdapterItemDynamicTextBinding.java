/*
 * Gives typed access to the old_approve_adapter_item_dynamic_text layout, which carries the same
 * ApproveDynamicItemVM as the comment row. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding and cast the result. mVm is read through getVm and written by a
 * subclass's setVm.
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
import com.prinotra.alpha.module.approveold.viewmodel.adapter.ApproveDynamicItemVM;

/**
 * 审批 动态文本样式
 *
 * @see com.prinotra.alpha.module.approveold.viewmodel.adapter.ApproveDynamicItemVM
 */
public abstract class OldApproveAdapterItemDynamicTextBinding extends ViewDataBinding {
    @NonNull
    public static OldApproveAdapterItemDynamicTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OldApproveAdapterItemDynamicTextBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast only succeeds if old_approve_adapter_item_dynamic_text inflates to this binding
        // type.
        return (OldApproveAdapterItemDynamicTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.old_approve_adapter_item_dynamic_text, root, attachToRoot, component);
    }

    @NonNull
    public static OldApproveAdapterItemDynamicTextBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent, by way of the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OldApproveAdapterItemDynamicTextBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent and no attach, LayoutInflater ignores the layout_* attributes on the
        // layout's root view.
        return (OldApproveAdapterItemDynamicTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.old_approve_adapter_item_dynamic_text, null, false, component);
    }

    /**
     * The view must already be inflated from old_approve_adapter_item_dynamic_text.
     */
    public static OldApproveAdapterItemDynamicTextBinding bind(@NonNull View view) {
        // No inflation happens here; the default component is used to build the binding over the
        // given view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OldApproveAdapterItemDynamicTextBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id passed in must match the view, or the cast to this type cannot hold.
        return (OldApproveAdapterItemDynamicTextBinding) bind(component, view, R.layout.old_approve_adapter_item_dynamic_text);
    }

    /**
     * This field is null until setVm runs; getVm returns it as stored.
     */
    @Bindable
    protected ApproveDynamicItemVM mVm;

    /**
     * _localFieldCount sets how many observable slots the subclass can register.
     */
    protected OldApproveAdapterItemDynamicTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The annotation allows null, so implementations must accept a cleared view model.
     */
    public abstract void setVm(@Nullable ApproveDynamicItemVM vm);

    @Nullable
    public ApproveDynamicItemVM getVm() {
        return mVm;
    }
}
