/*
 * Attaches three click listeners, read from FeedBackGrabBagVM fields, to three TextViews.
 * mDirtyFlags has two bits: 0x1 from setVm and 0x2 from invalidateAll. executeBindings takes and
 * clears them under the lock, and if either is set it reads the vm's cancelListener, feedListener
 * and shareListener and assigns them. Nothing is observed, so reassigning those fields on the vm
 * after binding has no effect until setVm or invalidateAll runs again.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public class FeedBackGrabBagDialogfragmentBindingImpl extends FeedBackGrabBagDialogfragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // contact_title_tv takes slot 4 because of its id. Slots 0 to 3 are the root and the three
        // tagged TextViews that receive listeners.
        sViewsWithIds.put(R.id.contact_title_tv, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * -1 sets every bit, so the binding counts as dirty before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FeedBackGrabBagDialogfragmentBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FeedBackGrabBagDialogfragmentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 0 observable slots, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 124, the same id that setVm passes to notifyPropertyChanged, is accepted. Any
        // other id returns false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.common.viewmodel.FeedBackGrabBagVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.common.viewmodel.FeedBackGrabBagVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Setting 0x1 is enough because the only mask tested in executeBindings is 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a setVm during binding leaves its bit
        // set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmFeedListener = null;
        android.view.View.OnClickListener vmCancelListener = null;
        android.view.View.OnClickListener vmShareListener = null;
        com.prinotra.alpha.module.common.viewmodel.FeedBackGrabBagVM vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm all three listeners stay null, so the calls below remove any
                // listeners attached earlier.
                if (vm != null) {
                    // read vm.feedListener
                    vmFeedListener = vm.feedListener;
                    // read vm.cancelListener
                    vmCancelListener = vm.cancelListener;
                    // read vm.shareListener
                    vmShareListener = vm.shareListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 gets the cancel listener, mboundView2 the feed listener and mboundView3
            // the share listener.
            this.mboundView1.setOnClickListener(vmCancelListener);
            this.mboundView2.setOnClickListener(vmFeedListener);
            this.mboundView3.setOnClickListener(vmShareListener);
        }
    }
}
