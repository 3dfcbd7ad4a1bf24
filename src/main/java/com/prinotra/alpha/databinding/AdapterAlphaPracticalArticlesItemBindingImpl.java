/*
 * Binds a practical-article list item model to a row with an icon loaded from a URL, name and
 * description texts, and a second image whose visibility follows a boolean. setVm and four
 * observable-field callbacks set bits in mDirtyFlags. executeBindings copies and clears those bits
 * under the lock, re-reads and re-registers only the affected fields, and then writes them to the
 * views. The model's fields are reached through getter methods, and ihnTime and ihnV2 are only
 * looked up by id and never receive values.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public class AdapterAlphaPracticalArticlesItemBindingImpl extends AdapterAlphaPracticalArticlesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two ids are views without binding expressions; they go into slots 5 and 6 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ihn_time, 5);
        sViewsWithIds.put(R.id.ihn_v2, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public AdapterAlphaPracticalArticlesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are needed: 0 to 4 for tagged views and 5 and 6 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterAlphaPracticalArticlesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is read in base-constructor parameter order (4, 1, 3, 5, 6), not by index; 4
        // is the number of observable slots.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Only the views that had binding tags get them cleared; ihnTime and ihnV2 were found by
        // id and are left alone.
        this.aapaiDescText.setTag(null);
        this.aapaiImg.setTag(null);
        this.aapaiNameText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask in executeBindings, so this single bit forces a full
                // re-read and registration of all four fields.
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
        // Id 124 is the only variable taken; the cast to PracticalArticlesItemVM throws if another
        // type is passed.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.bigdata.viewmodel.PracticalArticlesItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.bigdata.viewmodel.PracticalArticlesItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Being inside every mask, 0x10 makes the next pass fetch each field from the new
            // model and move the listeners off the old model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsHotIcon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIconUrl(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDesc(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsHotIcon(androidx.databinding.ObservableField<java.lang.Boolean> Vm, int fieldId) {
        // As with the other slots, only BR._all marks the bit; any other fieldId is ignored and
        // returns false.
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the bits in one locked step keeps changes that arrive during
            // binding for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmIconUrlGet = null;
        java.lang.String vmDescGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsHotIconGet = false;
        com.prinotra.alpha.module.bigdata.viewmodel.PracticalArticlesItemVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmIconUrl = null;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        java.lang.Boolean vmIsHotIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDesc = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsHotIcon = null;
        java.lang.String vmNameGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is 0x20, 0x10 and 0x1 together. For example, a name change sets 0x8, and only
            // 0x38 overlaps it, so the icon, description and flag are not re-read.
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read Vm.iconUrl
                    vmIconUrl = vm.getIconUrl();
                }
                // Called even with a null field, so the slot 0 listener is removed when the model
                // or field is gone.
                updateRegistration(0, vmIconUrl);

                if (vmIconUrl != null) {
                    // read Vm.iconUrl.get()
                    vmIconUrlGet = vmIconUrl.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read Vm.desc
                    vmDesc = vm.getDesc();
                }
                updateRegistration(1, vmDesc);

                if (vmDesc != null) {
                    // read Vm.desc.get()
                    vmDescGet = vmDesc.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read Vm.isHotIcon
                    vmIsHotIcon = vm.isHotIcon();
                }
                updateRegistration(2, vmIsHotIcon);

                // safeUnbox afterwards turns a null Boolean into false, so a missing model, field
                // or value hides-or-shows the icon as if the flag were false rather than throwing
                // on unboxing.
                if (vmIsHotIcon != null) {
                    // read Vm.isHotIcon.get()
                    vmIsHotIconGet = vmIsHotIcon.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.isHotIcon.get())
                androidxDatabindingViewDataBindingSafeUnboxVmIsHotIconGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsHotIconGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read Vm.name
                    vmName = vm.getName();
                }
                updateRegistration(3, vmName);

                if (vmName != null) {
                    // read Vm.name.get()
                    vmNameGet = vmName.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aapaiDescText, vmDescGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The URL passed is null when there is no model, no field or no value, and
            // loadPicImage receives it as is.
            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadPicImage(this.aapaiImg, vmIconUrlGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aapaiNameText, vmNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The second image's visibility follows the unboxed flag; for example, a null
            // isHotIcon value arrives here as false.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxVmIsHotIconGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.iconUrl
        flag 1 (0x2L): Vm.desc
        flag 2 (0x4L): Vm.isHotIcon
        flag 3 (0x8L): Vm.name
        flag 4 (0x10L): Vm
        flag 5 (0x20L): null
    flag mapping end*/
}
