/*
 * Binds one row of the task group selection list: a title TextView and a check ImageView follow
 * the title and checkImg observables of a NaviTaskGroupSelectItemVM. setVm and the observable
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock, rereads only the dirty values and pushes them to the views. Title is
 * registered as local field 0 and checkImg as 1, which ties onFieldChange's ids to flag bits 0x1
 * and 0x2.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.alpha.module.main.viewmodel.NaviTaskGroupSelectItemVM;
import com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter;

public class AdapterItemNaviTaskgroupSelectBindingImpl extends AdapterItemNaviTaskgroupSelectBinding {

    /**
     * Null here means every bound view is located by its binding tag rather than by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public AdapterItemNaviTaskgroupSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 counts view slots: root, title text and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterItemNaviTaskgroupSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 counts watched observables, not views: only title and checkImg are registered.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last so the first bind sees all view fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full refresh and lies in both 0xd and 0xe, so the first
                // pass after construction reads and sets both views.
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
        // 124 is the generated id of the "vm" variable
        if (124 == variableId) {
            setVm((NaviTaskGroupSelectItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable NaviTaskGroupSelectItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 marks a vm swap and is in both value masks, so title and image are reread from
            // the new vm, or reset to null text and image value 0 when Vm is null.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that variable 124 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 is the title, 1 the check image; other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmCheckImg((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(ObservableField<String> Vm, int fieldId) {
        // Only field id 0, meaning the whole observable changed, is counted; other ids return
        // false without a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCheckImg(ObservableInt Vm, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing while holding the lock means a change made during binding sets new bits and
            // yields another pass.
            mDirtyFlags = 0;
        }
        NaviTaskGroupSelectItemVM vm = mVm;
        String vmTitleGet = null;
        ObservableField<String> vmTitle = null;
        int vmCheckImgGet = 0;
        ObservableInt vmCheckImg = null;

        // 0xf covers every flag; for example a checkImg change gives 0x2, which matches 0xe but
        // not 0xd, so the title stays untouched.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    // Swaps the listener in slot 0 to the current title observable, or clears it
                    // when there is none.
                    updateRegistration(0, vmTitle);
                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.checkImg
                        vmCheckImg = vm.checkImg;
                    }
                    updateRegistration(1, vmCheckImg);
                    if (vmCheckImg != null) {
                        // read vm.checkImg.get()
                        vmCheckImgGet = vmCheckImg.get();
                    }
                }
        }
        // Same masks as the reads, so each view is written only with a value read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewBindAdapter.setImageDrawable(this.mboundView2, vmCheckImgGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.checkImg
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
