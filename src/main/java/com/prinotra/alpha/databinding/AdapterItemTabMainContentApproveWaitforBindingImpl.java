/*
 * Keeps one row of the waiting-for-approval list in step with an ApproveWaitforItemViewModel. The
 * view model's five observable fields fill an avatar image and three text views, and set whether a
 * bottom divider is visible. Its onClick handler goes on the pass and refuse buttons. Each
 * observable is registered in its own slot, so a change reaches onFieldChange, which sets one bit
 * in mDirtyFlags and returns true. The later executeBindings pass reads and clears those bits and
 * touches only the views whose bits are set, while setVm and invalidateAll set broader bits that
 * force every field to be read again.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AdapterItemTabMainContentApproveWaitforBindingImpl extends AdapterItemTabMainContentApproveWaitforBinding {

    /**
     * Both tables are null because the row has no included layouts and no views found by id alone,
     * so mapBindings finds the eight views only by their binding tags.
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the start user's name; it has no public field, so it is kept here for executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Created the first time it is needed and then reused; executeBindings only changes which view
     * model it forwards to.
     */
    @Nullable
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterItemTabMainContentApproveWaitforBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an 8-slot array of tagged views; the private
        // constructor casts indices 0 to 7, so the size must be the highest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterItemTabMainContentApproveWaitforBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots (0 to 4) used by updateRegistration and
        // onFieldChange; the casts hand the named views to the parent class in its parameter
        // order.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags left by the layout are cleared so they are not read as binding tags again; the root
        // gets its own tag from setRootTag.
        this.ivNextApprovePic.setTag(null);
        this.mainApproveBottomLine.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPass.setTag(null);
        this.tvRefuse.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so the first pass fills every view from
        // the view model, or with empty values if none has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x40 is in every mask
                // executeBindings tests (0x7f, 0x60, 0x61, 0x62 and the rest), so this one bit
                // rereads every field and sets every view again.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a field change, setVm or invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the id this layout uses for its vm variable; any other id returns false, so the
        // caller knows nothing was set here.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.main.viewmodel.tabmain.content.item.ApproveWaitforItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.tabmain.content.item.ApproveWaitforItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every per-field mask, so a new view model (or null) makes
            // executeBindings reread all five fields and point all five registrations at the new
            // object's observables.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that vm changed, then schedules executeBindings rather
        // than running it at once.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 startUserName, 1 approveName, 2
        // startUserPic, 3 approveType, 4 isBottomLine. An unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStartUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmApproveName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmStartUserPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmApproveType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsBottomLine((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStartUserName(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // fieldId 0 means the observable as a whole changed; any other property id is ignored and
        // returns false, so no rebind is requested.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartUserPic(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApproveType(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBottomLine(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a field that changes while views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmApproveTypeGet = null;
        java.lang.String vmApproveNameGet = null;
        java.lang.String vmStartUserPicGet = null;
        java.lang.String vmStartUserNameGet = null;
        com.prinotra.alpha.module.main.viewmodel.tabmain.content.item.ApproveWaitforItemViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsBottomLine = null;
        androidx.databinding.ObservableField<java.lang.String> vmApproveType = null;
        boolean vmIsBottomLineGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmApproveName = null;
        androidx.databinding.ObservableField<java.lang.String> vmStartUserPic = null;
        OnClickListenerImpl vmOnClickAndroidViewViewOnClickListenerValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmStartUserName = null;

        // 0x7f covers all seven flags. Example: if only startUserName changed, dirtyFlags is 0x1,
        // so this block runs. The 0x61 branch rereads the name, every other mask gives 0, and only
        // mboundView4 gets new text.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                // With a null vm the listener stays null and is removed from both buttons below;
                // otherwise the cached OnClickListenerImpl is pointed at the current vm.
                if (vm != null) {
                    // read Vm::onClick
                    vmOnClickAndroidViewViewOnClickListenerValue = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (vm != null) {
                    // read Vm.startUserName
                    vmStartUserName = vm.startUserName;
                }
                // Points slot 0 at the current observable, or at nothing when vm is null, so later
                // changes arrive in onFieldChange as slot 0; a null field leaves the text null.
                updateRegistration(0, vmStartUserName);
                if (vmStartUserName != null) {
                    // read Vm.startUserName.get()
                    vmStartUserNameGet = vmStartUserName.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    // read Vm.approveName
                    vmApproveName = vm.approveName;
                }
                updateRegistration(1, vmApproveName);
                if (vmApproveName != null) {
                    // read Vm.approveName.get()
                    vmApproveNameGet = vmApproveName.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (vm != null) {
                    // read Vm.startUserPic
                    vmStartUserPic = vm.startUserPic;
                }
                updateRegistration(2, vmStartUserPic);
                if (vmStartUserPic != null) {
                    // read Vm.startUserPic.get()
                    vmStartUserPicGet = vmStartUserPic.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (vm != null) {
                    // read Vm.approveType
                    vmApproveType = vm.approveType;
                }
                updateRegistration(3, vmApproveType);
                if (vmApproveType != null) {
                    // read Vm.approveType.get()
                    vmApproveTypeGet = vmApproveType.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (vm != null) {
                    // read Vm.isBottomLine
                    vmIsBottomLine = vm.isBottomLine;
                }
                updateRegistration(4, vmIsBottomLine);
                // Stays false when vm or its field is null, so in that case the divider is set
                // from false.
                if (vmIsBottomLine != null) {
                    // read Vm.isBottomLine.get()
                    vmIsBottomLineGet = vmIsBottomLine.get();
                }
            }
        }
        // Views are set only after all reads, each under the same mask as the field it shows, so a
        // pass touches only the views whose data changed.
        if ((dirtyFlags & 0x64L) != 0) {
            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadUserImage(this.ivNextApprovePic, vmStartUserPicGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mainApproveBottomLine, vmIsBottomLineGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmStartUserNameGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Both buttons share one listener; the vm's onClick receives the clicked view and is
            // where pass and refuse must be told apart.
            this.tvPass.setOnClickListener(vmOnClickAndroidViewViewOnClickListenerValue);
            this.tvRefuse.setOnClickListener(vmOnClickAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmApproveNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, vmApproveTypeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.main.viewmodel.tabmain.content.item.ApproveWaitforItemViewModel value;
        /**
         * Returning null for a null view model lets the caller install no listener at all, rather
         * than one that forwards to nothing.
         */
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.main.viewmodel.tabmain.content.item.ApproveWaitforItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the view model first, then reports the click to the analytics auto-track
            // helper.
            this.value.onClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Vm.startUserName
        flag 1 (0x2L): Vm.approveName
        flag 2 (0x4L): Vm.startUserPic
        flag 3 (0x8L): Vm.approveType
        flag 4 (0x10L): Vm.isBottomLine
        flag 5 (0x20L): Vm
        flag 6 (0x40L): null
    flag mapping end*/
}
