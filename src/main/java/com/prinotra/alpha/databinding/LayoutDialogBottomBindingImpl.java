/*
 * Drives the bottom button bar of a dialog from an IDialogBottomInterface. completeTv is enabled
 * by isConfirmEnable, fakeFl's visibility follows isFakeShow, and clicks on cancelTv, completeTv
 * and fakeFl are forwarded to the interface. Setting the interface or changing either
 * ObservableBoolean sets a bit in mDirtyFlags and requests a rebind, and executeBindings re-reads
 * only what those bits cover. Click listeners are attached once on the first full bind and look up
 * mDialogBottomImpl when clicked, so replacing the interface later needs no new listeners.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDialogBottomBindingImpl extends LayoutDialogBottomBinding implements com.prinotra.alpha.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so the four views are found only through their binding tags.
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
    // click listeners: 25 cancel, 26 confirm, 27 fake overlay
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    @NonNull
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings returns four views: 0 root RelativeLayout, 1 cancelTv, 2 completeTv, 3 fakeFl.
     */
    public LayoutDialogBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDialogBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables watched: slot 0 isConfirmEnable and slot 1 isFakeShow.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.cancelTv.setTag(null);
        this.completeTv.setTag(null);
        this.fakeFl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 3);
        // Each listener carries this binding and a source id; _internalCallbackOnClick switches on
        // that id, so 1 must stay with cancel, 2 with completeTv and 3 with fakeFl.
        mCallback25 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 2);
        // invalidateAll sets only 0x8, which every mask in executeBindings includes, so the first
        // bind applies all state and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is handled; other ids return false without changes.
        if (12 == variableId) {
            setDialogBottomImpl((com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogBottomImpl(@Nullable com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface DialogBottomImpl) {
        this.mDialogBottomImpl = DialogBottomImpl;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new interface makes the next bind re-read both
            // booleans.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to flag 0x1 and slot 1 to 0x2; unknown slots return false so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogBottomImplIsConfirmEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDialogBottomImplIsFakeShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogBottomImplIsConfirmEnable(androidx.databinding.ObservableBoolean DialogBottomImplIsConfirmEnable, int fieldId) {
        // Only field id 0, the whole-value change reported by ObservableBoolean.set, marks the
        // flag.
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
    private boolean onChangeDialogBottomImplIsFakeShow(androidx.databinding.ObservableBoolean DialogBottomImplIsFakeShow, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change during this pass sets new
        // bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean dialogBottomImplIsConfirmEnable = null;
        boolean dialogBottomImplIsFakeShowGet = false;
        androidx.databinding.ObservableBoolean dialogBottomImplIsFakeShow = null;
        boolean dialogBottomImplIsConfirmEnableGet = false;
        // With no interface set, both booleans stay false: completeTv is disabled and false is
        // passed to setVisibility for fakeFl.
        com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface dialogBottomImpl = mDialogBottomImpl;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = 0x8 | 0x4 | 0x1: full bind, new interface, or isConfirmEnable changed.
                // isConfirmEnable is read as a field of the interface, not through a getter.
                if((dirtyFlags & 0xdL) != 0) {

                        if (dialogBottomImpl != null) {
                            // read dialogBottomImpl.isConfirmEnable
                            dialogBottomImplIsConfirmEnable = dialogBottomImpl.isConfirmEnable;
                        }
                        // Re-registers slot 0 on the current field object, or clears it when null,
                        // so an old interface's field stops triggering rebinds.
                        updateRegistration(0, dialogBottomImplIsConfirmEnable);


                        if (dialogBottomImplIsConfirmEnable != null) {
                            // read dialogBottomImpl.isConfirmEnable.get()
                            dialogBottomImplIsConfirmEnableGet = dialogBottomImplIsConfirmEnable.get();
                        }
                }
                // 0xe = 0x8 | 0x4 | 0x2, the same pattern for isFakeShow.
                if((dirtyFlags & 0xeL) != 0) {

                        if (dialogBottomImpl != null) {
                            // read dialogBottomImpl.isFakeShow
                            dialogBottomImplIsFakeShow = dialogBottomImpl.isFakeShow;
                        }
                        updateRegistration(1, dialogBottomImplIsFakeShow);


                        if (dialogBottomImplIsFakeShow != null) {
                            // read dialogBottomImpl.isFakeShow.get()
                            dialogBottomImplIsFakeShowGet = dialogBottomImplIsFakeShow.get();
                        }
                }
        }
        // Listeners are attached only on a full bind; each one looks up mDialogBottomImpl at click
        // time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancelTv.setOnClickListener(mCallback25);
            this.completeTv.setOnClickListener(mCallback26);
            this.fakeFl.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.completeTv.setEnabled(dialogBottomImplIsConfirmEnableGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The boolean is passed straight to AlphaViewBindAdapter.setVisibility, which decides
            // how it maps to a visibility value.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.fakeFl, dialogBottomImplIsFakeShowGet);
        }
    }
    // source 1: cancel, sources 2 and 3: confirm
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface dialogBottomImpl = mDialogBottomImpl;

        // Any source id other than 1, 2 or 3 does nothing, and in each case a null interface means
        // the click is ignored.
        switch(sourceId) {
            case 1: {
                // dialogBottomImpl != null
                boolean dialogBottomImplJavaLangObjectNull = false;


                dialogBottomImplJavaLangObjectNull = (dialogBottomImpl) != (null);
                if (dialogBottomImplJavaLangObjectNull) {

                    dialogBottomImpl.onCancelClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // dialogBottomImpl != null
                boolean dialogBottomImplJavaLangObjectNull = false;


                dialogBottomImplJavaLangObjectNull = (dialogBottomImpl) != (null);
                if (dialogBottomImplJavaLangObjectNull) {

                    dialogBottomImpl.onConfirmClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // dialogBottomImpl != null
                boolean dialogBottomImplJavaLangObjectNull = false;


                dialogBottomImplJavaLangObjectNull = (dialogBottomImpl) != (null);
                if (dialogBottomImplJavaLangObjectNull) {

                    // The view argument here is fakeFl, so onConfirmClick can receive either
                    // completeTv or fakeFl.
                    dialogBottomImpl.onConfirmClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogBottomImpl.isConfirmEnable
        flag 1 (0x2L): dialogBottomImpl.isFakeShow
        flag 2 (0x4L): dialogBottomImpl
        flag 3 (0x8L): null
    flag mapping end*/
}
