/*
 * Declares the binding for the select-time item layout; it exposes no view fields and holds a
 * TaskSelectTimeAdapterViewModel for a concrete subclass to apply. The static inflate methods
 * inflate item_task_notice_select_time and return its binding. The bind methods wrap a view
 * already inflated from that layout, using the default binding component when none is given.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemTaskNoticeSelectTimeBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Written by the subclass's setVm and returned by getVm; it stays null until set.
   */
  @Bindable
  protected com.prinotra.alpha.module.task.viewmodel.TaskSelectTimeAdapterViewModel mVm;

  protected ItemTaskNoticeSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    // The local field count sets how many observables the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setVm(@Nullable com.prinotra.alpha.module.task.viewmodel.TaskSelectTimeAdapterViewModel Vm);
  @Nullable
  public com.prinotra.alpha.module.task.viewmodel.TaskSelectTimeAdapterViewModel getVm() {
    return mVm;
  }
  @NonNull
  public static ItemTaskNoticeSelectTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTaskNoticeSelectTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_task_notice_select_time through inflateInternal and casts the result to this
    // type.
    return ((ItemTaskNoticeSelectTimeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.prinotra.alpha.R.layout.item_task_notice_select_time, root, attachToRoot, component));
  }
  @NonNull
  public static ItemTaskNoticeSelectTimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Without a parent, this delegates to the variant that inflates with a null root and
    // attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTaskNoticeSelectTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return ((ItemTaskNoticeSelectTimeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.prinotra.alpha.R.layout.item_task_notice_select_time, null, false, component));
  }
  @NonNull
  public static ItemTaskNoticeSelectTimeBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemTaskNoticeSelectTimeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_task_notice_select_time.
    return (ItemTaskNoticeSelectTimeBinding)bind(component, view, com.prinotra.alpha.R.layout.item_task_notice_select_time);
  }
}
