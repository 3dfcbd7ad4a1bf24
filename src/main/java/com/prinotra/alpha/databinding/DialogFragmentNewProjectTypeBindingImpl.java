/*
 * Copies fields of a NewProjectTypeVM onto the new-project-type dialog's views and records what
 * needs refreshing in the bit mask mDirtyFlags. setVm and changes to the model's isShowReset
 * observable set bits and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. An included refresh/recycler layout is held as a
 * contained binding: it is invalidated, given the lifecycle owner and executed together with this
 * one, and it receives the model's AlphaRefreshStateRecyclerviewVM. Every method that reads or
 * writes mDirtyFlags does so inside synchronized(this).
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.R;

public class DialogFragmentNewProjectTypeBindingImpl extends DialogFragmentNewProjectTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills 8 slots: 0 to 5 are views in this layout, slot 6 gets the binding of
        // the layout included under the view at index 2, and slot 7 is the dialog title found by
        // its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"template_bind_refresh_reyclerview"},
            new int[] {6},
            new int[] {R.layout.template_bind_refresh_reyclerview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title_tv, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding mboundView2;

    public DialogFragmentNewProjectTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFragmentNewProjectTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching slot 0, which updateRegistration and
        // onFieldChange use for isShowReset; the array indices must match those assigned by
        // mapBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.prinotra.alpha.view.SearchInputLayout) bindings[1]
            , (com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout) bindings[2]
            );
        this.btCancel.setTag(null);
        this.btClear.setTag(null);
        this.btOk.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[6];
        setContainedBinding(this.mboundView2);
        this.searchInputLayout.setTag(null);
        this.softKeyboardSizeWatchLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the listeners, the nested model and
        // btClear's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4 alone selects both the 0x6 and
                // the 0x7 branches in executeBindings.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the id that setVm also reports through notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.project.viewmodel.NewProjectTypeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.project.viewmodel.NewProjectTypeVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new model gives 0x2 & 0x6 = 0x2 and 0x2 & 0x7 = 0x2, so the next pass refreshes
            // the listeners, the nested model and the visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowReset((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowReset(androidx.databinding.ObservableBoolean VmIsShowReset, int fieldId) {
        // Returning true tells the base class that this binding needs a rebind.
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
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsShowReset = null;
        boolean vmIsShowResetGet = false;
        com.prinotra.alpha.module.project.viewmodel.NewProjectTypeVM vm = mVm;
        int vmIsShowResetViewVisibleViewGone = 0;
        android.text.TextWatcher vmTextWatcher = null;
        android.view.View.OnClickListener vmResetClickListener = null;
        android.view.View.OnClickListener vmCommitClickListener = null;
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmAlphaRefreshStateRecyclerviewVM = null;
        android.view.View.OnClickListener vmCancelClickListener = null;

        // Listeners and the nested model depend only on which model is set: when only isShowReset
        // changed, 0x1 & 0x6 = 0 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the locals stay null, so null is passed to the click
                // listeners, the search adapter and the nested binding.
                if (vm != null) {
                    // read vm.cancelClickListener
                    vmCancelClickListener = vm.cancelClickListener;
                    // read vm.textWatcher
                    vmTextWatcher = vm.textWatcher;
                    // read vm.resetClickListener
                    vmResetClickListener = vm.resetClickListener;
                    // read vm.commitClickListener
                    vmCommitClickListener = vm.commitClickListener;
                    // read vm.getAlphaRefreshStateRecyclerviewVM()
                    vmAlphaRefreshStateRecyclerviewVM = vm.getAlphaRefreshStateRecyclerviewVM();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isShowReset
                    vmIsShowReset = vm.isShowReset;
                }
                // Slot 0 is pointed at the current observable on every pass that reaches here, so
                // after setVm the new model's flag is the one whose changes reach
                // onChangeVmIsShowReset.
                updateRegistration(0, vmIsShowReset);


                if (vmIsShowReset != null) {
                    // read vm.isShowReset.get()
                    vmIsShowResetGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowReset.get());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmIsShowResetGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.isShowReset.get() ? View.VISIBLE : View.GONE
                vmIsShowResetViewVisibleViewGone = ((vmIsShowResetGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btCancel.setOnClickListener(vmCancelClickListener);
            this.btClear.setOnClickListener(vmResetClickListener);
            this.btOk.setOnClickListener(vmCommitClickListener);
            this.mboundView2.setVm(vmAlphaRefreshStateRecyclerviewVM);
            com.prinotra.alpha.view.binding.SearchLayoutBindAdapter.setOnInputChangedListener(this.searchInputLayout, vmTextWatcher);
        }
        // With no model or no observable, vmIsShowResetGet stays false and btClear is set to GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.btClear.setVisibility(vmIsShowResetViewVisibleViewGone);
        }
        // Runs the included layout's bindings on every pass, after its model may have been
        // replaced above.
        executeBindingsOn(mboundView2);
    }
    // dirty flags: 0x1 vm.isShowReset, 0x2 vm, 0x4 invalidate all;
    // 0x8 / 0x10 record the false / true branch of vm.isShowReset.get()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
