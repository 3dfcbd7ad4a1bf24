/*
 * Binds a view-model's project restart reason to a screen: the reason text goes into a
 * PatternTextView, and its LinearLayout container is hidden when the text is empty. Setting the
 * vm, or a change notice from the vm's observable reason field, only sets bits in mDirtyFlags
 * under a lock and asks for a rebind. executeBindings later snapshots and clears those bits,
 * re-registers the field listener, and pushes the text and visibility to the views. The
 * constructor maps the views before invalidateAll schedules the first pass, because every pass
 * writes to those view fields.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.view.patterntextview.PatternTextView;

public class OldApproveFragmentApproveDetailsProjectRestartBindingImpl extends OldApproveFragmentApproveDetailsProjectRestartBinding  {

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
    private final PatternTextView mboundView2;

    public OldApproveFragmentApproveDetailsProjectRestartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns three view slots: index 0 is the
        // BottomNestedScrollView, 1 the LinearLayout container and 2 the PatternTextView, cast in
        // that order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OldApproveFragmentApproveDetailsProjectRestartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable slots, which matches the single slot 0 used by
        // updateRegistration in executeBindings and by onFieldChange.
        super(bindingComponent, root, 1
            , (com.prinotra.alpha.view.BottomNestedScrollView) bindings[0]
            );
        this.bottomNestedScrollView.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (PatternTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views reflect the vm, or its absence, before
        // any change notice arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with 0x4, which lies
                // inside the 0x7 mask tested in executeBindings, so the text and visibility are
                // always recomputed.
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
        // Only this id is accepted; any other id returns false and leaves the binding unchanged,
        // and a vm of the wrong type fails the cast with ClassCastException.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForProjectRestartVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForProjectRestartVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The same id used in setVariable is sent to property-change listeners before the rebind
        // is requested.
        notifyPropertyChanged(124);
        super.requestRebind();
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
        // Only fieldId 0 sets bit 0x1 and reports true; any other id returns false and schedules
        // no rebind.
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
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // written sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmProjectRestartReasonGet = null;
        int vmProjectRestartReasonIsEmptyViewVISIBLEViewGONE = 0;
        com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForProjectRestartVM vm = mVm;
        boolean vmProjectRestartReasonIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> vmProjectRestartReason = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.projectRestartReason
                    vmProjectRestartReason = vm.projectRestartReason;
                }
                // Runs on every pass, so the listener in slot 0 follows whichever field the
                // current vm holds; with a null vm the slot receives null.
                updateRegistration(0, vmProjectRestartReason);


                if (vmProjectRestartReason != null) {
                    // read vm.projectRestartReason.get()
                    vmProjectRestartReasonGet = vmProjectRestartReason.get();
                }


                // read StringUtils.isEmpty(vm.projectRestartReason.get())
                vmProjectRestartReasonIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmProjectRestartReasonGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmProjectRestartReasonIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read StringUtils.isEmpty(vm.projectRestartReason.get()) ? View.GONE : View.VISIBLE
                vmProjectRestartReasonIsEmptyViewVISIBLEViewGONE = ((vmProjectRestartReasonIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a reason of "late delivery" gives VISIBLE and sets that text, while an
            // empty reason gives GONE for the container and the text view still receives the value
            // that was read.
            this.mboundView1.setVisibility(vmProjectRestartReasonIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmProjectRestartReasonGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.projectRestartReason
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.projectRestartReason.isEmpty() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): vm.projectRestartReason.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
