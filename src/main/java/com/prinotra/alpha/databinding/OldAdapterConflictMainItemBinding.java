/*
 * Abstract binding for the old_adapter_conflict_main_item layout, holding one bindable variable vm
 * of type ConflictMainAdapterVM whose setter a subclass implements. The static inflate and bind
 * overloads create an instance through ViewDataBinding for that layout id, using either the given
 * component or DataBindingUtil's default one.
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
import com.prinotra.alpha.module.conflictold.viewmodel.ConflictMainAdapterVM;

public abstract class OldAdapterConflictMainItemBinding extends ViewDataBinding {
  @Bindable
  protected ConflictMainAdapterVM mVm;

  /**
   * No view fields are exposed; the subclass keeps the bound views private.
   */
  protected OldAdapterConflictMainItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OldAdapterConflictMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldAdapterConflictMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<OldAdapterConflictMainItemBinding>inflateInternal(inflater, R.layout.old_adapter_conflict_main_item, root, attachToRoot, component);
  }

  @NonNull
  public static OldAdapterConflictMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldAdapterConflictMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view and without attaching.
    return ViewDataBinding.<OldAdapterConflictMainItemBinding>inflateInternal(inflater, R.layout.old_adapter_conflict_main_item, null, false, component);
  }

  public static OldAdapterConflictMainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldAdapterConflictMainItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind creates the binding registered for this layout id.
    return (OldAdapterConflictMainItemBinding)bind(component, view, R.layout.old_adapter_conflict_main_item);
  }

  @Nullable
  public ConflictMainAdapterVM getVm() {
    return mVm;
  }

  /**
   * An implementation stores vm, marks its dependent views dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable ConflictMainAdapterVM vm);
}
