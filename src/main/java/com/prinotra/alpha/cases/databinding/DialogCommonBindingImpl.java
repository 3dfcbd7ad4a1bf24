/*
 * Binds the dialog_common layout to a CommonDialogVM: a title text and its visibility come from
 * two observable fields, a RecyclerView gets the vm's item adapter with a linear layout manager,
 * and a cancel text calls vm.cancelClick. In mDirtyFlags, 0x1 means the title field changed, 0x2
 * the show-title field changed, 0x4 the vm was replaced and 0x8 a full invalidation. The two
 * fields are watched through updateRegistration, and their change reports come back through
 * onFieldChange as bits 0x1 and 0x2, so a field update refreshes only the views that read it.
 */
package com.prinotra.alpha.cases.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.cases.R;
import com.prinotra.alpha.cases.BR;
public class DialogCommonBindingImpl extends DialogCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DialogCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: slot 0 watches vm.mTitle and slot 1 watches vm.mIsShowTitle.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so a full invalidation rebinds all
                // four views.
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
        if (BR.vm == variableId) {
            setVm((com.prinotra.cases.vm.CommonDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.cases.vm.CommonDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) on the two registered slots mark the binding
        // dirty; 1L << localFieldId gives 0x1 for the title and 0x2 for the show-title flag.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.cases.vm.CommonDialogVM vm = mVm;
        androidx.databinding.ObservableField<String> vmMTitle = vm != null ? vm.getMTitle() : null;
        // 0xd covers the title field, a new vm or a full pass; re-registering when the vm changes
        // moves the listener to the new vm's field.
        if ((dirtyFlags & 0xdL) != 0) {
            updateRegistration(0, vmMTitle);
        }
        androidx.databinding.ObservableField<Boolean> vmMIsShowTitle = vm != null ? vm.getMIsShowTitle() : null;
        if ((dirtyFlags & 0xeL) != 0) {
            updateRegistration(1, vmMIsShowTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: the title field changes, setting bit 0x1; 0x1 & 0xd is nonzero so the text
            // is reset, while 0x1 & 0xe is zero so visibility is left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmMTitle != null ? vmMTitle.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // safeUnbox turns a null flag, or a missing vm, into false.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(vmMIsShowTitle != null ? vmMIsShowTitle.get() : null));
        }
        // 0xc covers only a new vm or a full pass, since the adapter and click listener depend on
        // which vm is set, not on its fields.
        if ((dirtyFlags & 0xcL) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView2, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), vm != null ? vm.getMDialogItemAdapter() : null, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no vm the click listener is cleared; otherwise it calls the vm read at the
            // start of this pass.
            this.mboundView3.setOnClickListener(vm == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vm.cancelClick();
                }
            });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
