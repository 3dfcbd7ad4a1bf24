/*
 * Declares the data-binding base for the approve-flow selection screen, holding its RecyclerView
 * and content text view along with two bindable variables: a title model and a
 * SelectApproveFlowVM. Its static inflate and bind methods all resolve to the
 * activity_select_approve_flow layout, and a subclass provides the setters that store the
 * variables and schedule a rebind.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.create.viewmodel.SelectApproveFlowVM;
import com.prinotra.ui.binding.IAlphaTitleVM;

public abstract class ActivitySelectApproveFlowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  /**
   * Read through the getters; written only through the abstract setters, which the subclass
   * supplies.
   */
  @Bindable
  protected IAlphaTitleVM mAlphaTitleVM;

  @Bindable
  protected SelectApproveFlowVM mVm;

  /**
   * The local field count tells the base class how many observable registrations the subclass may
   * use.
   */
  protected ActivitySelectApproveFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
  }

  @Nullable
  public IAlphaTitleVM getAlphaTitleVM() {
    return mAlphaTitleVM;
  }

  public abstract void setAlphaTitleVM(@Nullable IAlphaTitleVM alphaTitleVM);

  @Nullable
  public SelectApproveFlowVM getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable SelectApproveFlowVM vm);

  @NonNull
  public static ActivitySelectApproveFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectApproveFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySelectApproveFlowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_approve_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectApproveFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectApproveFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy.
    return (ActivitySelectApproveFlowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_approve_flow, null, false, component);
  }

  public static ActivitySelectApproveFlowBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectApproveFlowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectApproveFlowBinding)bind(component, view, R.layout.activity_select_approve_flow);
  }
}
