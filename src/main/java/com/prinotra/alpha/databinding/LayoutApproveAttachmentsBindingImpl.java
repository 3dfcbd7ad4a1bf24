/*
 * Binds the attachments section. The adapter is attached to a RecyclerView with a linear layout
 * manager and no item decoration, and isEmpty sets the visibility of a text view through
 * AlphaViewBindAdapter.setVisibility. The setters store values in the base-class fields, raise
 * bits in mDirtyFlags and request a rebind. executeBindings copies and clears the bits and
 * reapplies only the parts whose inputs changed. No observable fields are watched, so updates come
 * only from setter calls.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.view.adapter.ApproveExpenseAttachmentsAdapter;
import com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter;

public class LayoutApproveAttachmentsBindingImpl extends LayoutApproveAttachmentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // tv_select is found by its id and stored at index 3 of the mapped views, after bound
        // views 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_select, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * The bits are 0x1 isEmpty, 0x2 adapter and 0x8 full refresh. The value is -1 until
     * invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * 28 is the variable id for isEmpty, the same id setVariable checks.
     */
    @Override
    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * 5 is the variable id for the adapter, the same id setVariable checks.
     */
    @Override
    public void setApproveAttachmentAdapter(@Nullable ApproveExpenseAttachmentsAdapter ApproveAttachmentAdapter) {
        this.mApproveAttachmentAdapter = ApproveAttachmentAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsFirst(@Nullable Boolean IsFirst) {
        this.mIsFirst = IsFirst;
    }


    public LayoutApproveAttachmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutApproveAttachmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means nothing is observed, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes the first pass bind the list and the text view even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Ids 28, 5 and 29 go to setIsEmpty, setApproveAttachmentAdapter and setIsFirst. A value of
     * the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else if (5 == variableId) {
            setApproveAttachmentAdapter((ApproveExpenseAttachmentsAdapter) variable);
        }
        else if (29 == variableId) {
            setIsFirst((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
            mDirtyFlags = 0;
        }
        Boolean isEmpty = mIsEmpty;
        ApproveExpenseAttachmentsAdapter approveAttachmentAdapter = mApproveAttachmentAdapter;
        // Stays false unless the isEmpty mask matches, and a null isEmpty also unboxes to false.
        boolean safeUnboxIsEmpty = false;

        if ((dirtyFlags & 0x9L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isEmpty)
                safeUnboxIsEmpty = ViewDataBinding.safeUnbox(isEmpty);
        }
        // 0xa is full refresh 0x8 plus adapter 0x2, so setIsEmpty alone (0x1) does not rebind the
        // list. A null adapter is passed through unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

            RecyclerViewBindAdapter.recyclerViewBind(this.mboundView1, LayoutManagers.linear(), approveAttachmentAdapter, (ItemDecorationFactory) null);
        }
        // 0x9 is 0x8 plus isEmpty 0x1. For example, setIsEmpty(true) sets 0x1, only this branch
        // runs, and true is passed to setVisibility.
        if ((dirtyFlags & 0x9L) != 0) {

            AlphaViewBindAdapter.setVisibility(this.mboundView2, safeUnboxIsEmpty);
        }
    }
}
