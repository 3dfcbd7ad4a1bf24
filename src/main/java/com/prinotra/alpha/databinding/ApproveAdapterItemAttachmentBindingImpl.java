/*
 * Drives the attachment row from an AdapterApproveAttachmentsVM with five observable fields: size
 * text, name, divider visibility, type name and icon. Each field is registered as a listened slot.
 * A field change sets that slot's dirty bit through onFieldChange, setVm sets a view-model bit,
 * and invalidateAll sets a full-rebind bit. executeBindings then reads and pushes only the values
 * whose masks overlap the pending bits. Reading a field also re-registers its listener, so
 * replacing the view model moves listening onto the new object's fields.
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

public class ApproveAdapterItemAttachmentBindingImpl extends ApproveAdapterItemAttachmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final View mboundView5;

    public ApproveAdapterItemAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root layout at 0, then the icon, name, type name, size text and bottom
        // divider at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ApproveAdapterItemAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observable on the view model, matching slots 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.fileIconIv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.taskFileUserTv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-rebind bit so the first pass reads
        // every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 size, 0x2 name, 0x4 divider, 0x8 type name, 0x10 icon, 0x20 vm
                // replaced, 0x40 full rebind.
                mDirtyFlags = 0x40L;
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
        // 124 is the binding id of vm
        if (124 == variableId) {
            // An object of another type passed under id 124 fails the cast; any other id returns
            // false.
            setVm((AdapterApproveAttachmentsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AdapterApproveAttachmentsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks every field as needing a re-read, since each mask checked in executeBindings
            // includes 0x20.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateRegistration when the field was read, so each
        // case maps a slot back to that field's dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFileSizeFormat((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmFileName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmBottomDividerShow((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmFileTypeName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmFileIcon((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFileSizeFormat(ObservableField<String> VmFileSizeFormat, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField or ObservableBoolean reports,
        // marks the row dirty; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFileName(ObservableField<String> VmFileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBottomDividerShow(ObservableBoolean VmBottomDividerShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFileTypeName(ObservableField<String> VmFileTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFileIcon(ObservableField<String> VmFileIcon, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock lets a change that lands during this pass set new bits
            // and schedule another pass.
            mDirtyFlags = 0;
        }
        String vmFileSizeFormatGet = null;
        ObservableField<String> vmFileSizeFormat = null;
        String vmFileNameGet = null;
        boolean vmBottomDividerShowGet = false;
        int vmBottomDividerShowViewVISIBLEViewGONE = 0;
        AdapterApproveAttachmentsVM vm = mVm;
        String vmFileTypeNameGet = null;
        ObservableBoolean vmBottomDividerShow = null;
        ObservableField<String> vmFileTypeName = null;
        String vmFileIconGet = null;
        ObservableField<String> vmFileName = null;
        ObservableField<String> vmFileIcon = null;

        // 0x7f is the union of every bit, so the block is skipped only when nothing is pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the size bit 0x1 with the vm bit 0x20 and the full-rebind bit 0x40.
            // For example, after setVm the flags are 0x20, 0x20 & 0x61 is non-zero, and the size
            // text is re-read.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read vm != null ? vm.fileSizeFormat : null
                    vmFileSizeFormat = ((vm != null) ? vm.fileSizeFormat : null);
                    // With a null vm this registers null, which drops the listener on any previous
                    // view model's field.
                    updateRegistration(0, vmFileSizeFormat);


                    if (vmFileSizeFormat != null) {
                        // read vm.fileSizeFormat.get()
                        vmFileSizeFormatGet = vmFileSizeFormat.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read vm != null ? vm.fileName : null
                    vmFileName = ((vm != null) ? vm.fileName : null);
                    updateRegistration(1, vmFileName);


                    if (vmFileName != null) {
                        // read vm.fileName.get()
                        vmFileNameGet = vmFileName.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        // read vm != null ? vm.bottomDividerShow : null
                        vmBottomDividerShow = ((vm != null) ? vm.bottomDividerShow : null);
                        updateRegistration(2, vmBottomDividerShow);


                        // A null view model or field leaves the value false, so the divider ends
                        // up GONE.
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
                        vmBottomDividerShowViewVISIBLEViewGONE = ((vmBottomDividerShowGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read vm != null ? vm.fileTypeName : null
                    vmFileTypeName = ((vm != null) ? vm.fileTypeName : null);
                    updateRegistration(3, vmFileTypeName);


                    if (vmFileTypeName != null) {
                        // read vm.fileTypeName.get()
                        vmFileTypeNameGet = vmFileTypeName.get();
                    }
            }
            // 0x70 is the icon bit 0x10 plus the vm and full-rebind bits, so a change to only the
            // name (0x2) does not reload the image.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read vm != null ? vm.fileIcon : null
                    vmFileIcon = ((vm != null) ? vm.fileIcon : null);
                    updateRegistration(4, vmFileIcon);


                    if (vmFileIcon != null) {
                        // read vm.fileIcon.get()
                        vmFileIconGet = vmFileIcon.get();
                    }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The icon value is a string passed to the project's image loader; it is null when the
            // vm or its field is null.
            AlphaBindingAdapterConfig.loadPicImage((ImageView)this.fileIconIv, vmFileIconGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, vmFileNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, vmFileSizeFormatGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The divider view is shown only when bottomDividerShow is true; otherwise GONE
            // removes it from layout.
            this.mboundView5.setVisibility(vmBottomDividerShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Shows the view model's fileTypeName text, or null when the vm or field is null.
            TextViewBindingAdapter.setText(this.taskFileUserTv, vmFileTypeNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
