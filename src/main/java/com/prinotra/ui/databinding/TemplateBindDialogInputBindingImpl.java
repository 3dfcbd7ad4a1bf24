/*
 * Concrete binding for the dialog input layout: it maps the layout's views into slots, passes them
 * to the parent constructor, and tracks a single dirty flag. With no expressions to evaluate,
 * executeBindings only clears the flags, and setVariable returns true for any id without storing
 * anything.
 */
package com.prinotra.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.ui.R;

public class TemplateBindDialogInputBindingImpl extends TemplateBindDialogInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot indexes for mapBindings: 1 title, 2 edit field, 3 cancel, 4 confirm; slot 0 holds
        // the root CardView, hence 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title_tv, 1);
        sViewsWithIds.put(R.id.dialog_et, 2);
        sViewsWithIds.put(R.id.dialog_cancel_tv, 3);
        sViewsWithIds.put(R.id.dialog_ok_tv, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public TemplateBindDialogInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TemplateBindDialogInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent parameters: cancel from 3, edit field from 2,
        // confirm from 4, title from 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.prinotra.ui.ClearEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view before
        // invalidateAll schedules the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
