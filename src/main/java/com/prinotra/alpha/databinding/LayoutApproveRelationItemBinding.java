/*
 * Declares the binding for a single relation item row. It exposes the row's EditText and holds the
 * InvoiceRelationItemVM that a concrete subclass receives through setVm. Static factories inflate
 * or bind the row layout with either the default or an explicit binding component.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.create.viewmodel.InvoiceRelationItemVM;

public abstract class LayoutApproveRelationItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final EditText edCurrValue;

  /**
   * Kept protected and Bindable so the subclass's setVm can store it and notify observers; getVm
   * returns it, and it is null until set.
   */
  @Bindable
  protected InvoiceRelationItemVM mVm;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
   * registers.
   */
  protected LayoutApproveRelationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edCurrValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCurrValue = edCurrValue;
  }

  public abstract void setVm(@Nullable InvoiceRelationItemVM vm);

  @Nullable
  public InvoiceRelationItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutApproveRelationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in the default binding component and delegate to the
    // deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutApproveRelationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the relation item layout under root, attaching it only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<LayoutApproveRelationItemBinding>inflateInternal(inflater, R.layout.layout_approve_relation_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutApproveRelationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutApproveRelationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached, so no parent layout parameters apply.
    return ViewDataBinding.<LayoutApproveRelationItemBinding>inflateInternal(inflater, R.layout.layout_approve_relation_item, null, false, component);
  }

  public static LayoutApproveRelationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutApproveRelationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from the relation item layout; the cast
    // relies on the view coming from that layout.
    return (LayoutApproveRelationItemBinding)bind(component, view, R.layout.layout_approve_relation_item);
  }
}
