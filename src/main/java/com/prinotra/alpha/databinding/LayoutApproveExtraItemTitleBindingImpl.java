/*
 * Binds the section title row: titleContent sets the text, and titleContent together with
 * titleVisible decides whether the title is shown. Bit 0x1 marks a new text, 0x2 a new visibility
 * flag and 0x4 a full rebind. executeBindings also ORs branch bits (0x8 to 0x40) into its local
 * copy, and reads one of them to skip the empty-text check when the title is already hidden.
 */
package com.prinotra.alpha.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.alpha.R;

public class LayoutApproveExtraItemTitleBindingImpl extends LayoutApproveExtraItemTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The add icon has no binding expression, so it is found by id at index 2; index 1 is the
        // tagged title.
        sViewsWithIds.put(R.id.tv_add, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // StateField
    private long mDirtyFlags = -1;

    public LayoutApproveExtraItemTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutApproveExtraItemTitleBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Count 0: nothing observable is registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; it falls inside both the 0x5 and the 0x7 masks.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 115 goes to setTitleContent and 118 to setTitleVisible; any other id returns false.
        if (115 == variableId) {
            setTitleContent((java.lang.String) variable);
        } else if (118 == variableId) {
            setTitleVisible((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleContent(@Nullable java.lang.String TitleContent) {
        this.mTitleContent = TitleContent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setTitleVisible(@Nullable java.lang.Boolean TitleVisible) {
        this.mTitleVisible = TitleVisible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int titleVisibility = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleContent = mTitleContent;
        java.lang.Boolean titleVisible = mTitleVisible;
        boolean titleVisibleNot = false;
        boolean titleHidden = false;
        boolean stringUtilSIsEmptyTitleContent = false;

        // safeUnbox turns null into false, so a null titleVisible makes titleVisibleNot true.
        if ((dirtyFlags & 0x7L) != 0) {
            // read !titleVisible
            titleVisibleNot = !safeUnbox(titleVisible);
            if ((dirtyFlags & 0x7L) != 0) {
                if (titleVisibleNot) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        // Bit 0x20 is set above only when titleVisible is true, so TextUtils.isEmpty runs only
        // when its answer matters.
        if ((dirtyFlags & 0x20L) != 0) {
            // read TextUtils.isEmpty(titleContent)
            stringUtilSIsEmptyTitleContent = TextUtils.isEmpty(titleContent);
        }
        // The title is hidden when it is not marked visible or its text is empty. For example,
        // visible true with "" gives GONE; visible true with "Info" gives VISIBLE; visible null
        // gives GONE whatever the text.
        if ((dirtyFlags & 0x7L) != 0) {
            // read !titleVisible ? true : TextUtils.isEmpty(titleContent)
            titleHidden = ((titleVisibleNot) ? (true) : (stringUtilSIsEmptyTitleContent));
            if ((dirtyFlags & 0x7L) != 0) {
                if (titleHidden) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read titleHidden ? View.GONE : View.VISIBLE
            titleVisibility = ((titleHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Text is written on mask 0x5, meaning a new titleContent or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleContent);
        }
        // Visibility depends on both inputs, so any of bits 0x1, 0x2 or 0x4 reapplies it.
        if ((dirtyFlags & 0x7L) != 0) {
            this.title.setVisibility(titleVisibility);
        }
    }
}
