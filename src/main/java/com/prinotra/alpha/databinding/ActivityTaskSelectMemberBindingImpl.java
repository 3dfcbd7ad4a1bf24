/*
 * Binds a TaskSelectMemberActivityViewModel to the member-selection screen. Its title and
 * refresh-list sub-view-models go to two included layouts, its selected-member adapter goes to the
 * selected-members recycler, and click handling plus visibility go to the select-self text and the
 * selected panel. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits and re-reads only the values whose
 * bits are set. The two ObservableBoolean fields are tracked as local fields 0 and 1, and the
 * included bindings are invalidated, given the lifecycle owner and executed along with this one.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public class ActivityTaskSelectMemberBindingImpl extends ActivityTaskSelectMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 10 slots match the mapBindings size. Indices 0 to 5 are tagged views, 6 and 7 hold
        // the two included bindings, and 8 and 9 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The title layout is included under the root view at index 0, and its binding is stored
        // in bindings[6].
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title"},
            new int[] {6},
            new int[] {com.prinotra.alpha.R.layout.template_bind_layout_title});
        // The refresh-recycler layout is included under the view at index 4, which is the
        // SearchManageSoftKeyboardLayout passed to super; its binding is stored in bindings[7].
        sIncludes.setIncludes(4, 
            new String[] {"template_bind_refresh_reyclerview"},
            new int[] {7},
            new int[] {com.prinotra.alpha.R.layout.template_bind_refresh_reyclerview});
        // These views have ids but no expressions. They land in slots 8 and 9, which the
        // constructor passes to super as the ImageView and the WaveSideBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_selected_collapse, 8);
        sViewsWithIds.put(R.id.recyclerIndexBar, 9);
    }
    // views
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mVmSelectSelfAndroidViewViewOnClickListener;

    public ActivityTaskSelectMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 10-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTaskSelectMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: isShowSelectSelf at 0 and
        // isShowSelectedList at 1. The casts below depend on the slot numbers set in the static
        // block.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (com.gjiazhe.wavesidebar.WaveSideBar) bindings[9]
            , (com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout) bindings[4]
            , (com.prinotra.alpha.view.GroupMemberSelectedView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[6];
        // Registers the included title binding as contained by this one, as is also done for
        // mboundView4.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the layout's binding markers now that the views are mapped.
        this.mboundView01.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[7];
        setContainedBinding(this.mboundView4);
        this.searchResultOrPureUsersKbl.setTag(null);
        this.selectRecycler.setTag(null);
        this.selectedPanel.setTag(null);
        this.tvSelectSelf.setTag(null);
        setRootTag(root);
        // invalidateAll sets the invalidate-all bit, so the first executeBindings applies every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask used in executeBindings (0xd, 0xe, 0xc), so all
                // blocks run on the next pass.
                mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own dirty flags, so they are invalidated separately.
        mboundView0.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means this binding still has work; the included bindings are checked
            // after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the id routed to setVm; any other id returns false so the caller knows it was not
        // handled here.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.task.viewmodel.TaskSelectMemberActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.task.viewmodel.TaskSelectMemberActivityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is also part of masks 0xd, 0xe and 0xc, so a new view model causes every value
            // to be re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 for
        // isShowSelectSelf and 1 for isShowSelectedList.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowSelectSelf((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsShowSelectedList((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowSelectSelf(androidx.databinding.ObservableBoolean VmIsShowSelectSelf, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the bit. Returning true reports
        // that the change affects this binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowSelectedList(androidx.databinding.ObservableBoolean VmIsShowSelectedList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so changes that arrive during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsShowSelectSelfAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        androidx.databinding.ObservableBoolean vmIsShowSelectSelf = null;
        com.prinotra.alpha.module.task.view.adapter.TaskSelectedMemberAdapter vmSelectedMemberAdapter = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowSelectedList = false;
        com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.LayoutManagerFactory recyclerviewSelectRecyclerLayoutManagerAlphaNull = null;
        com.prinotra.ui.binding.IAlphaTitleVM vmAlphaTitleVM = null;
        com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory recyclerviewSelectRecyclerDecorationAlphaNull = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowSelectSelf = false;
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmAlphaRefreshStateRecyclerviewVM = null;
        com.prinotra.alpha.module.task.viewmodel.TaskSelectMemberActivityViewModel Vm = mVm;
        androidx.databinding.ObservableBoolean vmIsShowSelectedList = null;
        OnClickListenerImpl vmSelectSelfAndroidViewViewOnClickListener = null;

        // Mask 0xd means isShowSelectSelf changed (0x1), the vm changed (0x4) or everything was
        // invalidated (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (Vm != null) {
                    // read Vm.isShowSelectSelf
                    vmIsShowSelectSelf = Vm.isShowSelectSelf;
                }
                // Moves the listener on local field 0 to the current observable, or to none when
                // vm or its field is null.
                updateRegistration(0, vmIsShowSelectSelf);


                // A null vm or a null observable leaves the flag false, so tvSelectSelf becomes
                // GONE.
                if (vmIsShowSelectSelf != null) {
                    // read Vm.isShowSelectSelf.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmIsShowSelectSelf = vmIsShowSelectSelf.get();
                }
            // Records the branch taken (0x20 for true, 0x10 for false) in the local copy only;
            // nothing later in this method reads those bits.
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsShowSelectSelf) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnboxVmIsShowSelectSelf ? View.VISIBLE : View.GONE
                vmIsShowSelectSelfAndroidViewViewVISIBLEAndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsShowSelectSelf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xe means isShowSelectedList changed (0x2), the vm changed or everything was
        // invalidated.
        if ((dirtyFlags & 0xeL) != 0) {



                if (Vm != null) {
                    // read Vm.isShowSelectedList
                    vmIsShowSelectedList = Vm.isShowSelectedList;
                }
                updateRegistration(1, vmIsShowSelectedList);


                if (vmIsShowSelectedList != null) {
                    // read Vm.isShowSelectedList.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmIsShowSelectedList = vmIsShowSelectedList.get();
                }
        }
        // Mask 0xc fires only on a vm change or invalidate-all. The adapter, the sub-view-models
        // and the click target are plain reads, not observed.
        if ((dirtyFlags & 0xcL) != 0) {



                // A single OnClickListenerImpl is created lazily and reused across passes;
                // setValue only repoints it at the current vm.
                if (Vm != null) {
                    // read Vm.selectedMemberAdapter
                    vmSelectedMemberAdapter = Vm.selectedMemberAdapter;
                    // read Vm.getAlphaTitleVM()
                    vmAlphaTitleVM = Vm.getAlphaTitleVM();
                    // read Vm::selectSelf
                    vmSelectSelfAndroidViewViewOnClickListener = (((mVmSelectSelfAndroidViewViewOnClickListener == null) ? (mVmSelectSelfAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmSelectSelfAndroidViewViewOnClickListener).setValue(Vm));
                    // read Vm.getAlphaRefreshStateRecyclerviewVM()
                    vmAlphaRefreshStateRecyclerviewVM = Vm.getAlphaRefreshStateRecyclerviewVM();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null vm, the includes receive null view models and the recycler receives a
            // null adapter and listener.
            this.mboundView0.setVm(vmAlphaTitleVM);
            this.mboundView4.setVm(vmAlphaRefreshStateRecyclerviewVM);
            // The layout manager and decoration are always passed as null here, and the adapter
            // comes from the vm.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.selectRecycler, recyclerviewSelectRecyclerLayoutManagerAlphaNull, vmSelectedMemberAdapter, recyclerviewSelectRecyclerDecorationAlphaNull);
            this.tvSelectSelf.setOnClickListener(vmSelectSelfAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The selected panel gets the raw boolean through AlphaViewBindAdapter, whereas
            // tvSelectSelf below gets VISIBLE or GONE directly.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.selectedPanel, androidxDatabindingViewDataBindingSafeUnboxVmIsShowSelectedList);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvSelectSelf.setVisibility(vmIsShowSelectSelfAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // The included bindings run after their view models were set above, so they bind the
        // values from this pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView4);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each pass that reads
         * Vm::selectSelf.
         */
        private com.prinotra.alpha.module.task.viewmodel.TaskSelectMemberActivityViewModel value;
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.task.viewmodel.TaskSelectMemberActivityViewModel value) {
            this.value = value;
            // Returning null for a null vm lets the caller pass null to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls selectSelf with the clicked view, then reports the click to
            // SensorsDataAutoTrackHelper.
            this.value.selectSelf(arg0); 
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isShowSelectSelf
        flag 1 (0x2L): vm.isShowSelectedList
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): vm.isShowSelectSelf.get() is false
        flag 5 (0x20L): vm.isShowSelectSelf.get() is true
    flag mapping end*/
}
