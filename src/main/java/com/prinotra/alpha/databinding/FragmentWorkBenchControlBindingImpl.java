/*
 * Binds a card panel to a WorkBenchControlFragmentVM. The panel holds a loading-state layout, two
 * RecyclerViews and two included parts, a dialog title and a dialog bottom bar. Setting the view
 * model, or a change in one of three observables on its state view model, sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits and pushes
 * only the affected values into the views. The adapters and the title and bottom providers are
 * re-read only when the view model changes or everything is invalidated, while the empty icon,
 * empty text and loading state each refresh on their own bit. Invalidating, checking for pending
 * work, setting a lifecycle owner and executing are all forwarded to the two included bindings.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.R;

public class FragmentWorkBenchControlBindingImpl extends FragmentWorkBenchControlBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count passed to mapBindings: 0 is the root card, 1 the
        // LinearLayout, 2 the state layout, 3 and 4 the RecyclerViews, and 5 and 6 the included
        // bindings.
        sIncludes = new IncludedLayouts(7);
        // Both includes sit inside slot 1, and each layout name is paired by position with its
        // slot index and its layout resource.
        sIncludes.setIncludes(1, 
            new String[] {"layout_navi_dialog_title", "layout_dialog_bottom"},
            new int[] {5, 6},
            new int[] {R.layout.layout_navi_dialog_title, R.layout.layout_dialog_bottom});
        // No extra views are looked up by id, since every view kept here is reached through a
        // slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Parent of the two included layouts; here it only has its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Child binding for the included title layout; it receives vm.dialogTitleProvider and is
     * invalidated, checked and executed together with this binding.
     */
    @Nullable
    private final com.prinotra.alpha.databinding.LayoutNaviDialogTitleBinding mboundView5;
    /**
     * Child binding for the included bottom layout; it receives vm.dialogBottomProvider in the
     * same pass as the title.
     */
    @Nullable
    private final com.prinotra.alpha.databinding.LayoutDialogBottomBinding mboundView6;
    /**
     * Receives the empty icon, empty text, loading state and retry listener through
     * RefreshLayoutBindAdapter, each on its own dirty bit.
     */
    @NonNull
    private final com.prinotra.loading.AlphaStateLayout mboundView2;

    public FragmentWorkBenchControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a seven-element array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWorkBenchControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields match the three observables registered in executeBindings: empty
        // icon, loading state and empty text. The RecyclerViews in slots 4 and 3 are handed to the
        // base class, which exposes them as fields.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.prinotra.alpha.databinding.LayoutNaviDialogTitleBinding) bindings[5];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.prinotra.alpha.databinding.LayoutDialogBottomBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView2 = (com.prinotra.loading.AlphaStateLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerViewNotSelected.setTag(null);
        this.recyclerViewSelected.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views get values even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 lies in every mask checked by executeBindings,
                // so it alone forces every value to be re-read and re-applied.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, because their providers are pushed during
        // this binding's pass.
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first; pending work in either
        // included binding also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 124 is accepted and passed to setVm after a cast to the view model
        // type. Any other id returns false, so the caller knows it was not handled.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.main.viewmodel.WorkBenchControlFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.WorkBenchControlFragmentVM Vm) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // view model. Bit 0x8 lies in every mask, so all values are refreshed. A null view model
        // leaves every local at null or 0 when the values are applied.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are told that the vm property changed, and then a rebind is
        // scheduled.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both included bindings, so they observe under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the empty
        // icon, 1 the loading state and 2 the empty text. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGetAlphaStateViewVMGetEmptyIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmGetAlphaStateViewVMGetLoadingViewState((androidx.databinding.ObservableField<com.prinotra.loading.ViewState>) object, fieldId);
            case 2 :
                return onChangeVmGetAlphaStateViewVMGetEmptyDesc((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGetAlphaStateViewVMGetEmptyIcon(androidx.databinding.ObservableInt VmGetAlphaStateViewVMGetEmptyIcon, int fieldId) {
        // fieldId 0 is the whole-value notification that an ObservableInt or ObservableField sends
        // from set(). The matching bit is set and true is returned so a rebind follows; other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetAlphaStateViewVMGetLoadingViewState(androidx.databinding.ObservableField<com.prinotra.loading.ViewState> VmGetAlphaStateViewVMGetLoadingViewState, int fieldId) {
        // Same pattern, but bit 0x2 re-applies only the loading state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetAlphaStateViewVMGetEmptyDesc(androidx.databinding.ObservableInt VmGetAlphaStateViewVMGetEmptyDesc, int fieldId) {
        // Same pattern, but bit 0x4 re-applies only the empty text.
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
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs then sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0 or null. Whatever cannot be read because vm or its state view model is
        // null is applied with these defaults when its block runs.
        int vmGetAlphaStateViewVMGetEmptyIconJavaLangIntegerGet = 0;
        com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface vmDialogTitleProvider = null;
        com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface vmDialogBottomProvider = null;
        com.prinotra.alpha.module.main.adapter.WorkBenchControlAdapter vmControlPanelSelectedAdapter = null;
        com.prinotra.alpha.module.main.viewmodel.WorkBenchControlFragmentVM vm = mVm;
        com.prinotra.loading.ViewState vmGetAlphaStateViewVMGetLoadingViewStateJavaLangObjectGet = null;
        int vmGetAlphaStateViewVMGetEmptyDescJavaLangIntegerGet = 0;
        com.prinotra.alpha.module.main.adapter.WorkBenchControlAdapter vmControlPanelNotSelectedAdapter = null;
        androidx.databinding.ObservableInt vmGetAlphaStateViewVMGetEmptyIcon = null;
        androidx.databinding.ObservableField<com.prinotra.loading.ViewState> vmGetAlphaStateViewVMGetLoadingViewState = null;
        androidx.databinding.ObservableInt vmGetAlphaStateViewVMGetEmptyDesc = null;
        com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM vmGetAlphaStateViewVM = null;

        // 0x1f covers all five bits. For example, if only the empty text changed, dirtyFlags is
        // 0x4: the 0x18, 0x19 and 0x1a blocks are skipped, and only the 0x1c block re-reads
        // emptyDesc and calls setEmptyDesc.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 means the view model was replaced or everything was invalidated; only then are
            // the two adapters and the two providers re-read.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm.controlPanelNotSelectedAdapter
                        vmControlPanelNotSelectedAdapter = vm.controlPanelNotSelectedAdapter;
                        // read vm.dialogTitleProvider
                        vmDialogTitleProvider = vm.dialogTitleProvider;
                        // read vm.controlPanelSelectedAdapter
                        vmControlPanelSelectedAdapter = vm.controlPanelSelectedAdapter;
                        // read vm.dialogBottomProvider
                        vmDialogBottomProvider = vm.dialogBottomProvider;
                    }

            }
            // read vm.getAlphaStateViewVM()
            if (vm != null) {
                // The state view model is fetched on every dirty pass, because each of the three
                // observable blocks below starts from it.
                vmGetAlphaStateViewVM = vm.getAlphaStateViewVM();
            }


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vmGetAlphaStateViewVM != null) {
                        // read vm.getAlphaStateViewVM().getEmptyIcon()
                        vmGetAlphaStateViewVMGetEmptyIcon = vmGetAlphaStateViewVM.getEmptyIcon();
                    }
                    // updateRegistration puts a listener on the current observable in slot 0, or
                    // drops it when the value is null. A previous state view model therefore stops
                    // triggering rebinds here.
                    updateRegistration(0, vmGetAlphaStateViewVMGetEmptyIcon);


                    if (vmGetAlphaStateViewVMGetEmptyIcon != null) {
                        // read vm.getAlphaStateViewVM().getEmptyIcon().get()
                        vmGetAlphaStateViewVMGetEmptyIconJavaLangIntegerGet = vmGetAlphaStateViewVMGetEmptyIcon.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vmGetAlphaStateViewVM != null) {
                        // read vm.getAlphaStateViewVM().getLoadingViewState()
                        vmGetAlphaStateViewVMGetLoadingViewState = vmGetAlphaStateViewVM.getLoadingViewState();
                    }
                    // Slot 1 is moved to the current loading-state observable in the same way.
                    updateRegistration(1, vmGetAlphaStateViewVMGetLoadingViewState);


                    if (vmGetAlphaStateViewVMGetLoadingViewState != null) {
                        // read vm.getAlphaStateViewVM().getLoadingViewState().get()
                        vmGetAlphaStateViewVMGetLoadingViewStateJavaLangObjectGet = vmGetAlphaStateViewVMGetLoadingViewState.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vmGetAlphaStateViewVM != null) {
                        // read vm.getAlphaStateViewVM().getEmptyDesc()
                        vmGetAlphaStateViewVMGetEmptyDesc = vmGetAlphaStateViewVM.getEmptyDesc();
                    }
                    // Slot 2 is moved to the current empty-text observable in the same way.
                    updateRegistration(2, vmGetAlphaStateViewVMGetEmptyDesc);


                    if (vmGetAlphaStateViewVMGetEmptyDesc != null) {
                        // read vm.getAlphaStateViewVM().getEmptyDesc().get()
                        vmGetAlphaStateViewVMGetEmptyDescJavaLangIntegerGet = vmGetAlphaStateViewVMGetEmptyDesc.get();
                    }
            }
        }
        // These values change only with the view model or a full invalidation, and the retry
        // listener receives the whole state view model.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView5.setDialogTitleImpl(vmDialogTitleProvider);
            this.mboundView6.setDialogBottomImpl(vmDialogBottomProvider);
            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewRetryListener(this.mboundView2, vmGetAlphaStateViewVM);
            // Each time this block runs, a new grid(4) layout-manager factory is built for each
            // RecyclerView, and no item decoration is passed.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.recyclerViewNotSelected, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.grid(4), vmControlPanelNotSelectedAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.recyclerViewSelected, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.grid(4), vmControlPanelSelectedAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
        }
        // Each state-layout setter runs on its own observable bit or on 0x18, so a change in one
        // observable leaves the other two untouched.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyDesc(this.mboundView2, vmGetAlphaStateViewVMGetEmptyDescJavaLangIntegerGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyIcon(this.mboundView2, vmGetAlphaStateViewVMGetEmptyIconJavaLangIntegerGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewState(this.mboundView2, vmGetAlphaStateViewVMGetLoadingViewStateJavaLangObjectGet);
        }
        // The included bindings run their own pending work in this same pass, picking up the
        // providers set above.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getAlphaStateViewVM().emptyIcon
        flag 1 (0x2L): vm.getAlphaStateViewVM().loadingViewState
        flag 2 (0x4L): vm.getAlphaStateViewVM().emptyDesc
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
