/*
 * Declares the typed handles and the mVm model slot for the activity_door_qr_code layout, plus
 * static inflate and bind entry points that all target that layout id. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * inflateInternal or the base bind, which return the concrete subclass; the subclass also supplies
 * setVm.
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
import com.prinotra.alpha.module.main.viewmodel.DoorQrCodeViewModel;
import com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding;

public abstract class ActivityDoorQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView textHint;

  /**
   * A child binding for an included layout, not a plain view; the subclass drives its invalidation
   * and execution.
   */
  @NonNull
  public final TemplateBindLayoutTitleBinding titlebar;

  @Bindable
  protected DoorQrCodeViewModel mVm;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the subclass passes 7, one per
   * registration slot.
   */
  protected ActivityDoorQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrCode, TextView textHint, TemplateBindLayoutTitleBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.textHint = textHint;
    this.titlebar = titlebar;
  }

  /**
   * Implementations store the model in mVm and schedule a rebind.
   */
  public abstract void setVm(@Nullable DoorQrCodeViewModel vm);

  @Nullable
  public DoorQrCodeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDoorQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root, following LayoutInflater's rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoorQrCodeBinding>inflateInternal(inflater, R.layout.activity_door_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoorQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return ViewDataBinding.<ActivityDoorQrCodeBinding>inflateInternal(inflater, R.layout.activity_door_qr_code, null, false, component);
  }

  public static ActivityDoorQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoorQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_door_qr_code layout.
    return (ActivityDoorQrCodeBinding)bind(component, view, R.layout.activity_door_qr_code);
  }
}
