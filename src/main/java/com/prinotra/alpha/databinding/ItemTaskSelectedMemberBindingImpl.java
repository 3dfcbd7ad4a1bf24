/*
 * Binds one selected-member item by loading the view model's iconUrl observable field into the
 * contact icon through loadUserImage. Calling setVm or setting the watched field raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, re-registers the
 * listener on the current vm's field and reloads the image.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.base.AlphaBindingAdapterConfig;
import com.prinotra.alpha.module.task.viewmodel.TaskSelectedMemberAdapterViewModel;

public class ItemTaskSelectedMemberBindingImpl extends ItemTaskSelectedMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The bits are 0x1 iconUrl, 0x2 vm and 0x4 full refresh. The value is -1 until invalidateAll
     * in the constructor sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Raising 0x2 makes the next pass re-read vm.iconUrl. 124 is the variable id that setVariable
     * also routes here.
     */
    @Override
    public void setVm(@Nullable TaskSelectedMemberAdapterViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (124 == variableId) {
            setVm((TaskSelectedMemberAdapterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemTaskSelectedMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: the root, at index 0, which becomes the contact icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTaskSelectedMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 matches the single watched field, iconUrl in slot 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[0]
            );
        this.ivContactIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    private boolean onChangeVmIconUrl(ObservableField<String> Vm, int fieldId) {
        // Only fieldId 0, which an ObservableField reports when it is set, marks iconUrl dirty.
        // Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIconUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a change made during this pass raise new bits instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> vmIconUrl = null;
        String vmIconUrlGet = null;
        TaskSelectedMemberAdapterViewModel vm = mVm;

        // Mask 0x7 covers all three bits, so any change reloads the icon. For example, 0x1 after
        // iconUrl.set or 0x2 after setVm both pass.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.iconUrl
                        vmIconUrl = vm.iconUrl;
                    }
                    // Moves the slot-0 listener to the current field. A null vm or field
                    // unregisters it, and the image then gets a null url.
                    updateRegistration(0, vmIconUrl);


                    if (vmIconUrl != null) {
                        // read vm.iconUrl.get()
                        vmIconUrlGet = vmIconUrl.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            AlphaBindingAdapterConfig.loadUserImage(this.ivContactIcon, vmIconUrlGet);
        }
    }
}
