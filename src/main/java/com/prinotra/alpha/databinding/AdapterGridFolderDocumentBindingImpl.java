/*
 * Binds one folder cell of the document grid to its view model. The cell holds a checkable mark
 * with its own visibility, a picture shown only for picture items, and one icon loaded into both
 * the picture and the type image. It also holds a title and a progress bar with its value and
 * visibility. Seven observable fields each own one dirty bit set by their listener; setVm sets a
 * bit shared by all of them, and invalidateAll sets another. executeBindings snapshots and clears
 * the bits, re-reads and re-registers only the fields whose group mask matches, then applies each
 * value to its views.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.R;

/**
 * 文件夹cell
 */
public class AdapterGridFolderDocumentBindingImpl extends AdapterGridFolderDocumentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The mask view has no binding expression, so mapBindings finds it by its id and stores it
        // in slot 6; the other slots come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.folder_mask_view, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    public AdapterGridFolderDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are 0 the root FrameLayout, 1 the type icon, 2 the title, 3 the picture, 4
        // the progress bar, 5 the check view and 6 the mask view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterGridFolderDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 7 is the observable slot count, matching registration indexes 0 to 6, not the view
        // count.
        super(bindingComponent, root, 7
            , (android.widget.CheckedTextView) bindings[5]
            , (com.prinotra.alpha.view.SquareImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Tags are cleared only on the tagged views; the mask view, found by id, is not touched.
        this.ctvCheckView.setTag(null);
        this.documentPicIv.setTag(null);
        this.documentTitleTv.setTag(null);
        this.documentTypeIv.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // After the all-ones field initialiser, invalidateAll leaves only 0x100, which every group
        // mask contains, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the rebind-all bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.document.viewmodel.DocFolderItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.document.viewmodel.DocFolderItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is in every group mask (0x181 through 0x1c0), so a new view model re-reads all
            // seven fields and moves every listener to the new model's observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot indexes match those given to updateRegistration: 0 checked, 1 progress visibility,
        // 2 check visibility, 3 progress, 4 title, 5 icon and 6 is-picture. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMCbChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmMProgressVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmMCbVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmMProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmMTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmMIconResId((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 6 :
                return onChangeVmMIsPic((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMCbChecked(androidx.databinding.ObservableBoolean VmMCbChecked, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets a bit and returns true. The six handlers below work the same
            // way, each with its own bit from 0x2 to 0x40.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmMProgressVisibility(androidx.databinding.ObservableBoolean VmMProgressVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmMCbVisibility(androidx.databinding.ObservableInt VmMCbVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmMProgress(androidx.databinding.ObservableInt VmMProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmMTitle(androidx.databinding.ObservableField<java.lang.String> VmMTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmMIconResId(androidx.databinding.ObservableField<java.lang.Object> VmMIconResId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmMIsPic(androidx.databinding.ObservableBoolean VmMIsPic, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets changes that arrive during binding set new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a field is null: false,
        // 0, null or false, depending on the type.
        androidx.databinding.ObservableBoolean vmMIsPic = null;
        int vmMCbVisibilityGet = 0;
        java.lang.String vmMTitleGet = null;
        boolean vmMCbCheckedGet = false;
        androidx.databinding.ObservableInt vmMCbVisibility = null;
        int vmMProgressGet = 0;
        com.prinotra.alpha.module.document.viewmodel.DocFolderItemVM vm = mVm;
        boolean vmMProgressVisibilityGet = false;
        androidx.databinding.ObservableBoolean vmMCbChecked = null;
        androidx.databinding.ObservableBoolean vmMProgressVisibility = null;
        androidx.databinding.ObservableField<java.lang.Object> vmMIconResId = null;
        androidx.databinding.ObservableInt vmMProgress = null;
        boolean vmMIsPicGet = false;
        java.lang.Object vmMIconResIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMTitle = null;

        // 0x1ff covers all nine bits.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is 0x100 | 0x80 | 0x1. For example, if only mTitle changed the snapshot is
            // 0x10, which fails this test and every other one except 0x190, so only the title is
            // re-read and set.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.mCbChecked
                        vmMCbChecked = vm.mCbChecked;
                    }
                    // Registering the current field, even when it is null, keeps slot 0 in step
                    // with the current view model.
                    updateRegistration(0, vmMCbChecked);


                    if (vmMCbChecked != null) {
                        // read vm.mCbChecked.get()
                        vmMCbCheckedGet = vmMCbChecked.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.mProgressVisibility
                        vmMProgressVisibility = vm.mProgressVisibility;
                    }
                    updateRegistration(1, vmMProgressVisibility);


                    if (vmMProgressVisibility != null) {
                        // read vm.mProgressVisibility.get()
                        vmMProgressVisibilityGet = vmMProgressVisibility.get();
                    }
            }
            // 0x184 is the check-visibility group.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.mCbVisibility
                        vmMCbVisibility = vm.mCbVisibility;
                    }
                    updateRegistration(2, vmMCbVisibility);


                    if (vmMCbVisibility != null) {
                        // read vm.mCbVisibility.get()
                        vmMCbVisibilityGet = vmMCbVisibility.get();
                    }
            }
            // 0x188 is the progress group.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.mProgress
                        vmMProgress = vm.mProgress;
                    }
                    updateRegistration(3, vmMProgress);


                    if (vmMProgress != null) {
                        // read vm.mProgress.get()
                        vmMProgressGet = vmMProgress.get();
                    }
            }
            // 0x190 is the title group.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.mTitle
                        vmMTitle = vm.mTitle;
                    }
                    updateRegistration(4, vmMTitle);


                    if (vmMTitle != null) {
                        // read vm.mTitle.get()
                        vmMTitleGet = vmMTitle.get();
                    }
            }
            // 0x1a0 is the icon group.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.mIconResId
                        vmMIconResId = vm.mIconResId;
                    }
                    updateRegistration(5, vmMIconResId);


                    if (vmMIconResId != null) {
                        // read vm.mIconResId.get()
                        vmMIconResIdGet = vmMIconResId.get();
                    }
            }
            // 0x1c0 is the is-picture group.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.mIsPic
                        vmMIsPic = vm.mIsPic;
                    }
                    updateRegistration(6, vmMIsPic);


                    if (vmMIsPic != null) {
                        // read vm.mIsPic.get()
                        vmMIsPicGet = vmMIsPic.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // The checked state is applied before the visibility below.
            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setChecked(this.ctvCheckView, vmMCbCheckedGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The int goes straight to View.setVisibility, so it must be a View visibility
            // constant. With a null view model or field it is 0, which is View.VISIBLE.
            this.ctvCheckView.setVisibility(vmMCbVisibilityGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The picture is visible only when mIsPic is true, and a missing value counts as
            // false.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.documentPicIv, vmMIsPicGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // One icon value feeds both the picture and the type image; the picture's visibility
            // is set from mIsPic independently of it.
            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadAttachmentIcon(this.documentPicIv, vmMIconResIdGet);
            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadAttachmentIcon(this.documentTypeIv, vmMIconResIdGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentTitleTv, vmMTitleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // ProgressBar clamps the raw value into its own min to max range.
            this.mboundView4.setProgress(vmMProgressGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The progress bar's visibility comes from mProgressVisibility, separate from the
            // progress value.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView4, vmMProgressVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mCbChecked
        flag 1 (0x2L): vm.mProgressVisibility
        flag 2 (0x4L): vm.mCbVisibility
        flag 3 (0x8L): vm.mProgress
        flag 4 (0x10L): vm.mTitle
        flag 5 (0x20L): vm.mIconResId
        flag 6 (0x40L): vm.mIsPic
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
