/*
 * Declares the binding for the payment type layout with two bindable variables, a
 * ContractApproveCreateViewModel and a click listener for selecting a payment type, whose setters
 * a subclass implements. Every inflate and bind method uses the same layout resource; overloads
 * without a component pass DataBindingUtil's default component.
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
import com.prinotra.alpha.module.approve.create.viewmodel.ContractApproveCreateViewModel;

public abstract class LayoutApprovePaymentTypeBinding extends ViewDataBinding {
  /**
   * Set through setViewModel and returned by getViewModel; with no view fields, the two variables
   * are this class's only state.
   */
  @Bindable
  protected ContractApproveCreateViewModel mViewModel;

  /**
   * Stored by setSelectPaymentTypeClick; a null listener is allowed.
   */
  @Bindable
  protected View.OnClickListener mSelectPaymentTypeClick;

  /**
   * No views are passed in, so none of this layout's views is exposed as a field.
   */
  protected LayoutApprovePaymentTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ContractApproveCreateViewModel viewModel);

  @Nullable
  public ContractApproveCreateViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSelectPaymentTypeClick(@Nullable View.OnClickListener selectPaymentTypeClick);

  @Nullable
  public View.OnClickListener getSelectPaymentTypeClick() {
    return mSelectPaymentTypeClick;
  }

  @NonNull
  public static LayoutApprovePaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutApprovePaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutApprovePaymentTypeBinding>inflateInternal(inflater, R.layout.layout_approve_payment_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutApprovePaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutApprovePaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false return the view detached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<LayoutApprovePaymentTypeBinding>inflateInternal(inflater, R.layout.layout_approve_payment_type, null, false, component);
  }

  public static LayoutApprovePaymentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutApprovePaymentTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one.
    return (LayoutApprovePaymentTypeBinding)bind(component, view, R.layout.layout_approve_payment_type);
  }
}
