/*
 * Connects an AllSearchDetailApproveViewModel to the approve search screen. The three radio
 * buttons show the model's rb1Text, rb2Text and rb3Text observable strings, and the included
 * template receives the model's refreshStateRecyclerviewVM. setVm, invalidateAll and observed
 * field changes each set bits in mDirtyFlags under the instance lock. executeBindings takes and
 * clears those bits, rereads only the model parts whose bits are set, and writes the matching
 * views. The include is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this binding.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAllSearchDetailApproveBindingImpl extends FragmentAllSearchDetailApproveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: the root at 0, the radio buttons at 1 to 3 found by tag, the
        // include at 4, and views found by id at 5 and 6. The include entry is registered under
        // slot 0 because the root holds it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_refresh_reyclerview"},
            new int[] {4},
            new int[] {com.prinotra.alpha.R.layout.template_bind_refresh_reyclerview});
        sViewsWithIds = new android.util.SparseIntArray();
        // The radio group and filter image carry no bindings and are located only by id, landing
        // in slots 5 and 6.
        sViewsWithIds.put(com.prinotra.alpha.R.id.sd_approve_rg, 5);
        sViewsWithIds.put(com.prinotra.alpha.R.id.sd_approve_filter_img, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAllSearchDetailApproveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills the seven-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAllSearchDetailApproveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four local fields: id 0 for the include and ids 1 to 3 for the text fields,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[5]
            );
        // Registers this binding as the include's container.
        setContainedBinding(this.allSearchInclude);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.sdApproveRb1.setTag(null);
        this.sdApproveRb2.setTag(null);
        this.sdApproveRb3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to no observable, but it is inside every mask that executeBindings
                // tests (0x30, 0x32, 0x34, 0x38), so this one bit forces every read and every
                // write.
                mDirtyFlags = 0x20L;
        }
        // The include is invalidated as well, so a full rebind here also fully rebinds the
        // template.
        allSearchInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings also runs the
        // include's bindings.
        if (allSearchInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 124 is taken, and its value is cast to the approve model, so an object
        // of another type throws ClassCastException. Any other id returns false and changes
        // nothing.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailApproveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailApproveViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 lies in every read mask, so a new model refreshes all three texts and the
            // include's model on the next pass.
            mDirtyFlags |= 0x10L;
        }
        // Runs after mVm is stored, so listeners that read getVm see the new model.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner as this binding.
        allSearchInclude.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one bit: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8. Returning true
        // makes the library request a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAllSearchInclude((com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) object, fieldId);
            case 1 :
                return onChangeVmRb2Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmRb1Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmRb3Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAllSearchInclude(com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding AllSearchInclude, int fieldId) {
        // Only field id 0 sets the bit and returns true; any other field id is ignored. The three
        // text handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRb2Text(androidx.databinding.ObservableField<java.lang.String> VmRb2Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRb1Text(androidx.databinding.ObservableField<java.lang.String> VmRb1Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRb3Text(androidx.databinding.ObservableField<java.lang.String> VmRb3Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRb2TextGet = null;
        com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailApproveViewModel vm = mVm;
        java.lang.String vmRb1TextGet = null;
        java.lang.String vmRb3TextGet = null;
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmRefreshStateRecyclerviewVM = null;
        androidx.databinding.ObservableField<java.lang.String> vmRb2Text = null;
        androidx.databinding.ObservableField<java.lang.String> vmRb1Text = null;
        androidx.databinding.ObservableField<java.lang.String> vmRb3Text = null;

        // 0x3e covers the bits 0x2 through 0x20. When only 0x1 is set, meaning just the include
        // changed, every read is skipped and only the include is executed at the end.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // read vm.refreshStateRecyclerviewVM
                        vmRefreshStateRecyclerviewVM = vm.getRefreshStateRecyclerviewVM();
                    }
            }
            // For example, if only rb2Text fired (0x2), then 0x32 matches while 0x30, 0x34 and
            // 0x38 do not, so only rb2's text is reread and written.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.rb2Text
                        vmRb2Text = vm.getRb2Text();
                    }
                    // Ties the current field to local id 1, so its later changes return through
                    // onFieldChange case 1. This runs whether or not vm is null.
                    updateRegistration(1, vmRb2Text);


                    // When the model or the field is null, the text stays null and the button is
                    // given null text.
                    if (vmRb2Text != null) {
                        // read vm.rb2Text.get()
                        vmRb2TextGet = vmRb2Text.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.rb1Text
                        vmRb1Text = vm.getRb1Text();
                    }
                    updateRegistration(2, vmRb1Text);


                    if (vmRb1Text != null) {
                        // read vm.rb1Text.get()
                        vmRb1TextGet = vmRb1Text.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.rb3Text
                        vmRb3Text = vm.getRb3Text();
                    }
                    updateRegistration(3, vmRb3Text);


                    if (vmRb3Text != null) {
                        // read vm.rb3Text.get()
                        vmRb3TextGet = vmRb3Text.get();
                    }
            }
        }
        // Writes come after all reads, and each uses the same mask as its read, so a view is only
        // touched when its source's bit or a parent bit is set.
        if ((dirtyFlags & 0x30L) != 0) {

            this.allSearchInclude.setVm(vmRefreshStateRecyclerviewVM);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sdApproveRb1, vmRb1TextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sdApproveRb2, vmRb2TextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sdApproveRb3, vmRb3TextGet);
        }
        // Runs the include's pending bindings on every pass, after its model may have been
        // replaced above.
        executeBindingsOn(allSearchInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allSearchInclude
        flag 1 (0x2L): vm.rb2Text
        flag 2 (0x4L): vm.rb1Text
        flag 3 (0x8L): vm.rb3Text
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
