/*
 * Binds the warehouse list screen to a WarehouseVM. It wires two included bindings (title and
 * refresh list), a LinearLayout whose click calls search, an ImageView that shows the layout-type
 * icon and calls changeToGrid, and an ImageView that calls showSortDialog. The dirty bits in
 * mDirtyFlags are 0x1 for the vm's layoutTypeIcon field, 0x2 for a new vm and 0x4 for a full
 * invalidation. Setters and field callbacks set these bits under the object lock and request a
 * rebind. executeBindings then takes and clears the bits, updates only the views whose mask
 * matches, and runs the includes after handing them the vm's sub-models.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.BR;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 资料库列表页: 标题(vm.titleVM)、搜索栏、列表/九宫格切换与排序按钮、刷新列表(vm.refreshStateRecyclerviewVM)
 */
public class FileActivityWarehouseBindingImpl extends FileActivityWarehouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 标题(slot 4)在刷新列表(slot 3)之前，顺序与布局一致
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0, the root, holds both includes. The table has six slots, so mapBindings in the
        // public constructor must be given the same count of 6.
        sIncludes.setIncludes(0, new String[] {"template_bind_layout_title", "template_bind_refresh_reyclerview"}, new int[] {4, 3}, new int[] {com.prinotra.ui.R.layout.template_bind_layout_title, R.layout.template_bind_refresh_reyclerview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private OnClickListenerImpl mVmSearchListener;
    private OnClickListenerImpl1 mVmChangeToGridListener;
    private OnClickListenerImpl2 mVmShowSortDialogListener;

    public FileActivityWarehouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array: slots 0 and 5 are LinearLayouts, 1 and 2 are
        // ImageViews, 3 is the refresh-list binding and 4 is the title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The count 1 sizes the observer table that updateRegistration(0, ...) fills in
     * executeBindings. Observing a second field would need a larger count.
     */
    private FileActivityWarehouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // local field 0: vm.layoutTypeIcon
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[3]
            );
        this.headerSearchDirectionIv.setTag(null);
        this.headerSearchSortIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.refreshLayout);
        setRootTag(root);
        // Sets flag 0x4 and schedules the first pass, so the views are bound even before setVm.
        // With no vm they get a null icon, null listeners and null child vms.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4 lies inside both masks, 0x7 and 0x6, so
                // the next pass runs every branch.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so their views do not keep stale values after a full
        // invalidation.
        this.mboundView01.invalidateAll();
        this.refreshLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or either include still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        if (this.refreshLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted. Any other id leaves the state untouched and returns false.
        if (BR.vm == variableId) {
            setVm((com.prinotra.alpha.module.document.viewmodel.WarehouseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.document.viewmodel.WarehouseVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies in both masks, so a new vm re-reads the icon and also rebuilds the
            // listeners and child vms.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
        this.refreshLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a BR._all change on local field 0 marks 0x1. Any other field id returns false and
        // leaves the flags unchanged.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means that bits set by another thread during
            // this pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.document.viewmodel.WarehouseVM vm = mVm;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmLayoutTypeIcon = null;
        android.graphics.drawable.Drawable vmLayoutTypeIconGet = null;
        OnClickListenerImpl vmSearch = null;
        OnClickListenerImpl1 vmChangeToGrid = null;
        OnClickListenerImpl2 vmShowSortDialog = null;
        // Example: an icon change sets only 0x1. Since 0x1 & 0x7 is nonzero, the icon is re-read
        // and set. Since 0x1 & 0x6 is zero, the listener and child-vm block is skipped and the
        // views keep their current listeners.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.layoutTypeIcon
                vmLayoutTypeIcon = vm.layoutTypeIcon;
            }
            // Registering the current field, or null when there is no vm, moves slot 0's observer
            // off any earlier field.
            updateRegistration(0, vmLayoutTypeIcon);
            if (vmLayoutTypeIcon != null) {
                vmLayoutTypeIconGet = vmLayoutTypeIcon.get();
            }
            if ((dirtyFlags & 0x6L) != 0 && vm != null) {
                // Listener objects are created once and reused. setValue stores the vm and returns
                // the listener itself, or null when given null.
                vmSearch = (mVmSearchListener == null ? (mVmSearchListener = new OnClickListenerImpl()) : mVmSearchListener).setValue(vm);
                vmChangeToGrid = (mVmChangeToGridListener == null ? (mVmChangeToGridListener = new OnClickListenerImpl1()) : mVmChangeToGridListener).setValue(vm);
                vmShowSortDialog = (mVmShowSortDialogListener == null ? (mVmShowSortDialogListener = new OnClickListenerImpl2()) : mVmShowSortDialogListener).setValue(vm);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.headerSearchDirectionIv, vmLayoutTypeIconGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null vm passes null to both includes, and the null locals clear the click handlers
            // set earlier.
            this.mboundView01.setVm(vm != null ? vm.titleVM : null);
            this.mboundView5.setOnClickListener(vmSearch);
            this.headerSearchDirectionIv.setOnClickListener(vmChangeToGrid);
            this.headerSearchSortIv.setOnClickListener(vmShowSortDialog);
            this.refreshLayout.setVm(vm != null ? vm.refreshStateRecyclerviewVM : null);
        }
        // The includes run after their vms were set above, so they bind the new sub-models in this
        // same pass.
        executeBindingsOn(this.mboundView01);
        executeBindingsOn(this.refreshLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.document.viewmodel.WarehouseVM value;
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.document.viewmodel.WarehouseVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to the vm stored by setValue, then reports the click to the
            // Sensors Data tracker.
            this.value.search(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.document.viewmodel.WarehouseVM value;
        public OnClickListenerImpl1 setValue(com.prinotra.alpha.module.document.viewmodel.WarehouseVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.changeToGrid(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.document.viewmodel.WarehouseVM value;
        public OnClickListenerImpl2 setValue(com.prinotra.alpha.module.document.viewmodel.WarehouseVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showSortDialog(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
