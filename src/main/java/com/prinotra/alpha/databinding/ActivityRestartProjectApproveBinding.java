/*
 * Declares the typed binding for the restart-approval screen. It exposes two linear containers, a
 * nested scroll view, a title container and a recycler list as fields, and holds the bindable view
 * model. Every inflate and bind factory targets the same layout resource, and a concrete subclass
 * implements setVm and the view updates.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.project.viewmodel.RestartProjectApproveVM;

public abstract class ActivityRestartProjectApproveBinding extends ViewDataBinding {
  /**
   * Returned by getVm; the subclass assigns it in setVm.
   */
  @Bindable
  protected RestartProjectApproveVM mVm;

  @NonNull
  public final LinearLayout arpaLl1;

  @NonNull
  public final LinearLayout arpaLl2;

  @NonNull
  public final NestedScrollView arpaNsv;

  @NonNull
  public final View arpaTitleRl;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive in the order the subclass reads them from its mapped bindings array, and
   * _localFieldCount sets how many observable fields it may watch.
   */
  protected ActivityRestartProjectApproveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout arpaLl1, LinearLayout arpaLl2, NestedScrollView arpaNsv,
      View arpaTitleRl, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arpaLl1 = arpaLl1;
    this.arpaLl2 = arpaLl2;
    this.arpaNsv = arpaNsv;
    this.arpaTitleRl = arpaTitleRl;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable RestartProjectApproveVM vm);

  @Nullable
  public RestartProjectApproveVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRestartProjectApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestartProjectApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRestartProjectApproveBinding>inflateInternal(inflater, R.layout.activity_restart_project_approve, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestartProjectApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to an overload that inflates with no parent and does not attach, so the caller places
    // the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestartProjectApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRestartProjectApproveBinding>inflateInternal(inflater, R.layout.activity_restart_project_approve, null, false, component);
  }

  public static ActivityRestartProjectApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestartProjectApproveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityRestartProjectApproveBinding)bind(component, view, R.layout.activity_restart_project_approve);
  }
}
