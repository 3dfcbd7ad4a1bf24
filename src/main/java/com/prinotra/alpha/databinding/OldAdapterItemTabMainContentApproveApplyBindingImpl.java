/*
 * Binds one approval-application list item view to an OldApproveApplyItemViewModel held in mVm.
 * Each of the view model's ten observable fields owns one bit of mDirtyFlags (bits 0–9), bit 10
 * marks a new view model and bit 11 a full invalidation. setVm and the onChange handlers only set
 * bits and request a rebind. executeBindings later takes and clears the bits, re-reads and
 * re-registers only the fields whose mask matches, and pushes the values into the item's text and
 * image views. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.BR;
import com.prinotra.alpha.R;

/**
 * 审批申请列表item
 * */
public class OldAdapterItemTabMainContentApproveApplyBindingImpl extends OldAdapterItemTabMainContentApproveApplyBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, keyed by id with their slot in the
     * bindings array; iv_arrow sits in slot 9 and goes to the superclass as its first view.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_arrow, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the inflated tree and returns 10 view slots (indices 0–9), which the
     * private constructor casts into the typed fields.
     */
    public OldAdapterItemTabMainContentApproveApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OldAdapterItemTabMainContentApproveApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the count of observable slots, matching the registration ids 0–9
        // used in onFieldChange and executeBindings; slots 0, 4 and 8 of the bindings array are
        // not passed up and are kept as private fields below.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The tag on each bound view is cleared once the view is captured; the iv_arrow view from
        // slot 9 is not in this list.
        this.ivNextApprovePic.setTag(null);
        this.ivRemain.setTag(null);
        this.ivRemainNum.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvApproveStatus.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        // Links the root view to this binding, so a later bind or getBinding call on the root
        // returns this instance.
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x800, so the first
        // executeBindings still matches every mask and fills every view.
        invalidateAll();
    }

    /**
     * Marks everything stale through bit 11 alone; because each refresh mask in executeBindings
     * includes 0x800, this one bit re-reads all ten fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is between a change notification or setVm and the next
     * executeBindings.
     */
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
        // Only the id that setVm also reports through notifyPropertyChanged is accepted; any other
        // id leaves the binding unchanged and returns false, so the caller knows the variable does
        // not belong to this layout.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.main.approveold.viewmodel.tabmain.content.item.OldApproveApplyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.main.approveold.viewmodel.tabmain.content.item.OldApproveApplyItemViewModel Vm) {
        // The field is assigned before the flag is raised, so a rebind triggered by the flag
        // always sees the new view model.
        this.mVm = Vm;
        // Bit 10 (0x400) is in every refresh mask, so a new view model, or null, causes all ten
        // observables to be re-read and re-registered.
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(124);
        // Only schedules executeBindings; no view is touched here.
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the slot used at registration: slot 0 is approveType and slot 9 is
     * remainApproveNum, matching bits 0x1 through 0x200. Returning true asks the base class to
     * schedule a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmApproveType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNextSecondApproveUserPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmNextFirstApproveUserPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNextFirstApproveUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmApproveName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmApproveStateColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmIsTodoApprove((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmApproveStateDrawable((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeVmApproveStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmRemainApproveNum((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all, as sent when the ObservableField is set) marks bit
     * 0x1; any other field id returns false and triggers nothing. The nine handlers below follow
     * the same pattern, each with its own bit.
     */
    private boolean onChangeVmApproveType(androidx.databinding.ObservableField<java.lang.String> VmApproveType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextSecondApproveUserPic(androidx.databinding.ObservableField<java.lang.String> VmNextSecondApproveUserPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextFirstApproveUserPic(androidx.databinding.ObservableField<java.lang.String> VmNextFirstApproveUserPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextFirstApproveUserName(androidx.databinding.ObservableField<java.lang.String> VmNextFirstApproveUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApproveName(androidx.databinding.ObservableField<java.lang.String> VmApproveName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApproveStateColor(androidx.databinding.ObservableInt VmApproveStateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTodoApprove(androidx.databinding.ObservableBoolean VmIsTodoApprove, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApproveStateDrawable(androidx.databinding.ObservableInt VmApproveStateDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApproveStateText(androidx.databinding.ObservableField<java.lang.String> VmApproveStateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemainApproveNum(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmRemainApproveNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on rebind and applies only the changes recorded in the snapshot of mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being set raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, 0 or false. When vm is null these defaults are what the
        // views receive, and updateRegistration is called with null, dropping any listener left in
        // that slot by an earlier view model.
        java.lang.String vmApproveTypeGet = null;
        com.prinotra.alpha.module.main.approveold.viewmodel.tabmain.content.item.OldApproveApplyItemViewModel vm = mVm;
        java.lang.String vmNextSecondApproveUserPicGet = null;
        java.lang.String vmNextFirstApproveUserPicGet = null;
        android.graphics.drawable.Drawable vmRemainApproveNumGet = null;
        java.lang.String vmApproveStateTextGet = null;
        int vmApproveStateDrawableGet = 0;
        java.lang.String vmNextFirstApproveUserNameGet = null;
        int vmApproveStateColorGet = 0;
        java.lang.String vmApproveNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmApproveType = null;
        boolean vmIsTodoApproveGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmNextSecondApproveUserPic = null;
        androidx.databinding.ObservableField<java.lang.String> vmNextFirstApproveUserPic = null;
        boolean vmIsTodoApproveGetBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.String> vmNextFirstApproveUserName = null;
        androidx.databinding.ObservableField<java.lang.String> vmApproveName = null;
        androidx.databinding.ObservableInt vmApproveStateColor = null;
        androidx.databinding.ObservableBoolean vmIsTodoApprove = null;
        androidx.databinding.ObservableInt vmApproveStateDrawable = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmRemainApproveNum = null;
        androidx.databinding.ObservableField<java.lang.String> vmApproveStateText = null;

        // 0xfff covers all twelve bits; if none is set, the whole read phase is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask joins the field's own bit with 0x400 (new vm) and 0x800 (invalidateAll).
            // For example, after only approveStateText changes, dirtyFlags is 0x100: 0x100 & 0xd00
            // is non-zero while 0x100 & 0xc01 is 0, so approveType is neither re-read nor re-set.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (vm != null) {
                        vmApproveType = vm.approveType;
                    }
                    // Registration happens before the read, so slot 0 always listens to the
                    // current vm's observable, even when the value read is null.
                    updateRegistration(0, vmApproveType);


                    if (vmApproveType != null) {
                        // read vm.approveType.get()
                        vmApproveTypeGet = vmApproveType.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (vm != null) {
                        vmNextSecondApproveUserPic = vm.nextSecondApproveUserPic;
                    }
                    updateRegistration(1, vmNextSecondApproveUserPic);


                    if (vmNextSecondApproveUserPic != null) {
                        // read vm.nextSecondApproveUserPic.get()
                        vmNextSecondApproveUserPicGet = vmNextSecondApproveUserPic.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (vm != null) {
                        vmNextFirstApproveUserPic = vm.nextFirstApproveUserPic;
                    }
                    updateRegistration(2, vmNextFirstApproveUserPic);


                    if (vmNextFirstApproveUserPic != null) {
                        // read vm.nextFirstApproveUserPic.get()
                        vmNextFirstApproveUserPicGet = vmNextFirstApproveUserPic.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (vm != null) {
                        vmNextFirstApproveUserName = vm.nextFirstApproveUserName;
                    }
                    updateRegistration(3, vmNextFirstApproveUserName);


                    if (vmNextFirstApproveUserName != null) {
                        // read vm.nextFirstApproveUserName.get()
                        vmNextFirstApproveUserNameGet = vmNextFirstApproveUserName.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (vm != null) {
                        vmApproveName = vm.approveName;
                    }
                    updateRegistration(4, vmApproveName);


                    if (vmApproveName != null) {
                        // read vm.approveName.get()
                        vmApproveNameGet = vmApproveName.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (vm != null) {
                        vmApproveStateColor = vm.approveStateColor;
                    }
                    updateRegistration(5, vmApproveStateColor);




                    if (vmApproveStateColor != null) {
                        // read vm.approveStateColor.get()
                        vmApproveStateColorGet = vmApproveStateColor.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (vm != null) {
                        vmIsTodoApprove = vm.isTodoApprove;
                    }
                    updateRegistration(6, vmIsTodoApprove);


                    if (vmIsTodoApprove != null) {
                        // read vm.isTodoApprove.get()
                        vmIsTodoApproveGet = vmIsTodoApprove.get();
                    }


                    // read !vm.isTodoApprove.get()
                    vmIsTodoApproveGetBooleanFalse = !vmIsTodoApproveGet;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (vm != null) {
                        vmApproveStateDrawable = vm.approveStateDrawable;
                    }
                    updateRegistration(7, vmApproveStateDrawable);


                    if (vmApproveStateDrawable != null) {
                        // read vm.approveStateDrawable.get()
                        vmApproveStateDrawableGet = vmApproveStateDrawable.get();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (vm != null) {
                        vmApproveStateText = vm.approveStateText;
                    }
                    updateRegistration(8, vmApproveStateText);


                    if (vmApproveStateText != null) {
                        // read vm.approveStateText.get()
                        vmApproveStateTextGet = vmApproveStateText.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (vm != null) {
                        vmRemainApproveNum = vm.remainApproveNum;
                    }
                    updateRegistration(9, vmRemainApproveNum);


                    if (vmRemainApproveNum != null) {
                        // read vm.remainApproveNum.get()
                        vmRemainApproveNumGet = vmRemainApproveNum.get();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is set only when the
        // value feeding it was just read.
        if ((dirtyFlags & 0xc04L) != 0) {

            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadUserImage(this.ivNextApprovePic, vmNextFirstApproveUserPicGet);
        }
        // nextSecondApproveUserPic goes to ivRemain, while nextFirstApproveUserPic goes to
        // ivNextApprovePic above.
        if ((dirtyFlags & 0xc02L) != 0) {

            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadUserImage(this.ivRemain, vmNextSecondApproveUserPicGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.ivRemainNum, vmRemainApproveNumGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView4, vmIsTodoApproveGet);
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView8, vmIsTodoApproveGetBooleanFalse);
        }
        // mboundView8 takes four inputs from separate fields: the isTodoApprove negation above,
        // plus the start drawable, text and text colour from the approveState fields. Each is
        // updated only when its own bit, 0x400 or 0x800 is set.
        if ((dirtyFlags & 0xc80L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setDrawableStart(this.mboundView8, vmApproveStateDrawableGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmApproveStateTextGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The colour is passed as the raw int from approveStateColor; with a null vm or
            // observable it is 0.
            this.mboundView8.setTextColor(vmApproveStateColorGet);
        }
        // tvApproveStatus shows nextFirstApproveUserName, not the approveState text.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApproveStatus, vmNextFirstApproveUserNameGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmApproveNameGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, vmApproveTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.approveType
        flag 1 (0x2L): vm.nextSecondApproveUserPic
        flag 2 (0x4L): vm.nextFirstApproveUserPic
        flag 3 (0x8L): vm.nextFirstApproveUserName
        flag 4 (0x10L): vm.approveName
        flag 5 (0x20L): vm.approveStateColor
        flag 6 (0x40L): vm.isTodoApprove
        flag 7 (0x80L): vm.approveStateDrawable
        flag 8 (0x100L): vm.approveStateText
        flag 9 (0x200L): vm.remainApproveNum
        flag 10 (0x400L): vm
        flag 11 (0x800L): null
    flag mapping end*/
}
