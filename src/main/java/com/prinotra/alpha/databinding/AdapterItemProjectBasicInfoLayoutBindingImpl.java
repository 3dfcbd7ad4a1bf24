/*
 * Keeps one list row's views in step with a ProjectDetailInfoItemVM: a key icon, a key name, a
 * value text and a right arrow. setVm and the field-change callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object's lock,
 * re-reads just the affected observable fields, moves listeners onto them, and pushes the values
 * into the views. Bits 0 to 5 stand for the six observable fields, bit 6 for the vm itself and bit
 * 7 for a full refresh, so the constructor's call to invalidateAll forces the first complete bind.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemProjectBasicInfoLayoutBindingImpl extends AdapterItemProjectBasicInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1, with every bit set, so any check made before invalidateAll runs treats
     * everything as pending.
     */
    private long mDirtyFlags = -1L;

    public AdapterItemProjectBasicInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects 5 views into an array by their binding index; the private
        // constructor then reads indexes 0 to 4, so this count and those indexes must stay in line
        // with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AdapterItemProjectBasicInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of local observable fields, matching registration slots 0
        // to 5 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Each mapped view's tag is cleared once it has been collected, and setRootTag then ties
        // this binding to the root view.
        this.arrowRightIv.setTag(null);
        this.keyIcon.setTag(null);
        this.keyNameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueNameTv.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 7 (0x80), which every mask in executeBindings contains, so
        // the first pass reads and applies all six fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full refresh already covers every narrower bit.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the full-refresh bit, means executeBindings has not run
            // since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 124 is accepted, the same id setVm reports through
        // notifyPropertyChanged; any other id returns false and changes nothing. A null variable
        // passes the cast and is stored as a null vm.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.project.viewmodel.ProjectDetailInfoItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.project.viewmodel.ProjectDetailInfoItemVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 6 (0x40) is inside every field mask from 0xc1 to 0xe0, so a new vm makes
            // executeBindings reload all six fields and move the listeners onto the new vm's
            // observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 keyName, 1 valueName, 2
        // keyIcon, 3 rightViewVisible, 4 valueMaxEms, 5 keyIconVisible. An unknown slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeVmKeyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmValueName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmKeyIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeVmRightViewVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeVmValueMaxEms((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeVmKeyIconVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmKeyName(androidx.databinding.ObservableField<java.lang.String> VmKeyName, int fieldId) {
        // Only a fieldId of 0, the change of the whole value, marks the bit; returning true tells
        // the caller the binding is now dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmValueName(androidx.databinding.ObservableField<java.lang.String> VmValueName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmKeyIcon(androidx.databinding.ObservableField<java.lang.Integer> VmKeyIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmRightViewVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmRightViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmValueMaxEms(androidx.databinding.ObservableField<java.lang.Integer> VmValueMaxEms, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmKeyIconVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmKeyIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives while the
        // views are being updated sets fresh bits and gets its own later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmKeyNameGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmKeyIconVisibleGetBoolean0 = false;
        java.lang.String vmValueNameGet = null;
        java.lang.Integer vmKeyIconGet = null;
        java.lang.Boolean vmRightViewVisibleGet = null;
        java.lang.Integer vmValueMaxEmsGet = null;
        java.lang.Boolean vmKeyIconVisibleGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmValueMaxEmsGetInt0 = 0;
        com.prinotra.alpha.module.project.viewmodel.ProjectDetailInfoItemVM vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmRightViewVisibleGetBoolean0 = false;
        androidx.databinding.ObservableField<java.lang.Integer> vmKeyIcon = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmKeyIconVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmValueMaxEms = null;
        androidx.databinding.ObservableField<java.lang.String> vmValueName = null;
        androidx.databinding.ObservableField<java.lang.String> vmKeyName = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmKeyIconGetInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmRightViewVisible = null;

        // 0xff covers all eight bits, and every later mask lies inside it, so with nothing dirty
        // no field is read and no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is one field bit plus 0xc0 (new vm or full refresh). Example: if only
            // valueName changed, dirtyFlags is 0x2; 0x2 & 0xc1 is 0, so keyName is skipped, while
            // 0x2 & 0xc2 is non-zero, so valueName is read and its text is set.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (vm != null) {
                        // read Vm.keyName
                        vmKeyName = vm.keyName;
                    }
                // Runs even when vm is null and then passes null, which drops any listener left on
                // slot 0 by an earlier vm.
                updateRegistration(0, vmKeyName);


                // A null vm or a null keyName field leaves vmKeyNameGet null, and keyNameTv is
                // then given null text.
                if (vmKeyName != null) {
                    // read Vm.keyName.get()
                    vmKeyNameGet = vmKeyName.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (vm != null) {
                        // read Vm.valueName
                        vmValueName = vm.valueName;
                    }
                updateRegistration(1, vmValueName);


                if (vmValueName != null) {
                    // read Vm.valueName.get()
                    vmValueNameGet = vmValueName.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (vm != null) {
                        // read Vm.keyIcon
                        vmKeyIcon = vm.keyIcon;
                    }
                updateRegistration(2, vmKeyIcon);


                if (vmKeyIcon != null) {
                    // read Vm.keyIcon.get()
                    vmKeyIconGet = vmKeyIcon.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.keyIcon.get())
                androidxDatabindingViewDataBindingSafeUnboxVmKeyIconGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmKeyIconGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (vm != null) {
                        // read Vm.rightViewVisible
                        vmRightViewVisible = vm.rightViewVisible;
                    }
                updateRegistration(3, vmRightViewVisible);


                if (vmRightViewVisible != null) {
                    // read Vm.rightViewVisible.get()
                    vmRightViewVisibleGet = vmRightViewVisible.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.rightViewVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxVmRightViewVisibleGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmRightViewVisibleGet);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (vm != null) {
                        // read Vm.valueMaxEms
                        vmValueMaxEms = vm.valueMaxEms;
                    }
                updateRegistration(4, vmValueMaxEms);


                if (vmValueMaxEms != null) {
                    // read Vm.valueMaxEms.get()
                    vmValueMaxEmsGet = vmValueMaxEms.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.valueMaxEms.get())
                androidxDatabindingViewDataBindingSafeUnboxVmValueMaxEmsGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmValueMaxEmsGet);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (vm != null) {
                        // read Vm.keyIconVisible
                        vmKeyIconVisible = vm.keyIconVisible;
                    }
                updateRegistration(5, vmKeyIconVisible);


                if (vmKeyIconVisible != null) {
                    // read Vm.keyIconVisible.get()
                    vmKeyIconVisibleGet = vmKeyIconVisible.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.keyIconVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxVmKeyIconVisibleGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmKeyIconVisibleGet);
            }
        }
        // Each view update uses the same mask as the read block that filled its local, so a local
        // still holding its default is never applied.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.arrowRightIv, androidxDatabindingViewDataBindingSafeUnboxVmRightViewVisibleGetBoolean0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.keyIcon, androidxDatabindingViewDataBindingSafeUnboxVmKeyIconGetInt0);
        }
        // keyIcon takes its image from keyIcon (mask 0xc4) and its visibility from keyIconVisible
        // (mask 0xe0), so either can change without redoing the other.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.keyIcon, androidxDatabindingViewDataBindingSafeUnboxVmKeyIconVisibleGetBoolean0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.keyNameTv.setText(vmKeyNameGet);
        }
        // When both valueMaxEms and valueName are dirty, the width limit is applied before the
        // text.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.valueNameTv.setMaxEms(androidxDatabindingViewDataBindingSafeUnboxVmValueMaxEmsGetInt0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.valueNameTv.setText(vmValueNameGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm.keyName
        flag 1 (0x2L): vm.valueName
        flag 2 (0x4L): vm.keyIcon
        flag 3 (0x8L): vm.rightViewVisible
        flag 4 (0x10L): vm.valueMaxEms
        flag 5 (0x20L): vm.keyIconVisible
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
