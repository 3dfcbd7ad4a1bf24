/*
 * Binds a multi-line text field layout (title, required marker, editable content box and an
 * included divider) to five variables. Each setter records a dirty bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object lock and updates
 * only the views whose masks match. The content field is two-way: etContentTextListener copies
 * typed text back into the ObservableField. The three observables are registered as local fields 0
 * to 2, so their changes arrive through onFieldChange, and the included divider binding is field
 * 3.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.alpha.R;

/**
 * 自定义字段 多行文本
 */
public class LayoutApproveExtraTextareaFieldBindingImpl extends LayoutApproveExtraTextareaFieldBinding {

    /**
     * Describes the included divider: the root at binding index 0 contains template_bind_divider,
     * which mapBindings places at index 4 of a five-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"template_bind_divider"},
                new int[] {4},
                new int[] {R.layout.template_bind_divider});
        sViewsWithIds = null;
    }

    // Inverse Binding Event Handlers
    private InverseBindingListener etContentTextListener = new InverseBindingListener() {
        // Runs when the text in etContent changes, once invalidateAll has installed the listener,
        // and pushes the current text into mContent; if no content field is bound the text is
        // dropped. Setting the field marks bit 0x1 through onChangeContent, so a rebind follows
        // and writes the same text back, which TextViewBindingAdapter.setText skips when the text
        // is unchanged.
        @Override
        public void onChange() {
            // Inverse of content.get()
            //         is content.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            ObservableField<java.lang.String> content = mContent;
            // content != null
            boolean contentJavaLangObjectNull = false;

            contentJavaLangObjectNull = (content) != (null);
            if (contentJavaLangObjectNull) {
                content.set(callbackArg_0);
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 64L is flag 6, a bit no setter uses, and every update mask
            // in executeBindings (0x41, 0x42, 0x44, 0x50, 0x60) contains it. This one bit
            // therefore refreshes all views and also triggers the text watcher install under mask
            // 0x40.
            mDirtyFlags = 64L;
        }
        // The included divider is invalidated as well so both bindings refresh together.
        view1.invalidateAll();
        requestRebind();
    }

    public LayoutApproveExtraTextareaFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutApproveExtraTextareaFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are tracked: content, visibility and required at ids 0 to 2, and the
        // divider binding at id 3. Array slots follow the layout: 0 root, 1 title, 2 required
        // marker, 3 content editor, 4 divider.
        super(bindingComponent, root, 4
                , (com.prinotra.alpha.widget.ScrollEditText) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (com.prinotra.ui.databinding.TemplateBindDividerBinding) bindings[4]
        );
        // The tags used to locate these views during mapping are cleared once the views are held
        // in fields.
        this.etContent.setTag(null);
        this.textareaRl.setTag(null);
        this.tvRequired.setTag(null);
        this.tvTitle.setTag(null);
        // Makes the divider binding a child of this one.
        setContainedBinding(this.view1);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included divider counts too, even when this binding's own flags are
        // clear.
        if (view1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each recognised id routes the untyped value to its typed setter; an unknown id returns
        // false so the caller can tell the variable is not part of this layout. A value of the
        // wrong type fails with ClassCastException in the cast.
        boolean variableSet = true;
        if (116 == variableId) {
            setTitleName((String) variable);
        } else if (11 == variableId) {
            setContent((ObservableField<java.lang.String>) variable);
        } else if (123 == variableId) {
            setVisibility((ObservableBoolean) variable);
        } else if (96 == variableId) {
            setRequired((ObservableBoolean) variable);
        } else if (21 == variableId) {
            setHint((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Plain strings are not observed, so title and hint changes reach the views only through their
     * setters, which set bits 0x10 and 0x20.
     */
    public void setTitleName(@Nullable String TitleName) {
        this.mTitleName = TitleName;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    public void setContent(@Nullable ObservableField<java.lang.String> Content) {
        // Moves the observer registration on local field 0 from the old field to the new one
        // before storing it, so later set calls on the field mark it dirty through
        // onChangeContent.
        updateRegistration(0, Content);
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setVisibility(@Nullable ObservableBoolean Visibility) {
        // Same pattern as setContent, on local field 1 with dirty bit 0x2.
        updateRegistration(1, Visibility);
        this.mVisibility = Visibility;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    public void setRequired(@Nullable ObservableBoolean Required) {
        // Same pattern as setContent, on local field 2 with dirty bit 0x4.
        updateRegistration(2, Required);
        this.mRequired = Required;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included divider gets the same lifecycle owner so it follows the same lifecycle.
        this.view1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration or the contained
        // binding: 0 content, 1 visibility, 2 required, 3 divider. Returning true asks for a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeContent((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVisibility((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeRequired((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeView1((com.prinotra.ui.databinding.TemplateBindDividerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContent(ObservableField<java.lang.String> Content, int fieldId) {
        // Only fieldId 0, a change to the whole observable value, marks the field dirty; other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibility(ObservableBoolean Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRequired(ObservableBoolean Required, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeView1(com.prinotra.ui.databinding.TemplateBindDividerBinding View1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleName = mTitleName;
        androidx.databinding.ObservableField<java.lang.String> content = mContent;
        androidx.databinding.ObservableBoolean visibility = mVisibility;
        androidx.databinding.ObservableBoolean required = mRequired;
        java.lang.String hint = mHint;
        int mFieldVisibility = 0;
        boolean mFieldRequired = false;
        java.lang.String contentGet = null;
        boolean visibilityGet = false;

        // Each block reads an observable only when its own bit or the full-refresh bit 0x40 is
        // set; a null observable leaves the default of null text or false.
        if ((dirtyFlags & 0x41L) != 0) {
            if (content != null) {
                // read content.get()
                contentGet = content.get();
            }
        }
        // Worked case: after setVisibility with a true value, dirtyFlags is 0x2, so 0x42 matches,
        // visibilityGet is true and the field becomes VISIBLE. A false or null visibility gives
        // GONE, which removes the field from the layout.
        if ((dirtyFlags & 0x42L) != 0) {
            if (visibility != null) {
                // read visibility.get()
                visibilityGet = visibility.get();
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (visibilityGet) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // read visibility.get() ? View.VISIBLE : View.GONE
            mFieldVisibility = ((visibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null required field passes false to the marker adapter.
        if ((dirtyFlags & 0x44L) != 0) {
            if (required != null) {
                // read required.get()
                mFieldRequired = required.get();
            }
        }

        if ((dirtyFlags & 0x60L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setHint(this.etContent, hint);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.etContent, contentGet);
        }
        // The text watcher is installed only on a full refresh, since its listener object never
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etContentTextListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.textareaRl.setVisibility(mFieldVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.tvRequired, mFieldRequired);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleName);
        }
        // The divider binding is executed last, in the same pass, so it stays in step with this
        // layout.
        executeBindingsOn(view1);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): visibility
        flag 2 (0x4L): required
        flag 3 (0x8L): view1
        flag 4 (0x10L): titleName
        flag 5 (0x20L): hint
        flag 6 (0x40L): null
        flag 7 (0x80L): visibility.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): visibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
