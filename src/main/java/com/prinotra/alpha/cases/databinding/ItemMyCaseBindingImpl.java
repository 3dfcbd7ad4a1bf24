/*
 * Binds one case list row to a MyCaseItemVM: each of the view model's twelve observable fields
 * drives one property of a check view, two images, a progress bar or three text views. Changes
 * arrive as bits set in mDirtyFlags by setVm, invalidateAll, or a field's change callback routed
 * through onFieldChange, and a later pass of executeBindings applies them. That pass takes and
 * clears the bits under the lock. It re-reads and re-registers only the fields whose own bit, the
 * view-model bit or the invalidate-all bit is set, then pushes those values into the matching
 * views. The views must be located through mapBindings before any of this can run.
 */
package com.prinotra.alpha.cases.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.cases.BR;

public class ItemMyCaseBindingImpl extends ItemMyCaseBinding {

    /**
     * Both stay null because this layout has no included layouts and no views looked up by id, so
     * mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views without ids held only so executeBindings can update them: mboundView1 is the progress
     * bar, and mboundView4, 5 and 6 show the title, the description and the status.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings scans root for the eight bound views and returns them in slots 0 to 7, which the
     * private constructor then casts to their widget types.
     */
    public ItemMyCaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMyCaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, local field ids 0 to 11, shared by
        // updateRegistration and onFieldChange; slots 2, 3 and 7 become the check view, the
        // document type image and the menu image kept by the superclass.
        super(bindingComponent, root, 12
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            );
        // Tags are cleared once mapBindings has used them to find each view; only the root gets a
        // tag again, from setRootTag, so the binding can be looked up from the root view.
        this.ctvCheckView.setTag(null);
        this.documentTypeIv.setTag(null);
        this.ivMenu.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so every view gets a value even
        // before setVm is called; with no view model, each field falls back to null, false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x2000 is part of every mask tested in
                // executeBindings, so all twelve view groups refresh; it also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2000L;
        }
        // The rebind is scheduled rather than run here, so several changes made in a row are
        // applied together in one executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change; the lock pairs with
            // the writers in setVm, invalidateAll and the onChange methods.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; any other id returns false so the caller
        // knows it was not applied, and a vm value of another type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.prinotra.cases.vm.MyCaseItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.cases.vm.MyCaseItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1000 is in every field mask, so a new view model causes all twelve fields to
            // be read again and their listeners to move from the old model's observables to the
            // new one's.
            mDirtyFlags |= 0x1000L;
        }
        // Observers of this binding's own vm property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // must cast to the same ObservableField type registered in that slot; changing one side
        // without the other throws ClassCastException here.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMCbChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmMDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmMProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmMIsSelectable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmMTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmMDesDrawableLeft((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmMIconResId((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeVmMProgressVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmMCbVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmMMenuIconResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeVmMStatusDrawableLeft((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        // Slots outside 0 to 11 are never registered, so they report no change.
        return false;
    }
    private boolean onChangeVmMCbChecked(androidx.databinding.ObservableField<java.lang.Boolean> VmMCbChecked, int fieldId) {
        // An ObservableField announces a new value with the whole-object id BR._all, so only that
        // id sets the bit; any other id leaves the flags unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMDesc(androidx.databinding.ObservableField<java.lang.String> VmMDesc, int fieldId) {
        // Same pattern as onChangeVmMCbChecked; each handler below owns exactly one bit, matching
        // the flag mapping at the end of the class, here 0x2 for the description.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMStatus(androidx.databinding.ObservableField<java.lang.String> VmMStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMProgress(androidx.databinding.ObservableField<java.lang.Integer> VmMProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMIsSelectable(androidx.databinding.ObservableField<java.lang.Boolean> VmMIsSelectable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMTitle(androidx.databinding.ObservableField<java.lang.String> VmMTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMDesDrawableLeft(androidx.databinding.ObservableField<java.lang.Integer> VmMDesDrawableLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMIconResId(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmMIconResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMProgressVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmMProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMCbVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmMCbVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMMenuIconResId(androidx.databinding.ObservableField<java.lang.Integer> VmMMenuIconResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMStatusDrawableLeft(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmMStatusDrawableLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change reported while the views
        // are being written sets a fresh bit and is handled by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The whole pass works from this one reference to the view model.
        com.prinotra.cases.vm.MyCaseItemVM vm = mVm;
        // These defaults are what the views receive when vm or a field is null: null text and
        // drawables, false flags and 0 numbers.
        android.graphics.drawable.Drawable statusDrawableLeft = null;
        java.lang.String desc = null;
        boolean progressVisibility = false;
        android.graphics.drawable.Drawable iconResId = null;
        boolean invSelectable = false;
        java.lang.String status = null;
        boolean cbChecked = false;
        int desDrawableLeft = 0;
        java.lang.String title = null;
        int progress = 0;
        boolean cbVisibility = false;
        int menuIconResId = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmMCbChecked = null;
        androidx.databinding.ObservableField<java.lang.String> vmMDesc = null;
        androidx.databinding.ObservableField<java.lang.String> vmMStatus = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmMProgress = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmMIsSelectable = null;
        androidx.databinding.ObservableField<java.lang.String> vmMTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmMDesDrawableLeft = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmMIconResId = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmMProgressVisibility = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmMCbVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmMMenuIconResId = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmMStatusDrawableLeft = null;

        // 0x3fff covers all fourteen flags; with no bit set nothing is read, and every view block
        // below is skipped as well.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each mask joins one field's bit with 0x1000 (new vm) and 0x2000 (invalidateAll).
            // Example: only vm.mTitle changes, so dirtyFlags is 0x20; only the 0x3020 test
            // matches, the title is read, and only mboundView4 gets new text.
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (vm != null) {
                        // read vm.mCbChecked
                        vmMCbChecked = vm.getMCbChecked();
                    }
                    // Registration runs even when vm is null, so the slot follows the current
                    // observable or none, and changes to a previous view model's field stop
                    // marking this binding dirty.
                    updateRegistration(0, vmMCbChecked);


                    // read vm.mCbChecked.get()
                    cbChecked = androidx.databinding.ViewDataBinding.safeUnbox(vmMCbChecked != null ? vmMCbChecked.get() : null);
            }
            // Text values are not unboxed: a null field or a null value leaves desc null, and it
            // is passed to setText as it is.
            if ((dirtyFlags & 0x3002L) != 0) {
                    if (vm != null) {
                        // read vm.mDesc
                        vmMDesc = vm.getMDesc();
                    }
                    updateRegistration(1, vmMDesc);


                    if (vmMDesc != null) {
                        // read vm.mDesc.get()
                        desc = vmMDesc.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    if (vm != null) {
                        // read vm.mStatus
                        vmMStatus = vm.getMStatus();
                    }
                    updateRegistration(2, vmMStatus);


                    if (vmMStatus != null) {
                        // read vm.mStatus.get()
                        status = vmMStatus.get();
                    }
            }
            // safeUnbox turns a missing field or a null Integer into 0, so the progress bar falls
            // back to 0.
            if ((dirtyFlags & 0x3008L) != 0) {
                    if (vm != null) {
                        // read vm.mProgress
                        vmMProgress = vm.getMProgress();
                    }
                    updateRegistration(3, vmMProgress);


                    // read vm.mProgress.get()
                    progress = androidx.databinding.ViewDataBinding.safeUnbox(vmMProgress != null ? vmMProgress.get() : null);
            }
            // The menu image visibility uses the inverse of mIsSelectable; a null field or value
            // unboxes to false, which makes invSelectable true.
            if ((dirtyFlags & 0x3010L) != 0) {
                    if (vm != null) {
                        // read vm.mIsSelectable
                        vmMIsSelectable = vm.getMIsSelectable();
                    }
                    updateRegistration(4, vmMIsSelectable);


                    // read !vm.mIsSelectable.get()
                    invSelectable = !androidx.databinding.ViewDataBinding.safeUnbox(vmMIsSelectable != null ? vmMIsSelectable.get() : null);
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    if (vm != null) {
                        // read vm.mTitle
                        vmMTitle = vm.getMTitle();
                    }
                    updateRegistration(5, vmMTitle);


                    if (vmMTitle != null) {
                        // read vm.mTitle.get()
                        title = vmMTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    if (vm != null) {
                        // read vm.mDesDrawableLeft
                        vmMDesDrawableLeft = vm.getMDesDrawableLeft();
                    }
                    updateRegistration(6, vmMDesDrawableLeft);


                    // read vm.mDesDrawableLeft.get()
                    desDrawableLeft = androidx.databinding.ViewDataBinding.safeUnbox(vmMDesDrawableLeft != null ? vmMDesDrawableLeft.get() : null);
            }
            // The value is kept as a Drawable object and goes straight to setImageDrawable for
            // documentTypeIv.
            if ((dirtyFlags & 0x3080L) != 0) {
                    if (vm != null) {
                        // read vm.mIconResId
                        vmMIconResId = vm.getMIconResId();
                    }
                    updateRegistration(7, vmMIconResId);


                    if (vmMIconResId != null) {
                        // read vm.mIconResId.get()
                        iconResId = vmMIconResId.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    if (vm != null) {
                        // read vm.mProgressVisibility
                        vmMProgressVisibility = vm.getMProgressVisibility();
                    }
                    updateRegistration(8, vmMProgressVisibility);


                    // read vm.mProgressVisibility.get()
                    progressVisibility = androidx.databinding.ViewDataBinding.safeUnbox(vmMProgressVisibility != null ? vmMProgressVisibility.get() : null);
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    if (vm != null) {
                        // read vm.mCbVisibility
                        vmMCbVisibility = vm.getMCbVisibility();
                    }
                    updateRegistration(9, vmMCbVisibility);


                    // read vm.mCbVisibility.get()
                    cbVisibility = androidx.databinding.ViewDataBinding.safeUnbox(vmMCbVisibility != null ? vmMCbVisibility.get() : null);
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    if (vm != null) {
                        // read vm.mMenuIconResId
                        vmMMenuIconResId = vm.getMMenuIconResId();
                    }
                    updateRegistration(10, vmMMenuIconResId);


                    // read vm.mMenuIconResId.get()
                    menuIconResId = androidx.databinding.ViewDataBinding.safeUnbox(vmMMenuIconResId != null ? vmMMenuIconResId.get() : null);
            }
            // The status start drawable is a Drawable object, unlike the description's, which is
            // an int from mDesDrawableLeft.
            if ((dirtyFlags & 0x3800L) != 0) {
                    if (vm != null) {
                        // read vm.mStatusDrawableLeft
                        vmMStatusDrawableLeft = vm.getMStatusDrawableLeft();
                    }
                    updateRegistration(11, vmMStatusDrawableLeft);


                    if (vmMStatusDrawableLeft != null) {
                        // read vm.mStatusDrawableLeft.get()
                        statusDrawableLeft = vmMStatusDrawableLeft.get();
                    }
            }
        }
        // A view is written only when its group's bit was dirty; groups that were not read keep
        // their default locals but are skipped here too, so those views are not touched.
        if ((dirtyFlags & 0x3001L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setChecked(this.ctvCheckView, cbChecked);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.ctvCheckView, cbVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.documentTypeIv, iconResId);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.ivMenu, menuIconResId);
        }
        // ivMenu takes its image from mMenuIconResId and its visibility from the inverted
        // mIsSelectable, two independent groups that can refresh separately.
        if ((dirtyFlags & 0x3010L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.ivMenu, invSelectable);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.mboundView1.setProgress(progress);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView1, progressVisibility);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, title);
        }
        // mboundView5 gets both a start drawable, given as an int to the project's own adapter,
        // and the description text; the two bits are independent, so either can update alone.
        if ((dirtyFlags & 0x3040L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setDrawableStart(this.mboundView5, desDrawableLeft);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, desc);
        }
        // mboundView6 uses the library TextViewBindingAdapter for both its status drawable and its
        // status text.
        if ((dirtyFlags & 0x3800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView6, statusDrawableLeft);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, status);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mCbChecked
        flag 1 (0x2L): vm.mDesc
        flag 2 (0x4L): vm.mStatus
        flag 3 (0x8L): vm.mProgress
        flag 4 (0x10L): vm.mIsSelectable
        flag 5 (0x20L): vm.mTitle
        flag 6 (0x40L): vm.mDesDrawableLeft
        flag 7 (0x80L): vm.mIconResId
        flag 8 (0x100L): vm.mProgressVisibility
        flag 9 (0x200L): vm.mCbVisibility
        flag 10 (0x400L): vm.mMenuIconResId
        flag 11 (0x800L): vm.mStatusDrawableLeft
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): invalidateAll
    flag mapping end*/
}
