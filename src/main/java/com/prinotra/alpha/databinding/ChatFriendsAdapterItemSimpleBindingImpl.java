/*
 * Binds a layout whose only view is an ImageView root to FriendsAdapterItemVM.friendIcon, loading
 * the avatar through loadUserImage. setVm or a friendIcon change sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits, moves the observer to the
 * current vm's friendIcon and reloads the image. Both checks use the mask 0x7, which covers every
 * bit, so any pending change reloads the image.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatFriendsAdapterItemSimpleBindingImpl extends ChatFriendsAdapterItemSimpleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;

    public ChatFriendsAdapterItemSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: index 0 is the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChatFriendsAdapterItemSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot: slot 0 watches the vm's friendIcon.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value. Mask 0x7 includes 0x4, so the first pass
                // after this loads the image.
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
        // Only id 124 is accepted. Other ids return false so the caller knows they were not used.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.chat.viewmodel.FriendsAdapterItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.chat.viewmodel.FriendsAdapterItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks a new vm. It is also covered by 0x7, so replacing the vm reloads the
            // image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFriendIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFriendIcon(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // Only the whole-value change (fieldId 0) marks the icon as dirty. Other ids are ignored
        // and return false.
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
            // Copy and clear in one locked step, so changes made while binding set new bits and
            // are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFriendIconGet = null;
        com.prinotra.alpha.module.chat.viewmodel.FriendsAdapterItemVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmFriendIcon = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.friendIcon
                    vmFriendIcon = vm.friendIcon;
                }
                // Moves slot 0 to the current field, or to null when there is no vm, so an old
                // vm's icon no longer triggers rebinds.
                updateRegistration(0, vmFriendIcon);


                // When the vm or its field is null, vmFriendIconGet stays null and that null is
                // what loadUserImage receives.
                if (vmFriendIcon != null) {
                    // read vm.friendIcon.get()
                    vmFriendIconGet = vmFriendIcon.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadUserImage(this.mboundView0, vmFriendIconGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.friendIcon
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
