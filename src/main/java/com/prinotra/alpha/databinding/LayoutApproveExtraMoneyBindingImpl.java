/*
 * A concrete binding that keeps a bit mask of which variables changed and, on each binding pass,
 * pushes only those into the views. Each setter stores its value, ORs in its bit and requests a
 * rebind. The three observable variables and the included divider are also registered as local
 * fields, so a change inside them reaches onFieldChange and sets the same bit. executeBindings
 * takes and clears the mask, reads each observable once, then applies only the view updates whose
 * bit, or the full-rebind bit 0x100, is set. Text typed into etContent flows back into mContent
 * through an inverse listener attached on a full rebind.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutApproveExtraMoneyBindingImpl extends LayoutApproveExtraMoneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six slots match the six entries of the bindings array: index 0, the root, includes
        // the divider layout, and that binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_divider"},
            new int[] {5},
            new int[] {com.prinotra.alpha.R.layout.template_bind_divider});
        // No view is matched by id alone; every bound view is found by its binding tag.
        sViewsWithIds = null;
    }
    /**
     * The second EditText in the layout is bound to number and held only here, since the abstract
     * class has no handle for it.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after etContent's text changes and copies the current text into mContent. When no
        // content holder is set the text is dropped, so typing before setContent updates only the
        // view.
        @Override
        public void onChange() {
            // Inverse of mContent.get()
            //         is mContent.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            androidx.databinding.ObservableField<String> mContent = LayoutApproveExtraMoneyBindingImpl.this.mContent;
            // mContent != null
            boolean mContentJavaLangObjectNull = false;



            mContentJavaLangObjectNull = (mContent) != (null);
            if (mContentJavaLangObjectNull) {


                mContent.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bits: 0x1 content, 0x2 required, 0x4 divider, 0x8 visibility, 0x10 title, 0x20 input filter,
     * 0x40 hint, 0x80 number, 0x100 everything. Starting at -1 marks every bit until invalidateAll
     * in the constructor sets it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public LayoutApproveExtraMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 6-entry array with the views and the include
        // binding, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutApproveExtraMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local-field slots: 0 content, 1 required, 2 divider, 3 visibility, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.prinotra.ui.databinding.TemplateBindDividerBinding) bindings[5]
            );
        // Clears the binding tags used to find each view now that the view is held in a field.
        this.etContent.setTag(null);
        this.extraMoneyLl.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.tvRequired.setTag(null);
        this.tvTitle.setTag(null);
        // Registers the divider as a child binding so its changes are reported to this one.
        setContainedBinding(this.view1);
        setRootTag(root);
        // Forces a first pass that applies every variable and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x100 alone already selects every
                // block in executeBindings, since each test mask includes it.
                mDirtyFlags = 0x100L;
        }
        // The divider is invalidated too, so its views bind in the same pass.
        view1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work can come either from this binding's mask or from the included divider.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (view1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Dispatches a generic variable id to its typed setter; each id is the one that setter
            // passes to notifyPropertyChanged. An unknown id returns false so the caller can tell
            // the variable is not part of this layout, and a value of the wrong type throws
            // ClassCastException.
            if (116 == variableId) {
                setTitleName((java.lang.String) variable);
            }
            else if (11 == variableId) {
                setContent((androidx.databinding.ObservableField<java.lang.String>) variable);
            }
            else if (96 == variableId) {
                setRequired((androidx.databinding.ObservableBoolean) variable);
            }
            else if (24 == variableId) {
                setInputFilter((android.text.InputFilter[]) variable);
            }
            else if (21 == variableId) {
                setHint((java.lang.String) variable);
            }
            else if (123 == variableId) {
                setVisibility((androidx.databinding.ObservableBoolean) variable);
            }
            else if (46 == variableId) {
                setNumber((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTitleName(@Nullable java.lang.String TitleName) {
        // Plain strings are not observed, so a new title reaches the view only through this
        // setter.
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable androidx.databinding.ObservableField<java.lang.String> Content) {
        // Moves observation from the old holder to the new one in slot 0, so later set calls on
        // the holder mark bit 0x1.
        updateRegistration(0, Content);
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setRequired(@Nullable androidx.databinding.ObservableBoolean Required) {
        updateRegistration(1, Required);
        this.mRequired = Required;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setInputFilter(@Nullable android.text.InputFilter[] InputFilter) {
        this.mInputFilter = InputFilter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable androidx.databinding.ObservableBoolean Visibility) {
        updateRegistration(3, Visibility);
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable java.lang.String Number) {
        // Bit 0x80 drives both the text and the shown or hidden state of mboundView4.
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the divider observes lifecycle-aware data with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        view1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRequired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeView1((com.prinotra.ui.databinding.TemplateBindDividerBinding) object, fieldId);
            case 3 :
                return onChangeVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(androidx.databinding.ObservableField<java.lang.String> Content, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableField sends on set, marks content
        // dirty; any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequired(androidx.databinding.ObservableBoolean Required, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeView1(com.prinotra.ui.databinding.TemplateBindDividerBinding view1, int fieldId) {
        // A change reported by the divider marks bit 0x4, which keeps hasPendingBindings true
        // until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibility(androidx.databinding.ObservableBoolean Visibility, int fieldId) {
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
        // Takes and clears the mask under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works from one consistent set of values.
        java.lang.String titleName = mTitleName;
        androidx.databinding.ObservableField<java.lang.String> content = mContent;
        androidx.databinding.ObservableBoolean required = mRequired;
        android.text.InputFilter[] inputFilter = mInputFilter;
        java.lang.String hint = mHint;
        androidx.databinding.ObservableBoolean visibility = mVisibility;
        boolean visibilityLollipop = false;
        int visibilityViewVISIBLEViewGONE = 0;
        java.lang.String content_get = null;
        java.lang.String number = mNumber;
        boolean numberTvJavaLangStringIsEmptyNumberVisibilityViewGONEViewVISIBLE = false;
        boolean required_get = false;

        // Each observable is read only when its own bit or the full bit is set. For example,
        // setContent alone leaves 0x1, so 0x1 & 0x101 is nonzero and content is read, while the
        // 0x102 and 0x108 checks skip required and visibility.
        if ((dirtyFlags & 0x101L) != 0) {



                // A null holder leaves content_get null, and that null is what setText receives
                // below.
                if (content != null) {
                    // read content.get()
                    content_get = content.get();
                }
        }
        if ((dirtyFlags & 0x102L) != 0) {



                // A null holder leaves required_get false.
                if (required != null) {
                    // read required.get()
                    required_get = required.get();
                }
        }
        if ((dirtyFlags & 0x108L) != 0) {



                // A null holder leaves the flag false, which makes the whole row GONE.
                if (visibility != null) {
                    // read visibility.get()
                    visibilityLollipop = visibility.get();
                }
            if((dirtyFlags & 0x108L) != 0) {
                if(visibilityLollipop) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read visibility.get() ? View.VISIBLE : View.GONE
                visibilityViewVISIBLEViewGONE = ((visibilityLollipop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null or "" number gives false and "12" gives true.
        if ((dirtyFlags & 0x180L) != 0) {


                // read !TextUtils.isEmpty(number)
                numberTvJavaLangStringIsEmptyNumberVisibilityViewGONEViewVISIBLE = !android.text.TextUtils.isEmpty(number);
        }

        // Hint and filters are applied only on their own bit or the full bit, so a content update
        // does not reapply them.
        if ((dirtyFlags & 0x140L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setHint(this.etContent, hint);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setInputFilter(this.etContent, inputFilter);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // The library adapter returns early when the text already matches, so text just
            // written back by the inverse listener leaves the field alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, content_get);
        }
        // The watcher is attached only on a full rebind, so content changes do not install it
        // again.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.extraMoneyLl.setVisibility(visibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, number);
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView4, numberTvJavaLangStringIsEmptyNumberVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.tvRequired, required_get);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleName);
        }
        // The divider's pending bindings run after this binding's own views are updated.
        executeBindingsOn(view1);
    }
}
