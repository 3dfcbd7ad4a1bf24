/*
 * Concrete binding for activity_edit_user_phone_code. Its constructor gathers nine views from the
 * inflated tree and passes the eight found by id to the parent constructor. The layout has no
 * variables or observed values, so setVariable rejects every id, onFieldChange ignores every
 * change and executeBindings only clears the dirty bits. invalidateAll sets bit 0 and schedules a
 * pass, and hasPendingBindings reports true until that pass resets the word.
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
public class ActivityEditUserPhoneCodeBindingImpl extends ActivityEditUserPhoneCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the eight ids take slots 1 to 8 and the array given to
        // mapBindings has 9 entries. Moving an id to another slot requires changing the matching
        // cast index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eup_close_iv, 1);
        sViewsWithIds.put(R.id.eup_code, 2);
        sViewsWithIds.put(R.id.eup_code_ll, 3);
        sViewsWithIds.put(R.id.eup_code_timing, 4);
        sViewsWithIds.put(R.id.eup_next, 5);
        sViewsWithIds.put(R.id.eup_title1_tv, 6);
        sViewsWithIds.put(R.id.eup_title2_tv, 7);
        sViewsWithIds.put(R.id.eup_title3_tv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditUserPhoneCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the array before super() can take its entries, which is why
        // construction is split across two constructors.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserPhoneCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at that slot. A layout change that swaps a view's
        // class would fail here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag, then setRootTag records this binding on the root so the
        // binding can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses. It replaces the all-ones initial value,
                // so exactly one pending pass is reported.
                mDirtyFlags = 0x1L;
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
        // No variable ids belong to this layout, so every id returns false and the object passed
        // in is ignored.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so a bit set by another thread after the
        // clear is kept for the next pass. No expressions follow.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
