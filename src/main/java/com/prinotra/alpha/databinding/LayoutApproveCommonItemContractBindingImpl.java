/*
 * Implements the contract row binding for a root RelativeLayout and two text views. Only
 * leftContent's text and rightContent's single-line mode reach the views: their setters set dirty
 * bits 0x10 and 0x8 and request a rebind, and executeBindings applies the matching updates. The
 * setters for bottomSingleLine, bottomContent and rightContent only store the value.
 * executeBindings reads none of those three, so changing them never schedules a rebind.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutApproveCommonItemContractBindingImpl extends LayoutApproveCommonItemContractBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutApproveCommonItemContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, rightContent at 1 and leftContent at 2, matching the
        // superclass constructor's (leftContent, rightContent) order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutApproveCommonItemContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.leftContent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the invalidate-all bit. Both masks in executeBindings include it, so the
            // first rebind sets leftContent's text and rightContent's single-line mode from their
            // current values.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the count is 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for all five ids, including the three whose setters only store the value.
        // An unknown id gives false.
        boolean variableSet = true;
        if (10 == variableId) {
            setBottomSingleLine((java.lang.Boolean) variable);
        } else if (9 == variableId) {
            setBottomContent((java.lang.String) variable);
        } else if (98 == variableId) {
            setRightContent((java.lang.String) variable);
        } else if (101 == variableId) {
            setRightSingleLine((java.lang.Boolean) variable);
        } else if (41 == variableId) {
            setLeftContent((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBottomSingleLine(@Nullable java.lang.Boolean BottomSingleLine) {
        // Stores only, with no dirty bit, notification or rebind, so the value is visible only
        // through getBottomSingleLine().
        this.mBottomSingleLine = BottomSingleLine;
    }

    @Override
    public void setBottomContent(@Nullable java.lang.String BottomContent) {
        this.mBottomContent = BottomContent;
    }

    @Override
    public void setRightContent(@Nullable java.lang.String RightContent) {
        this.mRightContent = RightContent;
    }

    @Override
    public void setRightSingleLine(@Nullable java.lang.Boolean RightSingleLine) {
        this.mRightSingleLine = RightSingleLine;
        synchronized (this) {
            // Bit 0x8; executeBindings tests it in mask 0x28 together with invalidate-all.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setLeftContent(@Nullable java.lang.String LeftContent) {
        this.mLeftContent = LeftContent;
        synchronized (this) {
            // Bit 0x10, tested in mask 0x30 together with invalidate-all.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setter that runs meanwhile
            // sets a new bit and triggers another pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean rightSingleLine = mRightSingleLine;
        java.lang.String leftContent = mLeftContent;

        boolean rightSingleLine_ = false;

        // A null rightSingleLine unboxes to false, which gives multi-line text.
        if ((dirtyFlags & 0x28L) != 0) {
            // read rightSingleLine
            rightSingleLine_ = androidx.databinding.ViewDataBinding.safeUnbox(rightSingleLine);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftContent, leftContent);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.rightContent.setSingleLine(rightSingleLine_);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
