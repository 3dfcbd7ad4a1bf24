/*
 * Shows a customer picture in a grid item: the view model's approveCustomerPic observable is
 * watched, and its string goes to the app's loadUserImage adapter together with the ImageView.
 * Bits 0x1 (picture changed), 0x2 (new view model) and 0x4 (full invalidation) are set by the
 * callback, setVm and invalidateAll. Every check uses 0x7, so any one of them reruns the single
 * read and the image load.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ApproveAdapterGridCustomerBindingImpl extends ApproveAdapterGridCustomerBinding {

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
  private final android.widget.ImageView mboundView1;

  public ApproveAdapterGridCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ApproveAdapterGridCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the picture observable, registered as field 0.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A bit of its own, so a full invalidation reloads the image even when the data is
        // unchanged.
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
    // 124 is the id mapped to vm here; other ids return false.
    if (124 == variableId) {
      setVm((com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveCustomerVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveCustomerVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of the vm property that it changed, before the rebind is scheduled.
    notifyPropertyChanged(124);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0 exists; any other id is ignored.
        return onChangeVmApproveCustomerPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmApproveCustomerPic(androidx.databinding.ObservableField<java.lang.String> VmApproveCustomerPic, int fieldId) {
    // Field id 0 is the whole-value notice sent from set(); returning true makes the base class
    // schedule a rebind.
    if (fieldId == 0) {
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
    java.lang.String vmApproveCustomerPic = null;
    com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveCustomerVM vm = mVm;
    androidx.databinding.ObservableField<java.lang.String> vmApproveCustomerPic1 = null;
    synchronized(this) {
      // The flags are taken and cleared under the lock, so a change arriving mid-bind schedules
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x7L) != 0) {


        if ((dirtyFlags & 0x7L) != 0) {

                // read vm != null ? vm.approveCustomerPic : null
                vmApproveCustomerPic1 = ((vm != null) ? vm.approveCustomerPic : null);

                // Moves the listener to the current picture observable, or drops it when vm is
                // null, so a reused item stops reacting to its previous view model.
                updateRegistration(0, vmApproveCustomerPic1);


                if (vmApproveCustomerPic1 != null) {
                    // read vm.approveCustomerPic.get()
                    vmApproveCustomerPic = vmApproveCustomerPic1.get();
                }
        }
    }
    // batch finished

        if ((dirtyFlags & 0x7L) != 0) {

            // For example, approveCustomerPic.set with a new string leaves 0x1, 0x1 & 0x7 is
            // nonzero, and the image is loaded again; with a null vm, or an observable holding
            // null, the adapter receives null.
            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadUserImage(this.mboundView1, vmApproveCustomerPic);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.approveCustomerPic
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
    flag mapping end*/
}
