/*
 * Implements the date-range field binding by keeping one dirty bit per variable and writing only
 * changed values to the views. Each setter stores its value, sets its bit, notifies property
 * listeners and requests a rebind. The four observable setters also register their object in a
 * numbered slot, so later changes inside it arrive through onFieldChange and set the same bit.
 * executeBindings takes and clears the bits under the lock, reads each observable and updates only
 * the views whose bits are set. Bit 0x40 is part of every check, so invalidateAll, which sets just
 * that bit, refreshes every view.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutApproveExtraDateRangeFieldBindingImpl extends LayoutApproveExtraDateRangeFieldBinding  {

    /**
     * Both are left null, so mapBindings is given no included layouts and no id-only views to
     * collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutApproveExtraDateRangeFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and returns five views in slots 0 to 4, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutApproveExtraDateRangeFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 4 is the end time, 2 the required marker, 3 the start time and 1 the title.
        // The leading 4 is the number of observable slots used by updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that were used to find each view during mapping.
        this.mboundView0.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvRequired.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets only the 0x40 bit and schedules the first pass, which fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because every check in
                // executeBindings includes it, and it also replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout. A value of the wrong type for a known id fails its cast.
        boolean variableSet = true;
            if (116 == variableId) {
                setTitleName((String) variable);
            }
            else if (18 == variableId) {
                setEndTime((androidx.databinding.ObservableField) variable);
            }
            else if (123 == variableId) {
                setVisibility((androidx.databinding.ObservableBoolean) variable);
            }
            else if (96 == variableId) {
                setRequired((androidx.databinding.ObservableBoolean) variable);
            }
            else if (106 == variableId) {
                setStartTime((androidx.databinding.ObservableField) variable);
            }
            else if (21 == variableId) {
                setHint((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitleName(@Nullable String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            // Example: after setTitleName alone the bits are 0x10. In executeBindings only the
            // 0x50 check matches, so only the tvTitle text is set.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setEndTime(@Nullable androidx.databinding.ObservableField EndTime) {
        // Moves slot 0 from the previous observable to the new one, so only changes in the current
        // object mark endTime dirty; the other observable setters do the same with slots 1 to 3.
        updateRegistration(0, EndTime);
        this.mEndTime = EndTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable androidx.databinding.ObservableBoolean Visibility) {
        updateRegistration(1, Visibility);
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setRequired(@Nullable androidx.databinding.ObservableBoolean Required) {
        updateRegistration(2, Required);
        this.mRequired = Required;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setStartTime(@Nullable androidx.databinding.ObservableField StartTime) {
        updateRegistration(3, StartTime);
        this.mStartTime = StartTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            // One hint feeds two views: the 0x60 check sets it on both tvEndTime and tvStartTime.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class a rebind is needed, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeEndTime((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRequired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeStartTime((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEndTime(androidx.databinding.ObservableField EndTime, int fieldId) {
        // Only a field id of 0 marks the bit; a notification with any other id returns false and
        // is ignored. The other onChange methods follow the same rule.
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
    private boolean onChangeStartTime(androidx.databinding.ObservableField StartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives during this pass
        // then sets fresh bits and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local so every view in this pass sees the same values.
        java.lang.String titleName = mTitleName;
        androidx.databinding.ObservableField endTime = mEndTime;
        androidx.databinding.ObservableBoolean visibility = mVisibility;
        androidx.databinding.ObservableBoolean required = mRequired;
        androidx.databinding.ObservableField startTime = mStartTime;
        java.lang.String hint = mHint;

        java.lang.String endTimeReadMEndTimeGet = null;
        boolean visibilityGet = false;
        int visibilityViewVISIBLEViewGONE = 0;
        boolean requiredGet = false;
        java.lang.Object startTimeReadMStartTimeGet = null;
        java.lang.String startTimeReadMStartTimeGetJavaLangObjectNull = null;

        // 0x41 matches an endTime change or a full refresh. A null endTime leaves the text null,
        // and a non-String value fails the cast.
        if ((dirtyFlags & 0x41L) != 0) {



                if (endTime != null) {
                    // read endTime.get()
                    endTimeReadMEndTimeGet = (java.lang.String) endTime.get();
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {



                // A null visibility observable leaves visibilityGet false, which hides the root
                // with GONE.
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
            visibilityViewVISIBLEViewGONE = ((visibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x44L) != 0) {



                // A null required observable passes false to the adapter.
                if (required != null) {
                    // read required.get()
                    requiredGet = required.get();
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {

                if (startTime != null) {
                    // read startTime.get()
                    startTimeReadMStartTimeGet = startTime.get();
                }


                // read (String) startTime.get()
                startTimeReadMStartTimeGetJavaLangObjectNull = (java.lang.String) startTimeReadMStartTimeGet;
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Visibility applies to the whole root layout, not just one child.
            this.mboundView0.setVisibility(visibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.tvEndTime.setHint(hint);
            this.tvStartTime.setHint(hint);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, endTimeReadMEndTimeGet);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // tvRequired receives the required boolean through AlphaViewBindAdapter.setVisibility.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.tvRequired, requiredGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, startTimeReadMStartTimeGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): endTime
        flag 1 (0x2L): visibility
        flag 2 (0x4L): required
        flag 3 (0x8L): startTime
        flag 4 (0x10L): titleName
        flag 5 (0x20L): hint
        flag 6 (0x40L): null
        flag 7 (0x80L): visibility ? View.VISIBLE : View.GONE
        flag 8 (0x100L): visibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}
