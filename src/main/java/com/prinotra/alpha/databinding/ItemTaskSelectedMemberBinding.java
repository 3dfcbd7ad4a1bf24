/*
 * Declares the binding for the item_task_selected_member layout. It exposes the contact icon view
 * and holds a TaskSelectedMemberAdapterViewModel that a subclass applies through setVm. The static
 * inflate and bind methods create this binding or attach it to an existing view, and the shorter
 * overloads supply the default binding component.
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
import com.prinotra.alpha.module.task.viewmodel.TaskSelectedMemberAdapterViewModel;

public abstract class ItemTaskSelectedMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContactIcon;

  /**
   * Read during each rebind. Change it only through setVm so that the view is marked dirty and
   * refreshed.
   */
  @Bindable
  protected TaskSelectedMemberAdapterViewModel mVm;

  protected ItemTaskSelectedMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContactIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContactIcon = ivContactIcon;
  }

  public abstract void setVm(@Nullable TaskSelectedMemberAdapterViewModel vm);

  @Nullable
  public TaskSelectedMemberAdapterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemTaskSelectedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskSelectedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_task_selected_member under root. attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<ItemTaskSelectedMemberBinding>inflateInternal(inflater, R.layout.item_task_selected_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskSelectedMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskSelectedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned unattached.
    return ViewDataBinding.<ItemTaskSelectedMemberBinding>inflateInternal(inflater, R.layout.item_task_selected_member, null, false, component);
  }

  public static ItemTaskSelectedMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskSelectedMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated, instead of inflating a new one.
    return (ItemTaskSelectedMemberBinding)bind(component, view, R.layout.item_task_selected_member);
  }
}
