/*
 * Abstract binding for the task_attachment_header2 layout that exposes its one TextView,
 * addAttachmentView, and offers static inflate and bind factories. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with that layout id; the overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public abstract class TaskAttachmentHeader2Binding extends ViewDataBinding {
  @NonNull
  public final TextView addAttachmentView;

  /**
   * The field count passed up tells the base class how many observable slots the concrete binding
   * needs.
   */
  protected TaskAttachmentHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAttachmentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAttachmentView = addAttachmentView;
  }

  @NonNull
  public static TaskAttachmentHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskAttachmentHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies its
    // layout parameters.
    return ViewDataBinding.<TaskAttachmentHeader2Binding>inflateInternal(inflater, R.layout.task_attachment_header2, root, attachToRoot, component);
  }

  @NonNull
  public static TaskAttachmentHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskAttachmentHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<TaskAttachmentHeader2Binding>inflateInternal(inflater, R.layout.task_attachment_header2, null, false, component);
  }

  public static TaskAttachmentHeader2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskAttachmentHeader2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout id and casts it to this
    // type.
    return (TaskAttachmentHeader2Binding)bind(component, view, R.layout.task_attachment_header2);
  }
}
