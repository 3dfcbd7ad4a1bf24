/*
 * Concrete binding for the rename screen. It shows or hides ivClearPwdIcon from
 * vm.getMClearVisible(), puts the drawable from vm.getMIconResId() into ivLockIcon, and forwards
 * the title view model to the included title layout. It also routes text changes and clear-icon
 * clicks back to the view model. Setters and observable callbacks only set dirty bits and request
 * a rebind. executeBindings snapshots and clears the bits under the lock, re-reads only the
 * observables behind set bits and updates the matching views. The two listeners are created once
 * in the constructor and attached on the full-invalidate pass.
 */
package com.prinotra.alpha.cases.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.cases.BR;

public class ActivityCaseRenameBindingImpl extends ActivityCaseRenameBinding implements com.prinotra.alpha.cases.generated.callback.AfterTextChanged.Listener, com.prinotra.alpha.cases.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total: the root view in slot 0 holds the title include, whose binding
        // lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title"},
            new int[] {4},
            new int[] {com.prinotra.ui.R.layout.template_bind_layout_title});
        // With no id map, every bound view is located by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView01;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityCaseRenameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCaseRenameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 watches mClearVisible and 1 watches mIconResId. The
        // view slots are 3 for etDecodeDbPwd, 2 for ivClearPwdIcon and 1 for ivLockIcon.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.etDecodeDbPwd.setTag(null);
        this.ivClearPwdIcon.setTag(null);
        this.ivLockIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        mCallback3 = new com.prinotra.alpha.cases.generated.callback.AfterTextChanged(this, 2);
        // The numbers 1 and 2 are source ids passed back to the _internalCallback methods, which
        // do not read them.
        mCallback2 = new com.prinotra.alpha.cases.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10, so the first pass also attaches the text watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies every mask below (0x1b, 0x19, 0x1a, 0x10, 0x14), so a full
                // invalidate refreshes all views and re-attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (BR.titleVm == variableId) {
            setTitleVm((com.prinotra.ui.binding.IAlphaTitleVM) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.prinotra.cases.vm.CaseRenameVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleVm(@Nullable com.prinotra.ui.binding.IAlphaTitleVM TitleVm) {
        this.mTitleVm = TitleVm;
        synchronized(this) {
            // Bit 0x4 is matched only by mask 0x14, so a new title view model affects nothing but
            // the include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleVm);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.prinotra.cases.vm.CaseRenameVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new vm re-reads both observables and moves
            // both registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMClearVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmMIconResId((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMClearVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmMClearVisible, int fieldId) {
        // Only BR._all, which ObservableField.set reports, marks the bit. Any other field id
        // returns false without scheduling work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMIconResId(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmMIconResId, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.ui.binding.IAlphaTitleVM titleVm = mTitleVm;
        java.lang.Boolean vmMClearVisibleGet = null;
        boolean vmMClearVisibleBoolean = false;
        android.graphics.drawable.Drawable vmMIconResIdGet = null;
        int vmMClearVisibleViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmMIconResId = null;
        com.prinotra.cases.vm.CaseRenameVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmMClearVisible = null;

        // 0x1b is the union of the two inner masks and gates every read from vm.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.mClearVisible
                        vmMClearVisible = vm.getMClearVisible();
                    }
                    // Re-points listener slot 0 to the current field, or drops it when vm or the
                    // field is null.
                    updateRegistration(0, vmMClearVisible);


                    // A null field leaves the value null, and safeUnbox turns that into false, so
                    // a missing vm hides the clear icon.
                    if (vmMClearVisible != null) {
                        // read vm.mClearVisible.get()
                        vmMClearVisibleGet = vmMClearVisible.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.mClearVisible.get())
                vmMClearVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmMClearVisibleGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmMClearVisibleBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read vm.mClearVisible.get() ? View.VISIBLE : View.INVISIBLE
                vmMClearVisibleViewINVISIBLEViewVISIBLE = ((vmMClearVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (vm != null) {
                        // read vm.mIconResId
                        vmMIconResId = vm.getMIconResId();
                    }
                    updateRegistration(1, vmMIconResId);


                    // A null field leaves the drawable null, and it is passed to the adapter
                    // unchanged.
                    if (vmMIconResId != null) {
                        // read vm.mIconResId.get()
                        vmMIconResIdGet = vmMIconResId.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only while a full invalidate is pending, not on each data change. Only the
            // after-text-changed phase is wired; the before and on phases and the inverse listener
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDecodeDbPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback3, (androidx.databinding.InverseBindingListener)null);
            this.ivClearPwdIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // INVISIBLE rather than GONE keeps the icon's space in the layout. get() returning
            // true gives VISIBLE, while false or null gives INVISIBLE.
            this.ivClearPwdIcon.setVisibility(vmMClearVisibleViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.ivLockIcon, vmMIconResIdGet);
        }
        // 0x14 matches a new titleVm or a full invalidate.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView01.setVm(titleVm);
        }
        // Always flushes the include's pending bindings, even when no bit of this binding was set.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.prinotra.cases.vm.CaseRenameVM vm = mVm;



        // mVm is read once into a local so the check and the call see the same object. With no vm,
        // the event is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // Passes on the Editable exactly as the text watcher delivered it after the edit.
            vm.inputName(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.prinotra.cases.vm.CaseRenameVM vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // Runs on ivClearPwdIcon clicks; the clicked view is not passed on.
            vm.clearPwd();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.mClearVisible
        flag 1 (0x2L): vm.mIconResId
        flag 2 (0x4L): titleVm
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.mClearVisible.get() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): vm.mClearVisible.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
