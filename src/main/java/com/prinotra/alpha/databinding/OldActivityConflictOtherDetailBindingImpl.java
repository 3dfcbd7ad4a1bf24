/*
 * Binds a detail view model onto a vertical set of views: a target name text, a create time text,
 * a horizontal recycler view for operators and an included title layout. Calling setVm, or a
 * change in one of the vm's three observable fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads only the
 * values whose bits are set, and pushes them to the matching views. The included title binding
 * shares this binding's lifecycle owner and invalidation, and its own bindings are run at the end
 * of each pass.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OldActivityConflictOtherDetailBindingImpl extends OldActivityConflictOtherDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the root layout is slot 0, the three bound views are slots 1 to 3,
        // and slot 4 receives the included title binding, which is declared on the root at index
        // 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title"},
            new int[] {4},
            new int[] {com.prinotra.alpha.R.layout.template_bind_layout_title});
        // No view is found by id alone; every slot comes from the layout's binding tags or the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    /**
     * Starts with every bit set, so all expressions count as dirty; the constructor's
     * invalidateAll then narrows this to 0x10, which still matches every mask tested in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public OldActivityConflictOtherDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a five-element array, indexed as set up in
        // sIncludes, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OldActivityConflictOtherDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can watch, matching local ids 0 to 2
        // in onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 3);
        this.mboundView0 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[4];
        // Registering the included binding as contained links it to this binding so it is rebound
        // along with it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Each view is kept in a field, and its binding tag is then cleared because the tag was
        // only needed to locate the view.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Guarantees the first executeBindings pass fills every view, because 0x10 selects every
        // branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x10 alone already selects every branch in
                // executeBindings, so any bits set earlier add nothing.
                mDirtyFlags = 0x10L;
        }
        // The included title binding is invalidated as well, so it also redraws in full.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 124 is accepted and is cast to the detail view model, so an object of
        // another type throws ClassCastException. Any other id returns false, telling the caller
        // this layout has no such variable.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.conflictold.viewmodel.ConflictOtherDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.conflictold.viewmodel.ConflictOtherDetailVM Vm) {
        // Bit 0x8 is part of every mask in executeBindings (0x19, 0x18, 0x1a, 0x1c), so a new vm
        // makes every vm-derived value be read again.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title binding observes with the same lifecycle as this
        // one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. A true result
        // marks this binding for rebinding, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmOperatorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmTargetName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCreateTime(androidx.databinding.ObservableField<java.lang.String> VmCreateTime, int fieldId) {
        // fieldId 0 means the observable as a whole changed; any other property id is ignored and
        // returns false. The same rule holds in the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOperatorVisibility(androidx.databinding.ObservableInt VmOperatorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTargetName(androidx.databinding.ObservableField<java.lang.String> VmTargetName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change arriving during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTargetName = null;
        int vmOperatorVisibility = 0;
        // vm is read once into a local, so the whole pass works on one view model even if setVm
        // runs meanwhile.
        com.prinotra.alpha.module.conflictold.viewmodel.ConflictOtherDetailVM vm = mVm;
        java.lang.String vmCreateTime = null;
        com.prinotra.ui.binding.IAlphaTitleVM vmAlphaTitleVM = null;
        com.prinotra.alpha.module.conflictold.view.adapter.ConflictDetailOperatorAdapter vmOperatorAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> vmCreateTimeField = null;
        androidx.databinding.ObservableInt vmOperatorVisibilityField = null;
        androidx.databinding.ObservableField<java.lang.String> vmTargetNameField = null;

        // 0x1f covers every bit, so when nothing is dirty no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers createTime, vm and full invalidation. Example: after createTime changes
            // only 0x1 is set, so this branch and the text update at 229 run, while the adapter
            // and target name are left untouched.
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.createTime
                    vmCreateTimeField = vm.createTime;
                }
                // Moves the listener in slot 0 onto the field the current vm holds, so that later
                // set() calls reach onChangeVmCreateTime.
                updateRegistration(0, vmCreateTimeField);

                if (vmCreateTimeField != null) {
                    // read vm.createTime.get()
                    vmCreateTime = vmCreateTimeField.get();
                }
            }
            // The title vm and the operator adapter are plain reads, not observables, so they are
            // refreshed only when vm changes or on full invalidation (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {
                    // read vm.alphaTitleVM
                    vmAlphaTitleVM = null;
                if (vm != null) {
                    // read vm.alphaTitleVM
                    vmAlphaTitleVM = vm.getAlphaTitleVM();
                }
                    // read vm.operatorAdapter
                    vmOperatorAdapter = null;
                if (vm != null) {
                    // read vm.operatorAdapter
                    vmOperatorAdapter = vm.operatorAdapter;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.operatorVisibility
                    vmOperatorVisibilityField = vm.operatorVisibility;
                }
                // Slot 1 watches operatorVisibility; mask 0x1a covers its own bit, vm and full
                // invalidation.
                updateRegistration(1, vmOperatorVisibilityField);

                if (vmOperatorVisibilityField != null) {
                    // read vm.operatorVisibility.get()
                    vmOperatorVisibility = vmOperatorVisibilityField.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.targetName
                    vmTargetNameField = vm.targetName;
                }
                // Slot 2 watches targetName; mask 0x1c covers its own bit, vm and full
                // invalidation.
                updateRegistration(2, vmTargetNameField);

                if (vmTargetNameField != null) {
                    // read vm.targetName.get()
                    vmTargetName = vmTargetNameField.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setVm(vmAlphaTitleVM);
            // The recycler view gets a horizontal, non-reversed linear layout manager, the vm's
            // adapter, which may be null, and no item decoration.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView3, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false), vmOperatorAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With a null vm or a null field, vmTargetName stays null and that null is what is
            // passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTargetName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCreateTime);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // When vm or its field is null, vmOperatorVisibility stays 0, which equals
            // View.VISIBLE, so the recycler view is shown.
            this.mboundView3.setVisibility(vmOperatorVisibility);
        }
        // Runs the included title binding's pending work after this binding's own views have been
        // updated.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): vm.createTime
        flag 1 (0x2L): vm.operatorVisibility
        flag 2 (0x4L): vm.targetName
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
