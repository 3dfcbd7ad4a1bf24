/*
 * Declares the binding type for the approve_adapter_payment_timing_item layout, with its title,
 * add and delete images and required marker. It carries two bindable values: an AdapterPaymentVM
 * and a payment-target click listener. The static inflate and bind overloads all reach the data
 * binding library with this layout id and return the binding for it. The setters are abstract,
 * while the getters return the protected fields.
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

public abstract class ApproveAdapterPaymentTimingItemBinding extends ViewDataBinding {
  /**
   * Final view fields, each filled once from the constructor arguments.
   */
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
  protected View.OnClickListener mPaymentTargetClick;

  /**
   * The base constructor receives the observable slot count; the four views are then stored
   * unchanged.
   */
  protected ApproveAdapterPaymentTimingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, ImageView tvAdd, ImageView tvDel,
      TextView tvRequired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvDel = tvDel;
    this.tvRequired = tvRequired;
  }

  /**
   * Abstract; the implementing subclass decides how the value is stored and rebound.
   */
  public abstract void setVm(@Nullable AdapterPaymentVM vm);

  @Nullable
  public AdapterPaymentVM getVm() {
    return mVm;
  }

  public abstract void setPaymentTargetClick(@Nullable View.OnClickListener paymentTargetClick);

  @Nullable
  public View.OnClickListener getPaymentTargetClick() {
    return mPaymentTargetClick;
  }

  /**
   * Delegates with the default component to the overload that inflates.
   */
  @NonNull
  public static ApproveAdapterPaymentTimingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new view is added to root or only measured against it.
   */
  @NonNull
  @Deprecated
  public static ApproveAdapterPaymentTimingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApproveAdapterPaymentTimingItemBinding>inflateInternal(inflater, R.layout.approve_adapter_payment_timing_item, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the returned root is detached.
   */
  @NonNull
  public static ApproveAdapterPaymentTimingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApproveAdapterPaymentTimingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ApproveAdapterPaymentTimingItemBinding>inflateInternal(inflater, R.layout.approve_adapter_payment_timing_item, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating one.
   */
  @NonNull
  public static ApproveAdapterPaymentTimingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApproveAdapterPaymentTimingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from approve_adapter_payment_timing_item.
    return (ApproveAdapterPaymentTimingItemBinding)bind(component, view, R.layout.approve_adapter_payment_timing_item);
  }
}
