/*
 * Declares the abstract binding for the task-creation layout: the four id'd views it exposes, a
 * task view model, a title model and eight click listeners as bindable variables. Getters return
 * the stored fields, while the setters are abstract and left to a concrete subclass that writes
 * the field and refreshes the views. The static inflate and bind methods create or attach a
 * binding for R.layout.activity_task_create, using the default component unless one is passed.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.viewmodel.TaskCreateViewModel;
import com.prinotra.alpha.view.patterntextview.PatternTextView;
import com.prinotra.ui.binding.AlphaTitleVM;

/**
 * Callers set variables through the abstract setters; reading a variable before it is set returns
 * null.
 */
public abstract class ActivityTaskCreateBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Protected so the concrete subclass can store it in its setter; the getter below just returns
   * it.
   */
  @Bindable
  protected TaskCreateViewModel mVm;

  @Bindable
  protected AlphaTitleVM mTitleVM;

  /**
   * Each listener field holds a handler that the concrete binding attaches to a view in the
   * layout; null leaves nothing attached.
   */
  @Bindable
  protected View.OnClickListener mOnProjectClickListener;

  @Bindable
  protected View.OnClickListener mOnTaskGroupClickListener;

  @Bindable
  protected View.OnClickListener mOnWorkTypeClickListener;

  @Bindable
  protected View.OnClickListener mOnAttendeeClickListener;

  @Bindable
  protected View.OnClickListener mOnExpandMoreClickListener;

  @Bindable
  protected View.OnClickListener mOnTaskTimeClickListener;

  @Bindable
  protected View.OnClickListener mOnTaskRepeatClickListener;

  @Bindable
  protected View.OnClickListener mOnTaskRemindClickListener;

  /**
   * The four views below are fixed at construction and never reassigned.
   */
  @NonNull
  public final EditText taskDescEt;

  @NonNull
  public final PatternTextView taskDescTv;

  @NonNull
  public final EditText taskNameEt;

  @NonNull
  public final RecyclerView taskOwerRecyclerview;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass will register; it is
   * passed straight to ViewDataBinding.
   */
  protected ActivityTaskCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText taskDescEt, PatternTextView taskDescTv, EditText taskNameEt,
      RecyclerView taskOwerRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskDescEt = taskDescEt;
    this.taskDescTv = taskDescTv;
    this.taskNameEt = taskNameEt;
    this.taskOwerRecyclerview = taskOwerRecyclerview;
  }

  /**
   * Abstract so the concrete subclass can store the value and schedule a rebind together.
   */
  public abstract void setVm(@Nullable TaskCreateViewModel vm);

  @Nullable
  public TaskCreateViewModel getVm() {
    return mVm;
  }

  public abstract void setTitleVM(@Nullable AlphaTitleVM titleVM);

  @Nullable
  public AlphaTitleVM getTitleVM() {
    return mTitleVM;
  }

  public abstract void setOnProjectClickListener(@Nullable View.OnClickListener onProjectClickListener);

  @Nullable
  public View.OnClickListener getOnProjectClickListener() {
    return mOnProjectClickListener;
  }

  public abstract void setOnTaskGroupClickListener(@Nullable View.OnClickListener onTaskGroupClickListener);

  @Nullable
  public View.OnClickListener getOnTaskGroupClickListener() {
    return mOnTaskGroupClickListener;
  }

  public abstract void setOnWorkTypeClickListener(@Nullable View.OnClickListener onWorkTypeClickListener);

  @Nullable
  public View.OnClickListener getOnWorkTypeClickListener() {
    return mOnWorkTypeClickListener;
  }

  public abstract void setOnAttendeeClickListener(@Nullable View.OnClickListener onAttendeeClickListener);

  @Nullable
  public View.OnClickListener getOnAttendeeClickListener() {
    return mOnAttendeeClickListener;
  }

  public abstract void setOnExpandMoreClickListener(@Nullable View.OnClickListener onExpandMoreClickListener);

  @Nullable
  public View.OnClickListener getOnExpandMoreClickListener() {
    return mOnExpandMoreClickListener;
  }

  public abstract void setOnTaskTimeClickListener(@Nullable View.OnClickListener onTaskTimeClickListener);

  @Nullable
  public View.OnClickListener getOnTaskTimeClickListener() {
    return mOnTaskTimeClickListener;
  }

  public abstract void setOnTaskRepeatClickListener(@Nullable View.OnClickListener onTaskRepeatClickListener);

  @Nullable
  public View.OnClickListener getOnTaskRepeatClickListener() {
    return mOnTaskRepeatClickListener;
  }

  public abstract void setOnTaskRemindClickListener(@Nullable View.OnClickListener onTaskRemindClickListener);

  @Nullable
  public View.OnClickListener getOnTaskRemindClickListener() {
    return mOnTaskRemindClickListener;
  }

  /**
   * Inflates the layout with the default binding component; the returned binding's root is
   * attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityTaskCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityTaskCreateBinding>inflateInternal(inflater, R.layout.activity_task_create, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and parent layout params do not apply.
   */
  @NonNull
  public static ActivityTaskCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskCreateBinding>inflateInternal(inflater, R.layout.activity_task_create, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityTaskCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the binding created for the view matches
    // R.layout.activity_task_create.
    return (ActivityTaskCreateBinding)bind(component, view, R.layout.activity_task_create);
  }
}
