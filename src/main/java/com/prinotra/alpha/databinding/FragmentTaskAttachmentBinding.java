/*
 * Declares the binding type for the fragment_task_attachment layout. It holds the bound
 * TaskAttachmentViewModel in mVm and provides static inflate and bind factories, while the
 * concrete subclass implements setVm. The inflate overloads and the single-argument bind pass
 * DataBindingUtil's default component on to the deprecated overloads that take an explicit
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

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.viewmodel.TaskAttachmentViewModel;

public abstract class FragmentTaskAttachmentBinding extends ViewDataBinding {
  /**
   * Marked bindable; it is read by getVm and written by the subclass's setVm.
   */
  @Bindable
  protected TaskAttachmentViewModel mVm;

  protected FragmentTaskAttachmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable TaskAttachmentViewModel Vm);

  @Nullable
  public TaskAttachmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTaskAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent and attaches the result only when attachToRoot is true.
    return ViewDataBinding.<FragmentTaskAttachmentBinding>inflateInternal(inflater, R.layout.fragment_task_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view
    // itself.
    return ViewDataBinding.<FragmentTaskAttachmentBinding>inflateInternal(inflater, R.layout.fragment_task_attachment, null, false, component);
  }

  public static FragmentTaskAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_task_attachment.
    return (FragmentTaskAttachmentBinding)bind(component, view, R.layout.fragment_task_attachment);
  }
}
