/*
 * Binds a start/end time fragment's views to a SetStartEndTimeViewModel and three click listeners,
 * using a dirty-flag bit mask to decide which views to refresh. Setters and observable-change
 * callbacks only set bits and request a rebind. executeBindings later snapshots and clears the
 * mask, re-reads only the values whose bits are set, and pushes them into the switch, two text
 * views and three click targets. The view model's three observables are watched through
 * registration slots 0 to 2, which onFieldChange maps back to bits 0x1, 0x2 and 0x4. Every read or
 * write of the mask is synchronized on the binding.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSetStartEndTimeBindingImpl extends FragmentSetStartEndTimeBinding {

    /**
     * Both lookup tables are passed to mapBindings as null, so no included layouts and no id-only
     * views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentSetStartEndTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 7 views that the private constructor picks by index;
        // index 1 goes to the base class as allDaySwitch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSetStartEndTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching registration ids 0, 1 and 2 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Switch) bindings[1]
            );
        // mapBindings has already found each view by its tag, so the tags are cleared once the
        // views are held in fields.
        this.allDaySwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x80, the bit every refresh mask in executeBindings includes, so the
        // first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the mask, because 0x80 alone already forces every branch.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from an observable change, means executeBindings has not
            // yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter passes to notifyPropertyChanged. Unknown ids return false
        // to report that nothing was applied, and a value of the wrong type throws
        // ClassCastException.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.task.viewmodel.SetStartEndTimeViewModel) variable);
        }
        else if (57 == variableId) {
            setOnEndTimeClickListener((View.OnClickListener) variable);
        }
        else if (68 == variableId) {
            setOnStartTimeClickListener((View.OnClickListener) variable);
        }
        else if (51 == variableId) {
            setOnClearClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.task.viewmodel.SetStartEndTimeViewModel Vm) {
        // Bit 0x8 falls inside masks 0x89, 0x8a and 0x8c, so all three observables are re-read and
        // re-registered on the next pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setOnEndTimeClickListener(@Nullable View.OnClickListener OnEndTimeClickListener) {
        // Bit 0x10 only matches mask 0x90, so only the end-time row's listener is reassigned.
        this.mOnEndTimeClickListener = OnEndTimeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setOnStartTimeClickListener(@Nullable View.OnClickListener OnStartTimeClickListener) {
        // Bit 0x20 only matches mask 0xa0, which reassigns the start-time row's listener.
        this.mOnStartTimeClickListener = OnStartTimeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setOnClearClickListener(@Nullable View.OnClickListener OnClearClickListener) {
        // Bit 0x40 only matches mask 0xc0, which reassigns the clear view's listener.
        this.mOnClearClickListener = OnClearClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the all-day flag, 1 for the
        // start text, 2 for the end text.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsAllDayChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmStartTimeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmEndTimeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsAllDayChecked(androidx.databinding.ObservableBoolean VmIsAllDayChecked, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Other ids return false, so no
        // rebind is scheduled for them.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartTimeDesc(androidx.databinding.ObservableField<java.lang.String> VmStartTimeDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndTimeDesc(androidx.databinding.ObservableField<java.lang.String> VmEndTimeDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change arriving during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.task.viewmodel.SetStartEndTimeViewModel vm = mVm;
        View.OnClickListener onEndTimeClickListener = mOnEndTimeClickListener;
        View.OnClickListener onStartTimeClickListener = mOnStartTimeClickListener;
        View.OnClickListener onClearClickListener = mOnClearClickListener;

        java.lang.String vmStartTimeDesc = null;
        androidx.databinding.ObservableBoolean vmIsAllDayChecked = null;
        boolean vmIsAllDayCheckedGet = false;
        java.lang.String vmEndTimeDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmStartTimeDesc1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmEndTimeDesc1 = null;

        // 0x8f covers the three observable bits, vm and full invalidation, so listener-only
        // changes skip every view-model read.
        if ((dirtyFlags & 0x8fL) != 0) {


            if ((dirtyFlags & 0x89L) != 0) {

                    if (vm != null) {
                        // read vm.isAllDayChecked
                        vmIsAllDayChecked = vm.isAllDayChecked;
                    }
                    // Registration runs even when vm is null, passing null so an observable from a
                    // previous vm stops being watched.
                    updateRegistration(0, vmIsAllDayChecked);


                    // With no vm or no observable, the switch is later set to false.
                    if (vmIsAllDayChecked != null) {
                        // read vm.isAllDayChecked.get()
                        vmIsAllDayCheckedGet = vmIsAllDayChecked.get();
                    }
            }
            // Example: a start-time change sets only 0x2. 0x2 & 0x8a is nonzero while 0x2 & 0x89
            // and 0x2 & 0x8c are zero, so only the start text is re-read and written.
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (vm != null) {
                        // read vm.startTimeDesc
                        vmStartTimeDesc1 = vm.startTimeDesc;
                    }
                    updateRegistration(1, vmStartTimeDesc1);


                    if (vmStartTimeDesc1 != null) {
                        // read vm.startTimeDesc.get()
                        vmStartTimeDesc = vmStartTimeDesc1.get();
                    }
            }
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (vm != null) {
                        // read vm.endTimeDesc
                        vmEndTimeDesc1 = vm.endTimeDesc;
                    }
                    updateRegistration(2, vmEndTimeDesc1);


                    if (vmEndTimeDesc1 != null) {
                        // read vm.endTimeDesc.get()
                        vmEndTimeDescGet = vmEndTimeDesc1.get();
                    }
            }
        }
        // The listener masks pair each listener bit with 0x80, so listeners are set on a full
        // invalidation or when their own setter ran.
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView4.setOnClickListener(onEndTimeClickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView2.setOnClickListener(onStartTimeClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView6.setOnClickListener(onClearClickListener);
        }
        // Uses the same masks as the reads above, so a view is written only when its value was
        // just computed and never overwritten with the default false or null.
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.allDaySwitch, vmIsAllDayCheckedGet);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmStartTimeDesc);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmEndTimeDescGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isAllDayChecked
        flag 1 (0x2L): vm.startTimeDesc
        flag 2 (0x4L): vm.endTimeDesc
        flag 3 (0x8L): vm
        flag 4 (0x10L): onEndTimeClickListener
        flag 5 (0x20L): onStartTimeClickListener
        flag 6 (0x40L): onClearClickListener
        flag 7 (0x80L): null
    flag mapping end*/
}
