/*
 * Implements the navigation approval dialog binding: a card root holding a linear layout with
 * three included layouts, a title, a recycler list and a bottom bar, each with its own binding.
 * The three variables are passed down to those nested bindings: the title provider, the view
 * model's recyclerviewVM and the bottom provider. Each setter sets one dirty bit and requests a
 * rebind. executeBindings updates only the nested bindings whose input changed, then runs each
 * nested binding's pending work. No observable is registered here, so changes to fields inside
 * these objects trigger no rebind at this level.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.R;

public class FragmentNaviApproveBindingImpl extends FragmentNaviApproveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View index 1 hosts all three includes, and their bindings take slots 2, 3 and 4 of the
        // 5-slot mapped array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_navi_dialog_title", "template_bind_recylerview", "layout_dialog_bottom"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_navi_dialog_title, R.layout.template_bind_recylerview, R.layout.layout_dialog_bottom});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutNaviDialogTitleBinding mboundView11;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindRecylerviewBinding mboundView12;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutDialogBottomBinding mboundView13;

    public FragmentNaviApproveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNaviApproveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this layout watches no observables, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.prinotra.alpha.databinding.LayoutNaviDialogTitleBinding) bindings[2];
        // Each included binding is registered as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.prinotra.ui.databinding.TemplateBindRecylerviewBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.prinotra.alpha.databinding.LayoutDialogBottomBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 matches every mask in executeBindings (0x9, 0xa, 0xc), so one full pass
                // updates all three nested bindings.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any nested binding with pending work makes this binding pending too.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so the caller knows this layout has no such variable.
        boolean variableSet = true;
        // variable ids: 124 vm, 15 dialogTitleProvider, 13 dialogBottomProvider
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.main.viewmodel.NaviApproveSelectViewModel) variable);
        }
        else if (15 == variableId) {
            setDialogTitleProvider((com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface) variable);
        }
        else if (13 == variableId) {
            setDialogBottomProvider((com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.NaviApproveSelectViewModel Vm) {
        // Only bit 0x1 is set, so only the recycler view model is passed on again; the title and
        // bottom bindings keep their inputs.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setDialogTitleProvider(@Nullable com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface DialogTitleProvider) {
        this.mDialogTitleProvider = DialogTitleProvider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDialogBottomProvider(@Nullable com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface DialogBottomProvider) {
        this.mDialogBottomProvider = DialogBottomProvider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to all three nested bindings so they observe lifecycle-aware data under the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setter that runs during this pass sets
        // a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.main.viewmodel.NaviApproveSelectViewModel vm = mVm;
        com.prinotra.ui.binding.alphamodulevm.IAlphaStateRecyclerviewVM vmRecyclerviewVM = null;
        com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface dialogTitleProvider = mDialogTitleProvider;
        com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface dialogBottomProvider = mDialogBottomProvider;

        if ((dirtyFlags & 0x9L) != 0) {


            // A null vm leaves vmRecyclerviewVM null, which is then passed on and clears the list
            // binding's view model.
            if (vm != null) {
                // read vm.recyclerviewVM
                vmRecyclerviewVM = vm.recyclerviewVM;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The provider is passed through unchanged, including null.
            this.mboundView11.setDialogTitleImpl(dialogTitleProvider);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView12.setVm(vmRecyclerviewVM);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView13.setDialogBottomImpl(dialogBottomProvider);
        }
        // Nested bindings run in order: title, list, then bottom, each after its input was set
        // earlier in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): dialogTitleProvider
        flag 2 (0x4L): dialogBottomProvider
        flag 3 (0x8L): null
    flag mapping end*/
}
