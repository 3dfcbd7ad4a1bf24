/*
 * Base data-binding type for the delete-confirmation dialog layout. It exposes the one view with
 * an id, checkStopTimeIv, and three bindable variables: a view model plus title and bottom-bar
 * handlers. Every static inflate and bind method reaches ViewDataBinding with
 * R.layout.fragment_task_confirm_delete and returns an instance whose setters are implemented by a
 * subclass. Callers set the variables after creation, and the views pick them up on the next
 * binding pass.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface;
import com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface;
import com.prinotra.alpha.module.task.viewmodel.TaskConfirmDeleteViewModel;

public abstract class FragmentTaskConfirmDeleteBinding extends ViewDataBinding {
  /**
   * Its visibility follows vm.isDeleteRepeatChecked in each binding pass, so a visibility set
   * directly on it can be overwritten by the next rebind.
   */
  @NonNull
  public final ImageView checkStopTimeIv;

  /**
   * Only read back through getVm here; null is accepted and means no view model is bound.
   */
  @Bindable
  protected TaskConfirmDeleteViewModel mVm;

  @Bindable
  protected IDialogTitleInterface mDialogTitleImpl;

  @Bindable
  protected IDialogBottomInterface mDialogBottomImpl;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for change
   * tracking.
   */
  protected FragmentTaskConfirmDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkStopTimeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkStopTimeIv = checkStopTimeIv;
  }

  public abstract void setVm(@Nullable TaskConfirmDeleteViewModel vm);

  @Nullable
  public TaskConfirmDeleteViewModel getVm() {
    return mVm;
  }

  public abstract void setDialogTitleImpl(@Nullable IDialogTitleInterface dialogTitleImpl);

  @Nullable
  public IDialogTitleInterface getDialogTitleImpl() {
    return mDialogTitleImpl;
  }

  public abstract void setDialogBottomImpl(@Nullable IDialogBottomInterface dialogBottomImpl);

  @Nullable
  public IDialogBottomInterface getDialogBottomImpl() {
    return mDialogBottomImpl;
  }

  @NonNull
  public static FragmentTaskConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves like the deprecated overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the variant without the DataBindingComponent parameter instead.
   */
  @Deprecated
  @NonNull
  public static FragmentTaskConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned detached.
    return ViewDataBinding.<FragmentTaskConfirmDeleteBinding>inflateInternal(inflater, R.layout.fragment_task_confirm_delete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the variant without the DataBindingComponent parameter instead.
   */
  @Deprecated
  @NonNull
  public static FragmentTaskConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view has no parent and no layout params taken
    // from one.
    return ViewDataBinding.<FragmentTaskConfirmDeleteBinding>inflateInternal(inflater, R.layout.fragment_task_confirm_delete, null, false, component);
  }

  public static FragmentTaskConfirmDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the variant without the DataBindingComponent parameter instead.
   */
  @Deprecated
  public static FragmentTaskConfirmDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_task_confirm_delete layout for the lookup by layout id
    // to produce this type.
    return (FragmentTaskConfirmDeleteBinding)bind(component, view, R.layout.fragment_task_confirm_delete);
  }
}
