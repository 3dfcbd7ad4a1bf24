/*
 * Keeps a list row's check view, type icon, menu icon, progress bar and two text views in step
 * with the ten observable fields of a DocFolderItemVM. setVm and the per-field change handlers
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, re-reads just the flagged fields from the current Vm, re-registers
 * listeners on them and pushes the values into the views through binding adapters. Each view write
 * is guarded by the same mask as its read, so one field change touches one view property, while a
 * new Vm or invalidateAll refreshes everything.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the row; ctvCheckView, documentTypeIv and ivMenu are stored by the
 * superclass, the other four views by the mboundView fields here.
 */
public class AdapterItemFolderDocument2BindingImpl extends AdapterItemFolderDocument2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings receives null for both tables
        // and locates every bound view by its tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bits 0-9: observable fields of Vm, bit 10: Vm, bit 11: full invalidation
    private long mDirtyFlags = -1L;
    /**
     * Root LinearLayout from bindings[0]; it has no bound attribute and is kept only so its tag
     * can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Progress bar whose progress and visibility follow mProgress and mProgressVisibility.
     */
    @NonNull
    private final ProgressBar mboundView1;
    @NonNull
    private final TextView mboundView4;
    /**
     * Shows mDesc as text and mDrawableLeft as its left drawable, while mboundView4 shows mTitle.
     */
    @NonNull
    private final TextView mboundView5;


    /**
     * mapBindings walks root and fills an array of 7 views, indexed by the numbers in their layout
     * tags, which the private constructor then casts by position.
     */
    public AdapterItemFolderDocument2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterItemFolderDocument2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the local field count and must match the observable slots 0 to 9 used by
        // onFieldChange and updateRegistration; bindings 2, 3 and 6 are the views the superclass
        // stores.
        super(bindingComponent, root, 10
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        // The tags were only needed to locate each view, so they are cleared once the views are
        // mapped.
        this.ctvCheckView.setTag(null);
        this.documentTypeIv.setTag(null);
        this.ivMenu.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Attaches this binding to the root view, then invalidateAll schedules the first full
        // pass; the -1 that the flag field starts with is replaced by 0x800 there.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 11 is set, but every update mask in executeBindings contains 0x800, so all ten
        // fields are re-read and all views rewritten.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the lock keeps this read
            // consistent with flag writers on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 124 is the only variable id this layout accepts; any other id leaves the binding
            // untouched and returns false.
            if (124 == variableId) {
                setVm((com.prinotra.alpha.module.document.viewmodel.DocFolderItemVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 10, which every mask in executeBindings includes, so the next pass reads all fields
     * from this model and registers on its observables; a null Vm is allowed and binds the default
     * values.
     */
    public void setVm(@Nullable com.prinotra.alpha.module.document.viewmodel.DocFolderItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Listeners of this binding are told about id 124 before the rebind is scheduled.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot N must
        // stay paired with bit 1<<N; for example a change on mProgress arrives as slot 2 and sets
        // 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMCbChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmMDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmMIsSelectable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmMTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmMIconResId((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 6 :
                return onChangeVmMProgressVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmMCbVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeVmMDrawableLeft((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeVmMMenuIconResId((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Slots outside 0 to 9 are never registered here, so they report no change.
        return false;
    }
    private boolean onChangeVmMCbChecked(androidx.databinding.ObservableBoolean VmMCbChecked, int fieldId) {
        // fieldId 0 stands for a change of the whole observable value; any other id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMDesc(androidx.databinding.ObservableField<java.lang.String> VmMDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMProgress(androidx.databinding.ObservableInt VmMProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMIsSelectable(androidx.databinding.ObservableBoolean VmMIsSelectable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMTitle(androidx.databinding.ObservableField<java.lang.String> VmMTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMIconResId(androidx.databinding.ObservableField<java.lang.Object> VmMIconResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMProgressVisibility(androidx.databinding.ObservableBoolean VmMProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMCbVisibility(androidx.databinding.ObservableInt VmMCbVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is tested by the 0xd00 mask, which drives the left drawable of mboundView5.
     */
    private boolean onChangeVmMDrawableLeft(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmMDrawableLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is tested by the 0xe00 mask, which sets the ivMenu image.
     */
    private boolean onChangeVmMMenuIconResId(androidx.databinding.ObservableInt VmMMenuIconResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: changes that arrive while views are being updated set
        // fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMDesc = null;
        java.lang.String vmMTitle = null;
        java.lang.Object vmMIconResId = null;
        boolean vmMCbChecked = false;
        // The model is read once into a local so the whole pass works against one Vm even if setVm
        // runs meanwhile.
        com.prinotra.alpha.module.document.viewmodel.DocFolderItemVM Vm = mVm;
        int vmMProgress = 0;
        boolean vmMIsSelectable = false;
        boolean vmMProgressVisibility = false;
        int vmMCbVisibility = 0;
        android.graphics.drawable.Drawable vmMDrawableLeft = null;
        int vmMMenuIconResId = 0;
        // The locals ending in 1 hold the observables, the others their values; with a null Vm or
        // null observable, the defaults null, false and 0 are what reach the views.
        androidx.databinding.ObservableBoolean vmMCbChecked1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmMDesc1 = null;
        androidx.databinding.ObservableInt vmMProgress1 = null;
        androidx.databinding.ObservableBoolean vmMIsSelectable1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmMTitle1 = null;
        androidx.databinding.ObservableField<java.lang.Object> vmMIconResId1 = null;
        androidx.databinding.ObservableBoolean vmMProgressVisibility1 = null;
        androidx.databinding.ObservableInt vmMCbVisibility1 = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmMDrawableLeft1 = null;
        androidx.databinding.ObservableInt vmMMenuIconResId1 = null;

        // 0xfff covers all twelve bits; with none set there is nothing to read.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is 0x800 (full) plus 0x400 (Vm) plus one field bit, here 0x1; flags of
            // just 0x4 from a progress change skip this block, and only the 0xc04 block runs.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (Vm != null) {
                        // read Vm.mCbChecked
                        vmMCbChecked1 = Vm.mCbChecked;
                    }
                    // Registering slot 0 on the current observable, or on null, moves the listener
                    // off any observable an earlier Vm supplied, so onFieldChange keeps firing
                    // only for the live one.
                    updateRegistration(0, vmMCbChecked1);

                    if (vmMCbChecked1 != null) {
                        vmMCbChecked = vmMCbChecked1.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (Vm != null) {
                        // read Vm.mDesc
                        vmMDesc1 = Vm.mDesc;
                    }
                    updateRegistration(1, vmMDesc1);

                    if (vmMDesc1 != null) {
                        vmMDesc = vmMDesc1.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (Vm != null) {
                        // read Vm.mProgress
                        vmMProgress1 = Vm.mProgress;
                    }
                    updateRegistration(2, vmMProgress1);

                    if (vmMProgress1 != null) {
                        vmMProgress = vmMProgress1.get();
                    }
            }
            // The ivMenu visibility receives the inverse of mIsSelectable: true when the field
            // holds false, and also true when Vm or the field is null, since the false default is
            // negated too.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (Vm != null) {
                        // read Vm.mIsSelectable
                        vmMIsSelectable1 = Vm.mIsSelectable;
                    }
                    updateRegistration(3, vmMIsSelectable1);

                    if (vmMIsSelectable1 != null) {
                        vmMIsSelectable = vmMIsSelectable1.get();
                    }


                    // read !Vm.mIsSelectable.get()
                    vmMIsSelectable = !vmMIsSelectable;
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (Vm != null) {
                        // read Vm.mTitle
                        vmMTitle1 = Vm.mTitle;
                    }
                    updateRegistration(4, vmMTitle1);

                    if (vmMTitle1 != null) {
                        vmMTitle = vmMTitle1.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (Vm != null) {
                        // read Vm.mIconResId
                        vmMIconResId1 = Vm.mIconResId;
                    }
                    updateRegistration(5, vmMIconResId1);

                    if (vmMIconResId1 != null) {
                        vmMIconResId = vmMIconResId1.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (Vm != null) {
                        // read Vm.mProgressVisibility
                        vmMProgressVisibility1 = Vm.mProgressVisibility;
                    }
                    updateRegistration(6, vmMProgressVisibility1);

                    if (vmMProgressVisibility1 != null) {
                        vmMProgressVisibility = vmMProgressVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (Vm != null) {
                        // read Vm.mCbVisibility
                        vmMCbVisibility1 = Vm.mCbVisibility;
                    }
                    updateRegistration(7, vmMCbVisibility1);

                    if (vmMCbVisibility1 != null) {
                        vmMCbVisibility = vmMCbVisibility1.get();
                    }
            }
            // 0xd00 is 0x800 and 0x400 plus this field's bit 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (Vm != null) {
                        // read Vm.mDrawableLeft
                        vmMDrawableLeft1 = Vm.mDrawableLeft;
                    }
                    updateRegistration(8, vmMDrawableLeft1);

                    if (vmMDrawableLeft1 != null) {
                        vmMDrawableLeft = vmMDrawableLeft1.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (Vm != null) {
                        // read Vm.mMenuIconResId
                        vmMMenuIconResId1 = Vm.mMenuIconResId;
                    }
                    updateRegistration(9, vmMMenuIconResId1);

                    if (vmMMenuIconResId1 != null) {
                        vmMMenuIconResId = vmMMenuIconResId1.get();
                    }
            }
        }
        // The writes reuse the read masks, so a view is touched only when its source was refreshed
        // in this pass; a change of mCbChecked alone calls setChecked and nothing else.
        if ((dirtyFlags & 0xc01L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setChecked(this.ctvCheckView, vmMCbChecked);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // With no Vm this passes 0, which is View.VISIBLE.
            this.ctvCheckView.setVisibility(vmMCbVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // mIconResId is an Object field handed to the icon loader as it is, including null.
            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadAttachmentIcon(this.documentTypeIv, vmMIconResId);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // ivMenu gets its image from mMenuIconResId here and its visibility from mIsSelectable
            // below; separate bits drive them, so either can update alone.
            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.ivMenu, vmMMenuIconResId);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.ivMenu, vmMIsSelectable);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.mboundView1.setProgress(vmMProgress);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView1, vmMProgressVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmMTitle);
        }
        // mboundView5 is written by two blocks, drawable and text, which update independently
        // under 0xd00 and 0xc02.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView5, vmMDrawableLeft);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmMDesc);
        }
    }
}
