/*
 * Binds an ApproveDetailsForSealVM to the seal-details layout, filling three included item rows
 * and the recycler view from the view model. mDirtyFlags holds one bit per source: 0x1 to 0x8 for
 * projectNo, isShowTypeLabel, projectName and sealRemarks, 0x10 for the view model itself and 0x20
 * for a full invalidate. setVm and the onChange handlers only set bits and request a rebind.
 * executeBindings later takes the bits, rereads only the values whose masks match, re-registers
 * listeners on what it read, and pushes the results into the included bindings before running
 * their bindings.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter;

public class ApproveFragmentApproveDetailsSealBindingImpl extends ApproveFragmentApproveDetailsSealBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in the mapped bindings array: 0 the scroll root, 1 the form content layout,
        // 2 the recycler view, 3 to 5 the included rows and 6 the view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The three includes sit inside the view at index 1 and land in slots 3, 4 and 5, which
        // the constructor casts to LayoutApproveCommonItemContentBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content"},
            new int[] {3, 4, 5},
            new int[] {com.prinotra.alpha.R.layout.layout_approve_common_item_content, com.prinotra.alpha.R.layout.layout_approve_common_item_content, com.prinotra.alpha.R.layout.layout_approve_common_item_content});
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_custom_fileds is located by its id rather than by a binding tag and goes to slot 6,
        // which is why the constructor does not clear its tag.
        sViewsWithIds.put(com.prinotra.alpha.R.id.ll_custom_fileds, 6);
    }
    @Nullable
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView1;
    @Nullable
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView11;
    @Nullable
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView12;

    public ApproveFragmentApproveDetailsSealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the seven-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ApproveFragmentApproveDetailsSealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the local field count, one per observable registered in executeBindings under
        // ids 0 to 3.
        super(bindingComponent, root, 4
            , (com.prinotra.alpha.view.BottomNestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tags the layout uses to locate bound views, now that they have been mapped
        // into fields.
        this.bottomNestedScrollView.setTag(null);
        this.customFormContent.setTag(null);
        this.mboundView1 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[3];
        // Registering the include as contained ties it to this binding, so its pending work runs
        // with the parent's.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs last so that the first bind pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, but every read mask in executeBindings includes 0x20 (for
                // example 0x20 & 0x31 is nonzero), so an invalidate rereads every value and also
                // writes the fixed labels, which only 0x20 triggers.
                mDirtyFlags = 0x20L;
        }
        // Included rows hold their own flags, so they are invalidated separately.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a rebind is queued here; otherwise the answer comes from the
            // three includes.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the id setVm notifies with; any other id returns false and leaves the binding
        // untouched.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForSealVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForSealVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 alone makes every read mask in executeBindings match, so a new view model
            // refreshes all rows and the adapter.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the vm property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner so that any lifecycle-aware values they bind follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 projectNo, 1 isShowTypeLabel, 2
        // projectName, 3 sealRemarks. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProjectNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsShowTypeLabel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmProjectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSealRemarks((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProjectNo(androidx.databinding.ObservableField<java.lang.String> VmProjectNo, int fieldId) {
        // Only a field id of 0 marks the bit and reports a change. Any other id returns false
        // without touching the flags, and the same holds in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowTypeLabel(androidx.databinding.ObservableBoolean VmIsShowTypeLabel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change that arrives while binding sets fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String vmProjectNoGet = null;
        // Read once so that every branch below works from the same view model, even if setVm runs
        // during the pass. A null vm leaves all locals null or false.
        com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForSealVM vm = mVm;
        androidx.databinding.ObservableBoolean vmIsShowTypeLabel = null;
        boolean vmIsShowTypeLabelGetBoolean = false;
        com.prinotra.alpha.module.approve.view.adapter.ApproveDocumentsAdapter vmApproveDocumentsAdapter = null;
        java.lang.String vmProjectNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSealRemarks = null;
        java.lang.String vmSealRemarksGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmProjectName = null;
        androidx.databinding.ObservableField<java.lang.String> vmProjectNo = null;

        // 0x3f covers all six flags. With none set, the read phase is skipped, although the write
        // checks below still run.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {
                if (vm != null) {
                    // read vm.approveDocumentsAdapter
                    vmApproveDocumentsAdapter = vm.approveDocumentsAdapter;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.projectNo
                    vmProjectNo = vm.projectNo;
                }
                // A null observable removes the old listener for slot 0, so an observable from an
                // earlier vm stops triggering rebinds.
                updateRegistration(0, vmProjectNo);
                if (vmProjectNo != null) {
                    // read vm.projectNo.get()
                    vmProjectNoGet = vmProjectNo.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read vm.isShowTypeLabel
                    vmIsShowTypeLabel = vm.isShowTypeLabel;
                }
                updateRegistration(1, vmIsShowTypeLabel);
                if (vmIsShowTypeLabel != null) {
                    // read vm.isShowTypeLabel.get()
                    vmIsShowTypeLabelGetBoolean = vmIsShowTypeLabel.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read vm.projectName
                    vmProjectName = vm.projectName;
                }
                updateRegistration(2, vmProjectName);
                if (vmProjectName != null) {
                    // read vm.projectName.get()
                    vmProjectNameGet = vmProjectName.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read vm.sealRemarks
                    vmSealRemarks = vm.sealRemarks;
                }
                updateRegistration(3, vmSealRemarks);
                if (vmSealRemarks != null) {
                    // read vm.sealRemarks.get()
                    vmSealRemarksGet = vmSealRemarks.get();
                }
            }
        }
        // Example: only projectName changed, so the flags are 0x4. Then 0x4 & 0x34 is nonzero and
        // the first row's bottom text is set, while 0x4 & 0x31 and 0x4 & 0x38 are zero and the
        // other rows are skipped.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView1.setBottomContent(vmProjectNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView1.setIsLabelVisible(vmIsShowTypeLabelGetBoolean);
        }
        // The fixed left-hand labels depend on no data, so they are written only on an invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setLeftContent("项目");
            this.mboundView11.setLeftContent("项目编号");
            this.mboundView12.setLeftContent("备注");
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView11.setBottomContent(vmProjectNoGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView12.setBottomContent(vmSealRemarksGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs only when the view model changes or on invalidate, passing
            // LayoutManagers.linear(), the vm's adapter and no item decoration factory.
            RecyclerViewBindAdapter.recyclerViewBind(this.recyclerView, LayoutManagers.linear(), vmApproveDocumentsAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
        }
        // Flushes the values just set on the includes now rather than waiting for their own
        // scheduled rebind.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.projectNo
        flag 1 (0x2L): vm.isShowTypeLabel
        flag 2 (0x4L): vm.projectName
        flag 3 (0x8L): vm.sealRemarks
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
