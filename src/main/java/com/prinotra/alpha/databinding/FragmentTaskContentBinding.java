/*
 * Base data-binding type for the task content layout. It exposes three views with ids, the
 * description PatternTextView and the project and task-group TextViews, and bindable variables: a
 * TaskContentViewModel and seven click listeners for project, task group, work type, time, repeat,
 * remind and description. Callers obtain an instance through inflate or bind, then pass the view
 * model and listeners through the abstract setters, while the getters return the protected fields
 * as they stand. Every static factory reaches ViewDataBinding with R.layout.fragment_task_content.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.viewmodel.TaskContentViewModel;
import com.prinotra.alpha.view.patterntextview.PatternTextView;

public abstract class FragmentTaskContentBinding extends ViewDataBinding {
  /**
   * The public final views are assigned once in the constructor and can be used directly by
   * callers alongside the bound variables.
   */
  @NonNull
  public final PatternTextView taskDescTv;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvTaskGroup;

  /**
   * Nothing in this class writes these protected fields; each stays null until written elsewhere,
   * and each getter returns its field unchanged.
   */
  @Bindable
  protected TaskContentViewModel mVm;

  @Bindable
  protected View.OnClickListener mOnProjectClickListener;

  @Bindable
  protected View.OnClickListener mOnTaskGroupClickListener;

  @Bindable
  protected View.OnClickListener mOnWorkTypeClickListener;

  @Bindable
  protected View.OnClickListener mOnTimeClickListener;

  @Bindable
  protected View.OnClickListener mOnRepeatClickListener;

  @Bindable
  protected View.OnClickListener mOnRemindClickListener;

  @Bindable
  protected View.OnClickListener mOnDescClickListener;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots to
   * reserve.
   */
  protected FragmentTaskContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PatternTextView taskDescTv, TextView tvProject, TextView tvTaskGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskDescTv = taskDescTv;
    this.tvProject = tvProject;
    this.tvTaskGroup = tvTaskGroup;
  }

  public abstract void setVm(@Nullable TaskContentViewModel vm);

  @Nullable
  public TaskContentViewModel getVm() {
    return mVm;
  }

  public abstract void setOnProjectClickListener(@Nullable View.OnClickListener onProjectClickListener);

  @Nullable
  public View.OnClickListener getOnProjectClickListener() {
    return mOnProjectClickListener;
  }

  public abstract void setOnTaskGroupClickListener(
      @Nullable View.OnClickListener onTaskGroupClickListener);

  @Nullable
  public View.OnClickListener getOnTaskGroupClickListener() {
    return mOnTaskGroupClickListener;
  }

  public abstract void setOnWorkTypeClickListener(@Nullable View.OnClickListener onWorkTypeClickListener);

  @Nullable
  public View.OnClickListener getOnWorkTypeClickListener() {
    return mOnWorkTypeClickListener;
  }

  public abstract void setOnTimeClickListener(@Nullable View.OnClickListener onTimeClickListener);

  @Nullable
  public View.OnClickListener getOnTimeClickListener() {
    return mOnTimeClickListener;
  }

  public abstract void setOnRepeatClickListener(@Nullable View.OnClickListener onRepeatClickListener);

  @Nullable
  public View.OnClickListener getOnRepeatClickListener() {
    return mOnRepeatClickListener;
  }

  public abstract void setOnRemindClickListener(@Nullable View.OnClickListener onRemindClickListener);

  @Nullable
  public View.OnClickListener getOnRemindClickListener() {
    return mOnRemindClickListener;
  }

  public abstract void setOnDescClickListener(@Nullable View.OnClickListener onDescClickListener);

  @Nullable
  public View.OnClickListener getOnDescClickListener() {
    return mOnDescClickListener;
  }

  @NonNull
  public static FragmentTaskContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this form replaces the deprecated four-argument
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the variant without the DataBindingComponent parameter instead.
   */
  @Deprecated
  @NonNull
  public static FragmentTaskContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated layout is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentTaskContentBinding>inflateInternal(inflater, R.layout.fragment_task_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the variant without the DataBindingComponent parameter instead.
   */
  @Deprecated
  @NonNull
  public static FragmentTaskContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached and without layout params derived from a
    // parent.
    return ViewDataBinding.<FragmentTaskContentBinding>inflateInternal(inflater, R.layout.fragment_task_content, null, false, component);
  }

  public static FragmentTaskContentBinding bind(@NonNull View view) {
    // Uses the default component, like inflate(LayoutInflater).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the variant without the DataBindingComponent parameter instead.
   */
  @Deprecated
  public static FragmentTaskContentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_task_content layout, and the result is cast to this
    // type.
    return (FragmentTaskContentBinding)bind(component, view, R.layout.fragment_task_content);
  }
}
