/*
 * Gives typed access to the old_approve_adapter_item_dynamic_comment layout. Each static inflate
 * and bind overload without a component fetches DataBindingUtil's default component, then passes
 * the layout id to ViewDataBinding, which returns the concrete binding. Callers read the view
 * model back through getVm.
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
 * Base binding for R.layout.old_approve_adapter_item_dynamic_comment. It holds an
 * ApproveDynamicItemVM, and a subclass provides setVm.
 */
public abstract class OldApproveAdapterItemDynamicCommentBinding extends ViewDataBinding {
  /**
   * This field is null until setVm runs; getVm returns it as stored.
   */
  @Bindable
  protected ApproveDynamicItemVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass listens on; the Impl passes 4.
   */
  protected OldApproveAdapterItemDynamicCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ApproveDynamicItemVM Vm);

  @Nullable
  public ApproveDynamicItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static OldApproveAdapterItemDynamicCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. A non-null root also supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveAdapterItemDynamicCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument lets the result be returned as this binding type without a cast
    // at this line.
    return ViewDataBinding.<OldApproveAdapterItemDynamicCommentBinding>inflateInternal(inflater, R.layout.old_approve_adapter_item_dynamic_comment, root, attachToRoot, component);
  }

  @NonNull
  public static OldApproveAdapterItemDynamicCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveAdapterItemDynamicCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, LayoutInflater ignores the layout_* attributes on the layout's
    // root view.
    return ViewDataBinding.<OldApproveAdapterItemDynamicCommentBinding>inflateInternal(inflater, R.layout.old_approve_adapter_item_dynamic_comment, null, false, component);
  }

  /**
   * Wraps an existing view, which must have been inflated from
   * old_approve_adapter_item_dynamic_comment.
   */
  public static OldApproveAdapterItemDynamicCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldApproveAdapterItemDynamicCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view that already exists, using the same layout id as inflate.
    return (OldApproveAdapterItemDynamicCommentBinding)bind(component, view, R.layout.old_approve_adapter_item_dynamic_comment);
  }
}
