/*
 * Concrete binding for activity_conflict_search_report that finds the views in an inflated tree
 * and passes them to the parent constructor. mapBindings fills a 12-slot array. Slot 0 is the root
 * LinearLayout and slot 1 a ConsecutiveScrollerLayout; neither has an id entry, and both are kept
 * in private fields. Slots 2 to 11 come from the id table. The dirty flag only records a pending
 * rebind, because the layout has no variables.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.R;

public class ActivityConflictSearchReportBindingImpl extends ActivityConflictSearchReportBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot here must match the bindings[] index that the private constructor reads; for
        // example file_rv is slot 7 and is read as bindings[7] for the RecyclerView parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conflict_report_stv1, 2);
        sViewsWithIds.put(R.id.conflict_report_tv2, 3);
        sViewsWithIds.put(R.id.conflict_report_tv3, 4);
        sViewsWithIds.put(R.id.conflict_report_tv4, 5);
        sViewsWithIds.put(R.id.conflict_report_tv5, 6);
        sViewsWithIds.put(R.id.file_rv, 7);
        sViewsWithIds.put(R.id.conflict_report_ll1, 8);
        sViewsWithIds.put(R.id.conflict_report_tablayout, 9);
        sViewsWithIds.put(R.id.conflict_report_filter_img, 10);
        sViewsWithIds.put(R.id.conflict_report_vp, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Unnamed scroller at slot 1; mapBindings places it there from the layout tags, not from this
     * id table.
     */
    @NonNull
    private final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout mboundView1;

    public ActivityConflictSearchReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is slots 0 and 1 without ids plus the ten id slots 2 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityConflictSearchReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (com.prinotra.ui.view.tab.AlphaTabLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.donkingliang.consecutivescroller.ConsecutiveViewPager) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on both private views are cleared before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last so the first bind request follows full field setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is mapped to no variable and only marks a rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables, clearing the flags completes the bind pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
