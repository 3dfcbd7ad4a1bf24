/*
 * Declares the typed binding for the activity_task_set_time layout. It holds a view pager
 * reference fixed at construction, plus three bindable values (a view model and two tab click
 * listeners) with getters and abstract setters for a subclass to implement. Static inflate and
 * bind methods create an instance for that layout or attach one to it, and the short forms pass
 * the default binding component.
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
import com.prinotra.alpha.module.task.viewmodel.TaskSetTimeViewModel;
import com.prinotra.alpha.view.NoScrollViewPager;

public abstract class ActivityTaskSetTimeBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollViewPager viewpager;

  @Bindable
  protected TaskSetTimeViewModel mVm;

  @Bindable
  protected View.OnClickListener mTabStartEndTimeClickListener;

  @Bindable
  protected View.OnClickListener mTabDueTimeClickListener;

  /**
   * The subclass supplies the pager it found while mapping the layout; it passes 1 as
   * _localFieldCount for its single observed field.
   */
  protected ActivityTaskSetTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
  }

  public abstract void setVm(@Nullable TaskSetTimeViewModel vm);

  @Nullable
  public TaskSetTimeViewModel getVm() {
    return mVm;
  }

  public abstract void setTabStartEndTimeClickListener(@Nullable View.OnClickListener tabStartEndTimeClickListener);

  @Nullable
  public View.OnClickListener getTabStartEndTimeClickListener() {
    return mTabStartEndTimeClickListener;
  }

  public abstract void setTabDueTimeClickListener(@Nullable View.OnClickListener tabDueTimeClickListener);

  @Nullable
  public View.OnClickListener getTabDueTimeClickListener() {
    return mTabDueTimeClickListener;
  }

  @NonNull
  public static ActivityTaskSetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskSetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskSetTimeBinding>inflateInternal(inflater, R.layout.activity_task_set_time, null, false, component);
  }

  @NonNull
  public static ActivityTaskSetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskSetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskSetTimeBinding>inflateInternal(inflater, R.layout.activity_task_set_time, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityTaskSetTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskSetTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding for this layout; the cast expects a view
    // inflated from activity_task_set_time.
    return (ActivityTaskSetTimeBinding)bind(component, view, R.layout.activity_task_set_time);
  }
}
