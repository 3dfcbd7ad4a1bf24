/*
 * Binds one file-transfer list row to a FileTransferListItemVM: a progress bar, two images, a
 * description text, a more-menu image, a select check view and a file-name text. Each of the
 * model's nine observables is registered under a local field id from 0 to 8. When one of them
 * changes, onFieldChange routes to a handler that sets that field's bit in mDirtyFlags.
 * executeBindings then takes and clears the bits under the lock, and re-reads and writes only the
 * values whose own bit, the vm bit (0x200) or the invalidate-all bit (0x400) is set. Until setVm
 * supplies a model, the row shows empty defaults.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AdapterItemDocProgressBindingImpl extends AdapterItemDocProgressBinding  {

    /**
     * No included layouts and no id-only views are declared, so mapBindings gets null for both.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each view field is named after its slot in the bindings array: 0 is the frame root, 1 the
     * progress bar, 3 and 4 images, 6 the description text and 7 the more-menu image. Slots 2 and
     * 5 are kept by the base class as ctvSelectBtn and tvFileName.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // variables
    private com.prinotra.alpha.databinding.AdapterItemDocProgressBindingImpl.OnClickListenerImpl mVmShowMoreMenuAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root for 8 views (bindings[0] to bindings[7]), and the private
     * constructor then casts each slot to its view type.
     */
    public AdapterItemDocProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterItemDocProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, one slot for each observable the row watches; it must match
        // the ids 0 to 8 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Each view's tag is cleared once the view has been located, so the markers used to find
        // it do not stay on the view.
        this.ctvSelectBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvFileName.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from that view
        // later. invalidateAll then marks everything dirty, so the first executeBindings writes
        // every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is flag 10, and every mask in executeBindings includes it, so a full
                // invalidate rebinds all nine values and the click listener.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 124 is the only variable this binding accepts; any other id returns false, so the
        // caller can tell the value was not applied.
        boolean variableSet = true;
        // 124: id of the vm variable
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.document.transfer.view.FileTransferListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.document.transfer.view.FileTransferListItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x200 is in every mask in executeBindings, so a new model causes all nine
            // observables to be re-read and re-registered and the listener to be pointed at the
            // new model.
            mDirtyFlags |= 0x200L;
        }
        // Property listeners on this binding are told about id 124 before a rebind is requested.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number passed to updateRegistration in executeBindings,
        // so case N must match slot N; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFileDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmStateIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmCheckTextViewDefaultValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmSelectBtnVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmMoreMenuVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeVmProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFileName(androidx.databinding.ObservableField<java.lang.String> VmFileName, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Any other field id leaves
        // the flags alone, and the method returns false to report the change as not handled.
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the same pattern as onChangeVmFileName. Each handler owns one distinct bit, from 0x1
     * for the file name up to 0x100 for progress-bar visibility.
     */
    private boolean onChangeVmFileDesc(androidx.databinding.ObservableField<java.lang.String> VmFileDesc, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStateIcon(androidx.databinding.ObservableInt VmStateIcon, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckTextViewDefaultValue(androidx.databinding.ObservableBoolean VmCheckTextViewDefaultValue, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectBtnVisibility(androidx.databinding.ObservableBoolean VmSelectBtnVisibility, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMoreMenuVisibility(androidx.databinding.ObservableBoolean VmMoreMenuVisibility, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIcon(androidx.databinding.ObservableInt VmIcon, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(androidx.databinding.ObservableInt VmProgress, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressBarVisibility(androidx.databinding.ObservableBoolean VmProgressBarVisibility, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // These locals start at the values used when the model or an observable is null: null
        // text, 0 for icons and progress, false for booleans, and no click listener.
        long dirtyFlags = 0;
        int vmProgress1 = 0;
        boolean vmCheckTextViewDefaultValue0 = false;
        java.lang.String vmFileName0 = null;
        boolean vmSelectBtnVisibility0 = false;
        int vmIcon0 = 0;
        boolean vmProgressBarVisibility0 = false;
        java.lang.String vmFileDesc0 = null;
        int vmStateIcon0 = 0;
        boolean vmMoreMenuVisibility0 = false;
        androidx.databinding.ObservableBoolean vmCheckTextViewDefaultValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmFileName = null;
        androidx.databinding.ObservableInt vmProgress = null;
        androidx.databinding.ObservableBoolean vmSelectBtnVisibility = null;
        androidx.databinding.ObservableBoolean vmProgressBarVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> vmFileDesc = null;
        androidx.databinding.ObservableInt vmIcon = null;
        com.prinotra.alpha.databinding.AdapterItemDocProgressBindingImpl.OnClickListenerImpl vmShowMoreMenuAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableInt vmStateIcon = null;
        androidx.databinding.ObservableBoolean vmMoreMenuVisibility = null;

        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being updated sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.document.transfer.view.FileTransferListItemVM vm = mVm;
        // 0x7ff covers flags 0 to 10; when no bit is set, nothing is read or written.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Example: after only vm.progress changes, dirtyFlags is 0x80. Since 0x80 & 0x600 is
            // 0, this block is skipped, while 0x80 & 0x680 is nonzero, so only the progress block
            // re-reads and re-registers and only setProgress runs below.
            if ((dirtyFlags & 0x600L) != 0) {

                    // The listener object is kept in a field and reused across rebinds, with
                    // setValue pointing it at the current model. When vm is null, the local stays
                    // null.
                    if (vm != null) {
                        // read (vm)::showMoreMenu
                        vmShowMoreMenuAndroidViewViewOnClickListener = (((mVmShowMoreMenuAndroidViewViewOnClickListener == null) ? (mVmShowMoreMenuAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmShowMoreMenuAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm::fileName
                        vmFileName = vm.fileName;
                    }
                    // Slot 0 ties this observable to onChangeVmFileName through onFieldChange. The
                    // call runs even when vmFileName is null, so the slot follows the current
                    // model's field rather than an earlier one.
                    updateRegistration(0, vmFileName);

                    // read vm.fileName
                    vmFileName0 = (vmFileName != null) ? vmFileName.get() : null;
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (vm != null) {
                        // read vm::fileDesc
                        vmFileDesc = vm.fileDesc;
                    }
                    updateRegistration(1, vmFileDesc);

                    // read vm.fileDesc
                    vmFileDesc0 = (vmFileDesc != null) ? vmFileDesc.get() : null;
            }
            // An int observable that is missing falls back to 0, and that 0 is then handed to
            // setImageDrawable as the icon value.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (vm != null) {
                        // read vm::stateIcon
                        vmStateIcon = vm.stateIcon;
                    }
                    updateRegistration(2, vmStateIcon);

                    // read vm.stateIcon
                    vmStateIcon0 = (vmStateIcon != null) ? vmStateIcon.get() : 0;
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (vm != null) {
                        // read vm::checkTextViewDefaultValue
                        vmCheckTextViewDefaultValue = vm.checkTextViewDefaultValue;
                    }
                    updateRegistration(3, vmCheckTextViewDefaultValue);

                    // read vm.checkTextViewDefaultValue
                    vmCheckTextViewDefaultValue0 = (vmCheckTextViewDefaultValue != null) ? vmCheckTextViewDefaultValue.get() : false;
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm::selectBtnVisibility
                        vmSelectBtnVisibility = vm.selectBtnVisibility;
                    }
                    updateRegistration(4, vmSelectBtnVisibility);

                    // read vm.selectBtnVisibility
                    vmSelectBtnVisibility0 = (vmSelectBtnVisibility != null) ? vmSelectBtnVisibility.get() : false;
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (vm != null) {
                        // read vm::moreMenuVisibility
                        vmMoreMenuVisibility = vm.moreMenuVisibility;
                    }
                    updateRegistration(5, vmMoreMenuVisibility);

                    // read vm.moreMenuVisibility
                    vmMoreMenuVisibility0 = (vmMoreMenuVisibility != null) ? vmMoreMenuVisibility.get() : false;
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (vm != null) {
                        // read vm::icon
                        vmIcon = vm.icon;
                    }
                    updateRegistration(6, vmIcon);

                    // read vm.icon
                    vmIcon0 = (vmIcon != null) ? vmIcon.get() : 0;
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (vm != null) {
                        // read vm::progress
                        vmProgress = vm.progress;
                    }
                    updateRegistration(7, vmProgress);

                    // read vm.progress
                    vmProgress1 = (vmProgress != null) ? vmProgress.get() : 0;
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (vm != null) {
                        // read vm::progressBarVisibility
                        vmProgressBarVisibility = vm.progressBarVisibility;
                    }
                    updateRegistration(8, vmProgressBarVisibility);

                    // read vm.progressBarVisibility
                    vmProgressBarVisibility0 = (vmProgressBarVisibility != null) ? vmProgressBarVisibility.get() : false;
            }
        }
        // A view is written only when its bit is set. Checked state and visibility go through bind
        // adapters that take the raw boolean.
        if ((dirtyFlags & 0x608L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setChecked(this.ctvSelectBtn, vmCheckTextViewDefaultValue0);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.ctvSelectBtn, vmSelectBtnVisibility0);
        }
        // The progress bar's visibility and its progress value have separate bits, so either can
        // change without rewriting the other.
        if ((dirtyFlags & 0x700L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView1, vmProgressBarVisibility0);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView1.setProgress(vmProgress1);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.mboundView3, vmIcon0);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.mboundView4, vmStateIcon0);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmFileDesc0);
        }
        // This runs on the vm or invalidate bits. With a null model the listener passed is null,
        // which removes any earlier click listener from the more-menu image.
        if ((dirtyFlags & 0x600L) != 0) {

                this.mboundView7.setOnClickListener(vmShowMoreMenuAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView7, vmMoreMenuVisibility0);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, vmFileName0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.fileName
        flag 1 (0x2L): vm.fileDesc
        flag 2 (0x4L): vm.stateIcon
        flag 3 (0x8L): vm.checkTextViewDefaultValue
        flag 4 (0x10L): vm.selectBtnVisibility
        flag 5 (0x20L): vm.moreMenuVisibility
        flag 6 (0x40L): vm.icon
        flag 7 (0x80L): vm.progress
        flag 8 (0x100L): vm.progressBarVisibility
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the model the click is forwarded to; setValue sets it during executeBindings.
         */
        private com.prinotra.alpha.module.document.transfer.view.FileTransferListItemVM value;
        /**
         * Returns null for a null model so that no listener is installed; otherwise it returns
         * itself, so the result can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.document.transfer.view.FileTransferListItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the tapped view to the model's showMoreMenu, then reports the click to the
            // analytics auto-track helper. In this binding the listener is attached only after
            // setValue has received a non-null model.
            this.value.showMoreMenu(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
