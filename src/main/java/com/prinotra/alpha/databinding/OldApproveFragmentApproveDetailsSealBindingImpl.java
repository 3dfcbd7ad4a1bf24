/*
 * Binds five text fields of a seal approval view-model to the seal details layout: document type,
 * seal type, seal number, project name and remarks each fill a text view and hide their
 * LinearLayout row when empty. Each observable field owns one local registration slot, 0 to 4, and
 * one dirty bit, 0x1 to 0x10; replacing the vm sets 0x20 and invalidateAll sets 0x40. Change
 * callbacks and setVm only set bits under a lock and request a rebind. executeBindings snapshots
 * the bits, recomputes only the fields whose mask matches, re-registers their listeners, then
 * writes text and visibility for those rows alone.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.view.patterntextview.PatternTextView;

public class OldApproveFragmentApproveDetailsSealBindingImpl extends OldApproveFragmentApproveDetailsSealBinding  {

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
    private final LinearLayout mboundView1;
    @NonNull
    private final PatternTextView mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;

    public OldApproveFragmentApproveDetailsSealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns eleven slots: index 0 is the scroll view root, and 1 to 10 are the
        // rows and text views cast below, so these indexes have to stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OldApproveFragmentApproveDetailsSealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots, one for each field registered in executeBindings.
        super(bindingComponent, root, 5
            , (com.prinotra.alpha.view.BottomNestedScrollView) bindings[0]
            );
        this.bottomNestedScrollView.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (PatternTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so all five rows are filled or hidden before any field
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every per-field mask (0x61, 0x62, 0x64, 0x68, 0x70), so this one
                // bit makes all five rows recompute, and assigning it drops any bits already
                // pending.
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
        // Only this id is accepted; other ids return false with no effect, and an object of the
        // wrong type fails the cast with ClassCastException.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approveold.viewmodel.ApproveDetailsForSealVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approveold.viewmodel.ApproveDetailsForSealVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is also in every per-field mask, so a new vm re-reads all five fields and moves
            // all five listeners to the new vm's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 sealNum, 1 sealTypeName, 2
        // projectName, 3 sealRemarks, 4 documentTypeName; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSealNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSealTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmProjectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSealRemarks((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDocumentTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSealNum(androidx.databinding.ObservableField<java.lang.String> VmSealNum, int fieldId) {
        // Only fieldId 0 sets this field's bit and reports true; the four handlers below follow
        // the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSealTypeName(androidx.databinding.ObservableField<java.lang.String> VmSealTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectName(androidx.databinding.ObservableField<java.lang.String> VmProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSealRemarks(androidx.databinding.ObservableField<java.lang.String> VmSealRemarks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDocumentTypeName(androidx.databinding.ObservableField<java.lang.String> VmDocumentTypeName, int fieldId) {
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
        // Snapshot and clear under the lock, so notices that arrive during the writes below set
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDocumentTypeNameGet = null;
        java.lang.String vmProjectNameGet = null;
        int vmProjectNameIsEmptyViewVISIBLEViewGONE = 0;
        int vmSealRemarksIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.String vmSealRemarksGet = null;
        java.lang.String vmSealTypeNameGet = null;
        int vmDocumentTypeNameIsEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmSealNum = null;
        boolean vmSealTypeNameIsEmpty = false;
        int vmSealTypeNameIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.String vmSealNumGet = null;
        boolean vmSealNumIsEmpty = false;
        com.prinotra.alpha.module.approveold.viewmodel.ApproveDetailsForSealVM vm = mVm;
        boolean vmProjectNameIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> vmProjectName = null;
        boolean vmSealRemarksIsEmpty = false;
        int vmSealNumIsEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmSealRemarks = null;
        boolean vmDocumentTypeNameIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> vmSealTypeName = null;
        androidx.databinding.ObservableField<java.lang.String> vmDocumentTypeName = null;

        // 0x7f covers bits 0 to 6, that is the five field bits plus the vm and invalidate bits; if
        // none of them is set, nothing is read and nothing is written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is sealNum 0x1, vm 0x20 and invalidate 0x40. For example, a sealNum change
            // sets only 0x1, so this block runs while the other four blocks are skipped and their
            // views keep what they show.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.sealNum
                        vmSealNum = vm.sealNum;
                    }
                    // Re-registering on every recompute keeps slot 0 attached to the current vm's
                    // sealNum; with a null vm the slot receives null and the text stays null.
                    updateRegistration(0, vmSealNum);


                    if (vmSealNum != null) {
                        // read vm.sealNum.get()
                        vmSealNumGet = vmSealNum.get();
                    }


                    // read StringUtils.isEmpty(vm.sealNum.get())
                    vmSealNumIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmSealNumGet);
                if((dirtyFlags & 0x61L) != 0) {
                    if(vmSealNumIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read StringUtils.isEmpty(vm.sealNum.get()) ? View.GONE : View.VISIBLE
                    vmSealNumIsEmptyViewVISIBLEViewGONE = ((vmSealNumIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x62: a sealTypeName change, a new vm or invalidateAll recomputes the seal type
            // row.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.sealTypeName
                        vmSealTypeName = vm.sealTypeName;
                    }
                    // Slot 1 must match case 1 in onFieldChange, or sealTypeName changes would set
                    // the wrong bit.
                    updateRegistration(1, vmSealTypeName);


                    if (vmSealTypeName != null) {
                        // read vm.sealTypeName.get()
                        vmSealTypeNameGet = vmSealTypeName.get();
                    }


                    // read StringUtils.isEmpty(vm.sealTypeName.get())
                    vmSealTypeNameIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmSealTypeNameGet);
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmSealTypeNameIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read StringUtils.isEmpty(vm.sealTypeName.get()) ? View.GONE : View.VISIBLE
                    vmSealTypeNameIsEmptyViewVISIBLEViewGONE = ((vmSealTypeNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x64: a projectName change, a new vm or invalidateAll recomputes the project
            // row.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.projectName
                        vmProjectName = vm.projectName;
                    }
                    // Slot 2 pairs with case 2 in onFieldChange and bit 0x4.
                    updateRegistration(2, vmProjectName);


                    if (vmProjectName != null) {
                        // read vm.projectName.get()
                        vmProjectNameGet = vmProjectName.get();
                    }


                    // read StringUtils.isEmpty(vm.projectName.get())
                    vmProjectNameIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmProjectNameGet);
                if((dirtyFlags & 0x64L) != 0) {
                    if(vmProjectNameIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read StringUtils.isEmpty(vm.projectName.get()) ? View.GONE : View.VISIBLE
                    vmProjectNameIsEmptyViewVISIBLEViewGONE = ((vmProjectNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x68: a sealRemarks change, a new vm or invalidateAll recomputes the remarks
            // row.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.sealRemarks
                        vmSealRemarks = vm.sealRemarks;
                    }
                    // Slot 3 pairs with case 3 in onFieldChange and bit 0x8.
                    updateRegistration(3, vmSealRemarks);


                    if (vmSealRemarks != null) {
                        // read vm.sealRemarks.get()
                        vmSealRemarksGet = vmSealRemarks.get();
                    }


                    // read StringUtils.isEmpty(vm.sealRemarks.get())
                    vmSealRemarksIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmSealRemarksGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(vmSealRemarksIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read StringUtils.isEmpty(vm.sealRemarks.get()) ? View.GONE : View.VISIBLE
                    vmSealRemarksIsEmptyViewVISIBLEViewGONE = ((vmSealRemarksIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x70: a documentTypeName change, a new vm or invalidateAll recomputes the
            // document type row.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.documentTypeName
                        vmDocumentTypeName = vm.documentTypeName;
                    }
                    // Slot 4 pairs with case 4 in onFieldChange and bit 0x10.
                    updateRegistration(4, vmDocumentTypeName);


                    if (vmDocumentTypeName != null) {
                        // read vm.documentTypeName.get()
                        vmDocumentTypeNameGet = vmDocumentTypeName.get();
                    }


                    // read StringUtils.isEmpty(vm.documentTypeName.get())
                    vmDocumentTypeNameIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmDocumentTypeNameGet);
                if((dirtyFlags & 0x70L) != 0) {
                    if(vmDocumentTypeNameIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read StringUtils.isEmpty(vm.documentTypeName.get()) ? View.GONE : View.VISIBLE
                    vmDocumentTypeNameIsEmptyViewVISIBLEViewGONE = ((vmDocumentTypeNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // Each write is gated by the same mask as its read, because a field that was skipped
            // still holds its default null or 0 here, and applying it would blank the text or set
            // that visibility. Row and text pairs are document type 1/2, seal type 3/4, seal
            // number 5/6, project name 7/8 and remarks 9/10.
            this.mboundView1.setVisibility(vmDocumentTypeNameIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDocumentTypeNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Remarks go into the PatternTextView in slot 10, while the row in slot 9 is shown or
            // hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmSealRemarksGet);
            this.mboundView9.setVisibility(vmSealRemarksIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The seal type row in slot 3 is hidden when the type name is empty, and its text view
            // in slot 4 still receives the value read.
            this.mboundView3.setVisibility(vmSealTypeNameIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmSealTypeNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView5.setVisibility(vmSealNumIsEmptyViewVISIBLEViewGONE);
            // Example: a sealNum of "A-17" gives VISIBLE for row 5 and that text in view 6, while
            // an empty sealNum gives GONE and the empty value in view 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmSealNumGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView7.setVisibility(vmProjectNameIsEmptyViewVISIBLEViewGONE);
            // The project row, slot 7, and its text, slot 8, are written last, but each row
            // depends only on its own field, so the order of these blocks does not change the
            // result.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmProjectNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.sealNum
        flag 1 (0x2L): vm.sealTypeName
        flag 2 (0x4L): vm.projectName
        flag 3 (0x8L): vm.sealRemarks
        flag 4 (0x10L): vm.documentTypeName
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.sealNum.isEmpty() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): vm.sealNum.isEmpty() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): vm.sealTypeName.isEmpty() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): vm.sealTypeName.isEmpty() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): vm.projectName.isEmpty() ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): vm.projectName.isEmpty() ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): vm.documentTypeName.isEmpty() ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): vm.documentTypeName.isEmpty() ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): vm.sealRemarks.isEmpty() ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): vm.sealRemarks.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
