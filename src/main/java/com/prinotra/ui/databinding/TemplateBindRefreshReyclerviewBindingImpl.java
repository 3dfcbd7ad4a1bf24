/*
 * Pushes an IRefreshStateRecyclerviewVM's observables onto a refresh layout, a loading-state
 * layout and a RecyclerView. A call to setVm or a change in a registered observable sets dirty
 * bits and requests a rebind. executeBindings then takes a snapshot of the bits and runs only the
 * blocks whose mask overlaps them. Each block re-registers the observable it reads into its own
 * local slot, so a later change to that observable calls onFieldChange with that slot's bit. Every
 * mask contains both 0x200 and 0x400, so a new vm or a full invalidate rebinds every view.
 */
package com.prinotra.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.BR;
import com.prinotra.ui.binding.alphamodulevm.IRefreshStateRecyclerviewVM;
import com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the vm's refresh flags to the SmartRefreshLayout (slot 0), its view state to the
 * AlphaStateLayout (slot 1) and its adapter/layout manager/decoration to the RecyclerView (slot 2).
 * Local fields 0-8 are the vm's observables, bit 9 (0x200) is the vm, bit 10 (0x400) a full invalidate.
 */
public class TemplateBindRefreshReyclerviewBindingImpl extends TemplateBindRefreshReyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final AlphaStateLayout mboundView1;
    @NonNull
    private final RecyclerView mboundView2;

    public TemplateBindRefreshReyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of bound views; mapBindings gathers them into the array that the
        // private constructor reads by index 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TemplateBindRefreshReyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, the same bound that onFieldChange checks.
        super(bindingComponent, root, 9
            , (SmartRefreshLayout) bindings[0]
            );
        this.mboundView1 = (AlphaStateLayout) bindings[1];
        // Clearing the tags the layout used to locate bound views returns the views' tag property
        // to app code.
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.tbrrSfl.setTag(null);
        setRootTag(root);
        // Queues a first pass that binds every view from the current vm, which is still null at
        // this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by the invalidate
                // bit that every block's mask already contains.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a setVm, field change or invalidate has not yet been applied
            // by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false so the caller knows this
        // binding ignored it.
        if (BR.vm == variableId) {
            setVm((IRefreshStateRecyclerviewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable IRefreshStateRecyclerviewVM Vm) {
        // The field is set before the dirty bit, and executeBindings reads mVm after it takes the
        // bits, so a pass caused by this call sees the new vm.
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit forces every block to read again from the new vm, and it moves each
            // slot's registration off the old vm's observables.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 每个 observable 占一个本地槽位，变化时置对应的脏位
        if (localFieldId >= 0 && localFieldId < 9 && fieldId == BR._all) {
            synchronized(this) {
                    // For example, slot 4 (layout manager factory) sets 0x10, which only mask
                    // 0x611 contains, so only the RecyclerView block runs again.
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during
            // binding sets new bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IRefreshStateRecyclerviewVM vm = mVm;
        // 0x611 = decoration | layout manager | vm | invalidate
        if ((dirtyFlags & 0x611L) != 0) {
            // With a null vm every value below becomes null, so the RecyclerView is bound with a
            // null factory, adapter and decoration.
            ObservableField<ItemDecorationFactory> vmGetItemDecorationFactory = vm != null ? vm.getItemDecorationFactory() : null;
            ObservableField<LayoutManagers.LayoutManagerFactory> vmGetLayoutManagerFactory = vm != null ? vm.getLayoutManagerFactory() : null;
            // Passing null to updateRegistration leaves the slot with nothing registered, so the
            // old observable no longer triggers rebinds.
            updateRegistration(0, vmGetItemDecorationFactory);
            updateRegistration(4, vmGetLayoutManagerFactory);
            // Decoration and layout manager share one block, so a change in either one passes all
            // three RecyclerView values again.
            RecyclerViewBindAdapter.recyclerViewBind(this.mboundView2,
                vmGetLayoutManagerFactory != null ? vmGetLayoutManagerFactory.get() : null,
                vm != null ? vm.getRecyclerAdapter() : null,
                vmGetItemDecorationFactory != null ? vmGetItemDecorationFactory.get() : null);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ObservableField<ViewState> vmGetLoadingViewState = vm != null ? vm.getLoadingViewState() : null;
            updateRegistration(1, vmGetLoadingViewState);
            RefreshLayoutBindAdapter.setLoadingViewState(this.mboundView1, vmGetLoadingViewState != null ? vmGetLoadingViewState.get() : null);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            ObservableInt vmGetEmptyIcon = vm != null ? vm.getEmptyIcon() : null;
            updateRegistration(2, vmGetEmptyIcon);
            // A missing ObservableInt falls back to 0 here and in the empty-description block.
            RefreshLayoutBindAdapter.setEmptyIcon(this.mboundView1, vmGetEmptyIcon != null ? vmGetEmptyIcon.get() : 0);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ObservableField<String> vmGetErrorDesc = vm != null ? vm.getErrorDesc() : null;
            updateRegistration(3, vmGetErrorDesc);
            RefreshLayoutBindAdapter.setErrorDesc(this.mboundView1, vmGetErrorDesc != null ? vmGetErrorDesc.get() : null);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ObservableInt vmGetEmptyDesc = vm != null ? vm.getEmptyDesc() : null;
            updateRegistration(5, vmGetEmptyDesc);
            RefreshLayoutBindAdapter.setEmptyDesc(this.mboundView1, vmGetEmptyDesc != null ? vmGetEmptyDesc.get() : 0);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ObservableBoolean vmGetIsRefreshEnable = vm != null ? vm.getIsRefreshEnable() : null;
            updateRegistration(6, vmGetIsRefreshEnable);
            // A null observable yields false, so with no vm the refresh, refreshing and load-more
            // flags are all off.
            RefreshLayoutBindAdapter.setRefreshEnable(this.tbrrSfl, vmGetIsRefreshEnable != null && vmGetIsRefreshEnable.get());
        }
        if ((dirtyFlags & 0x680L) != 0) {
            ObservableBoolean vmGetIsRefreshing = vm != null ? vm.getIsRefreshing() : null;
            updateRegistration(7, vmGetIsRefreshing);
            RefreshLayoutBindAdapter.setRefreshing(this.tbrrSfl, vmGetIsRefreshing != null && vmGetIsRefreshing.get());
        }
        if ((dirtyFlags & 0x700L) != 0) {
            ObservableBoolean vmGetIsLoadMoreEnable = vm != null ? vm.getIsLoadMoreEnable() : null;
            updateRegistration(8, vmGetIsLoadMoreEnable);
            RefreshLayoutBindAdapter.setLoadMoreEnable(this.tbrrSfl, vmGetIsLoadMoreEnable != null && vmGetIsLoadMoreEnable.get());
        }
        // Mask 0x600 has no field bits, so the listeners are set again only on a vm change or full
        // invalidate; the vm itself, possibly null, is the listener.
        if ((dirtyFlags & 0x600L) != 0) {
            RefreshLayoutBindAdapter.setRefreshListener(this.tbrrSfl, vm);
            RefreshLayoutBindAdapter.setLoadingViewRetryListener(this.mboundView1, vm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
