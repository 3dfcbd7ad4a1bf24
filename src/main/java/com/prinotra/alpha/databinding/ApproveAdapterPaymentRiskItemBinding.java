/*
 * Declares the binding type for the approve_adapter_payment_risk_item layout: it holds the
 * layout's status text (cbType4), title, add and delete images and required marker, plus two
 * bindable values, an AdapterPaymentVM and a payment-reference click listener. Every static
 * inflate and bind method ends in the data binding library, which inflates or looks up that layout
 * and returns the binding instance for it. Setters for the two bindable values are abstract, and
 * the getters return the protected fields.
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
import com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM;

public abstract class ApproveAdapterPaymentRiskItemBinding extends ViewDataBinding {
  /**
   * View references are final and set once by the constructor.
   */
  @NonNull
  public final TextView cbType4;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final ImageView tvDel;

  @NonNull
  public final TextView tvRequired;

  @Bindable
  protected AdapterPaymentVM mVm;

  @Bindable
  protected View.OnClickListener mPaymentReferenceClick;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the five views are
   * stored as given.
   */
  protected ApproveAdapterPaymentRiskItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cbType4, TextView title, ImageView tvAdd, ImageView tvDel,
      TextView tvRequired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbType4 = cbType4;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvDel = tvDel;
    this.tvRequired = tvRequired;
  }

  /**
   * Has no body here; storing the value and any rebind belong to the implementing subclass.
   */
  public abstract void setVm(@Nullable AdapterPaymentVM vm);

  @Nullable
  public AdapterPaymentVM getVm() {
    return mVm;
  }

  public abstract void setPaymentReferenceClick(@Nullable View.OnClickListener paymentReferenceClick);

  @Nullable
  public View.OnClickListener getPaymentReferenceClick() {
    return mPaymentReferenceClick;
  }

  /**
   * Uses the library's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static ApproveAdapterPaymentRiskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ApproveAdapterPaymentRiskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApproveAdapterPaymentRiskItemBinding>inflateInternal(inflater, R.layout.approve_adapter_payment_risk_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is attached nowhere.
   */
  @NonNull
  public static ApproveAdapterPaymentRiskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApproveAdapterPaymentRiskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ApproveAdapterPaymentRiskItemBinding>inflateInternal(inflater, R.layout.approve_adapter_payment_risk_item, null, false, component);
  }

  /**
   * Binds to a view of this layout that is already inflated, instead of inflating a new one.
   */
  @NonNull
  public static ApproveAdapterPaymentRiskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApproveAdapterPaymentRiskItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to approve_adapter_payment_risk_item.
    return (ApproveAdapterPaymentRiskItemBinding)bind(component, view, R.layout.approve_adapter_payment_risk_item);
  }
}
