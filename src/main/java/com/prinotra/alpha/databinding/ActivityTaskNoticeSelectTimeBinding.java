/*
 * Declares the binding for the notice time selection layout: an included refresh recycler binding,
 * a RelativeLayout and a bindable TaskNoticeSelectTimeActivityViewModel. The model has an abstract
 * setter and a getter that reads the field. Every static inflate and bind overload ends at
 * R.layout.activity_task_notice_select_time through ViewDataBinding. The shorter overloads fill in
 * DataBindingUtil's default component before delegating.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.viewmodel.TaskNoticeSelectTimeActivityViewModel;
import com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding;

public abstract class ActivityTaskNoticeSelectTimeBinding extends ViewDataBinding {
  /**
   * Null until a concrete binding assigns it; getVm returns the field as it is.
   */
  @Bindable
  protected TaskNoticeSelectTimeActivityViewModel mVm;

  /**
   * Typed as a binding rather than a view, so it gives access to the included layout's own views
   * and variables.
   */
  public final TemplateBindRefreshReyclerviewBinding recyclerView;

  public final RelativeLayout rlNoNotice;

  protected ActivityTaskNoticeSelectTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TemplateBindRefreshReyclerviewBinding recyclerView,
      RelativeLayout rlNoNotice) {
    // Both references arrive already resolved, so the final fields stay fixed for the life of this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlNoNotice = rlNoNotice;
  }

  public abstract void setVm(@Nullable TaskNoticeSelectTimeActivityViewModel vm);

  @Nullable
  public TaskNoticeSelectTimeActivityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityTaskNoticeSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_task_notice_select_time, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTaskNoticeSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskNoticeSelectTimeBinding>inflateInternal(inflater, R.layout.activity_task_notice_select_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskNoticeSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is unattached and has no layout parameters from a
    // container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_task_notice_select_time, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTaskNoticeSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskNoticeSelectTimeBinding>inflateInternal(inflater, R.layout.activity_task_notice_select_time, null, false, component);
  }

  /**
   * Binds a tree that already exists instead of inflating one. The view should be the root of this
   * layout.
   */
  public static ActivityTaskNoticeSelectTimeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTaskNoticeSelectTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
    return (ActivityTaskNoticeSelectTimeBinding)bind(component, view, R.layout.activity_task_notice_select_time);
  }
}
