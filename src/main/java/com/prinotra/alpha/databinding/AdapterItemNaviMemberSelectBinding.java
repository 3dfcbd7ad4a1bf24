/*
 * Declares the typed binding for the adapter_item_navi_member_select layout, with one
 * NaviMemberSelectItemVM as its bindable variable. The static inflate and bind methods all hand
 * the layout id to the data binding library, which creates the concrete subclass that implements
 * setVm and the view updates.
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
import com.prinotra.alpha.module.main.viewmodel.NaviMemberSelectItemVM;

public abstract class AdapterItemNaviMemberSelectBinding extends ViewDataBinding {
  /**
   * Model shared with the subclass; getVm reads it and the subclass's setVm writes it.
   */
  @Bindable
  protected NaviMemberSelectItemVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, 3 for this layout.
   */
  protected AdapterItemNaviMemberSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementing class stores the model and schedules a rebind.
   */
  public abstract void setVm(@Nullable NaviMemberSelectItemVM Vm);

  @Nullable
  public NaviMemberSelectItemVM getVm() {
    return mVm;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated row is added to root.
   */
  @NonNull
  public static AdapterItemNaviMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemNaviMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemNaviMemberSelectBinding>inflateInternal(inflater, R.layout.adapter_item_navi_member_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied to the row.
   */
  @NonNull
  public static AdapterItemNaviMemberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemNaviMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterItemNaviMemberSelectBinding>inflateInternal(inflater, R.layout.adapter_item_navi_member_select, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast holds only if the view came from
   * adapter_item_navi_member_select.
   */
  @NonNull
  public static AdapterItemNaviMemberSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemNaviMemberSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterItemNaviMemberSelectBinding)bind(component, view, R.layout.adapter_item_navi_member_select);
  }
}
