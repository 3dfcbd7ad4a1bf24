/*
 * Binds the approve-type selection dialog layout to an ApproveTypeSelectVM. It sets the cancel,
 * commit and reset click listeners, the list adapter of the RecyclerView, and the visibility of
 * the reset view. setVm, invalidateAll and changes to the one observed field, vm.isShowReset, each
 * set a bit in mDirtyFlags and request a rebind. executeBindings then reads and clears those bits
 * and updates only the matching views. An included divider layout has its own binding, which
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings pass on to.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.R;

public class OldApproveDialogfragmentApproveTypeSelectBindingImpl extends OldApproveDialogfragmentApproveTypeSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots match the seven given to mapBindings. The include entry says the
        // view in slot 1 (innerLayout) holds template_bind_divider, whose binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"template_bind_divider"},
            new int[] {6},
            new int[] {R.layout.template_bind_divider});
        // Null means no view is looked up by id alone; every bound view comes from a layout tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.LinearLayout innerLayout;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindDividerBinding dividerBinding;
    @NonNull
    private final android.widget.TextView resetView;

    /**
     * Bit 0x1 is a change in vm.isShowReset, 0x2 a new vm and 0x4 a full invalidation. -1L keeps
     * every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public OldApproveDialogfragmentApproveTypeSelectBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OldApproveDialogfragmentApproveTypeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed fields (only vm.isShowReset). Slots 3, 4 and 2 become
        // btCancel, btChat and recyclerView in the base class.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.btCancel.setTag(null);
        this.btChat.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.dividerBinding = (com.prinotra.ui.databinding.TemplateBindDividerBinding) bindings[6];
        setContainedBinding(this.dividerBinding);
        this.resetView = (android.widget.TextView) bindings[5];
        this.resetView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed because 0x4 alone passes every mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        dividerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the variable id of vm. Any other id returns false so the caller knows it was
        // ignored.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approveold.viewmodel.ApproveTypeSelectVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approveold.viewmodel.ApproveTypeSelectVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read isShowReset, the listeners and the adapter
            // from the new vm, even if the new vm is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dividerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeVmIsShowReset((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowReset(androidx.databinding.ObservableBoolean VmIsShowReset, int fieldId) {
        // Field id 0 is the whole-value change an ObservableBoolean reports when it is set. Other
        // ids return false without marking anything dirty.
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
        // Copying and clearing the flags under the lock means a change that lands during the bind
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsShowReset = null;
        android.view.View.OnClickListener vmCancelClickListener = null;
        android.view.View.OnClickListener vmResetClickListener = null;
        android.view.View.OnClickListener vmCommitClickListener = null;
        com.prinotra.alpha.module.approveold.view.adapter.ApproveTypeAdapter vmApproveTypeAdapter = null;
        com.prinotra.alpha.module.approveold.viewmodel.ApproveTypeSelectVM vm = mVm;
        boolean vmIsShowResetGet = false;
        int vmIsShowResetViewGONEViewVISIBLE = 0;

        // Any of the three bits re-reads isShowReset. Example: isShowReset becomes true, so its
        // handler sets 0x1. 0x1 & 0x7 is nonzero, so the reset view turns VISIBLE. 0x1 & 0x6 is
        // zero, so the listeners and the adapter are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isShowReset
                    vmIsShowReset = vm.isShowReset;
                }
                // Registering on each pass moves the observer to the current vm's field. With no
                // vm it registers null, the value stays false and the reset view is GONE.
                updateRegistration(0, vmIsShowReset);

                if (vmIsShowReset != null) {
                    vmIsShowResetGet = vmIsShowReset.get();
                }

                if ((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= vmIsShowResetGet ? 0x10L : 0x8L;
                }

                    // the reset button is only shown while vm.isShowReset is true
                    vmIsShowResetViewGONEViewVISIBLE = vmIsShowResetGet ? View.VISIBLE : View.GONE;
            }
        // The listeners and the adapter are plain fields, not observables, so they are re-read
        // only for a new vm or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                    // read vm.cancelClickListener
                    vmCancelClickListener = vm.cancelClickListener;
                    // read vm.approveTypeAdapter
                    vmApproveTypeAdapter = vm.approveTypeAdapter;
                    // read vm.resetClickListener
                    vmResetClickListener = vm.resetClickListener;
                    // read vm.commitClickListener
                    vmCommitClickListener = vm.commitClickListener;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.btCancel.setOnClickListener(vmCancelClickListener);
            // The chat button gets the vm's commit listener.
            this.btChat.setOnClickListener(vmCommitClickListener);
            this.resetView.setOnClickListener(vmResetClickListener);
            // The list gets a linear layout manager, the vm's adapter and no item decoration.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.recyclerView, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), vmApproveTypeAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.resetView.setVisibility(vmIsShowResetViewGONEViewVISIBLE);
        }
        // Runs the divider's pending bindings in the same pass.
        executeBindingsOn(dividerBinding);
    }
}
