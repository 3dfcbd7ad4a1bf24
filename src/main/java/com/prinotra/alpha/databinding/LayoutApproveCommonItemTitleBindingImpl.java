/*
 * Implements the title row binding. bottomContent's text and single-line mode go to the
 * PatternTextView, titleContent goes to the title, and titleVisible together with titleContent
 * decides whether the root and title are shown. Each setter stores its value, sets one dirty bit
 * (0x1 to 0x8), notifies its property id and requests a rebind. executeBindings takes and clears
 * the bits under the lock and updates only the views whose masks match. The root and title are set
 * to GONE unless titleVisible is true and titleContent is non-empty.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter;

public class LayoutApproveCommonItemTitleBindingImpl extends LayoutApproveCommonItemTitleBinding {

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

    public LayoutApproveCommonItemTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, title at 1 and bottomContent at 2, passed to the superclass
        // in its (bottomContent, title) order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutApproveCommonItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.prinotra.alpha.view.patterntextview.PatternTextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.bottomContent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the invalidate-all bit and is part of every view mask, so the first pass
            // sets every view.
            mDirtyFlags = 0x10L;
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
        // There are no observable fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (10 == variableId) {
            setBottomSingleLine((java.lang.Boolean) variable);
        } else if (9 == variableId) {
            setBottomContent((java.lang.String) variable);
        } else if (115 == variableId) {
            setTitleContent((java.lang.String) variable);
        } else if (118 == variableId) {
            setTitleVisible((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBottomSingleLine(@Nullable java.lang.Boolean BottomSingleLine) {
        this.mBottomSingleLine = BottomSingleLine;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setBottomContent(@Nullable java.lang.String BottomContent) {
        this.mBottomContent = BottomContent;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setTitleContent(@Nullable java.lang.String TitleContent) {
        this.mTitleContent = TitleContent;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setTitleVisible(@Nullable java.lang.Boolean TitleVisible) {
        this.mTitleVisible = TitleVisible;
        // Bit 0x8 shares mask 0x1c with titleContent's bit 0x4, so changing either one recomputes
        // the title visibility.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets a setter running concurrently
            // schedule a fresh pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean bottomSingleLine = mBottomSingleLine;
        java.lang.String bottomContent = mBottomContent;
        java.lang.String titleContent = mTitleContent;
        java.lang.Boolean titleVisible = mTitleVisible;

        // titleVisibility starts at 0, which is View.VISIBLE, and isTitleHidden starts true, so
        // the row is hidden unless the checks below prove otherwise.
        int titleVisibility = 0;
        boolean bottomSingleLine_ = false;
        boolean isTitleHidden = true;
        boolean isBottomContentNonEmpty = false;
        boolean isTitleInvisible = false;
        boolean isTitleContentEmpty = false;

        if ((dirtyFlags & 0x11L) != 0) {
            // read bottomSingleLine
            bottomSingleLine_ = androidx.databinding.ViewDataBinding.safeUnbox(bottomSingleLine);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // read !TextUtils.isEmpty(bottomContent)
            isBottomContentNonEmpty = !android.text.TextUtils.isEmpty(bottomContent);
        }
        // safeUnbox maps a null titleVisible to false, so an unset value counts as invisible.
        // Branch bit 0x80 (visible) lets the emptiness check run only when it matters; 0x100 marks
        // the invisible case.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read !(titleVisible)
            isTitleInvisible = !androidx.databinding.ViewDataBinding.safeUnbox(titleVisible);
            if ((dirtyFlags & 0x1cL) != 0) {
                
                    dirtyFlags |= isTitleInvisible ? 0x100L :0x80L;
            }
        }
        // Worked case: titleVisible TRUE and titleContent "" set 0x80. isEmpty gives true,
        // isTitleHidden stays true, and both views get GONE. With "abc" the check gives false, and
        // the views stay VISIBLE.
        if ((dirtyFlags & 0x80L) != 0) {
            // read TextUtils.isEmpty(titleContent)
            isTitleContentEmpty = android.text.TextUtils.isEmpty(titleContent);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // the title row is hidden when titleVisible is off or the title is empty
            if (!isTitleInvisible) {
                isTitleHidden = isTitleContentEmpty;
            }
            dirtyFlags |= isTitleHidden ? 0x40L : 0x20L;
            if (isTitleHidden) {
                titleVisibility = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.bottomContent.setSingleLine(bottomSingleLine_);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomContent, bottomContent);
            // bottomContent's visibility follows only whether its own text is non-empty,
            // independent of the title.
            AlphaViewBindAdapter.setVisibility(this.bottomContent, isBottomContentNonEmpty);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The root and title always receive the same visibility, so hiding the title hides the
            // whole row.
            this.mboundView0.setVisibility(titleVisibility);
            this.title.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 is titleContent plus invalidate-all. The text is set even while the row is
            // GONE, so it is already in place if titleVisible later turns true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
