/*
 * Gives typed access to the old_approve_fragment_attachments layout. Static inflate and bind
 * methods create the binding, the root scroll view is exposed as a field, and an
 * ApproveAttachmentsVM is held for the subclass to bind. The subclass constructor passes the root
 * view in, and setVm is the only way the view model gets set.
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
 * Binding for old_approve_fragment_attachments.
 */
public abstract class OldApproveFragmentAttachmentsBinding extends ViewDataBinding {
    /**
     * The root view of the layout, set once in the constructor.
     */
    @NonNull
    public final com.prinotra.alpha.view.BottomNestedScrollView bottomNestedScrollView;

    /**
     * Null until setVm runs; getVm returns it as is.
     */
    @Bindable
    protected com.prinotra.alpha.module.approveold.viewmodel.ApproveAttachmentsVM mVm;

    protected OldApproveFragmentAttachmentsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.prinotra.alpha.view.BottomNestedScrollView bottomNestedScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNestedScrollView = bottomNestedScrollView;
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.module.approveold.viewmodel.ApproveAttachmentsVM vm);

    @Nullable
    public com.prinotra.alpha.module.approveold.viewmodel.ApproveAttachmentsVM getVm() {
        return mVm;
    }

    @NonNull
    public static OldApproveFragmentAttachmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OldApproveFragmentAttachmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OldApproveFragmentAttachmentsBinding>inflateInternal(inflater, R.layout.old_approve_fragment_attachments, root, attachToRoot, component);
    }

    @NonNull
    public static OldApproveFragmentAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller must add the returned root view
        // itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OldApproveFragmentAttachmentsBinding bind(@NonNull View view) {
        // The view must already be inflated from old_approve_fragment_attachments, or the cast can
        // fail.
        return (OldApproveFragmentAttachmentsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.old_approve_fragment_attachments);
    }
}
