/*
 * Keeps one member row in step with a TaskSelectMemberAdapterViewModel: its iconUrl, isSelected
 * and name observable fields drive the head image, the visibility of the selected marker and the
 * name text. Calling setVm or changing a watched field ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and refreshes only the
 * views whose mask matches. Each pass re-registers listeners on the fields of the current vm, so
 * replacing the view model moves the listeners to the new fields.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.alpha.base.AlphaBindingAdapterConfig;
import com.prinotra.alpha.module.task.viewmodel.TaskSelectMemberAdapterViewModel;

public class ItemTaskSelectMemberBindingImpl extends ItemTaskSelectMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The bits are 0x1 iconUrl, 0x2 isSelected, 0x4 name, 0x8 vm and 0x10 full refresh. The value
     * is -1, with every bit set, until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * The vm bit 0x8 is part of all three masks in executeBindings, so a new view model re-reads
     * every field. 124 is the same variable id that setVariable checks.
     */
    @Override
    public void setVm(@Nullable TaskSelectMemberAdapterViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /**
     * Only id 124 is accepted and passed to setVm. Any other id returns false and changes nothing,
     * and a non-view-model object sent with id 124 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (124 == variableId) {
            setVm((TaskSelectMemberAdapterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemTaskSelectMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTaskSelectMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 matches local field slots 0 to 2 in onFieldChange. Mapped views 1 to 3
        // become the head image, the selected image and the name text.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.ivHead.setTag(null);
        this.ivSelected.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of ORing it, and 0x10 is in every mask, so every view is
                // refreshed.
                mDirtyFlags = 0x10L;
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

    /**
     * fieldId 0 is what an ObservableField reports when its value is set. Other ids return false,
     * so no rebind follows.
     */
    private boolean onChangeVmIconUrl(ObservableField<String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSelected(ObservableField<Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(ObservableField<String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    /**
     * localFieldId is the slot passed to updateRegistration (0 iconUrl, 1 isSelected, 2 name), and
     * it picks which dirty bit to raise.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIconUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmIsSelected((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean vmIsSelectedGet = null;
        ObservableField<Boolean> vmIsSelected = null;
        ObservableField<String> vmIconUrl = null;
        int vmIsSelectedVisibility = 0;
        ObservableField<String> vmName = null;
        String vmIconUrlGet = null;
        String vmNameGet = null;
        TaskSelectMemberAdapterViewModel vm = mVm;
        boolean safeUnboxVmIsSelected = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 + 0x8 + 0x1. After setVm alone (0x8) all three groups run. After only
            // name changes (0x4) only the 0x1c group runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.iconUrl
                        vmIconUrl = vm.iconUrl;
                    }
                    // Moves the slot-0 listener onto the current iconUrl field. A null vm or field
                    // unregisters it and leaves the url null.
                    updateRegistration(0, vmIconUrl);


                    if (vmIconUrl != null) {
                        // read vm.iconUrl.get()
                        vmIconUrlGet = vmIconUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.isSelected
                        vmIsSelected = vm.isSelected;
                    }
                    updateRegistration(1, vmIsSelected);


                    // A null vm, field or value unboxes to false, so the marker becomes GONE and
                    // takes no space.
                    if (vmIsSelected != null) {
                        // read vm.isSelected.get()
                        vmIsSelectedGet = vmIsSelected.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSelected.get())
                    safeUnboxVmIsSelected = ViewDataBinding.safeUnbox(vmIsSelectedGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(safeUnboxVmIsSelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSelected.get()) ? View.VISIBLE : View.GONE
                    vmIsSelectedVisibility = safeUnboxVmIsSelected ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.name;
                    }
                    updateRegistration(2, vmName);


                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameGet = vmName.get();
                    }
            }
        }
        // The writes reuse the read masks, so each view is touched only when its source was
        // re-read.
        if ((dirtyFlags & 0x19L) != 0) {

            AlphaBindingAdapterConfig.loadUserImage(this.ivHead, vmIconUrlGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.ivSelected.setVisibility(vmIsSelectedVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvName, vmNameGet);
        }
    }
}
