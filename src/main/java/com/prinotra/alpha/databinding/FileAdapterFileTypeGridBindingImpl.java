/*
 * Binds a FileTypeItemVM to a three-view cell: a LinearLayout root, an ImageView whose background
 * and picture follow the model, and a TextView showing the type name. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. Later, executeBindings copies and
 * clears those bits under the lock and refreshes only the views whose bits are set. Field
 * observers are registered in slots 0 to 2 during executeBindings, so a new model moves them, and
 * later changes to typeName, typeIcon or selected come back through onFieldChange.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public class FileAdapterFileTypeGridBindingImpl extends FileAdapterFileTypeGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Views are taken from mapBindings by index: 0 is the root, 1 gets the background and picture,
     * and 2 gets the name text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FileAdapterFileTypeGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 3 views into an array ordered as in the layout.
        // No included layouts and no id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FileAdapterFileTypeGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument counts the observable slots (typeName, typeIcon, selected), not the
        // views, although both are 3 here.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapping tags are no longer needed once each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a full first bind. It replaces the all-ones initial mask with just the
        // invalidateAll bit, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because the invalidateAll bit alone
                // selects every block in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is still set, that is, until executeBindings
        // takes and clears them.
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
        // 124: id of the "vm" variable
        if (124 == variableId) {
            // A variable of another type throws ClassCastException here instead of returning
            // false.
            setVm((com.prinotra.alpha.module.document.viewmodel.FileTypeItemVM) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.document.viewmodel.FileTypeItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 (vm) is part of masks 0x19, 0x1a and 0x1c. A new model therefore refreshes
            // the name, icon and selection together and re-registers all three field observers.
            mDirtyFlags |= 0x8L;
        }
        // Announces the vm property change to observers before the rebind is scheduled.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is typeName, 1 is typeIcon, 2
        // is selected. Returning true tells the library that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTypeIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTypeName(androidx.databinding.ObservableField<java.lang.String> VmTypeName, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Any other property id is ignored,
        // and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeIcon(androidx.databinding.ObservableField<java.lang.String> VmTypeIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelected(androidx.databinding.ObservableBoolean VmSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during the bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTypeName = null;
        com.prinotra.alpha.module.document.viewmodel.FileTypeItemVM vm = mVm;
        boolean vmSelected = false;
        java.lang.String vmTypeIcon = null;
        android.graphics.drawable.Drawable androidMboundView1AndroidContextGetDrawableVmSelectedMboundView1AndroidContextGetDrawableR_drawable_file_type_bg_selectedMboundView1AndroidContextGetDrawableR_drawable_file_type_bg_normal = null;

        // 0x1f is the union of the five input bits. If none are set, nothing is read and no view
        // is touched.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmTypeNameField = null;
                    if (vm != null) {
                        // read vm.typeName
                        vmTypeNameField = vm.typeName;
                    }
                    // This is called even with null, so a field watched on an older model is
                    // unregistered from slot 0.
                    updateRegistration(0, vmTypeNameField);
                    if (vmTypeNameField != null) {
                        vmTypeName = vmTypeNameField.get();
                    }
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmTypeIconField = null;
                    if (vm != null) {
                        // read vm.typeIcon
                        vmTypeIconField = vm.typeIcon;
                    }
                    updateRegistration(1, vmTypeIconField);
                    if (vmTypeIconField != null) {
                        vmTypeIcon = vmTypeIconField.get();
                    }
                }

                // 0x1c is invalidateAll, vm and selected together. Example: toggling selected sets
                // only 0x4, so this block and the background update run while the name and icon
                // are left untouched.
                if((dirtyFlags & 0x1cL) != 0) {
                    androidx.databinding.ObservableBoolean vmSelectedField = null;
                    if (vm != null) {
                        // read vm.selected
                        vmSelectedField = vm.selected;
                    }
                    updateRegistration(2, vmSelectedField);
                    // With a null model or field, vmSelected stays false, so the background falls
                    // back to file_type_bg_normal.
                    if (vmSelectedField != null) {
                        vmSelected = vmSelectedField.get();
                    }

                    if(vmSelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }

                    // read vm.selected ? @drawable/file_type_bg_selected : @drawable/file_type_bg_normal
                    androidMboundView1AndroidContextGetDrawableVmSelectedMboundView1AndroidContextGetDrawableR_drawable_file_type_bg_selectedMboundView1AndroidContextGetDrawableR_drawable_file_type_bg_normal = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), vmSelected ? R.drawable.file_type_bg_selected : R.drawable.file_type_bg_normal);
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidMboundView1AndroidContextGetDrawableVmSelectedMboundView1AndroidContextGetDrawableR_drawable_file_type_bg_selectedMboundView1AndroidContextGetDrawableR_drawable_file_type_bg_normal);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The same ImageView gets the selection drawable as its background and the typeIcon
            // string through loadPicImage. The two updates are guarded by separate masks.
            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadPicImage(this.mboundView1, vmTypeIcon);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // vmTypeName is still null when the model or its field is null, and null is passed to
            // the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTypeName);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x10. Every
     * later read and write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.typeName
        flag 1 (0x2L): vm.typeIcon
        flag 2 (0x4L): vm.selected
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): vm.selected ? @drawable/file_type_bg_selected : @drawable/file_type_bg_normal
        flag 6 (0x40L): vm.selected ? @drawable/file_type_bg_selected : @drawable/file_type_bg_normal
    flag mapping end*/
}
