/*
 * Implements the task dialog binding. mapBindings fills a five-slot array: slot 1 is a
 * LinearLayout hosting two includes, with the title layout in slot 2 and the bottom layout in slot
 * 3, and slot 4 is the view matched by R.id.container_fl. mDirtyFlags uses bit 0x1 for the title
 * provider, 0x2 for the bottom provider and 0x4 for a full refresh. executeBindings forwards each
 * provider to its own included binding only when that provider's bit or the refresh bit is set. It
 * then runs both children's pending bindings.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public class FragmentNaviTaskBindingImpl extends FragmentNaviTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes are nested in the view at index 1. They map to slots 2 and 3 in the order
        // of the names array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_navi_dialog_title", "layout_dialog_bottom"},
            new int[] {2, 3},
            new int[] {R.layout.layout_navi_dialog_title, R.layout.layout_dialog_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_fl, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutNaviDialogTitleBinding mboundView11;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutDialogBottomBinding mboundView12;

    public FragmentNaviTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNaviTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 4 is passed up, where it becomes containerFl. The 0 local fields means no
        // observable field is tracked for rebinds.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.prinotra.alpha.databinding.LayoutNaviDialogTitleBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.prinotra.alpha.databinding.LayoutDialogBottomBinding) bindings[3];
        // Both includes are registered as children, so their rebinds are coordinated through this
        // binding.
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        // Sets flags to 0x4, so the first pass pushes both providers, null ones included, because
        // 0x4 & 0x5 and 0x4 & 0x6 are both nonzero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated, so a full refresh reaches their own bindings.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts; it is checked after this binding's own flags.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 goes to the title setter and 13 to the bottom setter; any other id returns false.
        // A value of the wrong interface type throws ClassCastException.
        if (15 == variableId) {
            setDialogTitleProvider((com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface) variable);
        }
        else if (13 == variableId) {
            setDialogBottomProvider((com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogTitleProvider(@Nullable com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface DialogTitleProvider) {
        this.mDialogTitleProvider = DialogTitleProvider;
        synchronized(this) {
            // A separate bit per provider lets a title change skip the bottom include.
            mDirtyFlags |= 0x1L;
        }
        // This is the same id that setVariable routes to this setter.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDialogBottomProvider(@Nullable com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface DialogBottomProvider) {
        this.mDialogBottomProvider = DialogBottomProvider;
        synchronized(this) {
            // Setting only 0x2 leaves the title include untouched on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so both observe with this binding's lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock lets a setter called mid-pass set a
            // new bit and schedule another pass.
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface dialogTitleProvider = mDialogTitleProvider;
        com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface dialogBottomProvider = mDialogBottomProvider;
        // Mask 0x5 is the title bit plus full refresh. For example, after only
        // setDialogBottomProvider the flags are 0x2. Then 0x2 & 0x5 is zero, so the title include
        // is left alone, while 0x2 & 0x6 is 0x2, so the bottom include receives the new provider.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView11.setDialogTitleImpl(dialogTitleProvider);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView12.setDialogBottomImpl(dialogBottomProvider);
        }
        // The children run after their providers are set, title before bottom.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogTitleProvider
        flag 1 (0x2L): dialogBottomProvider
    flag mapping end*/
}
