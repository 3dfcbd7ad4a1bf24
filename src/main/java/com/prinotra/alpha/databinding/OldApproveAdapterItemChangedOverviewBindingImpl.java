/*
 * Concrete binding for the changed-overview item. It maps two views and keeps one TextView in step
 * with the view model's changedTypeName observable. setVm, invalidateAll and the field callback
 * set bits in a three-bit dirty mask. executeBindings swaps the mask out under the lock,
 * re-registers the observable when any bit is set, and writes its current string into the text
 * view.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.BR;

public class OldApproveAdapterItemChangedOverviewBindingImpl extends OldApproveAdapterItemChangedOverviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public OldApproveAdapterItemChangedOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped: the root LinearLayout at index 0 and the TextView at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private OldApproveAdapterItemChangedOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is a single observable slot, id 0, used for changedTypeName.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial mask with the catch-all bit so the first pass sets the text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside the 0x7 mask tested in executeBindings, so it forces a full read and
        // write.
        mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // 124 is the vm variable id. Any other id reports false.
    if (124 == variableId) {
      setVm((com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveItemChangedOverviewVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setVm(@Nullable com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveItemChangedOverviewVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Any set bit triggers the single block, so the new vm's changedTypeName is re-registered
        // and shown.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(124);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVmChangedTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmChangedTypeName(androidx.databinding.ObservableField<java.lang.String> VmChangedTypeName, int fieldId) {
    // Only whole-object change notifications mark the bit; returning true schedules a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing under the lock lets a change that arrives during binding start a new pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmChangedTypeNameJavaLangStringEmpty = null;
    com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveItemChangedOverviewVM vm = mVm;
    androidx.databinding.ObservableField<java.lang.String> vmChangedTypeName = null;

    if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.changedTypeName
                    vmChangedTypeName = vm.changedTypeName;
                }
                // Re-points slot 0 to the current observable, or unregisters it when vm or the
                // field is null.
                updateRegistration(0, vmChangedTypeName);


                // If vm or its field is null, the text view is set to null.
                if (vmChangedTypeName != null) {
                    // read vm.changedTypeName.get()
                    vmChangedTypeNameJavaLangStringEmpty = vmChangedTypeName.get();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmChangedTypeNameJavaLangStringEmpty);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.changedTypeName
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
    flag mapping end*/
}
