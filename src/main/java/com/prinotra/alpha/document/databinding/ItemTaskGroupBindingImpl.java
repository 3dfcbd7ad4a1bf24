/*
 * Binds a task group row: the model's groupName observable field is watched, and its current
 * string is written into the name view. setVm, or a change of the watched field, sets a dirty bit.
 * executeBindings takes and clears the bits under the instance lock, reads groupName from the
 * current model, moves the listener to that field and sets the text. The count view is mapped but
 * receives no binding here.
 */
package com.prinotra.alpha.document.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.document.BR;
import com.prinotra.alpha.document.R;

public class ItemTaskGroupBindingImpl extends ItemTaskGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the count view is found by id, into slot 2; the name view is found through its
        // binding tag into slot 1, and the root fills slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_time_group_count, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemTaskGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTaskGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes taskTimeGroupCount and slot 1 taskTimeGroupName, following the superclass
        // parameter order; one local field, id 0, is kept for groupName.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags used to find bound views during mapping are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.taskTimeGroupName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidation bit 0x4, so the first pass
        // binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm((com.prinotra.alpha.document.fileimport.vm.task.TaskItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.document.fileimport.vm.task.TaskItemVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 only ever holds the groupName field registered in executeBindings,
                // so this cast matches it.
                return onChangeVmGroupName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmGroupName(androidx.databinding.ObservableField<java.lang.String> VmGroupName, int fieldId) {
        // ObservableField.set notifies with BR._all; that sets bit 0x1, and returning true asks
        // for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String vmGroupNameGet = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.document.fileimport.vm.task.TaskItemVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmGroupName = null;

        // Mask 0x7 covers all three bits, so a new model (0x2), a new name (0x1) or a full
        // invalidation (0x4) each re-read the name and reach setText.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.groupName
                    vmGroupName = vm.groupName;
                }
                // Runs even when the field is null: the listener on the old model's field is
                // dropped, so that model's changes no longer rebind this row.
                updateRegistration(0, vmGroupName);


                if (vmGroupName != null) {
                    // read vm.groupName.get()
                    vmGroupNameGet = vmGroupName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or a null value sets null text, which leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskTimeGroupName, vmGroupNameGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.groupName
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
