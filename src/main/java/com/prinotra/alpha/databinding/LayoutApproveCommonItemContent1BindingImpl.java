/*
 * Binds three strings and two nullable Booleans to a RelativeLayout holding left, right and bottom
 * text views, where the Booleans switch single-line mode on the right and bottom views. Setters
 * store the value, set one bit in mDirtyFlags, notify under the same id that setVariable maps to
 * them, and request a rebind. executeBindings snapshots and clears the bits under the lock and
 * updates only the views whose bit, or the invalidate-all bit 0x20, is set.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.alpha.view.patterntextview.PatternTextView;

public class LayoutApproveCommonItemContent1BindingImpl extends LayoutApproveCommonItemContent1Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final RelativeLayout mboundView0;

  public LayoutApproveCommonItemContent1BindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array of 4 holds the root at 0, leftContent at 1, rightContent at 2 and the
    // PatternTextView bottomContent at 3, matching the casts passed to super below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutApproveCommonItemContent1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (PatternTextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clearing the lookup tags, then attaching to the root and invalidating, makes the first pass
    // write text and single-line mode to all three views.
    this.bottomContent.setTag(null);
    this.leftContent.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rightContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x20 remains after this, and every mask below includes it, so the next
        // executeBindings rewrites every view.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    // Ids 10 and 101 expect Boolean values and the rest expect String; an id not listed returns
    // false, and a value of the wrong type throws ClassCastException at the cast.
    if (10 == variableId) {
      setBottomSingleLine((Boolean) variable);
    }
    else if (9 == variableId) {
      setBottomContent((String) variable);
    }
    else if (98 == variableId) {
      setRightContent((String) variable);
    }
    else if (101 == variableId) {
      setRightSingleLine((Boolean) variable);
    }
    else if (41 == variableId) {
      setLeftContent((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBottomSingleLine(Boolean BottomSingleLine) {
    this.mBottomSingleLine = BottomSingleLine;
    synchronized(this) {
      // The lock pairs with the snapshot-and-clear in executeBindings, so this bit is either
      // consumed by the current pass or left set for the next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setBottomContent(String BottomContent) {
    this.mBottomContent = BottomContent;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setRightContent(String RightContent) {
    this.mRightContent = RightContent;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }
  @Override
  public void setRightSingleLine(Boolean RightSingleLine) {
    this.mRightSingleLine = RightSingleLine;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(101);
    super.requestRebind();
  }
  @Override
  public void setLeftContent(String LeftContent) {
    this.mLeftContent = LeftContent;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean bottomSingleLine = mBottomSingleLine;
    java.lang.String bottomContent = mBottomContent;
    java.lang.String rightContent = mRightContent;
    java.lang.Boolean rightSingleLine = mRightSingleLine;
    java.lang.String leftContent = mLeftContent;
    boolean bottomContentAndroidTextViewAndroidEllipsizeAndroidBooleanReturnsFalse = false;
    boolean rightContentAndroidTextViewAndroidEllipsizeAndroidBooleanReturnsTrue = false;

    // safeUnbox turns a null Boolean into false, so an unset bottomSingleLine leaves the bottom
    // view multi-line rather than throwing on unboxing.
    if ((dirtyFlags & 0x21L) != 0) {
      // read ViewDataBinding.safeUnbox(bottomSingleLine)
      bottomContentAndroidTextViewAndroidEllipsizeAndroidBooleanReturnsFalse = ViewDataBinding.safeUnbox(bottomSingleLine);
    }
    // Same for rightSingleLine: null means false.
    if ((dirtyFlags & 0x28L) != 0) {
      // read ViewDataBinding.safeUnbox(rightSingleLine)
      rightContentAndroidTextViewAndroidEllipsizeAndroidBooleanReturnsTrue = ViewDataBinding.safeUnbox(rightSingleLine);
    }
    // Single-line mode and text use separate masks 0x21 and 0x22, so changing only bottomContent
    // (dirtyFlags 0x2) rewrites the text without calling setSingleLine again.
    if ((dirtyFlags & 0x21L) != 0) {

      this.bottomContent.setSingleLine(bottomContentAndroidTextViewAndroidEllipsizeAndroidBooleanReturnsFalse);
    }
    if ((dirtyFlags & 0x22L) != 0) {

      TextViewBindingAdapter.setText(this.bottomContent, bottomContent);
    }
    // leftContent has no single-line variable; its bit is 0x10, giving mask 0x30.
    if ((dirtyFlags & 0x30L) != 0) {

      TextViewBindingAdapter.setText(this.leftContent, leftContent);
    }
    // Example: setRightSingleLine(null) sets 0x8; 0x8 & 0x28 is nonzero, so setSingleLine(false)
    // runs, while 0x8 & 0x24 is zero and the right text is left alone.
    if ((dirtyFlags & 0x28L) != 0) {

      this.rightContent.setSingleLine(rightContentAndroidTextViewAndroidEllipsizeAndroidBooleanReturnsTrue);
    }
    if ((dirtyFlags & 0x24L) != 0) {

      TextViewBindingAdapter.setText(this.rightContent, rightContent);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bottomSingleLine
      flag 1 (0x2L): bottomContent
      flag 2 (0x4L): rightContent
      flag 3 (0x8L): rightSingleLine
      flag 4 (0x10L): leftContent
      flag 5 (0x20L): invalidate all
    flag mapping end*/
}
