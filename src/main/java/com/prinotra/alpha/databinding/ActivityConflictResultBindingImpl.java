/*
 * Concrete binding for activity_conflict_result that finds the views in an inflated tree and
 * passes them to the parent constructor. The static block gives each view id a slot number,
 * mapBindings walks the root and fills a 19-slot array, and the private constructor casts each
 * slot to its field type. Slot 0 is the root RelativeLayout, which has no id entry and is kept in
 * a private field. A dirty-flag word tracks whether a rebind is pending, but with no variables
 * executeBindings only clears it.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.R;

public class ActivityConflictResultBindingImpl extends ActivityConflictResultBinding  {

    /**
     * Null because this layout has no include tags, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers 1 to 18 must match the bindings[] indexes that the private constructor
        // reads; for example, conflict_result_cancel_search goes to slot 6 and is read back as
        // bindings[6] for the first TextView parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conflict_result_csl, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.conflict_result_ll2, 3);
        sViewsWithIds.put(R.id.conflict_result_search_stv, 4);
        sViewsWithIds.put(R.id.conflict_result_search_edit, 5);
        sViewsWithIds.put(R.id.conflict_result_cancel_search, 6);
        sViewsWithIds.put(R.id.conflict_result_matter_name_ll, 7);
        sViewsWithIds.put(R.id.header_imageview, 8);
        sViewsWithIds.put(R.id.conflict_result_matter_name_tv, 9);
        sViewsWithIds.put(R.id.conflict_search_word_rv, 10);
        sViewsWithIds.put(R.id.conflict_result_ll1, 11);
        sViewsWithIds.put(R.id.conflict_result_tablayout, 12);
        sViewsWithIds.put(R.id.conflict_result_filter_img, 13);
        sViewsWithIds.put(R.id.conflict_result_vp, 14);
        sViewsWithIds.put(R.id.ll2, 15);
        sViewsWithIds.put(R.id.conflict_result_select_text, 16);
        sViewsWithIds.put(R.id.conflict_result_checkbox, 17);
        sViewsWithIds.put(R.id.conflict_result_create_report_stv, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityConflictResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 id slots plus the root at slot 0; the array has to be large enough for the
        // highest slot index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityConflictResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observables are registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[17]
            , (com.coorchice.library.SuperTextView) bindings[18]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.prinotra.ui.ClearEditText) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (com.prinotra.ui.view.tab.AlphaTabLayout) bindings[12]
            , (com.donkingliang.consecutivescroller.ConsecutiveViewPager) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first bind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, mapped to no variable; setting it makes
                // hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock used by the writers keeps this check consistent with
            // invalidateAll and executeBindings.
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
            // Nothing is bound, so clearing the flags is the whole bind pass.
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
