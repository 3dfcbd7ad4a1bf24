/*
 * Concrete binding for the follow screen that only locates views. Nothing is bound or observed, so
 * its one dirty flag is set at construction and cleared by the first executeBindings.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public class ActivityMyFollowBindingImpl extends ActivityMyFollowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes, so the three id entries fully describe the mapped views beyond the root.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_follow_title_rl, 1);
    sViewsWithIds.put(R.id.my_follow_tablayout, 2);
    sViewsWithIds.put(R.id.my_follow_vp, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMyFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root LinearLayout at 0, then the title, tab layout and pager at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityMyFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes first because the base constructor takes the tab layout before the title view.
    super(bindingComponent, root, 0
        , (com.prinotra.ui.view.tab.AlphaTabLayout) bindings[2]
        , (android.view.View) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so one empty pass runs after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any id is reported as set although no variable exists.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registered fields, any change notification returns false and schedules nothing.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is all the pass does, since no view depends on data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
