/*
 * Implements the work-bench section binding: it maps the card's views, nests the list-state layout
 * as a child binding, and connects the view model's title, show-all visibility, list view model
 * and two click handlers to the views. Dirty bits in mDirtyFlags record what changed. setVm, the
 * onChange handlers and invalidateAll set bits and request a rebind. executeBindings then takes
 * and clears the bits under the lock, refreshes only the affected views, and finally runs the
 * child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also pass
 * through to the child, so both layouts stay in step.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AdapterItemTabMainWorkBenchBindingImpl extends AdapterItemTabMainWorkBenchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all; the include inside the view at index 1 goes to slot 5 and is built
        // as a NaviListStateRecylerviewBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"navi_list_state_recylerview"},
            new int[] {5},
            new int[] {com.prinotra.alpha.R.layout.navi_list_state_recylerview});
        // The title row and its image are found by id and placed in slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinotra.alpha.R.id.main_item_title, 6);
        sViewsWithIds.put(com.prinotra.alpha.R.id.main_item_title_iv, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mVmOnMoreClickAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created once and reused; each rebind only changes the view model
     * they call into.
     */
    @Nullable
    private OnClickListenerImpl1 mVmOnShowAllClickAndroidViewViewOnClickListener;

    public AdapterItemTabMainWorkBenchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 matches the slot count declared for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterItemTabMainWorkBenchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 show-all visibility, 1 title name, 2 the child binding.
        super(bindingComponent, root, 3
            , (com.prinotra.alpha.databinding.NaviListStateRecylerviewBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (ImageView) bindings[7]
            );
        // Links the included layout to this binding as its container.
        setContainedBinding(this.bindRecylerview);
        this.mainItemContent.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every branch mask (0x19, 0x1a, 0x18), so a full invalidation reads
                // every value again; the child is invalidated as well.
                mDirtyFlags = 0x10L;
        }
        bindRecylerview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts as pending here.
        if (bindRecylerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 124 is accepted; any other id returns false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 3 (0x8) is in 0x19, 0x1a and 0x18, so a new view model refreshes the title, the
            // show-all visibility, the list view model and both click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included layout uses it too.
        this.bindRecylerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 match the updateRegistration calls in executeBindings; returning true asks
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowAllVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmTitleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBindRecylerview((com.prinotra.alpha.databinding.NaviListStateRecylerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowAllVisible(androidx.databinding.ObservableBoolean VmIsShowAllVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleName(androidx.databinding.ObservableField<java.lang.String> VmTitleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindRecylerview(com.prinotra.alpha.databinding.NaviListStateRecylerviewBinding BindRecylerview, int fieldId) {
        // A change in the child sets 0x4. That bit is outside 0x1b and every write mask, so no
        // view-model value is read for it and only the closing executeBindingsOn call does any
        // work.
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
        java.lang.String vmTitleNameJavaLangObjectNull = null;
        com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemListViewModel vm = mVm;
        boolean vmIsShowAllVisibleGet = false;
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmAlphaRefreshStateRecyclerviewVM = null;
        androidx.databinding.ObservableBoolean vmIsShowAllVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitleName = null;
        OnClickListenerImpl vmOnMoreClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmOnShowAllClickAndroidViewViewOnClickListener = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1b is bits 0, 1, 3 and 4; bit 2 (the child) is left out because nothing here reads
        // from it.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.isShowAllVisible
                        vmIsShowAllVisible = vm.isShowAllVisible;
                    }
                    // Called even when the value is null, so the previous observable is released
                    // when vm or its field is missing.
                    updateRegistration(0, vmIsShowAllVisible);


                    if (vmIsShowAllVisible != null) {
                        // read vm.isShowAllVisible.get()
                        vmIsShowAllVisibleGet = vmIsShowAllVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.titleName
                        vmTitleName = vm.titleName;
                    }
                    // Slot 1 follows the title observable of the current view model, or is
                    // released when there is none.
                    updateRegistration(1, vmTitleName);


                    if (vmTitleName != null) {
                        // read vm.titleName.get()
                        vmTitleNameJavaLangObjectNull = vmTitleName.get();
                    }
            }
            // Mask 0x18 holds only the view-model and full-refresh bits. The list view model and
            // the listeners are plain reads, not observables, so they change only when vm is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm::onMoreClick
                        if (mVmOnMoreClickAndroidViewViewOnClickListener == null) {
                            mVmOnMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the same reused listener while vm is non-null, now
                        // pointed at this view model.
                        vmOnMoreClickAndroidViewViewOnClickListener = mVmOnMoreClickAndroidViewViewOnClickListener.setValue(vm);
                        // read vm.alphaRefreshStateRecyclerviewVM
                        vmAlphaRefreshStateRecyclerviewVM = vm.getAlphaRefreshStateRecyclerviewVM();
                        // read vm::onShowAllClick
                        if (mVmOnShowAllClickAndroidViewViewOnClickListener == null) {
                            mVmOnShowAllClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        vmOnShowAllClickAndroidViewViewOnClickListener = mVmOnShowAllClickAndroidViewViewOnClickListener.setValue(vm);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model all three values stay null: the child gets a null list view model
            // and both click targets lose their listeners.
            this.bindRecylerview.setVm(vmAlphaRefreshStateRecyclerviewVM);
            this.mboundView3.setOnClickListener(vmOnMoreClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmOnShowAllClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTitleNameJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The flag is false when vm or isShowAllVisible is null.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView4, vmIsShowAllVisibleGet);
        }
        // Runs after this binding's own writes, so the child binds with the list view model that
        // was just set.
        executeBindingsOn(bindRecylerview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isShowAllVisible
        flag 1 (0x2L): vm.titleName
        flag 2 (0x4L): bindRecylerview
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model this listener forwards clicks to; replaced on each rebind through setValue.
         */
        private com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemListViewModel value;
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemListViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the view's listener
            // instead of setting one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The click goes to the view model first and is then reported to
            // SensorsDataAutoTrackHelper.
            this.value.onMoreClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemListViewModel value;
        public OnClickListenerImpl1 setValue(com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as OnClickListenerImpl, but forwards the show-all text's clicks to
            // onShowAllClick.
            this.value.onShowAllClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
