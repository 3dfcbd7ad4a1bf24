/*
 * Declares the binding for the approve_adapter_item_expense_attachment layout, which carries no
 * variables. It provides only static inflate and bind entry points. These resolve through the base
 * ViewDataBinding to a concrete subclass.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public abstract class ApproveAdapterItemExpenseAttachmentBinding extends ViewDataBinding {
    /**
     * Delegates to the four-argument form with the default binding component.
     */
    @NonNull
    public static ApproveAdapterItemExpenseAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ApproveAdapterItemExpenseAttachmentBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is
        // returned unattached.
        return (ApproveAdapterItemExpenseAttachmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.approve_adapter_item_expense_attachment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is not attached anywhere.
     */
    @NonNull
    public static ApproveAdapterItemExpenseAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ApproveAdapterItemExpenseAttachmentBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ApproveAdapterItemExpenseAttachmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.approve_adapter_item_expense_attachment, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ApproveAdapterItemExpenseAttachmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ApproveAdapterItemExpenseAttachmentBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The resource id passed here ties the lookup to this layout.
        return (ApproveAdapterItemExpenseAttachmentBinding) bind(component, view, R.layout.approve_adapter_item_expense_attachment);
    }

    /**
     * _localFieldCount is the number of observable slots; the subclass in this document passes 0.
     */
    protected ApproveAdapterItemExpenseAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
