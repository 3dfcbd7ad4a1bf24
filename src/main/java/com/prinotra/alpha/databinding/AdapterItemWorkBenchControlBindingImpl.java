/*
 * Binds a WorkBenchControlItemViewModel to an icon image, a name text and a second image whose
 * picture, visibility and click handler all come from the model. Each of the model's four
 * observables owns a local slot 0 to 3, and a change in slot n sets bit n of a dirty mask, while
 * setVm sets 0x10 and invalidateAll sets 0x20. executeBindings takes and clears that mask under
 * the lock, then re-registers and redraws only the views whose mask shares a bit with it.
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
public class AdapterItemWorkBenchControlBindingImpl extends AdapterItemWorkBenchControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * Four views are collected, and the casts below expect the LinearLayout at index 0, ImageViews
     * at 1 and 3 and a TextView at 2.
     */
    public AdapterItemWorkBenchControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterItemWorkBenchControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x20, a bit every mask in
        // executeBindings contains, so the first pass draws every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((com.prinotra.alpha.module.main.viewmodel.WorkBenchControlItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.WorkBenchControlItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 lies in all five masks, so a new model, or null, re-registers all four
            // observables and rebuilds the click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots outside 0 to 3, or a field id other than BR._all, return false and mark nothing.
        // Example: a change in slot 2 sets 0x4, which only the 0x34 mask contains.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.main.viewmodel.WorkBenchControlItemViewModel vm = mVm;
        // With a null vm every observable is null, and registering null in a slot stops listening
        // to the previous model's field there.
        androidx.databinding.ObservableInt vmIcon = vm != null ? vm.icon : null;
        if ((dirtyFlags & 0x31L) != 0) {
            updateRegistration(0, vmIcon);
        }
        androidx.databinding.ObservableField<String> vmName = vm != null ? vm.name : null;
        if ((dirtyFlags & 0x32L) != 0) {
            updateRegistration(1, vmName);
        }
        androidx.databinding.ObservableInt vmImageResId = vm != null ? vm.imageResId : null;
        if ((dirtyFlags & 0x34L) != 0) {
            updateRegistration(2, vmImageResId);
        }
        androidx.databinding.ObservableBoolean vmIsSetButton = vm != null ? vm.isSetButton : null;
        if ((dirtyFlags & 0x38L) != 0) {
            updateRegistration(3, vmIsSetButton);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Example: a lone name change leaves dirty at 0x2, so only the 0x32 check passes and
            // both images keep their state. A null icon passes 0.
            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.mboundView1, vmIcon != null ? vmIcon.get() : 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmName != null ? vmName.get() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.mboundView3, vmImageResId != null ? vmImageResId.get() : 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null model or a null isSetButton field counts as false.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView3, (vmIsSetButton != null && vmIsSetButton.get()));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The listener calls the vm captured in this pass, so it is rebuilt only when bit 0x10
            // or 0x20 is set, and a null model removes it.
            this.mboundView3.setOnClickListener(vm == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vm.onItemChildClickListener(v);
                }
            });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
