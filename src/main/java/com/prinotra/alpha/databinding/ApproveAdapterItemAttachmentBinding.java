/*
 * Declares the typed binding for the attachment row layout: it exposes the file icon and file-type
 * text views, holds the bindable attachment view model, and offers static inflate and bind entry
 * points that all resolve to the approve_adapter_item_attachment layout. A concrete subclass
 * supplies setVm and does the actual view updates.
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

public abstract class ApproveAdapterItemAttachmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView fileIconIv;
    @NonNull
    public final TextView taskFileUserTv;

    /**
     * Written through setVm in the concrete subclass, then read back by getVm and by the binding
     * pass; null until a view model is set.
     */
    @Bindable
    protected AdapterApproveAttachmentsVM mVm;

    protected ApproveAdapterItemAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView fileIconIv, TextView taskFileUserTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileIconIv = fileIconIv;
        this.taskFileUserTv = taskFileUserTv;
    }

    public abstract void setVm(@Nullable AdapterApproveAttachmentsVM vm);

    @Nullable
    public AdapterApproveAttachmentsVM getVm() {
        return mVm;
    }

    @NonNull
    public static ApproveAdapterItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; the four-argument overload does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ApproveAdapterItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and, when attachToRoot is true, becomes the parent of the
        // inflated row.
        return ViewDataBinding.<ApproveAdapterItemAttachmentBinding>inflateInternal(inflater, R.layout.approve_adapter_item_attachment, root, attachToRoot, component);
    }
    @NonNull
    public static ApproveAdapterItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ApproveAdapterItemAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<ApproveAdapterItemAttachmentBinding>inflateInternal(inflater, R.layout.approve_adapter_item_attachment, null, false, component);
    }
    public static ApproveAdapterItemAttachmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ApproveAdapterItemAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the looked-up binding is cast to this type.
        return (ApproveAdapterItemAttachmentBinding)bind(component, view, R.layout.approve_adapter_item_attachment);
    }
}
