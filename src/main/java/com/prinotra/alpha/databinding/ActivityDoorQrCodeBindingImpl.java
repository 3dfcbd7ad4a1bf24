/*
 * Keeps the door QR code screen in step with a DoorQrCodeViewModel by pushing its values into the
 * QR image background, the hint text, an AlphaStateLayout and the included title binding. Each
 * observed value owns one bit in mDirtyFlags, and onFieldChange sets the bit of the observable
 * that fired. executeBindings takes and clears all bits under the lock, re-reads only the values
 * whose masks hit, and writes only those. updateRegistration re-subscribes each slot to whatever
 * observable the current model returns, so swapping the model moves the listeners. Invalidation,
 * pending checks, lifecycle owner and execution are all forwarded to the title binding.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prinotra.alpha.R;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM;
import com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding;

public class ActivityDoorQrCodeBindingImpl extends ActivityDoorQrCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 5 slots. The title layout is included under root slot 0 and its binding
        // lands in slot 4, which the constructor casts to TemplateBindLayoutTitleBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title"},
            new int[] {4},
            new int[] {R.layout.template_bind_layout_title});
        // null because no view here is reached through an id table.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prinotra.loading.AlphaStateLayout mboundView1;

    public ActivityDoorQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDoorQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 matches the observation slots 0 to 6 used by updateRegistration and dispatched in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (TemplateBindLayoutTitleBinding) bindings[4]
            );
        this.ivQrCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prinotra.loading.AlphaStateLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textHint.setTag(null);
        // Links the included title binding as a child of this one.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is bit 8, which every mask tested in executeBindings contains, so a full
                // invalidation re-reads and rewrites every value.
                mDirtyFlags = 0x100L;
        }
        // The title binding keeps its own flags, so it must be invalidated separately.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the title binding counts as pending here too.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the variable id that setVm also reports through notifyPropertyChanged. Any other
        // id leaves the binding untouched and returns false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.main.viewmodel.DoorQrCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.DoorQrCodeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 is part of every mask in executeBindings, so a new model, or null, makes
            // every value be re-read.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title binding observes with the same lifecycle owner.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Each case casts to the
        // type registered in that slot and sets that slot's bit. An unknown slot returns false,
        // meaning nothing was invalidated.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGetAlphaStateViewVMGetEmptyIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmGetAlphaStateViewVMGetLoadingViewState((androidx.databinding.ObservableField<com.prinotra.loading.ViewState>) object, fieldId);
            case 2 :
                return onChangeVmGetAlphaStateViewVMGetErrorDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmQrCodeDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeVmMHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTitlebar((TemplateBindLayoutTitleBinding) object, fieldId);
            case 6 :
                return onChangeVmGetAlphaStateViewVMGetEmptyDesc((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGetAlphaStateViewVMGetEmptyIcon(androidx.databinding.ObservableInt VmGetAlphaStateViewVMGetEmptyIcon, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableInt.set and
        // ObservableField.set report. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetAlphaStateViewVMGetLoadingViewState(androidx.databinding.ObservableField<com.prinotra.loading.ViewState> VmGetAlphaStateViewVMGetLoadingViewState, int fieldId) {
        // Bit 0x2 is tested only by mask 0x182, so a loading-state change re-reads and reapplies
        // that state alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetAlphaStateViewVMGetErrorDesc(androidx.databinding.ObservableField<java.lang.String> VmGetAlphaStateViewVMGetErrorDesc, int fieldId) {
        // Bit 0x4 feeds mask 0x184, which refreshes only the error description.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQrCodeDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmQrCodeDrawable, int fieldId) {
        // Bit 0x8 feeds mask 0x188: the drawable is read again and set as the image background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMHint(androidx.databinding.ObservableField<java.lang.String> VmMHint, int fieldId) {
        // Bit 0x10 feeds mask 0x190, which rewrites only the hint text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebar(TemplateBindLayoutTitleBinding Titlebar, int fieldId) {
        // Bit 0x20 appears in none of executeBindings' masks; the title view is refreshed only
        // through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetAlphaStateViewVMGetEmptyDesc(androidx.databinding.ObservableInt VmGetAlphaStateViewVMGetEmptyDesc, int fieldId) {
        // Bit 0x40 feeds mask 0x1c0, which updates the empty-state description.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives mid-pass then sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, 0 for ints and null for objects, are what the adapters receive when vm
        // or a nested observable is null.
        int vmGetAlphaStateViewVMGetEmptyIconGet = 0;
        androidx.databinding.ObservableField<com.prinotra.loading.ViewState> vmGetAlphaStateViewVMGetLoadingViewState = null;
        androidx.databinding.ObservableField<java.lang.String> vmGetAlphaStateViewVMGetErrorDesc = null;
        IAlphaTitleVM vmTitlebar = null;
        int vmGetAlphaStateViewVMGetEmptyDescGet = 0;
        android.graphics.drawable.Drawable vmQrCodeDrawableGet = null;
        java.lang.String vmMHintGet = null;
        com.prinotra.alpha.module.main.viewmodel.DoorQrCodeViewModel Vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmMHint = null;
        IAlphaStateViewVM vmGetAlphaStateViewVM = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmQrCodeDrawable = null;
        com.prinotra.loading.ViewState vmGetAlphaStateViewVMGetLoadingViewStateGet = null;
        androidx.databinding.ObservableInt vmGetAlphaStateViewVMGetEmptyIcon = null;
        androidx.databinding.ObservableInt vmGetAlphaStateViewVMGetEmptyDesc = null;
        java.lang.String vmGetAlphaStateViewVMGetErrorDescGet = null;

        // 0x1df covers every bit except 0x20, so a pass triggered only by 0x20 reads nothing from
        // the model.
        if ((dirtyFlags & 0x1dfL) != 0) {


            // Example: after setVm the flags are 0x80, and 0x80 & 0x180 is nonzero, so the title
            // model is fetched again.
            if ((dirtyFlags & 0x180L) != 0) {
                    // read vm == null ? null : vm.getAlphaTitleVM()
                    vmTitlebar = (Vm == null) ? null : Vm.getAlphaTitleVM();
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read vm.qrCodeDrawable
                    vmQrCodeDrawable = (Vm == null) ? null : Vm.qrCodeDrawable;
                    // Registering slot 3 against the current field moves the listener off any
                    // earlier drawable field; a null field just drops the listener.
                    updateRegistration(3, vmQrCodeDrawable);


                    if (vmQrCodeDrawable != null) {
                        // read vm.qrCodeDrawable.get()
                        vmQrCodeDrawableGet = vmQrCodeDrawable.get();
                    }
            }
            // 0x1c7 is the union 0x181|0x182|0x184|0x1c0, so the state-view model is fetched once
            // whenever any of its four values needs reading.
            if ((dirtyFlags & 0x1c7L) != 0) {
                    // read vm == null ? null : vm.getAlphaStateViewVM()
                    vmGetAlphaStateViewVM = (Vm == null) ? null : Vm.getAlphaStateViewVM();


                // Example: an empty-icon change sets 0x1. 0x1 & 0x181 is nonzero while 0x1 &
                // 0x182, 0x184 and 0x1c0 are all zero, so only this branch runs and only
                // setEmptyIcon is called.
                if ((dirtyFlags & 0x181L) != 0) {
                        // read vm.getAlphaStateViewVM() != null ? vm.getAlphaStateViewVM().getEmptyIcon() : null
                        vmGetAlphaStateViewVMGetEmptyIcon = (vmGetAlphaStateViewVM != null) ? vmGetAlphaStateViewVM.getEmptyIcon() : null;
                        updateRegistration(0, vmGetAlphaStateViewVMGetEmptyIcon);


                        if (vmGetAlphaStateViewVMGetEmptyIcon != null) {
                            // read vm.getAlphaStateViewVM().getEmptyIcon().get()
                            vmGetAlphaStateViewVMGetEmptyIconGet = vmGetAlphaStateViewVMGetEmptyIcon.get();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        // read vm.getAlphaStateViewVM() != null ? vm.getAlphaStateViewVM().getLoadingViewState() : null
                        vmGetAlphaStateViewVMGetLoadingViewState = (vmGetAlphaStateViewVM != null) ? vmGetAlphaStateViewVM.getLoadingViewState() : null;
                        updateRegistration(1, vmGetAlphaStateViewVMGetLoadingViewState);


                        if (vmGetAlphaStateViewVMGetLoadingViewState != null) {
                            // read vm.getAlphaStateViewVM().getLoadingViewState().get()
                            vmGetAlphaStateViewVMGetLoadingViewStateGet = vmGetAlphaStateViewVMGetLoadingViewState.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        // read vm.getAlphaStateViewVM() != null ? vm.getAlphaStateViewVM().getErrorDesc() : null
                        vmGetAlphaStateViewVMGetErrorDesc = (vmGetAlphaStateViewVM != null) ? vmGetAlphaStateViewVM.getErrorDesc() : null;
                        updateRegistration(2, vmGetAlphaStateViewVMGetErrorDesc);


                        if (vmGetAlphaStateViewVMGetErrorDesc != null) {
                            // read vm.getAlphaStateViewVM().getErrorDesc().get()
                            vmGetAlphaStateViewVMGetErrorDescGet = vmGetAlphaStateViewVMGetErrorDesc.get();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                        // read vm.getAlphaStateViewVM() != null ? vm.getAlphaStateViewVM().getEmptyDesc() : null
                        vmGetAlphaStateViewVMGetEmptyDesc = (vmGetAlphaStateViewVM != null) ? vmGetAlphaStateViewVM.getEmptyDesc() : null;
                        updateRegistration(6, vmGetAlphaStateViewVMGetEmptyDesc);


                        if (vmGetAlphaStateViewVMGetEmptyDesc != null) {
                            // read vm.getAlphaStateViewVM().getEmptyDesc().get()
                            vmGetAlphaStateViewVMGetEmptyDescGet = vmGetAlphaStateViewVMGetEmptyDesc.get();
                        }
                }
            }
            // The hint observable is re-registered in slot 4 before its current text is read.
            if ((dirtyFlags & 0x190L) != 0) {
                    // read vm.mHint
                    vmMHint = (Vm == null) ? null : Vm.mHint;
                    updateRegistration(4, vmMHint);


                    if (vmMHint != null) {
                        // read vm.mHint.get()
                        vmMHintGet = vmMHint.get();
                    }
            }
        }
        // View writes use the same masks as the reads above, so a view is touched only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x188L) != 0) {
            ViewBindingAdapter.setBackground(this.ivQrCode, vmQrCodeDrawableGet);
        }
        // The empty description arrives as an int, and 0 when the model or its field is null.
        if ((dirtyFlags & 0x1c0L) != 0) {
            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyDesc(this.mboundView1, vmGetAlphaStateViewVMGetEmptyDescGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyIcon(this.mboundView1, vmGetAlphaStateViewVMGetEmptyIconGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setErrorDesc(this.mboundView1, vmGetAlphaStateViewVMGetErrorDescGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewState(this.mboundView1, vmGetAlphaStateViewVMGetLoadingViewStateGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The retry listener takes the state-view model itself, so it changes only on a new vm
            // or a full invalidation, never on a single field change.
            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewRetryListener(this.mboundView1, vmGetAlphaStateViewVM);
            this.titlebar.setVm(vmTitlebar);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHint, vmMHintGet);
        }
        // Runs the title binding's own pending work in this same pass, whether or not any bit was
        // set here.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getAlphaStateViewVM().getEmptyIcon()
        flag 1 (0x2L): vm.getAlphaStateViewVM().loadingViewState
        flag 2 (0x4L): vm.getAlphaStateViewVM().errorDesc
        flag 3 (0x8L): vm.qrCodeDrawable
        flag 4 (0x10L): vm.mHint
        flag 5 (0x20L): titlebar
        flag 6 (0x40L): vm.getAlphaStateViewVM().getEmptyDesc()
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
