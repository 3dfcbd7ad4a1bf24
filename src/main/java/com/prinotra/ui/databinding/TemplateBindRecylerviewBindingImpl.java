/*
 * Binds an IAlphaStateRecyclerviewVM to a layout made of an AlphaStateLayout and a RecyclerView.
 * The view model's empty, error and loading state goes to the state layout, and its layout
 * manager, adapter, item decoration and background color go to the list. Setting vm, or a change
 * in any of the seven observable fields it exposes, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and re-reads and
 * re-applies only the groups whose mask matches. Each observable is registered under a fixed local
 * id 0 to 6, so its change callback maps back to exactly one flag bit.
 */
package com.prinotra.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.ui.BR;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateRecyclerviewVM;

public class TemplateBindRecylerviewBindingImpl extends TemplateBindRecylerviewBinding {

    /**
     * Both tables stay null, so mapBindings gets no include table and no id table for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TemplateBindRecylerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's two bound views into an array. Index 0 is the
        // AlphaStateLayout and index 1 the RecyclerView, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TemplateBindRecylerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 7 reserves one observable slot for each local field id 0 to 6 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 7
            , (com.prinotra.loading.AlphaStateLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The views have already been mapped by now, so their tags are no longer needed and are
        // cleared.
        this.alphaStateLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 0x100, which every mask in executeBindings includes, so the
        // first pass applies every value even before a vm is set. With a null vm the adapters get
        // nulls, zeros, false and a transparent background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x100 alone already selects every group.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since it has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here. Any other id leaves the state untouched and returns
        // false.
        if (BR.vm == variableId) {
            setVm((IAlphaStateRecyclerviewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable IAlphaStateRecyclerviewVM Vm) {
        // Flag 0x80 is in every group mask. A new vm therefore re-reads all seven observables,
        // re-registers listeners on the instances it returns, and re-applies the retry listener,
        // which only 0x80 or 0x100 triggers.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged reports this binding's own vm property. requestRebind then
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 item
        // decoration, 1 loading state, 2 empty icon, 3 error text, 4 layout manager, 5 empty
        // description, 6 white background. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGetItemDecorationFactory((androidx.databinding.ObservableField<com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory>) object, fieldId);
            case 1 :
                return onChangeVmGetLoadingViewState((androidx.databinding.ObservableField<com.prinotra.loading.ViewState>) object, fieldId);
            case 2 :
                return onChangeVmGetEmptyIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmGetErrorDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmGetLayoutManagerFactory((androidx.databinding.ObservableField<com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.LayoutManagerFactory>) object, fieldId);
            case 5 :
                return onChangeVmGetEmptyDesc((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmIsWhiteBackground((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGetItemDecorationFactory(androidx.databinding.ObservableField<com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory> VmGetItemDecorationFactory, int fieldId) {
        // Only a whole-object change (BR._all), which is how these observable holders report
        // set(), marks the field dirty. Any other property id returns false, so no rebind is
        // requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies only in mask 0x191, so only the RecyclerView binding runs
                    // again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetLoadingViewState(androidx.databinding.ObservableField<com.prinotra.loading.ViewState> VmGetLoadingViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0x182, so only the loading view state is re-read
                    // and re-applied.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetEmptyIcon(androidx.databinding.ObservableInt VmGetEmptyIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 matches only mask 0x184, the empty icon group.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetErrorDesc(androidx.databinding.ObservableField<java.lang.String> VmGetErrorDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 matches only mask 0x188, the error text group.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetLayoutManagerFactory(androidx.databinding.ObservableField<com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.LayoutManagerFactory> VmGetLayoutManagerFactory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 shares mask 0x191 with the item decoration, because
                    // recyclerViewBind takes both factories and the adapter in one call.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetEmptyDesc(androidx.databinding.ObservableInt VmGetEmptyDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 matches only mask 0x1a0, the empty description group.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsWhiteBackground(androidx.databinding.ObservableBoolean VmIsWhiteBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 matches mask 0x1c0, so the background color is computed again.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset inside the lock. A change that arrives while bindings run
        // then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false, and that default is what reaches the adapters
        // when vm or one of its observables is null.
        androidx.databinding.ObservableField<com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory> vmGetItemDecorationFactory = null;
        int vmGetEmptyIcon = 0;
        androidx.recyclerview.widget.RecyclerView.Adapter vmGetRecyclerAdapter = null;
        java.lang.String vmGetErrorDescGet = null;
        androidx.databinding.ObservableField<com.prinotra.loading.ViewState> vmGetLoadingViewState = null;
        com.prinotra.ui.binding.alphamodulevm.IAlphaStateRecyclerviewVM vm = mVm;
        com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.LayoutManagerFactory androidxDatabindingObservableFieldVmGetLayoutManagerFactoryGet = null;
        boolean vmIsWhiteBackground = false;
        int vmGetEmptyDesc = 0;
        com.prinotra.loading.ViewState androidxDatabindingObservableFieldVmGetLoadingViewStateGet = null;
        androidx.databinding.ObservableInt vmGetEmptyIcon1 = null;
        int vmIsWhiteBackgroundColor = 0;
        androidx.databinding.ObservableField<com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.LayoutManagerFactory> vmGetLayoutManagerFactory = null;
        androidx.databinding.ObservableField<java.lang.String> vmGetErrorDesc = null;
        androidx.databinding.ObservableBoolean vmIsWhiteBackground1 = null;
        com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory androidxDatabindingObservableFieldVmGetItemDecorationFactoryGet = null;
        androidx.databinding.ObservableInt vmGetEmptyDesc1 = null;

        // 0x1ff covers flags 0 through 8, and the reads below run only when at least one of them
        // is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x191 = 0x100 | 0x80 | 0x10 | 0x1. Example: a changed item decoration sets 0x1;
            // 0x1 & 0x191 = 0x1, so this group runs, while 0x1 & 0x182 = 0 skips the loading
            // state. The adapter has no observable of its own, so it is re-read only with this
            // group.
            if ((dirtyFlags & 0x191L) != 0) {

                    // read vm.getItemDecorationFactory()
                    vmGetItemDecorationFactory = vm != null ? vm.getItemDecorationFactory() : null;
                    // read vm.getLayoutManagerFactory()
                    vmGetLayoutManagerFactory = vm != null ? vm.getLayoutManagerFactory() : null;
                    // read vm.getRecyclerAdapter()
                    vmGetRecyclerAdapter = vm != null ? vm.getRecyclerAdapter() : null;
                    // updateRegistration points slots 0 and 4 at the current observable instances
                    // and drops the old listeners when vm returns a different object or null.
                    updateRegistration(0, vmGetItemDecorationFactory);
                    updateRegistration(4, vmGetLayoutManagerFactory);
                    // read androidx.databinding.ObservableField<com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory>.get()
                    androidxDatabindingObservableFieldVmGetItemDecorationFactoryGet = vmGetItemDecorationFactory != null ? vmGetItemDecorationFactory.get() : null;
                    // read androidx.databinding.ObservableField<com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.LayoutManagerFactory>.get()
                    androidxDatabindingObservableFieldVmGetLayoutManagerFactoryGet = vmGetLayoutManagerFactory != null ? vmGetLayoutManagerFactory.get() : null;
            }
            // Mask 0x182 is the loading state in slot 1, plus vm and full invalidation.
            if ((dirtyFlags & 0x182L) != 0) {

                    // read vm.getLoadingViewState()
                    vmGetLoadingViewState = vm != null ? vm.getLoadingViewState() : null;
                    updateRegistration(1, vmGetLoadingViewState);
                    // read androidx.databinding.ObservableField<com.prinotra.loading.ViewState>.get()
                    androidxDatabindingObservableFieldVmGetLoadingViewStateGet = vmGetLoadingViewState != null ? vmGetLoadingViewState.get() : null;
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read vm.getEmptyIcon()
                    vmGetEmptyIcon1 = vm != null ? vm.getEmptyIcon() : null;
                    updateRegistration(2, vmGetEmptyIcon1);
                    // read androidx.databinding.ObservableInt.get()
                    vmGetEmptyIcon = vmGetEmptyIcon1 != null ? vmGetEmptyIcon1.get() : 0;
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read vm.getErrorDesc()
                    vmGetErrorDesc = vm != null ? vm.getErrorDesc() : null;
                    updateRegistration(3, vmGetErrorDesc);
                    // read androidx.databinding.ObservableField<java.lang.String>.get()
                    vmGetErrorDescGet = vmGetErrorDesc != null ? vmGetErrorDesc.get() : null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read vm.getEmptyDesc()
                    vmGetEmptyDesc1 = vm != null ? vm.getEmptyDesc() : null;
                    updateRegistration(5, vmGetEmptyDesc1);
                    // read androidx.databinding.ObservableInt.get()
                    vmGetEmptyDesc = vmGetEmptyDesc1 != null ? vmGetEmptyDesc1.get() : 0;
            }
            // Mask 0x1c0 is the white-background flag 0x40, plus vm and full invalidation.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read vm.isWhiteBackground()
                    vmIsWhiteBackground1 = vm != null ? vm.isWhiteBackground() : null;
                    updateRegistration(6, vmIsWhiteBackground1);
                    // read androidx.databinding.ObservableBoolean.get()
                    vmIsWhiteBackground = vmIsWhiteBackground1 != null ? vmIsWhiteBackground1.get() : false;
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(vmIsWhiteBackground) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read the background color: white or transparent
                    vmIsWhiteBackgroundColor = getColorFromResource(recyclerView, vmIsWhiteBackground ? android.R.color.white : android.R.color.transparent);
            }
        }
        // In the apply phase each adapter call uses the same mask as its read, so a value is
        // pushed only when it was re-read in this pass.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyDesc(this.alphaStateLayout, vmGetEmptyDesc);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyIcon(this.alphaStateLayout, vmGetEmptyIcon);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setErrorDesc(this.alphaStateLayout, vmGetErrorDescGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewState(this.alphaStateLayout, androidxDatabindingObservableFieldVmGetLoadingViewStateGet);
        }
        // The retry listener depends only on the vm object. It is set again only for flag 0x80 or
        // 0x100, not for changes inside the observables.
        if ((dirtyFlags & 0x180L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewRetryListener(this.alphaStateLayout, vm);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Converters.convertColorToDrawable wraps the color int in a drawable, which becomes
            // the RecyclerView background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.recyclerView, androidx.databinding.adapters.Converters.convertColorToDrawable(vmIsWhiteBackgroundColor));
        }
        if ((dirtyFlags & 0x191L) != 0) {

            // The layout manager factory, adapter and item decoration factory are passed together,
            // so any of flags 0x1, 0x10, 0x80 or 0x100 re-applies all three.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.recyclerView, androidxDatabindingObservableFieldVmGetLayoutManagerFactoryGet, vmGetRecyclerAdapter, androidxDatabindingObservableFieldVmGetItemDecorationFactoryGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getItemDecorationFactory()
        flag 1 (0x2L): vm.getLoadingViewState()
        flag 2 (0x4L): vm.getEmptyIcon()
        flag 3 (0x8L): vm.getErrorDesc()
        flag 4 (0x10L): vm.getLayoutManagerFactory()
        flag 5 (0x20L): vm.getEmptyDesc()
        flag 6 (0x40L): vm.isWhiteBackground()
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
        flag 9 (0x200L): getColorFromResource(recyclerView, android.R.color.transparent)
        flag 10 (0x400L): getColorFromResource(recyclerView, android.R.color.white)
    flag mapping end*/
}
