/*
 * Binds the task attachment item layout, R.layout.adapter_item_task_attachment2, to a
 * TaskAttachmentItemVM. The static inflate and bind methods create the binding with the default
 * binding component or one the caller supplies. The binding exposes a single text view, text1, and
 * callers pass the view model through the abstract setVm.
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
import com.prinotra.alpha.module.task.viewmodel.TaskAttachmentItemVM;

public abstract class AdapterItemTaskAttachment2Binding extends ViewDataBinding {
  /**
   * Text view taken from the inflated layout.
   */
  @NonNull
  public final TextView text1;

  @Bindable
  protected TaskAttachmentItemVM mVm;

  protected AdapterItemTaskAttachment2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  public abstract void setVm(@Nullable TaskAttachmentItemVM vm);

  @Nullable
  public TaskAttachmentItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static AdapterItemTaskAttachment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemTaskAttachment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<AdapterItemTaskAttachment2Binding>inflateInternal(inflater, R.layout.adapter_item_task_attachment2, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemTaskAttachment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemTaskAttachment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere until the caller
    // adds it.
    return ViewDataBinding.<AdapterItemTaskAttachment2Binding>inflateInternal(inflater, R.layout.adapter_item_task_attachment2, null, false, component);
  }

  @NonNull
  public static AdapterItemTaskAttachment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemTaskAttachment2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already have been inflated from adapter_item_task_attachment2 for the cast to
    // succeed.
    return (AdapterItemTaskAttachment2Binding)bind(component, view, R.layout.adapter_item_task_attachment2);
  }
}
