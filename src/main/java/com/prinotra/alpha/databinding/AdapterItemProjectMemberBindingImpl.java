/*
 * Shows a project member's photo from the pic observable of ProjectMembersItemVM. setVm and
 * changes to pic set bits in mDirtyFlags and request a rebind. executeBindings then takes the
 * bits, re-registers slot 0 on the current vm's pic field and passes its value to
 * AlphaBindingAdapterConfig.loadUserImage. Bit 0 is pic, bit 1 the vm and bit 2 a full refresh.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemProjectMemberBindingImpl extends AdapterItemProjectMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public AdapterItemProjectMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Only one view is mapped, the ImageView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AdapterItemProjectMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single registration slot used for pic.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[0]
        );
        this.ivMemberPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough for a full first bind, since the 0x7 mask in executeBindings
            // includes it.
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
        // Id 124 is routed to setVm; any other id returns false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.project.viewmodel.ProjectMembersItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.project.viewmodel.ProjectMembersItemVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 1 forces pic to be re-read and its listener to be moved to the new vm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmPic(androidx.databinding.ObservableField<java.lang.String> VmPic, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 0 and reports the binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps any change made during the pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPicGet = null;
        com.prinotra.alpha.module.project.viewmodel.ProjectMembersItemVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmPic = null;

        // All three bits share the mask 0x7, so a pic change, a new vm or a full refresh each
        // reload the image.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (vm != null) {
                        // read Vm.pic
                        vmPic = vm.pic;
                    }
                // When vm or pic is null, null is passed, which drops the listener held from an
                // earlier vm.
                updateRegistration(0, vmPic);


                if (vmPic != null) {
                    // read Vm.pic.get()
                    vmPicGet = vmPic.get();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // vmPicGet stays null when vm or pic is null, and loadUserImage then receives that
            // null.
            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadUserImage(this.ivMemberPhoto, vmPicGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm.pic
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
