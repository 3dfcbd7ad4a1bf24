/*
 * Concrete binding for the attachment item. It takes the six views mapped from the layout, watches
 * five observable fields of the view model, and pushes their values into four of the views.
 * Changes travel through a 64-bit dirty mask: setVm, invalidateAll and the per-field callbacks set
 * bits, then executeBindings takes and clears the mask under the lock. It then re-reads and
 * re-registers only the fields whose own bit, the vm bit or the catch-all bit is set, and updates
 * only the matching views. The mapping at the end of the class gives the meaning of each bit.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.BR;

public class OldApproveAdapterItemAttachmentBindingImpl extends OldApproveAdapterItemAttachmentBinding {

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
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.view.View mboundView5;

  public OldApproveAdapterItemAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the six views by binding index. Both tables are null, so every mapped
    // view comes from an index tag rather than from an id-only lookup.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private OldApproveAdapterItemAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are five observable slots, matching registration ids 0 to 4 in executeBindings. The
    // views at index 1 and 3 become the public fields of the base class.
    super(bindingComponent, root, 5
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // After each view has been resolved into a field, its binding tag is cleared.
    this.fileIconIv.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    this.taskFileUserTv.setTag(null);
    // Stores this binding on the root so that a later lookup from that view returns it.
    setRootTag(root);
    // Forces the first executeBindings to run every block, because mDirtyFlags starts all ones and
    // is replaced here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the catch-all bit. Each mask tested in executeBindings (0x61, 0x62, 0x64, 0x68,
        // 0x70) contains it, so assigning rather than OR-ing loses nothing.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the catch-all, counts as pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The vm variable has id 124, the same id passed to notifyPropertyChanged. Any other id
    // returns false so the caller knows the variable is not part of this layout.
    if (124 == variableId) {
      setVm((com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveAttachmentsVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setVm(@Nullable com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveAttachmentsVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // 0x20 appears in every mask, so a new vm makes all five fields be re-read and
        // re-registered against its own observables.
        mDirtyFlags |= 0x20L;
    }
    // Tells anyone observing this binding that its vm property changed.
    notifyPropertyChanged(124);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 fileSizeFormat, 1 fileName, 2
    // bottomDividerShow, 3 fileTypeName, 4 fileIcon. Unknown slots return false.
    switch (localFieldId) {
        case 0 :
            return onChangeVmFileSizeFormat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeVmFileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeVmBottomDividerShow((androidx.databinding.ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeVmFileTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeVmFileIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmFileSizeFormat(androidx.databinding.ObservableField<java.lang.String> VmFileSizeFormat, int fieldId) {
    // Only whole-object changes (BR._all), which ObservableField sends on set, mark the bit.
    // Returning true lets the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmFileName(androidx.databinding.ObservableField<java.lang.String> VmFileName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmBottomDividerShow(androidx.databinding.ObservableBoolean VmBottomDividerShow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmFileTypeName(androidx.databinding.ObservableField<java.lang.String> VmFileTypeName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmFileIcon(androidx.databinding.ObservableField<java.lang.String> VmFileIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and cleared under the lock, so a change that arrives during binding sets
    // a fresh bit and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringVmFileSizeFormat = null;
    com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveAttachmentsVM vm = mVm;
    int vmBottomDividerShowViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableField<java.lang.String> vmFileTypeName = null;
    androidx.databinding.ObservableBoolean vmBottomDividerShow = null;
    boolean vmBottomDividerShowGet = false;
    androidx.databinding.ObservableField<java.lang.String> vmFileSizeFormat = null;
    java.lang.String vmFileNameJavaLangStringEmpty = null;
    java.lang.String vmFileTypeNameJavaLangStringEmpty = null;
    androidx.databinding.ObservableField<java.lang.String> vmFileName = null;
    androidx.databinding.ObservableField<java.lang.String> vmFileIcon = null;
    java.lang.String vmFileIconJavaLangStringEmpty = null;

    // 0x7f covers bits 0 through 6. The branch bits 0x80 and 0x100 alone would skip all reads.
    if ((dirtyFlags & 0x7fL) != 0) {


        // For example, a fileSizeFormat change sets only 0x1. Then only this block and the
        // mboundView4 update run: 0x1 & 0x61 is nonzero, while the other masks give zero.
        if ((dirtyFlags & 0x61L) != 0) {

                if (vm != null) {
                    // read vm.fileSizeFormat
                    vmFileSizeFormat = vm.fileSizeFormat;
                }
                // Re-points slot 0 at the current observable, or drops it when null, so fields of
                // a replaced vm no longer trigger rebinds.
                updateRegistration(0, vmFileSizeFormat);


                // If vm or its field is null, the text stays null and the view receives null.
                if (vmFileSizeFormat != null) {
                    // read vm.fileSizeFormat.get()
                    javaLangStringVmFileSizeFormat = vmFileSizeFormat.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (vm != null) {
                    // read vm.fileName
                    vmFileName = vm.fileName;
                }
                updateRegistration(1, vmFileName);


                if (vmFileName != null) {
                    // read vm.fileName.get()
                    vmFileNameJavaLangStringEmpty = vmFileName.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (vm != null) {
                    // read vm.bottomDividerShow
                    vmBottomDividerShow = vm.bottomDividerShow;
                }
                updateRegistration(2, vmBottomDividerShow);


                if (vmBottomDividerShow != null) {
                    // read vm.bottomDividerShow.get()
                    vmBottomDividerShowGet = vmBottomDividerShow.get();
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(vmBottomDividerShowGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read vm.bottomDividerShow.get() ? View.VISIBLE : View.GONE
                vmBottomDividerShowViewVISIBLEViewGONE = ((vmBottomDividerShowGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (vm != null) {
                    // read vm.fileTypeName
                    vmFileTypeName = vm.fileTypeName;
                }
                updateRegistration(3, vmFileTypeName);


                if (vmFileTypeName != null) {
                    // read vm.fileTypeName.get()
                    vmFileTypeNameJavaLangStringEmpty = vmFileTypeName.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (vm != null) {
                    // read vm.fileIcon
                    vmFileIcon = vm.fileIcon;
                }
                updateRegistration(4, vmFileIcon);


                if (vmFileIcon != null) {
                    // read vm.fileIcon.get()
                    vmFileIconJavaLangStringEmpty = vmFileIcon.get();
                }
        }
    }
    // Views are written only after all reads. Each view uses the same mask as its read block, so a
    // view changes only when its value was recomputed.
    if ((dirtyFlags & 0x70L) != 0) {

        com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadPicImage(this.fileIconIv, vmFileIconJavaLangStringEmpty);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // The file name goes into mboundView2; the public taskFileUserTv receives fileTypeName
        // below.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmFileNameJavaLangStringEmpty);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringVmFileSizeFormat);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        // mboundView5 is a plain View whose only bound property is visibility.
        this.mboundView5.setVisibility(vmBottomDividerShowViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskFileUserTv, vmFileTypeNameJavaLangStringEmpty);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.fileSizeFormat
      flag 1 (0x2L): vm.fileName
      flag 2 (0x4L): vm.bottomDividerShow
      flag 3 (0x8L): vm.fileTypeName
      flag 4 (0x10L): vm.fileIcon
      flag 5 (0x20L): vm
      flag 6 (0x40L): null
      flag 7 (0x80L): vm.bottomDividerShow.get() is false
      flag 8 (0x100L): vm.bottomDividerShow.get() is true
    flag mapping end*/
}
