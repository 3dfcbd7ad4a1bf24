/*
 * Binds a TaskAttachmentItemVM to a row of seven views: a progress bar's value and visibility, an
 * attachment icon, a file-name text, a second text whose visibility follows mIsSafeBox, a
 * file-size text, and both the text and the left drawable of text1. A 64-bit dirty mask records
 * what changed. Bits 0x1 to 0x80 stand for the eight observable fields of the view model, 0x100
 * for a new view model and 0x200 for a full invalidation. setVm and the onChange handlers only set
 * bits and ask for a rebind. executeBindings later takes and clears the mask, re-reads only the
 * affected fields, re-registers their observers and writes the values to the views.
 */
package com.prinotra.alpha.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.module.task.viewmodel.TaskAttachmentItemVM;
import com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter;

public class AdapterItemTaskAttachment2BindingImpl extends AdapterItemTaskAttachment2Binding {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-to-index table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * These six views and text1 in the parent fill indexes 0 to 6 of the bindings array; text1 is
     * index 4, which is why it goes to super instead of being kept here.
     */
    private final LinearLayout mboundView0;
    private final ProgressBar mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView5;
    private final TextView mboundView6;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200 before
     * any pass runs; every read and write of it below happens inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public AdapterItemTaskAttachment2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of bound views mapBindings must return, matching the indexes 0 to 6 cast
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AdapterItemTaskAttachment2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, matching localFieldId 0 to 7 in onFieldChange
        // and the slot numbers given to updateRegistration.
        super(bindingComponent, root, 8
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been found, so the views do not keep the layout's
        // binding markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.text1.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from that view
        // later; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR: 0x200 alone is enough, because every
            // section mask in executeBindings includes 0x200.
            mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until executeBindings copies and clears the mask.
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
        // 124 is the binding id of the "vm" variable
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.task.viewmodel.TaskAttachmentItemVM) variable);
        } else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable TaskAttachmentItemVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x100 is part of every section mask, so a new view model makes all eight fields be
            // re-read and their observers moved from the old model to the new one.
            mDirtyFlags |= 0x100L;
        }
        // Lets listeners of this binding's own vm property learn of the swap before the rebind is
        // scheduled.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so slot 3 always holds the
        // mProgress ObservableInt and each cast matches the type registered in that slot; an id
        // outside 0 to 7 returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVmMProgressVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeVmMFileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmMIsSafeBox((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeVmMProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeVmMFileIcon((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 5:
                return onChangeVmMDrawableLeft((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6:
                return onChangeVmMFileDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeVmMFileSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmMProgressVisibility(androidx.databinding.ObservableBoolean VmMProgressVisibility, int fieldId) {
        // fieldId 0 means the observable's value itself was set; any other property id returns
        // false, so no rebind is asked for. Returning true after setting 0x1 lets the base class
        // request a rebind that runs only the 0x301 sections.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMFileName(androidx.databinding.ObservableField<java.lang.String> VmMFileName, int fieldId) {
        // The same pattern as above with bit 0x2, which only the 0x302 sections test.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMIsSafeBox(androidx.databinding.ObservableBoolean VmMIsSafeBox, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMProgress(androidx.databinding.ObservableInt VmMProgress, int fieldId) {
        // Bit 0x8 drives only the progress value of mboundView1, not its visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMFileIcon(androidx.databinding.ObservableField<java.lang.Object> VmMFileIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMDrawableLeft(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmMDrawableLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMFileDesc(androidx.databinding.ObservableField<java.lang.String> VmMFileDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMFileSize(androidx.databinding.ObservableField<java.lang.String> VmMFileSize, int fieldId) {
        // Bit 0x80 is the highest field bit; together with 0x100 and 0x200 the ten bits make up
        // the 0x3ff mask.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when vm or a field is null, so with a null view model the
        // views receive false, null or 0.
        boolean vmMProgressVisibilityGet = false;
        java.lang.String vmMFileNameGet = null;
        boolean vmMIsSafeBoxGet = false;
        java.lang.String vmMFileSizeGet = null;
        android.graphics.drawable.Drawable vmMDrawableLeftGet = null;
        int vmMProgressGet = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmMDrawableLeft = null;
        androidx.databinding.ObservableBoolean vmMIsSafeBox = null;
        java.lang.Object vmMFileIconGet = null;
        java.lang.String vmMFileDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMFileName = null;
        androidx.databinding.ObservableInt vmMProgress = null;
        androidx.databinding.ObservableField<java.lang.String> vmMFileDesc = null;
        androidx.databinding.ObservableField<java.lang.Object> vmMFileIcon = null;
        androidx.databinding.ObservableBoolean vmMProgressVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> vmMFileSize = null;
        com.prinotra.alpha.module.task.viewmodel.TaskAttachmentItemVM vm = mVm;

        // 0x3ff is the union of all ten bits; when nothing is dirty, no field is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each section mask is 0x300 plus one field bit, so a section runs on a new view
            // model, on a full invalidation, or when its own field changes.
            if (((dirtyFlags & 0x301L) != 0)) {
                    if (vm != null) {
                        // read vm.mProgressVisibility
                        vmMProgressVisibility = vm.mProgressVisibility;
                    }
                    // Puts slot 0 on the current observable so its changes reach onFieldChange;
                    // when vm is null it passes null, which drops any earlier registration for
                    // that slot.
                    updateRegistration(0, vmMProgressVisibility);


                    if (vmMProgressVisibility != null) {
                        // read vm.mProgressVisibility.get()
                        vmMProgressVisibilityGet = vmMProgressVisibility.get();
                    }
            }
            // For example, a new file name sets 0x2: 0x2 & 0x302 is nonzero, so this section runs,
            // while 0x2 & 0x301 is zero, so progress visibility is neither read nor written again.
            if (((dirtyFlags & 0x302L) != 0)) {
                    if (vm != null) {
                        // read vm.mFileName
                        vmMFileName = vm.mFileName;
                    }
                    updateRegistration(1, vmMFileName);


                    if (vmMFileName != null) {
                        // read vm.mFileName.get()
                        vmMFileNameGet = vmMFileName.get();
                    }
            }
            if (((dirtyFlags & 0x304L) != 0)) {
                    if (vm != null) {
                        // read vm.mIsSafeBox
                        vmMIsSafeBox = vm.mIsSafeBox;
                    }
                    updateRegistration(2, vmMIsSafeBox);


                    if (vmMIsSafeBox != null) {
                        // read vm.mIsSafeBox.get()
                        vmMIsSafeBoxGet = vmMIsSafeBox.get();
                    }
            }
            if (((dirtyFlags & 0x308L) != 0)) {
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
            if (((dirtyFlags & 0x310L) != 0)) {
                    if (vm != null) {
                        // read vm.mFileIcon
                        vmMFileIcon = vm.mFileIcon;
                    }
                    updateRegistration(4, vmMFileIcon);


                    // The icon value is typed Object and is passed on as it is, without any
                    // conversion here.
                    if (vmMFileIcon != null) {
                        // read vm.mFileIcon.get()
                        vmMFileIconGet = vmMFileIcon.get();
                    }
            }
            if (((dirtyFlags & 0x320L) != 0)) {
                    if (vm != null) {
                        // read vm.mDrawableLeft
                        vmMDrawableLeft = vm.mDrawableLeft;
                    }
                    updateRegistration(5, vmMDrawableLeft);


                    if (vmMDrawableLeft != null) {
                        // read vm.mDrawableLeft.get()
                        vmMDrawableLeftGet = vmMDrawableLeft.get();
                    }
            }
            if (((dirtyFlags & 0x340L) != 0)) {
                    if (vm != null) {
                        // read vm.mFileDesc
                        vmMFileDesc = vm.mFileDesc;
                    }
                    updateRegistration(6, vmMFileDesc);


                    if (vmMFileDesc != null) {
                        // read vm.mFileDesc.get()
                        vmMFileDescGet = vmMFileDesc.get();
                    }
            }
            if (((dirtyFlags & 0x380L) != 0)) {
                    if (vm != null) {
                        // read vm.mFileSize
                        vmMFileSize = vm.mFileSize;
                    }
                    updateRegistration(7, vmMFileSize);


                    if (vmMFileSize != null) {
                        // read vm.mFileSize.get()
                        vmMFileSizeGet = vmMFileSize.get();
                    }
            }
        }
        // The apply steps test the same masks as the read steps, so a view is written only when
        // its source value was read again in this pass.
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView1.setProgress(vmMProgressGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The boolean from mProgressVisibility sets the progress bar's visibility through the
            // project's visibility adapter.
            AlphaViewBindAdapter.setVisibility(this.mboundView1, vmMProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadAttachmentIcon(this.mboundView2, vmMFileIconGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView3.setText(vmMFileNameGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // mIsSafeBox controls the visibility of mboundView5, not its text.
            AlphaViewBindAdapter.setVisibility(this.mboundView5, vmMIsSafeBoxGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView6.setText(vmMFileSizeGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // mDrawableLeft and mFileDesc both end up on text1 but use separate bits, so a change
            // to the description leaves the drawable untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.text1, vmMDrawableLeftGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.text1.setText(vmMFileDescGet);
        }
    }
}
