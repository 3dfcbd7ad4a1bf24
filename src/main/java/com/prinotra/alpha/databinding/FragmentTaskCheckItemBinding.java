/*
 * Declares the typed handle for the fragment_task_check_item layout. It exposes the RecyclerView,
 * two bindable variables (the check-item view model and a state recycler provider) with their
 * getters, and static inflate and bind factories. In the subclass the provider drives the list and
 * state views, while the view model is only stored for getVm.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.viewmodel.TaskCheckItemViewModel;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateRecyclerviewVM;

public abstract class FragmentTaskCheckItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected TaskCheckItemViewModel mVm;

  /**
   * This is the source of the loading state, texts, icon, layout manager, decoration and adapter
   * that the subclass binds into the state layout and the list.
   */
  @Bindable
  protected IAlphaStateRecyclerviewVM mRecyclerviewProvider;

  /**
   * The subclass passes in the RecyclerView from slot 1 of its captured views.
   */
  protected FragmentTaskCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable TaskCheckItemViewModel vm);

  @Nullable
  public TaskCheckItemViewModel getVm() {
    return mVm;
  }

  /**
   * The implementation sets the provider's dirty bit and schedules a rebind, so the list and the
   * state layout refresh.
   */
  public abstract void setRecyclerviewProvider(@Nullable IAlphaStateRecyclerviewVM recyclerviewProvider);

  @Nullable
  public IAlphaStateRecyclerviewVM getRecyclerviewProvider() {
    return mRecyclerviewProvider;
  }

  @NonNull
  public static FragmentTaskCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentTaskCheckItemBinding>inflateInternal(inflater, R.layout.fragment_task_check_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskCheckItemBinding>inflateInternal(inflater, R.layout.fragment_task_check_item, null, false, component);
  }

  @NonNull
  public static FragmentTaskCheckItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskCheckItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from this layout; the cast expects the matching binding
    // type to come back.
    return (FragmentTaskCheckItemBinding)bind(component, view, R.layout.fragment_task_check_item);
  }
}
