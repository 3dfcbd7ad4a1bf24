/*
 * Binds a TaskTypeSelectItemVM to a row that holds a title text and a check image. The dirty mask
 * uses bit 0x1 for the title field, 0x2 for checkImg, 0x4 for a new view model and 0x8 for a full
 * invalidation. Observable changes and setVm only set bits and request a rebind. executeBindings
 * takes and clears the mask, re-reads only the touched fields, keeps the observers registered on
 * the current model's fields and writes the views.
 */
package com.prinotra.alpha.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.module.main.viewmodel.TaskTypeSelectItemVM;

public class AdapterItemTaskTypeSelectBindingImpl extends AdapterItemTaskTypeSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final ImageView mboundView2;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public AdapterItemTaskTypeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 bound views, with indexes 0 to 2 cast below; the 2 passed in the private constructor
        // is the number of observable slots, with title in slot 0 and checkImg in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterItemTaskTypeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both read masks, 0xd and 0xe, so the next pass refreshes both the title
            // and the image.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 124 is the binding id of the "vm" variable
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.main.viewmodel.TaskTypeSelectItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable TaskTypeSelectItemVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x4 is also in both masks, so swapping the view model re-reads both fields and moves
            // the observers to the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the cast: slot 0 was registered with the title ObservableField and
        // slot 1 with the checkImg ObservableInt; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmCheckImg((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0, a change to the observable's value, marks the title dirty; other ids
        // return false and request nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCheckImg(androidx.databinding.ObservableInt VmCheckImg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared under the lock, so a change during this pass schedules a new
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        int modelViewCheckImg = 0;
        androidx.databinding.ObservableInt vmCheckImg = null;
        com.prinotra.alpha.module.main.viewmodel.TaskTypeSelectItemVM vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x8, 0x4 and 0x1 combined. For example, a change to checkImg sets only
                // 0x2: 0x2 & 0xd is 0, so the title is not re-read, while 0x2 & 0xe is 2, so the
                // image is refreshed.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.title;
                        }
                        // With a null vm, null is registered, which removes the old title
                        // observer, and the title text becomes null.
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

                        // If vm or checkImg is null, the value stays 0, and 0 is what reaches the
                        // image adapter.
                        if (vmCheckImg != null) {
                            // read vm.checkImg.get()
                            modelViewCheckImg = vmCheckImg.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int from checkImg goes to the project's ImageViewBindAdapter, not to the
            // ImageView directly.
            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.mboundView2, modelViewCheckImg);
        }
    }
}
