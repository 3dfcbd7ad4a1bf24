/*
 * Binds a SelectableItemVM to a selection-dialog row: a left icon, a selection mark, a name, a
 * project code and a top margin on an inner layout. Seven observable slots (0 to 6) each own one
 * dirty bit; the vm owns 0x80 and a full invalidation owns 0x100. setVm, the onChange handlers and
 * invalidateAll only set bits and request a rebind. executeBindings reads the bits once, re-reads
 * and re-registers only the affected observables, then writes each changed value to its view,
 * leaving the rv_content and divider views unbound.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.R;

public class AlphaApproveLayoutSelectDialogItemBindingImpl extends AlphaApproveLayoutSelectDialogItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rv_content and divider have ids but no bound expressions, so mapBindings places them by
        // id into slots 6 and 7 instead of by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_content, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public AlphaApproveLayoutSelectDialogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 left icon, 2 selected mark, 3 inner LinearLayout, 4 name text, 5
        // project code text, 6 rv_content, 7 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AlphaApproveLayoutSelectDialogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching onFieldChange cases 0 to 6; the argument
        // order must follow the parent constructor, so bindings[7] comes first as the divider.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared only on views found by tag; rvContent and divider were found by id and
        // are left as they are.
        this.ivDrawableLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.projectCodeTv.setTag(null);
        this.selectedImage.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is contained in every mask from 0x181 to 0x1c0, so the next
                // executeBindings rewrites all seven view properties.
                mDirtyFlags = 0x100L;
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
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.create.view.SelectableItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.approve.create.view.SelectableItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is likewise in every mask, so swapping the view model re-reads all seven
            // observables and moves each registration to the new instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are 0 startMargin, 1 drawableLeftVisibility, 2 isProjectCodeVisibility, 3
        // drawableLeft, 4 projectCodeText, 5 selected and 6 name; they follow the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStartMargin((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmDrawableLeftVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsProjectCodeVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmDrawableLeft((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmProjectCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStartMargin(androidx.databinding.ObservableField<java.lang.Integer> VmStartMargin, int fieldId) {
        // Each handler reacts only to fieldId 0, the whole-value change these observable types
        // report, and ORs in the bit of its slot (0x1 here, up to 0x40 for name).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDrawableLeftVisibility(androidx.databinding.ObservableBoolean VmDrawableLeftVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProjectCodeVisibility(androidx.databinding.ObservableBoolean VmIsProjectCodeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDrawableLeft(androidx.databinding.ObservableInt VmDrawableLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectCodeText(androidx.databinding.ObservableField<java.lang.String> VmProjectCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelected(androidx.databinding.ObservableBoolean VmSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one locked step, so a change arriving during the bind is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmDrawableLeftVisibilityBoolean = false;
        int vmDrawableLeftInt = 0;
        java.lang.String vmProjectCodeTextGet = null;
        java.lang.String vmNameGet = null;
        boolean vmIsProjectCodeVisibilityBoolean = false;
        androidx.databinding.ObservableInt vmDrawableLeft = null;
        androidx.databinding.ObservableField<java.lang.String> vmProjectCodeText = null;
        com.prinotra.alpha.module.approve.create.view.SelectableItemVM vm = mVm;
        java.lang.Integer vmStartMarginGet = null;
        boolean vmSelectedBoolean = false;
        int vmIsProjectCodeVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmDrawableLeftVisibility = null;
        int vmStartMarginInt = 0;
        java.lang.Boolean vmDrawableLeftVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmStartMargin = null;
        int vmDrawableLeftVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        int vmSelectedViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmIsProjectCodeVisibility = null;
        java.lang.Boolean vmIsProjectCodeVisibilityGet = null;
        androidx.databinding.ObservableBoolean vmSelected = null;

        // 0x1ff covers flags 0 to 8, that is every input; with no bit set, the reading stage is
        // skipped entirely.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is startMargin 0x1 with vm 0x80 and full 0x100. For example, flags 0x20 (only
            // selected changed) skip this block and leave the margin untouched.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (vm != null) {
                        // read Vm.startMargin
                        vmStartMargin = vm.getStartMargin();
                    }
                    updateRegistration(0, vmStartMargin);


                    if (vmStartMargin != null) {
                        // read Vm.startMargin.get()
                        vmStartMarginGet = vmStartMargin.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.startMargin.get())
                    vmStartMarginInt = androidx.databinding.ViewDataBinding.safeUnbox(vmStartMarginGet);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read Vm.drawableLeftVisibility
                        vmDrawableLeftVisibility = vm.getDrawableLeftVisibility();
                    }
                    updateRegistration(1, vmDrawableLeftVisibility);


                    if (vmDrawableLeftVisibility != null) {
                        // read Vm.drawableLeftVisibility.get()
                        vmDrawableLeftVisibilityGet = vmDrawableLeftVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.drawableLeftVisibility.get())
                    vmDrawableLeftVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmDrawableLeftVisibilityGet);
                // The chosen branch of the visibility expression is recorded in the local copy as
                // 0x4000 (true) or 0x2000 (false), per flags 14 and 13 of the mapping.
                if((dirtyFlags & 0x182L) != 0) {
                    if(vmDrawableLeftVisibilityBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.drawableLeftVisibility.get()) ? View.VISIBLE : View.GONE
                    vmDrawableLeftVisibilityViewVISIBLEViewGONE = ((vmDrawableLeftVisibilityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x184 combines the project-code visibility bit 0x4 with vm and full; 0x400 and 0x200
            // record the true and false branches.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read Vm.isProjectCodeVisibility
                        vmIsProjectCodeVisibility = vm.isProjectCodeVisibility();
                    }
                    updateRegistration(2, vmIsProjectCodeVisibility);


                    if (vmIsProjectCodeVisibility != null) {
                        // read Vm.isProjectCodeVisibility.get()
                        vmIsProjectCodeVisibilityGet = vmIsProjectCodeVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.isProjectCodeVisibility.get())
                    vmIsProjectCodeVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProjectCodeVisibilityGet);
                if((dirtyFlags & 0x184L) != 0) {
                    if(vmIsProjectCodeVisibilityBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.isProjectCodeVisibility.get()) ? View.VISIBLE : View.GONE
                    vmIsProjectCodeVisibilityViewVISIBLEViewGONE = ((vmIsProjectCodeVisibilityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // ObservableInt.get returns a primitive int, so no unboxing is needed; with a null vm
            // the id stays 0.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read Vm.drawableLeft
                        vmDrawableLeft = vm.getDrawableLeft();
                    }
                    updateRegistration(3, vmDrawableLeft);


                    if (vmDrawableLeft != null) {
                        // read Vm.drawableLeft.get()
                        vmDrawableLeftInt = vmDrawableLeft.get();
                    }
            }
            // 0x190 covers the project code text; a null vm leaves the text null.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read Vm.projectCodeText
                        vmProjectCodeText = vm.getProjectCodeText();
                    }
                    updateRegistration(4, vmProjectCodeText);


                    if (vmProjectCodeText != null) {
                        // read Vm.projectCodeText.get()
                        vmProjectCodeTextGet = vmProjectCodeText.get();
                    }
            }
            // selected is an ObservableBoolean whose get yields a primitive, so a null vm gives
            // false and the mark resolves to GONE; 0x1000 and 0x800 record the branch.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read Vm.selected
                        vmSelected = vm.getSelected();
                    }
                    updateRegistration(5, vmSelected);


                    if (vmSelected != null) {
                        // read Vm.selected.get()
                        vmSelectedBoolean = vmSelected.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(vmSelectedBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read Vm.selected.get() ? View.VISIBLE : View.GONE
                    vmSelectedViewVISIBLEViewGONE = ((vmSelectedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c0 covers the name; the text stays null when the vm or field is absent.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read Vm.name
                        vmName = vm.getName();
                    }
                    updateRegistration(6, vmName);


                    if (vmName != null) {
                        // read Vm.name.get()
                        vmNameGet = vmName.get();
                    }
            }
        }
        // The image is set before the visibility, and both tests reuse the masks above, so only
        // views whose inputs changed are written.
        if ((dirtyFlags & 0x188L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.ivDrawableLeft, vmDrawableLeftInt);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.ivDrawableLeft.setVisibility(vmDrawableLeftVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The value read from startMargin is passed to AlphaBindingAdapterConfig.setTopMargin
            // on the inner layout in slot 3.
            com.prinotra.alpha.base.AlphaBindingAdapterConfig.setTopMargin(this.mboundView3, vmStartMarginInt);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The androidx TextViewBindingAdapter compares the new text with the current one and
            // skips the call when they are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectCodeTv, vmProjectCodeTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.projectCodeTv.setVisibility(vmIsProjectCodeVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.selectedImage.setVisibility(vmSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The name goes through the same adapter, so an unchanged name leaves the TextView as
            // it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, vmNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.startMargin
        flag 1 (0x2L): Vm.drawableLeftVisibility
        flag 2 (0x4L): Vm.isProjectCodeVisibility
        flag 3 (0x8L): Vm.drawableLeft
        flag 4 (0x10L): Vm.projectCodeText
        flag 5 (0x20L): Vm.selected
        flag 6 (0x40L): Vm.name
        flag 7 (0x80L): Vm
        flag 8 (0x100L): null
        flag 9 (0x200L): Vm.isProjectCodeVisibility ? View.VISIBLE : View.GONE
        flag 10 (0x400L): Vm.isProjectCodeVisibility ? View.VISIBLE : View.GONE
        flag 11 (0x800L): Vm.selected.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): Vm.selected.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): Vm.drawableLeftVisibility.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): Vm.drawableLeftVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
