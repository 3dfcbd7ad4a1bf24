/*
 * Binds a ChatTransmitVM to the transmit chat screen: a search edit text two-way bound to
 * vm.searchInput, a RecyclerView of selected items, several visibility toggles, three click
 * listeners, and two included child bindings for the title bar and a state recycler view. Setters
 * and observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits and updates only the views whose inputs changed. Bit 0x1
 * tracks selectedAdapter.selectResultVisibleBtn, 0x2 searchInput, 0x4 searchInputBoxVisible, 0x8
 * selectResultVisible, 0x10 the vm itself and 0x20 a full invalidation, so a mask such as 0x32
 * reads "searchInput, vm or everything changed".
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ChatActivityChatTransmitBindingImpl extends ChatActivityChatTransmitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots cover the tagged views. Slot 1 hosts the included title layout, whose
        // binding lands in slot 11, and slot 10 hosts the included recycler layout, whose binding
        // lands in slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"template_bind_layout_title"},
            new int[] {11},
            new int[] {R.layout.template_bind_layout_title});
        sIncludes.setIncludes(10, 
            new String[] {"template_bind_recylerview"},
            new int[] {12},
            new int[] {R.layout.template_bind_recylerview});
        // The tab layout and view pager have ids but no expressions, so they are only looked up by
        // id, into slots 13 and 14, for the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindRecylerviewBinding mboundView101;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private OnClickListenerImpl mVmOnSearchCancelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmToggleSingleLineAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnSearchPlaceholderClickAndroidViewViewOnClickListener;
    /**
     * This is the view-to-model half of the search box: when the edit text changes, its text is
     * written into vm.searchInput. Nothing is written if the vm or its field is null. mVm is read
     * at call time, so the listener never needs rebinding when the vm is replaced.
     */
    private androidx.databinding.InverseBindingListener headerCommSearchInputEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.searchInput.get()
            //         is vm.searchInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(headerCommSearchInputEt);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.searchInput != null
            boolean vmSearchInputJavaLangObjectNull = false;
            com.prinotra.alpha.module.chat.viewmodel.ChatTransmitVM vm = mVm;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmSearchInputJavaLangObjectNull = (vm.searchInput) != (null);
                if (vmSearchInputJavaLangObjectNull) {
                    vm.searchInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x20 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public ChatActivityChatTransmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ChatActivityChatTransmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding registers, local ids 0 to 3 in
        // onFieldChange. The view arguments fill the public fields held by the base class.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (com.prinotra.ui.ClearEditText) bindings[6]
            , (com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout) bindings[0]
            , (com.prinotra.ui.view.tab.AlphaTabLayout) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        // The binding tags were only needed by mapBindings to locate these views, so they are
        // cleared here.
        this.headerCommSearchCancelTv.setTag(null);
        this.headerCommSearchInputEt.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (com.prinotra.ui.databinding.TemplateBindRecylerviewBinding) bindings[12];
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView101);
        this.mboundView11 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.softKeyboardSizeWatchLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass attaches the text watcher and clears the
        // listeners even before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x20 alone satisfies every mask tested in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The children keep their own dirty state, so they must be invalidated separately.
        mboundView11.invalidateAll();
        mboundView101.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, because executeBindings always executes
        // both children.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 124 is accepted, the same id setVm notifies. Any other id returns false
        // so the caller knows the variable was not handled.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.chat.viewmodel.ChatTransmitVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.chat.viewmodel.ChatTransmitVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read every vm property and rebind the listeners and
            // the child view models.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings receive the same owner, so any lifecycle-aware observation inside
        // them follows this screen.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each case only
        // sets that field's dirty bit, and returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedAdapterSelectResultVisibleBtn(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeVmSearchInput(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeVmSearchInputBoxVisible(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 3 :
                return onChangeVmSelectResultVisible(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedAdapterSelectResultVisibleBtn(androidx.databinding.ObservableBoolean VmSelectedAdapterSelectResultVisibleBtn, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean and ObservableField send when
        // set; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchInput(androidx.databinding.ObservableField<java.lang.String> VmSearchInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchInputBoxVisible(androidx.databinding.ObservableBoolean VmSearchInputBoxVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectResultVisible(androidx.databinding.ObservableBoolean VmSelectResultVisible, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.prinotra.alpha.module.chat.view.adapter.TransmitAdapter vmSelectedAdapter = null;
        com.prinotra.ui.binding.alphamodulevm.IAlphaStateRecyclerviewVM vmAlphaStateRecyclerviewVM = null;
        androidx.databinding.ObservableField<java.lang.String> vmSearchInput = null;
        com.prinotra.ui.binding.IAlphaTitleVM vmAlphaTitleVM = null;
        boolean vmSearchInputBoxVisibleBooleanNot = false;
        com.prinotra.alpha.module.chat.viewmodel.ChatTransmitVM vm = mVm;
        androidx.databinding.ObservableBoolean vmSelectedAdapterSelectResultVisibleBtn = null;
        boolean vmSelectedAdapterSelectResultVisibleBtnBoolean = false;
        java.lang.String vmSearchInputGet = null;
        androidx.databinding.ObservableBoolean vmSearchInputBoxVisible = null;
        int vmSelectedAdapterSelectResultVisibleBtnViewVISIBLEViewINVISIBLE = 0;
        boolean vmSearchInputBoxVisibleBoolean = false;
        androidx.databinding.ObservableBoolean vmSelectResultVisible = null;
        boolean vmSelectResultVisibleBoolean = false;
        OnClickListenerImpl vmOnSearchCancelClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmToggleSingleLineAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmOnSearchPlaceholderClickAndroidViewViewOnClickListener = null;

        // 0x3f is the union of all six input bits. When none are set, no vm property is read and
        // only the child bindings run at the end.
        if ((dirtyFlags & 0x3fL) != 0) {

                // The listeners and child view models depend only on the vm object, so they
                // refresh on 0x10 or 0x20. With a null vm every local stays null, and the views
                // below get their click listeners and child vms cleared.
                if ((dirtyFlags & 0x30L) != 0 && vm != null) {
                    // click listeners are created once and rebound to the current vm
                    if (this.mVmOnSearchCancelClickAndroidViewViewOnClickListener == null) {
                        this.mVmOnSearchCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    vmOnSearchCancelClickAndroidViewViewOnClickListener = this.mVmOnSearchCancelClickAndroidViewViewOnClickListener.setValue(vm);
                    if (this.mVmToggleSingleLineAndroidViewViewOnClickListener == null) {
                        this.mVmToggleSingleLineAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    vmToggleSingleLineAndroidViewViewOnClickListener = this.mVmToggleSingleLineAndroidViewViewOnClickListener.setValue(vm);
                    // read vm.alphaStateRecyclerviewVM
                    vmAlphaStateRecyclerviewVM = vm.getAlphaStateRecyclerviewVM();
                    // read vm.alphaTitleVM
                    vmAlphaTitleVM = vm.getAlphaTitleVM();
                    if (this.mVmOnSearchPlaceholderClickAndroidViewViewOnClickListener == null) {
                        this.mVmOnSearchPlaceholderClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    vmOnSearchPlaceholderClickAndroidViewViewOnClickListener = this.mVmOnSearchPlaceholderClickAndroidViewViewOnClickListener.setValue(vm);
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (vm != null) {
                            // read vm.searchInput
                            vmSearchInput = vm.searchInput;
                        }
                        // Moves the observation from any earlier searchInput field to the current
                        // one, or drops it when that field is null, so later sets on it raise bit
                        // 0x2.
                        updateRegistration(1, vmSearchInput);


                        if (vmSearchInput != null) {
                            // read vm.searchInput.get()
                            vmSearchInputGet = vmSearchInput.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (vm != null) {
                            // read vm.searchInputBoxVisible
                            vmSearchInputBoxVisible = vm.searchInputBoxVisible;
                        }
                        updateRegistration(2, vmSearchInputBoxVisible);


                        // A null vm or field leaves the flag false, which makes its negation true.
                        // In that case mboundView8 and mboundView9 receive true and the other two
                        // views receive false.
                        if (vmSearchInputBoxVisible != null) {
                            // read vm.searchInputBoxVisible.get()
                            vmSearchInputBoxVisibleBoolean = vmSearchInputBoxVisible.get();
                        }

                // read !vm.searchInputBoxVisible.get()
                vmSearchInputBoxVisibleBooleanNot = !vmSearchInputBoxVisibleBoolean;
                }
                // The adapter is read under 0x31, which also covers 0x10 and 0x20, so the recycler
                // bind guarded by 0x30 always sees the current adapter.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (vm != null) {
                            // read vm.selectedAdapter
                            vmSelectedAdapter = vm.selectedAdapter;
                        }
                        if (vmSelectedAdapter != null) {
                            // read vm.selectedAdapter.selectResultVisibleBtn
                            vmSelectedAdapterSelectResultVisibleBtn = vmSelectedAdapter.selectResultVisibleBtn;
                        }
                        // The registration follows the flag inside the adapter reached through the
                        // current vm; it is dropped when either of them is null.
                        updateRegistration(0, vmSelectedAdapterSelectResultVisibleBtn);


                        // A null vm, adapter or flag leaves the boolean false. mboundView4 then
                        // becomes INVISIBLE, which keeps its layout space, rather than GONE.
                        if (vmSelectedAdapterSelectResultVisibleBtn != null) {
                            // read vm.selectedAdapter.selectResultVisibleBtn.get()
                            vmSelectedAdapterSelectResultVisibleBtnBoolean = vmSelectedAdapterSelectResultVisibleBtn.get();
                        }

                        if((dirtyFlags & 0x31L) != 0) {
                            if(vmSelectedAdapterSelectResultVisibleBtnBoolean) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read vm.selectedAdapter.selectResultVisibleBtn.get() ? View.VISIBLE : View.INVISIBLE
                        vmSelectedAdapterSelectResultVisibleBtnViewVISIBLEViewINVISIBLE = vmSelectedAdapterSelectResultVisibleBtnBoolean ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (vm != null) {
                            // read vm.selectResultVisible
                            vmSelectResultVisible = vm.selectResultVisible;
                        }
                        // The same registration swap is done for selectResultVisible, on slot 3.
                        updateRegistration(3, vmSelectResultVisible);


                        if (vmSelectResultVisible != null) {
                            // read vm.selectResultVisible.get()
                            vmSelectResultVisibleBoolean = vmSelectResultVisible.get();
                        }
                }
        }

        // Runs only on 0x10 or 0x20, so a plain field change never rebinds the recycler or
        // rebuilds its layout manager.
        if ((dirtyFlags & 0x30L) != 0) {
            this.headerCommSearchCancelTv.setOnClickListener(vmOnSearchCancelClickAndroidViewViewOnClickListener);
            this.mboundView101.setVm(vmAlphaStateRecyclerviewVM);
            this.mboundView11.setVm(vmAlphaTitleVM);
            // Binds the selected adapter to mboundView3 with LayoutManagers.grid(4*2), which
            // passes 8, and with no item decoration factory.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView3, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.grid(4*2), vmSelectedAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory)null);
            this.mboundView4.setOnClickListener(vmToggleSingleLineAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(vmOnSearchPlaceholderClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // TextViewBindingAdapter.setText returns early when the content is unchanged. This
            // keeps the round trip through the inverse listener from resetting the text the user
            // is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerCommSearchInputEt, vmSearchInputGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on full invalidation. All three plain text callbacks are null, so only
            // the inverse listener reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.headerCommSearchInputEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, headerCommSearchInputEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // AlphaViewBindAdapter.setVisibility takes a boolean. mboundView10 and mboundView5
            // follow searchInputBoxVisible, while mboundView8 and mboundView9 follow its negation.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView10, vmSearchInputBoxVisibleBoolean);
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView5, vmSearchInputBoxVisibleBoolean);
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView8, vmSearchInputBoxVisibleBooleanNot);
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView9, vmSearchInputBoxVisibleBooleanNot);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView2, vmSelectResultVisibleBoolean);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView4.setVisibility(vmSelectedAdapterSelectResultVisibleBtnViewVISIBLEViewINVISIBLE);
        }
        // The children execute last, after the setVm calls above have handed them their view
        // models.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView101);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.chat.viewmodel.ChatTransmitVM value;
        /**
         * Returns null for a null vm, so the caller can pass the result straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.chat.viewmodel.ChatTransmitVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the vm, then reports it to SensorsDataAutoTrackHelper for
            // click tracking.
            this.value.onSearchCancelClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but each click calls toggleSingleLine on the vm.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.chat.viewmodel.ChatTransmitVM value;
        public OnClickListenerImpl1 setValue(com.prinotra.alpha.module.chat.viewmodel.ChatTransmitVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleSingleLine(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but each click calls onSearchPlaceholderClick on the
     * vm.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.chat.viewmodel.ChatTransmitVM value;
        public OnClickListenerImpl2 setValue(com.prinotra.alpha.module.chat.viewmodel.ChatTransmitVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchPlaceholderClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
