/*
 * Binds one approval-type row (an icon, a name, a count and a checked marker) from an
 * ApproveTypeEntity, with an included divider layout nested inside the root. Setting the entity
 * sets a dirty bit and requests a rebind. executeBindings later copies the entity's plain fields
 * onto the four views and then drives the divider binding. Dirty bits are guarded by synchronizing
 * on the binding, and the included divider binding is kept in step for invalidation, pending
 * checks and lifecycle owner.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.model.ApproveTypeEntity;
import com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter;
import com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter;
import com.prinotra.ui.databinding.TemplateBindDividerBinding;

public class ApproveAdapterItemApproveTypeChildBindingImpl extends ApproveAdapterItemApproveTypeChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots are used: the root at slot 0 includes the divider layout, whose
        // binding is placed at slot 5, while the row's own views take slots 1 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_divider"},
            new int[] {5},
            new int[] {R.layout.template_bind_divider});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TemplateBindDividerBinding mboundView01;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final CheckedTextView mboundView4;

    public ApproveAdapterItemApproveTypeChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ApproveAdapterItemApproveTypeChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so nothing inside the entity is watched; only a new call
        // to setApproveTypeEntity refreshes the row.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (TemplateBindDividerBinding) bindings[5];
        // Registers the divider as a child binding so it is rebound and invalidated together with
        // this row.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CheckedTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with just the invalidate bit, so the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means the entity changed;
                // executeBindings tests 0x3 so that either bit triggers the update.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row counts as pending when either its own flags or the divider's are non-zero.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the binding id of approveTypeEntity
        if (7 == variableId) {
            // An object of another type passed under id 7 fails the cast; ids other than 7 are
            // reported as not handled by returning false.
            setApproveTypeEntity((ApproveTypeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApproveTypeEntity(@Nullable ApproveTypeEntity ApproveTypeEntity) {
        this.mApproveTypeEntity = ApproveTypeEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the same id 7 that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the divider sees the same lifecycle owner as the row.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change arriving mid-bind sets
            // fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String approveTypeEntityApprovetyperesName = null;
        String approveTypeEntityCounts = null;
        ApproveTypeEntity approveTypeEntity = mApproveTypeEntity;
        boolean approveTypeEntityIsSelected = false;
        int approveTypeEntityApprovetyperesIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the defaults stand: null texts, icon 0 and unchecked.
                if (approveTypeEntity != null) {
                    // read approveTypeEntity.approTypeName
                    approveTypeEntityApprovetyperesName = approveTypeEntity.approTypeName;
                    // read approveTypeEntity.approveTypeIcon
                    approveTypeEntityApprovetyperesIcon = approveTypeEntity.approveTypeIcon;
                    // read approveTypeEntity.counts
                    approveTypeEntityCounts = approveTypeEntity.counts;
                    // read approveTypeEntity.isSelected
                    approveTypeEntityIsSelected = approveTypeEntity.isSelected;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon is an int handed to the project's image adapter; with a null entity, 0 is
            // passed.
            ImageViewBindAdapter.setImageDrawable(this.mboundView1, approveTypeEntityApprovetyperesIcon);
            TextViewBindingAdapter.setText(this.mboundView2, approveTypeEntityApprovetyperesName);
            TextViewBindingAdapter.setText(this.mboundView3, approveTypeEntityCounts);
            TextViewBindAdapter.setChecked(this.mboundView4, approveTypeEntityIsSelected);
        }
        // The divider is bound on every pass, even when the row's own flags are clear.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
