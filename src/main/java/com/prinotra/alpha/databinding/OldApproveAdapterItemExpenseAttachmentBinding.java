/*
 * Gives typed access to the attachment row layout, whose binding holds only its root view and
 * declares no variables. Each inflate overload and bind hands ViewDataBinding the resource id of
 * old_approve_adapter_item_expense_attachment and returns the result as this type. The overloads
 * without a component argument pass DataBindingUtil's default component to the overloads that take
 * one, so all inflation runs through the two inflateInternal calls.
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

public abstract class OldApproveAdapterItemExpenseAttachmentBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks; the Impl below
   * passes 0.
   */
  protected OldApproveAdapterItemExpenseAttachmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OldApproveAdapterItemExpenseAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, LayoutInflater ignores attachToRoot and the view stays detached; otherwise
    // true adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveAdapterItemExpenseAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OldApproveAdapterItemExpenseAttachmentBinding>inflateInternal(inflater, R.layout.old_approve_adapter_item_expense_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static OldApproveAdapterItemExpenseAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveAdapterItemExpenseAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the view is created without parent layout params, so the caller must add it
    // to a parent.
    return ViewDataBinding.<OldApproveAdapterItemExpenseAttachmentBinding>inflateInternal(inflater, R.layout.old_approve_adapter_item_expense_attachment, null, false, component);
  }

  public static OldApproveAdapterItemExpenseAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldApproveAdapterItemExpenseAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast result will not match the row's
    // structure.
    return (OldApproveAdapterItemExpenseAttachmentBinding)bind(component, view, R.layout.old_approve_adapter_item_expense_attachment);
  }
}
