/*
 * Binds the title row: only the title text depends on a variable, while the edit and delete icons
 * are found by id and left unbound. Bit 0x1 marks a new titleContent and bit 0x2 a full rebind.
 * executeBindings writes the text when either bit is present. Nothing observable is registered, so
 * every change comes through setTitleContent or invalidateAll.
 */
package com.prinotra.alpha.databinding;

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

public class LayoutApproveExtraItemTitle2BindingImpl extends LayoutApproveExtraItemTitle2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The two icons have no binding expression, so mapBindings finds them by id and puts them
        // at indices 2 and 3; index 1 is the tagged title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_edit, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // StateField
    private long mDirtyFlags = -1;

    public LayoutApproveExtraItemTitle2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutApproveExtraItemTitle2BindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Count 0 means no observable slots. The indices are swapped on purpose to match
        // sViewsWithIds: ivDelete comes from 3 and ivEdit from 2.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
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
            // 0x2 is the full-rebind bit, covered by the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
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
        // Only the titleContent id is known here; any other id returns false.
        if (115 == variableId) {
            setTitleContent((java.lang.String) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots were registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleContent = mTitleContent;

        // For example, setTitleContent sets 0x1, and 0x1 & 0x3 is nonzero, so the text is written;
        // a null title clears it.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleContent);
        }
    }
}
