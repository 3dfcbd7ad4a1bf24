/*
 * Connects a single-column selection dialog layout to a SingleColSelectVM and to an included
 * refresh/recycler layout held as icView. The vm's title, search bar visibility, edit text string
 * and edit text visibility are observed, and icView gets the vm's refresh-state model. Changes are
 * tracked as bits in mDirtyFlags: onFieldChange sets bits 0 to 4, setVm sets bit 5, and
 * invalidateAll replaces all bits with bit 6. executeBindings takes a copy of the flags and clears
 * them under the lock. It re-reads and re-registers only the vm properties whose masks match,
 * writes them to the views, and then runs icView's pending bindings.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AlphaApproveLayoutSingleColumnDialogBindingImpl extends AlphaApproveLayoutSingleColumnDialogBinding  {

    /**
     * Sized for all 9 bound objects; the view at slot 1 hosts the include, and the include's
     * binding goes to slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"template_bind_refresh_reyclerview"},
            new int[] {5},
            new int[] {com.prinotra.alpha.R.layout.template_bind_refresh_reyclerview});
        // Views located by id and the array slots they fill (6 to 8); slots 0 to 5 come from the
        // layout itself and the include above, giving the 9 slots mapBindings builds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinotra.alpha.R.id.cancel_tv, 6);
        sViewsWithIds.put(com.prinotra.alpha.R.id.complete_tv, 7);
        sViewsWithIds.put(com.prinotra.alpha.R.id.reset_tv, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Receives the vm title text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shown or hidden by the vm search bar visibility flag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    /**
     * mapBindings walks the inflated tree and returns a 9-element array in slot order, which the
     * private constructor unpacks.
     */
    public AlphaApproveLayoutSingleColumnDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AlphaApproveLayoutSingleColumnDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange;
        // the casts fix the slots: 6 cancel, 7 complete, 4 edit text, 5 include, 8 reset.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag the slot mapping used, leaving the view's tag unset.
        this.edText.setTag(null);
        // Attaches the included binding so it is handled as part of this one.
        setContainedBinding(this.icView);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll touches icView and schedules the first bind, so every
        // field must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; bit 6 (0x40) is in every mask in executeBindings,
                // e.g. 0x40 & 0x62 = 0x40, so the next pass re-reads all properties.
                mDirtyFlags = 0x40L;
        }
        // The include is invalidated too so its own views refresh in the same rebind.
        icView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts even when this binding's own flags are clear.
        if (icView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the only id handled, and it is the same id setVm reports through
        // notifyPropertyChanged; a value of another type fails the cast with ClassCastException,
        // and any other id returns false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.create.viewmodel.SingleColSelectVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approve.create.viewmodel.SingleColSelectVM Vm) {
        // Stored before the flag is set so a rebind triggered by the flag reads the new vm.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 5 is in all five read masks (0x61, 0x62, 0x64, 0x60, 0x70), so a new vm re-reads
            // every property and moves each listener to the new observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner.
        this.icView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0, 1, 2 and 4 in executeBindings,
        // with 3 for the included binding; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSearchBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmEdTextStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIcView((com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) object, fieldId);
            case 4 :
                return onChangeVmEditTextVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // A set on ObservableField or ObservableBoolean is reported with fieldId 0; any other id
        // marks nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchBarVisibility(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEdTextStr(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcView(com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding ViewDataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 is tested by no mask in executeBindings, so setting it causes no vm
                    // property to be re-read.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditTextVisibility(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under one lock, so a change arriving during this pass sets bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when vm is null: every read is skipped, updateRegistration gets null and
        // drops the listener, and the views receive null text and false visibility.
        java.lang.String vmTitleGet = null;
        com.prinotra.alpha.module.approve.create.viewmodel.SingleColSelectVM vm = mVm;
        boolean vmSearchBarVisibilityGet = false;
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmAlphaRefreshStateVM = null;
        androidx.databinding.ObservableField<java.lang.String> vmEdTextStr = null;
        boolean vmEditTextVisibilityGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmEdTextStrGet = null;
        androidx.databinding.ObservableBoolean vmSearchBarVisibility = null;
        androidx.databinding.ObservableBoolean vmEditTextVisibility = null;

        // 0x77 is bits 0, 1, 2, 4, 5 and 6; when only bit 3 is set, no reads happen.
        if ((dirtyFlags & 0x77L) != 0) {


            // Example: a title set marks 0x1; 0x1 & 0x61 = 0x1, so only the title is re-read,
            // while 0x1 masked with 0x62, 0x64, 0x60 and 0x70 gives 0.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Points slot 0's listener at the current title observable before reading it,
                    // so a replaced vm is listened to from now on.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.searchBarVisibility
                        vmSearchBarVisibility = vm.getSearchBarVisibility();
                    }
                    updateRegistration(1, vmSearchBarVisibility);


                    if (vmSearchBarVisibility != null) {
                        // read vm.searchBarVisibility.get()
                        vmSearchBarVisibilityGet = vmSearchBarVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.edTextStr
                        vmEdTextStr = vm.getEdTextStr();
                    }
                    updateRegistration(2, vmEdTextStr);


                    if (vmEdTextStr != null) {
                        // read vm.edTextStr.get()
                        vmEdTextStrGet = vmEdTextStr.get();
                    }
            }
            // The refresh-state model is not registered for changes, so it is re-read only when vm
            // is replaced or everything is invalidated (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (vm != null) {
                        // read vm.alphaRefreshStateVM
                        vmAlphaRefreshStateVM = vm.getAlphaRefreshStateVM();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.editTextVisibility
                        vmEditTextVisibility = vm.getEditTextVisibility();
                    }
                    updateRegistration(4, vmEditTextVisibility);


                    if (vmEditTextVisibility != null) {
                        // read vm.editTextVisibility.get()
                        vmEditTextVisibilityGet = vmEditTextVisibility.get();
                    }
            }
        }
        // View writes come after all reads and reuse each read's mask, so each write uses a value
        // computed in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edText, vmEdTextStrGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.edText, vmEditTextVisibilityGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Hands the refresh-state model, possibly null, to the include.
            this.icView.setVm(vmAlphaRefreshStateVM);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView3, vmSearchBarVisibilityGet);
        }
        // Runs the include's pending work now, so the setVm above takes effect in this same pass.
        executeBindingsOn(icView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.searchBarVisibility
        flag 2 (0x4L): vm.edTextStr
        flag 3 (0x8L): icView
        flag 4 (0x10L): vm.editTextVisibility
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
