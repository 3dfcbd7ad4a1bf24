/*
 * Shows a trial notice and wires a header click for the layout's NaviContentViewModel. The
 * trial-tips view takes its text from the model's trialStr and its visibility from isShowTrial,
 * and the search header view gets a listener that forwards clicks to the model's onHeaderClick.
 * Each change only sets a bit in mDirtyFlags and asks for a rebind: setVm sets 0x4, changes on the
 * two observed fields set 0x1 and 0x2, and invalidateAll sets 0x8. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose mask matches.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TabMainSearchHeaderLayoutBindingImpl extends TabMainSearchHeaderLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private OnClickListenerImpl mVmOnHeaderClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public TabMainSearchHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 is the root LinearLayout and indexes 1 and 2 are the two
        // text views; both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabMainSearchHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observer slots that executeBindings fills with
        // trialStr and isShowTrial.
        super(bindingComponent, root, 2
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[1]
            );
        this.mainSearchHeaderStv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.trialTipsStv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x8 is in each of the masks 0xd, 0xe and 0xc, so it
                // alone refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        // 124 is the id this binding uses for vm; any other id returns false, telling the caller
        // the variable is not part of this layout.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.main.viewmodel.tabmain.NaviContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.tabmain.NaviContentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new model re-reads trialStr, isShowTrial and the
            // click target.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for trialStr, 1 for isShowTrial.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTrialStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsShowTrial((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTrialStr(androidx.databinding.ObservableField<java.lang.String> VmTrialStr, int fieldId) {
        // Only fieldId 0, the whole-object change an observable sends when its value is set, marks
        // the view dirty; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowTrial(androidx.databinding.ObservableBoolean VmIsShowTrial, int fieldId) {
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
        synchronized(this) {
            // Reading and clearing in one locked step means a change landing during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTrialStrGet = null;
        com.prinotra.alpha.module.main.viewmodel.tabmain.NaviContentViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsShowTrial = null;
        boolean vmIsShowTrialGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmTrialStr = null;
        android.view.View.OnClickListener vmOnHeaderClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is trialStr (0x1), vm (0x4) or a full refresh (0x8); for example, a change to
            // isShowTrial alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.trialStr
                        vmTrialStr = vm.trialStr;
                    }
                    // Runs even when vm is null, so slot 0 follows the current field or is
                    // cleared, and later sets on trialStr reach onChangeVmTrialStr.
                    updateRegistration(0, vmTrialStr);

                    if (vmTrialStr != null) {
                        // read vm.trialStr.get()
                        vmTrialStrGet = vmTrialStr.get();
                    }
            }
            // With no model or field the visibility value stays false.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.isShowTrial
                        vmIsShowTrial = vm.isShowTrial;
                    }
                    updateRegistration(1, vmIsShowTrial);

                    if (vmIsShowTrial != null) {
                        // read vm.isShowTrial.get()
                        vmIsShowTrialGet = vmIsShowTrial.get();
                    }
            }
            // 0xc holds only vm and full refresh, since the listener depends on which model is
            // bound, not on its field values.
            if ((dirtyFlags & 0xcL) != 0) {

                    // One listener object is reused across passes and only its target changes;
                    // with a null vm the local listener stays null.
                    if (vm != null) {
                        // read vm::onHeaderClick
                        vmOnHeaderClickAndroidViewViewOnClickListener = (((mVmOnHeaderClickAndroidViewViewOnClickListener == null) ? (mVmOnHeaderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnHeaderClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
        }
        // With a null vm this removes any previous header listener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mainSearchHeaderStv.setOnClickListener(vmOnHeaderClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trialTipsStv, vmTrialStrGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.trialTipsStv, vmIsShowTrialGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.main.viewmodel.tabmain.NaviContentViewModel value;
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.main.viewmodel.tabmain.NaviContentViewModel value) {
            this.value = value;
            // Returning null for a null model means the binding installs this listener only while
            // a model is set.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            // The model handles the click first, then the click is reported to the analytics
            // auto-track helper.
            this.value.onHeaderClick(view); 
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.trialStr
        flag 1 (0x2L): vm.isShowTrial
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
