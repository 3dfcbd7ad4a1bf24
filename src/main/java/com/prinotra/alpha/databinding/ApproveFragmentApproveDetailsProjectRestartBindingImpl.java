/*
 * Keeps the restart-approval detail screen in step with an ApproveDetailsForProjectRestartVM by
 * showing its projectRestartReason in one included item row under a fixed label. A three-bit mask,
 * mDirtyFlags, records what to redo: setVm sets bit 1, a change of the reason field sets bit 0
 * through onFieldChange, and invalidateAll sets bit 2. executeBindings takes and clears the mask
 * under the object lock, rereads the field when any bit is set, re-registers its observer and then
 * runs the row's own bindings.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public class ApproveFragmentApproveDetailsProjectRestartBindingImpl extends ApproveFragmentApproveDetailsProjectRestartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the scroll view, 1 customFormContent, 2 the included row and 3
        // ll_custom_fileds, which is found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_approve_common_item_content"},
            new int[] {2},
            new int[] {R.layout.layout_approve_common_item_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_custom_fileds, 3);
    }
    // views
    @Nullable
    private final LayoutApproveCommonItemContentBinding mboundView01;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ApproveFragmentApproveDetailsProjectRestartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ApproveFragmentApproveDetailsProjectRestartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, used for projectRestartReason.
        super(bindingComponent, root, 1
            ,(com.prinotra.alpha.view.BottomNestedScrollView) bindings[0]
            ,(android.widget.LinearLayout) bindings[1]
            ,(android.widget.LinearLayout) bindings[3]
            );
        this.bottomNestedScrollView.setTag(null);
        this.customFormContent.setTag(null);
        this.mboundView01 = (LayoutApproveCommonItemContentBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone still refreshes both the label and the reason, because
                // executeBindings reads the field under the mask 0x7.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the vm variable id; any other id returns false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForProjectRestartVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForProjectRestartVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 (0x2) is inside the read mask 0x7, so the next pass reads the reason from the
            // new view model and moves the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmProjectRestartReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProjectRestartReason(androidx.databinding.ObservableField<java.lang.String> VmProjectRestartReason, int fieldId) {
        // Only field id 0, which ObservableField uses for value changes, marks bit 0; a new reason
        // value therefore causes one reread and one setBottomContent call.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmProjectRestartReasonGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmProjectRestartReason = null;
        com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForProjectRestartVM vm = mVm;

        // Every bit leads here, so with a null vm the registration is dropped and the row's bottom
        // content is set to null.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (vm != null) {
                        // read vm.projectRestartReason
                        vmProjectRestartReason = vm.projectRestartReason;
                    }
                    updateRegistration(0, vmProjectRestartReason);


                    if (vmProjectRestartReason != null) {
                        // read vm.projectRestartReason.get()
                        vmProjectRestartReasonGet = vmProjectRestartReason.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView01.setBottomContent(vmProjectRestartReasonGet);
        }
        // The label is constant and is written only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView01.setLeftContent("重启原因");
        }
        // Runs the row's bindings after its setters, so the reason appears within this pass.
        executeBindingsOn(mboundView01);
    }
    /* flag mapping
        flag 0 (0x1L): vm.projectRestartReason
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
