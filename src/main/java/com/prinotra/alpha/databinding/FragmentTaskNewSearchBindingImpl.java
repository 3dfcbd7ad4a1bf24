/*
 * Ties the search screen's views to TaskNewSearchFragmentViewModel in both directions.
 * executeBindings pushes vm.keyword into the search field and installs the text watcher, the
 * cancel click listener and the included list's view model, while the inverse listener copies
 * typed text back into vm.keyword. Changes arrive as bits in mDirtyFlags, set by setVm,
 * invalidateAll and the observable callbacks behind onFieldChange, and executeBindings consumes
 * them in one pass. The included refresh-list binding is invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FragmentTaskNewSearchBindingImpl extends FragmentTaskNewSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots are mapped; slot 3 (the keyboard layout view) hosts the included
        // template_bind_refresh_reyclerview, whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(3, 
            new String[] {"template_bind_refresh_reyclerview"},
            new int[] {4},
            new int[] {com.prinotra.alpha.R.layout.template_bind_refresh_reyclerview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mVmCancelAndroidViewViewOnClickListener;
    /**
     * Each listener stub is created once and reused; a rebind only swaps the view model it
     * forwards to.
     */
    private AfterTextChangedImpl mVmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.keyword.get()
            //         is vm.keyword.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // vm.keyword != null
            boolean vmKeywordJavaLangObjectNull = false;
            // vm
            com.prinotra.alpha.module.task.viewmodel.TaskNewSearchFragmentViewModel vm = mVm;

            vmKeywordJavaLangObjectNull = (vm) != (null);
            if (vmKeywordJavaLangObjectNull) {


                vmKeywordJavaLangObjectNull = (vm.keyword) != (null);
                if (vmKeywordJavaLangObjectNull) {




                    vm.keyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentTaskNewSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 5-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTaskNewSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observed slots handled in onFieldChange: 0 for
        // vm.keyword and 1 for the included binding.
        super(bindingComponent, root, 2
            , (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[4]
            , (com.prinotra.ui.ClearEditText) bindings[1]
            , (com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout) bindings[3]
            );
        // Registers the include as a child so that its own pending changes propagate to this
        // binding.
        setContainedBinding(this.bindRefreshReyclerview);
        // The binding tags were needed only to locate the views, so they are cleared once the
        // fields hold the views.
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.softKeyboardSizeWatchLayout.setTag(null);
        setRootTag(root);
        // Without this first invalidation nothing would be bound until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 3 (0x8) sits in both execution masks, 0xd and 0xc,
                // so on its own it forces every expression to be re-evaluated.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so a full refresh also reaches the list template.
        bindRefreshReyclerview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, or pending work in the include, means executeBindings still has
            // to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bindRefreshReyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the same variable id that setVm passes to notifyPropertyChanged; any other id is
        // left unset and reported by returning false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.task.viewmodel.TaskNewSearchFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.task.viewmodel.TaskNewSearchFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 (0x4) marks every expression that depends on vm as dirty.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that vm changed, then schedules executeBindings
        // instead of running it immediately.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that it observes under the same lifecycle as
        // this one.
        bindRefreshReyclerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; an unknown slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBindRefreshReyclerview((com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmKeyword(androidx.databinding.ObservableField<java.lang.String> VmKeyword, int fieldId) {
        // fieldId 0 means the observable changed as a whole; it sets bit 0 (0x1), which lies
        // inside mask 0xd, so the keyword is read again.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBindRefreshReyclerview(com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding BindRefreshReyclerview, int fieldId) {
        // Sets bit 1 (0x2); no mask tested in executeBindings contains it, and the include is
        // flushed by executeBindingsOn in any case.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change flagged while binding runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String vmKeywordGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmKeyword = null;
        com.prinotra.alpha.module.task.viewmodel.TaskNewSearchFragmentViewModel vm = mVm;
        com.prinotra.alpha.module.task.viewmodel.TaskNewSearchFragmentViewModel vmCancel = null;
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmAlphaRefreshStateRecyclerviewVM = null;
        com.prinotra.alpha.module.task.viewmodel.TaskNewSearchFragmentViewModel vmAfterTextChanged = null;

        // 0xd = 0x1|0x4|0x8, so the keyword is reread when the keyword field changed, vm was
        // replaced, or everything was invalidated; for example, setVm alone leaves 0x4, and 0x4 &
        // 0xd = 0x4, so this branch runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.keyword
                    vmKeyword = vm.keyword;
                }
                // Moves slot 0's observer onto the current keyword field, so edits to a replaced
                // vm's keyword no longer trigger rebinds; a null vm or keyword clears the
                // registration.
                updateRegistration(0, vmKeyword);


                if (vmKeyword != null) {
                    // read vm.keyword.get()
                    vmKeywordGet = vmKeyword.get();
                }
        }
        // 0xc = 0x4|0x8: the listeners and the include's view model depend only on vm, so a
        // keyword-only change (0x1) skips them.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null vm these locals stay null, so the block below removes the click
                // listener, drops the after-text callback and clears the include's vm.
                if (vm != null) {
                    // read vm
                    vmCancel = vm;
                    // read vm.alphaRefreshStateRecyclerviewVM
                    vmAlphaRefreshStateRecyclerviewVM = vm.getAlphaRefreshStateRecyclerviewVM();
                    // read vm
                    vmAfterTextChanged = vm;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // read (vm) != (null) ? (vm.alphaRefreshStateRecyclerviewVM) : (null)
            this.bindRefreshReyclerview.setVm(vmAlphaRefreshStateRecyclerviewVM);
            // read (vm) != (null) ? (vm::afterTextChanged) : (null)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)(((androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) ((vmAfterTextChanged != null) ? ((mVmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mVmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mVmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(vmAfterTextChanged) : null))), etSearchandroidTextAttrChanged);
            // read (vm) != (null) ? (vm::cancel) : (null)
            this.mboundView2.setOnClickListener((((vmCancel) != (null)) ? ((mVmCancelAndroidViewViewOnClickListener == null) ? (mVmCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmCancelAndroidViewViewOnClickListener).setValue(vmCancel) : null));
        }
        // The adapter's setText skips the write when the text already matches, so echoing typed
        // text back does not rewrite the field or cycle through the inverse listener.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, vmKeywordGet);
        }
        // Always flushes the include's pending bindings, even when no bit of this binding was set.
        executeBindingsOn(bindRefreshReyclerview);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced by setValue on each rebind; the stub keeps the last view model it was given.
         */
        private com.prinotra.alpha.module.task.viewmodel.TaskNewSearchFragmentViewModel value;
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.task.viewmodel.TaskNewSearchFragmentViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        // Forwards the click to the current view model's cancel, then reports the view to the
        // auto-track helper.
        this.value.cancel(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.prinotra.alpha.module.task.viewmodel.TaskNewSearchFragmentViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue: the null return disables the after-text
         * callback when there is no view model.
         */
        public AfterTextChangedImpl setValue(com.prinotra.alpha.module.task.viewmodel.TaskNewSearchFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
        // Hands the edited text to the view model on each change to etSearch, separately from the
        // inverse listener that updates vm.keyword.
        this.value.afterTextChanged(arg0);
    }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.keyword
        flag 1 (0x2L): bindRefreshReyclerview
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
