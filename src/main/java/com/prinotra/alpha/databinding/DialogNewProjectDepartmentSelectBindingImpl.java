/*
 * Keeps a dialog's views in step with a NewProjectDepartmentVM. It fills in the title text, gives
 * a linear RecyclerView the VM's adapter, attaches a text watcher to a search input, and drives a
 * state layout's empty, error, loading and retry display. Pending work is held in a bit mask:
 * setVm sets 0x20, each observed field's change callback sets one of bits 0x1 to 0x10, and
 * invalidateAll sets 0x40. executeBindings takes and clears the mask under the lock and re-reads
 * only the values whose bits are set. It then moves its change listeners onto the observables it
 * just read and writes those values to the views. The constructor ends with invalidateAll so that
 * the first pass fills every view.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.BR;
import com.prinotra.alpha.R;

public class DialogNewProjectDepartmentSelectBindingImpl extends DialogNewProjectDepartmentSelectBinding {

    /**
     * There are no included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their index in the array that mapBindings fills. Indexes 5 to 9 are views
     * found by id; indexes 0 to 4 are the views whose binding tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.softKeyboardSizeWatchLayout, 5);
        sViewsWithIds.put(R.id.rv2_content, 6);
        sViewsWithIds.put(R.id.cancel_tv, 7);
        sViewsWithIds.put(R.id.complete_tv, 8);
        sViewsWithIds.put(R.id.reset_tv, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Shows vm.title. mboundView0, the CardView at index 0, only has its tag cleared and never
     * receives a value.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings walks the view tree into an array of 10 entries, indexes 0 to 9. That size must
     * stay above the largest index in sViewsWithIds, which is 9.
     */
    public DialogNewProjectDepartmentSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogNewProjectDepartmentSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves listener slots 0 to 4, the slots that updateRegistration and
        // onFieldChange use. The casts follow the superclass parameter order, not index order; for
        // example, the RecyclerView at index 6 is passed before rvContent at index 4.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.prinotra.alpha.view.SearchInputLayout) bindings[2]
            , (com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout) bindings[5]
            , (com.prinotra.loading.AlphaStateLayout) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each view that carries binding expressions has the tag that mapBindings used to locate
        // it cleared once it has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvContent.setTag(null);
        this.searchInputLayout.setTag(null);
        this.stateLayout.setTag(null);
        // Records this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Requests the first full pass. Without it, the views stay unset until the VM or one of
        // its fields changes.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x40 instead of OR-ing it in. Nothing is lost, because 0x40 appears
     * in every test mask in executeBindings (0x7f, 0x61, 0x60, 0x7e, 0x62, 0x64, 0x68, 0x70), so
     * the next pass reads and writes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work only while some mask bit is set. executeBindings zeroes the mask as it
     * starts, so this returns false during a pass unless a new change arrives meanwhile.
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
     * Accepts only id 124, the same id that setVm announces through notifyPropertyChanged. Any
     * other id returns false and changes nothing. A non-VM object passed under 124 fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.project.viewmodel.NewProjectDepartmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then reads null for every VM value and 0 for both integers.
     * Bit 0x20 is inside every test mask, so a new VM refreshes all views and moves all five
     * listeners onto its observables.
     */
    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.project.viewmodel.NewProjectDepartmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    /**
     * Routes a change by the listener slot given to updateRegistration: 0 is the title, 1 the
     * empty description, 2 the loading state, 3 the error description and 4 the empty icon. Any
     * other slot returns false, so no rebind is requested.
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
     * Reacts only to BR._all, the id that ObservableField and ObservableInt report when their
     * value is set. It sets bit 0x1 and returns true so that a rebind follows. Any other field id
     * is ignored.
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
     * Bit 0x2 makes the next pass re-read stateVm and its empty description. setEmptyDesc is then
     * the only view write that runs.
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
     * Bit 0x4 passes only the 0x7e, 0x64 and 0x7f tests, so setLoadingViewState is the only view
     * write that runs.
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
     * Bit 0x8 limits the next pass to the error description read and setErrorDesc.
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
     * Bit 0x10 limits the next pass to the empty icon read and setEmptyIcon.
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
     * The mask is copied and zeroed inside the lock, so a change that lands mid-pass sets fresh
     * bits for a later pass instead of being wiped. Example: if only the title changed, dirtyFlags
     * is 0x1. Then 0x1 & 0x61 is non-zero, but 0x1 & 0x60 and 0x1 & 0x7e are zero, so only the
     * title is re-read and only setText runs.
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
        com.prinotra.alpha.module.project.view.adapters.NewProjectDepartmentAdapter vmAdapter = null;
        java.lang.String vmStateVmGetErrorDescGet = null;
        int vmStateVmGetEmptyIconGet = 0;
        int vmStateVmGetEmptyDescGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        com.prinotra.alpha.module.project.viewmodel.NewProjectDepartmentVM vm = mVm;
        com.prinotra.loading.ViewState vmStateVmGetLoadingViewStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmStateVmGetErrorDesc = null;
        androidx.databinding.ObservableInt vmStateVmGetEmptyDesc = null;
        androidx.databinding.ObservableField<com.prinotra.loading.ViewState> vmStateVmGetLoadingViewState = null;
        androidx.databinding.ObservableInt vmStateVmGetEmptyIcon = null;
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmStateVm = null;

        // 0x7f spans bits 0 to 6, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the title bit together with the VM bit and the full-refresh bit.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read vm.title
                    vmTitle = vm != null ? vm.getTitle() : null;
                    // Points listener slot 0 at the current title observable, or clears it when
                    // that is null, so changes to a replaced VM's title stop reaching
                    // onFieldChange.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            // 0x60 holds only the VM bit and the refresh bit. The text watcher and adapter are
            // plain getters with no listener, so they are re-read only when the VM is set or
            // everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read vm.textWatcher
                    vmGetTextWatcher = vm != null ? vm.getTextWatcher() : null;
                    // read vm.adapter
                    vmAdapter = vm != null ? vm.getAdapter() : null;

            }
            // stateVm itself has no listener. It is fetched whenever any of its four field bits,
            // the VM bit or the refresh bit is set, because each nested read below needs it.
            if ((dirtyFlags & 0x7eL) != 0) {
                    // read vm.stateVm
                    vmStateVm = vm != null ? vm.getStateVm() : null;

                // Each nested test adds one field bit to 0x60, for example 0x62 for the empty
                // description, so a change to one state field re-reads just that field.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (vmStateVm != null) {
                            // read vm.stateVm.getEmptyDesc()
                            vmStateVmGetEmptyDesc = vmStateVm.getEmptyDesc();
                        }
                        // Runs even when stateVm is null, so that slot 1 lets go of its previous
                        // observable.
                        updateRegistration(1, vmStateVmGetEmptyDesc);


                        // With no observable, the integer stays 0 and setEmptyDesc receives 0.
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
        // The view writes run outside the lock and reuse the read masks, so each view receives a
        // value freshly read in this pass, and views whose bits are clear keep what they show.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Gated by 0x60, so a title or state change never resets the adapter or the layout
            // manager.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.rvContent, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), vmAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory)null);
            com.prinotra.alpha.view.binding.SearchLayoutBindAdapter.setOnInputChangedListener(this.searchInputLayout, vmGetTextWatcher);
            // Any mask that passes 0x60 also passes 0x7e, so vmStateVm here is the value just read
            // rather than the null default.
            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewRetryListener(this.stateLayout, vmStateVm);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The writes run in the order empty description, empty icon, error description,
            // loading state, which differs from the read order; each write uses the same mask as
            // its read.
            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyDesc(this.stateLayout, vmStateVmGetEmptyDescGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyIcon(this.stateLayout, vmStateVmGetEmptyIconGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setErrorDesc(this.stateLayout, vmStateVmGetErrorDescGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Receives null when stateVm or its loading observable is missing.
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
