/*
 * Declares the typed binding for the fragment_all_search_detail_file layout. It holds one field
 * for the RecyclerView, one for the included refresh template and a @Bindable slot for the model.
 * Callers get an instance from the static inflate or bind factories and then call setVm, which the
 * concrete subclass implements; getVm reads the stored model back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailFileViewModel;
import com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding;

public abstract class FragmentAllSearchDetailFileBinding extends ViewDataBinding {
  /**
   * This is the binding of the included refresh template, not a plain view, so the template's own
   * views and vm are reached through this object.
   */
  @NonNull
  public final TemplateBindRefreshReyclerviewBinding sdFileInclude;

  @NonNull
  public final RecyclerView sdFileLabelRv;

  /**
   * Holds the model last passed to setVm; it stays null until setVm runs.
   */
  @Bindable
  protected AllSearchDetailFileViewModel mVm;

  protected FragmentAllSearchDetailFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TemplateBindRefreshReyclerviewBinding sdFileInclude,
      RecyclerView sdFileLabelRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdFileInclude = sdFileInclude;
    this.sdFileLabelRv = sdFileLabelRv;
  }

  public abstract void setVm(@Nullable AllSearchDetailFileViewModel vm);

  @Nullable
  public AllSearchDetailFileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAllSearchDetailFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllSearchDetailFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params and the caller must add
    // the root view itself.
    return ViewDataBinding.<FragmentAllSearchDetailFileBinding>inflateInternal(inflater, R.layout.fragment_all_search_detail_file, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAllSearchDetailFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllSearchDetailFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // it to a hierarchy.
    return ViewDataBinding.<FragmentAllSearchDetailFileBinding>inflateInternal(inflater, R.layout.fragment_all_search_detail_file, null, false, component);
  }

  @NonNull
  public static FragmentAllSearchDetailFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllSearchDetailFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the layout id
    // selects the matching binding class.
    return (FragmentAllSearchDetailFileBinding)bind(component, view, R.layout.fragment_all_search_detail_file);
  }
}
