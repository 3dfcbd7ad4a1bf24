/*
 * Gives typed access to the activity_approve_invoice_relation_select layout: the RecyclerView and
 * search keyboard layout as final fields, plus a bindable view model slot. The abstract setVm is
 * left to a concrete subclass, which also performs the view updates. Every static inflate and bind
 * helper resolves to that one layout resource. The overloads without a component pass
 * DataBindingUtil's default component on.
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
import com.prinotra.alpha.module.approve.create.viewmodel.InvoiceRelationSelectVM;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;

public abstract class ActivityApproveInvoiceRelationSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchManageSoftKeyboardLayout searchKeyBoardLayout;

  /**
   * Null until setVm runs; getVm returns whatever reference the subclass's setVm last stored here.
   */
  @Bindable
  protected InvoiceRelationSelectVM mVm;

  /**
   * The view arguments arrive already cast by the caller, and _localFieldCount tells the base
   * class how many observable slots it must reserve for change tracking.
   */
  protected ActivityApproveInvoiceRelationSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SearchManageSoftKeyboardLayout searchKeyBoardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchKeyBoardLayout = searchKeyBoardLayout;
  }

  public abstract void setVm(@Nullable InvoiceRelationSelectVM vm);

  @Nullable
  public InvoiceRelationSelectVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityApproveInvoiceRelationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveInvoiceRelationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true; the return value
    // is typed to this abstract class, whatever concrete subclass is created.
    return ViewDataBinding.<ActivityApproveInvoiceRelationSelectBinding>inflateInternal(inflater, R.layout.activity_approve_invoice_relation_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApproveInvoiceRelationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveInvoiceRelationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree is returned detached and without layout
    // params from a parent.
    return ViewDataBinding.<ActivityApproveInvoiceRelationSelectBinding>inflateInternal(inflater, R.layout.activity_approve_invoice_relation_select, null, false, component);
  }

  public static ActivityApproveInvoiceRelationSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApproveInvoiceRelationSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, otherwise the cast of the base bind result fails
    // or the lookup does not match.
    return (ActivityApproveInvoiceRelationSelectBinding)bind(component, view, R.layout.activity_approve_invoice_relation_select);
  }
}
