/*
 * Binds a footer layout with two clickable views to a NaviContentViewModel. Two ObservableBoolean
 * fields on the model, isShowEdit and isShowAdd, each drive one view's visibility through
 * AlphaViewBindAdapter.setVisibility. Both views share one click listener that forwards to the
 * model's onEditClick. Setting the model, or a change in either boolean, sets dirty bits and
 * requests a rebind, and executeBindings then applies only the parts those bits cover.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.module.main.viewmodel.tabmain.NaviContentViewModel;

public class LayoutTabMainContentFooterBindingImpl extends LayoutTabMainContentFooterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prinotra.architecture.util.DrawableCenterTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * A cached listener reused on every rebind; only the model it calls is swapped.
     */
    private OnClickListenerImpl mVmOnEditClickAndroidViewViewOnClickListener;
    // bits: 0x1 isShowEdit, 0x2 isShowAdd, 0x4 vm, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutTabMainContentFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are gathered: 0 is the root LinearLayout, 1 the
        // DrawableCenterTextView and 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutTabMainContentFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for isShowEdit, 1 for isShowAdd.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prinotra.architecture.util.DrawableCenterTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first pass sets both visibilities and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 124 is the variable id mapped to vm; any other id returns false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.main.viewmodel.tabmain.NaviContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.tabmain.NaviContentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in every mask in executeBindings, so a new model, or null, refreshes both
            // visibilities and the shared listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }    /**
     * @return true if the data was invalidated as a result of this update.
     */
    private boolean onChangeVmIsShowEdit(androidx.databinding.ObservableBoolean VmIsShowEdit, int fieldId) {
        // Only fieldId 0, the id a value change is reported with, marks isShowEdit dirty; the 0xd
        // mask then routes it to view 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * @return true if the data was invalidated as a result of this update.
     */
    private boolean onChangeVmIsShowAdd(androidx.databinding.ObservableBoolean VmIsShowAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 is isShowEdit, 1 is isShowAdd.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsShowAdd((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsShowAdd = null;
        boolean vmIsShowEditGet = false;
        com.prinotra.alpha.module.main.viewmodel.tabmain.NaviContentViewModel vm = mVm;
        android.view.View.OnClickListener vmOnEditClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean vmIsShowEdit = null;
        boolean vmIsShowAddGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.isShowEdit
                        vmIsShowEdit = vm.isShowEdit;
                    }
                    // Registering null when there is no model drops the old model's boolean, so it
                    // no longer sets 0x1.
                    updateRegistration(0, vmIsShowEdit);

                    if (vmIsShowEdit != null) {
                        // read vm.isShowEdit.get()
                        vmIsShowEditGet = vmIsShowEdit.get();
                    }
            }
            // onEditClick is a method reference, not an observable, so the listener is rebuilt
            // only on 0x4 or 0x8; with a null model setValue returns null and the views get no
            // listener.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm::onEditClick
                        vmOnEditClickAndroidViewViewOnClickListener = (((mVmOnEditClickAndroidViewViewOnClickListener == null) ? (mVmOnEditClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnEditClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.isShowAdd
                        vmIsShowAdd = vm.isShowAdd;
                    }
                    updateRegistration(1, vmIsShowAdd);

                    if (vmIsShowAdd != null) {
                        // read vm.isShowAdd.get()
                        vmIsShowAddGet = vmIsShowAdd.get();
                    }
            }
        }
        // Both views get the same listener, so a click on either calls onEditClick with the
        // clicked view.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnClickListener(vmOnEditClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmOnEditClickAndroidViewViewOnClickListener);
        }
        // Example: isShowAdd changes and sets 0x2; 0x2&0xd is zero, so view 1 is left alone, while
        // the 0xe check below updates view 2. A null model or null field passes false.
        if ((dirtyFlags & 0xdL) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView1, vmIsShowEditGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView2, vmIsShowAddGet);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private NaviContentViewModel value;
        /**
         * Returning null for a null model lets the caller clear the listener instead of installing
         * one that has no target.
         */
        public OnClickListenerImpl setValue(NaviContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model first, then records it through the analytics helper.
            this.value.onEditClick(arg0); 
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
