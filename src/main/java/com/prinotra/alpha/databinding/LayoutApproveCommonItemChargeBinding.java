package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

/**
 * Abstract binding for layout_approve_common_item_charge. It holds five string variables for the
 * layout. The concrete subclass implements the setters, which also schedule a rebind.
 */
@SuppressWarnings("unchecked")
public abstract class LayoutApproveCommonItemChargeBinding extends ViewDataBinding {

  /**
   * These fields change only through the subclass setters, so each change also marks the matching
   * view dirty. The getters return the last value set, which may be null.
   */
  @Bindable
  protected String mIncomeValue;
  @Bindable
  protected String mInvoiceDate;
  @Bindable
  protected String mLeaveRelationValue;
  @Bindable
  protected String mPayerName;
  @Bindable
  protected String mRelationValue;

  protected LayoutApproveCommonItemChargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Get the invoiceDate
   */
  public String getInvoiceDate() {
    return mInvoiceDate;
  }

  /**
   * Get the incomeValue
   */
  public String getIncomeValue() {
    return mIncomeValue;
  }

  /**
   * Get the payerName
   */
  public String getPayerName() {
    return mPayerName;
  }

  /**
   * Get the relationValue
   */
  public String getRelationValue() {
    return mRelationValue;
  }

  /**
   * Get the leaveRelationValue
   */
  public String getLeaveRelationValue() {
    return mLeaveRelationValue;
  }

  /**
   * Set the invoiceDate data binding field.
   */
  public abstract void setInvoiceDate(String invoiceDate);

  /**
   * Set the incomeValue data binding field.
   */
  public abstract void setIncomeValue(String incomeValue);

  /**
   * Set the payerName data binding field.
   */
  public abstract void setPayerName(String payerName);

  /**
   * Set the relationValue data binding field.
   */
  public abstract void setRelationValue(String relationValue);

  /**
   * Set the leaveRelationValue data binding field.
   */
  public abstract void setLeaveRelationValue(String leaveRelationValue);

  /**
   * Inflate a new view and bind it to the folded hierarchy
   */
  public static LayoutApproveCommonItemChargeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view and bind it to the folded hierarchy
   */
  @Deprecated
  public static LayoutApproveCommonItemChargeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // root and attachToRoot mean what they mean for LayoutInflater. If attachToRoot is true, root
    // must not be null.
    return ViewDataBinding.<LayoutApproveCommonItemChargeBinding>inflateInternal(inflater, R.layout.layout_approve_common_item_charge, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflate a new view and bind it to the folded hierarchy
   */
  public static LayoutApproveCommonItemChargeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view and bind it to the folded hierarchy
   */
  @Deprecated
  public static LayoutApproveCommonItemChargeBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The root is null and the view is not attached, so the top element's layout params are not
    // resolved against any parent. The caller must add the view and give it params.
    return ViewDataBinding.<LayoutApproveCommonItemChargeBinding>inflateInternal(inflater, R.layout.layout_approve_common_item_charge, null, false, bindingComponent);
  }

  /**
   * Bind an existing view hierarchy to a LayoutApproveCommonItemChargeBinding
   */
  public static LayoutApproveCommonItemChargeBinding bind(View view) {
    // Same as inflate: the default component is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an existing view hierarchy to a LayoutApproveCommonItemChargeBinding
   */
  @Deprecated
  public static LayoutApproveCommonItemChargeBinding bind(View view, Object bindingComponent) {
    // The cast holds only if the view was inflated from layout_approve_common_item_charge. Any
    // other layout does not yield this binding type.
    return (LayoutApproveCommonItemChargeBinding)bind(bindingComponent, view, R.layout.layout_approve_common_item_charge);
  }
}
