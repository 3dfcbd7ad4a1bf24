/*
 * Declares the abstract binding for the approval-type selection dialog layout. It holds the
 * layout's two TextViews btCancel and btChat, its RecyclerView, and the bound ApproveTypeSelectVM.
 * Each static inflate and bind method resolves to
 * R.layout.old_approve_dialogfragment_approve_type_select through ViewDataBinding.inflateInternal
 * or bind. The variants without a component use DataBindingUtil.getDefaultComponent(). A subclass
 * supplies setVm and with it the way the view model is pushed into the views.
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
import com.prinotra.alpha.module.approveold.viewmodel.ApproveTypeSelectVM;

public abstract class OldApproveDialogfragmentApproveTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;
  @NonNull
  public final TextView btChat;
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * Null until the subclass's setVm stores a view model; getVm returns it as is.
   */
  @Bindable
  protected ApproveTypeSelectVM mVm;
  /**
   * The views are passed in already located; this constructor only stores them and hands
   * _localFieldCount to ViewDataBinding.
   */
  protected OldApproveDialogfragmentApproveTypeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btCancel, TextView btChat, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btChat = btChat;
    this.recyclerView = recyclerView;
  }
  public abstract void setVm(@Nullable ApproveTypeSelectVM vm);
  @Nullable
  public ApproveTypeSelectVM getVm() {
    return mVm;
  }
  @NonNull
  public static OldApproveDialogfragmentApproveTypeSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static OldApproveDialogfragmentApproveTypeSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<OldApproveDialogfragmentApproveTypeSelectBinding>inflateInternal(inflater, R.layout.old_approve_dialogfragment_approve_type_select, root, attachToRoot, component);
  }
  @NonNull
  public static OldApproveDialogfragmentApproveTypeSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static OldApproveDialogfragmentApproveTypeSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<OldApproveDialogfragmentApproveTypeSelectBinding>inflateInternal(inflater, R.layout.old_approve_dialogfragment_approve_type_select, null, false, component);
  }
  public static OldApproveDialogfragmentApproveTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static OldApproveDialogfragmentApproveTypeSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this binding type.
    return (OldApproveDialogfragmentApproveTypeSelectBinding)bind(component, view, R.layout.old_approve_dialogfragment_approve_type_select);
  }
}
