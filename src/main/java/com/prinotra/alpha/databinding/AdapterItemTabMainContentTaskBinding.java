/*
 * Declares the abstract binding for the adapter_item_tab_main_content_task layout, which holds one
 * TaskItemViewModel in mVm. The static inflate and bind overloads either pass DataBindingUtil's
 * default component or take one explicitly, and each resolves to ViewDataBinding's inflateInternal
 * or bind for that layout id. Subclasses must write mVm in setVm.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.viewmodel.tabmain.content.item.TaskItemViewModel;

public abstract class AdapterItemTabMainContentTaskBinding extends ViewDataBinding {

  protected AdapterItemTabMainContentTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected TaskItemViewModel mVm;

  public abstract void setVm(TaskItemViewModel vm);

  public TaskItemViewModel getVm() {
    return mVm;
  }

  public static AdapterItemTabMainContentTaskBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemTabMainContentTaskBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (AdapterItemTabMainContentTaskBinding) ViewDataBinding.<AdapterItemTabMainContentTaskBinding>inflateInternal(inflater, R.layout.adapter_item_tab_main_content_task, root, attachToRoot, component);
  }

  public static AdapterItemTabMainContentTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemTabMainContentTaskBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so layout params from a parent are not
    // applied and the caller must add the returned root view to a hierarchy itself.
    return (AdapterItemTabMainContentTaskBinding) ViewDataBinding.<AdapterItemTabMainContentTaskBinding>inflateInternal(inflater, R.layout.adapter_item_tab_main_content_task, null, false, component);
  }

  public static AdapterItemTabMainContentTaskBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemTabMainContentTaskBinding bind(View view, Object component) {
    // The cast holds only when the view was inflated from this same layout id, since the bind call
    // is given R.layout.adapter_item_tab_main_content_task.
    return (AdapterItemTabMainContentTaskBinding)bind(component, view, R.layout.adapter_item_tab_main_content_task);
  }
}
