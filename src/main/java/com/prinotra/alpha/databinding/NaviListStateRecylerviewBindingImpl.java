/*
 * Binds an AlphaStateLayout root and its RecyclerView to an IAlphaStateRecyclerviewVM. The model's
 * observable values (item decoration and layout manager factories, loading state, empty icon and
 * text, error text, and a background flag) are registered as local slots 0 to 6. A change in one
 * of them sets its dirty bit through onFieldChange, and setVm sets bit 0x80. executeBindings
 * copies the bits and reads again only the values whose masks match. It pushes them to
 * RefreshLayoutBindAdapter, ViewBindingAdapter and RecyclerViewBindAdapter.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateRecyclerviewVM;
import com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter;

public class NaviListStateRecylerviewBindingImpl extends NaviListStateRecylerviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final AlphaStateLayout mboundView0;

    public NaviListStateRecylerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: slot 0 is the root state layout and slot 1 is the RecyclerView.
        // There are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NaviListStateRecylerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 7 local fields matches slots 0 to 6, which onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 7
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (AlphaStateLayout) bindings[0];
        // Both views lose the layout's binding tag once they are mapped.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts with a full bind before any model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough, because it is in every mask executeBindings tests.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no includes here, so only this binding's own bits count.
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
        // Only variable id 124 is accepted and routed to setVm; any other id reports false.
        if (124 == variableId) {
            setVm((IAlphaStateRecyclerviewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable IAlphaStateRecyclerviewVM Vm) {
        // The model is stored before bit 0x80 is set. 0x80 is in every mask, so the next pass
        // reads every value again and registers every observable against the new model.
        // notifyPropertyChanged(124) tells listeners on this binding about the swap.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the observable to the type its registration used. A slot outside 0 to 6
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGetItemDecorationFactory((ObservableField<ItemDecorationFactory>) object, fieldId);
            case 1 :
                return onChangeVmGetLoadingViewState((ObservableField<ViewState>) object, fieldId);
            case 2 :
                return onChangeVmGetEmptyIcon((ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmGetErrorDesc((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmGetLayoutManagerFactory((ObservableField<LayoutManagers.LayoutManagerFactory>) object, fieldId);
            case 5 :
                return onChangeVmGetEmptyDesc((ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmIsWhiteBackground((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGetItemDecorationFactory(ObservableField<ItemDecorationFactory> VmGetItemDecorationFactory, int fieldId) {
        // Only a whole-value change (field id 0) sets bit 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetLoadingViewState(ObservableField<ViewState> VmGetLoadingViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetEmptyIcon(ObservableInt VmGetEmptyIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetErrorDesc(ObservableField<String> VmGetErrorDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetLayoutManagerFactory(ObservableField<LayoutManagers.LayoutManagerFactory> VmGetLayoutManagerFactory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetEmptyDesc(ObservableInt VmGetEmptyDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsWhiteBackground(ObservableBoolean VmIsWhiteBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset under the lock, so bits set during the pass queue
            // another pass instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when vm or an observable is null: ints are 0, the string and
        // factories are null, and the background flag is false.
        IAlphaStateRecyclerviewVM vm = mVm;
        ObservableBoolean vmIsWhiteBackground = null;
        ObservableInt vmGetEmptyDesc = null;
        boolean vmIsWhiteBackgroundGet = false;
        ItemDecorationFactory vmGetItemDecorationFactoryGet = null;
        ViewState vmGetLoadingViewStateGet = null;
        RecyclerView.Adapter vmGetRecyclerAdapter = null;
        int vmGetEmptyIconGet = 0;
        ObservableField<ViewState> vmGetLoadingViewState = null;
        LayoutManagers.LayoutManagerFactory vmGetLayoutManagerFactoryGet = null;
        ObservableField<ItemDecorationFactory> vmGetItemDecorationFactory = null;
        ObservableInt vmGetEmptyIcon = null;
        ObservableField<LayoutManagers.LayoutManagerFactory> vmGetLayoutManagerFactory = null;
        String vmGetErrorDescGet = null;
        int vmGetEmptyDescGet = 0;
        ObservableField<String> vmGetErrorDesc = null;
        int vmIsWhiteBackgroundColor = 0;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // Both factories and the adapter are read together, so a change in either factory (0x1
            // or 0x10) also fetches the adapter again. The adapter is never registered as an
            // observable, so it only refreshes through these bits or a model change.
            if ((dirtyFlags & 0x191L) != 0) {

                    if (vm != null) {
                        // read vm.getItemDecorationFactory()
                        vmGetItemDecorationFactory = vm.getItemDecorationFactory();
                        // read vm.getLayoutManagerFactory()
                        vmGetLayoutManagerFactory = vm.getLayoutManagerFactory();
                        // read vm.getRecyclerAdapter()
                        vmGetRecyclerAdapter = vm.getRecyclerAdapter();
                    }
                    // Slots 0 and 4 are pointed at the current observables, which drops the
                    // listeners on any from an earlier model.
                    updateRegistration(0, vmGetItemDecorationFactory);
                    updateRegistration(4, vmGetLayoutManagerFactory);


                    if (vmGetItemDecorationFactory != null) {
                        // read vm.getItemDecorationFactory().get()
                        vmGetItemDecorationFactoryGet = vmGetItemDecorationFactory.get();
                    }
                    if (vmGetLayoutManagerFactory != null) {
                        // read vm.getLayoutManagerFactory().get()
                        vmGetLayoutManagerFactoryGet = vmGetLayoutManagerFactory.get();
                    }
            }
            // Example: the loading state firing sets 0x2, and 0x2 & 0x182 is nonzero. This block
            // and setLoadingViewState run, while masks 0x191, 0x184, 0x188, 0x1a0 and 0x1c0 do not
            // match.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.getLoadingViewState()
                        vmGetLoadingViewState = vm.getLoadingViewState();
                    }
                    updateRegistration(1, vmGetLoadingViewState);

                    if (vmGetLoadingViewState != null) {
                        // read vm.getLoadingViewState().get()
                        vmGetLoadingViewStateGet = vmGetLoadingViewState.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.getEmptyIcon()
                        vmGetEmptyIcon = vm.getEmptyIcon();
                    }
                    updateRegistration(2, vmGetEmptyIcon);


                    if (vmGetEmptyIcon != null) {
                        // read vm.getEmptyIcon().get()
                        vmGetEmptyIconGet = vmGetEmptyIcon.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.getErrorDesc()
                        vmGetErrorDesc = vm.getErrorDesc();
                    }
                    updateRegistration(3, vmGetErrorDesc);

                    if (vmGetErrorDesc != null) {
                        // read vm.getErrorDesc().get()
                        vmGetErrorDescGet = vmGetErrorDesc.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.getEmptyDesc()
                        vmGetEmptyDesc = vm.getEmptyDesc();
                    }
                    updateRegistration(5, vmGetEmptyDesc);


                    if (vmGetEmptyDesc != null) {
                        // read vm.getEmptyDesc().get()
                        vmGetEmptyDescGet = vmGetEmptyDesc.get();
                    }
            }
            // The RecyclerView background colour is white when the flag is true and transparent
            // when it is false or missing. The colour is resolved from resources through the
            // RecyclerView.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.isWhiteBackground()
                        vmIsWhiteBackground = vm.isWhiteBackground();
                    }
                    updateRegistration(6, vmIsWhiteBackground);


                    if (vmIsWhiteBackground != null) {
                        // read vm.isWhiteBackground().get()
                        vmIsWhiteBackgroundGet = vmIsWhiteBackground.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(vmIsWhiteBackgroundGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                        // read vm.isWhiteBackground().get() ? @android:color/white : @android:color/transparent
                        vmIsWhiteBackgroundColor = getColorFromResource(recyclerView, vmIsWhiteBackgroundGet ? android.R.color.white : android.R.color.transparent);
            }
        }
        // Setters run in a fixed order: the state layout's empty text and icon, error text,
        // loading state, retry listener, then the RecyclerView background and wiring.
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The empty description and icon are ints from ObservableInt, so 0 is sent when no
            // model or observable is present.
            RefreshLayoutBindAdapter.setEmptyDesc(this.mboundView0, vmGetEmptyDescGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            RefreshLayoutBindAdapter.setEmptyIcon(this.mboundView0, vmGetEmptyIconGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            RefreshLayoutBindAdapter.setErrorDesc(this.mboundView0, vmGetErrorDescGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            RefreshLayoutBindAdapter.setLoadingViewState(this.mboundView0, vmGetLoadingViewStateGet);
        }
        // The retry listener depends only on the model object. It is set again only on a model
        // swap (0x80) or a full invalidation (0x100).
        if ((dirtyFlags & 0x180L) != 0) {

            RefreshLayoutBindAdapter.setLoadingViewRetryListener(this.mboundView0, vm);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The resolved colour is wrapped as a drawable before it becomes the background.
            ViewBindingAdapter.setBackground(this.recyclerView, Converters.convertColorToDrawable(vmIsWhiteBackgroundColor));
        }
        if ((dirtyFlags & 0x191L) != 0) {

            // The layout manager factory, adapter and decoration factory are applied together in
            // one call, even when only one of them changed.
            RecyclerViewBindAdapter.recyclerViewBind(this.recyclerView, vmGetLayoutManagerFactoryGet, vmGetRecyclerAdapter, vmGetItemDecorationFactoryGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemDecorationFactory
        flag 1 (0x2L): vm.loadingViewState
        flag 2 (0x4L): vm.emptyIcon
        flag 3 (0x8L): vm.errorDesc
        flag 4 (0x10L): vm.layoutManagerFactory
        flag 5 (0x20L): vm.emptyDesc
        flag 6 (0x40L): vm.whiteBackground
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.whiteBackground.get() ? @android:color/white : @android:color/transparent
        flag 10 (0x400L): vm.whiteBackground.get() ? @android:color/white : @android:color/transparent
    flag mapping end*/
}
