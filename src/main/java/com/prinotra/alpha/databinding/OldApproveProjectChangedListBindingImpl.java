/*
 * Binds a screen made of an included title layout, two included recycler-view layouts and two text
 * views to an ApproveProjectChangedListVM. setVm, invalidateAll and changes reported by watched
 * observables each set bits in the dirty mask mDirtyFlags. executeBindings takes a snapshot of
 * that mask, re-reads only the view-model fields whose bits are set, and pushes the values to the
 * views and included bindings. The included bindings receive the lifecycle owner, invalidation and
 * execution together with this binding, so pending work in any of them counts as pending here.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.R;

public class OldApproveProjectChangedListBindingImpl extends OldApproveProjectChangedListBinding {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots match the bindings array. Slot 0 (the root) hosts the title include at slot
        // 4, and slot 1 (a LinearLayout) hosts the two recycler includes at slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"template_bind_layout_title"}, new int[]{4}, new int[]{R.layout.template_bind_layout_title});
        sIncludes.setIncludes(1, new String[]{"template_bind_recylerview", "template_bind_recylerview"}, new int[]{5, 6}, new int[]{R.layout.template_bind_recylerview, R.layout.template_bind_recylerview});
        sViewsWithIds = null;
    }
    // views
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public OldApproveProjectChangedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-entry array: entries 0–3 are the root and plain views, and
        // entries 4–6 are the included bindings placed as sIncludes describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OldApproveProjectChangedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observer slots, matching the four cases in onFieldChange;
        // bindings[5] and bindings[6] become the superclass fields recyclerView and recyclerView2.
        super(bindingComponent, root, 4
            , (com.prinotra.ui.databinding.TemplateBindRecylerviewBinding) bindings[5]
            , (com.prinotra.ui.databinding.TemplateBindRecylerviewBinding) bindings[6]
            );
        this.mboundView0 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that was only needed to find this view while mapping
        // bindings.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Both recycler includes are attached as children here, after the superclass constructor
        // has assigned them, just as the title include was attached above.
        setContainedBinding(this.recyclerView);
        setContainedBinding(this.recyclerView2);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the "_all" bit, and all three masks tested in executeBindings (0x31,
                // 0x30, 0x38) contain it, so every view is refreshed; assignment rather than OR
                // discards older bits that this one already covers.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        recyclerView.invalidateAll();
        recyclerView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either this mask is nonzero or any of the three included bindings still
        // has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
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
        // Only id 124 maps to setVm; any other id returns false so the caller knows this layout
        // has no such variable.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveProjectChangedListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveProjectChangedListVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is the vm bit and is part of all three masks, so a new view model re-reads
            // every field and moves every observer registration.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        recyclerView.setLifecycleOwner(lifecycleOwner);
        recyclerView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed.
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
        // Only field id 0 counts as a change; any other id returns false and leaves the mask
        // unchanged.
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
                    // Bits 0x2 and 0x4 appear in none of the masks tested in executeBindings, so
                    // they only make the mask nonzero; the included bindings themselves are
                    // refreshed by executeBindingsOn at the end of each pass.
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
        // Taking and clearing the mask under the lock means a change arriving during the pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmBeforeProjectChangedEmptyVisiableGet = 0;
        com.prinotra.ui.binding.alphamodulevm.AlphaStateRecyclerviewVM vmAfterProjectChangedVM = null;
        com.prinotra.ui.binding.alphamodulevm.AlphaStateRecyclerviewVM vmBeforeProjectChangedVM = null;
        int vmAfterProjectChangedEmptyVisiableGet = 0;
        androidx.databinding.ObservableInt vmAfterProjectChangedEmptyVisiable = null;
        com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveProjectChangedListVM vm = mVm;
        com.prinotra.ui.binding.IAlphaTitleVM vmAlphaTitleVM = null;
        androidx.databinding.ObservableInt vmBeforeProjectChangedEmptyVisiable = null;

        // 0x31 is the after-visibility bit plus vm plus all. Example: if only
        // beforeProjectChangedEmptyVisiable changes, the mask is 0x8; 0x8 & 0x31 is 0, so
        // mboundView2 is skipped, while 0x8 & 0x38 is nonzero, so only mboundView3 updates.
        if ((dirtyFlags & 0x31L) != 0) {



                if (vm != null) {
                    // read vm.afterProjectChangedEmptyVisiable
                    vmAfterProjectChangedEmptyVisiable = vm.afterProjectChangedEmptyVisiable;
                }
                // Points observer slot 0 at the current field (or at nothing when it is null), so
                // later set() calls on it come back through onFieldChange case 0.
                updateRegistration(0, vmAfterProjectChangedEmptyVisiable);


                // With a null vm or field the value stays 0, which equals View.VISIBLE.
                if (vmAfterProjectChangedEmptyVisiable != null) {
                    // read vm.afterProjectChangedEmptyVisiable.get()
                    vmAfterProjectChangedEmptyVisiableGet = vmAfterProjectChangedEmptyVisiable.get();
                }
        }
        // These three fields are not observed, so replacing them on the view model has no effect
        // until setVm or invalidateAll runs again.
        if ((dirtyFlags & 0x30L) != 0) {



                if (vm != null) {
                    // read vm.afterProjectChangedVM
                    vmAfterProjectChangedVM = vm.afterProjectChangedVM;
                    // read vm.beforeProjectChangedVM
                    vmBeforeProjectChangedVM = vm.beforeProjectChangedVM;
                    // read vm.getAlphaTitleVM()
                    vmAlphaTitleVM = vm.getAlphaTitleVM();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (vm != null) {
                    // read vm.beforeProjectChangedEmptyVisiable
                    vmBeforeProjectChangedEmptyVisiable = vm.beforeProjectChangedEmptyVisiable;
                }
                // Slot 3 is re-pointed the same way as slot 0, feeding onFieldChange case 3.
                updateRegistration(3, vmBeforeProjectChangedEmptyVisiable);


                if (vmBeforeProjectChangedEmptyVisiable != null) {
                    // read vm.beforeProjectChangedEmptyVisiable.get()
                    vmBeforeProjectChangedEmptyVisiableGet = vmBeforeProjectChangedEmptyVisiable.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Child view models may be null here when vm is null; each include receives whatever
            // was read.
            this.mboundView0.setVm(vmAlphaTitleVM);
            this.recyclerView.setVm(vmAfterProjectChangedVM);
            this.recyclerView2.setVm(vmBeforeProjectChangedVM);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The int is passed straight to setVisibility, so the view model must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView2.setVisibility(vmAfterProjectChangedEmptyVisiableGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView3.setVisibility(vmBeforeProjectChangedEmptyVisiableGet);
        }
        // Children run their own pending bindings on every pass, after this binding has handed
        // them new view models.
        executeBindingsOn(mboundView0);
        executeBindingsOn(recyclerView);
        executeBindingsOn(recyclerView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.afterProjectChangedEmptyVisiable
        flag 1 (0x2L): RecyclerView2
        flag 2 (0x4L): RecyclerView
        flag 3 (0x8L): vm.beforeProjectChangedEmptyVisiable
        flag 4 (0x10L): vm
        flag 5 (0x20L): _all
    flag mapping end*/
}
