/*
 * Binds a WorkbenchViewModel to the workbench layout. It loads the model's observable head-image
 * URL into imageHead. It routes clicks on the head image, the title and the search icon to the
 * model's onClick, and it hands the model's recycler-view model to an included refresh-list
 * binding. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and refreshes just the views
 * each bit covers. The included binding is invalidated, given the lifecycle owner and executed
 * alongside this one, so both stay in step.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ApproveWorkbenchBindingImpl extends ApproveWorkbenchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight view slots in total; the include entry says root slot 0 holds the refresh-list
        // template, which mapBindings places in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"template_bind_refresh_reyclerview"}, new int[]{4}, new int[]{com.prinotra.alpha.R.layout.template_bind_refresh_reyclerview});
        // Views found by id rather than by binding tag; they take slots 5 to 7, after the tagged
        // views in slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinotra.alpha.R.id.ll_no_login, 5);
        sViewsWithIds.put(com.prinotra.alpha.R.id.tv_go_login, 6);
        sViewsWithIds.put(com.prinotra.alpha.R.id.work_bench_banner, 7);
    }

    private final com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding refreshBinding;
    /**
     * Pending work as bits: 0x1 head image changed, 0x2 view model replaced, 0x4 full
     * invalidation. Starting at -1 marks everything dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Cached so one listener instance is reused across rebinds; setValue just points it at the
     * current view model.
     */
    private com.prinotra.alpha.databinding.ApproveWorkbenchBindingImpl.OnClickListenerImpl mVmOnClickListener;
    @NonNull
    private final android.widget.LinearLayout boundLayout;

    public ApproveWorkbenchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }


    private ApproveWorkbenchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1, the head-image ObservableField watched under id 0; the slot
        // casts must follow the superclass parameter order.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (com.zhpan.bannerview.BannerViewPager) bindings[7]
        );

        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.imageHead.setTag(null);
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.refreshBinding = (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[4];
        setContainedBinding(this.refreshBinding);
        this.textTitle.setTag(null);
        this.workBenchAllSearchImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 0x4 passes both the 0x7 and 0x6 masks in
            // executeBindings, so every view refreshes.
            mDirtyFlags = 0x4L;
        }
        refreshBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts, so this binding is not settled
        // until both are.
        if (refreshBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this variable id is accepted, the same id setVm passes to notifyPropertyChanged;
        // any other id returns false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.main.viewmodel.WorkbenchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.WorkbenchViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x2 passes both the 0x7 and 0x6 masks, so a new model reloads the image and rewires
            // listeners and the included list model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        refreshBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Id 0 is the head-image field registered by updateRegistration in
                // executeBindings; other ids report no change.
                return onChangeVmWorkBenchUserHeadImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmWorkBenchUserHeadImage(androidx.databinding.ObservableField<java.lang.String> VmWorkBenchUserHeadImage, int fieldId) {
        switch (fieldId) {
            // Marks only 0x1, which passes the 0x7 mask but not 0x6, so a head-image change
            // reloads the image and leaves listeners alone.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change arriving mid-bind sets fresh bits for
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWorkBenchUserHeadImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmWorkBenchUserHeadImage = null;
        com.prinotra.alpha.module.main.viewmodel.WorkbenchViewModel vm = this.mVm;
        com.prinotra.alpha.databinding.ApproveWorkbenchBindingImpl.OnClickListenerImpl vmOnClickListener = null;
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM adapterAlphaRefreshStateRecyclerviewVMVm = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // With a null vm both reads stay null, so the image field is unregistered, null goes
            // to the image loader, and listeners and the list model are cleared.
            if (vm != null) {
                // read vm.workBenchUserHeadImage
                vmWorkBenchUserHeadImage = vm.workBenchUserHeadImage;
                // read vm.adapterAlphaRefreshStateRecyclerviewVM
                adapterAlphaRefreshStateRecyclerviewVMVm = vm.adapterAlphaRefreshStateRecyclerviewVM;
            }
            // Moves the observer to whichever field the current model holds, dropping any earlier
            // one, so later set calls on it reach onFieldChange.
            updateRegistration(0, vmWorkBenchUserHeadImage);


            if (vmWorkBenchUserHeadImage != null) {
                // read vm.workBenchUserHeadImage.get()
                vmWorkBenchUserHeadImageGet = vmWorkBenchUserHeadImage.get();
            }


        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Reuses the cached listener, pointing it at this model; with a non-null model
            // setValue returns the listener itself.
            if (vm != null) {
                // read vm::onClick
                vmOnClickListener = (((mVmOnClickListener == null) ? (mVmOnClickListener = new com.prinotra.alpha.databinding.ApproveWorkbenchBindingImpl.OnClickListenerImpl()) : mVmOnClickListener).setValue(vm));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits; for example an image-only change (0x1) reaches here
            // but skips the listener block below.
            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadUserImage(this.imageHead, vmWorkBenchUserHeadImageGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.imageHead.setOnClickListener(vmOnClickListener);
            // The included binding gets a new list model only when the model is replaced or
            // everything is invalidated.
            this.refreshBinding.setVm(adapterAlphaRefreshStateRecyclerviewVMVm);
            this.textTitle.setOnClickListener(vmOnClickListener);
            this.workBenchAllSearchImage.setOnClickListener(vmOnClickListener);
        }
        // Runs the included binding's pending work in the same pass, after its model has been
        // handed over.
        executeBindingsOn(refreshBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.prinotra.alpha.module.main.viewmodel.WorkbenchViewModel value;

        public com.prinotra.alpha.databinding.ApproveWorkbenchBindingImpl.OnClickListenerImpl setValue(com.prinotra.alpha.module.main.viewmodel.WorkbenchViewModel value) {
            this.value = value;
            // Returning null for a null model lets the views be left with no listener rather than
            // one with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the model first, then reports the click to the auto-track helper.
            this.value.onClick(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vmWorkBenchUserHeadImage
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
