/*
 * Gives typed access to fragment_all_search_detail_customer: a filter RelativeLayout, a radio
 * group of three ToggleRadioButtons, an included template binding, and a bindable
 * AllSearchDetailCustomerViewModel kept in mVm. Subclasses implement setVm, and getVm returns the
 * last stored model or null. The inflate overloads build the view tree from the layout and the
 * bind overloads wrap an existing root. The overloads without a component delegate with
 * DataBindingUtil's default component.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailCustomerViewModel;
import com.prinotra.alpha.view.ToggleRadioButton;
import com.prinotra.ui.databinding.TemplateBindRefreshReyclerview1Binding;

public abstract class FragmentAllSearchDetailCustomerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout allSearchCustomerFilterRl;

  /**
   * This is the included template's binding, not a view, so its views are reached through it.
   */
  @NonNull
  public final TemplateBindRefreshReyclerview1Binding sdCustomerInclude;

  @NonNull
  public final ToggleRadioButton sdCustomerRb1;

  @NonNull
  public final ToggleRadioButton sdCustomerRb2;

  @NonNull
  public final ToggleRadioButton sdCustomerRb3;

  @NonNull
  public final RadioGroup sdCustomerRg;

  /**
   * Stays null until setVm is called; it is changed only through setVm.
   */
  @Bindable
  protected AllSearchDetailCustomerViewModel mVm;

  protected FragmentAllSearchDetailCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout allSearchCustomerFilterRl,
      TemplateBindRefreshReyclerview1Binding sdCustomerInclude, ToggleRadioButton sdCustomerRb1,
      ToggleRadioButton sdCustomerRb2, ToggleRadioButton sdCustomerRb3, RadioGroup sdCustomerRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSearchCustomerFilterRl = allSearchCustomerFilterRl;
    this.sdCustomerInclude = sdCustomerInclude;
    this.sdCustomerRb1 = sdCustomerRb1;
    this.sdCustomerRb2 = sdCustomerRb2;
    this.sdCustomerRb3 = sdCustomerRb3;
    this.sdCustomerRg = sdCustomerRg;
  }

  /**
   * In the Impl this only assigns mVm.
   */
  public abstract void setVm(@Nullable AllSearchDetailCustomerViewModel vm);

  /**
   * Returns null until a model has been stored.
   */
  @Nullable
  public AllSearchDetailCustomerViewModel getVm() {
    return mVm;
  }

  /**
   * A non-null parent supplies layout params; attachToRoot decides whether the new root is also
   * added to that parent.
   */
  @NonNull
  public static FragmentAllSearchDetailCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllSearchDetailCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllSearchDetailCustomerBinding>inflateInternal(inflater, R.layout.fragment_all_search_detail_customer, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentAllSearchDetailCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllSearchDetailCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllSearchDetailCustomerBinding>inflateInternal(inflater, R.layout.fragment_all_search_detail_customer, null, false, component);
  }

  /**
   * The view must be the root of fragment_all_search_detail_customer, since the lookup is keyed by
   * that layout id.
   */
  public static FragmentAllSearchDetailCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllSearchDetailCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAllSearchDetailCustomerBinding)bind(component, view, R.layout.fragment_all_search_detail_customer);
  }
}
