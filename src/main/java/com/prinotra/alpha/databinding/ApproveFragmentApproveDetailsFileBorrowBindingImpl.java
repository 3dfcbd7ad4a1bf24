/*
 * Binds the file-borrow details screen to its view model. Five included item rows get fixed left
 * labels, and their right or bottom text comes from five ObservableField<String> members of the
 * VM. What needs redrawing is kept as bits in mDirtyFlags: a change to an observed field sets that
 * field's low bit, setVm sets 0x20 and invalidateAll sets 0x40. executeBindings takes and clears
 * those bits under the lock, re-reads and re-observes only the fields whose masks match, writes
 * the matching rows, then flushes the rows' own pending bindings.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public class ApproveFragmentApproveDetailsFileBorrowBindingImpl extends ApproveFragmentApproveDetailsFileBorrowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: the view at slot 1 includes four item-content rows stored at slots 3
        // to 6, and the view at slot 2 includes one row at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.layout_approve_common_item_content,
                R.layout.layout_approve_common_item_content,
                R.layout.layout_approve_common_item_content,
                R.layout.layout_approve_common_item_content});
        sIncludes.setIncludes(2, 
            new String[] {"layout_approve_common_item_content"},
            new int[] {7},
            new int[] {R.layout.layout_approve_common_item_content});
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_custom_fileds is the one view located by id; it lands in slot 8, which the
        // constructor passes on as llCustomFileds.
        sViewsWithIds.put(R.id.ll_custom_fileds, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Row for applicantName; mboundView11, 12 and 13 show projectForName, projectNum and
     * projectForTeam, and mboundView21 shows remark.
     */
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView1;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView11;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView12;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView13;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView21;

    public ApproveFragmentApproveDetailsFileBorrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the nine-slot array using the indexes set up in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ApproveFragmentApproveDetailsFileBorrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 observable slots match localFieldId 0 to 4 in onFieldChange; bindings 0, 1 and 8
        // become bottomNestedScrollView, customFormContent and llCustomFileds.
        super(bindingComponent, root, 5
            , (com.prinotra.alpha.view.BottomNestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.bottomNestedScrollView.setTag(null);
        this.customFormContent.setTag(null);
        this.mboundView1 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[3];
        // Links the row to this binding, so a rebind the row requests is routed through this
        // binding instead of running on its own.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[6];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[7];
        setContainedBinding(this.mboundView21);
        // Tags the root with this binding, which is how DataBindingUtil.getBinding finds it later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40, which still selects every
        // read and write on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask executeBindings tests (0x61, 0x62, 0x64, 0x68,
                // 0x70), so this one bit re-reads every VM field, rewrites all five rows and sets
                // the constant labels. Assigning instead of OR-ing drops any other bits, which
                // that full pass covers anyway.
                mDirtyFlags = 0x40L;
        }
        // The rows are invalidated too, so each one redraws everything it binds in the next pass.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView21.invalidateAll();
        // requestRebind schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock first; after that, any included row
        // with pending work makes the whole binding pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the vm variable, telling the caller that this layout
        // does not use that variable.
        boolean variableSet = true;
        // 124 is the id of the vm variable
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForFileBorrowVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForFileBorrowVM Vm) {
        // The field is stored before the flag, so the next pass reads the new model. 0x20 is in
        // all five read masks, so every value is re-read and each observer moves to the new
        // model's fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Uses the same variable id that setVariable matches, so observers of this binding learn
        // that vm changed.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included row gets the same owner, so all rows observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmProjectForName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmApplicantName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmProjectNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmProjectForTeam((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProjectForName(androidx.databinding.ObservableField<java.lang.String> VmProjectForName, int fieldId) {
        // fieldId 0 is what ObservableField reports when its value is set; any other property id
        // on the field is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApplicantName(androidx.databinding.ObservableField<java.lang.String> VmApplicantName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectNum(androidx.databinding.ObservableField<java.lang.String> VmProjectNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemark(androidx.databinding.ObservableField<java.lang.String> VmRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectForTeam(androidx.databinding.ObservableField<java.lang.String> VmProjectForTeam, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmProjectForNameGet = null;
        java.lang.String vmApplicantNameGet = null;
        java.lang.String vmProjectNumGet = null;
        com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForFileBorrowVM vm = mVm;
        java.lang.String vmProjectForTeamGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmProjectForName = null;
        java.lang.String vmRemarkGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmProjectForTeam = null;
        androidx.databinding.ObservableField<java.lang.String> vmApplicantName = null;
        androidx.databinding.ObservableField<java.lang.String> vmProjectNum = null;
        androidx.databinding.ObservableField<java.lang.String> vmRemark = null;

        // 0x7f spans every bit in use; when none is set, the whole read block is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Runs when projectForName changed (0x1), the model was replaced (0x20) or
                // everything was invalidated (0x40).
                if ((dirtyFlags & 0x61L) != 0) {
                    if (vm != null) {
                        // read vm.projectForName
                        vmProjectForName = vm.getProjectForName();
                    }
                    // Called even with null, so that an observer left on a previous model's field
                    // is removed; slot 0 routes later changes to onChangeVmProjectForName.
                    updateRegistration(0, vmProjectForName);

                    // With no model or no field the text stays null, and that null is still
                    // written to the row below.
                    if (vmProjectForName != null) {
                        // read vm.projectForName.get()
                        vmProjectForNameGet = vmProjectForName.get();
                    }
                }
                // Example: setting applicantName marks only 0x2. Then 0x62 matches and 0x61, 0x64,
                // 0x68 and 0x70 do not, so only applicantName is re-read and only mboundView1's
                // right text is rewritten.
                if ((dirtyFlags & 0x62L) != 0) {
                    if (vm != null) {
                        // read vm.applicantName
                        vmApplicantName = vm.getApplicantName();
                    }
                    updateRegistration(1, vmApplicantName);

                    if (vmApplicantName != null) {
                        // read vm.applicantName.get()
                        vmApplicantNameGet = vmApplicantName.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (vm != null) {
                        // read vm.projectNum
                        vmProjectNum = vm.getProjectNum();
                    }
                    updateRegistration(2, vmProjectNum);

                    if (vmProjectNum != null) {
                        // read vm.projectNum.get()
                        vmProjectNumGet = vmProjectNum.get();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (vm != null) {
                        // read vm.remark
                        vmRemark = vm.getRemark();
                    }
                    updateRegistration(3, vmRemark);

                    if (vmRemark != null) {
                        // read vm.remark.get()
                        vmRemarkGet = vmRemark.get();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (vm != null) {
                        // read vm.projectForTeam
                        vmProjectForTeam = vm.getProjectForTeam();
                    }
                    updateRegistration(4, vmProjectForTeam);

                    if (vmProjectForTeam != null) {
                        // read vm.projectForTeam.get()
                        vmProjectForTeamGet = vmProjectForTeam.get();
                    }
                }
        }
        // The labels are constant, so they are written only on a full invalidate and not when the
        // model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setLeftContent("申请人");
            this.mboundView11.setLeftContent("所属项目");
            this.mboundView12.setLeftContent("项目编号");
            this.mboundView13.setLeftContent("所属");
            this.mboundView21.setLeftContent("备注");
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Each write uses the same mask as its read above, so a row is touched only when its
            // value was fetched in this pass; writing under other bits would blank it with null.
            this.mboundView1.setRightContent(vmApplicantNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView11.setRightContent(vmProjectForNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView12.setRightContent(vmProjectNumGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView13.setRightContent(vmProjectForTeamGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // remark is shown as the row's bottom content, unlike the other four values.
            this.mboundView21.setBottomContent(vmRemarkGet);
        }
        // The rows run last, after the setters above have marked them, so their text is applied in
        // this same pass and not on a later frame.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.projectForName
        flag 1 (0x2L): vm.applicantName
        flag 2 (0x4L): vm.projectNum
        flag 3 (0x8L): vm.remark
        flag 4 (0x10L): vm.projectForTeam
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
