/*
 * Keeps the search screen's views in step with FileImportSearchVM. The search field shows
 * vm.searchWords with a hint from vm.searchHintWords, the cancel text view calls the view model's
 * onCancelClick, and the included refresh list receives the view model's
 * AlphaRefreshStateRecyclerviewVM. Each source owns one bit in mDirtyFlags: setVm,
 * observable-field changes and invalidateAll set bits, and executeBindings takes and clears the
 * word under the lock, then refreshes only the views whose bits are set. Text typed into the field
 * flows back into vm.searchWords through an inverse listener, so the field works in both
 * directions.
 */
package com.prinotra.alpha.document.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.document.BR;

public class ActivityFileImportSearchBindingImpl extends ActivityFileImportSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The bindings array has five slots. The view in slot 3 includes
        // template_bind_refresh_reyclerview, whose binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(3, 
            new String[] {"template_bind_refresh_reyclerview"},
            new int[] {4},
            new int[] {com.prinotra.ui.R.layout.template_bind_refresh_reyclerview});
        // No view is found by id, so this table stays null.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // listeners
    private OnClickListenerImpl mVmOnCancelClickAndroidViewViewOnClickListener;

    public ActivityFileImportSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFileImportSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed (vm.searchWords, the included recyclerView binding and
        // vm.searchHintWords), matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
            , (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[4]
            , (com.prinotra.ui.ClearEditText) bindings[1]
            , (com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the included binding to this one, so a rebind request from it is routed through
        // this binding.
        setContainedBinding(this.recyclerView);
        this.searchInput.setTag(null);
        this.searchKeyBoardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x19, 0x18, 0x1c, 0x10) contains 0x10, so
                // invalidateAll refreshes all views and also installs the text watcher.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, because its views are refreshed by
        // executeBindingsOn at the end of executeBindings.
        recyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also counts work pending in the included binding, which runs only through this binding.
        if (recyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id is ignored and returns false.
        if (BR.vm == variableId) {
            setVm((com.prinotra.alpha.document.fileimport.vm.doc.FileImportSearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.document.fileimport.vm.doc.FileImportSearchVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is the vm bit and belongs to the masks 0x19, 0x18 and 0x1c. A new vm therefore
            // refreshes the text, hint, click listener and list view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the included binding uses the same lifecycle owner.
        recyclerView.setLifecycleOwner(lifecycleOwner);
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId is the slot given to updateRegistration: 0 for searchWords, 1 for the
            // included binding, 2 for searchHintWords. Any other id returns false.
            switch (localFieldId) {
                case 0 :
                    return onChangeVmSearchWords((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 1 :
                    return onChangeRecyclerView((com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) object, fieldId);
                case 2 :
                    return onChangeVmSearchHintWords((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            return false;
        }
        private boolean onChangeVmSearchWords(androidx.databinding.ObservableField<java.lang.String> VmSearchWords, int fieldId) {
            // ObservableField.set reports BR._all, which sets bit 0x1. A change reported under a
            // single property id is ignored and returns false.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeRecyclerView(com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding RecyclerView, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeVmSearchHintWords(androidx.databinding.ObservableField<java.lang.String> VmSearchHintWords, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSearchWordsGet = null;
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmAlphaRefreshStateRecyclerviewVM = null;
        com.prinotra.alpha.document.fileimport.vm.doc.FileImportSearchVM vm = mVm;
        java.lang.String vmSearchHintWordsGet = null;
        OnClickListenerImpl vmOnCancelClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmSearchWords = null;
        androidx.databinding.ObservableField<java.lang.String> vmSearchHintWords = null;

        // 0x19 = searchWords 0x1 | vm 0x8 | invalidate-all 0x10, so the text is re-read when the
        // field, the vm or everything changed.
        if ((dirtyFlags & 0x19L) != 0) {


                if (vm != null) {
                    // read vm.searchWords
                    vmSearchWords = vm.searchWords;
                }
                // Observes the current field in slot 0 and drops any earlier registration. A null
                // vm or null field therefore stops observation.
                updateRegistration(0, vmSearchWords);


                if (vmSearchWords != null) {
                    // read vm.searchWords.get()
                    vmSearchWordsGet = vmSearchWords.get();
                }
        }
        // 0x18 = vm | invalidate-all: the listener and the list view model depend only on which vm
        // is set.
        if ((dirtyFlags & 0x18L) != 0) {



                if (vm != null) {
                    // read vm::onCancelClick
                    vmOnCancelClickAndroidViewViewOnClickListener = (((mVmOnCancelClickAndroidViewViewOnClickListener == null) ? (mVmOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnCancelClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.AlphaRefreshStateRecyclerviewVM
                    vmAlphaRefreshStateRecyclerviewVM = vm.getAlphaRefreshStateRecyclerviewVM();
                }
        }
        // 0x1c = searchHintWords 0x4 | vm | invalidate-all.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (vm != null) {
                    // read vm.searchHintWords
                    vmSearchHintWords = vm.searchHintWords;
                }
                updateRegistration(2, vmSearchHintWords);


                if (vmSearchHintWords != null) {
                    // read vm.searchHintWords.get()
                    vmSearchHintWordsGet = vmSearchHintWords.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView2.setOnClickListener(vmOnCancelClickAndroidViewViewOnClickListener);
            // A null vm passes a null list view model to the included binding.
            this.recyclerView.setVm(vmAlphaRefreshStateRecyclerviewVM);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setHint(this.searchInput, vmSearchHintWordsGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The library setter skips the update when the text is unchanged, which avoids an
            // endless write-back through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, vmSearchWordsGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when bit 0x10 is set, that is after invalidateAll. The watcher calls
            // searchInputandroidTextAttrChanged on every edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
        }
        // Runs the included binding's pending work after this binding's own, so the list view
        // model set above takes effect in the same pass.
        executeBindingsOn(recyclerView);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinotra.alpha.document.fileimport.vm.doc.FileImportSearchVM value;
        public OnClickListenerImpl setValue(com.prinotra.alpha.document.fileimport.vm.doc.FileImportSearchVM value) {
            this.value = value;
            // Returns null for a null value, so the view ends up with no listener rather than one
            // that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the view model first, then reports the click to the Sensors Data autotrack
            // helper.
            this.value.onCancelClick(arg0); 
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.searchWords.get()
            //         is vm.searchWords.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.searchWords != null
            boolean vmSearchWordsJavaLangObjectNull = false;
            // vm.searchWords
            androidx.databinding.ObservableField<java.lang.String> vmSearchWords = null;
            // vm
            com.prinotra.alpha.document.fileimport.vm.doc.FileImportSearchVM vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchWords = vm.searchWords;

                vmSearchWordsJavaLangObjectNull = (vmSearchWords) != (null);
                if (vmSearchWordsJavaLangObjectNull) {




                    vmSearchWords.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.searchWords
        flag 1 (0x2L): recyclerView
        flag 2 (0x4L): vm.searchHintWords
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
