/*
 * Wires two click listeners onto the two clickable rows of a footer layout whose root is a
 * CardView. Each setter stores its listener, sets one bit in mDirtyFlags and asks for a rebind.
 * Later, executeBindings takes and clears those bits under the lock and reassigns only the
 * listeners whose bits are set. Bit 0x1 stands for the free-trial listener, 0x2 for the login
 * listener, and 0x4 for a full refresh that covers both.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NoLoginFooterBindingImpl extends NoLoginFooterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.cardview.widget.CardView cardView;

    private long mDirtyFlags = -1L;

    public NoLoginFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the inflated root, with no includes or id-only views:
        // index 0 is the card, 1 the login row and 2 the free-trial row, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NoLoginFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, which is why onFieldChange can simply return
        // false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
        );
        // The tags were only needed by mapBindings to find the views, so they are cleared once the
        // views are held.
        this.llFreeTrial.setTag(null);
        this.llLogin.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        // Links the root view back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is inside both masks 0x5 and 0x6, so the next executeBindings applies both
            // listeners even if neither setter was called.
            mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids must equal the ones each setter passes to notifyPropertyChanged; any other id
        // returns false so the caller knows nothing was set.
        if (20 == variableId) {
            setFreeTrailListener((android.view.View.OnClickListener) variable);
        } else if (43 == variableId) {
            setLoginListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFreeTrailListener(@Nullable android.view.View.OnClickListener FreeTrailListener) {
        this.mFreeTrailListener = FreeTrailListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLoginListener(@Nullable android.view.View.OnClickListener LoginListener) {
        this.mLoginListener = LoginListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing inside the lock means a setter that runs during this pass sets
            // a fresh bit that the next pass picks up, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener freeTrailListener = mFreeTrailListener;
        android.view.View.OnClickListener loginListener = mLoginListener;
        // After only setLoginListener, dirtyFlags is 0x2: 0x2 & 0x5 is 0, so this row is skipped,
        // while 0x2 & 0x6 is 2, so the login row is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            this.llFreeTrial.setOnClickListener(freeTrailListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.llLogin.setOnClickListener(loginListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
