/*
 * Concrete, variable-free binding for activity_conflict_pre_search. Its public constructor runs
 * mapBindings over the inflated tree into a twelve-slot array. It then hands the slots to the
 * parent constructor in that constructor's parameter order and keeps the root ConstraintLayout
 * privately. invalidateAll, hasPendingBindings and executeBindings cooperate only through
 * mDirtyFlags, guarded by the instance lock. No view is written after construction.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public class ActivityConflictPreSearchBindingImpl extends ActivityConflictPreSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 11. Slot 0 is reserved for the root, which is not looked up
        // by id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.acps_go_search_stv, 1);
        sViewsWithIds.put(R.id.acps_all_search_edit, 2);
        sViewsWithIds.put(R.id.acps_cancel_search, 3);
        sViewsWithIds.put(R.id.linear1, 4);
        sViewsWithIds.put(R.id.choice_matter_search, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.file_import_search, 7);
        sViewsWithIds.put(R.id.acps_textView1, 8);
        sViewsWithIds.put(R.id.acps_all_search_history_delete_iv, 9);
        sViewsWithIds.put(R.id.acps_all_search_rv, 10);
        sViewsWithIds.put(R.id.acps_group1, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityConflictPreSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover index 0 for the root plus the eleven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityConflictPreSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, acpsAllSearchEdit is the first parameter, but R.id.acps_all_search_edit
        // maps to slot 2, so bindings[2] goes first.
        super(bindingComponent, root, 0
            , (com.prinotra.ui.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding marker tag from the root ConstraintLayout once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first executeBindings, so hasPendingBindings
        // stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value counts as pending, including the initial all-ones pattern and
                // the 0x1 written by invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables are declared, so this returns true for any id and discards the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
