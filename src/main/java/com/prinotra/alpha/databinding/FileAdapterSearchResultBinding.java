/*
 * Declares the typed binding for the search result row layout: it holds the bound
 * BaseDocSearchResultItemVM and supplies static factories that inflate
 * R.layout.file_adapter_search_result or attach to an existing root of it. Each non-deprecated
 * overload forwards DataBindingUtil's default component to its deprecated twin. The concrete
 * subclass implements setVm to store the model and schedule a rebind.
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
import com.prinotra.alpha.module.document.viewmodel.BaseDocSearchResultItemVM;

public abstract class FileAdapterSearchResultBinding extends ViewDataBinding {
  /**
   * The subclass's setVm sets this field. getVm returns it, or null until a model has been bound.
   */
  @Bindable
  protected BaseDocSearchResultItemVM mVm;

  protected FileAdapterSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable BaseDocSearchResultItemVM vm);

  @Nullable
  public BaseDocSearchResultItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static FileAdapterSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileAdapterSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileAdapterSearchResultBinding>inflateInternal(inflater, R.layout.file_adapter_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FileAdapterSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileAdapterSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is created detached and must be added to
    // a container by the caller.
    return ViewDataBinding.<FileAdapterSearchResultBinding>inflateInternal(inflater, R.layout.file_adapter_search_result, null, false, component);
  }

  public static FileAdapterSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileAdapterSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an inflated search result row.
    return (FileAdapterSearchResultBinding)bind(component, view, R.layout.file_adapter_search_result);
  }
}
