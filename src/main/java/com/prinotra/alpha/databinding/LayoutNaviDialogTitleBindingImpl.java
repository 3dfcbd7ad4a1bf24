/*
 * Binds a dialog title bar (a root LinearLayout, a back ImageView and the title TextView) to an
 * IDialogTitleInterface object. Setting that object, or a change in its observable title string or
 * back-icon flag, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes the
 * flags, re-reads only the values those bits cover and pushes them to the views. Observable
 * registrations are refreshed on each pass, so a replaced object stops driving the views.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutNaviDialogTitleBindingImpl extends LayoutNaviDialogTitleBinding  {

    /**
     * Both are null, so mapBindings finds views only through their binding tags and there are no
     * included layouts to set up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // bits: 0x1 dialog title, 0x2 back icon visibility, 0x4 dialogTitleImpl, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutNaviDialogTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers three tagged views into an array indexed by binding index: 0 is the
        // root LinearLayout, 1 the back ImageView and 2 the title TextView, as the casts below
        // show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutNaviDialogTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the registration indexes 0 and 1 used for
        // the title field and the back-icon flag.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been looked up; the root keeps a tag through
        // setRootTag so bind() can find this binding again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views, even before a title
        // object is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because every mask in executeBindings includes it, so one
                // pass rebinds all three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id mapped to dialogTitleImpl; any other id returns false so the
        // caller can try another binding.
        if (14 == variableId) {
            setDialogTitleImpl((com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogTitleImpl(@Nullable com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface DialogTitleImpl) {
        this.mDialogTitleImpl = DialogTitleImpl;
        synchronized(this) {
            // 0x4 is part of every mask in executeBindings, so a new object, or null, refreshes
            // the listener, the visibility and the text together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }    /**
     * @return true if the data was invalidated as a result of this update.
     */
    private boolean onChangeDialogTitleImplGetDialogTitle(androidx.databinding.ObservableField<java.lang.String> FieldGetDialogTitle, int fieldId) {
        // Only fieldId 0, the id these observables report for a value change, marks the title
        // dirty; other ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * @return true if the data was invalidated as a result of this update.
     */
    private boolean onChangeDialogTitleImplIsShowBackIcon(androidx.databinding.ObservableBoolean IsShowBackIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the title ObservableField,
        // 1 for the back-icon ObservableBoolean.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogTitleImplGetDialogTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDialogTitleImplIsShowBackIcon((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean dialogTitleImplIsShowBackIcon = null;
        int dialogTitleImplIsShowBackIconViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener dialogTitleImplOnBackClickListener = null;
        com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface dialogTitleImpl = mDialogTitleImpl;
        java.lang.String dialogTitleImplGetDialogTitleGet = null;
        boolean dialogTitleImplIsShowBackIconGet = false;
        androidx.databinding.ObservableField<java.lang.String> dialogTitleImplGetDialogTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is 0x4|0x8; the back click listener is a plain field with no registration, so it
            // is re-read only when the object is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (dialogTitleImpl != null) {
                        // read dialogTitleImpl.onBackClickListener
                        dialogTitleImplOnBackClickListener = dialogTitleImpl.onBackClickListener;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (dialogTitleImpl != null) {
                        // read dialogTitleImpl.getDialogTitle
                        dialogTitleImplGetDialogTitle = dialogTitleImpl.getDialogTitle();
                    }
                    // Called even with null, so a previous object's field is unregistered and can
                    // no longer mark 0x1.
                    updateRegistration(0, dialogTitleImplGetDialogTitle);

                    if (dialogTitleImplGetDialogTitle != null) {
                        // read dialogTitleImpl.getDialogTitle.get()
                        dialogTitleImplGetDialogTitleGet = dialogTitleImplGetDialogTitle.get();
                    }
            }
            // Example: the flag turns false and onFieldChange sets 0x2; 0x2&0xe is nonzero, so
            // visibility becomes GONE, while 0x2&0xd and 0x2&0xc are zero, leaving the text and
            // the listener untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (dialogTitleImpl != null) {
                        // read dialogTitleImpl.isShowBackIcon
                        dialogTitleImplIsShowBackIcon = dialogTitleImpl.isShowBackIcon;
                    }
                    updateRegistration(1, dialogTitleImplIsShowBackIcon);

                    // A null object or null flag leaves the value false, so the back icon ends up
                    // GONE.
                    if (dialogTitleImplIsShowBackIcon != null) {
                        // read dialogTitleImpl.isShowBackIcon.get()
                        dialogTitleImplIsShowBackIconGet = dialogTitleImplIsShowBackIcon.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(dialogTitleImplIsShowBackIconGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read dialogTitleImpl.isShowBackIcon.get() ? View.VISIBLE : View.GONE
                    dialogTitleImplIsShowBackIconViewVISIBLEViewGONE = ((dialogTitleImplIsShowBackIconGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnClickListener(dialogTitleImplOnBackClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(dialogTitleImplIsShowBackIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null object or null field leaves the string null, and that null is passed to the
            // adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dialogTitleImplGetDialogTitleGet);
        }
    }
}
