/*
 * Fills a project-type row from a NewProjectTypeEntity. The entity name goes to one text view, the
 * parent name goes to parentNameTv, and the entity's selected state checks a CheckedTextView.
 * State is a two-bit dirty set: setEntity ORs in 0x1, invalidateAll writes 0x2, and
 * executeBindings consumes both under the lock. No observables are registered, because there are
 * zero listener slots and onFieldChange always returns false. As a result, edits inside an entity
 * show up only after setEntity or invalidateAll runs again.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public class AdapterItemNewProjectTypeBindingImpl extends AdapterItemNewProjectTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the container gets a fixed slot. Slots 0 to 3 are the bound views taken from the
    // layout.
    sViewsWithIds.put(R.id.parent_name_ll, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.CheckedTextView mboundView3;

  public AdapterItemNewProjectTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the bindings array size, which covers slot 4 above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AdapterItemNewProjectTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero listener slots, since no expression in this row reads an observable.
    super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.CheckedTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.parentNameTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the force bit and overwrites the all-ones start value, so the first pass reads
      // the entity once.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Matches the id that setEntity announces. Other ids return false.
    if (19 == variableId) {
      setEntity((com.prinotra.alpha.module.project.model.NewProjectTypeEntity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEntity(@Nullable com.prinotra.alpha.module.project.model.NewProjectTypeEntity Entity) {
    this.mEntity = Entity;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so no field change can mark this row dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The bits are copied and cleared together under the lock, so an update that arrives during
      // the pass schedules another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String entityParentName = null;
    com.prinotra.alpha.module.project.model.NewProjectTypeEntity entity = mEntity;
    boolean entityItemSelected = false;
    java.lang.String entityName = null;

    // 0x3 is entity 0x1 plus force 0x2. Either bit re-reads all three values, since they come from
    // the same object.
    if ((dirtyFlags & 0x3L) != 0) {



        // With no entity the defaults stand: both texts are null and the check is cleared.
        if (entity != null) {
          // read entity.itemSelected
          entityItemSelected = entity.isItemSelected();
          // read entity.name
          entityName = entity.getName();
          // read entity.parentName
          entityParentName = entity.getParentName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityName);
      // The boolean reaches the CheckedTextView through TextViewBindAdapter.setChecked.
      com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setChecked(this.mboundView3, entityItemSelected);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parentNameTv, entityParentName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
      flag mapping end*/
}
