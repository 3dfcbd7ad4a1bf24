/*
 * Connects a ConflictRecordViewModel to the conflict-record fragment layout. Three clickable text
 * views take their text, end drawable, text color and click listener from the view model, and an
 * included refresh/recycler template receives the view model's refresh state object. Each
 * observable is registered in one of eight local slots, and a change to it sets one bit in
 * mDirtyFlags through onFieldChange; setVm and invalidateAll set the two high bits that force a
 * full pass. executeBindings takes and clears those bits under the object lock, re-reads only the
 * flagged values, writes them to the views, and then runs the included binding's own pass.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.R;

public class FragmentConflictRecordBindingImpl extends FragmentConflictRecordBinding  {

    /**
     * Describes the layout's include: view slot 0, the root, contains the refresh/recycler
     * template, and that template's binding is stored in slot 4 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no bound expression to their slots in the bindings array (5,
     * 6 and 7), so mapBindings can still hand them to the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 8, the same number of view slots that mapBindings fills in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"template_bind_refresh_reyclerview"},
            new int[] {4},
            new int[] {R.layout.template_bind_refresh_reyclerview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.go_search_stv, 5);
        sViewsWithIds.put(R.id.all_search_edit, 6);
        sViewsWithIds.put(R.id.sd_rg, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated view tree and fills an 8-slot array using the view tags,
     * sIncludes and sViewsWithIds, then hands that array to the private constructor.
     */
    public FragmentConflictRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentConflictRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 8 is the number of observable slots (0 to 7) the binding can register, matching the
        // cases in onFieldChange; each array slot is cast to the view type the layout places
        // there, so slots 1 to 3 become the three clickable text views.
        super(bindingComponent, root, 8
            , (com.prinotra.ui.ClearEditText) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the lookup tags on the expression-bound views now that mapBindings has resolved
        // them into fields.
        this.conflictRecordRb1.setTag(null);
        this.conflictRecordRb2.setTag(null);
        this.conflictRecordRb3.setTag(null);
        // Links the included binding to this one so that rebind requests from the template are
        // routed through this binding.
        setContainedBinding(this.fcrInclude);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so the binding can be recovered from the view
        // later.
        setRootTag(root);
        // Sets flag 0x200, which is part of every mask in executeBindings, so the first pass reads
        // and writes every value; this also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x200 rather than OR-ing it in, which is enough because 0x200 is contained
     * in every mask tested in executeBindings; the include is invalidated as well because its pass
     * runs inside this binding's pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        fcrInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then the include, so work pending only in
        // the template still counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fcrInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 124, the same id setVm announces, is accepted and routed to setVm; any other id
     * returns false and leaves the binding unchanged, and a value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.conflictold.viewmodel.ConflictRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the view model, even to null, sets flag 0x100, which like 0x200 is in every mask, so
     * every value is re-read from the new model. The observable slots are then re-registered
     * against the new model's observables, or cleared when those are null.
     */
    public void setVm(@Nullable com.prinotra.alpha.module.conflictold.viewmodel.ConflictRecordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding's own vm property (id 124) before the rebind is
        // scheduled.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the include so that the template does not keep a different or missing
     * lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fcrInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration, and each case turns one slot
     * into one flag bit; for example, slot 4 (rb3TextColor) sets 0x10. Returning true tells the
     * base class the change is relevant so it schedules a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRb3TextDrawableEnd((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmRb2TextDrawableEnd((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmRb1Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFcrInclude((com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) object, fieldId);
            case 4 :
                return onChangeVmRb3TextColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmRb3Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmRb2Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmRb2TextColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRb3TextDrawableEnd(androidx.databinding.ObservableInt VmRb3TextDrawableEnd, int fieldId) {
        // Only a whole-object change notification (BR._all) sets the flag; a change reported under
        // any other field id is ignored and returns false.
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRb2TextDrawableEnd(androidx.databinding.ObservableInt VmRb2TextDrawableEnd, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRb1Text(androidx.databinding.ObservableField<java.lang.String> VmRb1Text, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the included binding. Its flag 0x8 is left out of the 0x3f7 mask in
     * executeBindings, so a change there only matters through the executeBindingsOn call at the
     * end.
     */
    private boolean onChangeFcrInclude(com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding FcrInclude, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRb3TextColor(androidx.databinding.ObservableField<java.lang.String> VmRb3TextColor, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRb3Text(androidx.databinding.ObservableField<java.lang.String> VmRb3Text, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRb2Text(androidx.databinding.ObservableField<java.lang.String> VmRb2Text, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRb2TextColor(androidx.databinding.ObservableField<java.lang.String> VmRb2TextColor, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags under the lock means a change that arrives during
        // this pass sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false, and those defaults are what get written when vm or one
        // of its observables is null.
        androidx.databinding.ObservableInt vmRb3TextDrawableEnd = null;
        androidx.databinding.ObservableInt vmRb2TextDrawableEnd = null;
        androidx.databinding.ObservableField<java.lang.String> vmRb1TextField = null;
        androidx.databinding.ObservableField<java.lang.String> vmRb2TextField = null;
        androidx.databinding.ObservableField<java.lang.String> vmRb3TextField = null;
        androidx.databinding.ObservableField<java.lang.String> vmRb2TextColorField = null;
        androidx.databinding.ObservableField<java.lang.String> vmRb3TextColorField = null;
        java.lang.String vmRb3Text = null;
        com.prinotra.alpha.module.conflictold.viewmodel.ConflictRecordViewModel vm = mVm;
        int vmRb3TextDrawableEndGet = 0;
        java.lang.String vmRb1Text = null;
        java.lang.String vmRb2Text = null;
        java.lang.String vmRb2TextColor = null;
        android.graphics.drawable.Drawable vmRb2Drawable = null;
        java.lang.String vmRb3TextColor = null;
        android.graphics.drawable.Drawable vmRb3Drawable = null;
        int vmRb2TextDrawableEndGet = 0;
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmRefreshStateRecyclerviewVMGet = null;
        android.view.View.OnClickListener vmConflictRecordRb1ListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmConflictRecordRb2ListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmConflictRecordRb3ListenerAndroidViewViewOnClickListener = null;

        // 0x3f7 is every flag except 0x8. For example, if only rb2Text changed, dirtyFlags is
        // 0x40, this test passes, and of the read blocks below only the 0x340 one runs.
        if ((dirtyFlags & 0x3f7L) != 0) {


            // 0x301 = 0x200 | 0x100 | 0x1, so the rb3 drawable is re-read after a full
            // invalidation, a new vm, or a change to rb3TextDrawableEnd.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.rb3TextDrawableEnd
                        vmRb3TextDrawableEnd = vm.getRb3TextDrawableEnd();
                    }
                    // Points slot 0 at the current observable, or clears the slot when it is null,
                    // so the next change to it reaches onFieldChange case 0.
                    updateRegistration(0, vmRb3TextDrawableEnd);


                    if (vmRb3TextDrawableEnd != null) {
                        // read vm.rb3TextDrawableEnd.get()
                        vmRb3TextDrawableEndGet = vmRb3TextDrawableEnd.get();
                    }
                    // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), vm.rb3TextDrawableEnd.get())
                    vmRb3Drawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), vmRb3TextDrawableEndGet);
            }
            // Same pattern for the rb2 drawable, using slot 1 and flag 0x2; the resulting drawable
            // is only applied by the matching 0x302 write block.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.rb2TextDrawableEnd
                        vmRb2TextDrawableEnd = vm.getRb2TextDrawableEnd();
                    }
                    updateRegistration(1, vmRb2TextDrawableEnd);


                    if (vmRb2TextDrawableEnd != null) {
                        // read vm.rb2TextDrawableEnd.get()
                        vmRb2TextDrawableEndGet = vmRb2TextDrawableEnd.get();
                    }
                    // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), vm.rb2TextDrawableEnd.get())
                    vmRb2Drawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), vmRb2TextDrawableEndGet);
            }
            // rb3's color string is read through slot 4 (0x10), but it is only turned into a color
            // in the write phase.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.rb3TextColor
                        vmRb3TextColorField = vm.getRb3TextColor();
                    }
                    updateRegistration(4, vmRb3TextColorField);


                    if (vmRb3TextColorField != null) {
                        // read vm.rb3TextColor.get()
                        vmRb3TextColor = vmRb3TextColorField.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.rb3Text
                        vmRb3TextField = vm.getRb3Text();
                    }
                    updateRegistration(5, vmRb3TextField);


                    if (vmRb3TextField != null) {
                        // read vm.rb3Text.get()
                        vmRb3Text = vmRb3TextField.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.rb2Text
                        vmRb2TextField = vm.getRb2Text();
                    }
                    updateRegistration(6, vmRb2TextField);


                    if (vmRb2TextField != null) {
                        // read vm.rb2Text.get()
                        vmRb2Text = vmRb2TextField.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.rb2TextColor
                        vmRb2TextColorField = vm.getRb2TextColor();
                    }
                    updateRegistration(7, vmRb2TextColorField);


                    if (vmRb2TextColorField != null) {
                        // read vm.rb2TextColor.get()
                        vmRb2TextColor = vmRb2TextColorField.get();
                    }
            }
            // rb1 has only a text binding, through slot 2 (0x4).
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.rb1Text
                        vmRb1TextField = vm.getRb1Text();
                    }
                    updateRegistration(2, vmRb1TextField);


                    if (vmRb1TextField != null) {
                        // read vm.rb1Text.get()
                        vmRb1Text = vmRb1TextField.get();
                    }
            }
            // 0x300 matches only a full invalidation or a new vm. The refresh state object and the
            // three listeners are read through plain getters with no registration, so a
            // replacement inside the same view model is not picked up until setVm or invalidateAll
            // runs again.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (vm != null) {
                        // read vm.refreshStateRecyclerviewVM
                        vmRefreshStateRecyclerviewVMGet = vm.getRefreshStateRecyclerviewVM();
                    }
            }
            if ((dirtyFlags & 0x300L) != 0) {

                    if (vm != null) {
                        // read vm::getConflictRecordRb2Listener
                        vmConflictRecordRb2ListenerAndroidViewViewOnClickListener = vm.getConflictRecordRb2Listener();
                        // read vm::getConflictRecordRb1Listener
                        vmConflictRecordRb1ListenerAndroidViewViewOnClickListener = vm.getConflictRecordRb1Listener();
                        // read vm::getConflictRecordRb3Listener
                        vmConflictRecordRb3ListenerAndroidViewViewOnClickListener = vm.getConflictRecordRb3Listener();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x300L) != 0) {

            // All writes happen after all reads, and each write block tests the same mask as its
            // read block, so a view is touched only when its value was re-read in this pass.
            this.conflictRecordRb1.setOnClickListener(vmConflictRecordRb1ListenerAndroidViewViewOnClickListener);
            this.conflictRecordRb2.setOnClickListener(vmConflictRecordRb2ListenerAndroidViewViewOnClickListener);
            this.conflictRecordRb3.setOnClickListener(vmConflictRecordRb3ListenerAndroidViewViewOnClickListener);
            // Hands the refresh state object to the included binding; with a null vm, null is
            // passed on.
            this.fcrInclude.setVm(vmRefreshStateRecyclerviewVMGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conflictRecordRb1, vmRb1Text);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.conflictRecordRb2, vmRb2Drawable);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conflictRecordRb2, vmRb2Text);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Color.parseColor accepts a string such as "#RRGGBB" and throws
            // IllegalArgumentException for an unparseable one, so rb2TextColor must hold a valid
            // color whenever this block runs.
            this.conflictRecordRb2.setTextColor(android.graphics.Color.parseColor(vmRb2TextColor));
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.conflictRecordRb3, vmRb3Drawable);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conflictRecordRb3, vmRb3Text);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // rb3TextColor has the same requirement to be a string that Color.parseColor can
            // parse.
            this.conflictRecordRb3.setTextColor(android.graphics.Color.parseColor(vmRb3TextColor));
        }
        // Runs the included binding's pending work now, after its vm was set above, so the
        // template reflects the new value within this same pass.
        executeBindingsOn(fcrInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.rb3TextDrawableEnd
        flag 1 (0x2L): vm.rb2TextDrawableEnd
        flag 2 (0x4L): vm.rb1Text
        flag 3 (0x8L): fcrInclude
        flag 4 (0x10L): vm.rb3TextColor
        flag 5 (0x20L): vm.rb3Text
        flag 6 (0x40L): vm.rb2Text
        flag 7 (0x80L): vm.rb2TextColor
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
