/*
 * Binds an AdapterApproveAttachmentsVM to an attachment row: a file icon, name, type and size
 * texts, a top divider, a delete icon and a "belongs to type" label. Each of the vm's eight
 * observable fields has its own listener slot and dirty bit, while 0x100 (vm replaced) and 0x200
 * (full refresh) sit in every mask. A change sets its bit and requests a rebind; executeBindings
 * takes and clears the bits, re-reads only the matching fields and updates only the views that
 * depend on them. Boolean fields are turned into View.VISIBLE or View.GONE, and the icon string is
 * passed to AlphaBindingAdapterConfig.loadPicImage.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.alpha.base.AlphaBindingAdapterConfig;
import com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveAttachmentsVM;

public class ApproveAdapterExpenseAttachmentBindingImpl extends ApproveAdapterExpenseAttachmentBinding {

    /**
     * No included layouts and no views looked up by id alone, so mapBindings fills all eight slots
     * from the layout's own binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    private long mDirtyFlags = -1L;

    public ApproveAdapterExpenseAttachmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ApproveAdapterExpenseAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots, one for each vm field, matching cases 0 to 7 in onFieldChange.
        // Slot 3 is the file icon, 7 the delete icon and 2 the type-name label.
        super(bindingComponent, root, 8
                , ((ImageView) bindings[3])
                , ((ImageView) bindings[7])
                , ((TextView) bindings[2])
        );
        this.fileIconIv.setTag(null);
        this.ivDelete.setTag(null);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        // A plain View whose visibility follows vm.topDividerShow.
        this.mboundView1 = ((View) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView4 = ((TextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((TextView) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((TextView) bindings[6]);
        this.mboundView6.setTag(null);
        this.tvFileBelongToTypeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is inside every 0x3xx mask in executeBindings, so it alone re-reads all eight
            // fields. It overwrites any bits already pending.
            mDirtyFlags = 0x200L;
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
        // 124: id of the "vm" variable
        if (124 == variableId) {
            setVm((AdapterApproveAttachmentsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable AdapterApproveAttachmentsVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x100 is also in every mask, so a new vm re-reads all eight fields and moves every
            // listener slot to the new vm's observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit: 0 fileSizeFormat 0x1, 1 fileBelongToTypeName 0x2, 2 fileName 0x4, 3
        // fileTypeName 0x8, 4 visibility 0x10, 5 fileIcon 0x20, 6 topDividerShow 0x40, 7
        // tvFileBelongToTypeNameShow 0x80. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeVmFileSizeFormat((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeVmFileBelongToTypeName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeVmFileName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeVmFileTypeName((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeVmVisibility((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeVmFileIcon((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeVmTopDividerShow((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeVmTvFileBelongToTypeNameShow((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmFileSizeFormat(ObservableField<String> VmFileSizeFormat, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFileBelongToTypeName(ObservableField<String> VmFileBelongToTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFileName(ObservableField<String> VmFileName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFileTypeName(ObservableField<String> VmFileTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmVisibility(ObservableBoolean VmVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFileIcon(ObservableField<String> VmFileIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTopDividerShow(ObservableBoolean VmTopDividerShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTvFileBelongToTypeNameShow(ObservableBoolean VmTvFileBelongToTypeNameShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive while binding set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.fileTypeName.get()
        String vmFileTypeNameGet = null;
        // vm.fileName.get()
        String vmFileNameGet = null;
        // vm.fileIcon.get()
        String vmFileIconGet = null;
        // vm.fileIcon
        ObservableField<String> vmFileIcon = null;
        // vm.tvFileBelongToTypeNameShow.get()
        boolean vmTvFileBelongToTypeNameShowGet = false;
        // vm.fileTypeName
        ObservableField<String> vmFileTypeName = null;
        // vm.fileSizeFormat.get()
        String vmFileSizeFormatGet = null;
        // vm.tvFileBelongToTypeNameShow
        ObservableBoolean vmTvFileBelongToTypeNameShow = null;
        // vm.fileBelongToTypeName
        ObservableField<String> vmFileBelongToTypeName = null;
        // vm.tvFileBelongToTypeNameShow.get() ? View.VISIBLE : View.GONE
        int vmTvFileBelongToTypeNameShowViewVISIBLEViewGONE = 0;
        // vm.fileBelongToTypeName.get()
        String vmFileBelongToTypeNameGet = null;
        // vm.fileSizeFormat
        ObservableField<String> vmFileSizeFormat = null;
        // vm
        AdapterApproveAttachmentsVM vm = mVm;
        // vm.topDividerShow.get() ? View.VISIBLE : View.GONE
        int vmTopDividerShowViewVISIBLEViewGONE = 0;
        // vm.visibility
        ObservableBoolean vmVisibility = null;
        // vm.visibility.get()
        boolean vmVisibilityGet = false;
        // vm.topDividerShow
        ObservableBoolean vmTopDividerShow = null;
        // vm.topDividerShow.get()
        boolean vmTopDividerShowGet = false;
        // vm.visibility.get() ? View.VISIBLE : View.GONE
        int vmVisibilityViewVISIBLEViewGONE = 0;
        // vm.fileName
        ObservableField<String> vmFileName = null;


        // 0x3ff covers all ten bits, the eight field bits plus vm and full refresh.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block tests 0x300 plus its own field bit. For example, after
            // vm.fileSizeFormat.set(...) only 0x1 is set: 0x1 & 0x301 is non-zero, but 0x1 & 0x302
            // is 0, so only this block runs and only mboundView6's text is rewritten.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.fileSizeFormat
                        vmFileSizeFormat = vm.fileSizeFormat;
                    }
                    // Points listener slot 0 at the current observable, so later set() calls on it
                    // reach onChangeVmFileSizeFormat.
                    updateRegistration(0, vmFileSizeFormat);

                if (vmFileSizeFormat != null) {
                    // read vm.fileSizeFormat.get()
                    vmFileSizeFormatGet = vmFileSizeFormat.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.fileBelongToTypeName
                        vmFileBelongToTypeName = vm.fileBelongToTypeName;
                    }
                    updateRegistration(1, vmFileBelongToTypeName);

                if (vmFileBelongToTypeName != null) {
                    // read vm.fileBelongToTypeName.get()
                    vmFileBelongToTypeNameGet = vmFileBelongToTypeName.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.fileName
                        vmFileName = vm.fileName;
                    }
                    updateRegistration(2, vmFileName);

                if (vmFileName != null) {
                    // read vm.fileName.get()
                    vmFileNameGet = vmFileName.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.fileTypeName
                        vmFileTypeName = vm.fileTypeName;
                    }
                    updateRegistration(3, vmFileTypeName);

                if (vmFileTypeName != null) {
                    // read vm.fileTypeName.get()
                    vmFileTypeNameGet = vmFileTypeName.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.visibility
                        vmVisibility = vm.visibility;
                    }
                    updateRegistration(4, vmVisibility);

                if (vmVisibility != null) {
                    // read vm.visibility.get()
                    vmVisibilityGet = vmVisibility.get();
                }

                // Records the branch taken as 0x8000 or 0x4000 in the local copy only; these bits
                // lie above 0x3ff and never reach mDirtyFlags.
                if ((dirtyFlags & 0x310L) != 0) {
                    if (vmVisibilityGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read vm.visibility.get() ? View.VISIBLE : View.GONE
                    vmVisibilityViewVISIBLEViewGONE = ((vmVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.fileIcon
                        vmFileIcon = vm.fileIcon;
                    }
                    updateRegistration(5, vmFileIcon);

                if (vmFileIcon != null) {
                    // read vm.fileIcon.get()
                    vmFileIconGet = vmFileIcon.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.topDividerShow
                        vmTopDividerShow = vm.topDividerShow;
                    }
                    updateRegistration(6, vmTopDividerShow);

                if (vmTopDividerShow != null) {
                    // read vm.topDividerShow.get()
                    vmTopDividerShowGet = vmTopDividerShow.get();
                }

                if ((dirtyFlags & 0x340L) != 0) {
                    if (vmTopDividerShowGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vm.topDividerShow.get() ? View.VISIBLE : View.GONE
                    vmTopDividerShowViewVISIBLEViewGONE = ((vmTopDividerShowGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.tvFileBelongToTypeNameShow
                        vmTvFileBelongToTypeNameShow = vm.tvFileBelongToTypeNameShow;
                    }
                    updateRegistration(7, vmTvFileBelongToTypeNameShow);

                if (vmTvFileBelongToTypeNameShow != null) {
                    // read vm.tvFileBelongToTypeNameShow.get()
                    vmTvFileBelongToTypeNameShowGet = vmTvFileBelongToTypeNameShow.get();
                }

                if ((dirtyFlags & 0x380L) != 0) {
                    if (vmTvFileBelongToTypeNameShowGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.tvFileBelongToTypeNameShow.get() ? View.VISIBLE : View.GONE
                    vmTvFileBelongToTypeNameShowViewVISIBLEViewGONE = ((vmTvFileBelongToTypeNameShowGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The field values above stay null or false for blocks that were skipped, but each view
        // write below uses the same mask as its read, so a skipped value is never written.
        if ((dirtyFlags & 0x320L) != 0) {

            // Receives null when the vm or its fileIcon field is null.
            AlphaBindingAdapterConfig.loadPicImage(this.fileIconIv, vmFileIconGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.ivDelete.setVisibility(vmVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView1.setVisibility(vmTopDividerShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, vmFileNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, vmFileTypeNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, vmFileSizeFormatGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The label's visibility and text are driven by separate bits (0x80 and 0x2), so
            // either one can change without touching the other.
            this.tvFileBelongToTypeName.setVisibility(vmTvFileBelongToTypeNameShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.tvFileBelongToTypeName, vmFileBelongToTypeNameGet);
        }
    }
}
