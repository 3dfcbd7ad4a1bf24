/*
 * Abstract binding for workbench_adapter_grid_item that exposes a name TextView and an ImageView
 * and holds one bindable variable, a WorkBenchItemVM. setVm is abstract, so storing the model and
 * updating the views is left to a subclass, while getVm returns whatever mVm holds. The static
 * inflate and bind overloads pass the layout id to ViewDataBinding, using DataBindingUtil's
 * default component when none is given.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.viewmodel.WorkBenchItemVM;

public abstract class WorkbenchAdapterGridItemBinding extends ViewDataBinding {
  @Bindable
  protected WorkBenchItemVM mVm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView wbImage1;

  protected WorkbenchAdapterGridItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, ImageView wbImage1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.wbImage1 = wbImage1;
  }

  /**
   * Accepts null, which clears the bound model.
   */
  public abstract void setVm(@Nullable WorkBenchItemVM vm);

  @Nullable
  public WorkBenchItemVM getVm() {
    // Returns null before setVm has run.
    return mVm;
  }

  @NonNull
  public static WorkbenchAdapterGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkbenchAdapterGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new item view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<WorkbenchAdapterGridItemBinding>inflateInternal(inflater, R.layout.workbench_adapter_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static WorkbenchAdapterGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkbenchAdapterGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so a list adapter must supply layout parameters when
    // it attaches it.
    return ViewDataBinding.<WorkbenchAdapterGridItemBinding>inflateInternal(inflater, R.layout.workbench_adapter_grid_item, null, false, component);
  }

  public static WorkbenchAdapterGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkbenchAdapterGridItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout id and casts the result to this type.
    return (WorkbenchAdapterGridItemBinding)bind(component, view, R.layout.workbench_adapter_grid_item);
  }
}
