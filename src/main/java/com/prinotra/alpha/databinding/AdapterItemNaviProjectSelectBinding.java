/*
 * Declares the typed binding for the adapter_item_navi_project_select layout, holding one
 * NaviProjectSelectItemVM as its bindable variable. Every static inflate and bind overload ends in
 * the data binding library with that layout id, which returns the concrete subclass that
 * implements setVm.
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
import com.prinotra.alpha.module.main.viewmodel.NaviProjectSelectItemVM;

public abstract class AdapterItemNaviProjectSelectBinding extends ViewDataBinding {
  /**
   * Read by getVm and by the subclass when it binds views; it is written only through setVm.
   */
  @Bindable
  protected NaviProjectSelectItemVM mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected AdapterItemNaviProjectSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which stores the model and requests a rebind.
   */
  public abstract void setVm(@Nullable NaviProjectSelectItemVM Vm);

  @Nullable
  public NaviProjectSelectItemVM getVm() {
    return mVm;
  }

  /**
   * Delegates with the default component; root supplies layout params and is the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static AdapterItemNaviProjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemNaviProjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemNaviProjectSelectBinding>inflateInternal(inflater, R.layout.adapter_item_navi_project_select, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the row gets no container layout params and is not attached.
   */
  @NonNull
  public static AdapterItemNaviProjectSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemNaviProjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterItemNaviProjectSelectBinding>inflateInternal(inflater, R.layout.adapter_item_navi_project_select, null, false, component);
  }

  /**
   * Binds an existing view; the cast succeeds only if the view was inflated from
   * adapter_item_navi_project_select.
   */
  @NonNull
  public static AdapterItemNaviProjectSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemNaviProjectSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterItemNaviProjectSelectBinding)bind(component, view, R.layout.adapter_item_navi_project_select);
  }
}
