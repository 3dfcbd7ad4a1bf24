/*
 * Binds one approval-flow row to an AdapterApproveFlowVM and to two Boolean flags that show or
 * hide the connector arrows and spacer layouts on either side. Setters and observable callbacks
 * only record what changed: they set bits in mDirtyFlags under the instance lock and then ask for
 * a rebind. executeBindings later copies and clears that mask, reads only the values whose bits
 * are set, and re-registers listeners on the vm's six observables. It then writes text, images and
 * visibility into the views. The constructor finishes with invalidateAll so that the first pass
 * fills every view.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public class OldAdapterItemApproveFlowBindingImpl extends OldAdapterItemApproveFlowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are located by id. approve_arrow_left
        // goes to slot 11 of the bindings array, and the constructor hands that slot to the
        // superclass as its first view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.approve_arrow_left, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public OldAdapterItemApproveFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 through 11, the highest being the id-only arrow above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OldAdapterItemApproveFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable slots, matching cases 0 to 5 in onFieldChange and
        // the slot numbers given to updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags mapBindings used to find each bound view; approveArrowLeft is skipped
        // because it was found by id, not by tag.
        this.approveArrowLeft2.setTag(null);
        this.approveArrowRight.setTag(null);
        this.approveArrowRight2.setTag(null);
        this.approveStatuTv.setTag(null);
        this.approveTimeTv.setTag(null);
        this.approveUserIconIv.setTag(null);
        this.approveUserNameTv.setTag(null);
        this.approveUserStateIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every view field is assigned, because it schedules executeBindings,
        // which touches them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because bit 0x200 is part of every mask tested in
                // executeBindings, so on its own it refreshes every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the ones the setters pass to notifyPropertyChanged; any other id returns
        // false so the caller knows this layout has no such variable, and a value of the wrong
        // type fails the cast with ClassCastException.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveFlowVM) variable);
        }
        else if (36 == variableId) {
            setIsShowLeftLine((Boolean) variable);
        }
        else if (37 == variableId) {
            setIsShowRightLine((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveFlowVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is in each of the six vm masks (0x241 to 0x260) but not in 0x280 or 0x300,
            // so a new vm re-reads and re-registers every observable while leaving the arrow
            // visibility alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setIsShowLeftLine(@Nullable Boolean IsShowLeftLine) {
        this.mIsShowLeftLine = IsShowLeftLine;
        synchronized(this) {
            // Bit 0x80 appears only in mask 0x280, so this refreshes just approveArrowLeft2 and
            // the layout at slot 1.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setIsShowRightLine(@Nullable Boolean IsShowRightLine) {
        this.mIsShowRightLine = IsShowRightLine;
        synchronized(this) {
            // Bit 0x100 appears only in mask 0x300, which drives the two right arrows and the
            // layout at slot 5.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so each
        // case casts to the observable type registered in that slot; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowFlowTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmFlowTimeFormat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmUserIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmFlowStatuIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmFlowStatuDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowFlowTime(androidx.databinding.ObservableBoolean VmIsShowFlowTime, int fieldId) {
        // These observables report fieldId 0 when their value is set; returning true makes the
        // framework schedule a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFlowTimeFormat(androidx.databinding.ObservableField<java.lang.String> VmFlowTimeFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserIcon(androidx.databinding.ObservableField<java.lang.String> VmUserIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFlowStatuIcon(androidx.databinding.ObservableInt VmFlowStatuIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(androidx.databinding.ObservableField<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFlowStatuDesc(androidx.databinding.ObservableField<java.lang.String> VmFlowStatuDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives while views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in whenever vm or one of its observables is null: texts become
        // null, the icon id is 0, and isShowFlowTime counts as false.
        java.lang.String vmFlowTimeFormatGet = null;
        int vmFlowTimeFormatFlowStatuGoneFlowStatuVisibleInteger = 0;
        com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveFlowVM vm = mVm;
        boolean vmIsShowFlowTime = false;
        java.lang.String vmUserIconGet = null;
        androidx.databinding.ObservableBoolean vmIsShowFlowTime1 = null;
        java.lang.String vmUserNameGet = null;
        java.lang.Boolean isShowRightLine = mIsShowRightLine;
        int isShowRightLineVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> vmFlowTimeFormat = null;
        androidx.databinding.ObservableField<java.lang.String> vmUserName = null;
        int vmFlowStatuIconInteger = 0;
        java.lang.Boolean isShowLeftLine = mIsShowLeftLine;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowLeftLine = false;
        int isShowLeftLineVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> vmUserIcon = null;
        androidx.databinding.ObservableInt vmFlowStatuIcon = null;
        java.lang.String vmFlowStatuDescGet = null;
        int vmIsShowFlowTimeFlowStatuGoneFlowStatuVisibleInteger8 = 0;
        androidx.databinding.ObservableField<java.lang.String> vmFlowStatuDesc = null;
        boolean isShowRightLine1 = false;

        if ((dirtyFlags & 0x27fL) != 0) {


                // Mask 0x241 covers isShowFlowTime, vm and invalidateAll; with vm null the locals
                // keep their defaults, so the status text ends up VISIBLE and the time text GONE.
                if ((dirtyFlags & 0x241L) != 0) {
                    if (vm != null) {
                        // read vm.isShowFlowTime
                        vmIsShowFlowTime1 = vm.isShowFlowTime;
                    }
                    // Attaches the slot 0 listener to the observable just read, replacing the one
                    // on any earlier vm, so later changes reach onChangeVmIsShowFlowTime.
                    updateRegistration(0, vmIsShowFlowTime1);
                    if (vmIsShowFlowTime1 != null) {
                        // read vm.isShowFlowTime.get()
                        vmIsShowFlowTime = vmIsShowFlowTime1.get();
                    }
                    if((dirtyFlags & 0x241L) != 0) {
                        if(vmIsShowFlowTime) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // the status text is hidden while the flow time is shown, and the other way round
                    vmIsShowFlowTimeFlowStatuGoneFlowStatuVisibleInteger8 = ((vmIsShowFlowTime) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    vmFlowTimeFormatFlowStatuGoneFlowStatuVisibleInteger = ((vmIsShowFlowTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Bit 0x2 (flowTimeFormat) or a new vm; the text read here feeds approveTimeTv further
        // down.
        if ((dirtyFlags & 0x242L) != 0) {


                if (vm != null) {
                    // read vm.flowTimeFormat
                    vmFlowTimeFormat = vm.flowTimeFormat;
                }
                // Each remaining block follows the same pattern: register the observable in its
                // own slot, then read its value only if the observable is non-null.
                updateRegistration(1, vmFlowTimeFormat);


                if (vmFlowTimeFormat != null) {
                    // read vm.flowTimeFormat.get()
                    vmFlowTimeFormatGet = vmFlowTimeFormat.get();
                }
        }
        if ((dirtyFlags & 0x244L) != 0) {


                if (vm != null) {
                    // read vm.userIcon
                    vmUserIcon = vm.userIcon;
                }
                updateRegistration(2, vmUserIcon);


                if (vmUserIcon != null) {
                    // read vm.userIcon.get()
                    vmUserIconGet = vmUserIcon.get();
                }
        }
        // A null vm or a null flowStatuIcon leaves the id at 0, and that 0 is still passed to
        // setImageDrawable below.
        if ((dirtyFlags & 0x248L) != 0) {


                if (vm != null) {
                    // read vm.flowStatuIcon
                    vmFlowStatuIcon = vm.flowStatuIcon;
                }
                updateRegistration(3, vmFlowStatuIcon);


                if (vmFlowStatuIcon != null) {
                    // read vm.flowStatuIcon.get()
                    vmFlowStatuIconInteger = vmFlowStatuIcon.get();
                }
        }
        if ((dirtyFlags & 0x250L) != 0) {


                if (vm != null) {
                    // read vm.userName
                    vmUserName = vm.userName;
                }
                updateRegistration(4, vmUserName);


                if (vmUserName != null) {
                    // read vm.userName.get()
                    vmUserNameGet = vmUserName.get();
                }
        }
        if ((dirtyFlags & 0x260L) != 0) {


                if (vm != null) {
                    // read vm.flowStatuDesc
                    vmFlowStatuDesc = vm.flowStatuDesc;
                }
                updateRegistration(5, vmFlowStatuDesc);


                if (vmFlowStatuDesc != null) {
                    // read vm.flowStatuDesc.get()
                    vmFlowStatuDescGet = vmFlowStatuDesc.get();
                }
        }
        // safeUnbox turns a null Boolean into false, so an unset left flag hides the left views
        // with INVISIBLE, which keeps their space in the row, rather than GONE.
        if ((dirtyFlags & 0x280L) != 0) {


                // read safeUnbox(isShowLeftLine)
                androidxDatabindingViewDataBindingSafeUnboxIsShowLeftLine = androidx.databinding.ViewDataBinding.safeUnbox(isShowLeftLine);
            if((dirtyFlags & 0x280L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowLeftLine) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read safeUnbox(isShowLeftLine) ? View.VISIBLE : View.INVISIBLE
            isShowLeftLineVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsShowLeftLine) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The right flag works the same way: null or false gives INVISIBLE.
        if ((dirtyFlags & 0x300L) != 0) {


                // read safeUnbox(isShowRightLine)
                isShowRightLine1 = androidx.databinding.ViewDataBinding.safeUnbox(isShowRightLine);
            if((dirtyFlags & 0x300L) != 0) {
                if(isShowRightLine1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read safeUnbox(isShowRightLine) ? View.VISIBLE : View.INVISIBLE
            isShowRightLineVisibility = ((isShowRightLine1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Only these two views follow the left flag; approveArrowLeft, found by id, is never
        // written here.
        if ((dirtyFlags & 0x280L) != 0) {

            this.approveArrowLeft2.setVisibility(isShowLeftLineVisibility);
            this.mboundView1.setVisibility(isShowLeftLineVisibility);
        }
        // The right flag drives three views: both right arrows and the layout at slot 5.
        if ((dirtyFlags & 0x300L) != 0) {

            this.approveArrowRight.setVisibility(isShowRightLineVisibility);
            this.approveArrowRight2.setVisibility(isShowRightLineVisibility);
            this.mboundView5.setVisibility(isShowRightLineVisibility);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so repeated passes do not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.approveStatuTv, vmFlowStatuDescGet);
        }
        // Both visibilities come from the single isShowFlowTime value, so exactly one of the two
        // texts is visible after each pass that runs this block.
        if ((dirtyFlags & 0x241L) != 0) {

            this.approveStatuTv.setVisibility(vmIsShowFlowTimeFlowStatuGoneFlowStatuVisibleInteger8);
            this.approveTimeTv.setVisibility(vmFlowTimeFormatFlowStatuGoneFlowStatuVisibleInteger);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.approveTimeTv, vmFlowTimeFormatGet);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            // Receives null when vm or userIcon is null; what is shown then is up to
            // loadUserImage.
            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadUserImage(this.approveUserIconIv, vmUserIconGet);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.approveUserNameTv, vmUserNameGet);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.approveUserStateIv, vmFlowStatuIconInteger);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isShowFlowTime
        flag 1 (0x2L): vm.flowTimeFormat
        flag 2 (0x4L): vm.userIcon
        flag 3 (0x8L): vm.flowStatuIcon
        flag 4 (0x10L): vm.userName
        flag 5 (0x20L): vm.flowStatuDesc
        flag 6 (0x40L): vm
        flag 7 (0x80L): isShowLeftLine
        flag 8 (0x100L): isShowRightLine
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
