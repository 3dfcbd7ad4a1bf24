/*
 * Binds the approve-flow-user card to an ApproveFlowUsersVM and an IDialogBottomInterface, and
 * drives an included recycler-view template as a child binding. Setters and three observable
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then refreshes the
 * title, the optional description, the child's view model and completeTv's enabled state, each
 * guarded by its own mask. Lifecycle owner, invalidation, pending checks and execution are
 * forwarded to the child, and completeTv's single callback calls onConfirmClick on whichever
 * implementation is set at click time.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentApproveFlowUserBindingImpl extends FragmentApproveFlowUserBinding implements com.prinotra.alpha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the LinearLayout at slot 2 contains template_bind_recylerview, whose
        // binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"template_bind_recylerview"},
            new int[] {5},
            new int[] {com.prinotra.alpha.R.layout.template_bind_recylerview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindRecylerviewBinding mboundView21;
    @NonNull
    private final android.widget.TextView mboundView3;
    // runtime flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    
    public FragmentApproveFlowUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 matches the IncludedLayouts size, so slots 0 to 5 exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentApproveFlowUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is vm.title, 1 is vm.optionalDes and 2 is
        // dialogBottomImpl.isConfirmEnable; completeTv comes from slot 4.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            );
        this.completeTv.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.prinotra.ui.databinding.TemplateBindRecylerviewBinding) bindings[5];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x20 and also invalidates the child, so the
        // first pass sets every view and attaches the confirm callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit legend: 0x1 title content, 0x2 optionalDes content, 0x4 isConfirmEnable value, 0x8
        // vm replaced, 0x10 dialogBottomImpl replaced, and 0x20 full refresh. Every mask in
        // executeBindings contains 0x20.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The child keeps its own flags, so it must be invalidated separately.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding has none.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unmatched ids return false; a wrong object type for a matched id fails the cast.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.viewmodel.ApproveFlowUsersVM) variable);
        }
        else if (12 == variableId) {
            setDialogBottomImpl((com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approve.viewmodel.ApproveFlowUsersVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in the title, description and recycler masks, so a new vm refreshes all
            // three and moves slots 0 and 1 to its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setDialogBottomImpl(@Nullable com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface DialogBottomImpl) {
        this.mDialogBottomImpl = DialogBottomImpl;
        synchronized(this) {
            // Bit 0x10 matches only the 0x34 mask: slot 2 moves to the new implementation's
            // isConfirmEnable, and completeTv's enabled state is recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child binding uses the same lifecycle owner as this one.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmOptionalDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDialogBottomImplIsConfirmEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which lets the base class schedule a
        // rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOptionalDes(androidx.databinding.ObservableField<java.lang.String> VmOptionalDes, int fieldId) {
        // Same rule as the title handler, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogBottomImplIsConfirmEnable(androidx.databinding.ObservableBoolean DialogBottomImplIsConfirmEnable, int fieldId) {
        // Same rule, using bit 0x4, which feeds only completeTv's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so changes made during the pass set new bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmOptionalDes = null;
        boolean dialogBottomImplIsConfirmEnableGet = false;
        com.prinotra.alpha.module.approve.viewmodel.ApproveFlowUsersVM vm = mVm;
        java.lang.String vmOptionalDesGet = null;
        com.prinotra.ui.binding.alphamodulevm.IAlphaStateRecyclerviewVM vmAlphaStateRecyclerviewVM = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableBoolean dialogBottomImplIsConfirmEnable = null;
        com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface dialogBottomImpl = mDialogBottomImpl;

        // The outer gate 0x2b is the union of the title, description and recycler masks, so all vm
        // reads are skipped when none of them apply.
        if ((dirtyFlags & 0x2bL) != 0) {


            // Example: a title change sets 0x1; 0x1 & 0x29 is nonzero, but 0x1 & 0x2a and 0x1 &
            // 0x28 are zero, so only mboundView1's text is reread.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.optionalDes
                        vmOptionalDes = vm.optionalDes;
                    }
                    updateRegistration(1, vmOptionalDes);


                    if (vmOptionalDes != null) {
                        // read vm.optionalDes.get()
                        vmOptionalDesGet = vmOptionalDes.get();
                    }
            }
            if ((dirtyFlags & 0x28L) != 0) {

                    if (vm != null) {
                        // read vm.alphaStateRecyclerviewVM
                        vmAlphaStateRecyclerviewVM = vm.getAlphaStateRecyclerviewVM();
                    }
            }
        }
        // With no implementation or no observable, the flag stays false and completeTv ends up
        // disabled.
        if ((dirtyFlags & 0x34L) != 0) {

                if (dialogBottomImpl != null) {
                    // read dialogBottomImpl.isConfirmEnable
                    dialogBottomImplIsConfirmEnable = dialogBottomImpl.isConfirmEnable;
                }
                // Slot 2 is re-pointed on each pass, so it follows the observable of the current
                // implementation.
                updateRegistration(2, dialogBottomImplIsConfirmEnable);


                if (dialogBottomImplIsConfirmEnable != null) {
                    // read dialogBottomImpl.isConfirmEnable.get()
                    dialogBottomImplIsConfirmEnableGet = dialogBottomImplIsConfirmEnable.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.completeTv.setEnabled(dialogBottomImplIsConfirmEnableGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full refresh; the callback reads mDialogBottomImpl at click time,
            // so replacing the implementation needs no reattach.
            this.completeTv.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null vm passes null to the child binding.
            this.mboundView21.setVm(vmAlphaStateRecyclerviewVM);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmOptionalDesGet);
        }
        // Runs last so the child applies, in this same pass, the view model set just above.
        executeBindingsOn(mboundView21);
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback24;
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialogBottomImpl != null
        boolean dialogBottomImplJavaLangObjectNull = false;
        // dialogBottomImpl
        com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface dialogBottomImpl = mDialogBottomImpl;



        // dialogBottomImpl != null
        dialogBottomImplJavaLangObjectNull = (dialogBottomImpl) != (null);
        // sourceId is not checked because mCallback24 is the only callback. The field is copied to
        // a local so it cannot become null between check and call, and a null implementation makes
        // the click do nothing.
        if (dialogBottomImplJavaLangObjectNull) {




            dialogBottomImpl.onConfirmClick(callbackArg_0);
        }
    }
}
