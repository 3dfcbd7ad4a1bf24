/*
 * Binds five string variables to a layout whose root LinearLayout holds five TextViews, writing
 * each string as text and hiding three of those views when their string is empty. Each setter
 * stores its value, sets its own bit in mDirtyFlags, raises a property-change event and asks for a
 * rebind. executeBindings later snapshots and clears the flags under the object lock and refreshes
 * only the views whose bit, or the invalidate-all bit 0x20, is set. setVariable routes an integer
 * id to the matching setter, and each setter passes that same id to notifyPropertyChanged.
 */
package com.prinotra.alpha.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutApproveCommonItemChargeBindingImpl extends LayoutApproveCommonItemChargeBinding {

  /**
   * Both tables stay null, so mapBindings gets no included layouts and no id lookup table for this
   * layout.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final LinearLayout mboundView0;
  private final TextView mboundView1;
  private final TextView mboundView2;
  private final TextView mboundView3;
  private final TextView mboundView4;
  private final TextView mboundView5;

  public LayoutApproveCommonItemChargeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the root and its five child views into an array of 6, indexed as the
    // view fields below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutApproveCommonItemChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields are registered, so onFieldChange has nothing to track and
    // always returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Each setTag(null) clears the tag that was used to find the view during mapBindings.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Attach the binding to the root, then mark everything dirty so the first executeBindings
    // writes all five views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces any pending bits with only 0x20; every mask tested
        // in executeBindings includes 0x20, so all views refresh.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True whenever any setter or invalidateAll has run since the last executeBindings cleared
        // the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Unknown ids leave variableSet false so the caller can tell the variable is not part of this
    // layout; a matched id carrying a non-String value fails at the cast with ClassCastException.
    if (85 == variableId) {
      setPayerName((String) variable);
    }
    else if (23 == variableId) {
      setIncomeValue((String) variable);
    }
    else if (95 == variableId) {
      setRelationValue((String) variable);
    }
    else if (26 == variableId) {
      setInvoiceDate((String) variable);
    }
    else if (40 == variableId) {
      setLeaveRelationValue((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPayerName(String PayerName) {
    this.mPayerName = PayerName;
    synchronized(this) {
      // Bit 0x1 marks payerName; the lock keeps this OR from interleaving with the
      // snapshot-and-clear in executeBindings, so a change made during a pass stays pending for
      // the next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }
  @Override
  public void setIncomeValue(String IncomeValue) {
    this.mIncomeValue = IncomeValue;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  @Override
  public void setRelationValue(String RelationValue) {
    this.mRelationValue = RelationValue;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }
  @Override
  public void setInvoiceDate(String InvoiceDate) {
    this.mInvoiceDate = InvoiceDate;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public void setLeaveRelationValue(String LeaveRelationValue) {
    this.mLeaveRelationValue = LeaveRelationValue;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copy and zero the flags under the lock; any bit set after this point comes with its own
    // requestRebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String payerName = mPayerName;
    java.lang.String incomeValue = mIncomeValue;
    java.lang.String relationValue = mRelationValue;
    java.lang.String invoiceDate = mInvoiceDate;
    java.lang.String leaveRelationValue = mLeaveRelationValue;
    int mboundView3VISIBILITY = 0;
    int mboundView5VISIBILITY = 0;
    int mboundView4VISIBILITY = 0;
    boolean androidTextIsEmptyMLeaveRelationValue = false;
    boolean androidTextIsEmptyMPayerName = false;
    boolean androidTextIsEmptyMRelationValue = false;

    // Mask 0x21 is payerName's bit plus invalidate-all. TextUtils.isEmpty is true for null or a
    // zero-length string, so null and "" make view 3 GONE, taking no layout space, while " " keeps
    // it VISIBLE.
    if ((dirtyFlags & 0x21L) != 0) {
      // read TextUtils.isEmpty(payerName)
      androidTextIsEmptyMPayerName = TextUtils.isEmpty(payerName);
      if((dirtyFlags & 0x21L) != 0) {
        if(androidTextIsEmptyMPayerName) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }


      // read TextUtils.isEmpty(payerName) ? View.GONE : View.VISIBLE
      mboundView3VISIBILITY = ((androidTextIsEmptyMPayerName) ? (View.GONE) : (View.VISIBLE));
    }
    // Same rule for relationValue under mask 0x24: null or empty gives GONE for view 4, any other
    // string, even whitespace, gives VISIBLE.
    if ((dirtyFlags & 0x24L) != 0) {
      // read TextUtils.isEmpty(relationValue)
      androidTextIsEmptyMRelationValue = TextUtils.isEmpty(relationValue);
      if((dirtyFlags & 0x24L) != 0) {
        if(androidTextIsEmptyMRelationValue) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }


      // read TextUtils.isEmpty(relationValue) ? View.GONE : View.VISIBLE
      mboundView4VISIBILITY = ((androidTextIsEmptyMRelationValue) ? (View.GONE) : (View.VISIBLE));
    }
    // leaveRelationValue owns bit 0x10, so its mask is 0x30; an empty value hides view 5.
    if ((dirtyFlags & 0x30L) != 0) {
      // read TextUtils.isEmpty(leaveRelationValue)
      androidTextIsEmptyMLeaveRelationValue = TextUtils.isEmpty(leaveRelationValue);
      if((dirtyFlags & 0x30L) != 0) {
        if(androidTextIsEmptyMLeaveRelationValue) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }


      // read TextUtils.isEmpty(leaveRelationValue) ? View.GONE : View.VISIBLE
      mboundView5VISIBILITY = ((androidTextIsEmptyMLeaveRelationValue) ? (View.GONE) : (View.VISIBLE));
    }
    // Example: setInvoiceDate sets 0x8, and 0x8 & 0x28 is nonzero, so view 1 gets the new date;
    // 0x8 & 0x22 is zero, so view 2 keeps its text.
    if ((dirtyFlags & 0x28L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, invoiceDate);
    }
    if ((dirtyFlags & 0x22L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView2, incomeValue);
    }
    // Text and visibility of view 3 are written together under the same 0x21 mask used above to
    // compute the visibility; when the mask is clear, the visibility local stays 0 and is never
    // applied.
    if ((dirtyFlags & 0x21L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView3, payerName);
      this.mboundView3.setVisibility(mboundView3VISIBILITY);
    }
    if ((dirtyFlags & 0x24L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView4, relationValue);
      this.mboundView4.setVisibility(mboundView4VISIBILITY);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView5, leaveRelationValue);
      this.mboundView5.setVisibility(mboundView5VISIBILITY);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): payerName
      flag 1 (0x2L): incomeValue
      flag 2 (0x4L): relationValue
      flag 3 (0x8L): invoiceDate
      flag 4 (0x10L): leaveRelationValue
      flag 5 (0x20L): invalidate all
      flag 6 (0x40L): android.text.TextUtils.isEmpty(payerName) ? View.GONE : View.VISIBLE
      flag 7 (0x80L): android.text.TextUtils.isEmpty(payerName) ? View.GONE : View.VISIBLE
      flag 8 (0x100L): android.text.TextUtils.isEmpty(leaveRelationValue) ? View.GONE : View.VISIBLE
      flag 9 (0x200L): android.text.TextUtils.isEmpty(leaveRelationValue) ? View.GONE : View.VISIBLE
      flag 10 (0x400L): android.text.TextUtils.isEmpty(relationValue) ? View.GONE : View.VISIBLE
      flag 11 (0x800L): android.text.TextUtils.isEmpty(relationValue) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
