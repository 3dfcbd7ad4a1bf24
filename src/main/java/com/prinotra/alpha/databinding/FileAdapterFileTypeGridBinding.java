/*
 * Defines the typed binding for the file-type grid cell layout: it holds the bound FileTypeItemVM
 * and offers static factories that either inflate R.layout.file_adapter_file_type_grid or attach
 * to an existing view of it. Each non-deprecated overload forwards DataBindingUtil's default
 * component to its deprecated twin. The concrete subclass implements setVm, which stores the model
 * and schedules a rebind.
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
import com.prinotra.alpha.module.document.viewmodel.FileTypeItemVM;

public abstract class FileAdapterFileTypeGridBinding extends ViewDataBinding {
  @Bindable
  protected FileTypeItemVM mVm;

  protected FileAdapterFileTypeGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable FileTypeItemVM vm);

  @Nullable
  public FileTypeItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static FileAdapterFileTypeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the deprecated four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileAdapterFileTypeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed grid layout. With attachToRoot false, root only supplies
    // layout params and the view is not added to it.
    return ViewDataBinding.<FileAdapterFileTypeGridBinding>inflateInternal(inflater, R.layout.file_adapter_file_type_grid, root, attachToRoot, component);
  }

  @NonNull
  public static FileAdapterFileTypeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileAdapterFileTypeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the cell is created detached, and the caller must add it to a container.
    return ViewDataBinding.<FileAdapterFileTypeGridBinding>inflateInternal(inflater, R.layout.file_adapter_file_type_grid, null, false, component);
  }

  public static FileAdapterFileTypeGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileAdapterFileTypeGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an inflated file_adapter_file_type_grid layout.
    return (FileAdapterFileTypeGridBinding)bind(component, view, R.layout.file_adapter_file_type_grid);
  }
}
