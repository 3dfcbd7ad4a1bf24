/*
 * Declares the abstract binding for the approve_activity_dynamic layout: a view model slot, three
 * exposed views and static factories. The factories either inflate that layout or wrap a view
 * already inflated from it. The concrete subclass implements setVm and does the actual value
 * binding.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.module.approve.viewmodel.ApproveDynamicListVM;

public abstract class ApproveActivityDynamicBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setVm; getVm returns this same reference.
     */
    @Bindable
    protected ApproveDynamicListVM mVm;

    /**
     * _localFieldCount tells the base class how many observable listener slots to keep; the three
     * views come from the subclass's mapped bindings array.
     */
    protected ApproveActivityDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prinotra.ui.CursorEditTextView commentEdit
        , android.widget.TextView commentSendTv
        , com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentEdit = commentEdit;
        this.commentSendTv = commentSendTv;
        this.softKeyboardSizeWatchLayout = softKeyboardSizeWatchLayout;
    }

    public abstract void setVm(@Nullable ApproveDynamicListVM vm);

    @Nullable
    public ApproveDynamicListVM getVm() {
        return mVm;
    }

    /**
     * The overloads without a component argument fall back to DataBindingUtil's default component.
     */
    @NonNull
    public static ApproveActivityDynamicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ApproveActivityDynamicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot has the same meaning as in LayoutInflater: when true, the inflated view is
        // added to root.
        return androidx.databinding.ViewDataBinding.<ApproveActivityDynamicBinding>inflateInternal(inflater, com.prinotra.alpha.R.layout.approve_activity_dynamic, root, attachToRoot, component);
    }
    @NonNull
    public static ApproveActivityDynamicBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ApproveActivityDynamicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller must place the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<ApproveActivityDynamicBinding>inflateInternal(inflater, com.prinotra.alpha.R.layout.approve_activity_dynamic, null, false, component);
    }
    @NonNull
    public static ApproveActivityDynamicBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ApproveActivityDynamicBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ApproveActivityDynamicBinding)bind(component, view, com.prinotra.alpha.R.layout.approve_activity_dynamic);
    }

    /**
     * The subclass binds its text two-way to vm.comments.
     */
    @NonNull
    public final com.prinotra.ui.CursorEditTextView commentEdit;
    @NonNull
    public final android.widget.TextView commentSendTv;
    @NonNull
    public final com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout;
}
