/*
 * Shows a dialog title in one TextView, taken from the ObservableField<String> that
 * IDialogTitleInterface.getDialogTitle() returns. Setting the interface marks flag 0x2, a change
 * to the returned field marks 0x1, and a full invalidation marks 0x4. executeBindings re-reads and
 * re-registers the field whenever any of them is set. The getter is called again on each such
 * bind, so a different field object returned later is picked up and watched in place of the old
 * one.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDialogTitleBindingImpl extends LayoutDialogTitleBinding {

    /**
     * No includes and no id-only views, so both tables are null.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutDialogTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: bindings[0] the root LinearLayout and bindings[1] the title
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutDialogTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used by the title field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 14 is handled; others return false.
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
            // Flag 0x2 alone triggers a re-read, since the single mask in executeBindings is 0x7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogTitleImplGetDialogTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogTitleImplGetDialogTitle(androidx.databinding.ObservableField<java.lang.String> DialogTitleImplGetDialogTitle, int fieldId) {
        // Field id 0 is the whole-value change from ObservableField.set; other ids cause no
        // rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that changes during the pass schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogTitleImplGetDialogTitleGet = null;
        com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface dialogTitleImpl = mDialogTitleImpl;
        androidx.databinding.ObservableField<java.lang.String> dialogTitleImplGetDialogTitle = null;

        // 0x7 covers all three flags, so every dirty state takes the full path; with a null
        // interface or a null field the TextView gets null text.
        if ((dirtyFlags & 0x7L) != 0) {


                if (dialogTitleImpl != null) {
                    // read dialogTitleImpl.getDialogTitle()
                    dialogTitleImplGetDialogTitle = dialogTitleImpl.getDialogTitle();
                }
                // Moves slot 0's listener to whatever field the getter just returned, or removes
                // it when null.
                updateRegistration(0, dialogTitleImplGetDialogTitle);


                if (dialogTitleImplGetDialogTitle != null) {
                    // read dialogTitleImpl.getDialogTitle().get()
                    dialogTitleImplGetDialogTitleGet = dialogTitleImplGetDialogTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dialogTitleImplGetDialogTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogTitleImpl.getDialogTitle()
        flag 1 (0x2L): dialogTitleImpl
        flag 2 (0x4L): null
    flag mapping end*/
}
