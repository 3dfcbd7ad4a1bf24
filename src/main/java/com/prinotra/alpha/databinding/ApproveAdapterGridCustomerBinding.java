/*
 * Abstract binding for approve_adapter_grid_customer that carries an AdapterApproveCustomerVM. The
 * subclass supplies setVm and the binding logic. The static inflate and bind overloads all resolve
 * to inflateInternal or bind with this layout id, and the short forms use the default
 * DataBindingUtil component.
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
import com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveCustomerVM;

/**
 * Base binding for the approve_adapter_grid_customer layout. It exposes no views by id, only
 * the view model.
 */
public abstract class ApproveAdapterGridCustomerBinding extends ViewDataBinding {

  /**
   * Marked bindable so the subclass can notify observers when setVm replaces it; setVm writes it
   * and getVm reads it.
   */
  @Bindable
  protected AdapterApproveCustomerVM mVm;

  protected ApproveAdapterGridCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable AdapterApproveCustomerVM vm);

  @Nullable
  public AdapterApproveCustomerVM getVm() {
    // Returns whatever setVm last stored, or null before the first call.
    return mVm;
  }

  @NonNull
  public static ApproveAdapterGridCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApproveAdapterGridCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<ApproveAdapterGridCustomerBinding>inflateInternal(inflater, R.layout.approve_adapter_grid_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ApproveAdapterGridCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApproveAdapterGridCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ApproveAdapterGridCustomerBinding>inflateInternal(inflater, R.layout.approve_adapter_grid_customer, null, false, component);
  }

  @NonNull
  public static ApproveAdapterGridCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApproveAdapterGridCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to hold.
    return (ApproveAdapterGridCustomerBinding)bind(component, view, R.layout.approve_adapter_grid_customer);
  }
}
