/*
 * Keeps one list row's views in step with an item view model: a picture, three text views and two
 * buttons, both of which forward clicks to the view model. setVm and changes to any of the four
 * observable string fields set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose bits are set. Each field is
 * registered under local slot 0 to 3, so onFieldChange can map a change back to its bit. A single
 * click listener object is reused across view models.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class OldAdapterItemTabMainContentApproveWaitforBindingImpl extends OldAdapterItemTabMainContentApproveWaitforBinding {

    /**
     * Both stay null because the layout includes no other layouts and has no views known only by
     * id, so mapBindings works from the tagged views alone.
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This text view has no public field; it receives vm.startUserName.
     */
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Scans root for 7 tagged views, indices 0 to 6, and hands the resulting array to the private
     * constructor.
     */
    public OldAdapterItemTabMainContentApproveWaitforBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OldAdapterItemTabMainContentApproveWaitforBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count: one observer slot for each observable string field that
        // executeBindings registers.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were needed only to find the views in mapBindings, so each is cleared once its
        // view is stored.
        this.ivNextApprovePic.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPass.setTag(null);
        this.tvRefuse.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of ORing into them, and 0x20 alone is enough
                // because every mask in executeBindings includes it; for example, 0x20 & 0x31 is
                // nonzero, so the name is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true from any change until executeBindings zeroes the flags.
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
        // Only variable id 124 is accepted, and it is routed to setVm; any other id returns false
        // and changes nothing.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.main.approveold.viewmodel.tabmain.content.item.OldApproveWaitforItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.main.approveold.viewmodel.tabmain.content.item.OldApproveWaitforItemViewModel Vm) {
        // The vm is not read here, so null is allowed and blanks the row on the next pass. Bit
        // 0x10 is part of every mask, so that pass rereads all four fields and the listener.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration used, so 0 to 3 are startUserName,
        // approveName, startUserPic and approveType; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStartUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmApproveName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmStartUserPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmApproveType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStartUserName(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit and returns true, which
        // requests a rebind; any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApproveName(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 passes only the 0x32 mask, so just tvTitle is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartUserPic(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 passes only the 0x34 mask, so just the picture is reloaded.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApproveType(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 passes only the 0x38 mask, so just tvType is refreshed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being set raises a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmStartUserNameGet = null;
        com.prinotra.alpha.module.main.approveold.viewmodel.tabmain.content.item.OldApproveWaitforItemViewModel vm = mVm;
        java.lang.String vmApproveNameGet = null;
        java.lang.String vmStartUserPicGet = null;
        OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;
        java.lang.String vmApproveTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmStartUserName = null;
        androidx.databinding.ObservableField<java.lang.String> vmApproveName = null;
        androidx.databinding.ObservableField<java.lang.String> vmStartUserPic = null;
        androidx.databinding.ObservableField<java.lang.String> vmApproveType = null;

        // 0x3f covers all six flags. Each inner test ORs one field bit with 0x30, which is vm or
        // full invalidation. For example, approveName changing alone gives 0x2: it passes 0x32 but
        // fails 0x31, 0x34 and 0x38, so only the title is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {
                    // The listener is created once and pointed at the current vm; when vm is null
                    // the local stays null, and both buttons are left without a listener.
                    if (vm != null) {
                        // read vm::onClick
                        if (mVmOnClickAndroidViewViewOnClickListener == null) {
                            mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        vmOnClickAndroidViewViewOnClickListener = mVmOnClickAndroidViewViewOnClickListener.setValue(vm);
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.startUserName
                        vmStartUserName = vm.startUserName;
                    }
                    // This runs even when vm is null, moving the slot 0 observer to the current
                    // field or dropping it when there is none, so a replaced view model's field
                    // stops marking this row.
                    updateRegistration(0, vmStartUserName);


                    if (vmStartUserName != null) {
                        // read vm.startUserName.get()
                        vmStartUserNameGet = vmStartUserName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.approveName
                        vmApproveName = vm.approveName;
                    }
                    updateRegistration(1, vmApproveName);


                    if (vmApproveName != null) {
                        // read vm.approveName.get()
                        vmApproveNameGet = vmApproveName.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.startUserPic
                        vmStartUserPic = vm.startUserPic;
                    }
                    updateRegistration(2, vmStartUserPic);


                    if (vmStartUserPic != null) {
                        // read vm.startUserPic.get()
                        vmStartUserPicGet = vmStartUserPic.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (vm != null) {
                        // read vm.approveType
                        vmApproveType = vm.approveType;
                    }
                    updateRegistration(3, vmApproveType);


                    if (vmApproveType != null) {
                        // read vm.approveType.get()
                        vmApproveTypeGet = vmApproveType.get();
                    }
            }
        }
        // Views are written only after all values are read. A null vm or field leaves the value
        // null, so the image loader receives null and the texts are cleared.
        if ((dirtyFlags & 0x34L) != 0) {
            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadUserImage(this.ivNextApprovePic, vmStartUserPicGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmStartUserNameGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both buttons share one listener, so vm.onClick receives the clicked view itself.
            this.tvPass.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.tvRefuse.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmApproveNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, vmApproveTypeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the view model that clicks go to; setValue replaces it on each rebind that
         * involves vm.
         */
        private com.prinotra.alpha.module.main.approveold.viewmodel.tabmain.content.item.OldApproveWaitforItemViewModel value;
        /**
         * Returns this so the result can be assigned directly, or null when value is null.
         */
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.main.approveold.viewmodel.tabmain.content.item.OldApproveWaitforItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        // The view model handles the click first, and then the same view is reported to the click
        // tracking helper.
        value.onClick(arg0); 
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
    }
    /* flag mapping
        flag 0 (0x1L): vm.startUserName
        flag 1 (0x2L): vm.approveName
        flag 2 (0x4L): vm.startUserPic
        flag 3 (0x8L): vm.approveType
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
