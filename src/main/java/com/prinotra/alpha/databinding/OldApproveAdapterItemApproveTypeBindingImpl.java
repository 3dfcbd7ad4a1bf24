/*
 * Shows an approve type's icon, name and selected state, and also drives an included divider
 * layout as a child binding. The entity has no observable fields, so its single dirty bit is set
 * only by setApproveTypeEntity. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the included divider binding as well.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public class OldApproveAdapterItemApproveTypeBindingImpl extends OldApproveAdapterItemApproveTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Room for five bindings; the root at index 0 includes template_bind_divider, whose binding
    // lands at index 4 of the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"template_bind_divider"},
            new int[] {4},
            new int[] {R.layout.template_bind_divider});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.prinotra.ui.databinding.TemplateBindDividerBinding mboundView01;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.CheckedTextView mboundView3;

  public OldApproveAdapterItemApproveTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private OldApproveAdapterItemApproveTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.prinotra.ui.databinding.TemplateBindDividerBinding) bindings[4];
    // Registers the divider binding as a child of this one so it rebinds along with this row.
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.CheckedTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The included divider is invalidated too, so a full refresh redraws it along with this row.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the divider alone is enough to report true.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the id setApproveTypeEntity reports; any other id is rejected with false.
    if (7 == variableId) {
      setApproveTypeEntity((com.prinotra.alpha.module.approveold.model.ApproveTypeEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setApproveTypeEntity(@Nullable com.prinotra.alpha.module.approveold.model.ApproveTypeEntity ApproveTypeEntity) {
    this.mApproveTypeEntity = ApproveTypeEntity;
    synchronized(this) {
      // 0x1 is the only bit besides the full-refresh bit 0x2.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The divider gets the same lifecycle owner, so any lifecycle-aware data it binds follows this
    // row.
    this.mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int approveTypeEntityApproveTypeIcon = 0;
    java.lang.String approveTypeEntityApproveTypeName = null;
    boolean approveTypeEntityItemSelected = false;
    com.prinotra.alpha.module.approveold.model.ApproveTypeEntity approveTypeEntity = mApproveTypeEntity;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the defaults stay in place: icon 0, name null and selected
                // false are passed on to the views.
                if (approveTypeEntity != null) {
                    // read approveTypeEntity.approveTypeName
                    approveTypeEntityApproveTypeName = approveTypeEntity.getApproveTypeName();
                    // read approveTypeEntity.approveTypeIcon
                    approveTypeEntityApproveTypeIcon = approveTypeEntity.getApproveTypeIcon();
                    // read approveTypeEntity.isItemSelected()
                    approveTypeEntityItemSelected = approveTypeEntity.isItemSelected();
                }
    }
    // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are refreshed together since both bits share the mask 0x3; a toggled
            // selection shows only after the entity is set again or the binding is invalidated.
            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.mboundView1, approveTypeEntityApproveTypeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, approveTypeEntityApproveTypeName);
            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setChecked(this.mboundView3, approveTypeEntityItemSelected);
        }
        // Runs on every pass whatever the flags, letting the divider binding apply its own pending
        // changes.
        executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): approveTypeEntity
      flag 1 (0x2L): null
    flag mapping end*/
}
