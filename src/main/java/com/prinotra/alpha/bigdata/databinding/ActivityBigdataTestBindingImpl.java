/*
 * Concrete binding for activity_bigdata_test: the constructor maps the root LinearLayout and the
 * TextView from the inflated tree. A single dirty bit, guarded by this object's lock, records
 * whether a rebind is pending. The layout binds no variables and observes no fields, so
 * setVariable accepts any id without storing it and executeBindings only clears the bit.
 */
package com.prinotra.alpha.bigdata.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.bigdata.R;

public class ActivityBigdataTestBindingImpl extends ActivityBigdataTestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The TextView goes into slot 1 of the mapped array; slot 0 holds the root.
    sViewsWithIds.put(R.id.text, 1);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;

  public ActivityBigdataTestBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityBigdataTestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are tracked, which is why onFieldChange below always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's plain tag is cleared once the views are mapped, and setRootTag then records this
    // binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // hasPendingBindings stays true from here until executeBindings resets the flag to 0.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
