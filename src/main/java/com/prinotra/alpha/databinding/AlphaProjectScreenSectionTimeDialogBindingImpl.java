/*
 * Binds the section-time picker dialog to three variables: a title handler passed on to an
 * included title layout, a ProjectScreenSectionTimeVM that supplies the start and end time texts,
 * their click flags, their listeners and an hour/minute visibility switch, and a bottom handler
 * that supplies the cancel and confirm clicks plus a confirm-enabled flag. Setters and observable
 * callbacks record what changed as bits in mDirtyFlags and request a rebind. Later,
 * executeBindings takes and clears those bits under the object lock and pushes only the affected
 * values into the views. Bits 0x1 to 0x80 stand for the eight watched observables, 0x100, 0x200
 * and 0x400 for the three variables, and 0x800 for a full refresh. So each mask tested in
 * executeBindings joins the full-refresh bit, the owning variable's bit and the observable's bit.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface;
import com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface;
import com.prinotra.alpha.module.project.viewmodel.ProjectScreenSectionTimeVM;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AlphaProjectScreenSectionTimeDialogBindingImpl extends AlphaProjectScreenSectionTimeDialogBinding {

    /**
     * Layout tables shared by every instance: they are built once in the static block and handed
     * to mapBindings on each construction.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The view at index 1, the LinearLayout, holds an included layout_dialog_title whose own
        // binding is stored at index 8, which the constructor then casts to
        // LayoutDialogTitleBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_dialog_title"},
            new int[] {8},
            new int[] {com.prinotra.alpha.R.layout.layout_dialog_title});
        // Views that have ids but no expressions still get slots 9 to 11, so the superclass can
        // expose both plain wheel views and tv_clean as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.year_month_wv, 9);
        sViewsWithIds.put(R.id.day_week_wv, 10);
        sViewsWithIds.put(R.id.tv_clean, 11);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included title layout: invalidation, pending checks, the lifecycle owner and
     * each binding pass are all forwarded to it.
     */
    @Nullable
    private final com.prinotra.alpha.databinding.LayoutDialogTitleBinding mboundView11;
    /**
     * Cached listener objects are created on the first pass that has a bottom handler and are
     * reused afterwards, with only their target handler swapped.
     */
    private OnClickListenerImpl mDialogBottomImplOnCancelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mDialogBottomImplOnConfirmClickAndroidViewViewOnClickListener;

    public AlphaProjectScreenSectionTimeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-slot array, one slot per tracked view with
        // indices 0 to 11, using the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AlphaProjectScreenSectionTimeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding watches, matching cases 0 to 7 in
        // onFieldChange; the view arguments follow the superclass parameter order, not index
        // order.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.bigkoo.pickerview.lib.WheelView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.bigkoo.pickerview.lib.WheelView) bindings[4]
            , (com.bigkoo.pickerview.lib.WheelView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.bigkoo.pickerview.lib.WheelView) bindings[9]
            );
        // Clears the marker tags the layout put on bound views, now that the views have been found
        // and stored in fields.
        this.cancelTv.setTag(null);
        this.completeTv.setTag(null);
        this.endTimeText.setTag(null);
        this.hourWv.setTag(null);
        // The root CardView and the LinearLayout have no fields in the superclass, so they are
        // kept here only to clear their tags.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.prinotra.alpha.databinding.LayoutDialogTitleBinding) bindings[8];
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.minuteWv.setTag(null);
        this.startTimeText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules a first full pass, so the views reflect the initial null variables even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x800 is the full-refresh bit, which every mask in executeBindings includes, so the next
        // pass rereads all variables and observables; it also replaces the all-ones starting value
        // of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The included title binding keeps its own flags, so it has to be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while either this binding or the included title binding still has changes not
     * yet applied to views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 14 goes to the title handler, 124 to the view model and 12 to
        // the bottom handler; any other id is ignored and false is returned so the caller knows it
        // was not applied.
        boolean variableSet = true;
        if (14 == variableId) {
            setDialogTitleImpl((com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface) variable);
        }
        else if (124 == variableId) {
            setVm((com.prinotra.alpha.module.project.viewmodel.ProjectScreenSectionTimeVM) variable);
        }
        else if (12 == variableId) {
            setDialogBottomImpl((com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, marks its variable's bit (0x100 here), notifies property
     * listeners and schedules a rebind; views change later in executeBindings, not inside the
     * setter.
     */
    @Override
    public void setDialogTitleImpl(@Nullable com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface DialogTitleImpl) {
        this.mDialogTitleImpl = DialogTitleImpl;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Marks bit 0x200, which appears in every view-model mask, so replacing the view model rereads
     * all of its fields and moves observer registrations to the new object's observables.
     */
    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.project.viewmodel.ProjectScreenSectionTimeVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /**
     * Marks bit 0x400, which reaches the cancel and confirm listeners and the confirm-enabled
     * state of completeTv.
     */
    @Override
    public void setDialogBottomImpl(@Nullable com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface DialogBottomImpl) {
        this.mDialogBottomImpl = DialogBottomImpl;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to the included title binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 start text, 1 end
     * hint flag, 2 confirm enable, 3 end click flag, 4 hour/minute switch, 5 start click flag, 6
     * end text, 7 start hint flag; true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmStartTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmEndTimeTextHintIsClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDialogBottomImplIsConfirmEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmEndTimeTextIsClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsShowHourMinutes((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmStartTimeTextIsClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmEndTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmStartTimeTextHintIsClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what ObservableField and ObservableBoolean report when their value is set, so
     * only that marks this slot's bit; any other id returns false and leaves the flags alone. The
     * handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeVmStartTimeText(androidx.databinding.ObservableField<java.lang.String> VmStartTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndTimeTextHintIsClick(androidx.databinding.ObservableField<java.lang.Boolean> VmEndTimeTextHintIsClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs to the bottom handler's confirm flag, so it is tested together with 0x400 in
     * mask 0xc04 and not by the view-model masks.
     */
    private boolean onChangeDialogBottomImplIsConfirmEnable(androidx.databinding.ObservableBoolean DialogBottomImplIsConfirmEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndTimeTextIsClick(androidx.databinding.ObservableField<java.lang.Boolean> VmEndTimeTextIsClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowHourMinutes(androidx.databinding.ObservableBoolean VmIsShowHourMinutes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartTimeTextIsClick(androidx.databinding.ObservableField<java.lang.Boolean> VmStartTimeTextIsClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndTimeText(androidx.databinding.ObservableField<java.lang.String> VmEndTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartTimeTextHintIsClick(androidx.databinding.ObservableField<java.lang.Boolean> VmStartTimeTextHintIsClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and clears them under the lock, so a change arriving mid-pass sets
     * fresh bits and triggers another pass instead of being lost. Values are computed first and
     * then applied to views, each step gated by its own mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so a setter called during the pass cannot mix an
        // old object with a new one.
        IDialogTitleInterface dialogTitleImpl = mDialogTitleImpl;
        ProjectScreenSectionTimeVM vm = mVm;
        IDialogBottomInterface dialogBottomImpl = mDialogBottomImpl;
        String vmStartTimeTextGet = null;
        int endTimeTextHintColor = 0;
        View.OnClickListener vmEndTimeTextListener = null;
        int endTimeTextColor = 0;
        int hourMinutesVisibility = 0;
        String vmEndTimeTextGet = null;
        View.OnClickListener vmStartTimeTextListener = null;
        int startTimeTextColor = 0;
        int startTimeTextHintColor = 0;
        OnClickListenerImpl dialogBottomImplOnCancelClick = null;
        OnClickListenerImpl1 dialogBottomImplOnConfirmClick = null;
        boolean dialogBottomImplIsConfirmEnableGet = false;

        // 0xafb joins the full-refresh and view-model bits with the seven view-model observable
        // bits; 0x4 is left out because that flag belongs to the bottom handler.
        if ((dirtyFlags & 0xafbL) != 0) {
                if ((dirtyFlags & 0xa01L) != 0) {
                    // read vm.startTimeText
                    ObservableField<String> vmStartTimeText = null;
                    if (vm != null) {
                        vmStartTimeText = vm.getStartTimeText();
                    }
                    // Re-registering on every read moves the watch from a replaced view model's
                    // field to the new one; a null field, as with a null vm, drops the watch and
                    // leaves the text null.
                    updateRegistration(0, vmStartTimeText);
                    if (vmStartTimeText != null) {
                        vmStartTimeTextGet = vmStartTimeText.get();
                    }
                }
                if ((dirtyFlags & 0xa02L) != 0) {
                    // read vm.endTimeTextHintIsClick
                    ObservableField<Boolean> vmEndTimeTextHintIsClick = null;
                    if (vm != null) {
                        vmEndTimeTextHintIsClick = vm.getEndTimeTextHintIsClick();
                    }
                    updateRegistration(1, vmEndTimeTextHintIsClick);
                    // safeUnbox turns a null Boolean or a missing field into false, so an unset
                    // flag gets the unclicked color.
                    boolean vmEndTimeTextHintIsClickGet = ViewDataBinding.safeUnbox(vmEndTimeTextHintIsClick != null ? vmEndTimeTextHintIsClick.get() : null);
                    if (vmEndTimeTextHintIsClickGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                    // orange when clicked, gray otherwise
                    endTimeTextHintColor = vmEndTimeTextHintIsClickGet ? 0xFFED6C00 : 0xFF999999;
                }
                // The listeners are plain getters, not observables, so they are fetched again only
                // when the view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0xa00L) != 0 && vm != null) {
                    vmEndTimeTextListener = vm.getEndTimeTextListener();
                    vmStartTimeTextListener = vm.getStartTimeTextListener();
                }
                if ((dirtyFlags & 0xa08L) != 0) {
                    // read vm.endTimeTextIsClick
                    ObservableField<Boolean> vmEndTimeTextIsClick = null;
                    if (vm != null) {
                        vmEndTimeTextIsClick = vm.getEndTimeTextIsClick();
                    }
                    updateRegistration(3, vmEndTimeTextIsClick);
                    boolean vmEndTimeTextIsClickGet = ViewDataBinding.safeUnbox(vmEndTimeTextIsClick != null ? vmEndTimeTextIsClick.get() : null);
                    if (vmEndTimeTextIsClickGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                    // orange when clicked, dark gray otherwise
                    endTimeTextColor = vmEndTimeTextIsClickGet ? 0xFFED6C00 : 0xFF4A4A4A;
                }
                // Example: the view model sets isShowHourMinutes to false, so slot 4 marks bit
                // 0x10. That bit passes 0xafb and 0xa10 but none of the other masks, so this pass
                // only computes 8 and hides the hour and minute wheels.
                if ((dirtyFlags & 0xa10L) != 0) {
                    // read vm.isShowHourMinutes
                    ObservableBoolean vmIsShowHourMinutes = null;
                    if (vm != null) {
                        vmIsShowHourMinutes = vm.isShowHourMinutes();
                    }
                    updateRegistration(4, vmIsShowHourMinutes);
                    boolean vmIsShowHourMinutesGet = false;
                    if (vmIsShowHourMinutes != null) {
                        vmIsShowHourMinutesGet = vmIsShowHourMinutes.get();
                    }
                    if (vmIsShowHourMinutesGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                    // View.VISIBLE when shown, View.GONE otherwise
                    hourMinutesVisibility = vmIsShowHourMinutesGet ? 0 : 8;
                }
                if ((dirtyFlags & 0xa20L) != 0) {
                    // read vm.startTimeTextIsClick
                    ObservableField<Boolean> vmStartTimeTextIsClick = null;
                    if (vm != null) {
                        vmStartTimeTextIsClick = vm.getStartTimeTextIsClick();
                    }
                    updateRegistration(5, vmStartTimeTextIsClick);
                    boolean vmStartTimeTextIsClickGet = ViewDataBinding.safeUnbox(vmStartTimeTextIsClick != null ? vmStartTimeTextIsClick.get() : null);
                    if (vmStartTimeTextIsClickGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                    // orange when clicked, dark gray otherwise
                    startTimeTextColor = vmStartTimeTextIsClickGet ? 0xFFED6C00 : 0xFF4A4A4A;
                }
                if ((dirtyFlags & 0xa40L) != 0) {
                    // read vm.endTimeText
                    ObservableField<String> vmEndTimeText = null;
                    if (vm != null) {
                        vmEndTimeText = vm.getEndTimeText();
                    }
                    updateRegistration(6, vmEndTimeText);
                    if (vmEndTimeText != null) {
                        vmEndTimeTextGet = vmEndTimeText.get();
                    }
                }
                if ((dirtyFlags & 0xa80L) != 0) {
                    // read vm.startTimeTextHintIsClick
                    ObservableField<Boolean> vmStartTimeTextHintIsClick = null;
                    if (vm != null) {
                        vmStartTimeTextHintIsClick = vm.getStartTimeTextHintIsClick();
                    }
                    updateRegistration(7, vmStartTimeTextHintIsClick);
                    boolean vmStartTimeTextHintIsClickGet = ViewDataBinding.safeUnbox(vmStartTimeTextHintIsClick != null ? vmStartTimeTextHintIsClick.get() : null);
                    if (vmStartTimeTextHintIsClickGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                    // orange when clicked, gray otherwise
                    startTimeTextHintColor = vmStartTimeTextHintIsClickGet ? 0xFFED6C00 : 0xFF999999;
                }
        }
        // Bottom-handler work runs on bit 0x800, 0x400 or 0x4; the listeners are rebuilt only for
        // 0x800 or 0x400, while a change to the confirm flag alone (0x4) just rereads the flag.
        if ((dirtyFlags & 0xc04L) != 0) {
                if ((dirtyFlags & 0xc00L) != 0 && dialogBottomImpl != null) {
                    OnClickListenerImpl cancelListener = this.mDialogBottomImplOnCancelClickAndroidViewViewOnClickListener;
                    if (cancelListener == null) {
                        // Created once and kept in a field, so later passes reuse the same
                        // listener object and only retarget it.
                        cancelListener = new OnClickListenerImpl();
                        this.mDialogBottomImplOnCancelClickAndroidViewViewOnClickListener = cancelListener;
                    }
                    dialogBottomImplOnCancelClick = cancelListener.setValue(dialogBottomImpl);
                    OnClickListenerImpl1 confirmListener = this.mDialogBottomImplOnConfirmClickAndroidViewViewOnClickListener;
                    if (confirmListener == null) {
                        confirmListener = new OnClickListenerImpl1();
                        this.mDialogBottomImplOnConfirmClickAndroidViewViewOnClickListener = confirmListener;
                    }
                    dialogBottomImplOnConfirmClick = confirmListener.setValue(dialogBottomImpl);
                }
                // read dialogBottomImpl.isConfirmEnable
                ObservableBoolean dialogBottomImplIsConfirmEnable = null;
                if (dialogBottomImpl != null) {
                    dialogBottomImplIsConfirmEnable = dialogBottomImpl.isConfirmEnable;
                }
                // Slot 2 watches the handler's confirm flag; a null handler unregisters it and
                // leaves the value false, which disables completeTv.
                updateRegistration(2, dialogBottomImplIsConfirmEnable);
                if (dialogBottomImplIsConfirmEnable != null) {
                    dialogBottomImplIsConfirmEnableGet = dialogBottomImplIsConfirmEnable.get();
                }
        }
        // With a null handler both listener locals stay null, so the cancel and confirm click
        // listeners are removed.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.cancelTv.setOnClickListener(dialogBottomImplOnCancelClick);
            this.completeTv.setOnClickListener(dialogBottomImplOnConfirmClick);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.completeTv.setEnabled(dialogBottomImplIsConfirmEnableGet);
        }
        // Both time fields get their listeners in the same step, since both come only from a
        // view-model replacement or a full refresh.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.endTimeText.setOnClickListener(vmEndTimeTextListener);
            this.startTimeText.setOnClickListener(vmStartTimeTextListener);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text matches the current
            // one, so unchanged text is not reset.
            TextViewBindingAdapter.setText(this.endTimeText, vmEndTimeTextGet);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            this.endTimeText.setTextColor(endTimeTextColor);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            this.endTimeText.setHintTextColor(endTimeTextHintColor);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            this.hourWv.setVisibility(hourMinutesVisibility);
            this.minuteWv.setVisibility(hourMinutesVisibility);
        }
        // The title handler is not read here; it is handed straight to the included title layout
        // whenever it changes or on a full refresh.
        if ((dirtyFlags & 0x900L) != 0) {
            this.mboundView11.setDialogTitleImpl(dialogTitleImpl);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.startTimeText, vmStartTimeTextGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            this.startTimeText.setTextColor(startTimeTextColor);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            this.startTimeText.setHintTextColor(startTimeTextHintColor);
        }
        // Runs the included title binding's pending updates within this pass, after its variable
        // has been set above.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The bottom handler the tap is forwarded to; it is replaced on every pass that rebuilds
         * the listeners.
         */
        private com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface value;
        /**
         * Returns null for a null handler, so no listener gets attached and onClick only runs when
         * a handler is set.
         */
        public OnClickListenerImpl setValue(com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the cancel tap to the handler first, then reports the click to the SensorsData
         * auto-tracking helper.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Works like OnClickListenerImpl, except that the tap goes to onConfirmClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface value;
        public OnClickListenerImpl1 setValue(com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
