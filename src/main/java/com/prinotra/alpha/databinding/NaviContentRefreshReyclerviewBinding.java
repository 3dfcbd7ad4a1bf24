/*
 * Declares the abstract binding for the navi_content_refresh_reyclerview layout: it holds the
 * included recycler-view binding and an IRefreshStateRecyclerviewVM variable, and subclasses
 * supply setVm. The static inflate and bind methods create or attach a binding, and the overloads
 * without a component fall back to DataBindingUtil's default component.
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
import com.prinotra.ui.binding.alphamodulevm.IRefreshStateRecyclerviewVM;
import com.prinotra.ui.databinding.TemplateBindRecylerviewBinding;

public abstract class NaviContentRefreshReyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final TemplateBindRecylerviewBinding bindRecylerview;

  /**
   * Read by getVm; this class only declares it, and setting it is left to the subclass's setVm.
   */
  @Bindable
  protected IRefreshStateRecyclerviewVM mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass will register.
   */
  protected NaviContentRefreshReyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TemplateBindRecylerviewBinding bindRecylerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindRecylerview = bindRecylerview;
  }

  public abstract void setVm(@Nullable IRefreshStateRecyclerviewVM vm);

  @Nullable
  public IRefreshStateRecyclerviewVM getVm() {
    return mVm;
  }

  @NonNull
  public static NaviContentRefreshReyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot on unchanged; when it is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NaviContentRefreshReyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NaviContentRefreshReyclerviewBinding>inflateInternal(inflater, R.layout.navi_content_refresh_reyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static NaviContentRefreshReyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NaviContentRefreshReyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<NaviContentRefreshReyclerviewBinding>inflateInternal(inflater, R.layout.navi_content_refresh_reyclerview, null, false, component);
  }

  public static NaviContentRefreshReyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NaviContentRefreshReyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout and casts the result to this type.
    return (NaviContentRefreshReyclerviewBinding)bind(component, view, R.layout.navi_content_refresh_reyclerview);
  }
}
