/*
 * Binds a ConflictMainAdapterVM onto a linear layout with two text views: the first shows name,
 * and the second shows matterCount and is visible only while showCount is true. setVm, and changes
 * in the three observed fields, set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock, re-reads the fields whose bits are set, and updates
 * only those views.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OldAdapterConflictMainItemBindingImpl extends OldAdapterConflictMainItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no views found by id alone, so all three slots come from binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts with every bit set so everything counts as dirty until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public OldAdapterConflictMainItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-element array with the root layout and the two text views,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OldAdapterConflictMainItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observables are watched, matching slots 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c), so a full
                // invalidation refreshes all three outputs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 124 is accepted and cast to ConflictMainAdapterVM; any other id returns false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.conflictold.viewmodel.ConflictMainAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.conflictold.viewmodel.ConflictMainAdapterVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new vm refreshes the name, the count
            // text and the count visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 showCount, 1 name, 2 matterCount. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeVmMatterCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowCount(androidx.databinding.ObservableBoolean VmShowCount, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, sets the bit; the other two
        // handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.CharSequence> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMatterCount(androidx.databinding.ObservableField<java.lang.String> VmMatterCount, int fieldId) {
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
            // Copying and clearing under the lock keeps changes made during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmName = null;
        java.lang.String vmMatterCount = null;
        boolean vmShowCount = false;
        // vm is read once, so the pass works on one view model even if setVm runs at the same
        // time.
        com.prinotra.alpha.module.conflictold.viewmodel.ConflictMainAdapterVM vm = mVm;
        int vmShowCountAndroidViewVISIBLEAndroidViewGONE = 0;
        androidx.databinding.ObservableBoolean vmShowCountField = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> vmNameField = null;
        androidx.databinding.ObservableField<java.lang.String> vmMatterCountField = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers showCount, vm and full invalidation. Example: after showCount changes
            // only 0x1 is set, so only the visibility at 804 is reapplied.
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.showCount
                    vmShowCountField = vm.showCount;
                }
                // Moves the slot 0 listener onto the current vm's showCount, so that later set()
                // calls reach onChangeVmShowCount.
                updateRegistration(0, vmShowCountField);

                if (vmShowCountField != null) {
                    // read vm.showCount.get()
                    vmShowCount = vmShowCountField.get();
                }
                // The 0x40 and 0x20 bits record, in the local copy only, which branch of the
                // visibility conditional was taken.
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmShowCount) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read vm.showCount ? View.VISIBLE : View.GONE
                    vmShowCountAndroidViewVISIBLEAndroidViewGONE = ((vmShowCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // name is a CharSequence, so it is passed to setText without being turned into a
                // String.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        // read vm.name
                        vmNameField = vm.name;
                    }
                    updateRegistration(1, vmNameField);

                    if (vmNameField != null) {
                        // read vm.name.get()
                        vmName = vmNameField.get();
                    }
                }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.matterCount
                    vmMatterCountField = vm.matterCount;
                }
                // Slot 2 follows matterCount; mask 0x1c covers its own bit, vm and full
                // invalidation.
                updateRegistration(2, vmMatterCountField);

                if (vmMatterCountField != null) {
                    // read vm.matterCount.get()
                    vmMatterCount = vmMatterCountField.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null vm or null field leaves vmName null, and that null is what setText receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMatterCount);
        }
        // Example: showCount true gives VISIBLE; false, or a null vm, gives GONE, which hides the
        // count view while its text is still set at 802.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(vmShowCountAndroidViewVISIBLEAndroidViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.showCount
        flag 1 (0x2L): vm.name
        flag 2 (0x4L): vm.matterCount
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.showCount ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.showCount ? View.VISIBLE : View.GONE
    flag mapping end*/
}
