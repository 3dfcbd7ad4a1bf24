/*
 * Abstract binding for the old_activity_conflict_main layout that holds a ConflictMainVM; a
 * subclass supplies setVm. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with that one layout id. The shorter overloads fill in DataBindingUtil's default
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

import com.prinotra.alpha.module.conflictold.viewmodel.ConflictMainVM;

public abstract class OldActivityConflictMainBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setVm and returned by getVm; it stays null until a model is set.
   */
  @Bindable
  protected ConflictMainVM mVm;

  protected OldActivityConflictMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ConflictMainVM vm);

  @Nullable
  public ConflictMainVM getVm() {
    return mVm;
  }

  @NonNull
  public static OldActivityConflictMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers without a custom component avoid the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldActivityConflictMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OldActivityConflictMainBinding>inflateInternal(inflater, com.prinotra.alpha.R.layout.old_activity_conflict_main, root, attachToRoot, component);
  }

  @NonNull
  public static OldActivityConflictMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldActivityConflictMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached until the
    // caller adds it.
    return ViewDataBinding.<OldActivityConflictMainBinding>inflateInternal(inflater, com.prinotra.alpha.R.layout.old_activity_conflict_main, null, false, component);
  }

  public static OldActivityConflictMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldActivityConflictMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (OldActivityConflictMainBinding)bind(component, view, com.prinotra.alpha.R.layout.old_activity_conflict_main);
  }
}
