/*
 * Declares the abstract binding for the reject-reason input dialog layout. It holds the TextView
 * btCancel, the Button btChat and the EditText found in that layout, plus the bound
 * ApproveRejectVM. Each static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.old_approve_dialogfragment_approve_reject_reason_input. The variants without
 * a component fill in DataBindingUtil.getDefaultComponent(). setVm is left to a subclass, which
 * decides how a new view model reaches the views.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approveold.viewmodel.ApproveRejectVM;

public abstract class OldApproveDialogfragmentApproveRejectReasonInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;
  @NonNull
  public final Button btChat;
  @NonNull
  public final EditText editText;
  /**
   * Written by the subclass's setVm and returned as is by getVm; it stays null until a view model
   * is set.
   */
  @Bindable
  protected ApproveRejectVM mVm;
  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The three views arrive
   * already located in the layout, and this constructor only stores them.
   */
  protected OldApproveDialogfragmentApproveRejectReasonInputBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView btCancel, Button btChat, EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btChat = btChat;
    this.editText = editText;
  }
  public abstract void setVm(@Nullable ApproveRejectVM vm);
  @Nullable
  public ApproveRejectVM getVm() {
    return mVm;
  }
  @NonNull
  public static OldApproveDialogfragmentApproveRejectReasonInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static OldApproveDialogfragmentApproveRejectReasonInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<OldApproveDialogfragmentApproveRejectReasonInputBinding>inflateInternal(inflater, R.layout.old_approve_dialogfragment_approve_reject_reason_input, root, attachToRoot, component);
  }
  @NonNull
  public static OldApproveDialogfragmentApproveRejectReasonInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static OldApproveDialogfragmentApproveRejectReasonInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as passing null and false to the
    // four-argument form.
    return ViewDataBinding.<OldApproveDialogfragmentApproveRejectReasonInputBinding>inflateInternal(inflater, R.layout.old_approve_dialogfragment_approve_reject_reason_input, null, false, component);
  }
  public static OldApproveDialogfragmentApproveRejectReasonInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static OldApproveDialogfragmentApproveRejectReasonInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OldApproveDialogfragmentApproveRejectReasonInputBinding)bind(component, view, R.layout.old_approve_dialogfragment_approve_reject_reason_input);
  }
}
