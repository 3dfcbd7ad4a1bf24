/*
 * Declares the binding for the workbench_adapter_grid_item_none layout: a bindable WorkBenchItemVM
 * plus static factories that inflate the layout or bind an existing view. Every inflate overload
 * ends in the four-argument one, which calls inflateInternal with the layout id. Both bind
 * overloads end in the two-argument one, which casts the base result, and the shorter forms supply
 * DataBindingUtil's default component.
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
import com.prinotra.alpha.module.main.viewmodel.WorkBenchItemVM;

public abstract class WorkbenchAdapterGridItemNoneBinding extends ViewDataBinding {

  protected WorkbenchAdapterGridItemNoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable WorkBenchItemVM Vm);

  @Nullable
  public WorkBenchItemVM getVm() {
    return mVm;
  }

  /**
   * Protected so the subclass's setVm can store it; getVm returns it unchanged, and it is null
   * until set.
   */
  @Bindable
  @Nullable
  protected WorkBenchItemVM mVm;

  @NonNull
  public static WorkbenchAdapterGridItemNoneBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkbenchAdapterGridItemNoneBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static WorkbenchAdapterGridItemNoneBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkbenchAdapterGridItemNoneBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object bindingComponent) {
    return ViewDataBinding.<WorkbenchAdapterGridItemNoneBinding>inflateInternal(inflater, R.layout.workbench_adapter_grid_item_none, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WorkbenchAdapterGridItemNoneBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkbenchAdapterGridItemNoneBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The layout id tells the base bind which binding to build for the view, and the result is
    // cast to this type.
    return (WorkbenchAdapterGridItemNoneBinding)bind(bindingComponent, view, R.layout.workbench_adapter_grid_item_none);
  }
}
