package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.viewmodel.TaskFilterRightViewModel;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;

/**
 * Typed holder for R.layout.layout_task_filter_right_view. It exposes the search field, its
 * keyboard-aware container, the checkbox and the unfinished label, plus a TaskFilterRightViewModel
 * variable.
 */
public abstract class LayoutTaskFilterRightViewBinding extends ViewDataBinding {
  /**
   * These views are assigned once in the constructor and never reassigned, so callers may keep
   * references for the binding's lifetime.
   */
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final SearchManageSoftKeyboardLayout searchManageSoftKeyboardLayout;

  @NonNull
  public final CheckedTextView taskCheckbox;

  @NonNull
  public final TextView taskUnfinished;

  /**
   * Written by setVm in the implementation; null is allowed.
   */
  @Bindable
  protected TaskFilterRightViewModel mVm;

  protected LayoutTaskFilterRightViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etSearch,
      SearchManageSoftKeyboardLayout searchManageSoftKeyboardLayout, CheckedTextView taskCheckbox,
      TextView taskUnfinished) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.searchManageSoftKeyboardLayout = searchManageSoftKeyboardLayout;
    this.taskCheckbox = taskCheckbox;
    this.taskUnfinished = taskUnfinished;
  }

  /**
   * Implementations must store vm and schedule a rebind so the layout reflects it.
   */
  public abstract void setVm(@Nullable TaskFilterRightViewModel vm);

  /**
   * Returns the last value given to setVm, or null if none has been set.
   */
  @Nullable
  public TaskFilterRightViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutTaskFilterRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so adapters registered through DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutTaskFilterRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskFilterRightViewBinding>inflateInternal(inflater, R.layout.layout_task_filter_right_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskFilterRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root's layout params are resolved only when the caller attaches
    // the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutTaskFilterRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskFilterRightViewBinding>inflateInternal(inflater, R.layout.layout_task_filter_right_view, null, false, component);
  }

  public static LayoutTaskFilterRightViewBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the result is cast to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutTaskFilterRightViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTaskFilterRightViewBinding)bind(component, view, R.layout.layout_task_filter_right_view);
  }
}
