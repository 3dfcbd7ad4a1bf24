/*
 * Declares the binding for the select-member item layout. It exposes the ivHead and ivSelected
 * image views and the tvName text view as public fields, and holds a
 * TaskSelectMemberAdapterViewModel for a concrete subclass to apply. The static inflate methods
 * inflate item_task_select_member and return its binding, and the bind methods wrap a view already
 * inflated from that layout. The default binding component is used when none is given.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemTaskSelectMemberBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHead;
  @NonNull
  public final android.widget.ImageView ivSelected;
  @NonNull
  public final android.widget.TextView tvName;
  /**
   * Written by the subclass's setVm and returned by getVm; it stays null until set.
   */
  @Bindable
  protected com.prinotra.alpha.module.task.viewmodel.TaskSelectMemberAdapterViewModel mVm;

  protected ItemTaskSelectMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivHead
      , android.widget.ImageView ivSelected
      , android.widget.TextView tvName
  ) {
    // The subclass passes how many observables it registers, and the three views come from its
    // binding slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }
  /**
   * Each subclass decides whether setting the view model triggers a rebind.
   */
  public abstract void setVm(@Nullable com.prinotra.alpha.module.task.viewmodel.TaskSelectMemberAdapterViewModel Vm);
  @Nullable
  public com.prinotra.alpha.module.task.viewmodel.TaskSelectMemberAdapterViewModel getVm() {
    return mVm;
  }
  @NonNull
  public static ItemTaskSelectMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTaskSelectMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_task_select_member through inflateInternal and casts the result to this type.
    return ((ItemTaskSelectMemberBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.prinotra.alpha.R.layout.item_task_select_member, root, attachToRoot, component));
  }
  @NonNull
  public static ItemTaskSelectMemberBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Without a parent, this delegates to the variant that inflates with a null root and
    // attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTaskSelectMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return ((ItemTaskSelectMemberBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.prinotra.alpha.R.layout.item_task_select_member, null, false, component));
  }
  @NonNull
  public static ItemTaskSelectMemberBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemTaskSelectMemberBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_task_select_member.
    return (ItemTaskSelectMemberBinding)bind(component, view, com.prinotra.alpha.R.layout.item_task_select_member);
  }
}
