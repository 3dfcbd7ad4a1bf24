/*
 * Binds the multi-result search screen to a FileSearchMultiResultVM. It keeps searchInput in
 * two-way sync with vm.searchWords and wires the cancel text view to the vm's onCancelClick.
 * Changes are recorded as bits in mDirtyFlags: 0x1 means searchWords changed, 0x2 means the vm was
 * replaced and 0x4 means full invalidation. executeBindings applies them after taking and clearing
 * the bits under the lock. The tab layout and pager are only mapped for the base class; nothing
 * here binds them.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FileActivityFileSearchMultiResultBindingImpl extends FileActivityFileSearchMultiResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Three views are found by id and placed at indices 3 to 5,
        // after the bound views at 0 to 2.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchKeyBoardLayout, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mVmOnCancelClickAndroidViewViewOnClickListener;
    // writes the edited search text back to vm.searchWords
    private androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the typed text into vm.searchWords, and drops it when vm or the field is null.
        @Override
        public void onChange() {
            // Inverse of vm.searchWords.get()
            //         is vm.searchWords.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // vm.searchWords != null
            boolean vmSearchWordsJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.searchWords
            androidx.databinding.ObservableField<java.lang.String> vmSearchWords = null;
            // vm
            com.prinotra.alpha.module.document.viewmodel.FileSearchMultiResultVM vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchWords = vm.searchWords;

                vmSearchWordsJavaLangObjectNull = (vmSearchWords) != (null);
                if (vmSearchWordsJavaLangObjectNull) {




                    // When this changes the value, slot 0's observer marks 0x1, and the next pass
                    // writes the same text back into searchInput.
                    vmSearchWords.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    public FileActivityFileSearchMultiResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the six views of the root, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FileActivityFileSearchMultiResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: vm.searchWords, which executeBindings registers as slot 0.
        super(bindingComponent, root, 1
                , (com.prinotra.ui.ClearEditText) bindings[1]
                , (com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout) bindings[3]
                , (com.prinotra.ui.view.tab.AlphaTabLayout) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4. Every mask in executeBindings includes it, so the text, the cancel listener
     * and the watcher are all applied again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 124 is handled, and it is routed to setVm; anything else returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.document.viewmodel.FileSearchMultiResultVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x2. Both the 0x7 and 0x6 masks include it, so the next pass re-reads searchWords and
     * re-points the cancel listener.
     */
    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.document.viewmodel.FileSearchMultiResultVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observable this binding registers.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchWords((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which ObservableField.set reports, marks 0x1; any other id is ignored.
     */
    private boolean onChangeVmSearchWords(androidx.databinding.ObservableField<java.lang.String> VmSearchWords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after typing, dirtyFlags is 0x1. The 0x7 block re-registers slot 0 and reads the
     * text, while the 0x6 and 0x4 checks fail, so only setText on searchInput runs and the
     * listener and watcher are left as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.searchWords.get()
        java.lang.String vmSearchWordsGet = null;
        com.prinotra.alpha.module.document.viewmodel.FileSearchMultiResultVM vm = mVm;
        OnClickListenerImpl vmOnCancelClickAndroidViewViewOnClickListener = null;
        // vm.searchWords
        androidx.databinding.ObservableField<java.lang.String> vmSearchWords = null;

        if (((dirtyFlags & 0x7L) != 0)) {


            // read vm.searchWords
            vmSearchWords = (vm != null) ? vm.searchWords : null;

            // Moves the slot 0 observer to the current field, which matters when the vm or its
            // field was replaced; null simply drops it.
            updateRegistration(0, vmSearchWords);


            if (vmSearchWords != null) {
                // read vm.searchWords.get()
                vmSearchWordsGet = vmSearchWords.get();
            }
            // The listener is re-pointed only when the vm reference changed or everything was
            // invalidated, and only for a non-null vm; otherwise the local stays null.
            if (((dirtyFlags & 0x6L) != 0) && (vm) != (null)) {


                    if (mVmOnCancelClickAndroidViewViewOnClickListener == null) {
                        mVmOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    vmOnCancelClickAndroidViewViewOnClickListener = mVmOnCancelClickAndroidViewViewOnClickListener.setValue(vm);
            }
        }
        // With a null vm this passes null and removes the click listener from mboundView2.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setOnClickListener(vmOnCancelClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, vmSearchWordsGet);
        }
        // Attached only on full invalidation; the watcher feeds typed text to
        // searchInputandroidTextAttrChanged.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.document.viewmodel.FileSearchMultiResultVM value;
        /**
         * Returns null for a null vm so no listener is installed; otherwise it re-points the
         * reused instance and returns it.
         */
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.document.viewmodel.FileSearchMultiResultVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls the vm's onCancelClick, then reports the click to SensorsDataAutoTrackHelper.
         * value is non-null whenever this listener is installed on a view.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
