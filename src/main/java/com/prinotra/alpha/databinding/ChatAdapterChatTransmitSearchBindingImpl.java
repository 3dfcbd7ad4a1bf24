/*
 * Binds a TransmitSearchResultVM to a layout made of a LinearLayout root, a title TextView and a
 * RecyclerView. Bit 0x1 marks a change inside vm.title, 0x2 a new vm and 0x4 a full invalidation.
 * executeBindings rereads the title for any of these bits (mask 0x7) but rebinds the recycler only
 * for 0x2 or 0x4 (mask 0x6), so editing the title alone leaves the list and its layout manager
 * untouched.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatAdapterChatTransmitSearchBindingImpl extends ChatAdapterChatTransmitSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ChatAdapterChatTransmitSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChatAdapterChatTransmitSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for vm.title.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both masks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only variable id 124 is accepted, the one setVm notifies; others return false as not
        // handled.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.chat.viewmodel.TransmitSearchResultVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.chat.viewmodel.TransmitSearchResultVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the vm.title registration. Its whole-value change, fieldId 0, sets bit 0x1 and
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a title change during this pass sets a
            // fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        com.prinotra.alpha.module.chat.view.adapter.TransmitAdapter vmAdapter = null;
        com.prinotra.alpha.module.chat.viewmodel.TransmitSearchResultVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.title;
                }
                // Moves the observation to the current title field, or drops it when the vm or
                // title is null, in which case the TextView receives null text.
                updateRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleGet);
        }

        if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm.adapter
                    vmAdapter = vm.adapter;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A linear layout manager is used here with no item decoration. A null vm passes a
            // null adapter.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView2, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), vmAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory)null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
