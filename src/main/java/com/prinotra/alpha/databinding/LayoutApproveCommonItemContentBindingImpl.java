/*
 * Drives one approval row from seven nullable variables: three strings of text, two single-line
 * switches and two visibility switches. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock, notifies the property id and requests a rebind.
 * executeBindings later takes and clears those bits in one locked step, then touches only the
 * views whose inputs changed. The root and leftContent share one derived visibility, which is on
 * when isVisible is true or when rightContent or bottomContent is non-empty. tvLabel, rightContent
 * and bottomContent each follow their own single input.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter;

public class LayoutApproveCommonItemContentBindingImpl extends LayoutApproveCommonItemContentBinding {

    /**
     * Both are null: there are no included layouts and no views looked up by id, so mapBindings
     * collects only the tagged views counted in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root RelativeLayout taken from slot 0; its visibility is the shared row visibility computed
     * in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutApproveCommonItemContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root sits at 0 and the four text views at 1 to 4, which are handed to
        // the superclass in the order its constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutApproveCommonItemContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.prinotra.alpha.view.patterntextview.PatternTextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // View tags are cleared once the views are mapped. invalidateAll must come last so that
        // the first rebind covers every view.
        this.bottomContent.setTag(null);
        this.leftContent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightContent.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the invalidate-all bit. Every input mask in executeBindings includes it, so
            // this one bit refreshes all views. The field starts at all ones, but this assignment
            // replaces that value before any rebind runs.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the invalidate-all bit, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change can
        // trigger a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps generated variable ids to setters. An unknown id returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (10 == variableId) {
            setBottomSingleLine((java.lang.Boolean) variable);
        } else if (30 == variableId) {
            setIsLabelVisible((java.lang.Boolean) variable);
        } else if (9 == variableId) {
            setBottomContent((java.lang.String) variable);
        } else if (98 == variableId) {
            setRightContent((java.lang.String) variable);
        } else if (101 == variableId) {
            setRightSingleLine((java.lang.Boolean) variable);
        } else if (38 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        } else if (41 == variableId) {
            setLeftContent((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBottomSingleLine(@Nullable java.lang.Boolean BottomSingleLine) {
        // Every setter follows the same pattern: store the value, set the variable's bit (0x1
        // here, up to 0x40 for leftContent), notify, then request a rebind. executeBindings checks
        // the bit, not the stored value.
        this.mBottomSingleLine = BottomSingleLine;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setIsLabelVisible(@Nullable java.lang.Boolean IsLabelVisible) {
        this.mIsLabelVisible = IsLabelVisible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setBottomContent(@Nullable java.lang.String BottomContent) {
        // Bit 0x4 feeds both the bottomContent view and the shared row visibility, because 0x4 is
        // inside the 0xac mask.
        this.mBottomContent = BottomContent;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setRightContent(@Nullable java.lang.String RightContent) {
        // Bit 0x8 likewise feeds both the rightContent view and the shared row visibility.
        this.mRightContent = RightContent;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setRightSingleLine(@Nullable java.lang.Boolean RightSingleLine) {
        this.mRightSingleLine = RightSingleLine;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setIsVisible(@Nullable java.lang.Boolean IsVisible) {
        // Bit 0x20 reaches only the shared row visibility; no view shows isVisible directly.
        this.mIsVisible = IsVisible;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLeftContent(@Nullable java.lang.String LeftContent) {
        this.mLeftContent = LeftContent;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        // Copying and then zeroing mDirtyFlags under the lock means a setter that runs during this
        // pass sets a fresh bit and schedules another rebind, so its update is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values.
        java.lang.Boolean bottomSingleLine = mBottomSingleLine;
        java.lang.Boolean isLabelVisible = mIsLabelVisible;
        java.lang.String bottomContent = mBottomContent;
        java.lang.String rightContent = mRightContent;
        java.lang.Boolean rightSingleLine = mRightSingleLine;
        java.lang.Boolean isVisible = mIsVisible;
        java.lang.String leftContent = mLeftContent;

        // Derived values default to false and are recomputed only when their mask matches. Each
        // view update below is guarded by the same mask that computed its value.
        boolean bottomSingleLine_ = false;
        boolean isLabelVisible_ = false;
        boolean isBottomContentNonEmpty = false;
        boolean isRightContentNonEmpty = false;
        boolean rightSingleLine_ = false;
        boolean isVisible_ = false;
        boolean isVisibleOrHasRightContent = false;
        boolean isItemVisible = false;

        if ((dirtyFlags & 0x81L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset switch is passed on as false.
            bottomSingleLine_ = androidx.databinding.ViewDataBinding.safeUnbox(bottomSingleLine);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            isLabelVisible_ = androidx.databinding.ViewDataBinding.safeUnbox(isLabelVisible);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            isBottomContentNonEmpty = !android.text.TextUtils.isEmpty(bottomContent);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            isRightContentNonEmpty = !android.text.TextUtils.isEmpty(rightContent);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            rightSingleLine_ = androidx.databinding.ViewDataBinding.safeUnbox(rightSingleLine);
        }
        // 0xac covers isVisible, rightContent, bottomContent and invalidate-all, which are the
        // inputs of the row visibility. The result picks a branch bit: 0x800 when isVisible is
        // true, 0x400 when it is false. The content checks below therefore run only when they can
        // still change the answer.
        if ((dirtyFlags & 0xacL) != 0) {
            isVisible_ = androidx.databinding.ViewDataBinding.safeUnbox(isVisible);
            dirtyFlags |= isVisible_ ? 0x800L : 0x400L;
        }
        // isVisible is off: the right content decides
        if ((dirtyFlags & 0x400L) != 0) {
            isRightContentNonEmpty = !android.text.TextUtils.isEmpty(rightContent);
        }
        // Worked case: isVisible false, rightContent empty, bottomContent "x". Bit 0x400 makes the
        // right check false, so this value is false and sets 0x100. The bottom check then gives
        // true, and isItemVisible ends true.
        if ((dirtyFlags & 0xacL) != 0) {
            isVisibleOrHasRightContent = isVisible_ || isRightContentNonEmpty;
            dirtyFlags |= isVisibleOrHasRightContent ? 0x200L : 0x100L;
        }
        // neither isVisible nor right content: the bottom content decides
        if ((dirtyFlags & 0x100L) != 0) {
            isBottomContentNonEmpty = !android.text.TextUtils.isEmpty(bottomContent);
        }
        if ((dirtyFlags & 0xacL) != 0) {
            // The row and leftContent are both shown from this one value.
            isItemVisible = isVisibleOrHasRightContent || isBottomContentNonEmpty;
        }

        if ((dirtyFlags & 0x81L) != 0) {
            this.bottomContent.setSingleLine(bottomSingleLine_);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomContent, bottomContent);
            AlphaViewBindAdapter.setVisibility(this.bottomContent, isBottomContentNonEmpty);
        }
        // 0xc0 is leftContent's bit 0x40 plus invalidate-all. Only leftContent's text is set here;
        // its visibility comes from the shared row value below.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftContent, leftContent);
        }
        if ((dirtyFlags & 0xacL) != 0) {
            // The root and leftContent receive the same value, so leftContent's visibility always
            // matches the row's.
            AlphaViewBindAdapter.setVisibility(this.leftContent, isItemVisible);
            AlphaViewBindAdapter.setVisibility(this.mboundView0, isItemVisible);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.rightContent.setSingleLine(rightSingleLine_);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightContent, rightContent);
            // The rightContent view follows only whether its own text is non-empty, independent of
            // isVisible.
            AlphaViewBindAdapter.setVisibility(this.rightContent, isRightContentNonEmpty);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            AlphaViewBindAdapter.setVisibility(this.tvLabel, isLabelVisible_);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
