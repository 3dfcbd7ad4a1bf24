/*
 * Gives typed access to the expense details row layout and holds its single variable, an
 * AdapterApproveExpenseDetailsVM, in mVm. setVm is abstract: the concrete binding stores the
 * model, marks it dirty and schedules a rebind, and getVm only returns the stored reference, which
 * is null until setVm runs. The inflate and bind overloads map the resource id of
 * old_approve_adapter_item_expense_details_list, or an existing root view, to this type. The
 * shorter forms pass DataBindingUtil's default component to the longer ones.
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
import com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveExpenseDetailsVM;

public abstract class OldApproveAdapterItemExpenseDetailsListBinding extends ViewDataBinding {
  @Bindable
  protected AdapterApproveExpenseDetailsVM mVm;

  protected OldApproveAdapterItemExpenseDetailsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must write the value to mVm, because getVm reads that field directly.
   */
  public abstract void setVm(@Nullable AdapterApproveExpenseDetailsVM vm);

  @Nullable
  public AdapterApproveExpenseDetailsVM getVm() {
    return mVm;
  }

  @NonNull
  public static OldApproveAdapterItemExpenseDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot has no effect and the inflated view is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveAdapterItemExpenseDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding cast to this
    // type.
    return ViewDataBinding.<OldApproveAdapterItemExpenseDetailsListBinding>inflateInternal(inflater, R.layout.old_approve_adapter_item_expense_details_list, root, attachToRoot, component);
  }

  @NonNull
  public static OldApproveAdapterItemExpenseDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveAdapterItemExpenseDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the caller is responsible for adding the returned
    // root view to a parent.
    return ViewDataBinding.<OldApproveAdapterItemExpenseDetailsListBinding>inflateInternal(inflater, R.layout.old_approve_adapter_item_expense_details_list, null, false, component);
  }

  public static OldApproveAdapterItemExpenseDetailsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldApproveAdapterItemExpenseDetailsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be this layout's root for the cast binding to match the views it
    // maps.
    return (OldApproveAdapterItemExpenseDetailsListBinding)bind(component, view, R.layout.old_approve_adapter_item_expense_details_list);
  }
}
