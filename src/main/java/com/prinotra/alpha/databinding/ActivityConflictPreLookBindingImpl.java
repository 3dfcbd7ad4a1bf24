/*
 * Concrete, variable-free binding for activity_conflict_pre_look. The constructor walks the
 * inflated tree once with mapBindings and hands the found views to the parent in its parameter
 * order. It keeps the two tagged containers privately and clears their tags. Rebinding reduces to
 * a dirty-flag handshake: invalidateAll marks the binding dirty and asks for a rebind,
 * hasPendingBindings reports the flag, and executeBindings clears it without touching any view.
 * Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public class ActivityConflictPreLookBindingImpl extends ActivityConflictPreLookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because
        // mapBindings fills those two containers from their binding tags rather than from ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conflict_switch_rg, 2);
        sViewsWithIds.put(R.id.conflict_switch_have_rb, 3);
        sViewsWithIds.put(R.id.conflict_switch_no_rb, 4);
        sViewsWithIds.put(R.id.conflict_pre_look_tablayout, 5);
        sViewsWithIds.put(R.id.conflict_pre_look_vp, 6);
        sViewsWithIds.put(R.id.bottom_ll, 7);
        sViewsWithIds.put(R.id.acpl_file_ll, 8);
        sViewsWithIds.put(R.id.upload_attachment_rl, 9);
        sViewsWithIds.put(R.id.acpl_save_conflict_result_file_stv, 10);
        sViewsWithIds.put(R.id.acpl_save_conflict_result_stv, 11);
        sViewsWithIds.put(R.id.acpl_approve_ll, 12);
        sViewsWithIds.put(R.id.from_other_user, 13);
        sViewsWithIds.put(R.id.acpl_reject_approve_stv, 14);
        sViewsWithIds.put(R.id.acpl_agree_approve_stv, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout mboundView1;

    public ActivityConflictPreLookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, one slot for each index from 0 through 15 used below. An id that
        // is missing from the inflated tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityConflictPreLookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's alphabetical parameters. For example,
        // acplAgreeApproveStv is the first argument, but it comes from bindings[15], the slot
        // stored for R.id.acpl_agree_approve_stv above.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[14]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.prinotra.ui.view.tab.AlphaTabLayout) bindings[5]
            , (com.donkingliang.consecutivescroller.ConsecutiveViewPager) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding marker tag that mapBindings used to find this view, so getTag no
        // longer returns it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns it
        // instead of mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses. Setting it makes hasPendingBindings
                // return true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it here.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so there is never a change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; every view keeps what the layout set at inflation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
