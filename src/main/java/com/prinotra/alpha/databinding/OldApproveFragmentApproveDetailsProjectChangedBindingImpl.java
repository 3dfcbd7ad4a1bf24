/*
 * Binds the changed-project details layout, where the only data flow is handing
 * vm.refreshStateRecyclerviewVM to an included recycler-view template binding. setVm and
 * invalidateAll mark dirty bits and request a rebind. executeBindings then reads the view model,
 * pushes the nested value into the child binding and runs the child's bindings in the same pass.
 * Invalidation, the pending-binding check and the lifecycle owner are all forwarded to the child,
 * so parent and child stay in step.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public class OldApproveFragmentApproveDetailsProjectChangedBindingImpl extends OldApproveFragmentApproveDetailsProjectChangedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root scroll view, 1 the RelativeLayout, and 2 the
        // template_bind_recylerview binding included inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"template_bind_recylerview"},
            new int[] {2},
            new int[] {R.layout.template_bind_recylerview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindRecylerviewBinding mboundView11;

    public OldApproveFragmentApproveDetailsProjectChangedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-element array in the slot order set up in sIncludes, and the
        // private constructor casts each entry to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OldApproveFragmentApproveDetailsProjectChangedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is registered, so later changes made inside the view
        // model are not watched by this binding.
        super(bindingComponent, root, 0
            , (com.prinotra.alpha.view.BottomNestedScrollView) bindings[0]
            );
        // The tags were needed only so mapBindings could locate the views; clearing them leaves
        // each view's tag null.
        this.bottomNestedScrollView.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.prinotra.ui.databinding.TemplateBindRecylerviewBinding) bindings[2];
        // Links the included binding to this one as its container, which lets the child be driven
        // from this binding's passes.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Sets dirty bit 0x2, so the first executeBindings pushes the view model, even a null one,
        // into the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own views are rebuilt and not only the value it
        // receives.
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
        // A pending child counts as pending here, because the child's views are refreshed only
        // through executeBindingsOn in this binding's pass.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 124 is accepted; any other id returns false and leaves the binding unchanged.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForProjectChangedVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForProjectChangedVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since with a local field count of 0 no observable can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForProjectChangedVM vm = mVm;
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmRefreshStateRecyclerviewVMGetValue = null;

        // Mask 0x3 covers bit 0x1 from setVm and bit 0x2 from invalidateAll; after setVm alone
        // dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the child gets the new value.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null vm leaves the value null, so the child is handed null rather than being
                // skipped.
                if (vm != null) {
                    // read vm.refreshStateRecyclerviewVM
                    vmRefreshStateRecyclerviewVMGetValue = vm.refreshStateRecyclerviewVM;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // This is a plain field read, not an observed one: if the view model later replaces
            // refreshStateRecyclerviewVM, the child keeps the old object until setVm or
            // invalidateAll runs again.
            this.mboundView11.setVm(vmRefreshStateRecyclerviewVMGetValue);
        }
        // Runs after setVm, so the child binds its views against the value just handed over in
        // this same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
