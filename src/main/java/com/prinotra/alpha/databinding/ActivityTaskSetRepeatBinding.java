/*
 * Declares the typed binding for the activity_task_set_repeat layout. It holds five bindable
 * values: a view model, a RecyclerView adapter, a linear layout manager and two click listeners.
 * It exposes getters over them and leaves the setters abstract, so a subclass decides how each
 * change reaches the views. Static inflate and bind methods create an instance for that layout or
 * attach one to it, and the short forms delegate to the longer ones with the default binding
 * component.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.viewmodel.TaskSetRepeatViewModel;

public abstract class ActivityTaskSetRepeatBinding extends ViewDataBinding {
  /**
   * Fields are protected and returned by the getters; the subclass setters write them before
   * scheduling a rebind, so a getter returns the latest value set even before the views show it.
   */
  @Bindable
  protected TaskSetRepeatViewModel mVm;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected LinearLayoutManager mLayoutManager;

  @Bindable
  protected View.OnClickListener mOnRepeatRuleClickListener;

  @Bindable
  protected View.OnClickListener mOnAddCustomRuleClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch; the
   * repeat implementation passes 2.
   */
  protected ActivityTaskSetRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable TaskSetRepeatViewModel vm);

  @Nullable
  public TaskSetRepeatViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setOnRepeatRuleClickListener(@Nullable View.OnClickListener onRepeatRuleClickListener);

  @Nullable
  public View.OnClickListener getOnRepeatRuleClickListener() {
    return mOnRepeatRuleClickListener;
  }

  public abstract void setOnAddCustomRuleClickListener(@Nullable View.OnClickListener onAddCustomRuleClickListener);

  @Nullable
  public View.OnClickListener getOnAddCustomRuleClickListener() {
    return mOnAddCustomRuleClickListener;
  }

  @NonNull
  public static ActivityTaskSetRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the component DataBindingUtil holds as
    // default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskSetRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_task_set_repeat and returns the binding built for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityTaskSetRepeatBinding>inflateInternal(inflater, R.layout.activity_task_set_repeat, null, false, component);
  }

  @NonNull
  public static ActivityTaskSetRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskSetRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskSetRepeatBinding>inflateInternal(inflater, R.layout.activity_task_set_repeat, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityTaskSetRepeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskSetRepeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding for this layout; the cast expects a view
    // inflated from activity_task_set_repeat.
    return (ActivityTaskSetRepeatBinding)bind(component, view, R.layout.activity_task_set_repeat);
  }
}
