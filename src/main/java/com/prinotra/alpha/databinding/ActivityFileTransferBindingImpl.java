/*
 * Ties the file transfer screen's layout to a FileTransferVM. One walk over the inflated tree
 * finds the root LinearLayout, a tab layout, a ViewPager and an included title layout, and it
 * hands the tab layout and ViewPager to the parent constructor. setVm or invalidateAll sets a bit
 * in mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits under
 * the lock and passes the view model's title view model to the included title binding. The
 * included binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.BR;
public class ActivityFileTransferBindingImpl extends ActivityFileTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view at slot 0 holds one included layout, template_bind_layout_title, and its
        // binding goes into slot 3 of a four-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"template_bind_layout_title"}, new int[] {3}, new int[] {R.layout.template_bind_layout_title});
        // Views found only by id: tabLayout goes to slot 1 and viewpager to slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView03;

    public ActivityFileTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array: slot 0 is the root, slots 1 and 2 are the id
        // views and slot 3 is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFileTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, so onFieldChange never has
        // anything to mark.
        super(bindingComponent, root, 0
            , (com.prinotra.ui.view.tab.AlphaTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView03 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[3];
        // Makes the title binding a child, so it is rebound on this binding's schedule.
        setContainedBinding(this.mboundView03);
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later lookup of the binding from that view finds this
        // instance.
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with the invalidate bit and schedules
        // the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 is the vm bit from setVm. Plain
                // assignment is enough because 0x2 alone satisfies the only mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The title binding keeps its own flags, so it has to be invalidated separately.
        this.mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title binding makes the whole binding report pending.
        if (this.mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.prinotra.alpha.module.document.transfer.view.FileTransferVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.document.transfer.view.FileTransferVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps any bits that are already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title observes with the same lifecycle.
        this.mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setVm that arrives later in
            // this pass sets fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.document.transfer.view.FileTransferVM vm = mVm;
        // Mask 0x3 covers the vm and invalidate bits. After only setVm, dirtyFlags is 0x1, and 0x1
        // & 0x3 is nonzero, so the title gets the new view model.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null vm passes null to the title binding instead of failing.
            this.mboundView03.setVm(vm != null ? vm.getAlphaTitleVM() : null);
        }
        // Runs the child's pending bindings now, so the title updates in this same pass.
        executeBindingsOn(this.mboundView03);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
