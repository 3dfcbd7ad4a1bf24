/*
 * Ties a related-project dialog's views to a NewProjectRelatedProjectVM. It sets the title text,
 * gives a linear RecyclerView the VM's adapter, attaches a search text watcher, and drives a state
 * layout's empty, error, loading and retry display. A bit mask records pending work: 0x20 from
 * setVm, 0x1 to 0x10 from the five field listeners, and 0x40 from invalidateAll. executeBindings
 * swaps the mask for zero under the lock, reads only what the set bits call for, re-points its
 * listeners at the observables just read, and writes those values through binding adapters. The
 * constructor calls invalidateAll last so that the first pass covers every view.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.BR;
import com.prinotra.alpha.R;

public class DialogNewProjectRelatedProjectBindingImpl extends DialogNewProjectRelatedProjectBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to array indexes 5 to 8 for views found by id; indexes 0 to 4 hold the views whose
     * tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.softKeyboardSizeWatchLayout, 5);
        sViewsWithIds.put(R.id.cancel_tv, 6);
        sViewsWithIds.put(R.id.complete_tv, 7);
        sViewsWithIds.put(R.id.reset_tv, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Target of vm.title. The CardView at index 0 only has its tag cleared.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * The array has 9 entries, indexes 0 to 8. It must stay larger than the top index in
     * sViewsWithIds, which is 8.
     */
    public DialogNewProjectRelatedProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogNewProjectRelatedProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 listener slots match the slots 0 to 4 used by updateRegistration. The casts follow the
        // superclass parameter order, so rvContent at index 4 comes after the TextViews at indexes
        // 6 to 8.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.prinotra.alpha.view.SearchInputLayout) bindings[2]
            , (com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout) bindings[5]
            , (com.prinotra.loading.AlphaStateLayout) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvContent.setTag(null);
        this.searchInputLayout.setTag(null);
        this.stateLayout.setTag(null);
        // Records this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Without this call, nothing is shown until the VM or one of its fields changes.
        invalidateAll();
    }

    /**
     * Assigning 0x40 outright is enough, because every test mask in executeBindings contains 0x40,
     * so the next pass reads and writes all values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work only while some bit remains. executeBindings clears the mask at its
     * start, so this becomes false once a pass begins, unless new changes come in.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 124 is handled, the id that setVm announces. Other ids return false with no effect,
     * and an object of the wrong type under 124 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.project.viewmodel.NewProjectRelatedProjectVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null VM makes the next pass write null values and 0 integers. Bit 0x20 lies in every test
     * mask, so a new VM re-reads everything and rebinds all five listener slots.
     */
    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.project.viewmodel.NewProjectRelatedProjectVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    /**
     * The slot number is the one given to updateRegistration in executeBindings. Unknown slots
     * return false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmStateVmGetEmptyDesc((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmStateVmGetLoadingViewState((androidx.databinding.ObservableField<com.prinotra.loading.ViewState>) object, fieldId);
            case 3 :
                return onChangeVmStateVmGetErrorDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmStateVmGetEmptyIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, which ObservableField and ObservableInt report when set, marks bit 0x1. Other
     * field ids return false.
     */
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 leads only to the empty description read and setEmptyDesc, plus the stateVm fetch
     * under 0x7e.
     */
    private boolean onChangeVmStateVmGetEmptyDesc(androidx.databinding.ObservableInt VmStateVmGetEmptyDesc, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 leads only to the loading state read and setLoadingViewState.
     */
    private boolean onChangeVmStateVmGetLoadingViewState(androidx.databinding.ObservableField<com.prinotra.loading.ViewState> VmStateVmGetLoadingViewState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 leads only to the error description read and setErrorDesc.
     */
    private boolean onChangeVmStateVmGetErrorDesc(androidx.databinding.ObservableField<java.lang.String> VmStateVmGetErrorDesc, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 leads only to the empty icon read and setEmptyIcon.
     */
    private boolean onChangeVmStateVmGetEmptyIcon(androidx.databinding.ObservableInt VmStateVmGetEmptyIcon, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copying and zeroing the mask inside the lock keeps changes that arrive mid-pass for the next
     * pass. Example: with a new VM, dirtyFlags is 0x20. That passes 0x7f, 0x61, 0x60, 0x7e and
     * each nested state mask, so every value is re-read and every view write runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        android.text.TextWatcher vmGetTextWatcher = null;
        com.prinotra.alpha.module.project.view.adapters.NewProjectRelatedProjectAdapter vmAdapter = null;
        java.lang.String vmStateVmGetErrorDescGet = null;
        int vmStateVmGetEmptyIconGet = 0;
        int vmStateVmGetEmptyDescGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        com.prinotra.alpha.module.project.viewmodel.NewProjectRelatedProjectVM vm = mVm;
        com.prinotra.loading.ViewState vmStateVmGetLoadingViewStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmStateVmGetErrorDesc = null;
        androidx.databinding.ObservableInt vmStateVmGetEmptyDesc = null;
        androidx.databinding.ObservableField<com.prinotra.loading.ViewState> vmStateVmGetLoadingViewState = null;
        androidx.databinding.ObservableInt vmStateVmGetEmptyIcon = null;
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmStateVm = null;

        // 0x7f covers bits 0 to 6; with no bit set, the pass writes nothing.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    // read vm.title
                    vmTitle = vm != null ? vm.getTitle() : null;
                    // Moves slot 0 to the current title observable, or to none when it is null, so
                    // an old VM's title no longer triggers rebinds.
                    updateRegistration(0, vmTitle);


                    // The title stays null when the observable is missing, and setText receives
                    // null.
                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            // The text watcher and adapter have no listeners, so only the VM bit or the refresh
            // bit (0x60) causes them to be re-read.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read vm.textWatcher
                    vmGetTextWatcher = vm != null ? vm.getTextWatcher() : null;
                    // read vm.adapter
                    vmAdapter = vm != null ? vm.getAdapter() : null;

            }
            // stateVm is fetched under 0x7e, the union of its four field bits with 0x60, because
            // every nested read below dereferences it.
            if ((dirtyFlags & 0x7eL) != 0) {
                    // read vm.stateVm
                    vmStateVm = vm != null ? vm.getStateVm() : null;

                if ((dirtyFlags & 0x62L) != 0) {

                        if (vmStateVm != null) {
                            // read vm.stateVm.getEmptyDesc()
                            vmStateVmGetEmptyDesc = vmStateVm.getEmptyDesc();
                        }
                        // Runs even when stateVm is null, so slot 1 releases any earlier
                        // observable.
                        updateRegistration(1, vmStateVmGetEmptyDesc);


                        // A missing observable leaves the value at 0.
                        if (vmStateVmGetEmptyDesc != null) {
                            // read vm.stateVm.getEmptyDesc().get()
                            vmStateVmGetEmptyDescGet = vmStateVmGetEmptyDesc.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (vmStateVm != null) {
                            // read vm.stateVm.getLoadingViewState()
                            vmStateVmGetLoadingViewState = vmStateVm.getLoadingViewState();
                        }
                        updateRegistration(2, vmStateVmGetLoadingViewState);


                        if (vmStateVmGetLoadingViewState != null) {
                            // read vm.stateVm.getLoadingViewState().get()
                            vmStateVmGetLoadingViewStateGet = vmStateVmGetLoadingViewState.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (vmStateVm != null) {
                            // read vm.stateVm.getErrorDesc()
                            vmStateVmGetErrorDesc = vmStateVm.getErrorDesc();
                        }
                        updateRegistration(3, vmStateVmGetErrorDesc);


                        if (vmStateVmGetErrorDesc != null) {
                            // read vm.stateVm.getErrorDesc().get()
                            vmStateVmGetErrorDescGet = vmStateVmGetErrorDesc.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (vmStateVm != null) {
                            // read vm.stateVm.getEmptyIcon()
                            vmStateVmGetEmptyIcon = vmStateVm.getEmptyIcon();
                        }
                        updateRegistration(4, vmStateVmGetEmptyIcon);


                        if (vmStateVmGetEmptyIcon != null) {
                            // read vm.stateVm.getEmptyIcon().get()
                            vmStateVmGetEmptyIconGet = vmStateVmGetEmptyIcon.get();
                        }
                }
            }
        }
        // Each write reuses the mask of its read, so only freshly read values reach the views.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Under 0x60 only, so a title or state change never reinstalls the adapter or layout
            // manager.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.rvContent, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), vmAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory)null);
            com.prinotra.alpha.view.binding.SearchLayoutBindAdapter.setOnInputChangedListener(this.searchInputLayout, vmGetTextWatcher);
            // A mask that passes 0x60 has also passed 0x7e, so vmStateVm was just read here.
            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewRetryListener(this.stateLayout, vmStateVm);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyDesc(this.stateLayout, vmStateVmGetEmptyDescGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyIcon(this.stateLayout, vmStateVmGetEmptyIconGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setErrorDesc(this.stateLayout, vmStateVmGetErrorDescGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Receives null when stateVm or its loading observable is absent.
            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewState(this.stateLayout, vmStateVmGetLoadingViewStateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.stateVm.getEmptyDesc()
        flag 2 (0x4L): vm.stateVm.getLoadingViewState()
        flag 3 (0x8L): vm.stateVm.getErrorDesc()
        flag 4 (0x10L): vm.stateVm.getEmptyIcon()
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
