/*
 * Concrete binding for activity_contract_details whose root LinearLayout contains an included
 * title layout and a FrameLayout. The static block registers the include at slot 1 under the root
 * at slot 0, and the FrameLayout id at slot 2. mapBindings creates the nested
 * TemplateBindLayoutTitleBinding, and the constructor registers it as a contained binding.
 * setTitleVM stores the model and sets dirty bit 0x1. executeBindings then passes the model to the
 * nested binding's setVm and runs that binding's pending work, so the title view reflects
 * mTitleVM.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.R;

public class ActivityContractDetailsBindingImpl extends ActivityContractDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots are needed: the root (0), the included title binding (1) and the fragment
        // container (2).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Index 0 means the include sits directly under the root view, and its binding goes to
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title"},
            new int[] {1},
            new int[] {com.prinotra.alpha.R.layout.template_bind_layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    // views
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView0;
    /**
     * Root LinearLayout from slot 0; the name ends in 01 because mboundView0 already holds the
     * included binding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityContractDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityContractDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[1];
        // Registering the include as a contained binding links its rebinds and lifecycle to this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the flag with no variable; it marks everything as needing a bind, and
                // executeBindings accepts it through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its views are rebound on the next pass as
        // well.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested bind counts as pending here, since executeBindings runs the nested
        // binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 117 is the binding variable id of titleVM
        if (117 == variableId) {
            setTitleVM((com.prinotra.ui.binding.AlphaTitleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleVM(@Nullable com.prinotra.ui.binding.AlphaTitleVM TitleVM) {
        // The field is assigned before the flag is set, so the bind pass that the flag triggers
        // reads the new model.
        this.mTitleVM = TitleVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding so that its views follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setTitleVM that runs during
            // this pass sets a fresh bit and brings about another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.ui.binding.AlphaTitleVM titleVM = mTitleVM;
        // Mask 0x3 covers the titleVM bit and the invalidate bit; for example, the first pass
        // after construction sees 0x2, and 0x2 & 0x3 = 0x2, so setVm is called even when the model
        // is still null.
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView0.setVm(titleVM);
        }
        // Runs the nested binding's pending work now so the title updates in the same pass.
        executeBindingsOn(mboundView0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleVM
        flag 1 (0x2L): null
    flag mapping end*/
}
