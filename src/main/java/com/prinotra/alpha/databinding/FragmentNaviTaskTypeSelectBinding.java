/*
 * Declares the binding for the task type selection layout. It has only a bindable view model slot
 * and no view fields, so the constructor forwards straight to ViewDataBinding. The static
 * factories all reach inflateInternal or the library's bind with
 * R.layout.fragment_navi_task_type_select. DataBindingUtil's default component fills in when none
 * is supplied. A subclass implements setVm, and getVm returns whatever that setter stored.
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
import com.prinotra.alpha.module.main.viewmodel.NaviTaskTypeSelectViewModel;

public abstract class FragmentNaviTaskTypeSelectBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setVm writes it.
   */
  @Bindable
  protected NaviTaskTypeSelectViewModel mVm;

  protected FragmentNaviTaskTypeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and request a rebind.
   */
  public abstract void setVm(@Nullable NaviTaskTypeSelectViewModel vm);

  @Nullable
  public NaviTaskTypeSelectViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentNaviTaskTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNaviTaskTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNaviTaskTypeSelectBinding>inflateInternal(inflater, R.layout.fragment_navi_task_type_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNaviTaskTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNaviTaskTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and must be added by
    // the caller.
    return ViewDataBinding.<FragmentNaviTaskTypeSelectBinding>inflateInternal(inflater, R.layout.fragment_navi_task_type_select, null, false, component);
  }

  public static FragmentNaviTaskTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNaviTaskTypeSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_navi_task_type_select hierarchy.
    return (FragmentNaviTaskTypeSelectBinding)bind(component, view, R.layout.fragment_navi_task_type_select);
  }
}
