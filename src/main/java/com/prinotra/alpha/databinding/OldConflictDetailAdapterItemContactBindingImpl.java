/*
 * Binds a list row made of an icon, three text views and a horizontal RecyclerView to a
 * ConflictContactDetailItemVM. Five observables on the view model are watched in slots 0–4, and
 * each change sets its own dirty bit; setVm sets 0x20 and invalidateAll sets 0x40. executeBindings
 * takes a snapshot of the mask and clears it, re-reads each field whose mask has a set bit, and
 * updates only the matching views. The operator adapter is not observed and is reattached only
 * when vm or all is dirty.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OldConflictDetailAdapterItemContactBindingImpl extends OldConflictDetailAdapterItemContactBinding {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has no includes and no views that need ids, so mapBindings collects only the
        // six tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final androidx.recyclerview.widget.RecyclerView mboundView5;

    public OldConflictDetailAdapterItemContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OldConflictDetailAdapterItemContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots, one per observable field, matching the five cases in onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the "_all" bit and is contained in every mask tested in executeBindings,
                // so every view is rebound.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, pending work depends on this mask alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.conflictold.viewmodel.ConflictContactDetailItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.conflictold.viewmodel.ConflictContactDetailItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is the vm bit; every mask used later also contains it, so a new view model
            // refreshes all views and registrations.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to view-model fields: 0 conflictName, 1 operatorVisible, 2 conflictStatus, 3
        // conflictTime, 4 conflictTypeDrawableId.
        switch (localFieldId) {
            case 0 :
                return onChangeVmConflictName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmOperatorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmConflictStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmConflictTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmConflictTypeDrawableId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmConflictName(androidx.databinding.ObservableField<java.lang.String> VmConflictName, int fieldId) {
        // Only field id 0 marks the field dirty; other ids return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOperatorVisible(androidx.databinding.ObservableBoolean VmOperatorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConflictStatus(androidx.databinding.ObservableField<java.lang.String> VmConflictStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConflictTime(androidx.databinding.ObservableField<java.lang.String> VmConflictTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConflictTypeDrawableId(androidx.databinding.ObservableInt VmConflictTypeDrawableId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            mDirtyFlags = 0;
        }
        java.lang.String vmConflictNameGet = null;
        java.lang.String vmConflictStatusGet = null;
        java.lang.String vmConflictTimeGet = null;
        int vmOperatorVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmConflictName = null;
        androidx.databinding.ObservableBoolean vmOperatorVisible = null;
        com.prinotra.alpha.module.conflictold.view.adapter.ConflictDetailOperatorAdapter vmOperatorAdapter = null;
        com.prinotra.alpha.module.conflictold.viewmodel.ConflictContactDetailItemVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmConflictStatus = null;
        androidx.databinding.ObservableField<java.lang.String> vmConflictTime = null;
        int vmConflictTypeDrawableIdGet = 0;
        androidx.databinding.ObservableInt vmConflictTypeDrawableId = null;
        boolean vmOperatorVisibleGet = false;

        // 0x7f is bits 0–6 combined, so any recorded change enters this read block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the conflictName bit plus vm plus all.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.conflictName
                        vmConflictName = vm.conflictName;
                    }
                    // Re-points slot 0 at the current field, or unregisters it when the field is
                    // null, so later set() calls reach onFieldChange case 0.
                    updateRegistration(0, vmConflictName);

                if (vmConflictName != null) {
                    // read vm.conflictName.get()
                    vmConflictNameGet = vmConflictName.get();
                }
            }
            // With a null vm or field, vmOperatorVisibleGet stays false and the recycler view
            // becomes GONE; true gives VISIBLE.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.operatorVisible
                        vmOperatorVisible = vm.operatorVisible;
                    }
                    updateRegistration(1, vmOperatorVisible);

                if (vmOperatorVisible != null) {
                    // read vm.operatorVisible.get()
                    vmOperatorVisibleGet = vmOperatorVisible.get();
                }
            if((dirtyFlags & 0x62L) != 0) {
                if(vmOperatorVisibleGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read vm.operatorVisible.get() ? View.VISIBLE : View.GONE
                vmOperatorVisibleViewVISIBLEViewGONE = ((vmOperatorVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x60 is only vm plus all: operatorAdapter is a plain field, so it is read again only
            // on setVm or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (vm != null) {
                        // read vm.operatorAdapter
                        vmOperatorAdapter = vm.operatorAdapter;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.conflictStatus
                        vmConflictStatus = vm.conflictStatus;
                    }
                    updateRegistration(2, vmConflictStatus);

                if (vmConflictStatus != null) {
                    // read vm.conflictStatus.get()
                    vmConflictStatusGet = vmConflictStatus.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.conflictTime
                        vmConflictTime = vm.conflictTime;
                    }
                    updateRegistration(3, vmConflictTime);

                if (vmConflictTime != null) {
                    // read vm.conflictTime.get()
                    vmConflictTimeGet = vmConflictTime.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.conflictTypeDrawableId
                        vmConflictTypeDrawableId = vm.conflictTypeDrawableId;
                    }
                    updateRegistration(4, vmConflictTypeDrawableId);

                // With a null vm or field, the drawable id stays 0 and 0 is what is passed on.
                if (vmConflictTypeDrawableId != null) {
                    // read vm.conflictTypeDrawableId.get()
                    vmConflictTypeDrawableIdGet = vmConflictTypeDrawableId.get();
                }
            }
        }
        // View updates reuse the read masks. Example: a conflictTime change sets 0x8, and only 0x8
        // & 0x68 is nonzero, so mboundView3 alone gets new text.
        if ((dirtyFlags & 0x70L) != 0) {

            // The resource id goes to the project's ImageViewBindAdapter rather than straight to
            // the ImageView.
            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.mboundView1, vmConflictTypeDrawableIdGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmConflictNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmConflictTimeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The status string may be null when vm or the field is null;
            // TextViewBindingAdapter.setText receives it as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmConflictStatusGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView5.setVisibility(vmOperatorVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Each vm or all pass calls recyclerViewBind with a new horizontal, non-reversed
            // linear layout manager, the possibly null adapter and no item decoration.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView5, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false), vmOperatorAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.conflictName
        flag 1 (0x2L): vm.operatorVisible
        flag 2 (0x4L): vm.conflictStatus
        flag 3 (0x8L): vm.conflictTime
        flag 4 (0x10L): vm.conflictTypeDrawableId
        flag 5 (0x20L): vm
        flag 6 (0x40L): _all
        flag 7 (0x80L): vm.operatorVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.operatorVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
