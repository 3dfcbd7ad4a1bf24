/*
 * Shows an item view model's title text and check image in a row made of a LinearLayout, a
 * TextView and an ImageView. setVm and the observable field callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then takes those bits and updates only the views whose
 * masks they hit. The title is watched in observer slot 0 and checkImg in slot 1, and
 * executeBindings re-registers both slots whenever it re-reads them.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterItemApproveTypeSelectBindingImpl extends AdapterItemApproveTypeSelectBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public AdapterItemApproveTypeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into array indexes 0 to 2; there are no
        // included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterItemApproveTypeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots: title in slot 0, checkImg in slot 1.
        super(bindingComponent, root, 2
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones value with 0x8, which still refreshes both views
        // on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 sits inside both masks 0xd and 0xe, so a full invalidation re-reads the
                // title and the image.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the same id setVm reports through notifyPropertyChanged; any other id returns
        // false to signal that this layout has no such variable.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.main.viewmodel.ApproveTypeSelectItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.ApproveTypeSelectItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new vm re-reads both fields and moves both
            // observers onto its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateRegistration indexes used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCheckImg((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the field dirty; any other id is ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCheckImg(androidx.databinding.ObservableInt VmCheckImg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while
            // binding runs sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        int vmCheckImgGet = 0;
        com.prinotra.alpha.module.main.viewmodel.ApproveTypeSelectItemVM Vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableInt vmCheckImg = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is title 0x1, vm 0x4 and 0x8, so a checkImg-only change of 0x2 skips this
                // block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (Vm != null) {
                            // read Vm.title
                            vmTitle = Vm.title;
                        }
                        // This call runs even when vmTitle is null, so the slot stops following
                        // the previous vm's field.
                        updateRegistration(0, vmTitle);

                        if (vmTitle != null) {
                            // read Vm.title.get()
                            vmTitleGet = vmTitle.get();
                        }
                }
                // 0xe is checkImg 0x2, vm 0x4 and 0x8.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (Vm != null) {
                            // read Vm.checkImg
                            vmCheckImg = Vm.checkImg;
                        }
                        updateRegistration(1, vmCheckImg);

                        // If vm or checkImg is null, the adapter receives the default 0.
                        if (vmCheckImg != null) {
                            // read Vm.checkImg.get()
                            vmCheckImgGet = vmCheckImg.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // If vm or title is null, vmTitleGet stays null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.mboundView2, vmCheckImgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.checkImg
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
