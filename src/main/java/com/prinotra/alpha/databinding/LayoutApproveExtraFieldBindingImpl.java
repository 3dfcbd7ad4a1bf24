/*
 * Binds one form row made of a title, a required marker, an editable text box and an included
 * divider. The text box's text flows both ways through an ObservableField. Each setter stores its
 * value, ORs one bit into mDirtyFlags and asks for a rebind. executeBindings later snapshots and
 * clears those bits under the lock, then updates only the views whose masks match. The three
 * observable inputs (content, required, visibility) and the divider are registered in local slots
 * 0 to 3, so their changes arrive through onFieldChange and set the same bits.
 */
package com.prinotra.alpha.databinding;

import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter;
import com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter;
import com.prinotra.ui.databinding.TemplateBindDividerBinding;

/**
 * 审批扩展(额外)字段item
 */
public class LayoutApproveExtraFieldBindingImpl extends LayoutApproveExtraFieldBinding {

    /**
     * Tells mapBindings that the view at binding index 0 contains the divider layout, stored at
     * binding index 5. The array has room for six bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"template_bind_divider"},
                new int[]{5},
                new int[]{R.layout.template_bind_divider});
        // Null means no extra view is looked up by id alone; indices 0 to 4 plus the include at 5
        // cover every bound view.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etContentTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings each time etContent's text
        // changes. It copies the new text into whatever content field is set at that moment; with
        // no field set, the edit is dropped. Setting the field fires onChangeContent, which marks
        // bit 0x1 for the next pass.
        @Override
        public void onChange() {
            // Inverse of etContent's text: write the edited text back into mContent
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            androidx.databinding.ObservableField<java.lang.String> contentJavaLangObjectNull = mContent;
            // content != null
            boolean contentJavaLangObjectNullJavaLangObjectNull = (contentJavaLangObjectNull) != (null);
            if (contentJavaLangObjectNullJavaLangObjectNull) {
                contentJavaLangObjectNull.set(((java.lang.String) (callbackArg0)));
            }
        }
    };

    // StateField
    private long mDirtyFlags = -1;

    /**
     * Unpacks the mapped views into the base class fields, so the indices must match the layout
     * and sIncludes (index 5 is the divider binding). The count 4 reserves the observable slots
     * that updateRegistration and onFieldChange use.
     */
    private LayoutApproveExtraFieldBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (EditText) bindings[4]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (EditText) bindings[2]
                , (TemplateBindDividerBinding) bindings[5]
        );
        // The tags served mapBindings in finding these views, so they are cleared once the views
        // are stored.
        this.etContent.setTag(null);
        this.extraFieldLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRequired.setTag(null);
        this.tvTitle.setTag(null);
        // Makes the divider a child of this binding; its pending work is applied through
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.view1);
        setRootTag(root);
        // Schedules the first full bind, because every view update in executeBindings also passes
        // on bit 0x1000.
        invalidateAll();
    }

    /**
     * Public entry: mapBindings walks the inflated tree and fills the six-slot array that the
     * private constructor unpacks.
     */
    public LayoutApproveExtraFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x1000 is part of every mask in executeBindings, so it
            // alone refreshes every view.
            mDirtyFlags = 0x1000L;
        }
        // The divider keeps its own flags, so it must be invalidated separately.
        view1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is pending while either this row or the included divider has unapplied changes.
        if (view1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a variable id to its typed setter, for example 116 to setTitleName. It returns false
     * for ids this row does not declare; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (116 == variableId) {
            setTitleName((java.lang.String) variable);
        } else if (11 == variableId) {
            setContent((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else if (25 == variableId) {
            setInputType((java.lang.Integer) variable);
        } else if (96 == variableId) {
            setRequired((androidx.databinding.ObservableBoolean) variable);
        } else if (52 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (24 == variableId) {
            setInputFilter((android.text.InputFilter[]) variable);
        } else if (21 == variableId) {
            setHint((java.lang.String) variable);
        } else if (17 == variableId) {
            setEnableEdit((java.lang.Boolean) variable);
        } else if (123 == variableId) {
            setVisibility((androidx.databinding.ObservableBoolean) variable);
        } else if (16 == variableId) {
            setDrawableEnd((java.lang.Boolean) variable);
        } else if (78 == variableId) {
            setOnTextChanged((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleName(@Nullable java.lang.String TitleName) {
        // Plain setters all follow the same order: store the value, set their own bit (0x10 here),
        // notify listeners of the variable id, then schedule a rebind. A plain value is read again
        // only when its setter is called.
        this.mTitleName = TitleName;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setContent(@Nullable androidx.databinding.ObservableField<java.lang.String> Content) {
        // Registers the field in slot 0 before storing it, so later set() calls on the field reach
        // onChangeContent; registering a new field replaces the listener on the old one.
        updateRegistration(0, Content);
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setInputType(@Nullable java.lang.Integer InputType) {
        this.mInputType = InputType;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setRequired(@Nullable androidx.databinding.ObservableBoolean Required) {
        updateRegistration(1, Required);
        this.mRequired = Required;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setInputFilter(@Nullable android.text.InputFilter[] InputFilter) {
        this.mInputFilter = InputFilter;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setEnableEdit(boolean EnableEdit) {
        // Bit 0x200 shares the mask 0x1220 with inputType in executeBindings, because both values
        // feed the same setEnable call.
        this.mEnableEdit = EnableEdit;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setVisibility(@Nullable androidx.databinding.ObservableBoolean Visibility) {
        // Slot 3: after this, a change inside the observable sets bit 0x8 through
        // onChangeVisibility.
        updateRegistration(3, Visibility);
        this.mVisibility = Visibility;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setDrawableEnd(boolean DrawableEnd) {
        this.mDrawableEnd = DrawableEnd;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setOnTextChanged(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged OnTextChanged) {
        this.mOnTextChanged = OnTextChanged;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included divider observes with the same lifecycle as this row.
        this.view1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered slot to its handler. It returns true only when a dirty bit
     * was set, and the base class then schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeRequired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                // Slot 2 is the divider. Its bit 0x4 appears in no view mask here, because the
                // divider applies its own changes through executeBindingsOn.
                return onChangeView1((com.prinotra.ui.databinding.TemplateBindDividerBinding) object, fieldId);
            case 3:
                return onChangeVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContent(androidx.databinding.ObservableField<java.lang.String> Content, int fieldId) {
        // Field id 0 means the observable's value as a whole changed; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRequired(androidx.databinding.ObservableBoolean Required, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeView1(com.prinotra.ui.databinding.TemplateBindDividerBinding View1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibility(androidx.databinding.ObservableBoolean Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. Every field is copied into a local first, so a setter
     * running meanwhile cannot mix old and new values; that setter's bit triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears under the same lock the setters use, so any bit set after this
            // point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleName = mTitleName;
        java.lang.String contentGet = null;
        ObservableField<String> content = mContent;
        java.lang.Integer inputType = mInputType;
        boolean inputTypeNull = false;
        ObservableBoolean required = mRequired;
        boolean requiredGet = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        InputFilter[] inputFilter = mInputFilter;
        java.lang.String hint = mHint;
        boolean enableEdit = mEnableEdit;
        ObservableBoolean visibility = mVisibility;
        int visibilityViewVISIBLEViewGONE = 0;
        boolean visibilityGet = false;
        boolean drawableEnd = mDrawableEnd;
        int drawableEndArrowRight = 0;
        TextViewBindingAdapter.OnTextChanged onTextChanged = mOnTextChanged;
        int inputTypeValue = 0;

        // Content is read only when it changed or on a full rebind. A null field leaves contentGet
        // null, which empties the text box.
        if ((dirtyFlags & 0x1001L) != 0) {
            if (content != null) {
                // read content.get()
                contentGet = content.get();
            }
        }
        // inputType is checked here and turned into a number further down; bits 0x20 and 0x200
        // share this mask, so either one reruns setEnable.
        if ((dirtyFlags & 0x1220L) != 0) {
            // read inputType == null
            inputTypeNull = (inputType) == (null);
            if ((dirtyFlags & 0x1220L) != 0) {
                if (inputTypeNull) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x1002L) != 0) {

            // read required.get()
            if (required != null) {
                requiredGet = required.get();
            }
        }
        // A null visibility field reads as false, so the row container is hidden with GONE; a true
        // value gives View.VISIBLE.
        if ((dirtyFlags & 0x1008L) != 0) {

            // read visibility.get()
            if (visibility != null) {
                visibilityGet = visibility.get();
            }
            if ((dirtyFlags & 0x1008L) != 0) {
                if (visibilityGet) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // read visibility.get() ? View.VISIBLE : View.GONE
            visibilityViewVISIBLEViewGONE = ((visibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // True selects the arrow_right mipmap; false passes 0 to setDrawableEnd.
        if ((dirtyFlags & 0x1400L) != 0) {

            if ((dirtyFlags & 0x1400L) != 0) {
                if (drawableEnd) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // read drawableEnd ? R.mipmap.arrow_right : 0
            drawableEndArrowRight = ((drawableEnd) ? (R.mipmap.arrow_right) : (0));
        }
        // A null inputType falls back to 1. For example, inputType null with enableEdit true leads
        // to setEnable(etContent, true, true, true, 1); inputType 2 makes the same call with 2.
        if ((dirtyFlags & 0x1220L) != 0) {
            // read inputType == null ? 1 : inputType
            inputTypeValue = ((inputTypeNull) ? (1) : (inputType.intValue()));
        }

        // Each view update below runs only when one of its inputs' bits, or the full-rebind bit
        // 0x1000, is set. For example, a lone setHint leaves 0x100, so only the hint line passes.
        if ((dirtyFlags & 0x1400L) != 0) {
            TextViewBindAdapter.setDrawableEnd(this.etContent, drawableEndArrowRight);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            TextViewBindAdapter.setHint(this.etContent, hint);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            TextViewBindAdapter.setInputFilter(this.etContent, inputFilter);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.etContent.setOnClickListener(onClickListener);
        }
        // Uses the content read above; mask 0x1001 means content changed or a full rebind.
        if ((dirtyFlags & 0x1001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, contentGet);
        }
        if ((dirtyFlags & 0x1220L) != 0) {
            TextViewBindAdapter.setEnable(this.etContent, enableEdit, enableEdit, enableEdit, inputTypeValue);
        }
        // One watcher carries both the caller's onTextChanged and the inverse listener that writes
        // edits back into content. It is rebuilt when onTextChanged changes or on a full rebind.
        if ((dirtyFlags & 0x1800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) (null)
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) (onTextChanged)
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) (null)
                    , (androidx.databinding.InverseBindingListener) (etContentTextAttrChanged));
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            this.extraFieldLl.setVisibility(visibilityViewVISIBLEViewGONE);
        }
        // The shared adapter shows or hides the required marker from the observable's value, which
        // is false when the field is null.
        if ((dirtyFlags & 0x1002L) != 0) {
            AlphaViewBindAdapter.setVisibility(this.tvRequired, requiredGet);
        }
        // The title is a plain string; a null value clears the text.
        if ((dirtyFlags & 0x1010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleName);
        }
        // Lets the included divider apply its own pending changes in the same pass.
        executeBindingsOn(view1);
    }
}
