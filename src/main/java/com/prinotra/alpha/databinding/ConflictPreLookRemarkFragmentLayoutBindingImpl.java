/*
 * Binds a LinearLayout remark screen whose edit text, count text and attachment list are found by
 * id, and stores a ConflictPreLookRemarkViewModel. setVm sets bit 0x1 and invalidateAll sets bit
 * 0x2, and both request a rebind. executeBindings takes and clears those bits under the lock. No
 * local fields are observed, so only those two calls make the binding dirty.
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
public class ConflictPreLookRemarkFragmentLayoutBindingImpl extends ConflictPreLookRemarkFragmentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor casts: 1 is the EditText, 2 the TextView and 3
        // the RecyclerView.
        sViewsWithIds.put(R.id.remark_edit_text, 1);
        sViewsWithIds.put(R.id.char_count_text_view, 2);
        sViewsWithIds.put(R.id.attachment_rv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ConflictPreLookRemarkFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-entry array, with slot 0 for the root and slots 1 to 3 as listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConflictPreLookRemarkFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends by marking a full refresh, so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces earlier bits with the full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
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
        // Only BR.vm is accepted, and any other id returns false. A value of the wrong type throws
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.prinotra.alpha.module.conflictold.viewmodel.ConflictPreLookRemarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.conflictold.viewmodel.ConflictPreLookRemarkViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR adds the vm bit 0x1 and keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during the pass set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.conflictold.viewmodel.ConflictPreLookRemarkViewModel vm = mVm;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
