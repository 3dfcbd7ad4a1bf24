/*
 * Keeps a due-time form in step with a SetDueTimeViewModel. The switch follows vm.isAllDayChecked,
 * the text view shows vm.dueTimeDesc, and two click listeners are attached to the due-time row and
 * to a clear view. Setters and the two observable callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, reads the model only when a model-related bit
 * is set, and writes only the views whose masks match. invalidateAll's 0x20 bit forces every
 * branch.
 */
package com.prinotra.alpha.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSetDueTimeBindingImpl extends FragmentSetDueTimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so all five views come from layout
        // tags into slots 0 to 4.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clear view in slot 4; it receives onClearClickListener.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentSetDueTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSetDueTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 for vm.isAllDayChecked and slot 1 for vm.dueTimeDesc.
        super(bindingComponent, root, 2
            , (Switch) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.allDaySwitch.setTag(null);
        this.dueTimeLl.setTag(null);
        this.duetimeTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x20 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask tested below (0x27, 0x25, 0x26, 0x28, 0x30), so the next
                // pass refreshes every view.
                mDirtyFlags = 0x20L;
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
        // Ids 124, 51 and 56 select the view model, the clear listener and the due-time listener.
        // Other ids return false, and a value of the wrong type fails the cast.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.task.viewmodel.SetDueTimeViewModel) variable);
        }
        else if (51 == variableId) {
            setOnClearClickListener((android.view.View.OnClickListener) variable);
        }
        else if (56 == variableId) {
            setOnDueTimeClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.task.viewmodel.SetDueTimeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both 0x25 and 0x26, so a new model re-reads and re-watches both of
            // its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    public void setOnClearClickListener(@Nullable android.view.View.OnClickListener OnClearClickListener) {
        this.mOnClearClickListener = OnClearClickListener;
        synchronized(this) {
            // Bit 0x8 is tested only by mask 0x28, which resets the clear view's listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setOnDueTimeClickListener(@Nullable android.view.View.OnClickListener OnDueTimeClickListener) {
        this.mOnDueTimeClickListener = OnDueTimeClickListener;
        synchronized(this) {
            // Bit 0x10 is tested only by mask 0x30, which resets the due-time row's listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; any slot other than 0 or 1
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsAllDayChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmDueTimeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsAllDayChecked(androidx.databinding.ObservableBoolean VmIsAllDayChecked, int fieldId) {
        // Bit 0x1 lies only in 0x25, so a change of isAllDayChecked re-sets allDaySwitch and
        // nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDueTimeDesc(androidx.databinding.ObservableField<java.lang.String> VmDueTimeDesc, int fieldId) {
        // Example: vm.dueTimeDesc.set(text) sets 0x2, so only the 0x26 branches run and only
        // duetimeTv's text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen together under the lock, so changes made during the pass set new
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.task.viewmodel.SetDueTimeViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsAllDayChecked = null;
        boolean vmIsAllDayCheckedAndroidxDatabindingViewDataBindingSafeUnboxVmIsAllDayChecked = false;
        java.lang.String vmDueTimeDescGet = null;
        android.view.View.OnClickListener onClearClickListener = mOnClearClickListener;
        androidx.databinding.ObservableField<java.lang.String> vmDueTimeDesc = null;
        android.view.View.OnClickListener onDueTimeClickListener = mOnDueTimeClickListener;

        // Mask 0x27 covers bits 0, 1, 2 and 5, the only ones that need model reads; a change to a
        // listener alone skips this block.
        if ((dirtyFlags & 0x27L) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                if (vm != null) {
                    // read vm.isAllDayChecked
                    vmIsAllDayChecked = vm.isAllDayChecked;
                }
                // Moves the slot 0 watch to the current field; with a null vm the watch is dropped
                // and the switch receives false.
                updateRegistration(0, vmIsAllDayChecked);


                if (vmIsAllDayChecked != null) {
                    // read vm.isAllDayChecked.get()
                    vmIsAllDayCheckedAndroidxDatabindingViewDataBindingSafeUnboxVmIsAllDayChecked = vmIsAllDayChecked.get();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                if (vm != null) {
                    // read vm.dueTimeDesc
                    vmDueTimeDesc = vm.dueTimeDesc;
                }
                // Moves the slot 1 watch; a null vm or field leaves the text null.
                updateRegistration(1, vmDueTimeDesc);


                if (vmDueTimeDesc != null) {
                    // read vm.dueTimeDesc.get()
                    vmDueTimeDescGet = vmDueTimeDesc.get();
                }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The adapter writes only when the switch's checked state differs from the value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.allDaySwitch, vmIsAllDayCheckedAndroidxDatabindingViewDataBindingSafeUnboxVmIsAllDayChecked);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null listener removes the row's click handling.
            this.dueTimeLl.setOnClickListener(onDueTimeClickListener);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // The adapter skips the write when the text contents are unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duetimeTv, vmDueTimeDescGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null listener removes the clear view's click handling.
            this.mboundView4.setOnClickListener(onClearClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isAllDayChecked
        flag 1 (0x2L): vm.dueTimeDesc
        flag 2 (0x4L): vm
        flag 3 (0x8L): onClearClickListener
        flag 4 (0x10L): onDueTimeClickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
