/*
 * Binds one row of the new project department list to a SelectItemVM. The name observable sets the
 * text, drawableLeft sets the left icon's image, drawableLeftVisibility shows or hides that icon,
 * and selected shows or hides the selection mark. Changes to the vm or to one of its four
 * observables set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the
 * bits under the lock, reads only the dirty observables and writes the matching views. Observables
 * are registered as local fields 0 to 3 in the order drawableLeft, selected,
 * drawableLeftVisibility, name, and onFieldChange relies on that order to set bits 0x1 to 0x8.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.project.view.adapters.SelectItemVM;
import com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter;

public class AdapterItemNewProjectDepartmentBindingImpl extends AdapterItemNewProjectDepartmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rv_content and divider carry ids but no expressions, so mapBindings puts them in slots 4
        // and 5 by id, while the four bound views come in slots 0 to 3 by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_content, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public AdapterItemNewProjectDepartmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 counts every view slot: four bound views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterItemNewProjectDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 counts the observables that may be registered; the views are passed to the parent in
        // its parameter order, which differs from the slot order.
        super(bindingComponent, root, 4
            , (View) bindings[5]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // Only views found by binding tag have that tag cleared here; rvContent and divider were
        // found by id.
        this.ivDrawableLeft.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedImage.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        // Must come last so the first bind runs with every view field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in all four view masks 0x31, 0x32, 0x34 and 0x38, so this forces every
                // value to be reread and pushed; assignment replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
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
            setVm((SelectItemVM) variable);
        }
        else {
            // Ids other than 124 are rejected with false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SelectItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 belongs to every view mask, so swapping the vm refreshes all four views; with a
            // null vm the text becomes null, the image value 0, and both icons INVISIBLE.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used by updateRegistration; the handler then marks the
        // bit only for field id 0, a whole-observable change, and anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDrawableLeft((ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmSelected((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmDrawableLeftVisibility((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDrawableLeft(ObservableInt Vm, int fieldId) {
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
    private boolean onChangeVmSelected(ObservableBoolean Vm, int fieldId) {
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
    private boolean onChangeVmDrawableLeftVisibility(ObservableBoolean Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmName(ObservableField<String> Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
            // Copy and clear under the lock so changes made while views update set new bits and
            // cause another pass.
            mDirtyFlags = 0;
        }
        SelectItemVM vm = mVm;
        boolean vmSelectedGet = false;
        int vmVmSelectedBooleanVisibleInvisible = 0;
        ObservableInt vmDrawableLeft = null;
        ObservableField<String> vmName = null;
        String vmNameGet = null;
        ObservableBoolean vmSelected = null;
        int vmVmDrawableLeftVisibleInvisible = 0;
        ObservableBoolean vmDrawableLeftVisibility = null;
        boolean vmDrawableLeftVisibilityGet = false;
        int vmDrawableLeftGet = 0;

        // 0x3f covers any of the six input flags; for example toggling selected gives 0x2, which
        // passes only 0x32, so just the selection mark's visibility is recomputed and set.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.drawableLeft
                        vmDrawableLeft = vm.getDrawableLeft();
                    }
                    // Points slot 0's listener at the current drawableLeft observable,
                    // unregistering the previous one when it differs or when there is none.
                    updateRegistration(0, vmDrawableLeft);
                    if (vmDrawableLeft != null) {
                        // read vm.drawableLeft.get()
                        vmDrawableLeftGet = vmDrawableLeft.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.selected
                        vmSelected = vm.getSelected();
                    }
                    updateRegistration(1, vmSelected);
                    if (vmSelected != null) {
                        // read vm.selected.get()
                        vmSelectedGet = vmSelected.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmSelectedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                        // read vm.selected.get() ? View.VISIBLE : View.INVISIBLE
                        vmVmSelectedBooleanVisibleInvisible = ((vmSelectedGet) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.drawableLeftVisibility
                        vmDrawableLeftVisibility = vm.getDrawableLeftVisibility();
                    }
                    updateRegistration(2, vmDrawableLeftVisibility);
                    if (vmDrawableLeftVisibility != null) {
                        // read vm.drawableLeftVisibility.get()
                        vmDrawableLeftVisibilityGet = vmDrawableLeftVisibility.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmDrawableLeftVisibilityGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                        // read vm.drawableLeftVisibility.get() ? View.VISIBLE : View.INVISIBLE
                        vmVmDrawableLeftVisibleInvisible = ((vmDrawableLeftVisibilityGet) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateRegistration(3, vmName);
                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameGet = vmName.get();
                    }
                }
        }
        // Image and visibility of ivDrawableLeft use separate masks, so a visibility change alone
        // does not reload the image.
        if ((dirtyFlags & 0x31L) != 0) {
            ImageViewBindAdapter.setImageDrawable(this.ivDrawableLeft, vmDrawableLeftGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.ivDrawableLeft.setVisibility(vmVmDrawableLeftVisibleInvisible);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.selectedImage.setVisibility(vmVmSelectedBooleanVisibleInvisible);
        }
        // The text mask 0x38 combines name 0x8, vm 0x10 and the full-refresh bit 0x20.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tv, vmNameGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.drawableLeft
        flag 1 (0x2L): vm.selected
        flag 2 (0x4L): vm.drawableLeftVisibility
        flag 3 (0x8L): vm.name
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.selected.get() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): vm.selected.get() ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): vm.drawableLeftVisibility.get() ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): vm.drawableLeftVisibility.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
