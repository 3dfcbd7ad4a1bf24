/*
 * Abstract binding for the approve_adapter_expense_attachment layout: it holds three views found
 * in that layout and the AdapterApproveAttachmentsVM that a subclass binds into them. Static
 * inflate and bind factories build an instance from a LayoutInflater or from an already inflated
 * view; the overloads without a component use DataBindingUtil's default component.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveAttachmentsVM;

public abstract class ApproveAdapterExpenseAttachmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView fileIconIv;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final TextView tvFileBelongToTypeName;
    @Bindable
    protected AdapterApproveAttachmentsVM mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass registers for change
     * listening.
     */
    protected ApproveAdapterExpenseAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView fileIconIv, ImageView ivDelete, TextView tvFileBelongToTypeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileIconIv = fileIconIv;
        this.ivDelete = ivDelete;
        this.tvFileBelongToTypeName = tvFileBelongToTypeName;
    }

    public AdapterApproveAttachmentsVM getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable AdapterApproveAttachmentsVM vm);

    @NonNull
    public static ApproveAdapterExpenseAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ApproveAdapterExpenseAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and casts the binding it returns.
        return ((ApproveAdapterExpenseAttachmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.approve_adapter_expense_attachment, root, attachToRoot, component));
    }

    @NonNull
    public static ApproveAdapterExpenseAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ApproveAdapterExpenseAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the root view to a container itself.
        return ((ApproveAdapterExpenseAttachmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.approve_adapter_expense_attachment, null, false, component));
    }

    public static ApproveAdapterExpenseAttachmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ApproveAdapterExpenseAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return (ApproveAdapterExpenseAttachmentBinding) bind(component, view, R.layout.approve_adapter_expense_attachment);
    }
}
