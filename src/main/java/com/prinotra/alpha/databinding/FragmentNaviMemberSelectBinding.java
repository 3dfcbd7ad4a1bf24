/*
 * Declares the binding type for the member-selection layout. It exposes the search input and
 * soft-keyboard views as final fields and holds a bindable view model slot whose setter a subclass
 * implements. Every static factory ends in either ViewDataBinding.inflateInternal or the library's
 * bind, always with R.layout.fragment_navi_member_select. When no component is given,
 * DataBindingUtil's default component is substituted. Callers inflate or bind first and then call
 * setVm; getVm only reads back what setVm stored.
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
import com.prinotra.alpha.module.main.viewmodel.NaviMemberSelectViewModel;
import com.prinotra.alpha.view.SearchInputLayout;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;

public abstract class FragmentNaviMemberSelectBinding extends ViewDataBinding {
  /**
   * Holds the view model last passed to setVm and stays null until a subclass setter writes it.
   */
  @Bindable
  protected NaviMemberSelectViewModel mVm;

  public final SearchInputLayout searchInputLayout;

  public final SearchManageSoftKeyboardLayout softKeyboardLayout;

  /**
   * Receives views already located in the inflated hierarchy and keeps them as final references.
   * _localFieldCount is handed to ViewDataBinding for its observable-field tracking.
   */
  protected FragmentNaviMemberSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchInputLayout searchInputLayout,
      SearchManageSoftKeyboardLayout softKeyboardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInputLayout = searchInputLayout;
    this.softKeyboardLayout = softKeyboardLayout;
  }

  /**
   * The subclass stores the value in mVm and schedules a rebind.
   */
  public abstract void setVm(@Nullable NaviMemberSelectViewModel vm);

  @Nullable
  public NaviMemberSelectViewModel getVm() {
    return mVm;
  }

  /**
   * Passes the default component to the deprecated overload, so both forms inflate the same
   * layout.
   */
  @NonNull
  public static FragmentNaviMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNaviMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNaviMemberSelectBinding>inflateInternal(inflater, R.layout.fragment_navi_member_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNaviMemberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNaviMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentNaviMemberSelectBinding>inflateInternal(inflater, R.layout.fragment_navi_member_select, null, false, component);
  }

  public static FragmentNaviMemberSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNaviMemberSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a hierarchy inflated from fragment_navi_member_select.
    return (FragmentNaviMemberSelectBinding)bind(component, view, R.layout.fragment_navi_member_select);
  }
}
