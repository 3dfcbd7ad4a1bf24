/*
 * Declares the typed binding for layout fragment_approve_flow_user. It exposes completeTv directly
 * and holds an ApproveFlowUsersVM and an IDialogBottomInterface as bindable variables. Instances
 * come from inflate or bind. A subclass implements the abstract setters to record each change and
 * schedule a rebind, and the getters return the last value stored in the protected fields.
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

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface;
import com.prinotra.alpha.module.approve.viewmodel.ApproveFlowUsersVM;

public abstract class FragmentApproveFlowUserBinding extends ViewDataBinding {
  /**
   * Public so hosts can reach this TextView; the subclass sets its enabled state and click
   * callback.
   */
  @NonNull
  public final TextView completeTv;

  @Bindable
  protected ApproveFlowUsersVM mVm;

  /**
   * In the subclass this supplies both the observable that drives completeTv's enabled state and
   * the handler its click calls.
   */
  @Bindable
  protected IDialogBottomInterface mDialogBottomImpl;

  protected FragmentApproveFlowUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView completeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeTv = completeTv;
  }

  public abstract void setVm(@Nullable ApproveFlowUsersVM vm);

  public ApproveFlowUsersVM getVm() {
    return mVm;
  }

  public abstract void setDialogBottomImpl(@Nullable IDialogBottomInterface dialogBottomImpl);

  public IDialogBottomInterface getDialogBottomImpl() {
    return mDialogBottomImpl;
  }

  @NonNull
  public static FragmentApproveFlowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is also added to root, besides the binding
    // being returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApproveFlowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApproveFlowUserBinding>inflateInternal(inflater, R.layout.fragment_approve_flow_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApproveFlowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApproveFlowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentApproveFlowUserBinding>inflateInternal(inflater, R.layout.fragment_approve_flow_user, null, false, component);
  }

  @NonNull
  public static FragmentApproveFlowUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApproveFlowUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_approve_flow_user tree.
    return (FragmentApproveFlowUserBinding)bind(component, view, R.layout.fragment_approve_flow_user);
  }
}
