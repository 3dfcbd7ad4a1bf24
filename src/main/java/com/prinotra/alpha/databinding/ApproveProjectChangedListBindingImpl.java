/*
 * Binds a screen to an ApproveProjectChangedListVM. The screen has a title include, two recycler
 * includes and two text views, and each text view's visibility follows an observable int. Setting
 * the view model, or a change in either observable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, then redoes only the
 * work whose mask overlaps them. The includes get their view models from this binding and run
 * their pending work at the end of each pass, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner are passed down to them.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ApproveProjectChangedListBindingImpl extends ApproveProjectChangedListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The seven slots match the seven binding indices given to mapBindings: views 0 to 3 plus
        // includes 4, 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The title layout, index 4, sits inside the root view 0.
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title"},
            new int[] {4},
            new int[] {com.prinotra.alpha.R.layout.template_bind_layout_title});
        // Both recycler includes use the same layout inside view 1 and take indices 5 and 6, which
        // the constructor passes to the superclass as recyclerView and recyclerView2.
        sIncludes.setIncludes(1, 
            new String[] {"template_bind_recylerview", "template_bind_recylerview"},
            new int[] {5, 6},
            new int[] {com.prinotra.alpha.R.layout.template_bind_recylerview,
                com.prinotra.alpha.R.layout.template_bind_recylerview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ApproveProjectChangedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views and include bindings by index,
        // and the private constructor casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ApproveProjectChangedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots, matching the local field ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.prinotra.ui.databinding.TemplateBindRecylerviewBinding) bindings[5]
            , (com.prinotra.ui.databinding.TemplateBindRecylerviewBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping, leaving the tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[4];
        // Registering each include as contained lets a rebind it requests be handled through this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.recyclerView);
        setContainedBinding(this.recyclerView2);
        setRootTag(root);
        // Starts with a full bind so every branch of executeBindings runs on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing is enough, because 0x20 is in every mask
                // executeBindings checks (0x31, 0x30, 0x38), so all branches run.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated as well, so a full refresh reaches their views too.
        mboundView01.invalidateAll();
        recyclerView.invalidateAll();
        recyclerView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here, since executeBindings runs it in the
        // same pass.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (recyclerView.hasPendingBindings()) {
            return true;
        }
        if (recyclerView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 124 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveProjectChangedListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveProjectChangedListVM Vm) {
        // The field is written before the flag is set, so a bind triggered by the flag reads the
        // new model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in masks 0x31, 0x30 and 0x38, so a new model redoes every branch, including
            // registering both observables again from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner makes the includes observe with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        recyclerView.setLifecycleOwner(lifecycleOwner);
        recyclerView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the slot a value was registered under with updateRegistration,
        // and each case sets that slot's own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAfterProjectChangedEmptyVisiable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeRecyclerView2((com.prinotra.ui.databinding.TemplateBindRecylerviewBinding) object, fieldId);
            case 2 :
                return onChangeRecyclerView((com.prinotra.ui.databinding.TemplateBindRecylerviewBinding) object, fieldId);
            case 3 :
                return onChangeVmBeforeProjectChangedEmptyVisiable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAfterProjectChangedEmptyVisiable(androidx.databinding.ObservableInt VmAfterProjectChangedEmptyVisiable, int fieldId) {
        // Field id 0 is what an observable reports when its whole value changes; other ids return
        // false and schedule no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerView2(com.prinotra.ui.databinding.TemplateBindRecylerviewBinding RecyclerView2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerView(com.prinotra.ui.databinding.TemplateBindRecylerviewBinding RecyclerView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBeforeProjectChangedEmptyVisiable(androidx.databinding.ObservableInt VmBeforeProjectChangedEmptyVisiable, int fieldId) {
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
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int VmAfterProjectChangedEmptyVisiableGet = 0;
        com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveProjectChangedListVM Vm = mVm;
        androidx.databinding.ObservableInt VmBeforeProjectChangedEmptyVisiable = null;
        com.prinotra.ui.binding.alphamodulevm.AlphaStateRecyclerviewVM VmAfterProjectChangedVM = null;
        com.prinotra.ui.binding.alphamodulevm.AlphaStateRecyclerviewVM VmBeforeProjectChangedVM = null;
        int VmBeforeProjectChangedEmptyVisiableGet = 0;
        com.prinotra.ui.binding.IAlphaTitleVM VmAlphaTitleVM = null;
        androidx.databinding.ObservableInt VmAfterProjectChangedEmptyVisiable = null;

        // Mask 0x31 joins the after-empty observable, the model and a full refresh. Example: if
        // only afterProjectChangedEmptyVisiable changes, dirtyFlags is 0x1, so this block and its
        // visibility update run while the 0x30 and 0x38 blocks are skipped.
        if ((dirtyFlags & 0x31L) != 0) {



                if (Vm != null) {
                    // read Vm.afterProjectChangedEmptyVisiable
                    VmAfterProjectChangedEmptyVisiable = Vm.afterProjectChangedEmptyVisiable;
                }
                // Registers slot 0 again on the model's current observable; with no model the
                // value is null, which drops the old listener for that slot.
                updateRegistration(0, VmAfterProjectChangedEmptyVisiable);


                // With no model or no observable the value stays 0, which View treats as VISIBLE.
                if (VmAfterProjectChangedEmptyVisiable != null) {
                    // read Vm.afterProjectChangedEmptyVisiable.get()
                    VmAfterProjectChangedEmptyVisiableGet = VmAfterProjectChangedEmptyVisiable.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                if (Vm != null) {
                    // read Vm.afterProjectChangedVM
                    VmAfterProjectChangedVM = Vm.afterProjectChangedVM;
                    // read Vm.beforeProjectChangedVM
                    VmBeforeProjectChangedVM = Vm.beforeProjectChangedVM;
                    // read Vm.getAlphaTitleVM()
                    VmAlphaTitleVM = Vm.getAlphaTitleVM();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (Vm != null) {
                    // read Vm.beforeProjectChangedEmptyVisiable
                    VmBeforeProjectChangedEmptyVisiable = Vm.beforeProjectChangedEmptyVisiable;
                }
                // The same registration for slot 3, whose changes set the 0x8 bit.
                updateRegistration(3, VmBeforeProjectChangedEmptyVisiable);


                if (VmBeforeProjectChangedEmptyVisiable != null) {
                    // read Vm.beforeProjectChangedEmptyVisiable.get()
                    VmBeforeProjectChangedEmptyVisiableGet = VmBeforeProjectChangedEmptyVisiable.get();
                }
        }
        // The nested models are handed over only on a new model or a full refresh, never on an
        // observable change.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView01.setVm(VmAlphaTitleVM);
            this.recyclerView.setVm(VmAfterProjectChangedVM);
            this.recyclerView2.setVm(VmBeforeProjectChangedVM);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView2.setVisibility(VmAfterProjectChangedEmptyVisiableGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView3.setVisibility(VmBeforeProjectChangedEmptyVisiableGet);
        }
        // Runs after the setVm calls so each include binds with the model it was just given.
        executeBindingsOn(mboundView01);
        executeBindingsOn(recyclerView);
        executeBindingsOn(recyclerView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.afterProjectChangedEmptyVisiable
        flag 1 (0x2L): recyclerView2
        flag 2 (0x4L): recyclerView
        flag 3 (0x8L): vm.beforeProjectChangedEmptyVisiable
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
