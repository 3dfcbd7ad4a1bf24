/*
 * Binds a card-style dialog layout to an ApproveTypeSelectVM. The title text follows vm.title, and
 * the reset text is shown or hidden by vm.isShowReset. The two buttons, the reset text and the
 * RecyclerView take their listeners and adapter from the view model. Setters and observable
 * callbacks only set bits in mDirtyFlags under a lock and then ask for a rebind. executeBindings
 * later takes a snapshot of those bits and updates only the views whose inputs changed. The
 * included divider binding is invalidated, queried and executed together with this one.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.BR;

public class ApproveDialogfragmentApproveTypeSelectBindingImpl extends ApproveDialogfragmentApproveTypeSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include: the view in binding slot 1 hosts a template_bind_divider layout,
        // and that layout's binding is placed in slot 7 of the 8-slot array built by mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"template_bind_divider"},
            new int[] {7},
            new int[] {com.prinotra.alpha.R.layout.template_bind_divider});
        // No views are looked up by resource id, so every mapped view comes from its binding tag
        // or from the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindDividerBinding templateDivider;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView resetText;

    /**
     * mapBindings walks the root view once and fills an 8-element array, which the private
     * constructor then unpacks by index.
     */
    public ApproveDialogfragmentApproveTypeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ApproveDialogfragmentApproveTypeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can watch, matching local ids 0
        // (vm.title) and 1 (vm.isShowReset) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each view, so they do not stay on the
        // views after mapping.
        this.btCancel.setTag(null);
        this.btChat.setTag(null);
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Slot 7 holds the included divider's own binding, and setContainedBinding makes this
        // binding its parent.
        this.templateDivider = (com.prinotra.ui.databinding.TemplateBindDividerBinding) bindings[7];
        setContainedBinding(this.templateDivider);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.resetText = (android.widget.TextView) bindings[6];
        this.resetText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass fills every view. This
        // also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Bit 0x8 alone is inside every mask that executeBindings tests (0xd, 0xc, 0xe), so all views
     * are refreshed. The included divider is invalidated the same way before the rebind is
     * scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        templateDivider.invalidateAll();
        requestRebind();
    }

    /**
     * Reports outstanding work when this binding has any dirty bit, or when the included divider
     * still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (templateDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 124, the same id that setVm announces. Any other id returns false
     * so the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.viewmodel.ApproveTypeSelectVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls inside all three masks, so a new view model rereads the title, the listeners
     * and adapter, and the reset visibility. A null view model is allowed; the next pass then
     * clears those views to their defaults.
     */
    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approve.viewmodel.ApproveTypeSelectVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        templateDivider.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the local id given to updateRegistration in executeBindings: 0 is vm.title and
     * 1 is vm.isShowReset. Unknown ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsShowReset((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only a whole-object change notification marks the title dirty. Any other field id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowReset(androidx.databinding.ObservableBoolean VmIsShowReset, int fieldId) {
        // Follows the same rule as the title callback but sets bit 0x2, which only the visibility
        // group reads.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change arriving while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when vm or one of its fields is null: no title text, null
        // listeners and adapter, and a hidden reset text, because false maps to View.GONE.
        int vmIsShowResetViewVISIBLEViewGONE = 0;
        java.lang.String vmTitleGet = null;
        com.prinotra.alpha.module.approve.viewmodel.ApproveTypeSelectVM vm = mVm;
        boolean vmIsShowResetGet = false;
        android.view.View.OnClickListener vmCancelClickListener = null;
        com.prinotra.alpha.module.approve.view.adapter.ApproveTypeAdapter vmApproveTypeAdapter = null;
        android.view.View.OnClickListener vmResetClickListener = null;
        androidx.databinding.ObservableBoolean vmIsShowReset = null;
        android.view.View.OnClickListener vmCommitClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers the title bit 0x1, the vm bit 0x4 and the invalidate bit 0x8. For
            // example, a title change alone leaves flags at 0x1, so only this group and the
            // setText below run.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    // Registering the current field (or null) moves the observer onto the new
                    // object after a view model swap, so later title changes arrive in
                    // onFieldChange as id 0.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            // The listeners and adapter are plain fields with no observer, so only a new view
            // model (0x4) or a full invalidation (0x8) refreshes them.
            if ((dirtyFlags & 0xcL) != 0) {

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
            // Mask 0xe covers the reset bit 0x2 plus the vm and invalidate bits. A reset change
            // alone gives flags 0x2; a true value becomes View.VISIBLE and false becomes
            // View.GONE.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.isShowReset
                        vmIsShowReset = vm.isShowReset;
                    }
                    updateRegistration(1, vmIsShowReset);


                    if (vmIsShowReset != null) {
                        // read vm.isShowReset.get()
                        vmIsShowResetGet = vmIsShowReset.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmIsShowResetGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read vm.isShowReset.get() ? View.VISIBLE : View.GONE
                    vmIsShowResetViewVISIBLEViewGONE = ((vmIsShowResetGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // btChat receives the view model's commit listener. When vm is null, null listeners
            // are set, which clears any earlier ones.
            this.btCancel.setOnClickListener(vmCancelClickListener);
            this.btChat.setOnClickListener(vmCommitClickListener);
            this.resetText.setOnClickListener(vmResetClickListener);

            // Gives the list a linear layout manager and the view model's adapter, with no item
            // decoration.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.recyclerView, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), vmApproveTypeAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.resetText.setVisibility(vmIsShowResetViewVISIBLEViewGONE);
        }
        // Runs the included divider's pending bindings after this layout's own updates.
        executeBindingsOn(templateDivider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
