/*
 * Binds a SmartRefreshLayout root and an included recycler-view layout to an
 * IRefreshStateRecyclerviewVM. setVm stores the model, sets a dirty bit and asks for a rebind.
 * executeBindings then reads the model's three ObservableBoolean values, registers listeners on
 * them, and pushes the values through RefreshLayoutBindAdapter. When an observed value changes,
 * onFieldChange sets that value's own dirty bit, and the next pass reapplies only the setters
 * whose masks match. mDirtyFlags is the state these paths share, and it is only touched under the
 * instance lock.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.ui.binding.alphamodulevm.IRefreshStateRecyclerviewVM;
import com.prinotra.ui.databinding.TemplateBindRecylerviewBinding;
import com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NaviContentRefreshReyclerviewBindingImpl extends NaviContentRefreshReyclerviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is one include, at root index 0. The template layout goes into bindings slot 1,
        // which the constructor casts to TemplateBindRecylerviewBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_recylerview"},
            new int[] {1},
            new int[] {R.layout.template_bind_recylerview});
        sViewsWithIds = null;
    }
    @NonNull
    private final SmartRefreshLayout mboundView0;

    /**
     * mapBindings walks the root for 2 views: slot 0 is the root refresh layout and slot 1 is the
     * included binding.
     */
    public NaviContentRefreshReyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NaviContentRefreshReyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches ids 0 to 3, which onFieldChange dispatches and
        // updateRegistration uses.
        super(bindingComponent, root, 4
            , (TemplateBindRecylerviewBinding) bindings[1]
            );
        // Marks the include as contained by this binding, so its rebind requests go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.bindRecylerview);
        this.mboundView0 = (SmartRefreshLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask executeBindings tests (0x3d, 0x31, 0x34, 0x38, 0x30),
                // so this one bit makes the next pass reapply every setter. The include keeps its
                // own flags, so it is invalidated separately.
                mDirtyFlags = 0x20L;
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
        // Pending work in the include counts as pending here, because executeBindings ends by
        // running the include's bindings.
        if (bindRecylerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the only variable id this binding accepts. Any other id returns false so the
        // caller can tell the variable was not handled.
        if (124 == variableId) {
            setVm((IRefreshStateRecyclerviewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable IRefreshStateRecyclerviewVM Vm) {
        // The field is written before the dirty bit, so the pass that requestRebind triggers sees
        // the new model. Bit 0x10 is in all three per-value masks, so every value is read again
        // from the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so it can observe lifecycle-aware values too.
        bindRecylerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration for the observable that fired. Each
        // handler sets one dirty bit and returns true to schedule a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGetIsRefreshing((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBindRecylerview((TemplateBindRecylerviewBinding) object, fieldId);
            case 2 :
                return onChangeVmGetIsRefreshEnable((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmGetIsLoadMoreEnable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGetIsRefreshing(ObservableBoolean VmGetIsRefreshing, int fieldId) {
        // Only field id 0, a whole-value change of the ObservableBoolean, marks the bit; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindRecylerview(TemplateBindRecylerviewBinding BindRecylerview, int fieldId) {
        // Sets bit 0x2, which no mask in executeBindings tests. A change in the include therefore
        // only acts through hasPendingBindings and executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetIsRefreshEnable(ObservableBoolean VmGetIsRefreshEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetIsLoadMoreEnable(ObservableBoolean VmGetIsLoadMoreEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Changes that arrive during the pass
            // set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmGetIsRefreshingGet = false;
        IRefreshStateRecyclerviewVM vm = mVm;
        boolean vmGetIsLoadMoreEnableGet = false;
        ObservableBoolean vmGetIsRefreshing = null;
        boolean vmGetIsRefreshEnableGet = false;
        ObservableBoolean vmGetIsLoadMoreEnable = null;
        ObservableBoolean vmGetIsRefreshEnable = null;

        // 0x3d covers every bit except 0x2; a value only needs reading from the model when one of
        // these bits is set.
        if ((dirtyFlags & 0x3dL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.getIsRefreshing()
                        vmGetIsRefreshing = vm.getIsRefreshing();
                    }
                    // This runs even when the value is null. It moves or drops the listener on
                    // slot 0, so a model swap stops observing the old ObservableBoolean. If vm or
                    // the observable is null, the flag stays false.
                    updateRegistration(0, vmGetIsRefreshing);

                    if (vmGetIsRefreshing != null) {
                        // read vm.getIsRefreshing().get()
                        vmGetIsRefreshingGet = vmGetIsRefreshing.get();
                    }
            }
            // Example: isRefreshEnable firing sets 0x4, and 0x4 & 0x34 is nonzero. Only this block
            // and setRefreshEnable run, while the 0x31 and 0x38 blocks are skipped.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.getIsRefreshEnable()
                        vmGetIsRefreshEnable = vm.getIsRefreshEnable();
                    }
                    updateRegistration(2, vmGetIsRefreshEnable);

                    if (vmGetIsRefreshEnable != null) {
                        // read vm.getIsRefreshEnable().get()
                        vmGetIsRefreshEnableGet = vmGetIsRefreshEnable.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.getIsLoadMoreEnable()
                        vmGetIsLoadMoreEnable = vm.getIsLoadMoreEnable();
                    }
                    updateRegistration(3, vmGetIsLoadMoreEnable);

                    if (vmGetIsLoadMoreEnable != null) {
                        // read vm.getIsLoadMoreEnable().get()
                        vmGetIsLoadMoreEnableGet = vmGetIsLoadMoreEnable.get();
                    }
            }
        }
        // Only a model change (0x10) or a full invalidation (0x20) rewires the include's model and
        // the refresh listener; a change in one value alone leaves them as they are.
        if ((dirtyFlags & 0x30L) != 0) {

            this.bindRecylerview.setVm(vm);
            RefreshLayoutBindAdapter.setRefreshListener(this.mboundView0, vm);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            RefreshLayoutBindAdapter.setRefreshEnable(this.mboundView0, vmGetIsRefreshEnableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            RefreshLayoutBindAdapter.setRefreshing(this.mboundView0, vmGetIsRefreshingGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            RefreshLayoutBindAdapter.setLoadMoreEnable(this.mboundView0, vmGetIsLoadMoreEnableGet);
        }
        // Runs the include's pending bindings in this same pass, after its model was set above.
        executeBindingsOn(bindRecylerview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isRefreshing
        flag 1 (0x2L): bindRecylerview
        flag 2 (0x4L): vm.isRefreshEnable
        flag 3 (0x8L): vm.isLoadMoreEnable
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
