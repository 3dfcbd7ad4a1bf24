/*
 * Keeps a target list item's views in step with a TargetListItemVM through the mDirtyFlags
 * bitmask. setVm, invalidateAll and change callbacks from the model's four observables (mStarIcon,
 * mItemName, mItemDesc, mItemIcon) set bits and request a rebind. executeBindings takes and clears
 * the mask under the object lock, re-reads the values whose bits are set, re-points the listener
 * slots and writes the results into the views. The title view is driven by two values: its text
 * comes from mItemName and its end drawable from mStarIcon. These have separate bits, so they
 * refresh independently.
 */
package com.prinotra.alpha.document.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.document.BR;

public class TargetListItemBindingImpl extends TargetListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public TargetListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array: index 0 is the LinearLayout root, 1 the type image,
        // 2 the title and 3 the description. The layout has no includes or id-only views, so both
        // tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TargetListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view indices run in reverse of the argument order, from the description at
        // bindings[3] to the image at bindings[1]. 4 is the count of listener slots, equal to the
        // number of observables.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        // Clears the tags that mapBindings used to find the views.
        this.documentDescTv.setTag(null);
        this.documentTitleTv.setTag(null);
        this.documentTypeIv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on the root find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 lies in each field mask (0x31, 0x32, 0x34, 0x38), so
            // this single bit makes the next pass rewrite all four values.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the all-ones value present before the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is handled; other ids return false and change nothing.
        if (BR.vm == variableId) {
            setVm((com.prinotra.alpha.document.fileimport.vm.doc.TargetListItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.document.fileimport.vm.doc.TargetListItemVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x10 is in every field mask, so the next pass reads all four observables from
            // the new model. A null model writes 0 or null to every view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 star icon, 1 name, 2
        // description, 3 item icon. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVmMStarIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeVmMItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmMItemDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmMItemIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmMStarIcon(androidx.databinding.ObservableInt VmMStarIcon, int fieldId) {
        // Only BR._all, the id an observable uses for a change of its own value, marks the slot
        // dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMItemName(androidx.databinding.ObservableField<java.lang.String> VmMItemName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMItemDesc(androidx.databinding.ObservableField<java.lang.String> VmMItemDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMItemIcon(androidx.databinding.ObservableInt VmMItemIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the mask in one locked step means a change made during this pass
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt vmMStarIcon = null;
        int vmMStarIconGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmMItemName = null;
        java.lang.String vmMItemDescGet = null;
        java.lang.String vmMItemNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMItemDesc = null;
        androidx.databinding.ObservableInt vmMItemIcon = null;
        com.prinotra.alpha.document.fileimport.vm.doc.TargetListItemVM vm = mVm;
        int vmMItemIconGet = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a change to mStarIcon alone gives dirtyFlags 0x1, which matches only 0x31.
            // Only the title's end drawable is rewritten, and its text stays as it was.
            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.mStarIcon
                    vmMStarIcon = vm.mStarIcon;
                }
                // Re-registering on each pass moves the listener to whichever observable the
                // current model holds; null drops the old listener.
                updateRegistration(0, vmMStarIcon);


                // Stays 0 when the model or field is null, and that 0 is still passed to the
                // adapter.
                if (vmMStarIcon != null) {
                    // read vm.mStarIcon.get()
                    vmMStarIconGet = vmMStarIcon.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.mItemName
                    vmMItemName = vm.mItemName;
                }
                updateRegistration(1, vmMItemName);


                if (vmMItemName != null) {
                    // read vm.mItemName.get()
                    vmMItemNameGet = vmMItemName.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.mItemDesc
                    vmMItemDesc = vm.mItemDesc;
                }
                updateRegistration(2, vmMItemDesc);


                if (vmMItemDesc != null) {
                    // read vm.mItemDesc.get()
                    vmMItemDescGet = vmMItemDesc.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.mItemIcon
                    vmMItemIcon = vm.mItemIcon;
                }
                updateRegistration(3, vmMItemIcon);


                if (vmMItemIcon != null) {
                    // read vm.mItemIcon.get()
                    vmMItemIconGet = vmMItemIcon.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentDescTv, vmMItemDescGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Only the end drawable of the title changes here; its text is written separately
            // under mask 0x32.
            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setDrawableEnd(this.documentTitleTv, vmMStarIconGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentTitleTv, vmMItemNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Receives 0 when the model or mItemIcon is null.
            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.documentTypeIv, vmMItemIconGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mStarIcon
        flag 1 (0x2L): vm.mItemName
        flag 2 (0x4L): vm.mItemDesc
        flag 3 (0x8L): vm.mItemIcon
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag mapping end*/
}
