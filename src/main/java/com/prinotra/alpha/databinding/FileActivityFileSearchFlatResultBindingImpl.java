/*
 * Binds the flat search result screen's views to a FileSearchFlatResultVM. It copies the file-type
 * label, its color, the drop arrow icon and the search words into the views, wires three click
 * handlers to the view model, and passes the view model's refresh list model to an included
 * refresh list layout. Each observable change and each setVm call sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose bits are set. Text typed into searchInput flows the other way, through an
 * inverse listener, into vm.searchWords.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * The dirty bits are 0x1 fileType, 0x2 searchWords, 0x4 fileTypeColor, 0x8 dropArrowIcon, 0x10 the
 * vm reference and 0x20 full invalidation. Every mask tested in executeBindings contains 0x20, so
 * a full invalidation refreshes everything.
 */
public class FileActivityFileSearchFlatResultBindingImpl extends FileActivityFileSearchFlatResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has ten mapped views. Slot 4, the LinearLayout mboundView4, holds the
        // included refresh list layout, whose binding is stored at bindings index 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(4, new String[]{"template_bind_refresh_reyclerview"}, new int[]{8}, new int[]{R.layout.template_bind_refresh_reyclerview});
        // searchKeyBoardLayout is found by its id and placed at index 9, which the private
        // constructor passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchKeyBoardLayout, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckedTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private OnClickListenerImpl1 mVmOnBackClickAndroidViewViewOnClickListener;
    /**
     * The listener objects are created lazily in executeBindings and reused on every later rebind;
     * only the view model they point at is swapped.
     */
    private OnClickListenerImpl mVmOnCancelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnFileTypeClickAndroidViewViewOnClickListener;
    // writes the edited search text back to vm.searchWords
    private androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when searchInput's text changes, once executeBindings has attached the watcher. It
        // copies the text into vm.searchWords and drops it silently when vm or vm.searchWords is
        // null.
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
            com.prinotra.alpha.module.document.viewmodel.FileSearchFlatResultVM vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchWords = vm.searchWords;

                vmSearchWordsJavaLangObjectNull = (vmSearchWords) != (null);
                if (vmSearchWordsJavaLangObjectNull) {




                    // When set changes the value, the field's observer calls onFieldChange with
                    // slot 1 and marks 0x2, so the next executeBindings writes the value back into
                    // searchInput.
                    vmSearchWords.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Maps the ten views of the inflated root, indices 0 to 9, and hands the array to the private
     * constructor.
     */
    public FileActivityFileSearchFlatResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FileActivityFileSearchFlatResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots that updateRegistration and onFieldChange use:
        // fileType, searchWords, fileTypeColor and dropArrowIcon.
        super(bindingComponent, root, 4
                , (com.prinotra.ui.ClearEditText) bindings[2]
                , (com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout) bindings[9]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate the view once it has been mapped; every bound
        // view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckedTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[8];
        // Registers the included layout's binding as a child, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 instead of OR-ing them in; because every mask includes 0x20,
     * this alone forces all views, listeners and the text watcher to be set again. The included
     * binding keeps its own flags, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        mboundView41.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local dirty bit is set or if the included refresh list binding
     * still has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 124 is accepted, and it is routed to setVm; any other id returns false so
     * the caller knows the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.document.viewmodel.FileSearchFlatResultVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x10 instead of reading fields right away. The 0x30, 0x31, 0x32, 0x34 and 0x38 masks
     * all contain 0x10, so the next pass re-reads every value that comes from the vm.
     */
    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.document.viewmodel.FileSearchFlatResultVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /**
     * Forwarded so the included binding uses the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings, and each
     * case casts the observable back to the type registered in that slot. Unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFileType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSearchWords((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmFileTypeColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmDropArrowIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which ObservableField.set reports, marks bit 0x1; other field ids are
     * ignored and return false. The three handlers below follow the same rule for bits 0x2, 0x4
     * and 0x8.
     */
    private boolean onChangeVmFileType(androidx.databinding.ObservableField<java.lang.String> VmFileType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchWords(androidx.databinding.ObservableField<java.lang.String> VmSearchWords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFileTypeColor(androidx.databinding.ObservableInt VmFileTypeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDropArrowIcon(androidx.databinding.ObservableInt VmDropArrowIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared inside the lock, so a change that arrives during the bind
     * sets fresh bits and triggers another pass instead of being lost. Example: if only
     * vm.fileTypeColor changed, dirtyFlags is 0x4. Since 0x4 & 0x3f is nonzero the reads run, but
     * the 0x30, 0x31, 0x32 and 0x38 checks fail, so only the 0x34 block reads the color and calls
     * setTextColor on mboundView6.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.dropArrowIcon
        androidx.databinding.ObservableInt vmDropArrowIcon = null;
        // vm.searchWords
        androidx.databinding.ObservableField<java.lang.String> vmSearchWords = null;
        // vm.searchWords.get()
        java.lang.String vmSearchWordsGet = null;
        // vm
        com.prinotra.alpha.module.document.viewmodel.FileSearchFlatResultVM vm = mVm;
        // vm.fileType
        androidx.databinding.ObservableField<java.lang.String> vmFileType = null;
        // vm.fileType.get()
        java.lang.String vmFileTypeGet = null;
        // vm.fileTypeColor
        androidx.databinding.ObservableInt vmFileTypeColor = null;
        OnClickListenerImpl vmOnCancelClickAndroidViewViewOnClickListener = null;
        // field element type
        int vmDropArrowIconGet = 0;
        OnClickListenerImpl1 vmOnBackClickAndroidViewViewOnClickListener = null;
        // field element type
        int vmFileTypeColorGet = 0;
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmRefreshStateRVVM = null;
        OnClickListenerImpl2 vmOnFileTypeClickAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits; when none is set, nothing is read and every later block is
        // skipped as well.
        if (((dirtyFlags & 0x3fL) != 0)) {


            // The listeners and the refresh list model depend only on the vm reference, so they
            // are refreshed on 0x10 or 0x20. With a null vm they stay null, which clears the click
            // listeners and the included binding's vm below.
            if (((dirtyFlags & 0x30L) != 0)) {
                    // read vm
                    vm = mVm;


                if ((vm) != (null)) {
                    // read vm.refreshStateRVVM
                    vmRefreshStateRVVM = vm.refreshStateRVVM;


                    if (mVmOnCancelClickAndroidViewViewOnClickListener == null) {
                        mVmOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue points the reused instance at the current vm and returns it. It
                    // returns null only for a null vm, which cannot reach this point.
                    vmOnCancelClickAndroidViewViewOnClickListener = mVmOnCancelClickAndroidViewViewOnClickListener.setValue(vm);

                    if (mVmOnBackClickAndroidViewViewOnClickListener == null) {
                        mVmOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    vmOnBackClickAndroidViewViewOnClickListener = mVmOnBackClickAndroidViewViewOnClickListener.setValue(vm);

                    if (mVmOnFileTypeClickAndroidViewViewOnClickListener == null) {
                        mVmOnFileTypeClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    vmOnFileTypeClickAndroidViewViewOnClickListener = mVmOnFileTypeClickAndroidViewViewOnClickListener.setValue(vm);
                }
            }
            if (((dirtyFlags & 0x31L) != 0)) {


                    // read vm.fileType
                    vmFileType = (vm != null) ? vm.fileType : null;

                    // Moves slot 0's observer to the current fileType observable, so a replaced vm
                    // or field stops notifying this binding; passing null just drops the old
                    // observer.
                    updateRegistration(0, vmFileType);


                    if (vmFileType != null) {
                        // read vm.fileType.get()
                        vmFileTypeGet = vmFileType.get();
                    }
            }
            if (((dirtyFlags & 0x32L) != 0)) {


                    // read vm.searchWords
                    vmSearchWords = (vm != null) ? vm.searchWords : null;

                    updateRegistration(1, vmSearchWords);


                    if (vmSearchWords != null) {
                        // read vm.searchWords.get()
                        vmSearchWordsGet = vmSearchWords.get();
                    }
            }
            if (((dirtyFlags & 0x34L) != 0)) {


                    // read vm.fileTypeColor
                    vmFileTypeColor = (vm != null) ? vm.fileTypeColor : null;

                    updateRegistration(2, vmFileTypeColor);


                    // With no vm or no fileTypeColor the value stays 0, and that 0 is still passed
                    // to setTextColor below; dropArrowIcon falls back to 0 the same way.
                    if (vmFileTypeColor != null) {
                        // read vm.fileTypeColor.get()
                        vmFileTypeColorGet = vmFileTypeColor.get();
                    }
            }
            if (((dirtyFlags & 0x38L) != 0)) {


                    // read vm.dropArrowIcon
                    vmDropArrowIcon = (vm != null) ? vm.dropArrowIcon : null;

                    updateRegistration(3, vmDropArrowIcon);


                    if (vmDropArrowIcon != null) {
                        // read vm.dropArrowIcon.get()
                        vmDropArrowIconGet = vmDropArrowIcon.get();
                    }
            }
        }
        // Applied only on setVm or full invalidation; the included binding receives the vm's
        // refreshStateRVVM, or null when there is no vm.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setOnClickListener(vmOnBackClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmOnCancelClickAndroidViewViewOnClickListener);
            this.mboundView41.setVm(vmRefreshStateRVVM);
            this.mboundView5.setOnClickListener(vmOnFileTypeClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmFileTypeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView6.setTextColor(vmFileTypeColorGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.mboundView7, vmDropArrowIconGet);
        }
        // Runs after any searchWords change, including one made by the inverse listener from the
        // user's own typing.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, vmSearchWordsGet);
        }
        // The text watcher is attached only on a full invalidation, not on every pass, and it
        // forwards edits to searchInputandroidTextAttrChanged.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
        }
        // Runs the included binding's pending work after its vm was set above, so the list updates
        // in the same pass.
        executeBindingsOn(mboundView41);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.document.viewmodel.FileSearchFlatResultVM value;
        /**
         * Points the reused listener at the given vm and returns it, or returns null for a null vm
         * so the view ends up with no listener.
         */
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.document.viewmodel.FileSearchFlatResultVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls the vm's cancel handler, then reports the click to SensorsDataAutoTrackHelper.
         * value is non-null here, because setValue only returns this listener when value is
         * non-null.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Works like OnClickListenerImpl but calls onBackClick; executeBindings installs it on
     * mboundView1.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.document.viewmodel.FileSearchFlatResultVM value;
        public OnClickListenerImpl1 setValue(com.prinotra.alpha.module.document.viewmodel.FileSearchFlatResultVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Works like OnClickListenerImpl but calls onFileTypeClick; executeBindings installs it on
     * mboundView5.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.document.viewmodel.FileSearchFlatResultVM value;
        public OnClickListenerImpl2 setValue(com.prinotra.alpha.module.document.viewmodel.FileSearchFlatResultVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFileTypeClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
