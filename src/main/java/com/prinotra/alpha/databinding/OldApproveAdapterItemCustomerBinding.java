/*
 * Abstract data-binding base for the customer list item layout. It exposes one TextView as a
 * public field and holds the bindable view model. Static factories either inflate
 * old_approve_adapter_item_customer or bind a view that is already inflated; the overloads without
 * a component pass DataBindingUtil's default component to the ones that take one. setVm is
 * abstract, so the subclass decides how a new view model marks the views for rebinding.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveCustomerVM;

public abstract class OldApproveAdapterItemCustomerBinding extends ViewDataBinding {
  /**
   * This view is resolved from the layout by the subclass and passed in through the constructor.
   */
  @NonNull
  public final TextView approveCustomerNameTv;
  /**
   * The subclass's setVm writes this field; getVm reads it.
   */
  @Bindable
  protected AdapterApproveCustomerVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves.
   */
  protected OldApproveAdapterItemCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView approveCustomerNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveCustomerNameTv = approveCustomerNameTv;
  }

  public abstract void setVm(@Nullable AdapterApproveCustomerVM vm);

  @Nullable
  public AdapterApproveCustomerVM getVm() {
    return mVm;
  }

  @NonNull
  public static OldApproveAdapterItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveAdapterItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root right away.
    return ViewDataBinding.<OldApproveAdapterItemCustomerBinding>inflateInternal(inflater, R.layout.old_approve_adapter_item_customer, root, attachToRoot, component);
  }

  @NonNull
  public static OldApproveAdapterItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldApproveAdapterItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and receives no parent layout parameters.
    return ViewDataBinding.<OldApproveAdapterItemCustomerBinding>inflateInternal(inflater, R.layout.old_approve_adapter_item_customer, null, false, component);
  }

  public static OldApproveAdapterItemCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldApproveAdapterItemCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (OldApproveAdapterItemCustomerBinding)bind(component, view, R.layout.old_approve_adapter_item_customer);
  }
}
