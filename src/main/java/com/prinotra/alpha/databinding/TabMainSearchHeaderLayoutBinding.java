/*
 * Declares the binding for the tab_main_search_header_layout layout. It exposes two SuperTextView
 * views as fields and holds one bindable NaviContentViewModel in mVm, whose setter is left
 * abstract for the concrete subclass. Callers obtain an instance from inflate, which inflates the
 * layout resource, or from bind, which attaches to a view already inflated from it, and then pass
 * the view model through setVm.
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

import com.coorchice.library.SuperTextView;
import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.viewmodel.tabmain.NaviContentViewModel;

public abstract class TabMainSearchHeaderLayoutBinding extends ViewDataBinding {
  /**
   * Both views are final and assigned once in the constructor, so callers may keep references for
   * the life of the binding.
   */
  @NonNull
  public final SuperTextView mainSearchHeaderStv;
  @NonNull
  public final SuperTextView trialTipsStv;
  @Bindable
  protected NaviContentViewModel mVm;
  protected TabMainSearchHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView mainSearchHeaderStv, SuperTextView trialTipsStv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainSearchHeaderStv = mainSearchHeaderStv;
    this.trialTipsStv = trialTipsStv;
  }

  public abstract void setVm(@Nullable NaviContentViewModel vm);

  /**
   * Returns the field as last stored. It is null until something assigns mVm.
   */
  @Nullable
  public NaviContentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static TabMainSearchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabMainSearchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component call inflateInternal with this layout id directly. The
    // others pass the default component.
    return ViewDataBinding.<TabMainSearchHeaderLayoutBinding>inflateInternal(inflater, R.layout.tab_main_search_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TabMainSearchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabMainSearchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabMainSearchHeaderLayoutBinding>inflateInternal(inflater, R.layout.tab_main_search_header_layout, null, false, component);
  }

  public static TabMainSearchHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabMainSearchHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding type registered for this layout id.
    return (TabMainSearchHeaderLayoutBinding)bind(component, view, R.layout.tab_main_search_header_layout);
  }
}
