/*
 * Binds one screen layout to a ConflictMainVM: a root LinearLayout holding an included title
 * binding, a state layout, five text views and three recycler views. Setting the vm, or a change
 * in one of nine observables registered on it, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits under the object lock, re-reads only the
 * vm paths whose masks are hit, re-registers listeners on the current observables, and pushes the
 * values into the views. The included title binding is driven alongside: invalidation, pending
 * checks, lifecycle owner and execution are all forwarded to it.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OldActivityConflictMainBindingImpl extends OldActivityConflictMainBinding {

    /**
     * Slot table for mapBindings with 11 entries: the view at index 0 contains one included
     * layout, and that layout's binding is stored at index 10, which the constructor casts to the
     * title binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title"},
            new int[] {10},
            new int[] {com.prinotra.alpha.R.layout.template_bind_layout_title});
        // No id-only views are mapped, so slots 0 to 10 are filled only from tagged views and the
        // include above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Slot 10 of the bindings array; it receives vm.getAlphaTitleVM() whenever flag 9 or 10 is
     * set.
     */
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView0;
    /**
     * Slot 1; it takes the empty description, empty icon, error description, loading state and
     * retry listener from vm.alphaStateViewVM.
     */
    @NonNull
    private final com.prinotra.loading.AlphaStateLayout mboundView1;

    /**
     * Slots 2 and 3 show vm.targetName and vm.targetTime; slot 4 shows vm.contactTitle.
     */
    @Nullable
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.widget.TextView mboundView4;

    /**
     * Slot 5 lists vm.contactAdapter in a linear layout with no item decoration.
     */
    @NonNull

    private final androidx.recyclerview.widget.RecyclerView mboundView5;

    /**
     * Slot 6 shows vm.litigantTitle.
     */
    @Nullable
    private final android.widget.TextView mboundView6;
    /**
     * Slot 7 lists vm.litigantAdapter.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;

    /**
     * Slot 8 shows vm.otherTitle.
     */
    @Nullable
    private final android.widget.TextView mboundView8;
    /**
     * Slot 9 lists vm.otherAdapter.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;

    /**
     * Holds one pending-change bit per entry in the flag mapping and is only touched inside
     * synchronized(this). It starts at -1L, with all bits set, until the constructor's
     * invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;

    public OldActivityConflictMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tagged views and the include in sIncludes. It returns an
        // 11-element array indexed by the slot numbers used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OldActivityConflictMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots, matching the registration ids 0 to 8 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            );
        this.mboundView0 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[10];
        // Registers the included binding as a child so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings read; each bound view below gets the same
        // treatment.
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.prinotra.loading.AlphaStateLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so views get their values even
        // before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 10 is set, yet every mask tested in executeBindings includes 0x400
                // (for example 0x602 & 0x400 = 0x400), so this one bit forces a full re-read.
                mDirtyFlags = 0x400L;
        }
        // The included binding keeps its own dirty flags and must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts, since that binding is executed
        // from this one.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the id this binding uses for the vm variable, the same id passed to
        // notifyPropertyChanged in setVm. Any other id leaves nothing set and returns false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.conflictold.viewmodel.ConflictMainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.conflictold.viewmodel.ConflictMainVM Vm) {
        // The field is written outside the lock; only the dirty bit is synchronized.
        this.mVm = Vm;
        synchronized(this) {
            // Sets flag 9. Every mask tested in executeBindings contains 0x200, so a new vm
            // re-reads all paths and re-registers all nine observables.
            mDirtyFlags |= 0x200L;
        }
        // Notifies property listeners on this binding that the vm changed.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so lifecycle-aware values in the title binding follow the same
        // owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and each
        // slot sets exactly one flag bit. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAlphaStateViewVMGetErrorDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmOtherTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmContactTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTargetName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmLitigantTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmAlphaStateViewVMGetEmptyDesc((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmTargetTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmAlphaStateViewVMGetEmptyIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeVmAlphaStateViewVMGetLoadingViewState((androidx.databinding.ObservableField<com.prinotra.loading.ViewState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observable value, sets flag 0 and returns true. Any
     * other property id is ignored and returns false, so it is not treated as dirtying this
     * binding.
     */
    private boolean onChangeVmAlphaStateViewVMGetErrorDesc(androidx.databinding.ObservableField<java.lang.String> VmAlphaStateViewVMGetErrorDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same fieldId 0 rule as above, setting flag 1 (0x2L) for the other-title text in slot 8.
     */
    private boolean onChangeVmOtherTitle(androidx.databinding.ObservableField<java.lang.String> VmOtherTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting flag 2 for the contact title in slot 4.
     */
    private boolean onChangeVmContactTitle(androidx.databinding.ObservableField<java.lang.String> VmContactTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting flag 3 for the target name in slot 2.
     */
    private boolean onChangeVmTargetName(androidx.databinding.ObservableField<java.lang.String> VmTargetName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting flag 4 for the litigant title in slot 6.
     */
    private boolean onChangeVmLitigantTitle(androidx.databinding.ObservableField<java.lang.String> VmLitigantTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The observable here is an ObservableInt, but the same fieldId 0 rule applies; it sets flag
     * 5.
     */
    private boolean onChangeVmAlphaStateViewVMGetEmptyDesc(androidx.databinding.ObservableInt VmAlphaStateViewVMGetEmptyDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting flag 6 for the target time in slot 3.
     */
    private boolean onChangeVmTargetTime(androidx.databinding.ObservableField<java.lang.String> VmTargetTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting flag 7 for the state layout's empty icon.
     */
    private boolean onChangeVmAlphaStateViewVMGetEmptyIcon(androidx.databinding.ObservableInt VmAlphaStateViewVMGetEmptyIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting flag 8 for the state layout's loading state.
     */
    private boolean onChangeVmAlphaStateViewVMGetLoadingViewState(androidx.databinding.ObservableField<com.prinotra.loading.ViewState> VmAlphaStateViewVMGetLoadingViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The vm is read once into a local so the whole pass uses one vm. All locals start as null
        // or 0, and those are the values the views receive when vm or a nested object is null.
        com.prinotra.alpha.module.conflictold.viewmodel.ConflictMainVM vm = mVm;
        com.prinotra.alpha.module.conflictold.view.adapter.ConflictMainSubAdapter VmOtherAdapter = null;
        com.prinotra.alpha.module.conflictold.view.adapter.ConflictMainSubAdapter VmContactAdapter = null;
        com.prinotra.alpha.module.conflictold.view.adapter.ConflictMainSubAdapter VmLitigantAdapter = null;
        com.prinotra.ui.binding.IAlphaTitleVM VmAlphaTitleVM = null;
        com.prinotra.ui.binding.alphamodulevm.AlphaStateViewVM VmAlphaStateViewVM = null;
        androidx.databinding.ObservableField<java.lang.String> VmOtherTitle = null;
        androidx.databinding.ObservableField<java.lang.String> VmContactTitle = null;
        androidx.databinding.ObservableField<java.lang.String> VmTargetName = null;
        androidx.databinding.ObservableField<java.lang.String> VmLitigantTitle = null;
        androidx.databinding.ObservableField<java.lang.String> VmTargetTime = null;
        androidx.databinding.ObservableField<java.lang.String> VmAlphaStateViewVMErrorDesc = null;
        androidx.databinding.ObservableInt VmAlphaStateViewVMEmptyDesc = null;
        androidx.databinding.ObservableInt VmAlphaStateViewVMEmptyIcon = null;
        androidx.databinding.ObservableField<com.prinotra.loading.ViewState> VmAlphaStateViewVMLoadingViewState = null;
        java.lang.String VmOtherTitleGet = null;
        java.lang.String VmContactTitleGet = null;
        java.lang.String VmTargetNameGet = null;
        java.lang.String VmLitigantTitleGet = null;
        java.lang.String VmTargetTimeGet = null;
        java.lang.String VmAlphaStateViewVMErrorDescGet = null;
        int VmAlphaStateViewVMEmptyDescGet = 0;
        int VmAlphaStateViewVMEmptyIconGet = 0;
        com.prinotra.loading.ViewState VmAlphaStateViewVMLoadingViewStateGet = null;


        // 0x7ff covers all 11 flags, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x600 is flags 9 and 10. The adapters and title VM have no listeners, so they are
            // re-read only when the vm is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (vm != null) {
                        // read vm.otherAdapter, vm.contactAdapter, vm.litigantAdapter
                        VmOtherAdapter = vm.otherAdapter;
                        VmContactAdapter = vm.contactAdapter;
                        VmLitigantAdapter = vm.litigantAdapter;
                        // read vm.getAlphaTitleVM()
                        VmAlphaTitleVM = vm.getAlphaTitleVM();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (vm != null) {
                        // read vm.otherTitle
                        VmOtherTitle = vm.otherTitle;
                    }
                    // Moves the slot 1 listener onto the current observable. With a null vm, null
                    // is passed and the slot is unregistered.
                    updateRegistration(1, VmOtherTitle);


                    // Null when vm is null, so the text view later receives null.
                    if (VmOtherTitle != null) {
                        // read vm.otherTitle.get()
                        VmOtherTitleGet = VmOtherTitle.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (vm != null) {
                        // read vm.contactTitle
                        VmContactTitle = vm.contactTitle;
                    }
                    updateRegistration(2, VmContactTitle);


                    if (VmContactTitle != null) {
                        // read vm.contactTitle.get()
                        VmContactTitleGet = VmContactTitle.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (vm != null) {
                        // read vm.targetName
                        VmTargetName = vm.targetName;
                    }
                    updateRegistration(3, VmTargetName);


                    if (VmTargetName != null) {
                        // read vm.targetName.get()
                        VmTargetNameGet = VmTargetName.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm.litigantTitle
                        VmLitigantTitle = vm.litigantTitle;
                    }
                    updateRegistration(4, VmLitigantTitle);


                    if (VmLitigantTitle != null) {
                        // read vm.litigantTitle.get()
                        VmLitigantTitleGet = VmLitigantTitle.get();
                    }
            }
            // 0x7a1 is the union of the four state-view masks below (0x601, 0x620, 0x680 and
            // 0x700), so alphaStateViewVM is fetched once when any of them is dirty. Because it
            // contains 0x600, it is also set whenever the retry listener is applied.
            if ((dirtyFlags & 0x7a1L) != 0) {

                    if (vm != null) {
                        // read vm.alphaStateViewVM
                        VmAlphaStateViewVM = vm.alphaStateViewVM;
                    }

                // Runs for flag 0 or a vm-level bit. For example, dirty 0x1 matches 0x601 but
                // skips the 0x620, 0x680 and 0x700 blocks.
                if ((dirtyFlags & 0x601L) != 0) {

                    if (VmAlphaStateViewVM != null) {
                        // read vm.alphaStateViewVM.errorDesc
                        VmAlphaStateViewVMErrorDesc = VmAlphaStateViewVM.getErrorDesc();
                    }
                    updateRegistration(0, VmAlphaStateViewVMErrorDesc);


                    if (VmAlphaStateViewVMErrorDesc != null) {
                        // read vm.alphaStateViewVM.errorDesc.get()
                        VmAlphaStateViewVMErrorDescGet = VmAlphaStateViewVMErrorDesc.get();
                    }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                    if (VmAlphaStateViewVM != null) {
                        // read vm.alphaStateViewVM.emptyDesc
                        VmAlphaStateViewVMEmptyDesc = VmAlphaStateViewVM.getEmptyDesc();
                    }
                    updateRegistration(5, VmAlphaStateViewVMEmptyDesc);


                    if (VmAlphaStateViewVMEmptyDesc != null) {
                        // read vm.alphaStateViewVM.emptyDesc.get()
                        VmAlphaStateViewVMEmptyDescGet = VmAlphaStateViewVMEmptyDesc.get();
                    }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                    if (VmAlphaStateViewVM != null) {
                        // read vm.alphaStateViewVM.emptyIcon
                        VmAlphaStateViewVMEmptyIcon = VmAlphaStateViewVM.getEmptyIcon();
                    }
                    updateRegistration(7, VmAlphaStateViewVMEmptyIcon);


                    if (VmAlphaStateViewVMEmptyIcon != null) {
                        // read vm.alphaStateViewVM.emptyIcon.get()
                        VmAlphaStateViewVMEmptyIconGet = VmAlphaStateViewVMEmptyIcon.get();
                    }
                }
                if ((dirtyFlags & 0x700L) != 0) {

                    if (VmAlphaStateViewVM != null) {
                        // read vm.alphaStateViewVM.loadingViewState
                        VmAlphaStateViewVMLoadingViewState = VmAlphaStateViewVM.getLoadingViewState();
                    }
                    updateRegistration(8, VmAlphaStateViewVMLoadingViewState);


                    if (VmAlphaStateViewVMLoadingViewState != null) {
                        // read vm.alphaStateViewVM.loadingViewState.get()
                        VmAlphaStateViewVMLoadingViewStateGet = VmAlphaStateViewVMLoadingViewState.get();
                    }
                }
            }
            // Sits outside the state-view block but runs in the same pass, for flag 6 (0x40) or a
            // vm-level bit.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (vm != null) {
                        // read vm.targetTime
                        VmTargetTime = vm.targetTime;
                    }
                    updateRegistration(6, VmTargetTime);


                    if (VmTargetTime != null) {
                        // read vm.targetTime.get()
                        VmTargetTimeGet = VmTargetTime.get();
                    }
            }
        }
        // Applied only on a vm change or full invalidation. The retry listener uses
        // VmAlphaStateViewVM from the 0x7a1 block, which always runs when these bits are set.
        if ((dirtyFlags & 0x600L) != 0) {

            this.mboundView0.setVm(VmAlphaTitleVM);
            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewRetryListener(this.mboundView1, VmAlphaStateViewVM);
                // Slot 5 gets the contact adapter, slot 7 the litigant adapter and slot 9 the
                // other adapter, each with a new linear layout manager and no item decoration.
                com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView5, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), VmContactAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);

                com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView7, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), VmLitigantAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);

                com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView9, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), VmOtherAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);

        }
        // Each of these blocks writes one property only when its own bit or a vm-level bit is set.
        // With a null vm, the ints passed are 0 and the strings are null.
        if ((dirtyFlags & 0x620L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyDesc(this.mboundView1, VmAlphaStateViewVMEmptyDescGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyIcon(this.mboundView1, VmAlphaStateViewVMEmptyIconGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setErrorDesc(this.mboundView1, VmAlphaStateViewVMErrorDescGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewState(this.mboundView1, VmAlphaStateViewVMLoadingViewStateGet);
        }
        // Text bindings: slots 2, 3, 4, 6 and 8 get targetName, targetTime, contactTitle,
        // litigantTitle and otherTitle, each under its own flag mask.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, VmTargetNameGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, VmTargetTimeGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, VmContactTitleGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, VmLitigantTitleGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, VmOtherTitleGet);
        }
        // Runs the included title binding's pending work after this binding has handed it the
        // current title VM.
        executeBindingsOn(this.mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): vm.alphaStateViewVM.errorDesc
        flag 1 (0x2L): vm.otherTitle
        flag 2 (0x4L): vm.contactTitle
        flag 3 (0x8L): vm.targetName
        flag 4 (0x10L): vm.litigantTitle
        flag 5 (0x20L): vm.alphaStateViewVM.emptyDesc
        flag 6 (0x40L): vm.targetTime
        flag 7 (0x80L): vm.alphaStateViewVM.emptyIcon
        flag 8 (0x100L): vm.alphaStateViewVM.loadingViewState
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
    flag mapping end*/
}
