/*
 * Declares the binding for the task list preview layout: three final view references set once by
 * the constructor, and a bindable TaskListPreviewViewModel. The model's setter is abstract and its
 * getter returns the stored field. The static inflate and bind overloads all target
 * R.layout.activity_task_list_preview. The shorter ones supply DataBindingUtil's default
 * component, and the parent-less inflate also supplies a null root with attachToRoot false.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.viewmodel.TaskListPreviewViewModel;

public abstract class ActivityTaskListPreviewBinding extends ViewDataBinding {
  /**
   * Holds the model the layout expressions read. It stays null until a subclass assigns it, and
   * getVm then returns null too.
   */
  @Bindable
  protected TaskListPreviewViewModel mVm;

  /**
   * This is a plain View rather than a typed widget, so without a cast only generic View
   * operations, such as visibility, apply to it.
   */
  public final View compatMStatusBar;

  public final LinearLayout mainItemContent;

  public final LinearLayout mainItemTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes the slots for the observable
   * fields a subclass registers.
   */
  protected ActivityTaskListPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View compatMStatusBar, LinearLayout mainItemContent,
      LinearLayout mainItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compatMStatusBar = compatMStatusBar;
    this.mainItemContent = mainItemContent;
    this.mainItemTitle = mainItemTitle;
  }

  public abstract void setVm(@Nullable TaskListPreviewViewModel vm);

  @Nullable
  public TaskListPreviewViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityTaskListPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_task_list_preview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTaskListPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes through inflateInternal with this class's layout id. The explicit type argument lets
    // the result come back as this type without a cast.
    return ViewDataBinding.<ActivityTaskListPreviewBinding>inflateInternal(inflater, R.layout.activity_task_list_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskListPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_task_list_preview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTaskListPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskListPreviewBinding>inflateInternal(inflater, R.layout.activity_task_list_preview, null, false, component);
  }

  public static ActivityTaskListPreviewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTaskListPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
    return (ActivityTaskListPreviewBinding)bind(component, view, R.layout.activity_task_list_preview);
  }
}
