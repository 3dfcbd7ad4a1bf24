/*
 * Binds an EntrustClientsVM to a row made of a LinearLayout root, an EditText, a delete ImageView
 * and an included divider layout. Setting the vm, or a change in its visibility or content
 * observable, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, re-reads only the observables whose bits are set, and pushes the values into
 * the views. Text typed into the EditText goes back into vm.content through an inverse listener,
 * so the text is bound both ways. The included divider binding is invalidated, given the lifecycle
 * owner, checked for pending work and executed together with this one.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.prinotra.alpha.module.approve.create.viewmodel.EntrustClientsVM;
import com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter;
import com.prinotra.ui.databinding.TemplateBindDividerBinding;

public class ApproveAdapterEntrustClientsBindingImpl extends ApproveAdapterEntrustClientsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots in all; the divider include sits under the root (index 0) and lands
        // in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"template_bind_divider"},
                new int[]{3},
                new int[]{R.layout.template_bind_divider});
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is found by view id rather than by a binding tag, and is handed to the superclass
        // constructor.
        sViewsWithIds.put(R.id.iv_selected, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;

    /**
     * Reads the EditText's current text and writes it into vm.content; it does nothing when vm or
     * its content field is null.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.content.get() is vm.content.set(text)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            EntrustClientsVM vm = mVm;
            if (vm != null) {
                // vm.content
                ObservableField<String> vmContent = vm.getContent();
                if (vmContent != null) {
                    vmContent.set(callbackArg_0);
                }
            }
        }
    };
    @NonNull
    private final TemplateBindDividerBinding mboundView01;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ApproveAdapterEntrustClientsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ApproveAdapterEntrustClientsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for vm.visibility and 1 for vm.content, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , ((ImageView) bindings[2])
                , ((TextView) bindings[4])
        );
        this.ivDelete.setTag(null);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView01 = ((TemplateBindDividerBinding) bindings[3]);
        // Links the divider binding to this one so that it is rebound as part of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = ((EditText) bindings[1]);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view and attach the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 visibility, 0x2 content, 0x4 vm, 0x8 full refresh. Every mask
            // checked in executeBindings (0xd, 0xe, 0x8) contains 0x8, so this single bit
            // refreshes everything. It overwrites any bits already pending instead of ORing them
            // in.
            mDirtyFlags = 8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has dirty bits or the included divider still has
            // some.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 124: id of the "vm" variable
        if (124 == variableId) {
            setVm((EntrustClientsVM) variable);
        } else {
            // Any other variable id is ignored, and false tells the caller it was not consumed.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable EntrustClientsVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x4 is in both the 0xd and 0xe masks, so a new vm re-reads both observables and
            // moves both listener slots to the new vm's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks the change as
        // needing a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeVmVisibility((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeVmContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmVisibility(ObservableBoolean VmVisibility, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmContent(ObservableField<String> VmContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so any change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.visibility.get()
        boolean vmVisibilityGet = false;
        // vm.content.get()
        String vmContentGet = null;
        // vm.visibility
        ObservableBoolean vmVisibility = null;
        // vm
        EntrustClientsVM vm = mVm;
        // vm.content
        ObservableField<String> vmContent = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is visibility, vm or full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.visibility
                        vmVisibility = vm.getVisibility();
                    }
                    // Points listener slot 0 at the current visibility observable, so later set()
                    // calls on it reach onChangeVmVisibility.
                    updateRegistration(0, vmVisibility);

                if (vmVisibility != null) {
                    // read vm.visibility.get()
                    vmVisibilityGet = vmVisibility.get();
                }
            }
            // 0xe is content, vm or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.getContent();
                    }
                    updateRegistration(1, vmContent);

                if (vmContent != null) {
                    // read vm.content.get()
                    vmContentGet = vmContent.get();
                }
            }
        }
        // With a null vm or visibility field, the adapter receives false.
        if ((dirtyFlags & 0xdL) != 0) {

            AlphaViewBindAdapter.setVisibility(this.ivDelete, vmVisibilityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // value that came from the inverse listener does not reset the EditText.
            TextViewBindingAdapter.setText(this.mboundView1, vmContentGet);
        }
        // The watcher that drives the inverse listener is attached only on a full refresh, not on
        // every vm or content change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
        }
        // Runs any pending bindings of the included divider after this binding's own views are
        // updated.
        executeBindingsOn(mboundView01);
    }
}
