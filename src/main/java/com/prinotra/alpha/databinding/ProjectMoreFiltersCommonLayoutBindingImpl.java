/*
 * Implements the filter-row binding by keeping each bindable value in a field and batching view
 * updates through a bit mask of dirty flags. Each setter that affects the views stores its value,
 * sets its own bit in mDirtyFlags under the object lock, and requests a rebind. The three
 * observable holders are also registered, so a later set on them reaches onFieldChange, which sets
 * the same bit. executeBindings copies and clears the mask, computes text and visibility only for
 * groups whose bit is set, and pushes the results to the eight mapped views. The edit box closes
 * the loop: its inverse listener writes typed text back into the rightContent holder, which marks
 * it dirty again.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProjectMoreFiltersCommonLayoutBindingImpl extends ProjectMoreFiltersCommonLayoutBinding  {

    /**
     * Both stay null: this layout has no included layouts and no extra id-only views for
     * mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N] from mapBindings, so the digit is the array index. For
     * example, mboundView5 is bindings[5], the text view that shows rightContent and its hint.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Its visibility follows isRightArrow inverted: it is shown when the flag is false or unset.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text in edit changes. It reads the current text as a String and stores it
        // in the rightContent holder.
        @Override
        public void onChange() {
            // Inverse of rightContent.get()
            //         is rightContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edit);
            // localize variables for thread safety
            // rightContent
            androidx.databinding.ObservableField<java.lang.String> rightContent = mRightContent;
            // rightContent != null
            boolean rightContentJavaLangObjectNull = false;



            // With no holder bound, the typed text stays only in the view. The binding never
            // creates a holder itself.
            rightContentJavaLangObjectNull = (rightContent) != (null);
            if (rightContentJavaLangObjectNull) {




                // This set notifies the holder's listener, so onChangeRightContent sets bit 0x1
                // and the next pass copies the same text into mboundView5 and back into edit.
                rightContent.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // Bits of the bindings still to be evaluated
    private long mDirtyFlags = -1;

    /**
     * mapBindings gathers the layout's 8 views into an array indexed by their binding position
     * before the private constructor reads them.
     */
    public ProjectMoreFiltersCommonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProjectMoreFiltersCommonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching registration ids 0, 1 and 2 for
        // rightContent, required and isRightArrow. Index 6 becomes edit and index 2 becomes
        // tvRequired.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.edit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvRequired.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find it from that view.
        setRootTag(root);
        // Schedules a first full pass, so the views show the default results (for example,
        // fallback hint, inverted arrow visibility) even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is the full-refresh bit. Every mask tested in executeBindings includes
                // it, so this one bit makes every group recompute. Overwriting the pending bits
                // loses nothing, because those groups run anyway.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means a pass is owed. The initial -1 counts too, until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a numeric variable id to its typed setter. An unknown id changes nothing and
        // returns false. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (44 == variableId) {
            setMidClick((android.view.View.OnClickListener) variable);
        }
        else if (98 == variableId) {
            setRightContent((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (41 == variableId) {
            setLeftContent((java.lang.String) variable);
        }
        else if (96 == variableId) {
            setRequired((androidx.databinding.ObservableBoolean) variable);
        }
        else if (32 == variableId) {
            setIsMidText((java.lang.Boolean) variable);
        }
        else if (45 == variableId) {
            setMidContent((java.lang.String) variable);
        }
        else if (100 == variableId) {
            setRightEditHint((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setIsMidLine((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setIsRightEdit((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setIsRightText((java.lang.Boolean) variable);
        }
        else if (99 == variableId) {
            setRightContentHint((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setIsRightArrow((androidx.databinding.ObservableBoolean) variable);
        }
        else if (97 == variableId) {
            setRightClick((android.view.View.OnClickListener) variable);
        }
        else if (78 == variableId) {
            setOnTextChanged((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMidClick(@Nullable android.view.View.OnClickListener MidClick) {
        // Listeners are plain fields, so a new listener needs a new call here. Bit 0x8 is tested
        // as 0x4008, which sets the listener on mboundView4.
        this.mMidClick = MidClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setRightContent(@Nullable androidx.databinding.ObservableField<java.lang.String> RightContent) {
        // updateRegistration drops the listener on any previous holder in slot 0 and listens to
        // the new one, so only the current holder triggers rebinds. Passing null just unregisters.
        updateRegistration(0, RightContent);
        this.mRightContent = RightContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setLeftContent(@Nullable java.lang.String LeftContent) {
        this.mLeftContent = LeftContent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setRequired(@Nullable androidx.databinding.ObservableBoolean Required) {
        // Slot 1 is for required. Later set calls on this holder mark bit 0x2 through
        // onChangeRequired.
        updateRegistration(1, Required);
        this.mRequired = Required;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setIsMidText(@Nullable java.lang.Boolean IsMidText) {
        // Stores the value only. It sets no dirty bit and requests no rebind.
        this.mIsMidText = IsMidText;
    }
    @Override
    public void setMidContent(@Nullable java.lang.String MidContent) {
        this.mMidContent = MidContent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setRightEditHint(@Nullable java.lang.String RightEditHint) {
        this.mRightEditHint = RightEditHint;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setIsMidLine(@Nullable java.lang.Boolean IsMidLine) {
        this.mIsMidLine = IsMidLine;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setIsRightEdit(@Nullable java.lang.Boolean IsRightEdit) {
        this.mIsRightEdit = IsRightEdit;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setIsRightText(@Nullable java.lang.Boolean IsRightText) {
        this.mIsRightText = IsRightText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setRightContentHint(@Nullable java.lang.String RightContentHint) {
        this.mRightContentHint = RightContentHint;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setIsRightArrow(@Nullable androidx.databinding.ObservableBoolean IsRightArrow) {
        // Slot 2 is for isRightArrow. Later set calls on this holder mark bit 0x4 through
        // onChangeIsRightArrow.
        updateRegistration(2, IsRightArrow);
        this.mIsRightArrow = IsRightArrow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setRightClick(@Nullable android.view.View.OnClickListener RightClick) {
        this.mRightClick = RightClick;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setOnTextChanged(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged OnTextChanged) {
        this.mOnTextChanged = OnTextChanged;
        synchronized(this) {
            // Bit 0x2000 is tested only through the 0x6000 mask, so a new callback reinstalls the
            // edit box watcher without touching other views.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the base
        // class to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRightContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRequired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsRightArrow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightContent(androidx.databinding.ObservableField<java.lang.String> RightContent, int fieldId) {
        // Only fieldId 0, the whole-value change notice, sets the bit. Any other property id
        // returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRequired(androidx.databinding.ObservableBoolean Required, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsRightArrow(androidx.databinding.ObservableBoolean IsRightArrow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter called while views are
        // updating sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // midClick
        android.view.View.OnClickListener midClick = mMidClick;
        // rightContent.get()
        java.lang.String rightContentGet = null;
        // rightContent
        androidx.databinding.ObservableField<java.lang.String> rightContent = mRightContent;
        // leftContent
        java.lang.String leftContent = mLeftContent;
        // required
        androidx.databinding.ObservableBoolean required = mRequired;
        // midContent
        java.lang.String midContent = mMidContent;
        // rightEditHint
        java.lang.String rightEditHint = mRightEditHint;
        // isMidLine
        java.lang.Boolean isMidLine = mIsMidLine;
        // isRightEdit
        java.lang.Boolean isRightEdit = mIsRightEdit;
        // isRightText
        java.lang.Boolean isRightText = mIsRightText;
        // rightContentHint
        java.lang.String rightContentHint = mRightContentHint;
        // isRightArrow
        androidx.databinding.ObservableBoolean isRightArrow = mIsRightArrow;
        // rightClick
        android.view.View.OnClickListener rightClick = mRightClick;
        // onTextChanged
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onTextChanged = mOnTextChanged;
        // required.get()
        boolean requiredGet = false;
        // midContent != null
        boolean midContentJavaLangObjectNull = false;
        // midContent != null ? View.VISIBLE : View.GONE
        int midContentJavaLangObjectNullViewVisibleViewGone = 0;
        // rightContentHint != null
        boolean rightContentHintJavaLangObjectNull = false;
        // rightContentHint != null ? rightContentHint : "不限"
        java.lang.String rightContentHintJavaLangObjectNullRightContentHint = null;
        // isMidLine.booleanValue()
        boolean isMidLineBooleanValue = false;
        // isMidLine.booleanValue() ? View.VISIBLE : View.GONE
        int isMidLineBooleanValueViewVisibleViewGone = 0;
        // isRightEdit.booleanValue()
        boolean isRightEditBooleanValue = false;
        // isRightEdit.booleanValue() ? View.VISIBLE : View.GONE
        int isRightEditBooleanValueViewVisibleViewGone = 0;
        // isRightText.booleanValue()
        boolean isRightTextBooleanValue = false;
        // isRightText.booleanValue() ? View.GONE : View.VISIBLE
        int isRightTextBooleanValueViewGoneViewVisible = 0;
        // isRightArrow.get()
        boolean isRightArrowGet = false;
        // isRightArrow.get() ? View.GONE : View.VISIBLE
        int isRightArrowGetViewGoneViewVisible = 0;

        // Each mask pairs a value's own bit with 0x4000. For example, after setRightContent the
        // mask holds 0x1, and 0x1 & 0x4001 is nonzero, so the holder is read here. A null holder
        // leaves rightContentGet null, and that null is what both text views are given.
        if ((dirtyFlags & 0x4001L) != 0) {


                if (rightContent != null) {
                    // read rightContent.get()
                    rightContentGet = rightContent.get();
                }
        }
        // A null required holder leaves requiredGet false.
        if ((dirtyFlags & 0x4002L) != 0) {


                if (required != null) {
                    // read required.get()
                    requiredGet = required.get();
                }
        }
        // A null midContent hides mboundView4 with GONE. Any non-null value, even an empty string,
        // shows it.
        if ((dirtyFlags & 0x4040L) != 0) {


                // read midContent != null
                midContentJavaLangObjectNull = (midContent) != (null);
                if((dirtyFlags & 0x4040L) != 0) {
                    if(midContentJavaLangObjectNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read midContent != null ? View.VISIBLE : View.GONE
                midContentJavaLangObjectNullViewVisibleViewGone = ((midContentJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // safeUnbox turns null into false, so an unset isMidLine hides mboundView3.
        if ((dirtyFlags & 0x4100L) != 0) {


                // read isMidLine.booleanValue()
                isMidLineBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(isMidLine);
                if((dirtyFlags & 0x4100L) != 0) {
                    if(isMidLineBooleanValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read isMidLine.booleanValue() ? View.VISIBLE : View.GONE
                isMidLineBooleanValueViewVisibleViewGone = ((isMidLineBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isRightEdit true shows edit. Null or false hides it with GONE.
        if ((dirtyFlags & 0x4200L) != 0) {


                // read isRightEdit.booleanValue()
                isRightEditBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(isRightEdit);
                if((dirtyFlags & 0x4200L) != 0) {
                    if(isRightEditBooleanValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read isRightEdit.booleanValue() ? View.VISIBLE : View.GONE
                isRightEditBooleanValueViewVisibleViewGone = ((isRightEditBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Inverted: isRightText true hides mboundView5, while null or false shows it, so the text
        // view is visible by default.
        if ((dirtyFlags & 0x4400L) != 0) {


                // read isRightText.booleanValue()
                isRightTextBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(isRightText);
                if((dirtyFlags & 0x4400L) != 0) {
                    if(isRightTextBooleanValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read isRightText.booleanValue() ? View.GONE : View.VISIBLE
                isRightTextBooleanValueViewGoneViewVisible = ((isRightTextBooleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only the null test happens here. The hint itself is chosen further down under the same
        // mask.
        if ((dirtyFlags & 0x4800L) != 0) {


                // read rightContentHint != null
                rightContentHintJavaLangObjectNull = (rightContentHint) != (null);
                if((dirtyFlags & 0x4800L) != 0) {
                    if(rightContentHintJavaLangObjectNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
        }
        // Also inverted: get() true hides mboundView7. A null holder leaves isRightArrowGet false,
        // so the arrow shows.
        if ((dirtyFlags & 0x4004L) != 0) {


                if (isRightArrow != null) {
                    // read isRightArrow.get()
                    isRightArrowGet = isRightArrow.get();
                }
                if((dirtyFlags & 0x4004L) != 0) {
                    if(isRightArrowGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read isRightArrow.get() ? View.GONE : View.VISIBLE
                isRightArrowGetViewGoneViewVisible = ((isRightArrowGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null hint falls back to the fixed text. For example, setRightContentHint(null) sets
        // 0x800, and 0x800 & 0x4800 is nonzero, so mboundView5 gets that fixed text as its hint.
        if ((dirtyFlags & 0x4800L) != 0) {

                // read rightContentHint != null ? rightContentHint : "不限"
                rightContentHintJavaLangObjectNullRightContentHint = ((rightContentHintJavaLangObjectNull) ? (rightContentHint) : ("不限"));
        }
        // batch finished
        if ((dirtyFlags & 0x4080L) != 0) {

            // The edit box hint goes through the project adapter, while the hint of mboundView5 is
            // set directly further down.
            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setHint(this.edit, rightEditHint);
        }
        // One value feeds two views: edit and mboundView5 both show rightContent's text, and the
        // visibility flags decide which of them is seen.
        if ((dirtyFlags & 0x4001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit, rightContentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rightContentGet);
        }
        if ((dirtyFlags & 0x4200L) != 0) {

            this.edit.setVisibility(isRightEditBooleanValueViewVisibleViewGone);
        }
        // The watcher gets only onTextChanged plus the inverse listener. Since that listener field
        // is never reassigned, a watcher is installed even when onTextChanged is null, so
        // write-back to rightContent continues.
        if ((dirtyFlags & 0x6000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, onTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, leftContent);
        }
        if ((dirtyFlags & 0x4100L) != 0) {

            this.mboundView3.setVisibility(isMidLineBooleanValueViewVisibleViewGone);
        }
        // The middle text view receives midClick. A null listener is passed on as is.
        if ((dirtyFlags & 0x4008L) != 0) {

            this.mboundView4.setOnClickListener(midClick);
        }
        if ((dirtyFlags & 0x4040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, midContent);
            this.mboundView4.setVisibility(midContentJavaLangObjectNullViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x4800L) != 0) {

            this.mboundView5.setHint(rightContentHintJavaLangObjectNullRightContentHint);
        }
        // 0x5000 combines rightClick's bit 0x1000 with the full-refresh bit.
        if ((dirtyFlags & 0x5000L) != 0) {

            this.mboundView5.setOnClickListener(rightClick);
        }
        if ((dirtyFlags & 0x4400L) != 0) {

            this.mboundView5.setVisibility(isRightTextBooleanValueViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x4004L) != 0) {

            this.mboundView7.setVisibility(isRightArrowGetViewGoneViewVisible);
        }
        // requiredGet is false when no holder is bound, and that value goes unchanged to the
        // project adapter for tvRequired.
        if ((dirtyFlags & 0x4002L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.tvRequired, requiredGet);
        }
    }
}
