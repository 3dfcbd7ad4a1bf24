/*
 * Binds a time-picking dialog layout to a SelectTimeViewModel, a dialog title handler and a dialog
 * bottom-bar handler. Each setter, and each change reported by the two watched ObservableBoolean
 * fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views whose masks match. The view model's
 * isShowHourMinutes decides whether the hour and minute wheels are visible. The bottom handler
 * supplies the cancel and confirm click listeners and the confirm enabled state. The title handler
 * is passed to the included title binding, which is rebound in the same pass.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FragmentSelectTimeBindingImpl extends FragmentSelectTimeBinding  {

    /**
     * Slot 1 of the ten-slot bindings array (the LinearLayout) holds an include of
     * layout_dialog_title, and that include's binding is stored in slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_dialog_title"},
            new int[] {6},
            new int[] {com.prinotra.alpha.R.layout.layout_dialog_title});
        // Views that carry an id but no binding expression are looked up by id into slots 7, 8 and
        // 9. The constructor casts slots 7 and 8 to WheelView and slot 9 to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.year_month_wv, 7);
        sViewsWithIds.put(R.id.day_week_wv, 8);
        sViewsWithIds.put(R.id.tv_clean, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Container of the included title layout, held in slot 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included title layout; invalidation, pending-work checks, the lifecycle owner
     * and the title handler are all forwarded to it.
     */
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutDialogTitleBinding mboundView11;
    // listeners
    private OnClickListenerImpl mDialogBottomImplOnConfirmClickAndroidViewViewOnClickListener;
    /**
     * Listener holders are created on first use in executeBindings and then reused, with only
     * their target handler replaced; the confirm holder is the field above.
     */
    private OnClickListenerImpl1 mDialogBottomImplOnCancelClickAndroidViewViewOnClickListener;

    /**
     * mapBindings fills a ten-slot array (indexes 0 to 9) from the inflated tree, and the private
     * constructor unpacks it by position.
     */
    public FragmentSelectTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSelectTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 watches vm.isShowHourMinutes and slot 1
        // watches dialogBottomImpl.isConfirmEnable, as used by updateRegistration and
        // onFieldChange. The view arguments are positional, so their order must match the parent
        // constructor.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.bigkoo.pickerview.lib.WheelView) bindings[8]
            , (com.bigkoo.pickerview.lib.WheelView) bindings[2]
            , (com.bigkoo.pickerview.lib.WheelView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.bigkoo.pickerview.lib.WheelView) bindings[7]
            );
        // Each bound view has its tag cleared once it has been placed in the array.
        this.cancelTv.setTag(null);
        this.completeTv.setTag(null);
        this.hourWv.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.prinotra.alpha.databinding.LayoutDialogTitleBinding) bindings[6];
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.minuteWv.setTag(null);
        // Stores this binding on the root view so a later lookup on that root finds it.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x20 and schedules the first bind, so every
        // view is set once even before any variable arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x29, 0x30, 0x32, 0x24),
                // so this one bit makes the next pass refresh every view.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included title binding also counts as pending.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 14, 124 and 12 select the title handler, the view model and the bottom handler. Any
        // other id is ignored and reported as false. A value of the wrong type fails the cast with
        // a ClassCastException.
        if (14 == variableId) {
            setDialogTitleImpl((com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface) variable);
        }
        else if (124 == variableId) {
            setVm((com.prinotra.alpha.module.task.viewmodel.SelectTimeViewModel) variable);
        }
        else if (12 == variableId) {
            setDialogBottomImpl((com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogTitleImpl(@Nullable com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface DialogTitleImpl) {
        this.mDialogTitleImpl = DialogTitleImpl;
        synchronized(this) {
            // Bit 0x4 is tested only by mask 0x24, so a new title handler only updates the
            // included title binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setVm(@Nullable com.prinotra.alpha.module.task.viewmodel.SelectTimeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 lies in mask 0x29, so a new view model re-reads isShowHourMinutes and moves
            // the watch to its field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    public void setDialogBottomImpl(@Nullable com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface DialogBottomImpl) {
        this.mDialogBottomImpl = DialogBottomImpl;
        synchronized(this) {
            // Bit 0x10 lies in masks 0x30 and 0x32, so a new bottom handler retargets both click
            // listeners and re-reads isConfirmEnable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding observes with the same owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; any slot other than 0 or 1
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowHourMinutes((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDialogBottomImplIsConfirmEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowHourMinutes(androidx.databinding.ObservableBoolean VmIsShowHourMinutes, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which lies in mask 0x29 and refreshes the wheels'
        // visibility. Returning true lets the base class request a rebind; other ids return false
        // and cause none.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogBottomImplIsConfirmEnable(androidx.databinding.ObservableBoolean DialogBottomImplIsConfirmEnable, int fieldId) {
        // Bit 0x2 lies only in mask 0x32, so a toggle of isConfirmEnable re-evaluates just the
        // confirm view's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A change that arrives while
        // this method runs sets fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsShowHourMinutes = null;
        int vmIsShowHourMinutesVmIntGoneVmIntVisible = 0;
        boolean vmIsShowHourMinutesAndroidxDatabindingViewDataBindingSafeUnboxVmIsShowHourMinutes = false;
        androidx.databinding.ObservableBoolean dialogBottomImplIsConfirmEnable = null;
        boolean dialogBottomImplIsConfirmEnableGet = false;
        android.view.View.OnClickListener dialogBottomImplOnConfirmClickAndroidViewViewOnClickListener = null;
        // Variables are read into locals once, so the whole pass works from one consistent set.
        com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface dialogTitleImpl = mDialogTitleImpl;
        android.view.View.OnClickListener dialogBottomImplOnCancelClickAndroidViewViewOnClickListener = null;
        com.prinotra.alpha.module.task.viewmodel.SelectTimeViewModel vm = mVm;
        com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface dialogBottomImpl = mDialogBottomImpl;

        // This branch runs for a new view model, a change of isShowHourMinutes, or a full
        // invalidation.
        if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.isShowHourMinutes
                    vmIsShowHourMinutes = vm.isShowHourMinutes;
                }
                // Points slot 0 at the current field, so the field of a replaced view model no
                // longer triggers rebinds. With a null vm the slot holds null.
                updateRegistration(0, vmIsShowHourMinutes);


                // A null vm or field leaves the flag false, giving GONE to both wheels. For
                // example, isShowHourMinutes true gives VISIBLE to hourWv and minuteWv.
                if (vmIsShowHourMinutes != null) {
                    // read vm.isShowHourMinutes.get()
                    vmIsShowHourMinutesAndroidxDatabindingViewDataBindingSafeUnboxVmIsShowHourMinutes = vmIsShowHourMinutes.get();
                }
            if((dirtyFlags & 0x29L) != 0) {
                if(vmIsShowHourMinutesAndroidxDatabindingViewDataBindingSafeUnboxVmIsShowHourMinutes) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read vm.isShowHourMinutes.get() ? View.VISIBLE : View.GONE
                vmIsShowHourMinutesVmIntGoneVmIntVisible = ((vmIsShowHourMinutesAndroidxDatabindingViewDataBindingSafeUnboxVmIsShowHourMinutes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // Each listener object is built once and afterwards only retargeted by setValue,
                // so repeated passes don't allocate. With a null handler both locals stay null and
                // the two views lose their click listeners.
                if (dialogBottomImpl != null) {
                    // read dialogBottomImpl::onConfirmClick
                    dialogBottomImplOnConfirmClickAndroidViewViewOnClickListener = (((mDialogBottomImplOnConfirmClickAndroidViewViewOnClickListener == null) ? (mDialogBottomImplOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogBottomImplOnConfirmClickAndroidViewViewOnClickListener).setValue(dialogBottomImpl));
                    // read dialogBottomImpl::onCancelClick
                    dialogBottomImplOnCancelClickAndroidViewViewOnClickListener = (((mDialogBottomImplOnCancelClickAndroidViewViewOnClickListener == null) ? (mDialogBottomImplOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDialogBottomImplOnCancelClickAndroidViewViewOnClickListener).setValue(dialogBottomImpl));
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (dialogBottomImpl != null) {
                    // read dialogBottomImpl.isConfirmEnable
                    dialogBottomImplIsConfirmEnable = dialogBottomImpl.isConfirmEnable;
                }
                // As with slot 0, this moves the watch to the current handler's isConfirmEnable,
                // or clears it when there is none.
                updateRegistration(1, dialogBottomImplIsConfirmEnable);


                // A null handler or field leaves the value false, which disables completeTv.
                if (dialogBottomImplIsConfirmEnable != null) {
                    // read dialogBottomImpl.isConfirmEnable.get()
                    dialogBottomImplIsConfirmEnableGet = dialogBottomImplIsConfirmEnable.get();
                }
        }
        // Views are written only after every value has been computed, each under the same mask as
        // its computation.
        if ((dirtyFlags & 0x30L) != 0) {

            this.cancelTv.setOnClickListener(dialogBottomImplOnCancelClickAndroidViewViewOnClickListener);
            this.completeTv.setOnClickListener(dialogBottomImplOnConfirmClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.completeTv.setEnabled(dialogBottomImplIsConfirmEnableGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.hourWv.setVisibility(vmIsShowHourMinutesVmIntGoneVmIntVisible);
            this.minuteWv.setVisibility(vmIsShowHourMinutesVmIntGoneVmIntVisible);
        }
        // Setting the title handler here only marks the included binding dirty; the
        // executeBindingsOn call below applies it in this same pass.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView11.setDialogTitleImpl(dialogTitleImpl);
        }
        // Runs the included binding's pending work now instead of waiting for its own scheduled
        // rebind.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler that receives confirm clicks; it is replaced whenever a rebind touches the
         * bottom handler.
         */
        private com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface value;
        public OnClickListenerImpl setValue(com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface value) {
            this.value = value;
            // Returns null for a null handler, so a listener is never attached without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The handler runs before the click is reported to SensorsDataAutoTrackHelper, so if
            // the handler throws, the report is skipped.
            this.value.onConfirmClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Handler that receives cancel clicks, swapped the same way as the confirm holder.
         */
        private com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface value;
        public OnClickListenerImpl1 setValue(com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Cancel callback first, then the click report, in the same order as the confirm
            // listener.
            this.value.onCancelClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isShowHourMinutes
        flag 1 (0x2L): dialogBottomImpl.isConfirmEnable
        flag 2 (0x4L): dialogTitleImpl
        flag 3 (0x8L): vm
        flag 4 (0x10L): dialogBottomImpl
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.isShowHourMinutes ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.isShowHourMinutes ? View.VISIBLE : View.GONE
    flag mapping end*/
}
