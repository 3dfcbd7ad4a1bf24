/*
 * Connects the task notice settings screen's layout to a TaskNoticeSettingActivityViewModel. The
 * constructor resolves 19 view slots, including an included title layout, and schedules a first
 * bind. Each change source sets bits in mDirtyFlags: setVm for a new view model, onFieldChange for
 * the five observables registered in slots 0 to 4, and invalidateAll for everything. A later pass
 * through executeBindings takes and clears those bits, re-reads only the values they cover, and
 * pushes them into switches, texts, one visibility and the click listeners. The included title
 * binding is kept in step by forwarding invalidation, pending checks, the lifecycle owner and its
 * own execution pass.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Views that carry binding expressions but have no id are kept as the mboundView fields; the
 * meaning of each mDirtyFlags bit is listed in the flag mapping at the end of the class.
 */
public class ActivityTaskNoticeSettingBindingImpl extends ActivityTaskNoticeSettingBinding  {

    /**
     * Describes 19 binding slots; slot 0, the root layout, includes template_bind_layout_title,
     * and that included binding is stored in slot 17.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title"},
            new int[] {17},
            new int[] {com.prinotra.alpha.R.layout.template_bind_layout_title});
        // tv_rebuild_ics has an id but no binding expression, so it is found only by id and placed
        // in slot 18, and its tag is never cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinotra.alpha.R.id.tv_rebuild_ics, 18);
    }
    // views
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView0;
    /**
     * These id-less views are reachable only through these fields: slot 0 is the root, and slots
     * 1, 9 and 14 receive click listeners in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    private OnClickListenerImpl mVmToggleButtonCalendarAndroidViewViewOnClickListener;
    /**
     * Each listener cache, including the calendar toggle one declared just above, is created on
     * the first bind with a non-null view model and then reused, with setValue changing which view
     * model it calls.
     */
    private OnClickListenerImpl1 mVmOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmRemindClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmToggleButtonAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree under root and fills a 19-entry array using sIncludes
     * and sViewsWithIds; the private constructor then takes each typed view out of that array.
     */
    public ActivityTaskNoticeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTaskNoticeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registration slots, matching ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag drops the marker the layout used to locate this view during
        // mapBindings.
        this.llAllTime.setTag(null);
        this.llMedia.setTag(null);
        this.llRemind.setTag(null);
        this.llSetting.setTag(null);
        this.llSyncCalendar.setTag(null);
        this.llSyncOutlook.setTag(null);
        this.llTime.setTag(null);
        this.mboundView0 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[17];
        // Links the included title binding to this one so that its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView0);;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.switchView.setTag(null);
        this.switchViewCalendar.setTag(null);
        this.switchViewRemind.setTag(null);
        this.tvAllTime.setTag(null);
        this.tvGuide.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for the same
        // root finds it.
        setRootTag(root);
        // Sets the all bit so the first executeBindings fills every view; this overwrites the
        // all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough because every mask tested in executeBindings (0x7b, 0x61,
                // 0x62, 0x60, 0x68, 0x70, 0x44) includes it.
                mDirtyFlags = 0x40L;
        }
        // The included title binding keeps its own dirty bits, so it has to be invalidated
        // separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if either this binding or the included title binding still
            // has bits that have not been flushed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, which tells the caller this layout
        // has no such variable; passing an object of another type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
            // 124: binding id of the "vm" variable
            if (124 == variableId) {
                setVm((com.prinotra.alpha.module.task.viewmodel.TaskNoticeSettingActivityViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x20 is in every vm-dependent mask (0x61, 0x62, 0x60, 0x68, 0x70), so a new view model
     * refreshes every value except the static isOpenNotice, whose block tests 0x44.
     */
    public void setVm(@Nullable com.prinotra.alpha.module.task.viewmodel.TaskNoticeSettingActivityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included title binding observes under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 allTimeText,
        // 1 isOpenRemind, 2 the static isOpenNotice, 3 isOpenSyscCalendar and 4 timeText; an
        // unknown slot marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAllTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsOpenRemind((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsOpenNotice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmIsOpenSyscCalendar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAllTimeText(androidx.databinding.ObservableField<java.lang.String> VmAllTimeText, int fieldId) {
        // An observable field reports a set() with field id 0; any other field id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, isOpenRemind.set(true) sets 0x2 here, and in the next pass only the 0x62 block
     * re-reads the value and checks switchViewRemind.
     */
    private boolean onChangeVmIsOpenRemind(androidx.databinding.ObservableBoolean VmIsOpenRemind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears only in mask 0x44, so a notice change updates only the llSetting visibility
     * and switchView.
     */
    private boolean onChangeVmIsOpenNotice(androidx.databinding.ObservableBoolean VmIsOpenNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOpenSyscCalendar(androidx.databinding.ObservableBoolean VmIsOpenSyscCalendar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeText(androidx.databinding.ObservableField<java.lang.String> VmTimeText, int fieldId) {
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
        // Taking and clearing the bits under the lock means a change that arrives during the rest
        // of the pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when vm or an observable is null: null text,
        // unchecked switches, GONE for llSetting and no click listener.
        java.lang.String vmAllTimeText_ = null;
        boolean vmIsOpenRemindGet = false;
        androidx.databinding.ObservableBoolean vmIsOpenNotice = null;
        com.prinotra.alpha.module.task.viewmodel.TaskNoticeSettingActivityViewModel vm = mVm;
        int vmIsOpenNoticeViewVISIBLEVmIsOpenNoticeViewGONE = 0;
        boolean vmIsOpenNoticeGet = false;
        boolean vmIsOpenSyscCalendarGet = false;
        com.prinotra.ui.binding.IAlphaTitleVM vmAlphaTitleVM = null;
        androidx.databinding.ObservableField<java.lang.String> vmAllTimeText = null;
        java.lang.String vmTimeText_ = null;
        androidx.databinding.ObservableBoolean vmIsOpenRemind = null;
        androidx.databinding.ObservableBoolean vmIsOpenSyscCalendar = null;
        OnClickListenerImpl1 vmOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl vmToggleButtonCalendarAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmRemindClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmTimeText = null;
        OnClickListenerImpl3 vmToggleButtonAndroidViewViewOnClickListener = null;

        // 0x7b covers every bit except 0x4; the reads inside all go through vm, while the static
        // isOpenNotice has its own 0x44 block below.
        if ((dirtyFlags & 0x7bL) != 0) {


            // For example, after onChangeVmAllTimeText sets 0x1, mask 0x61 matches but 0x62, 0x60,
            // 0x68 and 0x70 do not, so only tvAllTime is read again and updated.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.allTimeText
                        vmAllTimeText = vm.allTimeText;
                    }
                    // updateRegistration moves the listener in slot 0 onto the current observable,
                    // or drops it when that is null, so later set() calls on it reach
                    // onChangeVmAllTimeText.
                    updateRegistration(0, vmAllTimeText);


                    if (vmAllTimeText != null) {
                        // read vm.allTimeText.get()
                        vmAllTimeText_ = vmAllTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.isOpenRemind
                        vmIsOpenRemind = vm.isOpenRemind;
                    }
                    updateRegistration(1, vmIsOpenRemind);


                    if (vmIsOpenRemind != null) {
                        // read vm.isOpenRemind.get()
                        vmIsOpenRemindGet = vmIsOpenRemind.get();
                    }
            }
            // The listeners and the title view model depend only on which vm is bound, so they are
            // refreshed only for a new vm or a full invalidate.
            if ((dirtyFlags & 0x60L) != 0) {



                    // A null vm skips this, leaving every listener local null, and the views then
                    // get their click listeners cleared.
                    if (vm != null) {
                        // read vm::toggleButtonCalendar
                        vmToggleButtonCalendarAndroidViewViewOnClickListener = (((mVmToggleButtonCalendarAndroidViewViewOnClickListener == null) ? (mVmToggleButtonCalendarAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmToggleButtonCalendarAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onClick
                        vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::remindClick
                        vmRemindClickAndroidViewViewOnClickListener = (((mVmRemindClickAndroidViewViewOnClickListener == null) ? (mVmRemindClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmRemindClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm.alphaTitleVM
                        vmAlphaTitleVM = vm.getAlphaTitleVM();
                        // read vm::toggleButton
                        vmToggleButtonAndroidViewViewOnClickListener = (((mVmToggleButtonAndroidViewViewOnClickListener == null) ? (mVmToggleButtonAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmToggleButtonAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.isOpenSyscCalendar
                        vmIsOpenSyscCalendar = vm.isOpenSyscCalendar;
                    }
                    updateRegistration(3, vmIsOpenSyscCalendar);


                    if (vmIsOpenSyscCalendar != null) {
                        // read vm.isOpenSyscCalendar.get()
                        vmIsOpenSyscCalendarGet = vmIsOpenSyscCalendar.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.timeText
                        vmTimeText = vm.timeText;
                    }
                    updateRegistration(4, vmTimeText);


                    if (vmTimeText != null) {
                        // read vm.timeText.get()
                        vmTimeText_ = vmTimeText.get();
                    }
            }
        }
        // isOpenNotice is a static field of the view-model class and is read without vm, so its
        // state is shown even while vm is null.
        if ((dirtyFlags & 0x44L) != 0) {

                // read TaskNoticeSettingActivityViewModel.isOpenNotice
                vmIsOpenNotice = com.prinotra.alpha.module.task.viewmodel.TaskNoticeSettingActivityViewModel.isOpenNotice;

            updateRegistration(2, vmIsOpenNotice);


            if (vmIsOpenNotice != null) {
                // read TaskNoticeSettingActivityViewModel.isOpenNotice.get()
                vmIsOpenNoticeGet = vmIsOpenNotice.get();
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(vmIsOpenNoticeGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TaskNoticeSettingActivityViewModel.isOpenNotice.get() ? View.VISIBLE : View.GONE
                vmIsOpenNoticeViewVISIBLEVmIsOpenNoticeViewGONE = ((vmIsOpenNoticeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // One vm::onClick listener serves seven views (six rows plus tvGuide), so the view model's
        // onClick receives the clicked view to tell them apart.
        if ((dirtyFlags & 0x60L) != 0) {

            this.llAllTime.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.llMedia.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.llRemind.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.llSyncCalendar.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.llSyncOutlook.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.llTime.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            // Handing the title view model to the included binding marks it dirty; its views
            // update in the executeBindingsOn call at the end of this pass.
            this.mboundView0.setVm(vmAlphaTitleVM);
            this.mboundView1.setOnClickListener(vmToggleButtonAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(vmRemindClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(vmToggleButtonCalendarAndroidViewViewOnClickListener);
            this.tvGuide.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // When isOpenNotice is true, llSetting is shown and switchView is checked; when it is
            // false, llSetting becomes GONE, taking no layout space, and the switch is unchecked.
            this.llSetting.setVisibility(vmIsOpenNoticeViewVISIBLEVmIsOpenNoticeViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, vmIsOpenNoticeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchViewCalendar, vmIsOpenSyscCalendarGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchViewRemind, vmIsOpenRemindGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllTime, vmAllTimeText_);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmTimeText_);
        }
        // Flushes the included title binding after its vm was set above, so both update in the
        // same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.task.viewmodel.TaskNoticeSettingActivityViewModel value;
        /**
         * Returning null for a null view model means the caller attaches no listener rather than
         * one with nothing to call.
         */
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.task.viewmodel.TaskNoticeSettingActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The view model handles the click before the tracking call, so an exception thrown by
            // toggleButtonCalendar skips the tracking; the other three listeners follow the same
            // order.
            this.value.toggleButtonCalendar(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.task.viewmodel.TaskNoticeSettingActivityViewModel value;
        public OnClickListenerImpl1 setValue(com.prinotra.alpha.module.task.viewmodel.TaskNoticeSettingActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.task.viewmodel.TaskNoticeSettingActivityViewModel value;
        public OnClickListenerImpl2 setValue(com.prinotra.alpha.module.task.viewmodel.TaskNoticeSettingActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.remindClick(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.task.viewmodel.TaskNoticeSettingActivityViewModel value;
        public OnClickListenerImpl3 setValue(com.prinotra.alpha.module.task.viewmodel.TaskNoticeSettingActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toggleButton(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.allTimeText
        flag 1 (0x2L): vm.isOpenRemind
        flag 2 (0x4L): TaskNoticeSettingActivityViewModel.isOpenNotice
        flag 3 (0x8L): vm.isOpenSyscCalendar
        flag 4 (0x10L): vm.timeText
        flag 5 (0x20L): vm
        flag 6 (0x40L): all
        flag 7 (0x80L): TaskNoticeSettingActivityViewModel.isOpenNotice.get() is false
        flag 8 (0x100L): TaskNoticeSettingActivityViewModel.isOpenNotice.get() is true
    flag mapping end*/
}
