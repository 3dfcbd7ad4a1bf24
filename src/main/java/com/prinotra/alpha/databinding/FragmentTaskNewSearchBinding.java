/*
 * Declares the typed view holder for the fragment_task_new_search layout: an included
 * refresh/recycler binding, a ClearEditText search field and a SearchManageSoftKeyboardLayout,
 * plus a bindable view model slot. Every static inflate and bind method goes through
 * ViewDataBinding with that single layout id. A concrete subclass supplies setVm and the actual
 * wiring between views and model.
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
import com.prinotra.alpha.module.task.viewmodel.TaskNewSearchFragmentViewModel;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;

public abstract class FragmentTaskNewSearchBinding extends ViewDataBinding {
  @NonNull
  public final TemplateBindRefreshReyclerviewBinding bindRefreshReyclerview;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout;

  /**
   * Returned as is by getVm; it stays null until a setVm implementation stores a model.
   */
  @Bindable
  protected TaskNewSearchFragmentViewModel mVm;

  /**
   * Receives views that the subclass has already located; _localFieldCount is the number of
   * observable slots the subclass watches.
   */
  protected FragmentTaskNewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateBindRefreshReyclerviewBinding bindRefreshReyclerview, ClearEditText etSearch,
      SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindRefreshReyclerview = bindRefreshReyclerview;
    this.etSearch = etSearch;
    this.softKeyboardSizeWatchLayout = softKeyboardSizeWatchLayout;
  }

  public abstract void setVm(@Nullable TaskNewSearchFragmentViewModel vm);

  @Nullable
  public TaskNewSearchFragmentViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; when attachToParent is false, parent only supplies layout
   * params and the root is not added to it.
   */
  @NonNull
  public static FragmentTaskNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskNewSearchBinding>inflateInternal(inflater, R.layout.fragment_task_new_search, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params until it is added to a container.
   */
  @NonNull
  public static FragmentTaskNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskNewSearchBinding>inflateInternal(inflater, R.layout.fragment_task_new_search, null, false, component);
  }

  /**
   * Attaches to a view tree that is already inflated instead of inflating a new one; the cast in
   * the overload below assumes the view came from fragment_task_new_search.
   */
  public static FragmentTaskNewSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskNewSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskNewSearchBinding)bind(component, view, R.layout.fragment_task_new_search);
  }
}
