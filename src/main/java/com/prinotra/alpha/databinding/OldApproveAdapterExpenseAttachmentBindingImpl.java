/*
 * Keeps an attachment row in step with its view model by watching five observable fields of the
 * vm: file size text, name, type name, icon and the top-divider flag. Their values are copied into
 * three TextViews, the icon ImageView and the divider view's visibility. Each change, whether a
 * new vm from setVm or a value change reported through onFieldChange, only sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes just the views whose bits are set, with bit meanings listed in the flag
 * mapping at the end.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OldApproveAdapterExpenseAttachmentBindingImpl extends OldApproveAdapterExpenseAttachmentBinding {

  /**
   * Both null: the layout includes no other binding layout and no view is looked up by id alone.
   */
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
  private final android.view.View mboundView1;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  public OldApproveAdapterExpenseAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers the layout's six bound views into an array by index; index 2 is the icon
    // handed to the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private OldApproveAdapterExpenseAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observable slots, one per field handled in onFieldChange (slots 0 to 4).
    super(bindingComponent, root, 5
        , (android.widget.ImageView) bindings[2]
        );
    this.fileIconIv.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Marks everything pending, so the first executeBindings fills every view even before a vm is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the full-refresh bit; every mask tested in executeBindings (0x61, 0x62, 0x64,
        // 0x68, 0x70) includes it, so all five views are refreshed.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set means executeBindings has not yet consumed a change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the id that setVm reports is handled; any other id returns false so the caller knows
    // the variable does not belong to this layout.
    if (124 == variableId) {
      setVm((com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveAttachmentsVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveAttachmentsVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x20 is also in all five masks, so swapping the vm re-reads every field and moves each
      // observable registration to the new vm's fields.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(124);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings; slot 3, for
    // instance, reports vm.fileIcon and marks 0x8.
    switch (localFieldId) {
      case 0 :
        return onChangeVmFileSizeFormat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmFileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeVmFileTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeVmFileIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeVmTopDividerShow((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmFileSizeFormat(androidx.databinding.ObservableField<java.lang.String> VmFileSizeFormat, int fieldId) {
    // fieldId 0 is what ObservableField sends when its whole value is set; any other id is ignored
    // and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmFileName(androidx.databinding.ObservableField<java.lang.String> VmFileName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmFileTypeName(androidx.databinding.ObservableField<java.lang.String> VmFileTypeName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmFileIcon(androidx.databinding.ObservableField<java.lang.String> VmFileIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTopDividerShow(androidx.databinding.ObservableBoolean VmTopDividerShow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String vmFileSizeFormatGetValue = null;
    java.lang.String vmFileName = null;
    java.lang.String vmFileTypeNameGetValue = null;
    int vmTopDividerShowViewGONE = 0;
    java.lang.String vmFileIconGetValue = null;
    boolean vmTopDividerShowGet = false;
    androidx.databinding.ObservableField<java.lang.String> vmFileName1 = null;
    androidx.databinding.ObservableField<java.lang.String> vmFileSizeFormat1 = null;
    androidx.databinding.ObservableBoolean vmTopDividerShow = null;
    androidx.databinding.ObservableField<java.lang.String> vmFileTypeName1 = null;
    com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveAttachmentsVM vm = mVm;
    androidx.databinding.ObservableField<java.lang.String> vmFileIcon1 = null;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving during this pass sets fresh
      // bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x7fL) != 0) {


        // Example: a new file name sets only 0x2; 0x2 & 0x61 is 0, so this block is skipped, while
        // 0x2 & 0x62 is nonzero and only the name is re-read and set.
        if ((dirtyFlags & 0x61L) != 0) {

                // read vm != null ? vm.fileSizeFormat : null
                vmFileSizeFormat1 = ((vm != null) ? vm.fileSizeFormat : null);

                // Re-registering keeps slot 0 listening to the current vm's field and drops the
                // old one; with a null vm the slot is cleared and the size text becomes null.
                updateRegistration(0, vmFileSizeFormat1);


                if (vmFileSizeFormat1 != null) {
                    // read vm.fileSizeFormat.get()
                    vmFileSizeFormatGetValue = vmFileSizeFormat1.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {


                // read vm != null ? vm.fileName : null
                vmFileName1 = ((vm != null) ? vm.fileName : null);

                updateRegistration(1, vmFileName1);


                if (vmFileName1 != null) {
                    // read vm.fileName.get()
                    vmFileName = vmFileName1.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {


                // read vm != null ? vm.fileTypeName : null
                vmFileTypeName1 = ((vm != null) ? vm.fileTypeName : null);

                updateRegistration(2, vmFileTypeName1);


                if (vmFileTypeName1 != null) {
                    // read vm.fileTypeName.get()
                    vmFileTypeNameGetValue = vmFileTypeName1.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {


                // read vm != null ? vm.fileIcon : null
                vmFileIcon1 = ((vm != null) ? vm.fileIcon : null);

                updateRegistration(3, vmFileIcon1);


                if (vmFileIcon1 != null) {
                    // read vm.fileIcon.get()
                    vmFileIconGetValue = vmFileIcon1.get();
                }
        }
        // If vm or topDividerShow is null the flag stays false, so the divider gets GONE rather
        // than INVISIBLE and takes no space.
        if ((dirtyFlags & 0x70L) != 0) {


                // read vm != null ? vm.topDividerShow : null
                vmTopDividerShow = ((vm != null) ? vm.topDividerShow : null);

                updateRegistration(4, vmTopDividerShow);


                if (vmTopDividerShow != null) {
                    // read vm.topDividerShow.get()
                    vmTopDividerShowGet = vmTopDividerShow.get();
                }
            if((dirtyFlags & 0x70L) != 0) {
                if(vmTopDividerShowGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read vm.topDividerShow.get() ? View.VISIBLE : View.GONE
                vmTopDividerShowViewGONE = ((vmTopDividerShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // batch finished

        if ((dirtyFlags & 0x68L) != 0) {

            // The icon string, null included, is passed unchanged to loadPicImage together with
            // the ImageView.
            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadPicImage(this.fileIconIv, vmFileIconGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView1.setVisibility(vmTopDividerShowViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Each setter runs only when its own bit, 0x20 or 0x40 is set, the same mask used when
            // its value was read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmFileName);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmFileTypeNameGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmFileSizeFormatGetValue);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.fileSizeFormat
      flag 1 (0x2L): vm.fileName
      flag 2 (0x4L): vm.fileTypeName
      flag 3 (0x8L): vm.fileIcon
      flag 4 (0x10L): vm.topDividerShow
      flag 5 (0x20L): vm
      flag 6 (0x40L): null
      flag 7 (0x80L): vm.topDividerShow.get() ? View.VISIBLE : View.GONE
      flag 8 (0x100L): vm.topDividerShow.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
