/*
 * Binds the control panel screen's views to a ControlPanelViewModel: the vm's two RecyclerView
 * adapters, one click listener shared by the cancel and complete text views, and the title vm of
 * an included title layout. setVm and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes the vm's
 * values to the views. The included title binding is invalidated, rebound and given the lifecycle
 * owner together with this one. No observable fields are watched, so values are reread only when
 * the vm is replaced or everything is invalidated.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.module.main.adapter.ControlPanelAdapter;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding;

public class ActivityControlPanelBindingImpl extends ActivityControlPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root, at index 0, includes the title layout, and that layout's binding is stored at
        // slot 5 of the 7-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"template_bind_layout_title"}, new int[]{5}, new int[]{com.prinotra.alpha.R.layout.template_bind_layout_title});
        sViewsWithIds = new SparseIntArray();
        // textview2 has no binding expression; mapBindings finds it by its id and puts it in slot
        // 6.
        sViewsWithIds.put(com.prinotra.alpha.R.id.textview2, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Binding of the included title layout; its vm is whatever getAlphaTitleVM returns.
     */
    @NonNull
    private final TemplateBindLayoutTitleBinding mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 marks a new vm and 0x2 a full invalidation; the constructor's invalidateAll replaces
     * this starting value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityControlPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot per indexed view, 0 to 6, which the private constructor then
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityControlPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding watches no observable fields. Slots 1 and 2
        // are the two text views, slot 4 the not-selected list and slot 3 the selected list.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (TextView) bindings[6]
        );
        this.controlCancelTv.setTag(null);
        this.controlCompleteTv.setTag(null);
        this.mboundView0 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[5];
        // Registers the title binding as a child, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recyclerViewNotSelected.setTag(null);
        this.recyclerViewSelected.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because the 0x3 mask in executeBindings matches 0x2
            // alone and rereads the vm anyway.
            mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is also pending while the title binding has pending work of its own, even if no bit
        // here is set.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 124 is the variable id this layout accepts; any other id returns false, so the caller
        // knows it was not applied.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.main.viewmodel.ControlPanelViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.ControlPanelViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's vm property are notified before the rebind is scheduled.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered with a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a setVm that lands during this method
            // is kept for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.main.viewmodel.ControlPanelViewModel Vm = mVm;
        ControlPanelAdapter vmControlPanelNotSelectedAdapterAndroidxRecyclerviewWidgetRecyclerViewAdapter = null;
        ControlPanelAdapter vmControlPanelSelectedAdapterAndroidxRecyclerviewWidgetRecyclerViewAdapter = null;
        IAlphaTitleVM vmAlphaTitleVM = null;
        OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits, so a new vm or invalidateAll rereads everything; with a null vm
        // every local stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read vm
            if (Vm != null) {
                // read vm::onClick
                if (mVmOnClickAndroidViewViewOnClickListener == null) {
                    // One listener object is reused across vm changes; setValue only swaps its
                    // target.
                    mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                vmOnClickAndroidViewViewOnClickListener = mVmOnClickAndroidViewViewOnClickListener.setValue(Vm);
                // read vm.controlPanelNotSelectedAdapter
                vmControlPanelNotSelectedAdapterAndroidxRecyclerviewWidgetRecyclerViewAdapter = Vm.controlPanelNotSelectedAdapter;
                // read vm.controlPanelSelectedAdapter
                vmControlPanelSelectedAdapterAndroidxRecyclerviewWidgetRecyclerViewAdapter = Vm.controlPanelSelectedAdapter;
                // read vm.getAlphaTitleVM()
                vmAlphaTitleVM = Vm.getAlphaTitleVM();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null vm the listener is null, so clicks are detached from both text views.
            this.controlCancelTv.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.controlCompleteTv.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.mboundView0.setVm(vmAlphaTitleVM);
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.recyclerViewNotSelected, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), vmControlPanelNotSelectedAdapterAndroidxRecyclerviewWidgetRecyclerViewAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.recyclerViewSelected, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), vmControlPanelSelectedAdapterAndroidxRecyclerviewWidgetRecyclerViewAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
        }
        // Runs the title binding's pending work in this same pass, after its vm was set above.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.prinotra.alpha.module.main.viewmodel.ControlPanelViewModel value;
        /**
         * Returns null for a null vm, so callers attach no listener rather than one without a
         * target.
         */
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.main.viewmodel.ControlPanelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
            // Once the vm has handled the click, the view is also passed to the analytics
            // auto-track helper.
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
