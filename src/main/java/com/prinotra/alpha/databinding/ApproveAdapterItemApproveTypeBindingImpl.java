/*
 * Shows an ApproveTypeGroupEntity in a group name TextView, a description TextView and an icon
 * ImageView inside a root LinearLayout. The entity's fields are read as plain values, not
 * observables, so a redraw happens only after the setter sets bit 0x1 or invalidateAll sets bit
 * 0x2. executeBindings then takes the mask under the lock and rewrites all three views together,
 * since each write tests the same 0x3 mask.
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
public class ApproveAdapterItemApproveTypeBindingImpl extends ApproveAdapterItemApproveTypeBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ApproveAdapterItemApproveTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ApproveAdapterItemApproveTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so edits to the entity's fields after it is set are not shown until
        // the setter or invalidateAll runs again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass draws all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.approveTypeGroupEntity == variableId) {
            setApproveTypeGroupEntity((com.prinotra.alpha.module.approve.model.ApproveTypeGroupEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApproveTypeGroupEntity(@Nullable com.prinotra.alpha.module.approve.model.ApproveTypeGroupEntity ApproveTypeGroupEntity) {
        this.mApproveTypeGroupEntity = ApproveTypeGroupEntity;
        synchronized(this) {
            // The bit is set even for the same entity, so calling the setter again redraws its
            // edited fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.approveTypeGroupEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, this never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Example: after the setter the mask is 0x1, and 0x1 & 0x3 is nonzero, so the name,
            // description and icon are all rewritten.
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.approve.model.ApproveTypeGroupEntity approveTypeGroupEntity = mApproveTypeGroupEntity;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null entity clears both texts and passes icon 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, approveTypeGroupEntity != null ? approveTypeGroupEntity.groupName : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, approveTypeGroupEntity != null ? approveTypeGroupEntity.groupDesc : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.mboundView3, approveTypeGroupEntity != null ? approveTypeGroupEntity.icon : 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
