/*
 * Binds a task filter panel to a TaskFilterRightViewModel. It takes the panel's views out of the
 * inflated hierarchy, watches five observable fields of the view model, and pushes their values
 * into the search box, three checked text views and one visibility setting. Pending work is kept
 * as bits in mDirtyFlags, which setVm, invalidateAll and the onChangeVm* handlers set;
 * executeBindings takes and clears those bits under the lock and then updates only the views whose
 * bits were set. Clicks and typed text go back to the view model through small listener classes,
 * and typed search text is also written into fuzzName. An included recycler-view binding gets the
 * view model's AlphaRefreshStateRecyclerviewVM and is invalidated, rebound and given the lifecycle
 * owner along with this binding.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Concrete binding for the task filter layout; the base class holds mVm and the typed view fields
 * etSearch and taskCheckbox used here.
 */
public class LayoutTaskFilterRightViewBindingImpl extends LayoutTaskFilterRightViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 slots match the count given to mapBindings; the include sits inside the view at
        // slot 2 and its binding is stored in slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, 
            new String[] {"template_bind_refresh_reyclerview"},
            new int[] {13},
            new int[] {com.prinotra.alpha.R.layout.template_bind_refresh_reyclerview});
        // These views have ids but no binding expressions, so they get slots 14 and 15 only so the
        // constructor can pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinotra.alpha.R.id.searchManageSoftKeyboardLayout, 14);
        sViewsWithIds.put(com.prinotra.alpha.R.id.task_unfinished, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Holds a nested binding rather than a view; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it.
     */
    @Nullable
    private final com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.CheckedTextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.CheckedTextView mboundView9;
    // listeners
    @Nullable
    private AfterTextChangedImpl mVmAfterTextChangedAndroidD;
    @Nullable
    private OnClickListenerImpl1 mVmChangeDeletedCheckBoxAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mVmChangeFinishedCheckBoxAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mVmChangeUnfinishCheckBoxAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mVmCloseAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mVmResetAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mVmSureAndroidViewViewOnClickListener;
    // TaskFilterRightView.fuzzName
    private InverseBindingListener EtSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TaskFilterRightView.fuzzName.get()
            //         is TaskFilterRightView.fuzzName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // TaskFilterRightView != null
            boolean taskFilterRightViewJavaLangObjectNull = false;
            // TaskFilterRightView.fuzzName != null
            boolean taskFilterRightViewFuzzNameJavaLangObjectNull = false;
            // TaskFilterRightView.fuzzName
            androidx.databinding.ObservableField<java.lang.String> taskFilterRightViewFuzzName = null;
            // TaskFilterRightView
            com.prinotra.alpha.module.task.viewmodel.TaskFilterRightViewModel taskFilterRightView = mVm;



            // Each level of the chain is null-checked before use, so a missing view model or field
            // ends the callback quietly.
            taskFilterRightViewJavaLangObjectNull = (taskFilterRightView) != (null);
            if (taskFilterRightViewJavaLangObjectNull) {


                taskFilterRightViewFuzzName = taskFilterRightView.fuzzName;

                taskFilterRightViewFuzzNameJavaLangObjectNull = (taskFilterRightViewFuzzName) != (null);
                if (taskFilterRightViewFuzzNameJavaLangObjectNull) {




                    taskFilterRightViewFuzzName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 16-slot array, using sIncludes for the nested layout
     * and sViewsWithIds for id-only views, then hands the array to the private constructor.
     */
    public LayoutTaskFilterRightViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutTaskFilterRightViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields, matching local ids 0 to 4 in onFieldChange;
        // slots 10, 5, 14 and 15 are passed to the base class's typed view fields.
        super(bindingComponent, root, 5
            , (com.prinotra.ui.ClearEditText) bindings[10]
            , (com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout) bindings[14]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            );
        // The binding tags left on each looked-up view are cleared; setRootTag then marks the root
        // as belonging to this binding.
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView13 = (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[13];
        // Registers the included binding as a child of this one so the two stay linked.
        setContainedBinding(this.mboundView13);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.CheckedTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.CheckedTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.taskCheckbox.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; until then mDirtyFlags still holds
        // its all-ones start value.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, which is enough for a full rebind: every mask tested in executeBindings
     * (0x60, 0x61, 0x62, 0x64, 0x68, 0x70) contains 0x40. For example, 0x40 & 0x61 is nonzero, so
     * the deleted section runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately.
        mboundView13.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has unapplied bits or the nested binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 124, the vm, is accepted; any other id returns false so the caller knows
     * this layout does not hold it. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.task.viewmodel.TaskFilterRightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.task.viewmodel.TaskFilterRightViewModel Vm) {
        // The field is stored before the bit is set, so the pass that the bit triggers reads the
        // new view model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every field mask, so a new view model makes the next pass reread all
            // five fields, move their observers and rebuild the listeners.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that property 124 changed.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    /**
     * The nested binding gets the same owner so its lifecycle-aware bindings follow this one's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Set LifecycleOwner to the data bindings
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 deleted, 1 finished, 2 isTaskList,
     * 3 fuzzName, 4 unFinished. Unknown ids return false. A true return asks the base class to
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDeleted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmFinished((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsTaskList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmFuzzName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmUnFinished((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit; that is the id a plain observable reports when its whole value
     * is set. Deleted maps to bit 0x1.
     */
    private boolean onChangeVmDeleted(androidx.databinding.ObservableBoolean VmDeleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Finished maps to bit 0x2.
     */
    private boolean onChangeVmFinished(androidx.databinding.ObservableBoolean VmFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * isTaskList maps to bit 0x4.
     */
    private boolean onChangeVmIsTaskList(androidx.databinding.ObservableBoolean VmIsTaskList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * fuzzName maps to bit 0x8.
     */
    private boolean onChangeVmFuzzName(androidx.databinding.ObservableField<java.lang.String> VmFuzzName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * unFinished maps to bit 0x10.
     */
    private boolean onChangeVmUnFinished(androidx.databinding.ObservableBoolean VmUnFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the bits and clears them in one locked step, so a change that arrives during the pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmDeleted = null;
        androidx.databinding.ObservableBoolean vmFinished = null;
        androidx.databinding.ObservableBoolean vmIsTaskList = null;
        boolean vmIsTaskListGet = false;
        java.lang.String vmFuzzNameGet = null;
        androidx.databinding.ObservableBoolean vmUnFinished = null;
        boolean vmFinishedGet = false;
        boolean vmDeletedGet = false;
        boolean vmUnFinishedGet = false;
        // Read once into a local so every section in this pass sees the same view model; when it
        // is null, all locals below stay null or false.
        com.prinotra.alpha.module.task.viewmodel.TaskFilterRightViewModel vm = mVm;
        OnClickListenerImpl vmResetAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmFuzzName = null;
        OnClickListenerImpl4 vmCloseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmChangeDeletedCheckBoxAndroidViewViewOnClickListener = null;
        AfterTextChangedImpl vmAfterTextChangedAndroidD = null;
        OnClickListenerImpl2 vmChangeFinishedCheckBoxAndroidViewViewOnClickListener = null;
        AlphaRefreshStateRecyclerviewVM vmAlphaRefreshStateRecyclerviewVM = null;
        OnClickListenerImpl5 vmChangeUnfinishCheckBoxAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmSureAndroidViewViewOnClickListener = null;

        // 0x7f covers all seven bits, so the read phase runs whenever any bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x60 is a new view model (0x20) or a full invalidation (0x40), and only then are the
            // listeners and the nested view model read again. With a null view model, the
            // listeners stay null and the views get their handlers cleared.
            if ((dirtyFlags & 0x60L) != 0) {
                if (vm != null) {
                    // read vm::reset
                    vmResetAndroidViewViewOnClickListener = (((mVmResetAndroidViewViewOnClickListener == null) ? (mVmResetAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmResetAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::changeDeletedCheckBox
                    vmChangeDeletedCheckBoxAndroidViewViewOnClickListener = (((mVmChangeDeletedCheckBoxAndroidViewViewOnClickListener == null) ? (mVmChangeDeletedCheckBoxAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmChangeDeletedCheckBoxAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::changeFinishedCheckBox
                    vmChangeFinishedCheckBoxAndroidViewViewOnClickListener = (((mVmChangeFinishedCheckBoxAndroidViewViewOnClickListener == null) ? (mVmChangeFinishedCheckBoxAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmChangeFinishedCheckBoxAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::sure
                    vmSureAndroidViewViewOnClickListener = (((mVmSureAndroidViewViewOnClickListener == null) ? (mVmSureAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmSureAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::close
                    vmCloseAndroidViewViewOnClickListener = (((mVmCloseAndroidViewViewOnClickListener == null) ? (mVmCloseAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmCloseAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::changeUnfinishCheckBox
                    vmChangeUnfinishCheckBoxAndroidViewViewOnClickListener = (((mVmChangeUnfinishCheckBoxAndroidViewViewOnClickListener == null) ? (mVmChangeUnfinishCheckBoxAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mVmChangeUnfinishCheckBoxAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::afterTextChanged
                    vmAfterTextChangedAndroidD = (((mVmAfterTextChangedAndroidD == null) ? (mVmAfterTextChangedAndroidD = new AfterTextChangedImpl()) : mVmAfterTextChangedAndroidD).setValue(vm));
                    // read vm.AlphaRefreshStateRecyclerviewVM
                    vmAlphaRefreshStateRecyclerviewVM = vm.getAlphaRefreshStateRecyclerviewVM();
                }
            }

            // Each field section runs on its own bit or on 0x60. For example, deleted.set(true)
            // sets 0x1, so only this section and the mboundView9 update run. updateRegistration
            // moves the observer in slot 0 to the current object, and a null object drops it.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.deleted
                        vmDeleted = vm.deleted;
                    }
                    updateRegistration(0, vmDeleted);


                    if (vmDeleted != null) {
                        // read vm.deleted.get()
                        vmDeletedGet = vmDeleted.get();
                    }
            }
            // Same pattern for finished, in slot 1 with bit 0x2.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.finished
                        vmFinished = vm.finished;
                    }
                    updateRegistration(1, vmFinished);


                    if (vmFinished != null) {
                        // read vm.finished.get()
                        vmFinishedGet = vmFinished.get();
                    }
            }
            // Same pattern for isTaskList, in slot 2 with bit 0x4.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.isTaskList
                        vmIsTaskList = vm.isTaskList;
                    }
                    updateRegistration(2, vmIsTaskList);


                    if (vmIsTaskList != null) {
                        // read vm.isTaskList.get()
                        vmIsTaskListGet = vmIsTaskList.get();
                    }
            }
            // Same pattern for fuzzName, in slot 3 with bit 0x8; a null field leaves vmFuzzNameGet
            // null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.fuzzName
                        vmFuzzName = vm.fuzzName;
                    }
                    updateRegistration(3, vmFuzzName);


                    if (vmFuzzName != null) {
                        // read vm.fuzzName.get()
                        vmFuzzNameGet = vmFuzzName.get();
                    }
            }
            // Same pattern for unFinished, in slot 4 with bit 0x10.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.unFinished
                        vmUnFinished = vm.unFinished;
                    }
                    updateRegistration(4, vmUnFinished);


                    if (vmUnFinished != null) {
                        // read vm.unFinished.get()
                        vmUnFinishedGet = vmUnFinished.get();
                    }
            }
        // batch finished
        }
        // Writes fuzzName into the search box when the field or the view model changed.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, vmFuzzNameGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Installs the view model's after-text handler together with the inverse listener, so
            // typing both notifies the view model and updates fuzzName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)vmAfterTextChangedAndroidD, EtSearchandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(vmCloseAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(vmResetAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(vmSureAndroidViewViewOnClickListener);
            // The nested binding gets a null view model when vm is null.
            this.mboundView13.setVm(vmAlphaRefreshStateRecyclerviewVM);
            // The unfinished, finished and deleted rows take their clicks on the surrounding
            // RelativeLayouts rather than on the checked views.
            this.mboundView4.setOnClickListener(vmChangeUnfinishCheckBoxAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(vmChangeFinishedCheckBoxAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(vmChangeDeletedCheckBoxAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // isTaskList controls mboundView3 through AlphaViewBindAdapter.setVisibility.
            AlphaViewBindAdapter.setVisibility(this.mboundView3, vmIsTaskListGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // finished drives mboundView7's checked state.
            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setChecked(this.mboundView7, vmFinishedGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // deleted drives mboundView9's checked state.
            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setChecked(this.mboundView9, vmDeletedGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // unFinished drives taskCheckbox's checked state.
            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setChecked(this.taskCheckbox, vmUnFinishedGet);
        }
        // Runs the nested binding in the same pass so it applies the view model set a few lines
        // above.
        executeBindingsOn(mboundView13);
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * setValue returns null for a null view model, so a listener is handed to a view only when
         * it has a view model to call.
         */
        private com.prinotra.alpha.module.task.viewmodel.TaskFilterRightViewModel value;
        public AfterTextChangedImpl setValue(com.prinotra.alpha.module.task.viewmodel.TaskFilterRightViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            this.value.afterTextChanged(arg0);
        }
    }
    /**
     * Sends the click to changeDeletedCheckBox first and then reports it to the auto-track helper;
     * if the view model throws, nothing is reported.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.task.viewmodel.TaskFilterRightViewModel value;
        public OnClickListenerImpl1 setValue(com.prinotra.alpha.module.task.viewmodel.TaskFilterRightViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeDeletedCheckBox(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Sends the click to changeFinishedCheckBox, then reports it for tracking.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.task.viewmodel.TaskFilterRightViewModel value;
        public OnClickListenerImpl2 setValue(com.prinotra.alpha.module.task.viewmodel.TaskFilterRightViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeFinishedCheckBox(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Sends the click to changeUnfinishCheckBox, then reports it for tracking.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.task.viewmodel.TaskFilterRightViewModel value;
        public OnClickListenerImpl5 setValue(com.prinotra.alpha.module.task.viewmodel.TaskFilterRightViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeUnfinishCheckBox(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Sends the click to close, then reports it for tracking.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.task.viewmodel.TaskFilterRightViewModel value;
        public OnClickListenerImpl4 setValue(com.prinotra.alpha.module.task.viewmodel.TaskFilterRightViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.close(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Sends the click to reset, then reports it for tracking.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.task.viewmodel.TaskFilterRightViewModel value;
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.task.viewmodel.TaskFilterRightViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.reset(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Sends the click to sure, then reports it for tracking.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.task.viewmodel.TaskFilterRightViewModel value;
        public OnClickListenerImpl3 setValue(com.prinotra.alpha.module.task.viewmodel.TaskFilterRightViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sure(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.deleted
        flag 1 (0x2L): vm.finished
        flag 2 (0x4L): vm.isTaskList
        flag 3 (0x8L): vm.fuzzName
        flag 4 (0x10L): vm.unFinished
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
