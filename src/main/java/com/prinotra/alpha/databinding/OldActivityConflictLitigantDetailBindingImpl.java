/*
 * Connects a ConflictLitigantDetailVM to a scroll-view screen made of text views, an image, three
 * RecyclerViews and an included title binding. Calling setVm, or changing any of the model's
 * eleven observable fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes a copy of that mask and clears it. It then re-reads only the dirty sources, re-registers
 * listeners on them and pushes the values to the views whose masks match. Bit 0x800 (a new vm) and
 * bit 0x1000 (full invalidation) are part of every mask, so either one refreshes everything. The
 * nested title binding gets its lifecycle owner, invalidation and execution passed down from this
 * one.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.module.conflictold.viewmodel.ConflictLitigantDetailVM;

public class OldActivityConflictLitigantDetailBindingImpl extends OldActivityConflictLitigantDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the count passed to mapBindings. setIncludes(1, ...) says the view at
        // index 1, the LinearLayout, holds the title layout, and that its binding goes into slot
        // 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"template_bind_layout_title"},
            new int[] {11},
            new int[] {com.prinotra.alpha.R.layout.template_bind_layout_title});
        // No views are found by plain id; every field below comes from the tagged binding slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    /**
     * A nested binding, not a view; invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all forward to it.
     */
    @Nullable
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;

    /**
     * Starts at -1 (all bits) until the constructor's invalidateAll replaces it with 0x1000. Bits
     * 0–10 track the observable fields, bit 11 tracks vm and bit 12 means a full rebind. Every
     * read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public OldActivityConflictLitigantDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-slot array: slots 0–10 hold the tagged views
        // and slot 11 holds the included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OldActivityConflictLitigantDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of listener slots, one per observable field, numbered 0–10 as used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[11];
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that a later bind() on the same view can find
        // it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even when no vm
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x1000 on its own matches every mask in
                // executeBindings, because each mask includes 0x1800.
                mDirtyFlags = 0x1000L;
        }
        // The nested title binding is invalidated too, so that it redraws in the same pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts as pending if any dirty bit is still set, or if the nested title binding has
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 124 is handled, and it is sent to setVm. Any other id returns false
            // and changes nothing, which tells the caller the variable is not part of this layout.
            if (124 == variableId) {
                setVm((ConflictLitigantDetailVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ConflictLitigantDetailVM Vm) {
        // The field is written before the dirty bit is set. Bit 0x800 makes the next pass re-read
        // every field of the new model and move each listener slot onto its observables.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding's vm property, then schedules executeBindings.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding needs the same owner so that any lifecycle-aware sources it uses
        // follow this screen.
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and slot n
        // maps to dirty bit 1<<n. Each cast depends on that slot holding the matching observable
        // type. Returning true makes the base class request a rebind; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHeaderTimeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmConflictTime((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmConflictTypeDrawableId((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmProjectOperatorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmTargetName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmConflictName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeVmTargetTime((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeVmPositionsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmConflictStatus((androidx.databinding.ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeVmHeaderOperatorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmConflictStatusVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * The eleven handlers below share one pattern. fieldId 0 is the whole-object change that
     * ObservableBoolean, ObservableInt and ObservableField send from set(). On it they OR one bit
     * into mDirtyFlags under the lock and return true. Any other fieldId is ignored. Example: a
     * change to headerTimeVisible sets 0x1.
     */
    private boolean onChangeVmHeaderTimeVisible(androidx.databinding.ObservableBoolean VmHeaderTimeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConflictTime(androidx.databinding.ObservableField<String> VmConflictTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConflictTypeDrawableId(androidx.databinding.ObservableInt VmConflictTypeDrawableId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectOperatorVisible(androidx.databinding.ObservableBoolean VmProjectOperatorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTargetName(androidx.databinding.ObservableField<String> VmTargetName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConflictName(androidx.databinding.ObservableField<String> VmConflictName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTargetTime(androidx.databinding.ObservableField<String> VmTargetTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPositionsVisible(androidx.databinding.ObservableBoolean VmPositionsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConflictStatus(androidx.databinding.ObservableField<String> VmConflictStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeaderOperatorVisible(androidx.databinding.ObservableBoolean VmHeaderOperatorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConflictStatusVisible(androidx.databinding.ObservableBoolean VmConflictStatusVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means that a change arriving while views update sets
        // a new bit and triggers another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so a setVm running at the same time cannot mix two models within one
        // pass.
        ConflictLitigantDetailVM vm = mVm;
        // These defaults are what the views receive when vm or one of its fields is null: null
        // text, GONE visibility, drawable id 0, null adapters.
        androidx.databinding.ObservableBoolean vmHeaderTimeVisible = null;
        boolean vmHeaderTimeVisibleGet = false;
        int vmHeaderTimeVisibleBooleanVIEWVISIBLEVIEWGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmConflictTime = null;
        java.lang.String vmConflictTimeVGetValue = null;
        androidx.databinding.ObservableInt vmConflictTypeDrawableId = null;
        int vmConflictTypeDrawableIdGet = 0;
        androidx.databinding.ObservableBoolean vmProjectOperatorVisible = null;
        boolean vmProjectOperatorVisibleGet = false;
        int vmProjectOperatorVisibleBooleanVIEWVISIBLEVIEWGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmTargetName = null;
        java.lang.String vmTargetNameVGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmConflictName = null;
        java.lang.String vmConflictNameVGetValue = null;
        com.prinotra.ui.binding.IAlphaTitleVM vmAlphaTitleVM = null;
        com.prinotra.alpha.module.conflictold.view.adapter.ConflictDetailHeaderOperatorAdapter vmHeaderOperatorAdapter = null;
        com.prinotra.alpha.module.conflictold.view.adapter.ConflictLitigantPositionAdapter vmPositionAdapter = null;
        com.prinotra.alpha.module.conflictold.view.adapter.ConflictDetailOperatorAdapter vmProjectOperatorAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> vmTargetTime = null;
        java.lang.String vmTargetTimeVGetValue = null;
        androidx.databinding.ObservableBoolean vmPositionsVisible = null;
        boolean vmPositionsVisibleGet = false;
        int vmPositionsVisibleBooleanVIEWVISIBLEVIEWGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmConflictStatus = null;
        java.lang.String vmConflictStatusVGetValue = null;
        androidx.databinding.ObservableBoolean vmHeaderOperatorVisible = null;
        boolean vmHeaderOperatorVisibleGet = false;
        int vmHeaderOperatorVisibleBooleanVIEWVISIBLEVIEWGONE = 0;
        androidx.databinding.ObservableBoolean vmConflictStatusVisible = null;
        boolean vmConflictStatusVisibleGet = false;
        int vmConflictStatusVisibleBooleanVIEWVISIBLEVIEWGONE = 0;

        // 0x1fff covers bits 0–12, the only bits ever stored in mDirtyFlags; when none is set, the
        // whole read stage is skipped.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is bit 0 (headerTimeVisible) plus the vm and full-rebind bits. Example: if
            // only this boolean changed, dirtyFlags is 0x1, so just this block and the mboundView3
            // visibility step run.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (vm != null) {
                        // read Vm.headerTimeVisible
                        vmHeaderTimeVisible = vm.headerTimeVisible;
                    }
                    // Points listener slot 0 at the current observable and drops the listener on
                    // whatever it held before; passing null just unregisters. The slot number must
                    // match case 0 in onFieldChange.
                    updateRegistration(0, vmHeaderTimeVisible);

                    if (vmHeaderTimeVisible != null) {
                        // read Vm.headerTimeVisible.get()
                        vmHeaderTimeVisibleGet = vmHeaderTimeVisible.get();
                    }
                    // Records in the local mask which branch of the visibility choice applies
                    // (0x100000 for true, 0x80000 for false); mDirtyFlags itself is left alone.
                    if ((dirtyFlags & 0x1801L) != 0) {
                        if (vmHeaderTimeVisibleGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }

                    // read Vm.headerTimeVisible.get() ? View.VISIBLE : View.GONE
                    vmHeaderTimeVisibleBooleanVIEWVISIBLEVIEWGONE = ((vmHeaderTimeVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (vm != null) {
                        // read Vm.conflictTime
                        vmConflictTime = vm.conflictTime;
                    }
                    updateRegistration(1, vmConflictTime);

                    if (vmConflictTime != null) {
                        // read Vm.conflictTime.get()
                        vmConflictTimeVGetValue = vmConflictTime.get();
                    }
            }
            // A missing model or field leaves the id at 0, and 0 is what ImageViewBindAdapter
            // receives.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (vm != null) {
                        // read Vm.conflictTypeDrawableId
                        vmConflictTypeDrawableId = vm.conflictTypeDrawableId;
                    }
                    updateRegistration(2, vmConflictTypeDrawableId);

                    if (vmConflictTypeDrawableId != null) {
                        // read Vm.conflictTypeDrawableId.get()
                        vmConflictTypeDrawableIdGet = vmConflictTypeDrawableId.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (vm != null) {
                        // read Vm.projectOperatorVisible
                        vmProjectOperatorVisible = vm.projectOperatorVisible;
                    }
                    updateRegistration(3, vmProjectOperatorVisible);

                    if (vmProjectOperatorVisible != null) {
                        // read Vm.projectOperatorVisible.get()
                        vmProjectOperatorVisibleGet = vmProjectOperatorVisible.get();
                    }
                    if ((dirtyFlags & 0x1808L) != 0) {
                        if (vmProjectOperatorVisibleGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    // read Vm.projectOperatorVisible.get() ? View.VISIBLE : View.GONE
                    vmProjectOperatorVisibleBooleanVIEWVISIBLEVIEWGONE = ((vmProjectOperatorVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (vm != null) {
                        // read Vm.targetName
                        vmTargetName = vm.targetName;
                    }
                    updateRegistration(4, vmTargetName);

                    if (vmTargetName != null) {
                        // read Vm.targetName.get()
                        vmTargetNameVGetValue = vmTargetName.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (vm != null) {
                        // read Vm.conflictName
                        vmConflictName = vm.conflictName;
                    }
                    updateRegistration(5, vmConflictName);

                    if (vmConflictName != null) {
                        // read Vm.conflictName.get()
                        vmConflictNameVGetValue = vmConflictName.get();
                    }
            }
            // 0x1800 covers only the vm and full-rebind bits. The title model and the three
            // adapters are not observed, so replacing them on the same vm changes nothing on
            // screen until setVm or invalidateAll runs.
            if ((dirtyFlags & 0x1800L) != 0) {

                if (vm != null) {
                    // read Vm.alphaTitleVM
                    vmAlphaTitleVM = vm.getAlphaTitleVM();
                    // read Vm.operatorAdapter
                    vmHeaderOperatorAdapter = vm.operatorAdapter;
                    // read Vm.positionAdapter
                    vmPositionAdapter = vm.positionAdapter;
                    // read Vm.projectOperatorAdapter
                    vmProjectOperatorAdapter = vm.projectOperatorAdapter;
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (vm != null) {
                        // read Vm.targetTime
                        vmTargetTime = vm.targetTime;
                    }
                    updateRegistration(6, vmTargetTime);

                    if (vmTargetTime != null) {
                        // read Vm.targetTime.get()
                        vmTargetTimeVGetValue = vmTargetTime.get();
                    }
            }
            // 0x1880 is bit 7 (positionsVisible) plus the vm and full-rebind bits; this block
            // drives mboundView9's visibility.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (vm != null) {
                        // read Vm.positionsVisible
                        vmPositionsVisible = vm.positionsVisible;
                    }
                    updateRegistration(7, vmPositionsVisible);

                    if (vmPositionsVisible != null) {
                        // read Vm.positionsVisible.get()
                        vmPositionsVisibleGet = vmPositionsVisible.get();
                    }
                    if ((dirtyFlags & 0x1880L) != 0) {
                        if (vmPositionsVisibleGet) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                    // read Vm.positionsVisible.get() ? View.VISIBLE : View.GONE
                    vmPositionsVisibleBooleanVIEWVISIBLEVIEWGONE = ((vmPositionsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (vm != null) {
                        // read Vm.conflictStatus
                        vmConflictStatus = vm.conflictStatus;
                    }
                    updateRegistration(8, vmConflictStatus);

                    if (vmConflictStatus != null) {
                        // read Vm.conflictStatus.get()
                        vmConflictStatusVGetValue = vmConflictStatus.get();
                    }
            }
            // 0x1a00 is bit 9 (0x200, headerOperatorVisible) plus 0x800 and 0x1000; it drives
            // mboundView4's visibility.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (vm != null) {
                        // read Vm.headerOperatorVisible
                        vmHeaderOperatorVisible = vm.headerOperatorVisible;
                    }
                    updateRegistration(9, vmHeaderOperatorVisible);

                    if (vmHeaderOperatorVisible != null) {
                        // read Vm.headerOperatorVisible.get()
                        vmHeaderOperatorVisibleGet = vmHeaderOperatorVisible.get();
                    }
                    if ((dirtyFlags & 0x1a00L) != 0) {
                        if (vmHeaderOperatorVisibleGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // read Vm.headerOperatorVisible.get() ? View.VISIBLE : View.GONE
                    vmHeaderOperatorVisibleBooleanVIEWVISIBLEVIEWGONE = ((vmHeaderOperatorVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c00 is bit 10 (0x400, conflictStatusVisible) plus 0x800 and 0x1000; it drives
            // mboundView8's visibility.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (vm != null) {
                        // read Vm.conflictStatusVisible
                        vmConflictStatusVisible = vm.conflictStatusVisible;
                    }
                    updateRegistration(10, vmConflictStatusVisible);

                    if (vmConflictStatusVisible != null) {
                        // read Vm.conflictStatusVisible.get()
                        vmConflictStatusVisibleGet = vmConflictStatusVisible.get();
                    }
                    if ((dirtyFlags & 0x1c00L) != 0) {
                        if (vmConflictStatusVisibleGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    // read Vm.conflictStatusVisible.get() ? View.VISIBLE : View.GONE
                    vmConflictStatusVisibleBooleanVIEWVISIBLEVIEWGONE = ((vmConflictStatusVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1808L) != 0) {
            // Each view update is guarded by the same mask as the read that produced its value, so
            // only views whose source changed are touched.
            this.mboundView10.setVisibility(vmProjectOperatorVisibleBooleanVIEWVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // The lists are rebound only when vm changes or on a full rebind. The project operator
            // list uses a horizontal, non-reversed linear layout and no item decoration.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView10, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false), vmProjectOperatorAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
            // The title binding receives the model's title VM, or null when vm is null.
            this.mboundView11.setVm(vmAlphaTitleVM);
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView4, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false), vmHeaderOperatorAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
            // The positions list uses the no-argument linear() layout, unlike the two horizontal
            // operator lists.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView9, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), vmPositionAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTargetNameVGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTargetTimeVGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // mboundView3 takes its text from targetTime and its visibility from
            // headerTimeVisible. The two masks are independent, so a change to either one updates
            // only its own attribute.
            this.mboundView3.setVisibility(vmHeaderTimeVisibleBooleanVIEWVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.mboundView4.setVisibility(vmHeaderOperatorVisibleBooleanVIEWVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.mboundView5, vmConflictTypeDrawableIdGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmConflictNameVGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmConflictTimeVGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmConflictStatusVGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // mboundView8 likewise gets its text from conflictStatus and its visibility from
            // conflictStatusVisible, each under its own mask.
            this.mboundView8.setVisibility(vmConflictStatusVisibleBooleanVIEWVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.mboundView9.setVisibility(vmPositionsVisibleBooleanVIEWVISIBLEVIEWGONE);
        }
        // Runs the title binding's pending work after its setVm above, so the title shows the new
        // model in the same pass.
        executeBindingsOn(mboundView11);
    }
    /* flag mapping
        flag 0 (0x1L): Vm.headerTimeVisible
        flag 1 (0x2L): Vm.conflictTime
        flag 2 (0x4L): Vm.conflictTypeDrawableId
        flag 3 (0x8L): Vm.projectOperatorVisible
        flag 4 (0x10L): Vm.targetName
        flag 5 (0x20L): Vm.conflictName
        flag 6 (0x40L): Vm.targetTime
        flag 7 (0x80L): Vm.positionsVisible
        flag 8 (0x100L): Vm.conflictStatus
        flag 9 (0x200L): Vm.headerOperatorVisible
        flag 10 (0x400L): Vm.conflictStatusVisible
        flag 11 (0x800L): vm
        flag 12 (0x1000L): null
        flag 13 (0x2000L): Vm.conflictStatusVisible.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): Vm.conflictStatusVisible.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): Vm.headerOperatorVisible.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): Vm.headerOperatorVisible.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): Vm.projectOperatorVisible.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): Vm.projectOperatorVisible.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): Vm.headerTimeVisible.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): Vm.headerTimeVisible.get() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): Vm.positionsVisible.get() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): Vm.positionsVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
