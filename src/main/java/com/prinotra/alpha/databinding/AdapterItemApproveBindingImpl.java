/*
 * Binds one approval list row. Ten observables on ApproveAdapterItemVM drive the row's texts, its
 * status and avatar images, the checked state of approveCtv and several visibilities, while
 * IICourtSelectableAdapter's selectable state shows or hides approveCtv. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, re-reads and re-registers only the vm fields whose bit is set, then writes the views
 * under the same masks. Slots 0 to 9 passed to updateRegistration equal the localFieldId cases in
 * onFieldChange and the low ten dirty bits, so all three must change together.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.AlphaBindingAdapterConfig;
import com.prinotra.alpha.module.approve.viewmodel.adapter.ApproveAdapterItemVM;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.adapter.IICourtSelectableAdapter;
import com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter;
import com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter;

public class AdapterItemApproveBindingImpl extends AdapterItemApproveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The reject and agree icons have ids but no binding expressions, so they are found by id
        // and placed in slots 10 and 11, after the tagged views 0 to 9.
        sViewsWithIds.put(R.id.approve_reject_iv, 10);
        sViewsWithIds.put(R.id.approve_agree_iv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public AdapterItemApproveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers tagged slots 0 to 9 plus the two id-only slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterItemApproveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable registration slots, one per vm field; the view arguments
        // follow the base class's field order, so bindings[11] (agree) comes first and
        // bindings[10] (reject) fourth.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[11]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the marker tags of the views that carry binding expressions; the reject and agree
        // icons, found by id, are not touched here.
        this.approveCtv.setTag(null);
        this.approveNameTv.setTag(null);
        this.approveStatuIv.setTag(null);
        this.approveTimeTv.setTag(null);
        this.approveTypeTv.setTag(null);
        this.approveUserIconIv.setTag(null);
        this.approveUserNameTv.setTag(null);
        // Slots 0, 6 and 9 are layouts with no field in the base class; 6 and 9 have bound
        // visibility, while 0 only has its tag cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets the catch-all bit so the first pass fills every view, using null variables if none
        // are set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is in every mask tested in executeBindings (0x17ff, 0x1800 and each
                // per-field mask), so no view is skipped.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
        // 124: binding id of "vm", 22: binding id of "iSelectAdapter"
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.viewmodel.adapter.ApproveAdapterItemVM) variable);
        }
        else if (22 == variableId) {
            setISelectAdapter((com.prinotra.architecture.adapter.IICourtSelectableAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approve.viewmodel.adapter.ApproveAdapterItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x400 is in 0x17ff and in every per-field vm mask but not in 0x1800, so a new vm
            // re-reads all ten fields and moves their listeners, while approveCtv's visibility is
            // left as it was.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setISelectAdapter(@Nullable com.prinotra.architecture.adapter.IICourtSelectableAdapter ISelectAdapter) {
        this.mISelectAdapter = ISelectAdapter;
        synchronized(this) {
            // 0x800 is tested only by 0x1800, because 0x17ff leaves it out; for example, dirty
            // 0x800 gives 0x800 & 0x17ff = 0 and 0x800 & 0x1800 = 0x800, so only approveCtv's
            // visibility is rewritten.
            mDirtyFlags |= 0x800L;
        }
        // Uses the same id that setVariable maps to this variable, so property listeners on the
        // binding see the change.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case is the slot number used with updateRegistration for that vm field; for
        // example, 5 is showActionButton, whose handler sets bit 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeVmApproveOutlook((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShowUserInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmApproveStateIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmApproveTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmApproveTimeFormat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmShowActionButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmApproveItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmShowApproveState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmApproveUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmApproveUserIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmApproveOutlook(androidx.databinding.ObservableField<java.lang.String> VmApproveOutlook, int fieldId) {
        // Observable fields and primitives report a value change with field id 0. The same test
        // repeats in the nine handlers below, each setting its own bit 1 << slot, from 0x1 for
        // slot 0 up to 0x200 for slot 9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowUserInfo(androidx.databinding.ObservableBoolean VmShowUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApproveStateIcon(androidx.databinding.ObservableInt VmApproveStateIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApproveTypeName(androidx.databinding.ObservableField<java.lang.String> VmApproveTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApproveTimeFormat(androidx.databinding.ObservableField<java.lang.String> VmApproveTimeFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowActionButton(androidx.databinding.ObservableBoolean VmShowActionButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApproveItemSelected(androidx.databinding.ObservableBoolean VmApproveItemSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowApproveState(androidx.databinding.ObservableBoolean VmShowApproveState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApproveUserName(androidx.databinding.ObservableField<java.lang.String> VmApproveUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApproveUserIcon(androidx.databinding.ObservableField<java.lang.String> VmApproveUserIcon, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes that arrive during the pass set
            // fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass works against one vm and one adapter
        // even if a setter runs meanwhile.
        ApproveAdapterItemVM vm = mVm;
        IICourtSelectableAdapter iSelectAdapter = mISelectAdapter;
        int vmApproveOutlookVisibility = 0;
        int vmShowUserInfoVisibility = 0;
        int vmApproveStateIconGet = 0;
        java.lang.String vmApproveTimeFormatGet = null;
        int vmShowActionButtonVisibility = 0;
        boolean vmApproveItemSelectedGet = false;
        int vmShowApproveStateVisibility = 0;
        java.lang.String vmApproveUserIconGet = null;
        java.lang.String vmApproveTypeNameGet = null;
        java.lang.String vmApproveOutlookGet = null;
        java.lang.String vmApproveUserNameGet = null;

        // 0x17ff is bits 0 to 10 plus 0x1000, so any vm field change, a new vm or invalidateAll
        // enters this section, but the adapter bit 0x800 alone does not.
        if ((dirtyFlags & 0x17ffL) != 0) {


            // Each per-field mask is 0x1400 (catch-all plus vm) ORed with the field's own bit,
            // here 0x1 for approveOutlook, giving 0x1401.
            if ((dirtyFlags & 0x1401L) != 0) {
                    ObservableField<java.lang.String> vmApproveOutlook = null;

                    if (vm != null) {
                        // read vm.approveOutlook
                        vmApproveOutlook = vm.approveOutlook;
                    }
                    // Registering even when vm is null matters: a null observable drops the
                    // listener in slot 0, so a vm no longer bound here stops triggering rebinds of
                    // this row.
                    updateRegistration(0, vmApproveOutlook);


                    if (vmApproveOutlook != null) {
                        // read vm.approveOutlook.get()
                        vmApproveOutlookGet = vmApproveOutlook.get();
                    }


                    // read StringUtils.isEmpty(vm.approveOutlook.get())
                    boolean vmApproveOutlookEmpty = StringUtils.isEmpty(vmApproveOutlookGet);
                if((dirtyFlags & 0x1401L) != 0) {
                    if(vmApproveOutlookEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read StringUtils.isEmpty(vm.approveOutlook.get()) ? View.GONE : View.VISIBLE
                    vmApproveOutlookVisibility = vmApproveOutlookEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                    ObservableBoolean vmShowUserInfo = null;
                    // Stays false with a null vm or field, so mboundView6 ends up GONE.
                    boolean vmShowUserInfoGet = false;

                    if (vm != null) {
                        // read vm.showUserInfo
                        vmShowUserInfo = vm.showUserInfo;
                    }
                    updateRegistration(1, vmShowUserInfo);


                    if (vmShowUserInfo != null) {
                        // read vm.showUserInfo.get()
                        vmShowUserInfoGet = vmShowUserInfo.get();
                    }
                if((dirtyFlags & 0x1402L) != 0) {
                    if(vmShowUserInfoGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read vm.showUserInfo.get() ? View.VISIBLE : View.GONE
                    vmShowUserInfoVisibility = vmShowUserInfoGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                    ObservableInt vmApproveStateIcon = null;

                    if (vm != null) {
                        // read vm.approveStateIcon
                        vmApproveStateIcon = vm.approveStateIcon;
                    }
                    updateRegistration(2, vmApproveStateIcon);


                    // Stays 0 with a null vm or field, and that 0 is still passed on to
                    // ImageViewBindAdapter.setImageDrawable.
                    if (vmApproveStateIcon != null) {
                        // read vm.approveStateIcon.get()
                        vmApproveStateIconGet = vmApproveStateIcon.get();
                    }
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                    ObservableField<java.lang.String> vmApproveTypeName = null;

                    if (vm != null) {
                        // read vm.approveTypeName
                        vmApproveTypeName = vm.approveTypeName;
                    }
                    updateRegistration(3, vmApproveTypeName);


                    if (vmApproveTypeName != null) {
                        // read vm.approveTypeName.get()
                        vmApproveTypeNameGet = vmApproveTypeName.get();
                    }
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                    ObservableField<java.lang.String> vmApproveTimeFormat = null;

                    if (vm != null) {
                        // read vm.approveTimeFormat
                        vmApproveTimeFormat = vm.approveTimeFormat;
                    }
                    updateRegistration(4, vmApproveTimeFormat);


                    if (vmApproveTimeFormat != null) {
                        // read vm.approveTimeFormat.get()
                        vmApproveTimeFormatGet = vmApproveTimeFormat.get();
                    }
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                    ObservableBoolean vmShowActionButton = null;
                    // False by default, so without a vm mboundView9 is GONE.
                    boolean vmShowActionButtonGet = false;

                    if (vm != null) {
                        // read vm.showActionButton
                        vmShowActionButton = vm.showActionButton;
                    }
                    updateRegistration(5, vmShowActionButton);


                    if (vmShowActionButton != null) {
                        // read vm.showActionButton.get()
                        vmShowActionButtonGet = vmShowActionButton.get();
                    }
                if((dirtyFlags & 0x1420L) != 0) {
                    if(vmShowActionButtonGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read vm.showActionButton.get() ? View.VISIBLE : View.GONE
                    vmShowActionButtonVisibility = vmShowActionButtonGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1440L) != 0) {
                    ObservableBoolean vmApproveItemSelected = null;

                    if (vm != null) {
                        // read vm.approveItemSelected
                        vmApproveItemSelected = vm.approveItemSelected;
                    }
                    updateRegistration(6, vmApproveItemSelected);


                    // Stays false when vm or the field is null, which leaves approveCtv unchecked.
                    if (vmApproveItemSelected != null) {
                        // read vm.approveItemSelected.get()
                        vmApproveItemSelectedGet = vmApproveItemSelected.get();
                    }
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                    ObservableBoolean vmShowApproveState = null;
                    // False by default, so without a vm the status icon is hidden.
                    boolean vmShowApproveStateGet = false;

                    if (vm != null) {
                        // read vm.showApproveState
                        vmShowApproveState = vm.showApproveState;
                    }
                    updateRegistration(7, vmShowApproveState);


                    if (vmShowApproveState != null) {
                        // read vm.showApproveState.get()
                        vmShowApproveStateGet = vmShowApproveState.get();
                    }
                if((dirtyFlags & 0x1480L) != 0) {
                    if(vmShowApproveStateGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read vm.showApproveState.get() ? View.VISIBLE : View.GONE
                    vmShowApproveStateVisibility = vmShowApproveStateGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1500L) != 0) {
                    ObservableField<java.lang.String> vmApproveUserName = null;

                    if (vm != null) {
                        // read vm.approveUserName
                        vmApproveUserName = vm.approveUserName;
                    }
                    updateRegistration(8, vmApproveUserName);


                    if (vmApproveUserName != null) {
                        // read vm.approveUserName.get()
                        vmApproveUserNameGet = vmApproveUserName.get();
                    }
            }
            if ((dirtyFlags & 0x1600L) != 0) {
                    ObservableField<java.lang.String> vmApproveUserIcon = null;

                    if (vm != null) {
                        // read vm.approveUserIcon
                        vmApproveUserIcon = vm.approveUserIcon;
                    }
                    updateRegistration(9, vmApproveUserIcon);


                    if (vmApproveUserIcon != null) {
                        // read vm.approveUserIcon.get()
                        vmApproveUserIconGet = vmApproveUserIcon.get();
                    }
            }
        }
        // Computed outside the vm section because it depends only on the adapter bit and the
        // catch-all bit, 0x1800.
        int iSelectAdapterSelectableVisibility = 0;
        if ((dirtyFlags & 0x1800L) != 0) {
                // A null adapter counts as not selectable, so approveCtv is GONE.
                boolean iSelectAdapterSelectable = false;

                if (iSelectAdapter != null) {
                    // read iSelectAdapter.selectable
                    iSelectAdapterSelectable = iSelectAdapter.isSelectable();
                }
            if((dirtyFlags & 0x1800L) != 0) {
                if(iSelectAdapterSelectable) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read iSelectAdapter.selectable ? View.VISIBLE : View.GONE
                iSelectAdapterSelectableVisibility = iSelectAdapterSelectable ? View.VISIBLE : View.GONE;
        }
        // approveCtv's checked state and its visibility are written under different masks, so a
        // selection change (0x40) leaves its visibility alone and an adapter change (0x800) leaves
        // its checked state alone.
        if ((dirtyFlags & 0x1440L) != 0) {

            TextViewBindAdapter.setChecked(this.approveCtv, vmApproveItemSelectedGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            this.approveCtv.setVisibility(iSelectAdapterSelectableVisibility);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            TextViewBindingAdapter.setText(this.approveNameTv, vmApproveOutlookGet);
            // Text and visibility come from the same read, so approveNameTv is GONE exactly when
            // StringUtils.isEmpty reports the outlook text empty.
            this.approveNameTv.setVisibility(vmApproveOutlookVisibility);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            // approveStatuIv takes its image under mask 0x1404 and its visibility under 0x1480, so
            // either can change without the other.
            ImageViewBindAdapter.setImageDrawable(this.approveStatuIv, vmApproveStateIconGet);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            this.approveStatuIv.setVisibility(vmShowApproveStateVisibility);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            TextViewBindingAdapter.setText(this.approveTimeTv, vmApproveTimeFormatGet);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            TextViewBindingAdapter.setText(this.approveTypeTv, vmApproveTypeNameGet);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            // The avatar string goes to AlphaBindingAdapterConfig.loadUserImage and is null when
            // vm or the field is null.
            AlphaBindingAdapterConfig.loadUserImage(this.approveUserIconIv, vmApproveUserIconGet);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            TextViewBindingAdapter.setText(this.approveUserNameTv, vmApproveUserNameGet);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            // mboundView6 and mboundView9 have no field in the base class; they are kept here only
            // to receive these visibility values.
            this.mboundView6.setVisibility(vmShowUserInfoVisibility);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            this.mboundView9.setVisibility(vmShowActionButtonVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.approveOutlook
        flag 1 (0x2L): vm.showUserInfo
        flag 2 (0x4L): vm.approveStateIcon
        flag 3 (0x8L): vm.approveTypeName
        flag 4 (0x10L): vm.approveTimeFormat
        flag 5 (0x20L): vm.showActionButton
        flag 6 (0x40L): vm.approveItemSelected
        flag 7 (0x80L): vm.showApproveState
        flag 8 (0x100L): vm.approveUserName
        flag 9 (0x200L): vm.approveUserIcon
        flag 10 (0x400L): vm
        flag 11 (0x800L): iSelectAdapter
        flag 12 (0x1000L): null
        flag 13 (0x2000L): vm.showUserInfo.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): vm.showUserInfo.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): StringUtils.isEmpty(vm.approveOutlook.get()) ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): StringUtils.isEmpty(vm.approveOutlook.get()) ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): vm.showActionButton.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): vm.showActionButton.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): iSelectAdapter.selectable ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): iSelectAdapter.selectable ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): vm.showApproveState.get() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): vm.showApproveState.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
