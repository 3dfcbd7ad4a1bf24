/*
 * Binds a dialog layout whose card root holds a vertical content layout with three included
 * layouts: a title, a recycler view template and a bottom bar. Each setter stores its variable,
 * sets its own dirty bit and requests a rebind. executeBindings takes and clears the dirty bits
 * under the lock. It then passes the title provider, the view model's recyclerviewVM and the
 * bottom provider into the matching child bindings, and finally runs the children's pending
 * bindings. None of the variables is observed, so the dirty bits change only through the setters
 * and invalidateAll.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface;
import com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface;
import com.prinotra.alpha.module.main.approveold.viewmodel.OldNaviApproveSelectViewModel;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateRecyclerviewVM;
import com.prinotra.ui.databinding.TemplateBindRecylerviewBinding;

public class OldFragmentNaviApproveBindingImpl extends OldFragmentNaviApproveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 5 is the total number of binding slots. The three includes sit inside
        // slot 1 (the content LinearLayout) and fill slots 2, 3 and 4, in the same order as the
        // layout names.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"layout_navi_dialog_title", "template_bind_recylerview", "layout_dialog_bottom"},
                new int[]{2, 3, 4},
                new int[]{R.layout.layout_navi_dialog_title, R.layout.template_bind_recylerview,
                        R.layout.layout_dialog_bottom});
        // Null means no view is located by id alone; every view here is found through its binding
        // tag.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final CardView rootCardView;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final LayoutNaviDialogTitleBinding dialogTitleBinding;
    @NonNull
    private final TemplateBindRecylerviewBinding recyclerviewBinding;
    @NonNull
    private final LayoutDialogBottomBinding dialogBottomBinding;
    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll replaces it with
     * the single invalidate-all bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public OldFragmentNaviApproveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 5 entries whose indexes
        // match the slots declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OldFragmentNaviApproveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so this binding never registers itself as a listener on
        // any object.
        super(bindingComponent, root, 0
        );
        this.rootCardView = (CardView) bindings[0];
        // Clearing the tag that mapBindings used to find this view keeps it from being mistaken
        // for a bound view later.
        this.rootCardView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.dialogTitleBinding = (LayoutNaviDialogTitleBinding) bindings[2];
        // The include becomes a child of this binding, so its rebind requests are forwarded here
        // and it runs when executeBindingsOn is called.
        setContainedBinding(this.dialogTitleBinding);
        this.recyclerviewBinding = (TemplateBindRecylerviewBinding) bindings[3];
        setContainedBinding(this.recyclerviewBinding);
        this.dialogBottomBinding = (LayoutDialogBottomBinding) bindings[4];
        setContainedBinding(this.dialogBottomBinding);
        setRootTag(root);
        // Schedules the first full bind so the includes receive their values even if no setter is
        // ever called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 is part of every mask tested in executeBindings (0x9, 0xa, 0xc), so a
                // full invalidate refreshes all three includes.
                mDirtyFlags = 0x8L;
        }
        // Each child keeps its own dirty flags, so they must be invalidated separately or they
        // would keep stale values.
        dialogTitleBinding.invalidateAll();
        recyclerviewBinding.invalidateAll();
        dialogBottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here, because this binding runs them
        // through executeBindingsOn.
        if (dialogTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (recyclerviewBinding.hasPendingBindings()) {
            return true;
        }
        if (dialogBottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that this layout has no such variable. A
        // value of the wrong type for a known id fails on the cast.
        if (124 == variableId) {
            setVm((OldNaviApproveSelectViewModel) variable);
        }
        else if (15 == variableId) {
            setDialogTitleProvider((IDialogTitleInterface) variable);
        }
        else if (13 == variableId) {
            setDialogBottomProvider((IDialogBottomInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable OldNaviApproveSelectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Vm owns bit 0x1. Setting it during executeBindings is safe, because that method
            // clears the flags before reading the fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setDialogTitleProvider(@Nullable IDialogTitleInterface DialogTitleProvider) {
        this.mDialogTitleProvider = DialogTitleProvider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDialogBottomProvider(@Nullable IDialogBottomInterface DialogBottomProvider) {
        this.mDialogBottomProvider = DialogBottomProvider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to every include so that all of them observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        dialogTitleBinding.setLifecycleOwner(lifecycleOwner);
        recyclerviewBinding.setLifecycleOwner(lifecycleOwner);
        dialogBottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a field change to map to a
        // dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset atomically, so a setter that runs during binding
            // leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        OldNaviApproveSelectViewModel vm = mVm;
        // dialogTitleProvider
        IDialogTitleInterface dialogTitleProvider = mDialogTitleProvider;
        // dialogBottomProvider
        IDialogBottomInterface dialogBottomProvider = mDialogBottomProvider;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.recyclerviewVM
        IAlphaStateRecyclerviewVM vmRecyclerviewVM = null;

        // Mask 0x9 is the vm bit plus the invalidate bit. Example: after setVm alone the flags are
        // 0x1, so 0x1 & 0x9 is nonzero while 0x1 & 0xa and 0x1 & 0xc are zero, and only the
        // recycler include is updated.
        if ((dirtyFlags & 0x9L) != 0) {
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // With a null vm, vmRecyclerviewVM stays null and is still passed down, which
                // clears the recycler include's vm.
                vmRecyclerviewVM = vm.recyclerviewVM;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa is the title provider bit 0x2 plus the invalidate bit.
            this.dialogTitleBinding.setDialogTitleImpl(dialogTitleProvider);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.recyclerviewBinding.setVm(vmRecyclerviewVM);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc is the bottom provider bit 0x4 plus the invalidate bit.
            this.dialogBottomBinding.setDialogBottomImpl(dialogBottomProvider);
        }
        // The children are run right after their values are set, so the whole dialog updates
        // within one pass.
        executeBindingsOn(dialogTitleBinding);
        executeBindingsOn(recyclerviewBinding);
        executeBindingsOn(dialogBottomBinding);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): dialogTitleProvider
        flag 2 (0x4L): dialogBottomProvider
        flag 3 (0x8L): null
    flag mapping end*/
}
