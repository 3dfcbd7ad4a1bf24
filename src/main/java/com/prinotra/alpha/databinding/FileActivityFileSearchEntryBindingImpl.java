/*
 * Binds the search-entry screen's views to a FileSearchEntryVM. The constructor stores the
 * layout's views and marks every binding stale. setVm and the observable-change callbacks set bits
 * in mDirtyFlags. executeBindings takes a snapshot of those bits, clears them, reads only the VM
 * fields whose bits are set, re-registers observers on them and pushes the values to the views.
 * Click listeners are reusable objects holding the current VM, and an inverse listener copies
 * edited text from searchInput back into vm.searchWords. The included recycler-view binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FileActivityFileSearchEntryBindingImpl extends FileActivityFileSearchEntryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 is the size of the bound-view slot array; slot 9 is the container of the included
        // template_bind_recylerview layout, whose binding lands in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(9, 
            new String[] {"template_bind_recylerview"},
            new int[] {10},
            new int[] {com.prinotra.alpha.R.layout.template_bind_recylerview});
        // Maps softKeyboardSizeWatchLayout to slot 11, which the private constructor hands to the
        // superclass as the keyboard layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinotra.alpha.R.id.softKeyboardSizeWatchLayout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.CheckedTextView mboundView4;
    @NonNull
    private final android.widget.CheckedTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Binding of the included layout in slot 10; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it, so it stays in step with this
     * binding.
     */
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindRecylerviewBinding mboundView91;
    // variables
    private com.prinotra.alpha.databinding.FileActivityFileSearchEntryBindingImpl.OnClickListenerImpl mVmOnCancelClickAndroidViewViewOnClickListener;
    /**
     * Each listener is created on first use and then reused; executeBindings only swaps the VM it
     * points at through setValue.
     */
    private com.prinotra.alpha.databinding.FileActivityFileSearchEntryBindingImpl.OnClickListenerImpl1 mVmOnClearClickAndroidViewViewOnClickListener;
    private com.prinotra.alpha.databinding.FileActivityFileSearchEntryBindingImpl.OnClickListenerImpl2 mVmOnClickSwitchTabAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FileActivityFileSearchEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-slot array using sIncludes and sViewsWithIds; the
        // private constructor then reads views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FileActivityFileSearchEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange; slot
        // 1 is the search box and slot 11 the keyboard layout.
        super(bindingComponent, root, 7
            , (com.prinotra.ui.ClearEditText) bindings[1]
            , (com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared once it is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckedTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckedTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (com.prinotra.ui.databinding.TemplateBindRecylerviewBinding) bindings[10];
        // Registers the included binding as a child so its rebinds run through this binding.
        setContainedBinding(this.mboundView91);
        this.searchInput.setTag(null);
        // Stores this binding on root so a later bind or lookup on that view finds it.
        setRootTag(root);
        // Marks everything stale so the first executeBindings applies every value and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 8 (0x100) and drops any other bits; every mask tested in
                // executeBindings includes 0x100 (for example 0x181 or 0x1a0), so this one bit
                // makes every section run, including the text-watcher setup that only 0x100
                // triggers.
                mDirtyFlags = 0x100L;
        }
        mboundView91.invalidateAll();
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending while the included binding still has work queued.
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 124 is accepted; for any other id nothing is stored and false is
        // returned, so the caller can tell the variable does not belong to this layout.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.document.viewmodel.FileSearchEntryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.document.viewmodel.FileSearchEntryVM Vm) {
        // mVm is assigned before the bit is set, so a rebind triggered by the bit reads the new
        // VM.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 appears in every section mask of executeBindings, so a new VM causes every
            // field, listener and adapter to be read again from it.
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id 124 that setVariable accepts.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        mboundView91.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings; slots 0
        // to 6 map to dirty bits 0x1 to 0x40 in the same order, and any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchWords((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmHistoryVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmSearchAllRepo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmSearchHitName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSuggestVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmUseInputTarget((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmSearchHintWords((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchWords(androidx.databinding.ObservableField<java.lang.String> VmSearchWords, int fieldId) {
        // Observable fields and booleans announce a set with fieldId 0, so only a whole-value
        // change marks the bit; returning true asks the superclass to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHistoryVisible(androidx.databinding.ObservableBoolean VmHistoryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchAllRepo(androidx.databinding.ObservableBoolean VmSearchAllRepo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchHitName(androidx.databinding.ObservableField<java.lang.String> VmSearchHitName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSuggestVisible(androidx.databinding.ObservableBoolean VmSuggestVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUseInputTarget(androidx.databinding.ObservableBoolean VmUseInputTarget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchHintWords(androidx.databinding.ObservableField<java.lang.String> VmSearchHintWords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, null) are what the views receive when vm or one of its
        // observables is null.
        boolean vmVmSearchAllRepoGetReference = false;
        androidx.databinding.ObservableBoolean vmHistoryVisible = null;
        com.prinotra.alpha.module.document.view.adapter.FileSearchHistoryAdapter vmHistoryAdapter = null;
        com.prinotra.alpha.module.document.viewmodel.FileSearchEntryVM vm = mVm;
        androidx.databinding.ObservableBoolean vmSuggestVisible = null;
        java.lang.String vmVmSearchHintWordsGet = null;
        boolean vmVmSearchAllRepoGet1 = false;
        androidx.databinding.ObservableField<java.lang.String> vmSearchWords = null;
        boolean vmVmUseInputTargetGet = false;
        com.prinotra.ui.binding.alphamodulevm.IAlphaStateRecyclerviewVM vmAlphaStateRecyclerviewVM = null;
        androidx.databinding.ObservableBoolean vmSearchAllRepo = null;
        androidx.databinding.ObservableBoolean vmUseInputTarget = null;
        java.lang.String vmVmSearchHitNameGet1 = null;
        boolean vmVmHistoryVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmSearchHitName = null;
        boolean vmVmSuggestVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmSearchHintWords = null;
        java.lang.String vmVmSearchWordsGet1 = null;
        android.view.View.OnClickListener vmVmOnCancelClickAndroidViewViewOnClickListener = null;
        com.prinotra.alpha.databinding.FileActivityFileSearchEntryBindingImpl.OnClickListenerImpl1 vmVmOnClearClickAndroidViewViewOnClickListener = null;
        com.prinotra.alpha.databinding.FileActivityFileSearchEntryBindingImpl.OnClickListenerImpl2 vmVmOnClickSwitchTabAndroidViewViewOnClickListener = null;

        // 0x1ff covers all nine flag bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is 0x100 | 0x80 | 0x1: this section runs after invalidateAll, after a new VM
            // is set, or after searchWords changes.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.searchWords
                        vmSearchWords = vm.searchWords;
                    }
                    // Called even when vmSearchWords is null, which moves the slot-0 observer to
                    // the current field or drops it, so a field from an old VM can no longer
                    // trigger rebinds.
                    updateRegistration(0, vmSearchWords);


                    if (vmSearchWords != null) {
                        // read vm.searchWords.get()
                        vmVmSearchWordsGet1 = vmSearchWords.get();
                    }
            }
            // Listeners, the history adapter and the nested VM are not observed, so they are
            // refreshed only for 0x180, meaning a new VM or invalidate-all, and only when vm is
            // present; otherwise they stay null.
            if ((dirtyFlags & 0x180L) != 0 && vm != null) {



                    // read vm::onCancelClick
                    vmVmOnCancelClickAndroidViewViewOnClickListener = (((mVmOnCancelClickAndroidViewViewOnClickListener == null) ? (mVmOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnCancelClickAndroidViewViewOnClickListener).setValue(vm));

                    // read vm.alphaStateRecyclerviewVM
                    vmAlphaStateRecyclerviewVM = vm.getAlphaStateRecyclerviewVM();
                    // read vm::onClearClick
                    vmVmOnClearClickAndroidViewViewOnClickListener = (((mVmOnClearClickAndroidViewViewOnClickListener == null) ? (mVmOnClearClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnClearClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.historyAdapter
                    vmHistoryAdapter = vm.historyAdapter;
                    // read vm::onClickSwitchTab
                    vmVmOnClickSwitchTabAndroidViewViewOnClickListener = (((mVmOnClickSwitchTabAndroidViewViewOnClickListener == null) ? (mVmOnClickSwitchTabAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnClickSwitchTabAndroidViewViewOnClickListener).setValue(vm));
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.historyVisible
                        vmHistoryVisible = vm.historyVisible;
                    }
                    updateRegistration(1, vmHistoryVisible);


                    if (vmHistoryVisible != null) {
                        // read vm.historyVisible.get()
                        vmVmHistoryVisibleGet = vmHistoryVisible.get();
                    }
            }
            // One boolean feeds two checked states: if searchAllRepo is true, mboundView5 is
            // checked and mboundView4 is not, and the reverse when it is false or unreadable.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.searchAllRepo
                        vmSearchAllRepo = vm.searchAllRepo;
                    }
                    updateRegistration(2, vmSearchAllRepo);


                    if (vmSearchAllRepo != null) {
                        // read vm.searchAllRepo.get()
                        vmVmSearchAllRepoGet1 = vmSearchAllRepo.get();
                    }
                    // read !vm.searchAllRepo.get()
                    vmVmSearchAllRepoGetReference = !vmVmSearchAllRepoGet1;
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.searchHitName
                        vmSearchHitName = vm.searchHitName;
                    }
                    updateRegistration(3, vmSearchHitName);


                    if (vmSearchHitName != null) {
                        // read vm.searchHitName.get()
                        vmVmSearchHitNameGet1 = vmSearchHitName.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.suggestVisible
                        vmSuggestVisible = vm.suggestVisible;
                    }
                    updateRegistration(4, vmSuggestVisible);


                    if (vmSuggestVisible != null) {
                        // read vm.suggestVisible.get()
                        vmVmSuggestVisibleGet = vmSuggestVisible.get();
                    }
            }
            // The useInputTarget value controls whether mboundView3 is visible.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.useInputTarget
                        vmUseInputTarget = vm.useInputTarget;
                    }
                    updateRegistration(5, vmUseInputTarget);


                    if (vmUseInputTarget != null) {
                        // read vm.useInputTarget.get()
                        vmVmUseInputTargetGet = vmUseInputTarget.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.searchHintWords
                        vmSearchHintWords = vm.searchHintWords;
                    }
                    updateRegistration(6, vmSearchHintWords);


                    if (vmSearchHintWords != null) {
                        // read vm.searchHintWords.get()
                        vmVmSearchHintWordsGet = vmSearchHintWords.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(vmVmOnCancelClickAndroidViewViewOnClickListener);
            // Both tab views share one listener, and onClickSwitchTab receives whichever view was
            // clicked.
            this.mboundView4.setOnClickListener(vmVmOnClickSwitchTabAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(vmVmOnClickSwitchTabAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(vmVmOnClearClickAndroidViewViewOnClickListener);
            // Each new VM or invalidate-all gives mboundView8 a new linear layout manager, the
            // VM's history adapter and no item decoration.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView8, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), vmHistoryAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
            // Passes the VM's state-recycler VM, or null when there is no VM, down to the included
            // binding.
            this.mboundView91.setVm(vmAlphaStateRecyclerviewVM);
        }
        // Visibility is set from a boolean through AlphaViewBindAdapter rather than through a View
        // visibility constant.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView3, vmVmUseInputTargetGet);
        }
        // 0x184 covers invalidate-all, a new VM and a searchAllRepo change; the two tabs always
        // get opposite checked values.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setChecked(this.mboundView4, vmVmSearchAllRepoGetReference);
            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setChecked(this.mboundView5, vmVmSearchAllRepoGet1);
        }
        // Only mboundView4's label comes from searchHitName; mboundView5's text is not bound here.
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmVmSearchHitNameGet1);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView6, vmVmHistoryVisibleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView9, vmVmSuggestVisibleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setHint(this.searchInput, vmVmSearchHintWordsGet);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so text
        // the inverse listener just wrote back does not reset the cursor or loop.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, vmVmSearchWordsGet1);
        }
        // The watcher is attached only on invalidate-all (0x100), not when the VM changes;
        // searchInputandroidTextAttrChanged reads mVm at each edit, so it follows a VM change.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
        }
        // Runs the included binding's pending work after this binding has updated its own views.
        executeBindingsOn(mboundView91);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The VM that clicks are forwarded to; it is replaced on every new-VM rebind.
         */
        private com.prinotra.alpha.module.document.viewmodel.FileSearchEntryVM value;
        /**
         * Returns null for a null VM, so executeBindings gives the views a null listener rather
         * than one that would call a method on null.
         */
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.document.viewmodel.FileSearchEntryVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click to the VM first and then reports it to the auto-track helper.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClick(arg0); 
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClearClick for mboundView7.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.document.viewmodel.FileSearchEntryVM value;
        public OnClickListenerImpl1 setValue(com.prinotra.alpha.module.document.viewmodel.FileSearchEntryVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearClick(arg0); 
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
    }
    /**
     * Same pattern, forwarding to onClickSwitchTab for both tab views.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.document.viewmodel.FileSearchEntryVM value;
        public OnClickListenerImpl2 setValue(com.prinotra.alpha.module.document.viewmodel.FileSearchEntryVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSwitchTab(arg0); 
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of searchInput; the write to vm.searchWords sets bit 0x1 through
        // onFieldChange, and the next rebind's setText sees the same text and does nothing.
        @Override
        public void onChange() {
            // text of searchInput, written back to vm.searchWords
            java.lang.String searchInputandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // vm
            com.prinotra.alpha.module.document.viewmodel.FileSearchEntryVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.searchWords != null
            boolean vmSearchWordsJavaLangObjectNull = false;
            // vm.searchWords
            androidx.databinding.ObservableField<java.lang.String> vmSearchWords = null;



            // With no VM, or a VM whose searchWords is null, the edit is dropped and nothing is
            // written.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchWords = vm.searchWords;
                vmSearchWordsJavaLangObjectNull = (vmSearchWords) != (null);
                if (vmSearchWordsJavaLangObjectNull) {




                    vmSearchWords.set(((java.lang.String) (searchInputandroidTextString)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): vm.searchWords
        flag 1 (0x2L): vm.historyVisible
        flag 2 (0x4L): vm.searchAllRepo
        flag 3 (0x8L): vm.searchHitName
        flag 4 (0x10L): vm.suggestVisible
        flag 5 (0x20L): vm.useInputTarget
        flag 6 (0x40L): vm.searchHintWords
        flag 7 (0x80L): vm
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
