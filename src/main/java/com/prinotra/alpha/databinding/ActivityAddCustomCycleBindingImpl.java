/*
 * Implements the add-custom-cycle binding by keeping a bit set of pending changes and applying
 * only the affected view updates on each rebind. Setters and observable callbacks OR their bit
 * into mDirtyFlags under the object's lock and request a rebind. executeBindings later snapshots
 * and clears the flags, reads the view model's isShowWeekdays and weekdaysDesc observables, and
 * pushes values to the weekdays row, the description TextView, the RecyclerView and the included
 * title layout. The included title binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.lib.WheelView;
import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.viewmodel.AddCustomCycleViewModel;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding;

public class ActivityAddCustomCycleBindingImpl extends ActivityAddCustomCycleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in total; the root (slot 0) contains the included title layout,
        // whose binding is stored at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"template_bind_layout_title"}
            , new int[] {4}
            , new int[] {R.layout.template_bind_layout_title});
        // Views found by id rather than by binding tag land at indexes 5 and 6, after the tagged
        // views (0 to 3) and the include (4).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.count_wv, 5);
        sViewsWithIds.put(R.id.unit_wv, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TemplateBindLayoutTitleBinding mboundView01;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RecyclerView mboundView3;

    public ActivityAddCustomCycleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 7 entries, indexed as
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddCustomCycleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots used with updateRegistration: slot 0 for
        // isShowWeekdays and slot 1 for weekdaysDesc.
        super(bindingComponent, root, 2
            , (WheelView) bindings[5]
            , (WheelView) bindings[6]
            , (LinearLayout) bindings[1]
        );
        this.mboundView01 = (TemplateBindLayoutTitleBinding) bindings[4];
        // Registering the include as contained lets this binding drive its rebinds.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's lookup tag is cleared once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.weekdaysLl.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind sees all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the catch-all bit 0x40 alone is enough because every mask
                // tested in executeBindings includes 0x40, and it replaces the all-ones start
                // value of the field.
                mDirtyFlags = 0x40L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, or pending work in the included title binding, counts as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to the matching setter, which reuses the same id in
        // notifyPropertyChanged; an unknown id returns false and changes nothing. A value of the
        // wrong type under a known id throws ClassCastException at the cast.
        if (117 == variableId) {
            setTitleVM((AlphaTitleVM) variable);
        }
        else if (124 == variableId) {
            setVm((AddCustomCycleViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (39 == variableId) {
            setLayoutManager((LinearLayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleVM(@Nullable AlphaTitleVM TitleVM) {
        this.mTitleVM = TitleVM;
        synchronized(this) {
            // Bit 0x4 is matched only by mask 0x44, so only the push of titleVM into the include
            // is redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable AddCustomCycleViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 falls in masks 0x49 and 0x4a, so both the weekdays visibility and the
            // description text are recomputed from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Matched by mask 0x50, so only the RecyclerView adapter is reassigned.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Matched by mask 0x60, so only the layout manager is reassigned.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title layout uses the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowWeekdays((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmWeekdaysDesc((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowWeekdays(ObservableBoolean VmIsShowWeekdays, int fieldId) {
        // Only field id 0 sets the bit; returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeekdaysDesc(ObservableField<String> VmWeekdaysDesc, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while the views are updated
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsShowWeekdaysViewVISIBLEViewINVISIBLE = 0;
        ObservableBoolean vmIsShowWeekdays = null;
        String vmWeekdaysDesc = null;
        ObservableField<String> vmWeekdaysDesc1 = null;
        boolean vmIsShowWeekdaysGet = false;
        // Fields are copied to locals once, so a pass works with one consistent set of values even
        // if a setter runs meanwhile.
        AlphaTitleVM titleVM = mTitleVM;
        AddCustomCycleViewModel vm = mVm;
        RecyclerView.Adapter adapter = mAdapter;
        LinearLayoutManager layoutManager = mLayoutManager;

        // 0x4b combines both observable bits, the vm bit and the catch-all, so the model is read
        // only when one of them is set.
        if ((dirtyFlags & 0x4bL) != 0) {


            // Entered for bits 0x1, 0x8 or 0x40. Example: after only setVm, dirtyFlags is 0x8; 0x8
            // & 0x49 is 0x8, so this branch runs, while 0x8 & 0x50 is 0 and the adapter is left
            // alone.
            if ((dirtyFlags & 0x49L) != 0) {
                    if (vm != null) {
                        // read vm.isShowWeekdays
                        vmIsShowWeekdays = vm.isShowWeekdays;
                    }
                    // Registering on every pass moves the listener to the current observable; with
                    // a null vm, null is registered and the slot stops listening.
                    updateRegistration(0, vmIsShowWeekdays);


                    // With a null vm or a false value, vmIsShowWeekdaysGet stays false and the row
                    // becomes INVISIBLE, which keeps its space in the layout.
                    if (vmIsShowWeekdays != null) {
                        // read vm.isShowWeekdays.get()
                        vmIsShowWeekdaysGet = vmIsShowWeekdays.get();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(vmIsShowWeekdaysGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.isShowWeekdays.get() ? View.VISIBLE : View.INVISIBLE
                    vmIsShowWeekdaysViewVISIBLEViewINVISIBLE = ((vmIsShowWeekdaysGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (vm != null) {
                        // read vm.weekdaysDesc
                        vmWeekdaysDesc1 = vm.weekdaysDesc;
                    }
                    // Same re-registration for slot 1, so a later set on weekdaysDesc raises bit
                    // 0x2.
                    updateRegistration(1, vmWeekdaysDesc1);


                    // If vm or its field is null, vmWeekdaysDesc stays null and that null is what
                    // the TextView receives.
                    if (vmWeekdaysDesc1 != null) {
                        // read vm.weekdaysDesc.get()
                        vmWeekdaysDesc = vmWeekdaysDesc1.get();
                    }
            }
        }

        // Each view update has its own mask, so a pass touches only the views whose inputs
        // changed; 0x40 is in every mask, so invalidateAll refreshes them all.
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView3.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView3.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmWeekdaysDesc);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Only stores the model in the included binding; its views change when
            // executeBindingsOn runs below.
            this.mboundView01.setVm(titleVM);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.weekdaysLl.setVisibility(vmIsShowWeekdaysViewVISIBLEViewINVISIBLE);
        }
        // Runs the included title binding's pending work in the same pass, after its model was set
        // above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isShowWeekdays
        flag 1 (0x2L): vm.weekdaysDesc
        flag 2 (0x4L): titleVM
        flag 3 (0x8L): vm
        flag 4 (0x10L): adapter
        flag 5 (0x20L): layoutManager
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.isShowWeekdays.get() ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): vm.isShowWeekdays.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
