/*
 * Binds one friend row to a FriendsAdapterItemVM, showing the friend's name as text, the friend's
 * avatar through loadUserImage and a check icon drawable. Calling setVm, or a change in the vm's
 * friendName, friendIcon or checkedIcon observables, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock. It then re-reads only
 * the fields whose bits are set, moves the observer registrations to the current fields and pushes
 * the values into the views. invalidateAll sets the one bit that every mask checks, so all three
 * views are refreshed.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatFriendsAdapterItemBindingImpl extends ChatFriendsAdapterItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the image view at binding index 3, which shows the drawable taken from checkedIcon.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ChatFriendsAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes or id lookups are declared, so mapBindings collects the four views at
        // indexes 0 to 3. Index 1 becomes ivContactIcon and index 2 becomes tvContactName in the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatFriendsAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots, one for each observable field: 0 is friendName, 1 is friendIcon
        // and 2 is checkedIcon. These are the slot ids used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivContactIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContactName.setTag(null);
        setRootTag(root);
        // Runs last so that the first binding pass fills every view, even before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. 0x10 is part of
                // every mask in executeBindings (0x1f, 0x19, 0x1a and 0x1c), so all three branches
                // run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 124 belongs to this layout. Any other id returns false, which tells the
        // caller that the variable was not taken.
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
            // 0x8 is the vm bit and is part of 0x19, 0x1a and 0x1c, so replacing the vm refreshes
            // the name, the avatar and the check icon.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, so a change is routed to
        // the handler for that field.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFriendName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFriendIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCheckedIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFriendName(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // Only fieldId 0, the whole-value change that an observable reports when it is set, marks
        // the name as dirty. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFriendIcon(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckedIcon(androidx.databinding.ObservableInt Vm, int fieldId) {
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
            // Takes a copy and clears the flags in one locked step. A change that arrives while
            // the views are being bound then sets fresh bits for another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmCheckedIconGet = 0;
        java.lang.String vmFriendIconGet = null;
        java.lang.String vmFriendNameGet = null;
        com.prinotra.alpha.module.chat.viewmodel.FriendsAdapterItemVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmFriendName = null;
        androidx.databinding.ObservableInt vmCheckedIcon = null;
        androidx.databinding.ObservableField<java.lang.String> vmFriendIcon = null;

        // 0x1f is the union of all five bits, so this block is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10, 0x8 and 0x1 together. The name is re-read on invalidateAll, on a new
            // vm, or on a friendName change, but not when only the icon changes.
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.friendName
                    vmFriendName = vm.friendName;
                }
                // Moves slot 0 to the current vm's friendName, or to null when there is no vm, so
                // that changes from a vm that was replaced no longer mark this binding dirty.
                updateRegistration(0, vmFriendName);


                // With a null vm or a null field, the name stays null and setText receives null.
                if (vmFriendName != null) {
                    // read vm.friendName.get()
                    vmFriendNameGet = vmFriendName.get();
                }
            }
            // 0x1a is 0x10, 0x8 and 0x2: this is the avatar's mask, and it is reused below for the
            // image load.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.friendIcon
                    vmFriendIcon = vm.friendIcon;
                }
                updateRegistration(1, vmFriendIcon);


                if (vmFriendIcon != null) {
                    // read vm.friendIcon.get()
                    vmFriendIconGet = vmFriendIcon.get();
                }
            }
            // 0x1c is 0x10, 0x8 and 0x4. When the vm or the field is null, vmCheckedIconGet stays
            // at 0.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.checkedIcon
                    vmCheckedIcon = vm.checkedIcon;
                }
                updateRegistration(2, vmCheckedIcon);


                if (vmCheckedIcon != null) {
                    // read vm.checkedIcon.get()
                    vmCheckedIconGet = vmCheckedIcon.get();
                }
            }
        }
        // Each view update uses the same mask as its read above, so a view is touched only when
        // one of its inputs changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadUserImage(this.ivContactIcon, vmFriendIconGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives the plain int, which is 0 when checkedIcon could not be read.
            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.mboundView3, vmCheckedIconGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactName, vmFriendNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.friendName
        flag 1 (0x2L): vm.friendIcon
        flag 2 (0x4L): vm.checkedIcon
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
