/*
 * Concrete binding for the delete-confirmation layout. It keeps a bit set of dirty inputs and sets
 * bits when a variable setter runs or when either of the view model's two ObservableBoolean fields
 * changes. Each executeBindings pass then pushes only the affected values into the views. The view
 * model supplies the click listeners for the two option rows and the two flags that show or hide a
 * check icon in each row, while the title and bottom-bar handlers go to two included layout
 * bindings that are invalidated, checked, given the lifecycle owner and executed together with
 * this one.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public class FragmentTaskConfirmDeleteBindingImpl extends FragmentTaskConfirmDeleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 8 bound slots; slot 1, a LinearLayout, hosts the included title and
        // bottom layouts, which land in slots 6 and 7 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
            new String[] {"layout_dialog_title", "layout_dialog_bottom"},
            new int[] {6, 7},
            new int[] {R.layout.layout_dialog_title,
                R.layout.layout_dialog_bottom});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.prinotra.alpha.databinding.LayoutDialogTitleBinding mboundView11;
    @Nullable
    private final com.prinotra.alpha.databinding.LayoutDialogBottomBinding mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public FragmentTaskConfirmDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-element array by slot index, which
        // the private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTaskConfirmDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the two observable slots used by updateRegistration and onFieldChange: slot 0
        // for isDeleteRepeatChecked and slot 1 for isDeleteCurrentChecked.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            );
        this.checkStopTimeIv.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.prinotra.alpha.databinding.LayoutDialogTitleBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.prinotra.alpha.databinding.LayoutDialogBottomBinding) bindings[7];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x20 is part of every mask tested in executeBindings,
                // so this single bit forces every view update and any per-input bits would be
                // redundant.
                mDirtyFlags = 0x20L;
        }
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
        // Pending work in either included layout also counts, since executeBindings drives them
        // too.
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
        // Ids 14, 124 and 12 are the same ones each setter passes to notifyPropertyChanged. Any
        // other id returns false, so the caller knows this layout has no such variable, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (14 == variableId) {
            setDialogTitleImpl((com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface) variable);
        }
        else if (124 == variableId) {
            setVm((com.prinotra.alpha.module.task.viewmodel.TaskConfirmDeleteViewModel) variable);
        }
        else if (12 == variableId) {
            setDialogBottomImpl((com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its dirty bit under the lock, notifies property listeners
     * and schedules a rebind; bit 0x4 is tested only by the title update's mask 0x24.
     */
    public void setDialogTitleImpl(@Nullable com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface DialogTitleImpl) {
        this.mDialogTitleImpl = DialogTitleImpl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in every vm-dependent mask (0x28, 0x29, 0x2a), so replacing the view model
     * re-reads both listeners and both flags and moves the observable registrations to the new
     * instance.
     */
    public void setVm(@Nullable com.prinotra.alpha.module.task.viewmodel.TaskConfirmDeleteViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches only the bottom-bar update, through mask 0x30.
     */
    public void setDialogBottomImpl(@Nullable com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface DialogBottomImpl) {
        this.mDialogBottomImpl = DialogBottomImpl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the included bindings observing under the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 and 1 map to the two flags;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsDeleteRepeatChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsDeleteCurrentChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsDeleteRepeatChecked(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        // fieldId 0 is what the ObservableBoolean reports when its value is set; other ids leave
        // the dirty bits alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDeleteCurrentChecked(androidx.databinding.ObservableBoolean Vm, int fieldId) {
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
            // Flags are copied and cleared inside the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface dialogTitleImpl = mDialogTitleImpl;
        int isDeleteRepeatCheckedViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener vmOnDeleteCurrentClickJavaLangObjectAndroidViewViewOnClickListener = null;
        com.prinotra.alpha.module.task.viewmodel.TaskConfirmDeleteViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsDeleteRepeatChecked = null;
        boolean vmIsDeleteRepeatCheckedGet = false;
        int isDeleteCurrentCheckedViewVISIBLEViewGONE = 0;
        com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface dialogBottomImpl = mDialogBottomImpl;
        android.view.View.OnClickListener vmOnDeleteRepeatClickJavaLangObjectAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean vmIsDeleteCurrentChecked = null;
        boolean vmIsDeleteCurrentCheckedGet = false;

        // 0x2b combines 0x20, 0x8, 0x2 and 0x1, which are all the inputs that need values read
        // from the view model.
        if ((dirtyFlags & 0x2bL) != 0) {


            // Listeners are re-read only on a full pass or a new vm; a flag change alone (0x1 or
            // 0x2) skips this block.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (vm != null) {
                        // read vm::onDeleteCurrentClick
                        vmOnDeleteCurrentClickJavaLangObjectAndroidViewViewOnClickListener = vm.onDeleteCurrentClick;
                        // read vm::onDeleteRepeatClick
                        vmOnDeleteRepeatClickJavaLangObjectAndroidViewViewOnClickListener = vm.onDeleteRepeatClick;
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.isDeleteRepeatChecked
                        vmIsDeleteRepeatChecked = vm.isDeleteRepeatChecked;
                    }
                    // Registering slot 0 on every read moves observation onto the current vm's
                    // field; with a null vm the slot gets null and the value stays at its default
                    // of false.
                    updateRegistration(0, vmIsDeleteRepeatChecked);


                    if (vmIsDeleteRepeatChecked != null) {
                        // read vm.isDeleteRepeatChecked.get()
                        vmIsDeleteRepeatCheckedGet = vmIsDeleteRepeatChecked.get();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(vmIsDeleteRepeatCheckedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.isDeleteRepeatChecked.get() ? View.VISIBLE : View.GONE
                    isDeleteRepeatCheckedViewVISIBLEViewGONE = ((vmIsDeleteRepeatCheckedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.isDeleteCurrentChecked
                        vmIsDeleteCurrentChecked = vm.isDeleteCurrentChecked;
                    }
                    // The same applies to slot 1: if vm or its field is null the value stays
                    // false, so the icon in mboundView3 ends up GONE.
                    updateRegistration(1, vmIsDeleteCurrentChecked);


                    if (vmIsDeleteCurrentChecked != null) {
                        // read vm.isDeleteCurrentChecked.get()
                        vmIsDeleteCurrentCheckedGet = vmIsDeleteCurrentChecked.get();
                    }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(vmIsDeleteCurrentCheckedGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.isDeleteCurrentChecked.get() ? View.VISIBLE : View.GONE
                    isDeleteCurrentCheckedViewVISIBLEViewGONE = ((vmIsDeleteCurrentCheckedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: setting isDeleteRepeatChecked to true sets 0x1 via onFieldChange, which passes
        // masks 0x2b and 0x29 but not 0x28 or 0x2a. Only checkStopTimeIv becomes VISIBLE, and the
        // listeners and the other icon are left as they are.
        if ((dirtyFlags & 0x29L) != 0) {

                this.checkStopTimeIv.setVisibility(isDeleteRepeatCheckedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                this.mboundView11.setDialogTitleImpl(dialogTitleImpl);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                this.mboundView12.setDialogBottomImpl(dialogBottomImpl);
        }
        // With a null vm both listeners are null here, which clears any listener previously set on
        // the two rows.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView2.setOnClickListener(vmOnDeleteCurrentClickJavaLangObjectAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmOnDeleteRepeatClickJavaLangObjectAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mboundView3.setVisibility(isDeleteCurrentCheckedViewVISIBLEViewGONE);
        }
        // The included bindings run last, so they apply the title and bottom handlers that were
        // set just above in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the value with 0x20
     * before any pass runs; the mapping below lists what each bit stands for.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isDeleteRepeatChecked
        flag 1 (0x2L): vm.isDeleteCurrentChecked
        flag 2 (0x4L): dialogTitleImpl
        flag 3 (0x8L): vm
        flag 4 (0x10L): dialogBottomImpl
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.isDeleteRepeatChecked.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.isDeleteRepeatChecked.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.isDeleteCurrentChecked.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.isDeleteCurrentChecked.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
