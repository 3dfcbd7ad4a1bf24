/*
 * Keeps a related-project row in step with its ChooseItemVM by recording what changed as bits and
 * redrawing only the affected views. setVm and the four observable callbacks each OR a bit into
 * mDirtyFlags and ask for a rebind; the callbacks cover the drawable id, the selected flag, the
 * icon visibility flag and the name. executeBindings later takes and clears those bits under the
 * object lock. It re-reads only the dirty parts of the model, moves listeners to the observables
 * it finds, and pushes the values to the icon, the check image and the text. invalidateAll sets
 * the force bit 0x20, which every mask contains, so a full refresh runs once after construction.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.BR;
import com.prinotra.alpha.R;

public class AdapterItemNewProjectRelatedProjectBindingImpl extends AdapterItemNewProjectRelatedProjectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with no binding expression get the fixed slots 4 and 5 in the bindings array. Slots 0
    // to 3 hold the bound views.
    sViewsWithIds.put(R.id.rv_content, 4);
    sViewsWithIds.put(R.id.divider, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AdapterItemNewProjectRelatedProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the bindings array, one entry for each slot index up to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AdapterItemNewProjectRelatedProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 reserves listener slots 0 to 3, the same ids passed to updateRegistration and switched on
    // in onFieldChange.
    super(bindingComponent, root, 4
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
    );
    // Tags are cleared once the views are held in fields. setRootTag then marks the root with this
    // binding so that bind can find it again.
    this.ivDrawableLeft.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.selectedImage.setTag(null);
    this.tv.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with only the force bit before the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is an assignment, not an OR, so pending bits collapse to 0x20. Every mask in
      // executeBindings contains 0x20, so all four views are rewritten on the next pass.
      mDirtyFlags = 0x20L;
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
    // setVm announces this same id, so a generic setVariable call behaves like a direct setVm
    // call. Any other id returns false and leaves the binding untouched.
    if (124 == variableId) {
      setVm((com.prinotra.alpha.module.project.view.adapters.ChooseItemVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.prinotra.alpha.module.project.view.adapters.ChooseItemVM Vm) {
    // The field is written outside the lock. The model's observables are not read here;
    // executeBindings reads them later.
    this.mVm = Vm;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(124);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case number is the updateRegistration id that attached the observable: 0 is
    // drawableLeft, 1 selected, 2 drawableLeftVisibility and 3 name. Returning true asks the base
    // class to rebind.
    switch (localFieldId) {
      case 0: {
        return onChangeVmDrawableLeft((androidx.databinding.ObservableInt) object, fieldId);
      }
      case 1: {
        return onChangeVmSelected((androidx.databinding.ObservableBoolean) object, fieldId);
      }
      case 2: {
        return onChangeVmDrawableLeftVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
      }
      case 3: {
        return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeVmDrawableLeft(androidx.databinding.ObservableInt VmDrawableLeft, int fieldId) {
    // Only a whole-object notification sets the bit. Any other field id is ignored and returns
    // false, so no rebind is scheduled.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmSelected(androidx.databinding.ObservableBoolean VmSelected, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmDrawableLeftVisibility(androidx.databinding.ObservableBoolean VmDrawableLeftVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Bits are taken and zeroed in one locked step. A change that arrives while the views are
      // being updated sets new bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.prinotra.alpha.module.project.view.adapters.ChooseItemVM vm = mVm;
    int vmSelectedViewINVISIBLEViewGONE = 0;
    int vmDrawableLeftVisibilityViewGONEViewVISIBLE = 0;
    int vmDrawableLeft = 0;
    boolean vmSelectedGet = false;
    androidx.databinding.ObservableInt vmDrawableLeft1 = null;
    java.lang.String vmNameGet = null;
    androidx.databinding.ObservableBoolean vmSelected = null;
    boolean vmDrawableLeftVisibilityGet = false;
    androidx.databinding.ObservableField<java.lang.String> vmName = null;
    androidx.databinding.ObservableBoolean vmDrawableLeftVisibility = null;

    // 0x3f covers the six low bits: the four observables, vm itself and the force bit.
    if ((dirtyFlags & 0x3fL) != 0) {


      // 0x31 is force 0x20, vm 0x10 and drawableLeft 0x1. For example, a name change alone sets
      // 0x8, and 0x8 & 0x31 is 0, so the icon value is not re-read.
      if ((dirtyFlags & 0x31L) != 0) {

        if (vm != null) {
          // read vm.drawableLeft
          vmDrawableLeft1 = vm.getDrawableLeft();
        }
        // A null model or null observable passes null here, which drops the old listener in slot
        // 0, so a detached model no longer triggers rebinds.
        updateRegistration(0, vmDrawableLeft1);


        // Without an observable, the drawable value keeps its default of 0.
        if (vmDrawableLeft1 != null) {
          // read vm.drawableLeft.get()
          vmDrawableLeft = vmDrawableLeft1.get();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {

        if (vm != null) {
          // read vm.selected
          vmSelected = vm.getSelected();
        }
        updateRegistration(1, vmSelected);


        if (vmSelected != null) {
          // read vm.selected.get()
          vmSelectedGet = vmSelected.get();
        }
        if((dirtyFlags & 0x32L) != 0) {
          if(vmSelectedGet) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }


        // read vm.selected.get() ? View.VISIBLE : View.INVISIBLE
        vmSelectedViewINVISIBLEViewGONE = ((vmSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
      }
      if ((dirtyFlags & 0x34L) != 0) {

        if (vm != null) {
          // read vm.drawableLeftVisibility
          vmDrawableLeftVisibility = vm.getDrawableLeftVisibility();
        }
        updateRegistration(2, vmDrawableLeftVisibility);


        if (vmDrawableLeftVisibility != null) {
          // read vm.drawableLeftVisibility.get()
          vmDrawableLeftVisibilityGet = vmDrawableLeftVisibility.get();
        }
        if((dirtyFlags & 0x34L) != 0) {
          if(vmDrawableLeftVisibilityGet) {
                dirtyFlags |= 0x200L;
          }
          else {
                dirtyFlags |= 0x100L;
          }
        }


        // read vm.drawableLeftVisibility.get() ? View.VISIBLE : View.GONE
        vmDrawableLeftVisibilityViewGONEViewVISIBLE = ((vmDrawableLeftVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x38L) != 0) {

        if (vm != null) {
          // read vm.name
          vmName = vm.getName();
        }
        updateRegistration(3, vmName);


        if (vmName != null) {
          // read vm.name.get()
          vmNameGet = vmName.get();
        }
      }
    }
    // The write blocks use the same masks as the read blocks, so a view is touched only when its
    // input was recomputed in this pass.
    if ((dirtyFlags & 0x31L) != 0) {

      // Passes the raw int from vm.drawableLeft to ImageViewBindAdapter.setImageDrawable, or 0
      // when no model is set.
      com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.ivDrawableLeft, vmDrawableLeft);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      this.ivDrawableLeft.setVisibility(vmDrawableLeftVisibilityViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      this.selectedImage.setVisibility(vmSelectedViewINVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      // A null name, from a missing model or an empty observable, goes straight to setText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, vmNameGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): vm.drawableLeft
        flag 1 (0x2L): vm.selected
        flag 2 (0x4L): vm.drawableLeftVisibility
        flag 3 (0x8L): vm.name
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.selected.get()? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): vm.selected.get()? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): vm.drawableLeftVisibility.get()? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.drawableLeftVisibility.get()? View.VISIBLE : View.GONE
      flag mapping end*/
}
