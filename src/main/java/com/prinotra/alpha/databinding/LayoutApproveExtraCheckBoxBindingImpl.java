/*
 * Implements the check-box binding with a bit mask of changed inputs and a pass that updates only
 * the affected views. Setters for the title, content, visibility, required flag and checked-change
 * listener each set a bit, notify listeners and request a rebind. The three observables (content,
 * visibility, required) are registered in slots 0 to 2, so their own set calls mark the same bits
 * through onFieldChange. A full-refresh bit, set by invalidateAll, is tested by every group in
 * executeBindings.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutApproveExtraCheckBoxBindingImpl extends LayoutApproveExtraCheckBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id lookups; the four bound views are reached through their
        // slots only.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings fills a four-slot array: 0 is the root, 1 the title EditText, 2 the required
     * TextView, 3 the check box.
     */
    public LayoutApproveExtraCheckBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutApproveExtraCheckBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for content, 1 for visibility, 2 for required.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.etContent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRequired.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 content, 0x2 visibility, 0x4 required, 0x8 titleName, 0x10 the
                // checked-change listener, and 0x40 a full refresh. Assigning replaces the
                // all-ones initial mask.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, only this mask decides whether work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id; a known id with a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
            if (116 == variableId) {
                setTitleName((java.lang.String) variable);
            }
            else if (11 == variableId) {
                setContent((androidx.databinding.ObservableField<java.lang.String>) variable);
            }
            else if (50 == variableId) {
                setOnCheckedChanged((android.widget.CompoundButton.OnCheckedChangeListener) variable);
            }
            else if (123 == variableId) {
                setVisibility((androidx.databinding.ObservableBoolean) variable);
            }
            else if (96 == variableId) {
                setRequired((androidx.databinding.ObservableBoolean) variable);
            }
            else if (52 == variableId) {
                setOnClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setTitleName(@Nullable String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public void setContent(@Nullable androidx.databinding.ObservableField<java.lang.String> Content) {
        // Moves observable slot 0 to the new field, so later set calls on it mark bit 0x1; null
        // just empties the slot.
        updateRegistration(0, Content);
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Example: setting a listener sets 0x10. The next pass matches mask 0x50 and reattaches the
     * listener; text and visibility are left alone.
     */
    public void setOnCheckedChanged(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnCheckedChanged) {
        this.mOnCheckedChanged = OnCheckedChanged;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setVisibility(@Nullable androidx.databinding.ObservableBoolean Visibility) {
        updateRegistration(1, Visibility);
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    public void setRequired(@Nullable androidx.databinding.ObservableBoolean Required) {
        updateRegistration(2, Required);
        this.mRequired = Required;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    /**
     * Routes by the slot given to updateRegistration; any slot other than 0 to 2 is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRequired((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(androidx.databinding.ObservableField<java.lang.String> Content, int fieldId) {
        // fieldId 0 is the whole-value change reported when the observable's value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibility(androidx.databinding.ObservableBoolean Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequired(androidx.databinding.ObservableBoolean Required, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change made during the pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleName = mTitleName;
        androidx.databinding.ObservableField<java.lang.String> content = mContent;
        android.widget.CompoundButton.OnCheckedChangeListener onCheckedChanged = mOnCheckedChanged;
        androidx.databinding.ObservableBoolean visibility = mVisibility;
        androidx.databinding.ObservableBoolean required = mRequired;
        int visibilityInt0 = 0;
        java.lang.String contentGet = null;
        boolean requiredGet = false;

        // A null content observable leaves contentGet null, and that null is what setText applies
        // to the check box.
        if ((dirtyFlags & 0x41L) != 0) {
                if (content != null) {
                    // read content.get()
                    contentGet = content.get();
                }
        }
        // A null visibility observable reads as false, so the root becomes GONE.
        if ((dirtyFlags & 0x42L) != 0) {
                boolean visibilityGet = false;
                if (visibility != null) {
                    // read visibility.get()
                    visibilityGet = visibility.get();
                }
                if((dirtyFlags & 0x42L) != 0) {
                    if(visibilityGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read visibility.get() ? View.VISIBLE : View.GONE
                visibilityInt0 = ((visibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null required observable reads as false for tvRequired.
        if ((dirtyFlags & 0x44L) != 0) {
                if (required != null) {
                    // read required.get()
                    requiredGet = required.get();
                }
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, contentGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The InverseBindingListener is null, so checking the box calls only the listener and
            // writes nothing back to a bound value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.etContent, onCheckedChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView0.setVisibility(visibilityInt0);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.tvRequired, requiredGet);
        }
        // 0x48 means titleName changed or a full refresh.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
