/*
 * Binds the friends select screen, a layout that has a titled app bar and a search input and
 * includes a refresh-and-recycler template, which gets its own nested binding. Only the vm drives
 * views here. executeBindings passes vm.alphaRefreshStateRecyclerviewVM into the included binding
 * and then has that binding run its own pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on the included binding, so the two stay in step.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatFriendsSelectListBindingImpl extends ChatFriendsSelectListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all, the same count that the constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The view at index 1 includes template_bind_refresh_reyclerview, and the binding for that
        // include is stored at index 2.
        sIncludes.setIncludes(1, 
            new String[] {"template_bind_refresh_reyclerview"},
            new int[] {2},
            new int[] {com.prinotra.alpha.R.layout.template_bind_refresh_reyclerview});
        // Maps the four id-bearing views to indexes 3 to 6. The constructor passes them to the
        // superclass in reverse order: 6 is searchInputLayout, 5 is titleAction, 4 is titleBack
        // and 3 is titleView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinotra.alpha.R.id.titleView, 3);
        sViewsWithIds.put(com.prinotra.ui.R.id.titleBack, 4);
        sViewsWithIds.put(com.prinotra.ui.R.id.titleAction, 5);
        sViewsWithIds.put(com.prinotra.alpha.R.id.searchInputLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout mboundView1;
    @Nullable
    private final com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding mboundView11;

    public ChatFriendsSelectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatFriendsSelectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observer slots, which is why onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (com.prinotra.alpha.view.SearchInputLayout) bindings[6]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.CheckedTextView) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Index 2 holds the included layout's binding rather than a view. It is registered as
        // contained in this binding instead of having its tag cleared.
        this.mboundView11 = (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that executeBindings tests together with the vm bit (mask 0x5),
                // so the first pass passes the vm on.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included binding, so it redraws fully on the same pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts as pending for this screen.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 124 sets the vm and id 3 sets the title presenter. Any other id returns false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.chat.viewmodel.FriendsSelectVM) variable);
        }
        else if (3 == variableId) {
            setAlphaTitlePresenter((com.prinotra.ui.binding.IAlphaTitleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.chat.viewmodel.FriendsSelectVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is the vm bit, one of the bits that mask 0x5 tests in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    public void setAlphaTitlePresenter(@Nullable com.prinotra.ui.binding.IAlphaTitleVM AlphaTitlePresenter) {
        this.mAlphaTitlePresenter = AlphaTitlePresenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding, so both bindings follow one
        // owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmAlphaRefreshStateRecyclerviewVM = null;
        com.prinotra.alpha.module.chat.viewmodel.FriendsSelectVM vm = mVm;

        // 0x5 is the vm bit 0x1 plus the invalidate bit 0x4. The alphaTitlePresenter bit, 0x2, is
        // not part of it.
        if ((dirtyFlags & 0x5L) != 0) {



                if (vm != null) {
                    // read vm.alphaRefreshStateRecyclerviewVM
                    vmAlphaRefreshStateRecyclerviewVM = vm.alphaRefreshStateRecyclerviewVM;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null vm passes null to the included binding.
            this.mboundView11.setVm(vmAlphaRefreshStateRecyclerviewVM);
        }
        // Runs even when no bit was set here, so changes pending only in the included binding are
        // still applied in this pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): alphaTitlePresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
