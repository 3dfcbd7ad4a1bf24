/*
 * Keeps an AlphaStateLayout root and its RecyclerView in step with an IAlphaStateRecyclerviewVM
 * provider. The provider exposes six observables. executeBindings re-reads each one, registers a
 * listener on it in its own slot (0 to 5), and pushes its value through the refresh and recycler
 * binding adapters. A change to any of them reaches onFieldChange, which sets that field's dirty
 * bit. Replacing the provider sets 0x80 and a full invalidation sets 0x100. The next pass then
 * refreshes only the groups whose mask meets the collected bits.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.module.task.viewmodel.TaskCheckItemViewModel;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateRecyclerviewVM;
import com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter;

public class FragmentTaskCheckItemBindingImpl extends FragmentTaskCheckItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id map; the RecyclerView is still captured into slot 1 of
        // the two slots requested below, because it carries a binding expression.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final AlphaStateLayout mboundView0;

    public FragmentTaskCheckItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTaskCheckItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots back the six observables registered in executeBindings, and their
        // indices are the cases of onFieldChange.
        super(bindingComponent, root, 6
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (AlphaStateLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags on both bound views are cleared once the views have been captured.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x100 alone is enough, because every mask tested in executeBindings
                // includes it; every adapter runs on the next pass, including the transparent
                // background.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 124 goes to setVm and id 94 to setRecyclerviewProvider; other ids return false.
        if (124 == variableId) {
            setVm((TaskCheckItemViewModel) variable);
        }
        else if (94 == variableId) {
            setRecyclerviewProvider((IAlphaStateRecyclerviewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable TaskCheckItemViewModel Vm) {
        // Only the view model is stored here; executeBindings reads nothing from it.
        this.mVm = Vm;
    }
    @Override
    public void setRecyclerviewProvider(@Nullable IAlphaStateRecyclerviewVM RecyclerviewProvider) {
        this.mRecyclerviewProvider = RecyclerviewProvider;
        synchronized(this) {
            // 0x80 is in every group mask except the background one, so a new provider makes the
            // next pass re-read all six observables and move their listeners off the old
            // provider's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The case numbers are the slots given to updateRegistration, so each one maps to one
            // observable of the current provider.
            case 0 :
                return onChangeRecyclerviewProviderGetLoadingViewState((ObservableField<ViewState>) object, fieldId);
            case 1 :
                return onChangeRecyclerviewProviderGetErrorDesc((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeRecyclerviewProviderGetLayoutManagerFactory((ObservableField<LayoutManagers.LayoutManagerFactory>) object, fieldId);
            case 3 :
                return onChangeRecyclerviewProviderGetEmptyDesc((ObservableInt) object, fieldId);
            case 4 :
                return onChangeRecyclerviewProviderGetItemDecorationFactory((ObservableField<ItemDecorationFactory>) object, fieldId);
            case 5 :
                return onChangeRecyclerviewProviderGetEmptyIcon((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerviewProviderGetLoadingViewState(ObservableField<ViewState> RecyclerviewProviderLoadingViewState, int fieldId) {
        // Field id 0 means the whole observable changed, which is how ObservableField.set and
        // ObservableInt.set report it; other ids are ignored, and false tells the base class that
        // no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind, which will see the 0x1 bit.
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerviewProviderGetErrorDesc(ObservableField<String> RecyclerviewProviderErrorDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerviewProviderGetLayoutManagerFactory(ObservableField<LayoutManagers.LayoutManagerFactory> RecyclerviewProviderLayoutManagerFactory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerviewProviderGetEmptyDesc(ObservableInt RecyclerviewProviderEmptyDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerviewProviderGetItemDecorationFactory(ObservableField<ItemDecorationFactory> RecyclerviewProviderItemDecorationFactory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerviewProviderGetEmptyIcon(ObservableInt RecyclerviewProviderEmptyIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or zero, so with a null provider each value-driven adapter call
        // gets null or 0, and each updateRegistration receives null and drops its old listener.
        IAlphaStateRecyclerviewVM RecyclerviewProvider = mRecyclerviewProvider;
        RecyclerView.Adapter recyclerviewProviderRecyclerAdapter = null;
        String recyclerviewProviderErrorDescGet = null;
        ObservableField<ViewState> recyclerviewProviderLoadingViewState = null;
        int recyclerviewProviderEmptyIconGet = 0;
        ItemDecorationFactory recyclerviewProviderItemDecorationFactoryGet = null;
        ObservableField<LayoutManagers.LayoutManagerFactory> recyclerviewProviderLayoutManagerFactory = null;
        ViewState recyclerviewProviderLoadingViewStateGet = null;
        int recyclerviewProviderEmptyDescGet = 0;
        LayoutManagers.LayoutManagerFactory recyclerviewProviderLayoutManagerFactoryGet = null;
        ObservableInt recyclerviewProviderEmptyDesc = null;
        ObservableInt recyclerviewProviderEmptyIcon = null;
        ObservableField<ItemDecorationFactory> recyclerviewProviderItemDecorationFactory = null;
        ObservableField<String> recyclerviewProviderErrorDesc = null;

        // 0x1bf is the union of every mapped bit (0x1 to 0x20, 0x80 and 0x100), so the reads are
        // skipped only when no mapped bit is set.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each group mask is that field's own bit plus 0x80 and 0x100; 0x181 covers
            // loadingViewState, so a provider swap or a full rebind also re-reads it.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (RecyclerviewProvider != null) {
                        // read RecyclerviewProvider.loadingViewState
                        recyclerviewProviderLoadingViewState = RecyclerviewProvider.getLoadingViewState();
                    }
                    // Re-registering moves the slot 0 listener to the current observable, or
                    // removes it when that observable is null, before its value is read.
                    updateRegistration(0, recyclerviewProviderLoadingViewState);


                    if (recyclerviewProviderLoadingViewState != null) {
                        // read RecyclerviewProvider.loadingViewState.get()
                        recyclerviewProviderLoadingViewStateGet = recyclerviewProviderLoadingViewState.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (RecyclerviewProvider != null) {
                        // read RecyclerviewProvider.errorDesc
                        recyclerviewProviderErrorDesc = RecyclerviewProvider.getErrorDesc();
                    }
                    updateRegistration(1, recyclerviewProviderErrorDesc);


                    if (recyclerviewProviderErrorDesc != null) {
                        // read RecyclerviewProvider.errorDesc.get()
                        recyclerviewProviderErrorDescGet = recyclerviewProviderErrorDesc.get();
                    }
            }
            // 0x194 joins the layout manager bit (0x4) and the decoration bit (0x10), because
            // recyclerViewBind takes both factories and the adapter in one call; the adapter
            // itself is read plainly and gets no listener.
            if ((dirtyFlags & 0x194L) != 0) {

                    if (RecyclerviewProvider != null) {
                        // read RecyclerviewProvider.layoutManagerFactory
                        recyclerviewProviderLayoutManagerFactory = RecyclerviewProvider.getLayoutManagerFactory();
                        // read RecyclerviewProvider.itemDecorationFactory
                        recyclerviewProviderItemDecorationFactory = RecyclerviewProvider.getItemDecorationFactory();
                        // read RecyclerviewProvider.recyclerAdapter
                        recyclerviewProviderRecyclerAdapter = RecyclerviewProvider.getRecyclerAdapter();
                    }
                    updateRegistration(2, recyclerviewProviderLayoutManagerFactory);
                    updateRegistration(4, recyclerviewProviderItemDecorationFactory);


                    if (recyclerviewProviderLayoutManagerFactory != null) {
                        // read RecyclerviewProvider.layoutManagerFactory.get()
                        recyclerviewProviderLayoutManagerFactoryGet = recyclerviewProviderLayoutManagerFactory.get();
                    }
                    if (recyclerviewProviderItemDecorationFactory != null) {
                        // read RecyclerviewProvider.itemDecorationFactory.get()
                        recyclerviewProviderItemDecorationFactoryGet = recyclerviewProviderItemDecorationFactory.get();
                    }
            }
            // For example, emptyDesc.set(5) sets 0x8 through slot 3. The pass sees dirty 0x8, so
            // 0x1bf and 0x188 match and only this group reads 5, and below only setEmptyDesc runs.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (RecyclerviewProvider != null) {
                        // read RecyclerviewProvider.emptyDesc
                        recyclerviewProviderEmptyDesc = RecyclerviewProvider.getEmptyDesc();
                    }
                    updateRegistration(3, recyclerviewProviderEmptyDesc);


                    if (recyclerviewProviderEmptyDesc != null) {
                        // read RecyclerviewProvider.emptyDesc.get()
                        recyclerviewProviderEmptyDescGet = recyclerviewProviderEmptyDesc.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (RecyclerviewProvider != null) {
                        // read RecyclerviewProvider.emptyIcon
                        recyclerviewProviderEmptyIcon = RecyclerviewProvider.getEmptyIcon();
                    }
                    updateRegistration(5, recyclerviewProviderEmptyIcon);


                    // If the emptyIcon observable is null, 0 is the value passed on.
                    if (recyclerviewProviderEmptyIcon != null) {
                        // read RecyclerviewProvider.emptyIcon.get()
                        recyclerviewProviderEmptyIconGet = recyclerviewProviderEmptyIcon.get();
                    }
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The empty description and icon are int values and go to the state layout unchanged.
            RefreshLayoutBindAdapter.setEmptyDesc(this.mboundView0, recyclerviewProviderEmptyDescGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            RefreshLayoutBindAdapter.setEmptyIcon(this.mboundView0, recyclerviewProviderEmptyIconGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            RefreshLayoutBindAdapter.setErrorDesc(this.mboundView0, recyclerviewProviderErrorDescGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            RefreshLayoutBindAdapter.setLoadingViewState(this.mboundView0, recyclerviewProviderLoadingViewStateGet);
        }
        // The provider itself is handed over as the retry listener, so this call is repeated only
        // when the provider is replaced or on a full rebind.
        if ((dirtyFlags & 0x180L) != 0) {

            RefreshLayoutBindAdapter.setLoadingViewRetryListener(this.mboundView0, RecyclerviewProvider);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The value is a constant, so this runs only on a full rebind (0x100).
            ViewBindingAdapter.setBackground(this.recyclerView, Converters.convertColorToDrawable(getColorFromResource(recyclerView, android.R.color.transparent)));
        }
        if ((dirtyFlags & 0x194L) != 0) {

            // A change in either factory passes all three values again, including the current
            // adapter.
            RecyclerViewBindAdapter.recyclerViewBind(this.recyclerView, recyclerviewProviderLayoutManagerFactoryGet, recyclerviewProviderRecyclerAdapter, recyclerviewProviderItemDecorationFactoryGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RecyclerviewProvider.loadingViewState
        flag 1 (0x2L): RecyclerviewProvider.errorDesc
        flag 2 (0x4L): RecyclerviewProvider.layoutManagerFactory
        flag 3 (0x8L): RecyclerviewProvider.emptyDesc
        flag 4 (0x10L): RecyclerviewProvider.itemDecorationFactory
        flag 5 (0x20L): RecyclerviewProvider.emptyIcon
        flag 7 (0x80L): RecyclerviewProvider
        flag 8 (0x100L): full rebind
    flag mapping end*/
}
